/*
 * Turns a JSON string into a FilterAccountResponse as an RxJava function. The owner presenter's
 * model first turns the string into a JsonObject. A Gson instance then maps that object, using a
 * type adapter factory whose class name is built at runtime. Any failure is rethrown unchanged.
 */
package app.ui;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.functions.Function;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import kh.com.ucb.ebank.mobilebanking.framework.NullStringToEmptyAdapterFactory;

class JsonDecoder implements Function <String, FilterAccountResponse> {
    final  FilterAccountPresenter owner;

    JsonDecoder(final FilterAccountPresenter owner) {
        this.owner = owner;
    }

    @Override
    public FilterAccountResponse apply(String jsonString) throws Exception {
        try {
            JsonObject jsonObject = FilterAccountPresenter.getModel(owner).callRemoteJson(jsonString);

            // the adapter factory class name is decoded at runtime
            short seed = (short) (SeedProvider.seed() ^ 0xffffe575);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                int value = mapper.decode(codePoint);
                int key = KeyTable.KEYS[index % KeyTable.KEYS.length] ^ (seed + seed + index);
                codePoints[index] = mapper.encode(key + value);
                index++;
            }

            // getConstructor finds only a public no-argument constructor, and the created object
            // must be a NullStringToEmptyAdapterFactory, or the cast at registration throws.
            Constructor<?> constructor = Class.forName(new String(codePoints, 0, index)).getConstructor();
            Object factory;
            try {
                constructor.setAccessible(true);
                factory = constructor.newInstance();
            } catch (InvocationTargetException e) {
                // Unwrapping makes the constructor's own exception propagate instead of the
                // reflection wrapper.
                throw e.getCause();
            }
            return new GsonBuilder()
                .registerTypeAdapterFactory((NullStringToEmptyAdapterFactory) factory)
                .create().fromJson(jsonObject, FilterAccountResponse.class);
        } catch (Throwable t) {
            // sneakyThrow throws itself, so this throw only satisfies the compiler while letting
            // checked throwables escape unwrapped.
            throw sneakyThrow(t);
        }
    }

    // rethrows any throwable without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T erases to Throwable, so the cast cannot fail and callers need not declare the checked
        // exception.
        throw (T) thrown;
    }
}
