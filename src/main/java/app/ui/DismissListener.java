package app.ui;

/** A list-dialog choice that is also told when the dialog closes. */
public interface DismissListener extends PositionCallback {
    void onDismiss();
}
