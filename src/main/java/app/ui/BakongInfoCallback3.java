/*
 * Handles a customer's Bakong info result for HomeActivity. A successful load is checked in a
 * fixed order: it shows a notice, or opens a default-account dialog, or records a pending screen
 * and starts KhqrStandActivity. On failure, a FullAPICustomException produces a titled error
 * dialog whose parts come from no-argument getters on the exception, called by reflection. The
 * class and method names for those getters are built character by character in keyed loops. Any
 * other failure shows the host's generic system error dialog, and checked exceptions raised on the
 * way are rethrown unchecked.
 */
package app.ui;

import android.content.Intent;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collections;

import kh.com.ucb.ebank.mobilebanking.R;
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.GetCustomerBakongInfoResponse;
import kh.com.ucb.ebank.mobilebanking.utils.fullapiencrypt.FullAPICustomException;

class BakongInfoCallback3
implements BakongInfoListener {
    /**
     * Activity that owns the dialogs and the navigation; every outcome of both callbacks is sent
     * through it.
     */
    final HomeActivity host;

    BakongInfoCallback3(HomeActivity host) {
        this.host = host;
    }

    @Override
    public void onBakongInfoLoaded(GetCustomerBakongInfoResponse response) {
        // The currency check comes first. Without at least both USD and KHR accounts, only the
        // notice dialog (with an empty title) is shown, and neither the default-account check nor
        // navigation runs.
        if (!response.isAtLeastUSDAndKHR()) {
            HomeActivity activity = this.host;
            activity.showErrorDialog("", activity.getString(R.string.single_currency_notice_no_account));
            return;
        }
        if (!response.isDefaultAccountSet()) {
            // A null account list is replaced with an empty list so the dialog always gets a list.
            // The chosen account is delivered to a BakongAccountObserver3 that wraps this
            // callback, and the method returns without navigating.
            new DefaultAccountDialog(this.host).showAccountDialog(HomeActivity.getBinding(this.host).contentLayout, response.getAccount() != null ? response.getAccount() : Collections.emptyList(), response.getDefaultAccount(), 0).subscribe(new BakongAccountObserver3(this));
            return;
        }
        // The pending screen is stored on the host before the activity starts, so it is already
        // set when KhqrStandActivity opens. Its value comes from ArchiveScanner.decodeStringC with
        // a key derived from SeedGenerator.
        HomeActivity.setPendingScreen(this.host, ArchiveScanner.decodeStringC("", (short)(SeedGenerator.getSeedInt() ^ 0x634F)));
        Intent intent = new Intent();
        intent.setClass(this.host, KhqrStandActivity.class);
        this.host.startActivity(intent);
    }

    @Override
    public void onError(Throwable throwable) {
        // The whole body is wrapped so that checked reflection errors (ClassNotFoundException,
        // NoSuchMethodException, IllegalAccessException) and unwrapped getter exceptions all reach
        // sneakyThrow and leave this method unchecked.
        try {
            // Only this exception type carries the prefix, code and message used for the detailed
            // dialog; anything else falls through to showSystemErrorDialog.
            if (throwable instanceof FullAPICustomException) {
                FullAPICustomException customException = (FullAPICustomException) throwable;
                HomeActivity activity = this.host;
                StringBuilder builder = new StringBuilder();
                // the dialog title and message are read reflectively from the exception
                short classKey = (short) (SeededRandom.nextInt() ^ 0xffffefd7);
                // Each name-building block follows the same steps: size an int array to the source
                // string, walk it with StringCursor, map each character through its CodeStrategy
                // to a shift, apply a key- and index-dependent offset, then transform back into a
                // code point.
                int[] classCodes = new int[""
                        .length()];
                StringCursor classCursor = new StringCursor("");
                int classLength = 0;
                while (classCursor.hasNext()) {
                    int ch = classCursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.forCode(ch);
                    // (key | i) & (~key | ~i) is key XOR i, so each character's shift is reduced
                    // by the key XORed with its position; for example, key 5 at index 3 subtracts
                    // 6.
                    classCodes[classLength] = strategy.transform(strategy.computeShift(ch) - ((classKey | classLength) & (~classKey | ~classLength)));
                    classLength++;
                }
                // Resolves the class that declares the getter for the title prefix; the getter
                // takes no parameters, so empty type and argument arrays are used.
                Class<?> prefixClass = Class.forName(new String(classCodes, 0, classLength));
                Class[] prefixTypes = new Class[0];
                Object[] prefixArgs = new Object[0];
                int nameSeed = RandomSource3.nextInt3();
                // ~-3762 equals 0xeb1, so this expression is ~(nameSeed ^ 0xeb1) truncated to a
                // short.
                short nameKey = (short) (~-3762 & nameSeed | ~nameSeed & ~0xeb1);
                int[] nameCodes = new int["".length()];
                StringCursor nameCursor = new StringCursor("");
                int nameLength = 0;
                while (nameCursor.hasNext()) {
                    int ch = nameCursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.forCode(ch);
                    int shift = strategy.computeShift(ch);
                    short mask = StringDecoder.decodeTable[nameLength % StringDecoder.decodeTable.length];
                    int sum = nameKey;
                    int carry = nameKey;
                    // The carry loop adds carry to sum one bit position at a time. Since both
                    // start as nameKey, it doubles the key; for example, key 3 gives partial 0
                    // with carry 6, then partial 6 with carry 0, ending at 6.
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // (a & b) + (a | b) equals a + b, so offset is twice the key plus the index;
                    // for example, doubled key 6 at index 1 gives 0 + 7 = 7.
                    int offset = (sum & nameLength) + (sum | nameLength);
                    // This is mask XOR offset, with the mask taken cyclically from
                    // StringDecoder.decodeTable by index.
                    int value = (mask | offset) & (~mask | ~offset);
                    // Adds the character's shift to value using the same carry-propagating loop.
                    while (shift != 0) {
                        int partial = value ^ shift;
                        shift = (value & shift) << 1;
                        value = partial;
                    }
                    nameCodes[nameLength] = strategy.transform(value);
                    // Increments nameLength by one through a carry loop; the value is used both as
                    // the next write index and as the final string length.
                    int step = 1;
                    while (step != 0) {
                        int partial = nameLength ^ step;
                        step = (nameLength & step) << 1;
                        nameLength = partial;
                    }
                }
                // getMethod finds only public methods, including inherited ones. The getter is
                // invoked on the caught exception itself.
                Method prefixGetter = prefixClass.getMethod(new String(nameCodes, 0, nameLength), prefixTypes);
                Object prefix;
                try {
                    prefixGetter.setAccessible(true);
                    prefix = prefixGetter.invoke(customException, prefixArgs);
                } catch (InvocationTargetException invocationTargetException) {
                    // Method.invoke wraps anything the getter throws in InvocationTargetException;
                    // rethrowing the cause passes the original exception on to sneakyThrow.
                    throw invocationTargetException.getCause();
                }
                // The prefix getter's result is cast to String; a result of another type throws
                // ClassCastException, which the outer catch rethrows.
                StringBuilder withPrefix = builder.append((String) prefix);
                int separatorSeed = RandomSource.nextInt();
                // 0x9b2 equals 2482, so this expression is separatorSeed XOR 0x9b2 truncated to a
                // short.
                short separatorKey = (short) (~2482 & separatorSeed | ~separatorSeed & 0x9b2);
                int[] separatorCodes = new int["".length()];
                StringCursor separatorCursor = new StringCursor("");
                int separatorLength = 0;
                while (separatorCursor.hasNext()) {
                    int ch = separatorCursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.forCode(ch);
                    int shift = strategy.computeShift(ch);
                    // The offset is twice separatorKey plus the index, and it is subtracted from
                    // each character's shift.
                    int offset = separatorKey + separatorKey;
                    int carry = separatorLength;
                    while (carry != 0) {
                        int partial = offset ^ carry;
                        carry = (offset & carry) << 1;
                        offset = partial;
                    }
                    separatorCodes[separatorLength] = strategy.transform(shift - offset);
                    separatorLength++;
                }
                StringBuilder withSeparator = withPrefix.append(new String(separatorCodes, 0, separatorLength));
                int codeClassSeed = RandomSource2.nextInt();
                // ~-5332 equals 0x14d3, so the key is ~(codeClassSeed ^ 0x14d3) as a short.
                short codeClassKey = (short) (~-5332 & codeClassSeed | ~codeClassSeed & ~0x14d3);
                int[] codeClassCodes = new int[""
                        .length()];
                StringCursor codeClassCursor = new StringCursor("");
                int codeClassLength = 0;
                while (codeClassCursor.hasNext()) {
                    int ch = codeClassCursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.forCode(ch);
                    int shift = strategy.computeShift(ch);
                    // (k & k) + (k | k) is 2k. The two carry loops below then add the index and
                    // the character's shift.
                    int value = (codeClassKey & codeClassKey) + (codeClassKey | codeClassKey);
                    int carry = codeClassLength;
                    while (carry != 0) {
                        int partial = value ^ carry;
                        carry = (value & carry) << 1;
                        value = partial;
                    }
                    while (shift != 0) {
                        int partial = value ^ shift;
                        shift = (value & shift) << 1;
                        value = partial;
                    }
                    codeClassCodes[codeClassLength] = strategy.transform(value);
                    codeClassLength++;
                }
                // Resolves the class that declares the getter for the numeric code, which is
                // invoked on the same exception.
                Class<?> codeClass = Class.forName(new String(codeClassCodes, 0, codeClassLength));
                Class[] codeTypes = new Class[0];
                Object[] codeArgs = new Object[0];
                int baseSeed = SeededRandom.nextInt();
                // -7703 is 0xffffe1e9 as an int, so baseKey is baseSeed XOR -7703 as a short;
                // stepKey below is ~(stepSeed ^ 0x35c), because ~-861 equals 0x35c.
                short baseKey = (short) ((baseSeed | 0xffffe1e9) & (~baseSeed | ~-7703));
                int stepSeed = SeededRandom.nextInt();
                short stepKey = (short) (~-861 & stepSeed | ~stepSeed & ~0x35c);
                int[] codeNameCodes = new int["".length()];
                StringCursor codeNameCursor = new StringCursor("");
                int codeNameLength = 0;
                while (codeNameCursor.hasNext()) {
                    int ch = codeNameCursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.forCode(ch);
                    int shift = strategy.computeShift(ch);
                    short mask = StringDecoder.decodeTable[codeNameLength % StringDecoder.decodeTable.length];
                    // The offset grows linearly with position (index * stepKey + baseKey); it is
                    // XORed with the table mask and subtracted from the shift.
                    int offset = codeNameLength * stepKey + baseKey;
                    codeNameCodes[codeNameLength] = strategy.transform(shift - (~offset & mask | ~mask & offset));
                    // (i & 1) + (i | 1) equals i + 1.
                    codeNameLength = (codeNameLength & 1) + (codeNameLength | 1);
                }
                Method codeGetter = codeClass.getMethod(new String(codeNameCodes, 0, codeNameLength), codeTypes);
                Object code;
                try {
                    codeGetter.setAccessible(true);
                    code = codeGetter.invoke(customException, codeArgs);
                } catch (InvocationTargetException invocationTargetException) {
                    throw invocationTargetException.getCause();
                }
                // The code getter's result is unboxed as an Integer and appended in decimal; a
                // null result would throw NullPointerException at intValue.
                StringBuilder withCode = withSeparator.append(((Integer) code).intValue());
                short suffixBase = (short) (RandomSource3.nextInt3() ^ 0xffff9d69);
                short suffixStep = (short) (RandomSource3.nextInt3() ^ 0xffffceb4);
                int[] suffixCodes = new int["".length()];
                StringCursor suffixCursor = new StringCursor("");
                int suffixLength = 0;
                while (suffixCursor.hasNext()) {
                    int ch = suffixCursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.forCode(ch);
                    int shift = strategy.computeShift(ch);
                    short mask = StringDecoder.decodeTable[suffixLength % StringDecoder.decodeTable.length];
                    // The offset is twice suffixBase plus index * suffixStep; each character
                    // becomes (mask XOR offset) plus its shift.
                    int offset = (suffixBase & suffixBase) + (suffixBase | suffixBase);
                    int carry = suffixLength * suffixStep;
                    while (carry != 0) {
                        int partial = offset ^ carry;
                        carry = (offset & carry) << 1;
                        offset = partial;
                    }
                    suffixCodes[suffixLength] = strategy.transform((mask ^ offset) + shift);
                    suffixLength = (suffixLength & 1) + (suffixLength | 1);
                }
                // The title is built in the order prefix, separator, decimal code, suffix, all on
                // one StringBuilder.
                String title = withCode.append(new String(suffixCodes, 0, suffixLength)).toString();
                short messageClassKey = (short) (SeededRandom.nextInt() ^ 0xffffd848);
                int messageClassSeed = SeededRandom.nextInt();
                // -12436 is 0xffffcf6c as an int, so this offset is messageClassSeed XOR -12436,
                // as a short.
                short messageClassOffset = (short) ((messageClassSeed | 0xffffcf6c) & (~messageClassSeed | ~-12436));
                int[] messageClassCodes = new int[""
                        .length()];
                StringCursor messageClassCursor = new StringCursor("");
                int messageClassLength = 0;
                while (messageClassCursor.hasNext()) {
                    int ch = messageClassCursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.forCode(ch);
                    // Each character's shift has (key + index) and then the fixed offset
                    // subtracted from it; (k & i) + (k | i) equals k + i.
                    messageClassCodes[messageClassLength] = strategy.transform(strategy.computeShift(ch) - ((messageClassKey & messageClassLength) + (messageClassKey | messageClassLength)) - messageClassOffset);
                    int step = 1;
                    while (step != 0) {
                        int partial = messageClassLength ^ step;
                        step = (messageClassLength & step) << 1;
                        messageClassLength = partial;
                    }
                }
                Class<?> messageClass = Class.forName(new String(messageClassCodes, 0, messageClassLength));
                Class[] messageTypes = new Class[0];
                Object[] messageArgs = new Object[0];
                int messageSeed = SeededRandom.nextInt();
                // Unlike the other getters, this method name comes from
                // ArchiveScanner.decodeStringB, using two keys derived from SeededRandom.
                Method messageGetter = messageClass.getMethod(ArchiveScanner.decodeStringB("", (short) (~-3891 & messageSeed | ~messageSeed & ~0xf32),
                        (short) (SeededRandom.nextInt() ^ 0xffffc911)), messageTypes);
                Object message;
                try {
                    messageGetter.setAccessible(true);
                    message = messageGetter.invoke(customException, messageArgs);
                } catch (InvocationTargetException invocationTargetException) {
                    throw invocationTargetException.getCause();
                }
                // Only this branch uses the reflected title and message; both are shown through
                // the captured host activity.
                activity.showErrorDialog(title, (String) message);
            } else {
                this.host.showSystemErrorDialog();
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw only lets this statement end the catch block.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of type erasure, the cast to T does nothing at runtime, so the original
        // throwable propagates unchanged; the RuntimeException return type lets callers write
        // throw sneakyThrow(...).
        throw (T) thrown;
    }
}
