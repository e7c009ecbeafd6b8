/*
 * Abstract data-binding class for the wallet transfer fragment layout. Its static inflate and bind
 * methods go through ViewDataBinding with this layout's resource id, and a concrete subclass
 * implements setViewModel. The overloads without a component argument pass DataBindingUtil's
 * default component; the overloads that take one are deprecated. mViewModel holds the bound view
 * model, and getViewModel reads it back.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.ucb.ebank.mobilebanking.R;

public abstract class FragmentTrueMoneyWalletTransferBinding extends ViewDataBinding {
    public final Button btnNext;

    public final AccountSpinner btnTransferFromAccount;

    public final ZeroRoundButton buttonFavorite;

    public final EditLayout editorDescription;

    public final AmountEditor editorTransferAmount;

    public final TrueMoneyInputView editorTrueMoneyNumber;

    public final TextView txtTransferFromType;

    public final TextView txtTransferFromBalance;

    public final TextView tvTransferHeader;

    public final TextView tvTransferToTitle;

    public final View viewDividerTransferFrom;

    public final View viewDividerTrueMoneyNumber;

    @Bindable
    protected BakongTransferViewModel4 mViewModel;

    /**
     * The parameter order differs from the field declaration order: txtTransferFromType and
     * txtTransferFromBalance come last. Callers must follow this order. _localFieldCount is passed
     * unchanged to ViewDataBinding.
     */
    protected FragmentTrueMoneyWalletTransferBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button btnNext, AccountSpinner btnTransferFromAccount,
            ZeroRoundButton buttonFavorite, EditLayout editorDescription,
            AmountEditor editorTransferAmount, TrueMoneyInputView editorTrueMoneyNumber,
            TextView tvTransferHeader, TextView tvTransferToTitle, View viewDividerTransferFrom,
            View viewDividerTrueMoneyNumber, TextView txtTransferFromType, TextView txtTransferFromBalance) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.btnTransferFromAccount = btnTransferFromAccount;
        this.buttonFavorite = buttonFavorite;
        this.editorDescription = editorDescription;
        this.editorTransferAmount = editorTransferAmount;
        this.editorTrueMoneyNumber = editorTrueMoneyNumber;
        this.tvTransferHeader = tvTransferHeader;
        this.tvTransferToTitle = tvTransferToTitle;
        this.viewDividerTransferFrom = viewDividerTransferFrom;
        this.viewDividerTrueMoneyNumber = viewDividerTrueMoneyNumber;
        this.txtTransferFromType = txtTransferFromType;
        this.txtTransferFromBalance = txtTransferFromBalance;
    }

    public abstract void setViewModel(BakongTransferViewModel4 viewModel);

    public BakongTransferViewModel4 getViewModel() {
        return mViewModel;
    }

    /**
     * When attachToRoot is true, the inflated view is added to root.
     */
    public static FragmentTrueMoneyWalletTransferBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTrueMoneyWalletTransferBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates this layout and returns its binding, typed through the explicit
        // type argument.
        return ViewDataBinding.<FragmentTrueMoneyWalletTransferBinding>inflateInternal(inflater, R.layout.fragment_true_money_wallet_transfer, root, attachToRoot, component);
    }

    public static FragmentTrueMoneyWalletTransferBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTrueMoneyWalletTransferBinding inflate(LayoutInflater inflater,
            Object component) {
        // A null parent means the layout root gets no layout params from a parent, and the view is
        // left unattached.
        return ViewDataBinding.<FragmentTrueMoneyWalletTransferBinding>inflateInternal(inflater, R.layout.fragment_true_money_wallet_transfer, null, false, component);
    }

    public static FragmentTrueMoneyWalletTransferBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTrueMoneyWalletTransferBinding bind(View view,
            Object component) {
        // ViewDataBinding's static bind finds the binding for this layout. The view must be the
        // root of this layout for the cast to hold.
        return (FragmentTrueMoneyWalletTransferBinding)bind(component, view, R.layout.fragment_true_money_wallet_transfer);
    }
}
