/*
 * Data-binding class for the fragment_favorite_account_list layout: it exposes the layout's views
 * as final fields and a bindable FavoriteAccountViewModel, and a subclass implements setViewModel.
 * The static inflate and bind overloads all end in ViewDataBinding.inflateInternal or bind with
 * that same layout id. The non-deprecated overloads supply DataBindingUtil.getDefaultComponent()
 * and forward to a deprecated overload that takes the component explicitly.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kh.com.ucb.ebank.mobilebanking.R;

public abstract class FavoriteAccountListBinding extends ViewDataBinding {

    public final ImageButton btnAdd;

    public final RecyclerView recyclerViewFavoriteList;

    public final Button tvDelete;

    public final TextView tvNoData;

    public final TextView tvTitleInternational;

    public final TextView tvTitleLocal;

    public final View viewDivider;

    public final View viewInternationalBottom;

    public final View viewLocalBottom;

    /**
     * Protected so the subclass's setViewModel can store it; getViewModel only reads this field.
     */
    @Bindable
    protected FavoriteAccountViewModel viewModel;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable fields the binding
     * tracks; the view arguments are stored unchanged in the fields of the same names.
     */
    protected FavoriteAccountListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton btnAdd, RecyclerView recyclerViewFavoriteList, Button tvDelete, TextView tvNoData, TextView tvTitleInternational, TextView tvTitleLocal, View viewDivider, View viewInternationalBottom, View viewLocalBottom) {

        super(_bindingComponent, _root, _localFieldCount);
        this.btnAdd = btnAdd;
        this.recyclerViewFavoriteList = recyclerViewFavoriteList;
        this.tvDelete = tvDelete;
        this.tvNoData = tvNoData;
        this.tvTitleInternational = tvTitleInternational;
        this.tvTitleLocal = tvTitleLocal;
        this.viewDivider = viewDivider;
        this.viewInternationalBottom = viewInternationalBottom;
        this.viewLocalBottom = viewLocalBottom;
    }

    public abstract void setViewModel(FavoriteAccountViewModel viewModel);

    public FavoriteAccountViewModel getViewModel() {
        return viewModel;
    }

    @Deprecated
    public static FavoriteAccountListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // root supplies layout parameters and, when attachToRoot is true, becomes the parent of
        // the inflated view.
        return (FavoriteAccountListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_favorite_account_list, root, attachToRoot, component);
    }

    public static FavoriteAccountListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FavoriteAccountListBinding inflate(LayoutInflater inflater, Object component) {
        // No parent is given, so the inflated view stays detached and its layout parameters are
        // not resolved against a parent.
        return (FavoriteAccountListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_favorite_account_list, null, false, component);
    }

    @Deprecated
    public static FavoriteAccountListBinding bind(View view, Object component) {
        // Binds to a view already inflated from this layout instead of inflating a new one.
        return (FavoriteAccountListBinding)bind(component, view, R.layout.fragment_favorite_account_list);
    }

    public static FavoriteAccountListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FavoriteAccountListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
