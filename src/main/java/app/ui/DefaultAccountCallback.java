/*
 * Handles the result of a default-account request for the QR scan activity, which is reached
 * through outer.owner.owner. On success it hides progress, dismisses the dialog in the pair's
 * second slot if there is one, and finishes the activity with a decoded result string. Errors also
 * hide progress. A FullAPICustomException becomes an error dialog. Its title joins a value, a
 * separator, the integer error code and a suffix, and its message is also read from the exception
 * through methods looked up by name. Any other error shows the generic system error.
 */
package app.ui;

import android.app.AlertDialog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kh.com.ucb.ebank.mobilebanking.utils.fullapiencrypt.FullAPICustomException;

import kotlin.Pair;

class DefaultAccountCallback implements ResultCallback19 {
    final DefaultAccountObserver outer;
    /**
     * Kotlin Pair whose second value, when not null, is the AlertDialog to dismiss on success. The
     * first value is not read here.
     */
    final Pair accountDialogPair;

    DefaultAccountCallback(final DefaultAccountObserver observer, final Pair defaultAccountAlertDialogPair) {
        this.outer = observer;
        this.accountDialogPair = defaultAccountAlertDialogPair;
    }

    @Override
    public void onSuccess(Object response) {
        // Both callbacks hide progress first, before any other UI change.
        outer.owner.owner.hideProgress();
        if (accountDialogPair.getSecond() != null) {
            ((AlertDialog) accountDialogPair.getSecond()).dismiss();
        }

        final QrScanActivity qrScanActivity = outer.owner.owner;
        int seed = RandomSource3.nextInt3();
        // (seed | K) & (~seed | ~K) equals seed ^ K, so the key is the low 16 bits of seed ^
        // 0xffff8491.
        short s = (short) ((seed | 0xffff8491) & ((~seed | ~(0xffff8491))));
        String decoded = StorageLocator.decodeClassName("", s);
        // The second argument is null, so the activity receives only the decoded string.
        qrScanActivity.setResultAndFinish(decoded, null);
    }

    @Override
    public void onError(Throwable error) {
        try {
            outer.owner.owner.hideProgress();

            // Any error other than FullAPICustomException, such as an IOException, falls back to
            // the generic system error with no details.
            if (!(error instanceof FullAPICustomException)) {
                outer.owner.owner.showSystemError();
            } else {
                FullAPICustomException fullAPICustomException = (FullAPICustomException) error;
                QrScanActivity qrScanActivity = outer.owner.owner;

                // The dialog title is built from values read reflectively from the exception
                StringBuilder titleBuilder = new StringBuilder();
                // Both keys come from SeedHolder with different masks. Each character is
                // transformed by classOffset plus its position, minus classShift.
                short classOffset = (short) (SeedHolder.getSeedInt() ^ 0x20b3);
                short classShift = (short) (SeedHolder.getSeedInt() ^ 0x7a08);
                int[] classChars = new int["".length()];
                StringCursor classCursor = new StringCursor("");
                int classLength = 0;
                while (classCursor.hasNext()) {
                    int ch = classCursor.nextChar();
                    CharactersConversion4 conversion = CharactersConversion4.forCode(ch);
                    classChars[classLength] = conversion.transform(classOffset + classLength + conversion.computeShift(ch) - classShift);
                    classLength++;
                }
                Class<?> clazz = Class.forName(new String(classChars, 0, classLength));
                // The method takes no parameters and is invoked on the exception. Its result is
                // cast to String, so any other return type throws ClassCastException.
                Method method = clazz.getMethod(StorageLocator.decodeMethodName("", (short) (SecureRandomSource.nextInt2() ^ 0x123d)), new Class[0]);
                Object firstPart;
                try {
                    method.setAccessible(true);
                    firstPart = method.invoke(fullAPICustomException, new Object[0]);
                } catch (InvocationTargetException invocationTargetException) {
                    // Rethrows what the getter itself threw, instead of InvocationTargetException.
                    throw invocationTargetException.getCause();
                }
                titleBuilder.append((String) firstPart);

                short separatorKey = (short) (SecureRandomSource.nextInt2() ^ 0x6456);
                int[] separatorChars = new int["".length()];
                StringCursor separatorCursor = new StringCursor("");
                int separatorLength = 0;
                while (separatorCursor.hasNext()) {
                    int ch = separatorCursor.nextChar();
                    CharactersConversion4 conversion = CharactersConversion4.forCode(ch);
                    // The table entry rotates by position: with a table of length 4, position 5
                    // uses entry 1.
                    short tableValue = StringDecoder.decodeTable[separatorLength % StringDecoder.decodeTable.length];
                    int key = separatorKey + separatorLength;
                    separatorChars[separatorLength] = conversion.transform(conversion.computeShift(ch) - (key ^ tableValue));
                    separatorLength++;
                }
                titleBuilder.append(new String(separatorChars, 0, separatorLength));

                // The key uses the (a | K) & (~a | ~K) form with K = 0xfffff0b7, so it is
                // codeClassSeed ^ K, cut to 16 bits.
                int codeClassSeed = SeededRandom.nextInt();
                Class<?> codeClass = Class.forName(StringDecoder.decryptSecond("",
                        (short) ((codeClassSeed | 0xfffff0b7) & (~codeClassSeed | ~-3913))));
                Method codeMethod = codeClass.getMethod(StringDecoder.decryptFirst("", (short) (BitMixer.getSeedInt() ^ 0xffffff00)), new Class[0]);
                Object errorCode;
                try {
                    codeMethod.setAccessible(true);
                    errorCode = codeMethod.invoke(fullAPICustomException, new Object[0]);
                } catch (InvocationTargetException invocationTargetException) {
                    throw invocationTargetException.getCause();
                }
                // The result is cast to Integer and unboxed, so a null result throws
                // NullPointerException. A code such as 1001 is appended as its decimal digits.
                titleBuilder.append(((Integer) errorCode).intValue());

                int suffixSeed = RandomSource3.nextInt3();
                // ~-28402 is 0x6ef1, so the key is the complement of suffixSeed ^ 0x6ef1, cut to
                // 16 bits.
                short suffixKey = (short) (~-28402 & suffixSeed | ~suffixSeed & ~0x6ef1);
                int[] suffixChars = new int["".length()];
                StringCursor suffixCursor = new StringCursor("");
                int suffixLength = 0;
                while (suffixCursor.hasNext()) {
                    int ch = suffixCursor.nextChar();
                    CharactersConversion4 conversion = CharactersConversion4.forCode(ch);
                    suffixChars[suffixLength] = conversion.transform(conversion.computeShift(ch) - (suffixKey ^ suffixLength));
                    suffixLength++;
                }
                // The title is the first part, the separator, the error code and the suffix, in
                // that order.
                String title = titleBuilder.append(new String(suffixChars, 0, suffixLength)).toString();

                int messageClassSeed = SeededRandom.nextInt();
                // As with the suffix key, ~-14208 is 0x377f, so this key is the complement of
                // messageClassSeed ^ 0x377f.
                Class<?> messageClass = Class.forName(TextDecoder.decode("",
                        (short) (~-14208 & messageClassSeed | ~messageClassSeed & ~0x377f)));
                int messageSeed = RandomSource2.nextInt();
                short messageKey = (short) ((messageSeed | 0xffffc33f) & (~messageSeed | ~-15553));
                int[] messageChars = new int["".length()];
                StringCursor messageCursor = new StringCursor("");
                int messageLength = 0;
                while (messageCursor.hasNext()) {
                    int ch = messageCursor.nextChar();
                    CharactersConversion4 conversion = CharactersConversion4.forCode(ch);
                    messageChars[messageLength] = conversion.transform(conversion.computeShift(ch) - (messageKey + messageKey + messageLength));
                    messageLength++;
                }
                // The name built above is looked up on messageClass with no parameters.
                Method messageMethod = messageClass.getMethod(new String(messageChars, 0, messageLength), new Class[0]);
                Object message;
                try {
                    messageMethod.setAccessible(true);
                    message = messageMethod.invoke(fullAPICustomException, new Object[0]);
                } catch (InvocationTargetException invocationTargetException) {
                    throw invocationTargetException.getCause();
                }
                // The message is cast to String, so a null getter result reaches the dialog as
                // null.
                qrScanActivity.showErrorDialog(title, (String) message);
            }
        } catch (Throwable thrown) {
            // A missing class or method surfaces to the caller as the original exception, not as a
            // dialog.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Throws any Throwable without declaring it, through an unchecked, erased cast to T.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
