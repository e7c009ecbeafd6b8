/*
 * Callback receiving start and stop notifications, one method each.
 */
package app.ui;

public interface DrawStateCallback {
    void onStart();

    void onStop();
}
