/*
 * Takes an error from an RxJava stream and passes it to one of BasePresenter's static callbacks
 * for the owner, chosen by the error's type. For FullAPICustomException it calls a no-argument
 * method on the exception up to three times. Each time, the class and the method name are rebuilt
 * at run time, the method is invoked, and its Integer result is tested against 2000, then 2001,
 * then 2902; the first match wins. HttpException is split by status code, and several network
 * exceptions map to fixed callbacks. Any other error is dropped, and anything thrown while
 * handling is rethrown unchecked.
 */
package app.ui;

import com.google.gson.JsonParseException;

import io.reactivex.rxjava3.functions.Consumer;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import kh.com.ucb.ebank.mobilebanking.R;
import kh.com.ucb.ebank.mobilebanking.utils.fullapiencrypt.FullAPICustomException;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * Every branch reports to the presenter held here; the consumer keeps no other state.
 */
class ApiErrorConsumer2 implements Consumer<Throwable> {
    final BasePresenter owner;

    ApiErrorConsumer2(BasePresenter owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Throwable e) throws Exception {
        try {
            // Each of the three steps below decodes a class and a method name, invokes that method
            // on the exception and tests one code; a code matching none of 2000, 2001 or 2902
            // leads to no callback.
            if (e instanceof FullAPICustomException) {
                FullAPICustomException apiException = (FullAPICustomException) e;
                // the error code getter is looked up by a decoded name
                int firstSeed = SaltSeed.value();
                // The key comes from (s | c) & (~s | ~c), which equals s XOR c, so it depends on
                // SaltSeed's run-time value.
                Class<?> invocationEx = Class.forName(StringUnmasker.unmask("",
                        (short) ((firstSeed | 0xffffbed9) & (~firstSeed | ~-16679))));
                Class[] parameterTypes = new Class[0];
                Object[] args = new Object[0];
                short firstKey = (short) (ShiftSeed.value() ^ 0xffffa477);
                // The output array has one slot per char of the encoded text, which is enough
                // because each code point yields one element.
                int[] firstNameCodes = new int["".length()];
                StringCursor firstCursor = new StringCursor("");
                int firstLength = 0;
                while (firstCursor.hasNext()) {
                    int codePoint = firstCursor.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int code = codec.toCode(codePoint);
                    // This loop is a ripple-carry adder built from XOR and shifted AND, so offset
                    // ends as firstKey + firstLength; for example key 5 at index 3 goes 5,3 to 6,2
                    // to 4,4 to 0,8 and ends at 8.
                    int offset = firstKey;
                    int carry = firstLength;
                    while (carry != 0) {
                        int sum = offset ^ carry;
                        carry = (offset & carry) << 1;
                        offset = sum;
                    }
                    // Each character is shifted down by its position-dependent offset within its
                    // codec's range.
                    firstNameCodes[firstLength] = codec.fromCode(code - offset);
                    firstLength++;
                }
                // getMethod finds only public methods, inherited ones included; a missing name
                // raises NoSuchMethodException, which the outer catch rethrows.
                Method checkCode = invocationEx.getMethod(new String(firstNameCodes, 0, firstLength), parameterTypes);
                Object firstResult;
                try {
                    checkCode.setAccessible(true);
                    firstResult = checkCode.invoke(apiException, args);
                } catch (InvocationTargetException invocationTargetException) {
                    // Unwrapping sends the invoked method's own exception up instead of the
                    // reflection wrapper.
                    throw invocationTargetException.getCause();
                }
                // The result is cast to Integer, so a method returning another type fails here
                // with ClassCastException; code 2000 shows the error message dialog and ends
                // handling.
                if (((Integer) firstResult).intValue() == 2000) {
                    BasePresenter.callShowErrorMessageDialog(this.owner, apiException);
                    return;
                }
                invocationEx = Class.forName(ClassNameDecoder.decode("",
                        (short) (OffsetSeed.value() ^ 0x202)));
                parameterTypes = new Class[0];
                args = new Object[0];
                int secondSeed = SaltSeed.value();
                // This is the seed XOR 0xffffab2b, truncated to short; -21717 is the same constant
                // written in decimal.
                short secondKey = (short) ((secondSeed | 0xffffab2b) & (~secondSeed | ~-21717));
                int[] secondNameCodes = new int["".length()];
                StringCursor secondCursor = new StringCursor("");
                int secondLength = 0;
                while (secondCursor.hasNext()) {
                    int codePoint = secondCursor.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int code = codec.toCode(codePoint);
                    // A second, per-position key comes from the shared table and cycles once the
                    // position passes the table's length.
                    short tableKey = StringUnmasker.keys[secondLength % StringUnmasker.keys.length];
                    // (k & k) + (k | k) equals k + k, so the base offset is twice secondKey before
                    // the position is added.
                    int offset = (secondKey & secondKey) + (secondKey | secondKey);
                    int carry = secondLength;
                    while (carry != 0) {
                        int sum = offset ^ carry;
                        carry = (offset & carry) << 1;
                        offset = sum;
                    }
                    // (~a & b | ~b & a) is a XOR b, so each code is raised by offset XOR tableKey.
                    secondNameCodes[secondLength] = codec.fromCode((~offset & tableKey | ~tableKey & offset) + code);
                    // (n & 1) + (n | 1) equals n + 1 for every n: even 4 gives 0 + 5, odd 3 gives
                    // 1 + 3.
                    secondLength = (secondLength & 1) + (secondLength | 1);
                }
                checkCode = invocationEx.getMethod(new String(secondNameCodes, 0, secondLength), parameterTypes);
                Object secondResult;
                try {
                    checkCode.setAccessible(true);
                    secondResult = checkCode.invoke(apiException, args);
                } catch (InvocationTargetException invocationTargetException2) {
                    throw invocationTargetException2.getCause();
                }
                if (((Integer) secondResult).intValue() == 2001) {
                    // Code 2001 shows the update-required dialog and ends handling.
                    BasePresenter.callShowNeedUpdateDialog(this.owner, apiException);
                    return;
                }
                invocationEx = Class.forName(StringUnmasker.unscramble("",
                        (short) (MaskSeed.value() ^ 0x2c7d)));
                parameterTypes = new Class[0];
                args = new Object[0];
                int thirdSeed = StepSeed.value();
                // This is the seed XOR 0x32c1; 12993 is the same constant in decimal.
                short thirdKey = (short) ((thirdSeed | 0x32c1) & (~thirdSeed | ~12993));
                int[] thirdNameCodes = new int["".length()];
                StringCursor thirdCursor = new StringCursor("");
                int thirdLength = 0;
                while (thirdCursor.hasNext()) {
                    int codePoint = thirdCursor.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int code = codec.toCode(codePoint);
                    // The base offset is twice thirdKey, and the adder below adds the position to
                    // it.
                    int offset = thirdKey + thirdKey;
                    int carry = thirdLength;
                    while (carry != 0) {
                        int sum = offset ^ carry;
                        carry = (offset & carry) << 1;
                        offset = sum;
                    }
                    thirdNameCodes[thirdLength] = codec.fromCode(offset + code);
                    // This adds one to thirdLength using the same carry-propagation loop.
                    int increment = 1;
                    while (increment != 0) {
                        int sum = thirdLength ^ increment;
                        increment = (thirdLength & increment) << 1;
                        thirdLength = sum;
                    }
                }
                checkCode = invocationEx.getMethod(new String(thirdNameCodes, 0, thirdLength), parameterTypes);
                Object thirdResult;
                try {
                    checkCode.setAccessible(true);
                    thirdResult = checkCode.invoke(apiException, args);
                } catch (InvocationTargetException invocationTargetException3) {
                    throw invocationTargetException3.getCause();
                }
                // Code 2902 shows the token dialog with the timeout title and text; any other code
                // falls through with no callback.
                if (((Integer) thirdResult).intValue() == 2902) {
                    BasePresenter.callShowTokenInvalidDialog(this.owner, R.string.token_timeout_title, R.string.token_timeout_content);
                }
            } else if (e instanceof HttpException) {
                // 400 reports loading started; 408, 500 and 504 report loading finished; every
                // other status reports the request cancelled.
                switch (((HttpException) e).code()) {
                    case 400:
                        BasePresenter.callNotifyLoadingStarted(this.owner);
                        return;
                    case 408:
                    case 500:
                    case 504:
                        BasePresenter.callNotifyLoadingFinished(this.owner);
                        return;
                    default:
                        BasePresenter.callNotifyRequestCancelled(this.owner);
                        return;
                }
            } else if (e instanceof ConnectException) {
                BasePresenter.callNotifyRequestCancelled(this.owner);
                return;
            } else if ((e instanceof JsonParseException) || (e instanceof JSONException)) {
                BasePresenter.callShowTokenInvalidDialog(this.owner, R.string.remind, R.string.system_error);
                return;
            } else if (e instanceof SSLHandshakeException) {
                BasePresenter.callNotifyRequestCompleted(this.owner);
                return;
            } else if (e instanceof SocketTimeoutException) {
                BasePresenter.callNotifyLoadingFinished(this.owner);
                return;
            } else if (e instanceof UnknownHostException) {
                BasePresenter.callNotifyRequestCancelled(this.owner);
                return;
            } else {
                // Errors of any other type end here with no callback.
                return;
            }
        } catch (Throwable th) {
            // The unwrapped cause may be a Throwable that accept cannot declare, so it passes
            // through sneakyThrow; the throw statement is never reached because sneakyThrow always
            // throws.
            throw sneakyThrow(th);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged, and
        // the RuntimeException return type lets callers write throw sneakyThrow(th).
        throw (T) thrown;
    }
}
