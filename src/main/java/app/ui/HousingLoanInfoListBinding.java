/*
 * Data binding for the housing loan info list fragment layout, exposing its single RecyclerView
 * and static factories that inflate or bind that layout.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kh.com.ucb.ebank.mobilebanking.R;

public abstract class HousingLoanInfoListBinding extends ViewDataBinding {
    /**
     * This is the only view the binding exposes; no bindable variable is declared.
     */
    public final RecyclerView list;

    protected HousingLoanInfoListBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = recyclerView;
    }

    public static HousingLoanInfoListBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HousingLoanInfoListBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<HousingLoanInfoListBinding>inflateInternal(inflater, R.layout.fragment_housing_loan_info_list, root, attachToRoot, component);
    }

    public static HousingLoanInfoListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HousingLoanInfoListBinding inflate(LayoutInflater inflater,
            Object component) {
        // A null root with attachToRoot false gives a detached view, which the caller must add to
        // a parent or return.
        return ViewDataBinding.<HousingLoanInfoListBinding>inflateInternal(inflater, R.layout.fragment_housing_loan_info_list, null, false, component);
    }

    public static HousingLoanInfoListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HousingLoanInfoListBinding bind(View view, Object component) {
        // The cast relies on view having been inflated from
        // R.layout.fragment_housing_loan_info_list.
        return (HousingLoanInfoListBinding)bind(component, view, R.layout.fragment_housing_loan_info_list);
    }
}
