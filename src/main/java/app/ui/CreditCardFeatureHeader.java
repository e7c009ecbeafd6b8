/*
 * View model for a list header row. kind() names the header layout, and navigateToNext hands off
 * to the ReflectiveTask set beforehand, throwing NullPointerException if none was set and passing
 * on its reflection exceptions.
 */
package app.ui;

import kh.com.ucb.ebank.mobilebanking.R;

public class CreditCardFeatureHeader extends ContextViewModel {

  private ReflectiveTask navigator;

  public void setNavigator(ReflectiveTask navigator) {
    this.navigator = navigator;
  }

  public void navigateToNext()
      throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
    navigator.execute();
  }

  @Override public int kind() {
    return R.layout.credit_card_feature_list_header;
  }
}
