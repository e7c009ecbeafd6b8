/*
 * View model for a transfer confirmation screen. transferResult holds the current result.
 * Transformations.map derives the transfer type, whether next is allowed, whether a reference rate
 * applies, whether the transfer is an exchange, whether the amount is above the limit, and whether
 * the receiving account is a favorite. The derived values recompute only while observed. Separate
 * flags for details visibility, verification, submission and completion start false and are set
 * through the mark and toggle methods.
 */
package app.ui;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kh.com.ucb.ebank.mobilebanking.data.TransferResult;

import kotlin.jvm.functions.Function1;

public class TransferViewModel9 extends LoadingViewModel2 {
    /**
     * This is the same value as the literal threshold in isAboveLimit, which does not read this
     * field.
     */
    public static final int LIMIT_AMOUNT = 5000;
    public LiveData<Boolean> isFavoriteAccount;
    public MutableLiveData<Boolean> isVerified;
    public MutableLiveData<Boolean> isSubmitted;
    public MutableLiveData<Boolean> isCompleted;
    public MutableLiveData<Boolean> isDetailsVisible;
    public LiveData<Boolean> isAboveLimit;
    public LiveData<Boolean> isInternalTransfer;
    public LiveData<Boolean> hasReferenceRate;
    public MutableLiveData<TransferResult> transferResult;
    public LiveData<TransferType> transferType;
    public LiveData<Boolean> isNextEnabled;

    public TransferViewModel9(Application application) {
        super(application);

        // Starting from a default TransferResult gives every derived value an input before any
        // real result is posted.
        this.transferResult = new MutableLiveData<>(new TransferResult());
        this.transferType = Transformations.map(this.transferResult, new Function1<TransferResult, TransferType>() {
            @Override
            public TransferType invoke(TransferResult transferResult) {
                return transferResult.getTransferTypeEnum();
            }
        });
        this.isNextEnabled = Transformations.map(this.transferType, new Function1<TransferType, Boolean>() {
            @Override
            public Boolean invoke(TransferType transferType) {
                // Next is allowed only for DIRECT and LIMITED transfers.
                return transferType.equals(TransferType.DIRECT) || transferType.equals(TransferType.LIMITED);
            }
        });
        this.hasReferenceRate = Transformations.map(transferResult, new Function1<TransferResult, Boolean>() {
            @Override
            public Boolean invoke(TransferResult result) {
                TransferType transferType = result.getTransferTypeEnum();
                // True only for EXCHANGE or CROSS_EXCHANGE when the reference exchange rate is
                // non-empty.
                return (transferType.equals(TransferType.EXCHANGE) || transferType.equals(TransferType.CROSS_EXCHANGE)) && !result.getReferenceExchangeRate().isEmpty();
            }
        });
        this.isInternalTransfer = Transformations.map(this.transferType, new Function1<TransferType, Boolean>() {
            @Override
            public Boolean invoke(TransferType transferType) {
                // This is the same type test as hasReferenceRate, but without the rate check.
                return transferType.equals(TransferType.EXCHANGE) || transferType.equals(TransferType.CROSS_EXCHANGE);
            }
        });
        this.isAboveLimit = Transformations.map(this.transferResult, new Function1<TransferResult, Boolean>() {
            @Override
            public Boolean invoke(TransferResult transferResult) {
                try {
                    // Only LIMITED transfers reach the reflective parse; every other type yields
                    // false.
                    if (transferResult.getTransferTypeEnum().equals(TransferType.LIMITED)) {
                        String amount = transferResult.getTransferOutAmount();
                        // classKey is seed XOR 0xffffefb5, cut to 16 bits. (k & k) + (k | k) below
                        // doubles it, and each character subtracts doubled + index from the shift;
                        // for example, key 3 at index 2 subtracts 8.
                        short classKey = (short) (KeySource.nextInt() ^ 0xffffefb5);
                        int[] classChars = new int["".length()];
                        StringCursor classCursor = new StringCursor("");
                        int classIndex = 0;
                        while (classCursor.hasNext()) {
                            int ch = classCursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.forCode(ch);
                            int shift = strategy.computeShift(ch);
                            int doubled = (classKey & classKey) + (classKey | classKey);
                            classChars[classIndex] = strategy.transform(shift - ((doubled & classIndex) + (doubled | classIndex)));
                            classIndex = (classIndex & 1) + (classIndex | 1);
                        }
                        Class<?> parserClass = Class.forName(new String(classChars, 0, classIndex));
                        Class[] parameterTypes = new Class[1];
                        int typeSeed = MaskSource.nextInt();
                        // The parameter type's name is decoded with seed XOR 0x1af5 (6901) as key.
                        parameterTypes[0] = Class.forName(StringDecoder.decode("", (short) (~6901 & typeSeed | ~typeSeed & 0x1af5)));
                        // The transfer-out amount is the single argument passed to the resolved
                        // method.
                        Object[] arguments = {amount};
                        int offsetSeed = OffsetSource.nextInt();
                        // offset is the inverse of seed XOR 0x230c, and step below is seed XOR
                        // 0xfffff245, both cut to 16 bits.
                        short offset = (short) (~-8973 & offsetSeed | ~offsetSeed & ~0x230c);
                        int stepSeed = OffsetSource.nextInt();
                        short step = (short) ((stepSeed | 0xfffff245) & (~stepSeed | ~-3515));
                        int[] nameChars = new int["".length()];
                        StringCursor nameCursor = new StringCursor("");
                        int nameIndex = 0;
                        while (nameCursor.hasNext()) {
                            int ch = nameCursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.forCode(ch);
                            int shift = strategy.computeShift(ch);
                            // The table entry cycles with index modulo the table length. It is
                            // XORed with index * step + offset, and the result is subtracted from
                            // the shift.
                            short tableKey = KeyTable.VALUES[nameIndex % KeyTable.VALUES.length];
                            int mixed = nameIndex * step + offset;
                            nameChars[nameIndex] = strategy.transform(shift - (~mixed & tableKey | ~tableKey & mixed));
                            int carry = 1;
                            while (carry != 0) {
                                int partial = nameIndex ^ carry;
                                carry = (nameIndex & carry) << 1;
                                nameIndex = partial;
                            }
                        }
                        Method parseMethod = parserClass.getDeclaredMethod(new String(nameChars, 0, nameIndex), parameterTypes);
                        Object parsed;
                        try {
                            parseMethod.setAccessible(true);
                            // The null receiver requires the resolved method to be static.
                            parsed = parseMethod.invoke(null, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // The result is cast to Double and compared strictly, so 5000.0 gives
                        // false and 5000.01 gives true. A non-Double result throws
                        // ClassCastException.
                        return (Double) parsed > 5000;
                    }
                    return false;
                } catch (Throwable throwable) {
                    // invoke declares no checked exceptions, so any failure from the lookup or the
                    // parse leaves unchanged.
                    throw sneakyThrow(throwable);
                }
            }
        });
        this.isFavoriteAccount = Transformations.map(this.transferResult, new Function1<TransferResult, Boolean>() {
            @Override
            public Boolean invoke(TransferResult transferResult) {
                // True when the receiving account is in the favorite account list.
                return transferResult.getTransferData().isTransferInAccountInFavoriteAccountList();
            }
        });
        this.isDetailsVisible = new MutableLiveData<>(false);
        this.isVerified = new MutableLiveData<>(false);
        this.isSubmitted = new MutableLiveData<>(false);
        this.isCompleted = new MutableLiveData<>(false);
    }

    public void markReviewed() {
        // Sets the inherited isEnabled flag, not one of this class's fields.
        isEnabled.setValue(true);
    }

    public void markCompleted() {
        isCompleted.setValue(true);
    }

    public void markVerified() {
        isVerified.setValue(true);
    }

    public void markSubmitted() {
        isSubmitted.setValue(true);
    }

    public void toggleDetails() {
        // The value is non-null because it starts as false, so unboxing is safe here and each call
        // flips it.
        isDetailsVisible.setValue(!isDetailsVisible.getValue());
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
