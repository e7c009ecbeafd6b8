/*
 * Data binding for the transfer account list dialog layout, exposing its two list buttons, its
 * RecyclerView and its empty-account TextView as fields set by the constructor. Every inflate and
 * bind overload ends in ViewDataBinding inflating or binding against that one layout resource, and
 * the overloads without a component argument pass DataBindingUtil's default component.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kh.com.ucb.ebank.mobilebanking.R;

public abstract class TransferAccountListBinding extends ViewDataBinding {
    public final TextView btnListAgreement;
    public final TextView btnListFavorite;
    public final RecyclerView recyclerViewList;
    public final TextView tvEmptyAccount;

    /**
     * _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observable
     * local fields.
     */
    protected TransferAccountListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnListAgreement, TextView btnListFavorite, RecyclerView recyclerViewList, TextView tvEmptyAccount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnListAgreement = btnListAgreement;
        this.btnListFavorite = btnListFavorite;
        this.recyclerViewList = recyclerViewList;
        this.tvEmptyAccount = tvEmptyAccount;
    }

    /**
     * With attachToRoot true the inflated view is added to root; with false root only supplies
     * layout parameters.
     */
    public static TransferAccountListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TransferAccountListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (TransferAccountListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_ucb_transfer_account_list, root, attachToRoot, bindingComponent);
    }

    public static TransferAccountListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TransferAccountListBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent, so the root view is not attached and gets no parent layout
        // parameters.
        return (TransferAccountListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_ucb_transfer_account_list, null, false, bindingComponent);
    }

    /**
     * Binds a view already inflated from this layout instead of inflating a new one.
     */
    public static TransferAccountListBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TransferAccountListBinding bind(final View view,
                                                  final Object bindingComponent) {
        // The cast assumes the binding produced for this layout id is of this class; any other
        // class throws ClassCastException.
        return (TransferAccountListBinding) bind(bindingComponent, view,
                R.layout.dialog_ucb_transfer_account_list);
    }

}
