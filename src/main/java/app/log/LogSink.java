/*
 * Takes messages tagged with a java.util.logging Level; logError also carries a Throwable.
 */
package app.log;

import java.util.logging.Level;

public interface LogSink {
    void log(Level level, String message);

    void logError(Level level, String message, Throwable throwable);
}
