/*
 * Adds a selection flag to a RecyclerView view holder; the flag starts false and changes only
 * through setSelectedItem.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SelectableViewHolder extends RecyclerView.ViewHolder {


    /*Flag for current Selected Item*/
    private boolean SelectedItem;


    public SelectableViewHolder(View itemView) {
        super(itemView);

    }




    public boolean isSelectedItem() {
        return SelectedItem;
    }

    /**
     * Setting the flag alters no view. Because RecyclerView reuses holders for other positions,
     * the flag stays with the holder until it is set again.
     */
    public void setSelectedItem(boolean selectedItem) {
        SelectedItem = selectedItem;
    }




}
