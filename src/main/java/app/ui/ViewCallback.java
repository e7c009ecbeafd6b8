/*
 * Extends BaseView2 with show and hide calls for a loading indicator and a call to display a
 * message.
 */
package app.ui;

interface ViewCallback extends BaseView2 {
    void showLoading();

    void showMessage(String message);

    void hideLoading();
}
