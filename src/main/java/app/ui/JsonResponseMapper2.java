/*
 * Maps an incoming QR string to a QrScanResponse. The presenter's model parses it into a
 * JsonObject. A NullStringToEmptyAdapterFactory is then built reflectively from a class name that
 * a shift loop produces. Gson, with that factory registered, binds the object. Any throwable,
 * checked or not, escapes unchanged through sneakyThrow.
 */
package app.ui;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.functions.Function;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import kh.com.ucb.ebank.mobilebanking.framework.NullStringToEmptyAdapterFactory;

class JsonResponseMapper2 implements Function<String, QrScanResponse> {

    final QrPresenter outer;

    JsonResponseMapper2(final QrPresenter outer) {
        this.outer = outer;
    }

    @Override
    public QrScanResponse apply(String encrypted) throws Exception {
        try {
            JsonObject decrypted = outer.model.parseQrJson(encrypted);
            GsonBuilder builder = new GsonBuilder();
            // The key is KeyXor's value XOR a fixed constant, truncated to 16 bits.
            short key = (short) (KeyXor.get() ^ 0x19a3);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                // (key & length) + (key | length) equals key + length, so each code point drops by
                // key + position; value 120 with key 7 at position 2 gives 111.
                codes[length] = mapper.fromIndex(mapper.toIndex(codePoint) - ((key & length) + (key | length)));
                // Adds one to length through XOR and carry; the result also indexes the next code.
                int carry = 1;
                while (carry != 0) {
                    int partial = length ^ carry;
                    carry = (length & carry) << 1;
                    length = partial;
                }
            }
            Class<?> adapterClass = Class.forName(new String(codes, 0, length));
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            // getConstructor finds only a public no-argument constructor; otherwise
            // NoSuchMethodException escapes.
            Constructor<?> constructor = adapterClass.getConstructor(parameterTypes);
            Object adapterObject;
            try {
                constructor.setAccessible(true);
                adapterObject = constructor.newInstance(arguments);
            } catch (InvocationTargetException e) {
                // Unwraps so the constructor's own exception reaches the caller.
                throw e.getCause();
            }
            // A fresh builder per call keeps the factory registration local to this parse; an
            // instance of another type fails the cast with ClassCastException.
            return builder.registerTypeAdapterFactory((NullStringToEmptyAdapterFactory) adapterObject).create()
                    .fromJson(decrypted, QrScanResponse.class);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
