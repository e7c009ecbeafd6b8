/*
 * Data-binding base class for the credit card expenses record empty-info layout, holding a
 * bindable CreditCardEmptyInfoView model. The inflate and bind overloads that take no component
 * pass DataBindingUtil's default component to their deprecated counterparts. Those call
 * ViewDataBinding with this layout's ID and cast the result. Subclasses implement setModel, and
 * getModel returns whatever they stored.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.ucb.ebank.mobilebanking.R;

public abstract class CreditCardExpensesRecordListEmptyInfoBinding extends ViewDataBinding {
    @Bindable
    protected CreditCardEmptyInfoView model;

    public abstract void setModel(CreditCardEmptyInfoView creditCardEmptyInfoView);

    protected CreditCardExpensesRecordListEmptyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public CreditCardEmptyInfoView getModel() {
        return this.model;
    }

    /**
     * With attachToRoot true the inflated view is added to root; with false, root still supplies
     * layout parameters.
     */
    public static CreditCardExpensesRecordListEmptyInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CreditCardExpensesRecordListEmptyInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if the binding created for this layout is not of this
        // type.
        return (CreditCardExpensesRecordListEmptyInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.credit_card_expenses_record_list_empty_info, root, attachToRoot, component);
    }

    public static CreditCardExpensesRecordListEmptyInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CreditCardExpensesRecordListEmptyInfoBinding inflate(LayoutInflater inflater, Object component) {
        // No parent is given, so the root element's layout parameters from the XML are not applied
        // until the caller adds the view somewhere.
        return (CreditCardExpensesRecordListEmptyInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.credit_card_expenses_record_list_empty_info, null, false, component);
    }

    public static CreditCardExpensesRecordListEmptyInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CreditCardExpensesRecordListEmptyInfoBinding bind(View view, Object component) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return (CreditCardExpensesRecordListEmptyInfoBinding) bind(component, view, R.layout.credit_card_expenses_record_list_empty_info);
    }
}
