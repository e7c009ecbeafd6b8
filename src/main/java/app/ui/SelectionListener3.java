/*
 * Callback that receives the index of a newly selected item.
 */
package app.ui;

public interface SelectionListener3 {
  void onSelectionChanged(int selectedIndex);
}
