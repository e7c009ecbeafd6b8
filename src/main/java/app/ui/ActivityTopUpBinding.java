/*
 * Abstract data-binding class for the activity_top_up layout. It holds final references to ten
 * views and a bindable TopUpViewModel2 that the concrete generated subclass sets. The static
 * factories inflate or bind the layout through ViewDataBinding and cast the result to this type.
 * The overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads that take one.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import kh.com.ucb.ebank.mobilebanking.R;

public abstract class ActivityTopUpBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final LinearLayout closeButton;
    public final ConstraintLayout container;
    public final ImageButton imgBtnPrevious;
    public final LinearLayout progressBarLoading;
    public final ConstraintLayout rootContent;
    public final TextView textSettingDone;
    public final Toolbar toolbar;
    public final TextView toolbarText;
    public final LinearLayout transferDone;
    /**
     * Protected so the concrete subclass can store it. Nothing in this class writes it, so
     * getViewModel returns whatever the subclass last stored.
     */
    @Bindable
    protected TopUpViewModel2 viewModel;

    /**
     * localFieldCount is handed to ViewDataBinding, which sizes its observers for bound fields
     * from it. The view arguments are stored unchanged.
     */
    protected ActivityTopUpBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBar, LinearLayout closeButton, ConstraintLayout container, ImageButton imgBtnPrevious, LinearLayout progressBarLoading, ConstraintLayout rootContent, TextView textSettingDone, Toolbar toolbar, TextView toolbarText, LinearLayout transferDone) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.closeButton = closeButton;
        this.container = container;
        this.imgBtnPrevious = imgBtnPrevious;
        this.progressBarLoading = progressBarLoading;
        this.rootContent = rootContent;
        this.textSettingDone = textSettingDone;
        this.toolbar = toolbar;
        this.toolbarText = toolbarText;
        this.transferDone = transferDone;
    }

    @Deprecated
    public static ActivityTopUpBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates and binds in one step. The cast holds only when the generated
        // binding for activity_top_up is this type.
        return (ActivityTopUpBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_top_up, root, attachToRoot, component);
    }

    @Deprecated
    public static ActivityTopUpBinding inflate(LayoutInflater inflater, Object component) {
        // Passing a null parent with attach false means the root gets no layout parameters from a
        // container.
        return (ActivityTopUpBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_top_up, (ViewGroup)null, false, component);
    }

    @Deprecated
    public static ActivityTopUpBinding bind(View view, Object component) {
        return (ActivityTopUpBinding)bind(component, view, R.layout.activity_top_up);
    }

    public static ActivityTopUpBinding inflate(LayoutInflater inflater) {
        // DataBindingUtil's default component may be null if none was ever set; it is passed
        // through as is.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTopUpBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTopUpBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public TopUpViewModel2 getViewModel() {
        return this.viewModel;
    }

    /**
     * Implemented by the concrete generated subclass.
     */
    public abstract void setViewModel(TopUpViewModel2 viewModel);
}
