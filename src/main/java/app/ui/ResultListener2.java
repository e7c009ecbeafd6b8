/*
 * Callback interface that adds handleResult, receiving a TransferRequest2, to whatever
 * ErrorCallback2 declares.
 */
package app.ui;

public interface ResultListener2 extends ErrorCallback2 {
     void handleResult(TransferRequest2 t);

}
