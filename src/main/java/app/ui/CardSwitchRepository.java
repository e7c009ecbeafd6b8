/*
 * Builds card requests in which the names of classes, methods and parameter types are produced at
 * runtime from keyed per-character arithmetic, then looked up and invoked through reflection.
 * fetchCardData and updateCardSwitch follow the same path: read a token and device details,
 * serialize a request object to JSON with Gson, construct an encrypting client from the session
 * store and keep it in the inherited client field, encrypt the JSON with it, and hand the token
 * and ciphertext to a service method whose Observable is returned. encryptRequest builds no client
 * of its own and uses whichever client the last of those calls stored. requestOpenCard makes its
 * call directly and sends plain JSON. All four methods pass any failure out unchanged through
 * sneakyThrow, and the reflective ones first unwrap the target's own exception from
 * InvocationTargetException.
 */
package app.ui;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kh.com.ucb.ebank.mobilebanking.creditcard.creditcardframe.creditCardInfo.data.CardTransactionSwitch;
import kh.com.ucb.ebank.mobilebanking.creditcard.creditcardframe.creditCardInfo.data.CardTransactionSwitchSettingRequest;

/**
 * Card requests whose class and member names are decoded at runtime and called reflectively.
 */
public class CardSwitchRepository extends BaseApi {

    /**
     * Passes the helper straight to BaseApi; the class keeps no fields of its own and works
     * through the client and service fields it inherits.
     */
    public CardSwitchRepository(ApiHelper apiHelper) {
        super(apiHelper);
    }

    /**
     * Collects device details and a session value, wraps them in a CardSwitchPayload, encrypts its
     * JSON and returns the Observable that the service gives back for the token and ciphertext.
     * The steps must run in this order: the encrypting client has to exist before encryption, and
     * the service object has to be built before the final call.
     */
    public ObservableSource<String> fetchCardData() throws Exception {
        try {
            int deviceInfoSeed = SeedProvider.get();
            // The key is the low 16 bits of the seed XOR 0x6a37, because ~a & b | ~b & a equals a
            // ^ b; a seed of 0 gives 0x6a37 itself. Keys are held as short, so a set high bit
            // makes a key negative once it is widened back to int for the arithmetic below.
            short deviceInfoKey = (short) (~27191 & deviceInfoSeed | ~deviceInfoSeed & 0x6a37);
            int[] deviceInfoClassChars = new int["".length()];
            CodePointReader deviceInfoClassReader = new CodePointReader("");
            int deviceInfoClassLength = 0;
            // Each code point is turned into a number by the codec chosen for it, raised by twice
            // the key plus its position, and turned back; with key 3, position 2 and code 100 the
            // stored value is 3 + 3 + 2 + 100 = 108.
            while (deviceInfoClassReader.hasNext()) {
                int codePoint = deviceInfoClassReader.next();
                CharCodec codec = CharCodec.forChar(codePoint);
                deviceInfoClassChars[deviceInfoClassLength] = codec.fromCode(deviceInfoKey + deviceInfoKey + deviceInfoClassLength + codec.toCode(codePoint));
                // Increments the index without the + operator.
                int stepCarry = 1;
                // Traced from index 3: sum 2 with carry 2, then sum 0 with carry 4, then sum 4
                // with carry 0, so the index ends at 4.
                while (stepCarry != 0) {
                    int sum = deviceInfoClassLength ^ stepCarry;
                    stepCarry = (deviceInfoClassLength & stepCarry) << 1;
                    deviceInfoClassLength = sum;
                }
            }
            // The one-argument Class.forName loads and initializes the named class, so its static
            // initializers run here; an unknown name throws ClassNotFoundException, which the
            // outer catch passes out unchanged.
            Class<?> deviceInfoClass = Class.forName(new String(deviceInfoClassChars, 0, deviceInfoClassLength));
            Class[] deviceInfoParameterTypes = new Class[0];
            Object[] deviceInfoArguments = new Object[0];
            int deviceInfoMethodSeed = RandomSource3.nextInt3();
            // getDeclaredMethod finds only methods declared on that class itself, non-public ones
            // included, which is why setAccessible follows; the empty parameter array selects the
            // no-argument overload. ~-21608 is 0x5467, so the first key keeps the bits where seed
            // and 0x5467 agree, the complement of their XOR.
            Method deviceInfoMethod = deviceInfoClass.getDeclaredMethod(TextDecoder.decode("", (short) (~-21608 & deviceInfoMethodSeed | ~deviceInfoMethodSeed & ~0x5467),
                    (short) (RandomSource3.nextInt3() ^ 0xffffbcd1)), deviceInfoParameterTypes);
            Object deviceInfoResult;
            try {
                deviceInfoMethod.setAccessible(true);
                // A null receiver means the looked-up method must be static; an instance method
                // would make invoke throw NullPointerException.
                deviceInfoResult = deviceInfoMethod.invoke(null, deviceInfoArguments);
            } catch (InvocationTargetException e) {
                // Unwraps the exception the target itself threw, so callers see that exception
                // instead of the reflective wrapper; it then reaches the outer catch and
                // sneakyThrow unchanged.
                throw e.getCause();
            }
            // Every getter call from here up to the payload uses this one object as its receiver.
            DeviceInfo deviceInfo = (DeviceInfo) deviceInfoResult;

            int firstTextClassSeed = KeyProvider.get();
            int firstTextClassOtherSeed = KeyProvider.get();
            // (seed | 0xffffa8df) & (~seed | ~-22305) is again an XOR, since -22305 is 0xffffa8df
            // as an int and (a | b) & (~a | ~b) keeps the bits set in exactly one operand.
            Class<?> firstTextClass = Class.forName(StringDecoderB.decodeKeyed("", (short) ((firstTextClassSeed | 0xffffa8df) & (~firstTextClassSeed | ~-22305)),
                    (short) (~-17995 & firstTextClassOtherSeed | ~firstTextClassOtherSeed & ~0x464a)));
            Class[] firstTextParameterTypes = new Class[0];
            Object[] firstTextArguments = new Object[0];
            int firstTextMethodSeed = SaltProvider.get();
            short firstTextMethodKey = (short) ((firstTextMethodSeed | 0xffffd536) & (~firstTextMethodSeed | ~-10954));
            int firstTextMethodOtherSeed = SaltProvider.get();
            short firstTextMethodOtherKey = (short) (~-5297 & firstTextMethodOtherSeed | ~firstTextMethodOtherSeed & ~0x14b0);
            int[] firstTextMethodChars = new int["".length()];
            CodePointReader firstTextMethodReader = new CodePointReader("");
            int firstTextMethodLength = 0;
            while (firstTextMethodReader.hasNext()) {
                int codePoint = firstTextMethodReader.next();
                CharCodec codec = CharCodec.forChar(codePoint);
                int code = codec.toCode(codePoint);
                // The carry loop adds the position to the first key, and the second key is
                // subtracted after it, so each code falls by key + position + otherKey; key 5,
                // position 1, otherKey 2 and code 100 give 92.
                int total = firstTextMethodKey;
                int carry = firstTextMethodLength;
                while (carry != 0) {
                    int sum = total ^ carry;
                    carry = (total & carry) << 1;
                    total = sum;
                }
                firstTextMethodChars[firstTextMethodLength] = codec.fromCode(code - total - firstTextMethodOtherKey);
                firstTextMethodLength++;
            }
            // getMethod, unlike getDeclaredMethod, searches only public methods, inherited ones
            // included, so the decoded name must be public on the class or a supertype.
            Method firstTextMethod = firstTextClass.getMethod(new String(firstTextMethodChars, 0, firstTextMethodLength), firstTextParameterTypes);
            Object firstTextResult;
            try {
                firstTextMethod.setAccessible(true);
                // Invoked on deviceInfo, so the decoded class must be DeviceInfo or a type above
                // it; otherwise invoke throws IllegalArgumentException.
                firstTextResult = firstTextMethod.invoke(deviceInfo, firstTextArguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String firstText = (String) firstTextResult;

            int firstNumberClassSeed = MaskProvider.get();
            Class<?> firstNumberClass = Class.forName(NameDecoder.decodeKeyed("", (short) (~21677 & firstNumberClassSeed | ~firstNumberClassSeed & 0x54ad),
                    (short) (MaskProvider.get() ^ 0x1086)));
            Class[] firstNumberParameterTypes = new Class[0];
            Object[] firstNumberArguments = new Object[0];
            int firstNumberMethodSeed = SeedProvider.get();
            short firstNumberMethodKey = (short) (~26926 & firstNumberMethodSeed | ~firstNumberMethodSeed & 0x692e);
            int[] firstNumberMethodChars = new int["".length()];
            CodePointReader firstNumberMethodReader = new CodePointReader("");
            int firstNumberMethodLength = 0;
            while (firstNumberMethodReader.hasNext()) {
                int codePoint = firstNumberMethodReader.next();
                CharCodec codec = CharCodec.forChar(codePoint);
                // Each code grows by position XOR key; key 6 at position 3 adds 5. The next line
                // advances the position by one, since (x & 1) + (x | 1) equals x + 1: 4 gives 0 +
                // 5 = 5 and 5 gives 1 + 5 = 6.
                firstNumberMethodChars[firstNumberMethodLength] = codec.fromCode((~firstNumberMethodLength & firstNumberMethodKey | ~firstNumberMethodKey & firstNumberMethodLength) + codec.toCode(codePoint));
                firstNumberMethodLength = (firstNumberMethodLength & 1) + (firstNumberMethodLength | 1);
            }
            Method firstNumberMethod = firstNumberClass.getMethod(new String(firstNumberMethodChars, 0, firstNumberMethodLength), firstNumberParameterTypes);
            Object firstNumberResult;
            try {
                firstNumberMethod.setAccessible(true);
                firstNumberResult = firstNumberMethod.invoke(deviceInfo, firstNumberArguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // invoke boxes a primitive int result into an Integer, which is unboxed here; a null
            // result throws NullPointerException and a non-Integer a ClassCastException, both
            // passed out unchanged.
            int firstNumber = (Integer) firstNumberResult;

            short secondTextClassKey = (short) (MaskProvider.get() ^ 0x28ec);
            int secondTextClassSeed = MaskProvider.get();
            Class<?> secondTextClass = Class.forName(SymbolDecoder.decode("", secondTextClassKey, (short) (~18533 & secondTextClassSeed | ~secondTextClassSeed & 0x4865)));
            Class[] secondTextParameterTypes = new Class[0];
            Object[] secondTextArguments = new Object[0];
            int secondTextMethodSeed = RandomSource.nextInt();
            int secondTextMethodOtherSeed = RandomSource.nextInt();
            Method secondTextMethod = secondTextClass.getMethod(NameDecoder.decodeMasked("", (short) (~2743 & secondTextMethodSeed | ~secondTextMethodSeed & 0xab7),
                    (short) ((secondTextMethodOtherSeed | 0x1a79) & (~secondTextMethodOtherSeed | ~6777))), secondTextParameterTypes);
            Object secondTextResult;
            try {
                secondTextMethod.setAccessible(true);
                secondTextResult = secondTextMethod.invoke(deviceInfo, secondTextArguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String secondText = (String) secondTextResult;
            // The device id comes from a direct static call instead of reflection and sits between
            // the second text and the second number in the payload.
            String deviceId = DeviceIdProvider.getDeviceId();

            int secondNumberClassSeed = RandomSource3.nextInt3();
            Class<?> secondNumberClass = Class.forName(StringDecoderB.decodeRotated("", (short) (~-1793 & secondNumberClassSeed | ~secondNumberClassSeed & ~0x700)));
            Class[] secondNumberParameterTypes = new Class[0];
            Object[] secondNumberArguments = new Object[0];
            short secondNumberMethodKey = (short) (OffsetProvider.get() ^ 0xffffad7e);
            short secondNumberMethodOtherKey = (short) (OffsetProvider.get() ^ 0xffffa2ef);
            int[] secondNumberMethodChars = new int["".length()];
            CodePointReader secondNumberMethodReader = new CodePointReader("");
            int secondNumberMethodLength = 0;
            while (secondNumberMethodReader.hasNext()) {
                int codePoint = secondNumberMethodReader.next();
                CharCodec codec = CharCodec.forChar(codePoint);
                int code = codec.toCode(codePoint);
                int scaled = secondNumberMethodLength * secondNumberMethodOtherKey;
                // Each code falls by (position * otherKey) XOR key; with key 1 and otherKey 2,
                // position 3 subtracts 6 ^ 1 = 7.
                secondNumberMethodChars[secondNumberMethodLength] = codec.fromCode(code - ((scaled | secondNumberMethodKey) & (~scaled | ~secondNumberMethodKey)));
                secondNumberMethodLength++;
            }
            Method secondNumberMethod = secondNumberClass.getMethod(new String(secondNumberMethodChars, 0, secondNumberMethodLength), secondNumberParameterTypes);
            Object secondNumberResult;
            try {
                secondNumberMethod.setAccessible(true);
                secondNumberResult = secondNumberMethod.invoke(deviceInfo, secondNumberArguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int secondNumber = (Integer) secondNumberResult;

            int thirdTextClassSeed = MaskProvider.get();
            int thirdTextClassOtherSeed = MaskProvider.get();
            Class<?> thirdTextClass = Class.forName(StringDecoderB.decodeMasked("", (short) (~24821 & thirdTextClassSeed | ~thirdTextClassSeed & 0x60f5),
                    (short) (~1228 & thirdTextClassOtherSeed | ~thirdTextClassOtherSeed & 0x4cc)));
            Class[] thirdTextParameterTypes = new Class[0];
            Object[] thirdTextArguments = new Object[0];
            int thirdTextMethodSeed = SaltProvider.get();
            // ~-31860 is 0x7c73, so the key keeps the bits where seed and 0x7c73 agree, the
            // complement of their XOR; a seed of 0x7c73 gives all ones, which is -1 as a short.
            short thirdTextMethodKey = (short) (~-31860 & thirdTextMethodSeed | ~thirdTextMethodSeed & ~0x7c73);
            int[] thirdTextMethodChars = new int["".length()];
            CodePointReader thirdTextMethodReader = new CodePointReader("");
            int thirdTextMethodLength = 0;
            while (thirdTextMethodReader.hasNext()) {
                int codePoint = thirdTextMethodReader.next();
                CharCodec codec = CharCodec.forChar(codePoint);
                int code = codec.toCode(codePoint);
                // The first loop doubles the key, the second adds it a third time and the third
                // adds the position, so total is 3 * key + position before the code is added; key
                // 2, position 1 and code 100 give 107.
                int total = thirdTextMethodKey;
                int carry = thirdTextMethodKey;
                while (carry != 0) {
                    int sum = total ^ carry;
                    carry = (total & carry) << 1;
                    total = sum;
                }
                int keyCarry = thirdTextMethodKey;
                while (keyCarry != 0) {
                    int sum = total ^ keyCarry;
                    keyCarry = (total & keyCarry) << 1;
                    total = sum;
                }
                int indexCarry = thirdTextMethodLength;
                while (indexCarry != 0) {
                    int sum = total ^ indexCarry;
                    indexCarry = (total & indexCarry) << 1;
                    total = sum;
                }
                thirdTextMethodChars[thirdTextMethodLength] = codec.fromCode(total + code);
                int stepCarry = 1;
                while (stepCarry != 0) {
                    int sum = thirdTextMethodLength ^ stepCarry;
                    stepCarry = (thirdTextMethodLength & stepCarry) << 1;
                    thirdTextMethodLength = sum;
                }
            }
            Method thirdTextMethod = thirdTextClass.getMethod(new String(thirdTextMethodChars, 0, thirdTextMethodLength), thirdTextParameterTypes);
            Object thirdTextResult;
            try {
                thirdTextMethod.setAccessible(true);
                thirdTextResult = thirdTextMethod.invoke(deviceInfo, thirdTextArguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String thirdText = (String) thirdTextResult;

            int fourthTextClassSeed = RandomSource3.nextInt3();
            short fourthTextClassKey = (short) ((fourthTextClassSeed | 0xffffba66) & (~fourthTextClassSeed | ~-17818));
            int[] fourthTextClassChars = new int["".length()];
            CodePointReader fourthTextClassReader = new CodePointReader("");
            int fourthTextClassLength = 0;
            while (fourthTextClassReader.hasNext()) {
                int codePoint = fourthTextClassReader.next();
                CharCodec codec = CharCodec.forChar(codePoint);
                int code = codec.toCode(codePoint);
                // The mask cycles through KeyTableDecoder.KEYS by position modulo its length, so
                // with four entries position 5 uses KEYS[1]; each code then falls by (key +
                // position) XOR mask. An empty KEYS array would make the modulo throw
                // ArithmeticException.
                short mask = KeyTableDecoder.KEYS[fourthTextClassLength % KeyTableDecoder.KEYS.length];
                int shifted = fourthTextClassKey + fourthTextClassLength;
                fourthTextClassChars[fourthTextClassLength] = codec.fromCode(code - (~shifted & mask | ~mask & shifted));
                fourthTextClassLength++;
            }
            Class<?> fourthTextClass = Class.forName(new String(fourthTextClassChars, 0, fourthTextClassLength));
            Class[] fourthTextParameterTypes = new Class[0];
            Object[] fourthTextArguments = new Object[0];
            int fourthTextMethodSeed = ShiftProvider.get();
            // decodeIndexed takes a single key, the seed XOR 0x7c60 cut to 16 bits, since 31840
            // equals 0x7c60.
            Method fourthTextMethod = fourthTextClass.getMethod(KeyTableDecoder.decodeIndexed("", (short) ((fourthTextMethodSeed | 0x7c60) & (~fourthTextMethodSeed | ~31840))), fourthTextParameterTypes);
            Object fourthTextResult;
            try {
                fourthTextMethod.setAccessible(true);
                fourthTextResult = fourthTextMethod.invoke(deviceInfo, fourthTextArguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String fourthText = (String) fourthTextResult;

            short fifthTextClassKey = (short) (KeyProvider.get() ^ 0xffffbde3);
            int[] fifthTextClassChars = new int["".length()];
            CodePointReader fifthTextClassReader = new CodePointReader("");
            int fifthTextClassLength = 0;
            while (fifthTextClassReader.hasNext()) {
                int codePoint = fifthTextClassReader.next();
                CharCodec codec = CharCodec.forChar(codePoint);
                int code = codec.toCode(codePoint);
                // Each code falls by key + position, the sum built by the carry loop; key 10 at
                // position 4 lowers code 100 to 86.
                int total = fifthTextClassKey;
                int carry = fifthTextClassLength;
                while (carry != 0) {
                    int sum = total ^ carry;
                    carry = (total & carry) << 1;
                    total = sum;
                }
                fifthTextClassChars[fifthTextClassLength] = codec.fromCode(code - total);
                int stepCarry = 1;
                while (stepCarry != 0) {
                    int sum = fifthTextClassLength ^ stepCarry;
                    stepCarry = (fifthTextClassLength & stepCarry) << 1;
                    fifthTextClassLength = sum;
                }
            }
            Class<?> fifthTextClass = Class.forName(new String(fifthTextClassChars, 0, fifthTextClassLength));
            Class[] fifthTextParameterTypes = new Class[0];
            Object[] fifthTextArguments = new Object[0];
            int fifthTextMethodSeed = OffsetProvider.get();
            Method fifthTextMethod = fifthTextClass.getMethod(StorageLocator.decodeText("", (short) (~-2968 & fifthTextMethodSeed | ~fifthTextMethodSeed & ~0xb97)), fifthTextParameterTypes);
            Object fifthTextResult;
            try {
                fifthTextMethod.setAccessible(true);
                fifthTextResult = fifthTextMethod.invoke(deviceInfo, fifthTextArguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String fifthText = (String) fifthTextResult;

            // The store comes from the factory under ServiceKeys.SERVICE_KEY and must be a
            // TokenStore, otherwise the cast throws ClassCastException. The same lookup is
            // repeated before the crypto client and before the token read, so whether those steps
            // share one store depends on the factory.
            TokenStore sessionStore = (TokenStore) ReflectiveSingletonFactory.create(ServiceKeys.SERVICE_KEY);
            int sessionValueClassSeed = OffsetProvider.get();
            short sessionValueClassKey = (short) (~-22694 & sessionValueClassSeed | ~sessionValueClassSeed & ~0x58a5);
            int[] sessionValueClassChars = new int["".length()];
            CodePointReader sessionValueClassReader = new CodePointReader("");
            int sessionValueClassLength = 0;
            while (sessionValueClassReader.hasNext()) {
                int codePoint = sessionValueClassReader.next();
                CharCodec codec = CharCodec.forChar(codePoint);
                int code = codec.toCode(codePoint);
                short mask = KeyTableDecoder.KEYS[sessionValueClassLength % KeyTableDecoder.KEYS.length];
                int total = sessionValueClassKey;
                int carry = sessionValueClassKey;
                while (carry != 0) {
                    int sum = total ^ carry;
                    carry = (total & carry) << 1;
                    total = sum;
                }
                int indexCarry = sessionValueClassLength;
                while (indexCarry != 0) {
                    int sum = total ^ indexCarry;
                    indexCarry = (total & indexCarry) << 1;
                    total = sum;
                }
                // total is twice the key plus the position, and the code grows by that total XOR
                // the cycled mask; key 2, position 1 and mask 4 add 5 ^ 4 = 1.
                sessionValueClassChars[sessionValueClassLength] = codec.fromCode(((mask | total) & (~mask | ~total)) + code);
                int stepCarry = 1;
                while (stepCarry != 0) {
                    int sum = sessionValueClassLength ^ stepCarry;
                    stepCarry = (sessionValueClassLength & stepCarry) << 1;
                    sessionValueClassLength = sum;
                }
            }
            Class<?> sessionValueClass = Class.forName(new String(sessionValueClassChars, 0, sessionValueClassLength));
            Class[] sessionValueParameterTypes = new Class[0];
            Object[] sessionValueArguments = new Object[0];
            short sessionValueMethodKey = (short) (RandomSource3.nextInt3() ^ 0xffffb8c4);
            int[] sessionValueMethodChars = new int["".length()];
            CodePointReader sessionValueMethodReader = new CodePointReader("");
            int sessionValueMethodLength = 0;
            while (sessionValueMethodReader.hasNext()) {
                int codePoint = sessionValueMethodReader.next();
                CharCodec codec = CharCodec.forChar(codePoint);
                int code = codec.toCode(codePoint);
                int total = sessionValueMethodKey;
                int carry = sessionValueMethodKey;
                while (carry != 0) {
                    int sum = total ^ carry;
                    carry = (total & carry) << 1;
                    total = sum;
                }
                int indexCarry = sessionValueMethodLength;
                while (indexCarry != 0) {
                    int sum = total ^ indexCarry;
                    indexCarry = (total & indexCarry) << 1;
                    total = sum;
                }
                // Each code falls by twice the key plus its position, and the position then
                // advances by one through (x & 1) + (x | 1).
                sessionValueMethodChars[sessionValueMethodLength] = codec.fromCode(code - total);
                sessionValueMethodLength = (sessionValueMethodLength & 1) + (sessionValueMethodLength | 1);
            }
            Method sessionValueMethod = sessionValueClass.getMethod(new String(sessionValueMethodChars, 0, sessionValueMethodLength), sessionValueParameterTypes);
            Object sessionValueResult;
            try {
                sessionValueMethod.setAccessible(true);
                sessionValueResult = sessionValueMethod.invoke(sessionStore, sessionValueArguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String sessionValue = (String) sessionValueResult;
            String payloadJson = new GsonBuilder().disableHtmlEscaping().create()
                    .toJson(new CardSwitchPayload(firstText, firstNumber, secondText, deviceId, secondNumber, thirdText, fourthText, fifthText, sessionValue));

            TokenStore cryptoSessionStore = (TokenStore) ReflectiveSingletonFactory.create(ServiceKeys.SERVICE_KEY);
            int cryptoClassSeed = ShiftProvider.get();
            // 29814 is 0x7476, so the key is the seed XOR 0x7476 cut to 16 bits.
            short cryptoClassKey = (short) ((cryptoClassSeed | 0x7476) & (~cryptoClassSeed | ~29814));
            int[] cryptoClassChars = new int["".length()];
            CodePointReader cryptoClassReader = new CodePointReader("");
            int cryptoClassLength = 0;
            while (cryptoClassReader.hasNext()) {
                int codePoint = cryptoClassReader.next();
                CharCodec codec = CharCodec.forChar(codePoint);
                int code = codec.toCode(codePoint);
                // Each code grows by twice the key plus its position; the carry loop runs until
                // code reaches 0, so it consumes the code variable and only total carries the
                // result.
                int total = cryptoClassKey + cryptoClassKey + cryptoClassLength;
                while (code != 0) {
                    int sum = total ^ code;
                    code = (total & code) << 1;
                    total = sum;
                }
                cryptoClassChars[cryptoClassLength] = codec.fromCode(total);
                cryptoClassLength++;
            }
            Class<?> cryptoClass = Class.forName(new String(cryptoClassChars, 0, cryptoClassLength));
            Class[] cryptoParameterTypes = new Class[1];
            short cryptoParameterKey = (short) (MaskProvider.get() ^ 0x6568);
            int cryptoParameterSeed = MaskProvider.get();
            // The single parameter type is decoded on its own so that getConstructor can choose
            // the one-argument constructor that receives the session store passed in
            // cryptoArguments.
            cryptoParameterTypes[0] = Class.forName(TextDecoder.decode("", cryptoParameterKey, (short) (~16063 & cryptoParameterSeed | ~cryptoParameterSeed & 0x3ebf)));
            Object[] cryptoArguments = {cryptoSessionStore};
            // getConstructor finds only public constructors; newInstance wraps a constructor's own
            // exception in InvocationTargetException, which is unwrapped below just as for method
            // calls.
            Constructor<?> cryptoConstructor = cryptoClass.getConstructor(cryptoParameterTypes);
            Object cryptoResult;
            try {
                cryptoConstructor.setAccessible(true);
                cryptoResult = cryptoConstructor.newInstance(cryptoArguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Stores the new client in the inherited client field; encryptRequest reads that field
            // later, so it sees the client from whichever of fetchCardData or updateCardSwitch
            // last got this far, and each such call replaces it.
            client = (ApiService) cryptoResult;
            ApiService helper = client;

            int encryptClassSeed = OffsetProvider.get();
            short encryptClassKey = (short) (~-30238 & encryptClassSeed | ~encryptClassSeed & ~0x761d);
            int encryptClassOtherSeed = OffsetProvider.get();
            short encryptClassOtherKey = (short) (~-21854 & encryptClassOtherSeed | ~encryptClassOtherSeed & ~0x555d);
            int[] encryptClassChars = new int["".length()];
            CodePointReader encryptClassReader = new CodePointReader("");
            int encryptClassLength = 0;
            while (encryptClassReader.hasNext()) {
                int codePoint = encryptClassReader.next();
                CharCodec codec = CharCodec.forChar(codePoint);
                int code = codec.toCode(codePoint);
                // + binds tighter than ^, so total is the cycled mask XOR (2 * key + position *
                // otherKey), because k & k and k | k both equal k; the loop then adds the code.
                // Mask 1, key 3, position 2 and otherKey 1 give 1 ^ 8 = 9 before the code.
                int total = KeyTableDecoder.KEYS[encryptClassLength % KeyTableDecoder.KEYS.length] ^ (encryptClassKey & encryptClassKey) + (encryptClassKey | encryptClassKey) + encryptClassLength * encryptClassOtherKey;
                while (code != 0) {
                    int sum = total ^ code;
                    code = (total & code) << 1;
                    total = sum;
                }
                encryptClassChars[encryptClassLength] = codec.fromCode(total);
                int stepCarry = 1;
                while (stepCarry != 0) {
                    int sum = encryptClassLength ^ stepCarry;
                    stepCarry = (encryptClassLength & stepCarry) << 1;
                    encryptClassLength = sum;
                }
            }
            Class<?> encryptClass = Class.forName(new String(encryptClassChars, 0, encryptClassLength));
            Class[] encryptParameterTypes = new Class[1];
            short encryptParameterKey = (short) (MaskProvider.get() ^ 0x227f);
            int encryptParameterSeed = MaskProvider.get();
            encryptParameterTypes[0] = Class.forName(LiteralDecoder.decode("", encryptParameterKey, (short) ((encryptParameterSeed | 0x3ee8) & (~encryptParameterSeed | ~16104))));
            // The plain payload JSON is the only argument, matched against the decoded
            // String-typed parameter; the String result is the ciphertext sent below.
            Object[] encryptArguments = {payloadJson};
            short encryptMethodKey = (short) (RandomSource3.nextInt3() ^ 0xffffb4b5);
            int encryptMethodSeed = RandomSource3.nextInt3();
            short encryptMethodOtherKey = (short) ((encryptMethodSeed | 0xffffa37b) & (~encryptMethodSeed | ~-23685));
            int[] encryptMethodChars = new int["".length()];
            CodePointReader encryptMethodReader = new CodePointReader("");
            int encryptMethodLength = 0;
            while (encryptMethodReader.hasNext()) {
                int codePoint = encryptMethodReader.next();
                CharCodec codec = CharCodec.forChar(codePoint);
                // Each code falls by key + position, then the carry loop adds otherKey back: key
                // 4, position 1 and otherKey 2 turn 100 into 97.
                int total = codec.toCode(codePoint) - (encryptMethodKey + encryptMethodLength);
                int carry = encryptMethodOtherKey;
                while (carry != 0) {
                    int sum = total ^ carry;
                    carry = (total & carry) << 1;
                    total = sum;
                }
                encryptMethodChars[encryptMethodLength] = codec.fromCode(total);
                encryptMethodLength = (encryptMethodLength & 1) + (encryptMethodLength | 1);
            }
            Method encryptMethod = encryptClass.getMethod(new String(encryptMethodChars, 0, encryptMethodLength), encryptParameterTypes);
            Object encryptResult;
            try {
                encryptMethod.setAccessible(true);
                // Invoked on the client stored above, so the decoded method must belong to that
                // object's class or a type above it.
                encryptResult = encryptMethod.invoke(helper, encryptArguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String encryptedPayload = (String) encryptResult;

            int apiHelperClassSeed = SeedProvider.get();
            Class<?> apiHelperClass = Class.forName(NameDecoder.decodeRotated("", (short) ((apiHelperClassSeed | 0x2b16) & (~apiHelperClassSeed | ~11030))));
            // The int.class parameter type lets invoke unbox the boxed 20; the method is called
            // with a null receiver, so it must be static, and its result must be an ApiHelper.
            Class[] apiHelperParameterTypes = {int.class};
            Object[] apiHelperArguments = {20};
            Method apiHelperMethod = apiHelperClass.getDeclaredMethod(SymbolDecoder.decode("", (short) (KeyProvider.get() ^ 0xffffd2f2),
                    (short) (KeyProvider.get() ^ 0xffff850f)), apiHelperParameterTypes);
            Object apiHelperResult;
            try {
                apiHelperMethod.setAccessible(true);
                apiHelperResult = apiHelperMethod.invoke(null, apiHelperArguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ApiHelper apiHelper = (ApiHelper) apiHelperResult;

            int apiServiceClassSeed = SeedProvider.get();
            short apiServiceClassKey = (short) (~10316 & apiServiceClassSeed | ~apiServiceClassSeed & 0x284c);
            int apiServiceClassOtherSeed = SeedProvider.get();
            short apiServiceClassOtherKey = (short) ((apiServiceClassOtherSeed | 0x3445) & (~apiServiceClassOtherSeed | ~13381));
            int[] apiServiceClassChars = new int["".length()];
            CodePointReader apiServiceClassReader = new CodePointReader("");
            int apiServiceClassLength = 0;
            while (apiServiceClassReader.hasNext()) {
                int codePoint = apiServiceClassReader.next();
                CharCodec codec = CharCodec.forChar(codePoint);
                int code = codec.toCode(codePoint);
                int scaled = apiServiceClassLength * apiServiceClassOtherKey;
                // The code grows by (position * otherKey) XOR key; key 5, otherKey 3 and position
                // 2 give 6 ^ 5 = 3 before the code is added.
                int total = (scaled | apiServiceClassKey) & (~scaled | ~apiServiceClassKey);
                while (code != 0) {
                    int sum = total ^ code;
                    code = (total & code) << 1;
                    total = sum;
                }
                apiServiceClassChars[apiServiceClassLength] = codec.fromCode(total);
                int stepCarry = 1;
                while (stepCarry != 0) {
                    int sum = apiServiceClassLength ^ stepCarry;
                    stepCarry = (apiServiceClassLength & stepCarry) << 1;
                    apiServiceClassLength = sum;
                }
            }
            Class<?> apiServiceClass = Class.forName(new String(apiServiceClassChars, 0, apiServiceClassLength));
            Class[] apiServiceParameterTypes = new Class[0];
            Object[] apiServiceArguments = new Object[0];
            int apiServiceMethodSeed = ShiftProvider.get();
            Method apiServiceMethod = apiServiceClass.getMethod(StringDecoderB.decodeRotated("", (short) (~3279 & apiServiceMethodSeed | ~apiServiceMethodSeed & 0xccf)), apiServiceParameterTypes);
            Object apiServiceResult;
            try {
                apiServiceMethod.setAccessible(true);
                // This ApiService comes from a no-argument method on the helper built above, not
                // from the inherited service field that updateCardSwitch uses.
                apiServiceResult = apiServiceMethod.invoke(apiHelper, apiServiceArguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ApiService apiService = (ApiService) apiServiceResult;

            // A third store lookup supplies the token, read only after the ciphertext exists and
            // just before the request is built.
            TokenStore tokenSessionStore = (TokenStore) ReflectiveSingletonFactory.create(ServiceKeys.SERVICE_KEY);
            int tokenClassSeed = RandomSource3.nextInt3();
            short tokenClassKey = (short) ((tokenClassSeed | 0xffff84bf) & (~tokenClassSeed | ~-31553));
            int tokenClassOtherSeed = RandomSource3.nextInt3();
            short tokenClassOtherKey = (short) ((tokenClassOtherSeed | 0xffffab32) & (~tokenClassOtherSeed | ~-21710));
            int[] tokenClassChars = new int["".length()];
            CodePointReader tokenClassReader = new CodePointReader("");
            int tokenClassLength = 0;
            while (tokenClassReader.hasNext()) {
                int codePoint = tokenClassReader.next();
                CharCodec codec = CharCodec.forChar(codePoint);
                // * binds tighter than ^, so each code falls by (position * otherKey) XOR key.
                tokenClassChars[tokenClassLength] = codec.fromCode(codec.toCode(codePoint) - (tokenClassLength * tokenClassOtherKey ^ tokenClassKey));
                tokenClassLength++;
            }
            Class<?> tokenClass = Class.forName(new String(tokenClassChars, 0, tokenClassLength));
            Class[] tokenParameterTypes = new Class[0];
            Object[] tokenArguments = new Object[0];
            short tokenMethodKey = (short) (KeyProvider.get() ^ 0xffffc66f);
            short tokenMethodOtherKey = (short) (KeyProvider.get() ^ 0xffffdfa1);
            int[] tokenMethodChars = new int["".length()];
            CodePointReader tokenMethodReader = new CodePointReader("");
            int tokenMethodLength = 0;
            while (tokenMethodReader.hasNext()) {
                int codePoint = tokenMethodReader.next();
                CharCodec codec = CharCodec.forChar(codePoint);
                int code = codec.toCode(codePoint);
                int total = tokenMethodKey;
                int carry = tokenMethodLength;
                while (carry != 0) {
                    int sum = total ^ carry;
                    carry = (total & carry) << 1;
                    total = sum;
                }
                tokenMethodChars[tokenMethodLength] = codec.fromCode(total + code - tokenMethodOtherKey);
                tokenMethodLength = (tokenMethodLength & 1) + (tokenMethodLength | 1);
            }
            Method tokenMethod = tokenClass.getMethod(new String(tokenMethodChars, 0, tokenMethodLength), tokenParameterTypes);
            Object tokenResult;
            try {
                tokenMethod.setAccessible(true);
                tokenResult = tokenMethod.invoke(tokenSessionStore, tokenArguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String token = (String) tokenResult;

            int requestClassSeed = ShiftProvider.get();
            Class<?> requestClass = Class.forName(StorageLocator.decodeOffset("", (short) (~649 & requestClassSeed | ~requestClassSeed & 0x289)));
            Class[] requestParameterTypes = new Class[2];
            int requestParameterSeed = ShiftProvider.get();
            short requestParameterKey = (short) (~17117 & requestParameterSeed | ~requestParameterSeed & 0x42dd);
            int[] requestParameterChars = new int["".length()];
            CodePointReader requestParameterReader = new CodePointReader("");
            int requestParameterLength = 0;
            while (requestParameterReader.hasNext()) {
                int codePoint = requestParameterReader.next();
                CharCodec codec = CharCodec.forChar(codePoint);
                int code = codec.toCode(codePoint);
                short mask = KeyTableDecoder.KEYS[requestParameterLength % KeyTableDecoder.KEYS.length];
                // (k & i) + (k | i) equals k + i, so each code falls by (key + position) XOR the
                // cycled mask.
                int shifted = (requestParameterKey & requestParameterLength) + (requestParameterKey | requestParameterLength);
                requestParameterChars[requestParameterLength] = codec.fromCode(code - (~shifted & mask | ~mask & shifted));
                int stepCarry = 1;
                while (stepCarry != 0) {
                    int sum = requestParameterLength ^ stepCarry;
                    stepCarry = (requestParameterLength & stepCarry) << 1;
                    requestParameterLength = sum;
                }
            }
            requestParameterTypes[0] = Class.forName(new String(requestParameterChars, 0, requestParameterLength));
            int requestOtherParameterSeed = SaltProvider.get();
            requestParameterTypes[1] = Class.forName(KeyTableDecoder.decodeIndexed("",
                    (short) (~-24297 & requestOtherParameterSeed | ~requestOtherParameterSeed & ~0x5ee8)));
            // The two parameter types must be in this order for getMethod to match the overload
            // taking the token first and the ciphertext second, the same order as these arguments.
            Object[] requestArguments = {token, encryptedPayload};
            int requestMethodSeed = RandomSource.nextInt();
            Method requestMethod = requestClass.getMethod(KeyTableDecoder.decodeTable("",
                    (short) (~13598 & requestMethodSeed | ~requestMethodSeed & 0x351e)), requestParameterTypes);
            Object requestResult;
            try {
                requestMethod.setAccessible(true);
                requestResult = requestMethod.invoke(apiService, requestArguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The cast is unchecked: the Observable's element type is not verified here, and a
            // wrong element type fails only when a subscriber uses an item.
            return (Observable) requestResult;
        } catch (Throwable thrown) {
            // Any failure, from a missing class to an exception thrown by a target, leaves the
            // method here without wrapping; by then client may already have been replaced.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sends one card's switch setting: reads the token, builds a
     * CardTransactionSwitchSettingRequest with fresh device details, encrypts its JSON with a new
     * client and sends token and ciphertext through the service field. The token is both embedded
     * in the request body and passed as the call's first argument.
     */
    public Observable<String> updateCardSwitch(String cardNumber, CardTransactionSwitch cardTransactionSwitchType,
            boolean switchStatus) throws Exception {
        try {
            TokenStore sessionStore = (TokenStore) ReflectiveSingletonFactory.create(ServiceKeys.SERVICE_KEY);
            // The token class name takes one key, the next random int XOR 0x1322 cut to 16 bits;
            // the decoded method is then invoked on the session store.
            Class<?> tokenClass = Class.forName(StorageLocator.decodeText("", (short) (RandomSource.nextInt() ^ 0x1322)));
            Class[] tokenParameterTypes = new Class[0];
            Object[] tokenArguments = new Object[0];
            int tokenMethodSeed = RandomSource3.nextInt3();
            Method tokenMethod = tokenClass.getMethod(StringDecoderB.decodeXor("", (short) ((tokenMethodSeed | 0xffffa919) & (~tokenMethodSeed | ~-22247))), tokenParameterTypes);
            Object tokenResult;
            try {
                tokenMethod.setAccessible(true);
                tokenResult = tokenMethod.invoke(sessionStore, tokenArguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String token = (String) tokenResult;
            // One Gson with HTML escaping off serializes the request built below.
            Gson gson = new GsonBuilder().disableHtmlEscaping().create();

            int deviceInfoClassSeed = ShiftProvider.get();
            Class<?> deviceInfoClass = Class.forName(KeyTableDecoder.decodeLinear("", (short) ((deviceInfoClassSeed | 0x4bf0) & (~deviceInfoClassSeed | ~19440))));
            Class[] deviceInfoParameterTypes = new Class[0];
            Object[] deviceInfoArguments = new Object[0];
            int deviceInfoMethodSeed = OffsetProvider.get();
            short deviceInfoMethodKey = (short) ((deviceInfoMethodSeed | 0xffffc829) & (~deviceInfoMethodSeed | ~-14295));
            int[] deviceInfoMethodChars = new int["".length()];
            CodePointReader deviceInfoMethodReader = new CodePointReader("");
            int deviceInfoMethodLength = 0;
            while (deviceInfoMethodReader.hasNext()) {
                int codePoint = deviceInfoMethodReader.next();
                CharCodec codec = CharCodec.forChar(codePoint);
                int code = codec.toCode(codePoint);
                // doubled is 2 * key, since (k & k) + (k | k) is k + k, and total adds the
                // position in the same way; key 3 at position 1 gives 7 before the loop adds the
                // code.
                int doubled = (deviceInfoMethodKey & deviceInfoMethodKey) + (deviceInfoMethodKey | deviceInfoMethodKey);
                int total = (doubled & deviceInfoMethodLength) + (doubled | deviceInfoMethodLength);
                // Adds without the + operator.
                while (code != 0) {
                    int sum = total ^ code;
                    code = (total & code) << 1;
                    total = sum;
                }
                deviceInfoMethodChars[deviceInfoMethodLength] = codec.fromCode(total);
                deviceInfoMethodLength = (deviceInfoMethodLength & 1) + (deviceInfoMethodLength | 1);
            }
            // Paired with the null receiver below, the decoded method must be static and declared
            // on that class itself.
            Method deviceInfoMethod = deviceInfoClass.getDeclaredMethod(new String(deviceInfoMethodChars, 0, deviceInfoMethodLength), deviceInfoParameterTypes);
            Object deviceInfoResult;
            try {
                deviceInfoMethod.setAccessible(true);
                deviceInfoResult = deviceInfoMethod.invoke(null, deviceInfoArguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            DeviceInfo deviceInfo = (DeviceInfo) deviceInfoResult;
            // Both types are read from the passed switch; a null cardTransactionSwitchType throws
            // NullPointerException here, before any request is built.
            String cardType = cardTransactionSwitchType.getCardType();
            String switchType = cardTransactionSwitchType.getSwitchType();
            // The request takes device details, card number, both types, status and token in this
            // order; its JSON is the plaintext encrypted below.
            String requestJson = gson.toJson(new CardTransactionSwitchSettingRequest(deviceInfo, cardNumber, cardType, switchType,
                    switchStatus, token));

            TokenStore cryptoSessionStore = (TokenStore) ReflectiveSingletonFactory.create(ServiceKeys.SERVICE_KEY);
            int cryptoClassSeed = KeyProvider.get();
            short cryptoClassKey = (short) (~-3999 & cryptoClassSeed | ~cryptoClassSeed & ~0xf9e);
            int cryptoClassOtherSeed = KeyProvider.get();
            short cryptoClassOtherKey = (short) (~-1342 & cryptoClassOtherSeed | ~cryptoClassOtherSeed & ~0x53d);
            int[] cryptoClassChars = new int["".length()];
            CodePointReader cryptoClassReader = new CodePointReader("");
            int cryptoClassLength = 0;
            while (cryptoClassReader.hasNext()) {
                int codePoint = cryptoClassReader.next();
                CharCodec codec = CharCodec.forChar(codePoint);
                int code = codec.toCode(codePoint);
                short mask = KeyTableDecoder.KEYS[cryptoClassLength % KeyTableDecoder.KEYS.length];
                int scaled = cryptoClassLength * cryptoClassOtherKey;
                int shifted = (scaled & cryptoClassKey) + (scaled | cryptoClassKey);
                // scaled + key is formed as (s & k) + (s | k); each code falls by that sum XOR the
                // cycled mask, so otherKey 2, key 1 and position 3 give 7 before the mask.
                cryptoClassChars[cryptoClassLength] = codec.fromCode(code - (~shifted & mask | ~mask & shifted));
                cryptoClassLength++;
            }
            Class<?> cryptoClass = Class.forName(new String(cryptoClassChars, 0, cryptoClassLength));
            Class[] cryptoParameterTypes = new Class[1];
            int cryptoParameterSeed = SeedProvider.get();
            int cryptoParameterOtherSeed = SeedProvider.get();
            cryptoParameterTypes[0] = Class.forName(StringDecoderB.decodeKeyed("", (short) ((cryptoParameterSeed | 0x596d) & (~cryptoParameterSeed | ~22893)),
                    (short) (~24432 & cryptoParameterOtherSeed | ~cryptoParameterOtherSeed & 0x5f70)));
            Object[] cryptoArguments = {cryptoSessionStore};
            Constructor<?> cryptoConstructor = cryptoClass.getConstructor(cryptoParameterTypes);
            Object cryptoResult;
            try {
                cryptoConstructor.setAccessible(true);
                cryptoResult = cryptoConstructor.newInstance(cryptoArguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // As in fetchCardData, the new client replaces the shared client field that
            // encryptRequest reads.
            client = (ApiService) cryptoResult;
            ApiService helper = client;

            int encryptClassSeed = OffsetProvider.get();
            short encryptClassKey = (short) ((encryptClassSeed | 0xfffff336) & (~encryptClassSeed | ~-3274));
            int encryptClassOtherSeed = OffsetProvider.get();
            short encryptClassOtherKey = (short) (~-32531 & encryptClassOtherSeed | ~encryptClassOtherSeed & ~0x7f12);
            int[] encryptClassChars = new int["".length()];
            CodePointReader encryptClassReader = new CodePointReader("");
            int encryptClassLength = 0;
            while (encryptClassReader.hasNext()) {
                int codePoint = encryptClassReader.next();
                CharCodec codec = CharCodec.forChar(codePoint);
                // Each code falls by key + position + otherKey.
                encryptClassChars[encryptClassLength] = codec.fromCode(codec.toCode(codePoint) - (encryptClassKey + encryptClassLength) - encryptClassOtherKey);
                encryptClassLength++;
            }
            Class<?> encryptClass = Class.forName(new String(encryptClassChars, 0, encryptClassLength));
            Class[] encryptParameterTypes = new Class[1];
            int encryptParameterSeed = RandomSource.nextInt();
            int encryptParameterOtherSeed = RandomSource.nextInt();
            encryptParameterTypes[0] = Class.forName(NameDecoder.decodeKeyed("",
                    (short) ((encryptParameterSeed | 0x704f) & (~encryptParameterSeed | ~28751)), (short) ((encryptParameterOtherSeed | 0x201f) & (~encryptParameterOtherSeed | ~8223))));
            Object[] encryptArguments = {requestJson};
            int encryptMethodSeed = SeedProvider.get();
            short encryptMethodKey = (short) ((encryptMethodSeed | 0xc39) & (~encryptMethodSeed | ~3129));
            int[] encryptMethodChars = new int["".length()];
            CodePointReader encryptMethodReader = new CodePointReader("");
            int encryptMethodLength = 0;
            while (encryptMethodReader.hasNext()) {
                int codePoint = encryptMethodReader.next();
                CharCodec codec = CharCodec.forChar(codePoint);
                int code = codec.toCode(codePoint);
                // Each code grows by key XOR position; key 8 at position 3 adds 11.
                int total = encryptMethodKey ^ encryptMethodLength;
                while (code != 0) {
                    int sum = total ^ code;
                    code = (total & code) << 1;
                    total = sum;
                }
                encryptMethodChars[encryptMethodLength] = codec.fromCode(total);
                encryptMethodLength = (encryptMethodLength & 1) + (encryptMethodLength | 1);
            }
            Method encryptMethod = encryptClass.getMethod(new String(encryptMethodChars, 0, encryptMethodLength), encryptParameterTypes);
            Object encryptResult;
            try {
                encryptMethod.setAccessible(true);
                encryptResult = encryptMethod.invoke(helper, encryptArguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String encryptedRequest = (String) encryptResult;

            // Unlike fetchCardData, which gets its ApiService through a reflective helper, this
            // path sends through the inherited service field.
            BankingApi apiService = this.service;
            int requestClassSeed = OffsetProvider.get();
            short requestClassKey = (short) ((requestClassSeed | 0xffff8f58) & (~requestClassSeed | ~-28840));
            int requestClassOtherSeed = OffsetProvider.get();
            short requestClassOtherKey = (short) ((requestClassOtherSeed | 0xffff9d60) & (~requestClassOtherSeed | ~-25248));
            int[] requestClassChars = new int["".length()];
            CodePointReader requestClassReader = new CodePointReader("");
            int requestClassLength = 0;
            while (requestClassReader.hasNext()) {
                int codePoint = requestClassReader.next();
                CharCodec codec = CharCodec.forChar(codePoint);
                int code = codec.toCode(codePoint);
                int total = (requestClassKey & requestClassLength) + (requestClassKey | requestClassLength);
                while (code != 0) {
                    int sum = total ^ code;
                    code = (total & code) << 1;
                    total = sum;
                }
                // total starts at key + position, the carry loop adds the code and otherKey is
                // added on top: key 2, position 1, otherKey 4 and code 100 give 107.
                requestClassChars[requestClassLength] = codec.fromCode(total + requestClassOtherKey);
                int stepCarry = 1;
                while (stepCarry != 0) {
                    int sum = requestClassLength ^ stepCarry;
                    stepCarry = (requestClassLength & stepCarry) << 1;
                    requestClassLength = sum;
                }
            }
            Class<?> requestClass = Class.forName(new String(requestClassChars, 0, requestClassLength));
            Class[] requestParameterTypes = new Class[2];
            int requestParameterSeed = RandomSource.nextInt();
            int requestParameterOtherSeed = RandomSource.nextInt();
            requestParameterTypes[0] = Class.forName(NameDecoder.decodeMasked("", (short) (~19366 & requestParameterSeed | ~requestParameterSeed & 0x4ba6),
                    (short) (~2458 & requestParameterOtherSeed | ~requestParameterOtherSeed & 0x99a)));
            int requestSecondParameterSeed = OffsetProvider.get();
            short requestSecondParameterKey = (short) (~-20908 & requestSecondParameterSeed | ~requestSecondParameterSeed & ~0x51ab);
            int[] requestSecondParameterChars = new int["".length()];
            CodePointReader requestSecondParameterReader = new CodePointReader("");
            int requestSecondParameterLength = 0;
            while (requestSecondParameterReader.hasNext()) {
                int codePoint = requestSecondParameterReader.next();
                CharCodec codec = CharCodec.forChar(codePoint);
                int code = codec.toCode(codePoint);
                int total = requestSecondParameterKey;
                int carry = requestSecondParameterLength;
                while (carry != 0) {
                    int sum = total ^ carry;
                    carry = (total & carry) << 1;
                    total = sum;
                }
                // (t & c) + (t | c) equals t + c, so each code grows by key + position.
                requestSecondParameterChars[requestSecondParameterLength] = codec.fromCode((total & code) + (total | code));
                requestSecondParameterLength++;
            }
            requestParameterTypes[1] = Class.forName(new String(requestSecondParameterChars, 0, requestSecondParameterLength));
            Object[] requestArguments = {token, encryptedRequest};
            short requestMethodKey = (short) (RandomSource.nextInt() ^ 0x2840);
            short requestMethodOtherKey = (short) (RandomSource.nextInt() ^ 0x1950);
            int[] requestMethodChars = new int["".length()];
            CodePointReader requestMethodReader = new CodePointReader("");
            int requestMethodLength = 0;
            while (requestMethodReader.hasNext()) {
                int codePoint = requestMethodReader.next();
                CharCodec codec = CharCodec.forChar(codePoint);
                int code = codec.toCode(codePoint);
                int scaled = requestMethodLength * requestMethodOtherKey;
                // Each code falls by key XOR (position * otherKey); with key 3 and otherKey 2,
                // position 1 subtracts 3 ^ 2 = 1.
                requestMethodChars[requestMethodLength] = codec.fromCode(code - (~requestMethodKey & scaled | ~scaled & requestMethodKey));
                requestMethodLength = (requestMethodLength & 1) + (requestMethodLength | 1);
            }
            Method requestMethod = requestClass.getMethod(new String(requestMethodChars, 0, requestMethodLength), requestParameterTypes);
            Object requestResult;
            try {
                requestMethod.setAccessible(true);
                requestResult = requestMethod.invoke(apiService, requestArguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The raw Observable is returned as Observable<String> with no check of its element
            // type.
            return (Observable) requestResult;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Passes the text to a one-String method on the stored client and returns the result as a
     * JsonObject. It builds no client itself, so it relies on fetchCardData or updateCardSwitch
     * having set client; before that the field holds whatever it held before.
     */
    public JsonObject encryptRequest(String plain) throws Exception {
        try {
            ApiService helper = client;
            int parseClassSeed = SeedProvider.get();
            short parseClassKey = (short) ((parseClassSeed | 0xfa5) & (~parseClassSeed | ~4005));
            int parseClassOtherSeed = SeedProvider.get();
            short parseClassOtherKey = (short) (~32408 & parseClassOtherSeed | ~parseClassOtherSeed & 0x7e98);
            int[] parseClassChars = new int["".length()];
            CodePointReader parseClassReader = new CodePointReader("");
            int parseClassLength = 0;
            while (parseClassReader.hasNext()) {
                int codePoint = parseClassReader.next();
                CharCodec codec = CharCodec.forChar(codePoint);
                // Each code shifts by key + position - otherKey; key 4, position 0 and otherKey 1
                // add 3.
                parseClassChars[parseClassLength] = codec.fromCode(parseClassKey + parseClassLength + codec.toCode(codePoint) - parseClassOtherKey);
                int stepCarry = 1;
                while (stepCarry != 0) {
                    int sum = parseClassLength ^ stepCarry;
                    stepCarry = (parseClassLength & stepCarry) << 1;
                    parseClassLength = sum;
                }
            }
            Class<?> parseClass = Class.forName(new String(parseClassChars, 0, parseClassLength));
            Class[] parseParameterTypes = new Class[1];
            int parseParameterSeed = SaltProvider.get();
            // -1215 is 0xfffffb41, so the parameter-type key is the seed XOR 0xfffffb41 cut to 16
            // bits.
            parseParameterTypes[0] = Class.forName(StorageLocator.decodeOffset("", (short) ((parseParameterSeed | 0xfffffb41) & (~parseParameterSeed | ~-1215))));
            Object[] parseArguments = {plain};
            int parseMethodSeed = SeedProvider.get();
            short parseMethodKey = (short) (~20178 & parseMethodSeed | ~parseMethodSeed & 0x4ed2);
            int[] parseMethodChars = new int["".length()];
            CodePointReader parseMethodReader = new CodePointReader("");
            int parseMethodLength = 0;
            while (parseMethodReader.hasNext()) {
                int codePoint = parseMethodReader.next();
                CharCodec codec = CharCodec.forChar(codePoint);
                int code = codec.toCode(codePoint);
                short mask = KeyTableDecoder.KEYS[parseMethodLength % KeyTableDecoder.KEYS.length];
                int shifted = parseMethodKey + parseMethodLength;
                // Each code falls by (key + position) XOR the cycled mask, the same rule used for
                // the fourth-text class name.
                parseMethodChars[parseMethodLength] = codec.fromCode(code - (~shifted & mask | ~mask & shifted));
                parseMethodLength++;
            }
            Method parseMethod = parseClass.getMethod(new String(parseMethodChars, 0, parseMethodLength), parseParameterTypes);
            Object parseResult;
            try {
                parseMethod.setAccessible(true);
                // Invoked on the stored client with the given text; the result must be a
                // JsonObject or the cast below throws ClassCastException.
                parseResult = parseMethod.invoke(helper, parseArguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return (JsonObject) parseResult;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Opens (activates) the card that the open-card form describes: the request goes out as JSON through
    // CreditCard/ActivateCreditCard under the session's token (as HousingLoanPresenter's requests do). The token
    // store is reached by a hidden name, so a request stops at TokenStore.getInstance.
    public ObservableSource<String> requestOpenCard(CardDetails2 openCardData) {
        try {
            // The token is read once and used twice, inside the request body and as the service
            // call's first argument.
            String token = TokenStore.getInstance().getToken();
            // A new DeviceInfo is constructed here instead of coming from the static lookup the
            // other requests use; the JSON is sent as is, without the client encryption step, and
            // client is left unchanged.
            String requestJson = new GsonBuilder().disableHtmlEscaping().create().toJson(
                    new ActivateCreditCardRequest(new DeviceInfo(), openCardData, DeviceIdProvider.deviceSignatureId(), token));
            return service.getActivateCreditCard(token, requestJson);
        } catch (Throwable thrown) {
            // Exceptions from any step pass out unchanged through sneakyThrow even though the
            // method declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it throws no ClassCastException and the
        // original throwable propagates; the RuntimeException return type is never produced but
        // lets callers write throw, which tells the compiler their flow ends there.
        throw (T) thrown;
    }
}
