/*
 * Callback receiving a selected MarketingListListener item.
 */
package app.ui;

public interface ItemSelectListener {
  void onItemSelected(MarketingListListener banner);
}
