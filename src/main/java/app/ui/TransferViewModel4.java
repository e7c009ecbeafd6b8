/*
 * Drives one funds-transfer form: it holds observable fields for the chosen bank, the receiving
 * account, the account name and the amount, and works out whether the submit button may be
 * enabled. Several steps reach other objects by reflection: a class name and a method name are
 * decoded from key-derived text, the method is looked up and called, and any exception it throws
 * is unwrapped and rethrown. setContext must come before initialize, updateSelectedAccount or
 * reset, and setNavigator must come before submitTransfer. submitTransfer checks the balance,
 * packs the form into a FastPaymentData through buildTransferData, and passes it with a
 * TransferResultCallback to the repository.
 */
package app.ui;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;

import kh.com.ucb.ebank.mobilebanking.R;
import kh.com.ucb.ebank.mobilebanking.data.FastPaymentData;
import kh.com.ucb.ebank.mobilebanking.transfer.data.BalanceAndAgreementResponse;

public class TransferViewModel4 extends FundsTransferViewModelHolder {
    /**
     * Shows either the chosen bank's name or the transfer_select placeholder string;
     * updateSubmitState treats the placeholder as "nothing chosen".
     */
    public ObservableField<String> accountLabel = new ObservableField("");
    public ObservableField<Boolean> hasSelectedAccount = new ObservableField(false);
    /**
     * Index into the repository's bank list; -1 means no bank is chosen, and reset puts it back to
     * -1.
     */
    public ObservableField<Integer> selectedAccountIndex = new ObservableField<Integer>(-1);
    public ObservableField<String> transferInAccount = new ObservableField("");
    public ObservableField<String> accountName = new ObservableField("");
    public ObservableField<String> amountText = new ObservableField("");
    /**
     * Starts true so that no name error shows before the user has typed anything.
     */
    public ObservableField<Boolean> isAccountNameValid = new ObservableField<Boolean>(true);
    public ObservableField<Boolean> isSubmitEnabled = new ObservableField<>(false);
    public ObservableField<Boolean> showAmountHint = new ObservableField<>(false);
    /**
     * Set true by showProgress and set false at the start of each updateSubmitState.
     */
    public ObservableField<Boolean> isProgressVisible = new ObservableField(false);
    /**
     * Used to reach the app's Resources for the placeholder text, so it has to be set before any
     * method that restores that text.
     */
    private Context context;
    /**
     * Receives amount changes and the progress-bar request; stays null until setNavigator is
     * called.
     */
    private TransferCallback3 navigator;

    public TransferViewModel4(@NonNull Application application) {
        super(application);
        // Stores the application in a field inherited from the superclass, in addition to passing
        // it to the super constructor.
        this.application = application;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void initialize() throws Throwable {
        // Each call registers another full set of property callbacks, so calling this more than
        // once makes each listener fire more than once.
        initFields();
    }

    public void setNavigator(TransferCallback3 navigator) {
        this.navigator = navigator;
    }

    private void initFields() throws Throwable {
        ObservableField<String> accountLabel = this.accountLabel;
        Context context = this.context;
        // The key is the seed XOR-ed with a fixed constant; both bit patterns (a & ~b) | (~a & b)
        // and (a | b) & (~a | ~b), used throughout this class, compute a XOR b.
        int seed = KeySeed.value();
        Class<?> contextClass = Class.forName(TextDecoder.decode("", (short) (~-6911 & seed | ~seed & ~0x1afe)));
        Class[] types = new Class[0];
        Object[] args = new Object[0];
        int shiftSeed = MaskSeed.value();
        short shift = (short) (~19044 & shiftSeed | ~shiftSeed & 0x4a64);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        // Decodes the method name one code point at a time: each value is lowered by the table key
        // for its position XOR-ed with (shift + position), and the table keys wrap around by
        // taking the position modulo the table length.
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            short tableKey = KeyTable.keys[length % KeyTable.keys.length];
            int mix = shift + length;
            codes[length] = codec.fromValue(value - (~mix & tableKey | ~tableKey & mix));
            // The carry loop adds 1 to length using only XOR, AND and shift; for length 3 the
            // steps give 2, then 0, then 4.
            int carry = 1;
            while (carry != 0) {
                int sum = length ^ carry;
                carry = (length & carry) << 1;
                length = sum;
            }
        }
        // Looks up a public method with no parameters on the decoded class; the cast below
        // requires it to return Resources.
        Method method = contextClass.getMethod(new String(codes, 0, length), types);
        Object result;
        try {
            method.setAccessible(true);
            result = method.invoke(context, args);
        } catch (InvocationTargetException e) {
            // Unwraps the reflection wrapper, so callers see the exception the invoked method
            // itself threw.
            throw e.getCause();
        }
        // The placeholder is set before the callbacks are registered, so this first value does not
        // reach the listener added for accountLabel.
        accountLabel.set(((Resources) result).getString(R.string.transfer_select));
        // Each observable field gets its own listener bound to this view model; they fire whenever
        // the corresponding set call replaces the value.
        this.selectedAccountIndex.addOnPropertyChangedCallback(new OwnerChangeCallback(this));
        this.accountLabel.addOnPropertyChangedCallback(new PropertyChangeRelay(this));
        this.transferInAccount.addOnPropertyChangedCallback(new ObservablePropertyCallback(this));
        this.accountName.addOnPropertyChangedCallback(new PropertyChangedListener(this));
        this.amountText.addOnPropertyChangedCallback(new AmountCallback(this));
        this.isSubmitEnabled.addOnPropertyChangedCallback(new PropertyChangeCallback4(this));
        this.isProgressVisible.addOnPropertyChangedCallback(new ButtonEnableCallback(this));
        this.isAccountNameValid.addOnPropertyChangedCallback(new BindingResetCallback(this));
    }

    public void onAmountChanged(String amountText) {
        // Nothing happens while no navigator is attached.
        if (this.navigator != null) {
            String empty = StringUtils.emptyText;
            String trimmed = amountText.trim();
            int seed = ShiftSeed.value();
            short key = (short) ((seed | 0x36ea) & (~seed | ~14058));
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int length = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                int doubled = key + key;
                // (a & b) + (a | b) equals a + b, so each code point is lowered by 2 * key +
                // position; for key 5 at position 2 the offset is 12.
                codes[length] = codec.fromValue(value - ((doubled & length) + (doubled | length)));
                length++;
            }
            String pattern = new String(codes, 0, length);
            // The decoded pattern is removed as a regular expression for this test, and the text
            // is forwarded only when what remains differs from StringUtils.emptyText.
            if (!empty.equals(trimmed.replaceAll(pattern, ""))) {
                // The forwarded value is the original input, trimmed, with the decoded text
                // removed by a literal String.replace rather than as a regular expression.
                this.navigator.onRecordUpdated(amountText.trim().replace(pattern, ""));
            }
        }
    }

    public void updateSelectedAccount() {
        try {
            // A non-negative index means a bank row has been chosen; any negative value takes the
            // reset branch below.
            if (this.selectedAccountIndex.get().intValue() >= 0) {
                this.hasSelectedAccount.set(true);
                ObservableField<String> accountLabel = this.accountLabel;
                ApiClient repository = getFrameViewModel().getFundsTransferRepository();
                int seed = KeySeed.value();
                short key = (short) (~-4185 & seed | ~seed & ~0x1058);
                int[] classCodes = new int["".length()];
                CodePointIterator classIterator = new CodePointIterator("");
                int classLength = 0;
                while (classIterator.hasNext()) {
                    int codePoint = classIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    int sum = key;
                    int carry = key;
                    // Adds key to itself with the carry loop, so sum ends as 2 * key.
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // Raises each code point by 2 * key + position, because (sum & n) + (sum | n)
                    // equals sum + n.
                    classCodes[classLength] = codec.fromValue((sum & classLength) + (sum | classLength) + value);
                    classLength++;
                }
                Class<?> repositoryClass = Class.forName(new String(classCodes, 0, classLength));
                Class[] types = new Class[0];
                Object[] args = new Object[0];
                short base = (short) (SaltSeed.value() ^ 0x1443);
                int stepSeed = SaltSeed.value();
                short step = (short) (~29705 & stepSeed | ~stepSeed & 0x7409);
                int[] methodCodes = new int["".length()];
                CodePointIterator methodIterator = new CodePointIterator("");
                int methodLength = 0;
                while (methodIterator.hasNext()) {
                    int codePoint = methodIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    short tableKey = KeyTable.keys[methodLength % KeyTable.keys.length];
                    int mix = methodLength * step + base;
                    // Lowers each code point by the table key XOR (position * step + base).
                    methodCodes[methodLength] = codec.fromValue(value - ((tableKey | mix) & (~tableKey | ~mix)));
                    methodLength++;
                }
                Method method = repositoryClass.getMethod(new String(methodCodes, 0, methodLength), types);
                Object result;
                try {
                    method.setAccessible(true);
                    result = method.invoke(repository, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // The decoded repository method returns a DescriptionResponse, and the bank name
                // at the selected index becomes the label; an index past the end of that list
                // throws IndexOutOfBoundsException.
                accountLabel.set(((DescriptionResponse) result).getBanks().get(this.selectedAccountIndex.get().intValue()).getName());
            } else {
                // With no bank chosen, the flag is cleared and the label goes back to the
                // placeholder, the same text that initFields and reset use.
                this.hasSelectedAccount.set(false);
                ObservableField<String> accountLabel = this.accountLabel;
                Context context = this.context;
                int seed = MaskSeed.value();
                Class<?> contextClass = Class.forName(StringCipher.decodePair("",
                        (short) (~16043 & seed | ~seed & 0x3eab), (short) (MaskSeed.value() ^ 0x6275)));
                Class[] types = new Class[0];
                Object[] args = new Object[0];
                int offsetSeed = OffsetSeed.value();
                Method method = contextClass.getMethod(NameCipher.decode("", (short) (~-31285 & offsetSeed | ~offsetSeed & ~0x7a34),
                        (short) (OffsetSeed.value() ^ 0xffffa288)), types);
                Object result;
                try {
                    method.setAccessible(true);
                    result = method.invoke(context, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                accountLabel.set(((Resources) result).getString(R.string.transfer_select));
            }
            // Runs on both branches, so every change of selection ends with isProgressVisible set
            // to true.
            showProgress();
        } catch (Throwable undeclared$) {
            // Checked exceptions from the reflective calls leave as they are, without being
            // declared on this method.
            throw rethrow$(undeclared$);
        }
    }

    public void onAmountFocusChanged(boolean isFocused) {
        // The hint stays visible while the field has focus, and also after focus is lost if text
        // remains; for example, unfocused with "50" keeps it, while unfocused and empty hides it.
        if (isFocused) {
            this.showAmountHint.set(true);
        } else if (this.amountText.get().length() > 0) {
            this.showAmountHint.set(true);
        } else {
            this.showAmountHint.set(false);
        }
    }

    public void showProgress() {
        this.isProgressVisible.set(true);
    }

    private boolean isAccountNameValid() {
        // An empty name counts as valid, so the error only appears after something has been typed.
        if (this.accountName.get().length() <= 0) {
            return true;
        }
        // A non-empty name must pass StringUtils2.isValidName and must not be only whitespace.
        if (this.accountName.get() != null && StringUtils2.isValidName(this.accountName.get()) && !this.accountName.get().trim().equals("")) {
            return true;
        }
        return false;
    }

    public boolean updateAccountNameValid() {
        // Publishes the result on isAccountNameValid before returning it, so the form's error
        // state and the caller agree.
        this.isAccountNameValid.set(Boolean.valueOf(isAccountNameValid()));
        return this.isAccountNameValid.get().booleanValue();
    }

    /**
     * Starts from whether the receiving account is filled in, then any failing check forces the
     * result to false; no later step sets it back to true.
     */
    public void updateSubmitState() {
        try {
            boolean enabled;
            // Clears the flag that showProgress set.
            this.isProgressVisible.set(false);
            if (this.transferInAccount.get().equals("") || this.transferInAccount.get().length() <= 0) {
                enabled = false;
            } else {
                enabled = true;
            }
            // The || stops at the first empty test, so when the name is empty
            // updateAccountNameValid is never called and isAccountNameValid keeps its previous
            // value.
            if (this.accountName.get().equals("") || this.accountName.get().length() <= 0 || !updateAccountNameValid()) {
                enabled = false;
            }
            // Both the index and the flag must agree that a bank is chosen; an index of 2 with
            // hasSelectedAccount false still disables submit.
            if (this.selectedAccountIndex.get().intValue() < 0 || !this.hasSelectedAccount.get().booleanValue()) {
                enabled = false;
            } else {
                String str = this.accountLabel.get();
                Context context = this.context;
                int seed = SaltSeed.value();
                Class<?> contextClass = Class.forName(KeyTable.decodeType("",
                        (short) ((seed | 0x6148) & (~seed | ~24904))));
                Class[] types = new Class[0];
                Object[] args = new Object[0];
                Method method = contextClass.getMethod(KeyTable.decodeMember("", (short) (XorSeed.value() ^ 0xffff986b)), types);
                Object result;
                try {
                    method.setAccessible(true);
                    result = method.invoke(context, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // A label still equal to the placeholder, or an empty label, means no bank name
                // has been shown yet.
                if (str.equals(((Resources) result).getString(R.string.transfer_select)) || this.accountLabel.get().length() <= 0) {
                    enabled = false;
                }
            }
            // The amount is trimmed and the decoded pattern is removed as a regular expression
            // before it is validated.
            String amount = this.amountText.get().trim().replaceAll(TextDecoder.decodeShifted("", (short) (KeySeed.value() ^ 0xffffd01e)), "");
            Class<?> validatorClass = Class.forName(StringCipher.decode("", (short) (OffsetSeed.value() ^ 0xfffff8c1)));
            Class[] paramTypes = new Class[1];
            int typeSeed = OffsetSeed.value();
            paramTypes[0] = Class.forName(KeyTable.decodeTypeName("", (short) ((typeSeed | 0xffff8f68) & (~typeSeed | ~-28824))));
            Object[] params = {amount};
            int nameSeed = XorSeed.value();
            // Looks up a declared method on the decoded validator class that takes one parameter
            // of the decoded type; it is invoked with a null receiver, which only works for a
            // static method.
            Method validator = validatorClass.getDeclaredMethod(TextDecoder.decodeMasked("", (short) (~-11837 & nameSeed | ~nameSeed & ~0x2e3c)), paramTypes);
            Object valid;
            try {
                validator.setAccessible(true);
                valid = validator.invoke(null, params);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The validator's Boolean answer is combined with the earlier checks, so either one
            // being false disables submit.
            if (!(((Boolean) valid).booleanValue() && enabled)) {
                enabled = false;
            }
            if (!getFrameViewModel().hasAccountSelected() || !enabled) {
                enabled = false;
            }
            // The frame view model must also report the whole form as filled out. For example, if
            // every local check passes but isAllFilledOut returns false, the button stays
            // disabled.
            this.isSubmitEnabled.set(Boolean.valueOf(getFrameViewModel().isAllFilledOut() && enabled));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public boolean isAmountWithinBalance() throws Throwable {
        // Returns false at the first failing check: the frame's balance check, then its
        // confirmEnabled flag, then whether the amount can be paid out.
        if (!getFrameViewModel().checkBalance()) {
            return false;
        }
        // Comparing against Boolean.FALSE also lets a null confirmEnabled value pass this check.
        if (Boolean.FALSE.equals(getFrameViewModel().confirmEnabled.get())) {
            return false;
        }
        BalanceChecker frameViewModel = getFrameViewModel();
        String amount = this.amountText.get().trim();
        int seed = KeySeed.value();
        // Double.parseDouble throws NumberFormatException for text it cannot parse, such as an
        // empty amount; that exception propagates out of submitTransfer instead of returning
        // false.
        if (!frameViewModel.checkOutMoney(Double.parseDouble(amount.replaceAll(StringCipher.decode("", (short) (~-3517 & seed | ~seed & ~0xdbc)), "")))) {
            return false;
        }
        return true;
    }

    public void submitTransfer() throws Throwable {
        // Nothing is sent unless the balance checks pass; in that case the progress bar appears
        // before the request is made.
        if (isAmountWithinBalance()) {
            // A null navigator throws NullPointerException here, so setNavigator has to be called
            // first.
            this.navigator.showProgressbar();
            ApiClient repository = getFrameViewModel().getFundsTransferRepository();
            FastPaymentData data = buildTransferData();
            // The callback is bound to this view model and receives the outcome of the request
            // that is about to be made.
            TransferResultCallback callback = new TransferResultCallback(this);
            short key = (short) (SaltSeed.value() ^ 0x48f3);
            int[] classCodes = new int["".length()];
            CodePointIterator classIterator = new CodePointIterator("");
            int classLength = 0;
            while (classIterator.hasNext()) {
                int codePoint = classIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                short tableKey = KeyTable.keys[classLength % KeyTable.keys.length];
                // Each code point is lowered by the table key XOR (key + position).
                int mix = key + classLength;
                classCodes[classLength] = codec.fromValue(value - ((tableKey | mix) & (~tableKey | ~mix)));
                classLength++;
            }
            Class<?> repositoryClass = Class.forName(new String(classCodes, 0, classLength));
            // The repository method takes two parameters, whose classes are decoded here, and it
            // receives the transfer data and the callback in that order.
            Class[] types = new Class[2];
            int seed = BaseSeed.value();
            types[0] = Class.forName(KeyTable.decodeType("",
                    (short) (~32747 & seed | ~seed & 0x7feb)));
            short callbackKey = (short) (PadSeed.value() ^ 0xffff8aad);
            int[] callbackCodes = new int["".length()];
            CodePointIterator callbackIterator = new CodePointIterator("");
            int callbackLength = 0;
            while (callbackIterator.hasNext()) {
                int codePoint = callbackIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                // The carry loop adds the position to callbackKey, so each code point is lowered
                // by callbackKey + position.
                int sum = callbackKey;
                int carry = callbackLength;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                callbackCodes[callbackLength] = codec.fromValue(value - sum);
                int increment = 1;
                while (increment != 0) {
                    int next = callbackLength ^ increment;
                    increment = (callbackLength & increment) << 1;
                    callbackLength = next;
                }
            }
            types[1] = Class.forName(new String(callbackCodes, 0, callbackLength));
            Object[] args = {data, callback};
            Method method = repositoryClass.getMethod(TextDecoder.decodeShifted("", (short) (XorSeed.value() ^ 0xffffe3a8)), types);
            try {
                method.setAccessible(true);
                // The call's return value is not used; any result is expected through the
                // callback.
                method.invoke(repository, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        }
    }

    /**
     * Fills one FastPaymentData from three repository lists and this form's fields; the outgoing
     * account comes from the frame view model's own selectedAccountIndex, while the bank name and
     * code come from this view model's selectedAccountIndex.
     */
    public FastPaymentData buildTransferData() {
        try {
            FastPaymentData fastPaymentData = new FastPaymentData();
            ApiClient accountsRepository = getFrameViewModel().getFundsTransferRepository();
            short accountsBase = (short) (SaltSeed.value() ^ 0x64bd);
            int accountsSeed = SaltSeed.value();
            short accountsStep = (short) (~11643 & accountsSeed | ~accountsSeed & 0x2d7b);
            int[] accountsClassCodes = new int["".length()];
            CodePointIterator accountsClassIterator = new CodePointIterator("");
            int accountsClassLength = 0;
            while (accountsClassIterator.hasNext()) {
                int codePoint = accountsClassIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                short tableKey = KeyTable.keys[accountsClassLength % KeyTable.keys.length];
                // The carry loop adds base to position * step, and the code point is then lowered
                // by the table key XOR that sum.
                int sum = accountsClassLength * accountsStep;
                int carry = accountsBase;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                accountsClassCodes[accountsClassLength] = codec.fromValue(value - (tableKey ^ sum));
                int increment = 1;
                while (increment != 0) {
                    int next = accountsClassLength ^ increment;
                    increment = (accountsClassLength & increment) << 1;
                    accountsClassLength = next;
                }
            }
            Class<?> accountsClass = Class.forName(new String(accountsClassCodes, 0, accountsClassLength));
            Class[] accountsTypes = new Class[0];
            Object[] accountsArgs = new Object[0];
            short accountsMethodKey = (short) (SaltSeed.value() ^ 0x2beb);
            int accountsMethodSeed = SaltSeed.value();
            Method accountsMethod = accountsClass.getMethod(StringCipher.decodePair("", accountsMethodKey,
                    (short) ((accountsMethodSeed | 0x3cf9) & (~accountsMethodSeed | ~15609))), accountsTypes);
            Object accounts;
            try {
                accountsMethod.setAccessible(true);
                // The result must be an AccountsResponse; the account at the frame's selected
                // index supplies the outgoing account number and alias.
                accounts = accountsMethod.invoke(accountsRepository, accountsArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            BalanceAndAgreementResponse.AccountBean myAccount = ((AccountsResponse) accounts).getAccounts()
                    .get(getFrameViewModel().selectedAccountIndex.get().intValue());
            fastPaymentData.setTransferOutAccount(myAccount.getAccount());
            fastPaymentData.setTransferOutAccountAlias(myAccount.getAlias());
            ApiClient bankNameRepository = getFrameViewModel().getFundsTransferRepository();
            short bankNameBase = (short) (MaskSeed.value() ^ 0x29cb);
            int bankNameSeed = MaskSeed.value();
            short bankNameOffset = (short) (~20119 & bankNameSeed | ~bankNameSeed & 0x4e97);
            int[] bankNameClassCodes = new int["".length()];
            CodePointIterator bankNameClassIterator = new CodePointIterator("");
            int bankNameClassLength = 0;
            while (bankNameClassIterator.hasNext()) {
                int codePoint = bankNameClassIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                // Lowers each code point by base + position + offset.
                int sum = bankNameBase;
                int carry = bankNameClassLength;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                bankNameClassCodes[bankNameClassLength] = codec.fromValue(value - sum - bankNameOffset);
                // (n & 1) + (n | 1) equals n + 1; for n = 4 that is 0 + 5 = 5.
                bankNameClassLength = (bankNameClassLength & 1) + (bankNameClassLength | 1);
            }
            Class<?> bankNameClass = Class.forName(new String(bankNameClassCodes, 0, bankNameClassLength));
            Class[] bankNameTypes = new Class[0];
            Object[] bankNameArgs = new Object[0];
            short bankNameMethodBase = (short) (PadSeed.value() ^ 0xffff8da1);
            int bankNameMethodSeed = PadSeed.value();
            short bankNameMethodOffset = (short) (~-15957 & bankNameMethodSeed | ~bankNameMethodSeed & ~0x3e54);
            int[] bankNameMethodCodes = new int["".length()];
            CodePointIterator bankNameMethodIterator = new CodePointIterator("");
            int bankNameMethodLength = 0;
            while (bankNameMethodIterator.hasNext()) {
                int codePoint = bankNameMethodIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Each code point is lowered by (base + position) and then raised by offset.
                bankNameMethodCodes[bankNameMethodLength] = codec.fromValue(codec.toValue(codePoint) - (bankNameMethodBase + bankNameMethodLength) + bankNameMethodOffset);
                bankNameMethodLength++;
            }
            Method bankNameMethod = bankNameClass.getMethod(new String(bankNameMethodCodes, 0, bankNameMethodLength), bankNameTypes);
            Object bankNameBanks;
            try {
                bankNameMethod.setAccessible(true);
                bankNameBanks = bankNameMethod.invoke(bankNameRepository, bankNameArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Uses the same DescriptionResponse list and index as updateSelectedAccount, so the
            // bank name sent matches the label the user saw.
            fastPaymentData.setBankName(((DescriptionResponse) bankNameBanks).getBanks().get(this.selectedAccountIndex.get().intValue()).getName());
            ApiClient bankCodeRepository = getFrameViewModel().getFundsTransferRepository();
            Class<?> bankCodeClass = Class.forName(ClassNameCipher.decode("", (short) (PadSeed.value() ^ 0xfffff821)));
            Class[] bankCodeTypes = new Class[0];
            Object[] bankCodeArgs = new Object[0];
            int bankCodeSeed = OffsetSeed.value();
            short bankCodeBase = (short) ((bankCodeSeed | 0xffffa7f0) & (~bankCodeSeed | ~-22544));
            int bankCodeOffsetSeed = OffsetSeed.value();
            short bankCodeOffset = (short) (~-11999 & bankCodeOffsetSeed | ~bankCodeOffsetSeed & ~0x2ede);
            int[] bankCodeMethodCodes = new int["".length()];
            CodePointIterator bankCodeMethodIterator = new CodePointIterator("");
            int bankCodeMethodLength = 0;
            while (bankCodeMethodIterator.hasNext()) {
                int codePoint = bankCodeMethodIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                int sum = bankCodeBase;
                int carry = bankCodeMethodLength;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // Adds base + position to the code point, and the next line adds offset as well,
                // because (a & b) + (a | b) equals a + b.
                int shifted = (sum & value) + (sum | value);
                bankCodeMethodCodes[bankCodeMethodLength] = codec.fromValue((shifted & bankCodeOffset) + (shifted | bankCodeOffset));
                int increment = 1;
                while (increment != 0) {
                    int next = bankCodeMethodLength ^ increment;
                    increment = (bankCodeMethodLength & increment) << 1;
                    bankCodeMethodLength = next;
                }
            }
            Method bankCodeMethod = bankCodeClass.getMethod(new String(bankCodeMethodCodes, 0, bankCodeMethodLength), bankCodeTypes);
            Object bankCodeBanks;
            try {
                bankCodeMethod.setAccessible(true);
                bankCodeBanks = bankCodeMethod.invoke(bankCodeRepository, bankCodeArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The bank code sent is the SWIFT code from the same bank row.
            fastPaymentData.setBankCode(((DescriptionResponse) bankCodeBanks).getBanks().get(this.selectedAccountIndex.get().intValue()).getSwiftCode());
            fastPaymentData.setBankTransferInAccountName(this.accountName.get());
            fastPaymentData.setTransferInAccount(this.transferInAccount.get());
            String amount = this.amountText.get();
            int parserSeed = BaseSeed.value();
            short parserBase = (short) ((parserSeed | 0x6488) & (~parserSeed | ~25736));
            int parserStepSeed = BaseSeed.value();
            short parserStep = (short) ((parserStepSeed | 0x7f6b) & (~parserStepSeed | ~32619));
            int[] parserClassCodes = new int["".length()];
            CodePointIterator parserClassIterator = new CodePointIterator("");
            int parserClassLength = 0;
            while (parserClassIterator.hasNext()) {
                int codePoint = parserClassIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                int scaled = parserClassLength * parserStep;
                // sum starts as (position * step) XOR parserBase, and the loop below then adds the
                // code point to it; the loop ends once value, used as the carry, reaches zero.
                int sum = (scaled | parserBase) & (~scaled | ~parserBase);
                while (value != 0) {
                    int partial = sum ^ value;
                    value = (sum & value) << 1;
                    sum = partial;
                }
                parserClassCodes[parserClassLength] = codec.fromValue(sum);
                int increment = 1;
                while (increment != 0) {
                    int next = parserClassLength ^ increment;
                    increment = (parserClassLength & increment) << 1;
                    parserClassLength = next;
                }
            }
            Class<?> parserClass = Class.forName(new String(parserClassCodes, 0, parserClassLength));
            Class[] parserTypes = new Class[1];
            int paramSeed = OffsetSeed.value();
            short paramKey = (short) ((paramSeed | 0xffffaf93) & (~paramSeed | ~-20589));
            int[] paramCodes = new int["".length()];
            CodePointIterator paramIterator = new CodePointIterator("");
            int paramLength = 0;
            while (paramIterator.hasNext()) {
                int codePoint = paramIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                // Starts from paramKey + position, and the loop below adds the code point.
                int sum = (paramKey & paramLength) + (paramKey | paramLength);
                while (value != 0) {
                    int partial = sum ^ value;
                    value = (sum & value) << 1;
                    sum = partial;
                }
                paramCodes[paramLength] = codec.fromValue(sum);
                int increment = 1;
                while (increment != 0) {
                    int next = paramLength ^ increment;
                    increment = (paramLength & increment) << 1;
                    paramLength = next;
                }
            }
            parserTypes[0] = Class.forName(new String(paramCodes, 0, paramLength));
            Object[] parserArgs = {amount};
            int parseKeySeed = KeySeed.value();
            short parseKey = (short) (~-3471 & parseKeySeed | ~parseKeySeed & ~0xd8e);
            int parseStepSeed = KeySeed.value();
            short parseStep = (short) (~-19279 & parseStepSeed | ~parseStepSeed & ~0x4b4e);
            int[] parseCodes = new int["".length()];
            CodePointIterator parseIterator = new CodePointIterator("");
            int parseLength = 0;
            while (parseIterator.hasNext()) {
                int codePoint = parseIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                int scaled = parseLength * parseStep;
                // Lowers each code point by parseKey XOR (position * parseStep).
                parseCodes[parseLength] = codec.fromValue(value - (~parseKey & scaled | ~scaled & parseKey));
                int increment = 1;
                while (increment != 0) {
                    int next = parseLength ^ increment;
                    increment = (parseLength & increment) << 1;
                    parseLength = next;
                }
            }
            Method parseMethod = parserClass.getDeclaredMethod(new String(parseCodes, 0, parseLength), parserTypes);
            Object parsed;
            try {
                parseMethod.setAccessible(true);
                // A null receiver means the parser method must be static; its result is cast to
                // BigDecimal, and the raw amount text, not trimmed here, is what it receives.
                parsed = parseMethod.invoke(null, parserArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            fastPaymentData.setTransferAmount((BigDecimal) parsed);
            // The description number, type and "other" text come from the frame view model rather
            // than from this form.
            fastPaymentData.setDescriptionNo(getFrameViewModel().selectedAgreementIndex.get().intValue());
            fastPaymentData.setDescriptionType(getFrameViewModel().descriptionContent.get());
            fastPaymentData.setDescriptionOther(getFrameViewModel().amount.get());
            return fastPaymentData;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public void reset() throws Throwable {
        // Every set call here notifies the callbacks registered in initFields when it replaces the
        // value, so resetting the index first lets its listener run before the other fields are
        // cleared.
        this.selectedAccountIndex.set(-1);
        ObservableField<String> accountLabel = this.accountLabel;
        Context context = this.context;
        int seed = BaseSeed.value();
        int secondSeed = BaseSeed.value();
        Class<?> contextClass = Class.forName(StringCipher.decodeMixed("",
                (short) (~4611 & seed | ~seed & 0x1203), (short) (~15910 & secondSeed | ~secondSeed & 0x3e26)));
        Class[] types = new Class[0];
        Object[] args = new Object[0];
        Method method = contextClass.getMethod(TextDecoder.decode("", (short) (OffsetSeed.value() ^ 0xffffa1cb)), types);
        Object result;
        try {
            method.setAccessible(true);
            result = method.invoke(context, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // Restores the same placeholder that updateSelectedAccount uses for "nothing chosen".
        accountLabel.set(((Resources) result).getString(R.string.transfer_select));
        this.hasSelectedAccount.set(false);
        this.transferInAccount.set("");
        this.accountName.set("");
        // Goes back to true, matching the starting state in which an empty name counts as valid.
        this.isAccountNameValid.set(true);
        this.amountText.set("");
        this.showAmountHint.set(false);
        // Submit is disabled outright rather than waiting for updateSubmitState to run again.
        this.isSubmitEnabled.set(false);
    }

    // Gives other classes of this package access to the navigator.
    static TransferCallback3 getNavigator(TransferViewModel4 viewModel) {
        return viewModel.navigator;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged;
        // the RuntimeException return type only lets callers write "throw rethrow$(...)", and no
        // value is ever returned.
        throw (T) thrown;
    }
}
