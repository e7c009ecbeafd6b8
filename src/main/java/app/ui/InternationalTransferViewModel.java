/*
 * Holds the form state for an overseas transfer as LiveData fields that a screen binds to. Each
 * input is validated into an error value: -1 means no error, and any other value is a string
 * resource id. refreshSelection then works out whether confirmEnabled may be switched on. Source
 * accounts, favourite accounts, amount parsing, descriptions and the final submit are reached
 * through methods looked up by reflection on the inherited repository or on classes named at
 * runtime, with any failure passed up through rethrow. Bank-code lookups go to
 * OverseasBankCodeFetcher with callbacks that hold this view model, and submitTransfer turns the
 * current state into an InternationalTransferData snapshot.
 */
package app.ui;

import android.app.Application;
import android.text.TextUtils;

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
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.data.InternationalTransferData;
import kh.com.ucb.ebank.mobilebanking.room.OverseasBankCodeInfo;
import kh.com.ucb.ebank.mobilebanking.transfer.data.BalanceAndAgreementResponse;
import kh.com.ucb.ebank.mobilebanking.transfer.data.CurrencyEnumType;

import kotlin.jvm.functions.Function1;

/**
 * Builds on TransferViewModel8. Inherited LiveData fields such as loading, amountInput,
 * selectedAccountIndex, messageId and confirmEnabled, and the inherited repository, are read and
 * written alongside the fields declared here.
 */
public class InternationalTransferViewModel extends TransferViewModel8 {
    /**
     * Upper bound for one transfer, compared as a double in refreshSelection and
     * isDifferentAccount. An amount of exactly 1000000 passes, while 1000000.01 is rejected.
     */
    public static final int MAX_AMOUNT = 1000000;

    /**
     * Initialised at declaration, so these hold empty strings before the constructor body runs.
     * refreshSelection treats an empty phone number or address as an unfinished form.
     */
    public MutableLiveData<String> phoneNumber = new MutableLiveData<>("");
    public MutableLiveData<String> transferInAddress = new MutableLiveData<>("");
    public MutableLiveData<String> country;
    public MutableLiveData<List<String>> countryNames;
    /**
     * Set by validateReceiverAddress to -1 when the address is acceptable, or to a string resource
     * id otherwise. refreshSelection stops on any value of 0 or more.
     */
    public MutableLiveData<Integer> addressError;
    public MutableLiveData<String> bankSwiftCode;
    public MutableLiveData<String> transferInBank;
    public MutableLiveData<String> bankName;
    public MutableLiveData<List<String>> bankNames;
    public MutableLiveData<String> bankBranch;
    public MutableLiveData<String> intermediaryBankName;
    /**
     * Same convention as addressError, but written by validateSwiftCode for the intermediary bank
     * SWIFT code.
     */
    public MutableLiveData<Integer> swiftCodeError;
    /**
     * Options indexed by selectedFeeIndex. The whole list is swapped out by setFeePaymentList.
     */
    private List<TransferType4> feePayments;
    /**
     * Written only through setIntermediaryBankSwiftCode. Read by validateSwiftCode,
     * isSwiftCodeSameAsIntermediary and buildTransferData.
     */
    private MutableLiveData<String> intermediaryBankSwiftCode;
    /**
     * Derived from selectedFeeIndex through feePaymentAt. buildTransferData reads its value to get
     * the fee payment key.
     */
    public LiveData<TransferType4> selectedFeePayment;
    public MutableLiveData<Boolean> submitted;
    /**
     * -1 means no fee option is chosen, and refreshSelection stops on any negative value.
     */
    public MutableLiveData<Integer> selectedFeeIndex;
    public MutableLiveData<InternationalTransferData> transferData;
    /**
     * True only when country holds a non-empty string. As a switchMap result, it gets values only
     * while something observes it.
     */
    public LiveData<Boolean> countryValid;
    /**
     * An empty string means the bank has no error. refreshSelection stops on any non-empty value.
     */
    public MutableLiveData<String> bankError;
    /**
     * Searched by isValidSwiftCode. While this list is empty, every non-empty intermediary code is
     * rejected.
     */
    public List<OverseasBankCodeInfo> overseasBankCodes;
    public MutableLiveData<TransferFeeResponse> confirmation;

    private FeatureStatusRepository balanceRepository;
    private OverseasBankCodeFetcher accountRepository;

    /**
     * Created during field initialisation with a reference to this view model, before the
     * constructor body has assigned the other fields. Other classes reach it through getUiEvents.
     */
    private final OverseasBankCodeView uiEvents = new OverseasBankCodeCallback(this);

    /**
     * Error holders start at -1 and text fields start empty, so a new form shows no errors but
     * cannot yet pass refreshSelection.
     */
    public InternationalTransferViewModel(Application application) {
        super(application);

        addressError = new MutableLiveData<>(-1);
        intermediaryBankName = new MutableLiveData<>("");
        country = new MutableLiveData<>("");
        countryNames = new MutableLiveData<>(new ArrayList<String>());
        overseasBankCodes = new ArrayList<>();
        // country must be assigned before this line, because switchMap registers it as a source.
        // Each change emits a fresh LiveData carrying the non-empty check.
        countryValid = Transformations.switchMap(country,
                (Function1<String, LiveData<Boolean>>) value -> new MutableLiveData<>(value != null && !value.isEmpty()));
        bankSwiftCode = new MutableLiveData<>("");
        bankNames = new MutableLiveData<>(new ArrayList<String>());
        bankError = new MutableLiveData<>("");
        intermediaryBankSwiftCode = new MutableLiveData<>("");
        swiftCodeError = new MutableLiveData<>(-1);
        bankName = new MutableLiveData<>("");
        transferInBank = new MutableLiveData<>("");
        bankBranch = new MutableLiveData<>("");
        feePayments = new ArrayList<>();
        submitted = new MutableLiveData<>(false);
        selectedFeeIndex = new MutableLiveData<>(-1);
        // selectedFeeIndex is assigned on the line above for the same reason. The Integer is
        // unboxed into feePaymentAt, so a null index would throw. Replacing feePayments alone does
        // not re-emit; only a change to selectedFeeIndex does.
        selectedFeePayment = Transformations.switchMap(selectedFeeIndex,
                (Function1<Integer, LiveData<TransferType4>>) this::feePaymentAt);
        // transferData starts with an empty InternationalTransferData rather than null, and
        // submitTransfer later replaces it with the built snapshot.
        transferData = new MutableLiveData<>(new InternationalTransferData());
        confirmation = new MutableLiveData<>(null);

        // Both repositories are created last. loadAccounts, loadBanksByCountry, loadOverseasBanks
        // and loadBankBranches all depend on them.
        balanceRepository = new FeatureStatusRepository();
        accountRepository = new OverseasBankCodeFetcher();
    }

    /**
     * Raises loading before the request is issued. The result goes to a VersionCheckCallbackImpl
     * that holds this view model.
     */
    public void loadAccounts() {
        loading.setValue(true);
        balanceRepository.onProgressUpdate(1, new VersionCheckCallbackImpl(this));
    }

    @Override
    public void handleEvent(AccountsResponse event) {
        // Any AccountsResponse event triggers a fresh load; the event's contents are not read.
        loadAccounts();
    }

    /**
     * Returns a new LiveData holding the option at position, or a default TransferType4 when
     * position is out of range. For example, -1, or 3 with a three-item list, yields the default.
     */
    private LiveData<TransferType4> feePaymentAt(int position) {
        if(position >=0 && feePayments.size() > position) {
            return new MutableLiveData<>(feePayments.get(position));
        }
        return new MutableLiveData<>(new TransferType4());
    }

    /**
     * Stores the caller's list itself. selectedFeePayment keeps its old value until
     * selectedFeeIndex changes again.
     */
    public void setFeePaymentList(List<TransferType4> feePayments) {
        this.feePayments = feePayments;
    }

    /**
     * Calls a repository method with CurrencyEnumType.USD, then filters the result. The lookup and
     * call happen again on every invocation, and refreshSelection and buildTransferData both use
     * it.
     */
    @Override
    public List<BalanceAndAgreementResponse.AccountBean> getUserAccountList() {
        try {
            ApiClient client = this.repository;
            CurrencyEnumType type = CurrencyEnumType.USD;

            // The target class, parameter type and method name are decoded at runtime
            short ownerKey = (short) (KeySeed.get() ^ 0x255);
            int[] ownerCodes = new int["".length()];
            EncodedReader ownerReader = new EncodedReader("");
            int ownerLength = 0;
            // For each code read, the first carry loop adds ownerKey to itself and the second adds
            // the position. The code becomes the mapped index minus (2 × ownerKey + position);
            // with ownerKey 5 at position 3, the index is lowered by 13.
            while (ownerReader.hasNext()) {
                int ch = ownerReader.next();
                CharMapper mapper = CharMapper.forCode(ch);
                int index = mapper.toIndex(ch);
                int shift = ownerKey;
                int carry = ownerKey;
                while (carry != 0) {
                    int sum = shift ^ carry;
                    carry = (shift & carry) << 1;
                    shift = sum;
                }
                int offset = ownerLength;
                while (offset != 0) {
                    int sum = shift ^ offset;
                    offset = (shift & offset) << 1;
                    shift = sum;
                }
                ownerCodes[ownerLength] = mapper.fromIndex(index - shift);
                ownerLength++;
            }
            // An unknown name throws ClassNotFoundException, which reaches the outer catch and
            // leaves through rethrow.
            Class<?> ownerClass = Class.forName(new String(ownerCodes, 0, ownerLength));

            Class[] parameterTypes = new Class[1];
            int paramSeed = KeySeed.get();
            // (a | b) & (~a | ~b) is exclusive or, so paramKey is the low 16 bits of paramSeed XOR
            // 0x7d25.
            short paramKey = (short) ((paramSeed | 0x7d25) & (~paramSeed | ~32037));
            int[] paramCodes = new int["".length()];
            EncodedReader paramReader = new EncodedReader("");
            int paramLength = 0;
            // Here the index is raised by 2 × paramKey plus the position. The final carry loop
            // adds 1 to paramLength, which advances both the write slot and the position.
            while (paramReader.hasNext()) {
                int ch = paramReader.next();
                CharMapper mapper = CharMapper.forCode(ch);
                int index = mapper.toIndex(ch);
                int shift = paramKey;
                int carry = paramKey;
                while (carry != 0) {
                    int sum = shift ^ carry;
                    carry = (shift & carry) << 1;
                    shift = sum;
                }
                paramCodes[paramLength] = mapper.fromIndex((shift & paramLength) + (shift | paramLength) + index);
                int step = 1;
                while (step != 0) {
                    int sum = paramLength ^ step;
                    step = (paramLength & step) << 1;
                    paramLength = sum;
                }
            }
            parameterTypes[0] = Class.forName(new String(paramCodes, 0, paramLength));

            Object[] arguments = {type};
            int nameSeed = MaskSeed.get();
            int nameMaskSeed = MaskSeed.get();
            // The method name comes from NameDecoder using two 16-bit keys derived from MaskSeed
            // values; the first of these keys is also written as a bitwise mix of the seed and a
            // constant.
            Method method = ownerClass.getMethod(NameDecoder.decode("", (short) (~-9216 & nameSeed | ~nameSeed & ~0x23ff),
                    (short) ((nameMaskSeed | 0xffffd214) & (~nameMaskSeed | ~-11756))), parameterTypes);
            Object result;
            try {
                // setAccessible lets the call reach a non-public method. Unwrapping
                // InvocationTargetException means callers see the repository's own exception
                // rather than the reflection wrapper.
                method.setAccessible(true);
                result = method.invoke(client, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Keeps only accounts whose getMcyAccountInfo() is empty and returns a new list.
            // Indexes in selectedAccountIndex therefore refer to positions in this filtered list.
            return ((List<BalanceAndAgreementResponse.AccountBean>) result).stream()
                    .filter(item -> item.getMcyAccountInfo().isEmpty()).collect(Collectors.toList());
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves unchanged, so this method needs no throws
            // clause.
            throw rethrow(thrown);
        }
    }

    @Override
    public List<FavoriteAccountBean> getBankList() {
        try {
            ApiClient client = this.repository;
            TransferType2 accountType = TransferType2.OVERSEAS;

            // The target class, parameter type and method name are decoded at runtime
            int ownerSeed = ShiftSeed.get();
            // The same exclusive-or identity applies: the key is ownerSeed XOR 0xffff868d,
            // truncated to a short, and ownerMask is a second ShiftSeed value XOR 0xffff965d.
            short ownerKey = (short) ((ownerSeed | 0xffff868d) & (~ownerSeed | ~-31091));
            short ownerMask = (short) (ShiftSeed.get() ^ 0xffff965d);
            int[] ownerCodes = new int["".length()];
            EncodedReader ownerReader = new EncodedReader("");
            int ownerLength = 0;
            // Per code, the carry loops build ownerKey + position + index, and ownerMask is
            // subtracted from that sum. With key 4, position 1, index 10 and mask 2, the result is
            // 13.
            while (ownerReader.hasNext()) {
                int ch = ownerReader.next();
                CharMapper mapper = CharMapper.forCode(ch);
                int index = mapper.toIndex(ch);
                int shift = ownerKey;
                int offset = ownerLength;
                while (offset != 0) {
                    int sum = shift ^ offset;
                    offset = (shift & offset) << 1;
                    shift = sum;
                }
                while (index != 0) {
                    int sum = shift ^ index;
                    index = (shift & index) << 1;
                    shift = sum;
                }
                ownerCodes[ownerLength] = mapper.fromIndex(shift - ownerMask);
                int step = 1;
                while (step != 0) {
                    int sum = ownerLength ^ step;
                    step = (ownerLength & step) << 1;
                    ownerLength = sum;
                }
            }
            Class<?> ownerClass = Class.forName(new String(ownerCodes, 0, ownerLength));

            Class[] parameterTypes = new Class[1];
            short paramKey = (short) (MaskSeed.get() ^ 0xffff98fd);
            int[] paramCodes = new int["".length()];
            EncodedReader paramReader = new EncodedReader("");
            int paramLength = 0;
            // shift starts at 2 × paramKey, and the loops add paramKey once more, then the
            // position, then the index. The result is 3 × paramKey + position + index, passed to
            // fromIndex without a subtraction.
            while (paramReader.hasNext()) {
                int ch = paramReader.next();
                CharMapper mapper = CharMapper.forCode(ch);
                int index = mapper.toIndex(ch);
                int shift = paramKey + paramKey;
                int carry = paramKey;
                while (carry != 0) {
                    int sum = shift ^ carry;
                    carry = (shift & carry) << 1;
                    shift = sum;
                }
                int offset = paramLength;
                while (offset != 0) {
                    int sum = shift ^ offset;
                    offset = (shift & offset) << 1;
                    shift = sum;
                }
                while (index != 0) {
                    int sum = shift ^ index;
                    index = (shift & index) << 1;
                    shift = sum;
                }
                paramCodes[paramLength] = mapper.fromIndex(shift);
                paramLength++;
            }
            parameterTypes[0] = Class.forName(new String(paramCodes, 0, paramLength));

            Object[] arguments = {accountType};
            int nameSeed = KeySeed.get();
            // nameKey is nameSeed XOR 0x4207, because (a | b) & (~a | ~b) is exclusive or.
            short nameKey = (short) ((nameSeed | 0x4207) & (~nameSeed | ~16903));
            int[] nameCodes = new int["".length()];
            EncodedReader nameReader = new EncodedReader("");
            int nameLength = 0;
            // Per code, mixed is nameKey + position and is XORed with a table key that cycles
            // through CipherTable.KEYS by position. With key 2, position 1 and table key 6, this
            // gives (3 XOR 6) = 5, which is subtracted from the index.
            while (nameReader.hasNext()) {
                int ch = nameReader.next();
                CharMapper mapper = CharMapper.forCode(ch);
                int index = mapper.toIndex(ch);
                short tableKey = CipherTable.KEYS[nameLength % CipherTable.KEYS.length];
                int mixed = (nameKey & nameLength) + (nameKey | nameLength);
                nameCodes[nameLength] = mapper.fromIndex(index - (~mixed & tableKey | ~tableKey & mixed));
                // (n & 1) + (n | 1) equals n + 1, so this only advances the position.
                nameLength = (nameLength & 1) + (nameLength | 1);
            }
            Method method = ownerClass.getMethod(new String(nameCodes, 0, nameLength), parameterTypes);
            Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(client, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The cast is unchecked. A list holding other element types would fail only when an
            // element is read as FavoriteAccountBean.
            return (List<FavoriteAccountBean>) result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onAccountSelected(int index) {
        FavoriteAccountBean account = getBankList().get(index);
        statusId.setValue(index);

        if (account != null) {
            fillFromFavorite(account);
        }
    }

    /**
     * Each setter runs before the validator that reads it. validateReceiverAccount checks
     * detailText, so it must come after detailText receives the account name.
     */
    private void fillFromFavorite(FavoriteAccountBean account) {
        accountNumberInput.setValue(account.getAccountNumber());
        detailText.setValue(account.getAccountName());
        validateReceiverAccount();
        transferInAddress.setValue(account.getAddress());
        validateReceiverAddress();
        // country is written directly rather than through onCountrySelected, so the country-change
        // reset does not run. loadBanksByCountry then either clears the bank fields, for an empty
        // code, or fetches them.
        country.setValue(account.getCountry());
        loadBanksByCountry(account.getBankCode());
    }

    /**
     * Writes messageId to -1 or to the first failing check's message.
     */
    public void validateReceiverAccount() {
        String account = detailText.getValue();
        int patternSeed;
        int patternMaskSeed;

        // Checks run in order: blank, then the pattern, then English-only text. A value failing
        // both the pattern and the English check reports only the pattern error.
        if (TextUtils.isEmpty(account)) {
            messageId.setValue(R.string.text_cannot_be_blank);
        } else if (!account.matches(PatternDecoder.decode("",
                (short) (~-847 & (patternSeed = ShiftSeed.get()) | ~patternSeed & ~0x34e),
                (short) (((patternMaskSeed = ShiftSeed.get()) | 0xffffde36) & (~patternMaskSeed | ~-8650))))) {
            messageId.setValue(R.string.input_error_receiver_account_alert);
        } else if (!StringUtils2.isEnglishOnly(account)) {
            messageId.setValue(R.string.input_error_only_english);
        } else {
            messageId.setValue(-1);
        }
    }

    /**
     * Writes addressError with the same -1-or-resource-id convention that messageId uses.
     */
    public void validateReceiverAddress() {
        String address = transferInAddress.getValue();

        // A null, empty or AccountTextUtils-blank address returns early with the blank message, so
        // the pattern is never built for it.
        if (address == null || address.isEmpty() || AccountTextUtils.isEmptyText(address)) {
            addressError.setValue(R.string.text_cannot_be_blank);
            return;
        }

        // The address pattern is decoded at runtime
        int patternSeed = OffsetSeed.get();
        // patternKey is patternSeed XOR 0x7d81 and patternStep is patternStepSeed XOR 0x329, both
        // by the (a | b) & (~a | ~b) identity.
        short patternKey = (short) ((patternSeed | 0x7d81) & (~patternSeed | ~32129));
        int patternStepSeed = OffsetSeed.get();
        short patternStep = (short) ((patternStepSeed | 0x329) & (~patternStepSeed | ~809));
        int[] patternCodes = new int["".length()];
        EncodedReader patternReader = new EncodedReader("");
        int patternLength = 0;
        // Per code, shift is 2 × patternKey (since (k & k) + (k | k) = 2k) plus position ×
        // patternStep. The index is raised by that value XOR the cycling table key.
        while (patternReader.hasNext()) {
            int ch = patternReader.next();
            CharMapper mapper = CharMapper.forCode(ch);
            int index = mapper.toIndex(ch);
            short tableKey = CipherTable.KEYS[patternLength % CipherTable.KEYS.length];
            int shift = (patternKey & patternKey) + (patternKey | patternKey);
            int offset = patternLength * patternStep;
            while (offset != 0) {
                int sum = shift ^ offset;
                offset = (shift & offset) << 1;
                shift = sum;
            }
            patternCodes[patternLength] = mapper.fromIndex((tableKey ^ shift) + index);
            patternLength = (patternLength & 1) + (patternLength | 1);
        }
        String pattern = new String(patternCodes, 0, patternLength);

        // String.matches needs the whole address to match, not just a substring.
        if (!address.matches(pattern)) {
            addressError.setValue(R.string.input_error_receiver_address_alert);
        } else if (!StringUtils2.isEnglishOnly(address)) {
            addressError.setValue(R.string.input_error_only_english);
        } else {
            addressError.setValue(-1);
        }
    }

    /**
     * Resets the bank fields when the country actually changes, stores the new value, and
     * re-evaluates the form.
     */
    public void onCountrySelected(String value) {
        String existing = country.getValue();
        // The comparison ignores case, so switching from "Japan" to "japan" keeps the bank fields.
        // Because country starts as "", the first non-empty choice does trigger the reset.
        if(existing != null && !existing.equalsIgnoreCase(value)) {
            loadBanksByCountry("");
        }
        country.setValue(value);
        refreshSelection();
    }

    /**
     * bankCode must not be null, since isEmpty is called on it directly.
     */
    public void loadBanksByCountry(String bankCode) {
        if(bankCode.isEmpty()) {
            // The empty case finishes synchronously: it drops loading, clears the bank fields, and
            // re-runs the SWIFT check and refreshSelection so that confirmEnabled drops.
            loading.setValue(false);
            bankSwiftCode.setValue("");
            transferInBank.setValue("");
            bankBranch.setValue("");
            validateSwiftCode();
            refreshSelection();
        }else {
            loading.setValue(true);
            // A non-empty code is looked up, and the result goes to a BankCodeReceiver holding
            // this view model.
            accountRepository.fetchBankCodeInfo(bankCode, new BankCodeReceiver(this));
        }
    }

    public void setIntermediaryBankSwiftCode(String value) {
        intermediaryBankSwiftCode.setValue(value);
    }

    /**
     * Writes swiftCodeError for the intermediary code, which is optional: an empty or null code
     * counts as valid.
     */
    public void validateSwiftCode() {
        String swiftCode = intermediaryBankSwiftCode.getValue();

        if (swiftCode == null || swiftCode.isEmpty()) {
            swiftCodeError.setValue(-1);
        } else if (isValidSwiftCode(swiftCode) && StringUtils2.isValidSwiftFormat(swiftCode)) {
            if (isSwiftCodeSameAsIntermediary()) {
                swiftCodeError.setValue(R.string.text_swift_code_same_error);
            } else {
                swiftCodeError.setValue(-1);
            }
        } else {
            swiftCodeError.setValue(R.string.text_swift_code_not_match_error);
        }
    }

    public void markSubmitted() {
        submitted.setValue(true);
    }

    /**
     * Requests every overseas bank code, and the result goes to an UploadCallback holding this
     * view model.
     */
    public void loadOverseasBanks() {
        loading.setValue(true);
        accountRepository.fetchAllBankCodes(new UploadCallback(this));
    }

    /**
     * Uses whatever country holds at call time, so country should be set before this runs.
     */
    public void loadBankBranches() {
        loading.setValue(true);
        accountRepository.fetchBankCodes(country.getValue(), new StringListCallback(this));
    }

    /**
     * Every early return leaves confirmEnabled false. It turns true only when each field, the
     * amount and the remark state pass in the order below.
     */
    @Override
    public void refreshSelection() {
        try {
            // Cleared first, so any field that fails, or any lookup that throws, leaves
            // confirmation disabled.
            confirmEnabled.setValue(false);

            if (selectedAccountIndex.getValue() == null || selectedAccountIndex.getValue() < 0) return;
            if (phoneNumber.getValue() == null || phoneNumber.getValue().isEmpty()) return;
            if (detailText.getValue() == null || detailText.getValue().isEmpty()) return;
            // messageId follows the -1-for-no-error rule from validateReceiverAccount, so any
            // resource id stops the check.
            if (messageId.getValue() == null || messageId.getValue() >= 0) return;
            if (transferInAddress.getValue() == null || transferInAddress.getValue().isEmpty()) return;
            if (addressError.getValue() == null || addressError.getValue() >= 0) return;
            if (country.getValue() == null || country.getValue().isEmpty()) return;
            // countryValid is null unless observed, and in that case this returns even when
            // country is filled.
            if (countryValid.getValue() == null || !countryValid.getValue()) return;
            if (bankSwiftCode.getValue() == null || bankSwiftCode.getValue().isEmpty())  return;
            if (bankError.getValue() != null && !bankError.getValue().isEmpty()) return;
            if (swiftCodeError.getValue() != null && swiftCodeError.getValue() >= 0) return;
            if (accountNumberInput.getValue() == null || accountNumberInput.getValue().isEmpty()) return ;
            if (inputError.getValue() == null || inputError.getValue() >= 0) return ;
            if (amountInput.getValue() == null || amountInput.getValue().isEmpty()) return ;

            String amountText = amountInput.getValue();

            // The amount parser class, parameter type and method name are decoded at runtime
            int parserSeed = SaltSeed.get();
            // ~-21267 is 0x5312, so the expression keeps the bits where parserSeed equals 0x5312.
            // That is the complement of parserSeed XOR 0x5312.
            short parserKey = (short) (~-21267 & parserSeed | ~parserSeed & ~0x5312);
            int parserStepSeed = SaltSeed.get();
            short parserStep = (short) ((parserStepSeed | 0xffff8313) & (~parserStepSeed | ~-31981));
            int[] parserCodes = new int["".length()];
            EncodedReader parserReader = new EncodedReader("");
            int parserLength = 0;
            // Per code, shift is (position × parserStep) XOR parserKey, and the index is added to
            // it by the carry loop.
            while (parserReader.hasNext()) {
                int ch = parserReader.next();
                CharMapper mapper = CharMapper.forCode(ch);
                int index = mapper.toIndex(ch);
                int offset = parserLength * parserStep;
                int shift = (offset | parserKey) & (~offset | ~parserKey);
                while (index != 0) {
                    int sum = shift ^ index;
                    index = (shift & index) << 1;
                    shift = sum;
                }
                parserCodes[parserLength] = mapper.fromIndex(shift);
                parserLength = (parserLength & 1) + (parserLength | 1);
            }
            String parserName = new String(parserCodes, 0, parserLength);

            Class<?> parserClass;
            Class[] parameterTypes;
            try {
                parserClass = Class.forName(parserName);
                parameterTypes = new Class[1];
            } catch (Exception ex) {
                // If the parser class or parameter type cannot be found, the check ends quietly
                // and confirmEnabled stays false.
                return;
            }
            int typeSeed = ShiftSeed.get();
            String typeName = ClassNameDecoder.decode("", (short) (~-7146 & typeSeed | ~typeSeed & ~0x1be9));
            Object[] arguments;
            try {
                parameterTypes[0] = Class.forName(typeName);
                arguments = new Object[]{amountText};
            } catch (Exception ex) {
                return;
            }
            short methodKey = (short) (MixSeed.get() ^ 0xb05);
            int methodSeed = MixSeed.get();
            // The method name comes from MemberNameDecoder with one key from MixSeed XOR 0xb05 and
            // a second key mixed from another MixSeed value.
            String methodName = MemberNameDecoder.decode("", methodKey, (short) (~26842 & methodSeed | ~methodSeed & 0x68da));

            try {
                Method parser = parserClass.getDeclaredMethod(methodName, parameterTypes);
                Object result;
                try {
                    parser.setAccessible(true);
                    // The null receiver means the parser is called as a static method with the raw
                    // amount text.
                    result = parser.invoke(null, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                BigDecimal amount = (BigDecimal) result;
                // A negative amount, such as -5, ends the check.
                if(amount.doubleValue() < 0) {
                    return;
                }

                // The account list is fetched again here, and selectedAccountIndex indexes its
                // filtered form.
                List<BalanceAndAgreementResponse.AccountBean> accounts = getUserAccountList();
                BalanceAndAgreementResponse.AccountBean selected = accounts.get(selectedAccountIndex.getValue());
                BigDecimal max = selected.getMoney().getAvailableBalance();

                // BigDecimal.compareTo returns 1 only when the amount is larger. For example,
                // 150.00 against an available 100.00 stops here, while 100.00 against 100.00
                // passes.
                if (amount.compareTo(max) == 1) {
                    // amount > max
                    return;
                }

                if (amount.doubleValue() > MAX_AMOUNT) {
                    return;
                }
            } catch (Exception ex) {
                return;
            }

            if (balanceSufficient.getValue() == null || !balanceSufficient.getValue()) return ;
            if (selectedFeeIndex.getValue() == null || selectedFeeIndex.getValue() < 0) return ;
            if (accountPosition.getValue() == null || accountPosition.getValue() < 0) return ;
            if (submitEnabled.getValue() == null) return ;

            // When submitEnabled is true, remarkInput must be filled before confirmation can turn
            // on.
            if (submitEnabled.getValue() && (remarkInput.getValue() == null || remarkInput.getValue().isEmpty())) return;

            // The check continues only when remarkValid holds false; null or true both stop it.
            if (remarkValid.getValue() == null || remarkValid.getValue()) return ;

            confirmEnabled.setValue(true);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds the transfer snapshot, publishes it on transferData, raises loading, and passes the
     * snapshot with a ResponseCallback to a repository method found by reflection.
     */
    @Override
    public void submitTransfer() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            // When no account is selected, buildTransferData sets ACCOUNT_NOT_SELECTED and returns
            // a mostly empty object. Execution still continues below.
            InternationalTransferData data = buildTransferData();
            transferData.setValue(data);

            loading.setValue(true);
            ApiClient client = this.repository;
            ResponseCallback callback = new ResponseCallback(this);

            // The target class, parameter types and method name are decoded at runtime
            int ownerSeed = MaskSeed.get();
            // ~-626 is 0x271, so ownerKey is the complement of ownerSeed XOR 0x271, truncated to a
            // short.
            short ownerKey = (short) (~-626 & ownerSeed | ~ownerSeed & ~0x271);
            int[] ownerCodes = new int["".length()];
            EncodedReader ownerReader = new EncodedReader("");
            int ownerLength = 0;
            // Per code, the index is lowered by 3 × ownerKey + position. For key 2 at position 4,
            // that is 10.
            while (ownerReader.hasNext()) {
                int ch = ownerReader.next();
                CharMapper mapper = CharMapper.forCode(ch);
                ownerCodes[ownerLength] = mapper.fromIndex(mapper.toIndex(ch) - (ownerKey + ownerKey + ownerKey + ownerLength));
                ownerLength = (ownerLength & 1) + (ownerLength | 1);
            }
            Class<?> ownerClass = Class.forName(new String(ownerCodes, 0, ownerLength));

            Class[] parameterTypes = new Class[2];
            int dataTypeSeed = MaskSeed.get();
            // The first parameter type's name comes from CipherTable.decode with a key mixed from
            // a MaskSeed value.
            parameterTypes[0] = Class.forName(CipherTable.decode("",
                    (short) (~-22013 & dataTypeSeed | ~dataTypeSeed & ~0x55fc)));
            int callbackSeed = SaltSeed.get();
            short callbackKey = (short) (~-22758 & callbackSeed | ~callbackSeed & ~0x58e5);
            int[] callbackCodes = new int["".length()];
            EncodedReader callbackReader = new EncodedReader("");
            int callbackLength = 0;
            // Per code, the index is lowered by callbackKey XOR position, using the (a | b) & (~a
            // | ~b) identity.
            while (callbackReader.hasNext()) {
                int ch = callbackReader.next();
                CharMapper mapper = CharMapper.forCode(ch);
                callbackCodes[callbackLength] = mapper.fromIndex(mapper.toIndex(ch)
                        - ((callbackKey | callbackLength) & (~callbackKey | ~callbackLength)));
                int step = 1;
                while (step != 0) {
                    int sum = callbackLength ^ step;
                    step = (callbackLength & step) << 1;
                    callbackLength = sum;
                }
            }
            parameterTypes[1] = Class.forName(new String(callbackCodes, 0, callbackLength));

            // The argument order matches parameterTypes: the data first, then the callback.
            Object[] arguments = {data, callback};
            int nameSeed = SaltSeed.get();
            short nameKey = (short) (~-18856 & nameSeed | ~nameSeed & ~0x49a7);
            int[] nameCodes = new int["".length()];
            EncodedReader nameReader = new EncodedReader("");
            int nameLength = 0;
            // Per code, shift is 2 × nameKey. mixed adds the position, value is mixed XOR the
            // cycling table key, and the index is added last.
            while (nameReader.hasNext()) {
                int ch = nameReader.next();
                CharMapper mapper = CharMapper.forCode(ch);
                int index = mapper.toIndex(ch);
                short tableKey = CipherTable.KEYS[nameLength % CipherTable.KEYS.length];
                int shift = nameKey;
                int carry = nameKey;
                while (carry != 0) {
                    int sum = shift ^ carry;
                    carry = (shift & carry) << 1;
                    shift = sum;
                }
                int mixed = (shift & nameLength) + (shift | nameLength);
                int value = ~mixed & tableKey | ~tableKey & mixed;
                while (index != 0) {
                    int sum = value ^ index;
                    index = (value & index) << 1;
                    value = sum;
                }
                nameCodes[nameLength] = mapper.fromIndex(value);
                int step = 1;
                while (step != 0) {
                    int sum = nameLength ^ step;
                    step = (nameLength & step) << 1;
                    nameLength = sum;
                }
            }
            Method method = ownerClass.getMethod(new String(nameCodes, 0, nameLength), parameterTypes);
            try {
                method.setAccessible(true);
                // The call's return value is ignored; results arrive through the callback.
                method.invoke(client, arguments);
                return;
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Linear search that ignores case, so "abcdkhpp" matches a stored "ABCDKHPP". A null or empty
     * list gives false.
     */
    public boolean isValidSwiftCode(String swiftCode) {
        if (overseasBankCodes != null && overseasBankCodes.size() > 0) {
            for (OverseasBankCodeInfo info : overseasBankCodes) {
                if (info.getSwiftCode().equalsIgnoreCase(swiftCode))
                    return true;
            }
        }
        return false;
    }

    /**
     * True when both codes are non-empty and equal ignoring case. Only the bank code is trimmed,
     * so " ABC " matches "abc", but "ABC" does not match " abc".
     */
    public boolean isSwiftCodeSameAsIntermediary() {
        String swiftCode = bankSwiftCode.getValue();
        String intermediarySwiftCode = intermediaryBankSwiftCode.getValue();

        return swiftCode != null
                && intermediarySwiftCode != null
                && !swiftCode.isEmpty()
                && !intermediarySwiftCode.isEmpty()
                && swiftCode.trim().equalsIgnoreCase(intermediarySwiftCode);
    }

    @Override
    public boolean isDifferentAccount() {
        if(!super.isDifferentAccount()) return false;

        // amountInput must hold a value here, because trim is called on it directly.
        String strAmount = amountInput.getValue().trim();

        // The pattern removed from the amount is decoded at runtime
        short stripKey = (short) (KeySeed.get() ^ 0x1b4c);
        int stripSeed = KeySeed.get();
        short stripMask = (short) ((stripSeed | 0x6cc) & (~stripSeed | ~1740));
        int[] stripCodes = new int["".length()];
        EncodedReader stripReader = new EncodedReader("");
        int stripLength = 0;
        // Per code, the index is raised by stripKey + position + stripMask. Each (a & b) + (a | b)
        // term is plain addition.
        while (stripReader.hasNext()) {
            int ch = stripReader.next();
            CharMapper mapper = CharMapper.forCode(ch);
            int index = mapper.toIndex(ch);
            int shift = (stripKey & stripLength) + (stripKey | stripLength);
            int sum = (shift & index) + (shift | index);
            stripCodes[stripLength] = mapper.fromIndex((sum & stripMask) + (sum | stripMask));
            stripLength++;
        }

        // replaceAll treats the built string as a regular expression and removes every match. Text
        // that still is not a number makes Double.parseDouble throw NumberFormatException.
        double amount = Double.parseDouble(strAmount.replaceAll(new String(stripCodes, 0, stripLength), ""));
        if(amount > MAX_AMOUNT) {
            uiState.setValue(EnumType.AMOUNT_EXCEEDED);
            return false;
        }

        return true;
    }

    /**
     * Copies the form state into a new InternationalTransferData. When no account is selected, it
     * returns early with only uiState set.
     */
    private InternationalTransferData buildTransferData() {
        try {
            InternationalTransferData data = new InternationalTransferData();

            if (selectedAccountIndex.getValue() == null || selectedAccountIndex.getValue() < 0
            ) {
                uiState.setValue(EnumType.ACCOUNT_NOT_SELECTED);
                return data;
            }

            // The deal date is the current device time, formatted by DateFormatter.
            data.setDealDate(DateFormatter.formatDate(java.util.Calendar.getInstance()));

            List<BalanceAndAgreementResponse.AccountBean> accountList = getUserAccountList();
            // Uses the filtered list from getUserAccountList, which matches the indexes
            // refreshSelection checked.
            BalanceAndAgreementResponse.AccountBean account = accountList.get(selectedAccountIndex.getValue());

            data.setTransferOutAccount(account.getAccount());
            data.setTransferOutAccountAlias(account.getAlias());
            data.setTransferOutAccountCurrency(CurrencyEnumType.getCurrency(account.getMoney().getCurrencyEnumType()));
            // Balances pass through double and Double.toString. 1234.5 becomes "1234.5", but
            // 12345678.9 becomes "1.23456789E7", since values of 10^7 or more use exponent form.
            data.setTransferOutAccountAvaliableBalance(Double.toString(account.getMoney().getAvailableBalance().doubleValue()));
            data.setTransferOutAccountWorkingBalance(Double.toString(account.getMoney().getWorkingBalance().doubleValue()));

            data.setTransferInAccount(accountNumberInput.getValue());
            data.setTransferInAccountName(detailText.getValue());
            data.setTransferInBank(transferInBank.getValue());

            String amountText = amountInput.getValue();

            // The amount parser class, parameter type and method name are decoded at runtime
            int amountSeed = SaltSeed.get();
            short amountKey = (short) (~-4943 & amountSeed | ~amountSeed & ~0x134e);
            int amountStepSeed = SaltSeed.get();
            short amountStep = (short) (~-7982 & amountStepSeed | ~amountStepSeed & ~0x1f2d);
            int[] amountCodes = new int["".length()];
            EncodedReader amountReader = new EncodedReader("");
            int amountLength = 0;
            // Per code, mixed is position × amountStep + amountKey. The index is lowered by mixed
            // XOR the cycling table key.
            while (amountReader.hasNext()) {
                int ch = amountReader.next();
                CharMapper mapper = CharMapper.forCode(ch);
                int index = mapper.toIndex(ch);
                short tableKey = CipherTable.KEYS[amountLength % CipherTable.KEYS.length];
                int mixed = amountLength * amountStep + amountKey;
                amountCodes[amountLength] = mapper.fromIndex(index - (~mixed & tableKey | ~tableKey & mixed));
                amountLength = (amountLength & 1) + (amountLength | 1);
            }
            Class<?> parserClass = Class.forName(new String(amountCodes, 0, amountLength));
            Class[] parameterTypes = new Class[1];
            int typeSeed = TweakSeed.get();
            int typeMaskSeed = TweakSeed.get();
            // The parameter type name comes from ClassNameDecoder.decodePair with two keys mixed
            // from TweakSeed values.
            parameterTypes[0] = Class.forName(ClassNameDecoder.decodePair("",
                    (short) ((typeSeed | 0x3575) & (~typeSeed | ~13685)), (short) (~24054 & typeMaskSeed | ~typeMaskSeed & 0x5df6)));
            Object[] arguments = {amountText};
            int parserNameSeed = MixSeed.get();
            short parserNameKey = (short) ((parserNameSeed | 0x63d7) & (~parserNameSeed | ~25559));
            int parserNameMaskSeed = MixSeed.get();
            short parserNameMask = (short) (~15687 & parserNameMaskSeed | ~parserNameMaskSeed & 0x3d47);
            int[] parserNameCodes = new int["".length()];
            EncodedReader parserNameReader = new EncodedReader("");
            int parserNameLength = 0;
            // Per code, the index is lowered by parserNameKey + position, and then by
            // parserNameMask.
            while (parserNameReader.hasNext()) {
                int ch = parserNameReader.next();
                CharMapper mapper = CharMapper.forCode(ch);
                parserNameCodes[parserNameLength] = mapper.fromIndex(mapper.toIndex(ch)
                        - ((parserNameKey & parserNameLength) + (parserNameKey | parserNameLength)) - parserNameMask);
                int step = 1;
                while (step != 0) {
                    int sum = parserNameLength ^ step;
                    step = (parserNameLength & step) << 1;
                    parserNameLength = sum;
                }
            }
            Method parser = parserClass.getDeclaredMethod(new String(parserNameCodes, 0, parserNameLength), parameterTypes);
            Object parsed;
            try {
                parser.setAccessible(true);
                parsed = parser.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The parsed BigDecimal is stored as-is; its sign and limits are not checked here.
            data.setTransferOutAmount((BigDecimal) parsed);

            data.setDescriptionId(accountPosition.getValue());

            // With submitEnabled true, the description is the fixed uppercase prefix from
            // resources followed by the remark text.
            if(submitEnabled.getValue() != null && submitEnabled.getValue()) {
                data.setDescription(getApplication().getString(R.string.text_others_uppercase_no_translate) + remarkInput.getValue());
            }else {
                ApiClient client = this.repository;

                // The description source class and method name are decoded at runtime
                short descriptionKey = (short) (KeySeed.get() ^ 0x55e6);
                short descriptionMask = (short) (KeySeed.get() ^ 0x7df6);
                int[] descriptionCodes = new int["".length()];
                EncodedReader descriptionReader = new EncodedReader("");
                int descriptionLength = 0;
                // Per code, shift is descriptionKey + position, and descriptionMask is added to
                // (index - shift), since (d & m) + (d | m) = d + m.
                while (descriptionReader.hasNext()) {
                    int ch = descriptionReader.next();
                    CharMapper mapper = CharMapper.forCode(ch);
                    int index = mapper.toIndex(ch);
                    int shift = descriptionKey;
                    int offset = descriptionLength;
                    while (offset != 0) {
                        int sum = shift ^ offset;
                        offset = (shift & offset) << 1;
                        shift = sum;
                    }
                    int difference = index - shift;
                    descriptionCodes[descriptionLength] = mapper.fromIndex((difference & descriptionMask) + (difference | descriptionMask));
                    int step = 1;
                    while (step != 0) {
                        int sum = descriptionLength ^ step;
                        step = (descriptionLength & step) << 1;
                        descriptionLength = sum;
                    }
                }
                Class<?> descriptionClass = Class.forName(new String(descriptionCodes, 0, descriptionLength));
                Class[] noParameterTypes = new Class[0];
                Object[] noArguments = new Object[0];
                int listNameSeed = KeySeed.get();
                short listNameKey = (short) ((listNameSeed | 0x61b4) & (~listNameSeed | ~25012));
                int[] listNameCodes = new int["".length()];
                EncodedReader listNameReader = new EncodedReader("");
                int listNameLength = 0;
                while (listNameReader.hasNext()) {
                    int ch = listNameReader.next();
                    CharMapper mapper = CharMapper.forCode(ch);
                    int index = mapper.toIndex(ch);
                    // mixed is position XOR listNameKey, and it is added to the index on the next
                    // line.
                    int mixed = ~listNameLength & listNameKey | ~listNameKey & listNameLength;
                    listNameCodes[listNameLength] = mapper.fromIndex((mixed & index) + (mixed | index));
                    int step = 1;
                    while (step != 0) {
                        int sum = listNameLength ^ step;
                        step = (listNameLength & step) << 1;
                        listNameLength = sum;
                    }
                }
                // This lookup takes no parameters. The description list comes from the repository,
                // and the entry at accountPosition becomes the description.
                Method descriptionMethod = descriptionClass.getMethod(new String(listNameCodes, 0, listNameLength), noParameterTypes);
                Object descriptions;
                try {
                    descriptionMethod.setAccessible(true);
                    descriptions = descriptionMethod.invoke(client, noArguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                data.setDescription((String) ((List) descriptions).get(accountPosition.getValue()));
            }
            // The remark is always copied as the other description, whichever branch above ran.
            data.setOthersDescription(remarkInput.getValue());

            // Marks whether the payee bank and account already match an overseas favourite entry.
            data.setTransferInAccountInFavoriteAccountList(hasMatchingBank(transferInBank.getValue(), accountNumberInput.getValue(), TransferType2.OVERSEAS));
            data.setPhoneNumber(phoneNumber.getValue());

            data.setTransferInAddress(transferInAddress.getValue());
            data.setTransferInCountry(country.getValue());

            // selectedFeePayment must hold a value, which a switchMap result gets only while
            // observed; otherwise getValue is null and getKey throws.
            data.setTransferFeePayment(selectedFeePayment.getValue().getKey());

            data.setBankSwiftCode(bankSwiftCode.getValue());
            data.setIntermediaryBankSwiftCode(intermediaryBankSwiftCode.getValue());

            return data;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Package-level accessor that hands the private uiEvents to other classes in this package.
     */
    static OverseasBankCodeView getUiEvents(InternationalTransferViewModel viewModel) {
        return viewModel.uiEvents;
    }

    /**
     * Package-level accessor for the bank-code fetcher, returning the same instance this view
     * model uses.
     */
    static OverseasBankCodeFetcher getAccountRepository(InternationalTransferViewModel viewModel) {
        return viewModel.accountRepository;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so the unchecked cast lets any
        // throwable, including checked ones, leave unchanged. Callers write "throw rethrow(x)" so
        // the compiler sees the branch end.
        throw (T) thrown;
    }
}
