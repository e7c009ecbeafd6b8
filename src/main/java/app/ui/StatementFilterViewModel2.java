/*
 * View model for a statement filter screen. On top of the base filter state it holds the chosen
 * main account, currency and an include flag as observable fields, and decides whether the filter
 * can be applied. refreshFilter writes into frameViewModel.loading whether both dates are picked,
 * an account and currency are set, account filtering is on and the range is valid. Account
 * selection maps to an index in the base account list, from which the currency is taken;
 * buildFilterInfo and restoreFilter convert to and from FilterInfo.
 */
package app.ui;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import java.util.Objects;

import kh.com.ucb.ebank.mobilebanking.balance.data.GetAllAccountResponse;
import kh.com.ucb.ebank.mobilebanking.balance.data.MCYAccountInfo;
import kh.com.ucb.ebank.mobilebanking.statement.data.FilterInfo;

public class StatementFilterViewModel2 extends StatementFilterViewModel<ItemProvider> {
    public ObservableField<String> mainAccount;
    public ObservableField<String> currency;
    public ObservableField<Boolean> includeMainAccount;
    private NavigatorViewModel frameViewModel;
    
    public StatementFilterViewModel2(Application application) {
        super(application);
        short shift = (short) (SeedHolder.getSeedInt() ^ 0x4a3);
        int[] codePoints = new int[" ".length()];
        CodePointReader reader = new CodePointReader(" ");
        int count = 0;
        while (reader.hasNext()) {
            int ch = reader.next();
            CharMapper mapper = CharMapper.of(ch);
            codePoints[count] = mapper.fromOrdinal(mapper.toOrdinal(ch) - (shift + shift + count));
            count++;
        }
        mainAccount = new ObservableField<>(new String(codePoints, 0, count));
        currency = new ObservableField<>("");
        includeMainAccount = new ObservableField<>(false);
        registerCallbacks2();
    }
    
    @Override
    public void refreshFilter() {
        // All six conditions must hold: with both dates, an account and a currency set but
        // accountFilterEnabled false, the result is false. A null Boolean field counts as false,
        // since Boolean.TRUE.equals is used.
        boolean reLogin = Boolean.TRUE.equals(startDateSelected.get()) && Boolean.TRUE.equals(endDateSelected.get()) && !Objects.equals(mainAccount.get(), "") && Boolean.TRUE.equals(accountFilterEnabled.get()) && !TextUtils.isEmpty((CharSequence) currency.get()) && isDateRangeValid();
        if (frameViewModel != null) {
            // Skipped until setFrameViewModel has been called, so the result only reaches the
            // frame after that.
            frameViewModel.loading.set(reLogin);
        }
        // Cleared on every refresh; only updateCurrency sets it back to true.
        mainAccountSelected.set(false);
    }
    
    @Override
    public int parseAccountIndex(String mainAccount) {
        // Returns 0 both for the first account and when no account matches or the list is empty,
        // so an unknown account selects the first entry; null entries are skipped.
        int index = 0;
        if (!getAccountList().isEmpty()) {
            for (int i = 0; i < getAccountList().size(); ++i) {
                GetAllAccountResponse.AccountBean list = getAccountList().get(i);
                if (list != null && list.getAccount().equals(mainAccount)) {
                    index = i;
                    break;
                }
            }
        }
        return index;
    }
    
    public void loadAccounts(final boolean whenClickSelectAccount, final boolean isNeedInitMainAccountField) {
        // Prepares the main account with a null third argument, then re-evaluates whether the
        // filter can be applied.
        prepareMainAccount(whenClickSelectAccount, isNeedInitMainAccountField, null);
        refreshFilter();
    }
    
    public NavigatorViewModel getFrameViewModel() {
        return frameViewModel;
    }
    
    public void setFrameViewModel(NavigatorViewModel frameViewModel) {
        this.frameViewModel = frameViewModel;
    }
    
    /**
     * Account index changes go to AccountSelectedCallback, and start and end date changes go to
     * separate dirty-flag callbacks.
     */
    private void registerCallbacks2() {
        selectedAccountIndex.addOnPropertyChangedCallback(new AccountSelectedCallback(this));
        startDateSelected.addOnPropertyChangedCallback(new DirtyFlagCallback(this));
        endDateSelected.addOnPropertyChangedCallback(new DirtyFlagCallback2(this));
    }
    
    public FilterInfo buildFilterInfo() {
        return new FilterInfo()
                .setMainAccountWithCurrency(mainAccount.get())
                .setMainAccountAlias(getAccountAlias())
                .setCurrency(currency.get())
                .setIncludeMainAccount(false)
                .setStartDate(getStartDate())
                .setEndDate(getEndDate())
                .setSearchType(ChequeTypes.NORMAL.getCode());
    }
    
    public void clearFilter() {
        // Only the dates are reset; account and currency stay, and the refresh then reports not
        // ready because no date is selected.
        startDateText.set("");
        endDateText.set("");
        startDateSelected.set(false);
        endDateSelected.set(false);
        refreshFilter();
    }
    
    public void restoreFilter(FilterInfo e) {
        // The index is set first because the currency step below reads the account at that index;
        // this requires a non-empty account list.
        selectedAccountIndex.set(parseAccountIndex(e.getMainAccount()));
        accountFilterEnabled.set(true);
        setDateRange(e.getStartDate(), e.getEndDate());
        GetAllAccountResponse.AccountBean currentSelectedAcc = getAccountList().get(selectedAccountIndex.get().intValue());
        // A multi-currency account keeps the saved currency; a single-currency account takes its
        // own money currency.
        if (!currentSelectedAcc.getMcyAccountInfo().isEmpty()) {
            this.currency.set(e.getCurrency());
        } else {
            this.currency.set(currentSelectedAcc.getMoney().getCurrencyString());
        }
    }
    
    public void updateCurrency() {
        GetAllAccountResponse.AccountBean data = getAccountList().get(selectedAccountIndex.get().intValue());
        // Without multi-currency entries the account's own currency is used, otherwise the first
        // entry's; the account is then marked selected.
        if (data.getMcyAccountInfo().isEmpty()) {
            currency.set(data.getMoney().getCurrencyString());
        } else {
            currency.set(data.getMcyAccountInfo().get(0).getCurrency());
        }
        mainAccountSelected.set(true);
    }
    
    public void restoreDateRange(FilterInfo filter) {
        // Restores only the date chips from the saved filter.
        updateDateChip(filter.getStartDate(), filter.getEndDate());
    }
}
