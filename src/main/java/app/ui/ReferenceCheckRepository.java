/*
 * Sends a reference-number validity check to a banking API and delivers the parsed result to a
 * callback. requestReferenceCheck does its setup through reflection. It reads DeviceInfo from a
 * static getter and a bearer token from a TokenStore. It serializes a CheckReferenceNoValidRequest
 * to JSON and encodes that JSON with an encoder built around a second TokenStore. It then gets a
 * BankingApi from an ApiHelper and calls a two-argument method with the token and the encoded
 * body. onResult builds an RxJava chain around a function given this repository and the reference
 * number, then maps the response and hands it to CheckReferenceNoValidObserver.
 */
package app.ui;

import com.google.gson.GsonBuilder;

import io.reactivex.rxjava3.core.Observable;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kh.com.ucb.ebank.mobilebanking.fileupload.data.CheckReferenceNoValidRequest;

public class ReferenceCheckRepository extends BasePresenter
        implements ResultCallback17 {

    // Resolves the token, the request encoder and the API through reflection and sends the check request
    private Observable<String> requestReferenceCheck(String referenceNo)
            throws Exception {
        // Every step runs inside this try, so any Throwable, including a cause unwrapped from a
        // reflective call, leaves through sneakyThrow as itself rather than wrapped.
        try {
            /* -------------------- DeviceInfo -------------------- */
            short deviceInfoSeed = (short) (RandomSource.nextInt() ^ 0xfffffd07);
            // The array is sized to the source length and the counter tracks the filled slots, so
            // the String built from it holds exactly one code per source character.
            int[] deviceInfoClassCodes = new int["".length()];
            CharIterator deviceInfoClassSource = new CharIterator("");
            int deviceInfoClassLength = 0;
            while (deviceInfoClassSource.hasNext()) {
                int ch = deviceInfoClassSource.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.decode(ch);
                // The key cycles through StringDecoder.KEYS by index modulo the table length; with
                // a four-entry table, index 5 uses KEYS[1].
                short key = StringDecoder.KEYS[deviceInfoClassLength % StringDecoder.KEYS.length];
                // The shift is (2 × seed + index) XOR key and is added to the decoded code point;
                // the same codec that decoded the character re-encodes the result.
                int shift = (deviceInfoSeed + deviceInfoSeed + deviceInfoClassLength) ^ key;
                deviceInfoClassCodes[deviceInfoClassLength] = codec.encode(shift + code);
                deviceInfoClassLength++;
            }
            // If the rebuilt name does not resolve, Class.forName throws ClassNotFoundException,
            // which the outer catch rethrows unchanged.
            Class<?> deviceInfoProviderClass = Class.forName(new String(deviceInfoClassCodes, 0, deviceInfoClassLength));

            short getterSeed = (short) (RandomSource2.nextInt() ^ 0xffffbd8a);
            int[] getterNameCodes = new int["".length()];
            CharIterator getterNameSource = new CharIterator("");
            int getterNameLength = 0;
            while (getterNameSource.hasNext()) {
                int ch = getterNameSource.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.decode(ch);
                // This name subtracts 2 × seed + index from each code point instead of adding a
                // keyed shift.
                getterNameCodes[getterNameLength] = codec.encode(code - (getterSeed + getterSeed + getterNameLength));
                getterNameLength++;
            }
            // getDeclaredMethod also finds non-public methods, but only those declared on this
            // class itself, and here only one taking no parameters.
            Method deviceInfoGetter = deviceInfoProviderClass.getDeclaredMethod(
                    new String(getterNameCodes, 0, getterNameLength), new Class[0]);
            Object deviceInfoResult;
            try {
                deviceInfoGetter.setAccessible(true);
                // setAccessible lets a non-public getter be called; the null receiver works only
                // for a static method, otherwise invoke throws NullPointerException.
                deviceInfoResult = deviceInfoGetter.invoke(null, new Object[0]);
            } catch (InvocationTargetException e) {
                // Unwrapping InvocationTargetException hands callers the getter's own exception
                // instead of the reflection wrapper; every reflective call below uses the same
                // pattern.
                throw e.getCause();
            }
            // A non-null result that is not a DeviceInfo fails here with ClassCastException.
            DeviceInfo deviceInfo = (DeviceInfo) deviceInfoResult;

            /* -------------------- Reference Request -------------------- */
            TokenStore tsBearer = (TokenStore) ReflectiveSingletonFactory.create(ServiceKeys.KEY);

            // The token store class name adds 2 × seed + index to each code point, with no key
            // table.
            short tokenStoreSeed = (short) (RandomSource3.nextInt() ^ 0xffffd279);
            int[] tokenStoreClassCodes = new int["".length()];
            CharIterator tokenStoreClassSource = new CharIterator("");
            int tokenStoreClassLength = 0;
            while (tokenStoreClassSource.hasNext()) {
                int ch = tokenStoreClassSource.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.decode(ch);
                int offset = tokenStoreSeed + tokenStoreSeed + tokenStoreClassLength;
                tokenStoreClassCodes[tokenStoreClassLength] = codec.encode(offset + code);
                tokenStoreClassLength++;
            }
            Class<?> tokenStoreClass = Class.forName(new String(tokenStoreClassCodes, 0, tokenStoreClassLength));

            // Both values come from SeedGenerator.getSeedInt, which returns one cached value after
            // its first call, so mask and step differ only by their XOR constants.
            short tokenGetterMask = (short) (SeedGenerator.getSeedInt() ^ 0x7afc);
            short tokenGetterStep = (short) (SeedGenerator.getSeedInt() ^ 0x3ca0);
            int[] tokenGetterNameCodes = new int["".length()];
            CharIterator tokenGetterNameSource = new CharIterator("");
            int tokenGetterNameLength = 0;
            while (tokenGetterNameSource.hasNext()) {
                int ch = tokenGetterNameSource.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.decode(ch);
                short key = StringDecoder.KEYS[tokenGetterNameLength % StringDecoder.KEYS.length];
                int step = tokenGetterNameLength * tokenGetterStep;
                // From each code point this subtracts the KEYS entry XOR (index × step + mask).
                tokenGetterNameCodes[tokenGetterNameLength] = codec.encode(code - (key ^ (step + tokenGetterMask)));
                tokenGetterNameLength++;
            }
            // Unlike getDeclaredMethod above, getMethod finds only public methods, but it includes
            // inherited ones.
            Method tokenGetter = tokenStoreClass.getMethod(
                    new String(tokenGetterNameCodes, 0, tokenGetterNameLength), new Class[0]);
            Object tokenResult;
            try {
                tokenGetter.setAccessible(true);
                // The getter runs on tsBearer, the TokenStore taken from
                // ReflectiveSingletonFactory, and its String result becomes the first argument of
                // the API call.
                tokenResult = tokenGetter.invoke(tsBearer, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String bearerToken = (String) tokenResult;

            // The request pairs the device info with the caller's reference number and is
            // serialized as-is by Gson.
            CheckReferenceNoValidRequest request = new CheckReferenceNoValidRequest(deviceInfo, referenceNo);
            String verificationJson = new GsonBuilder()
                    .disableHtmlEscaping()
                    .create()
                    .toJson(request);

            // A second TokenStore is fetched for the encoder's constructor; whether it is the same
            // object as tsBearer depends on the factory.
            TokenStore encoderTokenStore = (TokenStore) ReflectiveSingletonFactory.create(ServiceKeys.KEY);

            short encoderSeed = (short) (BitMixer.getSeedInt() ^ 0xffffd445);
            short encoderStep = (short) (BitMixer.getSeedInt() ^ 0xffffda22);
            int[] encoderClassCodes = new int["".length()];
            CharIterator encoderClassSource = new CharIterator("");
            int encoderClassLength = 0;
            while (encoderClassSource.hasNext()) {
                int ch = encoderClassSource.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.decode(ch);
                short key = StringDecoder.KEYS[encoderClassLength % StringDecoder.KEYS.length];
                // Here the offset grows by index × step rather than by index and is XORed with the
                // key before being added; index 3, seed 1 and step 2 give an offset of 2 + 6 = 8.
                int offset = encoderSeed + encoderSeed + encoderClassLength * encoderStep;
                encoderClassCodes[encoderClassLength] = codec.encode((offset ^ key) + code);
                encoderClassLength++;
            }
            Class<?> encoderClass = Class.forName(new String(encoderClassCodes, 0, encoderClassLength));
            Class[] encoderParameterTypes = new Class[1];
            // The constructor's single parameter type comes from TextCipher.decrypt with two short
            // seeds.
            encoderParameterTypes[0] = Class.forName(TextCipher.decrypt("",
                    (short) (RandomSource2.nextInt() ^ -25475),
                    (short) (RandomSource2.nextInt() ^ -33)));
            // getConstructor needs a public constructor whose only parameter is exactly that type.
            Constructor<?> encoderConstructor = encoderClass.getConstructor(encoderParameterTypes);
            Object encoder;
            try {
                encoderConstructor.setAccessible(true);
                // If encoderTokenStore is not assignable to the parameter type, newInstance throws
                // IllegalArgumentException; it is not unwrapped but still leaves through the outer
                // catch.
                encoder = encoderConstructor.newInstance(new Object[]{encoderTokenStore});
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

            short encodeOwnerSeed = (short) (SeedSource.nextInt() ^ 0x7016);
            short encodeOwnerOffset = (short) (SeedSource.nextInt() ^ 0x7654);
            int[] encodeOwnerCodes = new int["".length()];
            CharIterator encodeOwnerSource = new CharIterator("");
            int encodeOwnerLength = 0;
            while (encodeOwnerSource.hasNext()) {
                int ch = encodeOwnerSource.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.decode(ch);
                encodeOwnerCodes[encodeOwnerLength] =
                        codec.encode(code - (encodeOwnerSeed + encodeOwnerLength) + encodeOwnerOffset);
                encodeOwnerLength++;
            }
            // The encode method is looked up on this class but invoked on the encoder, so the
            // encoder must be an instance of it, or invoke throws IllegalArgumentException.
            Class<?> encodeOwnerClass = Class.forName(new String(encodeOwnerCodes, 0, encodeOwnerLength));

            Class[] encodeParameterTypes = new Class[1];
            short encodeParameterSeed = (short) (RandomSource3.nextInt() ^ 0xffffea45);
            int[] encodeParameterCodes = new int["".length()];
            CharIterator encodeParameterSource = new CharIterator("");
            int encodeParameterLength = 0;
            while (encodeParameterSource.hasNext()) {
                int ch = encodeParameterSource.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.decode(ch);
                encodeParameterCodes[encodeParameterLength] =
                        codec.encode((encodeParameterSeed ^ encodeParameterLength) + code);
                encodeParameterLength++;
            }
            encodeParameterTypes[0] = Class.forName(new String(encodeParameterCodes, 0, encodeParameterLength));
            Method encodeMethod = encodeOwnerClass.getMethod(NameCipher.decrypt("",
                    (short) (RandomSource2.nextInt() ^ 0xffffadd7),
                    (short) (RandomSource2.nextInt() ^ 0xffffe798)), encodeParameterTypes);
            Object encodeResult;
            try {
                encodeMethod.setAccessible(true);
                // The JSON text is the only argument, and the resulting String is sent as the
                // request body.
                encodeResult = encodeMethod.invoke(encoder, new Object[]{verificationJson});
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String encodedRequest = (String) encodeResult;

            /* -------------------- API Call -------------------- */
            short helperSeed = (short) (SecureRandomSource.nextInt() ^ 0x43f);
            short helperStep = (short) (SecureRandomSource.nextInt() ^ 0x1f41);
            int[] helperClassCodes = new int["".length()];
            CharIterator helperClassSource = new CharIterator("");
            int helperClassLength = 0;
            while (helperClassSource.hasNext()) {
                int ch = helperClassSource.next();
                CharCodec codec = CharCodec.of(ch);
                helperClassCodes[helperClassLength] =
                        codec.encode((helperClassLength * helperStep ^ helperSeed) + codec.decode(ch));
                helperClassLength++;
            }
            Class<?> apiHelperProviderClass = Class.forName(new String(helperClassCodes, 0, helperClassLength));

            short helperGetterSeed = (short) (SeedGenerator.getSeedInt() ^ 0x268b);
            int[] helperGetterCodes = new int["".length()];
            CharIterator helperGetterSource = new CharIterator("");
            int helperGetterLength = 0;
            while (helperGetterSource.hasNext()) {
                int ch = helperGetterSource.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.decode(ch);
                // This getter name adds seed + index to each code point.
                helperGetterCodes[helperGetterLength] = codec.encode(helperGetterSeed + helperGetterLength + code);
                helperGetterLength++;
            }
            Method apiHelperGetter = apiHelperProviderClass.getDeclaredMethod(
                    new String(helperGetterCodes, 0, helperGetterLength), new Class[0]);
            Object apiHelperResult;
            try {
                apiHelperGetter.setAccessible(true);
                // Like the device-info getter, this declared method is called with a null
                // receiver, so it must be static.
                apiHelperResult = apiHelperGetter.invoke(null, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ApiHelper apiHelper = (ApiHelper) apiHelperResult;

            Class<?> apiHelperClass = Class.forName(LookupCipher.decrypt("",
                    (short) (RandomSource2.nextInt() ^ 0xffff93d2),
                    (short) (RandomSource2.nextInt() ^ -25302)));
            // The API getter is a public no-argument method on the helper class, invoked on the
            // helper fetched above.
            Method apiGetter = apiHelperClass.getMethod(SystemUtils.decodeWithOffset("",
                    (short) (SecureRandomSource.nextInt() ^ 0x1f90),
                    (short) (SecureRandomSource.nextInt() ^ 0x19ae)), new Class[0]);
            Object apiResult;
            try {
                apiGetter.setAccessible(true);
                apiResult = apiGetter.invoke(apiHelper, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            BankingApi bankingApi = (BankingApi) apiResult;

            Class<?> bankingApiClass = Class.forName(StorageLocator.decodeMethodName("",
                    (short) (RandomSource3.nextInt() ^ 0xfffffa22)));
            // The call method takes two parameters: the first type comes from the loop below and
            // the second from StringDecoder.decryptSecond.
            Class[] callParameterTypes = new Class[2];
            short callParameterSeed = (short) (RandomSource2.nextInt() ^ 0xffffb97c);
            int[] callParameterCodes = new int["".length()];
            CharIterator callParameterSource = new CharIterator("");
            int callParameterLength = 0;
            while (callParameterSource.hasNext()) {
                int ch = callParameterSource.next();
                CharCodec codec = CharCodec.of(ch);
                short key = StringDecoder.KEYS[callParameterLength % StringDecoder.KEYS.length];
                callParameterCodes[callParameterLength] =
                        codec.encode(codec.decode(ch) - (key ^ (callParameterSeed + callParameterLength)));
                callParameterLength++;
            }
            callParameterTypes[0] = Class.forName(new String(callParameterCodes, 0, callParameterLength));
            callParameterTypes[1] = Class.forName(StringDecoder.decryptSecond("",
                    (short) (SeedHolder.getSeedInt() ^ 0x7560)));

            short callNameSeed = (short) (BitMixer.getSeedInt() ^ 0xffff8e44);
            int[] callNameCodes = new int["".length()];
            CharIterator callNameSource = new CharIterator("");
            int callNameLength = 0;
            while (callNameSource.hasNext()) {
                int ch = callNameSource.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.decode(ch);
                // The call method name subtracts seed + index from each code point.
                callNameCodes[callNameLength] = codec.encode(code - (callNameSeed + callNameLength));
                callNameLength++;
            }
            Method callMethod = bankingApiClass.getMethod(
                    new String(callNameCodes, 0, callNameLength), callParameterTypes);
            Object callResult;
            try {
                callMethod.setAccessible(true);
                // The argument order, token then encoded body, must match callParameterTypes; a
                // mismatch makes invoke throw IllegalArgumentException.
                callResult = callMethod.invoke(bankingApi, new Object[]{bearerToken, encodedRequest});
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The raw cast checks only that the result is an Observable; its element type is not
            // checked until downstream operators use the items.
            return (Observable) callResult;
        } catch (Throwable throwable) {
            // Checked throwables leave as themselves even though the method declares only
            // Exception.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onResult(String referenceNo, ResultListener2 requestCheckReferenceNoValidCallBack) {

        // Starting from a single item defers the work in ReferenceFetchFunction until
        // subscription, and RxJava routes non-fatal exceptions thrown there into onError instead
        // of out of onResult. The steps then run in order: conversion to EncryptedApiResponse,
        // error mapping, JSON parsing, the thread transformer and the error-handling transformer.
        // CheckReferenceNoValidObserver then receives the result together with the caller's
        // callback.
        Observable.just(0)
                .flatMap(new ReferenceFetchFunction(this, referenceNo))
                .compose(jsonStringToType(EncryptedApiResponse.class))
                .map(new EncryptedApiErrorMapper(ReferenceCheckRepository.this))
                .map(new JsonStringParser(ReferenceCheckRepository.this))
                .compose(ioToMainTransformer())
                .compose(mainErrorHandlingTransformer())
                .subscribe(new CheckReferenceNoValidObserver(
                        ReferenceCheckRepository.this, requestCheckReferenceNoValidCallBack));
    }

    // Gives ReferenceCheckRequestFunction access to the private request method
    static Observable callRequestReferenceCheck(ReferenceCheckRepository repository, String referenceNo) {
        // This static bridge lets code outside the class run the private request; the catch lets
        // it declare no checked exceptions while still throwing them unchanged.
        try {
            return repository.requestReferenceCheck(referenceNo);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and unchecked, so no ClassCastException occurs and the original
        // throwable propagates. The RuntimeException return type lets callers write throw
        // sneakyThrow(t), so the compiler sees that path end.
        throw (T) thrown;
    }
}
