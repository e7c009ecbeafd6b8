/*
 * Row view model for a top-up list: bindItem sets title, url and merchant code together, and
 * kind() reports the row layout resource item_topup_list.
 */
package app.ui;

import androidx.databinding.ObservableField;

import kh.com.ucb.ebank.mobilebanking.R;

public class TopupItemViewModel extends ContextViewModel {

  public ObservableField<String> url = new ObservableField<>();
  public ObservableField<String> title = new ObservableField<>();
  public ObservableField<String> merchantCode = new ObservableField<>();

  public TopupItemViewModel() {
  }

  public void bindItem(String title, String url, String merchantCode) {
    this.title.set(title);
    this.url.set(url);
    this.merchantCode.set(merchantCode);
  }

  @Override public int kind() {
    return R.layout.item_topup_list;
  }
}
