/*
 * Data-binding base class for the housing loan apply fragment layout. It keeps final references to
 * the layout's name, email and phone inputs, the gender radio group and buttons, the
 * nearby-district spinner, the free-text district field with its error views, the hint text and
 * the next button, plus a bindable TransferFormViewModel. The constructor stores the views once.
 * The inflate and bind overloads that take no component route through DataBindingUtil's default
 * component to deprecated versions that call ViewDataBinding with this layout's ID.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.ucb.ebank.mobilebanking.R;

public abstract class FragmentHousingLoanApplyBinding extends ViewDataBinding {
    /**
     * An AccountSpinner widget, not a platform Spinner.
     */
    public final AccountSpinner btnNearbyDistrict;
    public final Button btnNext;
    public final EditLayout editEmail;
    public final EditLayout editName;
    public final EditLayout editPhoneNumber;
    public final EditText etOtherDistrict;
    public final ImageView imgDistrictError;
    @Bindable
    protected TransferFormViewModel model;
    public final RadioButton radioFemale;
    public final RadioGroup radioGroupGender;
    public final RadioButton radioMale;
    public final TextView tvHint;
    public final TextView tvOtherDistrictInputError;

    /**
     * Subclasses implement this, typically storing the model and requesting a rebind.
     */
    public abstract void setModel(TransferFormViewModel transferFormViewModel);

    /**
     * _localFieldCount goes to ViewDataBinding unchanged. Every view reference is assigned exactly
     * once here, because the fields are final.
     */
    protected FragmentHousingLoanApplyBinding(Object _bindingComponent, View _root, int _localFieldCount, AccountSpinner btnNearbyDistrict, Button btnNext, EditLayout editEmail, EditLayout editName, EditLayout editPhoneNumber, EditText etOtherDistrict, ImageView imgDistrictError, RadioButton radioFemale, RadioGroup radioGroupGender, RadioButton radioMale, TextView tvHint, TextView tvOtherDistrictInputError) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNearbyDistrict = btnNearbyDistrict;
        this.btnNext = btnNext;
        this.editEmail = editEmail;
        this.editName = editName;
        this.editPhoneNumber = editPhoneNumber;
        this.etOtherDistrict = etOtherDistrict;
        this.imgDistrictError = imgDistrictError;
        this.radioFemale = radioFemale;
        this.radioGroupGender = radioGroupGender;
        this.radioMale = radioMale;
        this.tvHint = tvHint;
        this.tvOtherDistrictInputError = tvOtherDistrictInputError;
    }

    public TransferFormViewModel getModel() {
        return this.model;
    }

    /**
     * attachToRoot decides whether the inflated view is added to root; root also supplies layout
     * parameters.
     */
    public static FragmentHousingLoanApplyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHousingLoanApplyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if the binding created for this layout is of another
        // type.
        return (FragmentHousingLoanApplyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_housing_loan_apply, root, attachToRoot, component);
    }

    public static FragmentHousingLoanApplyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHousingLoanApplyBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates without a parent, so the caller must attach the returned root view.
        return (FragmentHousingLoanApplyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_housing_loan_apply, null, false, component);
    }

    public static FragmentHousingLoanApplyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHousingLoanApplyBinding bind(View view, Object component) {
        // Wraps an existing view from this layout without inflating.
        return (FragmentHousingLoanApplyBinding) bind(component, view, R.layout.fragment_housing_loan_apply);
    }
}
