/*
 * Callback invoked with one selected StatementDetail.
 */
package app.ui;

public interface SelectionListener2 {
    void onSelected(StatementDetail detail);
}
