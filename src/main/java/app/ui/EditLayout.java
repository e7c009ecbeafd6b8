package app.ui;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.InverseBindingListener;
import androidx.transition.ChangeBounds;
import androidx.transition.Transition;

import kh.com.ucb.ebank.mobilebanking.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// A text field with a label above it and an error line below it. The label sits in the field while
// the field is empty and without focus (the hint), and moves up once the field has focus or text.
public class EditLayout extends FrameLayout {

    // The views of the field, as callers reach them.
    public static final class Parts {
        public final ConstraintLayout rootLayout;
        public final TextView titleText;
        public final FrameLayout inputField;
        public final EditText codeEdit;
        public final TextView errorText;

        Parts(Context context) {
            rootLayout = new ConstraintLayout(context);
            titleText = new TextView(context);
            inputField = new FrameLayout(context);
            codeEdit = new EditText(context);
            errorText = new TextView(context);
            titleText.setId(View.generateViewId());
            inputField.setId(View.generateViewId());
            errorText.setId(View.generateViewId());
            codeEdit.setInputType(InputType.TYPE_CLASS_TEXT);
            inputField.addView(codeEdit, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            errorText.setTextColor(context.getColor(R.color.red_F76771));
            errorText.setVisibility(View.GONE);
            rootLayout.addView(titleText, new ConstraintLayout.LayoutParams(0, ConstraintLayout.LayoutParams.WRAP_CONTENT));
            rootLayout.addView(inputField, new ConstraintLayout.LayoutParams(0, ConstraintLayout.LayoutParams.WRAP_CONTENT));
            rootLayout.addView(errorText, new ConstraintLayout.LayoutParams(0, ConstraintLayout.LayoutParams.WRAP_CONTENT));
        }
    }

    private final Parts parts;
    private final ConstraintSet constraints = new ConstraintSet();
    private final Transition transition = new ChangeBounds();
    private Function1<Boolean, Unit> focusListener;
    private Function1<Boolean, Unit> focusChangedListener;
    private Function1<String, Unit> inputListener;
    private Function1<String, Unit> cleanFocusListener;
    private boolean hintVisible = true;
    private EditorState state = EditorState.DISABLED;

    public EditLayout(Context context) {
        this(context, null);
    }

    public EditLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        parts = new Parts(context);
        addView(parts.rootLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        constraints.clone(parts.rootLayout);
        layoutParts(true);
        parts.codeEdit.setOnFocusChangeListener((view, hasFocus) -> onFocusChanged(hasFocus));
        parts.codeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (inputListener != null) {
                    inputListener.invoke(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void onFocusChanged(boolean hasFocus) {
        setState(hasFocus ? EditorState.FOCUSED : EditorState.DISABLED);
        updateLabelState();
        if (focusListener != null) {
            focusListener.invoke(hasFocus);
        }
        if (focusChangedListener != null) {
            focusChangedListener.invoke(hasFocus);
        }
        if (!hasFocus && cleanFocusListener != null) {
            cleanFocusListener.invoke(getText());
        }
    }

    // Title over the input, or (as hint) in its place.
    private void layoutParts(boolean hint) {
        int title = parts.titleText.getId();
        int input = parts.inputField.getId();
        int error = parts.errorText.getId();
        constraints.connect(title, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
        constraints.connect(title, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
        constraints.connect(title, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
        constraints.connect(input, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
        constraints.connect(input, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
        if (hint) {
            constraints.connect(input, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
        } else {
            constraints.connect(input, ConstraintSet.TOP, title, ConstraintSet.BOTTOM);
        }
        constraints.connect(error, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
        constraints.connect(error, ConstraintSet.TOP, input, ConstraintSet.BOTTOM);
        constraints.applyTo(parts.rootLayout);
        parts.titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, hint ? 16f : 12f);
    }

    public Parts getBinding() {
        return parts;
    }

    public EditText getEditText() {
        return parts.codeEdit;
    }

    public ConstraintSet getConstraints() {
        return constraints;
    }

    public Transition getTransitionFor() {
        return transition;
    }

    public int getTextColor() {
        return state == EditorState.FOCUSED ? R.color.blue_111D5C : R.color.gray_BEBEBE;
    }

    public boolean isHintVisible() {
        return hintVisible;
    }

    public void setHintVisible(boolean visible) {
        hintVisible = visible;
    }

    public void setState(EditorState state) {
        this.state = state;
    }

    // The label is a hint only while the field is empty and has no focus.
    public void updateLabelState() {
        boolean hint = state != EditorState.FOCUSED && getText().isEmpty();
        if (hint != hintVisible) {
            hintVisible = hint;
            layoutParts(hint);
        }
        parts.titleText.setTextColor(getContext().getColor(getTextColor()));
    }

    public void refresh() {
        updateLabelState();
    }

    public void setTitle(String title) {
        parts.titleText.setText(title);
    }

    public String getText() {
        return parts.codeEdit.getText().toString();
    }

    public String getInputText() {
        return getText();
    }

    public String getValue() {
        return getText();
    }

    public void setInputText(String text) {
        setInputText(text, true);
    }

    // Puts text in the field; notify=false keeps the input listener from hearing it.
    public void setInputText(String text, boolean notify) {
        Function1<String, Unit> listener = inputListener;
        if (!notify) {
            inputListener = null;
        }
        parts.codeEdit.setText(text);
        parts.codeEdit.setSelection(parts.codeEdit.getText().length());
        inputListener = listener;
        updateLabelState();
    }

    public void setValue(String text, boolean notify) {
        setInputText(text, notify);
    }

    public void setErrorText(String error) {
        boolean show = error != null && !error.isEmpty();
        parts.errorText.setText(show ? error : "");
        parts.errorText.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setError(String error) {
        setErrorText(error);
    }

    public void setErrorMessage(String error) {
        setErrorText(error);
    }

    public void setFocusListener(Function1<Boolean, Unit> listener) {
        focusListener = listener;
    }

    public void setTextChangeListener(Function1<Boolean, Unit> listener) {
        focusChangedListener = listener;
    }

    public void setOnFocusChangedListener(Function1<Boolean, Unit> listener) {
        focusChangedListener = listener;
    }

    public void setInputListener(Function1<String, Unit> listener) {
        inputListener = listener;
    }

    // Hears the text once the input loses focus (to tidy it, e.g. format an amount).
    public void setCleanFocusListener(Function1<String, Unit> listener) {
        cleanFocusListener = listener;
    }

    // Data binding of android:text
    public static String getBoundText(EditLayout layout) {
        return layout.getText();
    }

    public static void setBoundText(EditLayout layout, String text) {
        if (text != null && !text.equals(layout.getText())) {
            layout.setInputText(text, false);
        }
    }

    public static void bindText(EditLayout layout, String text) {
        setBoundText(layout, text);
    }

    public static void setTextAttrChanged(EditLayout layout, InverseBindingListener listener) {
        if (listener != null) {
            layout.getEditText().addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    listener.onChange();
                }
            });
        }
    }

    public static void bindTextChangedListener(EditLayout layout, InverseBindingListener listener) {
        setTextAttrChanged(layout, listener);
    }
}
