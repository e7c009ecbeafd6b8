/*
 * Data binding base for the view_phone_editor layout. It exposes the layout's edit field, hint and
 * error views, title, content container and underline view as final fields. Each static inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that
 * layout id. The forms without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.ucb.ebank.mobilebanking.R;

public abstract class PhoneEditorBinding extends ViewDataBinding {

    public final EditText etEditLayout;

    public final ImageView imgSelectHintErrorHint;

    public final ConstraintLayout layoutContent;

    public final TextView tvEditLayoutErrorMessage;

    public final TextView tvEditLayoutHint;

    public final TextView tvEditLayoutTitle;

    public final View viewUnderlineAnimation;

    /**
     * obj, view and i go unchanged to ViewDataBinding, and each view argument is stored in its
     * matching final field.
     */
    protected PhoneEditorBinding(Object obj, View view, int i, EditText etEditLayout, ImageView imgSelectHintErrorHint, ConstraintLayout layoutContent, TextView tvEditLayoutErrorMessage, TextView tvEditLayoutHint, TextView tvEditLayoutTitle, View viewUnderlineAnimation) {
        super(obj, view, i);
        this.etEditLayout = etEditLayout;
        this.imgSelectHintErrorHint = imgSelectHintErrorHint;
        this.layoutContent = layoutContent;
        this.tvEditLayoutErrorMessage = tvEditLayoutErrorMessage;
        this.tvEditLayoutHint = tvEditLayoutHint;
        this.tvEditLayoutTitle = tvEditLayoutTitle;
        this.viewUnderlineAnimation = viewUnderlineAnimation;
    }

    /**
     * The cast holds only when the layout's generated binding class is a PhoneEditorBinding. z
     * chooses whether the inflated root is attached to viewGroup.
     */
    @Deprecated
    public static PhoneEditorBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (PhoneEditorBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_phone_editor, viewGroup, z, obj);
    }

    public static PhoneEditorBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PhoneEditorBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (PhoneEditorBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_phone_editor, null, false, obj);
    }

    public static PhoneEditorBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an existing view already inflated from view_phone_editor instead of inflating a new
     * one.
     */
    public static PhoneEditorBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PhoneEditorBinding bind(View view, Object obj) {
        return (PhoneEditorBinding) ViewDataBinding.bind(obj, view, R.layout.view_phone_editor);
    }
}
