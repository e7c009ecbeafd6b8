package app.ui;

// Hears the steps of a running task (the camera's preview, an export): start, progress, completion,
// error and cancel; CallbackDispatcherListener hands each step on to every listener it holds.
public interface LoginCallback {
    void onLoginStart();

    void onLoginProgress();

    void onLoginComplete();

    void onLoginError(Exception e);

    void onLoginCancel();
}
