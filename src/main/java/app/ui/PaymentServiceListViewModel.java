/*
 * View model for a payment-service merchant list. updateIndustry stores the chosen category and
 * merchant list, sets the observable name and URL, and pushes one MerchantListItem per merchant to
 * the navigator. Clicking a merchant whose page flow is not DISABLE shows a progress bar and asks
 * the account repository for USD accounts, with FilterAccountCallback carrying the clicked
 * position.
 */
package app.ui;

import android.app.Application;

import androidx.databinding.ObservableField;

import java.util.ArrayList;
import java.util.List;

import kh.com.ucb.ebank.mobilebanking.data.SpecifyAccType;
import kh.com.ucb.ebank.mobilebanking.payments.data.GetPaymentServiceListResponse;
import kh.com.ucb.ebank.mobilebanking.payments.data.PageFlowType;

public class PaymentServiceListViewModel extends BasePaymentPresenter<ListScreen> {
    /**
     * Starts as true, so the screen counts as having data until setHasData(false) is called.
     */
    private final ObservableField<Boolean> hasData = new ObservableField<>(true);
    private final ObservableField<String> serviceName = new ObservableField<>("");
    private final ObservableField<String> serviceUrl = new ObservableField<>("");

    public PaymentServiceListViewModel(Application context) {
        super(context);
    }

    @Override
    public void setNavigator(ListScreen serviceNavigator) {
        // The navigator is stored in the inherited model field that showMerchants and openMerchant
        // call.
        this.model = serviceNavigator;
    }

    public ObservableField<Boolean> getHasData() {
        return this.hasData;
    }

    public void setHasData(boolean hasData) {
        this.hasData.set(hasData);
    }

    public ObservableField<String> getServiceName() {
        return this.serviceName;
    }

    public ObservableField<String> getServiceUrl() {
        return this.serviceUrl;
    }

    public void updateIndustry(int position, String serviceName, String serviceUrl, List<GetPaymentServiceListResponse.MerchantListBean> merchantList) {
        // These fields are set before showMerchants because building the list reads merchantList.
        // merchantCategory and merchantList are inherited fields.
        this.merchantCategory = position;
        this.serviceName.set(serviceName);
        this.serviceUrl.set(serviceUrl);
        this.merchantList = merchantList;
        showMerchants();
    }

    private void showMerchants() {
        this.model.showList(buildMerchantViewModels(this.merchantList));
    }

    private ArrayList<ContextViewModel> buildMerchantViewModels(List<GetPaymentServiceListResponse.MerchantListBean> merchantList) {
        ArrayList<ContextViewModel> merchantViewModels = new ArrayList<>();
        // Items are built in list order, so item i matches merchantList index i, which
        // onMerchantClick relies on. A null list throws here.
        for (int i = 0; i < merchantList.size(); i++) {
            MerchantListItem merchantListItem = new MerchantListItem();
            merchantListItem.setTitleAndUrl(merchantList.get(i).getName(), merchantList.get(i).getPictureURL());
            merchantViewModels.add(merchantListItem);
        }
        return merchantViewModels;
    }

    public void onMerchantClick(int position, ContextViewModel item) {
        // position indexes the stored merchantList. Merchants whose page flow equals the DISABLE
        // type do nothing when clicked.
        if (this.merchantList.get(position).getPageFlow() != PageFlowType.DISABLE.getType()) {
            onMerchantSelected(position, item);
        }
    }

    private void onMerchantSelected(int position, ContextViewModel item) {
        openMerchant(position, item);
    }

    protected void openMerchant(int position, ContextViewModel item) {
        this.model.showProgressbar();
        // Only USD accounts are requested. FilterAccountCallback receives this model and the
        // clicked position.
        this.accountRepository.onAccountTypeSpecified(SpecifyAccType.USD, new FilterAccountCallback(this, position));
    }
}
