/*
 * Data binding for R.layout.layout_tutorial that exposes its tab indicator, container layout, view
 * pager and skip text as final fields. The static inflate and bindView overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 * Because the class is abstract, the object comes from ViewDataBinding.inflateInternal or bind and
 * is cast to this type.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import kh.com.ucb.ebank.mobilebanking.R;

public abstract class TutorialBinding extends ViewDataBinding {
    public final TabLayout indicator;
    public final ConstraintLayout layoutTutorial;
    public final ViewPager pager;
    public final TextView skipText;

    /**
     * Subclasses supply the views; localFieldCount goes straight to ViewDataBinding.
     */
    protected TutorialBinding(Object bindingComponent, View root, int localFieldCount, TabLayout tabLayout, ConstraintLayout constraintLayout, ViewPager viewPager, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.indicator = tabLayout;
        this.layoutTutorial = constraintLayout;
        this.pager = viewPager;
        this.skipText = textView;
    }

    public static TutorialBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TutorialBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot, Object component) {
        // The cast assumes the binding produced for this layout id is a TutorialBinding.
        return (TutorialBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_tutorial, viewGroup, attachToRoot, component);
    }

    public static TutorialBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TutorialBinding inflate(LayoutInflater layoutInflater, Object component) {
        // A null parent with attachToRoot false inflates a detached root, which the caller must
        // add to a view hierarchy.
        return (TutorialBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_tutorial, null, false, component);
    }

    public static TutorialBinding bindView(View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TutorialBinding bindView(View view, Object component) {
        // bind wraps a view that is already inflated instead of inflating one, so the view must
        // come from this layout.
        return (TutorialBinding) bind(component, view, R.layout.layout_tutorial);
    }
}
