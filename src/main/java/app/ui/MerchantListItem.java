/*
 * List item model exposing observable title and url fields for data binding. kind returns the
 * item_merchant_list layout resource that this item is drawn with.
 */
package app.ui;

import androidx.databinding.ObservableField;

import kh.com.ucb.ebank.mobilebanking.R;

public class MerchantListItem extends ContextViewModel {
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> url = new ObservableField<>();

    /**
     * The two fields are set one after the other, so bound observers get a separate change
     * notification for each value that differs.
     */
    public void setTitleAndUrl(String title, String url){
        this.title.set(title);
        this.url.set(url);
    }

    @Override
    public int kind() {
        return R.layout.item_merchant_list;
    }
}
