package app.ui;

/**
 * Callback pair: one method may fail with reflection exceptions, and the other reports a code,
 * title and message.
 */
public interface ReflectiveInvoker7 {
    void invokeReflective() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;

    void onReport(int code, String title, String message);
}
