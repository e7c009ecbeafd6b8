package app.ui;

/**
 * Callbacks a filter screen implements for selection, removal, text entry, confirm and cancel.
 */
public interface FilterView2 extends ProgressView3 {
    void showEmptyState();

    void onPositionSelected(int position);

    void onCancel();

    void onItemRemoved(int position);

    void onConfirm();

    void onTextEntered(String text);
}
