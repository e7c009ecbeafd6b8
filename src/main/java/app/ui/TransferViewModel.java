/*
 * Backs a local funds-transfer screen with LiveData for the source account, destination bank,
 * account number and name, amount, remark and a flag that enables submitting. Most repository
 * calls go through reflection: a class and a method are looked up by names built at run time,
 * either by shifting the code points of a literal with seeded keys or by a decoder call, and are
 * then invoked on the inherited repository. Reflection wrappers are unwrapped to their cause, and
 * every Throwable is rethrown unchecked through sneakyThrow. Choosing a favorite sets the bank
 * index, account number and name, which drive bankName, validation and refreshSelection. A rates
 * event sets amountUnit, which drives amountText and the KHR limit. submitTransfer builds a
 * LocalTransferData from the current fields and passes it to the repository together with a
 * RequestCallback.
 */
package app.ui;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import kh.com.ucb.ebank.mobilebanking.R;
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.data.LocalTransferData;
import kh.com.ucb.ebank.mobilebanking.transfer.data.BalanceAndAgreementResponse;
import kh.com.ucb.ebank.mobilebanking.transfer.data.CurrencyEnumType;

import kotlin.jvm.functions.Function1;

/**
 * Fields such as busy, repository, loading, uiState, amountInput and selectedAccountIndex are used
 * here but come from TransferViewModel8.
 */
public class TransferViewModel extends TransferViewModel8 {
    /**
     * Used directly as the USD amount ceiling, and multiplied by amountUnit to give the KHR
     * ceiling in isDifferentAccount.
     */
    public final static int MILLION = 1000000;
    /**
     * -1 means no bank is chosen: loadAccountNumber returns "" for a negative index, and
     * refreshSelection requires a value of 0 or more.
     */
    public MutableLiveData<Integer> selectedBankIndex = new MutableLiveData<>(-1);
    /**
     * Each new index swaps in the LiveData built by loadAccountNumber. For a valid index that call
     * also re-runs refreshSelection. buildTransferData reads the current value for the
     * favorite-list check.
     */
    public LiveData<String> bankName = Transformations.switchMap(selectedBankIndex,
            (Function1<Integer, LiveData<String>>) index -> loadAccountNumber(index));
    /**
     * Holds the sell rate floored to a whole hundred by handleEvent. It starts at 0, so before any
     * rates event the KHR ceiling works out to zero.
     */
    public MutableLiveData<Integer> amountUnit = new MutableLiveData<>(0);
    public MutableLiveData<Boolean> showAmountError = new MutableLiveData<>(false);
    /**
     * Written only by refreshSelection, which clears it before re-checking every input.
     */
    public MutableLiveData<Boolean> isSubmitEnabled = new MutableLiveData<>(false);
    /**
     * Holds the payload most recently built by submitTransfer.
     */
    public MutableLiveData<LocalTransferData> transferData = new MutableLiveData<>(new LocalTransferData());

    /**
     * Loads a config object from a static no-argument method found by reflection. If its language
     * index is 2, the unit is divided by 100 before formatting; otherwise it is formatted as it
     * is. Each path uses its own reflected static formatter that takes a double.
     */
    public LiveData<String> amountText = Transformations.switchMap(amountUnit, (Function1<Integer, LiveData<String>>) index -> {
        try {
            // The key comes from the seed. Each code point is shifted down by three times the key
            // plus its position in the string.
            short configKey = (short) (AlphaSeed.value() ^ 0xece);
            int[] configChars = new int["".length()];
            CodePointReader configReader = new CodePointReader("");
            int configLength = 0;
            while (configReader.hasNext()) {
                int codePoint = configReader.next();
                CharShift charShift = CharShift.of(codePoint);
                // The CharShift chosen for the code point turns it into an offset, and the offset
                // is shifted and turned back into a code point, so each character is shifted
                // within its own CharShift's mapping.
                configChars[configLength] = charShift.fromOffset(charShift.toOffset(codePoint)
                        - (configKey + configKey + configKey + configLength));
                configLength++;
            }
            // The characters built above are used as a fully qualified class name.
            Class<?> configClass = Class.forName(new String(configChars, 0, configLength));
            short methodKey = (short) (AlphaSeed.value() ^ 0x6ec1);
            int[] methodChars = new int["".length()];
            CodePointReader methodReader = new CodePointReader("");
            int methodLength = 0;
            while (methodReader.hasNext()) {
                int codePoint = methodReader.next();
                CharShift charShift = CharShift.of(codePoint);
                methodChars[methodLength] = charShift.fromOffset(charShift.toOffset(codePoint) - (methodKey + methodLength));
                methodLength++;
            }
            // getDeclaredMethod finds private members as well as public ones, but only those
            // declared on this class. The lookup asks for no parameters.
            Method configMethod = configClass.getDeclaredMethod(new String(methodChars, 0, methodLength));
            Object config;
            try {
                configMethod.setAccessible(true);
                // A null receiver works only because the method is static. setAccessible just
                // above makes a non-public method callable.
                config = configMethod.invoke(null);
            } catch (InvocationTargetException e) {
                // Rethrows the method's own exception instead of the reflection wrapper. The outer
                // catch then passes it on unchecked.
                throw e.getCause();
            }
            // Language index 2 selects the scaled path.
            if (((ConnectivityChecker) config).getLanguageIndex() == 2) {
                // Example: a unit of 4100 gives 4100 / 100 = 41 in int arithmetic, and 41.0 is
                // passed to the formatter.
                double amount = index.intValue() / 100;
                short formatterKey = (short) (AlphaSeed.value() ^ 0x72d6);
                int[] formatterChars = new int["".length()];
                CodePointReader formatterReader = new CodePointReader("");
                int formatterLength = 0;
                while (formatterReader.hasNext()) {
                    int codePoint = formatterReader.next();
                    CharShift charShift = CharShift.of(codePoint);
                    // Unlike the loop above, this one XORs the key with the position instead of
                    // adding them.
                    formatterChars[formatterLength] = charShift.fromOffset(charShift.toOffset(codePoint)
                            - (formatterKey ^ formatterLength));
                    formatterLength++;
                }
                Class<?> formatterClass = Class.forName(new String(formatterChars, 0, formatterLength));
                int betaSeed = BetaSeed.value();
                // The formatter method is found by a decoded name and must take exactly one
                // double, matching the amount passed below.
                Method formatMethod = formatterClass.getDeclaredMethod(CipherDecoder.decode("",
                        (short) ~(betaSeed ^ 0x3645)), double.class);
                Object formatted;
                try {
                    formatMethod.setAccessible(true);
                    formatted = formatMethod.invoke(null, amount);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // Each emission is a new LiveData, and switchMap swaps it in as the source of
                // amountText.
                return new MutableLiveData<>((String) formatted);
            }
            // Any language index other than 2 formats the unit unscaled. For example, 4100 becomes
            // 4100.0.
            double amount = index.intValue();
            // Here the class name comes from TableDecoder and the method name from ShiftDecoder
            // instead of inline loops.
            Class<?> formatterClass = Class.forName(TableDecoder.decode("", (short) (AlphaSeed.value() ^ 0x3d26)));
            Method formatMethod = formatterClass.getDeclaredMethod(ShiftDecoder.decode("",
                    (short) (EtaSeed.value() ^ 0xffffdbc9)), double.class);
            Object formatted;
            try {
                formatMethod.setAccessible(true);
                formatted = formatMethod.invoke(null, amount);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return new MutableLiveData<>((String) formatted);
        } catch (Throwable e) {
            // Lets checked exceptions from Class.forName and reflection leave a lambda that cannot
            // declare them.
            throw sneakyThrow(e);
        }
    });

    public MutableLiveData<TransferSummary> selectedOption = new MutableLiveData<>(null);

    public TransferViewModel(Application application) {
        super(application);
    }

    /**
     * Setting busy to true makes bankList2's switchMap fetch the bank list. Nothing else happens
     * here.
     */
    public void requestBankList() {
        busy.setValue(true);
    }

    /**
     * Fetches the bank list from the repository by reflection and returns the name of the bank at
     * the given index, wrapped in a new LiveData for bankName.
     */
    private LiveData loadAccountNumber(Integer index) {
        try {
            int zetaSeed = ZetaSeed.value();
            Class<?> clientClass = Class.forName(MaskDecoder.decode("", (short) (zetaSeed ^ 0x56cf),
                    (short) (ZetaSeed.value() ^ 0x6809)));
            // Each character is shifted up by start plus its position, then down by shift.
            short start = (short) (BetaSeed.value() ^ 0xffff99c3);
            short shift = (short) ~(BetaSeed.value() ^ 0x373d);
            int[] nameChars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharShift charShift = CharShift.of(codePoint);
                nameChars[length] = charShift.fromOffset(start + length + charShift.toOffset(codePoint) - shift);
                length++;
            }
            // getMethod finds only public methods, including inherited ones, with no parameters.
            Method method = clientClass.getMethod(new String(nameChars, 0, length));
            Object descriptionList;
            try {
                method.setAccessible(true);
                // Invoked on the repository instance with no arguments. The result is cast to
                // DescriptionResponse below.
                descriptionList = method.invoke(repository);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            List<BankItem> bankNames1 = ((DescriptionResponse) descriptionList).getBanks();
            // Both a negative index and a null bank list lead to an empty name instead of a
            // lookup.
            if (index >= 0 && bankNames1 != null) {
                // Runs before the name is returned, so isSubmitEnabled already reflects the newly
                // chosen bank.
                refreshSelection();
                return new MutableLiveData<String>(bankNames1.get(index).getBankName());
            } else {
                return new MutableLiveData<>("");
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Follows busy. On true, it clears busy and emits the fetched bank list. On false, it emits a
     * new empty list.
     */
    public LiveData<List<BankItem>> bankList2 = Transformations.switchMap(busy, (Function1<Boolean, LiveData<List<BankItem>>>) ob -> {
        try {
            if (ob) {
                // Clearing busy here means the next requestBankList call is again a change from
                // false to true.
                busy.setValue(false);
                short key = (short) (EtaSeed.value() ^ 0xffffd0e8);
                int[] clientChars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharShift charShift = CharShift.of(codePoint);
                    // Each character is shifted up by three times the key, plus its position.
                    clientChars[length] = charShift.fromOffset(key + key + key + length + charShift.toOffset(codePoint));
                    length++;
                }
                Class<?> clientClass = Class.forName(new String(clientChars, 0, length));
                // The method name comes from OffsetDecoder and takes no parameters.
                Method method = clientClass.getMethod(OffsetDecoder.decode("", (short) ~(GammaSeed.value() ^ 0x29bf)));
                Object descriptionList;
                try {
                    method.setAccessible(true);
                    descriptionList = method.invoke(repository);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                List<BankItem> bank13 = ((DescriptionResponse) descriptionList).getBanks();
                // A null list and an empty list both become a new empty ArrayList, so observers
                // never receive null.
                if (bank13 != null && bank13.size() > 0) {
                    return new MutableLiveData<>(bank13);
                } else {
                    return new MutableLiveData<>(new ArrayList<>());
                }
            } else {
                return new MutableLiveData<>(new ArrayList<>());
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    });

    @Override
    public void handleEvent(AccountsResponse balanceAndAgreementResponse) {
        // The cast applies to the floor result before multiplying. Example: a sell rate of 4123.0
        // gives 41.23, which floors to 41, and 41 × 100 = 4100.
        int sellRate = (int) Math.floor(balanceAndAgreementResponse.getRates().getSellRate() / 100.0) * 100;
        amountUnit.setValue(sellRate);
    }

    @Override
    public List<BalanceAndAgreementResponse.AccountBean> getUserAccountList() {
        try {
            int gammaSeed = GammaSeed.value();
            // MaskDecoder takes two keys, each derived from a separate read of the seed.
            Class<?> clientClass = Class.forName(MaskDecoder.decode("", (short) ~(gammaSeed ^ 0x600c),
                    (short) (GammaSeed.value() ^ 0xffff87c3)));
            short start = (short) (DeltaSeed.value() ^ 0x3b7a);
            short shift = (short) (DeltaSeed.value() ^ 0x4888);
            int[] nameChars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharShift charShift = CharShift.of(codePoint);
                // Each character is shifted up by start plus its position, then down by shift.
                nameChars[length] = charShift.fromOffset(charShift.toOffset(codePoint) + start + length - shift);
                length++;
            }
            Method method = clientClass.getMethod(new String(nameChars, 0, length));
            Object accounts;
            try {
                method.setAccessible(true);
                accounts = method.invoke(repository);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The stream keeps the repository's order, so indexes stay stable as long as the
            // source list does.
            return ((List<BalanceAndAgreementResponse.AccountBean>) accounts).stream()
                    .filter(item -> item.getMcyAccountInfo().isEmpty())
                    .collect(Collectors.toList());
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public List<FavoriteAccountBean> getBankList() {
        try {
            TransferType2 transferType = TransferType2.LOCAL_TRANSFER;
            int firstSeed = EpsilonSeed.value();
            int secondSeed = EpsilonSeed.value();
            Class<?> clientClass = Class.forName(CipherDecoder.decodeDual("", (short) (firstSeed ^ 0x58fe),
                    (short) (secondSeed ^ 0x3dd5)));
            short start = (short) (GammaSeed.value() ^ 0xffff98dc);
            short shift = (short) ~(GammaSeed.value() ^ 0x503b);
            int[] typeChars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharShift charShift = CharShift.of(codePoint);
                // Each character is shifted down by start plus its position, then down again by
                // shift.
                typeChars[length] = charShift.fromOffset(charShift.toOffset(codePoint) - (start + length) - shift);
                length++;
            }
            Class<?> typeClass = Class.forName(new String(typeChars, 0, length));
            short nameKey = (short) (BetaSeed.value() ^ 0xffff8548);
            int betaSeed = BetaSeed.value();
            // The method takes one argument of typeClass. The invoke below passes
            // TransferType2.LOCAL_TRANSFER, so that class has to accept that value.
            Method method = clientClass.getMethod(MixDecoder.decodeDual("", nameKey, (short) ~(betaSeed ^ 0x62cf)), typeClass);
            Object favorites;
            try {
                method.setAccessible(true);
                favorites = method.invoke(repository, transferType);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Unchecked cast; the element type is not verified at this point.
            return (List<FavoriteAccountBean>) favorites;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public void onAccountSelected(int index) {
        try {
            // Refetches the favorites through getBankList on each selection. An index outside that
            // list makes List.get throw.
            FavoriteAccountBean bean = getBankList().get(index);
            short clientKey = (short) ~(EtaSeed.value() ^ 0x1922);
            int[] clientChars = new int["".length()];
            CodePointReader clientReader = new CodePointReader("");
            int clientLength = 0;
            while (clientReader.hasNext()) {
                int codePoint = clientReader.next();
                CharShift charShift = CharShift.of(codePoint);
                clientChars[clientLength] = charShift.fromOffset(clientKey + clientKey + clientKey + clientLength
                        + charShift.toOffset(codePoint));
                clientLength++;
            }
            Class<?> clientClass = Class.forName(new String(clientChars, 0, clientLength));
            Method descriptionMethod = clientClass.getMethod(OffsetDecoder.decode("", (short) (DeltaSeed.value() ^ 0x43d7)));
            Object descriptionResult;
            try {
                descriptionMethod.setAccessible(true);
                descriptionResult = descriptionMethod.invoke(repository);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            DescriptionResponse descriptionList = (DescriptionResponse) descriptionResult;
            List<BankItem> bankItems = descriptionList.getBanks();

            // The lookup class name comes from TableDecoder.decodeMixed.
            Class<?> lookupClass = Class.forName(TableDecoder.decodeMixed("", (short) (AlphaSeed.value() ^ 0x3389)));
            short favoriteKey = (short) (ThetaSeed.value() ^ 0xffffe418);
            int[] favoriteChars = new int["".length()];
            CodePointReader favoriteReader = new CodePointReader("");
            int favoriteLength = 0;
            while (favoriteReader.hasNext()) {
                int codePoint = favoriteReader.next();
                CharShift charShift = CharShift.of(codePoint);
                // Each character is shifted down by the key plus its position.
                favoriteChars[favoriteLength] = charShift.fromOffset(charShift.toOffset(codePoint) - (favoriteKey + favoriteLength));
                favoriteLength++;
            }
            Class<?> favoriteClass = Class.forName(new String(favoriteChars, 0, favoriteLength));
            short listKey = (short) (DeltaSeed.value() ^ 0x5f5);
            int[] listChars = new int["".length()];
            CodePointReader listReader = new CodePointReader("");
            int listLength = 0;
            while (listReader.hasNext()) {
                int codePoint = listReader.next();
                CharShift charShift = CharShift.of(codePoint);
                // Each character is shifted down by the key XORed with its position.
                listChars[listLength] = charShift.fromOffset(charShift.toOffset(codePoint) - (listKey ^ listLength));
                listLength++;
            }
            Class<?> listClass = Class.forName(new String(listChars, 0, listLength));
            // The lookup method takes the favorite bean and the bank list, in that order.
            Method lookupMethod = lookupClass.getMethod(CipherDecoder.decode("", (short) (AlphaSeed.value() ^ 0x698a)),
                    favoriteClass, listClass);
            Object bankNumber;
            try {
                lookupMethod.setAccessible(true);
                // Method.invoke ignores the receiver for a static method. For an instance method,
                // repository must be an instance of lookupClass.
                bankNumber = lookupMethod.invoke(repository, bean, bankItems);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

            // Unboxing a null result here would throw a NullPointerException.
            int selectedBankNumber = (Integer) bankNumber;
            if (bean != null) {
                statusId.setValue(index);
                // Setting the bank index fires bankName's switchMap, which calls loadAccountNumber
                // and then refreshSelection.
                selectedBankIndex.setValue(selectedBankNumber);
                accountNumberInput.setValue(bean.getAccountNumber());
                detailText.setValue(bean.getAccountName());
                // Sets messageId, which refreshSelection requires to be negative before submitting
                // is allowed.
                validateAccountName();
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Sets messageId to a blank-text error, an English-only error, or -1 for a valid name. The
     * checks run in that order, so blank text is reported first.
     */
    public void validateAccountName() {
        if (this.detailText.getValue() == null ||
                this.detailText.getValue().isEmpty() ||
                AccountTextUtils.isEmptyText(this.detailText.getValue())) {
            this.messageId.setValue(R.string.text_cannot_be_blank);
        } else if (!StringUtils2.isEnglishOnly(this.detailText.getValue())) {
            this.messageId.setValue(R.string.input_error_only_english);
        } else {
            this.messageId.setValue(-1);
        }
    }

    @Override
    public void onAmountFocusChanged(boolean isFocus) {
        if (isFocus) {
            showAmountError.setValue(true);
        } else {
            showAmountError.setValue(amountInput.getValue() != null && amountInput.getValue().length() > 0);
        }
    }

    @Override
    public void refreshSelection() {
        // 所有輸入有效時才啟用確定按鈕；
        isSubmitEnabled.setValue(false);
        if (selectedAccountIndex.getValue() != null && selectedAccountIndex.getValue() >= 0
                && selectedBankIndex.getValue() != null && selectedBankIndex.getValue() >= 0
                && accountNumberInput.getValue() != null && !accountNumberInput.getValue().isEmpty()
                && inputError.getValue() != null && inputError.getValue() < 0
                && detailText.getValue() != null && !detailText.getValue().isEmpty()
                && messageId.getValue() != null && messageId.getValue() < 0
                && amountInput.getValue() != null && !amountInput.getValue().isEmpty()
                && balanceSufficient.getValue() != null && balanceSufficient.getValue()
                && accountPosition.getValue() != null && accountPosition.getValue() >= 0
                && submitEnabled.getValue() != null && (!submitEnabled.getValue() || (remarkInput.getValue() != null && !remarkInput.getValue().isEmpty()))
                && remarkValid.getValue() != null && !remarkValid.getValue()
        ) {
            isSubmitEnabled.setValue(true);
        }
    }

    @Override
    public void submitTransfer() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            LocalTransferData p = buildTransferData();
            transferData.setValue(p);
            loading.setValue(true);
            RequestCallback callback = new RequestCallback(this);
            short clientKey = (short) (EtaSeed.value() ^ 0xffffc1d1);
            int[] clientChars = new int["".length()];
            CodePointReader clientReader = new CodePointReader("");
            int clientLength = 0;
            while (clientReader.hasNext()) {
                int codePoint = clientReader.next();
                CharShift charShift = CharShift.of(codePoint);
                // Each character is shifted up by its position XORed with the key.
                clientChars[clientLength] = charShift.fromOffset((clientLength ^ clientKey) + charShift.toOffset(codePoint));
                clientLength++;
            }
            Class<?> clientClass = Class.forName(new String(clientChars, 0, clientLength));
            short dataStart = (short) (DeltaSeed.value() ^ 0x65ad);
            short dataShift = (short) (DeltaSeed.value() ^ 0x6a88);
            int[] dataChars = new int["".length()];
            CodePointReader dataReader = new CodePointReader("");
            int dataLength = 0;
            while (dataReader.hasNext()) {
                int codePoint = dataReader.next();
                CharShift charShift = CharShift.of(codePoint);
                // Each character is shifted up by start, position and shift together.
                dataChars[dataLength] = charShift.fromOffset(dataStart + dataLength + charShift.toOffset(codePoint) + dataShift);
                dataLength++;
            }
            Class<?> dataClass = Class.forName(new String(dataChars, 0, dataLength));
            int firstSeed = EpsilonSeed.value();
            int secondSeed = EpsilonSeed.value();
            // The callback parameter type name comes from MixDecoder.decodeCross with two keys.
            Class<?> callbackClass = Class.forName(MixDecoder.decodeCross("", (short) (firstSeed ^ 0x7fbc),
                    (short) (secondSeed ^ 0x783f)));
            short nameKey = (short) ~(GammaSeed.value() ^ 0x7fb4);
            int[] nameChars = new int["".length()];
            CodePointReader nameReader = new CodePointReader("");
            int nameLength = 0;
            while (nameReader.hasNext()) {
                int codePoint = nameReader.next();
                CharShift charShift = CharShift.of(codePoint);
                nameChars[nameLength] = charShift.fromOffset(nameKey + nameLength + charShift.toOffset(codePoint));
                nameLength++;
            }
            // The method takes two parameters, of dataClass and callbackClass, which must accept
            // the LocalTransferData and RequestCallback passed below.
            Method method = clientClass.getMethod(new String(nameChars, 0, nameLength), dataClass, callbackClass);
            try {
                method.setAccessible(true);
                method.invoke(repository, p, callback);
                // Returns right after a successful call. Failures are unwrapped by the catch
                // below.
                return;
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public boolean isDifferentAccount() {
        if (!super.isDifferentAccount()) {
            return false;
        }
        BalanceAndAgreementResponse.AccountBean accountBean = getUserAccountList().get(selectedAccountIndex.getValue());
        // Surrounding whitespace is trimmed before the pattern is removed.
        String amountString = this.amountInput.getValue().trim();
        short start = (short) (GammaSeed.value() ^ 0xffffff78);
        short step = (short) ~(GammaSeed.value() ^ 0x763);
        int[] patternChars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharShift charShift = CharShift.of(codePoint);
            // A key cycles through TableDecoder.KEYS by position and is XORed with a value that
            // grows by step for each character.
            short tableKey = TableDecoder.KEYS[length % TableDecoder.KEYS.length];
            patternChars[length] = charShift.fromOffset(charShift.toOffset(codePoint) - (tableKey ^ (length * step + start)));
            length++;
        }
        // The built string is used as a regular expression, and every match is removed before
        // parsing. Any leftover non-numeric text makes parseDouble throw NumberFormatException.
        double v = Double.parseDouble(amountString.replaceAll(new String(patternChars, 0, length), ""));

        if (accountBean.getMoney().getCurrencyEnumType() == CurrencyEnumType.USD) {
            if (v > MILLION) {
                uiState.setValue(EnumType.AMOUNT_OVER_LIMIT);
                return false;
            }
        } else if (accountBean.getMoney().getCurrencyEnumType() == CurrencyEnumType.KHR) {
            // With amountUnit still 0, the ceiling is 0, so any positive amount is over the limit.
            if (v > (amountUnit.getValue() * (float) MILLION)) {
                uiState.setValue(EnumType.AMOUNT_OVER_LIMIT);
                return false;
            }
        }
        return true ;
    }

    private LocalTransferData buildTransferData() {
        // Builds a transfer payload from the current fields. If no source account is selected, it
        // sets uiState to NO_ACCOUNT_SELECTED and returns a payload with nothing filled in.
        try {
            LocalTransferData p = new LocalTransferData();
            if (selectedAccountIndex.getValue() != null && selectedAccountIndex.getValue() >= 0) {
                // The deal date is the current time from Calendar.getInstance(), formatted by
                // DateFormatter.
                p.setDealDate(DateFormatter.formatDate(java.util.Calendar.getInstance()));
                BalanceAndAgreementResponse.AccountBean accountBean = getUserAccountList().get(selectedAccountIndex.getValue());
                p.setTransferOutAccount(accountBean.getAccount());
                p.setTransferOutAccountAlias(accountBean.getAlias());
                p.setTransferOutAccountCurrency(CurrencyEnumType.getCurrency(accountBean.getMoney().getCurrencyEnumType()));
                // Goes through double and Double.toString. For example, 12.5 becomes "12.5", while
                // 10000000 becomes "1.0E7".
                p.setTransferOutAccountAvaliableBalance(Double.toString(accountBean.getMoney().getAvailableBalance().doubleValue()));
                p.setTransferOutAccountWorkingBalance(Double.toString(accountBean.getMoney().getWorkingBalance().doubleValue()));
                p.setTransferInAccount(accountNumberInput.getValue());
                p.setTransferInAccountName(detailText.getValue());
                String amountString = amountInput.getValue();
                // The amount text is converted by a reflected static method that takes one
                // argument of stringClass. Its result is cast to BigDecimal.
                Class<?> amountClass = Class.forName(CipherDecoder.decode("", (short) (DeltaSeed.value() ^ 0x5a5a)));
                short stringKey = (short) (GammaSeed.value() ^ 0xfffff15e);
                int[] stringChars = new int["".length()];
                CodePointReader stringReader = new CodePointReader("");
                int stringLength = 0;
                while (stringReader.hasNext()) {
                    int codePoint = stringReader.next();
                    CharShift charShift = CharShift.of(codePoint);
                    stringChars[stringLength] = charShift.fromOffset(charShift.toOffset(codePoint)
                            - (stringKey + stringKey + stringLength));
                    stringLength++;
                }
                Class<?> stringClass = Class.forName(new String(stringChars, 0, stringLength));
                Method amountMethod = amountClass.getDeclaredMethod(ShiftDecoder.decode("",
                        (short) (EpsilonSeed.value() ^ 0x3865)), stringClass);
                Object amount;
                try {
                    amountMethod.setAccessible(true);
                    amount = amountMethod.invoke(null, amountString);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                p.setTransferOutAmount((BigDecimal) amount);
                CurrencyEnumType currencyEnumType = accountBean.getMoney().getCurrencyEnumType();
                // A null currency skips setting the reference exchange rate.
                if (currencyEnumType != null) {
                    switch (currencyEnumType) {
                        case KHR: {
                            short khrStart = (short) (ZetaSeed.value() ^ 0x45a2);
                            short khrStep = (short) (ZetaSeed.value() ^ 0x6780);
                            int[] khrChars = new int["".length()];
                            CodePointReader khrReader = new CodePointReader("");
                            int khrLength = 0;
                            while (khrReader.hasNext()) {
                                int codePoint = khrReader.next();
                                CharShift charShift = CharShift.of(codePoint);
                                khrChars[khrLength] = charShift.fromOffset(charShift.toOffset(codePoint)
                                        - (TableDecoder.KEYS[khrLength % TableDecoder.KEYS.length] ^ khrLength * khrStep + khrStart));
                                khrLength++;
                            }
                            Class<?> khrClass = Class.forName(new String(khrChars, 0, khrLength));
                            short khrNameKey = (short) (BetaSeed.value() ^ 0xfffff0d6);
                            int betaSeed = BetaSeed.value();
                            Method khrMethod = khrClass.getMethod(CipherDecoder.decodeDual("", khrNameKey,
                                    (short) (betaSeed ^ 0xffffe99a)));
                            Object khrRates;
                            try {
                                khrMethod.setAccessible(true);
                                khrRates = khrMethod.invoke(repository);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            // KHR accounts store the buy rate, while USD accounts below store the
                            // sell rate.
                            p.setReferenceExchangeRate(((AccountsResponse) khrRates).getRates().getBuyRate());
                            break;
                        }
                        case USD: {
                            short usdStart = (short) ~(ThetaSeed.value() ^ 0x3338);
                            short usdShift = (short) (ThetaSeed.value() ^ 0xffff8d41);
                            int[] usdChars = new int["".length()];
                            CodePointReader usdReader = new CodePointReader("");
                            int usdLength = 0;
                            while (usdReader.hasNext()) {
                                int codePoint = usdReader.next();
                                CharShift charShift = CharShift.of(codePoint);
                                usdChars[usdLength] = charShift.fromOffset(charShift.toOffset(codePoint)
                                        - (usdStart + usdLength) - usdShift);
                                usdLength++;
                            }
                            Class<?> usdClass = Class.forName(new String(usdChars, 0, usdLength));
                            int deltaSeed = DeltaSeed.value();
                            Method usdMethod = usdClass.getMethod(MixDecoder.decodeDual("", (short) (deltaSeed ^ 0x2a5),
                                    (short) (DeltaSeed.value() ^ 0x5f6a)));
                            Object usdRates;
                            try {
                                usdMethod.setAccessible(true);
                                usdRates = usdMethod.invoke(repository);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            double sellRate = ((AccountsResponse) usdRates).getRates().getSellRate();
                            p.setReferenceExchangeRate(sellRate);
                            break;
                        }
                        // Any other currency leaves the reference rate unset.
                        default:
                            break;
                    }
                }

                Class<?> descriptionClass = Class.forName(MixDecoder.decode("", (short) (EpsilonSeed.value() ^ 0x7a8f)));
                short descriptionStart = (short) (ThetaSeed.value() ^ 0xffffb551);
                short descriptionShift = (short) ~(ThetaSeed.value() ^ 0x5102);
                int[] descriptionChars = new int["".length()];
                CodePointReader descriptionReader = new CodePointReader("");
                int descriptionLength = 0;
                while (descriptionReader.hasNext()) {
                    int codePoint = descriptionReader.next();
                    CharShift charShift = CharShift.of(codePoint);
                    // Each character is shifted up by start, position and shift together.
                    descriptionChars[descriptionLength] = charShift.fromOffset(descriptionStart + descriptionLength
                            + charShift.toOffset(codePoint) + descriptionShift);
                    descriptionLength++;
                }
                Method descriptionMethod = descriptionClass.getMethod(new String(descriptionChars, 0, descriptionLength));
                Object descriptionResult;
                try {
                    descriptionMethod.setAccessible(true);
                    descriptionResult = descriptionMethod.invoke(repository);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                List<BankItem> bankItems = ((DescriptionResponse) descriptionResult).getBanks();
                // The bank list is fetched again, and selectedBankIndex must point inside it.
                // Otherwise List.get throws.
                BankItem selectedBank = bankItems.get(selectedBankIndex.getValue());
                p.setTransferInBank(selectedBank.getBankName());
                p.setBankSwiftCode(selectedBank.getSwiftCode());

                // accountPosition is used both as the description id and, below, as an index into
                // the repository's description list.
                p.setDescriptionId(accountPosition.getValue());
                // When submitEnabled is null or false, the description comes from a reflected
                // repository list. Otherwise it is a localized prefix followed by the remark text.
                if (submitEnabled.getValue() == null || !submitEnabled.getValue()) {
                    int firstSeed = EpsilonSeed.value();
                    int secondSeed = EpsilonSeed.value();
                    Class<?> listClass = Class.forName(MixDecoder.decodeCross("", (short) (firstSeed ^ 0x65be),
                            (short) (secondSeed ^ 0x6a6a)));
                    short listKey = (short) (ZetaSeed.value() ^ 0x2955);
                    int[] listChars = new int["".length()];
                    CodePointReader listReader = new CodePointReader("");
                    int listLength = 0;
                    while (listReader.hasNext()) {
                        int codePoint = listReader.next();
                        CharShift charShift = CharShift.of(codePoint);
                        // Each character is shifted up by the key plus its position.
                        listChars[listLength] = charShift.fromOffset(listKey + listLength + charShift.toOffset(codePoint));
                        listLength++;
                    }
                    Method listMethod = listClass.getMethod(new String(listChars, 0, listLength));
                    Object descriptions;
                    try {
                        listMethod.setAccessible(true);
                        descriptions = listMethod.invoke(repository);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    List<String> bankItems1 = (List<String>) descriptions;
                    p.setDescription(bankItems1.get(accountPosition.getValue()));
                } else {
                    p.setDescription(getApplication().getString(R.string.text_others_uppercase_no_translate) + remarkInput.getValue());
                }
                // The remark is stored on either branch.
                p.setOthersDescription(remarkInput.getValue());
                // The favorite check uses the bank name currently held by bankName and the entered
                // account number, for local transfers.
                p.setTransferInAccountInFavoriteAccountList(hasMatchingBank(bankName.getValue(), accountNumberInput.getValue(), TransferType2.LOCAL_TRANSFER));
            } else {
                uiState.setValue(EnumType.NO_ACCOUNT_SELECTED);
            }
            return p;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // 不聲明地重新拋出任意異常；
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at run time, so the original Throwable is thrown
        // unchanged. Callers write "throw sneakyThrow(e)", which tells the compiler the path ends,
        // although this method never returns.
        throw (T) thrown;
    }

}
