/*
 * Requests the payment-service list and encrypts text by calling service methods through
 * reflection; each class and method name is computed at runtime from encoded text and seeded keys.
 * loadServiceList first gets a token from the API service. It builds a request from a device-info
 * value and that token, and serialises it to JSON with Gson. It then creates a new delegate client
 * around the API service and stores it in the inherited client field. The JSON is passed to that
 * client to get a checksum, and the banking service is called with the token and the checksum.
 * encrypt reads the client field at call time, and both methods rethrow any failure unchanged.
 */
package app.ui;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.core.Observable;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kh.com.ucb.ebank.mobilebanking.payments.data.GetPaymentServiceListRequest;

public class ReflectiveServiceClient extends BaseApi {

    public ReflectiveServiceClient(ApiHelper helper) {
        super(helper);
    }

    public Observable<String> loadServiceList() throws Exception {
        // The whole body sits inside a try block, so anything thrown, checked or not, passes
        // through rethrow without being wrapped.
        try {
            ApiServiceImpl apiService = (ApiServiceImpl) ServiceLocator.create(ServiceKeys.API_SERVICE);
            // Each decode loop maps every code point to an index in its CharCodec, offsets that
            // index by an amount derived from a key and the position, and maps it back. The
            // resulting string is used directly as a class or type name.
            short key = (short) (SeedProvider.nextInt() ^ 0x6e25);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toIndex(codePoint);
                // The carry loop adds index to shift bit by bit, so the offset is 2*key + index.
                // For example, key 3 at index 2 gives an offset of 8.
                int shift = key + key;
                int carry = index;
                while (carry != 0) {
                    int sum = shift ^ carry;
                    carry = (shift & carry) << 1;
                    shift = sum;
                }
                codePoints[index] = codec.fromIndex(shift + value);
                index++;
            }
            Class<?> serviceClass = Class.forName(new String(codePoints, 0, index));
            // The token method is looked up as a public method with no arguments and invoked on
            // the API service instance.
            Class[] tokenParamTypes = new Class[0];
            Object[] tokenArgs = new Object[0];
            int seed = RandomSource.nextInt();
            int seed2 = RandomSource.nextInt();
            Method tokenMethod = serviceClass.getMethod(StringDecoderD.decryptString("", (short) ((seed | 0x228b) & (~seed | ~8843)),
                    (short) ((seed2 | 0x7851) & (~seed2 | ~30801))), tokenParamTypes);
            Object tokenResult;
            try {
                tokenMethod.setAccessible(true);
                tokenResult = tokenMethod.invoke(apiService, tokenArgs);
            } catch (InvocationTargetException e) {
                // Unwrapping the cause means callers see the invoked method's own exception rather
                // than the reflection wrapper.
                throw e.getCause();
            }
            String token = (String) tokenResult;
            // With HTML escaping disabled, characters such as <, > and & go into the JSON
            // literally instead of as unicode escapes.
            Gson gson = new GsonBuilder().disableHtmlEscaping().create();
            int seed3 = SeedProviderE.nextInt();
            int seed4 = SeedProviderE.nextInt();
            Class<?> bankCodeClass = Class.forName(KeyDecoderB.decodeText("", (short) ((seed3 | 0xffffab33) & (~seed3 | ~-21709)),
                    (short) ((seed4 | 0xffffbe4e) & (~seed4 | ~-16818))));
            Class[] bankCodeParamTypes = new Class[0];
            Object[] bankCodeArgs = new Object[0];
            short bankCodeKey = (short) (SeedProviderC.nextInt() ^ 0xffff9d6d);
            int seed5 = SeedProviderC.nextInt();
            // getDeclaredMethod also finds non-public methods, and setAccessible below lets them
            // be called.
            Method bankCodeMethod = bankCodeClass.getDeclaredMethod(ClassNamePartBC.revealMiddle("", bankCodeKey, (short) (~-26918 & seed5 | ~seed5 & ~0x6925)),
                    bankCodeParamTypes);
            Object bankCodeResult;
            try {
                bankCodeMethod.setAccessible(true);
                // A null receiver works only if the method is static; otherwise invoke throws.
                bankCodeResult = bankCodeMethod.invoke(null, bankCodeArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            DeviceInfo bankCode = (DeviceInfo) bankCodeResult;
            // The same JSON string is reused later as the input to the checksum.
            String serviceJson = gson.toJson(new GetPaymentServiceListRequest(bankCode, token));
            ApiServiceImpl apiService2 = (ApiServiceImpl) ServiceLocator.create(ServiceKeys.API_SERVICE);
            short key2 = (short) (SeedProvider2.nextInt() ^ 0x774a);
            int seed6 = SeedProvider2.nextInt();
            short key3 = (short) (~22812 & seed6 | ~seed6 & 0x591c);
            int[] codePoints2 = new int["".length()];
            CodePointIterator iterator2 = new CodePointIterator("");
            int index2 = 0;
            while (iterator2.hasNext()) {
                int codePoint = iterator2.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toIndex(codePoint);
                int shift = key2;
                int carry = index2;
                while (carry != 0) {
                    int sum = shift ^ carry;
                    carry = (shift & carry) << 1;
                    shift = sum;
                }
                // Together with the carry loops around it, this computes value - (key2 + index2) +
                // key3. For example, value 100 with key2 5, index 1 and key3 2 gives 96.
                int decoded = value - shift;
                int carry2 = key3;
                while (carry2 != 0) {
                    int sum = decoded ^ carry2;
                    carry2 = (decoded & carry2) << 1;
                    decoded = sum;
                }
                codePoints2[index2] = codec.fromIndex(decoded);
                // Adds one to index2 with carry steps.
                int step = 1;
                while (step != 0) {
                    int sum = index2 ^ step;
                    step = (index2 & step) << 1;
                    index2 = sum;
                }
            }
            Class<?> delegateClass = Class.forName(new String(codePoints2, 0, index2));
            // The delegate constructor takes one parameter whose type is also decoded at runtime,
            // and it receives the second API service instance.
            Class[] constructorParamTypes = new Class[1];
            int seed7 = SeedProviderD.nextInt();
            short key4 = (short) ((seed7 | 0xfffff4b6) & (~seed7 | ~-2890));
            int[] codePoints3 = new int["".length()];
            CodePointIterator iterator3 = new CodePointIterator("");
            int index3 = 0;
            while (iterator3.hasNext()) {
                int codePoint = iterator3.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toIndex(codePoint);
                int shift = key4 ^ index3;
                // (a & b) + (a | b) equals a + b, so the output is value + (key4 ^ index3). For
                // example, key4 6 at index 1 gives an offset of 7.
                codePoints3[index3] = codec.fromIndex((shift & value) + (shift | value));
                // By the same identity, this is index3 + 1.
                index3 = (index3 & 1) + (index3 | 1);
            }
            constructorParamTypes[0] = Class.forName(new String(codePoints3, 0, index3));
            Object[] constructorArgs = {apiService2};
            Constructor<?> constructor = delegateClass.getConstructor(constructorParamTypes);
            Object delegate;
            try {
                constructor.setAccessible(true);
                delegate = constructor.newInstance(constructorArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The new delegate replaces the inherited client field, which encrypt reads later. The
            // local copy makes the checksum call below use this delegate.
            client = (ApiService) delegate;
            ApiService currentClient = client;
            short key5 = (short) (SeedProvider2.nextInt() ^ 0x7475);
            int seed8 = SeedProvider2.nextInt();
            Class<?> clientClass = Class.forName(KeyProvider.decodeText("", key5, (short) (~27125 & seed8 | ~seed8 & 0x69f5)));
            Class[] checksumParamTypes = new Class[1];
            int seed9 = SeedProviderD.nextInt();
            short key6 = (short) ((seed9 | 0xfffffcc6) & (~seed9 | ~-826));
            int seed10 = SeedProviderD.nextInt();
            short key7 = (short) ((seed10 | 0xffffedd6) & (~seed10 | ~-4650));
            int[] codePoints4 = new int["".length()];
            CodePointIterator iterator4 = new CodePointIterator("");
            int index4 = 0;
            while (iterator4.hasNext()) {
                int codePoint = iterator4.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toIndex(codePoint);
                int product = index4 * key7;
                // (p | k) & (~p | ~k) is p xor k, so the offset added to each value is (index4 *
                // key7) ^ key6.
                int shift = (product | key6) & (~product | ~key6);
                codePoints4[index4] = codec.fromIndex((shift & value) + (shift | value));
                int step = 1;
                while (step != 0) {
                    int sum = index4 ^ step;
                    step = (index4 & step) << 1;
                    index4 = sum;
                }
            }
            checksumParamTypes[0] = Class.forName(new String(codePoints4, 0, index4));
            Object[] checksumArgs = {serviceJson};
            Method checksumMethod = clientClass.getMethod(KeyDecoderB.decodeString("", (short) (SeedProviderE.nextInt() ^ 0xffff9cb5)), checksumParamTypes);
            Object checksumResult;
            try {
                checksumMethod.setAccessible(true);
                checksumResult = checksumMethod.invoke(currentClient, checksumArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String checksum = (String) checksumResult;
            // The banking service is taken from the inherited service field.
            BankingApi remoteService = this.service;
            int seed11 = SeedProviderC.nextInt();
            int seed12 = SeedProviderC.nextInt();
            Class<?> remoteServiceClass = Class.forName(StringDecoder4.decodeLabeledChars("", (short) (~-30387 & seed11 | ~seed11 & ~0x76b2),
                    (short) (~-5369 & seed12 | ~seed12 & ~0x14f8)));
            Class[] requestParamTypes = new Class[2];
            int seed13 = RandomSource.nextInt();
            requestParamTypes[0] = Class.forName(KeyDecoderB.decodeWithKeys("", (short) ((seed13 | 0x6be1) & (~seed13 | ~27617)),
                    (short) (RandomSource.nextInt() ^ 0x2070)));
            int seed14 = SeedProviderC.nextInt();
            short key8 = (short) ((seed14 | 0xffffc8ab) & (~seed14 | ~-14165));
            int[] codePoints5 = new int["".length()];
            CodePointIterator iterator5 = new CodePointIterator("");
            int index5 = 0;
            while (iterator5.hasNext()) {
                int codePoint = iterator5.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toIndex(codePoint);
                int doubled = (key8 & key8) + (key8 | key8);
                // doubled is 2*key8 and shift is 3*key8, and the carry loop then adds index5. For
                // example, key8 2 at index 4 gives an offset of 10.
                int shift = (doubled & key8) + (doubled | key8);
                int carry = index5;
                while (carry != 0) {
                    int sum = shift ^ carry;
                    carry = (shift & carry) << 1;
                    shift = sum;
                }
                codePoints5[index5] = codec.fromIndex((shift & value) + (shift | value));
                index5 = (index5 & 1) + (index5 | 1);
            }
            requestParamTypes[1] = Class.forName(new String(codePoints5, 0, index5));
            // The order of token and checksum must match the two parameter types resolved above.
            Object[] requestArgs = {token, checksum};
            Method requestMethod = remoteServiceClass.getMethod(KeySplitterC.unscrambleKey("", (short) (SeedProviderE.nextInt() ^ 0xffffeffd)), requestParamTypes);
            Object requestResult;
            try {
                requestMethod.setAccessible(true);
                requestResult = requestMethod.invoke(remoteService, requestArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The raw Observable is returned through an unchecked conversion to
            // Observable<String>, so the element type is not checked here.
            return (Observable) requestResult;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public JsonObject encrypt(String plainText) throws Exception {
        try {
            // The client field is read as it stands when encrypt is called, so a later
            // reassignment in loadServiceList does not affect a call already running.
            ApiService currentClient = client;
            int seed = SeedProviderC.nextInt();
            short key = (short) (~-18758 & seed | ~seed & ~0x4945);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toIndex(codePoint);
                int doubled = key + key;
                // The offset is 3*key + index. For example, key 1 at index 2 subtracts 5 from the
                // value.
                codePoints[index] = codec.fromIndex(value - ((doubled & key) + (doubled | key) + index));
                index = (index & 1) + (index | 1);
            }
            Class<?> clientClass = Class.forName(new String(codePoints, 0, index));
            Class[] paramTypes = {Class.forName(TextUnscrambler.unscramble("", (short) (SeedProviderG.nextInt() ^ 0xffffc60c)))};
            Object[] args = {plainText};
            int seed2 = RandomSource.nextInt();
            Method method = clientClass.getMethod(ClassHelperA.cryptExtract("", (short) ((seed2 | 0x3078) & (~seed2 | ~12408))), paramTypes);
            Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(currentClient, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return (JsonObject) result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable is thrown as it is at runtime. The
        // RuntimeException return type lets callers write throw rethrow(e), which ends the path as
        // far as the compiler is concerned.
        throw (T) thrown;
    }
}
