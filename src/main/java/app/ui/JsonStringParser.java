/*
 * Rx mapping function that turns a string into a TransferRequest2. The repository first converts
 * the string into a JsonObject. Gson, configured with a NullStringToEmptyAdapterFactory created by
 * reflection, then maps that object onto TransferRequest2. Any failure is rethrown through
 * sneakyThrow as the original exception.
 */
package app.ui;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.functions.Function;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import kh.com.ucb.ebank.mobilebanking.framework.NullStringToEmptyAdapterFactory;

class JsonStringParser implements Function<String, TransferRequest2> {
    final ReferenceCheckRepository parser;
    JsonStringParser(final ReferenceCheckRepository parser) {
        this.parser = parser;
    }

    @Override
    public TransferRequest2 apply(String s) throws Exception {
        try {
            final JsonObject jsonObject = parser.invokeJsonObjectMethod(s);
            final GsonBuilder gsonBuilder = new GsonBuilder();
            // the adapter factory is instantiated reflectively from an encoded class name
            final int seed = RandomSource3.nextInt3();
            // Class.forName throws if the decoded name does not resolve; the key is taken from
            // RandomSource3.nextInt3, and the cast below throws ClassCastException if the class is
            // not that factory.
            final Constructor<?> constructor = Class.forName(ResourceUtils.decodeString("",
                    (short) ((seed | 0xfffff634) & (~seed | ~-2508)))).getConstructor(new Class[0]);
            final Object factory;
            try {
                constructor.setAccessible(true);
                factory = constructor.newInstance(new Object[0]);
            } catch (InvocationTargetException e) {
                // Unwraps the constructor's own exception so that callers see it rather than the
                // reflection wrapper.
                throw e.getCause();
            }
            final NullStringToEmptyAdapterFactory emptyAdapterFactory = (NullStringToEmptyAdapterFactory) factory;
            gsonBuilder.registerTypeAdapterFactory(emptyAdapterFactory);
            return gsonBuilder.create().fromJson(jsonObject, TransferRequest2.class);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
