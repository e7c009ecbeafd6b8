/*
 * Static logging front that forwards each call to one replaceable MessageLogger, a ThrottledLogger
 * until setSink runs. The names cross over: logError goes to logException, logWarning to
 * logFailure, logInfo to logDebug, logThrowable to logError and logVerbose to logWarning.
 */
package app.ui;

public class Log2 {
    private static MessageLogger sink = new ThrottledLogger();

    public static void logError(String message, Throwable throwable) {
        sink.logException(message, throwable);
    }

    public static void setSink(MessageLogger messageLogger) {
        sink = messageLogger;
    }

    public static void logWarning(String message, Throwable throwable) {
        sink.logFailure(message, throwable);
    }

    public static void logInfo(String message) {
        sink.logDebug(message);
    }

    public static void logThrowable(String message, Throwable throwable) {
        sink.logError(message, throwable);
    }

    public static void logVerbose(String message) {
        sink.logWarning(message);
    }
}
