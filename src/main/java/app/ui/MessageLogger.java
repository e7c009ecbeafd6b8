/*
 * Declares logging callbacks at debug and warning level, plus three that also take a throwable.
 */
package app.ui;

public interface MessageLogger {
    void logDebug(String content);

    void logWarning(String content);

    void logError(String content, Throwable throwable);

    void logException(String content, Throwable throwable);

    void logFailure(String content, Throwable throwable);
}
