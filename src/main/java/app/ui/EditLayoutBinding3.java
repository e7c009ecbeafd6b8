/*
 * Gives typed access to the views of the view_ucb_edit_layout resource: the edit text, the title,
 * hint, prefix and error message texts, the hint or error image and the underline animation view.
 * As with the other bindings, the inflate and bind factories all resolve to this one layout, and
 * the overloads without a component argument use DataBindingUtil's default component. No view
 * model variable is declared, so the binding carries view references only.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.ucb.ebank.mobilebanking.R;

public abstract class EditLayoutBinding3 extends ViewDataBinding {

    @NonNull
    public final EditText editText;

    @NonNull
    public final ImageView hintErrorImage;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView errorMessageText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView prefixText;

    @NonNull
    public final View underlineAnimationView;

    /**
     * Parameters are assigned by position, for example etEditLayout to editText and
     * viewUnderlineAnimation to underlineAnimationView, so the parameter order and the assignment
     * order must stay in step.
     */
    protected EditLayoutBinding3(Object _bindingComponent, View _root, int _localFieldCount, EditText etEditLayout, ImageView imgSelectHintErrorHint, ConstraintLayout layoutContent, TextView tvEditLayoutErrorMessage, TextView tvEditLayoutHint, TextView tvEditLayoutTitle, TextView tvPrefix, View viewUnderlineAnimation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = etEditLayout;
        this.hintErrorImage = imgSelectHintErrorHint;
        this.contentLayout = layoutContent;
        this.errorMessageText = tvEditLayoutErrorMessage;
        this.hintText = tvEditLayoutHint;
        this.titleText = tvEditLayoutTitle;
        this.prefixText = tvPrefix;
        this.underlineAnimationView = viewUnderlineAnimation;
    }

    /**
     * root may be null; attachToRoot decides whether the inflated layout is added to it.
     */
    public static EditLayoutBinding3 inflate(@NonNull LayoutInflater inflater,  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EditLayoutBinding3 inflate(@NonNull LayoutInflater inflater,  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The explicit type argument makes inflateInternal return EditLayoutBinding3 with no cast.
        return ViewDataBinding.<EditLayoutBinding3>inflateInternal(inflater, R.layout.view_ucb_edit_layout, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the layout is not attached anywhere.
     */
    public static EditLayoutBinding3 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EditLayoutBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<EditLayoutBinding3>inflateInternal(inflater, R.layout.view_ucb_edit_layout, null, false, component);
    }

    public static EditLayoutBinding3 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EditLayoutBinding3 bind(@NonNull View view, @Nullable Object component) {
        // The cast only succeeds for a view that was inflated from view_ucb_edit_layout.
        return (EditLayoutBinding3)bind(component, view, R.layout.view_ucb_edit_layout);
    }
}
