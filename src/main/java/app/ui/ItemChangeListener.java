package app.ui;

import java.util.List;

public interface ItemChangeListener extends BaseView {

    void onItemsChanged(List<FavoriteAccountBean> oldItems, List<FavoriteAccountBean> newItems);
}
