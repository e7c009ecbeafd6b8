/*
 * Maps errors from an RxJava stream to calls on the owning BasePresenter. HTTP status codes, the
 * custom API exception's status, JSON parse failures, SSL handshake failures and socket timeouts
 * each lead to one presenter call, and any other error is ignored. For the custom exception the
 * status getter is located and invoked through reflection up to three times, checked in order
 * against 2000, 2001 and 2902, with any other value shown as a generic API error. Lookup or
 * invocation failures escape accept as exceptions.
 */
package app.ui;

import com.google.gson.JsonParseException;

import io.reactivex.rxjava3.functions.Consumer;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.SocketTimeoutException;

import javax.net.ssl.SSLHandshakeException;

import kh.com.ucb.ebank.mobilebanking.R;
import kh.com.ucb.ebank.mobilebanking.utils.fullapiencrypt.FullAPICustomException;

import org.json.JSONException;

import retrofit2.HttpException;

class HttpErrorConsumer implements Consumer<Throwable> {
    /**
     * Presenter that receives every callback; the static call helpers take it as their first
     * argument.
     */
    final BasePresenter owner;

    HttpErrorConsumer(final BasePresenter owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        if (throwable instanceof HttpException) {

            final int code = ((HttpException) throwable).code();

            // Only 400, 408, 500 and 504 are handled; any other HTTP code does nothing.
            switch (code) {

                // Timeout and server error codes all end the loading state.
                case 408:
                case 500://internal server error
                case 504:
                    BasePresenter.callNotifyLoadingFinished(owner);

                    break;

                case 400://bad request
                    BasePresenter.callNotifyLoadingStarted(owner);

                    break;

            }

        } else if (throwable instanceof FullAPICustomException) {

            FullAPICustomException exception = (FullAPICustomException) throwable;

            // The status value is read through reflection on encoded class and method names
            short firstKeyBase = (short) (SeedGenerator.getSeedInt() ^ 0x47b1);
            short firstKeyStep = (short) (SeedGenerator.getSeedInt() ^ 0x15f2);
            int[] firstCodes = new int["".length()];
            StringCursor firstCursor = new StringCursor("");
            int firstIndex = 0;
            while (firstCursor.hasNext()) {
                int ch = firstCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(ch);
                int shift = strategy.computeShift(ch);
                short tableKey = DecodeKeys.TABLE[firstIndex % DecodeKeys.TABLE.length];
                int mixed = firstIndex * firstKeyStep + firstKeyBase;
                firstCodes[firstIndex] = strategy.transform(shift - (~mixed & tableKey | ~tableKey & mixed));
                firstIndex++;
            }
            // Class.forName throws ClassNotFoundException when the name matches no class; accept
            // declares throws Exception, so it reaches the subscriber.
            Class<?> firstClass = Class.forName(new String(firstCodes, 0, firstIndex));
            short firstMethodKey = (short) (SeedSource.getSeedInt() ^ 0xffffbdfe);
            int firstMethodSeed = SeedSource.getSeedInt();
            // getMethod finds only a public method with no parameters and throws
            // NoSuchMethodException when none matches.
            Method firstGetter = firstClass.getMethod(StringDecoder.decode("", firstMethodKey,
                    (short) ((firstMethodSeed | 0xffffa6b5) & (~firstMethodSeed | ~-22859))), new Class[0]);
            Object firstCode;
            try {
                firstGetter.setAccessible(true);
                firstCode = firstGetter.invoke(exception, new Object[0]);
            } catch (InvocationTargetException e) {
                throw rethrow(e.getCause());
            }

            // The unboxing assumes the getter returns an Integer; a null result throws
            // NullPointerException and another type ClassCastException.
            if (((Integer) firstCode).intValue() == 2000) {
                BasePresenter.callShowErrorMessageDialog(owner, exception);
            } else {
                // The status is read again with a separately built class and method name and
                // compared against 2001.
                int secondKeySeed = SeedSupplier.getSeedInt();
                int secondOffsetSeed = SeedSupplier.getSeedInt();
                Class<?> secondClass = Class.forName(TextDecoder.decode("",
                        (short) ((secondKeySeed | 0xffffad0c) & (~secondKeySeed | ~-21236)),
                        (short) (~-14727 & secondOffsetSeed | ~secondOffsetSeed & ~0x3986)));
                int secondNameSeed = SeedFactory.getSeedInt();
                short secondKeyBase = (short) ((secondNameSeed | 0xffffe8cc) & (~secondNameSeed | ~-5940));
                short secondKeyOffset = (short) (SeedFactory.getSeedInt() ^ 0xffffc9aa);
                int[] secondCodes = new int["".length()];
                StringCursor secondCursor = new StringCursor("");
                int secondIndex = 0;
                while (secondCursor.hasNext()) {
                    int ch = secondCursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.forCode(ch);
                    int shifted = strategy.computeShift(ch) - (secondKeyBase + secondIndex);
                    secondCodes[secondIndex] = strategy.transform((shifted & secondKeyOffset) + (shifted | secondKeyOffset));
                    secondIndex++;
                }
                Method secondGetter = secondClass.getMethod(new String(secondCodes, 0, secondIndex), new Class[0]);
                Object secondCode;
                try {
                    secondGetter.setAccessible(true);
                    secondCode = secondGetter.invoke(exception, new Object[0]);
                } catch (InvocationTargetException e) {
                    throw rethrow(e.getCause());
                }

                if (((Integer) secondCode).intValue() == 2001) {
                    BasePresenter.callShowNeedUpdateDialog(owner, exception);
                } else {
                    // Third read of the status, compared against 2902 to show the token timeout
                    // dialog.
                    int thirdClassSeed = SeedHolder.getSeedInt();
                    Class<?> thirdClass = Class.forName(SingleKeyDecoder.decode("",
                            (short) ((thirdClassSeed | 0x74a7) & (~thirdClassSeed | ~29863))));
                    int thirdBaseSeed = SeedHolder.getSeedInt();
                    short thirdKeyBase = (short) (~3912 & thirdBaseSeed | ~thirdBaseSeed & 0xf48);
                    int thirdOffsetSeed = SeedHolder.getSeedInt();
                    short thirdKeyOffset = (short) ((thirdOffsetSeed | 0x3f35) & (~thirdOffsetSeed | ~16181));
                    int[] thirdCodes = new int["".length()];
                    StringCursor thirdCursor = new StringCursor("");
                    int thirdIndex = 0;
                    while (thirdCursor.hasNext()) {
                        int ch = thirdCursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(ch);
                        int shift = strategy.computeShift(ch);
                        int sum = thirdKeyBase + thirdIndex + shift;
                        thirdCodes[thirdIndex] = strategy.transform((sum & thirdKeyOffset) + (sum | thirdKeyOffset));
                        thirdIndex++;
                    }
                    Method thirdGetter = thirdClass.getMethod(new String(thirdCodes, 0, thirdIndex), new Class[0]);
                    Object thirdCode;
                    try {
                        thirdGetter.setAccessible(true);
                        thirdCode = thirdGetter.invoke(exception, new Object[0]);
                    } catch (InvocationTargetException e) {
                        throw rethrow(e.getCause());
                    }

                    if (((Integer) thirdCode).intValue() == 2902) {
                        BasePresenter.callShowTokenInvalidDialog(owner, R.string.token_timeout_title, R.string.token_timeout_content);
                    } else {

                        // Any status other than the three checked values goes to the generic API
                        // error message.
                        BasePresenter.callShowApiErrorMessage(owner, exception);
                    }
                }
            }

        } else if (throwable instanceof JsonParseException || throwable instanceof JSONException) {

            // Gson and org.json parse failures both show the same dialog, titled with the remind
            // string and the system error text.
            BasePresenter.callShowTokenInvalidDialog(owner, R.string.remind, R.string.system_error);

        } else if (throwable instanceof SSLHandshakeException) {

            BasePresenter.callNotifyRequestCompleted(owner);

        } else if (throwable instanceof SocketTimeoutException) {

            BasePresenter.callNotifyLoadingFinished(owner);

        }

    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred at the call site as an unchecked type, so a checked cause passes the
        // compiler; the RuntimeException return type lets callers write throw rethrow(...) to end
        // the branch, though the method never returns.
        throw (T) thrown;
    }
}
