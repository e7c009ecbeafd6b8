/*
 * Receives item, index and clear events from a list.
 */
package app.ui;

public interface ListEventListener {
    void onItem(ResultCallback10 item);
    void onIndex(int index);
    void onClear();
}
