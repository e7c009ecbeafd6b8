/*
 * Row view model for one payment type. It copies the icon, name and nested-page flag into
 * observable fields for binding, and keeps the industry code and merchant list. The page flow
 * comes from the first merchant, or stays at the disabled type when the list is empty.
 */
package app.ui;

import androidx.databinding.ObservableField;

import java.util.List;

import kh.com.ucb.ebank.mobilebanking.R;
import kh.com.ucb.ebank.mobilebanking.payments.data.GetPaymentServiceListResponse;
import kh.com.ucb.ebank.mobilebanking.payments.data.PageFlowType;

public class PaymentItemViewModel extends ContextViewModel {
    public ObservableField<String> paymentTypeIcon = new ObservableField<>();
    public ObservableField<String> paymentTypeName = new ObservableField<>();
    /**
     * Starts as false until the constructor overwrites it with the item's flag.
     */
    public ObservableField<Boolean> nestedPage = new ObservableField<>(false);

    private String industryCode;
    private List<GetPaymentServiceListResponse.MerchantListBean> merchantList;
    /**
     * Default when there are no merchants; the constructor replaces it only when at least one
     * merchant exists.
     */
    private int pageFlow = PageFlowType.DISABLE.getType();

    /**
     * The item's merchant list must not be null, because size() is called on it directly.
     */
    public PaymentItemViewModel(GetPaymentServiceListResponse.PaymentListBean item){
        this.paymentTypeIcon.set(item.getPaymentTypePicURL());
        this.paymentTypeName.set(item.getPaymentTypeName());
        this.nestedPage.set(item.getNestedPage());
        this.industryCode = item.getIndustryCode();
        this.merchantList = item.getMerchantList();
        // Only the first merchant's page flow is used, so later merchants in the list do not
        // affect it.
        if (merchantList.size() > 0)
            this.pageFlow = merchantList.get(0).getPageFlow();
    }

    public int getPageFlow() {
        return pageFlow;
    }

    /**
     * Returns the stored list itself, so changes made by callers affect this view model.
     */
    public List<GetPaymentServiceListResponse.MerchantListBean> getMerchantList() {
        return merchantList;
    }

    @Override
    public int kind() {
        return R.layout.android_payments_item;
    }
}
