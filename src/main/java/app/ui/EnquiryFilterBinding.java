/*
 * Data-binding base for the dialog_common_enquiry_filter layout. It holds the layout's views as
 * final fields, each set once in the constructor, plus a bindable StatementFilterViewModel3 whose
 * setter a concrete subclass supplies. The static inflate and bind methods are the entry points.
 * The short overloads pass DataBindingUtil's default component to the deprecated variants, which
 * hand the layout id to ViewDataBinding.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.ucb.ebank.mobilebanking.R;

public abstract class EnquiryFilterBinding extends ViewDataBinding {

    @NonNull
    public final TextView applyButton;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final AccountSpinner currentAccountButton;

    @NonNull
    public final ConstraintLayout rootContent;

    @NonNull
    public final TextView dateHintText;

    @NonNull
    public final TextView titleText;

    /**
     * Stays null until setViewModel runs, and getViewModel returns it as is.
     */
    @Bindable
    protected StatementFilterViewModel3 viewModel;

    @NonNull
    public final DateRangePicker dateSelector;

    protected EnquiryFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   TextView btnApply, ImageView btnClose, AccountSpinner btnCurrentAccount,
                                   ConstraintLayout rootContent, TextView tvDateHint, TextView tvTitle,
                                   DateRangePicker viewDateSelector) {
        super(_bindingComponent, _root, _localFieldCount);
        this.applyButton = btnApply;
        this.closeButton = btnClose;
        this.currentAccountButton = btnCurrentAccount;
        this.rootContent = rootContent;
        this.dateHintText = tvDateHint;
        this.titleText = tvTitle;
        this.dateSelector = viewDateSelector;
    }

    /**
     * Implemented by the concrete binding subclass; the model passed in may be null.
     */
    public abstract void setViewModel(@Nullable StatementFilterViewModel3 vm);

    @Nullable
    public StatementFilterViewModel3 getViewModel() {
        return viewModel;
    }

    @NonNull
    public static EnquiryFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EnquiryFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_common_enquiry_filter, root, attachToRoot, component);
    }

    @NonNull
    public static EnquiryFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EnquiryFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the view has no parent layout parameters
        // until the caller adds it somewhere.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_common_enquiry_filter, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout and casts the result to this binding type.
     */
    public static EnquiryFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EnquiryFilterBinding bind(@NonNull View view, @Nullable Object component) {
        return (EnquiryFilterBinding)bind(component, view, R.layout.dialog_common_enquiry_filter);
    }
}
