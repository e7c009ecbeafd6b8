package app.ui;

import com.google.gson.GsonBuilder;

import io.reactivex.rxjava3.core.Observable;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kh.com.ucb.ebank.mobilebanking.setting.data.LogoutRequest;

/**
 * Produces the feature status request: it serializes a LogoutRequest from device info, a String
 * read from a TokenStore and the device id, and passes that JSON through a one-argument transform
 * on an object built around a second TokenStore. The stored String and the transformed JSON are
 * then sent to a BankingApi method that returns an Observable. onResult wraps this in an Rx chain
 * that parses an EncryptedApiResponse, maps errors, applies ioToMainTransformer and reports to
 * FeatureStatusObserver. loadFeatureStatus is the static route into the private request builder,
 * and rethrow$ lets any Throwable escape without being declared.
 */
public class FeatureStatusRequester extends BasePresenter implements ResultCallback8 {

    // Builds the serialized request and calls the API; every class and member is resolved by reflection.
    private Observable<String> fetchFeatureStatus() throws Exception {
        try {
            // The key is the low 16 bits of SeedSource.value() xor'ed with a constant; each code
            // point read from the cursor then yields one character of the class name.
            short providerKey = (short) (SeedSource.value() ^ 0xffff924c);
            int[] providerChars = new int["".length()];
            StringCursor providerCursor = new StringCursor("");
            int providerLength = 0;
            while (providerCursor.hasNext()) {
                int code = providerCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                // (a & b) + (a | b) always equals a + b, so the shift is lowered by key plus
                // position; for key 3 at position 2 that is 2 + 3 = 5.
                providerChars[providerLength] = strategy.transform(strategy.computeShift(code) - ((providerKey & providerLength) + (providerKey | providerLength)));
                // The same identity with 1 makes this length + 1: at 2 it gives 0 + 3 = 3.
                providerLength = (providerLength & 1) + (providerLength | 1);
            }
            Class<?> providerClass = Class.forName(new String(providerChars, 0, providerLength));
            Class[] providerParams = new Class[0];
            Object[] providerArgs = new Object[0];
            int providerSeed = SeedCounter.value();
            // getDeclaredMethod also finds non-public methods, which is why setAccessible is
            // called before the static no-argument invoke.
            Method providerMethod = providerClass.getDeclaredMethod(NameDecoder.decodeMemberName("", (short) ((providerSeed | 0xffffc462) & (~providerSeed | ~-15262))),
                    providerParams);
            Object providerResult;
            try {
                providerMethod.setAccessible(true);
                providerResult = providerMethod.invoke(null, providerArgs);
            } catch (InvocationTargetException e) {
                // Unwrapping InvocationTargetException means callers see the invoked method's own
                // exception rather than the reflection wrapper.
                throw e.getCause();
            }
            // The static call's result is the DeviceInfo that becomes the first field of the
            // request body.
            DeviceInfo deviceInfo = (DeviceInfo) providerResult;
            TokenStore tokenStore = (TokenStore) ReflectiveSingletonFactory.create(ServiceKey.TOKEN_STORE);
            int storeSeed = SeedClock.value();
            // (~c & s) | (~s & c) is exclusive or, and 0x2dfd is 11773, so the key is storeSeed ^
            // 11773 cut to a short.
            short storeKey = (short) (~11773 & storeSeed | ~storeSeed & 0x2dfd);
            int[] storeChars = new int["".length()];
            StringCursor storeCursor = new StringCursor("");
            int storeLength = 0;
            while (storeCursor.hasNext()) {
                int code = storeCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                int shift = strategy.computeShift(code);
                short tableKey = KeyTable.KEYS[storeLength % KeyTable.KEYS.length];
                int sum = storeKey;
                int carry = storeKey;
                // Carry-propagating addition of storeKey to itself: for 5, the first pass leaves 0
                // with carry 10 and the second leaves 10 with carry 0, giving 10.
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // Because + binds tighter than ^, the table entry is xor'ed with 2 * storeKey +
                // position, and the code point's shift is added afterwards.
                storeChars[storeLength] = strategy.transform((tableKey ^ (sum & storeLength) + (sum | storeLength)) + shift);
                storeLength = (storeLength & 1) + (storeLength | 1);
            }
            Class<?> storeClass = Class.forName(new String(storeChars, 0, storeLength));
            Class[] storeParams = new Class[0];
            Object[] storeArgs = new Object[0];
            int storeMethodSeed = SeedMask.value();
            // getMethod finds only public methods. Its no-argument result, read from the
            // TokenStore, is used twice: in the request body and as the API call's first argument.
            Method storeMethod = storeClass.getMethod(KeyTable.decodeMethodName("", (short) (~16314 & storeMethodSeed | ~storeMethodSeed & 0x3fba)), storeParams);
            Object storeResult;
            try {
                storeMethod.setAccessible(true);
                storeResult = storeMethod.invoke(tokenStore, storeArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String storedValue = (String) storeResult;
            String deviceId = DeviceIdProvider.getDeviceId();
            // Only @Expose fields of LogoutRequest are written, and characters such as < and = are
            // left unescaped in the JSON.
            String requestJson = new GsonBuilder().disableHtmlEscaping().excludeFieldsWithoutExposeAnnotation()
                    .create().toJson(new LogoutRequest(deviceInfo, storedValue, deviceId));
            // A second factory lookup supplies the one constructor argument of the wrapper built
            // below.
            TokenStore wrappedStore = (TokenStore) ReflectiveSingletonFactory.create(ServiceKey.TOKEN_STORE);
            int wrapperSeed = SeedFlag.value();
            // (s | c) & (~s | ~c) is exclusive or, and 0x6da3 is 28067, so the key is the seed xor
            // 28067.
            Class<?> wrapperClass = Class.forName(NameDecoder.decodeClassName("", (short) ((wrapperSeed | 0x6da3) & (~wrapperSeed | ~28067))));
            Class[] wrapperParams = new Class[1];
            int wrapperParamSeed = SeedCounter.value();
            short wrapperParamKey = (short) (~-3479 & wrapperParamSeed | ~wrapperParamSeed & ~0xd96);
            short wrapperParamStep = (short) (SeedCounter.value() ^ 0xffff85fa);
            int[] wrapperParamChars = new int["".length()];
            StringCursor wrapperParamCursor = new StringCursor("");
            int wrapperParamLength = 0;
            while (wrapperParamCursor.hasNext()) {
                int code = wrapperParamCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                int shift = strategy.computeShift(code);
                short tableKey = KeyTable.KEYS[wrapperParamLength % KeyTable.KEYS.length];
                int scaled = wrapperParamLength * wrapperParamStep;
                int mixed = (scaled & wrapperParamKey) + (scaled | wrapperParamKey);
                // By the (a & b) + (a | b) identity, mixed is position * step + key, and the
                // subtracted term xors it with the table entry; step 2, key 1 and position 3 give
                // mixed 7.
                wrapperParamChars[wrapperParamLength] = strategy.transform(shift - (~mixed & tableKey | ~tableKey & mixed));
                wrapperParamLength = (wrapperParamLength & 1) + (wrapperParamLength | 1);
            }
            wrapperParams[0] = Class.forName(new String(wrapperParamChars, 0, wrapperParamLength));
            Object[] wrapperArgs = {wrappedStore};
            // The decoded parameter type must match a public one-argument constructor, or
            // getConstructor throws NoSuchMethodException.
            Constructor<?> constructor = wrapperClass.getConstructor(wrapperParams);
            Object wrapper;
            try {
                constructor.setAccessible(true);
                wrapper = constructor.newInstance(wrapperArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            Class<?> transformClass = Class.forName(TypeDecoder.decodeClassName("", (short) (SeedFlag.value() ^ 0x643b), (short) (SeedFlag.value() ^ 0x5279)));
            Class[] transformParams = new Class[1];
            int transformParamSeed = SeedFlag.value();
            short transformParamKey = (short) ((transformParamSeed | 0x6029) & (~transformParamSeed | ~24617));
            short transformParamOffset = (short) (SeedFlag.value() ^ 0x736d);
            int[] transformParamChars = new int["".length()];
            StringCursor transformParamCursor = new StringCursor("");
            int transformParamLength = 0;
            while (transformParamCursor.hasNext()) {
                int code = transformParamCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                // The shift is lowered by key + position and then by the offset.
                transformParamChars[transformParamLength] = strategy.transform(strategy.computeShift(code) - ((transformParamKey & transformParamLength) + (transformParamKey | transformParamLength)) - transformParamOffset);
                // This carry loop adds 1, the same as transformParamLength++.
                int carry = 1;
                while (carry != 0) {
                    int partial = transformParamLength ^ carry;
                    carry = (transformParamLength & carry) << 1;
                    transformParamLength = partial;
                }
            }
            transformParams[0] = Class.forName(new String(transformParamChars, 0, transformParamLength));
            Object[] transformArgs = {requestJson};
            int transformNameSeed = RandomSource3.nextInt3();
            // -14718 is 0xffffc682 as an int, so the (s | c) & (~s | ~c) form makes this the seed
            // xor that constant.
            short transformNameKey = (short) ((transformNameSeed | 0xffffc682) & (~transformNameSeed | ~-14718));
            int transformOffsetSeed = RandomSource3.nextInt3();
            short transformNameOffset = (short) (~-29236 & transformOffsetSeed | ~transformOffsetSeed & ~0x7233);
            int[] transformNameChars = new int["".length()];
            StringCursor transformNameCursor = new StringCursor("");
            int transformNameLength = 0;
            while (transformNameCursor.hasNext()) {
                int code = transformNameCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                int shifted = strategy.computeShift(code) - ((transformNameKey & transformNameLength) + (transformNameKey | transformNameLength));
                // Adds the offset to shifted by carry propagation, so each character is
                // transform(shift - (key + position) + offset).
                int carry = transformNameOffset;
                while (carry != 0) {
                    int partial = shifted ^ carry;
                    carry = (shifted & carry) << 1;
                    shifted = partial;
                }
                transformNameChars[transformNameLength] = strategy.transform(shifted);
                transformNameLength = (transformNameLength & 1) + (transformNameLength | 1);
            }
            Method transformMethod = transformClass.getMethod(new String(transformNameChars, 0, transformNameLength), transformParams);
            Object transformResult;
            try {
                transformMethod.setAccessible(true);
                // The transform is called on the wrapper instance with the request JSON; its
                // String result is the body sent to the API.
                transformResult = transformMethod.invoke(wrapper, transformArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String transformedRequest = (String) transformResult;
            int helperClassSeed = SeedValue.value();
            Class<?> helperClass = Class.forName(SymbolDecoder.decodeClassName("", (short) ((helperClassSeed | 0xffffcab2) & (~helperClassSeed | ~-13646))));
            Class[] helperParams = new Class[0];
            Object[] helperArgs = new Object[0];
            int helperKeySeed = SeedShift.value();
            short helperKey = (short) ((helperKeySeed | 0x7315) & (~helperKeySeed | ~29461));
            int helperOffsetSeed = SeedShift.value();
            short helperOffset = (short) (~7586 & helperOffsetSeed | ~helperOffsetSeed & 0x1da2);
            int[] helperChars = new int["".length()];
            StringCursor helperCursor = new StringCursor("");
            int helperLength = 0;
            while (helperCursor.hasNext()) {
                int code = helperCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                int shift = strategy.computeShift(code);
                // sum becomes key + position, and total then gains the shift and the offset, both
                // by carry-propagating addition; key 4, position 1, shift 10 and offset 2 give 5,
                // then 15, then 17.
                int sum = helperKey;
                int carry = helperLength;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                int total = sum + shift;
                int offsetCarry = helperOffset;
                while (offsetCarry != 0) {
                    int partial = total ^ offsetCarry;
                    offsetCarry = (total & offsetCarry) << 1;
                    total = partial;
                }
                helperChars[helperLength] = strategy.transform(total);
                // Carry loop that increments helperLength by 1.
                int step = 1;
                while (step != 0) {
                    int partial = helperLength ^ step;
                    step = (helperLength & step) << 1;
                    helperLength = partial;
                }
            }
            Method helperMethod = helperClass.getDeclaredMethod(new String(helperChars, 0, helperLength), helperParams);
            Object helperResult;
            try {
                helperMethod.setAccessible(true);
                // A static no-argument call returns the ApiHelper whose public no-argument method
                // yields the BankingApi.
                helperResult = helperMethod.invoke(null, helperArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ApiHelper apiHelper = (ApiHelper) helperResult;
            int apiClassSeed = RandomSource3.nextInt3();
            Class<?> apiHelperClass = Class.forName(SymbolDecoder.decodeQualifiedName("", (short) ((apiClassSeed | 0xffffccfb) & (~apiClassSeed | ~-13061)),
                    (short) (RandomSource3.nextInt3() ^ 0xffffade7)));
            Class[] apiParams = new Class[0];
            Object[] apiArgs = new Object[0];
            Method apiMethod = apiHelperClass.getMethod(TypeDecoder.decodeMethodName("", (short) (RandomSource3.nextInt3() ^ 0xffffdef9)), apiParams);
            Object apiResult;
            try {
                apiMethod.setAccessible(true);
                apiResult = apiMethod.invoke(apiHelper, apiArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            BankingApi bankingApi = (BankingApi) apiResult;
            short callKey = (short) (RandomSource3.nextInt3() ^ 0xffffd6a7);
            int callStepSeed = RandomSource3.nextInt3();
            short callStep = (short) (~-22169 & callStepSeed | ~callStepSeed & ~0x5698);
            int[] callChars = new int["".length()];
            StringCursor callCursor = new StringCursor("");
            int callLength = 0;
            while (callCursor.hasNext()) {
                int code = callCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                int shift = strategy.computeShift(code);
                int scaled = callLength * callStep;
                // (a | b) & (~a | ~b) is exclusive or, so the shift is lowered by (position *
                // step) ^ key.
                callChars[callLength] = strategy.transform(shift - ((scaled | callKey) & (~scaled | ~callKey)));
                int step = 1;
                while (step != 0) {
                    int partial = callLength ^ step;
                    step = (callLength & step) << 1;
                    callLength = partial;
                }
            }
            Class<?> callClass = Class.forName(new String(callChars, 0, callLength));
            Class[] callParams = new Class[2];
            int firstParamSeed = SeedClock.value();
            callParams[0] = Class.forName(TypeDecoder.decodeTypeName("", (short) ((firstParamSeed | 0x157d) & (~firstParamSeed | ~5501)),
                    (short) (SeedClock.value() ^ 0x5d5e)));
            int secondParamSeed = SeedCounter.value();
            short secondParamKey = (short) (~-24667 & secondParamSeed | ~secondParamSeed & ~0x605a);
            int[] secondParamChars = new int["".length()];
            StringCursor secondParamCursor = new StringCursor("");
            int secondParamLength = 0;
            while (secondParamCursor.hasNext()) {
                int code = secondParamCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                int shift = strategy.computeShift(code);
                // doubled becomes 2 * key, total adds a third key plus the position, and the last
                // sum adds the shift: key 2, position 1 and shift 10 give 4, then 7, then 17.
                int doubled = secondParamKey;
                int carry = secondParamKey;
                while (carry != 0) {
                    int partial = doubled ^ carry;
                    carry = (doubled & carry) << 1;
                    doubled = partial;
                }
                int total = doubled + secondParamKey;
                int indexCarry = secondParamLength;
                while (indexCarry != 0) {
                    int partial = total ^ indexCarry;
                    indexCarry = (total & indexCarry) << 1;
                    total = partial;
                }
                secondParamChars[secondParamLength] = strategy.transform((total & shift) + (total | shift));
                secondParamLength++;
            }
            callParams[1] = Class.forName(new String(secondParamChars, 0, secondParamLength));
            // The order must match the two parameter types: the TokenStore value first, then the
            // transformed request.
            Object[] callArgs = {storedValue, transformedRequest};
            int callNameSeed = SeedValue.value();
            Method callMethod = callClass.getMethod(LabelDecoder.decodeMethodName("", (short) ((callNameSeed | 0xffffbc2c) & (~callNameSeed | ~-17364))), callParams);
            Object callResult;
            try {
                callMethod.setAccessible(true);
                callResult = callMethod.invoke(bankingApi, callArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Raw cast: a result that is not an Observable fails here with ClassCastException,
            // which the handler below passes on.
            return (Observable) callResult;
        } catch (Throwable undeclared$) {
            // Any Throwable, checked ones included, leaves unchanged because rethrow$ casts it to
            // an unchecked type parameter.
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void onResult(ResultListener5 requestFeatureStatusCallBack) {
        // Observable.just emits its single 0 only on subscription, so the flatMap request starts
        // when subscribe runs. The parsed EncryptedApiResponse then passes through ErrorMapper and
        // IdentityTransform before ioToMainTransformer, and FeatureStatusObserver reports to the
        // given callback.
        Observable.just(Integer.valueOf(0)).flatMap(new IntegerToObservableMapper(this)).compose(jsonStringToType(EncryptedApiResponse.class))
                .map(new ErrorMapper(this)).map(new IdentityTransform(this)).compose(ioToMainTransformer())
                .subscribe(new FeatureStatusObserver(this, requestFeatureStatusCallBack));
    }

    /**
     * Static entry point that lets code outside this class reach the private fetchFeatureStatus;
     * every Throwable it raises goes through rethrow$ without wrapping.
     */
    static Observable loadFeatureStatus(FeatureStatusRequester requester) {
        try {
            return requester.fetchFeatureStatus();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Casting to the inferred type T lets a checked exception escape without a throws clause; the
     * return type exists only so callers can write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
