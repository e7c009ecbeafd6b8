package app.ui;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import kh.com.ucb.ebank.mobilebanking.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// The amount field of the transfer form: an amount input with a currency choice beside it, an error
// line and a line shown while the amount is over the limit. Written from its callers.
public class AmountInputField extends LinearLayout {

    private final EditText editText;
    private final Spinner currencySpinner;
    private final TextView errorView;
    private final TextView limitView;
    private final List<String> currencies = new ArrayList<>();
    private Function1<? super String, Unit> amountChangeListener;
    private Function1<? super String, Unit> textChangeListener;
    private Function0<Unit> clearListener;
    private boolean amountChanged;

    public AmountInputField(Context context) {
        this(context, null);
    }

    public AmountInputField(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout row = new LinearLayout(context);
        editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        currencySpinner = new Spinner(context);
        currencySpinner.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, currencies));
        errorView = new TextView(context);
        errorView.setTextColor(context.getColor(R.color.red_F76771));
        errorView.setVisibility(View.GONE);
        limitView = new TextView(context);
        limitView.setText(R.string.text_khqr_amount_limit_hint);
        limitView.setVisibility(View.GONE);
        row.addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        row.addView(currencySpinner, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(errorView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(limitView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        currencySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (amountChangeListener != null) {
                    amountChangeListener.invoke(currencies.get(position));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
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

    public EditText getEditText() {
        return editText;
    }

    /** The currency chosen in the field's list, or "" before there is one. */
    public String selectedCurrency() {
        Object item = currencySpinner.getSelectedItem();
        return item == null ? "" : item.toString();
    }

    /** Shows an amount; with notify false the text listener does not hear of it. */
    public void setAmount(String amount, boolean notify) {
        Function1<? super String, Unit> listener = textChangeListener;
        if (!notify) {
            textChangeListener = null;
        }
        editText.setText(amount);
        textChangeListener = listener;
    }

    /** Whether the amount was changed since the form last set it (the form's isAmountChanged). */
    public void setAmountChanged(boolean changed) {
        amountChanged = changed;
    }

    public boolean isAmountEmpty() {
        return editText.getText().length() == 0;
    }

    /** Chooses a currency of the list. */
    public void setCurrency(String currency) {
        int index = currencies.indexOf(currency);
        if (index >= 0) {
            currencySpinner.setSelection(index);
        }
    }

    public void setCurrencies(List<String> list) {
        currencies.clear();
        currencies.addAll(list);
        ((ArrayAdapter<?>) currencySpinner.getAdapter()).notifyDataSetChanged();
    }

    public void setError(String message) {
        errorView.setText(message);
        errorView.setVisibility(message == null || message.isEmpty() ? View.GONE : View.VISIBLE);
    }

    public void setHint(String hint) {
        editText.setHint(hint);
    }

    public void showLimitInfo(boolean overLimit) {
        limitView.setVisibility(overLimit ? View.VISIBLE : View.GONE);
    }

    public void setEditable(boolean editable) {
        editText.setFocusable(editable);
        editText.setFocusableInTouchMode(editable);
        currencySpinner.setEnabled(editable);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        editText.setEnabled(enabled);
        currencySpinner.setEnabled(enabled);
    }

    /** Whether the currency beside the amount may be changed (a single-currency form fixes it). */
    public void setCurrencySelectable(boolean selectable) {
        currencySpinner.setEnabled(selectable);
    }

    /** Hears the amount input gaining (true) and losing (false) focus. */
    public void setOnAmountFocusListener(Function1<? super Boolean, Unit> listener) {
        editText.setOnFocusChangeListener((view, hasFocus) -> listener.invoke(hasFocus));
    }

    public void setAmountChangeListener(Function1<? super String, Unit> listener) {
        amountChangeListener = listener;
    }

    public void setTextChangeListener(Function1<? super String, Unit> listener) {
        textChangeListener = listener;
    }

    public void setClearListener(Function0<Unit> listener) {
        clearListener = listener;
    }
}
