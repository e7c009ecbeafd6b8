/*
 * Backs a funds-transfer form by holding its state in observable fields: source account index,
 * currencies, amount, description and agreement index. Property callbacks registered by init react
 * to edits, and the methods turn the account data read from the funds-transfer repository into
 * balance text, the confirm-button state, exchange-rate hints and limit and balance checks. Most
 * repository, context and formatter calls are made reflectively on names built at call time. The
 * invocation wrapper is unwrapped so the callee's own exception reaches the caller. Context,
 * navigator, repositories and the two transfer view models must be set before the methods that use
 * them run. QR results arrive through static QrPayResult fields, which fillUcbTransfer consumes
 * and clearSearchState resets.
 */
package app.ui;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kh.com.ucb.ebank.mobilebanking.R;
import kh.com.ucb.ebank.mobilebanking.balance.data.MCYAccountInfo;
import kh.com.ucb.ebank.mobilebanking.data.BaseType;
import kh.com.ucb.ebank.mobilebanking.data.FastPaymentData;
import kh.com.ucb.ebank.mobilebanking.data.TransferData;
import kh.com.ucb.ebank.mobilebanking.exchangeRates.data.ExchangeRatesResponse;
import kh.com.ucb.ebank.mobilebanking.transfer.data.BalanceAndAgreementResponse;
import kh.com.ucb.ebank.mobilebanking.transfer.data.CurrencyEnumType;
import lombok.SneakyThrows;

/**
 * Extends AppViewModel so the Application reaches the base class. Per-instance form state lives in
 * the observable fields below, while QR-scan results are read from static QrPayResult fields that
 * every instance shares.
 */
public class BalanceChecker extends AppViewModel {

    private Application application;
    private ApiClient fundsTransferRepository;
    private ExchangeRatesFetcher exchangeRatesRepository;
    private TransferInAccountLoader transferInAccountNameRepository;
    private Context context;
    /**
     * Starts as BaseType.Default, for which isUcbTransfer and isRealTimeLocalTransfer are both
     * false and dispatchTransferType does nothing.
     */
    private BaseType transferType = BaseType.Default;
    private TransferViewModel4 fastPaymentViewModel;
    private TransferViewModel5 ucbTransferViewModel;
    private TransferScreenView navigator;
    public ObservableField<String> balanceText = new ObservableField<>("");
    public ObservableField<String> accountNumber = new ObservableField<>("");
    public Boolean isMcyTransfer = false;
    public ObservableField<Boolean> confirmEnabled = new ObservableField<>(true);
    public ObservableField<String> selectedCurrency = new ObservableField<>("");
    public ObservableField<String> currency = new ObservableField<>("");
    /**
     * Starts at TransferType.DEFAULT's value; hasCurrencySelected counts any value of zero or more
     * as a chosen currency.
     */
    public ObservableField<Integer> currencyIndex
            = new ObservableField<>(TransferType.DEFAULT.getValue());
    /**
     * The value -1 means no source account is chosen: updateSelectedAccount clears the account
     * number, currency and balance text for any negative index, and hasAccountSelected tests for a
     * value of zero or more.
     */
    public ObservableField<Integer> selectedAccountIndex = new ObservableField<>(-1);
    /**
     * Replaced as a whole by loadAgreeAccounts with the agreement list of the account at the given
     * index.
     */
    public List<BalanceAndAgreementResponse.AccountBean.AgreeAccountBean> agreeAccounts = new ArrayList<>();
    /**
     * The value -1 means no agreement row is chosen; refreshTransferState keeps the amount only
     * for index 0 and fetches descriptions only for a non-negative index.
     */
    public ObservableField<Integer> selectedAgreementIndex = new ObservableField<>(-1);
    public ObservableField<String> descriptionContent = new ObservableField<>("");

    public ObservableField<String> amount = new ObservableField<>("");
    public ObservableField<Boolean> isChooseOther = new ObservableField<>(false);
    /**
     * Private and written only by setDescription, which always passes a primitive boolean, so
     * isAllFilledOut never unboxes a null.
     */
    private ObservableField<Boolean> isAllFilledOut = new ObservableField<>(false);
    public ObservableField<Boolean> amountError = new ObservableField<>(false);
    public ObservableField<String> description = new ObservableField<>("");
    public ObservableField<String> beneficiaryAccount = new ObservableField<>("");
    /**
     * Chooses the balance source in getSelectedBalance (a working balance from the MCY entries
     * versus the available balance) and makes updateConfirmEnabled compare currencies as well as
     * accounts.
     */
    public ObservableField<Boolean> isMcyAccount = new ObservableField<>(false);

    public ObservableField<ArrayList<String>> recentAccounts = new ObservableField<>(new ArrayList<>());
    /**
     * Stays null until the static setExchangeRates bridge assigns it; updateExchangeRateHint
     * dereferences it on every call, before any currency check.
     */
    private ExchangeRatesResponse exchangeRates = null;

    public MutableLiveData<String> exchangeRateHint = new MutableLiveData<>("");
    public ObservableField<String> amountHint = new ObservableField<>("");
    public MutableLiveData<List<String>> accountNames = new MutableLiveData<>(new ArrayList<>());
    ReadableCallback transferCallback = new BalanceAgreementCallback(this);
    DataCallback dataCallback = new DataLoadedCallback(this);
    ResponseHandler responseListener = new DescriptionCallback(this);
    ExchangeRatesCallback2 accountCallback = new BalanceRatesCallback(this);
    /**
     * One instance is shared by selectedAgreementIndex and amount, so an edit to either field
     * reaches the same handler.
     */
    private Observable.OnPropertyChangedCallback propertyCallback = new PropertyChangeCallback6(this);


    public BalanceChecker(Application application) {
        super(application);
        this.application = application;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setNavigator(TransferScreenView navigator) {
        this.navigator = navigator;
    }

    /**
     * The four callbacks built inline in registerCallbacks are new objects on each call, so
     * calling init twice registers them twice and each change is then handled twice.
     */
    public void init() {
        registerCallbacks();
    }

    public void setTransferType(BaseType baseType) {
        this.transferType = baseType;
    }

    public ApiClient getFundsTransferRepository() {
        return fundsTransferRepository;
    }

    public void setFundsTransferRepository(ApiClient fundsTransferRepository) {
        this.fundsTransferRepository = fundsTransferRepository;
    }

    public void setExchangeRatesRepository(ExchangeRatesFetcher exchangeRatesRepository) {
        this.exchangeRatesRepository = exchangeRatesRepository;
    }

    public void setTransferInAccountNameRepository(TransferInAccountLoader transferInAccountNameRepository) {
        this.transferInAccountNameRepository = transferInAccountNameRepository;
    }

    public void setUcbTransferViewModel(TransferViewModel5 ucbTransferViewModel) {
        this.ucbTransferViewModel = ucbTransferViewModel;
    }

    public void setFastPaymentTransferViewModel(TransferViewModel4 fastPaymentTransferViewModel) {
        this.fastPaymentViewModel = fastPaymentTransferViewModel;
    }

    private void registerCallbacks() {
        selectedAccountIndex.addOnPropertyChangedCallback(new AccountChangeCallback(this));
        accountNumber.addOnPropertyChangedCallback(new PropertyChangeCallback8(this));
        selectedAgreementIndex.addOnPropertyChangedCallback(propertyCallback);
        amount.addOnPropertyChangedCallback(propertyCallback);
        currency.addOnPropertyChangedCallback(new FavoriteChangeCallback(this));
        selectedCurrency.addOnPropertyChangedCallback(new ViewModelPropertyListener(this));
    }

    @SneakyThrows
    private void updateBalanceText(boolean isMCY) {
        // Reads the account at selectedAccountIndex, so the index must be within the list that
        // getAccounts returns; -1 makes get throw. getAccounts makes a repository call and a JSON
        // copy on every call.
        BalanceAndAgreementResponse.AccountBean selectedAccount = getAccounts().get(selectedAccountIndex.get());
        // Text placed between the formatted amount and the currency code in balanceText, produced
        // by DecoderKeys.decryptFirst when the method runs.
        String amountSuffix = DecoderKeys.decryptFirst("", (short) (RandomSource3.nextInt3() ^ 0xffff95de));

        if (isMCY) {
            MCYAccountInfo mcyAccountInfo = new MCYAccountInfo();
            // Keeps the last MCY entry whose currency equals currency.get(). If none matches, the
            // freshly constructed MCYAccountInfo is used, so its default working balance and
            // currency are what get formatted.
            for (MCYAccountInfo info : selectedAccount.getMcyAccountInfo()) {
                if (info.getCurrency().equals(currency.get())) {
                    mcyAccountInfo = info;
                }
            }
            BigDecimal value = mcyAccountInfo.getWorkingBalance();
            // The number of decimal places comes from the currency's entry in
            // ConstantsHolder.DEFAULT and is passed as the int argument of the formatter.
            int scale = ConstantsHolder.DEFAULT.forCurrency(mcyAccountInfo.getCurrency()).getScale();
            short classKey = (short) (SeededRandom.nextInt() ^ 0xffffca5d);
            int[] classCodes = new int["".length()];
            CharStream classStream = new CharStream("");
            int classLength = 0;
            // Builds the formatter class name one code point at a time. Each element from
            // CharStream is decoded by its CharCodec, offset by classKey XOR the position, and
            // re-encoded. The array is sized to the source length because each input yields
            // exactly one output.
            while (classStream.hasNext()) {
                int ch = classStream.next();
                CharCodec codec = CharCodec.of(ch);
                classCodes[classLength] = codec.encode(codec.decode(ch) - (classKey ^ classLength));
                classLength++;
            }
            Class<?> formatterClass = Class.forName(new String(classCodes, 0, classLength));
            short paramKey = (short) (RandomSource2.nextInt() ^ 0xffff9a2c);
            int[] paramCodes = new int["".length()];
            CharStream paramStream = new CharStream("");
            int paramLength = 0;
            while (paramStream.hasNext()) {
                int ch = paramStream.next();
                CharCodec codec = CharCodec.of(ch);
                short salt = DecoderKeys.KEYS[paramLength % DecoderKeys.KEYS.length];
                int mix = salt ^ (paramKey + paramKey + paramLength);
                paramCodes[paramLength] = codec.encode(mix + codec.decode(ch));
                paramLength++;
            }
            Class<?> paramType = Class.forName(new String(paramCodes, 0, paramLength));
            Class<?> scaleType = int.class;
            // getDeclaredMethod also finds non-public methods, which is why setAccessible follows.
            // The two parameter types must match the formatter's signature exactly: the resolved
            // amount type, then int.
            Method formatMethod = formatterClass.getDeclaredMethod(
                    DecoderKeys.decryptThird("", (short) (SecureRandomSource.nextInt() ^ 0x4a9b)),
                    paramType, scaleType);
            String formatted;
            try {
                formatMethod.setAccessible(true);
                // A null receiver means the formatter is invoked as a static method with the
                // balance and the scale.
                formatted = (String) formatMethod.invoke(null, value, scale);
            } catch (InvocationTargetException e) {
                // Rethrowing the cause hands callers the formatter's own exception instead of the
                // reflection wrapper; @SneakyThrows lets a checked Throwable leave without a
                // throws clause.
                throw e.getCause();
            }
            // For a working balance of 12.5, scale 2 and currency EUR, the text is the formatter's
            // output for (12.5, 2), then the suffix, then EUR.
            balanceText.set(formatted + amountSuffix + mcyAccountInfo.getCurrency());
        } else {
            // The single-currency path uses the available balance. The scale is looked up from the
            // money's currency string, but the trailing code comes from
            // CurrencyEnumType.getCurrency applied to the money's currency enum.
            BigDecimal value = selectedAccount.getMoney().getAvailableBalance();
            int scale = ConstantsHolder.DEFAULT.forCurrency(selectedAccount.getMoney().getCurrencyString()).getScale();
            Class<?> formatterClass = Class.forName(StorageLocator.decodeName("", (short) (BitMixer.getSeedInt() ^ 0x641)));
            short paramOffset = (short) (RandomSource2.nextInt() ^ -31144);
            short paramStep = (short) (RandomSource2.nextInt() ^ -24990);
            int[] paramCodes = new int["".length()];
            CharStream paramStream = new CharStream("");
            int paramLength = 0;
            while (paramStream.hasNext()) {
                int ch = paramStream.next();
                CharCodec codec = CharCodec.of(ch);
                // Each code point is reduced by the rotating DecoderKeys.KEYS salt XORed with
                // position times paramStep plus paramOffset, so both seeds and the salt table
                // decide the resolved parameter type.
                paramCodes[paramLength] = codec.encode(codec.decode(ch)
                        - (DecoderKeys.KEYS[paramLength % DecoderKeys.KEYS.length] ^ paramLength * paramStep + paramOffset));
                paramLength++;
            }
            Class<?> paramType = Class.forName(new String(paramCodes, 0, paramLength));
            Class<?> scaleType = int.class;
            short nameOffset = (short) (SeedSource.nextInt() ^ 0xffffa0f6);
            short nameStep = (short) (SeedSource.nextInt() ^ 0xffff9e70);
            int[] nameCodes = new int["".length()];
            CharStream nameStream = new CharStream("");
            int nameLength = 0;
            // The method name is built like the type names: the salt XOR twice nameOffset plus
            // position times nameStep is added to each decoded code point.
            while (nameStream.hasNext()) {
                int ch = nameStream.next();
                CharCodec codec = CharCodec.of(ch);
                short salt = DecoderKeys.KEYS[nameLength % DecoderKeys.KEYS.length];
                int mix = salt ^ (nameOffset + nameOffset + nameLength * nameStep);
                nameCodes[nameLength] = codec.encode(mix + codec.decode(ch));
                nameLength++;
            }
            Method formatMethod = formatterClass.getDeclaredMethod(
                    new String(nameCodes, 0, nameLength),
                    paramType, scaleType);
            String formatted;
            try {
                formatMethod.setAccessible(true);
                formatted = (String) formatMethod.invoke(null, value, scale);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The result has the same layout as in the MCY branch: formatted amount, then suffix,
            // then currency code.
            balanceText.set(formatted + amountSuffix
                    + CurrencyEnumType.getCurrency(selectedAccount.getMoney().getCurrencyEnumType()));
        }
    }

    /**
     * Returns the raw balance without formatting: the available balance for a single-currency
     * account, or the working balance of the last MCY entry that matches currency.get(). A null
     * isMcyAccount is treated as false.
     */
    public BigDecimal getSelectedBalance() {
        BigDecimal value;
        BalanceAndAgreementResponse.AccountBean selectedAccount = getAccounts().get(selectedAccountIndex.get());
        String selectedCurrency = currency.get();

        if (isMcyAccount.get() == null || !isMcyAccount.get()) {
            value = selectedAccount.getMoney().getAvailableBalance();
        } else {
            // If no MCY entry matches the chosen currency, the working balance of a blank
            // MCYAccountInfo is returned.
            MCYAccountInfo mcyAccountInfo = new MCYAccountInfo();
            for (MCYAccountInfo info : selectedAccount.getMcyAccountInfo()) {
                if (info.getCurrency().equals(selectedCurrency)) {
                    mcyAccountInfo = info;
                }
            }
            value = mcyAccountInfo.getWorkingBalance();
        }
        return value;
    }

    /**
     * Does one of two things per press. Without account data it starts a repository request that
     * answers to transferCallback; with data and a changed description it fills the UCB form.
     * Otherwise it does nothing.
     */
    @SneakyThrows
    public void onConfirm() {
        if (!hasAccountData()) {
            // Progress is shown before the request starts; this method never hides it, so the
            // answer must reach transferCallback, which holds this view model.
            navigator.showProgress();
            Class<?> repositoryClass = Class.forName(DecoderKeys.decryptSecond("", (short) (SeedProvider.nextInt() ^ 0x17aa)));
            Class<?> callbackType = Class.forName(DecoderKeys.decryptFirst("", (short) (RandomSource2.nextInt() ^ 0xffffdbe4)));
            Method fetchMethod = repositoryClass.getMethod(
                    StorageLocator.decodeText("", (short) (SeededRandom.nextInt() ^ 0xffffe350)),
                    callbackType);
            try {
                fetchMethod.setAccessible(true);
                // The request runs on fundsTransferRepository with transferCallback as its only
                // argument, so the repository must be set before the first press.
                fetchMethod.invoke(fundsTransferRepository, transferCallback);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } else if (isAccountChanged()) {
            fillUcbTransfer();
        }
    }


    /**
     * Fills the UCB transfer form from one of two sources. A non-blank description is looked up
     * through the repository. A blank one makes the form use the static QrPayResult values, which
     * are then wiped.
     */
    @SneakyThrows
    private void fillUcbTransfer() {
        // Without a UCB view model there is no form to fill, so the QR values and the description
        // are left as they are.
        if (ucbTransferViewModel == null) return;
        ucbTransferViewModel.fromQRPay = false;

        String accountValue = description.get();
        // A typed account number takes precedence over any pending QR result. The lookup is
        // asynchronous through QrScanCallback, and isAmountChanged is cleared so the next account
        // change may reset the amount.
        if (!StringUtils2.isBlank(accountValue)) {
            requestTransferInAccount(accountValue);
            ucbTransferViewModel.isAmountChanged.set(false);
            return;
        }

        // fromQRPay is set before selectedAccountIndex changes below, so updateSelectedAccount
        // sees the flag and keeps the QR currency instead of replacing it with the account's own
        // currency.
        ucbTransferViewModel.fromQRPay = true;
        ucbTransferViewModel.decodeKHQR = QrPayResult.labelB;
        // Only a placeholder: toAccount is overwritten with QrPayResult.labelC further down, after
        // the amount has been handled.
        ucbTransferViewModel.toAccount.set(accountValue);
        ucbTransferViewModel.isAccountValid.set(true);
        selectedCurrency.set(QrPayResult.labelA);
        // Chooses the first account whose money currency matches the QR currency. Setting the
        // field fires the callback registered on selectedAccountIndex in registerCallbacks.
        selectedAccountIndex.set(findAccountIndex(QrPayResult.labelA));
        // A positive ratio becomes the amount text through a static single-argument formatter, and
        // isAmountChanged becomes true so a later account change keeps it. A ratio of 0.0 leaves
        // the amount alone and marks it unchanged.
        if (QrPayResult.ratio > 0.0) {
            ObservableField<String> amountField = ucbTransferViewModel.amount;
            Double ratio = QrPayResult.ratio;
            short classOffset = (short) (SeedSource.nextInt() ^ -23120);
            short classShift = (short) (SeedSource.nextInt() ^ -20534);
            int[] classCodes = new int["".length()];
            CharStream classStream = new CharStream("");
            int classLength = 0;
            while (classStream.hasNext()) {
                int ch = classStream.next();
                CharCodec codec = CharCodec.of(ch);
                classCodes[classLength] = codec.encode(codec.decode(ch) - (classOffset + classLength) + classShift);
                classLength++;
            }
            // The converter class and its single parameter type are resolved from names built at
            // call time; the loop adds classShift and subtracts classOffset plus the position from
            // each decoded code point.
            Class<?> converterClass = Class.forName(new String(classCodes, 0, classLength));
            short paramKey = (short) (RandomSource2.nextInt() ^ 0xffffaa7d);
            int[] paramCodes = new int["".length()];
            CharStream paramStream = new CharStream("");
            int paramLength = 0;
            while (paramStream.hasNext()) {
                int ch = paramStream.next();
                CharCodec codec = CharCodec.of(ch);
                paramCodes[paramLength] = codec.encode((paramKey ^ paramLength) + codec.decode(ch));
                paramLength++;
            }
            Class<?> paramType = Class.forName(new String(paramCodes, 0, paramLength));
            Method formatMethod = converterClass.getDeclaredMethod(
                    ZipUtil.decodeString("", (short) (SeededRandom.nextInt() ^ -24724), (short) (SeededRandom.nextInt() ^ -12461)),
                    paramType);
            String formatted;
            try {
                formatMethod.setAccessible(true);
                formatted = (String) formatMethod.invoke(null, ratio);
            } catch (InvocationTargetException e) {
                // The converter's own exception is rethrown unwrapped, so a failed conversion
                // skips the field updates below and leaves the QR values in place.
                throw e.getCause();
            }
            amountField.set(formatted);
            ucbTransferViewModel.isAmountChanged.set(true);
        } else {
            ucbTransferViewModel.isAmountChanged.set(false);
        }

        ucbTransferViewModel.toAccount.set(QrPayResult.labelC);
        ucbTransferViewModel.isOthersDescription.set(QrPayResult.labelD);

        // Clearing runs last, after every QrPayResult value has been copied into the form;
        // clearing earlier would fill the form with the empty defaults.
        clearSearchState();
    }

    /**
     * Returns the first index whose money currency enum equals
     * CurrencyEnumType.fromValueOrNull(currency) and skips accounts with null money. If that
     * lookup yields null, nothing matches. For accounts [KHR, USD] and an input that maps to USD,
     * the result is 1.
     */
    private int findAccountIndex(String currency) {
        List<BalanceAndAgreementResponse.AccountBean> accounts = getAccounts();
        for (int i = 0; i < accounts.size(); i++) {
            BalanceAndAgreementResponse.AccountBean account = accounts.get(i);
            if (account.getMoney() == null) {
                continue;
            } else {
                CurrencyEnumType found = CurrencyEnumType.fromValueOrNull(currency);
                if (found != null && found == account.getMoney().getCurrencyEnumType()) {
                    return i;
                }
            }
        }
        // The fallback is 0 when account data exists and -1 otherwise, so a currency with no
        // matching account selects the first account.
        return getDefaultAccountIndex();
    }

    /**
     * Starts an asynchronous account lookup on fundsTransferRepository and shows progress first.
     * QrScanCallback receives the answer and holds this view model; the method itself returns as
     * soon as the call has been made.
     */
    private void requestTransferInAccount(String account) throws Throwable {
        navigator.showProgress();
        QrScanCallback callback = new QrScanCallback(this);
        Class<?> apiClass = Class.forName(StringDecoderB.decodeWithOffset("", (short) (BitMixer.getSeedInt() ^ 0x3036), (short) (BitMixer.getSeedInt() ^ 0x6059)));
        Class<?> accountType = int.class;
        short idKey = (short) (SeedHolder.getSeedInt() ^ 0x1652);
        int[] idCodes = new int["".length()];
        CharStream idStream = new CharStream("");
        int idLength = 0;
        while (idStream.hasNext()) {
            int ch = idStream.next();
            CharCodec codec = CharCodec.of(ch);
            idCodes[idLength] = codec.encode(idKey + idKey + idKey + idLength + codec.decode(ch));
            idLength++;
        }
        Class<?> idType = Class.forName(new String(idCodes, 0, idLength));
        short callbackKey = (short) (SeedSource.nextInt() ^ 0xfffffbe3);
        int[] callbackCodes = new int["".length()];
        CharStream callbackStream = new CharStream("");
        int callbackLength = 0;
        while (callbackStream.hasNext()) {
            int ch = callbackStream.next();
            CharCodec codec = CharCodec.of(ch);
            short salt = DecoderKeys.KEYS[callbackLength % DecoderKeys.KEYS.length];
            callbackCodes[callbackLength] = codec.encode(codec.decode(ch) - ((callbackKey + callbackLength) ^ salt));
            callbackLength++;
        }
        Class<?> callbackType = Class.forName(new String(callbackCodes, 0, callbackLength));
        Class<?>[] paramTypes = new Class<?>[]{accountType, idType, callbackType};
        // The arguments must line up with paramTypes: an int, the account text, then the callback.
        // The boxed 0 is unboxed by Method.invoke for the int parameter.
        Object[] args = new Object[]{0, account, callback};
        String methodName = DecoderKeys.decryptSecond("", (short) (SeedSource.nextInt() ^ 0xffffa82a));
        Method transferMethod = apiClass.getMethod(methodName, paramTypes);
        Object receiver = fundsTransferRepository;
        try {
            transferMethod.setAccessible(true);
            transferMethod.invoke(receiver, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    /**
     * QrPayResult fields are static, so the reset also affects every other reader of them; the
     * description is cleared too, so onConfirm stops reporting a change.
     */
    private void clearSearchState() {
        description.set("");
        QrPayResult.ratio = 0.0;
        QrPayResult.labelA = "";
        QrPayResult.labelB = "";
        QrPayResult.labelC = "";
        QrPayResult.labelD = "";
    }

    /**
     * Returns false for a null or empty description. Otherwise it compares the description with a
     * string built when the method runs and returns true when they differ.
     */
    public boolean isAccountChanged() {
        if (description.get() == null || description.get().equals("")) {
            return false;
        }
        String value = description.get();
        short key = (short) (BitMixer.getSeedInt() ^ 0x7f70);
        int[] codes = new int["".length()];
        CharStream stream = new CharStream("");
        int length = 0;
        while (stream.hasNext()) {
            int ch = stream.next();
            CharCodec codec = CharCodec.of(ch);
            codes[length] = codec.encode(key + length + codec.decode(ch));
            length++;
        }
        return !value.equals(new String(codes, 0, length));
    }

    /**
     * Blocks a transfer to the same account. Both a UCB view model and a non-empty source account
     * number are needed before any comparison is made; otherwise confirm stays enabled.
     */
    public void updateConfirmEnabled() {
        if (ucbTransferViewModel != null && !Objects.equals(accountNumber.get(), "")) {
            String toAccount = ucbTransferViewModel.toAccount.get();
            String beneficiaryAccountValue = accountNumber.get();
            String firstCurrency = currency.get();
            String secondCurrency = selectedCurrency.get();
            // 对于管方账户，同时需要判断两个账户和两个币种是否都相同
            if (Boolean.TRUE.equals(isMcyAccount.get())) {
                // For an MCY account, toAccount "123" and accountNumber "123" disable confirm only
                // when the two currencies are also equal: USD to USD disables it, USD to EUR
                // enables it.
                confirmEnabled.set(!(toAccount.equals(beneficiaryAccountValue) && firstCurrency.equals(secondCurrency)));
                return;
            }
            // Outside MCY, matching account numbers alone disable confirm, whatever the
            // currencies.
            boolean sameAccount = toAccount.equals(beneficiaryAccountValue);
            confirmEnabled.set(!sameAccount);
        } else {
            confirmEnabled.set(true);
        }
    }

    /**
     * Index 0 when any account data is present, otherwise -1, the same sentinel as the initial
     * selectedAccountIndex.
     */
    private int getDefaultAccountIndex() {
        return hasAccountData() ? 0 : -1;
    }

    /**
     * Returns the agreement list of the selected source account, or a new empty list when the
     * repository response is null, there are no accounts, or the account has no agreements.
     * getAccounts may run up to three times, each time a fresh copy.
     */
    @SneakyThrows
    public List<BalanceAndAgreementResponse.AccountBean.AgreeAccountBean> getAgreeAccounts() {
        int choosedAccountIndex = selectedAccountIndex.get();
        short classKey = (short) (SecureRandomSource.nextInt() ^ 0x1f70);
        short classStep = (short) (SecureRandomSource.nextInt() ^ 0x4db2);
        int[] classCodes = new int["".length()];
        CharStream classStream = new CharStream("");
        int classLength = 0;
        while (classStream.hasNext()) {
            int ch = classStream.next();
            CharCodec codec = CharCodec.of(ch);
            classCodes[classLength] = codec.encode(codec.decode(ch) - (classLength * classStep ^ classKey));
            classLength++;
        }
        Class<?> apiClass = Class.forName(new String(classCodes, 0, classLength));
        String methodName = StringDecoderB.decodeWithOffset("", (short) (SecureRandomSource.nextInt() ^ 0x496), (short) (SecureRandomSource.nextInt() ^ 0x3513));
        Class<?>[] paramTypes = new Class<?>[]{};
        Method accountMethod = apiClass.getMethod(methodName, paramTypes);
        Object receiver = fundsTransferRepository;
        Object[] args = new Object[]{};
        AccountsResponse response;
        try {
            accountMethod.setAccessible(true);
            response = (AccountsResponse) accountMethod.invoke(receiver, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // The reflective response is used only for its null check; the list returned comes from
        // getAccounts, so a negative selectedAccountIndex makes get throw when accounts exist.
        if (response != null
                && hasAccounts(getAccounts())
                && hasAgreeAccounts(getAccounts().get(choosedAccountIndex))) {
            return getAccounts().get(choosedAccountIndex).getAgreeAccount();
        }
        return new ArrayList<>();
    }

    /**
     * Returns a new empty AgreeAccountBean when there are no agreements or the index is negative.
     * Otherwise the index must be below the list size.
     */
    public BalanceAndAgreementResponse.AccountBean.AgreeAccountBean getAgreeAccount2(int choosedAgreementIndex) {
        BalanceAndAgreementResponse.AccountBean.AgreeAccountBean agreeAccount = new BalanceAndAgreementResponse.AccountBean.AgreeAccountBean();
        List<BalanceAndAgreementResponse.AccountBean.AgreeAccountBean> accounts = getAgreeAccounts();
        if (accounts.size() <= 0 || choosedAgreementIndex < 0) {
            return agreeAccount;
        }
        // Calls getAgreeAccounts a second time, so another repository call and another JSON copy
        // are made for the same result.
        BalanceAndAgreementResponse.AccountBean.AgreeAccountBean agree = getAgreeAccounts().get(choosedAgreementIndex);
        return agree;
    }

    /**
     * Both a null list and an empty list count as having no accounts.
     */
    private boolean hasAccounts(List<BalanceAndAgreementResponse.AccountBean> accountBeans) {
        return accountBeans != null && accountBeans.size() > 0;
    }

    /**
     * The account itself must be non-null; only its agreement list may be null or empty.
     */
    private boolean hasAgreeAccounts(BalanceAndAgreementResponse.AccountBean accountBean) {
        return !(accountBean.getAgreeAccount() == null || accountBean.getAgreeAccount().size() <= 0);
    }

    /**
     * Tells whether the repository holds accounts: the reflective response must be non-null and
     * getAccounts must return at least one entry. onConfirm, checkBalance and
     * getDefaultAccountIndex depend on this result.
     */
    @SneakyThrows
    private boolean hasAccountData() {
        short classKey = (short) (RandomSource3.nextInt3() ^ 0xffff9c9b);
        int[] classCodes = new int["".length()];
        CharStream classStream = new CharStream("");
        int classLength = 0;
        while (classStream.hasNext()) {
            int ch = classStream.next();
            CharCodec codec = CharCodec.of(ch);
            classCodes[classLength] = codec.encode(codec.decode(ch) - (classKey + classLength));
            classLength++;
        }
        Class<?> apiClass = Class.forName(new String(classCodes, 0, classLength));
        String methodName = StorageLocator.decodeText("", (short) (SeedHolder.getSeedInt() ^ 0x6ae6));
        Class<?>[] paramTypes = new Class<?>[]{};
        Method accountMethod = apiClass.getMethod(methodName, paramTypes);
        Object receiver = fundsTransferRepository;
        Object[] args = new Object[]{};
        AccountsResponse response;
        try {
            accountMethod.setAccessible(true);
            response = (AccountsResponse) accountMethod.invoke(receiver, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        return response != null
                && getAccounts() != null
                && getAccounts().size() > 0;
    }

    /**
     * The first two checks short-circuit, but the upper bound of position is not tested, so it
     * must be below the account count.
     */
    private boolean hasAgreeAccountAt(int position) {
        return hasAccountData()
                && position >= 0
                && hasAgreeAccounts(getAccounts().get(position));
    }

    /**
     * Returns false when no source account is chosen or the account is null. Otherwise it returns
     * true only when an agreement of the selected account has exactly this account number.
     */
    public boolean isAgreementAccount(String transferInAccount) {
        if (selectedAccountIndex.get() < 0 || transferInAccount == null) {
            return false;
        }
        if (hasAgreeAccountAt(selectedAccountIndex.get())) {
            List<BalanceAndAgreementResponse.AccountBean.AgreeAccountBean> accounts =
                    getAccounts().get(selectedAccountIndex.get()).getAgreeAccount();
            for (BalanceAndAgreementResponse.AccountBean.AgreeAccountBean account : accounts) {
                if (account.getAccount().equals(transferInAccount)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A negative index clears the account number, the chosen currency and the balance text and
     * stops there. Otherwise, for UCB transfers only, it may clear the amount and preselect a
     * currency.
     */
    private void updateSelectedAccount(int index) {
        if (index < 0) {
            accountNumber.set("");
            selectedCurrency.set("");
            balanceText.set("");
            return;
        }
        // Fetched before the view-model null check, so the index must be within range even when no
        // UCB model is attached.
        BalanceAndAgreementResponse.AccountBean fromAccount = getAccounts().get(index);
        if (ucbTransferViewModel == null) {
            return;
        }
        // A null isAmountChanged counts as unchanged, which lets clearAmount run below.
        boolean isAmountChanged = ucbTransferViewModel.isAmountChanged.get() == null
                ? false
                : ucbTransferViewModel.isAmountChanged.get();
        if (isUcbTransfer()) {
            if (!isAmountChanged) {
                // An amount the user or a QR result did not set is wiped when the source account
                // changes, so a stale amount does not carry over.
                ucbTransferViewModel.clearAmount();
            }
            // Skipped during a QR fill so the QR currency set in fillUcbTransfer survives the
            // account change.
            if (!ucbTransferViewModel.fromQRPay) {
                // getAccounts has already removed USD and KHR from MCY lists. For MCY entries
                // [USD, KHR, EUR] the first remaining entry, EUR, is used; for [USD, KHR] the list
                // is empty and the money currency is used. Either is set only if the UCB view
                // model lists it.
                if (fromAccount.getMcyAccountInfo().isEmpty()) {
                    if (ucbTransferViewModel.currencies.contains(fromAccount.getMoney().getCurrencyString())) {
                        selectedCurrency.set(fromAccount.getMoney().getCurrencyString());
                    }
                } else {
                    if (ucbTransferViewModel.currencies.contains(fromAccount.getMcyAccountInfo().get(0).getCurrency())) {
                        selectedCurrency.set(fromAccount.getMcyAccountInfo().get(0).getCurrency());
                    }
                }
            }
        }
    }

    /**
     * Ignores a null or negative index. Otherwise it replaces agreeAccounts with that account's
     * agreement list from the repository response.
     */
    @SneakyThrows
    private void loadAgreeAccounts(Integer selectAccountIndex) {
        if (selectAccountIndex == null || selectAccountIndex < 0) {
            return;
        }
        Object receiver = getFundsTransferRepository();
        Class<?> apiClass = Class.forName(StringDecoderB.decodeSingle("", (short) (RandomSource2.nextInt() ^ -21093)));
        short nameKey = (short) (RandomSource3.nextInt3() ^ -16232);
        int[] nameCodes = new int["".length()];
        CharStream nameStream = new CharStream("");
        int nameLength = 0;
        while (nameStream.hasNext()) {
            int ch = nameStream.next();
            CharCodec codec = CharCodec.of(ch);
            nameCodes[nameLength] = codec.encode(codec.decode(ch) - (nameKey + nameKey + nameLength));
            nameLength++;
        }
        String methodName = new String(nameCodes, 0, nameLength);
        Class<?>[] paramTypes = new Class<?>[]{};
        Method accountMethod = apiClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[]{};
        AccountsResponse response;
        try {
            accountMethod.setAccessible(true);
            response = (AccountsResponse) accountMethod.invoke(receiver, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // Reads the raw account list of the response rather than getAccounts' filtered copy, and
        // does not check the index against the list size.
        agreeAccounts = response.getAccountList().get(selectAccountIndex).getAgreeAccount();
    }

    public boolean isUcbTransfer() {
        return transferType == BaseType.TransferToUCBAccount;
    }

    public boolean isRealTimeLocalTransfer() {
        return transferType == BaseType.RealTimeLocalTransfer;
    }

    public boolean hasCurrencySelected() {
        return hasAccountSelected() && currencyIndex.get() >= 0;
    }

    public boolean hasAccountSelected() {
        return selectedAccountIndex.get() >= 0;
    }

    /**
     * Reflects the last setDescription call; it is false until refreshTransferState has run.
     */
    public boolean isAllFilledOut() {
        return isAllFilledOut.get();
    }

    /**
     * Re-derives the description and completion state after the agreement choice changes, then
     * lets the active transfer type react. The amount is cleared for every index except 0,
     * including -1.
     */
    @SneakyThrows
    public void refreshTransferState() {
        if (selectedAgreementIndex.get() != 0) {
            amount.set("");
        }
        if (selectedAgreementIndex.get() >= 0) {
            short classOffset = (short) (SeedSource.nextInt() ^ 0xffffc222);
            short classStep = (short) (SeedSource.nextInt() ^ -31797);
            int[] classCodes = new int["".length()];
            CharStream classStream = new CharStream("");
            int classLength = 0;
            while (classStream.hasNext()) {
                int ch = classStream.next();
                CharCodec codec = CharCodec.of(ch);
                short salt = DecoderKeys.KEYS[classLength % DecoderKeys.KEYS.length];
                int mix = salt ^ (classOffset + classOffset + classLength * classStep);
                classCodes[classLength] = codec.encode(mix + codec.decode(ch));
                classLength++;
            }
            Class<?> apiClass = Class.forName(new String(classCodes, 0, classLength));
            short nameOffset = (short) (BitMixer.getSeedInt() ^ 0x5383);
            short nameShift = (short) (BitMixer.getSeedInt() ^ 0x776f);
            int[] nameCodes = new int["".length()];
            CharStream nameStream = new CharStream("");
            int nameLength = 0;
            while (nameStream.hasNext()) {
                int ch = nameStream.next();
                CharCodec codec = CharCodec.of(ch);
                nameCodes[nameLength] = codec.encode(codec.decode(ch) - (nameOffset + nameLength) - nameShift);
                nameLength++;
            }
            String methodName = new String(nameCodes, 0, nameLength);
            Class<?>[] paramTypes = new Class<?>[]{};
            Method accountMethod = apiClass.getMethod(methodName, paramTypes);
            Object receiver = fundsTransferRepository;
            Object[] args = new Object[]{};
            DescriptionResponse response;
            try {
                accountMethod.setAccessible(true);
                response = (DescriptionResponse) accountMethod.invoke(receiver, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // A non-empty description list sends the agreement path through
            // showAgreeAccountTransfer; an empty list, like a negative index, falls back to the
            // free-entry state with a blank description.
            if (response.getDescriptions().size() > 0) {
                showAgreeAccountTransfer();
            } else {
                showChooseOther();
            }
        } else {
            showChooseOther();
        }
        // Runs on every path, so the UCB or fast-payment view model matching transferType must be
        // set before this method is called.
        dispatchTransferType();
    }

    /**
     * A UCB transfer re-enables its confirm action and a real-time local transfer calls
     * showProgress on the fast-payment model; every other type is ignored.
     */
    private void dispatchTransferType() {
        switch (transferType) {
            case TransferToUCBAccount:
                ucbTransferViewModel.enableConfirm();
                break;
            case RealTimeLocalTransfer:
                fastPaymentViewModel.showProgress();
                break;
            default:
                break;
        }
    }

    /**
     * Compares the selected agreement index with an Integer the repository returns for the current
     * context. The cast unboxes it, so a null result would throw instead of returning false.
     */
    private boolean isOtherAccountSelected() throws Throwable {
        int otherIndex = selectedAgreementIndex.get();
        short classKey = (short) (RandomSource3.nextInt3() ^ 0xffffa045);
        short classStep = (short) (RandomSource3.nextInt3() ^ 0xffffa680);
        int[] classCodes = new int["".length()];
        CharStream classStream = new CharStream("");
        int classLength = 0;
        while (classStream.hasNext()) {
            int ch = classStream.next();
            CharCodec codec = CharCodec.of(ch);
            int mix = classLength * classStep ^ classKey;
            classCodes[classLength] = codec.encode(mix + codec.decode(ch));
            classLength++;
        }
        Class<?> apiClass = Class.forName(new String(classCodes, 0, classLength));
        Class<?> contextType = Class.forName(StringDecoderB.decodeWithKey("", (short) (RandomSource3.nextInt3() ^ 0xffffe9bd)));
        Class<?>[] paramTypes = new Class<?>[]{contextType};
        Object[] args = new Object[]{context};
        short nameKey = (short) (RandomSource2.nextInt() ^ 0xffff90cd);
        short nameStep = (short) (RandomSource2.nextInt() ^ 0xffffb940);
        int[] nameCodes = new int["".length()];
        CharStream nameStream = new CharStream("");
        int nameLength = 0;
        while (nameStream.hasNext()) {
            int ch = nameStream.next();
            CharCodec codec = CharCodec.of(ch);
            int step = nameLength * nameStep;
            nameCodes[nameLength] = codec.encode(codec.decode(ch) - (nameKey ^ step));
            nameLength++;
        }
        String methodName = new String(nameCodes, 0, nameLength);
        Method accountMethod = apiClass.getMethod(methodName, paramTypes);
        Object receiver = fundsTransferRepository;
        try {
            accountMethod.setAccessible(true);
            return otherIndex == (Integer) accountMethod.invoke(receiver, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    /**
     * Free-entry state: no "other" choice, empty description content, and the form not counted as
     * filled out.
     */
    private void showChooseOther() {
        setDescription(false, "", false);
    }

    /**
     * Both branches fetch the descriptions and show the one at selectedAgreementIndex, so that
     * index must be within the description list. They differ in the isChooseOther flag and in how
     * isAllFilledOut is derived.
     */
    @SneakyThrows
    private void showAgreeAccountTransfer() {
        if (isOtherAccountSelected()) {
            Class<?> apiClass = Class.forName(StorageLocator.decodeName("", (short) (SeedProvider.nextInt() ^ 0x7b00)));
            short nameOffset = (short) (SeededRandom.nextInt() ^ 0xffff8a2c);
            short nameStep = (short) (SeededRandom.nextInt() ^ 0xffffc539);
            int[] nameCodes = new int["".length()];
            CharStream nameStream = new CharStream("");
            int nameLength = 0;
            while (nameStream.hasNext()) {
                int ch = nameStream.next();
                CharCodec codec = CharCodec.of(ch);
                short salt = DecoderKeys.KEYS[nameLength % DecoderKeys.KEYS.length];
                int mix = nameLength * nameStep + nameOffset;
                nameCodes[nameLength] = codec.encode(codec.decode(ch) - (salt ^ mix));
                nameLength++;
            }
            String methodName = new String(nameCodes, 0, nameLength);
            Class<?>[] paramTypes = new Class<?>[]{};
            Method accountMethod = apiClass.getMethod(methodName, paramTypes);
            Object receiver = fundsTransferRepository;
            Object[] args = new Object[]{};
            DescriptionResponse response;
            try {
                accountMethod.setAccessible(true);
                response = (DescriptionResponse) accountMethod.invoke(receiver, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // On the "other" row, completion follows isAmountValid for the current amount text.
            setDescription(
                    true,
                    response.getDescriptions().get(selectedAgreementIndex.get()).getContent(),
                    isAmountValid()
            );
        } else {
            Class<?> apiClass = Class.forName(StringDecoderB.decodePair("", (short) (SeedSource.nextInt() ^ 0xffffe8f5), (short) (SeedSource.nextInt() ^ -15090)));
            String methodName = TextDecoder.decode("", (short) (SeedHolder.getSeedInt() ^ 0x50f7), (short) (SeedHolder.getSeedInt() ^ 0x5174));
            Class<?>[] paramTypes = new Class<?>[]{};
            Method accountMethod = apiClass.getMethod(methodName, paramTypes);
            Object receiver = fundsTransferRepository;
            Object[] args = new Object[]{};
            DescriptionResponse response;
            try {
                accountMethod.setAccessible(true);
                response = (DescriptionResponse) accountMethod.invoke(receiver, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // On a real agreement row the form counts as filled out without looking at the amount.
            setDescription(
                    false,
                    response.getDescriptions().get(selectedAgreementIndex.get()).getContent(),
                    true
            );
        }
    }

    /**
     * The three fields are always written together, so the description text, the "other" flag and
     * the completion flag change as a set.
     */
    private void setDescription(
            boolean isChooseOther,
            String descriptionContentValue,
            boolean isAllFillOut) {
        descriptionContent.set(descriptionContentValue);
        this.isChooseOther.set(isChooseOther);
        this.isAllFilledOut.set(isAllFillOut);
    }

    /**
     * An empty amount always raises the error. Otherwise the error equals isAmountValid, and a
     * null amount, which fails that test, shows no error.
     */
    public void updateAmountError() {
        if (amount.get() != null && amount.get().length() == 0) {
            amountError.set(true);
        } else {
            amountError.set(isAmountValid());
        }
    }

    /**
     * True only for non-null, non-empty text for which StringUtils2.isNumeric returns false.
     * updateAmountError and the "other" branch of showAgreeAccountTransfer both use this result.
     */
    private boolean isAmountValid() {
        return amount.get() != null
                && !StringUtils2.isNumeric(amount.get())
                && !amount.get().equals("");
    }

    /**
     * Returns true only when a source account is chosen, account data exists, its money is
     * non-null and its available balance is above zero. A balance of 0.00 or a missing account
     * returns false and shows the no-money message.
     */
    @SneakyThrows
    public boolean checkBalance() {
        int selectedIndex = selectedAccountIndex.get();
        boolean hasBalance = false;

        if (selectedIndex >= 0) {
            if (hasAccountData()) {
                BalanceAndAgreementResponse.AccountBean accountBean = getAccounts().get(selectedAccountIndex.get());
                // doubleValue is enough for a sign test: any positive BigDecimal maps to a
                // positive double, and 0.00 maps to 0.0.
                if (accountBean.getMoney() != null
                        && accountBean.getMoney().getAvailableBalance().doubleValue() > 0.0) {
                    hasBalance = true;
                }
            }
        }

        // The message text is read from the context with the int resource id, through a method
        // resolved at call time, and shown with an empty title.
        if (!hasBalance) {
            Class<?> contextClass = Class.forName(StringDecoderB.decodeSingle("", (short) (BitMixer.getSeedInt() ^ 0x3151)));
            String methodName = DecoderKeys.decryptThird("", (short) (RandomSource2.nextInt() ^ 0xfffff23c));
            Class<?>[] paramTypes = new Class<?>[]{int.class};
            Method method = contextClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[]{R.string.transfer_out_no_money};
            String moneyMessage;
            try {
                method.setAccessible(true);
                moneyMessage = (String) method.invoke(context, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            navigator.showMessage("", moneyMessage);
        }
        return hasBalance;
    }

    /**
     * Rejects zero and negative amounts: 0.0 or -5 shows the zero-money message and returns false,
     * while 0.01 returns true. Unlike its neighbours it declares throws Throwable, so callers must
     * handle the checked exception.
     */
    public boolean checkOutMoney(double outMoney) throws Throwable {
        if (outMoney <= 0.0) {
            short classKey = (short) (RandomSource3.nextInt3() ^ 0xffffd698);
            int[] classCodes = new int["".length()];
            CharStream classStream = new CharStream("");
            int classLength = 0;
            while (classStream.hasNext()) {
                int ch = classStream.next();
                CharCodec codec = CharCodec.of(ch);
                int mix = classKey + classKey + classLength;
                classCodes[classLength] = codec.encode(mix + codec.decode(ch));
                classLength++;
            }
            Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
            Class<?>[] paramTypes = new Class<?>[]{int.class};
            Object[] args = new Object[]{R.string.transfer_out_zero_money};
            String methodName = BinaryUtils.decryptString("", (short) (SeedProvider.nextInt() ^ 0x7c63), (short) (SeedProvider.nextInt() ^ 0x506e));
            Method method = contextClass.getMethod(methodName, paramTypes);
            String moneyMessage;
            try {
                method.setAccessible(true);
                moneyMessage = (String) method.invoke(context, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            navigator.showMessage("", moneyMessage);
            return false;
        }
        return true;
    }

    /**
     * Tells whether the account appears among the repository's agreed accounts. The null test
     * reads the first response, but the account numbers are read from a second response, whose
     * method is resolved separately.
     */
    @SneakyThrows
    public boolean isAccountInList(String transferInAccount) {
        Class<?> apiClass = Class.forName(ArchiveScanner.decodeStringC("", (short) (BitMixer.getSeedInt() ^ 0x33ca)));
        String methodName = ZipUtil.decodeString("", (short) (SeedHolder.getSeedInt() ^ 0x7bf7), (short) (SeedHolder.getSeedInt() ^ 0x16f8));
        Class<?>[] paramTypes = new Class<?>[]{};
        Method accountMethod = apiClass.getMethod(methodName, paramTypes);
        Object receiver = fundsTransferRepository;
        Object[] args = new Object[]{};
        AccountsResponse response;
        try {
            accountMethod.setAccessible(true);
            response = (AccountsResponse) accountMethod.invoke(receiver, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        if (response.getAgreedAccounts() != null) {
            Class<?> apiClientClass = Class.forName(ArchiveScanner.decodeStringA("", (short) (SeedProvider.nextInt() ^ 0x6849), (short) (SeedProvider.nextInt() ^ 0x54bd)));
            String apiClientMethodName = StringDecoderB.decodeWithKey("", (short) (SeedHolder.getSeedInt() ^ 0xfd6));
            Class<?>[] apiClientParamTypes = new Class<?>[]{};
            Method apiClientAccountMethod = apiClientClass.getMethod(apiClientMethodName, apiClientParamTypes);
            Object apiClientReceiver = fundsTransferRepository;
            Object[] apiClientArgs = new Object[]{};
            AccountsResponse apiClientResponse;
            try {
                apiClientAccountMethod.setAccessible(true);
                apiClientResponse = (AccountsResponse) apiClientAccountMethod.invoke(apiClientReceiver, apiClientArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Uses exact string equality with the argument, so leading spaces or formatting
            // differences count as different accounts.
            for (String agreedAccount : apiClientResponse.getAgreedAccounts()) {
                if (agreedAccount.equals(transferInAccount)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Chooses the quota counter by whether the beneficiary is one of the source account's
     * agreement accounts; only a count of exactly 0 means the limit is reached. On that, an
     * over-limit event is posted and true is returned.
     */
    @SneakyThrows
    public boolean checkTransferLimit(String beneficiaryPartyAccount, double transactionAmount) {
        boolean isOverLimit = false;
        BalanceAndAgreementResponse.AccountBean selectedAccount = getAccounts().get(selectedAccountIndex.get());
        TransferType transferType = isAgreementAccount(beneficiaryPartyAccount) ? TransferType.AGREE_ACCOUNT : TransferType.NON_AGREE_ACCOUNT;
        int transferTypeValue = transferType.getValue();

        if (transferTypeValue == TransferType.AGREE_ACCOUNT.getValue()) {
            // With agreeAccountTimes 0 the result is true; with 3 it is false. Negative counts are
            // not treated as over the limit.
            isOverLimit = selectedAccount.getTransactionQuota().getAgreeAccountTimes() == 0;
        } else if (transferTypeValue == TransferType.NON_AGREE_ACCOUNT.getValue()) {
            isOverLimit = selectedAccount.getTransactionQuota().getNonAgreeAccountTimes() == 0;
        }

        if (isOverLimit) {
            Class<?> contextClass = Class.forName(CommonUtils.decodeString("", (short) (SeedSource.nextInt() ^ -24874), (short) (SeedSource.nextInt() ^ -6029)));
            short resourcesOffset = (short) (BitMixer.getSeedInt() ^ 0x1b8d);
            short resourcesShift = (short) (BitMixer.getSeedInt() ^ 0x260d);
            int[] resourcesCodes = new int["".length()];
            CharStream resourcesStream = new CharStream("");
            int resourcesLength = 0;
            while (resourcesStream.hasNext()) {
                int ch = resourcesStream.next();
                CharCodec codec = CharCodec.of(ch);
                resourcesCodes[resourcesLength] = codec.encode(resourcesOffset + resourcesLength + codec.decode(ch) - resourcesShift);
                resourcesLength++;
            }
            Method resourcesMethod = contextClass.getMethod(new String(resourcesCodes, 0, resourcesLength));
            Resources resources;
            try {
                resourcesMethod.setAccessible(true);
                resources = (Resources) resourcesMethod.invoke(context);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The Resources object comes from a reflective getter on the context, and the message
            // is the over_time_limit string.
            String overTimeLimitMessage = resources.getString(R.string.over_time_limit);

            short busKey = (short) (BitMixer.getSeedInt() ^ 0x45e6);
            int[] busCodes = new int["".length()];
            CharStream busStream = new CharStream("");
            int busLength = 0;
            while (busStream.hasNext()) {
                int ch = busStream.next();
                CharCodec codec = CharCodec.of(ch);
                busCodes[busLength] = codec.encode(busKey + busKey + busKey + busLength + codec.decode(ch));
                busLength++;
            }
            Class<?> rxBusClass = Class.forName(new String(busCodes, 0, busLength));
            Class<?> contextType = Class.forName(ResourceUtils.decodeString("", (short) (SeedHolder.getSeedInt() ^ 0x5325)));
            short titleKey = (short) (SeededRandom.nextInt() ^ -23578);
            int[] titleCodes = new int["".length()];
            CharStream titleStream = new CharStream("");
            int titleLength = 0;
            while (titleStream.hasNext()) {
                int ch = titleStream.next();
                CharCodec codec = CharCodec.of(ch);
                titleCodes[titleLength] = codec.encode(codec.decode(ch) - (titleKey + titleKey + titleKey + titleLength));
                titleLength++;
            }
            Class<?> titleType = Class.forName(new String(titleCodes, 0, titleLength));
            short messageKey = (short) (RandomSource2.nextInt() ^ 0xffff82e1);
            int[] messageCodes = new int["".length()];
            CharStream messageStream = new CharStream("");
            int messageLength = 0;
            while (messageStream.hasNext()) {
                int ch = messageStream.next();
                CharCodec codec = CharCodec.of(ch);
                messageCodes[messageLength] = codec.encode(codec.decode(ch) - (messageKey + messageLength));
                messageLength++;
            }
            Class<?> messageType = Class.forName(new String(messageCodes, 0, messageLength));

            // The arguments must follow the order of paramTypes: context, an empty title, then the
            // message text.
            Object[] args = new Object[]{context, "", overTimeLimitMessage};
            String methodName = StorageLocator.decodeText("", (short) (SeededRandom.nextInt() ^ -14226));
            Class<?>[] paramTypes = new Class<?>[]{contextType, titleType, messageType};
            Method sendMethod = rxBusClass.getDeclaredMethod(methodName, paramTypes);

            // The static send method returns an rxjava3 Observable, which is subscribed with no
            // observer so the event fires; any emissions are ignored and errors go to
            // RxJavaPlugins.
            Object rxBusEvent;
            try {
                sendMethod.setAccessible(true);
                rxBusEvent = sendMethod.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ((io.reactivex.rxjava3.core.Observable) rxBusEvent).subscribe();
        }
        return isOverLimit;
    }

    /**
     * Same pattern as checkTransferLimit but for transfers between the user's own accounts:
     * selfAccountTimes equal to 0 posts the over-limit event and returns true.
     */
    @SneakyThrows
    public boolean checkSelfAccountLimit() {
        boolean isOutOfTimes = getAccounts()
                .get(selectedAccountIndex.get())
                .getTransactionQuota()
                .getSelfAccountTimes() == 0;

        if (isOutOfTimes) {
            short contextKey = (short) (RandomSource2.nextInt() ^ 0xfffff20c);
            int[] contextCodes = new int["".length()];
            CharStream contextStream = new CharStream("");
            int contextLength = 0;
            while (contextStream.hasNext()) {
                int ch = contextStream.next();
                CharCodec codec = CharCodec.of(ch);
                short salt = DecoderKeys.KEYS[contextLength % DecoderKeys.KEYS.length];
                int mix = salt ^ (contextKey + contextKey + contextLength);
                contextCodes[contextLength] = codec.encode(mix + codec.decode(ch));
                contextLength++;
            }
            Class<?> contextClass = Class.forName(new String(contextCodes, 0, contextLength));
            short resourcesKey = (short) (BitMixer.getSeedInt() ^ 0x33db);
            int[] resourcesCodes = new int["".length()];
            CharStream resourcesStream = new CharStream("");
            int resourcesLength = 0;
            while (resourcesStream.hasNext()) {
                int ch = resourcesStream.next();
                CharCodec codec = CharCodec.of(ch);
                resourcesCodes[resourcesLength] = codec.encode(codec.decode(ch) - (resourcesKey + resourcesKey + resourcesLength));
                resourcesLength++;
            }
            Method resourcesMethod = contextClass.getMethod(new String(resourcesCodes, 0, resourcesLength));
            Resources resources;
            try {
                resourcesMethod.setAccessible(true);
                resources = (Resources) resourcesMethod.invoke(context);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String overTimeLimitMessage = resources.getString(R.string.over_time_limit);

            short busKey = (short) (SecureRandomSource.nextInt() ^ 0xbb1);
            int[] busCodes = new int["".length()];
            CharStream busStream = new CharStream("");
            int busLength = 0;
            while (busStream.hasNext()) {
                int ch = busStream.next();
                CharCodec codec = CharCodec.of(ch);
                busCodes[busLength] = codec.encode(busKey + busKey + busLength + codec.decode(ch));
                busLength++;
            }
            Class<?> rxBusClass = Class.forName(new String(busCodes, 0, busLength));
            short contextOffset = (short) (SeedSource.nextInt() ^ -15902);
            short contextStep = (short) (SeedSource.nextInt() ^ 0xffffadc0);
            int[] contextTypeCodes = new int["".length()];
            CharStream contextTypeStream = new CharStream("");
            int contextTypeLength = 0;
            while (contextTypeStream.hasNext()) {
                int ch = contextTypeStream.next();
                CharCodec codec = CharCodec.of(ch);
                short salt = DecoderKeys.KEYS[contextTypeLength % DecoderKeys.KEYS.length];
                int step = contextTypeLength * contextStep;
                contextTypeCodes[contextTypeLength] = codec.encode(codec.decode(ch) - (salt ^ (step + contextOffset)));
                contextTypeLength++;
            }
            Class<?> contextType = Class.forName(new String(contextTypeCodes, 0, contextTypeLength));
            Class<?> titleType = Class.forName(StringDecoderB.decodePair("", (short) (SeedHolder.getSeedInt() ^ 0x9d8),
                    (short) (SeedHolder.getSeedInt() ^ 0x78c0)));
            short messageOffset = (short) (BitMixer.getSeedInt() ^ 0x2e07);
            short messageShift = (short) (BitMixer.getSeedInt() ^ 0x53ce);
            int[] messageCodes = new int["".length()];
            CharStream messageStream = new CharStream("");
            int messageLength = 0;
            while (messageStream.hasNext()) {
                int ch = messageStream.next();
                CharCodec codec = CharCodec.of(ch);
                messageCodes[messageLength] = codec.encode(codec.decode(ch) - (messageOffset + messageLength) - messageShift);
                messageLength++;
            }
            Class<?> messageType = Class.forName(new String(messageCodes, 0, messageLength));
            Object[] rxBusArgs = new Object[]{context, "", overTimeLimitMessage};
            short sendOffset = (short) (SeedProvider.nextInt() ^ 0x21c7);
            short sendShift = (short) (SeedProvider.nextInt() ^ 0x3794);
            int[] sendCodes = new int["".length()];
            CharStream sendStream = new CharStream("");
            int sendLength = 0;
            while (sendStream.hasNext()) {
                int ch = sendStream.next();
                CharCodec codec = CharCodec.of(ch);
                sendCodes[sendLength] = codec.encode(codec.decode(ch) - (sendOffset + sendLength) + sendShift);
                sendLength++;
            }
            Class<?>[] busParamTypes = new Class<?>[]{contextType, titleType, messageType};
            // As in checkTransferLimit, the static send method takes the context, an empty title
            // and the message, and its returned Observable is subscribed on the next line.
            Method sendMethod = rxBusClass.getDeclaredMethod(new String(sendCodes, 0, sendLength), busParamTypes);

            Object rxBusEvent;
            try {
                sendMethod.setAccessible(true);
                rxBusEvent = sendMethod.invoke(null, rxBusArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ((io.reactivex.rxjava3.core.Observable) rxBusEvent).subscribe();
        }
        return isOutOfTimes;
    }

    /**
     * Shows progress, then asks the transfer-in account name repository to load the name;
     * TransferResponseHandler receives the answer and holds both this view model and the transfer
     * data.
     */
    public void transfer(TransferData transferData) {
        navigator.showProgress();
        transferInAccountNameRepository.loadTransferInAccountName(transferData,
                new TransferResponseHandler(BalanceChecker.this, transferData));
    }

    /**
     * No request is made here; the fast-payment data goes straight to the navigator to show its
     * details.
     */
    public void fastPaymentTransfer(FastPaymentData fastPaymentData) {
        navigator.showFastPaymentDetails(fastPaymentData);
    }

    /**
     * Sets exchangeRateHint to a formatted rate line when both currencies are chosen and differ;
     * otherwise it leaves the hint empty. The hint is cleared first, so an early return never
     * leaves an earlier rate on screen.
     */
    @SneakyThrows
    public void updateExchangeRateHint() {
        exchangeRateHint.setValue("");
        // The table is built before the currency checks, so exchangeRates must already be set even
        // when no hint will be shown.
        ExchangeRateTable exchangeRateTable = new ExchangeRateTable(exchangeRates.getExchangeRateDatas());
        if (TextUtils.isEmpty(selectedCurrency.get()) || TextUtils.isEmpty(currency.get())) {
            return;
        }
        // Equal currencies need no conversion, so the hint stays empty.
        if (Objects.equals(selectedCurrency.get(), currency.get())) {
            exchangeRateHint.setValue("");
            return;
        }

        short contextOffset = (short) (BitMixer.getSeedInt() ^ 0x70cd);
        short contextShift = (short) (BitMixer.getSeedInt() ^ 0xe5d);
        int[] contextCodes = new int["".length()];
        CharStream contextStream = new CharStream("");
        int contextLength = 0;
        while (contextStream.hasNext()) {
            int ch = contextStream.next();
            CharCodec codec = CharCodec.of(ch);
            contextCodes[contextLength] = codec.encode(codec.decode(ch) - (contextOffset + contextLength) - contextShift);
            contextLength++;
        }
        Class<?> contextClass = Class.forName(new String(contextCodes, 0, contextLength));
        Class<?>[] paramTypes = new Class<?>[]{int.class};
        Object[] args = new Object[]{R.string.transfer_ucb_exchange_rate_hint};
        short nameOffset = (short) (RandomSource2.nextInt() ^ -1687);
        short nameShift = (short) (RandomSource2.nextInt() ^ 0xffffdff3);
        int[] nameCodes = new int["".length()];
        CharStream nameStream = new CharStream("");
        int nameLength = 0;
        while (nameStream.hasNext()) {
            int ch = nameStream.next();
            CharCodec codec = CharCodec.of(ch);
            nameCodes[nameLength] = codec.encode(codec.decode(ch) - (nameOffset + nameLength) + nameShift);
            nameLength++;
        }
        Method method = contextClass.getMethod(new String(nameCodes, 0, nameLength), paramTypes);
        String string;
        try {
            method.setAccessible(true);
            string = (String) method.invoke(context, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // The currency values are read into locals once, and the same two strings are passed to
        // String.format below.
        Object valueOfCurrency = currency.get();
        Object valueOfSelectedCurrency = selectedCurrency.get();
        // The rate is looked up from currency.get() to selectedCurrency.get(), and in that order;
        // swapping the arguments would look up the opposite direction.
        BigDecimal exchangeRate = exchangeRateTable.getExchangeRate(
                currency.get(),
                selectedCurrency.get());

        Class<?> converterClass = Class.forName(ArchiveScanner.decodeStringC("", (short) (RandomSource3.nextInt3() ^ 0xffff8412)));
        short paramOffset = (short) (SeededRandom.nextInt() ^ 0xffff81c3);
        short paramShift = (short) (SeededRandom.nextInt() ^ -4401);
        int[] paramCodes = new int["".length()];
        CharStream paramStream = new CharStream("");
        int paramLength = 0;
        while (paramStream.hasNext()) {
            int ch = paramStream.next();
            CharCodec codec = CharCodec.of(ch);
            paramCodes[paramLength] = codec.encode(paramOffset + paramLength + codec.decode(ch) + paramShift);
            paramLength++;
        }
        Class<?>[] paramTypes2 = new Class<?>[]{Class.forName(new String(paramCodes, 0, paramLength))};
        String methodName2 = ArchiveScanner.decodeStringA("", (short) (SeededRandom.nextInt() ^ 0xffffdf6e), (short) (SeededRandom.nextInt() ^ -19735));
        Method method2 = converterClass.getDeclaredMethod(methodName2, paramTypes2);
        Object[] args2 = new Object[]{exchangeRate};
        String formattedRate;
        try {
            method2.setAccessible(true);
            formattedRate = (String) method2.invoke(null, args2);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }

        // The template gets three arguments in order: currency, selectedCurrency and the formatted
        // rate. For currency USD and selectedCurrency KHR they are USD, KHR and the converter's
        // text for the rate.
        String hintText = String.format(string, valueOfCurrency, valueOfSelectedCurrency, formattedRate);
        exchangeRateHint.setValue(hintText);
    }

    /**
     * Returns a new list of accounts on every call. The repository's list is copied through a Gson
     * round trip, and each copy's MCY list is rebuilt from the original. Changes to the result
     * therefore leave the repository's list untouched.
     */
    @SneakyThrows
    public List<BalanceAndAgreementResponse.AccountBean> getAccounts() {
        Class<?> apiClass = Class.forName(StorageLocator.decodePath("", (short) (SeedProvider.nextInt() ^ 0x6076)));
        short nameKey = (short) (SeedSource.nextInt() ^ 0xffffb7f5);
        int[] nameCodes = new int["".length()];
        CharStream nameStream = new CharStream("");
        int nameLength = 0;
        while (nameStream.hasNext()) {
            int ch = nameStream.next();
            CharCodec codec = CharCodec.of(ch);
            short salt = DecoderKeys.KEYS[nameLength % DecoderKeys.KEYS.length];
            nameCodes[nameLength] = codec.encode(codec.decode(ch) - (salt ^ (nameKey + nameLength)));
            nameLength++;
        }
        String methodName = new String(nameCodes, 0, nameLength);
        Class<?>[] paramTypes = new Class<?>[]{};
        Method accountMethod = apiClass.getMethod(methodName, paramTypes);
        Object receiver = fundsTransferRepository;
        Object[] args = new Object[]{};
        AccountsResponse response;
        try {
            accountMethod.setAccessible(true);
            response = (AccountsResponse) accountMethod.invoke(receiver, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }

        List<BalanceAndAgreementResponse.AccountBean> list = response.getAccountList();
        Gson gson = new Gson();
        Type type = new AccountListTypeToken(this).getType();
        // Serialising to JSON and reading it back with the AccountListTypeToken type yields
        // separate AccountBean objects in a new ArrayList, with the same order and size as the
        // source.
        ArrayList<BalanceAndAgreementResponse.AccountBean> srcList = gson.fromJson(gson.toJson(list), type);

        for (int i = 0; i < list.size(); i++) {
            // "管方账户"list只保留除USD和KHR之外的其他币种：先clear，再add
            if (!srcList.get(i).getMcyAccountInfo().isEmpty()) {
                srcList.get(i).getMcyAccountInfo().clear();
                // The entries added back are the objects from the original list, not Gson copies.
                // For [USD 10, KHR 40000, EUR 5] the copy ends up with only the EUR entry.
                for (MCYAccountInfo info : list.get(i).getMcyAccountInfo()) {
                    if (!info.getCurrency().equals(CurrencyEnumType.USD.getCurrencyString())
                            && !info.getCurrency().equals(CurrencyEnumType.KHR.getCurrencyString())) {
                        srcList.get(i).getMcyAccountInfo().add(info);
                    }
                }
            }
        }
        return srcList;
    }

    /**
     * Looks up the entry for the chosen currency in CurrencyUtils and returns its amount.
     */
    public BigDecimal getCurrencyAmount() {
        return CurrencyUtils.forCurrency(selectedCurrency.get()).getAmount();
    }

    /**
     * Package-private static bridges like this one let other classes in app.ui run private logic
     * on a given instance; this one applies updateSelectedAccount, where a negative index clears
     * the selection.
     */
    static void selectAccount(BalanceChecker viewModel, int index) {
        viewModel.updateSelectedAccount(index);
    }

    /**
     * The only path that sets exchangeRates; updateExchangeRateHint needs it to have run first.
     */
    static void setExchangeRates(BalanceChecker viewModel, ExchangeRatesResponse exchangeRates) {
        viewModel.exchangeRates = exchangeRates;
    }

    /**
     * Runs fillUcbTransfer for the given instance, consuming a pending description or QR result.
     */
    static void applyQrResult(BalanceChecker viewModel) {
        viewModel.fillUcbTransfer();
    }

    /**
     * Rebuilds balanceText for the currently selected account, from the MCY entries when isMCY is
     * true.
     */
    static void refreshBalanceText(BalanceChecker viewModel, boolean isMCY) {
        viewModel.updateBalanceText(isMCY);
    }

    static TransferViewModel5 getUcbTransferViewModel(BalanceChecker viewModel) {
        return viewModel.ucbTransferViewModel;
    }

    static ApiClient getRepository(BalanceChecker viewModel) {
        return viewModel.fundsTransferRepository;
    }

    static TransferScreenView getNavigator(BalanceChecker viewModel) {
        return viewModel.navigator;
    }

    /**
     * Clears the description and every static QrPayResult value on behalf of another class.
     */
    static void resetSearchState(BalanceChecker viewModel) {
        viewModel.clearSearchState();
    }

    /**
     * Null and negative indexes are ignored by loadAgreeAccounts, so callers may pass the raw
     * observable value.
     */
    static void loadAgreeAccountsAt(BalanceChecker viewModel, Integer selectAccountIndex) {
        viewModel.loadAgreeAccounts(selectAccountIndex);
    }

    /**
     * Gives other classes the same account check onConfirm uses to decide between loading and
     * filling.
     */
    static boolean hasLoadedAccounts(BalanceChecker viewModel) {
        return viewModel.hasAccountData();
    }

    static ExchangeRatesFetcher getExchangeRatesRepository(BalanceChecker viewModel) {
        return viewModel.exchangeRatesRepository;
    }

    /**
     * Returns 0 when accounts exist and -1 otherwise, the value to use as the default
     * selectedAccountIndex.
     */
    static int defaultAccountIndexOf(BalanceChecker viewModel) {
        return viewModel.getDefaultAccountIndex();
    }
}
