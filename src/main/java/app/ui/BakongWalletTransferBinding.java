/*
 * Abstract data-binding class for the wallet transfer fragment layout. It exposes each bound view
 * as a public final field and holds the WalletTransferViewModel that a concrete subclass applies
 * in setViewModel. The shorter static factories pass DataBindingUtil's default component to the
 * overloads that take a component. Those overloads call ViewDataBinding.inflateInternal or bind
 * with the same layout id and cast the result to this type.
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

public abstract class BakongWalletTransferBinding extends ViewDataBinding {
    public final Button btnNext;
    public final AccountSpinner btnTransferFromAccount;
    public final TextView buttonFavorite;
    public final EditLayout editorBakongNumber;
    public final AccountSpinner editorPurpose;
    public final EditLayout editorPurposeInput;
    public final AmountEditor editorTransferAmount;
    public final TextView tvTransferHeader;
    public final TextView tvTransferToTitle;
    public final View viewDividerBakongNumber;
    public final View viewDividerTransferFrom;
    @Bindable
    protected WalletTransferViewModel mViewModel;

    /**
     * Implemented by the concrete subclass; callers use it to attach the view model whose values
     * the layout expressions display.
     */
    public abstract void setViewModel(WalletTransferViewModel aModel);

    /**
     * aLocalFieldCount goes to ViewDataBinding as the number of observable fields it must track.
     * Each view argument is stored as given, so callers must pass the views in the declared order.
     */
    protected BakongWalletTransferBinding(Object aBindingComponent, View aRoot, int aLocalFieldCount, Button aBtnNext, AccountSpinner aBtnTransferFromAccount, TextView aButtonFavorite, EditLayout aEditorBakongNumber, AccountSpinner aEditorPurpose, EditLayout aEditorPurposeInput, AmountEditor aEditorTransferAmount, TextView aTvTransferHeader, TextView aTvTransferToTitle, View aViewDividerBakongNumber, View aViewDividerTransferFrom) {
        super(aBindingComponent, aRoot, aLocalFieldCount);
        this.btnNext = aBtnNext;
        this.btnTransferFromAccount = aBtnTransferFromAccount;
        this.buttonFavorite = aButtonFavorite;
        this.editorBakongNumber = aEditorBakongNumber;
        this.editorPurpose = aEditorPurpose;
        this.editorPurposeInput = aEditorPurposeInput;
        this.editorTransferAmount = aEditorTransferAmount;
        this.tvTransferHeader = aTvTransferHeader;
        this.tvTransferToTitle = aTvTransferToTitle;
        this.viewDividerBakongNumber = aViewDividerBakongNumber;
        this.viewDividerTransferFrom = aViewDividerTransferFrom;
    }

    public WalletTransferViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * When aAttachToRoot is true, the inflated root is added to aRoot; when false, aRoot only
     * supplies layout parameters.
     */
    public static BakongWalletTransferBinding inflateWithRoot(LayoutInflater aInflater, ViewGroup aRoot, boolean aAttachToRoot) {
        return inflateWithRootAndComponent(aInflater, aRoot, aAttachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BakongWalletTransferBinding inflateWithRootAndComponent(LayoutInflater aInflater, ViewGroup aRoot, boolean aAttachToRoot, Object aComponent) {
        return (BakongWalletTransferBinding) ViewDataBinding.inflateInternal(aInflater, R.layout.fragment_bakong_wallet_transfer, aRoot, aAttachToRoot, aComponent);
    }

    public static BakongWalletTransferBinding inflate(LayoutInflater aInflater) {
        return inflateWithComponent(aInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BakongWalletTransferBinding inflateWithComponent(LayoutInflater aInflater, Object aComponent) {
        // Inflates with no parent and without attaching, so the caller must add binding.getRoot()
        // to a container itself.
        return (BakongWalletTransferBinding) ViewDataBinding.inflateInternal(aInflater, R.layout.fragment_bakong_wallet_transfer, null, false, aComponent);
    }

    public static BakongWalletTransferBinding bindView(View aView) {
        return bindViewWithComponent(aView, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BakongWalletTransferBinding bindViewWithComponent(View aView, Object aComponent) {
        // Binds a view tree already inflated from the same layout instead of inflating a new one.
        return (BakongWalletTransferBinding) bind(aComponent, aView, R.layout.fragment_bakong_wallet_transfer);
    }
}
