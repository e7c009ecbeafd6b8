/*
 * Converts a raw response string to an AccountsResponse in three reflective steps. It resolves a
 * decoder class and a one-argument method by name, calls that method on the ApiClient's decoder to
 * get a JsonObject, and creates a NullStringToEmptyAdapterFactory by a looked-up class name. Gson,
 * with that factory registered, then binds the object. Class and method names come from shift
 * loops and helper decoders keyed by KeySeed, KeyXor and KeyShift. Any throwable escapes unchanged
 * through sneakyThrow.
 */
package app.ui;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.functions.Function;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kh.com.ucb.ebank.mobilebanking.framework.NullStringToEmptyAdapterFactory;

class ReflectiveResponseMapper implements Function<String, AccountsResponse> {
    final ApiClient outer;

    ReflectiveResponseMapper(final ApiClient outer) {
        this.outer = outer;
    }

    @Override
    public AccountsResponse apply(String data) throws Exception {
        try {
            // The decoder instance fetched here becomes the receiver of the reflective call
            // further down.
            ResponseDecoder decoder = ApiClient.getDecoder(outer);
            short key = (short) (KeySeed.get() ^ 0x2e4c);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int value = mapper.toIndex(codePoint);
                // sum starts at key + position, since (a & b) + (a | b) equals a + b; the carry
                // loop then adds value. Key 5, position 1 and value 60 give 66.
                int sum = (key & length) + (key | length);
                while (value != 0) {
                    int partial = sum ^ value;
                    value = (sum & value) << 1;
                    sum = partial;
                }
                codes[length] = mapper.fromIndex(sum);
                // Adds one to length through XOR and carry; the result also indexes the next code.
                int carry = 1;
                while (carry != 0) {
                    int partial = length ^ carry;
                    carry = (length & carry) << 1;
                    length = partial;
                }
            }
            Class<?> decoderClass = Class.forName(new String(codes, 0, length));
            // The method sought takes exactly one parameter, and its type is resolved by name on
            // the following lines.
            Class[] parameterTypes = new Class[1];
            int typeSeed = KeyXor.get();
            parameterTypes[0] = Class.forName(PairKeyDecoder.decode("", (short) (~29557 & typeSeed | ~typeSeed & 0x7375),
                    (short) (KeyXor.get() ^ 0x370f)));
            Object[] arguments = {data};
            int offsetSeed = KeyShift.get();
            // Both shorts reduce to XOR of the KeyShift value with a fixed constant, since (s | k)
            // & (~s | ~k) equals s ^ k.
            short offset = (short) ((offsetSeed | 0xffff9201) & (~offsetSeed | ~-28159));
            int subtrahendSeed = KeyShift.get();
            short subtrahend = (short) ((subtrahendSeed | 0xfffff0b6) & (~subtrahendSeed | ~-3914));
            int[] nameCodes = new int["".length()];
            CodePointReader nameReader = new CodePointReader("");
            int nameLength = 0;
            while (nameReader.hasNext()) {
                int codePoint = nameReader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int value = mapper.toIndex(codePoint);
                int shifted = offset + nameLength;
                // Each code becomes value + offset + position - subtrahend; value 40, offset 9,
                // position 3 and subtrahend 2 give 50.
                nameCodes[nameLength] = mapper.fromIndex((shifted & value) + (shifted | value) - subtrahend);
                nameLength++;
            }
            // getMethod matches only public methods, inherited ones included, with that single
            // parameter type.
            Method decodeMethod = decoderClass.getMethod(new String(nameCodes, 0, nameLength), parameterTypes);
            Object result;
            try {
                decodeMethod.setAccessible(true);
                // Invoked on the decoder instance with the raw string as its only argument; the
                // result must be a JsonObject or the cast below fails.
                result = decodeMethod.invoke(decoder, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            JsonObject decrypted = (JsonObject) result;
            GsonBuilder gsonBuilder = new GsonBuilder();
            Class<?> adapterClass = Class.forName(StringDecoder.decodeString("",
                    (short) (KeyShift.get() ^ 0xffffbafa)));
            Class[] constructorTypes = new Class[0];
            Object[] constructorArguments = new Object[0];
            // The adapter class needs a public no-argument constructor.
            Constructor<?> constructor = adapterClass.getConstructor(constructorTypes);
            Object adapterObject;
            try {
                constructor.setAccessible(true);
                adapterObject = constructor.newInstance(constructorArguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            NullStringToEmptyAdapterFactory adapter = (NullStringToEmptyAdapterFactory) adapterObject;
            // A new builder per call scopes the factory to this parse only.
            return gsonBuilder.registerTypeAdapterFactory(adapter).create().fromJson(decrypted, AccountsResponse.class);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
