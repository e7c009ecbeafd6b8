/*
 * Turns a plain statement string into a list of statement details for the presenter's Rx chain.
 * The presenter's model loads the statement as a JsonObject, using the token store from the
 * service locator. A Gson built with a reflectively created adapter factory then maps that JSON to
 * a StatementDateResponse, and the presenter appends details from it to a new list. Any throwable
 * is rethrown unchecked, so it surfaces as the function's error.
 */
package app.ui;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.functions.Function;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import kh.com.ucb.ebank.mobilebanking.framework.NullStringToEmptyAdapterFactory;

class JsonListParser implements Function<String, List<StatementDetail2>> {
    final StatementPresenter outer;

    JsonListParser(final StatementPresenter outer) {
        this.outer = outer;
    }

    @Override
    public List<StatementDetail2> apply(String plain) throws Exception {
        try {
            JsonObject parsed = StatementPresenter.modelOf(this.outer)
                    .loadStatement((TokenStore)
                            ServiceLocator.create(ServiceKeys.TOKEN_STORE), plain);

            GsonBuilder builder = new GsonBuilder();

            // Resolves the adapter factory class reflectively from an encoded name
            short offset = (short) (StringKey.get() ^ 0xffffcfc7);
            // The two keys are StringKey XORed with fixed masks. Together with each position, they
            // drive the per-code-point transform below.
            short shift = (short) (StringKey.get() ^ 0xffffebfb);
            int[] codePoints = new int[""
                    .length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int decoded = codec.toInt(codePoint);
                int sum = offset + index;
                // Because (a & b) + (a | b) equals a + b, the stored value is the codec's int plus
                // offset plus index minus shift, converted back through the same codec.
                codePoints[index] = codec.fromInt((sum & decoded) + (sum | decoded) - shift);
                index++;
            }
            // The built text is used as a fully qualified class name; Class.forName throws
            // ClassNotFoundException if no such class is loadable.
            Class<?> factoryClass = Class.forName(new String(codePoints, 0, index));
            Class<?>[] parameterTypes = new Class<?>[0];
            Object[] arguments = new Object[0];
            // getConstructor with an empty type array finds only a public no-argument constructor,
            // and throws NoSuchMethodException otherwise.
            Constructor<?> constructor = factoryClass.getConstructor(parameterTypes);
            Object factory;
            try {
                constructor.setAccessible(true);
                factory = constructor.newInstance(arguments);
            } catch (InvocationTargetException e) {
                // Unwraps the wrapper so callers see the exception the constructor itself threw.
                throw e.getCause();
            }

            // The created object must be a NullStringToEmptyAdapterFactory or the cast throws
            // ClassCastException. It is registered before create(), so the built Gson uses it
            // while mapping parsed.
            StatementDateResponse response = builder.registerTypeAdapterFactory((NullStringToEmptyAdapterFactory) factory)
                    .create()
                    .fromJson(parsed, StatementDateResponse.class);
            List<StatementDetail2> details = new ArrayList<>();
            // The presenter fills details from the response; an empty list is returned as is.
            StatementPresenter.invokeAppendDetails(this.outer, details, response);
            return details;
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
