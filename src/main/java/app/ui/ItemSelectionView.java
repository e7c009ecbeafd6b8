package app.ui;

public interface ItemSelectionView {
    /**
     * Unselects all items in the list.
     */
    void clearSelection();

    /**
     * Selects an item.
     * @param position Position of the selected item within the list
     */
    void selectItem(int position);
}
