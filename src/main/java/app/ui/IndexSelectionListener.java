/*
 * Callback that receives an integer index when a selection is made.
 */
package app.ui;

public interface IndexSelectionListener {
    void onIndexSelected(int index);
}
