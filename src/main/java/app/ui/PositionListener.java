/*
 * Callback interface that receives the index of a selected position.
 */
package app.ui;

public interface PositionListener{
    void onPositionSelected(int position);
}
