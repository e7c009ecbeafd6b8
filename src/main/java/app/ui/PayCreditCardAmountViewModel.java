/*
 * View model for the credit card payment amount screen. loadPaymentData reads PaymentData from the
 * repository through reflectively resolved getters and fills observable fields with the
 * transfer-out account, the actual pay amount formatted by a reflectively called static method,
 * and the USD currency string. confirmTrade shows the navigator's progress bar, reads the same
 * PaymentData, and passes it with the caller's VerifyInfo and a PayCreditCardTransferCallback to a
 * reflectively resolved repository method. setRepository must be called before loading, and
 * setNavigator before confirmTrade.
 */
package app.ui;

import android.app.Application;

import androidx.databinding.ObservableField;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;

import kh.com.ucb.ebank.mobilebanking.R;
import kh.com.ucb.ebank.mobilebanking.data.PaymentData;
import kh.com.ucb.ebank.mobilebanking.transfer.data.CurrencyEnumType;

public class PayCreditCardAmountViewModel extends BaseAndroidViewModel {

    /**
     * Read by both loadPaymentData and confirmTrade; loadPaymentData skips all work while it is
     * null.
     */
    private PayCreditCardRepository repository;
    /**
     * Only confirmTrade uses it, to show the progress bar before the payment request starts.
     */
    private TransferView9 navigator;

    public PayCreditCardAmountViewModel(Application application) {
        super(application);
    }

    public void setNavigator(TransferView9 payCreditCardConfirmNavigator) {
        this.navigator = payCreditCardConfirmNavigator;
    }

    public void setRepository(PayCreditCardRepository payCreditCardRepository) {
        this.repository = payCreditCardRepository;
    }

    // Class and method names are decoded at runtime and invoked through reflection.
    public void loadPaymentData() {
        try {
            // With no repository set, the method leaves every field untouched and returns.
            if (repository != null) {
                // Going by the code, amountField receives the transfer-out account below, not an
                // amount.
                ObservableField<String> account = amountField;
                PayCreditCardRepository accountSource = repository;
                short classKey = (short) (KeySeed.get() ^ 0x66ed);
                int[] classCodes = new int["".length()];
                CharCursor classCursor = new CharCursor("");
                int classLength = 0;
                while (classCursor.hasNext()) {
                    int ch = classCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.toCode(ch);
                    // The first carry loop computes 2 * classKey and the second adds the index, so
                    // each class-name character is code minus (2 * classKey + index); key 4 at
                    // index 3 subtracts 11.
                    int sum = classKey;
                    int carry = classKey;
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    int offset = classLength;
                    while (offset != 0) {
                        int next = sum ^ offset;
                        offset = (sum & offset) << 1;
                        sum = next;
                    }
                    classCodes[classLength] = codec.fromCode(code - sum);
                    // Adds one to classLength: 6 becomes 0 + 7 = 7.
                    classLength = (classLength & 1) + (classLength | 1);
                }
                Class<?> repositoryClass = Class.forName(new String(classCodes, 0, classLength));
                Class[] noParameterTypes = new Class[0];
                Object[] noArguments = new Object[0];
                int maskSeed = KeyMask.get();
                // (a | b) & (~a | ~b) equals a XOR b, and -16183 is 0xffffc0c9, so methodKey is
                // maskSeed XOR 0xffffc0c9 kept to 16 bits.
                short methodKey = (short) ((maskSeed | 0xffffc0c9) & (~maskSeed | ~-16183));
                int[] methodCodes = new int["".length()];
                CharCursor methodCursor = new CharCursor("");
                int methodLength = 0;
                while (methodCursor.hasNext()) {
                    int ch = methodCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.toCode(ch);
                    int sum = methodKey;
                    int carry = methodKey;
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    int shifted = sum + methodLength;
                    // Since (a & b) + (a | b) equals a + b, each method-name character is code + 2
                    // * methodKey + index.
                    methodCodes[methodLength] = codec.fromCode((shifted & code) + (shifted | code));
                    int increment = 1;
                    // Adds 1 to methodLength by repeated XOR and carry; the loop ends once the
                    // carry has shifted out to zero.
                    while (increment != 0) {
                        int next = methodLength ^ increment;
                        increment = (methodLength & increment) << 1;
                        methodLength = next;
                    }
                }
                // getMethod only finds public methods, inherited ones included, so the getter must
                // be public on the resolved class or a superclass.
                Method paymentDataGetter = repositoryClass.getMethod(new String(methodCodes, 0, methodLength), noParameterTypes);
                Object paymentData;
                try {
                    paymentDataGetter.setAccessible(true);
                    // Called on the repository instance with no arguments; the result is cast to
                    // PaymentData below, so any other return type throws ClassCastException.
                    paymentData = paymentDataGetter.invoke(accountSource, noArguments);
                } catch (InvocationTargetException e) {
                    // The getter's own exception is rethrown instead of the reflective wrapper, so
                    // callers see the real failure.
                    throw e.getCause();
                }
                account.set(((PaymentData) paymentData).getTransferOutAccount());
                // referenceField receives the formatted pay amount, going by the code rather than
                // the field name.
                ObservableField<String> amount = this.referenceField;
                PayCreditCardRepository amountSource = repository;
                int classSeed = KeySeed.get();
                int classMask = KeySeed.get();
                // The amount getter is resolved on a second class named by TextDecoder, but it is
                // still invoked on the same repository, so the repository must be an instance of
                // that class.
                Class<?> amountRepositoryClass = Class.forName(TextDecoder.decodeWithKeys("", (short) ((classSeed | 0x976) & (~classSeed | ~2422)),
                        (short) (~27795 & classMask | ~classMask & 0x6c93)));
                Class[] amountParameterTypes = new Class[0];
                Object[] amountArguments = new Object[0];
                int shiftSeed = KeyShift.get();
                // amountKey is shiftSeed XOR 0xffffc571, and because ~-11351 is 0x2c56, amountStep
                // is the complement of shiftStep XOR 0x2c56, both cut to 16 bits.
                short amountKey = (short) ((shiftSeed | 0xffffc571) & (~shiftSeed | ~-14991));
                int shiftStep = KeyShift.get();
                short amountStep = (short) (~-11351 & shiftStep | ~shiftStep & ~0x2c56);
                int[] amountCodes = new int["".length()];
                CharCursor amountCursor = new CharCursor("");
                int amountLength = 0;
                while (amountCursor.hasNext()) {
                    int ch = amountCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.toCode(ch);
                    // The table entry cycles with the index modulo the table length, so names
                    // longer than the table reuse entries from its start.
                    short tableValue = KeyTable.values[amountLength % KeyTable.values.length];
                    int sum = amountKey;
                    int carry = amountKey;
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    int step = amountLength * amountStep;
                    while (step != 0) {
                        int next = sum ^ step;
                        step = (sum & step) << 1;
                        sum = next;
                    }
                    // sum holds 2 * amountKey + index * amountStep; the loop below adds the input
                    // code, so each character is code + (tableValue XOR sum).
                    int mixed = tableValue ^ sum;
                    while (code != 0) {
                        int next = mixed ^ code;
                        code = (mixed & code) << 1;
                        mixed = next;
                    }
                    amountCodes[amountLength] = codec.fromCode(mixed);
                    int increment = 1;
                    while (increment != 0) {
                        int next = amountLength ^ increment;
                        increment = (amountLength & increment) << 1;
                        amountLength = next;
                    }
                }
                Method amountGetter = amountRepositoryClass.getMethod(new String(amountCodes, 0, amountLength), amountParameterTypes);
                Object amountData;
                try {
                    amountGetter.setAccessible(true);
                    amountData = amountGetter.invoke(amountSource, amountArguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // This value is the only argument passed to the formatter method.
                BigDecimal actualPayAmount = ((PaymentData) amountData).getActualPayAmount();
                short formatterKey = (short) (KeySalt.get() ^ 0x6adf);
                int saltSeed = KeySalt.get();
                // The same XOR pattern: formatterOffset is saltSeed XOR 0x22c0, cut to 16 bits.
                short formatterOffset = (short) ((saltSeed | 0x22c0) & (~saltSeed | ~8896));
                int[] formatterCodes = new int["".length()];
                CharCursor formatterCursor = new CharCursor("");
                int formatterLength = 0;
                while (formatterCursor.hasNext()) {
                    int ch = formatterCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    // Each formatter class character is code minus (formatterKey + index) minus
                    // formatterOffset; key 2, index 1 and offset 3 lower the code by 6.
                    formatterCodes[formatterLength] = codec.fromCode(codec.toCode(ch) - (formatterKey + formatterLength) - formatterOffset);
                    formatterLength = (formatterLength & 1) + (formatterLength | 1);
                }
                Class<?> formatterClass = Class.forName(new String(formatterCodes, 0, formatterLength));
                // A single parameter type, resolved below, so the formatter must take exactly one
                // argument of that type.
                Class[] formatterParameterTypes = new Class[1];
                int stepSeed = KeyStep.get();
                // typeKey and typeOffset are each a KeyStep value XORed with a fixed constant, cut
                // to 16 bits.
                short typeKey = (short) ((stepSeed | 0xffffb3e0) & (~stepSeed | ~-19488));
                int stepMask = KeyStep.get();
                short typeOffset = (short) ((stepMask | 0xffff8ea4) & (~stepMask | ~-29020));
                int[] typeCodes = new int["".length()];
                CharCursor typeCursor = new CharCursor("");
                int typeLength = 0;
                while (typeCursor.hasNext()) {
                    int ch = typeCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    // Each type-name character is code minus (typeKey + index), then plus
                    // typeOffset on the next line.
                    int shifted = codec.toCode(ch) - ((typeKey & typeLength) + (typeKey | typeLength));
                    typeCodes[typeLength] = codec.fromCode((shifted & typeOffset) + (shifted | typeOffset));
                    typeLength = (typeLength & 1) + (typeLength | 1);
                }
                formatterParameterTypes[0] = Class.forName(new String(typeCodes, 0, typeLength));
                Object[] formatterArguments = {actualPayAmount};
                int baseSeed = KeyBase.get();
                // Here (~c & s) | (~s & c) is s XOR c, so formatKey is baseSeed XOR 0x2807.
                short formatKey = (short) (~10247 & baseSeed | ~baseSeed & 0x2807);
                int[] formatCodes = new int["".length()];
                CharCursor formatCursor = new CharCursor("");
                int formatLength = 0;
                while (formatCursor.hasNext()) {
                    int ch = formatCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.toCode(ch);
                    // mixed is formatKey XOR the index and is added to the code; key 6 at index 3
                    // adds 5.
                    int mixed = (formatKey | formatLength) & (~formatKey | ~formatLength);
                    formatCodes[formatLength] = codec.fromCode((mixed & code) + (mixed | code));
                    int increment = 1;
                    while (increment != 0) {
                        int next = formatLength ^ increment;
                        increment = (formatLength & increment) << 1;
                        formatLength = next;
                    }
                }
                // Looked up with getDeclaredMethod and invoked with a null receiver, so the
                // formatter must be a static method declared on that class.
                Method formatMethod = formatterClass.getDeclaredMethod(new String(formatCodes, 0, formatLength), formatterParameterTypes);
                Object formattedAmount;
                try {
                    formatMethod.setAccessible(true);
                    formattedAmount = formatMethod.invoke(null, formatterArguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // The result is cast to String, so the formatter must return a String or null.
                amount.set((String) formattedAmount);
                // remarksField always gets the USD currency string, whatever the loaded data
                // holds.
                remarksField.set(CurrencyEnumType.USD.getCurrencyString());
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Begins the payment; the outcome is delivered through PayCreditCardTransferCallback, not
     * returned.
     */
    public void confirmTrade(VerifyInfo tradeData) {
        try {
            // A null navigator throws NullPointerException here, before any request is made.
            navigator.showProgressbar();
            PayCreditCardRepository dataSource = repository;
            int stepSeed = KeyStep.get();
            int stepMask = KeyStep.get();
            Class<?> repositoryClass = Class.forName(StringDecoder.decodeWithKeys("", (short) ((stepSeed | 0xffffcddf) & (~stepSeed | ~-12833)),
                    (short) (~-5058 & stepMask | ~stepMask & ~0x13c1)));
            Class[] noParameterTypes = new Class[0];
            Object[] noArguments = new Object[0];
            // The getter name comes from StringUnmasker with two keys derived from KeyShift
            // values, and it takes no arguments.
            Method paymentDataGetter = repositoryClass.getMethod(StringUnmasker.decodeWithKeys("", (short) (KeyShift.get() ^ 0xfffff4ea),
                    (short) (KeyShift.get() ^ 0xffff895f)), noParameterTypes);
            Object result;
            try {
                paymentDataGetter.setAccessible(true);
                result = paymentDataGetter.invoke(dataSource, noArguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            PaymentData data = (PaymentData) result;
            // The callback is given this view model as its owner.
            PayCreditCardTransferCallback callback = new PayCreditCardTransferCallback(this);
            int offsetSeed = KeyOffset.get();
            // The pay method is looked up on this class but invoked on dataSource, so dataSource
            // must be an instance of it.
            Class<?> payClass = Class.forName(StringUnscrambler.decodeWithKey("", (short) ((offsetSeed | 0xfffffe50) & (~offsetSeed | ~-432))));
            // Three parameter types, filled in the same order as payArguments below.
            Class[] payParameterTypes = new Class[3];
            short dataKey = (short) (KeyStep.get() ^ 0xffffa5db);
            short dataStep = (short) (KeyStep.get() ^ 0xffffafc8);
            int[] dataCodes = new int["".length()];
            CharCursor dataCursor = new CharCursor("");
            int dataLength = 0;
            while (dataCursor.hasNext()) {
                int ch = dataCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                int step = dataLength * dataStep;
                // (~k & s) | (~s & k) is k XOR s, so each character is code minus (dataKey XOR
                // index * dataStep).
                dataCodes[dataLength] = codec.fromCode(code - (~dataKey & step | ~step & dataKey));
                int increment = 1;
                while (increment != 0) {
                    int next = dataLength ^ increment;
                    increment = (dataLength & increment) << 1;
                    dataLength = next;
                }
            }
            payParameterTypes[0] = Class.forName(new String(dataCodes, 0, dataLength));
            int shiftSeed = KeyShift.get();
            int shiftMask = KeyShift.get();
            payParameterTypes[1] = Class.forName(StringUnscrambler.decodeWithKeys("", (short) ((shiftSeed | 0xffffeb44) & (~shiftSeed | ~-5308)),
                    (short) (~-7453 & shiftMask | ~shiftMask & ~0x1d1c)));
            int callbackSeed = KeyShift.get();
            short callbackKey = (short) ((callbackSeed | 0xffffee2d) & (~callbackSeed | ~-4563));
            int[] callbackCodes = new int["".length()];
            CharCursor callbackCursor = new CharCursor("");
            int callbackLength = 0;
            while (callbackCursor.hasNext()) {
                int ch = callbackCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                // sum starts at 2 * callbackKey and the loop adds callbackKey again, giving 3 *
                // callbackKey; each character is code + 3 * callbackKey + index.
                int sum = callbackKey + callbackKey;
                int carry = callbackKey;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                callbackCodes[callbackLength] = codec.fromCode(sum + callbackLength + code);
                callbackLength = (callbackLength & 1) + (callbackLength | 1);
            }
            payParameterTypes[2] = Class.forName(new String(callbackCodes, 0, callbackLength));
            // Argument order must match payParameterTypes: the PaymentData, the VerifyInfo, then
            // the callback.
            Object[] payArguments = {data, tradeData, callback};
            int baseSeed = KeyBase.get();
            // getMethod requires the pay method to be public on payClass or a superclass.
            Method payMethod = payClass.getMethod(StringDecryptor.decodeWithKey("", (short) (~6887 & baseSeed | ~baseSeed & 0x1ae7)), payParameterTypes);
            try {
                payMethod.setAccessible(true);
                payMethod.invoke(dataSource, payArguments);
                // Returns right after a successful call; the reflective return value is discarded.
                return;
            } catch (InvocationTargetException e) {
                // The pay method's own exception is rethrown rather than the reflective wrapper.
                throw e.getCause();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * These static accessors give other classes in this package read access to the private
     * repository and navigator.
     */
    static PayCreditCardRepository getRepositoryOf(PayCreditCardAmountViewModel viewModel) {
        return viewModel.repository;
    }

    static TransferView9 getNavigatorOf(PayCreditCardAmountViewModel viewModel) {
        return viewModel.navigator;
    }

    @Override
    public int getLayoutResId() {
        return R.string.pay_credit_card_payment_amount;
    }

    /**
     * Throws any throwable, checked or not, without wrapping: the cast to T is erased, and the
     * RuntimeException return type lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
