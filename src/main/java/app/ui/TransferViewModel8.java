/*
 * Abstract base view model for a funds transfer form, holding its inputs, flags and derived values
 * as LiveData. The Boolean request fields act as triggers: requestAccountLoad, requestBankLoad and
 * requestOptionLoad set one to true. That makes its switchMap call a loader, which resets the
 * trigger and reads a subclass method or a repository method found by reflection. The selected
 * account index drives the account number and money values, and loading the number also reruns
 * checkBalance and the subclass's refreshSelection. Subclasses supply the account and bank lists
 * and the submit step, which confirmTransfer runs only after isDifferentAccount passes.
 */
package app.ui;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import kh.com.ucb.ebank.mobilebanking.R;
import kh.com.ucb.ebank.mobilebanking.transfer.data.BalanceAndAgreementResponse;
import kh.com.ucb.ebank.mobilebanking.transfer.data.CurrencyEnumType;

import kotlin.jvm.functions.Function1;

public abstract class TransferViewModel8 extends FundsTransferViewModel {
    /**
     * Both helpers receive this during field initialization, which runs before any subclass field
     * or constructor body, so subclass state is not yet set when they are created.
     */
    protected ResponseHandler presenter = new DescriptionObserver2(this);
    protected ReadableCallback interactor = new BalanceResponseCallback(this);

    /**
     * Trigger for accountList: only a true value loads accounts, and the loader sets it back to
     * false.
     */
    public MutableLiveData<Boolean> accountLoadRequest = new MutableLiveData<>(Boolean.valueOf(false));
    public MutableLiveData<Boolean> bankListRequest = new MutableLiveData<>(Boolean.valueOf(false));
    public MutableLiveData<Boolean> busy = new MutableLiveData<>(Boolean.valueOf(false));
    public MutableLiveData<Boolean> listRequest = new MutableLiveData<>(Boolean.valueOf(false));
    /**
     * Index into getUserAccountList(), with -1 meaning no account is chosen; selectedAccountNumber
     * and selectedMoney both recompute whenever it changes.
     */
    public MutableLiveData<Integer> selectedAccountIndex = new MutableLiveData<>(Integer.valueOf(-1));
    /**
     * switchMap runs the loader only while the result is observed, so getValue() returns null
     * before anything observes it.
     */
    public LiveData<String> selectedAccountNumber = Transformations.switchMap(selectedAccountIndex, new Function1<Integer, LiveData<String>>() {
        public LiveData<String> invoke(Integer i) {
            return TransferViewModel8.this.loadAccountNumber(i);
        }
    });
    public LiveData<List<BalanceAndAgreementResponse.AccountBean>> accountList = Transformations.switchMap(accountLoadRequest, new Function1<Boolean, LiveData<List<BalanceAndAgreementResponse.AccountBean>>>() {
        public LiveData<List<BalanceAndAgreementResponse.AccountBean>> invoke(Boolean bool) {
            return TransferViewModel8.this.loadAccountList(bool);
        }
    });
    public MutableLiveData<String> accountNumberInput = new MutableLiveData<>("");
    /**
     * Holds a string resource id for the account input error, or -1 when there is none.
     */
    public MutableLiveData<Integer> inputError = new MutableLiveData<>(-1);
    public MutableLiveData<String> secondaryText = new MutableLiveData<>("");
    public MutableLiveData<String> detailText = new MutableLiveData<>("");
    public MutableLiveData<Integer> messageId = new MutableLiveData<>(-1);
    public MutableLiveData<String> description = new MutableLiveData<>("");
    public MutableLiveData<Integer> statusId = new MutableLiveData<>(-1);
    public LiveData<List<FavoriteAccountBean>> bankList = Transformations.switchMap(bankListRequest, new Function1<Boolean, LiveData<List<FavoriteAccountBean>>>() {
        public LiveData<List<FavoriteAccountBean>> invoke(Boolean bool) {
            return TransferViewModel8.this.loadBankList(bool);
        }
    });
    public MutableLiveData<String> amountInput = new MutableLiveData<>("");
    public MutableLiveData<String> currencyLabel = new MutableLiveData<>("");
    public MutableLiveData<String> summary = new MutableLiveData<>("");
    /**
     * Besides returning the money, the loader sets currencyLabel each time the selection changes.
     */
    public LiveData<BalanceAndAgreementResponse.AccountBean.MoneyBean> selectedMoney = Transformations.switchMap(selectedAccountIndex, new Function1<Integer, LiveData<BalanceAndAgreementResponse.AccountBean.MoneyBean>>() {
        public LiveData<BalanceAndAgreementResponse.AccountBean.MoneyBean> invoke(Integer num) {
            return TransferViewModel8.this.loadSelectedMoney(num);
        }
    });
    public MutableLiveData<Boolean> amountFocused = new MutableLiveData<>(Boolean.valueOf(false));
    /**
     * Starts true so no shortage is shown before checkBalance has compared an amount.
     */
    public MutableLiveData<Boolean> balanceSufficient = new MutableLiveData<>(Boolean.valueOf(true));
    /**
     * Position in the repository's purpose list; accountNumber shows the text of that entry.
     */
    public MutableLiveData<Integer> accountPosition = new MutableLiveData<>(-1);
    public LiveData<String> accountNumber = Transformations.switchMap(accountPosition, new Function1<Integer, LiveData<String>>() {
        public LiveData<String> invoke(Integer num) {
            return TransferViewModel8.this.loadAccountNumberAt(num);
        }
    });
    public LiveData<List<String>> optionList = Transformations.switchMap(listRequest, new Function1<Boolean, LiveData<List<String>>>() {
        public LiveData<List<String>> invoke(Boolean bool) {
            return TransferViewModel8.this.loadOptionList(bool);
        }
    });
    public MutableLiveData<Boolean> submitEnabled = new MutableLiveData<>(Boolean.valueOf(false));
    public MutableLiveData<String> remarkInput = new MutableLiveData<>("");
    public MutableLiveData<Boolean> remarkValid = new MutableLiveData<>(Boolean.valueOf(false));
    public MutableLiveData<Boolean> confirmEnabled = new MutableLiveData<>(Boolean.valueOf(false));

    public TransferViewModel8(Application application) {
        super(application);
    }

    public abstract void handleEvent( AccountsResponse accountsResponse);

    public abstract List<FavoriteAccountBean> getBankList();

    public abstract void refreshSelection();

    public abstract void submitTransfer() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;

    public abstract List<BalanceAndAgreementResponse.AccountBean> getUserAccountList();

    public abstract void onAccountSelected(int i);

    /**
     * Registers presenter with the repository by calling a one-argument method whose class,
     * parameter type and name are decoded at run time. Nothing happens when repository is null.
     * Otherwise loading is set to true, and this method does not clear it. Any failure propagates
     * unwrapped through rethrow.
     */
    public void attachPresenter() {
        try {
            if (this.repository != null) {
                loading.setValue(true);
                // registers the presenter on the repository through a method resolved by its encoded name
                Class<?> repositoryClass = Class.forName(KeyTable.decodeClassName("", (short) (RandomSource3.nextInt3() ^ -10089)));
                Class<?>[] parameterTypes = new Class[1];
                parameterTypes[0] = Class.forName(TextCipher.decodeClassName("", (short) (KeySource.nextInt() ^ -7049)));
                Method method = repositoryClass.getMethod(NameCipher.decodeMethodName("", (short) (SaltSource.nextInt() ^ -21171),
                        (short) (SaltSource.nextInt() ^ -17931)), parameterTypes);
                try {
                    method.setAccessible(true);
                    method.invoke(this.repository, this.presenter);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Returns an empty string for a negative index or a missing list; otherwise it reruns the
     * balance check and the subclass refresh for the new selection, then returns the chosen
     * account's number.
     */
    private LiveData<String> loadAccountNumber(Integer pos) {
        MutableLiveData<String> _publisher = new MutableLiveData<>("");
        List<BalanceAndAgreementResponse.AccountBean> accountBeanList = getUserAccountList();
        if (pos.intValue() < 0 || accountBeanList == null) {
            return _publisher;
        }
        // checkBalance reads selectedAccountIndex, which already holds pos here because this
        // loader runs on its change.
        checkBalance();
        refreshSelection();
        return new MutableLiveData(accountBeanList.get(pos.intValue()).getAccount());
    }

    /**
     * A false trigger yields an empty list. A true one clears the trigger, then publishes the
     * accounts, or an empty list plus the NO_ACCOUNT state when there are none.
     */
    private LiveData<List<BalanceAndAgreementResponse.AccountBean>> loadAccountList(Boolean trigger) {
        if (!trigger.booleanValue()) {
            return new MutableLiveData(new ArrayList());
        }
        accountLoadRequest.setValue(false);
        List<BalanceAndAgreementResponse.AccountBean> accountBeanList = getUserAccountList();
        if (accountBeanList == null || accountBeanList.size() <= 0) {
            uiState.setValue(EnumType.NO_ACCOUNT);
            return new MutableLiveData(new ArrayList());
        }
        return new MutableLiveData(accountBeanList);
    }

    /**
     * Same pattern as loadAccountList for the favorites list, signalling NO_FAVORITE when the
     * subclass returns none.
     */
    private LiveData<List<FavoriteAccountBean>> loadBankList(Boolean trigger) {
        if (!trigger.booleanValue()) {
            return new MutableLiveData(new ArrayList());
        }
        bankListRequest.setValue(false);
        List<FavoriteAccountBean> bankBeanList = getBankList();
        if (bankBeanList == null || bankBeanList.size() <= 0) {
            uiState.setValue(EnumType.NO_FAVORITE);
            return new MutableLiveData(new ArrayList());
        }
        return new MutableLiveData(bankBeanList);
    }

    /**
     * Returns a blank MoneyBean when there are no accounts; otherwise it sets currencyLabel from
     * the chosen account's currency enum and returns that account's money.
     */
    private LiveData<BalanceAndAgreementResponse.AccountBean.MoneyBean> loadSelectedMoney(Integer integer) {
        if (getUserAccountList() == null || getUserAccountList().size() <= 0) {
            return new MutableLiveData(new BalanceAndAgreementResponse.AccountBean.MoneyBean());
        }
        BalanceAndAgreementResponse.AccountBean accountBean = getUserAccountList().get(integer.intValue());
        currencyLabel.setValue(CurrencyEnumType.getCurrency(accountBean.getMoney().getCurrencyEnumType()));
        return new MutableLiveData(accountBean.getMoney());
    }

    /**
     * Returns the text of the purpose entry at pos. The entries come from a DescriptionResponse
     * returned by a reflected no-argument repository method. A negative pos or a null list gives
     * an empty string.
     */
    private LiveData<String> loadAccountNumberAt(Integer pos) {
        try {
            // decode the repository class name
            short key = (short) (RandomSource.nextInt() ^ 29609);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                // Each value is reduced by KEYS[index % KEYS.length] ^ (key + index); with four
                // keys, index 6 uses KEYS[2].
                short mask = KeyTable.KEYS[index % KeyTable.KEYS.length];
                codePoints[index] = codec.fromValue(value - (mask ^ (key + index)));
                index++;
            }
            Class<?> repositoryClass = Class.forName(new String(codePoints, 0, index));
            Method method = repositoryClass.getMethod(KeyTable.decodeMethodName("", (short) (KeySource.nextInt() ^ -22667)));
            Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(this.repository);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The cast throws ClassCastException if the reflected method returns another type.
            List<PurposeItem> PurposeItemList = ((DescriptionResponse) result).getPurposes();
            if (pos.intValue() < 0 || PurposeItemList == null) {
                return new MutableLiveData("");
            }
            return new MutableLiveData(PurposeItemList.get(pos.intValue()).getText());
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * A false trigger yields an empty list. A true one clears the trigger, calls a reflected
     * no-argument repository method and publishes its list; a null or empty result gives a new
     * empty list.
     */
    private LiveData<List<String>> loadOptionList(Boolean trigger) {
        try {
            if (!trigger.booleanValue()) {
                return new MutableLiveData(new ArrayList());
            }
            listRequest.setValue(false);
            Class<?> repositoryClass = Class.forName(KeyTable.decodeTypeName("", (short) (KeySource.nextInt() ^ -16475)));
            Method method = repositoryClass.getMethod(TextCipher.decodeMethodName("", (short) (MaskSource.nextInt() ^ 28914)));
            Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(this.repository);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            List<String> options = (List) result;
            if (options == null || options.size() <= 0) {
                return new MutableLiveData(new ArrayList());
            }
            return new MutableLiveData(options);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Sets inputError to a message resource for blank input or for input StringUtils2.isPlainText
     * rejects, and to -1 when the input passes. Null counts as blank because TextUtils.isEmpty
     * treats it as empty.
     */
    public void validateAccountInput() {
        String userInput = accountNumberInput.getValue();
        if (TextUtils.isEmpty(userInput)) {
            inputError.setValue(Integer.valueOf(R.string.text_cannot_be_blank));
        } else if (!StringUtils2.isPlainText(userInput)) {
            inputError.setValue(Integer.valueOf(R.string.input_error_not_allow_any_special_symbol));
        } else {
            inputError.setValue(-1);
        }
    }

    public void validateRemark() {
        String userInput = remarkInput.getValue();
        if (userInput == null || StringUtils2.isPlainText(userInput)) {
            remarkValid.setValue(false);
        } else {
            remarkValid.setValue(true);
        }
    }

    /**
     * Gaining focus sets the flag. On losing focus it stays true only if amount text exists, so an
     * empty field gives false and "5" gives true.
     */
    public void onAmountFocusChanged(boolean focused) {
        if (focused) {
            amountFocused.setValue(true);
        } else {
            amountFocused.setValue(Boolean.valueOf(amountInput.getValue() != null && amountInput.getValue().length() > 0));
        }
    }

    /**
     * Compares the selected account's available balance with the typed amount, only when an
     * account is selected and the amount has text. Sufficient means balance >= amount, so a
     * balance of 100.0 with amount 100 gives true, while 100.01 gives false.
     */
    public void checkBalance() {
        if (selectedAccountIndex.getValue() != null && selectedAccountIndex.getValue().intValue() >= 0 && amountInput.getValue() != null && !AccountTextUtils.isEmptyText(amountInput.getValue())) {
            BalanceAndAgreementResponse.AccountBean currentSelectedAccount = getUserAccountList().get(selectedAccountIndex.getValue().intValue());
            String trimmedAmount = amountInput.getValue().trim();
            // decode the pattern of characters stripped from the amount
            short key = (short) (RandomSource.nextInt() ^ 22094);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                // Each value gets KEYS[index % KEYS.length] ^ (2 * key + index) added, so the key
                // counts twice in this mask.
                int mask = KeyTable.KEYS[index % KeyTable.KEYS.length] ^ (key + key + index);
                codePoints[index] = codec.fromValue(mask + value);
                index++;
            }
            // replaceAll treats the decoded text as a regular expression; if what remains is not a
            // number, Double.parseDouble throws NumberFormatException.
            double inputAmount = Double.parseDouble(trimmedAmount.replaceAll(new String(codePoints, 0, index), ""));
            double inputBalanceDouble = currentSelectedAccount.getMoney().getAvailableBalance().doubleValue();
            balanceSufficient.setValue(Boolean.valueOf(inputBalanceDouble >= inputAmount));
        }
    }

    /**
     * Returns false with NO_ACCOUNT when nothing is selected, and false with SAME_ACCOUNT when the
     * typed number equals the selected one ignoring case; otherwise it returns true.
     */
    public boolean isDifferentAccount() {
        if (selectedAccountIndex.getValue() == null || selectedAccountIndex.getValue().intValue() < 0) {
            uiState.setValue(EnumType.NO_ACCOUNT);
            return false;
        }else if (selectedAccountNumber.getValue().equalsIgnoreCase(accountNumberInput.getValue())) {
            uiState.setValue(EnumType.SAME_ACCOUNT);
            return false;
        }else {
            return true;
        }
    }

    /**
     * Returns true at the first favorite with the same bank name and either the same receiver
     * account or a transfer type equal to transferType's value; all comparisons are exact and
     * case-sensitive.
     */
    protected boolean hasMatchingBank( String bankName, String account,  TransferType2 transferType) {
        List<FavoriteAccountBean> bankBeans = getBankList();
        for (FavoriteAccountBean bean : bankBeans) {
            if (bean.getBankName().equals(bankName) && (bean.getReceiverAccount().equals(account) || bean.getTransferType().equals(transferType.getValue()))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each request method sets its trigger to true, which makes the matching switchMap run its
     * loader while the result is observed.
     */
    public void requestAccountLoad() {
        accountLoadRequest.setValue(true);
    }

    public void requestOptionLoad() {
        listRequest.setValue(true);
    }

    public void requestBankLoad() {
        bankListRequest.setValue(true);
    }

    /**
     * Runs the subclass's submitTransfer only when isDifferentAccount passes; otherwise the
     * uiState it set carries the reason.
     */
    public void confirmTransfer() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException  {
        if (isDifferentAccount()) {
            submitTransfer();
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
