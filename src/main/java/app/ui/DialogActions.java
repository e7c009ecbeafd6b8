package app.ui;

public interface DialogActions {

    void onStart();

    void onComplete();

    void onLoadingChanged(boolean isShowing);

    void onCancel();
}
