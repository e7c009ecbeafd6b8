/*
 * Sends a keep-login request built from the device's data. The request is serialized to JSON,
 * encrypted by a payload encryptor constructed around the crypto service, and sent through the API
 * client together with the request token. keepLogin starts the chain on the IO scheduler and
 * switches to the main thread. It then parses the reply as an EncryptedApiResponse and hands it to
 * ResponseObserver7 with the caller's callback. Each class, constructor and method on the request
 * path is found by a name rebuilt at run time from seeded keys and invoked by reflection, and any
 * failure is rethrown unchecked.
 */
package app.ui;

import com.google.gson.GsonBuilder;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import com.miterio.a.crypto.PayloadEncryptor;

import kh.com.ucb.ebank.mobilebanking.data.KeepLoginRequest;

/**
 * Handles the "Keep Login" flow.
 */
class KeepLoginPresenter extends BaseApi {

    /**
     * Replaced by a new encryptor on each keepLoginCall, so it holds the one from the latest
     * request.
     */
    private PayloadEncryptor payloadEncryptor;

    public KeepLoginPresenter(ApiHelper apiHelper) {
        super(apiHelper);
    }

    /**
     * Builds the keep-login request off the main thread and delivers the parsed
     * response to the callback.
     */
    void keepLogin(final BooleanCallback2 callBack) {
        // just(0) only triggers flatMap and its value is ignored, so the request is built when the
        // chain is subscribed; subscribeOn(io) runs that build and the call off the main thread,
        // and observeOn moves parsing and the callback onto it.
        Observable.just(0).flatMap(new Function<Integer, ObservableSource<String>>() {
            @Override
            public ObservableSource<String> apply(Integer ix) throws Throwable {
                // The Integer argument is not used.
                return openKeepLogin(ix);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(parseResponse(EncryptedApiResponse.class)).subscribe(new ResponseObserver7(this, callBack));
    }

    private ObservableSource<String> openKeepLogin(Integer integer) throws Throwable {
        return keepLoginCall();
    }

    /**
     * Serializes a keep-login request from the device data, passes it through the
     * payload encryptor and sends it together with the request token.
     */
    private Observable<String> keepLoginCall() throws Exception {
        try {
            int seed = AlphaSeed.get();
            // A static getter on a class resolved by name supplies the DeviceInfo; it is invoked
            // with a null receiver, so it must be static.
            Class<?> deviceSource = Class.forName(ClassNameCipher.decode("", (short) (~-7854 & seed | ~seed & ~0x1ead)));
            Class[] noParams = new Class[0];
            Object[] noArgs = new Object[0];
            int seed1 = BetaSeed.get();
            Method deviceGetter = deviceSource.getDeclaredMethod(MethodNameCipher.decode("", (short) ((seed1 | 0x536c) & (~seed1 | ~21356)),
                    (short) (BetaSeed.get() ^ 0x69d3)), noParams);
            Object device;
            try {
                deviceGetter.setAccessible(true);
                device = deviceGetter.invoke(null, noArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            DeviceInfo deviceInfo = (DeviceInfo) device;
            KeepLoginRequest request = new KeepLoginRequest(deviceInfo);
            // disableHtmlEscaping leaves characters such as <, > and = as they are instead of
            // Gson's default unicode escapes before the JSON is encrypted.
            String json = new GsonBuilder().disableHtmlEscaping().create().toJson(request);
            // Crypto service from the singleton factory; it becomes the only constructor argument
            // of the encryptor built below.
            ConfigFactory cryptoService = (ConfigFactory) ReflectiveSingletonFactory.create(ServiceKeys.cryptoService);
            short key1 = (short) (GammaSeed.get() ^ 0xfffffe57);
            short offset1 = (short) (GammaSeed.get() ^ 0xffff8c9a);
            int[] encryptorName = new int["".length()];
            CharCursor cursor1 = new CharCursor("");
            int n1 = 0;
            while (cursor1.hasNext()) {
                int ch = cursor1.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.decode(ch);
                // shift = key1 + n1 by the (a & b) + (a | b) = a + b identity, so each character
                // becomes code + key1 + n1 - offset1.
                int shift = (key1 & n1) + (key1 | n1);
                encryptorName[n1] = codec.encode((shift & code) + (shift | code) - offset1);
                n1++;
            }
            Class<?> encryptorCls = Class.forName(new String(encryptorName, 0, n1));
            Class[] ctorParams = new Class[1];
            int seed2 = DeltaSeed.get();
            short key2 = (short) ((seed2 | 0xffff8072) & (~seed2 | ~-32654));
            int[] serviceTypeName = new int["".length()];
            CharCursor cursor2 = new CharCursor("");
            int n2 = 0;
            while (cursor2.hasNext()) {
                int ch = cursor2.next();
                CharCodec codec = CharCodec.forChar(ch);
                // Each character is raised by 3 * key2 plus its position.
                serviceTypeName[n2] = codec.encode(key2 + key2 + key2 + n2 + codec.decode(ch));
                n2++;
            }
            ctorParams[0] = Class.forName(new String(serviceTypeName, 0, n2));
            Object[] ctorArgs = {cryptoService};
            // getConstructor requires a public constructor whose single parameter type exactly
            // matches the class resolved above.
            Constructor<?> constructor = encryptorCls.getConstructor(ctorParams);
            Object encryptor;
            try {
                constructor.setAccessible(true);
                encryptor = constructor.newInstance(ctorArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The field is overwritten here, and the local copy is what the encrypt call below is
            // invoked on.
            payloadEncryptor = (PayloadEncryptor) encryptor;
            PayloadEncryptor currentEncryptor = payloadEncryptor;
            int seed3 = GammaSeed.get();
            short key3 = (short) (~-16545 & seed3 | ~seed3 & ~0x40a0);
            int[] encryptorTypeName = new int["".length()];
            CharCursor cursor3 = new CharCursor("");
            int n3 = 0;
            while (cursor3.hasNext()) {
                int ch = cursor3.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.decode(ch);
                short mask = KeyTable.KEYS[n3 % KeyTable.KEYS.length];
                int shift = (key3 & n3) + (key3 | n3);
                // (mask | shift) & (~mask | ~shift) is mask XOR shift, where mask cycles through
                // KeyTable.KEYS by position and shift is key3 + n3.
                encryptorTypeName[n3] = codec.encode(code - ((mask | shift) & (~mask | ~shift)));
                n3 = (n3 & 1) + (n3 | 1);
            }
            Class<?> encryptorType = Class.forName(new String(encryptorTypeName, 0, n3));
            Class[] encryptParams = new Class[1];
            int seed4 = AlphaSeed.get();
            // Parameter type of the encrypt method, resolved from a decoded name; the JSON string
            // is its only argument.
            encryptParams[0] = Class.forName(KeyTable.decodeName("", (short) ((seed4 | 0xffff8c9a) & (~seed4 | ~-29542))));
            Object[] encryptArgs = {json};
            int seed5 = EpsilonSeed.get();
            short key5 = (short) (~-2807 & seed5 | ~seed5 & ~0xaf6);
            int[] encryptName = new int["".length()];
            CharCursor cursor4 = new CharCursor("");
            int n4 = 0;
            while (cursor4.hasNext()) {
                int ch = cursor4.next();
                CharCodec codec = CharCodec.forChar(ch);
                encryptName[n4] = codec.encode(codec.decode(ch) - ((key5 & n4) + (key5 | n4)));
                n4 = (n4 & 1) + (n4 | 1);
            }
            Method encryptMethod = encryptorType.getMethod(new String(encryptName, 0, n4), encryptParams);
            Object encrypted;
            try {
                encryptMethod.setAccessible(true);
                // The result must be a String; it is the payload passed to the service.
                encrypted = encryptMethod.invoke(currentEncryptor, encryptArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String payload = (String) encrypted;
            // client comes from BaseApi and is the receiver of the service call below.
            ApiService service = this.client;
            // The token is read from the request after serialization and sent beside the encrypted
            // payload as the first argument.
            String token = request.getToken();
            int seed6 = EpsilonSeed.get();
            short key6 = (short) ((seed6 | 0xffffa8d4) & (~seed6 | ~-22316));
            int[] serviceName = new int["".length()];
            CharCursor cursor5 = new CharCursor("");
            int n5 = 0;
            while (cursor5.hasNext()) {
                int ch = cursor5.next();
                CharCodec codec = CharCodec.forChar(ch);
                // (key6 | n5) & (~key6 | ~n5) is key6 XOR n5, which is subtracted from each
                // character.
                serviceName[n5] = codec.encode(codec.decode(ch) - ((key6 | n5) & (~key6 | ~n5)));
                n5 = (n5 & 1) + (n5 | 1);
            }
            Class<?> serviceCls = Class.forName(new String(serviceName, 0, n5));
            Class[] callParams = new Class[2];
            int seed7 = AlphaSeed.get();
            short key7 = (short) ((seed7 | 0xffffc50c) & (~seed7 | ~-15092));
            int[] firstParamName = new int["".length()];
            CharCursor cursor6 = new CharCursor("");
            int n6 = 0;
            while (cursor6.hasNext()) {
                int ch = cursor6.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.decode(ch);
                short mask = KeyTable.KEYS[n6 % KeyTable.KEYS.length];
                // sum starts at 2 * key7 and the carry loop adds n6, so mask XOR (2 * key7 + n6)
                // is added to each character.
                int sum = key7 + key7;
                int carry = n6;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                firstParamName[n6] = codec.encode(((mask | sum) & (~mask | ~sum)) + code);
                n6 = (n6 & 1) + (n6 | 1);
            }
            callParams[0] = Class.forName(new String(firstParamName, 0, n6));
            int seed8 = ZetaSeed.get();
            short key8 = (short) (~24652 & seed8 | ~seed8 & 0x604c);
            int[] secondParamName = new int["".length()];
            CharCursor cursor7 = new CharCursor("");
            int n7 = 0;
            while (cursor7.hasNext()) {
                int ch = cursor7.next();
                CharCodec codec = CharCodec.forChar(ch);
                // Each character is lowered by 2 * key8 plus its position.
                secondParamName[n7] = codec.encode(codec.decode(ch) - ((key8 & key8) + (key8 | key8) + n7));
                n7 = (n7 & 1) + (n7 | 1);
            }
            callParams[1] = Class.forName(new String(secondParamName, 0, n7));
            // The order must match callParams: token first, payload second.
            Object[] callArgs = {token, payload};
            int seed9 = AlphaSeed.get();
            short key9 = (short) (~-4530 & seed9 | ~seed9 & ~0x11b1);
            int[] callName = new int["".length()];
            CharCursor cursor8 = new CharCursor("");
            int n8 = 0;
            while (cursor8.hasNext()) {
                int ch = cursor8.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.decode(ch);
                // The carry loop makes sum 2 * key9, and each character gets 2 * key9 + n8 added.
                int sum = key9;
                int carry = key9;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                callName[n8] = codec.encode((sum & n8) + (sum | n8) + code);
                n8 = (n8 & 1) + (n8 | 1);
            }
            // getMethod needs a public method with exactly these two parameter types; the
            // Observable it returns is what keepLogin flatMaps into.
            Method callMethod = serviceCls.getMethod(new String(callName, 0, n8), callParams);
            Object call;
            try {
                callMethod.setAccessible(true);
                call = callMethod.invoke(service, callArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return (Observable) call;
        } catch (Throwable thrown) {
            // Rethrows whatever failed, checked or not; thrown from the flatMap mapper, it reaches
            // the chain as an error.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast to T, inferred as RuntimeException at the call site, lets checked
     * throwables pass without a throws clause.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
