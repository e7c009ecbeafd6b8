/*
 * RxJava mapping step for CreditCardPresenter that turns a response string into a
 * CardInfoResponse. The string goes through the presenter service's encryptRequest, which yields a
 * JsonObject. Gson is then built with a NullStringToEmptyAdapterFactory, created by reflection
 * from a class name produced by a decoder helper, and parses that JsonObject.
 */
package app.ui;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.functions.Function;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import kh.com.ucb.ebank.mobilebanking.framework.NullStringToEmptyAdapterFactory;

class JsonBodyParser implements Function<String, CardInfoResponse> {
    final /* synthetic */ CreditCardPresenter owner;

    JsonBodyParser(final CreditCardPresenter this$0) {
        this.owner = this$0;
    }

    @Override
    public CardInfoResponse apply(final String t) throws Exception {
        try {
            // Runs before any parsing, so a failure in encryptRequest ends the call before the
            // Gson setup.
            final JsonObject dpm = CreditCardPresenter.getService(this.owner).encryptRequest(t);
            final GsonBuilder registerTypeAdapterFactory = new GsonBuilder();
            final short n = (short)(SeededRandom.nextInt() ^ 0xffffbe35);
            final int nextInt = SeededRandom.nextInt();
            Class<?> factoryClass = Class.forName(StringDecoderB.decodeWithShifts("",
                    n, (short) ((nextInt | 0xffffa440) & (~nextInt | ~-23488))));
            Constructor<?> constructor = factoryClass.getConstructor(new Class[0]);
            Object factory;
            try {
                constructor.setAccessible(true);
                // Uses the public no-argument constructor. A new factory and a new Gson are built
                // on every apply call.
                factory = constructor.newInstance(new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The cast throws ClassCastException if the loaded class is not a
            // NullStringToEmptyAdapterFactory.
            return registerTypeAdapterFactory.registerTypeAdapterFactory((NullStringToEmptyAdapterFactory) factory).create()
                    .fromJson(dpm, CardInfoResponse.class);
        }
        catch (Throwable cause) {
            // Checked exceptions leave unwrapped through rethrow, so the stream's error path sees
            // the original throwable.
            throw rethrow(cause);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        throw (T) t;
    }
}
