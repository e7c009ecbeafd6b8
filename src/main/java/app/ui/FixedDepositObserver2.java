/*
 * Handles the result of a fixed-deposit request as an RxJava observer tied to one
 * TransferPresenter2. onSubscribe hands the subscription to the presenter's compositeDisposable.
 * onNext clears the shared fixed-deposit holder, picks a currency string from fixedData, passes
 * the response to the presenter's view and then marks a registry object's response expired.
 * onError sends a FullAPICustomException to one of three view paths by its status code, and sends
 * any other throwable to a clear-and-cancel path. Class and method names used through reflection
 * are built at run time from seed-derived keys. Both onNext and onError pass every throwable on
 * unchecked through rethrow.
 */
package app.ui;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kh.com.ucb.ebank.mobilebanking.data.FixedData;
import kh.com.ucb.ebank.mobilebanking.transfer.data.CurrencyEnumType;
import kh.com.ucb.ebank.mobilebanking.utils.fullapiencrypt.FullAPICustomException;

class FixedDepositObserver2 implements Observer<InterestRolloverData> {

    /**
     * Source of the currency code read in onNext: 1 maps to USD, 2 maps to KHR, and any other
     * value leaves the currency an empty string.
     */
    final FixedData fixedData;
    /**
     * Gives access to the shared compositeDisposable, to the view through
     * TransferPresenter2.viewOf, and to the status checks isCancelledError and isRetryableError
     * used in onError.
     */
    final TransferPresenter2 outerPresenter;

    FixedDepositObserver2(TransferPresenter2 outerPresenter, FixedData fixedData) {
        this.outerPresenter = outerPresenter;
        this.fixedData = fixedData;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Adding the subscription to the presenter's composite lets it be disposed together with
        // the presenter's other subscriptions. This observer keeps no reference of its own.
        this.outerPresenter.compositeDisposable.add(d);
    }

    @Override
    public void onNext(InterestRolloverData fixedDepositResponse) {
        try {
            // The holder is cleared before the view is told of the result, so a view callback that
            // reads the holder on this thread finds it already cleared.
            FixedDepositHolder fixedDepositHolder = (FixedDepositHolder) ReflectiveSingletonFactory.create(ServiceKeys.FIXED_DEPOSIT);
            fixedDepositHolder.clearFixedDeposit();
            // The currency is still passed to onResult when it stays empty, for example for a
            // currency code of 0 or 3.
            String currency = "";
            if (fixedData.getCurrency() == 1) {
                currency = CurrencyEnumType.USD.getCurrencyString();
            } else if (fixedData.getCurrency() == 2) {
                currency = CurrencyEnumType.KHR.getCurrencyString();
            }
            TransferPresenter2.viewOf(this.outerPresenter).onResult(fixedDepositResponse, currency);
            // onResult runs before hideProgressbar, so the progress indicator stays up while the
            // view handles the response.
            TransferPresenter2.viewOf(this.outerPresenter).hideProgressbar();
            // After the view update, a no-argument method is called by reflection on this registry
            // object, and its result is cast to AccountListResponse.
            ReflectiveSingleton reflectiveSingleton = (ReflectiveSingleton) ReflectiveSingletonFactory.create(ServiceKeys.customerKey);
            // Decode the target class name; the inner loop adds the index to the key bit by bit
            short classKey = (short) (KeySeed.get() ^ 0x38d3);
            // The buffer gets one slot per char of the input, and the code-point count never
            // exceeds the char count, so the writes below stay in bounds.
            int[] classChars = new int["".length()];
            CodePointReader classReader = new CodePointReader("");
            int classLength = 0;
            while (classReader.hasNext()) {
                int codePoint = classReader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int index = mapper.toIndex(codePoint);
                int offset = classKey;
                int carry = classLength;
                // This loop computes classKey + classLength without the + operator. For key 5 and
                // position 3 it goes from (6, carry 2) to (4, carry 4) to (0, carry 8) to (8,
                // carry 0), which gives 8.
                while (carry != 0) {
                    int sum = offset ^ carry;
                    carry = (offset & carry) << 1;
                    offset = sum;
                }
                // Each code point is moved back through its CharMapper by key plus position, so
                // the same encoded character decodes differently at different positions.
                classChars[classLength] = mapper.fromIndex(index - offset);
                // (x & 1) + (x | 1) equals x + 1. For x = 4 it is 0 + 5 = 5, and for x = 5 it is 1
                // + 5 = 6.
                classLength = (classLength & 1) + (classLength | 1);
            }
            // If the built name matches no class, Class.forName throws ClassNotFoundException, and
            // the outer catch passes that exception on unchanged.
            Class<?> targetClass = Class.forName(new String(classChars, 0, classLength));
            // The empty parameter-type and argument arrays select and call the public no-argument
            // overload.
            Class[] clazzArray9 = new Class[0];
            Object[] objArray9 = new Object[0];
            int maskSeed = MaskSeed.get();
            // The expression (c & s) | (~s & ~c) with c = ~-30225 = 0x7610 equals ~(s ^ 0x7610),
            // cut to 16 bits.
            short methodKey = (short) (~-30225 & maskSeed | ~maskSeed & ~0x7610);
            int[] methodChars = new int["".length()];
            CodePointReader methodReader = new CodePointReader("");
            int methodLength = 0;
            while (methodReader.hasNext()) {
                int codePoint = methodReader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                // Unlike the class-name loop, this one mixes in the position by XOR with the key
                // instead of adding it.
                methodChars[methodLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (methodKey ^ methodLength));
                // increment without the + operator
                int carry = 1;
                // Traced for methodLength 3: (2, carry 2), then (0, carry 4), then (4, carry 0),
                // giving 4.
                while (carry != 0) {
                    int sum = methodLength ^ carry;
                    carry = (methodLength & carry) << 1;
                    methodLength = sum;
                }
            }
            // getMethod only finds public methods, inherited ones included, and throws
            // NoSuchMethodException when none has the decoded name.
            Method targetMethod = targetClass.getMethod(new String(methodChars, 0, methodLength), clazzArray9);
            Object invokeResult = null;
            try {
                targetMethod.setAccessible(true);
                invokeResult = targetMethod.invoke(reflectiveSingleton, objArray9);
            } catch (InvocationTargetException e9) {
                // The wrapper is unwrapped so the outer catch rethrows the exception the invoked
                // method raised itself.
                throw e9.getCause();
            }
            AccountListResponse response = (AccountListResponse) invokeResult;
            // Marking the response expired is the last step, done after the view has the result
            // and the progress bar is hidden.
            response.setExpired(true);
        } catch (Throwable failure) {
            // The generic rethrow lets checked exceptions such as ClassNotFoundException or
            // NoSuchMethodException leave onNext without a throws clause.
            throw rethrow(failure);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        try {
            // Only FullAPICustomException is read through the getters below. Any other throwable
            // goes straight to the clear-and-cancel path at the end.
            if (throwable instanceof FullAPICustomException) {
                TransferPresenter2 retryErrorHandler = this.outerPresenter;
                FullAPICustomException exception = ((FullAPICustomException) throwable);
                int maskSeed = MaskSeed.get();
                // Every lookup in this method follows the same shape: a decoder builds a class
                // name and a getter name from a seed-derived 16-bit key, and the getter is then
                // invoked on the exception itself. Here the result is the status code.
                Class<?> codeClass = Class.forName(SymbolDecoder.decodeClassName("",
                        (short) (~-18538 & maskSeed | ~maskSeed & ~0x4869)));
                Class[] clazzArray0 = new Class[0];
                Object[] objArray0 = new Object[0];
                int shiftSeed = ShiftSeed.get();
                Method codeGetter = codeClass.getMethod(ReflectDecoder.decodeMethodName("",
                        (short) (~-22246 & shiftSeed | ~shiftSeed & ~0x56e5)), clazzArray0);
                Object statusCode = null;
                try {
                    codeGetter.setAccessible(true);
                    statusCode = codeGetter.invoke(exception, objArray0);
                } catch (InvocationTargetException ie) {
                    throw ie.getCause();
                }
                // The getter's result is cast to Integer. A getter returning another type fails
                // with ClassCastException, which leaves through the outer catch.
                boolean result0 = retryErrorHandler.isCancelledError((Integer) statusCode);
                int saltSeed = SaltSeed.get();
                // The error label is decoded before the branch because both the cancelled dialog
                // text and the generic error text include it.
                String error = MaskDecoder.decodeLabel("", (short) ((saltSeed | 0xffffda3d) & (~saltSeed | ~-9667)));
                // For a cancelled status, dialogMessage is built as message + error + number +
                // suffix from three getters on the exception. It is passed with a fourth getter's
                // result, detail, to gotoLoginActivityAndShowBranchesDialog.
                if (result0) {
                    ResultCallback22 resultCallback2 = TransferPresenter2.viewOf(this.outerPresenter);
                    StringBuilder stringBuilder3 = new StringBuilder();
                    Class<?> messageClass = Class.forName(SymbolDecoder.decodeTypeName("",
                            (short) (StepSeed.get() ^ 0xffffec13)));
                    Class[] clazzArray2 = new Class[0];
                    Object[] objArray2 = new Object[0];
                    int firstPairSeed = PairSeed.get();
                    int secondPairSeed = PairSeed.get();
                    Method messageGetter = messageClass.getMethod(PairDecoder.decodeMethodName("",
                            (short) (~19370 & firstPairSeed | ~firstPairSeed & 0x4baa),
                            (short) (~15765 & secondPairSeed | ~secondPairSeed & 0x3d95)), clazzArray2);
                    Object message = null;
                    try {
                        messageGetter.setAccessible(true);
                        message = messageGetter.invoke(exception, objArray2);
                    } catch (InvocationTargetException ie) {
                        throw ie.getCause();
                    }
                    StringBuilder withMessage = stringBuilder3.append(((String) message)).append(error);
                    int mixSeed = MixSeed.get();
                    Class<?> numberClass = Class.forName(ReflectDecoder.decodeClassName("",
                            (short) (~30866 & mixSeed | ~mixSeed & 0x7892), (short) (MixSeed.get() ^ 0x6b65)));
                    Class[] clazzArray4 = new Class[0];
                    Object[] objArray4 = new Object[0];
                    short numberKey = (short) (ShiftSeed.get() ^ 0xffffc4c5);
                    int numberSeed = ShiftSeed.get();
                    Method numberGetter = numberClass.getMethod(StepDecoder.decodeMethodName("", numberKey,
                            (short) (~-9156 & numberSeed | ~numberSeed & ~0x23c3)), clazzArray4);
                    Object number = null;
                    try {
                        numberGetter.setAccessible(true);
                        number = numberGetter.invoke(exception, objArray4);
                    } catch (InvocationTargetException ie) {
                        throw ie.getCause();
                    }
                    // intValue() appends the number as decimal digits, so 42 becomes "42".
                    StringBuilder withNumber = withMessage.append(((Integer) number).intValue());
                    int firstMaskSeed = MaskSeed.get();
                    int secondMaskSeed = MaskSeed.get();
                    String dialogMessage = withNumber.append(MixDecoder.decodeSuffix("",
                            (short) (~-1558 & firstMaskSeed | ~firstMaskSeed & ~0x615),
                            (short) ((secondMaskSeed | 0xffffda6f) & (~secondMaskSeed | ~-9617)))).toString();
                    int keySeed = KeySeed.get();
                    Class<?> detailClass = Class.forName(MixDecoder.decodeClassName("",
                            (short) (~29809 & keySeed | ~keySeed & 0x7471)));
                    Class[] clazzArray6 = new Class[0];
                    Object[] objArray6 = new Object[0];
                    int detailMixSeed = MixSeed.get();
                    Method detailGetter = detailClass.getMethod(SaltDecoder.decodeMethodName("",
                            (short) (~5271 & detailMixSeed | ~detailMixSeed & 0x1497),
                            (short) (MixSeed.get() ^ 0x44a)), clazzArray6);
                    Object detail = null;
                    try {
                        detailGetter.setAccessible(true);
                        detail = detailGetter.invoke(exception, objArray6);
                    } catch (InvocationTargetException ie) {
                        throw ie.getCause();
                    }
                    resultCallback2.gotoLoginActivityAndShowBranchesDialog(dialogMessage, ((String) detail));
                } else {
                    // For a status that is not cancelled, isRetryableError chooses between the
                    // clear-and-cancel path and an error text shown through onError.
                    TransferPresenter2 retryErrorHandler1 = this.outerPresenter;
                    int firstKeySeed = KeySeed.get();
                    short xorKey = (short) ((firstKeySeed | 0x193) & (~firstKeySeed | ~403));
                    int secondKeySeed = KeySeed.get();
                    short stepKey = (short) (~23336 & secondKeySeed | ~secondKeySeed & 0x5b28);
                    int[] retryClassChars = new int["".length()];
                    CodePointReader retryClassReader = new CodePointReader("");
                    int retryClassLength = 0;
                    while (retryClassReader.hasNext()) {
                        int codePoint = retryClassReader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        int index = mapper.toIndex(codePoint);
                        // The product wraps around on int overflow instead of failing.
                        int scaled = retryClassLength * stepKey;
                        // (a | b) & (~a | ~b) is a ^ b. For a = 5 and b = 3 it is 7 & ~1 = 6.
                        int mixed = (scaled | xorKey) & (~scaled | ~xorKey);
                        // (m & i) + (m | i) equals m + i, so this loop shifts forward. For m = 6
                        // and i = 3 it is 2 + 7 = 9.
                        retryClassChars[retryClassLength] = mapper.fromIndex((mixed & index) + (mixed | index));
                        retryClassLength = (retryClassLength & 1) + (retryClassLength | 1);
                    }
                    Class<?> retryClass = Class.forName(new String(retryClassChars, 0, retryClassLength));
                    Class[] clazzArray8 = new Class[0];
                    Object[] objArray8 = new Object[0];
                    int retryKeySeed = KeySeed.get();
                    Method retryGetter = retryClass.getMethod(ReflectDecoder.decodeGetterName("",
                            (short) ((retryKeySeed | 0x3298) & (~retryKeySeed | ~12952))), clazzArray8);
                    Object retryCode = null;
                    try {
                        retryGetter.setAccessible(true);
                        retryCode = retryGetter.invoke(exception, objArray8);
                    } catch (InvocationTargetException ie) {
                        throw ie.getCause();
                    }
                    // The retryable case clears the holder, hides the progress bar and calls
                    // onCancel, in the same order as the branch for other throwables.
                    if (retryErrorHandler1.isRetryableError((Integer) retryCode)) {
                        FixedDepositHolder fixedHolder = (FixedDepositHolder) ReflectiveSingletonFactory.create(ServiceKeys.FIXED_DEPOSIT);
                        fixedHolder.clearFixedDeposit();
                        TransferPresenter2.viewOf(this.outerPresenter).hideProgressbar();
                        TransferPresenter2.viewOf(this.outerPresenter).onCancel();
                    } else {
                        TransferPresenter2.viewOf(this.outerPresenter).hideProgressbar();
                        ResultCallback22 resultCallback = TransferPresenter2.viewOf(this.outerPresenter);
                        // The error text starts with the decoded error label and continues with
                        // code, separator and text.
                        StringBuilder stringBuilder = new StringBuilder(error);
                        int firstShiftSeed = ShiftSeed.get();
                        short codeXorKey = (short) ((firstShiftSeed | 0xffffa809) & (~firstShiftSeed | ~-22519));
                        int secondShiftSeed = ShiftSeed.get();
                        short codeStepKey = (short) (~-8631 & secondShiftSeed | ~secondShiftSeed & ~0x21b6);
                        int[] codeClassChars = new int["".length()];
                        CodePointReader codeClassReader = new CodePointReader("");
                        int codeClassLength = 0;
                        while (codeClassReader.hasNext()) {
                            int codePoint = codeClassReader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            // Because * binds tighter than ^, the offset is (position * step) ^
                            // xorKey. Position 2, step 3 and xor 1 give 6 ^ 1 = 7, which is
                            // subtracted.
                            codeClassChars[codeClassLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (codeClassLength * codeStepKey ^ codeXorKey));
                            codeClassLength++;
                        }
                        Class<?> errorCodeClass = Class.forName(new String(codeClassChars, 0, codeClassLength));
                        Class[] clazzArray3 = new Class[0];
                        Object[] objArray3 = new Object[0];
                        int firstStepSeed = StepSeed.get();
                        short codeMethodKey = (short) (~-13343 & firstStepSeed | ~firstStepSeed & ~0x341e);
                        int secondStepSeed = StepSeed.get();
                        short codeMethodOffset = (short) ((secondStepSeed | 0xffff9632) & (~secondStepSeed | ~-27086));
                        int[] codeMethodChars = new int["".length()];
                        CodePointReader codeMethodReader = new CodePointReader("");
                        int codeMethodLength = 0;
                        while (codeMethodReader.hasNext()) {
                            int codePoint = codeMethodReader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            // (k & n) + (k | n) is k + n, so each index moves by key + position -
                            // offset.
                            codeMethodChars[codeMethodLength] = mapper.fromIndex((codeMethodKey & codeMethodLength) + (codeMethodKey | codeMethodLength) + mapper.toIndex(codePoint) - codeMethodOffset);
                            codeMethodLength++;
                        }
                        Method errorCodeGetter = errorCodeClass.getMethod(new String(codeMethodChars, 0, codeMethodLength), clazzArray3);
                        Object errorCode = null;
                        try {
                            errorCodeGetter.setAccessible(true);
                            errorCode = errorCodeGetter.invoke(exception, objArray3);
                        } catch (InvocationTargetException ie) {
                            throw ie.getCause();
                        }
                        StringBuilder withCode = stringBuilder.append(((Integer) errorCode).intValue())
                                .append(SymbolDecoder.decodeSeparator("", (short) (PairSeed.get() ^ 0x626a)));
                        int tableStepSeed = StepSeed.get();
                        short tableKey = (short) ((tableStepSeed | 0xffffb64d) & (~tableStepSeed | ~-18867));
                        int[] textClassChars = new int["".length()];
                        CodePointReader textClassReader = new CodePointReader("");
                        int textClassLength = 0;
                        while (textClassReader.hasNext()) {
                            int codePoint = textClassReader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            int index = mapper.toIndex(codePoint);
                            // The table repeats: position 5 with a 4-entry MaskDecoder.keys reads
                            // entry 1. That entry is XORed with tableKey + position from the carry
                            // loop below.
                            short tableEntry = MaskDecoder.keys[textClassLength % MaskDecoder.keys.length];
                            int offset = tableKey;
                            int carry = textClassLength;
                            while (carry != 0) {
                                int sum = offset ^ carry;
                                carry = (offset & carry) << 1;
                                offset = sum;
                            }
                            textClassChars[textClassLength] = mapper.fromIndex(index - (tableEntry ^ offset));
                            textClassLength++;
                        }
                        Class<?> textClass = Class.forName(new String(textClassChars, 0, textClassLength));
                        Class[] clazzArray5 = new Class[0];
                        Object[] objArray5 = new Object[0];
                        int methodSaltSeed = SaltSeed.get();
                        Method textGetter = textClass.getMethod(MaskDecoder.decodeMethodName("",
                                (short) ((methodSaltSeed | 0xffff9fd3) & (~methodSaltSeed | ~-24621))), clazzArray5);
                        Object text = null;
                        try {
                            textGetter.setAccessible(true);
                            text = textGetter.invoke(exception, objArray5);
                        } catch (InvocationTargetException ie) {
                            throw ie.getCause();
                        }
                        // The progress bar was already hidden at the start of this branch, before
                        // the message was assembled.
                        resultCallback.onError(withCode.append(((String) text)).toString());
                    }
                }
            } else {
                // This branch is taken for any throwable that is not a FullAPICustomException. It
                // clears the holder and cancels without reading anything from the throwable.
                FixedDepositHolder fixedDepositHolder = (FixedDepositHolder) ReflectiveSingletonFactory.create(ServiceKeys.FIXED_DEPOSIT);
                fixedDepositHolder.clearFixedDeposit();
                TransferPresenter2.viewOf(this.outerPresenter).hideProgressbar();
                TransferPresenter2.viewOf(this.outerPresenter).onCancel();
            }
        } catch (Throwable failure) {
            // Failures inside the reflective lookups, including unwrapped invocation targets,
            // leave onError unchecked and unchanged.
            throw rethrow(failure);
        }
    }

    /**
     * Completion needs no action, since all view updates happen in onNext or onError.
     */
    @Override
    public void onComplete() {
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is. The RuntimeException
        // return type only lets callers write throw rethrow(...), because the method never returns
        // normally.
        throw (T) thrown;
    }
}
