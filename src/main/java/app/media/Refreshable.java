/*
 * Declares one callback, refresh, taking a boolean show flag.
 */
package app.media;

public interface Refreshable {
    void refresh(boolean show);
}
