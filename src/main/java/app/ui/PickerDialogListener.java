/*
 * A callback pair: one hook fires when a picker item is clicked, and the other receives the
 * AlertDialog once it has been created.
 */
package app.ui;

import android.app.AlertDialog;

public interface PickerDialogListener {
    void onPickerItemClicked();
    void onAlertDialogCreate(AlertDialog dialog);
}
