/*
 * View model for a top-up merchant list. It shows merchants from a shared cache or fetches them
 * through the repository. When one is picked, it checks whether USD accounts are loaded, selecting
 * the item, refreshing accounts or fetching them first. Both fetches show the progress bar and
 * pass observer objects that hold this view model. The navigator and both repositories must be set
 * through their setters before the load and click methods run.
 */
package app.ui;

import android.app.Application;

import androidx.databinding.ObservableField;

import java.util.ArrayList;
import java.util.List;

import kh.com.ucb.ebank.mobilebanking.data.SpecifyAccStatusType;
import kh.com.ucb.ebank.mobilebanking.data.SpecifyAccType;

public class TopUpViewModel extends BaseViewModel<RecordListView> {
    public final ObservableField<Boolean> showLoading = new ObservableField<>(false);
    private ReflectivePresenter topUpRepository;
    private FilterAccountPresenter specifyAccountRepository;
    private RecordListView navigator;

    public TopUpViewModel(Application application) {
        super(application);
    }

    @Override
    public void setNavigator(RecordListView navigator) {
        this.navigator = navigator;
    }

    public void setTopUpRepository(ReflectivePresenter topUpRepository) {
        this.topUpRepository = topUpRepository;
    }

    public void setSpecifyAccountRepository(FilterAccountPresenter specifyAccountRepository) {
        this.specifyAccountRepository = specifyAccountRepository;
    }

    public void loadMerchants() {
        // The cache is used only when its merchant list is non-null and non-empty; otherwise
        // merchants are fetched. The singleton is looked up again for each read.
        if (((TopUpCache) ReflectiveSingletonFactory.create(ServiceKeys.TOP_UP_CACHE)).getTopUpList().getMerchants() != null
                && ((TopUpCache) ReflectiveSingletonFactory.create(ServiceKeys.TOP_UP_CACHE)).getTopUpList().getMerchants().size() != 0) {
            navigator.showRecords(toMerchantItems(((TopUpCache) ReflectiveSingletonFactory.create(ServiceKeys.TOP_UP_CACHE)).getTopUpList().getMerchants()));
        } else {
            fetchMerchants();
        }
    }

    public void fetchMerchants() {
        navigator.showProgressbar();
        // TopUpListObserver receives this view model, so the result can be handled outside this
        // class.
        topUpRepository.onResult(new TopUpListObserver(this));
    }

    public ArrayList<ContextViewModel> toMerchantItems(List<MerchantBean> merchantBeanList) {
        ArrayList<ContextViewModel> items = new ArrayList<>();
        // The step (i & 1) + (i | 1) is i + 1, so every merchant becomes one item, in order.
        for (int i = 0; i < merchantBeanList.size(); i = (i & 1) + (i | 1)) {
            TopupItemViewModel item = new TopupItemViewModel();
            item.bindItem(merchantBeanList.get(i).getMerchantId(), merchantBeanList.get(i).getMerchantName(), merchantBeanList.get(i).getMerchantLogo());
            items.add(item);
        }
        return items;
    }

    public void onItemClick(int position) {
        handleItemSelection(position);
    }

    public void handleItemSelection(int position) {
        // The USD account status picks the action. HAVE_DATA selects the item at once, and NO_DATA
        // asks the view to refresh accounts. Any other status, including null, fetches accounts
        // first.
        SpecifyAccStatusType specifyAccStatusType = ((SpecifyAccountStore) ReflectiveSingletonFactory.create(ServiceKeys.SPECIFY_ACCOUNT_STORE))
                .getAccountStatus(SpecifyAccType.USD);
        if (specifyAccStatusType == SpecifyAccStatusType.HAVE_DATA) {
            navigator.setSelectedIndex(position);
        } else if (specifyAccStatusType == SpecifyAccStatusType.NO_DATA) {
            navigator.refreshAccounts();
        } else {
            fetchSpecifyAccounts(position);
        }
    }

    public void fetchSpecifyAccounts(int position) {
        navigator.showProgressbar();
        // The position goes into FilterAccountListener so the item can be opened after the
        // accounts arrive.
        specifyAccountRepository.onAccountTypeSpecified(SpecifyAccType.USD, new FilterAccountListener(this, position));
    }

    private void openItem(int position) {
        navigator.setSelectedIndex(position);
    }

    /**
     * Static accessors give code outside this class access to the private navigator and openItem.
     */
    static RecordListView getNavigator(TopUpViewModel topUpViewModel) {
        return topUpViewModel.navigator;
    }

    static void openItemOf(TopUpViewModel topUpViewModel, int position) {
        topUpViewModel.openItem(position);
    }
}
