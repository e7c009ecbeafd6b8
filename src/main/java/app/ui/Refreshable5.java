package app.ui;

/**
 * A screen's host that is told when the user has closed the screen's closing dialog (the payee
 * added to the favourites, TransferResultFragment2).
 */
public interface Refreshable5 {
    void onTriggered();
}
