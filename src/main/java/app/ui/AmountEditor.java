package app.ui;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import kh.com.ucb.ebank.mobilebanking.R;
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.GetCustomerBakongInfoResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// The amount field of the Bakong and wallet transfer screens (and of the minimum-amount dialog): an
// amount input with its currency beside it and an error line below. Written from its callers.
public class AmountEditor extends LinearLayout {

    private final EditText editText;
    private final TextView currencyView;
    private final TextView errorView;
    private final TextView infoView;
    private Function0<Unit> amountListener;
    private Function0<Unit> textChangedListener;
    private Function1<? super String, Unit> onAmountHandler;
    private Function1<? super Boolean, Unit> onLoadingHandler;
    private Function1<? super Double, Unit> onAmountChanged;
    private Function1<? super GetCustomerBakongInfoResponse.Account, Unit> onAccountSelected;
    private Double maximumAmount;

    public AmountEditor(Context context) {
        this(context, null);
    }

    public AmountEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout row = new LinearLayout(context);
        editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        currencyView = new TextView(context);
        errorView = new TextView(context);
        errorView.setTextColor(context.getColor(R.color.red_F76771));
        errorView.setVisibility(View.GONE);
        infoView = new TextView(context);
        infoView.setVisibility(View.GONE);
        row.addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        row.addView(currencyView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(errorView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(infoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (amountListener != null) {
                    amountListener.invoke();
                }
                if (textChangedListener != null) {
                    textChangedListener.invoke();
                }
                if (onAmountHandler != null) {
                    onAmountHandler.invoke(s.toString());
                }
                if (onAmountChanged != null) {
                    onAmountChanged.invoke(getAmountValue());
                }
                if (maximumAmount != null && getAmountValue() > maximumAmount) {
                    setErrorMessage(getContext().getString(R.string.text_khqr_amount_limit_hint));
                }
            }
        });
    }

    public EditText getEditText() {
        return editText;
    }

    // The currency shown beside the amount.
    public void setupAmount(String currency) {
        currencyView.setText(currency);
    }

    public String getCurrencyText() {
        return currencyView.getText().toString();
    }

    public String getCurrencyCode() {
        return getCurrencyText();
    }

    public String getTextValue() {
        return getCurrencyText();
    }

    public String getAmountText() {
        return editText.getText().toString();
    }

    public void setAmountText(String text) {
        editText.setText(text);
    }

    public void setText(String text) {
        setAmountText(text);
    }

    public void setInputText(String text) {
        setAmountText(text);
    }

    public void setAmount(String amount) {
        setAmountText(amount);
    }

    public void setAmount(double amount) {
        setAmountText(String.valueOf(amount));
    }

    // Sets the amount and tells the loading handler whether the amount is still being loaded.
    public void setAmount(String amount, boolean loading) {
        setAmountText(amount);
        if (onLoadingHandler != null) {
            onLoadingHandler.invoke(loading);
        }
    }

    public void updateText(String amount, boolean loading) {
        setAmount(amount, loading);
    }

    // The amount typed, 0 when the field holds no number (grouping commas are ignored).
    public double getAmountValue() {
        try {
            return Double.parseDouble(getAmountText().replace(",", ""));
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }

    public void setMinimumAmount(double minimumAmount) {
        editText.setHint(String.valueOf(minimumAmount));
    }

    // A static QR code leaves the amount to the payer; a dynamic one fixes it.
    public void setStaticQr(boolean isStatic) {
        editText.setEnabled(isStatic);
    }

    public void setFocusable(EditorAmount2 mode) {
        boolean focusable = mode == EditorAmount2.FOCUSABLE_CURRENCY;
        editText.setFocusable(focusable);
        editText.setFocusableInTouchMode(focusable);
    }

    public void setErrorMessage(String message) {
        errorView.setText(message);
        errorView.setVisibility(message == null || message.isEmpty() ? View.GONE : View.VISIBLE);
    }

    // A line of information below the amount (the exchange rate), hidden when empty.
    public void setInfoText(String text) {
        infoView.setText(text);
        infoView.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
    }

    public void clear() {
        editText.getText().clear();
        setErrorMessage(null);
    }

    public void resetInput() {
        clear();
    }

    public Function0<Unit> getAmountListener() {
        return amountListener;
    }

    public void setAmountListener(Function0<Unit> listener) {
        amountListener = listener;
    }

    public void setTextChangedListener(Function0<Unit> listener) {
        textChangedListener = listener;
    }

    public void setOnAmountHandler(Function1<? super String, Unit> handler) {
        onAmountHandler = handler;
    }

    public void setOnLoadingHandler(Function1<? super Boolean, Unit> handler) {
        onLoadingHandler = handler;
    }

    // Tells the screen the amount (as a number) after each change.
    public void setOnAmountChanged(Function1<? super Double, Unit> listener) {
        onAmountChanged = listener;
    }

    // Tells the screen which of the payer's accounts pays (see setCustomerInfo).
    public void setOnAccountSelected(Function1<? super GetCustomerBakongInfoResponse.Account, Unit> listener) {
        onAccountSelected = listener;
    }

    // The payer's accounts: the first one in the field's currency pays (the first one at all if none is).
    public void setCustomerInfo(GetCustomerBakongInfoResponse info) {
        if (info == null || info.getAccount() == null || info.getAccount().isEmpty() || onAccountSelected == null) {
            return;
        }
        GetCustomerBakongInfoResponse.Account chosen = info.getAccount().get(0);
        for (GetCustomerBakongInfoResponse.Account account : info.getAccount()) {
            if (account.getMoney() != null && getCurrencyCode().equalsIgnoreCase(account.getMoney().getCurrency())) {
                chosen = account;
                break;
            }
        }
        onAccountSelected.invoke(chosen);
    }

    // An amount above this (what the paying account holds) shows the limit error.
    public void setMaximumAmount(Double maximumAmount) {
        this.maximumAmount = maximumAmount;
    }
}
