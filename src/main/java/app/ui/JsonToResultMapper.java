/*
 * Turns a plain JSON string into an AccountsResponse: the presenter's model parses it into a
 * JsonObject, and Gson, given a NullStringToEmptyAdapterFactory created by reflection, binds that
 * object. Failures leave apply through rethrow, so the stream sees the original exception.
 */
package app.ui;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.functions.Function;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import kh.com.ucb.ebank.mobilebanking.framework.NullStringToEmptyAdapterFactory;

class JsonToResultMapper implements Function<String, AccountsResponse> {
    final FileListPresenter parser;

    JsonToResultMapper(FileListPresenter parser) {
        this.parser = parser;
    }

    @Override
    public AccountsResponse apply(String plain) throws Exception {
        try {
            JsonObject response = FileListPresenter.getModel(parser).parseJson(plain);
            GsonBuilder builder = new GsonBuilder();
            // factory class name is decoded at runtime
            short base = (short) (KeyShift.get() ^ 0xbd2);
            short step = (short) (KeyShift.get() ^ 0x653e);
            int[] chars = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                // Multiplication binds before XOR: at position 3 with step 2, base is XORed with 6
                // before the code value is added.
                chars[index] = codec.toChar((base ^ index * step) + value);
                index++;
            }
            // getConstructor finds only a public no-argument constructor; any other shape throws
            // NoSuchMethodException.
            Constructor<?> constructor = Class.forName(new String(chars, 0, index)).getConstructor();
            Object factory;
            try {
                constructor.setAccessible(true);
                factory = constructor.newInstance();
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The cast fails with ClassCastException when the named class is not that factory; a
            // new Gson is built on every call.
            return builder.registerTypeAdapterFactory((NullStringToEmptyAdapterFactory) factory)
                    .create().fromJson(response, AccountsResponse.class);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
