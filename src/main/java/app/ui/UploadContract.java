/*
 * Declares the view callbacks an upload screen adds to BaseView: empty message and state, the item
 * list, hiding loading, and the title.
 */
package app.ui;

import java.util.List;

interface UploadContract extends BaseView {
    String getEmptyMessage();

    void showEmptyState();

    void showItems(List<StatementDetail2> items);

    void hideLoading();

    String getTitle();
}
