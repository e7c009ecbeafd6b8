/*
 * Handles the outcome of a request made from a BakongAccountObserver3, and both paths first hide
 * the host HomeActivity's progress bar. On success it dismisses the AlertDialog held as the pair's
 * second element, if there is one. On a FullAPICustomException it builds an error message from two
 * getters called by reflection, joined by decoded separator and suffix text, and shows it with a
 * third getter's string. Any other error shows the generic system error dialog. Checked exceptions
 * raised on the way are rethrown unchecked.
 */
package app.ui;

import android.app.AlertDialog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kh.com.ucb.ebank.mobilebanking.utils.fullapiencrypt.FullAPICustomException;

import kotlin.Pair;

class AlertErrorCallback implements ResultCallback19 {

    final BakongAccountObserver3 owner;
    /**
     * Only the second element is read here; when non-null it is cast to AlertDialog and dismissed
     * on success.
     */
    final Pair dialogPair;

    AlertErrorCallback(final BakongAccountObserver3 owner, final Pair dialogPair) {
        this.owner = owner;
        this.dialogPair = dialogPair;
    }

    @Override
    public void onSuccess(Object result) {
        owner.outer.host.hideProgressbar();
        // The null check lets callers pass a pair that holds no dialog.
        if (dialogPair.getSecond() != null) {
            ((AlertDialog) dialogPair.getSecond()).dismiss();
        }
    }

    @Override
    public void onError(Throwable error) {
        owner.outer.host.hideProgressbar();
        try {
            if (error instanceof FullAPICustomException) {
                FullAPICustomException apiError = (FullAPICustomException) error;
                HomeActivity view = owner.outer.host;
                StringBuilder builder = new StringBuilder();

                // Error details are read through getters whose names are decoded at runtime.
                Class<?> firstClass = Class.forName(NameDecoder.decode("", (short) (OffsetSeed.getSeedInt() ^ 0x102f)));
                Class[] firstTypes = new Class[0];
                Object[] firstArgs = new Object[0];
                short firstKey = (short) (ShiftSeed.getSeedInt() ^ 0x71e5);
                int firstSeed = ShiftSeed.getSeedInt();
                // An empty parameter array makes getMethod look for a public no-arg getter; it is
                // invoked on apiError, and its result is cast to String and appended first.
                Method firstGetter = firstClass.getMethod(
                        PairCipher.decodePair("", firstKey, (short) (firstSeed ^ 0x3052)), firstTypes);
                Object firstValue;
                try {
                    firstGetter.setAccessible(true);
                    firstValue = firstGetter.invoke(apiError, firstArgs);
                } catch (InvocationTargetException e) {
                    // Unwraps the getter's own exception so the original cause propagates rather
                    // than the reflection wrapper; the outer catch then rethrows it unchecked.
                    throw e.getCause();
                }
                builder.append((String) firstValue);

                // Each code point is shifted by its CodeStrategy, mixed with (index * step) XOR
                // key so every position gets its own offset, and mapped back by transform; the
                // result goes between the first value and the code.
                short separatorKey = (short) (PrimarySeed.getSeedInt() ^ 0xffffb447);
                int separatorSeed = PrimarySeed.getSeedInt();
                short separatorStep = (short) (separatorSeed ^ 0xffffcf30);
                // Sized by the encoded string's char length; the loop fills one slot per item the
                // reader returns, and new String uses only the first separatorLength slots.
                int[] separatorCodes = new int["".length()];
                CodePointReader separatorReader = new CodePointReader("");
                int separatorLength = 0;
                while (separatorReader.hasNext()) {
                    int codePoint = separatorReader.next();
                    CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                    int shifted = strategy.computeShift(codePoint);
                    int mixed = (separatorLength * separatorStep) ^ separatorKey;
                    separatorCodes[separatorLength] = strategy.transform(mixed + shifted);
                    separatorLength++;
                }
                builder.append(new String(separatorCodes, 0, separatorLength));

                int secondClassSeed = MaskSeed.getSeedInt();
                Class<?> secondClass = Class.forName(SystemUtils.decodeWithKey("",
                        (short) (secondClassSeed ^ 0xffffa487)));
                Class[] secondTypes = new Class[0];
                Object[] secondArgs = new Object[0];
                short codeKey = (short) (PrimarySeed.getSeedInt() ^ 0xffff8169);
                short codeStep = (short) (PrimarySeed.getSeedInt() ^ 0xffffbcdc);
                int[] codeNameCodes = new int["".length()];
                CodePointReader codeNameReader = new CodePointReader("");
                int codeNameLength = 0;
                while (codeNameReader.hasNext()) {
                    int codePoint = codeNameReader.next();
                    CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                    int shifted = strategy.computeShift(codePoint);
                    int mixed = codeNameLength * codeStep;
                    // Unlike the separator, the positional mix is subtracted here: shifted -
                    // ((index * step) XOR key).
                    codeNameCodes[codeNameLength] = strategy.transform(shifted - (mixed ^ codeKey));
                    codeNameLength++;
                }
                Method secondGetter = secondClass.getMethod(new String(codeNameCodes, 0, codeNameLength), secondTypes);
                Object secondValue;
                try {
                    secondGetter.setAccessible(true);
                    secondValue = secondGetter.invoke(apiError, secondArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // The second getter must return an Integer; its int value is appended as decimal
                // digits, so a code of 404 adds the three characters 404.
                builder.append(((Integer) secondValue).intValue());

                short suffixKey = (short) (OffsetSeed.getSeedInt() ^ 0x5402);
                short suffixOffset = (short) (OffsetSeed.getSeedInt() ^ 0x49a0);
                int[] suffixCodes = new int["".length()];
                CodePointReader suffixReader = new CodePointReader("");
                int suffixLength = 0;
                while (suffixReader.hasNext()) {
                    int codePoint = suffixReader.next();
                    CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                    int shifted = strategy.computeShift(codePoint);
                    // The offset per position is key + index - offset, so each later character
                    // moves by one more; index 2 adds key - offset + 2.
                    suffixCodes[suffixLength] = strategy.transform(suffixKey + suffixLength + shifted - suffixOffset);
                    suffixLength++;
                }
                // The finished message is first value, separator, code, then suffix, in that
                // order.
                String message = builder.append(new String(suffixCodes, 0, suffixLength)).toString();

                int thirdClassSeed = KeySeed.getSeedInt();
                Class<?> thirdClass = Class.forName(StorageLocator.decodeMethodName("",
                        (short) (thirdClassSeed ^ 0x2fab)));
                Class[] thirdTypes = new Class[0];
                Object[] thirdArgs = new Object[0];
                Method thirdGetter = thirdClass.getMethod(
                        ResourceUtils.decodeString("", (short) (CipherSeed.getSeedInt() ^ 0xffffcb40)), thirdTypes);
                Object thirdValue;
                try {
                    thirdGetter.setAccessible(true);
                    thirdValue = thirdGetter.invoke(apiError, thirdArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // The third getter's String is passed as the dialog's second argument next to the
                // built message.
                view.showErrorDialog(message, (String) thirdValue);
            } else {
                // Errors of any other type get the generic dialog, with no details from the error.
                owner.outer.host.showSystemErrorDialog();
            }
        } catch (Throwable thrown) {
            // onError cannot declare checked exceptions, so ClassNotFoundException,
            // NoSuchMethodException or an unwrapped cause leave through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is unchecked under erasure, so the original throwable is thrown unchanged; the
     * RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
