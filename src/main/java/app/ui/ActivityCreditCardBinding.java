/*
 * Data binding class for the credit card activity layout. It holds non-null references to that
 * layout's app bar, toolbar, buttons, progress view and done views, plus a bindable navigation
 * view model. The concrete subclass implements setViewModel. Callers get an instance from the
 * static inflate or bind factories, which all pass R.layout.activity_credit_card to
 * ViewDataBinding.inflateInternal or bind. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take one.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import kh.com.ucb.ebank.mobilebanking.R;

public abstract class ActivityCreditCardBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final LinearLayout closeButton;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageButton previousButton;
    @NonNull
    public final LinearLayout progressBar;
    @NonNull
    public final ConstraintLayout rootContent;
    @NonNull
    public final LinearLayout scanButton;
    @NonNull
    public final TextView settingDoneText;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView toolbarTitle;
    @NonNull
    public final LinearLayout transferDoneLayout;
    /**
     * Written by the concrete setViewModel and returned by getViewModel, so it reads null until a
     * model has been set.
     */
    @Bindable
    protected NavigationViewModel viewModel;

    /**
     * Parameter names differ from the field names: imgBtnPrevious goes to previousButton,
     * progressBarLoading to progressBar, textSettingDone to settingDoneText, toolbarText to
     * toolbarTitle and transferDone to transferDoneLayout. _localFieldCount is handed to the
     * superclass unchanged.
     */
    protected ActivityCreditCardBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, LinearLayout closeButton, ConstraintLayout container, ImageButton imgBtnPrevious, LinearLayout progressBarLoading, ConstraintLayout rootContent, LinearLayout scanButton, TextView textSettingDone, Toolbar toolbar, TextView toolbarText, LinearLayout transferDone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.closeButton = closeButton;
        this.container = container;
        this.previousButton = imgBtnPrevious;
        this.progressBar = progressBarLoading;
        this.rootContent = rootContent;
        this.scanButton = scanButton;
        this.settingDoneText = textSettingDone;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarText;
        this.transferDoneLayout = transferDone;
    }

    /**
     * Implemented by the concrete binding; the model stored there is the one getViewModel later
     * returns.
     */
    public abstract void setViewModel(@Nullable NavigationViewModel navigationViewModel);

    @Nullable
    public NavigationViewModel getViewModel() {
        return this.viewModel;
    }

    @NonNull
    public static ActivityCreditCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCreditCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityCreditCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_credit_card, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCreditCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root view gets no layout
        // parameters from a container.
        return (ActivityCreditCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_credit_card, null, false, component);
    }

    @NonNull
    public static ActivityCreditCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCreditCardBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses the inherited static ViewDataBinding.bind with this layout id; the cast holds only
        // for a view inflated from activity_credit_card.
        return (ActivityCreditCardBinding) bind(component, view, R.layout.activity_credit_card);
    }
}
