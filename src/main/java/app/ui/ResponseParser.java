/*
 * Maps a JSON string to a DescriptionResponse as an RxJava Function. The repository first turns
 * the string into a JsonObject. A class whose name is decoded at runtime is then instantiated
 * through its public no-argument constructor, cast to NullStringToEmptyAdapterFactory and
 * registered on a new Gson, which parses that object. Any failure, checked or not, is rethrown
 * unchanged from apply.
 */
package app.ui;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.functions.Function;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import kh.com.ucb.ebank.mobilebanking.framework.NullStringToEmptyAdapterFactory;

class ResponseParser implements Function<String, DescriptionResponse> {
    final FavoriteAccountRepository parser;

    ResponseParser(final FavoriteAccountRepository parser) {
        this.parser = parser;
    }

    @Override
    public DescriptionResponse apply(String data) throws Exception {
        try {
            JsonObject encrypt = this.parser.invokeJsonObjectMethod(data);
            // Decodes the adapter factory class name
            int seed = RandomSource3.nextInt3();
            // (s | c) & (~s | ~c) equals s ^ c, so the key is the seed XORed with a constant, cut
            // to 16 bits.
            short key = (short) ((seed | 0xfffff1e8) & (~seed | ~-3608));
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                // Each code point is shifted back by the key plus its index, e.g. key 3 at index 2
                // subtracts 5; index also ends as the decoded length.
                codePoints[index] = mapper.fromOffset(mapper.toOffset(codePoint) - (key + index));
                index++;
            }
            Class<?> cls;
            cls = Class.forName(new String(codePoints, 0, index));
            Class[] parameterClasses = new Class[0];
            Object[] parameterValues = new Object[0];
            Constructor<?> constructor = cls.getConstructor(parameterClasses);
            Object instance;
            try {
                constructor.setAccessible(true);
                instance = constructor.newInstance(parameterValues);
            } catch (InvocationTargetException e) {
                // Unwraps a constructor failure so that its real cause is rethrown.
                throw e.getCause();
            }
            NullStringToEmptyAdapterFactory defaultRetrofitServiceEncryptGson = (NullStringToEmptyAdapterFactory) instance;
            Gson gson = new GsonBuilder().registerTypeAdapterFactory(defaultRetrofitServiceEncryptGson).create();
            return gson.fromJson(encrypt, DescriptionResponse.class);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
