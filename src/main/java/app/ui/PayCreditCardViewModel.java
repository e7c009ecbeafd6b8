package app.ui;

import android.app.Application;
import android.widget.EditText;

import androidx.databinding.ObservableField;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.List;

import kh.com.ucb.ebank.mobilebanking.data.PaymentData;
import kh.com.ucb.ebank.mobilebanking.data.SpecifyAccType;

/**
 * The credit card payment screen's state: the bill of the card (total, minimum, due date), the USD
 * account that pays it and the amount to pay. The next button is enabled once an account is chosen
 * and the amount is above zero and within the account's balance.
 */
public class PayCreditCardViewModel extends AppViewModel {

    public final ObservableField<String> totalAmount = new ObservableField<>("");
    public final ObservableField<String> minimumPaymentDueAmount = new ObservableField<>("");
    public final ObservableField<String> paymentDueDateContent = new ObservableField<>("");
    public final ObservableField<String> paymentAccountContent = new ObservableField<>("");
    public final ObservableField<Boolean> paymentAccountIsSelected = new ObservableField<>(false);
    public final ObservableField<String> avaliableBalance = new ObservableField<>("");
    public final ObservableField<String> avaliableBalanceCurrency = new ObservableField<>("");
    public final ObservableField<Boolean> needShowAvaliable = new ObservableField<>(false);
    public final ObservableField<String> paymentAmount = new ObservableField<>("");
    public final ObservableField<String> transferAmountInput = new ObservableField<>("");
    public final ObservableField<Boolean> isPaymentAmountCurrencyFocus = new ObservableField<>(false);
    public final ObservableField<Boolean> isCreditCardPaymentConditionPass = new ObservableField<>(false);
    public final ObservableField<Boolean> needsRefresh = new ObservableField<>(true);
    public final ObservableField<Integer> selectedPosition = new ObservableField<>(-1);

    private PayCreditCardRepository payCreditCardRepository;
    private FilterAccountPresenter specifyAccountRepository;
    private MessageListener2 navigator;
    private PaymentData paymentData;

    public PayCreditCardViewModel(Application application) {
        super(application);
        selectedPosition.addOnPropertyChangedCallback(new PropertyChangeListener(this));
        transferAmountInput.addOnPropertyChangedCallback(new PropertyChangeCallback(this));
    }

    public void setPayCreditCardRepository(PayCreditCardRepository repository) {
        this.payCreditCardRepository = repository;
    }

    public void setSpecifyAccountRepository(FilterAccountPresenter repository) {
        this.specifyAccountRepository = repository;
    }

    public void setNavigator(MessageListener2 navigator) {
        this.navigator = navigator;
    }

    public void bindPaymentData(PaymentData data) {
        this.paymentData = data;
        totalAmount.set(toAmountText(data.getPaymentAmount()));
        minimumPaymentDueAmount.set(toAmountText(data.getMinPayAmount()));
        paymentDueDateContent.set(data.getPaymentDue());
    }

    /** Asks for the USD accounts that may pay the card; the answer selects the account again. */
    public void loadSpecifyAccounts() {
        navigator.showProgressbar();
        specifyAccountRepository.onAccountTypeSpecified(SpecifyAccType.USD, new FilterAccountCallback2(this));
    }

    public void selectPosition(int position) {
        selectedPosition.set(position);
    }

    public void onAccountSelected(int position) {
        AccountInfo2 account = accountAt(position);
        paymentAccountIsSelected.set(account != null);
        needShowAvaliable.set(account != null);
        if (account != null) {
            paymentAccountContent.set(account.getAccountNumber());
            avaliableBalance.set(toAmountText(account.getAvailableBalance()));
            avaliableBalanceCurrency.set(account.getCurrency());
        }
        validateTransferAmount();
    }

    public void setFocused(boolean focused) {
        isPaymentAmountCurrencyFocus.set(focused);
    }

    /** Pays the whole bill. */
    public void confirm() {
        if (paymentData != null) {
            navigator.showMessage(toAmountText(paymentData.getPaymentAmount()));
        }
    }

    /** Pays the minimum due. */
    public void onConfirm() {
        if (paymentData != null) {
            navigator.showMessage(toAmountText(paymentData.getMinPayAmount()));
        }
    }

    public void validateTransferAmount() {
        AccountInfo2 account = accountAt(selectedPosition.get() == null ? -1 : selectedPosition.get());
        BigDecimal amount = parseAmount(transferAmountInput.get());
        isCreditCardPaymentConditionPass.set(account != null && amount.signum() > 0
                && (account.getAvailableBalance() == null || amount.compareTo(account.getAvailableBalance()) <= 0));
    }

    /** The amount as typed, grouped by thousands with at most two decimals. */
    public String formatAmount(String amount, EditText input) {
        BigDecimal value = parseAmount(amount);
        if (value.signum() == 0 && (amount == null || amount.isEmpty())) {
            return "";
        }
        return toAmountText(value);
    }

    /** The bill with the account and the amount to pay taken from the screen. */
    public PaymentData getSelectedPayment() {
        AccountInfo2 account = accountAt(selectedPosition.get() == null ? -1 : selectedPosition.get());
        if (account != null) {
            paymentData.setTransferOutAccount(account.getAccountNumber());
        }
        paymentData.setActualPayAmount(parseAmount(transferAmountInput.get()));
        return paymentData;
    }

    static MessageListener2 getNavigator(PayCreditCardViewModel viewModel) {
        return viewModel.navigator;
    }

    private AccountInfo2 accountAt(int position) {
        List<AccountInfo2> accounts = SpecifyAccountStore.getInstance().getAccounts(SpecifyAccType.USD);
        return position >= 0 && accounts != null && position < accounts.size() ? accounts.get(position) : null;
    }

    private static BigDecimal parseAmount(String text) {
        if (text == null) {
            return BigDecimal.ZERO;
        }
        try {
            return new BigDecimal(text.replace(",", "").trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    private static String toAmountText(BigDecimal amount) {
        return amount == null ? "" : new DecimalFormat("#,##0.00").format(amount.setScale(2, RoundingMode.DOWN));
    }
}
