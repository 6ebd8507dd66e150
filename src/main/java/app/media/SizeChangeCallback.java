/*
 * Receives the new value from WindowLayoutListener whenever that value changes.
 */
package app.media;

public interface SizeChangeCallback {

    void onSizeChanged(int size);

}
