/*
 * Data-binding class for the speech editor layout. It exposes that layout's views as public final
 * fields, assigned once in the constructor. The inflate overloads differ in whether a parent and
 * an attach flag are given, and in whether a binding component is supplied. The overloads without
 * a component pass DataBindingUtil's default component to the deprecated variants, which inflate
 * the layout. bind wraps a view that has already been inflated from the same layout.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.ucb.ebank.mobilebanking.R;

public abstract class SpeechEditorBinding extends ViewDataBinding {

    public final ImageButton speechButton;
    public final EditText valueEditText;
    public final ConstraintLayout contentLayout;
    public final TextView dashText;
    public final TextView errorText;
    public final TextView hintText;
    public final TextView prefixText;
    public final TextView titleText;
    public final View underlineView;

    /**
     * Each view parameter is stored in the field of matching position. _localFieldCount goes
     * straight to ViewDataBinding.
     */
    protected SpeechEditorBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton btnSpeech, EditText etValue, ConstraintLayout layoutContent, TextView tvDash, TextView tvErrorMessage, TextView tvHint, TextView tvPrefix, TextView tvTitle, View viewUnderlineAnimation) {
        super(_bindingComponent, _root, _localFieldCount);
        speechButton = btnSpeech;
        valueEditText = etValue;
        contentLayout = layoutContent;
        dashText = tvDash;
        errorText = tvErrorMessage;
        hintText = tvHint;
        prefixText = tvPrefix;
        titleText = tvTitle;
        underlineView = viewUnderlineAnimation;
    }

    public static SpeechEditorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SpeechEditorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot true, the view is added to root. With false, root only supplies layout
        // parameters.
        return ViewDataBinding.<SpeechEditorBinding>inflateInternal(inflater, R.layout.view_speech_editor, root, attachToRoot, component);
    }

    public static SpeechEditorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SpeechEditorBinding inflate(LayoutInflater inflater, Object component) {
        // There is no parent and attachToRoot is false, so the view comes back detached and
        // without parent layout parameters.
        return ViewDataBinding.<SpeechEditorBinding>inflateInternal(inflater, R.layout.view_speech_editor, null, false, component);
    }

    public static SpeechEditorBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SpeechEditorBinding bind(View view, Object component) {
        // The lookup uses the view_speech_editor layout id, so the view must have been inflated
        // from that layout.
        return (SpeechEditorBinding) bind(component, view, R.layout.view_speech_editor);
    }
}
