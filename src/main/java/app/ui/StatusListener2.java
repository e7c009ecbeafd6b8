/*
 * Callbacks for show, hide, clear, selection index and progress changes.
 */
package app.ui;

public interface StatusListener2 {
    void onShow();

    void onHide();

    void onClear();

    void onSelectionChanged(int index);

    void onProgress(int progress);
}
