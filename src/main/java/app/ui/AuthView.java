/*
 * View contract for progress, loading show/hide, error display and OnFinishedListener callbacks.
 */
package app.ui;

public interface AuthView extends OnFinishedListener {
    void setProgress(int progress);

    void showLoading();

    void hideLoading();

    void showError();
}
