/*
 * Maps an encrypted response string to a TransferTransaction. It first decrypts the string to a
 * JsonObject with the owning ApiClient's cipher and configured key. It then parses that object
 * with a Gson instance that has a NullStringToEmptyAdapterFactory, created by reflection,
 * registered.
 */
package app.ui;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.functions.Function;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import kh.com.ucb.ebank.mobilebanking.framework.NullStringToEmptyAdapterFactory;

class JsonModelMapper2 implements Function<String, TransferTransaction> {
    final ApiClient owner;

    JsonModelMapper2(ApiClient apiClient) {
        this.owner = apiClient;
    }

    @Override
    public TransferTransaction apply(String data) throws Exception {
        try {
            // Decryption runs first, so a failure here is rethrown before any Gson setup.
            JsonObject json = owner.getCipher().decryptToJson(data, owner.getConfig().getKey());
            GsonBuilder builder = new GsonBuilder();

            // Both keys are XorSeed.value() XOR a constant, cut to 16 bits; -29697 is 0xffff8bff,
            // the same mask written in both forms.
            short key = (short) (XorSeed.value() ^ 0xfffffe00);
            int seed = XorSeed.value();
            Class<?> cls = Class.forName(MixedDecoder.decode("",
                    key, (short) ((seed | 0xffff8bff) & (~seed | ~-29697))));
            Class[] types = new Class[0];
            Object[] objArr = new Object[0];
            Constructor<?> constructor = cls.getConstructor(types);
            Object newInstance;
            try {
                constructor.setAccessible(true);
                newInstance = constructor.newInstance(objArr);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

            Gson gson = builder.registerTypeAdapterFactory((NullStringToEmptyAdapterFactory) newInstance)
                    .create();
            // Parses the already decrypted tree directly, with no string round-trip.
            return gson.fromJson(json, TransferTransaction.class);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
