/*
 * Decides what happens when a payment item is chosen. A nested item whose merchants are not all
 * e-collect or credit-card flows is handled at once. A non-nested item with a disabled page flow
 * is ignored. Every other item looks up the cached status of the chosen account type in a shared
 * store. Depending on that status it either shows the account result through the navigator or asks
 * accountRepository for it, with a progress bar showing meanwhile. checkPaymentsAvailability
 * reloads payment services through dataSource only when the shared holder has none. The static
 * accessors let helper callbacks reach private members.
 */
package app.ui;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import kh.com.ucb.ebank.mobilebanking.data.SpecifyAccStatusType;
import kh.com.ucb.ebank.mobilebanking.data.SpecifyAccType;
import kh.com.ucb.ebank.mobilebanking.payments.data.GetPaymentServiceListResponse;
import kh.com.ucb.ebank.mobilebanking.payments.data.PageFlowType;

public class PaymentsViewModel extends BasePaymentPresenter<SpecifyAccTypeView> {
    private PaymentServiceListener dataSource;
    /**
     * Starts false and is returned both by getCanProceed and by the static getCanProceedFlag.
     */
    private final ObservableField<Boolean> canProceed = new ObservableField<>(false);

    public PaymentsViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void setNavigator(SpecifyAccTypeView selectAccount) {
        // The navigator goes into the inherited model field used by every view call here, so it
        // must be set before checkSpecifyAccount, handleStatus or checkPaymentsAvailability runs.
        this.model = selectAccount;
    }

    @Override
    public void setCreditCardBillRepository(CreditCardBillPresenter creditCardBillRepository) {
        this.creditBillRepository = creditCardBillRepository;
    }

    public void setDataSource(PaymentServiceListener dataSource) {
        this.dataSource = dataSource;
    }

    public void checkSpecifyAccount(PaymentItemViewModel paymentViewModel, SpecifyAccType type) {
        // nestedPage.get() is unboxed, so it must not be null. A nested item whose merchants are
        // all supported falls through to the account status check.
        if (paymentViewModel.nestedPage.get().booleanValue()) {
            if (!allServicesSupported(paymentViewModel)) {
                handleViewModel(paymentViewModel);
                return;
            }
        } else if (paymentViewModel.getPageFlow() == PageFlowType.DISABLE.getType()) {
            return;
        }
            
        // NO_CALLED from this store means the status has not been fetched yet, which leads to a
        // request instead of handling the status.
        SpecifyAccountStore store = (SpecifyAccountStore) ReflectiveSingletonFactory.create(ServiceKeys.specifyAccountStore);
        SpecifyAccStatusType status = store.getAccountStatus(type);
        if (status != SpecifyAccStatusType.NO_CALLED) {
            handleStatus(paymentViewModel, status, type);
        } else {
            requestSpecifyAcc(paymentViewModel, type);
        }
    }

    /**
     * Returns true for an empty merchant list, so a nested item with no merchants goes on to the
     * account check.
     */
    private boolean allServicesSupported(PaymentItemViewModel paymentViewModel) {
        for (GetPaymentServiceListResponse.MerchantListBean temp : paymentViewModel.getMerchantList()) {
            if (!isSupportedPageFlow(temp.getPageFlow())) {
                return false;
            }
        }
        return true;
    }

    private boolean isSupportedPageFlow(int pageFlow) {
        return pageFlow == PageFlowType.E_COLLECT.getType() ||
                pageFlow == PageFlowType.CREDIT_CARD.getType();
    }

    /**
     * Statuses other than HAVE_DATA and NO_DATA, such as NO_CALLED, do nothing here.
     */
    public void handleStatus(PaymentItemViewModel itemModel, SpecifyAccStatusType status, SpecifyAccType accType) {
        if (status == SpecifyAccStatusType.HAVE_DATA) {
            handleViewModel(itemModel);
        } else if (status == SpecifyAccStatusType.NO_DATA) {
            model.showSpecifiedAccount(accType);
        }
    }

    private void handleViewModel(PaymentItemViewModel viewModel) {
        if (viewModel.nestedPage.get().booleanValue()) {
            model.showAccountItem(this.merchantCategory, viewModel);
        } else if (!viewModel.nestedPage.get().booleanValue()) {
            merchantList = viewModel.getMerchantList();
            onMerchantSelected(0);
        }
    }

    public void requestSpecifyAcc(final PaymentItemViewModel viewModel, SpecifyAccType type) {
        model.showProgressbar();
        // The callback is given this view model, the item and the type, so it can act on the
        // result once the request finishes.
        accountRepository.onAccountTypeSpecified(type, new FilterAccountCallback3(this, viewModel, type));
    }

    public void checkPaymentsAvailability() {
        PaymentServiceListHolder paymentHolder = (PaymentServiceListHolder) ReflectiveSingletonFactory.create(ServiceKeys.paymentServices);
        // When there are no services and dataSource is null, nothing happens: no progress bar is
        // shown and hideLoading is not called.
        if(paymentHolder.hasNoPaymentServices()){
            if(dataSource != null){
                model.showProgressbar();
                dataSource.onError(new ProgressErrorCallback(this));
            }
        }else{
            model.hideLoading();
        }
    }

    public ObservableField<Boolean> getCanProceed() {
        return this.canProceed;
    }

    /**
     * A static bridge that lets other classes in the package call the private handleViewModel.
     */
    static void accessHandleViewModel(PaymentsViewModel viewModel, PaymentItemViewModel paymentItemViewModel) {
        viewModel.handleViewModel(paymentItemViewModel);
    }

    static ObservableField getCanProceedFlag(PaymentsViewModel viewModel) {
        return viewModel.canProceed;
    }
}
