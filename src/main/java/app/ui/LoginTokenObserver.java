/*
 * Handles the value or error delivered to an Observer<LoginTokenData> on behalf of a
 * LoginPresenter, updating that presenter's view2 and state. A value only drives two view calls.
 * An error that is a FullAPICustomException is sorted by an integer code read from it through
 * reflection. Each branch then makes three more reflective no-argument calls on the exception
 * (message, status number, detail) and joins the first two with a shared separator and suffix into
 * one text. That text and the detail go to one of three view methods, and other errors go to
 * LoginPresenter.notifyError and resetState.
 */
package app.ui;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kh.com.ucb.ebank.mobilebanking.utils.fullapiencrypt.FullAPICustomException;

/**
 * Keeps no state besides owner; the handlers act through owner's fields (compositeDisposable,
 * view2) and LoginPresenter's static helpers.
 */
class LoginTokenObserver implements Observer<LoginTokenData> {
    /**
     * Presenter whose disposables, view and callback receive every effect of this observer; final,
     * so it is fixed by the constructor.
     */
    final LoginPresenter owner;

    LoginTokenObserver(final LoginPresenter loginPresenter) {
        this.owner = loginPresenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Registering the Disposable in the owner's CompositeDisposable lets the owner cancel this
        // subscription together with its others.
        this.owner.compositeDisposable.add(d);
    }

    @Override
    public void onNext(LoginTokenData loginTokenData) {
        // The emitted LoginTokenData is not read; showError is called on owner.view2 before
        // hideProgressbar.
        this.owner.view2.showError();
        this.owner.view2.hideProgressbar();
    }

    @Override
    public void onError(Throwable e) {
        // The whole body sits in one try so that the checked exceptions from Class.forName,
        // getMethod, invoke and the rethrown causes can leave onError, which declares none,
        // through rethrow.
        try {
            if (e instanceof FullAPICustomException) {
                FullAPICustomException fullAPICustomException = (FullAPICustomException) e;
                // Each key below is a seed XORed with a constant, because the form (~c & s | ~s &
                // c) equals s ^ c; the cast to short keeps only the low 16 bits.
                int codeClassKeySeed = SeedGenerator.getSeedInt();
                int codeClassStepSeed = SeedGenerator.getSeedInt();
                // BinaryUtils.decryptString turns the literal and the two shorts into a class
                // name; Class.forName throws ClassNotFoundException if no such class exists, and
                // that exception ends onError through the outer catch.
                Class<?> codeClass = Class.forName(BinaryUtils.decryptString("",
                        (short) (~18809 & codeClassKeySeed | ~codeClassKeySeed & 0x4979), (short) (~24483 & codeClassStepSeed | ~codeClassStepSeed & 0x5fa3)));
                // Empty parameter types and arguments mean getMethod at 67 finds only a public
                // method taking no arguments, and invoke passes nothing.
                Class[] codeParamTypes = new Class[0];
                Object[] codeArgs = new Object[0];
                short codeKey = (short) (RandomSource.nextInt() ^ 0x2d7c);
                short codeStep = (short) (RandomSource.nextInt() ^ 0x25c4);
                // One int slot per char of the literal; codeLength counts the slots filled, and
                // only that many are turned into the String at 67.
                int[] codeChars = new int["".length()];
                StringCursor codeCursor = new StringCursor("");
                int codeLength = 0;
                // Decodes the obfuscated method name one code point at a time
                while (codeCursor.hasNext()) {
                    int nextChar = codeCursor.nextChar();
                    // CodeStrategy.forCode picks a strategy from the character's value, and that
                    // same strategy both yields the shift for the input character and maps the
                    // computed int back to an output character.
                    CodeStrategy strategy = CodeStrategy.forCode(nextChar);
                    int shift = strategy.computeShift(nextChar);
                    // The modulo wraps the index, so names longer than StringDecoder.decodeTable
                    // reuse it from the start instead of running past its end.
                    short tableValue = StringDecoder.decodeTable[codeLength % StringDecoder.decodeTable.length];
                    int sum = codeKey + codeKey;
                    int carry = codeLength * codeStep;
                    // Adds carry into sum without +: XOR adds bitwise, and AND shifted left
                    // carries. For example, with codeKey 1, position 2 and step 3, sum 2 and carry
                    // 6 go to 4 and 4, then to 0 and 8, then to 8 and 0, giving 8 = 2 + 6.
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // Output character i is transform((table[i] ^ (2 * codeKey + i * codeStep)) +
                    // shift).
                    codeChars[codeLength] = strategy.transform((tableValue ^ sum) + shift);
                    int increment = 1;
                    // Adds 1 to codeLength using the same XOR and carry steps. For example, 3 goes
                    // to 2 with carry 2, then to 0 with carry 4, then to 4 with carry 0.
                    while (increment != 0) {
                        int partial = codeLength ^ increment;
                        increment = (codeLength & increment) << 1;
                        codeLength = partial;
                    }
                }
                // The name built from the first codeLength slots selects the method on codeClass,
                // whose result is the error code.
                Method codeMethod = codeClass.getMethod(new String(codeChars, 0, codeLength), codeParamTypes);
                Object codeResult;
                try {
                    // setAccessible(true) runs before each invoke, so the call is not blocked by
                    // Java access checks on the found method.
                    codeMethod.setAccessible(true);
                    codeResult = codeMethod.invoke(fullAPICustomException, codeArgs);
                } catch (InvocationTargetException invocationError) {
                    // Rethrowing the cause makes the exception thrown inside the invoked method
                    // propagate itself rather than the reflective wrapper; the outer catch then
                    // passes it on.
                    throw invocationError.getCause();
                }
                // The result is cast to Integer and unboxed, so a null result or a non-Integer one
                // throws here, and every error-code branch is skipped.
                int errorCode = (Integer) codeResult;
                // suffix and separator are built once, before the code is examined, and are shared
                // by every FullAPICustomException branch when it assembles its text.
                short suffixKey = (short) (BitMixer.getSeedInt() ^ 0xfffff9fa);
                int suffixSeed = BitMixer.getSeedInt();
                String suffix = CertificateLoader.decryptString("", suffixKey, (short) (~-19470 & suffixSeed | ~suffixSeed & ~0x4c0d));
                int separatorSeed = RandomSource3.nextInt3();
                String separator = ArchiveScanner.decodeStringB("", (short) (~-22206 & separatorSeed | ~separatorSeed & ~0x56bd), (short) (RandomSource3.nextInt3() ^ 0xffffac95));
                // Branch map: 2111 or 2380 goes to the block at 348; 2180 goes to the block at
                // 239; 2181 goes to the block at 171; any other code runs the block below.
                if (errorCode != 2111 && errorCode != 2380) {
                    if (errorCode != 2180) {
                        if (errorCode != 2181) {
                            // Default branch order: notifyError first, then the view update, then
                            // resetState last, which runs only if every reflective call between
                            // them succeeds.
                            LoginPresenter presenter = this.owner;
                            short reasonKey = (short) (SeedGenerator.getSeedInt() ^ 0x2b9a);
                            int[] reasonChars = new int["".length()];
                            StringCursor reasonCursor = new StringCursor("");
                            int reasonLength = 0;
                            while (reasonCursor.hasNext()) {
                                int nextChar = reasonCursor.nextChar();
                                CodeStrategy strategy = CodeStrategy.forCode(nextChar);
                                // (~i & key | ~key & i) equals i ^ key, so character i is
                                // transform((i ^ reasonKey) + shift); with i 3 and key 5 the added
                                // value is 6.
                                reasonChars[reasonLength] = strategy.transform((~reasonLength & reasonKey | ~reasonKey & reasonLength) + strategy.computeShift(nextChar));
                                reasonLength++;
                            }
                            // The reason text built above is passed with the original exception to
                            // the presenter's static notifyError.
                            LoginPresenter.notifyError(presenter, e, new String(reasonChars, 0, reasonLength));
                            BakongTransferView view = this.owner.view2;
                            StringBuilder builder = new StringBuilder();
                            int messageClassKeySeed = RandomSource3.nextInt3();
                            int messageClassStepSeed = RandomSource3.nextInt3();
                            Class<?> messageClass = Class.forName(ZipUtil.decodeString("",
                                    (short) (~-24354 & messageClassKeySeed | ~messageClassKeySeed & ~0x5f21),
                                    (short) ((messageClassStepSeed | 0xfffff5e4) & (~messageClassStepSeed | ~-2588))));
                            Class[] messageParamTypes = new Class[0];
                            Object[] messageArgs = new Object[0];
                            int messageKeySeed = RandomSource.nextInt();
                            short messageKey = (short) (~9841 & messageKeySeed | ~messageKeySeed & 0x2671);
                            int messageStepSeed = RandomSource.nextInt();
                            short messageStep = (short) ((messageStepSeed | 0x9ce) & (~messageStepSeed | ~2510));
                            int[] messageChars = new int["".length()];
                            StringCursor messageCursor = new StringCursor("");
                            int messageLength = 0;
                            while (messageCursor.hasNext()) {
                                int nextChar = messageCursor.nextChar();
                                CodeStrategy strategy = CodeStrategy.forCode(nextChar);
                                int shift = strategy.computeShift(nextChar);
                                // Character i is transform((messageKey ^ (i * messageStep)) +
                                // shift); offset grows by messageStep for each position.
                                int offset = messageLength * messageStep;
                                messageChars[messageLength] = strategy.transform((~messageKey & offset | ~offset & messageKey) + shift);
                                // (n & 1) + (n | 1) equals n + 1, since AND plus OR of two values
                                // equals their sum; for n 4 it gives 0 + 5 = 5, and for n 5 it
                                // gives 1 + 5 = 6.
                                messageLength = (messageLength & 1) + (messageLength | 1);
                            }
                            Method messageMethod = messageClass.getMethod(new String(messageChars, 0, messageLength), messageParamTypes);
                            Object messageResult;
                            try {
                                messageMethod.setAccessible(true);
                                messageResult = messageMethod.invoke(fullAPICustomException, messageArgs);
                            } catch (InvocationTargetException invocationError) {
                                throw invocationError.getCause();
                            }
                            // The message string from the exception is followed by the shared
                            // separator; the status number and suffix are appended at 154.
                            StringBuilder messageBuilder = builder.append((String) messageResult).append(separator);
                            int statusClassSeed = RandomSource3.nextInt3();
                            Class<?> statusClass = Class.forName(SystemUtils.decodeWithKey("",
                                    (short) ((statusClassSeed | 0xffffad9f) & (~statusClassSeed | ~-21089))));
                            Class[] statusParamTypes = new Class[0];
                            Object[] statusArgs = new Object[0];
                            int statusKeySeed = RandomSource2.nextInt();
                            short statusKey = (short) ((statusKeySeed | 0xffff9afc) & (~statusKeySeed | ~-25860));
                            short statusStep = (short) (RandomSource2.nextInt() ^ 0xffffe7d0);
                            int[] statusChars = new int["".length()];
                            StringCursor statusCursor = new StringCursor("");
                            int statusLength = 0;
                            while (statusCursor.hasNext()) {
                                int nextChar = statusCursor.nextChar();
                                CodeStrategy strategy = CodeStrategy.forCode(nextChar);
                                // Because * binds tighter than ^, character i is transform(shift -
                                // ((i * statusStep) ^ statusKey)).
                                statusChars[statusLength] = strategy.transform(strategy.computeShift(nextChar) - (statusLength * statusStep ^ statusKey));
                                statusLength++;
                            }
                            Method statusMethod = statusClass.getMethod(new String(statusChars, 0, statusLength), statusParamTypes);
                            Object statusResult;
                            try {
                                statusMethod.setAccessible(true);
                                statusResult = statusMethod.invoke(fullAPICustomException, statusArgs);
                            } catch (InvocationTargetException invocationError) {
                                throw invocationError.getCause();
                            }
                            // The status result is unboxed and appended as decimal digits. For
                            // example, message "Error" and status 500 give "Error", then
                            // separator, "500" and suffix, in that order.
                            String text = messageBuilder.append(((Integer) statusResult).intValue()).append(suffix).toString();
                            int detailClassSeed = SecureRandomSource.nextInt2();
                            // The class whose method supplies the detail string is named by
                            // SystemUtils.decodeWithOffset from the literal and a key and a step.
                            Class<?> detailClass = Class.forName(SystemUtils.decodeWithOffset("",
                                    (short) ((detailClassSeed | 0x76b) & (~detailClassSeed | ~1899)), (short) (SecureRandomSource.nextInt2() ^ 0x7e57)));
                            Class[] detailParamTypes = new Class[0];
                            Object[] detailArgs = new Object[0];
                            // The detail method name comes straight from
                            // StorageLocator.decodeMethodName, with no character loop in this
                            // branch.
                            Method detailMethod = detailClass.getMethod(StorageLocator.decodeMethodName("", (short) (SeedGenerator.getSeedInt() ^ 0x295a)), detailParamTypes);
                            Object detailResult;
                            try {
                                detailMethod.setAccessible(true);
                                detailResult = detailMethod.invoke(fullAPICustomException, detailArgs);
                            } catch (InvocationTargetException invocationError) {
                                throw invocationError.getCause();
                            }
                            // The joined text and the detail string, cast from the reflective
                            // result, go to setAccountFields on the view captured at 96.
                            view.setAccountFields(text, (String) detailResult);
                            // resetState runs only after setAccountFields returns, so a throw in
                            // any earlier call leaves the presenter state as it was.
                            LoginPresenter.resetState(this.owner);
                        } else {
                            // Code 2181: the confirm text, the joined text and the detail are
                            // shown through showBankDetails; resetState is not called here.
                            BakongTransferView view = this.owner.view2;
                            // getConfirmText is read before any reflective call, so its value is
                            // captured even if a later lookup throws.
                            String username = LoginPresenter.getConfirmText(this.owner);
                            StringBuilder builder = new StringBuilder();
                            int messageClassSeed = SecureRandomSource.nextInt2();
                            Class<?> messageClass = Class.forName(ResourceUtils.decodeString("",
                                    (short) (~31146 & messageClassSeed | ~messageClassSeed & 0x79aa)));
                            Class[] messageParamTypes = new Class[0];
                            Object[] messageArgs = new Object[0];
                            // The message method name is the string StringDecoder.decryptSecond
                            // returns for the literal and one short key.
                            Method messageMethod = messageClass.getMethod(StringDecoder.decryptSecond("", (short) (RandomSource2.nextInt() ^ 0xffffd6eb)), messageParamTypes);
                            Object messageResult;
                            try {
                                messageMethod.setAccessible(true);
                                messageResult = messageMethod.invoke(fullAPICustomException, messageArgs);
                            } catch (InvocationTargetException invocationError) {
                                throw invocationError.getCause();
                            }
                            StringBuilder messageBuilder = builder.append((String) messageResult).append(separator);
                            int statusClassSeed = BitMixer.getSeedInt();
                            Class<?> statusClass = Class.forName(StringDecoder.decryptFirst("",
                                    (short) (~-24616 & statusClassSeed | ~statusClassSeed & ~0x6027)));
                            Class[] statusParamTypes = new Class[0];
                            Object[] statusArgs = new Object[0];
                            int statusKeySeed = SeededRandom.nextInt();
                            short statusKey = (short) (~-20004 & statusKeySeed | ~statusKeySeed & ~0x4e23);
                            int[] statusChars = new int["".length()];
                            StringCursor statusCursor = new StringCursor("");
                            int statusLength = 0;
                            while (statusCursor.hasNext()) {
                                int nextChar = statusCursor.nextChar();
                                CodeStrategy strategy = CodeStrategy.forCode(nextChar);
                                // Character i is transform(shift - (i ^ statusKey)), the XOR again
                                // written as (~i & k | ~k & i).
                                statusChars[statusLength] = strategy.transform(strategy.computeShift(nextChar) - (~statusLength & statusKey | ~statusKey & statusLength));
                                statusLength++;
                            }
                            Method statusMethod = statusClass.getMethod(new String(statusChars, 0, statusLength), statusParamTypes);
                            Object statusResult;
                            try {
                                statusMethod.setAccessible(true);
                                statusResult = statusMethod.invoke(fullAPICustomException, statusArgs);
                            } catch (InvocationTargetException invocationError) {
                                throw invocationError.getCause();
                            }
                            String text = messageBuilder.append(((Integer) statusResult).intValue()).append(suffix).toString();
                            int detailClassSeed = RandomSource3.nextInt3();
                            Class<?> detailClass = Class.forName(SystemUtils.decodeXor("",
                                    (short) (~-5395 & detailClassSeed | ~detailClassSeed & ~0x1512)));
                            Class[] detailParamTypes = new Class[0];
                            Object[] detailArgs = new Object[0];
                            short detailKey = (short) (SecureRandomSource.nextInt2() ^ 0x57f0);
                            int[] detailChars = new int["".length()];
                            StringCursor detailCursor = new StringCursor("");
                            int detailLength = 0;
                            while (detailCursor.hasNext()) {
                                int nextChar = detailCursor.nextChar();
                                CodeStrategy strategy = CodeStrategy.forCode(nextChar);
                                // Character i is transform(shift - (2 * detailKey + i)), so the
                                // value subtracted rises by one per position.
                                detailChars[detailLength] = strategy.transform(strategy.computeShift(nextChar) - (detailKey + detailKey + detailLength));
                                detailLength++;
                            }
                            Method detailMethod = detailClass.getMethod(new String(detailChars, 0, detailLength), detailParamTypes);
                            Object detailResult;
                            try {
                                detailMethod.setAccessible(true);
                                detailResult = detailMethod.invoke(fullAPICustomException, detailArgs);
                            } catch (InvocationTargetException invocationError) {
                                throw invocationError.getCause();
                            }
                            // Three strings go to showBankDetails: the confirm text from 172, the
                            // joined message text, and the detail result.
                            view.showBankDetails(username, text, (String) detailResult);
                        }
                    } else {
                        // Code 2180: same steps as the 2181 branch, but the result goes to
                        // showTransferSummary, and resetState is not called.
                        BakongTransferView view = this.owner.view2;
                        String username = LoginPresenter.getConfirmText(this.owner);
                        StringBuilder builder = new StringBuilder();
                        int messageClassSeed = SecureRandomSource.nextInt2();
                        Class<?> messageClass = Class.forName(StorageLocator.decodeClassName("",
                                (short) ((messageClassSeed | 0x7752) & (~messageClassSeed | ~30546))));
                        Class[] messageParamTypes = new Class[0];
                        Object[] messageArgs = new Object[0];
                        int messageKeySeed = RandomSource3.nextInt3();
                        short messageKey = (short) ((messageKeySeed | 0xffffdb87) & (~messageKeySeed | ~-9337));
                        short messageStep = (short) (RandomSource3.nextInt3() ^ 0xffffd8f1);
                        int[] messageChars = new int["".length()];
                        StringCursor messageCursor = new StringCursor("");
                        int messageLength = 0;
                        while (messageCursor.hasNext()) {
                            int nextChar = messageCursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.forCode(nextChar);
                            int shift = strategy.computeShift(nextChar);
                            short tableValue = StringDecoder.decodeTable[messageLength % StringDecoder.decodeTable.length];
                            // Character i is transform(shift - (table[i] ^ (i * messageStep +
                            // messageKey))), because (t | o) & (~t | ~o) equals t ^ o.
                            int offset = messageLength * messageStep + messageKey;
                            messageChars[messageLength] = strategy.transform(shift - ((tableValue | offset) & (~tableValue | ~offset)));
                            int increment = 1;
                            while (increment != 0) {
                                int partial = messageLength ^ increment;
                                increment = (messageLength & increment) << 1;
                                messageLength = partial;
                            }
                        }
                        Method messageMethod = messageClass.getMethod(new String(messageChars, 0, messageLength), messageParamTypes);
                        Object messageResult;
                        try {
                            messageMethod.setAccessible(true);
                            messageResult = messageMethod.invoke(fullAPICustomException, messageArgs);
                        } catch (InvocationTargetException invocationError) {
                            throw invocationError.getCause();
                        }
                        StringBuilder messageBuilder = builder.append((String) messageResult).append(separator);
                        int statusClassKeySeed = BitMixer.getSeedInt();
                        int statusClassStepSeed = BitMixer.getSeedInt();
                        Class<?> statusClass = Class.forName(SystemUtils.decodeWithShifts("",
                                (short) ((statusClassKeySeed | 0xffffa86c) & (~statusClassKeySeed | ~-22420)),
                                (short) ((statusClassStepSeed | 0xfffffb51) & (~statusClassStepSeed | ~-1199))));
                        Class[] statusParamTypes = new Class[0];
                        Object[] statusArgs = new Object[0];
                        int statusKeySeed = SecureRandomSource.nextInt2();
                        short statusKey = (short) (~23730 & statusKeySeed | ~statusKeySeed & 0x5cb2);
                        short statusStep = (short) (SecureRandomSource.nextInt2() ^ 0x3778);
                        int[] statusChars = new int["".length()];
                        StringCursor statusCursor = new StringCursor("");
                        int statusLength = 0;
                        while (statusCursor.hasNext()) {
                            int nextChar = statusCursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.forCode(nextChar);
                            // Character i is transform(shift - (statusKey + i) - statusStep); the
                            // step is subtracted once per character, not scaled by position.
                            statusChars[statusLength] = strategy.transform(strategy.computeShift(nextChar) - (statusKey + statusLength) - statusStep);
                            // Advances statusLength by one through the (n & 1) + (n | 1) form.
                            statusLength = (statusLength & 1) + (statusLength | 1);
                        }
                        Method statusMethod = statusClass.getMethod(new String(statusChars, 0, statusLength), statusParamTypes);
                        Object statusResult;
                        try {
                            statusMethod.setAccessible(true);
                            statusResult = statusMethod.invoke(fullAPICustomException, statusArgs);
                        } catch (InvocationTargetException invocationError) {
                            throw invocationError.getCause();
                        }
                        String text = messageBuilder.append(((Integer) statusResult).intValue()).append(suffix).toString();
                        int detailClassKeySeed = SeededRandom.nextInt();
                        short detailClassKey = (short) (~-26122 & detailClassKeySeed | ~detailClassKeySeed & ~0x6609);
                        short detailClassStep = (short) (SeededRandom.nextInt() ^ 0xffffaef3);
                        int[] detailClassChars = new int["".length()];
                        StringCursor detailClassCursor = new StringCursor("");
                        int detailClassLength = 0;
                        while (detailClassCursor.hasNext()) {
                            int nextChar = detailClassCursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.forCode(nextChar);
                            // Starts from shift - (detailClassKey + i); the loop below then adds
                            // detailClassStep through XOR and carry, so the step is added here
                            // where 292 subtracts it.
                            int sum = strategy.computeShift(nextChar) - (detailClassKey + detailClassLength);
                            int carry = detailClassStep;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            detailClassChars[detailClassLength] = strategy.transform(sum);
                            detailClassLength = (detailClassLength & 1) + (detailClassLength | 1);
                        }
                        // Unlike the other branches, this detail class name is built inline from
                        // the loop above instead of by a helper, then loaded with Class.forName.
                        Class<?> detailClass = Class.forName(new String(detailClassChars, 0, detailClassLength));
                        Class[] detailParamTypes = new Class[0];
                        Object[] detailArgs = new Object[0];
                        int detailKeySeed = SeedGenerator.getSeedInt();
                        short detailKey = (short) ((detailKeySeed | 0x1399) & (~detailKeySeed | ~5017));
                        int[] detailChars = new int["".length()];
                        StringCursor detailCursor = new StringCursor("");
                        int detailLength = 0;
                        while (detailCursor.hasNext()) {
                            int nextChar = detailCursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.forCode(nextChar);
                            // Character i is transform((i ^ detailKey) + shift).
                            detailChars[detailLength] = strategy.transform((~detailLength & detailKey | ~detailKey & detailLength) + strategy.computeShift(nextChar));
                            detailLength = (detailLength & 1) + (detailLength | 1);
                        }
                        Method detailMethod = detailClass.getMethod(new String(detailChars, 0, detailLength), detailParamTypes);
                        Object detailResult;
                        try {
                            detailMethod.setAccessible(true);
                            detailResult = detailMethod.invoke(fullAPICustomException, detailArgs);
                        } catch (InvocationTargetException invocationError) {
                            throw invocationError.getCause();
                        }
                        // showTransferSummary receives the confirm text, the joined text and the
                        // detail string in that order.
                        view.showTransferSummary(username, text, (String) detailResult);
                    }
                } else {
                    // Codes 2111 and 2380: resetState runs first, before any reflective call, so
                    // its effect holds even if a later lookup or invocation throws.
                    LoginPresenter.resetState(this.owner);
                    BakongTransferView view = this.owner.view2;
                    StringBuilder builder = new StringBuilder();
                    int messageClassKeySeed = BitMixer.getSeedInt();
                    int messageClassStepSeed = BitMixer.getSeedInt();
                    Class<?> messageClass = Class.forName(ZipUtil.decodeString("",
                            (short) (~-2370 & messageClassKeySeed | ~messageClassKeySeed & ~0x941), (short) ((messageClassStepSeed | 0xffffb14c) & (~messageClassStepSeed | ~-20148))));
                    Class[] messageParamTypes = new Class[0];
                    Object[] messageArgs = new Object[0];
                    short messageKey = (short) (SeededRandom.nextInt() ^ 0xffff94b1);
                    int messageStepSeed = SeededRandom.nextInt();
                    short messageStep = (short) ((messageStepSeed | 0xffff9d78) & (~messageStepSeed | ~-25224));
                    int[] messageChars = new int["".length()];
                    StringCursor messageCursor = new StringCursor("");
                    int messageLength = 0;
                    while (messageCursor.hasNext()) {
                        int nextChar = messageCursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(nextChar);
                        // Character i is transform(((i * messageStep) ^ messageKey) + shift).
                        messageChars[messageLength] = strategy.transform((messageLength * messageStep ^ messageKey) + strategy.computeShift(nextChar));
                        messageLength = (messageLength & 1) + (messageLength | 1);
                    }
                    Method messageMethod = messageClass.getMethod(new String(messageChars, 0, messageLength), messageParamTypes);
                    Object messageResult;
                    try {
                        messageMethod.setAccessible(true);
                        messageResult = messageMethod.invoke(fullAPICustomException, messageArgs);
                    } catch (InvocationTargetException invocationError) {
                        throw invocationError.getCause();
                    }
                    StringBuilder messageBuilder = builder.append((String) messageResult).append(separator);
                    int statusClassSeed = RandomSource3.nextInt3();
                    Class<?> statusClass = Class.forName(SystemUtils.decodeWithKey("",
                            (short) ((statusClassSeed | 0xffffd480) & (~statusClassSeed | ~-11136))));
                    Class[] statusParamTypes = new Class[0];
                    Object[] statusArgs = new Object[0];
                    int statusKeySeed = NoiseSource.nextInt();
                    short statusKey = (short) ((statusKeySeed | 0x578) & (~statusKeySeed | ~1400));
                    short statusStep = (short) (NoiseSource.nextInt() ^ 0x4386);
                    int[] statusChars = new int["".length()];
                    StringCursor statusCursor = new StringCursor("");
                    int statusLength = 0;
                    while (statusCursor.hasNext()) {
                        int nextChar = statusCursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(nextChar);
                        int shift = strategy.computeShift(nextChar);
                        int offset = statusLength * statusStep;
                        // Character i is transform(shift - (statusKey ^ (i * statusStep))).
                        statusChars[statusLength] = strategy.transform(shift - (~statusKey & offset | ~offset & statusKey));
                        int increment = 1;
                        while (increment != 0) {
                            int partial = statusLength ^ increment;
                            increment = (statusLength & increment) << 1;
                            statusLength = partial;
                        }
                    }
                    Method statusMethod = statusClass.getMethod(new String(statusChars, 0, statusLength), statusParamTypes);
                    Object statusResult;
                    try {
                        statusMethod.setAccessible(true);
                        statusResult = statusMethod.invoke(fullAPICustomException, statusArgs);
                    } catch (InvocationTargetException invocationError) {
                        throw invocationError.getCause();
                    }
                    String text = messageBuilder.append(((Integer) statusResult).intValue()).append(suffix).toString();
                    short detailClassKey = (short) (RandomSource3.nextInt3() ^ 0xffffc073);
                    int detailClassStepSeed = RandomSource3.nextInt3();
                    Class<?> detailClass = Class.forName(SystemUtils.decodeWithOffset("",
                            detailClassKey, (short) ((detailClassStepSeed | 0xffff97eb) & (~detailClassStepSeed | ~-26645))));
                    Class[] detailParamTypes = new Class[0];
                    Object[] detailArgs = new Object[0];
                    short detailKey = (short) (SecureRandomSource.nextInt2() ^ 0x35d3);
                    int[] detailChars = new int["".length()];
                    StringCursor detailCursor = new StringCursor("");
                    int detailLength = 0;
                    while (detailCursor.hasNext()) {
                        int nextChar = detailCursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(nextChar);
                        int shift = strategy.computeShift(nextChar);
                        // (a & i) + (a | i) equals a + i, so character i is transform(3 *
                        // detailKey + i + shift); with key 2 and i 1 the added value is 7.
                        int tripledKey = detailKey + detailKey + detailKey;
                        detailChars[detailLength] = strategy.transform((tripledKey & detailLength) + (tripledKey | detailLength) + shift);
                        int increment = 1;
                        while (increment != 0) {
                            int partial = detailLength ^ increment;
                            increment = (detailLength & increment) << 1;
                            detailLength = partial;
                        }
                    }
                    Method detailMethod = detailClass.getMethod(new String(detailChars, 0, detailLength), detailParamTypes);
                    Object detailResult;
                    try {
                        detailMethod.setAccessible(true);
                        detailResult = detailMethod.invoke(fullAPICustomException, detailArgs);
                    } catch (InvocationTargetException invocationError) {
                        throw invocationError.getCause();
                    }
                    // This branch ends like the default one, with setAccountFields, but here
                    // resetState already ran at 348.
                    view.setAccountFields(text, (String) detailResult);
                }
            } else {
                // Errors of any other type skip the reflective calls: the presenter is notified
                // with a string from ResourceUtils.decodeString, then reset.
                LoginPresenter presenter = this.owner;
                int reasonSeed = RandomSource.nextInt();
                LoginPresenter.notifyError(presenter, e, ResourceUtils.decodeString("", (short) (~26419 & reasonSeed | ~reasonSeed & 0x6733)));
                LoginPresenter.resetState(this.owner);
            }
            // Reached only when the chosen branch finishes without throwing; any throw above skips
            // both hideProgressbar and the callback's onFinished.
            this.owner.view2.hideProgressbar();
            LoginPresenter.getCallback(this.owner).onFinished();
        } catch (Throwable thrown) {
            // Every failure above, including ClassNotFoundException, NoSuchMethodException,
            // ClassCastException and unwrapped causes, leaves onError unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    /**
     * Completion does no work; view updates happen only in onNext and onError.
     */
    @Override
    public void onComplete() {
    }

    // Rethrows any throwable unchecked, so checked exceptions pass through onError unchanged
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is. The
        // RuntimeException return type lets callers write "throw rethrow(...)" so the compiler
        // treats that path as ending.
        throw (T) thrown;
    }
}
