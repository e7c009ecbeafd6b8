package app.ui;

import android.text.TextUtils;
import android.webkit.ValueCallback;

import com.google.gson.GsonBuilder;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import kh.com.ucb.ebank.mobilebanking.login.data.GetFeatureStatusRequest;
import kh.com.ucb.ebank.mobilebanking.setting.data.NotificationReadRequest;

import org.json.JSONObject;

/**
 * Serves as both ListEventListener and WebViewBridge on top of BasePresenter, from which it uses
 * setIapiErrorListener, responseTransformer and applySchedulers. Apart from the context field it
 * stores nothing of its own: cached answers are read from the OnboardingState in ServiceLocator,
 * and each method repeats its reflective lookups on every call instead of keeping Class or Method
 * objects in fields.
 */
public class FeatureStatusRepository extends BasePresenter implements ListEventListener, WebViewBridge {
    /**
     * Null until attachContext is called; a later call replaces the earlier value.
     */
    private android.content.Context context;

    // the screen that the repository works for (HomeActivity hands itself over, as to OtpRemoteSource)
    public void attachContext(android.content.Context context) {
        this.context = context;
    }

    // the screen that the repository reports API errors to (the settings page, as to OtpRemoteSource)
    public void attachView(AppNavigator view) {
        // The view goes straight to the inherited setIapiErrorListener and is not stored in this
        // class.
        setIapiErrorListener(view);
    }

    /**
     * Starts the request whose chain is typed to FeatureStatusResponse and reports to
     * requestFeatureStatusCallBack through FeatureStatusResponseObserver. The source Observable
     * comes from a ReflectiveObservables object returned by a static no-argument method whose
     * class and name are rebuilt here. The method returns once the subscription is made, so the
     * callback is reached later, on whatever thread the chain ends on. Lookup and invocation
     * failures are thrown from this method unchecked rather than delivered to the callback.
     */
    @Override
    public void onItem(ResultCallback10 requestFeatureStatusCallBack) {
        try {
            // The key is the low 16 bits of KeyOffset.value() XOR a constant. The cast to short
            // drops everything above bit 15, so the leading ffff of the constant never reaches the
            // key, and the key can come out negative.
            short providerClassKey = (short) (KeyOffset.value() ^ 0xffff920a);
            // Sized from the length of a string literal; only the first providerClassLength slots
            // are filled, which is why the String below is built with that count rather than the
            // array length.
            int[] providerClassChars = new int["".length()];
            CodePointReader providerClassReader = new CodePointReader("");
            int providerClassLength = 0;
            // Each pass takes the next code point, maps it through the codec chosen for that code
            // point, and stores the shifted value at the running index. Altering any constant, key
            // source or formula here changes the name produced, and Class.forName then fails.
            while (providerClassReader.hasNext()) {
                int codePoint = providerClassReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // The shift grows by one per position. With a key of 10, the code point at index 2
                // whose codec value is 100 becomes 112 before fromValue maps it back. short plus
                // int is int arithmetic, so the sum is not wrapped to 16 bits here.
                providerClassChars[providerClassLength] = codec.fromValue(
                        providerClassKey + providerClassLength + codec.toValue(codePoint));
                providerClassLength++;
            }
            // Class.forName throws ClassNotFoundException when the rebuilt name matches no
            // loadable class; that exception reaches the outer catch and leaves onItem unchecked.
            Class<?> providerClass = Class.forName(new java.lang.String(providerClassChars, 0, providerClassLength));
            // An empty parameter-type array and an empty argument array select and call a
            // no-argument method.
            Class<?>[] providerTypes = new Class<?>[0];
            Object[] providerArgs = new Object[0];
            // Two keys from the same source: the step is multiplied by the position and the
            // product is XORed with the key, so the shift does not grow evenly along the name.
            short providerMethodKey = (short) (KeyMask.value() ^ 0x14e3);
            short providerMethodStep = (short) (KeyMask.value() ^ 0x4b4e);
            int[] providerMethodChars = new int["".length()];
            CodePointReader providerMethodReader = new CodePointReader("");
            int providerMethodLength = 0;
            while (providerMethodReader.hasNext()) {
                int codePoint = providerMethodReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Subtracts rather than adds. With step 3 and key 5, index 2 gives (2*3)^5 = 3, so
                // a codec value of 100 becomes 97. Index 0 always subtracts the key itself,
                // because 0 XOR key is the key.
                providerMethodChars[providerMethodLength] = codec.fromValue(codec.toValue(codePoint)
                        - ((providerMethodLength * providerMethodStep) ^ providerMethodKey));
                providerMethodLength++;
            }
            // getDeclaredMethod finds a method declared directly in providerClass whatever its
            // visibility but ignores inherited ones, and throws NoSuchMethodException if no
            // no-argument method has the rebuilt name.
            Method providerMethod = providerClass.getDeclaredMethod(
                    new java.lang.String(providerMethodChars, 0, providerMethodLength), providerTypes);
            Object providerResult;
            try {
                // setAccessible(true) lets the call go through even when the method is not public.
                // A null receiver means the method must be static; an instance method would make
                // invoke throw NullPointerException.
                providerMethod.setAccessible(true);
                providerResult = providerMethod.invoke(null, providerArgs);
            } catch (InvocationTargetException e) {
                // Reflection wraps anything the target throws in InvocationTargetException;
                // rethrowing getCause hands the original exception type to the outer catch and
                // sneakyThrow.
                throw e.getCause();
            }
            // A result of another type throws ClassCastException here; a null result passes the
            // cast and fails instead at the createReflectiveObservable call.
            ReflectiveObservables observables = (ReflectiveObservables) providerResult;
            // Both JSON objects are created empty, and nothing is put into them before they go to
            // createReflectiveObservable.
            JSONObject paramsFeatureStatusEx = new JSONObject();
            JSONObject parameterFeatureStatus = new JSONObject();
            // The path comes from StringCodec.unscramble with two short keys, each the low 16 bits
            // of KeyOffset.value() XOR its own constant.
            java.lang.String apiPath = StringCodec.unscramble("",
                    (short) (KeyOffset.value() ^ -20185), (short) (KeyOffset.value() ^ 0xffff8119));
            short apiMethodKey = (short) (KeySeed.value() ^ 0x17f3);
            int[] apiMethodChars = new int["".length()];
            CodePointReader apiMethodReader = new CodePointReader("");
            int apiMethodLength = 0;
            while (apiMethodReader.hasNext()) {
                int codePoint = apiMethodReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // The key is counted three times plus the position: with a key of 4, index 1 and
                // codec value 50, the result is 4+4+4+1+50 = 63.
                apiMethodChars[apiMethodLength] = codec.fromValue(
                        apiMethodKey + apiMethodKey + apiMethodKey + apiMethodLength + codec.toValue(codePoint));
                apiMethodLength++;
            }
            // createReflectiveObservable emits from the path, the two JSON objects and the rebuilt
            // name. observeOn(Schedulers.io()) moves every later step onto RxJava's io threads.
            // SearchQueryFunction, built with this repository, flat-maps each emission to a
            // further Observable. responseTransformer(FeatureStatusResponse.class) from the base
            // class is composed in, FeatureStatusParser and FeatureStatusMapper are applied in
            // that order, and applySchedulers is composed last. Each map receives the previous
            // step's output type, so reordering them changes what each one is given.
            observables.createReflectiveObservable(apiPath, paramsFeatureStatusEx,
                            new java.lang.String(apiMethodChars, 0, apiMethodLength), parameterFeatureStatus)
                    .observeOn(Schedulers.io())
                    .flatMap(new SearchQueryFunction(this)).compose(responseTransformer(FeatureStatusResponse.class))
                    .map(new FeatureStatusParser(this)).map(new FeatureStatusMapper(this)).compose(applySchedulers())
                    .subscribe(new FeatureStatusResponseObserver(this, requestFeatureStatusCallBack));
        } catch (Throwable throwable) {
            // sneakyThrow never returns; the throw in front of it tells the compiler the block
            // ends here.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Runs the clear chain without checking cached state and without a caller callback;
     * ClearObserver, built with this repository, receives the outcome.
     */
    @Override
    public void onClear() {
        // Observable.just emits its one item and completes, so ClearRequestFunction's flatMap runs
        // once per onClear call. There is no observeOn before the flatMap, unlike onItem and
        // onIndex, so that function runs on the thread the subscription is made on, which
        // applySchedulers may change.
        Observable.just(Integer.valueOf(0)).flatMap(new ClearRequestFunction(this)).compose(applySchedulers())
                .subscribe(new ClearObserver(this));
    }

    /**
     * Same shape as onItem, but the chain has no FeatureStatusResponse transform, parser or
     * mapper: the source emission goes to NotificationReadFunction, which is given notificationId,
     * and the outcome goes to NotificationReadObserver. The id is not checked here, so any int,
     * including zero or a negative value, is passed on as given.
     */
    @Override
    public void onIndex(final int notificationId) {
        try {
            // The class name combines a KeyShift-based key with StringKeys.KEYS used as a
            // repeating table.
            short providerClassKey = (short) (KeyShift.value() ^ -2059);
            int[] providerClassChars = new int["".length()];
            CodePointReader providerClassReader = new CodePointReader("");
            int providerClassLength = 0;
            while (providerClassReader.hasNext()) {
                int codePoint = providerClassReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Position modulo the table length cycles through the table: if it held 4 entries,
                // index 5 would use entry 1. An empty table would make this modulo throw
                // ArithmeticException.
                short tableKey = StringKeys.KEYS[providerClassLength % StringKeys.KEYS.length];
                // The amount subtracted is the table entry XOR (key + position); with entry 7, key
                // 2 and index 1, that is 7^3 = 4.
                providerClassChars[providerClassLength] = codec.fromValue(codec.toValue(codePoint)
                        - (tableKey ^ (providerClassKey + providerClassLength)));
                providerClassLength++;
            }
            Class<?> providerClass = Class.forName(new java.lang.String(providerClassChars, 0, providerClassLength));
            Class<?>[] providerTypes = new Class<?>[0];
            Object[] providerArgs = new Object[0];
            // The static method's name comes from StringKeys.unscramble with one KeyBias-derived
            // key rather than from a loop.
            Method providerMethod = providerClass.getDeclaredMethod(
                    StringKeys.unscramble("", (short) (KeyBias.value() ^ 0xffffec78)), providerTypes);
            Object providerResult;
            try {
                providerMethod.setAccessible(true);
                providerResult = providerMethod.invoke(null, providerArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ReflectiveObservables observables = (ReflectiveObservables) providerResult;
            JSONObject params = new JSONObject();
            JSONObject extraParams = new JSONObject();
            // The path key lowers each code point by key plus position.
            short apiPathKey = (short) (KeyShift.value() ^ -3136);
            int[] apiPathChars = new int["".length()];
            CodePointReader apiPathReader = new CodePointReader("");
            int apiPathLength = 0;
            while (apiPathReader.hasNext()) {
                int codePoint = apiPathReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // With a key of 6, index 3 lowers a codec value of 120 to 111.
                apiPathChars[apiPathLength] = codec.fromValue(codec.toValue(codePoint) - (apiPathKey + apiPathLength));
                apiPathLength++;
            }
            java.lang.String apiPath = new java.lang.String(apiPathChars, 0, apiPathLength);
            // The third argument comes from StringShifter.unscramble. observeOn again puts
            // NotificationReadFunction on the io scheduler, and its result passes straight through
            // applySchedulers to NotificationReadObserver.
            observables.createReflectiveObservable(apiPath, params,
                            StringShifter.unscramble("", (short) (KeyBias.value() ^ 0xffffc6d4)), extraParams)
                    .observeOn(Schedulers.io())
                    .flatMap(new NotificationReadFunction(this, notificationId)).compose(applySchedulers())
                    .subscribe(new NotificationReadObserver(this));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Builds the feature-status POST and returns the Observable from the API call without
     * subscribing to it. Order: device id, session id, Gson JSON, encoder constructed with a
     * session, encoded body, ApiHelper, BankingApi, session key, then the two-argument post. Each
     * step needs a value from an earlier one, so the sequence cannot be rearranged. The throws
     * clause is nominal, since every failure leaves through sneakyThrow.
     */
    private Observable<java.lang.String> requestFeatureStatus() throws Exception {
        try {
            // Read first; it becomes the first argument of GetFeatureStatusRequest.
            java.lang.String deviceId = DeviceIdProvider.getDeviceId();
            // Fetched by key from ServiceLocator; an object of another type under that key throws
            // ClassCastException on this cast.
            Session session = (Session) ServiceLocator.get(ServiceKey.SESSION);
            // The class whose no-argument method supplies the session id, named by
            // StringCodec.unscramble with two KeyDelta-derived keys.
            Class<?> sessionClass = Class.forName(StringCodec.unscramble("", (short) (KeyDelta.value() ^ -5358),
                    (short) (KeyDelta.value() ^ 0xffffba29)));
            Class<?>[] sessionTypes = new Class<?>[0];
            Object[] sessionArgs = new Object[0];
            short sessionMethodKey = (short) (KeyFactor.value() ^ 0x53bb);
            int[] sessionMethodChars = new int["".length()];
            CodePointReader sessionMethodReader = new CodePointReader("");
            int sessionMethodLength = 0;
            while (sessionMethodReader.hasNext()) {
                int codePoint = sessionMethodReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Three times the key, plus the position, plus the codec value.
                sessionMethodChars[sessionMethodLength] = codec.fromValue(sessionMethodKey + sessionMethodKey
                        + sessionMethodKey + sessionMethodLength + codec.toValue(codePoint));
                sessionMethodLength++;
            }
            // getMethod, unlike getDeclaredMethod, finds only public methods but includes
            // inherited ones, so the session-id accessor must be public.
            Method sessionMethod = sessionClass.getMethod(
                    new java.lang.String(sessionMethodChars, 0, sessionMethodLength), sessionTypes);
            Object sessionResult;
            try {
                sessionMethod.setAccessible(true);
                // Invoked on session, so session must be an instance of sessionClass or invoke
                // throws IllegalArgumentException.
                sessionResult = sessionMethod.invoke(session, sessionArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // A non-String result throws ClassCastException; a null result passes and is handed to
            // GetFeatureStatusRequest as is.
            java.lang.String sessionId = (java.lang.String) sessionResult;
            // disableHtmlEscaping keeps characters such as <, >, & and = literal instead of
            // writing them as Unicode escapes, so the encoder receives the plain JSON text of the
            // request.
            java.lang.String requestJson = new GsonBuilder().disableHtmlEscaping().create()
                    .toJson(new GetFeatureStatusRequest(deviceId, sessionId));
            // Looked up again by the same key; this one is the constructor argument of the
            // encoder.
            Session encoderSession = (Session) ServiceLocator.get(ServiceKey.SESSION);
            Class<?> encoderClass = Class.forName(StringUnscrambler.unscramble("", (short) (KeyPivot.value() ^ 0x2007)));
            // One parameter type, set below from a rebuilt name; getConstructor then needs a
            // public constructor with exactly that one parameter.
            Class<?>[] encoderTypes = new Class<?>[1];
            short encoderParamKey = (short) (KeyBias.value() ^ 0xffffe46b);
            int[] encoderParamChars = new int["".length()];
            CodePointReader encoderParamReader = new CodePointReader("");
            int encoderParamLength = 0;
            while (encoderParamReader.hasNext()) {
                int codePoint = encoderParamReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Lowers by three times the key plus the position: key 2, index 1 and value 50
                // give 50-7 = 43.
                encoderParamChars[encoderParamLength] = codec.fromValue(codec.toValue(codePoint)
                        - (encoderParamKey + encoderParamKey + encoderParamKey + encoderParamLength));
                encoderParamLength++;
            }
            // If this name does not resolve, the constructor lookup never runs;
            // ClassNotFoundException leaves through sneakyThrow.
            encoderTypes[0] = Class.forName(new java.lang.String(encoderParamChars, 0, encoderParamLength));
            Object[] encoderArgs = {encoderSession};
            // Throws NoSuchMethodException unless encoderClass has a public constructor whose
            // single parameter type is exactly encoderTypes[0].
            Constructor<?> encoderConstructor = encoderClass.getConstructor(encoderTypes);
            Object encoder;
            try {
                encoderConstructor.setAccessible(true);
                // newInstance receives the session; an exception thrown inside the constructor
                // arrives as InvocationTargetException and is unwrapped just below.
                encoder = encoderConstructor.newInstance(encoderArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // encodeClass only supplies the method lookup; the method is invoked on encoder, so
            // encoder must be an instance of this class.
            Class<?> encodeClass = Class.forName(StringKeys.unshift("", (short) (KeyPivot.value() ^ 0x2bef)));
            Class<?>[] encodeTypes = new Class<?>[1];
            short encodeParamKey = (short) (KeyOffset.value() ^ -26414);
            int[] encodeParamChars = new int["".length()];
            CodePointReader encodeParamReader = new CodePointReader("");
            int encodeParamLength = 0;
            while (encodeParamReader.hasNext()) {
                int codePoint = encodeParamReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Lowers by position XOR key: with key 9, index 0 subtracts 9 and index 1
                // subtracts 8.
                encodeParamChars[encodeParamLength] = codec.fromValue(codec.toValue(codePoint)
                        - (encodeParamLength ^ encodeParamKey));
                encodeParamLength++;
            }
            encodeTypes[0] = Class.forName(new java.lang.String(encodeParamChars, 0, encodeParamLength));
            // The JSON text is the only argument of the encode call.
            Object[] encodeArgs = {requestJson};
            short encodeMethodKey = (short) (KeyMask.value() ^ 0x2525);
            int[] encodeMethodChars = new int["".length()];
            CodePointReader encodeMethodReader = new CodePointReader("");
            int encodeMethodLength = 0;
            while (encodeMethodReader.hasNext()) {
                int codePoint = encodeMethodReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                short tableKey = StringKeys.KEYS[encodeMethodLength % StringKeys.KEYS.length];
                // Adds table entry XOR (twice the key + position): entry 1, key 2 and index 0 add
                // 1^4 = 5.
                encodeMethodChars[encodeMethodLength] = codec.fromValue(
                        (tableKey ^ (encodeMethodKey + encodeMethodKey + encodeMethodLength)) + codec.toValue(codePoint));
                encodeMethodLength++;
            }
            // The lookup uses the rebuilt name and the single parameter type resolved above; both
            // must match a public method exactly.
            Method encodeMethod = encodeClass.getMethod(
                    new java.lang.String(encodeMethodChars, 0, encodeMethodLength), encodeTypes);
            Object encodeResult;
            try {
                encodeMethod.setAccessible(true);
                // The receiver is the encoder built above, and the String it returns becomes the
                // body of the API call.
                encodeResult = encodeMethod.invoke(encoder, encodeArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // A non-String result throws ClassCastException here.
            java.lang.String encodedBody = (java.lang.String) encodeResult;
            // The class providing ApiHelper is named by StringKeys.unmask with one KeyBias-derived
            // key.
            Class<?> apiHelperClass = Class.forName(StringKeys.unmask("", (short) (KeyBias.value() ^ 0xffffee24)));
            Class<?>[] apiHelperTypes = new Class<?>[0];
            Object[] apiHelperArgs = new Object[0];
            short apiHelperKey = (short) (KeyOffset.value() ^ 0xffffda82);
            int[] apiHelperChars = new int["".length()];
            CodePointReader apiHelperReader = new CodePointReader("");
            int apiHelperLength = 0;
            while (apiHelperReader.hasNext()) {
                int codePoint = apiHelperReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Twice the key, plus the position, plus the codec value: key 5, index 2 and value
                // 10 give 22.
                apiHelperChars[apiHelperLength] = codec.fromValue(
                        apiHelperKey + apiHelperKey + apiHelperLength + codec.toValue(codePoint));
                apiHelperLength++;
            }
            // Found among the class's own declared methods, so the static accessor may be
            // non-public.
            Method apiHelperMethod = apiHelperClass.getDeclaredMethod(
                    new java.lang.String(apiHelperChars, 0, apiHelperLength), apiHelperTypes);
            Object apiHelperResult;
            try {
                apiHelperMethod.setAccessible(true);
                apiHelperResult = apiHelperMethod.invoke(null, apiHelperArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // A different return type throws ClassCastException; nothing here checks for a null
            // ApiHelper before it is used as a receiver.
            ApiHelper apiHelper = (ApiHelper) apiHelperResult;
            short apiClassKey = (short) (KeyOffset.value() ^ -17580);
            short apiClassStep = (short) (KeyOffset.value() ^ 0xfffffa83);
            int[] apiClassChars = new int["".length()];
            CodePointReader apiClassReader = new CodePointReader("");
            int apiClassLength = 0;
            while (apiClassReader.hasNext()) {
                int codePoint = apiClassReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                short tableKey = StringKeys.KEYS[apiClassLength % StringKeys.KEYS.length];
                // Subtracts (position times step + key) XOR table entry: step 2, key 1, entry 3
                // and index 2 give (4+1)^3 = 6.
                apiClassChars[apiClassLength] = codec.fromValue(codec.toValue(codePoint)
                        - ((apiClassLength * apiClassStep + apiClassKey) ^ tableKey));
                apiClassLength++;
            }
            // The class declaring the accessor that yields BankingApi; that accessor is invoked on
            // apiHelper, so apiHelper must be an instance of it.
            Class<?> apiClass = Class.forName(new java.lang.String(apiClassChars, 0, apiClassLength));
            Class<?>[] apiTypes = new Class<?>[0];
            Object[] apiArgs = new Object[0];
            short apiMethodKey = (short) (KeyPivot.value() ^ 0x112b);
            short apiMethodStep = (short) (KeyPivot.value() ^ 0x5595);
            int[] apiMethodChars = new int["".length()];
            CodePointReader apiMethodReader = new CodePointReader("");
            int apiMethodLength = 0;
            while (apiMethodReader.hasNext()) {
                int codePoint = apiMethodReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                short tableKey = StringKeys.KEYS[apiMethodLength % StringKeys.KEYS.length];
                // Adds table entry XOR (twice the key + position times step).
                apiMethodChars[apiMethodLength] = codec.fromValue(
                        (tableKey ^ (apiMethodKey + apiMethodKey + apiMethodLength * apiMethodStep))
                                + codec.toValue(codePoint));
                apiMethodLength++;
            }
            // The BankingApi accessor must be public and take no arguments.
            Method apiMethod = apiClass.getMethod(new java.lang.String(apiMethodChars, 0, apiMethodLength), apiTypes);
            Object apiResult;
            try {
                apiMethod.setAccessible(true);
                apiResult = apiMethod.invoke(apiHelper, apiArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The API object whose post method is invoked at the end.
            BankingApi bankingApi = (BankingApi) apiResult;
            // Looked up once more; the session key comes from a different public no-argument
            // method than the session id read earlier, and both results are cast to String.
            Session keySession = (Session) ServiceLocator.get(ServiceKey.SESSION);
            short sessionTypeKey = (short) (KeySeed.value() ^ 0x120e);
            Class<?> sessionType = Class.forName(StringMasker.unscramble("", sessionTypeKey,
                    (short) (KeySeed.value() ^ 0x56fa)));
            Class<?>[] sessionKeyTypes = new Class<?>[0];
            Object[] sessionKeyArgs = new Object[0];
            // The method name comes from StringRotator.unscramble with two KeyFactor-derived keys.
            Method sessionKeyMethod = sessionType.getMethod(StringRotator.unscramble("",
                    (short) (KeyFactor.value() ^ 0x47c3), (short) (KeyFactor.value() ^ 0x3288)), sessionKeyTypes);
            Object sessionKeyResult;
            try {
                sessionKeyMethod.setAccessible(true);
                sessionKeyResult = sessionKeyMethod.invoke(keySession, sessionKeyArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            java.lang.String sessionKey = (java.lang.String) sessionKeyResult;
            // The class declaring the post method, named by StringRotator.unshift with one
            // KeyMask-derived key.
            Class<?> bankingApiClass = Class.forName(StringRotator.unshift("", (short) (KeyMask.value() ^ 0x4f4)));
            // Two parameter types in order, first for the session key and second for the encoded
            // body; postArgs must list its values in the same order.
            Class<?>[] postTypes = new Class<?>[2];
            postTypes[0] = Class.forName(StringMixer.unscramble("", (short) (KeyOffset.value() ^ -15963),
                    (short) (KeyOffset.value() ^ 0xffff9d6e)));
            short bodyTypeKey = (short) (KeySeed.value() ^ 0x3c99);
            short bodyTypeStep = (short) (KeySeed.value() ^ 0x13e5);
            int[] bodyTypeChars = new int["".length()];
            CodePointReader bodyTypeReader = new CodePointReader("");
            int bodyTypeLength = 0;
            while (bodyTypeReader.hasNext()) {
                int codePoint = bodyTypeReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Adds (position times step) XOR key: step 4, key 1 and index 2 add 8^1 = 9.
                bodyTypeChars[bodyTypeLength] = codec.fromValue(
                        ((bodyTypeLength * bodyTypeStep) ^ bodyTypeKey) + codec.toValue(codePoint));
                bodyTypeLength++;
            }
            // An unresolved name here throws ClassNotFoundException before any network call is
            // made.
            postTypes[1] = Class.forName(new java.lang.String(bodyTypeChars, 0, bodyTypeLength));
            // The session key goes first and the encoded body second, matching postTypes.
            Object[] postArgs = {sessionKey, encodedBody};
            short postMethodKey = (short) (KeyMask.value() ^ 0x7496);
            int[] postMethodChars = new int["".length()];
            CodePointReader postMethodReader = new CodePointReader("");
            int postMethodLength = 0;
            while (postMethodReader.hasNext()) {
                int codePoint = postMethodReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Key plus position is added to each codec value.
                postMethodChars[postMethodLength] = codec.fromValue(
                        postMethodKey + postMethodLength + codec.toValue(codePoint));
                postMethodLength++;
            }
            // getMethod needs a public two-parameter method whose types are exactly postTypes[0]
            // and postTypes[1].
            Method postMethod = bankingApiClass.getMethod(
                    new java.lang.String(postMethodChars, 0, postMethodLength), postTypes);
            Object postResult;
            try {
                postMethod.setAccessible(true);
                // The API call; its return value is what requestFeatureStatus hands back.
                postResult = postMethod.invoke(bankingApi, postArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // A raw cast: only the Observable type is checked, not the element type, so an element
            // that is not a String fails later where it is used as one.
            return (Observable) postResult;
        } catch (Throwable throwable) {
            // Checked exceptions from the lookups leave as-is, not wrapped in a RuntimeException.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Builds the device-info POST along the same path as requestFeatureStatus, but the body is a
     * DeviceInfoRequest made of seven values read from a DeviceInfo object, the device id and a
     * session value. The DeviceInfo comes from a static no-argument method. Each getter is found
     * on its own rebuilt class with getMethod and invoked on that same DeviceInfo, so every one of
     * those classes must be a type the object is an instance of, or invoke throws
     * IllegalArgumentException.
     */
    private Observable<java.lang.String> postDeviceInfo() throws Exception {
        try {
            // The class holding the DeviceInfo provider, named by StringSwapper.unscramble with
            // two KeyOffset-derived keys.
            Class<?> profileProviderClass = Class.forName(StringSwapper.unscramble("",
                    (short) (KeyOffset.value() ^ -14060), (short) (KeyOffset.value() ^ -10413)));
            Class<?>[] profileProviderTypes = new Class<?>[0];
            Object[] profileProviderArgs = new Object[0];
            short profileProviderKey = (short) (KeyShift.value() ^ -1902);
            short profileProviderOffset = (short) (KeyShift.value() ^ 0xfffff569);
            int[] profileProviderChars = new int["".length()];
            CodePointReader profileProviderReader = new CodePointReader("");
            int profileProviderLength = 0;
            while (profileProviderReader.hasNext()) {
                int codePoint = profileProviderReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Key plus position plus codec value, minus an offset: key 10, offset 3, index 1
                // and value 40 give 48.
                profileProviderChars[profileProviderLength] = codec.fromValue(profileProviderKey
                        + profileProviderLength + codec.toValue(codePoint) - profileProviderOffset);
                profileProviderLength++;
            }
            // Found among the class's own declared methods, so the provider may be non-public; it
            // must take no arguments.
            Method profileProviderMethod = profileProviderClass.getDeclaredMethod(
                    new java.lang.String(profileProviderChars, 0, profileProviderLength), profileProviderTypes);
            Object profileResult;
            try {
                profileProviderMethod.setAccessible(true);
                profileResult = profileProviderMethod.invoke(null, profileProviderArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Every getter below is invoked on this one object.
            DeviceInfo deviceProfile = (DeviceInfo) profileResult;
            short nameClassKey = (short) (KeySeed.value() ^ 0x7ab2);
            int[] nameClassChars = new int["".length()];
            CodePointReader nameClassReader = new CodePointReader("");
            int nameClassLength = 0;
            while (nameClassReader.hasNext()) {
                int codePoint = nameClassReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Three times the key plus the position is added.
                nameClassChars[nameClassLength] = codec.fromValue(
                        nameClassKey + nameClassKey + nameClassKey + nameClassLength + codec.toValue(codePoint));
                nameClassLength++;
            }
            Class<?> nameClass = Class.forName(new java.lang.String(nameClassChars, 0, nameClassLength));
            Class<?>[] nameTypes = new Class<?>[0];
            Object[] nameArgs = new Object[0];
            // The getter name comes from StringUnscrambler.unscramble with one KeyDelta-derived
            // key.
            Method nameMethod = nameClass.getMethod(
                    StringUnscrambler.unscramble("", (short) (KeyDelta.value() ^ 0xffff8ab5)), nameTypes);
            Object nameResult;
            try {
                nameMethod.setAccessible(true);
                nameResult = nameMethod.invoke(deviceProfile, nameArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The first value of DeviceInfoRequest.
            java.lang.String profileName = (java.lang.String) nameResult;
            // The class for the int getter, named by StringKeys.unscramble.
            Class<?> codeClass = Class.forName(StringKeys.unscramble("", (short) (KeyShift.value() ^ 0xffff873c)));
            Class<?>[] codeTypes = new Class<?>[0];
            Object[] codeArgs = new Object[0];
            Method codeMethod = codeClass.getMethod(StringKeys.unshift("", (short) (KeyFactor.value() ^ 0x432a)), codeTypes);
            Object codeResult;
            try {
                codeMethod.setAccessible(true);
                codeResult = codeMethod.invoke(deviceProfile, codeArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Unboxing: a null result throws NullPointerException here and a result that is not an
            // Integer throws ClassCastException.
            int profileCode = (Integer) codeResult;
            short versionClassKey = (short) (KeySeed.value() ^ 0x3d17);
            int[] versionClassChars = new int["".length()];
            CodePointReader versionClassReader = new CodePointReader("");
            int versionClassLength = 0;
            while (versionClassReader.hasNext()) {
                int codePoint = versionClassReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Lowers by key XOR position: key 12 and index 1 subtract 13, so value 60 becomes
                // 47.
                versionClassChars[versionClassLength] = codec.fromValue(codec.toValue(codePoint)
                        - (versionClassKey ^ versionClassLength));
                versionClassLength++;
            }
            // The getter name on this class comes from StringCodec.unshift with a KeyMask-derived
            // key.
            Class<?> versionClass = Class.forName(new java.lang.String(versionClassChars, 0, versionClassLength));
            Class<?>[] versionTypes = new Class<?>[0];
            Object[] versionArgs = new Object[0];
            Method versionMethod = versionClass.getMethod(
                    StringCodec.unshift("", (short) (KeyMask.value() ^ 0xa60)), versionTypes);
            Object versionResult;
            try {
                versionMethod.setAccessible(true);
                versionResult = versionMethod.invoke(deviceProfile, versionArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            java.lang.String profileVersion = (java.lang.String) versionResult;
            // Read separately from the DeviceInfo getters; it is the fourth value of
            // DeviceInfoRequest.
            java.lang.String deviceId = DeviceIdProvider.getDeviceId();
            short levelClassKey = (short) (KeyFactor.value() ^ 0x21fd);
            int[] levelClassChars = new int["".length()];
            CodePointReader levelClassReader = new CodePointReader("");
            int levelClassLength = 0;
            while (levelClassReader.hasNext()) {
                int codePoint = levelClassReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Twice the key plus the position is subtracted.
                levelClassChars[levelClassLength] = codec.fromValue(codec.toValue(codePoint)
                        - (levelClassKey + levelClassKey + levelClassLength));
                levelClassLength++;
            }
            // The method on this class comes from StringShifter.unshift with a KeyBias-derived
            // key.
            Class<?> levelClass = Class.forName(new java.lang.String(levelClassChars, 0, levelClassLength));
            Class<?>[] levelTypes = new Class<?>[0];
            Object[] levelArgs = new Object[0];
            Method levelMethod = levelClass.getMethod(
                    StringShifter.unshift("", (short) (KeyBias.value() ^ 0xfffff26b)), levelTypes);
            Object levelResult;
            try {
                levelMethod.setAccessible(true);
                levelResult = levelMethod.invoke(deviceProfile, levelArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Unboxed like the earlier int getter, with the same NullPointerException and
            // ClassCastException cases.
            int profileLevel = (Integer) levelResult;
            short modelClassOffset = (short) (KeyFactor.value() ^ 0x4d1);
            short modelClassStep = (short) (KeyFactor.value() ^ 0x6fd3);
            int[] modelClassChars = new int["".length()];
            CodePointReader modelClassReader = new CodePointReader("");
            int modelClassLength = 0;
            while (modelClassReader.hasNext()) {
                int codePoint = modelClassReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Subtracts table entry XOR (position times step + offset); at index 0 this is the
                // entry XOR the offset.
                modelClassChars[modelClassLength] = codec.fromValue(codec.toValue(codePoint)
                        - (StringKeys.KEYS[modelClassLength % StringKeys.KEYS.length]
                        ^ (modelClassLength * modelClassStep + modelClassOffset)));
                modelClassLength++;
            }
            // An unresolved name fails here before any further getter runs.
            Class<?> modelClass = Class.forName(new java.lang.String(modelClassChars, 0, modelClassLength));
            Class<?>[] modelTypes = new Class<?>[0];
            Object[] modelArgs = new Object[0];
            short modelMethodKey = (short) (KeyMask.value() ^ 0x75b3);
            short modelMethodStep = (short) (KeyMask.value() ^ 0x412b);
            int[] modelMethodChars = new int["".length()];
            CodePointReader modelMethodReader = new CodePointReader("");
            int modelMethodLength = 0;
            while (modelMethodReader.hasNext()) {
                int codePoint = modelMethodReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                short tableKey = StringKeys.KEYS[modelMethodLength % StringKeys.KEYS.length];
                // Adds table entry XOR (twice the key + position times step).
                modelMethodChars[modelMethodLength] = codec.fromValue(
                        (tableKey ^ (modelMethodKey + modelMethodKey + modelMethodLength * modelMethodStep))
                                + codec.toValue(codePoint));
                modelMethodLength++;
            }
            // Needs a public no-argument method with the rebuilt name.
            Method modelMethod = modelClass.getMethod(
                    new java.lang.String(modelMethodChars, 0, modelMethodLength), modelTypes);
            Object modelResult;
            try {
                modelMethod.setAccessible(true);
                modelResult = modelMethod.invoke(deviceProfile, modelArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            java.lang.String profileModel = (java.lang.String) modelResult;
            short brandClassKey = (short) (KeyShift.value() ^ 0xffff8c7e);
            short brandClassOffset = (short) (KeyShift.value() ^ 0xfffff369);
            int[] brandClassChars = new int["".length()];
            CodePointReader brandClassReader = new CodePointReader("");
            int brandClassLength = 0;
            while (brandClassReader.hasNext()) {
                int codePoint = brandClassReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Lowers by key plus position and then by the offset as well.
                brandClassChars[brandClassLength] = codec.fromValue(codec.toValue(codePoint)
                        - (brandClassKey + brandClassLength) - brandClassOffset);
                brandClassLength++;
            }
            // The brand getter is declared on this class.
            Class<?> brandClass = Class.forName(new java.lang.String(brandClassChars, 0, brandClassLength));
            Class<?>[] brandTypes = new Class<?>[0];
            Object[] brandArgs = new Object[0];
            short brandMethodKey = (short) (KeyDelta.value() ^ 0xffff982d);
            short brandMethodOffset = (short) (KeyDelta.value() ^ -27206);
            int[] brandMethodChars = new int["".length()];
            CodePointReader brandMethodReader = new CodePointReader("");
            int brandMethodLength = 0;
            while (brandMethodReader.hasNext()) {
                int codePoint = brandMethodReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Lowers by key plus position but adds the offset back: key 8, offset 2, index 1
                // and value 30 give 30-9+2 = 23.
                brandMethodChars[brandMethodLength] = codec.fromValue(codec.toValue(codePoint)
                        - (brandMethodKey + brandMethodLength) + brandMethodOffset);
                brandMethodLength++;
            }
            // A public no-argument method on brandClass, invoked on deviceProfile.
            Method brandMethod = brandClass.getMethod(
                    new java.lang.String(brandMethodChars, 0, brandMethodLength), brandTypes);
            Object brandResult;
            try {
                brandMethod.setAccessible(true);
                brandResult = brandMethod.invoke(deviceProfile, brandArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            java.lang.String profileBrand = (java.lang.String) brandResult;
            // The class for the last DeviceInfo getter, named by StringRotator.unshift with a
            // KeyMask-derived key.
            Class<?> systemClass = Class.forName(StringRotator.unshift("", (short) (KeyMask.value() ^ 0x69f9)));
            Class<?>[] systemTypes = new Class<?>[0];
            Object[] systemArgs = new Object[0];
            short systemMethodKey = (short) (KeySeed.value() ^ 0xcdf);
            short systemMethodOffset = (short) (KeySeed.value() ^ 0x1c40);
            int[] systemMethodChars = new int["".length()];
            CodePointReader systemMethodReader = new CodePointReader("");
            int systemMethodLength = 0;
            while (systemMethodReader.hasNext()) {
                int codePoint = systemMethodReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Key, position, codec value and offset are all added.
                systemMethodChars[systemMethodLength] = codec.fromValue(
                        systemMethodKey + systemMethodLength + codec.toValue(codePoint) + systemMethodOffset);
                systemMethodLength++;
            }
            // A public no-argument method; its result is the eighth value of DeviceInfoRequest.
            Method systemMethod = systemClass.getMethod(
                    new java.lang.String(systemMethodChars, 0, systemMethodLength), systemTypes);
            Object systemResult;
            try {
                systemMethod.setAccessible(true);
                systemResult = systemMethod.invoke(deviceProfile, systemArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            java.lang.String profileSystem = (java.lang.String) systemResult;
            // This session supplies the ninth and last value of DeviceInfoRequest.
            Session session = (Session) ServiceLocator.get(ServiceKey.SESSION);
            short sessionClassKey = (short) (KeyOffset.value() ^ 0xffffc09d);
            short sessionClassStep = (short) (KeyOffset.value() ^ 0xffffc48d);
            int[] sessionClassChars = new int["".length()];
            CodePointReader sessionClassReader = new CodePointReader("");
            int sessionClassLength = 0;
            while (sessionClassReader.hasNext()) {
                int codePoint = sessionClassReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Adds (position times step) XOR key.
                sessionClassChars[sessionClassLength] = codec.fromValue(
                        ((sessionClassLength * sessionClassStep) ^ sessionClassKey) + codec.toValue(codePoint));
                sessionClassLength++;
            }
            // The session class is resolved again here rather than shared with the other builders.
            Class<?> sessionClass = Class.forName(new java.lang.String(sessionClassChars, 0, sessionClassLength));
            Class<?>[] sessionTypes = new Class<?>[0];
            Object[] sessionArgs = new Object[0];
            short sessionMethodKey = (short) (KeyOffset.value() ^ 0xffffd844);
            int[] sessionMethodChars = new int["".length()];
            CodePointReader sessionMethodReader = new CodePointReader("");
            int sessionMethodLength = 0;
            while (sessionMethodReader.hasNext()) {
                int codePoint = sessionMethodReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Key plus position is added.
                sessionMethodChars[sessionMethodLength] = codec.fromValue(
                        sessionMethodKey + sessionMethodLength + codec.toValue(codePoint));
                sessionMethodLength++;
            }
            // Must be a public no-argument method on sessionClass, invoked on session.
            Method sessionMethod = sessionClass.getMethod(
                    new java.lang.String(sessionMethodChars, 0, sessionMethodLength), sessionTypes);
            Object sessionResult;
            try {
                sessionMethod.setAccessible(true);
                sessionResult = sessionMethod.invoke(session, sessionArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            java.lang.String sessionValue = (java.lang.String) sessionResult;
            // DeviceInfoRequest takes its nine values by position, mixing String and int
            // arguments, so swapping two of the String values would still type-check and put them
            // in the wrong fields.
            java.lang.String requestJson = new GsonBuilder().disableHtmlEscaping().create()
                    .toJson(new DeviceInfoRequest(profileName, profileCode, profileVersion, deviceId, profileLevel,
                            profileModel, profileBrand, profileSystem, sessionValue));
            // Looked up again by the same key, as the encoder's constructor argument.
            Session encoderSession = (Session) ServiceLocator.get(ServiceKey.SESSION);
            short encoderClassKey = (short) (KeyPivot.value() ^ 0x7d);
            short encoderClassStep = (short) (KeyPivot.value() ^ 0x177f);
            int[] encoderClassChars = new int["".length()];
            CodePointReader encoderClassReader = new CodePointReader("");
            int encoderClassLength = 0;
            while (encoderClassReader.hasNext()) {
                int codePoint = encoderClassReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Subtracts (position times step) XOR key.
                encoderClassChars[encoderClassLength] = codec.fromValue(codec.toValue(codePoint)
                        - ((encoderClassLength * encoderClassStep) ^ encoderClassKey));
                encoderClassLength++;
            }
            Class<?> encoderClass = Class.forName(new java.lang.String(encoderClassChars, 0, encoderClassLength));
            Class<?>[] encoderTypes = new Class<?>[1];
            short encoderParamKey = (short) (KeyDelta.value() ^ 0xffff98c5);
            // The encoder's parameter type here comes from StringCodec.unscramble rather than a
            // loop; the constructor lookup still needs an exact public one-parameter match.
            encoderTypes[0] = Class.forName(StringCodec.unscramble("", encoderParamKey,
                    (short) (KeyDelta.value() ^ -20245)));
            Object[] encoderArgs = {encoderSession};
            // NoSuchMethodException if no public constructor takes exactly encoderTypes[0].
            Constructor<?> encoderConstructor = encoderClass.getConstructor(encoderTypes);
            Object encoder;
            try {
                encoderConstructor.setAccessible(true);
                encoder = encoderConstructor.newInstance(encoderArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            short encodeClassKey = (short) (KeyFactor.value() ^ 0x3faa);
            int[] encodeClassChars = new int["".length()];
            CodePointReader encodeClassReader = new CodePointReader("");
            int encodeClassLength = 0;
            while (encodeClassReader.hasNext()) {
                int codePoint = encodeClassReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Three times the key plus the position is added.
                encodeClassChars[encodeClassLength] = codec.fromValue(
                        encodeClassKey + encodeClassKey + encodeClassKey + encodeClassLength + codec.toValue(codePoint));
                encodeClassLength++;
            }
            Class<?> encodeClass = Class.forName(new java.lang.String(encodeClassChars, 0, encodeClassLength));
            // The encode method's single parameter type is resolved inline with
            // StringUnscrambler.unscramble.
            Class<?>[] encodeTypes = {Class.forName(StringUnscrambler.unscramble("", (short) (KeyFactor.value() ^ 0x3ede)))};
            Object[] encodeArgs = {requestJson};
            short encodeMethodKey = (short) (KeyMask.value() ^ 0x36f5);
            int[] encodeMethodChars = new int["".length()];
            CodePointReader encodeMethodReader = new CodePointReader("");
            int encodeMethodLength = 0;
            while (encodeMethodReader.hasNext()) {
                int codePoint = encodeMethodReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Lowers by three times the key plus the position.
                encodeMethodChars[encodeMethodLength] = codec.fromValue(codec.toValue(codePoint)
                        - (encodeMethodKey + encodeMethodKey + encodeMethodKey + encodeMethodLength));
                encodeMethodLength++;
            }
            // Declared on encodeClass but invoked on encoder, so encoder must be an instance of
            // encodeClass.
            Method encodeMethod = encodeClass.getMethod(
                    new java.lang.String(encodeMethodChars, 0, encodeMethodLength), encodeTypes);
            Object encodeResult;
            try {
                encodeMethod.setAccessible(true);
                encodeResult = encodeMethod.invoke(encoder, encodeArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            java.lang.String encodedBody = (java.lang.String) encodeResult;
            // The ApiHelper provider class, named by StringKeys.unshift with a KeyMask-derived
            // key.
            Class<?> apiHelperClass = Class.forName(StringKeys.unshift("", (short) (KeyMask.value() ^ 0x4411)));
            Class<?>[] apiHelperTypes = new Class<?>[0];
            Object[] apiHelperArgs = new Object[0];
            // The static provider method is named by StringShifter.unscramble and may be
            // non-public.
            Method apiHelperMethod = apiHelperClass.getDeclaredMethod(
                    StringShifter.unscramble("", (short) (KeyDelta.value() ^ 0xfffff476)), apiHelperTypes);
            Object apiHelperResult;
            try {
                apiHelperMethod.setAccessible(true);
                apiHelperResult = apiHelperMethod.invoke(null, apiHelperArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ApiHelper apiHelper = (ApiHelper) apiHelperResult;
            // The class declaring the BankingApi accessor, named by StringCodec.unshift with a
            // KeyFactor-derived key.
            Class<?> apiClass = Class.forName(StringCodec.unshift("", (short) (KeyFactor.value() ^ 0x1296)));
            Class<?>[] apiTypes = new Class<?>[0];
            Object[] apiArgs = new Object[0];
            short apiMethodKey = (short) (KeyDelta.value() ^ -24388);
            int[] apiMethodChars = new int["".length()];
            CodePointReader apiMethodReader = new CodePointReader("");
            int apiMethodLength = 0;
            while (apiMethodReader.hasNext()) {
                int codePoint = apiMethodReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Lowers by twice the key plus the position.
                apiMethodChars[apiMethodLength] = codec.fromValue(codec.toValue(codePoint)
                        - (apiMethodKey + apiMethodKey + apiMethodLength));
                apiMethodLength++;
            }
            Method apiMethod = apiClass.getMethod(new java.lang.String(apiMethodChars, 0, apiMethodLength), apiTypes);
            Object apiResult;
            try {
                apiMethod.setAccessible(true);
                apiResult = apiMethod.invoke(apiHelper, apiArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // A different type throws ClassCastException; nothing here checks for null.
            BankingApi bankingApi = (BankingApi) apiResult;
            Session keySession = (Session) ServiceLocator.get(ServiceKey.SESSION);
            // The session type for the key accessor, named by StringShifter.unshift with a
            // KeyDelta-derived key.
            Class<?> sessionType = Class.forName(StringShifter.unshift("", (short) (KeyDelta.value() ^ -6090)));
            Class<?>[] sessionKeyTypes = new Class<?>[0];
            Object[] sessionKeyArgs = new Object[0];
            short sessionKeyOffset = (short) (KeyOffset.value() ^ 0xffff9ba3);
            short sessionKeyStep = (short) (KeyOffset.value() ^ -894);
            int[] sessionKeyChars = new int["".length()];
            CodePointReader sessionKeyReader = new CodePointReader("");
            int sessionKeyLength = 0;
            while (sessionKeyReader.hasNext()) {
                int codePoint = sessionKeyReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                short tableKey = StringKeys.KEYS[sessionKeyLength % StringKeys.KEYS.length];
                // Subtracts table entry XOR (position times step + offset).
                sessionKeyChars[sessionKeyLength] = codec.fromValue(codec.toValue(codePoint)
                        - (tableKey ^ (sessionKeyLength * sessionKeyStep + sessionKeyOffset)));
                sessionKeyLength++;
            }
            // A public no-argument method on sessionType, invoked on keySession.
            Method sessionKeyMethod = sessionType.getMethod(
                    new java.lang.String(sessionKeyChars, 0, sessionKeyLength), sessionKeyTypes);
            Object sessionKeyResult;
            try {
                sessionKeyMethod.setAccessible(true);
                sessionKeyResult = sessionKeyMethod.invoke(keySession, sessionKeyArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            java.lang.String sessionKey = (java.lang.String) sessionKeyResult;
            short bankingApiClassKey = (short) (KeySeed.value() ^ 0x1590);
            short bankingApiClassStep = (short) (KeySeed.value() ^ 0x3618);
            int[] bankingApiClassChars = new int["".length()];
            CodePointReader bankingApiClassReader = new CodePointReader("");
            int bankingApiClassLength = 0;
            while (bankingApiClassReader.hasNext()) {
                int codePoint = bankingApiClassReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                short tableKey = StringKeys.KEYS[bankingApiClassLength % StringKeys.KEYS.length];
                // Adds table entry XOR (twice the key + position times step).
                bankingApiClassChars[bankingApiClassLength] = codec.fromValue(
                        (tableKey ^ (bankingApiClassKey + bankingApiClassKey + bankingApiClassLength * bankingApiClassStep))
                                + codec.toValue(codePoint));
                bankingApiClassLength++;
            }
            // The class declaring the post method.
            Class<?> bankingApiClass = Class.forName(
                    new java.lang.String(bankingApiClassChars, 0, bankingApiClassLength));
            Class<?>[] postTypes = new Class<?>[2];
            // The first post parameter type, named by StringMasker.unscramble with two
            // KeySeed-derived keys.
            postTypes[0] = Class.forName(StringMasker.unscramble("", (short) (KeySeed.value() ^ 0x1706),
                    (short) (KeySeed.value() ^ 0x4663)));
            short bodyTypeKey = (short) (KeyFactor.value() ^ 0x53ae);
            short bodyTypeOffset = (short) (KeyFactor.value() ^ 0x3a2b);
            int[] bodyTypeChars = new int["".length()];
            CodePointReader bodyTypeReader = new CodePointReader("");
            int bodyTypeLength = 0;
            while (bodyTypeReader.hasNext()) {
                int codePoint = bodyTypeReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Lowers by key plus position and adds the offset back.
                bodyTypeChars[bodyTypeLength] = codec.fromValue(codec.toValue(codePoint)
                        - (bodyTypeKey + bodyTypeLength) + bodyTypeOffset);
                bodyTypeLength++;
            }
            postTypes[1] = Class.forName(new java.lang.String(bodyTypeChars, 0, bodyTypeLength));
            // Same argument order as in requestFeatureStatus: session key first, encoded body
            // second.
            Object[] postArgs = {sessionKey, encodedBody};
            // The post method's name comes from StringRotator.unshift with a KeyBias-derived key.
            Method postMethod = bankingApiClass.getMethod(
                    StringRotator.unshift("", (short) (KeyBias.value() ^ 0xffff854a)), postTypes);
            Object postResult;
            try {
                postMethod.setAccessible(true);
                postResult = postMethod.invoke(bankingApi, postArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // A raw cast, so only the Observable type is checked at this point.
            return (Observable) postResult;
        } catch (Throwable throwable) {
            // Checked exceptions leave unwrapped, as in requestFeatureStatus.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Public, unlike the other two builders, but built the same way: a DeviceInfo from a static
     * provider, a session key from a public session method, the device id, then a
     * NotificationReadRequest holding one NotificationReadItem built around notificationId,
     * encoded and posted with the session key. Here the whole DeviceInfo object goes into the
     * request instead of separate getter values, so Gson writes whatever that object's fields
     * serialize to.
     */
    public Observable<java.lang.String> postNotificationRead(final int notificationId) throws Exception {
        try {
            short profileProviderKey = (short) (KeyMask.value() ^ 0x1132);
            int[] profileProviderChars = new int["".length()];
            CodePointReader profileProviderReader = new CodePointReader("");
            int profileProviderLength = 0;
            while (profileProviderReader.hasNext()) {
                int codePoint = profileProviderReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                short tableKey = StringKeys.KEYS[profileProviderLength % StringKeys.KEYS.length];
                // Adds table entry XOR (twice the key + position).
                profileProviderChars[profileProviderLength] = codec.fromValue(
                        (tableKey ^ (profileProviderKey + profileProviderKey + profileProviderLength))
                                + codec.toValue(codePoint));
                profileProviderLength++;
            }
            Class<?> profileProviderClass = Class.forName(
                    new java.lang.String(profileProviderChars, 0, profileProviderLength));
            Class<?>[] profileProviderTypes = new Class<?>[0];
            Object[] profileProviderArgs = new Object[0];
            short profileMethodKey = (short) (KeySeed.value() ^ 0x658e);
            int[] profileMethodChars = new int["".length()];
            CodePointReader profileMethodReader = new CodePointReader("");
            int profileMethodLength = 0;
            while (profileMethodReader.hasNext()) {
                int codePoint = profileMethodReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Lowers by twice the key plus the position.
                profileMethodChars[profileMethodLength] = codec.fromValue(codec.toValue(codePoint)
                        - (profileMethodKey + profileMethodKey + profileMethodLength));
                profileMethodLength++;
            }
            // Found among the class's own declared methods, so the provider may be non-public.
            Method profileProviderMethod = profileProviderClass.getDeclaredMethod(
                    new java.lang.String(profileMethodChars, 0, profileMethodLength), profileProviderTypes);
            Object profileResult;
            try {
                profileProviderMethod.setAccessible(true);
                profileResult = profileProviderMethod.invoke(null, profileProviderArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            DeviceInfo deviceProfile = (DeviceInfo) profileResult;
            // Session fetched by key; the key accessor below is invoked on it.
            Session session = (Session) ServiceLocator.get(ServiceKey.SESSION);
            Class<?> sessionClass = Class.forName(StringShifter.unshift("", (short) (KeyShift.value() ^ 0xffff9008)));
            Class<?>[] sessionTypes = new Class<?>[0];
            Object[] sessionArgs = new Object[0];
            short sessionMethodOffset = (short) (KeyMask.value() ^ 0x1d53);
            short sessionMethodStep = (short) (KeyMask.value() ^ 0x525b);
            int[] sessionMethodChars = new int["".length()];
            CodePointReader sessionMethodReader = new CodePointReader("");
            int sessionMethodLength = 0;
            while (sessionMethodReader.hasNext()) {
                int codePoint = sessionMethodReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                short tableKey = StringKeys.KEYS[sessionMethodLength % StringKeys.KEYS.length];
                // Subtracts table entry XOR (position times step + offset).
                sessionMethodChars[sessionMethodLength] = codec.fromValue(codec.toValue(codePoint)
                        - (tableKey ^ (sessionMethodLength * sessionMethodStep + sessionMethodOffset)));
                sessionMethodLength++;
            }
            Method sessionMethod = sessionClass.getMethod(
                    new java.lang.String(sessionMethodChars, 0, sessionMethodLength), sessionTypes);
            Object sessionResult;
            try {
                sessionMethod.setAccessible(true);
                sessionResult = sessionMethod.invoke(session, sessionArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // This string is used twice: inside the JSON request and again as the first argument
            // of the post call.
            java.lang.String sessionKey = (java.lang.String) sessionResult;
            // The device id goes into the request next to the session key.
            java.lang.String deviceId = DeviceIdProvider.getDeviceId();
            // Holds exactly one item; the list is created fresh for each call.
            List items = new ArrayList<>();
            // The id is wrapped as given, without any range or sign check.
            items.add(new NotificationReadItem(2, notificationId, 2));
            // disableHtmlEscaping again keeps HTML-sensitive characters literal in the JSON handed
            // to the encoder.
            java.lang.String requestJson = new GsonBuilder().disableHtmlEscaping().create()
                    .toJson(new NotificationReadRequest(deviceProfile, sessionKey, deviceId, items));
            Session encoderSession = (Session) ServiceLocator.get(ServiceKey.SESSION);
            // The encoder class is named by StringCodec.unmask with two KeyDelta-derived keys.
            Class<?> encoderClass = Class.forName(StringCodec.unmask("", (short) (KeyDelta.value() ^ -8940),
                    (short) (KeyDelta.value() ^ -25812)));
            Class<?>[] encoderTypes = new Class<?>[1];
            short encoderParamKey = (short) (KeyDelta.value() ^ 0xffffaebb);
            short encoderParamOffset = (short) (KeyDelta.value() ^ -8817);
            int[] encoderParamChars = new int["".length()];
            CodePointReader encoderParamReader = new CodePointReader("");
            int encoderParamLength = 0;
            while (encoderParamReader.hasNext()) {
                int codePoint = encoderParamReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Lowers by key plus position and then by the offset.
                encoderParamChars[encoderParamLength] = codec.fromValue(codec.toValue(codePoint)
                        - (encoderParamKey + encoderParamLength) - encoderParamOffset);
                encoderParamLength++;
            }
            // The encoder constructor's single parameter type.
            encoderTypes[0] = Class.forName(new java.lang.String(encoderParamChars, 0, encoderParamLength));
            Object[] encoderArgs = {encoderSession};
            Constructor<?> encoderConstructor = encoderClass.getConstructor(encoderTypes);
            Object encoder;
            try {
                encoderConstructor.setAccessible(true);
                encoder = encoderConstructor.newInstance(encoderArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            short encodeClassKey = (short) (KeyOffset.value() ^ -30891);
            short encodeClassOffset = (short) (KeyOffset.value() ^ -32316);
            int[] encodeClassChars = new int["".length()];
            CodePointReader encodeClassReader = new CodePointReader("");
            int encodeClassLength = 0;
            while (encodeClassReader.hasNext()) {
                int codePoint = encodeClassReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Lowers by key plus position and adds the offset back.
                encodeClassChars[encodeClassLength] = codec.fromValue(codec.toValue(codePoint)
                        - (encodeClassKey + encodeClassLength) + encodeClassOffset);
                encodeClassLength++;
            }
            Class<?> encodeClass = Class.forName(new java.lang.String(encodeClassChars, 0, encodeClassLength));
            // One parameter type, for the JSON argument of the encode call.
            Class<?>[] encodeTypes = new Class<?>[1];
            short encodeParamKey = (short) (KeyDelta.value() ^ 0xfffff9c9);
            int[] encodeParamChars = new int["".length()];
            CodePointReader encodeParamReader = new CodePointReader("");
            int encodeParamLength = 0;
            while (encodeParamReader.hasNext()) {
                int codePoint = encodeParamReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Adds position XOR key.
                encodeParamChars[encodeParamLength] = codec.fromValue(
                        (encodeParamLength ^ encodeParamKey) + codec.toValue(codePoint));
                encodeParamLength++;
            }
            encodeTypes[0] = Class.forName(new java.lang.String(encodeParamChars, 0, encodeParamLength));
            Object[] encodeArgs = {requestJson};
            short encodeMethodKey = (short) (KeyMask.value() ^ 0x3e88);
            short encodeMethodOffset = (short) (KeyMask.value() ^ 0xcfa);
            int[] encodeMethodChars = new int["".length()];
            CodePointReader encodeMethodReader = new CodePointReader("");
            int encodeMethodLength = 0;
            while (encodeMethodReader.hasNext()) {
                int codePoint = encodeMethodReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Key, position, codec value and offset are all added.
                encodeMethodChars[encodeMethodLength] = codec.fromValue(
                        encodeMethodKey + encodeMethodLength + codec.toValue(codePoint) + encodeMethodOffset);
                encodeMethodLength++;
            }
            // Declared on encodeClass and invoked on encoder, which must be an instance of it.
            Method encodeMethod = encodeClass.getMethod(
                    new java.lang.String(encodeMethodChars, 0, encodeMethodLength), encodeTypes);
            Object encodeResult;
            try {
                encodeMethod.setAccessible(true);
                encodeResult = encodeMethod.invoke(encoder, encodeArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            java.lang.String encodedBody = (java.lang.String) encodeResult;
            short apiHelperClassKey = (short) (KeyDelta.value() ^ -18497);
            short apiHelperClassStep = (short) (KeyDelta.value() ^ 0xffff976a);
            int[] apiHelperClassChars = new int["".length()];
            CodePointReader apiHelperClassReader = new CodePointReader("");
            int apiHelperClassLength = 0;
            while (apiHelperClassReader.hasNext()) {
                int codePoint = apiHelperClassReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Adds key XOR (position times step).
                apiHelperClassChars[apiHelperClassLength] = codec.fromValue(
                        (apiHelperClassKey ^ (apiHelperClassLength * apiHelperClassStep)) + codec.toValue(codePoint));
                apiHelperClassLength++;
            }
            Class<?> apiHelperClass = Class.forName(
                    new java.lang.String(apiHelperClassChars, 0, apiHelperClassLength));
            Class<?>[] apiHelperTypes = new Class<?>[0];
            Object[] apiHelperArgs = new Object[0];
            short apiHelperMethodKey = (short) (KeyMask.value() ^ 0x37ad);
            int[] apiHelperMethodChars = new int["".length()];
            CodePointReader apiHelperMethodReader = new CodePointReader("");
            int apiHelperMethodLength = 0;
            while (apiHelperMethodReader.hasNext()) {
                int codePoint = apiHelperMethodReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                apiHelperMethodChars[apiHelperMethodLength] = codec.fromValue(
                        apiHelperMethodKey + apiHelperMethodLength + codec.toValue(codePoint));
                apiHelperMethodLength++;
            }
            // Found among the class's own declared methods, so the provider may be non-public.
            Method apiHelperMethod = apiHelperClass.getDeclaredMethod(
                    new java.lang.String(apiHelperMethodChars, 0, apiHelperMethodLength), apiHelperTypes);
            Object apiHelperResult;
            try {
                apiHelperMethod.setAccessible(true);
                apiHelperResult = apiHelperMethod.invoke(null, apiHelperArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ApiHelper apiHelper = (ApiHelper) apiHelperResult;
            short apiClassKey = (short) (KeyBias.value() ^ 0xffff9288);
            short apiClassStep = (short) (KeyBias.value() ^ 0xffffe8c9);
            int[] apiClassChars = new int["".length()];
            CodePointReader apiClassReader = new CodePointReader("");
            int apiClassLength = 0;
            while (apiClassReader.hasNext()) {
                int codePoint = apiClassReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Subtracts key XOR (position times step).
                apiClassChars[apiClassLength] = codec.fromValue(codec.toValue(codePoint)
                        - (apiClassKey ^ (apiClassLength * apiClassStep)));
                apiClassLength++;
            }
            Class<?> apiClass = Class.forName(new java.lang.String(apiClassChars, 0, apiClassLength));
            Class<?>[] apiTypes = new Class<?>[0];
            Object[] apiArgs = new Object[0];
            short apiMethodKey = (short) (KeyBias.value() ^ -26905);
            short apiMethodOffset = (short) (KeyBias.value() ^ -27165);
            int[] apiMethodChars = new int["".length()];
            CodePointReader apiMethodReader = new CodePointReader("");
            int apiMethodLength = 0;
            while (apiMethodReader.hasNext()) {
                int codePoint = apiMethodReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Key plus position plus codec value, minus the offset.
                apiMethodChars[apiMethodLength] = codec.fromValue(
                        apiMethodKey + apiMethodLength + codec.toValue(codePoint) - apiMethodOffset);
                apiMethodLength++;
            }
            // A public no-argument accessor, invoked on apiHelper.
            Method apiMethod = apiClass.getMethod(new java.lang.String(apiMethodChars, 0, apiMethodLength), apiTypes);
            Object apiResult;
            try {
                apiMethod.setAccessible(true);
                apiResult = apiMethod.invoke(apiHelper, apiArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            BankingApi bankingApi = (BankingApi) apiResult;
            short bankingApiClassKey = (short) (KeySeed.value() ^ 0x7bc8);
            int[] bankingApiClassChars = new int["".length()];
            CodePointReader bankingApiClassReader = new CodePointReader("");
            int bankingApiClassLength = 0;
            while (bankingApiClassReader.hasNext()) {
                int codePoint = bankingApiClassReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Three times the key plus the position is added.
                bankingApiClassChars[bankingApiClassLength] = codec.fromValue(bankingApiClassKey + bankingApiClassKey
                        + bankingApiClassKey + bankingApiClassLength + codec.toValue(codePoint));
                bankingApiClassLength++;
            }
            Class<?> bankingApiClass = Class.forName(
                    new java.lang.String(bankingApiClassChars, 0, bankingApiClassLength));
            // Two parameter types in the same order as postArgs below.
            Class<?>[] postTypes = new Class<?>[2];
            short keyTypeKey = (short) (KeyPivot.value() ^ 0xd75);
            int[] keyTypeChars = new int["".length()];
            CodePointReader keyTypeReader = new CodePointReader("");
            int keyTypeLength = 0;
            while (keyTypeReader.hasNext()) {
                int codePoint = keyTypeReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                short tableKey = StringKeys.KEYS[keyTypeLength % StringKeys.KEYS.length];
                // Subtracts (key + position) XOR table entry.
                keyTypeChars[keyTypeLength] = codec.fromValue(codec.toValue(codePoint)
                        - ((keyTypeKey + keyTypeLength) ^ tableKey));
                keyTypeLength++;
            }
            postTypes[0] = Class.forName(new java.lang.String(keyTypeChars, 0, keyTypeLength));
            short bodyTypeKey = (short) (KeyDelta.value() ^ 0xffffef64);
            int[] bodyTypeChars = new int["".length()];
            CodePointReader bodyTypeReader = new CodePointReader("");
            int bodyTypeLength = 0;
            while (bodyTypeReader.hasNext()) {
                int codePoint = bodyTypeReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Lowers by three times the key plus the position.
                bodyTypeChars[bodyTypeLength] = codec.fromValue(codec.toValue(codePoint)
                        - (bodyTypeKey + bodyTypeKey + bodyTypeKey + bodyTypeLength));
                bodyTypeLength++;
            }
            postTypes[1] = Class.forName(new java.lang.String(bodyTypeChars, 0, bodyTypeLength));
            // The session key that is also inside the JSON goes first, then the encoded body.
            Object[] postArgs = {sessionKey, encodedBody};
            // The post method name comes from StringKeys.unshift with a KeySeed-derived key.
            Method postMethod = bankingApiClass.getMethod(
                    StringKeys.unshift("", (short) (KeySeed.value() ^ 0x4ccc)), postTypes);
            Object postResult;
            try {
                postMethod.setAccessible(true);
                postResult = postMethod.invoke(bankingApi, postArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // A raw cast; the returned stream reaches the caller unsubscribed.
            return (Observable) postResult;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Answers from the cached OnboardingState when it already has a response. Otherwise it passes
     * the same state and callback into FeatureStatusCallback3, which onItem hands to
     * FeatureStatusResponseObserver, and this method does not call the callback on that path.
     */
    @Override
    public void onBooleanResult(final ValueCallback<Boolean> callback) {
        // A missing entry under ONBOARDING_STATE leaves this null and the next line throws
        // NullPointerException.
        final OnboardingState cachedHelper = (OnboardingState) ServiceLocator.get(ServiceKey.ONBOARDING_STATE);
        if (cachedHelper.hasResponse()) {
            int emailCount = "".length();
            // emailCount is set to one only when the emails list is non-null, holds exactly one
            // entry (the length of a one-character literal), and the entry read is not empty by
            // TextUtils.isEmpty, which treats null and zero length alike. A list of two non-empty
            // addresses leaves it unchanged. An element that is not a CharSequence throws
            // ClassCastException at the cast.
            if (cachedHelper.getEmails() != null && cachedHelper.getEmails().size() == "|".length() && !TextUtils.isEmpty((CharSequence)cachedHelper.getEmails().get("".length()))) {
                emailCount = " ".length();
            }
            // On this path the callback runs on the calling thread before the method returns.
            callback.onReceiveValue(Boolean.valueOf(emailCount != 0));
        }
        else {
            // The callback is invoked later, from the chain onItem subscribes, not here.
            onItem(new FeatureStatusCallback3(this, cachedHelper, callback));
        }
    }

    /**
     * Compares a cached step value for the given type with one read from a local store and
     * dispatches the comparison with the local value. Without a cached response it defers through
     * onItem instead.
     */
    @Override
    public void onProgressUpdate(final int type, final ReflectiveAction callback) {
        try {
            // Read inside the try, so a wrong registered type leaves through sneakyThrow as a
            // ClassCastException.
            final OnboardingState cachedHelper = (OnboardingState) ServiceLocator.get(ServiceKey.ONBOARDING_STATE);
            if (cachedHelper.hasResponse()) {
                // The cached value for this type, compared below with the locally stored one.
                int stepId = cachedHelper.getStepId(type);
                short trackerClassKey = (short) (KeyDelta.value() ^ 0xffffe996);
                short trackerClassOffset = (short) (KeyDelta.value() ^ 0xffffb676);
                int[] trackerClassChars = new int["".length()];
                CodePointReader trackerClassReader = new CodePointReader("");
                int trackerClassLength = 0;
                while (trackerClassReader.hasNext()) {
                    int codePoint = trackerClassReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Key, position, codec value and offset are all added.
                    trackerClassChars[trackerClassLength] = codec.fromValue(
                            trackerClassKey + trackerClassLength + codec.toValue(codePoint) + trackerClassOffset);
                    trackerClassLength++;
                }
                Class<?> trackerClass = Class.forName(new java.lang.String(trackerClassChars, 0, trackerClassLength));
                Class<?>[] trackerTypes = new Class<?>[0];
                Object[] trackerArgs = new Object[0];
                short trackerMethodKey = (short) (KeyOffset.value() ^ 0xffffcf6f);
                short trackerMethodStep = (short) (KeyOffset.value() ^ 0xffffd33e);
                int[] trackerMethodChars = new int["".length()];
                CodePointReader trackerMethodReader = new CodePointReader("");
                int trackerMethodLength = 0;
                while (trackerMethodReader.hasNext()) {
                    int codePoint = trackerMethodReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Adds (position times step) XOR key.
                    trackerMethodChars[trackerMethodLength] = codec.fromValue(
                            ((trackerMethodLength * trackerMethodStep) ^ trackerMethodKey) + codec.toValue(codePoint));
                    trackerMethodLength++;
                }
                // The tracker comes from a static no-argument method found among this class's own
                // declared methods, so it may be non-public.
                Method trackerMethod = trackerClass.getDeclaredMethod(
                        new java.lang.String(trackerMethodChars, 0, trackerMethodLength), trackerTypes);
                Object tracker;
                try {
                    trackerMethod.setAccessible(true);
                    // A null receiver, so the method must be static.
                    tracker = trackerMethod.invoke(null, trackerArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // A result that is not a LocalVersionStore throws ClassCastException here.
                int currentStepId = ((LocalVersionStore) tracker).getLocalVersion(type);
                // The first argument is true when the local value is below the cached one: local 3
                // against cached 5 gives (true, 3), while 5 or 6 against 5 gives false. The local
                // value is passed in both cases.
                callback.dispatch(currentStepId < stepId, currentStepId);
            }
            else {
                // The type and callback travel in FeatureStatusCallback2 through onItem, and no
                // dispatch happens in this branch.
                onItem(new FeatureStatusCallback2(this, cachedHelper, type, callback));
            }
        } catch (Throwable throwable) {
            // The whole body is inside the try, so failures from both branches, including those
            // thrown by onItem, leave unchecked.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Shows cached items at once when a response exists, otherwise defers through onItem.
     */
    @Override
    public void handleChooserRequest(final ItemsView callback) {
        final OnboardingState cachedHelper = (OnboardingState) ServiceLocator.get(ServiceKey.ONBOARDING_STATE);
        // A missing entry under ONBOARDING_STATE throws NullPointerException here; this method has
        // no try, so that exception leaves as thrown.
        if (cachedHelper.hasResponse()) {
            // getResponse() must be non-null whenever hasResponse() is true, or getItems throws
            // NullPointerException.
            callback.showItems(cachedHelper.getResponse().getItems());
        }
        else {
            // The view and state travel in FeatureStatusCallback4; showItems is not called in this
            // branch.
            onItem(new FeatureStatusCallback4(this, callback, cachedHelper));
        }
    }

    /**
     * Static and package-private, so other classes in app.ui can run the private
     * requestFeatureStatus for a given repository without declaring its checked exception; the raw
     * Observable is returned unchanged.
     */
    static Observable callRequestFeatureStatus(FeatureStatusRepository repository) {
        try {
            return repository.requestFeatureStatus();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The same bridge for the private postDeviceInfo, with the same unchecked rethrow.
     */
    static Observable callPostDeviceInfo(FeatureStatusRepository repository) {
        try {
            return repository.postDeviceInfo();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it throws no ClassCastException; the original
        // throwable propagates with its own type and stack trace. The declared RuntimeException
        // return is never produced and only lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
