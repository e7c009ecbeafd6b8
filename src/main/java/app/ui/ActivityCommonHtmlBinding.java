/*
 * Binds the activity_common_html layout to typed references for its close image, frame, root
 * ConstraintLayout and toolbar text. Every static inflate and bind method ends in ViewDataBinding
 * with that layout id. The overloads without a component pass DataBindingUtil's default component
 * to the deprecated overloads that take one.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.ucb.ebank.mobilebanking.R;

public abstract class ActivityCommonHtmlBinding extends ViewDataBinding {
    /**
     * Views from the layout, set once by the constructor and never changed afterwards.
     */
    public final ImageView imgClose;
    public final FrameLayout layoutFrame;
    public final ConstraintLayout rootContent;
    public final TextView toolbarText;

    public static ActivityCommonHtmlBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCommonHtmlBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        // inflateInternal inflates the layout and returns its binding, which is cast to this type.
        // attachToParent decides whether the new root is added to parent.
        return (ActivityCommonHtmlBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_common_html, parent, attachToParent, component);
    }

    public static ActivityCommonHtmlBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCommonHtmlBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching, so LayoutInflater does not apply the
        // root's layout_ attributes.
        return (ActivityCommonHtmlBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_common_html, null, false, component);
    }

    public static ActivityCommonHtmlBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCommonHtmlBinding bind(View view, Object component) {
        // Binds views that already exist, so view should be the root of activity_common_html.
        return (ActivityCommonHtmlBinding) bind(component, view, R.layout.activity_common_html);
    }

    /**
     * Subclasses supply the views they found, and _localFieldCount is handed on to
     * ViewDataBinding.
     */
    protected ActivityCommonHtmlBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgClose, FrameLayout layoutFrame, ConstraintLayout rootContent, TextView toolbarText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgClose = imgClose;
        this.layoutFrame = layoutFrame;
        this.rootContent = rootContent;
        this.toolbarText = toolbarText;
    }
}
