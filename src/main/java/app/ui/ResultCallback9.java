/*
 * Extends ErrorCallback2 with a no-argument onCompleted notification.
 */
package app.ui;

public interface ResultCallback9 extends ErrorCallback2 {
    void onCompleted();

}
