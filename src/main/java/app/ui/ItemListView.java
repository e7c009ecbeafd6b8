/*
 * View contract for a list screen: show items with a refresh flag, show an empty state, a message
 * or an error, control the refresh indicator and loading state, and handle back navigation.
 */
package app.ui;

import java.util.ArrayList;

public interface ItemListView extends ProgressView3 {
    void showItems(ArrayList<ContextViewModel> items, boolean isRefresh);

    void showEmptyState();

    void showMessage(String message);

    void setRefreshing(boolean refreshing);

    void hideLoading();

    void showError();

    void onBackPressed();
}
