/*
 * Maps a long timestamp, named in microseconds, to another long.
 */
package app.time;

public interface TimeAdjuster {
    long adjustTimestamp(long timeUs);
}
