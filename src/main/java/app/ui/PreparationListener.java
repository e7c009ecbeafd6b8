/*
 * Callback that reports either that preparation finished or the error that stopped it.
 */
package app.ui;

public interface PreparationListener {

    void onPrepared();

    void onError(Throwable error);
}
