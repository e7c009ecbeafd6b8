/*
 * Data binding class for the dual-currency amount editor layout. It holds the edit field, a
 * hint-error icon, title, hint and error texts, the KHR and USD currency labels, a currency
 * background and an underline view. It declares no bindable variable, so it only offers the static
 * inflate and bind factories. The factories without a component fall back to
 * DataBindingUtil.getDefaultComponent(), and all resolve against R.layout.view_amount_editor_dual.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.ucb.ebank.mobilebanking.R;

public abstract class ViewAmountEditorDualBinding extends ViewDataBinding {
    @NonNull
    public final EditText editText;
    @NonNull
    public final ImageView hintErrorIcon;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView currencyKhrText;
    @NonNull
    public final TextView currencyUsdText;
    @NonNull
    public final TextView errorMessageText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View currencyBackground;
    @NonNull
    public final View underlineView;

    /**
     * Parameter names differ from the field names: etEditLayout goes to editText,
     * imgSelectHintErrorHint to hintErrorIcon, and the tvEditLayout and tvCurrency parameters to
     * the text fields. viewCurrencyBackground becomes currencyBackground and
     * viewUnderlineAnimation becomes underlineView.
     */
    protected ViewAmountEditorDualBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etEditLayout, ImageView imgSelectHintErrorHint, ConstraintLayout layoutContent, TextView tvCurrencyKhr, TextView tvCurrencyUsd, TextView tvEditLayoutErrorMessage, TextView tvEditLayoutHint, TextView tvEditLayoutTitle, View viewCurrencyBackground, View viewUnderlineAnimation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = etEditLayout;
        this.hintErrorIcon = imgSelectHintErrorHint;
        this.contentLayout = layoutContent;
        this.currencyKhrText = tvCurrencyKhr;
        this.currencyUsdText = tvCurrencyUsd;
        this.errorMessageText = tvEditLayoutErrorMessage;
        this.hintText = tvEditLayoutHint;
        this.titleText = tvEditLayoutTitle;
        this.currencyBackground = viewCurrencyBackground;
        this.underlineView = viewUnderlineAnimation;
    }

    @NonNull
    public static ViewAmountEditorDualBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewAmountEditorDualBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewAmountEditorDualBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_amount_editor_dual, root, attachToRoot, component);
    }

    @NonNull
    public static ViewAmountEditorDualBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewAmountEditorDualBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent or attachment, so the root view gets no layout parameters from
        // a container.
        return (ViewAmountEditorDualBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_amount_editor_dual, null, false, component);
    }

    @NonNull
    public static ViewAmountEditorDualBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewAmountEditorDualBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses the inherited static ViewDataBinding.bind with this layout id; the cast holds only
        // for a view inflated from view_amount_editor_dual.
        return (ViewAmountEditorDualBinding) bind(component, view, R.layout.view_amount_editor_dual);
    }
}
