/*
 * Observable state for one account row under data binding: name, number, balance, currency, icon
 * and per-currency sub-accounts. Each field notifies bound views when it is set.
 */
package app.ui;

import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableField;

import java.util.ArrayList;
import java.util.List;

import kh.com.ucb.ebank.mobilebanking.R;
import kh.com.ucb.ebank.mobilebanking.balance.data.GetAllAccountResponse;
import kh.com.ucb.ebank.mobilebanking.balance.data.MCYAccountInfo;

public class BalanceAccountViewModel extends ContextViewModel {

    public ObservableField<String> accountName = new ObservableField<>("");

    public ObservableField<String> accountNumber = new ObservableField<>("");

    public ObservableField<GetAllAccountResponse.MoneyBean> money = new ObservableField<>();

    public ObservableField<Drawable> icon = new ObservableField<>();

    public ObservableField<String> balanceText = new ObservableField<>();

    public ObservableField<String> currencyText = new ObservableField<>();

    public ObservableField<Boolean> showMcy = new ObservableField<>(false);

    /**
     * Starts as an empty list rather than null, so bindings can read it before any data arrives.
     */
    public ObservableField<List<MCYAccountInfo>> mcyAccounts = new ObservableField<>(new ArrayList());

    public ObservableField<Boolean> selected = new ObservableField<>(false);

    /** Whether the account is inactive (the list and the row show it so). */
    public ObservableField<Boolean> loading = new ObservableField<>(false);

    /**
     * Returns the row's layout resource id, which ties this model to the balance_account_viewmodel
     * layout.
     */
    @Override
    public int kind() {
        return R.layout.balance_account_viewmodel;
    }
}
