/*
 * Data-binding base for the newbalance_header_detail layout. It exposes the layout's views as
 * final fields and holds a bindable NewBalanceHeaderViewModel. Every static inflate and bind
 * overload resolves to ViewDataBinding.inflateInternal or bind with that one layout id. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(). A generated
 * subclass supplies setItem, which writes item and refreshes the views.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.ucb.ebank.mobilebanking.R;

public abstract class BalanceItemBinding extends ViewDataBinding {
    public final View balanceDetailBaseline;
    public final TextView dealDate;
    public final Guideline guideline;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout itemLayout;
    public final AppCompatTextView moneyText;
    /**
     * Written only through the subclass's setItem. getItem returns whatever was last set, or null
     * before any set.
     */
    @Bindable
    protected NewBalanceHeaderViewModel item;
    public final TextView timeText;
    public final TextView transferTypeText;

    /**
     * The view arguments arrive in the layout's own order, and each is stored once in the matching
     * final field. Changing the order or count here means changing the subclass that calls this
     * constructor.
     */
    protected BalanceItemBinding(Object _bindingComponent, View _root, int _localFieldCount, View balanceItemBalanceDetailBaseline,
                                 TextView dealDate, Guideline guideline3, ConstraintLayout headerLayout, ConstraintLayout itemLayout,
                                 AppCompatTextView textBalanceItemMoney, TextView textBalanceItemTime, TextView textTransferType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.balanceDetailBaseline = balanceItemBalanceDetailBaseline;
        this.dealDate = dealDate;
        this.guideline = guideline3;
        this.headerLayout = headerLayout;
        this.itemLayout = itemLayout;
        this.moneyText = textBalanceItemMoney;
        this.timeText = textBalanceItemTime;
        this.transferTypeText = textTransferType;
    }

    /**
     * Abstract so that the concrete binding can store the view model and schedule the view
     * rebinding together.
     */
    public abstract void setItem(NewBalanceHeaderViewModel itemVM);

    public NewBalanceHeaderViewModel getItem() {
        return this.item;
    }

    /**
     * The returned binding's root is attached to root only when attachToRoot is true. Otherwise
     * root only supplies layout parameters.
     */
    public static BalanceItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BalanceItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (BalanceItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.newbalance_header_detail, root, attachToRoot, component);
    }

    /**
     * Same as the overload below with the default component. The view is built with no parent and
     * is not attached.
     */
    public static BalanceItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BalanceItemBinding inflate(LayoutInflater inflater, Object component) {
        // Passing null and false means the inflated root has no parent, so the caller must add
        // binding.getRoot() to a container itself.
        return (BalanceItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.newbalance_header_detail, null, false, component);
    }

    /**
     * Wraps an already inflated view of this layout instead of inflating a new one.
     */
    public static BalanceItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BalanceItemBinding bind(View view, Object component) {
        return (BalanceItemBinding) bind(component, view, R.layout.newbalance_header_detail);
    }
}
