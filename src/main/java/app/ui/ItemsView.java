package app.ui;

import java.util.List;

/**
 * Screen contract for displaying a list of ListItem entries.
 */
public interface ItemsView {
    void showItems(List<ListItem> items);
}
