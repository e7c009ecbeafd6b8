/*
 * Binds the view_amount_editor layout to typed references for its eight child views through
 * Android data binding. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id, and the result is cast to this type. Overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent() to the overload that takes one.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.ucb.ebank.mobilebanking.R;

/**
 * The casts in the factories rely on the framework returning a subclass of this type for
 * R.layout.view_amount_editor.
 */
public abstract class AmountEditorBinding extends ViewDataBinding {
    public final EditText editText;
    public final ImageView hintErrorImage;
    public final ConstraintLayout contentLayout;
    public final TextView currencyView;
    public final TextView errorMessageView;
    public final TextView hintView;
    public final TextView titleView;
    public final View underlineView;

    /**
     * Views arrive by position and are stored under different names, for example layoutContent
     * becomes contentLayout, so argument order must match.
     */
    protected AmountEditorBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etEditLayout, ImageView imgSelectHintErrorHint, ConstraintLayout layoutContent, TextView layoutCurrency, TextView tvEditLayoutErrorMessage, TextView tvEditLayoutHint, TextView tvEditLayoutTitle, View viewUnderlineAnimation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = etEditLayout;
        this.hintErrorImage = imgSelectHintErrorHint;
        this.contentLayout = layoutContent;
        this.currencyView = layoutCurrency;
        this.errorMessageView = tvEditLayoutErrorMessage;
        this.hintView = tvEditLayoutHint;
        this.titleView = tvEditLayoutTitle;
        this.underlineView = viewUnderlineAnimation;
    }

    /**
     * root and attachToRoot are passed through unchanged, so with attachToRoot false root only
     * supplies layout parameters.
     */
    public static AmountEditorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AmountEditorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (AmountEditorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_amount_editor, root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent and no attaching, so the caller must add the returned root view
     * itself.
     */
    public static AmountEditorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AmountEditorBinding inflate(LayoutInflater inflater, Object component) {
        return (AmountEditorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_amount_editor, null, false, component);
    }

    /**
     * The view must come from view_amount_editor, because that layout id is what
     * ViewDataBinding.bind matches against.
     */
    public static AmountEditorBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AmountEditorBinding bind(View view, Object component) {
        return (AmountEditorBinding) ViewDataBinding.bind(component, view, R.layout.view_amount_editor);
    }
}
