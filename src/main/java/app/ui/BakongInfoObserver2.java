/*
 * Receives the result of a Bakong customer-info request for a QrScanActivity. On success it hides
 * the progress indicator and takes one of three paths: an error dialog when isAtLeastUSDAndKHR is
 * false, a default-account dialog when no default account is set, or else finishing the activity
 * with a result string built from encoded characters. On error it hides progress too. For a
 * FullAPICustomException it shows a dialog whose title and message come from getters called by
 * reflection; for any other throwable it shows the generic system error.
 */
package app.ui;

import android.view.ViewGroup;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collections;

import kh.com.ucb.ebank.mobilebanking.R;
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.GetCustomerBakongInfoResponse;
import kh.com.ucb.ebank.mobilebanking.utils.fullapiencrypt.FullAPICustomException;

/**
 * Holds only the owner; every branch acts on that activity, so it must stay alive until a callback
 * arrives.
 */
class BakongInfoObserver2 implements BakongInfoListener {

    final QrScanActivity owner;

    BakongInfoObserver2(QrScanActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onBakongInfoLoaded(GetCustomerBakongInfoResponse response) {

        // Runs first so the indicator is cleared on every success path, including the two that
        // open dialogs.
        owner.hideProgress();

        // The currency check comes before the default-account check, so a response failing both
        // shows only the currency notice.
        if(!response.isAtLeastUSDAndKHR()) {
            owner.showErrorDialog("", owner.getString(R.string.single_currency_notice_no_account));

        } else if(!response.isDefaultAccountSet()) {
            // A null account list is replaced by an empty list, so the dialog never gets null. The
            // dialog is attached to the content view and given index 0, and its result goes to a
            // DefaultAccountObserver that wraps this observer.
            new DefaultAccountDialog(owner).showAccountDialog(
                    (ViewGroup) owner.findViewById(com.google.android.material.R.id.content)
                    , response.getAccount() != null? response.getAccount(): Collections.emptyList()
                    , response.getDefaultAccount()
                    , 0).subscribe(new DefaultAccountObserver(this));

        } else {

            // Key and step come from two successive MaskSource.nextInt calls, each XORed with a
            // constant and cut to 16 bits by the short cast.
            short resultKey = (short) (MaskSource.nextInt() ^ 0x2f7);
            short resultStep = (short) (MaskSource.nextInt() ^ 0x3af2);
            // The code array is sized to the source length because each character read yields
            // exactly one code. resultLength counts the filled slots, and only those are turned
            // into the string.
            int[] resultCodes = new int["".length()];
            CharReader resultReader = new CharReader("");
            int resultLength = 0;
            while (resultReader.hasNext()) {
                int ch = resultReader.nextChar();
                CharCodec codec = CharCodec.forCode(ch);
                // Each code is decoded by its CharCodec and shifted down by a position-dependent
                // amount, then re-encoded. At position 2 the amount is resultKey XOR (2 *
                // resultStep), so equal characters at different positions give different results.
                resultCodes[resultLength] = codec.encode(codec.decode(ch) - (resultKey ^ (resultLength * resultStep)));
                resultLength++;
            }
            // The decoded string is the only result passed back; the second argument is always
            // null here.
            owner.setResultAndFinish(new String(resultCodes, 0, resultLength), null);
        }
    }

    @Override
    public void onError(Throwable e) {
        // The whole handler is wrapped so reflective exceptions can escape a method that cannot
        // declare them.
        try {
            owner.hideProgress();

            if (e instanceof FullAPICustomException) {
                FullAPICustomException apiException = (FullAPICustomException) e;
                StringBuilder titleBuilder = new StringBuilder();

                // The dialog title is assembled from reflective calls on the exception and encoded text
                Class<?> firstClass = Class.forName(ClassNameDecoder.decode("",
                        (short) (ShiftSource.nextInt() ^ -24548), (short) (ShiftSource.nextInt() ^ -27958)));
                // The getter takes no parameters, so it is looked up with an empty type array and
                // invoked with no arguments.
                Method firstMethod = firstClass.getMethod(MethodNameDecoder.decode("",
                        (short) (OffsetSource.nextInt() ^ -8028), (short) (OffsetSource.nextInt() ^ -30956)), new Class[0]);
                Object firstValue;
                try {
                    // Access checks are turned off before each invoke, so the call does not depend
                    // on the getter's visibility.
                    firstMethod.setAccessible(true);
                    firstValue = firstMethod.invoke(apiException, new Object[0]);
                } catch (InvocationTargetException invocationException) {
                    // Unwraps the reflection wrapper so the getter's own exception reaches the
                    // outer catch and is rethrown as it was thrown.
                    throw invocationException.getCause();
                }
                // The first getter's result must be a String; any other type throws
                // ClassCastException here, and that goes to the outer catch.
                titleBuilder.append((String) firstValue);

                // Each decoding block below works the same way: a key, and sometimes a second
                // value, from a source's nextInt, then a per-character shift. Only the formula
                // differs. Here each code drops by (textKey + position) and then by textOffset.
                short textKey = (short) (SaltSource.nextInt() ^ -13537);
                short textOffset = (short) (SaltSource.nextInt() ^ -10651);
                int[] textCodes = new int["".length()];
                CharReader textReader = new CharReader("");
                int textLength = 0;
                while (textReader.hasNext()) {
                    int ch = textReader.nextChar();
                    CharCodec codec = CharCodec.forCode(ch);
                    textCodes[textLength] = codec.encode(codec.decode(ch) - (textKey + textLength) - textOffset);
                    textLength++;
                }
                titleBuilder.append(new String(textCodes, 0, textLength));

                short secondClassKey = (short) (MixSource.nextInt() ^ 0x5f89);
                short secondClassOffset = (short) (MixSource.nextInt() ^ 0x5c0a);
                int[] secondClassCodes = new int["".length()];
                CharReader secondClassReader = new CharReader("");
                int secondClassLength = 0;
                while (secondClassReader.hasNext()) {
                    int ch = secondClassReader.nextChar();
                    CharCodec codec = CharCodec.forCode(ch);
                    // Same shape as the block before it, but the offset is added instead of
                    // subtracted, so the two blocks are not interchangeable.
                    secondClassCodes[secondClassLength] = codec.encode(codec.decode(ch) - (secondClassKey + secondClassLength) + secondClassOffset);
                    secondClassLength++;
                }
                // The decoded name is loaded with Class.forName; if no such class exists,
                // ClassNotFoundException goes to the outer catch.
                Class<?> secondClass = Class.forName(new String(secondClassCodes, 0, secondClassLength));

                short secondMethodKey = (short) (OffsetSource.nextInt() ^ -11701);
                int[] secondMethodCodes = new int["".length()];
                CharReader secondMethodReader = new CharReader("");
                int secondMethodLength = 0;
                while (secondMethodReader.hasNext()) {
                    int ch = secondMethodReader.nextChar();
                    CharCodec codec = CharCodec.forCode(ch);
                    // Uses (secondMethodKey XOR position) added to the decoded code; for example,
                    // at position 3 the shift is secondMethodKey ^ 3.
                    secondMethodCodes[secondMethodLength] = codec.encode((secondMethodKey ^ secondMethodLength) + codec.decode(ch));
                    secondMethodLength++;
                }
                Method secondMethod = secondClass.getMethod(new String(secondMethodCodes, 0, secondMethodLength), new Class[0]);
                Object secondValue;
                try {
                    secondMethod.setAccessible(true);
                    secondValue = secondMethod.invoke(apiException, new Object[0]);
                } catch (InvocationTargetException invocationException) {
                    throw invocationException.getCause();
                }
                // The second getter must return an Integer; its value is appended as decimal
                // digits between the text pieces of the title.
                titleBuilder.append(((Integer) secondValue).intValue());

                // Finishes the title with one more decoded piece. Its two keys come from further
                // OffsetSource calls, so the order of these calls also fixes which values each
                // block receives.
                String dialogTitle = titleBuilder.append(TextDecoder.decode("",
                        (short) (OffsetSource.nextInt() ^ -18608), (short) (OffsetSource.nextInt() ^ -3015))).toString();

                short thirdClassKey = (short) (OffsetSource.nextInt() ^ -31910);
                short thirdClassStep = (short) (OffsetSource.nextInt() ^ -19632);
                int[] thirdClassCodes = new int["".length()];
                CharReader thirdClassReader = new CharReader("");
                int thirdClassLength = 0;
                while (thirdClassReader.hasNext()) {
                    int ch = thirdClassReader.nextChar();
                    CharCodec codec = CharCodec.forCode(ch);
                    // The shift grows with position as thirdClassKey XOR (position *
                    // thirdClassStep), added to each decoded code.
                    thirdClassCodes[thirdClassLength] = codec.encode((thirdClassKey ^ (thirdClassLength * thirdClassStep)) + codec.decode(ch));
                    thirdClassLength++;
                }
                Class<?> thirdClass = Class.forName(new String(thirdClassCodes, 0, thirdClassLength));

                short thirdMethodKey = (short) (OffsetSource.nextInt() ^ 0xffff8127);
                int[] thirdMethodCodes = new int["".length()];
                CharReader thirdMethodReader = new CharReader("");
                int thirdMethodLength = 0;
                while (thirdMethodReader.hasNext()) {
                    int ch = thirdMethodReader.nextChar();
                    CharCodec codec = CharCodec.forCode(ch);
                    // Here the shift is thirdMethodKey + position, added to each decoded code; the
                    // 32-bit constant above becomes a 16-bit key through the short cast.
                    thirdMethodCodes[thirdMethodLength] = codec.encode((thirdMethodKey + thirdMethodLength) + codec.decode(ch));
                    thirdMethodLength++;
                }
                Method thirdMethod = thirdClass.getMethod(new String(thirdMethodCodes, 0, thirdMethodLength), new Class[0]);
                Object thirdValue;
                try {
                    thirdMethod.setAccessible(true);
                    thirdValue = thirdMethod.invoke(apiException, new Object[0]);
                } catch (InvocationTargetException invocationException) {
                    throw invocationException.getCause();
                }

                // The title is built from the first getter, decoded text, the Integer from the
                // second getter and a decoded suffix; the third getter's String is the message
                // body.
                owner.showErrorDialog(dialogTitle, (String) thirdValue);

            } else {

                // Any error other than FullAPICustomException gets the same generic dialog, with
                // no details from the throwable.
                owner.showSystemError();
            }
        } catch (Throwable throwable) {
            // rethrow throws the throwable unchanged, so checked exceptions from Class.forName or
            // getMethod leave onError without being wrapped.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
