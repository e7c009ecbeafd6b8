package app.ui;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.List;

import kh.com.ucb.ebank.mobilebanking.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// The amount field of the transfer screens (view_amount_editor): the amount input, the currency it is
// in (picked from the currencies the screen hands in), a hint line, an error line and the over-limit mark.
public class AmountInputField extends FrameLayout {
    private final EditText editText;
    private final TextView currencyText;
    private final TextView hintText;
    private final TextView errorText;
    private final View limitMark;
    private final List<String> currencies = new ArrayList<>();
    private boolean currencySelectable = true;
    private Function0<Unit> clearListener;
    private Function1<String, Unit> textChangeListener;
    private Function1<String, Unit> currencyListener;

    public AmountInputField(Context context) {
        this(context, null);
    }

    public AmountInputField(Context context, AttributeSet attrs) {
        super(context, attrs);
        View root = LayoutInflater.from(context).inflate(R.layout.view_amount_editor, this, true);
        editText = root.findViewById(R.id.et_edit_layout);
        currencyText = root.findViewById(R.id.layoutCurrency);
        hintText = root.findViewById(R.id.tv_edit_layout_hint);
        errorText = root.findViewById(R.id.tv_edit_layout_error_message);
        limitMark = root.findViewById(R.id.img_select_hint_error_hint);
        limitMark.setVisibility(View.GONE);
        errorText.setVisibility(View.GONE);
        currencyText.setOnClickListener(v -> pickCurrency());
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0 && clearListener != null) {
                    clearListener.invoke();
                } else if (textChangeListener != null) {
                    textChangeListener.invoke(s.toString());
                }
            }
        });
    }

    private void pickCurrency() {
        if (!currencySelectable || currencies.size() < 2) {
            return;
        }
        String[] items = currencies.toArray(new String[0]);
        new AlertDialog.Builder(getContext())
                .setItems(items, (dialog, which) -> setCurrency(items[which]))
                .show();
    }

    private void setCurrency(String currency) {
        currencyText.setText(currency);
        if (currencyListener != null) {
            currencyListener.invoke(currency);
        }
    }

    public EditText getEditText() {
        return editText;
    }

    public String getCurrency() {
        return currencyText.getText().toString();
    }

    // Hands in the currencies to pick from; the first is taken unless the current one is among them.
    public void setCurrencies(List<String> list) {
        currencies.clear();
        currencies.addAll(list);
        if (!currencies.isEmpty() && !currencies.contains(getCurrency())) {
            setCurrency(currencies.get(0));
        }
    }

    public void setCurrencySelectable(boolean selectable) {
        currencySelectable = selectable;
    }

    public void setClearListener(Function0<Unit> listener) {
        clearListener = listener;
    }

    public void setTextChangeListener(Function1<String, Unit> listener) {
        textChangeListener = listener;
    }

    public void setAmountChangeListener(Function1<String, Unit> listener) {
        currencyListener = listener;
    }

    public void setError(String error) {
        boolean show = error != null && !error.isEmpty();
        errorText.setText(show ? error : "");
        errorText.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setHint(String hint) {
        hintText.setText(hint);
    }

    public void showLimitInfo(boolean overLimit) {
        limitMark.setVisibility(overLimit ? View.VISIBLE : View.GONE);
    }

    public void setEditable(boolean editable) {
        editText.setEnabled(editable);
        currencyText.setEnabled(editable);
    }
}
