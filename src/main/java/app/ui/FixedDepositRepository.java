/*
 * Serves the fixed-deposit screens by sending requests and parsing responses. Three methods build
 * a JSON request from device data, a session token and values read from a response object. Each
 * encrypts that request through a new ApiService client and sends it through the BankingApi
 * endpoint, returning that call's Observable. Two more turn an input string into a JsonObject and
 * parse it with Gson into a PreFixedDeposit or PreReleaseAmount. Most classes, methods and
 * parameter types on these paths are looked up at runtime from names decoded inline and called by
 * reflection. The inherited client field is replaced by each sending method and read by
 * buildRequestJson.
 */
package app.ui;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.core.Observable;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import kh.com.ucb.ebank.mobilebanking.data.FixedData;
import kh.com.ucb.ebank.mobilebanking.fixed.data.FixedDepositRequest;
import kh.com.ucb.ebank.mobilebanking.fixed.data.PreFixedDeposit;
import kh.com.ucb.ebank.mobilebanking.fixed.data.PreReleaseAmount;
import kh.com.ucb.ebank.mobilebanking.framework.NullStringToEmptyAdapterFactory;
import kh.com.ucb.ebank.mobilebanking.transfer.data.CurrencyEnumType;

public class FixedDepositRepository extends BaseApi implements FixedDepositApi {

    /**
     * getDepositList emits this list unchanged when called from the copy page. Observable.just
     * hands out this same list instance every time, so any change a subscriber makes to it is seen
     * by every later caller.
     */
    List<FixedDepositBean> cacheDepositList = new ArrayList<>();

    /**
     * The client and service fields used below are not declared in this class, so they come from a
     * superclass; this constructor only hands the helper up.
     */
    public FixedDepositRepository(ApiHelper apiHelper) {
        super(apiHelper);
    }

    // Throws an exception whose stack trace keeps a random subset of the real frames.
    public static void throwScrambledException() {
        SecureRandom random = new SecureRandom();
        int nextInt;
        // The suffix equals nextInt + 200, because (a & b) + (a | b) always equals a + b and 0xc8
        // is 200. nextInt is drawn from 0 to 199, so the number appended lies between 200 and 399;
        // a draw of 57 appends 257.
        RuntimeException e = new RuntimeException(new StringBuilder(StringKeyTable.decodeMasked("",
                (short) (MaskSeed.value() ^ 0x7475))).append(((nextInt = random.nextInt(200)) & 0xc8) + (nextInt | 0xc8))
                .toString());
        // The trace is the one captured when the exception was created here, so it holds this
        // method's frame and its callers' frames.
        StackTraceElement[] stackTrace = e.getStackTrace();
        // A HashSet drops equal frames and gives no order guarantee, so the kept frames can come
        // out in any order, not the call order.
        HashSet set = new HashSet<>();
        // The bound stops one short of the end, so the outermost frame is never kept. Each other
        // frame survives on a fair coin flip. An empty trace results when every flip is false or
        // the trace has only one frame.
        for (int i = 0; i < stackTrace.length - 1; i++) {
            if (random.nextBoolean()) {
                set.add(stackTrace[i]);
            }
        }
        // toArray with a zero-length array returns a new array of the right size, and
        // setStackTrace replaces the whole trace with it.
        e.setStackTrace((StackTraceElement[]) set.toArray(new StackTraceElement[0]));
        // The method has no normal return; every call ends in this throw.
        throw e;
    }

    // Classes and members below are resolved from encoded names and called reflectively.
    @Override
    public Observable<String> getReleaseStatus(String fixedDepositNo) throws Exception {
        // Steps run in a fixed order: device data, device signature, token, request JSON, a new
        // client, encryption, then the endpoint call. Each step uses results of earlier ones. The
        // outer catch hands any throwable, reflective or from a target, to rethrow, which throws
        // it unchanged.
        try {
            int headerSeed = SaltSeed.value();
            // ~c & s | ~s & c equals s ^ c, so the key is SaltSeed.value() XOR 0x54b6, which is
            // 21686, narrowed to a short.
            Class<?> headerClass = Class.forName(StringKeyTable.decodeShifted("", (short) (~21686 & headerSeed | ~headerSeed & 0x54b6)));
            // The empty type and argument arrays select and call a method that takes no
            // parameters.
            Class[] headerTypes = new Class[0];
            Object[] headerArgs = new Object[0];
            // getDeclaredMethod finds a method declared in that class itself, whatever its access,
            // but not an inherited one.
            Method headerMethod = headerClass.getDeclaredMethod(SingleKeyDecoder.decode("", (short) (ShiftSeed.value() ^ 0x7e8c)), headerTypes);
            Object headerResult;
            try {
                headerMethod.setAccessible(true);
                // The receiver is null, so the resolved method must be static; an instance method
                // here would throw NullPointerException.
                headerResult = headerMethod.invoke(null, headerArgs);
            } catch (InvocationTargetException e) {
                // Unwrapping the InvocationTargetException lets the target's own exception reach
                // the outer catch, and then the caller, instead of the reflection wrapper.
                throw e.getCause();
            }
            // The cast throws ClassCastException if the static method returns anything else. The
            // value becomes the first field of the request built below.
            DeviceInfo apiResponse = (DeviceInfo) headerResult;
            String deviceSignatureId = DeviceIdProvider.deviceSignatureId();
            // The locator is queried again for the client's constructor argument further down.
            // Each use gets whatever the locator returns for TOKEN_STORE at that moment.
            TokenStore tokenStore = (TokenStore) ServiceLocator.get(ServiceKey.TOKEN_STORE);
            int tokenClassSeed = MaskSeed.value();
            // (s | c) & (~s | ~c) equals s ^ c, so this key is MaskSeed.value() XOR 0x2b64, which
            // is 11108.
            short tokenClassKey = (short) ((tokenClassSeed | 0x2b64) & (~tokenClassSeed | ~11108));
            // The array is sized by the source string's UTF-16 length. The loop writes one entry
            // per code point, which never exceeds that length, and the String constructor below
            // reads only the first tokenClassLen entries.
            int[] tokenClassChars = new int["".length()];
            CodePointIterator tokenClassIt = new CodePointIterator("");
            int tokenClassLen = 0;
            while (tokenClassIt.hasNext()) {
                int code = tokenClassIt.next();
                // Each code point picks its own codec. toValue turns the code point into a number
                // for the arithmetic, and fromValue turns the result back into the code point
                // stored in the array.
                CharCodec codec = CharCodec.forCodePoint(code);
                int value = codec.toValue(code);
                short tableKey = StringKeyTable.KEYS[tokenClassLen % StringKeyTable.KEYS.length];
                int doubled = tokenClassKey + tokenClassKey;
                // + binds tighter than ^, so the entry is (tableKey ^ (2*key + index)) + value,
                // since (a & b) + (a | b) is a + b. With key 5 at index 3 the table entry is XORed
                // with 13. The table is indexed modulo its length, so an empty table would throw
                // ArithmeticException.
                tokenClassChars[tokenClassLen] = codec.fromValue((tableKey ^ (doubled & tokenClassLen) + (doubled | tokenClassLen)) + value);
                int step = 1;
                // This loop adds 1 to the index without +: XOR gives the sum bits and the shifted
                // AND gives the carries, repeating until no carry remains. From 3 it goes to 2
                // with carry 2, then 0 with carry 4, then 4.
                while (step != 0) {
                    int next = tokenClassLen ^ step;
                    step = (tokenClassLen & step) << 1;
                    tokenClassLen = next;
                }
            }
            // Class.forName throws ClassNotFoundException when the built name matches no class,
            // and that exception propagates through rethrow.
            Class<?> tokenClass = Class.forName(new String(tokenClassChars, 0, tokenClassLen));
            Class[] tokenTypes = new Class[0];
            Object[] tokenArgs = new Object[0];
            int tokenMethodSeed = MaskSeed.value();
            // Unlike getDeclaredMethod, getMethod finds only public methods, but it includes
            // inherited ones.
            Method tokenMethod = tokenClass.getMethod(StringKeyTable.decodeMixed("", (short) ((tokenMethodSeed | 0x59fa) & (~tokenMethodSeed | ~23034))), tokenTypes);
            Object tokenResult;
            try {
                tokenMethod.setAccessible(true);
                // The method runs on the token store from the locator, with no arguments. The
                // String it returns goes into the request body and is also the endpoint's first
                // argument.
                tokenResult = tokenMethod.invoke(tokenStore, tokenArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String token = (String) tokenResult;
            String requestJson = new GsonBuilder().disableHtmlEscaping().create()
                    .toJson(new FixedDepositRequest(apiResponse, token, deviceSignatureId, fixedDepositNo));
            TokenStore clientTokenStore = (TokenStore) ServiceLocator.get(ServiceKey.TOKEN_STORE);
            int clientClassSeed = MaskSeed.value();
            // The key is MaskSeed.value() XOR 0x4414, which is 17428, by the ~c & s | ~s & c
            // identity.
            short clientClassKey = (short) (~17428 & clientClassSeed | ~clientClassSeed & 0x4414);
            int[] clientClassChars = new int["".length()];
            CodePointIterator clientClassIt = new CodePointIterator("");
            int clientClassLen = 0;
            while (clientClassIt.hasNext()) {
                int code = clientClassIt.next();
                CharCodec codec = CharCodec.forCodePoint(code);
                int value = codec.toValue(code);
                // The first carry loop doubles the key and the second adds the index, so each
                // entry is 2*key + index + value. With key 4 at index 2, a value of 100 becomes
                // 110.
                int sum = clientClassKey;
                int carry = clientClassKey;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                int addend = clientClassLen;
                while (addend != 0) {
                    int next = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = next;
                }
                clientClassChars[clientClassLen] = codec.fromValue(sum + value);
                int step = 1;
                while (step != 0) {
                    int next = clientClassLen ^ step;
                    step = (clientClassLen & step) << 1;
                    clientClassLen = next;
                }
            }
            Class<?> clientClass = Class.forName(new String(clientClassChars, 0, clientClassLen));
            // The client constructor is looked up with exactly one parameter, whose type is built
            // from the decoded name below.
            Class[] clientTypes = new Class[1];
            int clientTypeSeed = ShiftSeed.value();
            int clientTypeSalt = ShiftSeed.value();
            // Each key passed to the decoder is a separate ShiftSeed read XORed with its own
            // constant. getConstructor needs the decoded type to match a public constructor's
            // parameter exactly.
            clientTypes[0] = Class.forName(DualKeyDecoder.decode("", (short) (~22520 & clientTypeSeed | ~clientTypeSeed & 0x57f8),
                    (short) ((clientTypeSalt | 0x7376) & (~clientTypeSalt | ~29558))));
            // The constructor argument is the token store from the second locator read.
            Object[] clientArgs = {clientTokenStore};
            Constructor<?> clientConstructor = clientClass.getConstructor(clientTypes);
            Object clientResult;
            try {
                clientConstructor.setAccessible(true);
                // newInstance wraps an exception thrown by the constructor in
                // InvocationTargetException, and the catch unwraps it as it does for methods.
                clientResult = clientConstructor.newInstance(clientArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Storing the client in the shared field means later buildRequestJson calls use this
            // client until another sending method replaces it.
            client = (ApiService) clientResult;
            // The local copy keeps the encrypt call on this client even if the field is reassigned
            // before that call.
            ApiService apiService = client;
            // Both values are separate ShiftSeed reads, each XORed with its own constant and
            // narrowed to a short.
            short encryptClassKey = (short) (ShiftSeed.value() ^ 0x1573);
            short encryptClassStep = (short) (ShiftSeed.value() ^ 0x18ed);
            int[] encryptClassChars = new int["".length()];
            CodePointIterator encryptClassIt = new CodePointIterator("");
            int encryptClassLen = 0;
            while (encryptClassIt.hasNext()) {
                int code = encryptClassIt.next();
                CharCodec codec = CharCodec.forCodePoint(code);
                int value = codec.toValue(code);
                short tableKey = StringKeyTable.KEYS[encryptClassLen % StringKeyTable.KEYS.length];
                int doubled = encryptClassKey + encryptClassKey;
                int scaled = encryptClassLen * encryptClassStep;
                int offset = (doubled & scaled) + (doubled | scaled);
                // offset is 2*key + index*step, and (t | o) & (~t | ~o) is t ^ o; the loop then
                // adds the value. With key 2 and step 3 at index 4 the offset is 16, so the entry
                // is value + (tableKey ^ 16).
                int sum = (tableKey | offset) & (~tableKey | ~offset);
                while (value != 0) {
                    int next = sum ^ value;
                    value = (sum & value) << 1;
                    sum = next;
                }
                encryptClassChars[encryptClassLen] = codec.fromValue(sum);
                // (n & 1) + (n | 1) equals n + 1, so this is another way to step the index by one.
                encryptClassLen = (encryptClassLen & 1) + (encryptClassLen | 1);
            }
            Class<?> encryptClass = Class.forName(new String(encryptClassChars, 0, encryptClassLen));
            Class[] encryptTypes = new Class[1];
            int encryptTypeSeed = MaskSeed.value();
            int encryptTypeSalt = MaskSeed.value();
            // PairDecoder gets two keys, each a separate MaskSeed read XORed with its own
            // constant. The result is the encrypt method's single parameter type.
            encryptTypes[0] = Class.forName(PairDecoder.decode("", (short) ((encryptTypeSeed | 0x4bf2) & (~encryptTypeSeed | ~19442)),
                    (short) (~1645 & encryptTypeSalt | ~encryptTypeSalt & 0x66d)));
            Object[] encryptArgs = {requestJson};
            short encryptMethodKey = (short) (MaskSeed.value() ^ 0x75a9);
            int encryptMethodSeed = MaskSeed.value();
            // The method name comes from KeyedDecoder with two keys, and its one parameter must
            // have exactly the type found above.
            Method encryptMethod = encryptClass.getMethod(KeyedDecoder.decodePair("", encryptMethodKey, (short) (~18717 & encryptMethodSeed | ~encryptMethodSeed & 0x491d)), encryptTypes);
            Object encryptResult;
            try {
                encryptMethod.setAccessible(true);
                // The encrypt method runs on the newly built client with the request JSON as its
                // only argument. The String it returns is the endpoint's second argument.
                encryptResult = encryptMethod.invoke(apiService, encryptArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String encrypted = (String) encryptResult;
            // service is read at this point, so the endpoint call uses whatever the field holds
            // now.
            BankingApi endpoint = this.service;
            int endpointClassSeed = NonceSeed.value();
            // 0xffff9aff and -25857 are the same int, so the key is NonceSeed.value() XOR -25857,
            // cut to its low 16 bits by the short cast.
            Class<?> endpointClass = Class.forName(KeyedDecoder.decodeSingle("", (short) ((endpointClassSeed | 0xffff9aff) & (~endpointClassSeed | ~-25857))));
            // The endpoint method takes two parameters, and each loop below builds one type name.
            Class[] endpointTypes = new Class[2];
            int firstTypeSeed = OffsetSeed.value();
            short firstTypeKey = (short) (~17746 & firstTypeSeed | ~firstTypeSeed & 0x4552);
            short firstTypeShift = (short) (OffsetSeed.value() ^ 0x32fc);
            int[] firstTypeChars = new int["".length()];
            CodePointIterator firstTypeIt = new CodePointIterator("");
            int firstTypeLen = 0;
            while (firstTypeIt.hasNext()) {
                int code = firstTypeIt.next();
                CharCodec codec = CharCodec.forCodePoint(code);
                int value = codec.toValue(code);
                int offset = firstTypeKey + firstTypeLen;
                // Each entry is key + index + value + shift, because (a & b) + (a | b) equals a +
                // b. With key 10 and shift 1 at index 2, a value of 100 becomes 113.
                firstTypeChars[firstTypeLen] = codec.fromValue((offset & value) + (offset | value) + firstTypeShift);
                firstTypeLen++;
            }
            endpointTypes[0] = Class.forName(new String(firstTypeChars, 0, firstTypeLen));
            int secondTypeSeed = ShiftSeed.value();
            short secondTypeKey = (short) (~19854 & secondTypeSeed | ~secondTypeSeed & 0x4d8e);
            int secondTypeSalt = ShiftSeed.value();
            short secondTypeStep = (short) ((secondTypeSalt | 0x2044) & (~secondTypeSalt | ~8260));
            int[] secondTypeChars = new int["".length()];
            CodePointIterator secondTypeIt = new CodePointIterator("");
            int secondTypeLen = 0;
            while (secondTypeIt.hasNext()) {
                int code = secondTypeIt.next();
                CharCodec codec = CharCodec.forCodePoint(code);
                int value = codec.toValue(code);
                // * binds tighter than ^, so the start value is (index*step) ^ key, and the loop
                // then adds the value. At index 0 only the key is added.
                int sum = secondTypeLen * secondTypeStep ^ secondTypeKey;
                while (value != 0) {
                    int next = sum ^ value;
                    value = (sum & value) << 1;
                    sum = next;
                }
                secondTypeChars[secondTypeLen] = codec.fromValue(sum);
                secondTypeLen++;
            }
            endpointTypes[1] = Class.forName(new String(secondTypeChars, 0, secondTypeLen));
            Object[] endpointArgs = {token, encrypted};
            // 0xfffff14b is a negative int; after the XOR, the short cast keeps only the low 16
            // bits.
            short endpointMethodKey = (short) (SpiceSeed.value() ^ 0xfffff14b);
            int[] endpointMethodChars = new int["".length()];
            CodePointIterator endpointMethodIt = new CodePointIterator("");
            int endpointMethodLen = 0;
            while (endpointMethodIt.hasNext()) {
                int code = endpointMethodIt.next();
                CharCodec codec = CharCodec.forCodePoint(code);
                int value = codec.toValue(code);
                // The two carry loops add the index and then the value to the key, so each entry
                // is key + index + value.
                int sum = endpointMethodKey;
                int addend = endpointMethodLen;
                while (addend != 0) {
                    int next = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = next;
                }
                while (value != 0) {
                    int next = sum ^ value;
                    value = (sum & value) << 1;
                    sum = next;
                }
                endpointMethodChars[endpointMethodLen] = codec.fromValue(sum);
                endpointMethodLen++;
            }
            // The endpoint method is looked up by name with both built parameter types. The token
            // and the encrypted text must be instances of those types, or invoke throws
            // IllegalArgumentException.
            Method endpointMethod = endpointClass.getMethod(new String(endpointMethodChars, 0, endpointMethodLen), endpointTypes);
            Object endpointResult;
            try {
                endpointMethod.setAccessible(true);
                // endpoint is the BankingApi value read from service above. Any exception from the
                // call is unwrapped as in the earlier steps.
                endpointResult = endpointMethod.invoke(endpoint, endpointArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // This raw cast is unchecked. Nothing checks the element type until a subscriber
            // receives an item, and a mismatch shows up only there.
            return (Observable) endpointResult;
        } catch (Throwable thrown) {
            // rethrow never returns normally. Writing throw makes the compiler treat this branch
            // as ending the method.
            throw rethrow(thrown);
        }
    }

    @Override
    public Observable<String> getTermsAndConditions() throws Exception {
        // Builds a TermsAndConditionsRequest from response fields, the device signature and a
        // token, then encrypts and sends it in the same order as getReleaseStatus. Here both token
        // stores come from static methods found by reflection, not from the service locator.
        try {
            short headerClassKey = (short) (ShiftSeed.value() ^ 0x384a);
            int headerClassSeed = ShiftSeed.value();
            short headerClassShift = (short) (~3587 & headerClassSeed | ~headerClassSeed & 0xe03);
            int[] headerClassChars = new int["".length()];
            CodePointIterator headerClassIt = new CodePointIterator("");
            int headerClassLen = 0;
            while (headerClassIt.hasNext()) {
                int code = headerClassIt.next();
                CharCodec codec = CharCodec.forCodePoint(code);
                int value = codec.toValue(code);
                int sum = headerClassKey;
                int addend = headerClassLen;
                while (addend != 0) {
                    int next = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = next;
                }
                // sum is key + index, so diff starts as value - (key + index), and the carry loop
                // adds the shift. With key 7 and shift 2 at index 1, a value of 50 becomes 44.
                int diff = value - sum;
                int carry = headerClassShift;
                while (carry != 0) {
                    int next = diff ^ carry;
                    carry = (diff & carry) << 1;
                    diff = next;
                }
                headerClassChars[headerClassLen] = codec.fromValue(diff);
                int step = 1;
                while (step != 0) {
                    int next = headerClassLen ^ step;
                    step = (headerClassLen & step) << 1;
                    headerClassLen = next;
                }
            }
            // The header class name comes from the first loop. getDeclaredMethod below searches
            // only that class.
            Class<?> headerClass = Class.forName(new String(headerClassChars, 0, headerClassLen));
            Class[] headerTypes = new Class[0];
            Object[] headerArgs = new Object[0];
            int headerMethodSeed = OffsetSeed.value();
            short headerMethodKey = (short) (~23564 & headerMethodSeed | ~headerMethodSeed & 0x5c0c);
            int[] headerMethodChars = new int["".length()];
            CodePointIterator headerMethodIt = new CodePointIterator("");
            int headerMethodLen = 0;
            while (headerMethodIt.hasNext()) {
                int code = headerMethodIt.next();
                CharCodec codec = CharCodec.forCodePoint(code);
                int value = codec.toValue(code);
                // ~n & k | ~k & n equals n ^ k, so each entry is (index ^ key) + value. At index 0
                // this is key + value.
                int sum = ~headerMethodLen & headerMethodKey | ~headerMethodKey & headerMethodLen;
                while (value != 0) {
                    int next = sum ^ value;
                    value = (sum & value) << 1;
                    sum = next;
                }
                headerMethodChars[headerMethodLen] = codec.fromValue(sum);
                headerMethodLen++;
            }
            Method headerMethod = headerClass.getDeclaredMethod(new String(headerMethodChars, 0, headerMethodLen), headerTypes);
            Object headerResult;
            try {
                headerMethod.setAccessible(true);
                // A static call again. Its result is cast to ApiResponse, and every getter below
                // runs on that same object.
                headerResult = headerMethod.invoke(null, headerArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ApiResponse apiResponse = (ApiResponse) headerResult;
            int firstTextSeed = OffsetSeed.value();
            short firstTextKey = (short) (~32127 & firstTextSeed | ~firstTextSeed & 0x7d7f);
            short firstTextShift = (short) (OffsetSeed.value() ^ 0x5410);
            int[] firstTextChars = new int["".length()];
            CodePointIterator firstTextIt = new CodePointIterator("");
            int firstTextLen = 0;
            while (firstTextIt.hasNext()) {
                int code = firstTextIt.next();
                CharCodec codec = CharCodec.forCodePoint(code);
                int value = codec.toValue(code);
                // Each entry is key + index + value + shift, split across a bit-trick sum and two
                // carry loops.
                int sum = (firstTextKey & firstTextLen) + (firstTextKey | firstTextLen);
                while (value != 0) {
                    int next = sum ^ value;
                    value = (sum & value) << 1;
                    sum = next;
                }
                int carry = firstTextShift;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                firstTextChars[firstTextLen] = codec.fromValue(sum);
                firstTextLen++;
            }
            Class<?> firstTextClass = Class.forName(new String(firstTextChars, 0, firstTextLen));
            Class[] firstTextTypes = new Class[0];
            Object[] firstTextArgs = new Object[0];
            int firstTextMethodSeed = PepperSeed.value();
            int firstTextMethodSalt = PepperSeed.value();
            // ~-3599 is 0xe0e and ~0xe0e is -3599, so the first key is the seed XOR -3599. The
            // second is the seed XOR -16571 by the same pairing. Both are narrowed to shorts.
            Method firstTextMethod = firstTextClass.getMethod(KeyedDecoder.decodeTwoKeys("", (short) (~-3599 & firstTextMethodSeed | ~firstTextMethodSeed & ~0xe0e),
                    (short) (~-16571 & firstTextMethodSalt | ~firstTextMethodSalt & ~0x40ba)), firstTextTypes);
            Object firstTextResult;
            try {
                firstTextMethod.setAccessible(true);
                // The getters take no arguments. A null String result passes the cast and goes
                // into the request as null.
                firstTextResult = firstTextMethod.invoke(apiResponse, firstTextArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String firstText = (String) firstTextResult;
            short firstNumberKey = (short) (SaltSeed.value() ^ 0x48f8);
            int[] firstNumberChars = new int["".length()];
            CodePointIterator firstNumberIt = new CodePointIterator("");
            int firstNumberLen = 0;
            while (firstNumberIt.hasNext()) {
                int code = firstNumberIt.next();
                CharCodec codec = CharCodec.forCodePoint(code);
                int value = codec.toValue(code);
                int offset = (firstNumberKey & firstNumberLen) + (firstNumberKey | firstNumberLen);
                // offset is key + index by the (a & b) + (a | b) identity, and the outer sum adds
                // the value, giving key + index + value.
                firstNumberChars[firstNumberLen] = codec.fromValue((offset & value) + (offset | value));
                // (n & 1) + (n | 1) steps the index by one, the same as n++.
                firstNumberLen = (firstNumberLen & 1) + (firstNumberLen | 1);
            }
            Class<?> firstNumberClass = Class.forName(new String(firstNumberChars, 0, firstNumberLen));
            Class[] firstNumberTypes = new Class[0];
            Object[] firstNumberArgs = new Object[0];
            short firstNumberMethodKey = (short) (MaskSeed.value() ^ 0x7204);
            int firstNumberMethodSeed = MaskSeed.value();
            short firstNumberMethodStep = (short) ((firstNumberMethodSeed | 0x763c) & (~firstNumberMethodSeed | ~30268));
            int[] firstNumberMethodChars = new int["".length()];
            CodePointIterator firstNumberMethodIt = new CodePointIterator("");
            int firstNumberMethodLen = 0;
            while (firstNumberMethodIt.hasNext()) {
                int code = firstNumberMethodIt.next();
                CharCodec codec = CharCodec.forCodePoint(code);
                int value = codec.toValue(code);
                int scaled = firstNumberMethodLen * firstNumberMethodStep;
                // Each entry is value - ((index*step) ^ key). With key 3 and step 2 at index 2,
                // the XOR gives 7, so 100 becomes 93.
                firstNumberMethodChars[firstNumberMethodLen] = codec.fromValue(value - ((scaled | firstNumberMethodKey) & (~scaled | ~firstNumberMethodKey)));
                int step = 1;
                while (step != 0) {
                    int next = firstNumberMethodLen ^ step;
                    step = (firstNumberMethodLen & step) << 1;
                    firstNumberMethodLen = next;
                }
            }
            Method firstNumberMethod = firstNumberClass.getMethod(new String(firstNumberMethodChars, 0, firstNumberMethodLen), firstNumberTypes);
            Object firstNumberResult;
            try {
                firstNumberMethod.setAccessible(true);
                firstNumberResult = firstNumberMethod.invoke(apiResponse, firstNumberArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Unboxing throws NullPointerException if the getter returns null, and the cast throws
            // ClassCastException if it returns a non-Integer.
            int firstNumber = (Integer) firstNumberResult;
            int secondTextSeed = NonceSeed.value();
            int secondTextSalt = NonceSeed.value();
            Class<?> secondTextClass = Class.forName(MixedDecoder.decodePair("", (short) ((secondTextSeed | 0xfffffa8e) & (~secondTextSeed | ~-1394)),
                    (short) ((secondTextSalt | 0xffffa645) & (~secondTextSalt | ~-22971))));
            Class[] secondTextTypes = new Class[0];
            Object[] secondTextArgs = new Object[0];
            Method secondTextMethod = secondTextClass.getMethod(SingleKeyDecoder.decodeReverse("", (short) (OffsetSeed.value() ^ 0x40a6)), secondTextTypes);
            Object secondTextResult;
            try {
                secondTextMethod.setAccessible(true);
                secondTextResult = secondTextMethod.invoke(apiResponse, secondTextArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String secondText = (String) secondTextResult;
            // The signature does not depend on the response. It becomes the fifth field of the
            // request built below.
            String deviceSignatureId = DeviceIdProvider.deviceSignatureId();
            int secondNumberSeed = TweakSeed.value();
            Class<?> secondNumberClass = Class.forName(RollingDecoder.decode("", (short) (~-19049 & secondNumberSeed | ~secondNumberSeed & ~0x4a68)));
            Class[] secondNumberTypes = new Class[0];
            Object[] secondNumberArgs = new Object[0];
            short secondNumberKey = (short) (MaskSeed.value() ^ 0x1bea);
            int[] secondNumberChars = new int["".length()];
            CodePointIterator secondNumberIt = new CodePointIterator("");
            int secondNumberLen = 0;
            while (secondNumberIt.hasNext()) {
                int code = secondNumberIt.next();
                CharCodec codec = CharCodec.forCodePoint(code);
                int value = codec.toValue(code);
                // (k & k) + (k | k) is 2k, and adding k makes 3k. The loop adds the index, and the
                // total is taken off the value. With key 2 at index 1, a value of 80 becomes 73.
                int sum = (secondNumberKey & secondNumberKey) + (secondNumberKey | secondNumberKey) + secondNumberKey;
                int addend = secondNumberLen;
                while (addend != 0) {
                    int next = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = next;
                }
                secondNumberChars[secondNumberLen] = codec.fromValue(value - sum);
                // The same index increment by identity: (n & 1) + (n | 1) is n + 1.
                secondNumberLen = (secondNumberLen & 1) + (secondNumberLen | 1);
            }
            Method secondNumberMethod = secondNumberClass.getMethod(new String(secondNumberChars, 0, secondNumberLen), secondNumberTypes);
            Object secondNumberResult;
            try {
                secondNumberMethod.setAccessible(true);
                secondNumberResult = secondNumberMethod.invoke(apiResponse, secondNumberArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int secondNumber = (Integer) secondNumberResult;
            int thirdTextSeed = PepperSeed.value();
            Class<?> thirdTextClass = Class.forName(StringKeyTable.decodeShifted("", (short) ((thirdTextSeed | 0xffff9c86) & (~thirdTextSeed | ~-25466))));
            Class[] thirdTextTypes = new Class[0];
            Object[] thirdTextArgs = new Object[0];
            int thirdTextMethodSeed = TweakSeed.value();
            short thirdTextKey = (short) (~-9561 & thirdTextMethodSeed | ~thirdTextMethodSeed & ~0x2558);
            int[] thirdTextChars = new int["".length()];
            CodePointIterator thirdTextIt = new CodePointIterator("");
            int thirdTextLen = 0;
            while (thirdTextIt.hasNext()) {
                int code = thirdTextIt.next();
                CharCodec codec = CharCodec.forCodePoint(code);
                // Each entry is value - (index ^ key), so at index 0 only the key is removed.
                thirdTextChars[thirdTextLen] = codec.fromValue(codec.toValue(code) - (~thirdTextLen & thirdTextKey | ~thirdTextKey & thirdTextLen));
                thirdTextLen++;
            }
            Method thirdTextMethod = thirdTextClass.getMethod(new String(thirdTextChars, 0, thirdTextLen), thirdTextTypes);
            Object thirdTextResult;
            try {
                thirdTextMethod.setAccessible(true);
                thirdTextResult = thirdTextMethod.invoke(apiResponse, thirdTextArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String thirdText = (String) thirdTextResult;
            int fourthTextSeed = MaskSeed.value();
            Class<?> fourthTextClass = Class.forName(MixedDecoder.decodeSingle("", (short) ((fourthTextSeed | 0x22d1) & (~fourthTextSeed | ~8913))));
            Class[] fourthTextTypes = new Class[0];
            Object[] fourthTextArgs = new Object[0];
            Method fourthTextMethod = fourthTextClass.getMethod(StringKeyTable.decodeMixed("", (short) (ShiftSeed.value() ^ 0x19a9)), fourthTextTypes);
            Object fourthTextResult;
            try {
                fourthTextMethod.setAccessible(true);
                fourthTextResult = fourthTextMethod.invoke(apiResponse, fourthTextArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String fourthText = (String) fourthTextResult;
            short fifthTextKey = (short) (MaskSeed.value() ^ 0x673);
            int[] fifthTextChars = new int["".length()];
            CodePointIterator fifthTextIt = new CodePointIterator("");
            int fifthTextLen = 0;
            while (fifthTextIt.hasNext()) {
                int code = fifthTextIt.next();
                CharCodec codec = CharCodec.forCodePoint(code);
                int value = codec.toValue(code);
                // (k & k) + (k | k) is 2*key. The two loops then add the index and the value,
                // giving 2*key + index + value.
                int sum = (fifthTextKey & fifthTextKey) + (fifthTextKey | fifthTextKey);
                int addend = fifthTextLen;
                while (addend != 0) {
                    int next = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = next;
                }
                while (value != 0) {
                    int next = sum ^ value;
                    value = (sum & value) << 1;
                    sum = next;
                }
                fifthTextChars[fifthTextLen] = codec.fromValue(sum);
                int step = 1;
                while (step != 0) {
                    int next = fifthTextLen ^ step;
                    step = (fifthTextLen & step) << 1;
                    fifthTextLen = next;
                }
            }
            Class<?> fifthTextClass = Class.forName(new String(fifthTextChars, 0, fifthTextLen));
            Class[] fifthTextTypes = new Class[0];
            Object[] fifthTextArgs = new Object[0];
            int fifthTextMethodSeed = ShiftSeed.value();
            short fifthTextMethodKey = (short) (~25284 & fifthTextMethodSeed | ~fifthTextMethodSeed & 0x62c4);
            int fifthTextMethodSalt = ShiftSeed.value();
            short fifthTextMethodStep = (short) (~27115 & fifthTextMethodSalt | ~fifthTextMethodSalt & 0x69eb);
            int[] fifthTextMethodChars = new int["".length()];
            CodePointIterator fifthTextMethodIt = new CodePointIterator("");
            int fifthTextMethodLen = 0;
            while (fifthTextMethodIt.hasNext()) {
                int code = fifthTextMethodIt.next();
                CharCodec codec = CharCodec.forCodePoint(code);
                int value = codec.toValue(code);
                // The table entry cycles by index modulo the table length. Each entry is value -
                // (tableKey ^ (index*step + key)).
                short tableKey = StringKeyTable.KEYS[fifthTextMethodLen % StringKeyTable.KEYS.length];
                int scaled = fifthTextMethodLen * fifthTextMethodStep;
                int offset = (scaled & fifthTextMethodKey) + (scaled | fifthTextMethodKey);
                fifthTextMethodChars[fifthTextMethodLen] = codec.fromValue(value - (~offset & tableKey | ~tableKey & offset));
                fifthTextMethodLen++;
            }
            Method fifthTextMethod = fifthTextClass.getMethod(new String(fifthTextMethodChars, 0, fifthTextMethodLen), fifthTextTypes);
            Object fifthTextResult;
            try {
                fifthTextMethod.setAccessible(true);
                fifthTextResult = fifthTextMethod.invoke(apiResponse, fifthTextArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String fifthText = (String) fifthTextResult;
            int storeClassSeed = SaltSeed.value();
            // Both this key and the step below are SaltSeed reads XORed with 0x6572 (25970) and
            // 0xf3 (243), by the (s | c) & (~s | ~c) identity.
            short storeClassKey = (short) ((storeClassSeed | 0x6572) & (~storeClassSeed | ~25970));
            int storeClassSalt = SaltSeed.value();
            short storeClassStep = (short) ((storeClassSalt | 0xf3) & (~storeClassSalt | ~243));
            int[] storeClassChars = new int["".length()];
            CodePointIterator storeClassIt = new CodePointIterator("");
            int storeClassLen = 0;
            while (storeClassIt.hasNext()) {
                int code = storeClassIt.next();
                CharCodec codec = CharCodec.forCodePoint(code);
                int value = codec.toValue(code);
                short tableKey = StringKeyTable.KEYS[storeClassLen % StringKeyTable.KEYS.length];
                int sum = (storeClassKey & storeClassKey) + (storeClassKey | storeClassKey);
                int addend = storeClassLen * storeClassStep;
                while (addend != 0) {
                    int next = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = next;
                }
                // Each entry is (tableKey ^ (2*key + index*step)) + value. The XOR is taken before
                // the value is added, so the order of these operations matters.
                storeClassChars[storeClassLen] = codec.fromValue((tableKey ^ sum) + value);
                int step = 1;
                while (step != 0) {
                    int next = storeClassLen ^ step;
                    step = (storeClassLen & step) << 1;
                    storeClassLen = next;
                }
            }
            Class<?> storeClass = Class.forName(new String(storeClassChars, 0, storeClassLen));
            Class[] storeTypes = new Class[0];
            Object[] storeArgs = new Object[0];
            int storeMethodSeed = ShiftSeed.value();
            short storeMethodKey = (short) ((storeMethodSeed | 0x653f) & (~storeMethodSeed | ~25919));
            short storeMethodShift = (short) (ShiftSeed.value() ^ 0x107a);
            int[] storeMethodChars = new int["".length()];
            CodePointIterator storeMethodIt = new CodePointIterator("");
            int storeMethodLen = 0;
            while (storeMethodIt.hasNext()) {
                int code = storeMethodIt.next();
                CharCodec codec = CharCodec.forCodePoint(code);
                int value = codec.toValue(code);
                int sum = storeMethodKey;
                int addend = storeMethodLen;
                while (addend != 0) {
                    int next = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = next;
                }
                // The carry loop gives key + index, so each entry is value - (key + index) -
                // shift.
                storeMethodChars[storeMethodLen] = codec.fromValue(value - sum - storeMethodShift);
                int step = 1;
                while (step != 0) {
                    int next = storeMethodLen ^ step;
                    step = (storeMethodLen & step) << 1;
                    storeMethodLen = next;
                }
            }
            Method storeMethod = storeClass.getDeclaredMethod(new String(storeMethodChars, 0, storeMethodLen), storeTypes);
            Object storeResult;
            try {
                storeMethod.setAccessible(true);
                // A static, no-argument method. Its result is the token store whose token is read
                // next.
                storeResult = storeMethod.invoke(null, storeArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            TokenStore tokenStore = (TokenStore) storeResult;
            int tokenClassSeed = MaskSeed.value();
            int tokenClassSalt = MaskSeed.value();
            Class<?> tokenClass = Class.forName(KeyedDecoder.decodePair("", (short) (~2741 & tokenClassSeed | ~tokenClassSeed & 0xab5),
                    (short) (~10413 & tokenClassSalt | ~tokenClassSalt & 0x28ad)));
            Class[] tokenTypes = new Class[0];
            Object[] tokenArgs = new Object[0];
            // TweakSeed.value() is XORed with a negative constant, and the short cast keeps its
            // low 16 bits.
            Method tokenMethod = tokenClass.getMethod(KeyedDecoder.decodeSingle("", (short) (TweakSeed.value() ^ 0xffffaffa)), tokenTypes);
            Object tokenResult;
            try {
                tokenMethod.setAccessible(true);
                tokenResult = tokenMethod.invoke(tokenStore, tokenArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String token = (String) tokenResult;
            // The request fields follow the constructor order: token, first text, first number,
            // second text, device signature, second number, then the third, fourth and fifth
            // texts.
            String requestJson = new GsonBuilder().disableHtmlEscaping().create()
                    .toJson(new TermsAndConditionsRequest(token, firstText, firstNumber, secondText, deviceSignatureId, secondNumber, thirdText, fourthText, fifthText));
            short clientStoreKey = (short) (NonceSeed.value() ^ 0xffffac8d);
            int clientStoreSeed = NonceSeed.value();
            // OffsetDecoder takes one key computed on the line above and one from a second,
            // separate NonceSeed read.
            Class<?> clientStoreClass = Class.forName(OffsetDecoder.decode("", clientStoreKey, (short) ((clientStoreSeed | 0xffffe6b3) & (~clientStoreSeed | ~-6477))));
            Class[] clientStoreTypes = new Class[0];
            Object[] clientStoreArgs = new Object[0];
            int clientStoreMethodSeed = SpiceSeed.value();
            short clientStoreMethodKey = (short) ((clientStoreMethodSeed | 0xfffffca4) & (~clientStoreMethodSeed | ~-860));
            int clientStoreMethodSalt = SpiceSeed.value();
            short clientStoreMethodStep = (short) (~-15420 & clientStoreMethodSalt | ~clientStoreMethodSalt & ~0x3c3b);
            int[] clientStoreMethodChars = new int["".length()];
            CodePointIterator clientStoreMethodIt = new CodePointIterator("");
            int clientStoreMethodLen = 0;
            while (clientStoreMethodIt.hasNext()) {
                int code = clientStoreMethodIt.next();
                CharCodec codec = CharCodec.forCodePoint(code);
                int value = codec.toValue(code);
                int scaled = clientStoreMethodLen * clientStoreMethodStep;
                // (s | k) & (~s | ~k) is s ^ k, so each entry is ((index*step) ^ key) + value.
                clientStoreMethodChars[clientStoreMethodLen] = codec.fromValue(((scaled | clientStoreMethodKey) & (~scaled | ~clientStoreMethodKey)) + value);
                int step = 1;
                while (step != 0) {
                    int next = clientStoreMethodLen ^ step;
                    step = (clientStoreMethodLen & step) << 1;
                    clientStoreMethodLen = next;
                }
            }
            Method clientStoreMethod = clientStoreClass.getDeclaredMethod(new String(clientStoreMethodChars, 0, clientStoreMethodLen), clientStoreTypes);
            Object clientStoreResult;
            try {
                clientStoreMethod.setAccessible(true);
                // This is a second static lookup, separate from the store above. Its result is the
                // new client's constructor argument.
                clientStoreResult = clientStoreMethod.invoke(null, clientStoreArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            TokenStore clientTokenStore = (TokenStore) clientStoreResult;
            int clientClassSeed = TweakSeed.value();
            Class<?> clientClass = Class.forName(MixedDecoder.decodeRolling("", (short) (~-27328 & clientClassSeed | ~clientClassSeed & ~0x6abf)));
            Class[] clientTypes = new Class[1];
            int clientTypeSeed = PepperSeed.value();
            // The single constructor parameter type comes from ShiftDecoder with two keys, each
            // PepperSeed XORed with a negative constant.
            clientTypes[0] = Class.forName(ShiftDecoder.decode("", (short) ((clientTypeSeed | 0xffffc757) & (~clientTypeSeed | ~-14505)),
                    (short) (PepperSeed.value() ^ 0xffffda88)));
            Object[] clientArgs = {clientTokenStore};
            Constructor<?> clientConstructor = clientClass.getConstructor(clientTypes);
            Object clientResult;
            try {
                clientConstructor.setAccessible(true);
                clientResult = clientConstructor.newInstance(clientArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Reassigns the shared client, replacing any client an earlier call built.
            client = (ApiService) clientResult;
            ApiService apiService = client;
            int encryptClassSeed = TweakSeed.value();
            int encryptClassSalt = TweakSeed.value();
            Class<?> encryptClass = Class.forName(MixedDecoder.decodePair("", (short) (~-22580 & encryptClassSeed | ~encryptClassSeed & ~0x5833),
                    (short) (~-8760 & encryptClassSalt | ~encryptClassSalt & ~0x2237)));
            Class[] encryptTypes = new Class[1];
            int encryptTypeSeed = PepperSeed.value();
            short encryptTypeKey = (short) ((encryptTypeSeed | 0xffff8f43) & (~encryptTypeSeed | ~-28861));
            int[] encryptTypeChars = new int["".length()];
            CodePointIterator encryptTypeIt = new CodePointIterator("");
            int encryptTypeLen = 0;
            while (encryptTypeIt.hasNext()) {
                int code = encryptTypeIt.next();
                CharCodec codec = CharCodec.forCodePoint(code);
                int value = codec.toValue(code);
                int sum = encryptTypeKey;
                int carry = encryptTypeKey;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                // The carry loop makes sum 2*key, so each entry is 3*key + index + value. With key
                // 1 at index 0, 3 is added.
                encryptTypeChars[encryptTypeLen] = codec.fromValue(sum + encryptTypeKey + encryptTypeLen + value);
                encryptTypeLen++;
            }
            encryptTypes[0] = Class.forName(new String(encryptTypeChars, 0, encryptTypeLen));
            Object[] encryptArgs = {requestJson};
            int encryptMethodSeed = NonceSeed.value();
            short encryptMethodKey = (short) (~-29837 & encryptMethodSeed | ~encryptMethodSeed & ~0x748c);
            int[] encryptMethodChars = new int["".length()];
            CodePointIterator encryptMethodIt = new CodePointIterator("");
            int encryptMethodLen = 0;
            while (encryptMethodIt.hasNext()) {
                int code = encryptMethodIt.next();
                CharCodec codec = CharCodec.forCodePoint(code);
                int value = codec.toValue(code);
                short tableKey = StringKeyTable.KEYS[encryptMethodLen % StringKeyTable.KEYS.length];
                int offset = (encryptMethodKey & encryptMethodLen) + (encryptMethodKey | encryptMethodLen);
                // offset is key + index, and ~o & t | ~t & o is o ^ t, so each entry is value -
                // ((key + index) ^ tableKey).
                encryptMethodChars[encryptMethodLen] = codec.fromValue(value - (~offset & tableKey | ~tableKey & offset));
                encryptMethodLen = (encryptMethodLen & 1) + (encryptMethodLen | 1);
            }
            Method encryptMethod = encryptClass.getMethod(new String(encryptMethodChars, 0, encryptMethodLen), encryptTypes);
            Object encryptResult;
            try {
                encryptMethod.setAccessible(true);
                encryptResult = encryptMethod.invoke(apiService, encryptArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The encrypted String and the token read above are the two endpoint arguments, in
            // that order.
            String encrypted = (String) encryptResult;
            BankingApi endpoint = this.service;
            Class<?> endpointClass = Class.forName(StringKeyTable.decodeMasked("", (short) (ShiftSeed.value() ^ 0x2e2f)));
            Class[] endpointTypes = new Class[2];
            int firstTypeSeed = MaskSeed.value();
            endpointTypes[0] = Class.forName(StringKeyTable.decodeShifted("",
                    (short) (~20069 & firstTypeSeed | ~firstTypeSeed & 0x4e65)));
            int secondTypeSeed = OffsetSeed.value();
            endpointTypes[1] = Class.forName(SingleKeyDecoder.decode("", (short) ((secondTypeSeed | 0x63cd) & (~secondTypeSeed | ~25549))));
            Object[] endpointArgs = {token, encrypted};
            short endpointMethodKey = (short) (ShiftSeed.value() ^ 0x7d9e);
            int[] endpointMethodChars = new int["".length()];
            CodePointIterator endpointMethodIt = new CodePointIterator("");
            int endpointMethodLen = 0;
            while (endpointMethodIt.hasNext()) {
                int code = endpointMethodIt.next();
                CharCodec codec = CharCodec.forCodePoint(code);
                int value = codec.toValue(code);
                short tableKey = StringKeyTable.KEYS[endpointMethodLen % StringKeyTable.KEYS.length];
                // (k & k) + (k | k) is 2*key. After the loop adds the index, each entry is
                // (tableKey ^ (2*key + index)) + value.
                int sum = (endpointMethodKey & endpointMethodKey) + (endpointMethodKey | endpointMethodKey);
                int addend = endpointMethodLen;
                while (addend != 0) {
                    int next = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = next;
                }
                endpointMethodChars[endpointMethodLen] = codec.fromValue((tableKey ^ sum) + value);
                int step = 1;
                while (step != 0) {
                    int next = endpointMethodLen ^ step;
                    step = (endpointMethodLen & step) << 1;
                    endpointMethodLen = next;
                }
            }
            Method endpointMethod = endpointClass.getMethod(new String(endpointMethodChars, 0, endpointMethodLen), endpointTypes);
            Object endpointResult;
            try {
                endpointMethod.setAccessible(true);
                endpointResult = endpointMethod.invoke(endpoint, endpointArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The same unchecked cast as in getReleaseStatus. A type mismatch only shows up when
            // items are consumed.
            return (Observable) endpointResult;
        } catch (Throwable thrown) {
            // Failures in any step, including a missing class or method, reach the caller as the
            // original throwable.
            throw rethrow(thrown);
        }
    }

    @Override
    public Observable<List<DepositListItem>> getReleaseList(AccountDetail fixedDeposit, boolean isFragmentInCopyStatus) {
        // Observable.create runs DepositGroupingSubscriber's logic once for each subscription.
        // Nothing is computed until subscribe, and every new subscriber triggers the work again.
        return Observable.create(new DepositGroupingSubscriber(this, fixedDeposit));
    }

    private List<FixedDepositBean> getDefaultUsdList(AccountDetail fixedDeposit) {
        List<FixedDepositBean> originBeanList = fixedDeposit.getDeposits(), usdBeanList = new ArrayList<>();
        for (int i = 0; i < originBeanList.size(); i++) {
            if (originBeanList.get(i).getCurrency() == CurrencyEnumType.USD) {
                usdBeanList.add(originBeanList.get(i));
            }
        }
        return usdBeanList;
    }

    @Override
    public Observable<List<FixedDepositBean>> getDepositList(boolean isFromCopyPage) {
        // The copy page gets the cached list. Any other caller gets the deposits of the account
        // held under FIXED_DEPOSIT in the locator.
        if (isFromCopyPage) {
            return Observable.just(cacheDepositList);
        }
        // The locator is read when this method is called, not at subscription. A missing or
        // wrongly typed entry fails here with NullPointerException or ClassCastException.
        return Observable.just(((FixedDepositHolder) ServiceLocator.get(ServiceKey.FIXED_DEPOSIT)).getFixedDeposit().getDeposits());
    }

    @Override
    public Observable<AccountDetail> getAccountList() {
        // The holder is looked up on every call, and its current account is captured by
        // Observable.just at that moment.
        return Observable.just(((FixedDepositHolder) ServiceLocator.get(ServiceKey.FIXED_DEPOSIT)).getFixedDeposit());
    }

    @Override
    public Observable<AccountDetail> getAccountDetail(String data, String fixedNo) {
        // Deferred like getReleaseList: StatementSubscriber receives this repository and both
        // strings, and runs once per subscription.
        return Observable.create(new StatementSubscriber(this, data, fixedNo));
    }

    @Override
    public JsonObject buildRequestJson(TokenStore tokenDataSingleton, String plain) throws Exception {
        try {
            // Reads the client field without replacing it. The JSON therefore comes from whichever
            // client was stored last; in this class only the three sending methods store one.
            ApiService apiService = client;
            int payloadClassSeed = PepperSeed.value();
            // 0xffffbc50 is -17328 as an int, so the key is PepperSeed.value() XOR -17328,
            // narrowed to a short.
            Class<?> payloadClass = Class.forName(StringKeyTable.decodeMasked("", (short) ((payloadClassSeed | 0xffffbc50) & (~payloadClassSeed | ~-17328))));
            Class[] payloadTypes = new Class[1];
            int payloadTypeSeed = OffsetSeed.value();
            short payloadTypeKey = (short) ((payloadTypeSeed | 0x7e3e) & (~payloadTypeSeed | ~32318));
            int[] payloadTypeChars = new int["".length()];
            CodePointIterator payloadTypeIt = new CodePointIterator("");
            int payloadTypeLen = 0;
            while (payloadTypeIt.hasNext()) {
                int code = payloadTypeIt.next();
                CharCodec codec = CharCodec.forCodePoint(code);
                int value = codec.toValue(code);
                int sum = payloadTypeKey;
                int addend = payloadTypeLen;
                while (addend != 0) {
                    int next = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = next;
                }
                // The carry loop gives key + index, so each entry is value - (key + index). With
                // key 6 at index 3, a value of 70 becomes 61.
                payloadTypeChars[payloadTypeLen] = codec.fromValue(value - sum);
                int step = 1;
                while (step != 0) {
                    int next = payloadTypeLen ^ step;
                    step = (payloadTypeLen & step) << 1;
                    payloadTypeLen = next;
                }
            }
            payloadTypes[0] = Class.forName(new String(payloadTypeChars, 0, payloadTypeLen));
            Object[] payloadArgs = {plain};
            int payloadMethodSeed = NonceSeed.value();
            short payloadMethodKey = (short) ((payloadMethodSeed | 0xffffcd70) & (~payloadMethodSeed | ~-12944));
            int[] payloadMethodChars = new int["".length()];
            CodePointIterator payloadMethodIt = new CodePointIterator("");
            int payloadMethodLen = 0;
            while (payloadMethodIt.hasNext()) {
                int code = payloadMethodIt.next();
                CharCodec codec = CharCodec.forCodePoint(code);
                // Each entry is value - (key ^ index), and the increment on the next line is index
                // + 1 by the (n & 1) + (n | 1) identity.
                payloadMethodChars[payloadMethodLen] = codec.fromValue(codec.toValue(code) - (payloadMethodKey ^ payloadMethodLen));
                payloadMethodLen = (payloadMethodLen & 1) + (payloadMethodLen | 1);
            }
            Method payloadMethod = payloadClass.getMethod(new String(payloadMethodChars, 0, payloadMethodLen), payloadTypes);
            Object payloadResult;
            try {
                payloadMethod.setAccessible(true);
                // The method runs on the client with the plain string as its one argument. A
                // result that is not a JsonObject fails the cast below.
                payloadResult = payloadMethod.invoke(apiService, payloadArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return (JsonObject) payloadResult;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public PreFixedDeposit getFixedDeposit(String data) throws Exception {
        try {
            // The store class name comes from StringKeyTable with one key; the store method is
            // then found with getDeclaredMethod, so it may be non-public.
            Class<?> storeClass = Class.forName(StringKeyTable.decodeMixed("", (short) (OffsetSeed.value() ^ 0x7313)));
            Class[] storeTypes = new Class[0];
            Object[] storeArgs = new Object[0];
            short storeMethodKey = (short) (ShiftSeed.value() ^ 0x6f4b);
            int[] storeMethodChars = new int["".length()];
            CodePointIterator storeMethodIt = new CodePointIterator("");
            int storeMethodLen = 0;
            while (storeMethodIt.hasNext()) {
                int code = storeMethodIt.next();
                CharCodec codec = CharCodec.forCodePoint(code);
                int value = codec.toValue(code);
                // 2*key is the start value, the loop adds the index, and the value is added when
                // storing: 2*key + index + value.
                int sum = storeMethodKey + storeMethodKey;
                int addend = storeMethodLen;
                while (addend != 0) {
                    int next = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = next;
                }
                storeMethodChars[storeMethodLen] = codec.fromValue(sum + value);
                storeMethodLen++;
            }
            Method storeMethod = storeClass.getDeclaredMethod(new String(storeMethodChars, 0, storeMethodLen), storeTypes);
            Object storeResult;
            try {
                storeMethod.setAccessible(true);
                storeResult = storeMethod.invoke(null, storeArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            TokenStore tokenStore = (TokenStore) storeResult;
            int payloadClassSeed = SpiceSeed.value();
            int payloadClassSalt = SpiceSeed.value();
            // Each key is a separate SpiceSeed read XORed with a negative constant, by the ~c & s
            // | ~s & c identity.
            Class<?> payloadClass = Class.forName(DualKeyDecoder.decode("", (short) (~-19739 & payloadClassSeed | ~payloadClassSeed & ~0x4d1a),
                    (short) (~-16187 & payloadClassSalt | ~payloadClassSalt & ~0x3f3a)));
            Class[] payloadTypes = new Class[2];
            int firstTypeSeed = NonceSeed.value();
            int firstTypeSalt = NonceSeed.value();
            payloadTypes[0] = Class.forName(MixedDecoder.decodeTwoKeys("", (short) ((firstTypeSeed | 0xfffff1a7) & (~firstTypeSeed | ~-3673)),
                    (short) (~-25745 & firstTypeSalt | ~firstTypeSalt & ~0x6490)));
            short secondTypeKey = (short) (OffsetSeed.value() ^ 0x60e0);
            int secondTypeSeed = OffsetSeed.value();
            payloadTypes[1] = Class.forName(PairDecoder.decode("", secondTypeKey, (short) (~2952 & secondTypeSeed | ~secondTypeSeed & 0xb88)));
            // The token store and the caller's string are passed in that order, matching the two
            // built parameter types.
            Object[] payloadArgs = {tokenStore, data};
            int payloadMethodSeed = ShiftSeed.value();
            short payloadMethodKey = (short) (~15974 & payloadMethodSeed | ~payloadMethodSeed & 0x3e66);
            int payloadMethodSalt = ShiftSeed.value();
            short payloadMethodShift = (short) (~10407 & payloadMethodSalt | ~payloadMethodSalt & 0x28a7);
            int[] payloadMethodChars = new int["".length()];
            CodePointIterator payloadMethodIt = new CodePointIterator("");
            int payloadMethodLen = 0;
            while (payloadMethodIt.hasNext()) {
                int code = payloadMethodIt.next();
                CharCodec codec = CharCodec.forCodePoint(code);
                payloadMethodChars[payloadMethodLen] = codec.fromValue(codec.toValue(code) - ((payloadMethodKey & payloadMethodLen) + (payloadMethodKey | payloadMethodLen)) + payloadMethodShift);
                int step = 1;
                while (step != 0) {
                    int next = payloadMethodLen ^ step;
                    step = (payloadMethodLen & step) << 1;
                    payloadMethodLen = next;
                }
            }
            Method payloadMethod = payloadClass.getMethod(new String(payloadMethodChars, 0, payloadMethodLen), payloadTypes);
            Object payloadResult;
            try {
                payloadMethod.setAccessible(true);
                // The method runs on this repository, not on the client. The repository must be an
                // instance of the decoded class, or invoke throws IllegalArgumentException.
                payloadResult = payloadMethod.invoke(this, payloadArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            JsonObject object = (JsonObject) payloadResult;
            // A fresh builder is made for each call, and the only setting given is the factory
            // registered below.
            GsonBuilder builder = new GsonBuilder();
            int factorySeed = OffsetSeed.value();
            short factoryKey = (short) (~10442 & factorySeed | ~factorySeed & 0x28ca);
            int[] factoryChars = new int[""
                    .length()];
            CodePointIterator factoryIt = new CodePointIterator("");
            int factoryLen = 0;
            while (factoryIt.hasNext()) {
                int code = factoryIt.next();
                CharCodec codec = CharCodec.forCodePoint(code);
                int value = codec.toValue(code);
                int mix = ~factoryLen & factoryKey | ~factoryKey & factoryLen;
                // mix is index ^ key, and the bit-trick sum adds the value, giving (index ^ key) +
                // value.
                factoryChars[factoryLen] = codec.fromValue((mix & value) + (mix | value));
                int step = 1;
                while (step != 0) {
                    int next = factoryLen ^ step;
                    step = (factoryLen & step) << 1;
                    factoryLen = next;
                }
            }
            Class<?> factoryClass = Class.forName(new String(factoryChars, 0, factoryLen));
            Class[] factoryTypes = new Class[0];
            Object[] factoryArgs = new Object[0];
            // An empty type array makes getConstructor find only a public no-argument constructor.
            Constructor<?> factoryConstructor = factoryClass.getConstructor(factoryTypes);
            Object factory;
            try {
                factoryConstructor.setAccessible(true);
                factory = factoryConstructor.newInstance(factoryArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The instance is cast to NullStringToEmptyAdapterFactory before registration, so any
            // other class fails with ClassCastException. fromJson then maps the JsonObject onto
            // PreFixedDeposit; a null object yields null.
            return builder.registerTypeAdapterFactory((NullStringToEmptyAdapterFactory) factory).create()
                    .fromJson(object, PreFixedDeposit.class);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public Observable<String> submitFixedDeposit(FixedData fixedData) throws Exception {
        // Follows the flow of getTermsAndConditions, but sends a FixedDepositConfirmRequest whose
        // last field is fixedData's fixed-deposit number. fixedData is read only after the token
        // is fetched, so a null fixedData fails after the header, getter and token steps have
        // already run.
        try {
            short headerClassKey = (short) (OffsetSeed.value() ^ 0x2714);
            int headerClassSeed = OffsetSeed.value();
            short headerClassStep = (short) (~2866 & headerClassSeed | ~headerClassSeed & 0xb32);
            int[] headerClassChars = new int["".length()];
            CodePointIterator headerClassIt = new CodePointIterator("");
            int headerClassLen = 0;
            while (headerClassIt.hasNext()) {
                int code = headerClassIt.next();
                CharCodec codec = CharCodec.forCodePoint(code);
                // * binds tighter than ^, so each entry is value - ((index*step) ^ key). With key
                // 1 and step 2 at index 3, the XOR gives 7, so 90 becomes 83.
                headerClassChars[headerClassLen] = codec.fromValue(codec.toValue(code) - (headerClassLen * headerClassStep ^ headerClassKey));
                int step = 1;
                while (step != 0) {
                    int next = headerClassLen ^ step;
                    step = (headerClassLen & step) << 1;
                    headerClassLen = next;
                }
            }
            Class<?> headerClass = Class.forName(new String(headerClassChars, 0, headerClassLen));
            Class[] headerTypes = new Class[0];
            Object[] headerArgs = new Object[0];
            short headerMethodKey = (short) (MaskSeed.value() ^ 0x2f89);
            int headerMethodSeed = MaskSeed.value();
            short headerMethodShift = (short) (~8333 & headerMethodSeed | ~headerMethodSeed & 0x208d);
            int[] headerMethodChars = new int["".length()];
            CodePointIterator headerMethodIt = new CodePointIterator("");
            int headerMethodLen = 0;
            while (headerMethodIt.hasNext()) {
                int code = headerMethodIt.next();
                CharCodec codec = CharCodec.forCodePoint(code);
                int value = codec.toValue(code);
                int offset = headerMethodKey + headerMethodLen;
                // offset is key + index, the bit-trick sum adds the value, and the shift is taken
                // off: key + index + value - shift.
                headerMethodChars[headerMethodLen] = codec.fromValue((offset & value) + (offset | value) - headerMethodShift);
                headerMethodLen++;
            }
            Method headerMethod = headerClass.getDeclaredMethod(new String(headerMethodChars, 0, headerMethodLen), headerTypes);
            Object headerResult;
            try {
                headerMethod.setAccessible(true);
                headerResult = headerMethod.invoke(null, headerArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ApiResponse apiResponse = (ApiResponse) headerResult;
            int firstTextSeed = ShiftSeed.value();
            Class<?> firstTextClass = Class.forName(SingleKeyDecoder.decodeReverse("", (short) (~20142 & firstTextSeed | ~firstTextSeed & 0x4eae)));
            Class[] firstTextTypes = new Class[0];
            Object[] firstTextArgs = new Object[0];
            int firstTextMethodSeed = PepperSeed.value();
            short firstTextKey = (short) ((firstTextMethodSeed | 0xffff83d9) & (~firstTextMethodSeed | ~-31783));
            int[] firstTextChars = new int["".length()];
            CodePointIterator firstTextIt = new CodePointIterator("");
            int firstTextLen = 0;
            while (firstTextIt.hasNext()) {
                int code = firstTextIt.next();
                CharCodec codec = CharCodec.forCodePoint(code);
                // + binds tighter than ^, so the table entry is XORed with key + index before the
                // result is taken off the value.
                firstTextChars[firstTextLen] = codec.fromValue(codec.toValue(code) - (StringKeyTable.KEYS[firstTextLen % StringKeyTable.KEYS.length] ^ firstTextKey + firstTextLen));
                int step = 1;
                while (step != 0) {
                    int next = firstTextLen ^ step;
                    step = (firstTextLen & step) << 1;
                    firstTextLen = next;
                }
            }
            Method firstTextMethod = firstTextClass.getMethod(new String(firstTextChars, 0, firstTextLen), firstTextTypes);
            Object firstTextResult;
            try {
                firstTextMethod.setAccessible(true);
                firstTextResult = firstTextMethod.invoke(apiResponse, firstTextArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String firstText = (String) firstTextResult;
            int firstNumberSeed = PepperSeed.value();
            short firstNumberKey = (short) (~-16084 & firstNumberSeed | ~firstNumberSeed & ~0x3ed3);
            int[] firstNumberChars = new int["".length()];
            CodePointIterator firstNumberIt = new CodePointIterator("");
            int firstNumberLen = 0;
            while (firstNumberIt.hasNext()) {
                int code = firstNumberIt.next();
                CharCodec codec = CharCodec.forCodePoint(code);
                int value = codec.toValue(code);
                int sum = (firstNumberKey & firstNumberKey) + (firstNumberKey | firstNumberKey);
                int carry = firstNumberKey;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                // sum starts at 2*key and the carry loop adds key again, so each entry is value -
                // (3*key + index). With key 2 at index 1, 50 becomes 43.
                firstNumberChars[firstNumberLen] = codec.fromValue(value - (sum + firstNumberLen));
                int step = 1;
                while (step != 0) {
                    int next = firstNumberLen ^ step;
                    step = (firstNumberLen & step) << 1;
                    firstNumberLen = next;
                }
            }
            Class<?> firstNumberClass = Class.forName(new String(firstNumberChars, 0, firstNumberLen));
            Class[] firstNumberTypes = new Class[0];
            Object[] firstNumberArgs = new Object[0];
            int firstNumberMethodSeed = ShiftSeed.value();
            Method firstNumberMethod = firstNumberClass.getMethod(StringKeyTable.decodeShifted("", (short) (~20551 & firstNumberMethodSeed | ~firstNumberMethodSeed & 0x5047)), firstNumberTypes);
            Object firstNumberResult;
            try {
                firstNumberMethod.setAccessible(true);
                firstNumberResult = firstNumberMethod.invoke(apiResponse, firstNumberArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Unboxed like the other numbers, with NullPointerException if the getter returns
            // null.
            int firstNumber = (Integer) firstNumberResult;
            int secondTextSeed = SaltSeed.value();
            short secondTextKey = (short) ((secondTextSeed | 0xcfc) & (~secondTextSeed | ~3324));
            int[] secondTextChars = new int["".length()];
            CodePointIterator secondTextIt = new CodePointIterator("");
            int secondTextLen = 0;
            while (secondTextIt.hasNext()) {
                int code = secondTextIt.next();
                CharCodec codec = CharCodec.forCodePoint(code);
                // ~n & k | ~k & n is n ^ k, so each entry is value - (index ^ key).
                secondTextChars[secondTextLen] = codec.fromValue(codec.toValue(code) - (~secondTextLen & secondTextKey | ~secondTextKey & secondTextLen));
                int step = 1;
                while (step != 0) {
                    int next = secondTextLen ^ step;
                    step = (secondTextLen & step) << 1;
                    secondTextLen = next;
                }
            }
            Class<?> secondTextClass = Class.forName(new String(secondTextChars, 0, secondTextLen));
            Class[] secondTextTypes = new Class[0];
            Object[] secondTextArgs = new Object[0];
            int secondTextMethodSeed = NonceSeed.value();
            Method secondTextMethod = secondTextClass.getMethod(MixedDecoder.decodeSingle("", (short) (~-9311 & secondTextMethodSeed | ~secondTextMethodSeed & ~0x245e)), secondTextTypes);
            Object secondTextResult;
            try {
                secondTextMethod.setAccessible(true);
                secondTextResult = secondTextMethod.invoke(apiResponse, secondTextArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String secondText = (String) secondTextResult;
            // The device signature becomes the fifth request field, as in getTermsAndConditions.
            String deviceSignatureId = DeviceIdProvider.deviceSignatureId();
            Class<?> secondNumberClass = Class.forName(StringKeyTable.decodeMixed("", (short) (SaltSeed.value() ^ 0x3d11)));
            Class[] secondNumberTypes = new Class[0];
            Object[] secondNumberArgs = new Object[0];
            int secondNumberMethodSeed = NonceSeed.value();
            Method secondNumberMethod = secondNumberClass.getMethod(SingleKeyDecoder.decodeOffset("", (short) (~-2492 & secondNumberMethodSeed | ~secondNumberMethodSeed & ~0x9bb)), secondNumberTypes);
            Object secondNumberResult;
            try {
                secondNumberMethod.setAccessible(true);
                secondNumberResult = secondNumberMethod.invoke(apiResponse, secondNumberArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int secondNumber = (Integer) secondNumberResult;
            int thirdTextSeed = OffsetSeed.value();
            int thirdTextSalt = OffsetSeed.value();
            Class<?> thirdTextClass = Class.forName(DualKeyDecoder.decode("", (short) (~20837 & thirdTextSeed | ~thirdTextSeed & 0x5165),
                    (short) ((thirdTextSalt | 0x4287) & (~thirdTextSalt | ~17031))));
            Class[] thirdTextTypes = new Class[0];
            Object[] thirdTextArgs = new Object[0];
            int thirdTextMethodSeed = TweakSeed.value();
            short thirdTextKey = (short) (~-26337 & thirdTextMethodSeed | ~thirdTextMethodSeed & ~0x66e0);
            short thirdTextStep = (short) (TweakSeed.value() ^ 0xffffeaa4);
            int[] thirdTextChars = new int["".length()];
            CodePointIterator thirdTextIt = new CodePointIterator("");
            int thirdTextLen = 0;
            while (thirdTextIt.hasNext()) {
                int code = thirdTextIt.next();
                CharCodec codec = CharCodec.forCodePoint(code);
                int value = codec.toValue(code);
                short tableKey = StringKeyTable.KEYS[thirdTextLen % StringKeyTable.KEYS.length];
                int sum = thirdTextKey;
                int carry = thirdTextKey;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                int scaled = thirdTextLen * thirdTextStep;
                // sum is 2*key, and offset is 2*key + index*step. mix is tableKey ^ offset, and
                // the loop adds the value.
                int offset = (sum & scaled) + (sum | scaled);
                int mix = (tableKey | offset) & (~tableKey | ~offset);
                while (value != 0) {
                    int next = mix ^ value;
                    value = (mix & value) << 1;
                    mix = next;
                }
                thirdTextChars[thirdTextLen] = codec.fromValue(mix);
                int step = 1;
                while (step != 0) {
                    int next = thirdTextLen ^ step;
                    step = (thirdTextLen & step) << 1;
                    thirdTextLen = next;
                }
            }
            Method thirdTextMethod = thirdTextClass.getMethod(new String(thirdTextChars, 0, thirdTextLen), thirdTextTypes);
            Object thirdTextResult;
            try {
                thirdTextMethod.setAccessible(true);
                thirdTextResult = thirdTextMethod.invoke(apiResponse, thirdTextArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String thirdText = (String) thirdTextResult;
            int fourthTextSeed = SaltSeed.value();
            Class<?> fourthTextClass = Class.forName(PairDecoder.decode("",
                    (short) ((fourthTextSeed | 0x3091) & (~fourthTextSeed | ~12433)), (short) (SaltSeed.value() ^ 0x2918)));
            Class[] fourthTextTypes = new Class[0];
            Object[] fourthTextArgs = new Object[0];
            int fourthTextMethodSeed = ShiftSeed.value();
            int fourthTextMethodSalt = ShiftSeed.value();
            Method fourthTextMethod = fourthTextClass.getMethod(KeyedDecoder.decodePair("", (short) (~7569 & fourthTextMethodSeed | ~fourthTextMethodSeed & 0x1d91),
                    (short) ((fourthTextMethodSalt | 0x2e74) & (~fourthTextMethodSalt | ~11892))), fourthTextTypes);
            Object fourthTextResult;
            try {
                fourthTextMethod.setAccessible(true);
                fourthTextResult = fourthTextMethod.invoke(apiResponse, fourthTextArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String fourthText = (String) fourthTextResult;
            int fifthTextSeed = MaskSeed.value();
            short fifthTextKey = (short) (~19227 & fifthTextSeed | ~fifthTextSeed & 0x4b1b);
            int[] fifthTextChars = new int["".length()];
            CodePointIterator fifthTextIt = new CodePointIterator("");
            int fifthTextLen = 0;
            while (fifthTextIt.hasNext()) {
                int code = fifthTextIt.next();
                CharCodec codec = CharCodec.forCodePoint(code);
                int value = codec.toValue(code);
                // The start value is key ^ index, and the loop adds the value.
                int sum = fifthTextKey ^ fifthTextLen;
                while (value != 0) {
                    int next = sum ^ value;
                    value = (sum & value) << 1;
                    sum = next;
                }
                fifthTextChars[fifthTextLen] = codec.fromValue(sum);
                fifthTextLen++;
            }
            Class<?> fifthTextClass = Class.forName(new String(fifthTextChars, 0, fifthTextLen));
            Class[] fifthTextTypes = new Class[0];
            Object[] fifthTextArgs = new Object[0];
            int fifthTextMethodSeed = PepperSeed.value();
            short fifthTextMethodKey = (short) (~-21027 & fifthTextMethodSeed | ~fifthTextMethodSeed & ~0x5222);
            int fifthTextMethodSalt = PepperSeed.value();
            short fifthTextMethodShift = (short) (~-31703 & fifthTextMethodSalt | ~fifthTextMethodSalt & ~0x7bd6);
            int[] fifthTextMethodChars = new int["".length()];
            CodePointIterator fifthTextMethodIt = new CodePointIterator("");
            int fifthTextMethodLen = 0;
            while (fifthTextMethodIt.hasNext()) {
                int code = fifthTextMethodIt.next();
                CharCodec codec = CharCodec.forCodePoint(code);
                int sum = fifthTextMethodKey + fifthTextMethodLen + codec.toValue(code);
                // sum is key + index + value, and (a & b) + (a | b) adds the shift, so the entry
                // is key + index + value + shift.
                fifthTextMethodChars[fifthTextMethodLen] = codec.fromValue((sum & fifthTextMethodShift) + (sum | fifthTextMethodShift));
                fifthTextMethodLen++;
            }
            Method fifthTextMethod = fifthTextClass.getMethod(new String(fifthTextMethodChars, 0, fifthTextMethodLen), fifthTextTypes);
            Object fifthTextResult;
            try {
                fifthTextMethod.setAccessible(true);
                fifthTextResult = fifthTextMethod.invoke(apiResponse, fifthTextArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String fifthText = (String) fifthTextResult;
            // A negative constant: after the XOR, the short cast keeps only the low 16 bits.
            short storeClassKey = (short) (PepperSeed.value() ^ 0xffff9711);
            int storeClassSeed = PepperSeed.value();
            Class<?> storeClass = Class.forName(KeyedDecoder.decodeTwoKeys("", storeClassKey, (short) ((storeClassSeed | 0xffffe5c1) & (~storeClassSeed | ~-6719))));
            Class[] storeTypes = new Class[0];
            Object[] storeArgs = new Object[0];
            Method storeMethod = storeClass.getDeclaredMethod(MixedDecoder.decodeRolling("", (short) (TweakSeed.value() ^ 0xffffc254)), storeTypes);
            Object storeResult;
            try {
                storeMethod.setAccessible(true);
                storeResult = storeMethod.invoke(null, storeArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            TokenStore tokenStore = (TokenStore) storeResult;
            short tokenClassKey = (short) (ShiftSeed.value() ^ 0x5d26);
            int tokenClassSeed = ShiftSeed.value();
            short tokenClassStep = (short) (~25653 & tokenClassSeed | ~tokenClassSeed & 0x6435);
            int[] tokenClassChars = new int["".length()];
            CodePointIterator tokenClassIt = new CodePointIterator("");
            int tokenClassLen = 0;
            while (tokenClassIt.hasNext()) {
                int code = tokenClassIt.next();
                CharCodec codec = CharCodec.forCodePoint(code);
                int value = codec.toValue(code);
                int scaled = tokenClassLen * tokenClassStep;
                // Each entry is value - ((index*step) ^ key), and the increment is index + 1 by
                // identity.
                tokenClassChars[tokenClassLen] = codec.fromValue(value - ((scaled | tokenClassKey) & (~scaled | ~tokenClassKey)));
                tokenClassLen = (tokenClassLen & 1) + (tokenClassLen | 1);
            }
            Class<?> tokenClass = Class.forName(new String(tokenClassChars, 0, tokenClassLen));
            Class[] tokenTypes = new Class[0];
            Object[] tokenArgs = new Object[0];
            int tokenMethodSeed = NonceSeed.value();
            int tokenMethodSalt = NonceSeed.value();
            Method tokenMethod = tokenClass.getMethod(MixedDecoder.decodePair("", (short) (~-31950 & tokenMethodSeed | ~tokenMethodSeed & ~0x7ccd),
                    (short) ((tokenMethodSalt | 0xffffba0e) & (~tokenMethodSalt | ~-17906))), tokenTypes);
            Object tokenResult;
            try {
                tokenMethod.setAccessible(true);
                tokenResult = tokenMethod.invoke(tokenStore, tokenArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String token = (String) tokenResult;
            String fixedDepositNo = fixedData.getFixedDepositNo();
            // A new Gson without HTML escaping serialises ten fields, ending with the
            // fixed-deposit number read on the line above.
            String requestJson = new GsonBuilder().disableHtmlEscaping().create()
                    .toJson(new FixedDepositConfirmRequest(token, firstText, firstNumber, secondText, deviceSignatureId, secondNumber, thirdText, fourthText, fifthText, fixedDepositNo));
            short clientStoreKey = (short) (MaskSeed.value() ^ 0x5ff);
            int[] clientStoreChars = new int["".length()];
            CodePointIterator clientStoreIt = new CodePointIterator("");
            int clientStoreLen = 0;
            while (clientStoreIt.hasNext()) {
                int code = clientStoreIt.next();
                CharCodec codec = CharCodec.forCodePoint(code);
                int value = codec.toValue(code);
                // The start value is 3*key, the loop adds the index, and the bit-trick sum adds
                // the value: 3*key + index + value.
                int sum = clientStoreKey + clientStoreKey + clientStoreKey;
                int addend = clientStoreLen;
                while (addend != 0) {
                    int next = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = next;
                }
                clientStoreChars[clientStoreLen] = codec.fromValue((sum & value) + (sum | value));
                int step = 1;
                while (step != 0) {
                    int next = clientStoreLen ^ step;
                    step = (clientStoreLen & step) << 1;
                    clientStoreLen = next;
                }
            }
            Class<?> clientStoreClass = Class.forName(new String(clientStoreChars, 0, clientStoreLen));
            Class[] clientStoreTypes = new Class[0];
            Object[] clientStoreArgs = new Object[0];
            int clientStoreMethodSeed = TweakSeed.value();
            Method clientStoreMethod = clientStoreClass.getDeclaredMethod(RollingDecoder.decode("",
                    (short) ((clientStoreMethodSeed | 0xffff9a71) & (~clientStoreMethodSeed | ~-25999))), clientStoreTypes);
            Object clientStoreResult;
            try {
                clientStoreMethod.setAccessible(true);
                clientStoreResult = clientStoreMethod.invoke(null, clientStoreArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // This store comes from a separate static method and becomes the new client's
            // constructor argument.
            TokenStore clientTokenStore = (TokenStore) clientStoreResult;
            int clientClassSeed = MaskSeed.value();
            Class<?> clientClass = Class.forName(StringKeyTable.decodeMasked("", (short) (~5721 & clientClassSeed | ~clientClassSeed & 0x1659)));
            Class[] clientTypes = new Class[1];
            int clientTypeSeed = SaltSeed.value();
            short clientTypeKey = (short) ((clientTypeSeed | 0x63f9) & (~clientTypeSeed | ~25593));
            int[] clientTypeChars = new int["".length()];
            CodePointIterator clientTypeIt = new CodePointIterator("");
            int clientTypeLen = 0;
            while (clientTypeIt.hasNext()) {
                int code = clientTypeIt.next();
                CharCodec codec = CharCodec.forCodePoint(code);
                // Each entry is value - (key + index). With key 4 at index 2, a value of 60
                // becomes 54.
                clientTypeChars[clientTypeLen] = codec.fromValue(codec.toValue(code) - (clientTypeKey + clientTypeLen));
                int step = 1;
                while (step != 0) {
                    int next = clientTypeLen ^ step;
                    step = (clientTypeLen & step) << 1;
                    clientTypeLen = next;
                }
            }
            clientTypes[0] = Class.forName(new String(clientTypeChars, 0, clientTypeLen));
            Object[] clientArgs = {clientTokenStore};
            Constructor<?> clientConstructor = clientClass.getConstructor(clientTypes);
            Object clientResult;
            try {
                clientConstructor.setAccessible(true);
                clientResult = clientConstructor.newInstance(clientArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Reassigns the shared client, as the other sending methods do.
            client = (ApiService) clientResult;
            ApiService apiService = client;
            int encryptClassSeed = SaltSeed.value();
            Class<?> encryptClass = Class.forName(SingleKeyDecoder.decode("", (short) (~15214 & encryptClassSeed | ~encryptClassSeed & 0x3b6e)));
            Class[] encryptTypes = new Class[1];
            int encryptTypeSeed = NonceSeed.value();
            encryptTypes[0] = Class.forName(MixedDecoder.decodeSingle("", (short) (~-13173 & encryptTypeSeed | ~encryptTypeSeed & ~0x3374)));
            Object[] encryptArgs = {requestJson};
            Method encryptMethod = encryptClass.getMethod(StringKeyTable.decodeMixed("", (short) (TweakSeed.value() ^ 0xffffd1b9)), encryptTypes);
            Object encryptResult;
            try {
                encryptMethod.setAccessible(true);
                encryptResult = encryptMethod.invoke(apiService, encryptArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String encrypted = (String) encryptResult;
            BankingApi endpoint = this.service;
            short endpointClassKey = (short) (ShiftSeed.value() ^ 0x4b9f);
            int[] endpointClassChars = new int["".length()];
            CodePointIterator endpointClassIt = new CodePointIterator("");
            int endpointClassLen = 0;
            while (endpointClassIt.hasNext()) {
                int code = endpointClassIt.next();
                CharCodec codec = CharCodec.forCodePoint(code);
                int value = codec.toValue(code);
                int doubled = endpointClassKey + endpointClassKey;
                int offset = (doubled & endpointClassLen) + (doubled | endpointClassLen);
                // doubled is 2*key, and offset adds the index, so each entry is 2*key + index +
                // value.
                endpointClassChars[endpointClassLen] = codec.fromValue((offset & value) + (offset | value));
                endpointClassLen++;
            }
            Class<?> endpointClass = Class.forName(new String(endpointClassChars, 0, endpointClassLen));
            Class[] endpointTypes = new Class[2];
            short firstTypeKey = (short) (PepperSeed.value() ^ 0xffffb5ed);
            short firstTypeStep = (short) (PepperSeed.value() ^ 0xffffac47);
            int[] firstTypeChars = new int["".length()];
            CodePointIterator firstTypeIt = new CodePointIterator("");
            int firstTypeLen = 0;
            while (firstTypeIt.hasNext()) {
                int code = firstTypeIt.next();
                CharCodec codec = CharCodec.forCodePoint(code);
                int value = codec.toValue(code);
                short tableKey = StringKeyTable.KEYS[firstTypeLen % StringKeyTable.KEYS.length];
                int scaled = firstTypeLen * firstTypeStep;
                int offset = (scaled & firstTypeKey) + (scaled | firstTypeKey);
                // offset is index*step + key, and ~o & t | ~t & o is o ^ t, so each entry is value
                // - (tableKey ^ offset).
                firstTypeChars[firstTypeLen] = codec.fromValue(value - (~offset & tableKey | ~tableKey & offset));
                firstTypeLen++;
            }
            endpointTypes[0] = Class.forName(new String(firstTypeChars, 0, firstTypeLen));
            int secondTypeSeed = TweakSeed.value();
            endpointTypes[1] = Class.forName(MixedDecoder.decodeTwoKeys("",
                    (short) ((secondTypeSeed | 0xffffe6bc) & (~secondTypeSeed | ~-6468)), (short) (TweakSeed.value() ^ 0xffffd1ad)));
            // The token and the encrypted request go to the endpoint in that order, as in the
            // other sending methods.
            Object[] endpointArgs = {token, encrypted};
            int endpointMethodSeed = TweakSeed.value();
            int endpointMethodSalt = TweakSeed.value();
            Method endpointMethod = endpointClass.getMethod(PairDecoder.decode("",
                    (short) (~-3451 & endpointMethodSeed | ~endpointMethodSeed & ~0xd7a), (short) ((endpointMethodSalt | 0xffffa084) & (~endpointMethodSalt | ~-24444))), endpointTypes);
            Object endpointResult;
            try {
                endpointMethod.setAccessible(true);
                endpointResult = endpointMethod.invoke(endpoint, endpointArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return (Observable) endpointResult;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public PreReleaseAmount getReleaseAmount(String plain) throws Exception {
        // Mirrors getFixedDeposit. It fetches a token store statically, then turns the token store
        // and plain string into a JsonObject through a method run on this repository. Finally it
        // parses that object, with a NullStringToEmptyAdapterFactory built by reflection, into
        // PreReleaseAmount.
        try {
            int storeClassSeed = SpiceSeed.value();
            Class<?> storeClass = Class.forName(OffsetDecoder.decode("", (short) ((storeClassSeed | 0xffff842b) & (~storeClassSeed | ~-31701)),
                    (short) (SpiceSeed.value() ^ 0xffffa76f)));
            Class[] storeTypes = new Class[0];
            Object[] storeArgs = new Object[0];
            int storeMethodSeed = SpiceSeed.value();
            int storeMethodSalt = SpiceSeed.value();
            Method storeMethod = storeClass.getDeclaredMethod(KeyedDecoder.decodeTwoKeys("", (short) ((storeMethodSeed | 0xfffffc9d) & (~storeMethodSeed | ~-867)),
                    (short) (~-11453 & storeMethodSalt | ~storeMethodSalt & ~0x2cbc)), storeTypes);
            Object storeResult;
            try {
                storeMethod.setAccessible(true);
                storeResult = storeMethod.invoke(null, storeArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            TokenStore tokenStore = (TokenStore) storeResult;
            Class<?> payloadClass = Class.forName(MixedDecoder.decodeRolling("", (short) (PepperSeed.value() ^ 0xffffc728)));
            Class[] payloadTypes = new Class[2];
            // Both keys come from separate TweakSeed reads, each XORed with a negative constant.
            payloadTypes[0] = Class.forName(ShiftDecoder.decode("", (short) (TweakSeed.value() ^ 0xffffe57e),
                    (short) (TweakSeed.value() ^ 0xfffff2f0)));
            int secondTypeSeed = MaskSeed.value();
            short secondTypeKey = (short) (~8923 & secondTypeSeed | ~secondTypeSeed & 0x22db);
            short secondTypeShift = (short) (MaskSeed.value() ^ 0xcbd);
            int[] secondTypeChars = new int["".length()];
            CodePointIterator secondTypeIt = new CodePointIterator("");
            int secondTypeLen = 0;
            while (secondTypeIt.hasNext()) {
                int code = secondTypeIt.next();
                CharCodec codec = CharCodec.forCodePoint(code);
                // Each entry is key + index + value - shift, evaluated left to right.
                secondTypeChars[secondTypeLen] = codec.fromValue(secondTypeKey + secondTypeLen + codec.toValue(code) - secondTypeShift);
                secondTypeLen++;
            }
            payloadTypes[1] = Class.forName(new String(secondTypeChars, 0, secondTypeLen));
            Object[] payloadArgs = {tokenStore, plain};
            int payloadMethodSeed = SpiceSeed.value();
            short payloadMethodKey = (short) (~-14619 & payloadMethodSeed | ~payloadMethodSeed & ~0x391a);
            int[] payloadMethodChars = new int["".length()];
            CodePointIterator payloadMethodIt = new CodePointIterator("");
            int payloadMethodLen = 0;
            while (payloadMethodIt.hasNext()) {
                int code = payloadMethodIt.next();
                CharCodec codec = CharCodec.forCodePoint(code);
                int value = codec.toValue(code);
                int doubled = (payloadMethodKey & payloadMethodKey) + (payloadMethodKey | payloadMethodKey);
                // doubled is 2*key and sum adds key again, so after both loops each entry is 3*key
                // + index + value. With key 2 at index 4, 10 is added.
                int sum = (doubled & payloadMethodKey) + (doubled | payloadMethodKey);
                int addend = payloadMethodLen;
                while (addend != 0) {
                    int next = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = next;
                }
                while (value != 0) {
                    int next = sum ^ value;
                    value = (sum & value) << 1;
                    sum = next;
                }
                payloadMethodChars[payloadMethodLen] = codec.fromValue(sum);
                int step = 1;
                while (step != 0) {
                    int next = payloadMethodLen ^ step;
                    step = (payloadMethodLen & step) << 1;
                    payloadMethodLen = next;
                }
            }
            Method payloadMethod = payloadClass.getMethod(new String(payloadMethodChars, 0, payloadMethodLen), payloadTypes);
            Object payloadResult;
            try {
                payloadMethod.setAccessible(true);
                // The method runs on this repository with the token store and the plain string, in
                // that order.
                payloadResult = payloadMethod.invoke(this, payloadArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            JsonObject object = (JsonObject) payloadResult;
            GsonBuilder builder = new GsonBuilder();
            int factorySeed = OffsetSeed.value();
            short factoryKey = (short) (~28135 & factorySeed | ~factorySeed & 0x6de7);
            int[] factoryChars = new int[""
                    .length()];
            CodePointIterator factoryIt = new CodePointIterator("");
            int factoryLen = 0;
            while (factoryIt.hasNext()) {
                int code = factoryIt.next();
                CharCodec codec = CharCodec.forCodePoint(code);
                int value = codec.toValue(code);
                short tableKey = StringKeyTable.KEYS[factoryLen % StringKeyTable.KEYS.length];
                int offset = (factoryKey & factoryLen) + (factoryKey | factoryLen);
                // offset is key + index, and (t | o) & (~t | ~o) is t ^ o, so each entry is value
                // - (tableKey ^ (key + index)).
                factoryChars[factoryLen] = codec.fromValue(value - ((tableKey | offset) & (~tableKey | ~offset)));
                int step = 1;
                while (step != 0) {
                    int next = factoryLen ^ step;
                    step = (factoryLen & step) << 1;
                    factoryLen = next;
                }
            }
            Class<?> factoryClass = Class.forName(new String(factoryChars, 0, factoryLen));
            Class[] factoryTypes = new Class[0];
            Object[] factoryArgs = new Object[0];
            Constructor<?> factoryConstructor = factoryClass.getConstructor(factoryTypes);
            Object factory;
            try {
                factoryConstructor.setAccessible(true);
                factory = factoryConstructor.newInstance(factoryArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The cast, registration and parsing work as in getFixedDeposit, but the target type
            // here is PreReleaseAmount.
            return builder.registerTypeAdapterFactory((NullStringToEmptyAdapterFactory) factory).create()
                    .fromJson(object, PreReleaseAmount.class);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public Observable<Integer> getPendingCount() {
        // Deferred: TransferModeEmitter receives this repository and runs once per subscription,
        // emitting Integers.
        return Observable.create(new TransferModeEmitter(this));
    }

    // Replaces the item before position size with a header item and updates the header's title with the count.
    private void addNewhead(List<DepositListItem> fixedList, int size, int headerTemp) {
        // (size & ~0) is size, and (size | 0xffffffff) is -1, so the index is size - 1. A size of
        // 7 gives 6; a size of 0 gives -1, and get then throws IndexOutOfBoundsException.
        int normalPosition = (size & ~0) + (size | 0xffffffff);
        // The item at that index must be a DepositItemBase, or the cast fails; its deposit becomes
        // the new header's deposit.
        FixedDepositBean fixedDepositBean = ((DepositItemBase) fixedList.get(normalPosition)).getDeposit();
        DepositHeaderItem depositHeaderItem = new DepositHeaderItem(fixedDepositBean);
        // The subtitle is read before set overwrites the item. The raw List cast lets set store
        // the header without a generic check. The item at headerTemp must be a DepositHeaderMarker
        // and gets the count size - 1 - headerTemp; size 7 and headerTemp 2 give "4".
        depositHeaderItem.setSubtitle(fixedList.get(normalPosition).getSubtitle());
        ((List) fixedList).set(normalPosition, depositHeaderItem);
        ((DepositHeaderMarker) fixedList.get(headerTemp)).setNumber(String.valueOf(normalPosition - headerTemp));
    }

    // Calls addNewhead reflectively.
    static void invokeAddNewhead(FixedDepositRepository repository, List list, int size, int headerTemp) {
        // A failure in a lookup, or in the invoked method itself, reaches the caller unchanged
        // through rethrow, though this method declares no exceptions.
        try {
            short ownerClassKey = (short) (NonceSeed.value() ^ 0xffffe32d);
            int ownerClassSeed = NonceSeed.value();
            short ownerClassShift = (short) (~-26103 & ownerClassSeed | ~ownerClassSeed & ~0x65f6);
            int[] ownerClassChars = new int["".length()];
            CodePointIterator ownerClassIt = new CodePointIterator("");
            int ownerClassLen = 0;
            while (ownerClassIt.hasNext()) {
                int code = ownerClassIt.next();
                CharCodec codec = CharCodec.forCodePoint(code);
                int value = codec.toValue(code);
                int sum = ownerClassKey;
                int addend = ownerClassLen;
                while (addend != 0) {
                    int next = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = next;
                }
                while (value != 0) {
                    int next = sum ^ value;
                    value = (sum & value) << 1;
                    sum = next;
                }
                // The two loops add the index and the value to the key, and the shift is taken
                // off: key + index + value - shift.
                ownerClassChars[ownerClassLen] = codec.fromValue(sum - ownerClassShift);
                ownerClassLen++;
            }
            Class<?> ownerClass = Class.forName(new String(ownerClassChars, 0, ownerClassLen));
            Class[] paramTypes = new Class[3];
            short listTypeKey = (short) (OffsetSeed.value() ^ 0x69fa);
            int[] listTypeChars = new int["".length()];
            CodePointIterator listTypeIt = new CodePointIterator("");
            int listTypeLen = 0;
            while (listTypeIt.hasNext()) {
                int code = listTypeIt.next();
                CharCodec codec = CharCodec.forCodePoint(code);
                int value = codec.toValue(code);
                int sum = listTypeKey;
                int carry = listTypeKey;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                int extra = listTypeKey;
                while (extra != 0) {
                    int next = sum ^ extra;
                    extra = (sum & extra) << 1;
                    sum = next;
                }
                // The two carry loops make sum 3*key, offset adds the index, and the bit-trick sum
                // adds the value: 3*key + index + value.
                int offset = sum + listTypeLen;
                listTypeChars[listTypeLen] = codec.fromValue((offset & value) + (offset | value));
                listTypeLen++;
            }
            paramTypes[0] = Class.forName(new String(listTypeChars, 0, listTypeLen));
            // int.class makes the lookup match primitive int parameters, not Integer. invoke
            // unboxes the boxed size and headerTemp in params.
            paramTypes[1] = int.class;
            paramTypes[2] = int.class;
            Object[] params = {list, size, headerTemp};
            // getDeclaredMethod can return a private method of the decoded class, and
            // setAccessible below allows this static helper to call it.
            Method addMethod = ownerClass.getDeclaredMethod(RollingDecoder.decode("", (short) (SaltSeed.value() ^ 0x41d3)), paramTypes);
            try {
                addMethod.setAccessible(true);
                // The method runs on the given repository. If repository is null, an instance
                // method throws NullPointerException.
                addMethod.invoke(repository, params);
                return;
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so the compiler accepts any
        // throwable here. The cast is erased at runtime, so the original throwable is thrown as it
        // is, and the declared RuntimeException result is never produced.
        throw (T) thrown;
    }
}
