/*
 * Data-binding class for the international transfer fragment layout. It holds final references to
 * the layout's account spinners, edit fields, amount input, text views and dividers, plus a
 * bindable InternationalTransferViewModel. The class is abstract: a subclass implements
 * setViewModel, and getViewModel reads the protected field that subclass fills. Every factory ends
 * in ViewDataBinding.inflateInternal or bind with the fragment_international_transfer layout.
 * Overloads without a component argument pass DataBindingUtil's default component.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.ucb.ebank.mobilebanking.R;

public abstract class FragmentInternationalTransferBinding extends ViewDataBinding {
    @NonNull
    public final AccountSpinner btnAccountCurrency;
    @NonNull
    public final Button buttonTransferNext;
    @NonNull
    public final EditLayout editDescriptionInput;
    @NonNull
    public final EditLayout editIntermediarySwiftCode;
    @NonNull
    public final EditLayout editPhoneNumber;
    @NonNull
    public final EditLayout editReceiverAccount;
    @NonNull
    public final EditLayout editReceiverAccountName;
    @NonNull
    public final EditLayout editReceiverAddress;
    @NonNull
    public final AccountSpinner editTransferOutAccount;
    @NonNull
    public final AmountInputField editorTransferAmount;
    @NonNull
    public final TextView textViewTitleTransferFrom;
    @NonNull
    public final TextView tvAmountIsSufficient;
    @NonNull
    public final TextView tvFavorite;
    @NonNull
    public final AccountSpinner tvFeePayment;
    @NonNull
    public final AccountSpinner tvReceiverCountry;
    @NonNull
    public final AccountSpinner tvReceiverSwiftCode;
    @NonNull
    public final TextView tvTransferBank;
    @NonNull
    public final TextView tvTransferBankCity;
    @NonNull
    public final AccountSpinner tvTransferDescription;
    @NonNull
    public final TextView tvTransferHeader;
    @NonNull
    public final TextView tvTransferTo;
    @NonNull
    public final View viewDividerAmount;
    @NonNull
    public final View viewDividerFavorite;
    /**
     * Protected so the concrete subclass's setViewModel can store the model here; it stays null
     * until set, which is why getViewModel is nullable.
     */
    @Bindable
    protected InternationalTransferViewModel viewModel;

    protected FragmentInternationalTransferBinding(Object _bindingComponent, View _root, int _localFieldCount, AccountSpinner btnAccountCurrency, Button buttonTransferNext, EditLayout editDescriptionInput, EditLayout editIntermediarySwiftCode, EditLayout editPhoneNumber, EditLayout editReceiverAccount, EditLayout editReceiverAccountName, EditLayout editReceiverAddress, AccountSpinner editTransferOutAccount, AmountInputField editorTransferAmount, TextView textViewTitleTransferFrom, TextView tvAmountIsSufficient, TextView tvFavorite, AccountSpinner tvFeePayment, AccountSpinner tvReceiverCountry, AccountSpinner tvReceiverSwiftCode, TextView tvTransferBank, TextView tvTransferBankCity, AccountSpinner tvTransferDescription, TextView tvTransferHeader, TextView tvTransferTo, View viewDividerAmount, View viewDividerFavorite) {
        // The binding component, root view and count of observed local fields go to
        // ViewDataBinding, which tracks those fields for rebinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAccountCurrency = btnAccountCurrency;
        this.buttonTransferNext = buttonTransferNext;
        this.editDescriptionInput = editDescriptionInput;
        this.editIntermediarySwiftCode = editIntermediarySwiftCode;
        this.editPhoneNumber = editPhoneNumber;
        this.editReceiverAccount = editReceiverAccount;
        this.editReceiverAccountName = editReceiverAccountName;
        this.editReceiverAddress = editReceiverAddress;
        this.editTransferOutAccount = editTransferOutAccount;
        this.editorTransferAmount = editorTransferAmount;
        this.textViewTitleTransferFrom = textViewTitleTransferFrom;
        this.tvAmountIsSufficient = tvAmountIsSufficient;
        this.tvFavorite = tvFavorite;
        this.tvFeePayment = tvFeePayment;
        this.tvReceiverCountry = tvReceiverCountry;
        this.tvReceiverSwiftCode = tvReceiverSwiftCode;
        this.tvTransferBank = tvTransferBank;
        this.tvTransferBankCity = tvTransferBankCity;
        this.tvTransferDescription = tvTransferDescription;
        this.tvTransferHeader = tvTransferHeader;
        this.tvTransferTo = tvTransferTo;
        this.viewDividerAmount = viewDividerAmount;
        this.viewDividerFavorite = viewDividerFavorite;
    }

    /**
     * Abstract here; the concrete binding subclass stores the model and decides how the layout
     * reacts to it.
     */
    public abstract void setViewModel(@Nullable InternationalTransferViewModel internationalTransferViewModel);

    @Nullable
    public InternationalTransferViewModel getViewModel() {
        return this.viewModel;
    }

    @NonNull
    public static FragmentInternationalTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the component overload, supplying DataBindingUtil's default binding
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentInternationalTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on inflateInternal returning the binding class data binding generates
        // for this layout id.
        return (FragmentInternationalTransferBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_international_transfer, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentInternationalTransferBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentInternationalTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // view hierarchy itself.
        return (FragmentInternationalTransferBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_international_transfer, null, false, component);
    }

    public static FragmentInternationalTransferBinding bindView(@NonNull View view) {
        // For a view already inflated from this layout; the default binding component is used.
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentInternationalTransferBinding bindView(@NonNull View view, @Nullable Object component) {
        // The layout id tells data binding which binding class to create for the given view; the
        // result is cast to this type.
        return (FragmentInternationalTransferBinding) bind(component, view, R.layout.fragment_international_transfer);
    }
}
