/*
 * Base presenter for payment screens that act on a chosen merchant according to its page flow
 * type. An E_COLLECT merchant makes the view show the merchant list. A CREDIT_CARD merchant makes
 * the view show the bills that the credit card bill presenter already holds; when it holds none,
 * the view shows progress and that presenter is asked to load them. Both collaborators are
 * injected through setters and are checked for null before use.
 */
package app.ui;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

import kh.com.ucb.ebank.mobilebanking.payments.data.GetPaymentServiceListResponse;
import kh.com.ucb.ebank.mobilebanking.payments.data.PageFlowType;

public abstract class BasePaymentPresenter<T extends PaymentServiceView> extends BaseViewModel<T> {
    protected CreditCardBillPresenter creditBillRepository;
    protected int merchantCategory;
    protected List<GetPaymentServiceListResponse.MerchantListBean> merchantList = new ArrayList<>();
    protected FilterAccountPresenter accountRepository;

    public BasePaymentPresenter(Application application) {
        super(application);
    }

    public void setSpecifyAccountRepository(FilterAccountPresenter specifyAccountRepository) {
        this.accountRepository = specifyAccountRepository;
    }

    /**
     * True only when a bill presenter is set, it has a selected item, and that item's list is
     * non-empty; each check guards the next one against null.
     */
    private boolean hasBills() {
        return this.creditBillRepository != null && this.creditBillRepository.getSelectedItem() != null && this.creditBillRepository.getSelectedItem().getItems() != null && this.creditBillRepository.getSelectedItem().getItems().size() > 0;
    }

    protected void showBillsOrFetch() {
        if (hasBills()) {
            ((PaymentServiceView) this.model).showPaymentData(this.creditBillRepository.getPaymentData());
        } else {
            fetchBills();
        }
    }

    /**
     * Shows progress before the request. The result goes to a BillPresenterCallback built around
     * this presenter.
     */
    public void fetchBills() {
        ((PaymentServiceView) this.model).showProgressbar();
        if (this.creditBillRepository != null) {
            this.creditBillRepository.onConfirm(new BillPresenterCallback(this), "", "", false);
        }
    }

    public void setCreditCardBillRepository(CreditCardBillPresenter creditCardBillRepository) {
        this.creditBillRepository = creditCardBillRepository;
    }

    protected void onMerchantSelected(int merchantPosition) {
        // A position at or past the end does nothing; for example, with three merchants, position
        // 3 is ignored.
        if (this.merchantList != null && this.merchantList.size() > merchantPosition) {
            // A merchant whose page flow matches neither type falls through with no action.
            if (this.merchantList.get(merchantPosition).getPageFlow() == PageFlowType.E_COLLECT.getType()) {
                ((PaymentServiceView) this.model).showMerchantList(this.merchantCategory, merchantPosition, this.merchantList);
            } else if (this.merchantList.get(merchantPosition).getPageFlow() == PageFlowType.CREDIT_CARD.getType()) {
                showBillsOrFetch();
            }
        }
    }
}
