/*
 * Data binding class for the open account application layout, holding final references to its
 * seventeen views and a bindable TransferViewModel10. Every inflate and bind factory resolves to
 * the layout fragment_khr_open_account_application, and the overloads without a component pass
 * DataBindingUtil's default component. setViewModel is abstract, so a subclass stores the model,
 * and getViewModel only reads the protected field. The constructor just forwards the root and
 * field count to ViewDataBinding and keeps the views it is given.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.ucb.ebank.mobilebanking.R;

public abstract class OpenAccountApplicationBinding extends ViewDataBinding {
    @NonNull
    public final AccountSpinner btnAccount;
    @NonNull
    public final Button buttonOpen;
    @NonNull
    public final AppCompatCheckBox checkboxAgreement;
    @NonNull
    public final View divider;
    @NonNull
    public final ConstraintLayout layoutAgreement;
    @NonNull
    public final LinearLayout layoutNewAccountCurrency;
    @NonNull
    public final LinearLayout layoutSummary;
    @NonNull
    public final ConstraintLayout layoutTotal;
    @NonNull
    public final TextView txtAgreement;
    @NonNull
    public final TextView txtDescription;
    @NonNull
    public final TextView txtFee;
    @NonNull
    public final TextView txtFeeTitle;
    @NonNull
    public final TextView txtNewAccountCurrency;
    @NonNull
    public final TextView txtNewAccountCurrencyTitle;
    @NonNull
    public final TextView txtSummaryTitle;
    @NonNull
    public final TextView txtTotal;
    @NonNull
    public final TextView txtTotalTitle;
    @Bindable
    protected TransferViewModel10 viewModel;

    /**
     * The view arguments are assigned by position, so callers must pass them in the same order as
     * the fields.
     */
    protected OpenAccountApplicationBinding(Object _bindingComponent, View _root, int _localFieldCount, AccountSpinner btnAccount, Button buttonOpen, AppCompatCheckBox checkboxAgreement, View divider, ConstraintLayout layoutAgreement, LinearLayout layoutNewAccountCurrency, LinearLayout layoutSummary, ConstraintLayout layoutTotal, TextView txtAgreement, TextView txtDescription, TextView txtFee, TextView txtFeeTitle, TextView txtNewAccountCurrency, TextView txtNewAccountCurrencyTitle, TextView txtSummaryTitle, TextView txtTotal, TextView txtTotalTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAccount = btnAccount;
        this.buttonOpen = buttonOpen;
        this.checkboxAgreement = checkboxAgreement;
        this.divider = divider;
        this.layoutAgreement = layoutAgreement;
        this.layoutNewAccountCurrency = layoutNewAccountCurrency;
        this.layoutSummary = layoutSummary;
        this.layoutTotal = layoutTotal;
        this.txtAgreement = txtAgreement;
        this.txtDescription = txtDescription;
        this.txtFee = txtFee;
        this.txtFeeTitle = txtFeeTitle;
        this.txtNewAccountCurrency = txtNewAccountCurrency;
        this.txtNewAccountCurrencyTitle = txtNewAccountCurrencyTitle;
        this.txtSummaryTitle = txtSummaryTitle;
        this.txtTotal = txtTotal;
        this.txtTotalTitle = txtTotalTitle;
    }

    /**
     * Nullable, so passing null removes the model.
     */
    public abstract void setViewModel(@Nullable TransferViewModel10 transferViewModel);

    @Nullable
    public TransferViewModel10 getViewModel() {
        return this.viewModel;
    }

    @NonNull
    public static OpenAccountApplicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OpenAccountApplicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the fixed layout, and the cast fails if that layout's binding
        // is not this class.
        return (OpenAccountApplicationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_khr_open_account_application, root, attachToRoot, component);
    }

    @NonNull
    public static OpenAccountApplicationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OpenAccountApplicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and no attaching, the returned view has no parent and no layout
        // parameters from a parent.
        return (OpenAccountApplicationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_khr_open_account_application, null, false, component);
    }

    /**
     * Binds a view that is already inflated from this layout, using the default component.
     */
    public static OpenAccountApplicationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OpenAccountApplicationBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding that the base class makes for this view and layout id.
        return (OpenAccountApplicationBinding) bind(component, view, R.layout.fragment_khr_open_account_application);
    }
}
