/*
 * Data binding base for the fragment_bakong_add_favorite layout. It exposes the btnAlias spinner
 * and a bindable view model. Its static factories either inflate the layout or bind an existing
 * view, and they use the default binding component unless one is passed. A subclass supplies
 * setViewModel.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.ucb.ebank.mobilebanking.R;

public abstract class FragmentBakongAddFavoriteBinding extends ViewDataBinding {
    public final AccountSpinner btnAlias;
    @Bindable
    protected BakongTransferViewModel3 viewModel;

    protected FragmentBakongAddFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount, AccountSpinner btnAlias) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAlias = btnAlias;
    }

    public abstract void setViewModel(BakongTransferViewModel3 viewModel);

    public BakongTransferViewModel3 getViewModel() {
        return viewModel;
    }

    public static FragmentBakongAddFavoriteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBakongAddFavoriteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout under root, attaches it only when attachToRoot is
        // true, and returns its binding.
        return ViewDataBinding.<FragmentBakongAddFavoriteBinding>inflateInternal(inflater, R.layout.fragment_bakong_add_favorite, root, attachToRoot, component);
    }

    public static FragmentBakongAddFavoriteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBakongAddFavoriteBinding inflate(LayoutInflater inflater, Object component) {
        // With no parent, the root element's layout params are not resolved against a container,
        // and the view is not attached.
        return ViewDataBinding.<FragmentBakongAddFavoriteBinding>inflateInternal(inflater, R.layout.fragment_bakong_add_favorite, null, false, component);
    }

    public static FragmentBakongAddFavoriteBinding bindView(View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBakongAddFavoriteBinding bindView(View view, Object component) {
        // bind ties the existing view to this layout's binding; the cast assumes the view was
        // built from fragment_bakong_add_favorite.
        return (FragmentBakongAddFavoriteBinding)bind(component, view, R.layout.fragment_bakong_add_favorite);
    }
}
