/*
 * Handle whose dispose call releases what it was registered for; JobNode implements it.
 */
package app.coroutine;

public interface DisposableHandle {

    void dispose();
}
