/*
 * Turns a server response into a TransferRequest. The owner's service and config are fetched
 * first, and the response is exchanged with the config's session key to get a JsonObject. A Gson
 * instance is then built with a type adapter factory whose class is loaded by name and created
 * through its no-argument constructor. Finally the JSON is deserialized with that Gson instance.
 */
package app.ui;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.functions.Function;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import kh.com.ucb.ebank.mobilebanking.framework.NullStringToEmptyAdapterFactory;

class DecryptedResponseMapper implements Function<String, TransferRequest> {
    final ApiClient owner;

    DecryptedResponseMapper(final ApiClient owner) {
        this.owner = owner;
    }

    @Override
    public TransferRequest apply(String encryptedResponse) throws Exception {
        app.ui.FullApiService fullApiService = ApiClient.getRequestService(owner);
        Config config = ApiClient.getConfig(owner);
        // The session key comes from the owner's config, so that config must already hold the
        // current key when this mapper runs.
        JsonObject responseJson = fullApiService.exchangeEncrypted(encryptedResponse, config.getSessionKey());
        GsonBuilder gsonBuilder = new GsonBuilder();
        int i = SeedGenerator.getSeedInt();
        // i2 equals i XOR 18909 and is the base key for every character.
        short i2 = (short) (~18909 & i | ~i & 18909);
        // Decodes the class name of the adapter factory to register
        StringCursor stringCursor = new StringCursor("");
        int[] iArr = new int[""
                .length()];
        int i3 = 0;
        while (stringCursor.hasNext()) {
            int cp = stringCursor.nextChar();
            CodeStrategy platformAlgorithm = CodeStrategy.forCode(cp);
            int m = platformAlgorithm.computeShift(cp);
            // The per-character key is i3 XOR i2, so it changes with each output position.
            iArr[i3] = platformAlgorithm.transform(m - (~i3 & i2 | ~i2 & i3));
            int i13 = 1;
            // This carry loop adds 1 to i3 without using +. For example, 3 becomes 2 with carry 2,
            // then 0 with carry 4, then 4 with carry 0.
            while (i13 != 0) {
                int i4 = i3 ^ i13;
                i13 = (i3 & i13) << 1;
                i3 = i4;
            }
        }
        // i3 now equals the number of characters decoded.
        Class<?> adapterClass = Class.forName(new String(iArr, 0, i3));
        Class[] parameterTypes = {};
        Object[] arguments = {};
        Constructor ctor = adapterClass.getConstructor(parameterTypes);
        NullStringToEmptyAdapterFactory adapter = null;
        try {
            ctor.setAccessible(true);
            adapter = (NullStringToEmptyAdapterFactory) ctor.newInstance(arguments);
        } catch (InvocationTargetException e) {
            throw rethrow(e.getCause());
        }
        // The factory must be registered before create(), because the built Gson cannot be changed
        // afterwards.
        Gson gson = gsonBuilder.registerTypeAdapterFactory(adapter).create();
        return gson.fromJson(responseJson, TransferRequest.class);
    }

    // Rethrows the constructor's own exception unchanged, checked or not
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
