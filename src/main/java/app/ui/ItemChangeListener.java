/*
 * Receives both the previous and the updated favorite account lists on change.
 */
package app.ui;

import java.util.List;

public interface ItemChangeListener extends ErrorCallback2 {

    void onItemsChanged(List<FavoriteAccountBean> oldItems, List<FavoriteAccountBean> newItems);
}
