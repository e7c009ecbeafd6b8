/*
 * Abstract data-binding base for the fragment_manual_add_international_account layout. It holds
 * final references to the layout's edit fields, dropdowns, error icons, labels and underline
 * views, plus a bindable TransferViewModel2 that subclasses store through setViewModel. The static
 * inflate and bind overloads differ only in the data-binding component. Forms without one use
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms that take it
 * explicitly. Every path ends in ViewDataBinding.inflateInternal or bind with this layout id and
 * casts the result to this type.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.ucb.ebank.mobilebanking.R;

public abstract class ManualAddInternationalAccountBinding extends ViewDataBinding {

    @Bindable
    protected TransferViewModel2 viewModel;

    /**
     * The four EditLayout inputs are account, alias, name and address; account, name and address
     * each have an error image and an error text below.
     */
    public final EditLayout editReceiverAccount;

    public final EditLayout editReceiverAccountAlias;

    public final EditLayout editReceiverAccountName;

    public final EditLayout editReceiverAddress;

    /**
     * Error icons; nothing in this class changes their state.
     */
    public final ImageView imageReceiverAccountError;

    public final ImageView imageReceiverAccountNameError;

    public final ImageView imageReceiverAddressError;

    /**
     * Error message views that pair with the error images above.
     */
    public final TextView textReceiverAccountError;

    public final TextView textReceiverAccountNameError;

    public final TextView textReceiverAddressError;

    /**
     * Title labels for the inputs, dropdowns and bank details.
     */
    public final TextView tvReceiverAccountAliasTitle;

    public final TextView tvReceiverAccountNameTitle;

    public final TextView tvReceiverAccountTitle;

    public final TextView tvReceiverAddressTitle;

    /**
     * Country and SWIFT code are DropdownLayout views rather than EditLayout inputs.
     */
    public final DropdownLayout tvReceiverCountry;

    public final TextView tvReceiverCountryTitle;

    public final DropdownLayout tvReceiverSwiftCode;

    public final TextView tvReceiverSwiftCodeTitle;

    public final TextView tvTransferBank;

    public final TextView tvTransferBankCity;

    /**
     * One underline view for each input row.
     */
    public final View viewUnderlineAccount;

    public final View viewUnderlineAccountAlias;

    public final View viewUnderlineAddress;

    public final View viewUnderlineCountry;

    public final View viewUnderlineReceiverName;

    public final View viewUnderlineSwiftCode;

    public TransferViewModel2 getViewModel() {
        return this.viewModel;
    }

    /**
     * Abstract so that each implementing subclass decides how a new model is applied to the views.
     */
    public abstract void setViewModel(TransferViewModel2 viewModel);

    /**
     * Arguments are assigned by position, so swapping two arguments of the same type in the
     * subclass call would wire the wrong views without any compile error.
     */
    protected ManualAddInternationalAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, EditLayout editReceiverAccount, EditLayout editReceiverAccountAlias, EditLayout editReceiverAccountName, EditLayout editReceiverAddress, ImageView imageReceiverAccountError, ImageView imageReceiverAccountNameError, ImageView imageReceiverAddressError, TextView textReceiverAccountError, TextView textReceiverAccountNameError, TextView textReceiverAddressError, TextView tvReceiverAccountAliasTitle, TextView tvReceiverAccountNameTitle, TextView tvReceiverAccountTitle, TextView tvReceiverAddressTitle, DropdownLayout tvReceiverCountry, TextView tvReceiverCountryTitle, DropdownLayout tvReceiverSwiftCode, TextView tvReceiverSwiftCodeTitle, TextView tvTransferBank, TextView tvTransferBankCity, View viewUnderlineAccount, View viewUnderlineAccountAlias, View viewUnderlineAddress, View viewUnderlineCountry, View viewUnderlineReceiverName, View viewUnderlineSwiftCode) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.editReceiverAccount = editReceiverAccount;
        this.editReceiverAccountAlias = editReceiverAccountAlias;
        this.editReceiverAccountName = editReceiverAccountName;
        this.editReceiverAddress = editReceiverAddress;
        this.imageReceiverAccountError = imageReceiverAccountError;
        this.imageReceiverAccountNameError = imageReceiverAccountNameError;
        this.imageReceiverAddressError = imageReceiverAddressError;
        this.textReceiverAccountError = textReceiverAccountError;
        this.textReceiverAccountNameError = textReceiverAccountNameError;
        this.textReceiverAddressError = textReceiverAddressError;
        this.tvReceiverAccountAliasTitle = tvReceiverAccountAliasTitle;
        this.tvReceiverAccountNameTitle = tvReceiverAccountNameTitle;
        this.tvReceiverAccountTitle = tvReceiverAccountTitle;
        this.tvReceiverAddressTitle = tvReceiverAddressTitle;
        this.tvReceiverCountry = tvReceiverCountry;
        this.tvReceiverCountryTitle = tvReceiverCountryTitle;
        this.tvReceiverSwiftCode = tvReceiverSwiftCode;
        this.tvReceiverSwiftCodeTitle = tvReceiverSwiftCodeTitle;
        this.tvTransferBank = tvTransferBank;
        this.tvTransferBankCity = tvTransferBankCity;
        this.viewUnderlineAccount = viewUnderlineAccount;
        this.viewUnderlineAccountAlias = viewUnderlineAccountAlias;
        this.viewUnderlineAddress = viewUnderlineAddress;
        this.viewUnderlineCountry = viewUnderlineCountry;
        this.viewUnderlineReceiverName = viewUnderlineReceiverName;
        this.viewUnderlineSwiftCode = viewUnderlineSwiftCode;
    }

    public static ManualAddInternationalAccountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ManualAddInternationalAccountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot true, the inflated view is added to root.
        return (ManualAddInternationalAccountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_manual_add_international_account, root, attachToRoot, component);
    }

    public static ManualAddInternationalAccountBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ManualAddInternationalAccountBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent means the view is inflated without a parent's layout params.
        return (ManualAddInternationalAccountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_manual_add_international_account, null, false, component);
    }

    public static ManualAddInternationalAccountBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ManualAddInternationalAccountBinding bind(View view, Object component) {
        // The result is cast to this class, so the view must come from this layout for the cast to
        // hold.
        return (ManualAddInternationalAccountBinding) bind(component, view, R.layout.fragment_manual_add_international_account);
    }
}
