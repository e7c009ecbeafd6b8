/*
 * Holds typed references to the views of the activity_bottom_sheet layout: a close button, a
 * title, a bar, a frame, a loading container and the root content. Instances come only from the
 * static inflate and bind methods, which pass the layout resource to the ViewDataBinding helpers.
 * Each public overload fills in DataBindingUtil's default binding component and delegates to a
 * deprecated overload that takes the component explicitly.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.ucb.ebank.mobilebanking.R;

public abstract class ActivityBottomSheetBinding extends ViewDataBinding {
    public final AppCompatImageButton btnClose;

    public final ConstraintLayout layoutBar;

    public final FrameLayout layoutFrame;

    public final LinearLayout progressBarLoading;

    public final ConstraintLayout rootContent;

    public final TextView tvTitle;

    /**
     * Called by a concrete subclass with views it has already located; the count of local
     * observable fields goes to ViewDataBinding unchanged.
     */
    protected ActivityBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageButton btnClose, ConstraintLayout layoutBar, FrameLayout layoutFrame, LinearLayout progressBarLoading, ConstraintLayout rootContent, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.layoutBar = layoutBar;
        this.layoutFrame = layoutFrame;
        this.progressBarLoading = progressBarLoading;
        this.rootContent = rootContent;
        this.tvTitle = tvTitle;
    }

    /**
     * Inflates under root and attaches only when attachToRoot is true; without attaching, root can
     * still supply layout parameters.
     */
    public static ActivityBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal infers the binding type from the return type, so no cast is written
        // here.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_bottom_sheet, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, so the new root view is detached and gets no parent layout
     * parameters.
     */
    public static ActivityBottomSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBottomSheetBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return ViewDataBinding.<ActivityBottomSheetBinding>inflateInternal(inflater, R.layout.activity_bottom_sheet, null, false, bindingComponent);
    }

    /**
     * Wraps a view tree already inflated from activity_bottom_sheet instead of inflating a new
     * one.
     */
    public static ActivityBottomSheetBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBottomSheetBinding bind(View view, Object bindingComponent) {
        // The cast narrows the ViewDataBinding that bind returns; a binding of any other type
        // fails here with ClassCastException.
        return (ActivityBottomSheetBinding) bind(bindingComponent, view, R.layout.activity_bottom_sheet);
    }
}
