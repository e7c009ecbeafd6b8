/*
 * Data-binding holder for one payment list row: it keeps the row's arrow, icon, text, container
 * and extra view as final fields, set once in the constructor, plus an observable row model. The
 * static inflate overloads build the row from the payments item layout resource, and bind wraps a
 * view that already exists. Each overload without a component argument passes DataBindingUtil's
 * default component to its deprecated counterpart, so all creation goes through ViewDataBinding
 * with the same layout id.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.ucb.ebank.mobilebanking.R;

public abstract class PaymentItemBinding extends ViewDataBinding {
    @Bindable
    protected PaymentItemViewModel item;
    public final ImageView arrow;
    public final ImageView icon;
    public final TextView itemText;
    public final ConstraintLayout layout;
    public final View view;

    /**
     * Left abstract, so a concrete subclass decides how a new model is stored and pushed to the
     * views.
     */
    public abstract void setItem(PaymentItemViewModel item);

    public PaymentItemViewModel getItem() {
        return this.item;
    }

    protected PaymentItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView arrow, ImageView icon, TextView itemText, ConstraintLayout layout, View view) {
        // The base class must be built first; the view fields are only assigned after it returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.arrow = arrow;
        this.icon = icon;
        this.itemText = itemText;
        this.layout = layout;
        this.view = view;
    }

    public static PaymentItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PaymentItemBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent with attachToRoot false yields a detached row, so the caller must add its
        // root to a container.
        return (PaymentItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.android_payments_item, null, false, component);
    }

    public static PaymentItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PaymentItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With a non-null root and attachToRoot true, the inflated row is added to root at once.
        return (PaymentItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.android_payments_item, root, attachToRoot, component);
    }

    public static PaymentItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PaymentItemBinding bind(View view, Object component) {
        // The layout id given here must match the layout the view came from for the cast result to
        // be this binding type.
        return (PaymentItemBinding) bind(component, view, R.layout.android_payments_item);
    }
}
