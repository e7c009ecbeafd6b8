/*
 * Declares the data-binding class for the fragment_cheque_stop_apply_confirm layout. It keeps
 * final references to the confirm button, two guidelines, the title and value text pairs and the
 * row views, plus a bindable StopChequeViewModel3. A concrete subclass supplies setViewModel and
 * the binding logic. Callers get an instance through the static inflate or bind factories, all of
 * which pass through ViewDataBinding with the same layout resource.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.ucb.ebank.mobilebanking.R;

public abstract class ChequeStopConfirmBinding extends ViewDataBinding {
    public final Button buttonTransferConfirm;

    public final Guideline guideEnd42;

    public final Guideline guideStart42;

    public final TextView textChargedAccount;

    public final TextView textChargedAccountTitle;

    public final TextView textChequeNumber;

    public final TextView textChequeNumberTitle;

    public final TextView textCondition;

    public final TextView textCurrentAccount;

    public final TextView textCurrentAccountTitle;

    public final TextView textDrawerName;

    public final TextView textDrawerNameTitle;

    public final TextView textFee;

    public final TextView textFeeTitle;

    public final TextView textStopChequeReason;

    public final TextView textStopChequeReasonTitle;

    public final View viewChargedAccount;

    public final View viewChequeNumber;

    public final View viewCurrentAccount;

    public final View viewDrawerName;

    public final View viewFee;

    public final View viewStopChequeReason;

    @Bindable
    protected StopChequeViewModel3 viewModel;

    /**
     * Receives views already found in the inflated layout, and each tv* parameter is stored in the
     * matching text* field. _localFieldCount tells the ViewDataBinding base how many observable
     * fields it must track.
     */
    protected ChequeStopConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button buttonTransferConfirm, Guideline guideEnd42, Guideline guideStart42,
            TextView tvChargedAccount, TextView tvChargedAccountTitle,
            TextView tvChequeNumber, TextView tvChequeNumberTitle, TextView tvCondition,
            TextView tvCurrentAccount, TextView tvCurrentAccountTitle, TextView tvDrawerName,
            TextView tvDrawerNameTitle, TextView tvFee, TextView tvFeeTitle,
            TextView tvStopChequeReason, TextView tvStopChequeReasonTitle,
            View viewChargedAccount, View viewChequeNumber, View viewCurrentAccount,
            View viewDrawerName, View viewFee, View viewStopChequeReason) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonTransferConfirm = buttonTransferConfirm;
        this.guideEnd42 = guideEnd42;
        this.guideStart42 = guideStart42;
        this.textChargedAccount = tvChargedAccount;
        this.textChargedAccountTitle = tvChargedAccountTitle;
        this.textChequeNumber = tvChequeNumber;
        this.textChequeNumberTitle = tvChequeNumberTitle;
        this.textCondition = tvCondition;
        this.textCurrentAccount = tvCurrentAccount;
        this.textCurrentAccountTitle = tvCurrentAccountTitle;
        this.textDrawerName = tvDrawerName;
        this.textDrawerNameTitle = tvDrawerNameTitle;
        this.textFee = tvFee;
        this.textFeeTitle = tvFeeTitle;
        this.textStopChequeReason = tvStopChequeReason;
        this.textStopChequeReasonTitle = tvStopChequeReasonTitle;
        this.viewChargedAccount = viewChargedAccount;
        this.viewChequeNumber = viewChequeNumber;
        this.viewCurrentAccount = viewCurrentAccount;
        this.viewDrawerName = viewDrawerName;
        this.viewFee = viewFee;
        this.viewStopChequeReason = viewStopChequeReason;
    }

    /**
     * Abstract, so the layout-specific subclass decides how setting the model updates the views.
     */
    public abstract void setViewModel(StopChequeViewModel3 viewModel);

    public StopChequeViewModel3 getViewModel() {
        return viewModel;
    }

    /**
     * Uses DataBindingUtil's default component, so binding adapters come from the global setting
     * rather than a caller-supplied one.
     */
    public static ChequeStopConfirmBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes an explicit component; inflateInternal inflates the layout into root and attaches it
     * only when attachToRoot is true.
     */
    @Deprecated
    public static ChequeStopConfirmBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ChequeStopConfirmBinding>inflateInternal(inflater, R.layout.fragment_cheque_stop_apply_confirm, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the returned root is not attached to any view group.
     */
    public static ChequeStopConfirmBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChequeStopConfirmBinding inflate(LayoutInflater inflater,
            Object component) {
        return ViewDataBinding.<ChequeStopConfirmBinding>inflateInternal(inflater, R.layout.fragment_cheque_stop_apply_confirm, null, false, component);
    }

    /**
     * Binds an already inflated view instead of inflating one, so view must be the root of
     * fragment_cheque_stop_apply_confirm.
     */
    public static ChequeStopConfirmBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChequeStopConfirmBinding bind(View view, Object component) {
        // This unqualified bind has three arguments, so it resolves to ViewDataBinding's static
        // bind(component, view, layoutId) and not to this class's overloads.
        return (ChequeStopConfirmBinding)bind(component, view, R.layout.fragment_cheque_stop_apply_confirm);
    }
}
