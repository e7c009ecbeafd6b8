/*
 * Backs a transfer-target form: it loads bank items, tracks the chosen item and whether its
 * account matches a preset value, validates the typed receiver account and builds a
 * FavoriteAccountBean. Data flows through chained switchMap LiveData: showLoading sets loading,
 * which reloads accounts, and selectedIndex drives selectedAccount, which drives
 * matchesPresetAccount. validateReceiverAccount writes validationCode, which canProceed reads with
 * the other fields before buildResult. Codes are string resource ids, with -1 meaning no error.
 */
package app.ui;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import java.util.ArrayList;
import java.util.List;

import kh.com.ucb.ebank.mobilebanking.R;

import kotlin.jvm.functions.Function1;
import kotlin.text.Regex;

public class TransferViewModel7 extends CardViewModel {
    /**
     * Set once in the static initializer from a derived string.
     */
    public static final String KEY;
    public LiveData<List<BankItem>> accounts;
    public MutableLiveData<Boolean> loading;
    public MutableLiveData<Integer> selectedIndex;
    public LiveData<String> selectedAccount;
    public MutableLiveData<String> receiverName;
    public LiveData<Boolean> matchesPresetAccount;

    static {
        // The key is a seed XOR a constant, XORed again with a BitMixer seed.
        int seed = SeedGenerator.getSeedInt() ^ 0xbd6d77f4;
        short key = (short) (BitMixer.getSeedInt() ^ seed);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int i = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
            // Each index is reduced by the key-table entry XOR (key + i).
            codePoints[i] = strategy.fromIndex(strategy.toIndex(codePoint)
                    - (KeyTable.keys[i % KeyTable.keys.length] ^ (key & i) + (key | i)));
            i = (i & 1) + (i | 1);
        }
        KEY = new String(codePoints, 0, i);
    }

    public TransferViewModel7(Application application) {
        super(application);

        // Starts false, so the first accounts value is an empty list and FastPaymentManager is not
        // called.
        loading = new MutableLiveData<>(false);
        accounts = Transformations.switchMap(loading,
                (Function1<Boolean, LiveData<List<BankItem>>>) enabled -> loadAccounts(enabled)
        );

        // -1 means nothing is selected yet.
        selectedIndex = new MutableLiveData<>(-1);

        selectedAccount = Transformations.switchMap(selectedIndex,
                new ItemSelectionMapper(this));

        receiverName = new MutableLiveData<>("");
        // Recomputed each time selectedAccount changes, yielding a new LiveData holding true or
        // false.
        matchesPresetAccount = Transformations.switchMap(selectedAccount,
                (Function1<String, LiveData<Boolean>>) accountNumber -> {
                    int seed = SeedSource.getSeedInt();
                    short key = (short) ((seed | 0xfffff678) & (~seed | ~-2440));
                    int[] codePoints = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int i = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.nextCodePoint();
                        CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                        int value = strategy.toIndex(codePoint);
                        // Both carry loops add key to sum, so sum ends as three times key; each
                        // index is then reduced by that plus the position.
                        int sum = key;
                        int carry = key;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        carry = key;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        codePoints[i] = strategy.fromIndex(value - (sum + i));
                        int one = 1;
                        while (one != 0) {
                            int partial = i ^ one;
                            one = (i & one) << 1;
                            i = partial;
                        }
                    }
                    // Case is ignored, and each result is wrapped in a fresh MutableLiveData.
                    if (accountNumber.equalsIgnoreCase(new String(codePoints, 0, i))) {
                        return new MutableLiveData<>(true);
                    } else {
                        return new MutableLiveData<>(false);
                    }
                });
    }

    /**
     * Called by the accounts switchMap for each loading value: true loads items and resets
     * loading, false yields an empty list.
     */
    private LiveData loadAccounts(Boolean enabled) {
        if (enabled) {
            loading.setValue(false);

            List<BankItem> items = FastPaymentManager.getInstance().loadItems(true);
            // Null and empty results both become a new empty ArrayList, so observers never receive
            // null.
            if (items == null || items.isEmpty()) {
                return new MutableLiveData<>(new ArrayList<BankItem>());
            } else {
                return new MutableLiveData<>(items);
            }
        } else {
            return new MutableLiveData<>(new ArrayList<BankItem>());
        }
    }

    public void validateReceiverAccount() {
        // The receiver account text is read from cardNumberError, and the outcome goes to
        // validationCode for canProceed.
        String account = cardNumberError.getValue();
        // Null, empty and text judged empty by AccountTextUtils all give the blank-field message.
        if (account == null || account.length() <= 0
                || AccountTextUtils.isEmptyText(account)) {
            validationCode.setValue(R.string.text_cannot_be_blank);
        } else {
            int seed = RandomSource.nextInt();
            // Kotlin Regex.matches requires the whole account text to fit the decoded pattern, not
            // just part of it.
            if (!new Regex(KeyTable.decode("", (short) (~2462 & seed | ~seed & 0x99e))).matches(account)) {
                validationCode.setValue(R.string.input_error_local_receiver_account_alert);
            } else if (!StringUtils2.isValidFormat(account)) {
                validationCode.setValue(R.string.activate_credit_card_wrong_format);
            } else {
                // -1 marks the account valid; canProceed treats any value of 0 or more as an
                // error.
                validationCode.setValue(-1);
            }
        }
    }

    public void showLoading() {
        // Setting true triggers the accounts switchMap, which calls loadAccounts.
        loading.setValue(true);
    }

    @Override
    public boolean canProceed() {
        // Each failing check returns false at once; only when all pass can the form proceed.
        if (selectedAccount.getValue() == null || selectedAccount.getValue().isEmpty()
                || cardNumber.getValue() == null || cardNumber.getValue().isEmpty()) {
            return false;
        }

        // An errorCode of 0 or more counts as an error; null or negative counts as none.
        if (this.errorCode.getValue() != null && this.errorCode.getValue() >= 0) {
            return false;
        }

        // Receiver checks apply only when matchesPresetAccount is known to be false: the typed
        // account must then be present and validationCode negative; a null value skips this block.
        if (matchesPresetAccount.getValue() != null && !matchesPresetAccount.getValue()
                && (cardNumberError.getValue() == null || cardNumberError.getValue().isEmpty()
                || validationCode.getValue() != null && validationCode.getValue() >= 0)) {
            return false;
        }

        if (resultMessage.getValue() == null || resultMessage.getValue().isEmpty()) {
            return false;
        }

        return true;
    }

    @Override
    public FavoriteAccountBean buildResult() {
        FavoriteAccountBean bean = new FavoriteAccountBean();
        bean.setSelectedAccount(selectedAccount.getValue());
        bean.setCardNumber(cardNumber.getValue());

        bean.setResultMessage(resultMessage.getValue());
        bean.setReceiverName(receiverName.getValue());

        // A matched account leaves the receiver account unset; otherwise the typed text from
        // cardNumberError is stored with the UNMATCHED type code.
        if (matchesPresetAccount.getValue() != null && matchesPresetAccount.getValue()) {
            bean.setTransferType(TransferType2.MATCHED.getCode());
        } else {
            bean.setReceiverAccount(cardNumberError.getValue());
            bean.setTransferType(TransferType2.UNMATCHED.getCode());
        }
        return bean;
    }
}
