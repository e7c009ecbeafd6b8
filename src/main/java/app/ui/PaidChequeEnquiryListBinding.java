/*
 * Data binding for the paid cheque enquiry list layout. It holds final references to that layout's
 * image, text, search and recycler views, plus the bound StatementViewModel. The static inflate
 * and bindView variants either inflate fragment_paid_cheque_enquiry_list or bind an existing view
 * to it. The overloads without a component forward DataBindingUtil's default binding component to
 * the deprecated ones. Storing a new view model is left to the abstract setViewModel.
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
import androidx.recyclerview.widget.RecyclerView;

import kh.com.ucb.ebank.mobilebanking.R;

public abstract class PaidChequeEnquiryListBinding extends ViewDataBinding {

    public final ImageView ivChequeStatus;

    public final ImageView ivChequeIcon;

    public final ImageView ivAccountCurrency;

    public final ConstraintLayout layoutSearch;

    public final RecyclerView recyclerChequeList;

    public final TextView tvEmptyResult;

    public final TextView tvAccount;

    public final TextView tvDateRange;

    @Bindable
    protected StatementViewModel mViewModel;

    /**
     * The view arguments arrive in layout order and are assigned one for one to the renamed
     * fields; for example, recyclerview becomes recyclerChequeList and imageView6 becomes
     * ivChequeStatus.
     */
    protected PaidChequeEnquiryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           ImageView imageView6,
                                           ImageView imageView7,
                                           ImageView imgAccountCurrency,
                                           ConstraintLayout layoutSearch,
                                           RecyclerView recyclerview,
                                           TextView textEmptyResult,
                                           TextView tvAccount,
                                           TextView tvDateRange) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivChequeStatus = imageView6;
        this.ivChequeIcon = imageView7;
        this.ivAccountCurrency = imgAccountCurrency;
        this.layoutSearch = layoutSearch;
        this.recyclerChequeList = recyclerview;
        this.tvEmptyResult = textEmptyResult;
        this.tvAccount = tvAccount;
        this.tvDateRange = tvDateRange;
    }

    public abstract void setViewModel(StatementViewModel viewModel);

    public StatementViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * When attachToRoot is true, the inflated view is added to root; otherwise root only supplies
     * layout params.
     */
    public static PaidChequeEnquiryListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PaidChequeEnquiryListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds because inflateInternal is given this binding's own layout resource.
        return (PaidChequeEnquiryListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_paid_cheque_enquiry_list, root, attachToRoot, component);
    }

    public static PaidChequeEnquiryListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PaidChequeEnquiryListBinding inflate(LayoutInflater inflater, Object component) {
        // Passes no parent and no attach, so the returned root has no container layout params
        // until it is added somewhere.
        return (PaidChequeEnquiryListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_paid_cheque_enquiry_list, null, false, component);
    }

    public static PaidChequeEnquiryListBinding bindView(View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PaidChequeEnquiryListBinding bindView(View view, Object component) {
        // The layout id is passed along so the existing view is bound as
        // fragment_paid_cheque_enquiry_list.
        return (PaidChequeEnquiryListBinding) bind(component, view, R.layout.fragment_paid_cheque_enquiry_list);
    }
}
