/*
 * Declares one method, reset, with no arguments and no result.
 */
package app.lifecycle;

public interface Resettable {
    void reset();
}
