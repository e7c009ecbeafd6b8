/*
 * Maps a raw string to a TransferFeeResponse as an RxJava mapping step. It takes the API object
 * that ApiClient.getApi returns for the owner and finds a class, a parameter type and a method
 * name at run time, each built from a key-derived code sequence. It calls that method with the
 * input string and parses the JsonObject it returns with Gson. The Gson instance carries a type
 * adapter factory that is also loaded and constructed reflectively. Any failure, checked or not,
 * leaves apply through sneakyThrow without wrapping.
 */
package app.ui;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.functions.Function;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kh.com.ucb.ebank.mobilebanking.framework.NullStringToEmptyAdapterFactory;

class JsonResponseMapper4 implements Function<String, TransferFeeResponse> {

    /**
     * The ApiClient whose API object each apply call looks up; it is fixed at construction.
     */
    final ApiClient owner;

    JsonResponseMapper4(ApiClient owner) {
        this.owner = owner;
    }

    @Override
    public TransferFeeResponse apply(String data) throws Exception {
        try {
            TransferApi2 transferApi = ApiClient.getApi(owner);

            // Resolve the API type, its parameter type and the method name reflectively
            short typeKey = (short) (SeedSource.nextInt() ^ 0xffffb03e);
            // The literal's char length is an upper bound on its code point count, because a
            // surrogate pair yields one point from two chars. typeLength counts the slots actually
            // filled and is the length used for the String.
            int[] typeCodes = new int["".length()];
            CodePointIterator typeIt = new CodePointIterator("");
            int typeLength = 0;
            while (typeIt.hasNext()) {
                int c = typeIt.nextChar();
                CharCodec codec = CharCodec.forCode(c);
                typeCodes[typeLength] = codec.transform(codec.computeShift(c) - (typeKey + typeKey + typeKey + typeLength));
                typeLength++;
            }
            Class<?> apiClass = Class.forName(new String(typeCodes, 0, typeLength));

            short parameterKey = (short) (SeedSource.nextInt() ^ 0xffffebd4);
            int[] parameterCodes = new int["".length()];
            CodePointIterator parameterIt = new CodePointIterator("");
            int parameterLength = 0;
            while (parameterIt.hasNext()) {
                int c = parameterIt.nextChar();
                CharCodec codec = CharCodec.forCode(c);
                // The parameter type name uses key plus position as its offset, unlike the tripled
                // key used for the type name.
                parameterCodes[parameterLength] = codec.transform(codec.computeShift(c) - (parameterKey + parameterLength));
                parameterLength++;
            }
            Class<?> parameterType = Class.forName(new String(parameterCodes, 0, parameterLength));

            short nameKey = (short) (KeySeed.nextInt() ^ 0x88f);
            int[] nameCodes = new int["".length()];
            CodePointIterator nameIt = new CodePointIterator("");
            int nameLength = 0;
            while (nameIt.hasNext()) {
                int c = nameIt.nextChar();
                CharCodec codec = CharCodec.forCode(c);
                // The method name uses position XOR key, so the offset does not grow evenly with
                // position.
                nameCodes[nameLength] = codec.transform(codec.computeShift(c) - (nameLength ^ nameKey));
                nameLength++;
            }
            // getMethod finds only public methods, inherited ones included, and the single
            // parameter type must match exactly, or NoSuchMethodException is raised.
            Method method = apiClass.getMethod(new String(nameCodes, 0, nameLength), parameterType);
            Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(transferApi, data);
            } catch (InvocationTargetException e) {
                // Unwrapping passes on the exception the API method itself threw rather than the
                // reflection wrapper around it.
                throw e.getCause();
            }
            // The invoked method must return a JsonObject. Any other type raises
            // ClassCastException, which leaves through sneakyThrow like every other failure.
            JsonObject jsonObject = (JsonObject) result;
            GsonBuilder builder = new GsonBuilder();
            // The factory class name is decoded with a seeded key. The class needs a public
            // no-argument constructor for getConstructor to succeed.
            Class<?> factoryClass = Class.forName(StringDecoderB.decodeWithSeed("",
                    (short) (SeedProviderC.nextInt() ^ -32751)));
            Constructor<?> constructor = factoryClass.getConstructor();
            Object factory;
            try {
                constructor.setAccessible(true);
                factory = constructor.newInstance();
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The reflectively built factory must be a NullStringToEmptyAdapterFactory or a
            // subtype, or this cast fails before Gson parses anything.
            return builder
                    .registerTypeAdapterFactory((NullStringToEmptyAdapterFactory) factory)
                    .create()
                    .fromJson(jsonObject, TransferFeeResponse.class);
        } catch (Throwable thrown) {
            // Catching Throwable covers Errors and the causes rethrown above, and passes each on
            // as the same object.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as it is. The
        // RuntimeException return type exists only so callers can write throw before the call.
        throw (T) thrown;
    }
}
