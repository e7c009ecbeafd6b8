/*
 * Sends an announcement-list request for the current device and exposes response handling as
 * RxJava streams. observeStatus runs a fixed chain: it gets a DeviceInfo from a static no-argument
 * method, a device id from DeviceIdProvider and a token from a TokenStore, and serializes them
 * into an AnnouncementListRequest with Gson. It then builds an ApiService around a TokenStore,
 * keeps it in client, and passes the JSON through a one-argument service method to get a body
 * string. Finally it calls a two-argument method on the inherited service with a stored TokenStore
 * value and that body, and returns that method's Observable. Every class, method and parameter
 * type in the chain is named by a string assembled at runtime and reached by reflection, while
 * fetchJson reads the same client field that observeStatus assigns.
 */
package app.ui;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.core.Observable;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import kh.com.ucb.ebank.mobilebanking.announcement.data.AnnouncementListRequest;

public class AnnouncementRepository extends BaseApi implements BankApi {

    /**
     * Passes the ApiHelper straight to BaseApi; nothing else is initialised here.
     */
    public AnnouncementRepository(ApiHelper apiHelper) {
        super(apiHelper);
    }

    /**
     * The reflective lookups, the Gson serialization and the one-argument service call all run
     * synchronously when this method is called, and any failure is thrown from the call itself;
     * only what the returned Observable does is left until subscription.
     */
    @Override
    public Observable<String> observeStatus() throws Exception {
        try {
            // Class and method names below are decoded at runtime and invoked by reflection.
            int seed = BitMixer.getSeedInt();
            // Each key is a seed combined with a constant through bit operations: (a | b) & (~a |
            // ~b) equals a ^ b, and (K & s) | (~s & ~K) keeps the bits where s and K agree, the
            // complement of s ^ K. For a = 6 and b = 3, a | b = 7, ~a | ~b = ~2, and 7 & ~2 = 5,
            // which is 6 ^ 3.
            short key = (short) (~-26643 & seed | ~seed & ~0x6812);
            int seed1 = BitMixer.getSeedInt();
            short step = (short) ((seed1 | 0xffff8408) & (~seed1 | ~-31736));
            // The output array has one slot per input character, and index doubles as the length
            // passed to new String, so the loop must advance it exactly once per character.
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(ch);
                int shift = strategy.computeShift(ch);
                int offset = index * step;
                // Each output character is key XOR (index * step), plus the strategy's shift for
                // the input character, mapped back through that same strategy.
                chars[index] = strategy.transform(((offset | key) & (~offset | ~key)) + shift);
                // (x & 1) + (x | 1) equals x + 1, because (x & y) + (x | y) always equals x + y;
                // for index 4 that is 0 + 5 = 5, and for 5 it is 1 + 5 = 6.
                index = (index & 1) + (index | 1);
            }
            // Class.forName throws ClassNotFoundException when the built name matches no class,
            // and that exception leaves through the outer catch unchanged.
            Class<?> providerClass = Class.forName(new String(chars, 0, index));
            Class[] noTypes = new Class[0];
            Object[] noArgs = new Object[0];
            short key2 = (short) (Obfuscator.getSeedValue() ^ 0xffffae7c);
            int[] chars2 = new int["".length()];
            StringCursor cursor2 = new StringCursor("");
            int index2 = 0;
            while (cursor2.hasNext()) {
                int ch = cursor2.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(ch);
                // (key2 & index2) + (key2 | index2) is key2 + index2, by the same identity used to
                // advance the index above.
                chars2[index2] = strategy.transform((key2 & index2) + (key2 | index2) + strategy.computeShift(ch));
                index2++;
            }
            // getDeclaredMethod finds a no-parameter method declared on that class itself,
            // including non-public ones. setAccessible(true) lets it be called even if it is
            // private. Invoking with a null receiver works only for a static method and otherwise
            // throws NullPointerException.
            Method providerMethod = providerClass.getDeclaredMethod(new String(chars2, 0, index2), noTypes);
            Object providerResult;
            try {
                providerMethod.setAccessible(true);
                providerResult = providerMethod.invoke(null, noArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            DeviceInfo deviceInfo = (DeviceInfo) providerResult;
            String obfuscateContext = DeviceIdProvider.getDeviceId();
            // The TOKEN_STORE entry is requested again before each later TokenStore use, and each
            // result is used only for the call that follows it.
            TokenStore tokenStore = (TokenStore) ReflectiveSingletonFactory.create(ServiceKey.TOKEN_STORE);
            int seed2 = SeededRandom.nextInt();
            int seed3 = SeededRandom.nextInt();
            // The class comes from a TextCodec result built with two seed-derived keys. The token
            // method is looked up on it and invoked on the TokenStore instance, so that instance
            // must be of this class or one of its subtypes.
            Class<?> tokenStoreClass = Class.forName(TextCodec.decode("", (short) ((seed2 | 0xffffec28) & (~seed2 | ~-5080)),
                    (short) (~-7809 & seed3 | ~seed3 & ~0x1e80)));
            Class[] noTypes1 = new Class[0];
            Object[] noArgs1 = new Object[0];
            int seed4 = BitMixer.getSeedInt();
            short key3 = (short) (~-12589 & seed4 | ~seed4 & ~0x312c);
            short key4 = (short) (BitMixer.getSeedInt() ^ 0xfffff25c);
            int[] chars3 = new int["".length()];
            StringCursor cursor3 = new StringCursor("");
            int index3 = 0;
            while (cursor3.hasNext()) {
                int ch = cursor3.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(ch);
                // Same per-character scheme as before, using key3 + index3 and an extra
                // subtraction of key4.
                chars3[index3] = strategy.transform((key3 & index3) + (key3 | index3) + strategy.computeShift(ch) - key4);
                index3 = (index3 & 1) + (index3 | 1);
            }
            // getMethod, unlike getDeclaredMethod above, sees only public methods, but it also
            // finds ones inherited from superclasses and interfaces.
            Method tokenMethod = tokenStoreClass.getMethod(new String(chars3, 0, index3), noTypes1);
            Object tokenResult;
            try {
                tokenMethod.setAccessible(true);
                tokenResult = tokenMethod.invoke(tokenStore, noArgs1);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String token = (String) tokenResult;
            // disableHtmlEscaping keeps characters such as <, >, & and = literal instead of Gson's
            // default unicode escapes. The request bundles the device info, device id and token
            // fetched above with a final 0 argument.
            String json = new GsonBuilder().disableHtmlEscaping().create()
                    .toJson(new AnnouncementListRequest(deviceInfo, obfuscateContext, token, 0));
            TokenStore tokenStore1 = (TokenStore) ReflectiveSingletonFactory.create(ServiceKey.TOKEN_STORE);
            Class<?> serviceClass = Class.forName(CharCodec.decode("", (short) (RandomSource.nextInt() ^ 0x607a)));
            // The constructor's single parameter type is filled from the name built in the next
            // loop, and getConstructor needs it to pick the public one-argument constructor.
            Class[] ctorTypes = new Class[1];
            int seed5 = SecureRandomSource.nextInt2();
            short key5 = (short) ((seed5 | 0x1929) & (~seed5 | ~6441));
            int[] chars4 = new int["".length()];
            StringCursor cursor4 = new StringCursor("");
            int index4 = 0;
            while (cursor4.hasNext()) {
                int ch = cursor4.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(ch);
                int shift = strategy.computeShift(ch);
                // KeyTable.keys is cycled by position modulo its length, so the table key repeats
                // for names longer than the table.
                short tableKey = KeyTable.keys[index4 % KeyTable.keys.length];
                int value = key5;
                int carry = index4;
                // The carry loop adds without +: each pass XORs the operands and moves their
                // shared bits left as the new carry, stopping at carry 0. Starting from 5 and 3
                // the passes give 6 carry 2, 4 carry 4, 0 carry 8, then 8 carry 0, so the result
                // is 8. Here it yields key5 + index4.
                while (carry != 0) {
                    int sum = value ^ carry;
                    carry = (value & carry) << 1;
                    value = sum;
                }
                // The output is the strategy shift minus (tableKey XOR (key5 + index4)).
                chars4[index4] = strategy.transform(shift - (tableKey ^ value));
                index4 = (index4 & 1) + (index4 | 1);
            }
            ctorTypes[0] = Class.forName(new String(chars4, 0, index4));
            // The argument array must line up with ctorTypes: one TokenStore for the single
            // parameter.
            Object[] ctorArgs = {tokenStore1};
            Constructor<?> constructor = serviceClass.getConstructor(ctorTypes);
            Object serviceInstance;
            try {
                constructor.setAccessible(true);
                serviceInstance = constructor.newInstance(ctorArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // fetchJson later reads the client assigned here; apiService is a local copy used for
            // the next call.
            client = (ApiService) serviceInstance;
            ApiService apiService = client;
            Class<?> serviceClass1 = Class.forName(KeyTable.decode("", (short) (Obfuscator.getSeedValue() ^ 0xffffc3f7)));
            Class[] bodyTypes = new Class[1];
            int seed6 = IntSource.nextValue();
            short key6 = (short) ((seed6 | 0x1f03) & (~seed6 | ~7939));
            int[] chars5 = new int["".length()];
            StringCursor cursor5 = new StringCursor("");
            int index5 = 0;
            while (cursor5.hasNext()) {
                int ch = cursor5.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(ch);
                chars5[index5] = strategy.transform(strategy.computeShift(ch) - ((key6 & index5) + (key6 | index5)));
                // Carry-adding 1 advances index5 by exactly one per character, the same as
                // index5++.
                int carry = 1;
                while (carry != 0) {
                    int sum = index5 ^ carry;
                    carry = (index5 & carry) << 1;
                    index5 = sum;
                }
            }
            bodyTypes[0] = Class.forName(new String(chars5, 0, index5));
            // The serialized request JSON is the only argument, and the method's String result
            // becomes the body for the final request.
            Object[] bodyArgs = {json};
            int seed7 = RandomSource2.nextInt();
            short key7 = (short) (~-9379 & seed7 | ~seed7 & ~0x24a2);
            int[] chars6 = new int["".length()];
            StringCursor cursor6 = new StringCursor("");
            int index6 = 0;
            while (cursor6.hasNext()) {
                int ch = cursor6.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(ch);
                // (key7 | index6) & (~key7 | ~index6) is key7 ^ index6, which is subtracted from
                // the shift.
                chars6[index6] = strategy.transform(strategy.computeShift(ch) - ((key7 | index6) & (~key7 | ~index6)));
                index6 = (index6 & 1) + (index6 | 1);
            }
            Method bodyMethod = serviceClass1.getMethod(new String(chars6, 0, index6), bodyTypes);
            Object bodyResult;
            try {
                bodyMethod.setAccessible(true);
                bodyResult = bodyMethod.invoke(apiService, bodyArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String body = (String) bodyResult;
            // The final request method is invoked on this inherited service field, not on client.
            BankingApi remoteApi = this.service;
            TokenStore tokenStore2 = (TokenStore) ReflectiveSingletonFactory.create(ServiceKey.TOKEN_STORE);
            int seed8 = BitMixer.getSeedInt();
            short key8 = (short) ((seed8 | 0xffffbb8e) & (~seed8 | ~-17522));
            int[] chars7 = new int["".length()];
            StringCursor cursor7 = new StringCursor("");
            int index7 = 0;
            while (cursor7.hasNext()) {
                int ch = cursor7.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(ch);
                int shift = strategy.computeShift(ch);
                short tableKey = KeyTable.keys[index7 % KeyTable.keys.length];
                // value starts at 2 * key8 and the carry loop adds index7. A second carry loop
                // then adds the shift to tableKey XOR that value.
                int value = key8 + key8;
                int carry = index7;
                while (carry != 0) {
                    int sum = value ^ carry;
                    carry = (value & carry) << 1;
                    value = sum;
                }
                int mixed = tableKey ^ value;
                while (shift != 0) {
                    int sum = mixed ^ shift;
                    shift = (mixed & shift) << 1;
                    mixed = sum;
                }
                chars7[index7] = strategy.transform(mixed);
                // Carry-adding one advances index7 by exactly one per character.
                int one = 1;
                while (one != 0) {
                    int sum = index7 ^ one;
                    one = (index7 & one) << 1;
                    index7 = sum;
                }
            }
            Class<?> tokenStoreClass1 = Class.forName(new String(chars7, 0, index7));
            Class[] noTypes2 = new Class[0];
            Object[] noArgs2 = new Object[0];
            // KeyTable.unmask supplies the method name directly. The method takes no arguments, is
            // invoked on the TokenStore fetched just above, and its String result becomes the
            // first request argument.
            Method storedValueMethod = tokenStoreClass1.getMethod(KeyTable.unmask("", (short) (SeedGenerator.getSeedInt() ^ 0x5279)), noTypes2);
            Object storedValueResult;
            try {
                storedValueMethod.setAccessible(true);
                storedValueResult = storedValueMethod.invoke(tokenStore2, noArgs2);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String storedValue = (String) storedValueResult;
            int seed9 = SeedGenerator.getSeedInt();
            Class<?> remoteApiClass = Class.forName(CharCodec.unmask("", (short) ((seed9 | 0x1a11) & (~seed9 | ~6673))));
            // Two parameter types are needed, one built by the loop below and one by SymbolCodec,
            // in the same order as requestArgs.
            Class[] requestTypes = new Class[2];
            int seed10 = RandomSource.nextInt();
            short key9 = (short) ((seed10 | 0x31cd) & (~seed10 | ~12749));
            int seed11 = RandomSource.nextInt();
            short key10 = (short) (~14029 & seed11 | ~seed11 & 0x36cd);
            int[] chars8 = new int["".length()];
            StringCursor cursor8 = new StringCursor("");
            int index8 = 0;
            while (cursor8.hasNext()) {
                int ch = cursor8.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(ch);
                int shift = strategy.computeShift(ch);
                short tableKey = KeyTable.keys[index8 % KeyTable.keys.length];
                // value is index8 * key10 with key9 carry-added; it is XORed with the table key,
                // and the result is subtracted from the shift.
                int value = index8 * key10;
                int carry = key9;
                while (carry != 0) {
                    int sum = value ^ carry;
                    carry = (value & carry) << 1;
                    value = sum;
                }
                chars8[index8] = strategy.transform(shift - ((tableKey | value) & (~tableKey | ~value)));
                index8++;
            }
            requestTypes[0] = Class.forName(new String(chars8, 0, index8));
            int seed12 = SeededRandom.nextInt();
            int seed13 = SeededRandom.nextInt();
            requestTypes[1] = Class.forName(SymbolCodec.decode("",
                    (short) ((seed12 | 0xffffbcf2) & (~seed12 | ~-17166)), (short) ((seed13 | 0xfffffb68) & (~seed13 | ~-1176))));
            // storedValue and body must follow the order of requestTypes. Otherwise getMethod
            // finds a different overload or none, and invoke rejects the mismatched argument
            // types.
            Object[] requestArgs = {storedValue, body};
            short key11 = (short) (RandomSource2.nextInt() ^ 0xffff8406);
            int seed14 = RandomSource2.nextInt();
            short key12 = (short) ((seed14 | 0xffffc6a4) & (~seed14 | ~-14684));
            int[] chars9 = new int["".length()];
            StringCursor cursor9 = new StringCursor("");
            int index9 = 0;
            while (cursor9.hasNext()) {
                int ch = cursor9.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(ch);
                // Subtracts key11 + index9 and then key12 from the shift.
                chars9[index9] = strategy.transform(strategy.computeShift(ch) - (key11 + index9) - key12);
                index9 = (index9 & 1) + (index9 | 1);
            }
            Method requestMethod = remoteApiClass.getMethod(new String(chars9, 0, index9), requestTypes);
            Object requestResult;
            try {
                requestMethod.setAccessible(true);
                requestResult = requestMethod.invoke(remoteApi, requestArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // This is an unchecked cast. Whatever the invoked method returns is handed back as the
            // stream, and a result that is not an Observable throws ClassCastException here.
            return (Observable) requestResult;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public Observable<List<AnnouncementItem>> fetchBanks(String info) {
        return Observable.just(info).map(new ParsedListFunction(this));
    }

    /**
     * Looks up a one-argument method on a class named at runtime and calls it on whatever client
     * holds at call time, with plain as the only argument. The result is cast to JsonObject.
     */
    @Override
    public JsonObject fetchJson(String plain) throws Exception {
        try {
            ApiService apiService2 = client;
            short s3 = (short) (SecureRandomSource.nextInt2() ^ 0x2caf);
            int seed = SecureRandomSource.nextInt2();
            short s4 = (short) ((seed | 0x71da) & (~seed | ~29146));
            int[] iArr = new int["".length()];
            StringCursor stringCursor = new StringCursor("");
            int i3 = 0;
            while (stringCursor.hasNext()) {
                int nextChar = stringCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(nextChar);
                // Subtracts s3 + i3 from the shift, then the carry loop adds s4.
                int value = strategy.computeShift(nextChar) - ((s3 & i3) + (s3 | i3));
                int carry = s4;
                while (carry != 0) {
                    int sum = value ^ carry;
                    carry = (value & carry) << 1;
                    value = sum;
                }
                iArr[i3] = strategy.transform(value);
                i3 = (i3 & 1) + (i3 | 1);
            }
            Class<?> cls = Class.forName(new String(iArr, 0, i3));
            Class[] clsArr = {Class.forName(ArchiveScanner.decodeWithKey("", (short) (SecureRandomSource.nextInt2() ^ 0xf8)))};
            Object[] objArr = {plain};
            int seed1 = RandomSource.nextInt();
            Method method = cls.getMethod(StringCodec.decode("", (short) (~6918 & seed1 | ~seed1 & 0x1b06),
                    (short) (RandomSource.nextInt() ^ 0x164d)), clsArr);
            Object invoke;
            try {
                method.setAccessible(true);
                invoke = method.invoke(apiService2, objArr);
            } catch (InvocationTargetException targetException) {
                throw targetException.getCause();
            }
            return (JsonObject) invoke;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * Throws any Throwable without requiring a throws clause: T is inferred as RuntimeException at
     * each call, and the cast to T is erased, so the original object is thrown as is. The
     * RuntimeException return type is never produced; it only lets callers write throw rethrow(x)
     * so the compiler sees that branch end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
