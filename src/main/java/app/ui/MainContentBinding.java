/*
 * Data-binding class for the main_content layout. Every static inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.main_content. The generated subclass
 * passes the views it finds into the constructor, which exposes them as final fields next to a
 * bindable AppViewModel2.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.ucb.ebank.mobilebanking.R;

public abstract class MainContentBinding extends ViewDataBinding {
    public final CoordinatorLayout baseParent;
    public final ConstraintLayout container;
    public final LinearLayout progressBarLoading;
    public final ToolBarBinding toolBar;
    public final ImageView topArcBackground;
    @Bindable
    protected AppViewModel2 viewModel;

    public abstract void setViewModel(AppViewModel2 viewModel);

    /**
     * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
     * deprecated variants, so both paths inflate the same layout.
     */
    public static MainContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (MainContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.main_content, root, attachToRoot, component);
    }

    /**
     * Unlike the three-argument form, this inflates with no parent and attachToRoot false. The
     * caller must add the returned root view to a hierarchy itself.
     */
    public static MainContentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainContentBinding inflate(LayoutInflater inflater, Object component) {
        return (MainContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.main_content, null, false, component);
    }

    public static MainContentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainContentBinding bind(View view, Object component) {
        // Binds to a view that is already inflated instead of inflating one, and the cast assumes
        // that view came from main_content.
        return (MainContentBinding) bind(component, view, R.layout.main_content);
    }

    /**
     * _localFieldCount goes to ViewDataBinding unchanged. The five view references are captured
     * once here and, being final, are never reassigned.
     */
    protected MainContentBinding(Object _bindingComponent, View _root, int _localFieldCount, CoordinatorLayout baseParent, ConstraintLayout container, LinearLayout progressBarLoading, ToolBarBinding toolBar, ImageView topArcBackground) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseParent = baseParent;
        this.container = container;
        this.progressBarLoading = progressBarLoading;
        this.toolBar = toolBar;
        this.topArcBackground = topArcBackground;
    }

    public AppViewModel2 getViewModel() {
        return this.viewModel;
    }
}
