package app.ui;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.functions.Function;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kh.com.ucb.ebank.mobilebanking.framework.NullStringToEmptyAdapterFactory;

/**
 * Rx mapping step that turns a string into a DescriptionResponse. It finds a service class and a
 * one-argument method by names decoded at run time, then calls that method on the ApiClient's
 * remote object with the string. The JsonObject it returns is parsed by a Gson instance that has a
 * NullStringToEmptyAdapterFactory registered, built reflectively. Any failure along the way,
 * including a result that is not a JsonObject, propagates unchecked.
 */
class RemoteJsonParser implements Function<String, DescriptionResponse> {
    final ApiClient apiClient;

    RemoteJsonParser(final ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    @Override
    public DescriptionResponse apply(String plain) throws Exception {
        try {
            RemoteService remote = ApiClient.getRemote(apiClient);
            int seed = KeySeed.nextInt();
            int seed1 = KeySeed.nextInt();
            Class<?> serviceClass = Class.forName(StringDecoder.decode("", (short) (~-19082 & seed | ~seed & ~0x4a89),
                    (short) (~-32349 & seed1 | ~seed1 & ~0x7e5c)));
            // One parameter slot, filled with the decoded type at the end of the loop below.
            Class[] paramTypes = new Class[1];
            int seed2 = SaltSeed.nextInt();
            short key = (short) ((seed2 | 0x3304) & (~seed2 | ~13060));
            int seed3 = SaltSeed.nextInt();
            short step = (short) (~3950 & seed3 | ~seed3 & 0xf6e);
            // Decodes the parameter type name.
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int pos = 0;
            while (cursor.hasNext()) {
                int ch = cursor.nextChar();
                CharCodec codec = CharCodec.forChar(ch);
                int value = codec.toValue(ch);
                short tableKey = KeyTable.keys[pos % KeyTable.keys.length];
                // The carry loop doubles key. The mask is (2*key + pos*step) XOR the table entry,
                // which cycles with pos, and it is added to the value. For example, key 3, step 2,
                // pos 1 and a table entry of 5 give a mask of (6 + 2) XOR 5 = 13.
                int sum = key;
                int carry = key;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                int offset = pos * step;
                int mixed = (sum & offset) + (sum | offset);
                int mask = (tableKey | mixed) & (~tableKey | ~mixed);
                codes[pos] = codec.fromValue((mask & value) + (mask | value));
                int inc = 1;
                while (inc != 0) {
                    int partial = pos ^ inc;
                    inc = (pos & inc) << 1;
                    pos = partial;
                }
            }
            paramTypes[0] = Class.forName(new String(codes, 0, pos));
            Object[] args = {plain};
            short key1 = (short) (MaskSeed.nextInt() ^ 0xffff86cc);
            int seed4 = MaskSeed.nextInt();
            short key2 = (short) ((seed4 | 0xffff878e) & (~seed4 | ~-30834));
            // Decodes the name of the remote method.
            int[] nameCodes = new int["".length()];
            StringCursor nameCursor = new StringCursor("");
            int namePos = 0;
            while (nameCursor.hasNext()) {
                int ch = nameCursor.nextChar();
                CharCodec codec = CharCodec.forChar(ch);
                int value = codec.toValue(ch);
                int sum = key1;
                int carry = namePos;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // Each code value becomes value - (key1 + namePos) - key2, and namePos then
                // advances by 1.
                nameCodes[namePos] = codec.fromValue(value - sum - key2);
                namePos = (namePos & 1) + (namePos | 1);
            }
            Method method = serviceClass.getMethod(new String(nameCodes, 0, namePos), paramTypes);
            Object result;
            try {
                method.setAccessible(true);
                // Called on the remote instance, with the input string as the only argument.
                result = method.invoke(remote, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The method's result must be a JsonObject; any other type throws ClassCastException
            // here.
            JsonObject object = (JsonObject) result;
            GsonBuilder builder = new GsonBuilder();
            int seed5 = ShiftSeed.nextInt();
            int seed6 = ShiftSeed.nextInt();
            Class<?> factoryClass = Class.forName(StringDecoderB.decodeShifted("",
                    (short) ((seed5 | 0x4fb2) & (~seed5 | ~20402)), (short) (~3947 & seed6 | ~seed6 & 0xf6b)));
            Class[] constructorTypes = new Class[0];
            Object[] constructorArgs = new Object[0];
            // Requires a public no-argument constructor; the instance must be a
            // NullStringToEmptyAdapterFactory, or the cast below fails.
            Constructor<?> constructor = factoryClass.getConstructor(constructorTypes);
            Object factory;
            try {
                constructor.setAccessible(true);
                factory = constructor.newInstance(constructorArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Gson parses straight from the JsonObject tree, with the factory registered before
            // create().
            return builder.registerTypeAdapterFactory((NullStringToEmptyAdapterFactory) factory).create()
                    .fromJson(object, DescriptionResponse.class);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so checked exceptions pass through without a throws clause; the
        // RuntimeException return type lets callers write "throw" before the call.
        throw (T) thrown;
    }
}
