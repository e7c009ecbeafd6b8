/*
 * Binds the fragment_home_loan_list layout to a HomeLoanViewModel4. The layout has three text and
 * view pairs, for apply, manage and repay. Each inflate and bind overload without a component
 * passes DataBindingUtil's default component to the matching overload that takes one. Those
 * overloads inflate or bind the layout through ViewDataBinding and cast the result. Subclasses
 * provide setViewModel.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.ucb.ebank.mobilebanking.R;

public abstract class HomeLoanListBinding extends ViewDataBinding {
    public final TextView applyText;
    public final View applyView;
    public final TextView manageText;
    public final View manageView;
    public final TextView repayText;
    public final View repayView;

    @Bindable
    protected HomeLoanViewModel4 viewModel;

    public abstract void setViewModel(HomeLoanViewModel4 homeLoan);

    public HomeLoanViewModel4 getViewModel() {
        return this.viewModel;
    }

    protected HomeLoanListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvHousingLoanApply, TextView tvHousingLoanManagement, TextView tvHousingLoanRepay, View viewHomeLoanApply, View viewHomeLoanManagement, View viewHomeLoanRepay) {
        // The constructor takes its arguments as all text views and then all views, and each one
        // is stored in its matching field.
        super(_bindingComponent, _root, _localFieldCount);
        this.applyText = tvHousingLoanApply;
        this.manageText = tvHousingLoanManagement;
        this.repayText = tvHousingLoanRepay;
        this.applyView = viewHomeLoanApply;
        this.manageView = viewHomeLoanManagement;
        this.repayView = viewHomeLoanRepay;
    }

    public static HomeLoanListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeLoanListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // attachToRoot decides whether the inflated view is added to root or only uses root for
        // layout parameters.
        return (HomeLoanListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_loan_list, root, attachToRoot, component);
    }

    public static HomeLoanListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeLoanListBinding inflate(LayoutInflater inflater, Object component) {
        // Passing a null parent and false inflates the layout on its own, with nothing attached.
        return (HomeLoanListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_loan_list, null, false, component);
    }

    public static HomeLoanListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeLoanListBinding bind(View view, Object component) {
        // Binds a view that has already been inflated from this layout, instead of inflating a new
        // one.
        return (HomeLoanListBinding) ViewDataBinding.bind(component, view, R.layout.fragment_home_loan_list);
    }
}
