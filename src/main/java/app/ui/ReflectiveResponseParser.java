/*
 * Rx mapping function that turns a string into a ReflectiveResponse. It gets a TransferApi from
 * ApiClient and decodes a class name, a single parameter type name and a method name. It then
 * invokes that method on the service with the string and casts the result to a JsonObject. Gson,
 * configured with a reflectively created NullStringToEmptyAdapterFactory, maps the object onto
 * ReflectiveResponse. Every failure, including a wrapped reflection cause, is rethrown unchanged.
 */
package app.ui;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.functions.Function;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kh.com.ucb.ebank.mobilebanking.framework.NullStringToEmptyAdapterFactory;

class ReflectiveResponseParser implements Function<String, ReflectiveResponse> {
    final ApiClient owner;

    ReflectiveResponseParser(final ApiClient owner) {
        this.owner = owner;
    }

    @Override
    public ReflectiveResponse apply(String s) throws Exception {
        try {
            final TransferApi service = ApiClient.getTransferApi(owner);
            final Class<?> serviceClass = Class.forName(StringCodec.decode("", (short) (BitMixer.getSeedInt() ^ 0xffff99ca)));

            // the parameter type name is decoded character by character
            final int paramSeed = RandomSource3.nextInt3();
            // The key mixes the random seed with a fixed mask; together with the offset below, it
            // feeds the per-character shift.
            final short paramKey = (short) (~-31206 & paramSeed | ~paramSeed & ~0x79e5);
            final short paramOffset = (short) (RandomSource3.nextInt3() ^ 0xffffcbe5);
            // The buffer is sized from the encoded text, and the loop writes one entry for each
            // character the cursor yields.
            final int[] paramTypeChars = new int["".length()];
            final CharCursor paramTypeCursor = new CharCursor("");
            int paramTypeLength = 0;
            while (paramTypeCursor.hasNext()) {
                final int ch = paramTypeCursor.next();
                final GlyphMap map = GlyphMap.forChar(ch);
                // Each output character is map.charOf(key + position + code of the input +
                // offset), so the shift grows along the string; at position 2 with key k, offset o
                // and code c it is charOf(k + 2 + c + o).
                paramTypeChars[paramTypeLength] = map.charOf(paramKey + paramTypeLength + map.codeOf(ch) + paramOffset);
                paramTypeLength++;
            }
            // Exactly one parameter type, so getMethod finds a one-argument method and invoke
            // passes s as that argument.
            final Class<?>[] parameterTypes = {Class.forName(new String(paramTypeChars, 0, paramTypeLength))};

            final int methodSeedA = RandomSource.nextInt();
            final int methodSeedB = RandomSource.nextInt();
            final Method method = serviceClass.getMethod(StringCodec.decodePair("",
                            (short) (~-23579 & methodSeedA | ~methodSeedA & ~0x5c1a),
                            (short) (~-8392 & methodSeedB | ~methodSeedB & ~0x20c7)),
                    parameterTypes);
            final Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(service, s);
            } catch (InvocationTargetException e) {
                // Rethrows the invoked method's own exception instead of the reflection wrapper.
                throw e.getCause();
            }
            // Throws ClassCastException if the invoked method returns something other than a
            // JsonObject.
            final JsonObject jsonObject = (JsonObject) result;
            final GsonBuilder gsonBuilder = new GsonBuilder();

            // the adapter factory class name is decoded the same way
            final int factorySeed = BitMixer.getSeedInt();
            final short factoryKey = (short) ((factorySeed | 0xffffb8cd) & (~factorySeed | ~-18227));
            final int[] factoryChars = new int["".length()];
            final CharCursor factoryCursor = new CharCursor("");
            int factoryLength = 0;
            while (factoryCursor.hasNext()) {
                final int ch = factoryCursor.next();
                final GlyphMap map = GlyphMap.forChar(ch);
                final int code = map.codeOf(ch);
                // Same position-based shift as the parameter type name, but with no separate
                // offset term.
                factoryChars[factoryLength] = map.charOf(factoryKey + factoryLength + code);
                factoryLength++;
            }
            final Constructor<?> constructor = Class.forName(new String(factoryChars, 0, factoryLength))
                    .getConstructor(new Class[0]);
            final Object factory;
            try {
                constructor.setAccessible(true);
                factory = constructor.newInstance(new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            final NullStringToEmptyAdapterFactory emptyAdapterFactory = (NullStringToEmptyAdapterFactory) factory;
            gsonBuilder.registerTypeAdapterFactory(emptyAdapterFactory);
            return gsonBuilder.create().fromJson(jsonObject, ReflectiveResponse.class);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
