/*
 * Contract for a refreshable screen with initialization, a loading indicator and error display.
 */
package app.ui;

public interface PresenterContract extends Refreshable4 {
    void initialize() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;

    void showLoading();

    void hideLoading();

    void showError();
}
