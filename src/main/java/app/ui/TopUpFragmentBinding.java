/*
 * Data binding base for the fragment_top_up layout, holding its RecyclerView and a bindable
 * TopUpViewModel. Each inflate and bindView overload resolves to ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with that layout id. DataBindingUtil.getDefaultComponent() is used when
 * no component is given.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kh.com.ucb.ebank.mobilebanking.R;

public abstract class TopUpFragmentBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    /**
     * Read by getViewModel, and set through setViewModel, which a concrete subclass implements.
     */
    @Bindable
    protected TopUpViewModel viewModel;

    protected TopUpFragmentBinding(Object obj, View view, int i, RecyclerView recyclerView) {
        super(obj, view, i);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(TopUpViewModel topUpViewModel);

    public TopUpViewModel getViewModel() {
        return this.viewModel;
    }

    @Deprecated
    public static TopUpFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (TopUpFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_top_up, viewGroup, z, obj);
    }

    public static TopUpFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TopUpFragmentBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Passes a null parent and false, so the result is not attached and the caller must add
        // its root view.
        return (TopUpFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_top_up, null, false, obj);
    }

    public static TopUpFragmentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an already inflated fragment_top_up view rather than creating a new hierarchy.
     */
    public static TopUpFragmentBinding bindView(View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TopUpFragmentBinding bindView(View view, Object obj) {
        return (TopUpFragmentBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_top_up);
    }
}
