/*
 * Maps a request string to a ConfirmationInfo as an RxJava function. The owner presenter's service
 * fetches a JsonObject for the string, and Gson turns it into the result. That Gson is built with
 * a NullStringToEmptyAdapterFactory created by reflection from a class name decoded at run time.
 * Any failure, checked or not, leaves apply as the original throwable.
 */
package app.ui;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.functions.Function;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import kh.com.ucb.ebank.mobilebanking.framework.NullStringToEmptyAdapterFactory;

class JsonResponseParser implements Function<String, ConfirmationInfo> {

     final AccountIndexPresenter owner;

    JsonResponseParser( AccountIndexPresenter owner) {
        this.owner = owner;
    }

    @Override
    public ConfirmationInfo apply( String data) throws Exception {
        try {
            JsonObject resultObj = AccountIndexPresenter.getService(owner).fetchDetails(data);
            GsonBuilder builder = new GsonBuilder();
            // decode the name of the adapter factory class
            short key = (short) (SecureRandomSource.nextInt2() ^ 5019);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                // KEYS is indexed modulo its length, so with four keys position 5 reuses KEYS[1];
                // the value is reduced by that key XORed with key + index.
                short mask = KeyTable.KEYS[index % KeyTable.KEYS.length];
                codePoints[index] = codec.fromValue(value - (mask ^ (key + index)));
                index++;
            }
            Constructor<?> constructor = Class.forName(new String(codePoints, 0, index)).getConstructor();
            Object factory;
            try {
                // Unwrapping the InvocationTargetException lets the constructor's own exception
                // reach the caller instead of the reflection wrapper.
                constructor.setAccessible(true);
                factory = constructor.newInstance();
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The cast throws ClassCastException if the decoded class is not a
            // NullStringToEmptyAdapterFactory.
            return builder.registerTypeAdapterFactory((NullStringToEmptyAdapterFactory) factory).create()
                    .fromJson(resultObj, ConfirmationInfo.class);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
