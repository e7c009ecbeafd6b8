/*
 * Backs a merchant payment form. It checks the typed amount against the chosen account's balance,
 * checks a merchant code against the payment-service list, and loads and stores recent entries per
 * language. Field changes from the binding flow through observable fields: beginValidation and
 * selectHistory change fields whose callbacks were registered in the constructor, and
 * updatePayEnabled recomputes payEnabled and then clears inProgress. Continuing the payment runs
 * onContinueClicked, then verifyMerchant, then fetchMerchantInfo, which hands a callback to the
 * repository. Most helpers resolve a class and a static method by name at run time, invoke it
 * reflectively, and rethrow any failure unchecked through sneakyThrow.
 */
package app.ui;

import android.app.Application;

import androidx.databinding.ObservableField;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kh.com.ucb.ebank.mobilebanking.payments.data.GetPaymentServiceListResponse;
import kh.com.ucb.ebank.mobilebanking.payments.data.MerchantInfoData;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no lock, and its fields are read and written from binding callbacks. setNavigator and
 * setRepository must run before any method that calls navigator or repository, or those calls hit
 * a NullPointerException.
 */
public class PaymentViewModel2 extends BaseViewModel<MerchantPaymentView> {
    MerchantPaymentView navigator;
    CollectAccountPresenter repository;
    /**
     * Each public observable field is a binding target. Setting a new value notifies its
     * listeners, and setting an equal value does not.
     */
    public ObservableField<String> sourceAccount         = new ObservableField<>();
    public ObservableField<String> amountInput           = new ObservableField<>();
    /**
     * Holds the selected account's balance as text. updateSelectedAccount writes it, and
     * isAmountInRange reads it back as a number to compare with the typed amount.
     */
    public ObservableField<String> amount;
    public ObservableField<Boolean> amountValid          = new ObservableField<>(true);
    public ObservableField<String> accountName           = new ObservableField<>();
    public ObservableField<String> selectedHistory       = new ObservableField<>("");
    public ObservableField<String> amountText            = new ObservableField<>("");
    /**
     * Starts false, so the pay button stays off until updatePayEnabled has passed every check at
     * least once.
     */
    public ObservableField<Boolean> payEnabled           = new ObservableField<>(false);
    /**
     * The constructor attaches a change callback to this field, so setting it true or false
     * triggers that handler.
     */
    public ObservableField<Boolean> inProgress           = new ObservableField<>(false);
    public ObservableField<String> languageCode          = new ObservableField<>("");
    // the names that the form's binding (TransferBalanceBinding) reads: the confirm button's state,
    // the balance check and the chosen account are the fields above; the merchant's values its own
    public ObservableField<Boolean> buttonEnable         = payEnabled;
    public ObservableField<Boolean> isBalancePass        = amountValid;
    public ObservableField<String> account               = accountName;
    public ObservableField<String> title                 = new ObservableField<>("");
    public ObservableField<String> imageURL              = new ObservableField<>("");
    public ObservableField<String> eCollectCodeByMain    = new ObservableField<>("");
    public ObservableField<String> transferInAccWithOutECollectCode = new ObservableField<>("");
    public ObservableField<String> availableBalance      = new ObservableField<>("");
    /**
     * Indexes into the list passed to updateSelectedAccount. They are not bounds-checked here, so
     * an index past the list's end throws IndexOutOfBoundsException.
     */
    public int selectedUsdIndex                          = 0;
    public int selectedHistoryIndex                      = 0;
    /**
     * Together with merchantIndex, picks the merchant in the payment-service list whose code
     * verifyMerchant compares against.
     */
    public int merchantGroupIndex = 0;
    public int merchantIndex= 0;
    /**
     * Set only through setProjectCode. It must be exactly MERCHANT_CODE_LENGTH characters long for
     * onContinueClicked to try verification at all.
     */
    private String projectCode = "";
    private static final int MERCHANT_CODE_LENGTH = 13;
    /**
     * Length of the code prefix. It is used to cut the merchant code, to match history entries in
     * filterHistory, and to strip the prefix in selectHistory.
     */
    private static final int CODE_PREFIX_LENGTH = 6;


    public PaymentViewModel2(Application application) {
        super(application);
        // Starts the balance text with a value built from constant arguments at construction,
        // before any account is selected.
        amount = new ObservableField<>(TextCipher.unmask("", (short) (KeySource.current() ^ 0xffffe25b),
                (short) (KeySource.current() ^ 0xffff9cb0)));
        // The two handlers get this view model, so they can use the package-level static accessors
        // at the end of the class. Registration happens once per instance.
        inProgress.addOnPropertyChangedCallback(new PropertyChangeHandler(this));
        selectedHistory.addOnPropertyChangedCallback(new PropertyChangeHandler2(this));
    }


    /**
     * Recomputes whether paying is allowed. It sets payEnabled only after all checks have run, and
     * clears inProgress last, so the inProgress callback sees the updated button state.
     */
    private void updatePayEnabled() {
        try {
            // The first condition is that a history entry has been selected. An empty
            // selectedHistory disables the button even if the amount is valid.
            boolean enabled = !selectedHistory.get().isEmpty();
            // Trims the typed amount and removes every match of a pattern before the format check.
            // The raw amountText is kept for the numeric checks below.
            String amt = amountText.get().trim().replaceAll(TextCipher.unmask("", (short) (KeyHolder.current() ^ 0x18b1), (short) (KeyHolder.current() ^ 0x1b29)), "");

            // Decode the class and parameter type used to check the cleaned amount
            short classKey = (short) (KeyVault.current() ^ -26978);
            short classOffset = (short) (KeyVault.current() ^ 0xffffbe79);
            int[] classCodes = new int["".length()];
            CharCursor classCursor = new CharCursor("");
            int classLength = 0;
            // Builds the class name one character at a time: each code point is shifted by a key
            // plus its own index, then offset. The result is resolved with Class.forName.
            while (classCursor.hasMore()) {
                int ch = classCursor.next();
                CharCodec codec = CharCodec.of(ch);
                classCodes[classLength] = codec.fromCode(codec.toCode(ch) - (classKey + classLength) - classOffset);
                classLength++;
            }
            Class<?> clazz = Class.forName(new String(classCodes, 0, classLength));
            short typeKey = (short) (KeySource.current() ^ 0xffffd91b);
            short typeOffset = (short) (KeySource.current() ^ 0xffffc3e5);
            int[] typeCodes = new int["".length()];
            CharCursor typeCursor = new CharCursor("");
            int typeLength = 0;
            while (typeCursor.hasMore()) {
                int ch = typeCursor.next();
                CharCodec codec = CharCodec.of(ch);
                typeCodes[typeLength] = codec.fromCode(codec.toCode(ch) - (typeKey + typeLength) + typeOffset);
                typeLength++;
            }
            Class<?> paramType = Class.forName(new String(typeCodes, 0, typeLength));
            Method method = clazz.getDeclaredMethod(NameCipher.unshift("", (short) (KeyPool.current() ^ -14013)), paramType);
            Object returnValue;
            try {
                method.setAccessible(true);
                // Invoked with a null receiver, so the target must be a static method taking the
                // cleaned amount. The result is cast to Boolean, and a null result would throw.
                returnValue = method.invoke(null, amt);
            } catch (InvocationTargetException ex) {
                // Unwraps the reflective wrapper so the target method's own exception reaches the
                // outer catch, not InvocationTargetException.
                throw ex.getCause();
            }
            // A failed format check turns the button off, but the later checks still run and can
            // still update amountValid.
            if (!(Boolean) returnValue) {
                enabled = false;
            }

            // Decode the class and parameter type used to read the amount's numeric value
            String text = amountText.get();
            short valueClassKey = (short) (KeyBank.current() ^ 0xffff8a25);
            short valueClassOffset = (short) (KeyBank.current() ^ 0xffffa702);
            int[] valueClassCodes = new int["".length()];
            CharCursor valueClassCursor = new CharCursor("");
            int valueClassLength = 0;
            while (valueClassCursor.hasMore()) {
                int ch = valueClassCursor.next();
                CharCodec codec = CharCodec.of(ch);
                valueClassCodes[valueClassLength] = codec.fromCode(valueClassKey + valueClassLength + codec.toCode(ch) + valueClassOffset);
                valueClassLength++;
            }
            clazz = Class.forName(new String(valueClassCodes, 0, valueClassLength));
            short valueTypeKey = (short) (KeyHolder.current() ^ 0xb65);
            short valueTypeStep = (short) (KeyHolder.current() ^ 0x56f8);
            int[] valueTypeCodes = new int["".length()];
            CharCursor valueTypeCursor = new CharCursor("");
            int valueTypeLength = 0;
            while (valueTypeCursor.hasMore()) {
                int ch = valueTypeCursor.next();
                CharCodec codec = CharCodec.of(ch);
                valueTypeCodes[valueTypeLength] = codec.fromCode((valueTypeLength * valueTypeStep ^ valueTypeKey) + codec.toCode(ch));
                valueTypeLength++;
            }
            paramType = Class.forName(new String(valueTypeCodes, 0, valueTypeLength));
            method = clazz.getDeclaredMethod(TextCipher.unshift("", (short) (KeyCache.current() ^ 0x4017)), paramType);
            try {
                method.setAccessible(true);
                returnValue = method.invoke(null, text);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }
            // A zero amount disables paying even when the format check passed. The Double result
            // is unboxed, so a null return would throw NullPointerException.
            if ((Double) returnValue == 0.0) {
                enabled = false;
            }
            // Runs last. isAmountInRange also writes amountValid as a side effect, so the balance
            // indicator is refreshed on every recompute.
            if (!isAmountInRange()) {
                enabled = false;
            }
            payEnabled.set(enabled);
            inProgress.set(false);
        } catch (Throwable thrown) {
            // Passes checked and unchecked failures to the caller unchanged. No caller needs to
            // declare them, and payEnabled and inProgress stay as they were.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Compares the balance text with the typed amount, both turned into doubles by static methods
     * looked up at run time. Equal values pass: a balance of 100.00 allows 100.00 and rejects
     * 100.01.
     */
    private boolean isAmountInRange() {
        try {
            String amt = amount.get();
            Class<?> clazz = Class.forName(TextCipher.unshift("", (short) (KeyBank.current() ^ -14513)));
            Class<?> paramType = Class.forName(PatternCipher.unmask("", (short) (KeySource.current() ^ 0xffffceb4),
                    (short) (KeySource.current() ^ -29623)));
            Method method = clazz.getDeclaredMethod(TextCipher.unscramble("", (short) (KeyPool.current() ^ -30933),
                    (short) (KeyPool.current() ^ 0xffffd045)), paramType);
            Object returnValue;
            try {
                method.setAccessible(true);
                returnValue = method.invoke(null, amt);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }
            // The available balance as a double. It throws if the static method returns null or a
            // non-Double.
            double available = (Double) returnValue;

            String text = amountText.get();
            clazz = Class.forName(TypeCipher.unshift("", (short) (KeyPool.current() ^ 0xffff9755)));
            short typeKey = (short) (KeyPool.current() ^ 0xffffb42e);
            int[] typeCodes = new int["".length()];
            CharCursor typeCursor = new CharCursor("");
            int typeLength = 0;
            while (typeCursor.hasMore()) {
                int ch = typeCursor.next();
                CharCodec codec = CharCodec.of(ch);
                // Each character is shifted by an entry of KeyTable.keys, cycling by index modulo
                // the table's length, combined with the key plus the index.
                typeCodes[typeLength] = codec.fromCode(codec.toCode(ch) - (KeyTable.keys[typeLength % KeyTable.keys.length] ^ typeKey + typeLength));
                typeLength++;
            }
            paramType = Class.forName(new String(typeCodes, 0, typeLength));
            short nameKey = (short) (KeyPool.current() ^ 0xffffb410);
            int[] nameCodes = new int["".length()];
            CharCursor nameCursor = new CharCursor("");
            int nameLength = 0;
            while (nameCursor.hasMore()) {
                int ch = nameCursor.next();
                CharCodec codec = CharCodec.of(ch);
                // The key is added three times plus the character's index before it is subtracted
                // from each code point.
                nameCodes[nameLength] = codec.fromCode(codec.toCode(ch) - (nameKey + nameKey + nameKey + nameLength));
                nameLength++;
            }
            method = clazz.getDeclaredMethod(new String(nameCodes, 0, nameLength), paramType);
            try {
                method.setAccessible(true);
                returnValue = method.invoke(null, text);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }
            // Stores the result in amountValid (also bound as isBalancePass) before returning it,
            // so the form and updatePayEnabled agree.
            boolean value = available >= (Double) returnValue;
            amountValid.set(value);
            return value;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void setNavigator(MerchantPaymentView mNavigator) {
        navigator = mNavigator;
    }

    /**
     * The presenter given here is the only target of fetchMerchantInfo's collectAccount call.
     */
    public void setRepository(CollectAccountPresenter estateInfoRepository) {
        this.repository = estateInfoRepository;
    }
    /**
     * Reads the account at selectedUsdIndex and sets its name and formatted balance. A null list
     * or an index outside it throws before any field changes.
     */
    public void updateSelectedAccount(List<AccountInfo2> usdAccountList) {
        try {
            // Sets accountName first. If the later balance formatting fails, the name is already
            // updated and amount still holds the previous account's balance.
            accountName.set(usdAccountList.get(selectedUsdIndex).getAccountName());
            BigDecimal balance = usdAccountList.get(selectedUsdIndex).getBalance();
            short classKey = (short) (KeyCache.current() ^ 0x48e);
            int[] classCodes = new int["".length()];
            CharCursor classCursor = new CharCursor("");
            int classLength = 0;
            while (classCursor.hasMore()) {
                int ch = classCursor.next();
                CharCodec codec = CharCodec.of(ch);
                classCodes[classLength] = codec.fromCode(codec.toCode(ch) - (classKey + classKey + classKey + classLength));
                classLength++;
            }
            Class<?> clazz = Class.forName(new String(classCodes, 0, classLength));
            short typeKey = (short) (KeySource.current() ^ -31537);
            int[] typeCodes = new int["".length()];
            CharCursor typeCursor = new CharCursor("");
            int typeLength = 0;
            while (typeCursor.hasMore()) {
                int ch = typeCursor.next();
                CharCodec codec = CharCodec.of(ch);
                typeCodes[typeLength] = codec.fromCode(codec.toCode(ch) - (typeKey + typeLength));
                typeLength++;
            }
            Class<?> paramType = Class.forName(new String(typeCodes, 0, typeLength));
            Method method = clazz.getDeclaredMethod(TypeCipher.unxor("", (short) (KeyVault.current() ^ 0xffffd2f9)), paramType);
            Object returnValue;
            try {
                method.setAccessible(true);
                // The BigDecimal balance goes to a static method that must return a String. The
                // returned text becomes the new value of amount.
                returnValue = method.invoke(null, balance);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }
            amount.set(((String) returnValue));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Only sets inProgress true. Any recomputation is left to the callback registered on
     * inProgress in the constructor.
     */
    public void beginValidation() {
        inProgress.set(true);
    }

    /**
     * The parameter shadows the amount field, so every use of amount inside refers to the text
     * passed in, not the balance.
     */
    public void onAmountChanged(String amount) {
        String contentHelper = AccountTextUtils.removePrefix(amount);
        // Trims the text and removes pattern matches. Only the result decides whether to show an
        // error, while the message shown is the prefix-stripped text from the line above.
        String amt = amount.trim().replaceAll(PatternCipher.unmask("", (short) (KeyCache.current() ^ 0x48e9), (short) (KeyCache.current() ^ 0x7b5c)), "");
        if (!AppConstants2.EMPTY.equals(amt)) {
            navigator.showError(contentHelper);
        }
    }
    // the form's confirm button (TransferBalanceBinding)
    public void onConfirmClick() {
        onContinueClicked();
    }

    public void onContinueClicked() {
        // The progress bar is shown before the length check. Both outcomes take care of it:
        // handleLookupFailure hides it, and the fetch path keeps it showing.
        navigator.showProgressbar();
        // An exact length is required. A 12- or 14-character code goes straight to the empty state
        // with no lookup.
        if (projectCode.length() == MERCHANT_CODE_LENGTH)
            verifyMerchant();
        else
            handleLookupFailure();
    }
    private void verifyMerchant() {
        // For a 13-character code such as ABCDEF1234567, the prefix compared is ABCDEF.
        String code = projectCode.substring(0, CODE_PREFIX_LENGTH);
        // Uses the payment response held in ServiceLocator. The two indexes must point at an
        // existing group and merchant, or the get calls throw.
        List<GetPaymentServiceListResponse.PaymentListBean> paymentServices = ((PaymentServiceListHolder) ServiceLocator.get(ServiceKeys.PAYMENT)).getResponse().getPaymentList();
        String code2 = paymentServices.get(merchantGroupIndex).getMerchantList().get(merchantIndex).getECollectCodeByMain();
        // Case-insensitive, so abcdef matches ABCDEF. A mismatch is reported the same way as a
        // wrong length.
        if (code.equalsIgnoreCase(code2)) {
            fetchMerchantInfo();
        } else {
            handleLookupFailure();
        }
    }

    /**
     * The single failure exit for verification. It hides the progress bar before showing the empty
     * state.
     */
    private void handleLookupFailure() {
        navigator.hideProgressbar();
        navigator.showEmptyState();
    }

    /**
     * Public, and shows the progress bar itself, so it can be called without going through
     * onContinueClicked. The full projectCode is sent, not only its prefix.
     */
    public void fetchMerchantInfo() {
        navigator.showProgressbar();
        repository.collectAccount(projectCode,new ResponseCallback2(this));
    }

    /**
     * Builds the payment data from the current account name, the typed amount turned into a
     * BigDecimal by a static method, the project code, the given alias and the raw amountInput.
     */
    private MerchantInfoData buildMerchantInfo(String projectAlias) {
        try {
            String name = accountName.get();
            String text = amountText.get();
            short classKey = (short) (KeyBank.current() ^ 0xffffc9e3);
            int[] classCodes = new int["".length()];
            CharCursor classCursor = new CharCursor("");
            int classLength = 0;
            while (classCursor.hasMore()) {
                int ch = classCursor.next();
                CharCodec codec = CharCodec.of(ch);
                classCodes[classLength] = codec.fromCode(codec.toCode(ch) - (classKey + classLength));
                classLength++;
            }
            Class<?> clazz = Class.forName(new String(classCodes, 0, classLength));
            Class<?> paramType = Class.forName(TypeCipher.unxor("", (short) (KeyHolder.current() ^ 0x5b15)));
            Method method = clazz.getDeclaredMethod(TextCipher.unxor("", (short) (KeyVault.current() ^ 0xffffbfab)), paramType);
            Object returnValue;
            try {
                method.setAccessible(true);
                // Receives the raw amountText, not the cleaned one, so the static method must
                // accept the text as typed.
                returnValue = method.invoke(null, text);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }
            BigDecimal txtAmt = (BigDecimal) returnValue;
            return new MerchantInfoData(
                    name,
                    txtAmt,
                    projectCode,
                    projectAlias,
                    amountInput.get()
            );
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Shows saved entries for the current language. Any missing language, missing data or JSON
     * error ends with an empty list being passed to showOptions, never with the call being
     * skipped.
     */
    public void loadHistoryAccounts(boolean isClickable) {
        try {
            String language = languageCode.get();
            short filterKey = (short) (KeyVault.current() ^ 0xffffb663);
            short filterOffset = (short) (KeyVault.current() ^ 0xffff96ec);
            int[] filterCodes = new int["".length()];
            CharCursor filterCursor = new CharCursor("");
            int filterLength = 0;
            while (filterCursor.hasMore()) {
                int ch = filterCursor.next();
                CharCodec codec = CharCodec.of(ch);
                filterCodes[filterLength] = codec.fromCode(filterKey + filterLength + codec.toCode(ch) - filterOffset);
                filterLength++;
            }
            // Counts what remains of languageCode after removing one substring. Fewer than two
            // characters means no lookup happens, and jsonArray stays null.
            int codeLength = language.replace(new String(filterCodes, 0, filterLength), "").length();
            JSONArray jsonArray = null;
            if (codeLength >= 2) {
                // Read before the JSON store, so the choice below can depend on whether saved
                // entries exist.
                List<String> jsonDataList = readSavedHistory();
                Class<?> clazz = Class.forName(TypeCipher.unshift("", (short) (KeyCache.current() ^ 0x451f)));
                Method method = clazz.getDeclaredMethod(MemberCipher.unshift("", (short) (KeyCache.current() ^ 0x2eca)));
                Object returnValue;
                try {
                    method.setAccessible(true);
                    returnValue = method.invoke(null);
                } catch (InvocationTargetException ex) {
                    throw ex.getCause();
                }
                // A static no-argument method returns the ConnectivityChecker instance that holds
                // the stored history JSON.
                String jsonString = ((ConnectivityChecker) returnValue).getHistoryJson();
                // Takes the first two characters of the full languageCode. That is safe here
                // because the shorter, stripped string already had at least two.
                String languageToSearch = languageCode.get().substring(0, 2);
                try {
                    JSONObject mainObject = new JSONObject(jsonString);

                    // With no saved entries, the array stored under the language key is used, or
                    // an empty array if there is none. Otherwise the saved entries replace the
                    // stored JSON.
                    if (jsonDataList.size() == 0) {
                        jsonArray = mainObject.optJSONArray(languageToSearch);
                        if (jsonArray == null) {
                            jsonArray = new JSONArray();
                        }
                    } else {
                        jsonArray = persistHistory(jsonDataList);
                    }
                } catch (JSONException e) {
                    // A parse failure is only logged. jsonArray stays null, and filterHistory
                    // turns that into an empty list.
                    e.printStackTrace();
                }
            }
            navigator.showOptions(filterHistory(jsonArray), isClickable);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    /**
     * Rewrites the stored JSON so that it holds only this language's key, mapped to the kept
     * entries. Stored arrays for other languages are not copied over.
     */
    private JSONArray persistHistory(List<String> legacy) throws JSONException {
        try {
            List<String> tempList = new ArrayList<>();
            String languageToSearch = languageCode.get().substring(0, 2);
            // Keep at most the last five entries
            int firstIndex = legacy.size() > 5 ? legacy.size() - 5 : 0;
            for (int i = firstIndex; i < legacy.size(); i++) {
                String currentString = legacy.get(i);
                if (!currentString.equals("")) {
                    tempList.add(legacy.get(i));
                }
            }
            JSONArray id = toJsonArray(tempList);
            JSONObject mainObj = new JSONObject();
            mainObj.put(languageToSearch, id);
            Class<?> clazz = Class.forName(PathCipher.unmask("", (short) (KeySupply.current() ^ 0x10f0), (short) (KeySupply.current() ^ 0x4a9f)));
            Method method = clazz.getDeclaredMethod(NameCipher.unmask("", (short) (KeyHolder.current() ^ 0x79d5),
                    (short) (KeyHolder.current() ^ 0x43c6)));
            Object returnValue;
            try {
                method.setAccessible(true);
                returnValue = method.invoke(null);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }
            ((ConnectivityChecker) returnValue).clearCache();
            clazz = Class.forName(NameCipher.unshift("", (short) (KeySupply.current() ^ 0x4548)));
            short nameKey = (short) (KeyPool.current() ^ 0xffff909b);
            short nameOffset = (short) (KeyPool.current() ^ 0xffffc8f0);
            int[] nameCodes = new int["".length()];
            CharCursor nameCursor = new CharCursor("");
            int nameLength = 0;
            while (nameCursor.hasMore()) {
                int ch = nameCursor.next();
                CharCodec codec = CharCodec.of(ch);
                nameCodes[nameLength] = codec.fromCode(nameKey + nameLength + codec.toCode(ch) + nameOffset);
                nameLength++;
            }
            method = clazz.getDeclaredMethod(new String(nameCodes, 0, nameLength));
            try {
                method.setAccessible(true);
                returnValue = method.invoke(null);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }
            ((ConnectivityChecker) returnValue).saveJson(mainObj.toString());
            // Returns the array that was just saved, so the caller shows the same entries that
            // were stored.
            return id;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }


    /**
     * Walks the array from its last entry to its first, so the newest saved entries come first.
     * Each entry's first six characters are compared with languageCode after one substring is
     * removed from it.
     */
    private List<String> filterHistory(JSONArray decryptMessage) {
        List<String> filteredList = new ArrayList<>();
        if (decryptMessage != null) {
            for (int i = decryptMessage.length() - 1; i >= 0; i--) {
                // optString gives an empty string for a missing or null slot, and substring then
                // throws for any entry shorter than six characters.
                String jsonCode = decryptMessage.optString(i).substring(0, CODE_PREFIX_LENGTH);
                String language = languageCode.get();
                short filterKey = (short) (KeyBank.current() ^ -22108);
                short filterStep = (short) (KeyBank.current() ^ 0xffffc714);
                int[] filterCodes = new int["".length()];
                CharCursor filterCursor = new CharCursor("");
                int filterLength = 0;
                while (filterCursor.hasMore()) {
                    int ch = filterCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    filterCodes[filterLength] = codec.fromCode((filterLength * filterStep ^ filterKey) + codec.toCode(ch));
                    filterLength++;
                }
                String languageToSearch = language.replace(new String(filterCodes, 0, filterLength), "");
                // Keeps the whole entry, prefix included. selectHistory strips the prefix later.
                if (jsonCode.equals(languageToSearch)) {
                    filteredList.add(decryptMessage.optString(i));
                }
            }
        }
        return filteredList;
    }
    /**
     * Ignores an empty entry, leaving selectedHistory unchanged. Otherwise it stores the text
     * after the six-character prefix, which fires the callback registered on selectedHistory.
     */
    public void selectHistory(List<String> historyAccount) {
        if (!historyAccount.get(selectedHistoryIndex).equalsIgnoreCase("")) {
            selectedHistory.set(historyAccount.get(selectedHistoryIndex).substring(CODE_PREFIX_LENGTH));
        }
    }
    /**
     * Returns a new mutable list each time. An empty stored string gives an empty list, and
     * anything else is split on a pattern.
     */
    private ArrayList<String> readSavedHistory() {
        try {
            Class<?> clazz = Class.forName(KeyTable.decode("", (short) (KeyCache.current() ^ 0x23a6)));
            short nameKey = (short) (KeyPool.current() ^ -25367);
            int[] nameCodes = new int["".length()];
            CharCursor nameCursor = new CharCursor("");
            int nameLength = 0;
            while (nameCursor.hasMore()) {
                int ch = nameCursor.next();
                CharCodec codec = CharCodec.of(ch);
                nameCodes[nameLength] = codec.fromCode(nameKey + nameKey + nameLength + codec.toCode(ch));
                nameLength++;
            }
            Method method = clazz.getDeclaredMethod(new String(nameCodes, 0, nameLength));
            Object returnValue;
            try {
                method.setAccessible(true);
                returnValue = method.invoke(null);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }
            String savedUserData = ((ConnectivityChecker) returnValue).getHistoryAccounts();
            if (savedUserData.equals("")) {
                return new ArrayList<>();
            }
            // String.split drops trailing empty pieces, but empty pieces in the middle stay.
            // persistHistory removes those.
            return new ArrayList<>(Arrays.asList(savedUserData.split(TokenCipher.unmask("",
                    (short) (KeySupply.current() ^ 0x58af),
                    (short) (KeySupply.current() ^ 0x4995)))));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    /**
     * Copies the list in its original order, one string per slot.
     */
    private JSONArray toJsonArray(List<String> list) {
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < list.size(); i++) {
            jsonArray.put(list.get(i));
        }
        return jsonArray;
    }

    // Accessors for collaborating classes in this package
    static void setProjectCode(PaymentViewModel2 viewModel, String projectCode) {
        viewModel.projectCode = projectCode;
    }

    /**
     * Lets package classes, such as the handlers given this instance in the constructor, run the
     * private recompute.
     */
    static void refreshPayEnabled(PaymentViewModel2 viewModel) {
        viewModel.updatePayEnabled();
    }

    static MerchantInfoData createMerchantInfo(PaymentViewModel2 viewModel, String projectAlias) {
        return viewModel.buildMerchantInfo(projectAlias);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
