package app.ui;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.functions.Function;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import kh.com.ucb.ebank.mobilebanking.framework.NullStringToEmptyAdapterFactory;

/**
 * Maps a JSON string to a JsonModel as one step of an RxJava chain. apply passes the string to the
 * presenter's delegate to get a JsonObject, then decodes a class name at runtime and creates an
 * instance of that class through its public no-argument constructor. It registers the instance as
 * a Gson type adapter factory and deserializes the JsonObject into JsonModel. Any Throwable is
 * rethrown unchanged through sneakyThrow.
 */
class JsonModelMapper implements Function<String, JsonModel> {
    final ReflectivePresenter presenter;

    JsonModelMapper(final ReflectivePresenter reflectivePresenter) {
        this.presenter = reflectivePresenter;
    }

    @Override
    public JsonModel apply(String jsonString) throws Exception {
        try {
            JsonObject jsonObject = this.presenter.delegate.encryptPayload(jsonString);
            GsonBuilder builder = new GsonBuilder();
            short key = (short) (SecureRandomSource.nextInt2() ^ 0x25af);
            // decode the adapter factory class name
            int[] codePoints = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.nextCodePoint();
                CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                int shifted = strategy.computeShift(codePoint);
                // The carry loop adds addend to doubled, so doubled ends as 2 * key; for key 6,
                // the first pass gives partial 0 with carry 12, and the next gives 12.
                int doubled = key;
                int addend = key;
                while (addend != 0) {
                    int partial = doubled ^ addend;
                    addend = (doubled & addend) << 1;
                    doubled = partial;
                }
                // The key for position i is 2 * key + i, added to shifted through (a & b) + (a |
                // b), which equals a + b.
                int mixed = doubled + index;
                codePoints[index] = strategy.transform((mixed & shifted) + (mixed | shifted));
                index = (index & 1) + (index | 1);
            }
            Class<?> factoryClass = Class.forName(new String(codePoints, 0, index));
            Class<?>[] parameterTypes = new Class<?>[0];
            Object[] arguments = new Object[0];
            // getConstructor finds only public constructors and throws NoSuchMethodException when
            // the class has no public no-argument one.
            Constructor<?> constructor = factoryClass.getConstructor(parameterTypes);
            Object factory;
            try {
                constructor.setAccessible(true);
                factory = constructor.newInstance(arguments);
            } catch (InvocationTargetException e) {
                // Unwraps the reflection wrapper so callers see the exception the constructor
                // itself threw.
                throw e.getCause();
            }
            // The cast throws ClassCastException if the loaded class is not a
            // NullStringToEmptyAdapterFactory.
            return builder.registerTypeAdapterFactory((NullStringToEmptyAdapterFactory) factory).create()
                    .fromJson(jsonObject, JsonModel.class);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, which lets a checked Throwable be thrown
     * without being declared. It never returns normally; the return type exists only so callers
     * can write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
