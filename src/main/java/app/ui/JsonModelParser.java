/*
 * Maps a request string to a CheckECollectResponse for CollectAccountPresenter as an RxJava
 * function. apply passes the string to the owner's delegate to get a JsonObject. It then builds a
 * Gson whose type-adapter factory is loaded by a class name assembled at run time, and
 * deserializes the object with it.
 */
package app.ui;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.functions.Function;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import kh.com.ucb.ebank.mobilebanking.framework.NullStringToEmptyAdapterFactory;

class JsonModelParser implements Function<String, CheckECollectResponse> {

    final CollectAccountPresenter owner;

    JsonModelParser(CollectAccountPresenter prenseter) {
        this.owner = prenseter;
    }

    @Override
    public CheckECollectResponse apply(String str) throws Exception {
        JsonObject decrypted = owner.delegate.callRemoteJson(str);

        GsonBuilder builder = new GsonBuilder();
        // A fresh random seed on each call feeds the per-character key.
        int seed = RandomSource3.nextInt3();

        // Decodes the adapter factory class name and instantiates it reflectively
        short key = (short) (~-17689 & seed | ~seed & ~0x4518);
        // One code slot per character of the source text.
        int[] codes = new int[""
                .length()];
        StringCursor cursor = new StringCursor("");

        int length;
        for (length = 0; cursor.hasNext(); ++length) {
            int code = cursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(code);
            int shifted = strategy.computeShift(code);
            int offset = key + key + key;
            // (offset & length) + (offset | length) equals offset + length, so the character at
            // index i is shifted by 3 * key + i before strategy.transform.
            codes[length] = strategy.transform(shifted - ((offset & length) + (offset | length)));
        }

        // Class.forName throws if the assembled name matches no class. apply declares Exception,
        // so the failure reaches the Rx chain as an error.
        Class<?> factoryClass = Class.forName(new String(codes, 0, length));
        Class[] parameterTypes = new Class[0];
        Object[] arguments = new Object[0];
        Constructor<?> constructor = factoryClass.getConstructor(parameterTypes);
        Object factory;

        try {
            constructor.setAccessible(true);
            factory = constructor.newInstance(arguments);
        } catch (InvocationTargetException e) {
            // The constructor's own exception is rethrown unwrapped.
            throw rethrow(e.getCause());
        }

        // The cast throws ClassCastException unless the loaded class is a
        // NullStringToEmptyAdapterFactory.
        Gson gson = builder.registerTypeAdapterFactory((NullStringToEmptyAdapterFactory) factory).create();
        return gson.fromJson(decrypted, CheckECollectResponse.class);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
