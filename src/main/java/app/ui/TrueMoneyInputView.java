package app.ui;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.FrameLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// The TrueMoney wallet number field of the wallet transfer screen: a phone-number input whose
// clearing is reported to the text listener. Written from its callers.
public class TrueMoneyInputView extends FrameLayout {

    private final EditText editText;
    private Function0<Unit> textListener;

    public TrueMoneyInputView(Context context) {
        this(context, null);
    }

    public TrueMoneyInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_PHONE);
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public EditText getEditText() {
        return editText;
    }

    public String getTextValue() {
        return editText.getText().toString();
    }

    public void setText(String text) {
        editText.setText(text);
    }

    public void clearText() {
        editText.getText().clear();
        if (textListener != null) {
            textListener.invoke();
        }
    }

    /** Hands the current number to the text listener, which checks the form again. */
    public void validateInput() {
        if (textListener != null) {
            textListener.invoke();
        }
    }

    public Function0<Unit> getTextListener() {
        return textListener;
    }

    public void setTextListener(Function0<Unit> listener) {
        textListener = listener;
    }
}
