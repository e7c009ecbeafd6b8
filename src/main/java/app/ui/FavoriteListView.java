/*
 * View contract for a favorites list: loading, empty and populated states.
 */
package app.ui;

import java.util.List;

public interface FavoriteListView extends Refreshable4 {
    void showLoading();

    void hideLoading();

    void showEmpty();

    void showFavorites(List<AnnouncementItem> favorites);
}
