/*
 * Single-method callback that receives the position of the selected item.
 */
package app.ui;

public interface SelectionListener5 {

    void onSelected(int position);
}
