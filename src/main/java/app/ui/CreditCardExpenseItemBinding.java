/*
 * Data binding for the credit card expense list item layout. It holds the item's guideline,
 * amount, content, date and bottom-line views plus a bindable item model, with static factories
 * that inflate or bind that one layout resource.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.ucb.ebank.mobilebanking.R;

public abstract class CreditCardExpenseItemBinding extends ViewDataBinding {
    public final Guideline expandVerticalGuideline;
    public final TextView itemAmount;
    public final View itemBottomLine;
    public final TextView itemContent;
    public final TextView itemDate;
    /**
     * getItem returns this field, but setItem is abstract, so storing the model and refreshing the
     * views is left to the concrete binding.
     */
    @Bindable
    protected CreditCardExpenseItemModel item;

    /**
     * The parameters arrive in a different order from the fields: the last one,
     * statementDetailBottomline, is stored as itemBottomLine.
     */
    protected CreditCardExpenseItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Guideline expandVerticalGuideLine, TextView itemAmount,
            TextView itemContent, TextView itemDate, View statementDetailBottomline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.expandVerticalGuideline = expandVerticalGuideLine;
        this.itemAmount = itemAmount;
        this.itemContent = itemContent;
        this.itemDate = itemDate;
        this.itemBottomLine = statementDetailBottomline;
    }

    public abstract void setItem(CreditCardExpenseItemModel item);

    public CreditCardExpenseItemModel getItem() {
        return item;
    }

    public static CreditCardExpenseItemBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CreditCardExpenseItemBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates R.layout.credit_card_expenses_record_list_item_info against
        // root and attaches it only when attachToRoot is true.
        return ViewDataBinding.<CreditCardExpenseItemBinding>inflateInternal(inflater, R.layout.credit_card_expenses_record_list_item_info, root, attachToRoot, component);
    }

    public static CreditCardExpenseItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CreditCardExpenseItemBinding inflate(LayoutInflater inflater,
            Object component) {
        // With a null parent and attachToRoot false, the view is inflated standalone, without
        // layout params from a parent.
        return ViewDataBinding.<CreditCardExpenseItemBinding>inflateInternal(inflater, R.layout.credit_card_expenses_record_list_item_info, null, false, component);
    }

    public static CreditCardExpenseItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CreditCardExpenseItemBinding bind(View view, Object component) {
        // ViewDataBinding.bind returns the base type, so this cast assumes view was inflated from
        // this item layout.
        return (CreditCardExpenseItemBinding)bind(component, view, R.layout.credit_card_expenses_record_list_item_info);
    }
}
