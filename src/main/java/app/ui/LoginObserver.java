/*
 * Handles the result of one Rx request for a fixed-deposit withdrawal. onSubscribe hands the
 * subscription to the presenter's disposables. onNext clears the stored fixed deposit, updates the
 * view with fixedData and marks an account object as expired. onError picks one of three outcomes
 * for a FullAPICustomException from codes it reads through reflection: a login-and-branches
 * dialog, a quiet cleanup, or a message. Any other error gets only the cleanup. Class and method
 * names for the reflective calls are rebuilt at runtime from seed-derived keys, and checked
 * exceptions are rethrown unchecked through sneakyThrow.
 */
package app.ui;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kh.com.ucb.ebank.mobilebanking.data.FixedData;
import kh.com.ucb.ebank.mobilebanking.utils.fullapiencrypt.FullAPICustomException;

/**
 * Observer for a single String stream. It relies on the presenter for its view, its disposables
 * and its error-code rules.
 */
class LoginObserver implements Observer<String> {
    /**
     * Gives the view through TradePresenter.accessView and the compositeDisposable. It also
     * supplies isCancelledError and isRetryableError, which choose the onError branch.
     */
    final TradePresenter screen;
    /**
     * Passed as is to the view's invokeFixedData on success. onError never reads it.
     */
    final FixedData fixedData;

    LoginObserver(final TradePresenter screen, final FixedData fixedData) {
        this.screen = screen;
        this.fixedData = fixedData;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Adding the subscription to the presenter's composite ties its life to the presenter.
        // Clearing or disposing that composite cancels the request before onNext or onError runs.
        screen.compositeDisposable.add(d);
    }

    @Override
    public void onNext(String withDrawFixedResponse) {
        // The whole body sits in one try because Class.forName, getMethod and invoke throw checked
        // exceptions, which onNext cannot declare. They leave through sneakyThrow unchanged.
        try {
            ((FixedDepositHolder) ReflectiveSingletonFactory.create(ServiceKeys.FIXED_DEPOSIT_HOLDER)).clearFixedDeposit();
            // The progress bar is hidden before the view receives fixedData, and the deposit
            // holder has already been cleared just above.
            TradePresenter.accessView(screen).hideProgressbar();
            TradePresenter.accessView(screen).invokeFixedData(fixedData);
            // The getter found below is invoked on this singleton, so the loaded class must
            // declare or inherit that method.
            ReflectiveSingleton singleton = (ReflectiveSingleton) ReflectiveSingletonFactory.create(ServiceKeys.ACCOUNT_STATE);
            int ownerSeed = SeedSource.getSeedInt();
            // The key is the seed XOR 0x5b96 (23446), because (~A & s) | (~s & A) is s ^ A, cut to
            // 16 bits. With seed 0 the key is 23446.
            Class<?> ownerClass = Class.forName(StringDecoder.decode("", (short) (~23446 & ownerSeed | ~ownerSeed & 0x5b96)));
            // Empty arrays: the looked-up method takes no parameters and is called with none.
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            short nameKey = (short) (SeedSource.getSeedInt() ^ 0x4c5c);
            // the getter name is decoded one character at a time
            int[] nameCodes = new int["".length()];
            // The cursor hands out one input code per step until hasNext is false. The number of
            // codes written, nameLength, becomes the name's length.
            Cursor nameCursor = new Cursor("");
            int nameLength = 0;
            while (nameCursor.hasNext()) {
                int ch = nameCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(ch);
                // Each code's strategy maps it to a number, subtracts nameKey plus the position,
                // and transform maps it back. At position 2 it subtracts nameKey + 2.
                nameCodes[nameLength] = strategy.transform(strategy.computeShift(ch) - (nameKey + nameLength));
                // increments nameLength through carry propagation
                int carry = 1;
                // Worked example of the carry loop: from 3 (011) the first pass gives sum 010 and
                // carry 010, the next gives 000 and 100, and the last gives 100 and carry 0, so 4.
                while (carry != 0) {
                    int sum = nameLength ^ carry;
                    carry = (nameLength & carry) << 1;
                    nameLength = sum;
                }
            }
            // getMethod only finds public methods, inherited ones included. A name with no match
            // throws NoSuchMethodException, which reaches the outer catch.
            Method getter = ownerClass.getMethod(new String(nameCodes, 0, nameLength), parameterTypes);
            Object result;
            try {
                getter.setAccessible(true);
                // The return value is later cast to AccountListResponse, so setExpired(true)
                // changes the very object the singleton handed out.
                result = getter.invoke(singleton, arguments);
            } catch (InvocationTargetException invocationError) {
                // InvocationTargetException wraps whatever the getter threw. Rethrowing the cause
                // lets callers see the real exception, not the reflection wrapper.
                throw invocationError.getCause();
            }
            ((AccountListResponse) result).setExpired(true);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public void onError(Throwable e) {
        try {
            // Only FullAPICustomException gets code-based handling. Every other Throwable goes to
            // the final else, which clears the deposit and hides both the progress bar and the
            // loading view.
            if (e instanceof FullAPICustomException) {
                TradePresenter presenter = screen;
                FullAPICustomException apiException = (FullAPICustomException) e;
                short exceptionClassKey = (short) (RandomSource.nextInt() ^ 0x4eb5);
                int[] exceptionClassCodes = new int["".length()];
                Cursor exceptionClassCursor = new Cursor("");
                int exceptionClassLength = 0;
                while (exceptionClassCursor.hasNext()) {
                    int ch = exceptionClassCursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.forCode(ch);
                    exceptionClassCodes[exceptionClassLength] = strategy.transform(strategy.computeShift(ch) - (exceptionClassKey ^ exceptionClassLength));
                    exceptionClassLength++;
                }
                Class<?> exceptionClass = Class.forName(new String(exceptionClassCodes, 0, exceptionClassLength));
                Class[] parameterTypes = new Class[0];
                Object[] arguments = new Object[0];
                int codeNameSeed = KeySeed.getSeedInt();
                // Same XOR identity as above: the key is the seed XOR 0x13d0 (5072).
                short codeNameKey = (short) (~5072 & codeNameSeed | ~codeNameSeed & 0x13d0);
                int[] codeNameCodes = new int["".length()];
                Cursor codeNameCursor = new Cursor("");
                int codeNameLength = 0;
                while (codeNameCursor.hasNext()) {
                    int ch = codeNameCursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.forCode(ch);
                    int shift = strategy.computeShift(ch);
                    // Positions cycle through decodeTable by modulo, so a name longer than the
                    // table reuses its entries from the start.
                    short tableValue = StringDecoder.decodeTable[codeNameLength % StringDecoder.decodeTable.length];
                    // (k & k) + (k | k) equals k + k. The carry loop below then adds the position,
                    // so offset is 2 * key + position; key 5 at position 3 gives 13.
                    int offset = (codeNameKey & codeNameKey) + (codeNameKey | codeNameKey);
                    int carry = codeNameLength;
                    while (carry != 0) {
                        int sum = offset ^ carry;
                        carry = (offset & carry) << 1;
                        offset = sum;
                    }
                    int mask = ~offset & tableValue | ~tableValue & offset;
                    // (a & b) + (a | b) equals a + b, so the code is transform(mask + shift),
                    // where mask is offset XOR tableValue.
                    codeNameCodes[codeNameLength] = strategy.transform((mask & shift) + (mask | shift));
                    // (n & 1) + (n | 1) equals n + 1: n = 2 gives 0 + 3 = 3, and n = 3 gives 1 + 3
                    // = 4.
                    codeNameLength = (codeNameLength & 1) + (codeNameLength | 1);
                }
                Method codeGetter = exceptionClass.getMethod(new String(codeNameCodes, 0, codeNameLength), parameterTypes);
                Object code;
                try {
                    codeGetter.setAccessible(true);
                    // The getter is invoked on apiException, so the loaded class must be one that
                    // the exception is an instance of; otherwise invoke throws
                    // IllegalArgumentException.
                    code = codeGetter.invoke(apiException, arguments);
                } catch (InvocationTargetException invocationError) {
                    throw invocationError.getCause();
                }
                // The result is cast to Integer. A cancelled-type code leads to the branches
                // dialog; any other code goes on to the retryable check.
                boolean showBranches = presenter.isCancelledError((Integer) code);
                int suffixSeed = RandomSource.nextInt();
                // The suffix key is seed XOR 0x559b (21915), since (s | A) & (~s | ~A) is s ^ A.
                String codeSuffix = StringDecoder.decodeMasked("", (short) ((suffixSeed | 0x559b) & (~suffixSeed | ~21915)));
                int prefixSeed = SeedSource.getSeedInt();
                short prefixKey = (short) (~5632 & prefixSeed | ~prefixSeed & 0x1600);
                int[] prefixCodes = new int["".length()];
                Cursor prefixCursor = new Cursor("");
                int prefixLength = 0;
                while (prefixCursor.hasNext()) {
                    int ch = prefixCursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.forCode(ch);
                    int shift = strategy.computeShift(ch);
                    // The offset is twice prefixKey. The next line adds the position and the shift
                    // to it, so each code is transform(shift + 2 * key + position).
                    int offset = (prefixKey & prefixKey) + (prefixKey | prefixKey);
                    prefixCodes[prefixLength] = strategy.transform((offset & prefixLength) + (offset | prefixLength) + shift);
                    prefixLength = (prefixLength & 1) + (prefixLength | 1);
                }
                // Prefix and suffix are built before the branch because both message paths wrap
                // the numeric code with them. The retryable path ignores them.
                String codePrefix = new String(prefixCodes, 0, prefixLength);
                if (showBranches) {
                    BaseContract2 view = TradePresenter.accessView(screen);
                    StringBuilder builder = new StringBuilder();
                    int messageClassSeed = SeedHolder.getSeedInt();
                    // ~-13174 is 13173 (0x3375), so the key is ~(seed ^ 0x3375): the bitwise
                    // complement of the seed XOR 0x3375. The step below is built the same way with
                    // 0x2189.
                    short messageClassKey = (short) (~-13174 & messageClassSeed | ~messageClassSeed & ~0x3375);
                    int messageClassStepSeed = SeedHolder.getSeedInt();
                    short messageClassStep = (short) (~-8586 & messageClassStepSeed | ~messageClassStepSeed & ~0x2189);
                    int[] messageClassCodes = new int["".length()];
                    Cursor messageClassCursor = new Cursor("");
                    int messageClassLength = 0;
                    while (messageClassCursor.hasNext()) {
                        int ch = messageClassCursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(ch);
                        int shift = strategy.computeShift(ch);
                        short tableValue = StringDecoder.decodeTable[messageClassLength % StringDecoder.decodeTable.length];
                        // The offset grows by messageClassStep per position from messageClassKey.
                        // The code is shift minus (tableValue XOR offset), by the same XOR
                        // identity.
                        int offset = messageClassLength * messageClassStep + messageClassKey;
                        messageClassCodes[messageClassLength] = strategy.transform(shift - ((tableValue | offset) & (~tableValue | ~offset)));
                        int carry = 1;
                        while (carry != 0) {
                            int sum = messageClassLength ^ carry;
                            carry = (messageClassLength & carry) << 1;
                            messageClassLength = sum;
                        }
                    }
                    Class<?> messageClass = Class.forName(new String(messageClassCodes, 0, messageClassLength));
                    Class[] messageParameterTypes = new Class[0];
                    Object[] messageArguments = new Object[0];
                    int messageNameSeed = SaltSource.getSeedInt();
                    int messageNameStepSeed = SaltSource.getSeedInt();
                    // decodePair takes two keys. The second is the seed XOR 0xffff8d9b, which is
                    // -29285 as an int.
                    Method messageGetter = messageClass.getMethod(TextDecoder.decodePair("", (short) (~-18609 & messageNameSeed | ~messageNameSeed & ~0x48b0),
                            (short) ((messageNameStepSeed | 0xffff8d9b) & (~messageNameStepSeed | ~-29285))), messageParameterTypes);
                    Object message;
                    try {
                        messageGetter.setAccessible(true);
                        message = messageGetter.invoke(apiException, messageArguments);
                    } catch (InvocationTargetException invocationError) {
                        throw invocationError.getCause();
                    }
                    // The dialog text starts with the exception's message and then the prefix. A
                    // null message is appended by StringBuilder as the four letters "null".
                    StringBuilder withPrefix = builder.append((String) message).append(codePrefix);
                    short codeClassKey = (short) (RandomSource.nextInt() ^ 0x6ea3);
                    // Key and step come from two separate RandomSource draws. Each code is shift -
                    // (key + position) - step.
                    short codeClassStep = (short) (RandomSource.nextInt() ^ 0x1e02);
                    int[] codeClassCodes = new int["".length()];
                    Cursor codeClassCursor = new Cursor("");
                    int codeClassLength = 0;
                    while (codeClassCursor.hasNext()) {
                        int ch = codeClassCursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(ch);
                        codeClassCodes[codeClassLength] = strategy.transform(strategy.computeShift(ch) - (codeClassKey + codeClassLength) - codeClassStep);
                        int carry = 1;
                        while (carry != 0) {
                            int sum = codeClassLength ^ carry;
                            carry = (codeClassLength & carry) << 1;
                            codeClassLength = sum;
                        }
                    }
                    Class<?> codeClass = Class.forName(new String(codeClassCodes, 0, codeClassLength));
                    Class[] codeParameterTypes = new Class[0];
                    Object[] codeArguments = new Object[0];
                    short codeNameKey2 = (short) (KeySeed.getSeedInt() ^ 0x4d84);
                    int codeNameStepSeed = KeySeed.getSeedInt();
                    Method errorCodeGetter = codeClass.getMethod(NameDecoder.decodePair("", codeNameKey2, (short) ((codeNameStepSeed | 0x7280) & (~codeNameStepSeed | ~29312))),
                            codeParameterTypes);
                    Object errorCode;
                    try {
                        errorCodeGetter.setAccessible(true);
                        errorCode = errorCodeGetter.invoke(apiException, codeArguments);
                    } catch (InvocationTargetException invocationError) {
                        throw invocationError.getCause();
                    }
                    // The dialog text is message, prefix, error code and suffix in that order.
                    // With message "M" and code 12 it reads M, prefix, "12", suffix.
                    String dialogMessage = withPrefix.append(((Integer) errorCode).intValue()).append(codeSuffix).toString();
                    Class<?> detailClass = Class.forName(NameDecoder.decodeSingle("",
                            (short) (KeySeed.getSeedInt() ^ 0x564f)));
                    Class[] detailParameterTypes = new Class[0];
                    Object[] detailArguments = new Object[0];
                    int detailNameSeed = SaltSource.getSeedInt();
                    // ~-17620 is 17619 (0x44d3), so the key is ~(seed ^ 0x44d3). The step uses
                    // 0x5d3f the same way.
                    short detailNameKey = (short) (~-17620 & detailNameSeed | ~detailNameSeed & ~0x44d3);
                    int detailNameStepSeed = SaltSource.getSeedInt();
                    short detailNameStep = (short) (~-23872 & detailNameStepSeed | ~detailNameStepSeed & ~0x5d3f);
                    int[] detailNameCodes = new int["".length()];
                    Cursor detailNameCursor = new Cursor("");
                    int detailNameLength = 0;
                    while (detailNameCursor.hasNext()) {
                        int ch = detailNameCursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(ch);
                        int offset = detailNameKey + detailNameLength + strategy.computeShift(ch);
                        // offset already holds key + position + shift, and (a & b) + (a | b) adds
                        // the step, giving transform(key + position + shift + step).
                        detailNameCodes[detailNameLength] = strategy.transform((offset & detailNameStep) + (offset | detailNameStep));
                        detailNameLength++;
                    }
                    Method detailGetter = detailClass.getMethod(new String(detailNameCodes, 0, detailNameLength), detailParameterTypes);
                    Object detail;
                    try {
                        detailGetter.setAccessible(true);
                        detail = detailGetter.invoke(apiException, detailArguments);
                    } catch (InvocationTargetException invocationError) {
                        throw invocationError.getCause();
                    }
                    // The view gets the assembled text and the detail string from the exception,
                    // and handles moving to login and showing the dialog.
                    view.gotoLoginActivityAndShowBranchesDialog(dialogMessage, (String) detail);
                } else {
                    TradePresenter retryPresenter = screen;
                    int retryClassSeed = BitMixer.getSeedInt();
                    // (s | 0xffffa5ca) & (~s | ~-23094) is s XOR -23094, since 0xffffa5ca is
                    // -23094 as an int. The step uses 0xffff82b4 the same way.
                    short retryClassKey = (short) ((retryClassSeed | 0xffffa5ca) & (~retryClassSeed | ~-23094));
                    int retryClassStepSeed = BitMixer.getSeedInt();
                    short retryClassStep = (short) ((retryClassStepSeed | 0xffff82b4) & (~retryClassStepSeed | ~-32076));
                    int[] retryClassCodes = new int["".length()];
                    Cursor retryClassCursor = new Cursor("");
                    int retryClassLength = 0;
                    while (retryClassCursor.hasNext()) {
                        int ch = retryClassCursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(ch);
                        int shift = strategy.computeShift(ch);
                        int step = retryClassLength * retryClassStep;
                        int mask = (step | retryClassKey) & (~step | ~retryClassKey);
                        // mask is (position * step) XOR key, and the code is transform(mask +
                        // shift).
                        retryClassCodes[retryClassLength] = strategy.transform((mask & shift) + (mask | shift));
                        int carry = 1;
                        while (carry != 0) {
                            int sum = retryClassLength ^ carry;
                            carry = (retryClassLength & carry) << 1;
                            retryClassLength = sum;
                        }
                    }
                    Class<?> retryClass = Class.forName(new String(retryClassCodes, 0, retryClassLength));
                    Class[] retryParameterTypes = new Class[0];
                    Object[] retryArguments = new Object[0];
                    Method retryGetter = retryClass.getMethod(TextDecoder.decodeSingle("", (short) (MaskSource.getSeedInt() ^ 0xfc)), retryParameterTypes);
                    Object retryCode;
                    try {
                        retryGetter.setAccessible(true);
                        retryCode = retryGetter.invoke(apiException, retryArguments);
                    } catch (InvocationTargetException invocationError) {
                        throw invocationError.getCause();
                    }
                    // A retryable code gets the same quiet cleanup as a non-API error: no message,
                    // with the deposit cleared and the progress and loading views hidden.
                    if (retryPresenter.isRetryableError((Integer) retryCode)) {
                        ((FixedDepositHolder) ReflectiveSingletonFactory.create(ServiceKeys.FIXED_DEPOSIT_HOLDER)).clearFixedDeposit();
                        TradePresenter.accessView(screen).hideProgressbar();
                        TradePresenter.accessView(screen).dismissLoading();
                    } else {
                        // A non-retryable code hides only the progress bar and shows a message.
                        // Unlike the retryable path, dismissLoading and clearFixedDeposit are not
                        // called here.
                        TradePresenter.accessView(screen).hideProgressbar();
                        BaseContract2 view = TradePresenter.accessView(screen);
                        StringBuilder builder = new StringBuilder(codePrefix);
                        int statusClassSeed = MaskSource.getSeedInt();
                        // The key is the seed XOR 0x1418 (5144). Each code below is shift -
                        // ((position * step) XOR key).
                        short statusClassKey = (short) (~5144 & statusClassSeed | ~statusClassSeed & 0x1418);
                        short statusClassStep = (short) (MaskSource.getSeedInt() ^ 0x6730);
                        int[] statusClassCodes = new int["".length()];
                        Cursor statusClassCursor = new Cursor("");
                        int statusClassLength = 0;
                        while (statusClassCursor.hasNext()) {
                            int ch = statusClassCursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.forCode(ch);
                            int shift = strategy.computeShift(ch);
                            int step = statusClassLength * statusClassStep;
                            statusClassCodes[statusClassLength] = strategy.transform(shift - ((step | statusClassKey) & (~step | ~statusClassKey)));
                            statusClassLength = (statusClassLength & 1) + (statusClassLength | 1);
                        }
                        Class<?> statusClass = Class.forName(new String(statusClassCodes, 0, statusClassLength));
                        Class[] statusParameterTypes = new Class[0];
                        Object[] statusArguments = new Object[0];
                        int statusNameSeed = KeySeed.getSeedInt();
                        short statusNameKey = (short) ((statusNameSeed | 0x75e1) & (~statusNameSeed | ~30177));
                        short statusNameStep = (short) (KeySeed.getSeedInt() ^ 0x72bb);
                        int[] statusNameCodes = new int["".length()];
                        Cursor statusNameCursor = new Cursor("");
                        int statusNameLength = 0;
                        while (statusNameCursor.hasNext()) {
                            int ch = statusNameCursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.forCode(ch);
                            int shift = strategy.computeShift(ch);
                            // offset starts as key + position. The carry loop then adds shift to
                            // it and leaves shift at 0, so the code is transform(key + position +
                            // shift - step).
                            int offset = (statusNameKey & statusNameLength) + (statusNameKey | statusNameLength);
                            while (shift != 0) {
                                int sum = offset ^ shift;
                                shift = (offset & shift) << 1;
                                offset = sum;
                            }
                            statusNameCodes[statusNameLength] = strategy.transform(offset - statusNameStep);
                            statusNameLength = (statusNameLength & 1) + (statusNameLength | 1);
                        }
                        Method statusGetter = statusClass.getMethod(new String(statusNameCodes, 0, statusNameLength), statusParameterTypes);
                        Object status;
                        try {
                            statusGetter.setAccessible(true);
                            status = statusGetter.invoke(apiException, statusArguments);
                        } catch (InvocationTargetException invocationError) {
                            throw invocationError.getCause();
                        }
                        // The builder already begins with the prefix, so the text reads prefix,
                        // status number, suffix and then the string fetched below.
                        StringBuilder withCode = builder.append(((Integer) status).intValue()).append(codeSuffix);
                        Class<?> textClass = Class.forName(LabelDecoder.decode("",
                                (short) (KeySeed.getSeedInt() ^ 0x13ac)));
                        Class[] textParameterTypes = new Class[0];
                        Object[] textArguments = new Object[0];
                        int textNameSeed = MaskSource.getSeedInt();
                        short textNameKey = (short) (~18926 & textNameSeed | ~textNameSeed & 0x49ee);
                        int[] textNameCodes = new int["".length()];
                        Cursor textNameCursor = new Cursor("");
                        int textNameLength = 0;
                        while (textNameCursor.hasNext()) {
                            int ch = textNameCursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.forCode(ch);
                            int shift = strategy.computeShift(ch);
                            short tableValue = StringDecoder.decodeTable[textNameLength % StringDecoder.decodeTable.length];
                            // The carry loop adds the position to textNameKey. The code is shift
                            // minus (offset XOR the decodeTable entry for that position).
                            int offset = textNameKey;
                            int carry = textNameLength;
                            while (carry != 0) {
                                int sum = offset ^ carry;
                                carry = (offset & carry) << 1;
                                offset = sum;
                            }
                            textNameCodes[textNameLength] = strategy.transform(shift - (~offset & tableValue | ~tableValue & offset));
                            textNameLength = (textNameLength & 1) + (textNameLength | 1);
                        }
                        Method textGetter = textClass.getMethod(new String(textNameCodes, 0, textNameLength), textParameterTypes);
                        Object text;
                        try {
                            textGetter.setAccessible(true);
                            text = textGetter.invoke(apiException, textArguments);
                        } catch (InvocationTargetException invocationError) {
                            throw invocationError.getCause();
                        }
                        // The message is shown only after the progress bar has been hidden above.
                        view.showMessage(withCode.append((String) text).toString());
                    }
                }
            } else {
                ((FixedDepositHolder) ReflectiveSingletonFactory.create(ServiceKeys.FIXED_DEPOSIT_HOLDER)).clearFixedDeposit();
                // Handling for any Throwable that is not a FullAPICustomException, matching the
                // retryable cleanup.
                TradePresenter.accessView(screen).hideProgressbar();
                TradePresenter.accessView(screen).dismissLoading();
            }
        } catch (Throwable undeclared) {
            // Checked exceptions from reflection, and causes unwrapped from
            // InvocationTargetException, leave onError unchanged and without a declaration.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * All work happens in onNext and onError, so completion needs no action.
     */
    @Override
    public void onComplete() {
    }

    // rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Under erasure the cast to T is not checked, so any throwable passes through as is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...) so the
        // compiler treats that path as ending.
        throw (T) thrown;
    }
}
