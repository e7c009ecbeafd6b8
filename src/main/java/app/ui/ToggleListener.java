/*
 * Callback interface with one method that receives a boolean checked state.
 */
package app.ui;

interface ToggleListener {
    void onToggled(boolean isChecked);
}
