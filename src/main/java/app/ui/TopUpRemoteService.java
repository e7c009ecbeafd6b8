/*
 * Sends top-up verification, transfer and confirmation requests, and offers two helpers that pass
 * text through the current client object. Each request method gathers values through reflective
 * calls on a device-details object and a session store, serializes them with Gson into one request
 * object, and stores a newly built client in the shared client field. That client turns the JSON
 * into a request string, which goes with a store value to a method on the service field, and the
 * Observable from that call is returned. Every class, parameter type and method name used here is
 * built at runtime, either character by character through CharMapper and seed-derived masks or by
 * one of several decoder helpers. The two helpers read client without replacing it, so they use
 * whichever instance the most recent request method stored, or whatever the field held before any
 * request. Any failure, including an exception thrown inside a reflected call, reaches the caller
 * unwrapped through sneakyThrow.
 */
package app.ui;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.core.Observable;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;

import kh.com.ucb.ebank.mobilebanking.topup.data.TopUpInfoData;
import kh.com.ucb.ebank.mobilebanking.topup.data.TopUpTransferRequest;

/**
 * Top-up requests. Class and member names are decoded at runtime and resolved by reflection.
 */
public class TopUpRemoteService extends BaseApi {

    /**
     * The fields client and service, which every method here reads or writes, are not declared in
     * this class, so they come from BaseApi or one of its supertypes. This constructor sets
     * neither of them.
     */
    public TopUpRemoteService(ApiHelper apiHelper) {
        // Passes the helper to the superclass unchanged and does nothing else.
        super(apiHelper);
    }

    /**
     * Passes the plain text to the current client and returns its JSON result.
     */
    public JsonObject encryptPayload(String plain) throws Exception {
        // The whole body sits in a try that catches Throwable. A ClassNotFoundException or
        // NoSuchMethodException from a lookup, a ClassCastException on the result, and any
        // exception thrown by the called method all leave through sneakyThrow as they are, without
        // being wrapped.
        try {
            // Reads the shared client once into a local, so this call goes to one instance even if
            // a request method reassigns the field at the same time. Until a request method has
            // run, this is whatever the field held beforehand.
            ApiService apiService = client;
            int classSeed = KeySeed.get();
            // (a | b) & (~a | ~b) equals a ^ b, so the mask is the seed XORed with a fixed
            // constant and then cut to 16 bits by the short cast. In the int arithmetic below it
            // is sign-extended again, so a set top bit makes the mask negative.
            short classMask = (short) ((classSeed | 0x141d) & (~classSeed | ~5149));
            int classStepSeed = KeySeed.get();
            short classStep = (short) ((classStepSeed | 0x6d87) & (~classStepSeed | ~28039));
            // The buffer is sized by the length of the source text in chars. The reader yields
            // code points, and each code point takes at least one char, so the count written can
            // never pass the array length. new String(int[], 0, count) then rebuilds the name from
            // those code points.
            int[] classChars = new int["".length()];
            CodePointReader classReader = new CodePointReader("");
            int classLength = 0;
            while (classReader.hasNext()) {
                int codePoint = classReader.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                // Each output code point is the mapped value plus ((index * step) ^ mask), because
                // * binds tighter than ^ and + binds tighter than ^. With index 2, step 3 and mask
                // 1, (6 ^ 1) is 7, so a value of 100 becomes 107 before toChar maps it back.
                classChars[classLength] = mapper.toChar((classLength * classStep ^ classMask) + mapper.toValue(codePoint));
                classLength++;
            }
            // Class.forName loads and initialises the named class. A wrong name fails right here
            // with ClassNotFoundException, which the outer catch rethrows.
            Class<?> cls = Class.forName(new String(classChars, 0, classLength));
            // getMethod matches parameter types exactly, so the single entry filled in below must
            // be the declared parameter class itself, not a subclass of it.
            Class<?>[] types = new Class<?>[1];
            int paramSeed = MaskSeed.get();
            // The form ~C & x | ~x & C is also x ^ C, so this mask is the seed XORed with a
            // constant, cut to 16 bits.
            short paramMask = (short) (~20786 & paramSeed | ~paramSeed & 0x5132);
            int[] paramChars = new int["".length()];
            CodePointReader paramReader = new CodePointReader("");
            int paramLength = 0;
            while (paramReader.hasNext()) {
                int codePoint = paramReader.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                int value = mapper.toValue(codePoint);
                int sum = paramMask;
                int carry = paramLength;
                // This loop is plain addition built from XOR and AND. XOR adds the bits without
                // carries, the AND shifted left is the carry, and the loop ends once no carry is
                // left. Adding 5 and 3 goes through 6 with carry 2, then 4 with carry 4, then 0
                // with carry 8, then 8 with no carry. Here it adds the index to the mask.
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                // (a & b) + (a | b) equals a + b, because the AND counts the shared bits a second
                // time. So the output is mask + index + value. For example, 6 and 3 give 2 + 7 =
                // 9.
                paramChars[paramLength] = mapper.toChar((sum & value) + (sum | value));
                // (n & 1) + (n | 1) is n + 1 for every n: an even n gives 0 + (n + 1), and an odd
                // n gives 1 + n. This moves the write position forward by one.
                paramLength = (paramLength & 1) + (paramLength | 1);
            }
            types[0] = Class.forName(new String(paramChars, 0, paramLength));
            // The plain text is the only argument. It sits in the same position as the single
            // parameter type resolved above.
            Object[] args = {plain};
            int methodSeed = ShiftSeed.get();
            // A literal written as ~-N equals N - 1, and pairing C & x with ~x & ~C keeps the bits
            // where x and C agree. So this mask is the seed XORed with the complement of that
            // constant.
            short methodMask = (short) (~-20675 & methodSeed | ~methodSeed & ~0x50c2);
            // Seed XOR constant, cut to 16 bits. This is a separate ShiftSeed.get() call from the
            // one above, made after it.
            short methodStep = (short) (ShiftSeed.get() ^ 0xffff90e9);
            int[] methodChars = new int["".length()];
            CodePointReader methodReader = new CodePointReader("");
            int methodLength = 0;
            while (methodReader.hasNext()) {
                int codePoint = methodReader.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                int value = mapper.toValue(codePoint);
                int product = methodLength * methodStep;
                // Each name code point is the value minus ((index * step) ^ mask). This is the
                // subtracting counterpart of the class-name loop above, which adds the same kind
                // of term.
                methodChars[methodLength] = mapper.toChar(value - ((product | methodMask) & (~product | ~methodMask)));
                methodLength = (methodLength & 1) + (methodLength | 1);
            }
            // getMethod finds only public methods, including inherited ones. A missing name or
            // signature throws NoSuchMethodException.
            Method method = cls.getMethod(new String(methodChars, 0, methodLength), types);
            Object result;
            try {
                // setAccessible(true) turns off language access checks for this one Method object.
                // It is called again on every use because a fresh Method is looked up each time.
                method.setAccessible(true);
                // Calls the resolved instance method on the captured client with the plain text.
                // If the client were null, invoke would throw NullPointerException.
                result = method.invoke(apiService, args);
            } catch (InvocationTargetException e) {
                // Method.invoke wraps whatever the called method throws in an
                // InvocationTargetException. Rethrowing getCause gives the caller that original
                // exception instead of the reflective wrapper.
                throw e.getCause();
            }
            // The cast throws ClassCastException if the method returns some other type. A null
            // result passes the cast and is returned as null.
            return (JsonObject) result;
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this statement never returns normally. Writing it as
            // throw satisfies the compiler's rule that every path must end in a return or a throw.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds the verification request from the device details, encrypts it and sends it.
     */
    public Observable<String> requestTopUpVerification(String merchantCode, String phoneNumber) throws Exception {
        // The steps run in a fixed order: fetch the device details, make two calls on them whose
        // results are dropped, read seven values, read a store value, build and serialize the
        // request, build a new client, encrypt, read a second store value, and send. Each braced
        // block keeps its reflective locals to itself, so the next block can reuse the same names.
        try {
            DeviceInfo deviceInfo;
            {
                int classSeed = MaskSeed.get();
                // Seed XOR constant, cut to 16 bits, as in the other mask lines.
                short classMask = (short) (~8073 & classSeed | ~classSeed & 0x1f89);
                int[] classChars = new int["".length()];
                CodePointReader classReader = new CodePointReader("");
                int classLength = 0;
                while (classReader.hasNext()) {
                    int codePoint = classReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int value = mapper.toValue(codePoint);
                    int sum = classMask;
                    int carry = classMask;
                    // The first carry loop adds the mask to itself, and the following line adds it
                    // once more, which gives three times the mask. The second loop then adds the
                    // index. With mask 4 and index 1 the totals are 8, 12 and 13.
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    int total = sum + classMask;
                    int offset = classLength;
                    while (offset != 0) {
                        int next = total ^ offset;
                        offset = (total & offset) << 1;
                        total = next;
                    }
                    // The value is added on top of 3 * mask + index, and toChar maps the result
                    // back to a code point.
                    classChars[classLength] = mapper.toChar(total + value);
                    int increment = 1;
                    // A carry loop with 1 as the addend, so it increments the length. This is the
                    // same as classLength++ written as bitwise addition.
                    while (increment != 0) {
                        int next = classLength ^ increment;
                        increment = (classLength & increment) << 1;
                        classLength = next;
                    }
                }
                Class<?> owner = Class.forName(new String(classChars, 0, classLength));
                Class<?>[] types = new Class<?>[0];
                Object[] args = new Object[0];
                // getDeclaredMethod searches only the methods declared by this one class,
                // including non-public ones. The null receiver passed to invoke below works only
                // for a static method; an instance method would throw NullPointerException there.
                Method method = owner.getDeclaredMethod(TextDecoder.decode("", (short) (SaltSeed.get() ^ 0xffffe304)), types);
                Object result;
                try {
                    method.setAccessible(true);
                    result = method.invoke(null, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // The returned object becomes the device details that every later block in this
                // method reads from. The cast fails if the static method returns anything else.
                deviceInfo = (DeviceInfo) result;
            }
            // The device identifier goes into the request as its own field, separate from the
            // phoneNumber argument that the caller supplies.
            String phone = DeviceIdProvider.getId();
            {
                int classSeed = OffsetSeed.get();
                // The decoder receives the source text and a seed-XOR-constant mask. Class.forName
                // then loads whatever name it returns.
                Class<?> owner = Class.forName(KeyTableDecoder.decode("", (short) (~29877 & classSeed | ~classSeed & 0x74b5)));
                Class<?>[] types = new Class<?>[0];
                Object[] args = new Object[0];
                int methodSeed = KeySeed.get();
                short methodMask = (short) ((methodSeed | 0x2332) & (~methodSeed | ~9010));
                int[] methodChars = new int["".length()];
                CodePointReader methodReader = new CodePointReader("");
                int methodLength = 0;
                while (methodReader.hasNext()) {
                    int codePoint = methodReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    // Subtracts mask + index from each value. At index 0 only the mask is
                    // subtracted.
                    methodChars[methodLength] = mapper.toChar(mapper.toValue(codePoint) - (methodMask + methodLength));
                    int increment = 1;
                    while (increment != 0) {
                        int next = methodLength ^ increment;
                        increment = (methodLength & increment) << 1;
                        methodLength = next;
                    }
                }
                Method method = owner.getMethod(new String(methodChars, 0, methodLength), types);
                try {
                    method.setAccessible(true);
                    // The result of this no-argument call is dropped, so it runs only for whatever
                    // it does to the device details, before any value is read from them.
                    method.invoke(deviceInfo, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
            {
                int classSeed = MaskSeed.get();
                short classMask = (short) (~20102 & classSeed | ~classSeed & 0x4e86);
                int[] classChars = new int["".length()];
                CodePointReader classReader = new CodePointReader("");
                int classLength = 0;
                while (classReader.hasNext()) {
                    int codePoint = classReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    // (~i & m) | (~m & i) is i ^ m, so each value has the index XORed with the
                    // mask taken away from it.
                    classChars[classLength] = mapper.toChar(mapper.toValue(codePoint) - (~classLength & classMask | ~classMask & classLength));
                    classLength++;
                }
                Class<?> owner = Class.forName(new String(classChars, 0, classLength));
                Class<?>[] types = new Class<?>[0];
                Object[] args = new Object[0];
                int methodSeed = StepSeed.get();
                Method method = owner.getMethod(NameDecoder.decode("", (short) ((methodSeed | 0xffffde94) & (~methodSeed | ~-8556))), types);
                try {
                    method.setAccessible(true);
                    // This is the second call whose result is dropped. It stays between the first
                    // such call and the reads that follow.
                    method.invoke(deviceInfo, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
            String firstText;
            {
                int classSeed = MaskSeed.get();
                Class<?> owner = Class.forName(KeyTableDecoder.restore("", (short) (~23609 & classSeed | ~classSeed & 0x5c39)));
                Class<?>[] types = new Class<?>[0];
                Object[] args = new Object[0];
                int methodSeed = StepSeed.get();
                short methodMask = (short) (~-6676 & methodSeed | ~methodSeed & ~0x1a13);
                int[] methodChars = new int["".length()];
                CodePointReader methodReader = new CodePointReader("");
                int methodLength = 0;
                while (methodReader.hasNext()) {
                    int codePoint = methodReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int value = mapper.toValue(codePoint);
                    // The carry loop doubles the mask, and the next line adds the index. The
                    // AND/OR pair then adds the value, so each output is 2 * mask + index + value.
                    int sum = methodMask;
                    int carry = methodMask;
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    int total = sum + methodLength;
                    methodChars[methodLength] = mapper.toChar((total & value) + (total | value));
                    methodLength = (methodLength & 1) + (methodLength | 1);
                }
                Method method = owner.getMethod(new String(methodChars, 0, methodLength), types);
                Object result;
                try {
                    method.setAccessible(true);
                    result = method.invoke(deviceInfo, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // A non-String result fails at this cast. A null passes through and ends up in the
                // request.
                firstText = (String) result;
            }
            int firstNumber;
            {
                int classSeed = OffsetSeed.get();
                short classMask = (short) ((classSeed | 0x4404) & (~classSeed | ~17412));
                int classStepSeed = OffsetSeed.get();
                short classStep = (short) ((classStepSeed | 0x331f) & (~classStepSeed | ~13087));
                int[] classChars = new int["".length()];
                CodePointReader classReader = new CodePointReader("");
                int classLength = 0;
                while (classReader.hasNext()) {
                    int codePoint = classReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int value = mapper.toValue(codePoint);
                    // The key cycles through KeyTableDecoder.KEYS by index modulo its length, so a
                    // 3-entry table gives keys 0, 1, 2, 0 for indices 0 to 3. An empty table would
                    // make the modulo throw ArithmeticException.
                    short key = KeyTableDecoder.KEYS[classLength % KeyTableDecoder.KEYS.length];
                    int product = classLength * classStep;
                    int total = (product & classMask) + (product | classMask);
                    // total is index * step + mask, through the AND/OR addition identity. It is
                    // then XORed with the cycled key and subtracted from the value.
                    classChars[classLength] = mapper.toChar(value - (~total & key | ~key & total));
                    classLength++;
                }
                Class<?> owner = Class.forName(new String(classChars, 0, classLength));
                Class<?>[] types = new Class<?>[0];
                Object[] args = new Object[0];
                short methodMask = (short) (StepSeed.get() ^ 0xffffa66f);
                int methodSeed = StepSeed.get();
                // The mask argument and the second short come from two StepSeed.get() calls made
                // in source order before the decoder runs.
                Method method = owner.getMethod(NameDecoder.unpack("", methodMask, (short) (~-2367 & methodSeed | ~methodSeed & ~0x93e)), types);
                Object result;
                try {
                    method.setAccessible(true);
                    result = method.invoke(deviceInfo, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // Unboxing to int requires an Integer result. A null would throw
                // NullPointerException at this line, before the request is built.
                firstNumber = (Integer) result;
            }
            String secondText;
            {
                int classSeed = KeySeed.get();
                short classMask = (short) ((classSeed | 0x2e37) & (~classSeed | ~11831));
                short classStep = (short) (KeySeed.get() ^ 0x4aa0);
                int[] classChars = new int["".length()];
                CodePointReader classReader = new CodePointReader("");
                int classLength = 0;
                while (classReader.hasNext()) {
                    int codePoint = classReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    // Subtracts mask + index and then the step. With mask 10, index 2 and step 1,
                    // a value of 50 becomes 37.
                    classChars[classLength] = mapper.toChar(mapper.toValue(codePoint) - (classMask + classLength) - classStep);
                    classLength++;
                }
                Class<?> owner = Class.forName(new String(classChars, 0, classLength));
                Class<?>[] types = new Class<?>[0];
                Object[] args = new Object[0];
                int methodSeed = BaseSeed.get();
                int methodShiftSeed = BaseSeed.get();
                // The two short arguments are evaluated left to right, so the first BaseSeed.get()
                // result feeds the first argument and the second result feeds the second.
                Method method = owner.getMethod(SymbolDecoder.unpack("", (short) ((methodSeed | 0xffffc752) & (~methodSeed | ~-14510)),
                        (short) ((methodShiftSeed | 0xffff8ef2) & (~methodShiftSeed | ~-28942))), types);
                Object result;
                try {
                    method.setAccessible(true);
                    result = method.invoke(deviceInfo, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                secondText = (String) result;
            }
            int secondNumber;
            {
                // Class lookup through a decoder that takes a single seed-XOR-constant mask.
                Class<?> owner = Class.forName(SymbolDecoder.decode("", (short) (SaltSeed.get() ^ 0xffffbcb5)));
                Class<?>[] types = new Class<?>[0];
                Object[] args = new Object[0];
                int methodSeed = SaltSeed.get();
                // Two masks, taken from successive SaltSeed.get() calls, feed the decoder in
                // argument order.
                Method method = owner.getMethod(LabelDecoder.decode("", (short) (~-28209 & methodSeed | ~methodSeed & ~0x6e30),
                        (short) (SaltSeed.get() ^ 0xfffffe64)), types);
                Object result;
                try {
                    method.setAccessible(true);
                    result = method.invoke(deviceInfo, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // The second whole-number value read from the device details. A null would fail
                // while unboxing.
                secondNumber = (Integer) result;
            }
            String thirdText;
            {
                // The mask and the second decoder argument come from two PivotSeed.get() calls,
                // made in this order.
                short classMask = (short) (PivotSeed.get() ^ 0xc8);
                int classSeed = PivotSeed.get();
                Class<?> owner = Class.forName(SymbolDecoder.unmask("", classMask, (short) (~18018 & classSeed | ~classSeed & 0x4662)));
                Class<?>[] types = new Class<?>[0];
                Object[] args = new Object[0];
                int methodSeed = ShiftSeed.get();
                short methodMask = (short) ((methodSeed | 0xfffffa90) & (~methodSeed | ~-1392));
                int[] methodChars = new int["".length()];
                CodePointReader methodReader = new CodePointReader("");
                int methodLength = 0;
                while (methodReader.hasNext()) {
                    int codePoint = methodReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int value = mapper.toValue(codePoint);
                    // The carry loop adds the index to the mask, and the value is added after
                    // that, giving mask + index + value.
                    int sum = methodMask;
                    int carry = methodLength;
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    methodChars[methodLength] = mapper.toChar(sum + value);
                    methodLength = (methodLength & 1) + (methodLength | 1);
                }
                Method method = owner.getMethod(new String(methodChars, 0, methodLength), types);
                Object result;
                try {
                    method.setAccessible(true);
                    result = method.invoke(deviceInfo, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // The third text value read from the device details.
                thirdText = (String) result;
            }
            String fourthText;
            {
                int classSeed = BaseSeed.get();
                int classShiftSeed = BaseSeed.get();
                // A two-mask decoder; both masks come from successive BaseSeed.get() calls, in
                // argument order.
                Class<?> owner = Class.forName(TokenDecoder.decode("", (short) (~-22757 & classSeed | ~classSeed & ~0x58e4),
                        (short) (~-16033 & classShiftSeed | ~classShiftSeed & ~0x3ea0)));
                Class<?>[] types = new Class<?>[0];
                Object[] args = new Object[0];
                int methodSeed = MaskSeed.get();
                short methodMask = (short) ((methodSeed | 0xbfa) & (~methodSeed | ~3066));
                int methodStepSeed = MaskSeed.get();
                short methodStep = (short) ((methodStepSeed | 0x18e3) & (~methodStepSeed | ~6371));
                int[] methodChars = new int["".length()];
                CodePointReader methodReader = new CodePointReader("");
                int methodLength = 0;
                while (methodReader.hasNext()) {
                    int codePoint = methodReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int value = mapper.toValue(codePoint);
                    int total = methodMask + methodLength;
                    // (total & value) + (total | value) is total + value. With total already mask
                    // + index, each point becomes mask + index + value - step.
                    methodChars[methodLength] = mapper.toChar((total & value) + (total | value) - methodStep);
                    int increment = 1;
                    while (increment != 0) {
                        int next = methodLength ^ increment;
                        increment = (methodLength & increment) << 1;
                        methodLength = next;
                    }
                }
                Method method = owner.getMethod(new String(methodChars, 0, methodLength), types);
                Object result;
                try {
                    method.setAccessible(true);
                    result = method.invoke(deviceInfo, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // The fourth text value read from the device details.
                fourthText = (String) result;
            }
            String fifthText;
            {
                int classSeed = OffsetSeed.get();
                // Class lookup through a single-mask decoder.
                Class<?> owner = Class.forName(WordDecoder.decode("", (short) ((classSeed | 0x47d4) & (~classSeed | ~18388))));
                Class<?>[] types = new Class<?>[0];
                Object[] args = new Object[0];
                int methodSeed = PivotSeed.get();
                Method method = owner.getMethod(TextDecoder.decode("", (short) ((methodSeed | 0x3ff8) & (~methodSeed | ~16376))), types);
                Object result;
                try {
                    method.setAccessible(true);
                    result = method.invoke(deviceInfo, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // The fifth and last text value taken from the device details for this request.
                fifthText = (String) result;
            }
            String firstSessionText;
            {
                // Each block that needs the store asks the factory for it again rather than
                // keeping one reference for the whole method. The cast requires the factory's
                // result to be a TokenStore.
                TokenStore store = (TokenStore) ReflectiveSingletonFactory.create(ServiceKeys.SESSION_STORE);
                short classMask = (short) (StepSeed.get() ^ 0xffffe947);
                int[] classChars = new int["".length()];
                CodePointReader classReader = new CodePointReader("");
                int classLength = 0;
                while (classReader.hasNext()) {
                    int codePoint = classReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int value = mapper.toValue(codePoint);
                    // The loop doubles the mask, and the next line adds it again, giving 3 * mask.
                    // The AND/OR pair below adds the index, and the resulting total is subtracted
                    // from the value.
                    int sum = classMask;
                    int carry = classMask;
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    int total = sum + classMask;
                    classChars[classLength] = mapper.toChar(value - ((total & classLength) + (total | classLength)));
                    classLength++;
                }
                Class<?> owner = Class.forName(new String(classChars, 0, classLength));
                Class<?>[] types = new Class<?>[0];
                Object[] args = new Object[0];
                int methodSeed = ShiftSeed.get();
                Method method = owner.getMethod(KeyTableDecoder.reveal("", (short) (~-15720 & methodSeed | ~methodSeed & ~0x3d67)), types);
                Object result;
                try {
                    method.setAccessible(true);
                    // A no-argument method called on the store. Its String result becomes a field
                    // of the request body.
                    result = method.invoke(store, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // This store value goes inside the request body. A second store value is read
                // later and sent next to the encrypted body.
                firstSessionText = (String) result;
            }
            // disableHtmlEscaping keeps characters such as <, >, & and = literal instead of
            // writing them as Unicode escapes. A new Gson instance is built on each call. The
            // argument order must match the TopUpVerifyRequest constructor: the device identifier
            // sits between secondText and secondNumber, and merchantCode and phoneNumber come
            // last.
            String requestJson = new GsonBuilder().disableHtmlEscaping().create()
                    .toJson(new TopUpVerifyRequest(firstText, firstNumber, secondText, phone, secondNumber, thirdText,
                            fourthText, fifthText, firstSessionText, merchantCode, phoneNumber));
            {
                // A new client is built around the store and written to the shared field before
                // the encryption step. The encryption below, and any later call to encryptPayload,
                // use this instance.
                TokenStore store = (TokenStore) ReflectiveSingletonFactory.create(ServiceKeys.SESSION_STORE);
                short classMask = (short) (KeySeed.get() ^ 0x2b04);
                int[] classChars = new int["".length()];
                CodePointReader classReader = new CodePointReader("");
                int classLength = 0;
                while (classReader.hasNext()) {
                    int codePoint = classReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    // (m | i) & (~m | ~i) is m ^ i, so each value has the index XORed with the
                    // mask subtracted from it.
                    classChars[classLength] = mapper.toChar(mapper.toValue(codePoint) - ((classMask | classLength) & (~classMask | ~classLength)));
                    int increment = 1;
                    while (increment != 0) {
                        int next = classLength ^ increment;
                        increment = (classLength & increment) << 1;
                        classLength = next;
                    }
                }
                Class<?> owner = Class.forName(new String(classChars, 0, classLength));
                Class<?>[] types = new Class<?>[1];
                int paramSeed = BaseSeed.get();
                // The constructor's single parameter type, resolved through a one-mask decoder.
                types[0] = Class.forName(NameDecoder.decode("", (short) (~-973 & paramSeed | ~paramSeed & ~0x3cc)));
                Object[] args = {store};
                // getConstructor finds only a public constructor whose parameter types match the
                // one type resolved above. Otherwise it throws NoSuchMethodException.
                Constructor<?> constructor = owner.getConstructor(types);
                Object result;
                try {
                    constructor.setAccessible(true);
                    result = constructor.newInstance(args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // Replaces the previous client unconditionally. An exception thrown before this
                // line leaves the old client in place.
                client = (ApiService) result;
            }
            String encryptedRequest;
            {
                // Read after the assignment above, so the encryption call goes to the client built
                // in this request.
                ApiService apiService = client;
                Class<?> owner = Class.forName(KeyTableDecoder.restore("", (short) (StepSeed.get() ^ 0xffff93d6)));
                Class<?>[] types = new Class<?>[1];
                short paramMask = (short) (MaskSeed.get() ^ 0xf9d);
                int[] paramChars = new int["".length()];
                CodePointReader paramReader = new CodePointReader("");
                int paramLength = 0;
                while (paramReader.hasNext()) {
                    int codePoint = paramReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int value = mapper.toValue(codePoint);
                    // The carry loop doubles the mask, and then the index and the value are added,
                    // giving 2 * mask + index + value.
                    int sum = paramMask;
                    int carry = paramMask;
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    paramChars[paramLength] = mapper.toChar(sum + paramLength + value);
                    int increment = 1;
                    while (increment != 0) {
                        int next = paramLength ^ increment;
                        increment = (paramLength & increment) << 1;
                        paramLength = next;
                    }
                }
                types[0] = Class.forName(new String(paramChars, 0, paramLength));
                // The serialized request is the only argument. The string that comes back is the
                // encrypted body sent below.
                Object[] args = {requestJson};
                short methodMask = (short) (StepSeed.get() ^ 0xffffef4b);
                short methodStep = (short) (StepSeed.get() ^ 0xffffdf3f);
                int[] methodChars = new int["".length()];
                CodePointReader methodReader = new CodePointReader("");
                int methodLength = 0;
                while (methodReader.hasNext()) {
                    int codePoint = methodReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int value = mapper.toValue(codePoint);
                    // The cycled key again. total starts as index * step, and the carry loop adds
                    // the mask to it before the XOR with the key.
                    short key = KeyTableDecoder.KEYS[methodLength % KeyTableDecoder.KEYS.length];
                    int total = methodLength * methodStep;
                    int carry = methodMask;
                    while (carry != 0) {
                        int next = total ^ carry;
                        carry = (total & carry) << 1;
                        total = next;
                    }
                    // Subtracts (index * step + mask) XOR key from the value.
                    methodChars[methodLength] = mapper.toChar(value - (~total & key | ~key & total));
                    methodLength++;
                }
                Method method = owner.getMethod(new String(methodChars, 0, methodLength), types);
                Object result;
                try {
                    method.setAccessible(true);
                    result = method.invoke(apiService, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                encryptedRequest = (String) result;
            }
            // The service reference is captured before the last store read, and the send below
            // goes through this reference.
            BankingApi remoteApi = this.service;
            String secondSessionText;
            {
                TokenStore store = (TokenStore) ReflectiveSingletonFactory.create(ServiceKeys.SESSION_STORE);
                short classMask = (short) (SaltSeed.get() ^ 0xffffe907);
                int classSeed = SaltSeed.get();
                Class<?> owner = Class.forName(NameDecoder.unpack("", classMask,
                        (short) ((classSeed | 0xffffc1ee) & (~classSeed | ~-15890))));
                Class<?>[] types = new Class<?>[0];
                Object[] args = new Object[0];
                int methodSeed = MaskSeed.get();
                short methodMask = (short) ((methodSeed | 0x52a9) & (~methodSeed | ~21161));
                int methodStepSeed = MaskSeed.get();
                short methodStep = (short) (~12817 & methodStepSeed | ~methodStepSeed & 0x3211);
                int[] methodChars = new int["".length()];
                CodePointReader methodReader = new CodePointReader("");
                int methodLength = 0;
                while (methodReader.hasNext()) {
                    int codePoint = methodReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int value = mapper.toValue(codePoint);
                    // The carry loop adds the index to the mask. That sum and then the step are
                    // subtracted from the value.
                    int sum = methodMask;
                    int carry = methodLength;
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    methodChars[methodLength] = mapper.toChar(value - sum - methodStep);
                    methodLength++;
                }
                Method method = owner.getMethod(new String(methodChars, 0, methodLength), types);
                Object result;
                try {
                    method.setAccessible(true);
                    result = method.invoke(store, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // The second store value. It becomes the first argument of the send, ahead of the
                // encrypted body.
                secondSessionText = (String) result;
            }
            {
                int classSeed = ShiftSeed.get();
                short classMask = (short) ((classSeed | 0xffffb3b7) & (~classSeed | ~-19529));
                int classStepSeed = ShiftSeed.get();
                short classStep = (short) ((classStepSeed | 0xffff9cf6) & (~classStepSeed | ~-25354));
                int[] classChars = new int["".length()];
                CodePointReader classReader = new CodePointReader("");
                int classLength = 0;
                while (classReader.hasNext()) {
                    int codePoint = classReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    // Subtracts mask + index, through the AND/OR identity. The carry loop then
                    // adds the step back on.
                    int total = mapper.toValue(codePoint) - ((classMask & classLength) + (classMask | classLength));
                    int extra = classStep;
                    while (extra != 0) {
                        int next = total ^ extra;
                        extra = (total & extra) << 1;
                        total = next;
                    }
                    classChars[classLength] = mapper.toChar(total);
                    classLength = (classLength & 1) + (classLength | 1);
                }
                Class<?> owner = Class.forName(new String(classChars, 0, classLength));
                Class<?>[] types = new Class<?>[2];
                int firstParamSeed = ShiftSeed.get();
                // The first parameter type of the send method, resolved through a single-mask
                // decoder.
                types[0] = Class.forName(SymbolDecoder.decode("",
                        (short) (~-10605 & firstParamSeed | ~firstParamSeed & ~0x296c)));
                short secondParamMask = (short) (SaltSeed.get() ^ 0xffff9a35);
                int secondParamSeed = SaltSeed.get();
                short secondParamStep = (short) ((secondParamSeed | 0xffff943a) & (~secondParamSeed | ~-27590));
                int[] secondParamChars = new int["".length()];
                CodePointReader secondParamReader = new CodePointReader("");
                int secondParamLength = 0;
                while (secondParamReader.hasNext()) {
                    int codePoint = secondParamReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int value = mapper.toValue(codePoint);
                    // Three carry loops in turn add the index, the value and the step to the mask,
                    // so each output is mask + index + value + step.
                    int sum = secondParamMask;
                    int offset = secondParamLength;
                    while (offset != 0) {
                        int next = sum ^ offset;
                        offset = (sum & offset) << 1;
                        sum = next;
                    }
                    while (value != 0) {
                        int next = sum ^ value;
                        value = (sum & value) << 1;
                        sum = next;
                    }
                    int extra = secondParamStep;
                    while (extra != 0) {
                        int next = sum ^ extra;
                        extra = (sum & extra) << 1;
                        sum = next;
                    }
                    secondParamChars[secondParamLength] = mapper.toChar(sum);
                    secondParamLength = (secondParamLength & 1) + (secondParamLength | 1);
                }
                types[1] = Class.forName(new String(secondParamChars, 0, secondParamLength));
                // The argument order must match the two resolved parameter types: the store value
                // first, then the encrypted body.
                Object[] args = {secondSessionText, encryptedRequest};
                int methodSeed = KeySeed.get();
                int methodShiftSeed = KeySeed.get();
                Method method = owner.getMethod(SymbolDecoder.unmask("",
                        (short) (~31431 & methodSeed | ~methodSeed & 0x7ac7),
                        (short) ((methodShiftSeed | 0x5304) & (~methodShiftSeed | ~21252))), types);
                Object result;
                try {
                    method.setAccessible(true);
                    // Calls the send method on the service reference captured earlier. Its return
                    // value is this method's result.
                    result = method.invoke(remoteApi, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // An unchecked cast. Only the raw Observable type is checked at runtime, so a
                // different element type would only surface when a subscriber uses an element.
                return (Observable<String>) result;
            }
        } catch (Throwable thrown) {
            // Exceptions raised inside the reflected calls have already been unwrapped above, so
            // they arrive here as thrown and pass through unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds the transfer request, encrypts it with the given key and sends it.
     */
    public Observable<String> requestTopUpTransfer(String key, TopUpInfoData topUpInfoData, VerifyInfo tradeData) throws Exception {
        // Unlike verification, this method reads no individual device values. It puts the
        // device-details object itself into the request, together with one store value, the
        // caller's top-up data and the trade data, and it encrypts with the caller's key.
        try {
            DeviceInfo deviceInfo;
            {
                int classSeed = OffsetSeed.get();
                short classMask = (short) ((classSeed | 0x3e97) & (~classSeed | ~16023));
                int[] classChars = new int["".length()];
                CodePointReader classReader = new CodePointReader("");
                int classLength = 0;
                while (classReader.hasNext()) {
                    int codePoint = classReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int value = mapper.toValue(codePoint);
                    // The first loop adds the index to the mask, and the second adds the value, so
                    // each output is mask + index + value.
                    int sum = classMask;
                    int offset = classLength;
                    while (offset != 0) {
                        int next = sum ^ offset;
                        offset = (sum & offset) << 1;
                        sum = next;
                    }
                    while (value != 0) {
                        int next = sum ^ value;
                        value = (sum & value) << 1;
                        sum = next;
                    }
                    classChars[classLength] = mapper.toChar(sum);
                    int increment = 1;
                    while (increment != 0) {
                        int next = classLength ^ increment;
                        increment = (classLength & increment) << 1;
                        classLength = next;
                    }
                }
                Class<?> owner = Class.forName(new String(classChars, 0, classLength));
                Class<?>[] types = new Class<?>[0];
                Object[] args = new Object[0];
                short methodMask = (short) (SaltSeed.get() ^ 0xffffaa6e);
                int methodSeed = SaltSeed.get();
                // The first short is computed before the call. The second is computed inline from
                // a later SaltSeed.get(). As elsewhere, the null receiver below requires a static
                // method.
                Method method = owner.getDeclaredMethod(TokenDecoder.decode("", methodMask, (short) ((methodSeed | 0xfffff0a2) & (~methodSeed | ~-3934))),
                        types);
                Object result;
                try {
                    method.setAccessible(true);
                    result = method.invoke(null, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                deviceInfo = (DeviceInfo) result;
            }
            String sessionText;
            {
                // The store instance that this block's reflective call is made on.
                TokenStore store = (TokenStore) ReflectiveSingletonFactory.create(ServiceKeys.SESSION_STORE);
                int classSeed = PivotSeed.get();
                int classShiftSeed = PivotSeed.get();
                Class<?> owner = Class.forName(NameDecoder.unmask("", (short) ((classSeed | 0x5fc1) & (~classSeed | ~24513)),
                        (short) ((classShiftSeed | 0x1657) & (~classShiftSeed | ~5719))));
                Class<?>[] types = new Class<?>[0];
                Object[] args = new Object[0];
                int methodSeed = SaltSeed.get();
                short methodMask = (short) ((methodSeed | 0xffffbdae) & (~methodSeed | ~-16978));
                int[] methodChars = new int["".length()];
                CodePointReader methodReader = new CodePointReader("");
                int methodLength = 0;
                while (methodReader.hasNext()) {
                    int codePoint = methodReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int value = mapper.toValue(codePoint);
                    // doubled is 2 * mask, and the next line adds the mask again, giving 3 * mask.
                    // The index and the value are then added, so mask 1 and index 2 shift a value
                    // by 5.
                    int doubled = methodMask + methodMask;
                    int total = (doubled & methodMask) + (doubled | methodMask);
                    methodChars[methodLength] = mapper.toChar((total & methodLength) + (total | methodLength) + value);
                    methodLength++;
                }
                Method method = owner.getMethod(new String(methodChars, 0, methodLength), types);
                Object result;
                try {
                    method.setAccessible(true);
                    result = method.invoke(store, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // The only store value that goes inside this method's request body.
                sessionText = (String) result;
            }
            // topUpInfoData must not be null. Its four getters are read once here and copied into
            // the request in the order below.
            String merchantCode = topUpInfoData.getMerchantCode();
            String phoneNumber = topUpInfoData.getPhoneNumber();
            String transferOutAccount = topUpInfoData.getTransferOutAccount();
            BigDecimal transferOutAmount = topUpInfoData.getTransferOutAmount();
            // The argument order must match the TopUpTransferRequest constructor: device details,
            // store value, merchant code, phone number, source account, amount, trade data. HTML
            // escaping is off, as in the other request methods.
            String requestJson = new GsonBuilder().disableHtmlEscaping().create()
                    .toJson(new TopUpTransferRequest(deviceInfo, sessionText, merchantCode, phoneNumber, transferOutAccount,
                            transferOutAmount, tradeData));
            {
                // As in verification, the shared client is replaced by a new instance built around
                // the store, before the encryption call.
                TokenStore store = (TokenStore) ReflectiveSingletonFactory.create(ServiceKeys.SESSION_STORE);
                Class<?> owner = Class.forName(TextDecoder.decode("", (short) (BaseSeed.get() ^ 0xffff9fbf)));
                Class<?>[] types = new Class<?>[1];
                int paramSeed = KeySeed.get();
                short paramMask = (short) ((paramSeed | 0xc28) & (~paramSeed | ~3112));
                int[] paramChars = new int["".length()];
                CodePointReader paramReader = new CodePointReader("");
                int paramLength = 0;
                while (paramReader.hasNext()) {
                    int codePoint = paramReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int value = mapper.toValue(codePoint);
                    int doubled = paramMask + paramMask;
                    // Subtracts 3 * mask + index from each value. The doubled mask plus the mask,
                    // through the AND/OR identity, makes the 3 * mask.
                    paramChars[paramLength] = mapper.toChar(value - ((doubled & paramMask) + (doubled | paramMask) + paramLength));
                    paramLength = (paramLength & 1) + (paramLength | 1);
                }
                types[0] = Class.forName(new String(paramChars, 0, paramLength));
                Object[] args = {store};
                Constructor<?> constructor = owner.getConstructor(types);
                Object result;
                try {
                    constructor.setAccessible(true);
                    result = constructor.newInstance(args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // The new client is visible to later calls of encryptPayload and
                // encryptPayloadWithKey as well.
                client = (ApiService) result;
            }
            String encryptedRequest;
            {
                ApiService apiService = client;
                int classSeed = ShiftSeed.get();
                Class<?> owner = Class.forName(KeyTableDecoder.reveal("", (short) (~-8231 & classSeed | ~classSeed & ~0x2026)));
                Class<?>[] types = new Class<?>[2];
                int firstParamSeed = ShiftSeed.get();
                short firstParamMask = (short) (~-10597 & firstParamSeed | ~firstParamSeed & ~0x2964);
                int[] firstParamChars = new int["".length()];
                CodePointReader firstParamReader = new CodePointReader("");
                int firstParamLength = 0;
                while (firstParamReader.hasNext()) {
                    int codePoint = firstParamReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    // Subtracts mask XOR index from each value.
                    firstParamChars[firstParamLength] = mapper.toChar(mapper.toValue(codePoint) - (firstParamMask ^ firstParamLength));
                    firstParamLength++;
                }
                types[0] = Class.forName(new String(firstParamChars, 0, firstParamLength));
                int secondParamSeed = BaseSeed.get();
                short secondParamMask = (short) ((secondParamSeed | 0xffffcee6) & (~secondParamSeed | ~-12570));
                int[] secondParamChars = new int["".length()];
                CodePointReader secondParamReader = new CodePointReader("");
                int secondParamLength = 0;
                while (secondParamReader.hasNext()) {
                    int codePoint = secondParamReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int value = mapper.toValue(codePoint);
                    short tableKey = KeyTableDecoder.KEYS[secondParamLength % KeyTableDecoder.KEYS.length];
                    // The carry loops add the mask to itself and then add the index. That total is
                    // XORed with the cycled key and added to the value.
                    int sum = secondParamMask;
                    int carry = secondParamMask;
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    int offset = secondParamLength;
                    while (offset != 0) {
                        int next = sum ^ offset;
                        offset = (sum & offset) << 1;
                        sum = next;
                    }
                    int mixed = ~sum & tableKey | ~tableKey & sum;
                    secondParamChars[secondParamLength] = mapper.toChar((mixed & value) + (mixed | value));
                    secondParamLength++;
                }
                types[1] = Class.forName(new String(secondParamChars, 0, secondParamLength));
                // The caller's key travels as the second argument, next to the JSON. This method
                // passes it on without checking or changing it.
                Object[] args = {requestJson, key};
                short methodMask = (short) (MaskSeed.get() ^ 0x657e);
                int[] methodChars = new int["".length()];
                CodePointReader methodReader = new CodePointReader("");
                int methodLength = 0;
                while (methodReader.hasNext()) {
                    int codePoint = methodReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int value = mapper.toValue(codePoint);
                    // Two carry loops give 2 * mask + index, and that total is subtracted from
                    // each value.
                    int sum = methodMask;
                    int carry = methodMask;
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    int offset = methodLength;
                    while (offset != 0) {
                        int next = sum ^ offset;
                        offset = (sum & offset) << 1;
                        sum = next;
                    }
                    methodChars[methodLength] = mapper.toChar(value - sum);
                    int increment = 1;
                    while (increment != 0) {
                        int next = methodLength ^ increment;
                        increment = (methodLength & increment) << 1;
                        methodLength = next;
                    }
                }
                Method method = owner.getMethod(new String(methodChars, 0, methodLength), types);
                Object result;
                try {
                    method.setAccessible(true);
                    result = method.invoke(apiService, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // The string returned by the client is sent as the second argument of the send.
                encryptedRequest = (String) result;
            }
            BankingApi remoteApi = this.service;
            String storeText;
            {
                // A second store read in this method, made after encryption. Its result becomes
                // the first argument of the send.
                TokenStore store = (TokenStore) ReflectiveSingletonFactory.create(ServiceKeys.SESSION_STORE);
                Class<?> owner = Class.forName(WordDecoder.restore("", (short) (PivotSeed.get() ^ 0x3d17)));
                Class<?>[] types = new Class<?>[0];
                Object[] args = new Object[0];
                int methodSeed = BaseSeed.get();
                short methodMask = (short) (~-11763 & methodSeed | ~methodSeed & ~0x2df2);
                int methodStepSeed = BaseSeed.get();
                short methodStep = (short) (~-15338 & methodStepSeed | ~methodStepSeed & ~0x3be9);
                int[] methodChars = new int["".length()];
                CodePointReader methodReader = new CodePointReader("");
                int methodLength = 0;
                while (methodReader.hasNext()) {
                    int codePoint = methodReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int value = mapper.toValue(codePoint);
                    short tableKey = KeyTableDecoder.KEYS[methodLength % KeyTableDecoder.KEYS.length];
                    int total = methodLength * methodStep + methodMask;
                    // Subtracts (index * step + mask) XOR the cycled key.
                    methodChars[methodLength] = mapper.toChar(value - (~total & tableKey | ~tableKey & total));
                    methodLength = (methodLength & 1) + (methodLength | 1);
                }
                Method method = owner.getMethod(new String(methodChars, 0, methodLength), types);
                Object result;
                try {
                    method.setAccessible(true);
                    result = method.invoke(store, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                storeText = (String) result;
            }
            {
                short classMask = (short) (KeySeed.get() ^ 0x2586);
                int classSeed = KeySeed.get();
                short classStep = (short) (~28613 & classSeed | ~classSeed & 0x6fc5);
                int[] classChars = new int["".length()];
                CodePointReader classReader = new CodePointReader("");
                int classLength = 0;
                while (classReader.hasNext()) {
                    int codePoint = classReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int value = mapper.toValue(codePoint);
                    short tableKey = KeyTableDecoder.KEYS[classLength % KeyTableDecoder.KEYS.length];
                    // The carry loop doubles the mask, and the AND/OR pair adds index * step. The
                    // total is XORed with the cycled key and added to the value.
                    int sum = classMask;
                    int carry = classMask;
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    int product = classLength * classStep;
                    int total = (sum & product) + (sum | product);
                    classChars[classLength] = mapper.toChar((~total & tableKey | ~tableKey & total) + value);
                    classLength++;
                }
                Class<?> owner = Class.forName(new String(classChars, 0, classLength));
                Class<?>[] types = new Class<?>[2];
                short firstParamMask = (short) (ShiftSeed.get() ^ 0xffffa99d);
                int firstParamSeed = ShiftSeed.get();
                short firstParamStep = (short) (~-10303 & firstParamSeed | ~firstParamSeed & ~0x283e);
                int[] firstParamChars = new int["".length()];
                CodePointReader firstParamReader = new CodePointReader("");
                int firstParamLength = 0;
                while (firstParamReader.hasNext()) {
                    int codePoint = firstParamReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int value = mapper.toValue(codePoint);
                    int sum = firstParamMask;
                    int carry = firstParamLength;
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    // Subtracts mask + index, summed by the carry loop, and then the step.
                    firstParamChars[firstParamLength] = mapper.toChar(value - sum - firstParamStep);
                    firstParamLength = (firstParamLength & 1) + (firstParamLength | 1);
                }
                types[0] = Class.forName(new String(firstParamChars, 0, firstParamLength));
                int secondParamSeed = BaseSeed.get();
                // The two masks come from successive BaseSeed.get() calls, in argument order.
                types[1] = Class.forName(SymbolDecoder.unpack("",
                        (short) ((secondParamSeed | 0xffffcff1) & (~secondParamSeed | ~-12303)), (short) (BaseSeed.get() ^ 0xffffc045)));
                // The store value comes first and the encrypted body second, matching types[0] and
                // types[1].
                Object[] args = {storeText, encryptedRequest};
                short methodMask = (short) (StepSeed.get() ^ 0xffffeb36);
                int[] methodChars = new int["".length()];
                CodePointReader methodReader = new CodePointReader("");
                int methodLength = 0;
                while (methodReader.hasNext()) {
                    int codePoint = methodReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    // (~i & m | ~m & i) is i ^ m, and the value is added on top.
                    methodChars[methodLength] = mapper.toChar((~methodLength & methodMask | ~methodMask & methodLength) + mapper.toValue(codePoint));
                    methodLength = (methodLength & 1) + (methodLength | 1);
                }
                Method method = owner.getMethod(new String(methodChars, 0, methodLength), types);
                Object result;
                try {
                    method.setAccessible(true);
                    result = method.invoke(remoteApi, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // The same unchecked Observable cast as in verification.
                return (Observable<String>) result;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds the confirmation request from the device details, encrypts it and sends it.
     */
    public Observable<String> requestTopUpConfirmation() throws Exception {
        // Values are gathered in the same order the TopUpConfirmRequest constructor takes them, so
        // each variable's position in the constructor call matches when it was read.
        try {
            // These two static calls run first, before any device details are fetched. Whatever
            // they do happens even if a later step fails.
            TaskLeaseRegistry.runExpiredTasks();
            IntegrityChecker.reportIfTampered();
            DeviceInfo deviceInfo;
            {
                int classSeed = SaltSeed.get();
                // The class name comes from a two-mask decoder. Both masks come from
                // SaltSeed.get() calls, evaluated left to right.
                Class<?> owner = Class.forName(LabelDecoder.decode("", (short) ((classSeed | 0xffffd80f) & (~classSeed | ~-10225)),
                        (short) (SaltSeed.get() ^ 0xffffb6ad)));
                Class<?>[] types = new Class<?>[0];
                Object[] args = new Object[0];
                int methodSeed = StepSeed.get();
                int methodShiftSeed = StepSeed.get();
                // Again a declared method invoked with a null receiver, so it must be static.
                Method method = owner.getDeclaredMethod(SymbolDecoder.unmask("", (short) (~-19303 & methodSeed | ~methodSeed & ~0x4b66),
                        (short) (~-18177 & methodShiftSeed | ~methodShiftSeed & ~0x4700)), types);
                Object result;
                try {
                    method.setAccessible(true);
                    result = method.invoke(null, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                deviceInfo = (DeviceInfo) result;
            }
            // The device identifier, placed second in the request after the store value.
            String phone = DeviceIdProvider.getId();
            String firstText;
            {
                int classSeed = ShiftSeed.get();
                Class<?> owner = Class.forName(NameDecoder.restore("", (short) ((classSeed | 0xffffe29d) & (~classSeed | ~-7523))));
                Class<?>[] types = new Class<?>[0];
                Object[] args = new Object[0];
                short methodMask = (short) (KeySeed.get() ^ 0x72b0);
                int methodSeed = KeySeed.get();
                Method method = owner.getMethod(TokenDecoder.decode("", methodMask, (short) (~29792 & methodSeed | ~methodSeed & 0x7460)), types);
                Object result;
                try {
                    method.setAccessible(true);
                    result = method.invoke(deviceInfo, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                firstText = (String) result;
            }
            String secondText;
            {
                short classMask = (short) (StepSeed.get() ^ 0xffffd5b4);
                short classStep = (short) (StepSeed.get() ^ 0xffffc77b);
                int[] classChars = new int["".length()];
                CodePointReader classReader = new CodePointReader("");
                int classLength = 0;
                while (classReader.hasNext()) {
                    int codePoint = classReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int value = mapper.toValue(codePoint);
                    // sum starts at mask + index, and the carry loop adds the value. The step is
                    // subtracted after that.
                    int sum = classMask + classLength;
                    while (value != 0) {
                        int next = sum ^ value;
                        value = (sum & value) << 1;
                        sum = next;
                    }
                    classChars[classLength] = mapper.toChar(sum - classStep);
                    classLength++;
                }
                Class<?> owner = Class.forName(new String(classChars, 0, classLength));
                Class<?>[] types = new Class<?>[0];
                Object[] args = new Object[0];
                int methodSeed = OffsetSeed.get();
                Method method = owner.getMethod(WordDecoder.decode("", (short) (~12724 & methodSeed | ~methodSeed & 0x31b4)), types);
                Object result;
                try {
                    method.setAccessible(true);
                    result = method.invoke(deviceInfo, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                secondText = (String) result;
            }
            String thirdText;
            {
                int classSeed = MaskSeed.get();
                Class<?> owner = Class.forName(TextDecoder.decode("", (short) (~7012 & classSeed | ~classSeed & 0x1b64)));
                Class<?>[] types = new Class<?>[0];
                Object[] args = new Object[0];
                short methodMask = (short) (OffsetSeed.get() ^ 0x36b4);
                int[] methodChars = new int["".length()];
                CodePointReader methodReader = new CodePointReader("");
                int methodLength = 0;
                while (methodReader.hasNext()) {
                    int codePoint = methodReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int value = mapper.toValue(codePoint);
                    // Subtracts 3 * mask + index, the same shape as in the transfer method's
                    // constructor-type loop.
                    int doubled = methodMask + methodMask;
                    methodChars[methodLength] = mapper.toChar(value - ((doubled & methodMask) + (doubled | methodMask) + methodLength));
                    int increment = 1;
                    while (increment != 0) {
                        int next = methodLength ^ increment;
                        increment = (methodLength & increment) << 1;
                        methodLength = next;
                    }
                }
                Method method = owner.getMethod(new String(methodChars, 0, methodLength), types);
                Object result;
                try {
                    method.setAccessible(true);
                    result = method.invoke(deviceInfo, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                thirdText = (String) result;
            }
            int firstNumber;
            {
                Class<?> owner = Class.forName(KeyTableDecoder.reveal("", (short) (ShiftSeed.get() ^ 0xffff88fa)));
                Class<?>[] types = new Class<?>[0];
                Object[] args = new Object[0];
                int methodSeed = BaseSeed.get();
                short methodMask = (short) (~-268 & methodSeed | ~methodSeed & ~0x10b);
                int[] methodChars = new int["".length()];
                CodePointReader methodReader = new CodePointReader("");
                int methodLength = 0;
                while (methodReader.hasNext()) {
                    int codePoint = methodReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    // Subtracts mask XOR index from each value.
                    methodChars[methodLength] = mapper.toChar(mapper.toValue(codePoint) - (methodMask ^ methodLength));
                    methodLength++;
                }
                Method method = owner.getMethod(new String(methodChars, 0, methodLength), types);
                Object result;
                try {
                    method.setAccessible(true);
                    result = method.invoke(deviceInfo, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // Unboxing: a null or non-Integer result fails here.
                firstNumber = (Integer) result;
            }
            String fourthText;
            {
                Class<?> owner = Class.forName(NameDecoder.decode("", (short) (OffsetSeed.get() ^ 0x55e5)));
                Class<?>[] types = new Class<?>[0];
                Object[] args = new Object[0];
                int methodSeed = OffsetSeed.get();
                Method method = owner.getMethod(KeyTableDecoder.restore("", (short) (~5274 & methodSeed | ~methodSeed & 0x149a)), types);
                Object result;
                try {
                    method.setAccessible(true);
                    result = method.invoke(deviceInfo, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                fourthText = (String) result;
            }
            int secondNumber;
            {
                int classSeed = BaseSeed.get();
                short classMask = (short) ((classSeed | 0xffffe813) & (~classSeed | ~-6125));
                int[] classChars = new int["".length()];
                CodePointReader classReader = new CodePointReader("");
                int classLength = 0;
                while (classReader.hasNext()) {
                    int codePoint = classReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int value = mapper.toValue(codePoint);
                    // (m & m) + (m | m) is 2 * m, since both halves equal m. The two loops then
                    // add the index and the value.
                    int sum = (classMask & classMask) + (classMask | classMask);
                    int offset = classLength;
                    while (offset != 0) {
                        int next = sum ^ offset;
                        offset = (sum & offset) << 1;
                        sum = next;
                    }
                    while (value != 0) {
                        int next = sum ^ value;
                        value = (sum & value) << 1;
                        sum = next;
                    }
                    classChars[classLength] = mapper.toChar(sum);
                    classLength++;
                }
                Class<?> owner = Class.forName(new String(classChars, 0, classLength));
                Class<?>[] types = new Class<?>[0];
                Object[] args = new Object[0];
                int methodSeed = BaseSeed.get();
                int methodShiftSeed = BaseSeed.get();
                Method method = owner.getMethod(PhraseDecoder.decode("", (short) (~-18738 & methodSeed | ~methodSeed & ~0x4931),
                        (short) ((methodShiftSeed | 0xffff8302) & (~methodShiftSeed | ~-31998))), types);
                Object result;
                try {
                    method.setAccessible(true);
                    result = method.invoke(deviceInfo, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                secondNumber = (Integer) result;
            }
            String fifthText;
            {
                // Both masks are computed inline from successive BaseSeed.get() calls, left to
                // right.
                Class<?> owner = Class.forName(NameDecoder.unpack("", (short) (BaseSeed.get() ^ 0xffffee25), (short) (BaseSeed.get() ^ 0xffffec5a)));
                Class<?>[] types = new Class<?>[0];
                Object[] args = new Object[0];
                int methodSeed = SaltSeed.get();
                int methodShiftSeed = SaltSeed.get();
                // Two SaltSeed-derived masks for a separate decoder, in argument order.
                Method method = owner.getMethod(GlyphDecoder.decode("", (short) ((methodSeed | 0xffff93c2) & (~methodSeed | ~-27710)),
                        (short) (~-7156 & methodShiftSeed | ~methodShiftSeed & ~0x1bf3)), types);
                Object result;
                try {
                    method.setAccessible(true);
                    result = method.invoke(deviceInfo, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                fifthText = (String) result;
            }
            String sixthText;
            {
                short classMask = (short) (StepSeed.get() ^ 0xffffb8b4);
                int classSeed = StepSeed.get();
                Class<?> owner = Class.forName(SymbolDecoder.unpack("", classMask, (short) ((classSeed | 0xffff81b1) & (~classSeed | ~-32335))));
                Class<?>[] types = new Class<?>[0];
                Object[] args = new Object[0];
                int methodSeed = BaseSeed.get();
                short methodMask = (short) (~-31792 & methodSeed | ~methodSeed & ~0x7c2f);
                int[] methodChars = new int["".length()];
                CodePointReader methodReader = new CodePointReader("");
                int methodLength = 0;
                while (methodReader.hasNext()) {
                    int codePoint = methodReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    // (m | i) & (~m | ~i) is m ^ i, and the value is added on top.
                    methodChars[methodLength] = mapper.toChar(((methodMask | methodLength) & (~methodMask | ~methodLength)) + mapper.toValue(codePoint));
                    methodLength = (methodLength & 1) + (methodLength | 1);
                }
                Method method = owner.getMethod(new String(methodChars, 0, methodLength), types);
                Object result;
                try {
                    method.setAccessible(true);
                    result = method.invoke(deviceInfo, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                sixthText = (String) result;
            }
            String seventhText;
            {
                int classSeed = OffsetSeed.get();
                short classMask = (short) (~18962 & classSeed | ~classSeed & 0x4a12);
                int classStepSeed = OffsetSeed.get();
                short classStep = (short) ((classStepSeed | 0x60fe) & (~classStepSeed | ~24830));
                int[] classChars = new int["".length()];
                CodePointReader classReader = new CodePointReader("");
                int classLength = 0;
                while (classReader.hasNext()) {
                    int codePoint = classReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int value = mapper.toValue(codePoint);
                    // base is mask + index. The value is added to it, and then the step, each
                    // through the AND/OR identity.
                    int base = classMask + classLength;
                    int total = (base & value) + (base | value);
                    classChars[classLength] = mapper.toChar((total & classStep) + (total | classStep));
                    int increment = 1;
                    while (increment != 0) {
                        int next = classLength ^ increment;
                        increment = (classLength & increment) << 1;
                        classLength = next;
                    }
                }
                Class<?> owner = Class.forName(new String(classChars, 0, classLength));
                Class<?>[] types = new Class<?>[0];
                Object[] args = new Object[0];
                short methodMask = (short) (OffsetSeed.get() ^ 0x13e);
                int methodSeed = OffsetSeed.get();
                Method method = owner.getMethod(SymbolDecoder.unmask("", methodMask, (short) ((methodSeed | 0x46e8) & (~methodSeed | ~18152))),
                        types);
                Object result;
                try {
                    method.setAccessible(true);
                    result = method.invoke(deviceInfo, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // The last value taken from the device details for this request.
                seventhText = (String) result;
            }
            String sessionText;
            {
                TokenStore store = (TokenStore) ReflectiveSingletonFactory.create(ServiceKeys.SESSION_STORE);
                int classSeed = SaltSeed.get();
                short classMask = (short) ((classSeed | 0xffffc3a0) & (~classSeed | ~-15456));
                int[] classChars = new int["".length()];
                CodePointReader classReader = new CodePointReader("");
                int classLength = 0;
                while (classReader.hasNext()) {
                    int codePoint = classReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int value = mapper.toValue(codePoint);
                    // The carry loop adds the index to the mask, and the value is then added.
                    int sum = classMask;
                    int carry = classLength;
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    classChars[classLength] = mapper.toChar(sum + value);
                    classLength = (classLength & 1) + (classLength | 1);
                }
                Class<?> owner = Class.forName(new String(classChars, 0, classLength));
                Class<?>[] types = new Class<?>[0];
                Object[] args = new Object[0];
                int methodSeed = PivotSeed.get();
                short methodMask = (short) (~1944 & methodSeed | ~methodSeed & 0x798);
                int methodStepSeed = PivotSeed.get();
                short methodStep = (short) (~31367 & methodStepSeed | ~methodStepSeed & 0x7a87);
                int[] methodChars = new int["".length()];
                CodePointReader methodReader = new CodePointReader("");
                int methodLength = 0;
                while (methodReader.hasNext()) {
                    int codePoint = methodReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int value = mapper.toValue(codePoint);
                    int product = methodLength * methodStep;
                    // Subtracts (index * step) XOR mask from each value.
                    methodChars[methodLength] = mapper.toChar(value - ((product | methodMask) & (~product | ~methodMask)));
                    methodLength++;
                }
                Method method = owner.getMethod(new String(methodChars, 0, methodLength), types);
                Object result;
                try {
                    method.setAccessible(true);
                    result = method.invoke(store, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // Only one store value is read in this method, and it is used twice: as the first
                // field of the request body and as the first argument of the send.
                sessionText = (String) result;
            }
            // excludeFieldsWithoutExposeAnnotation makes Gson write only fields marked @Expose, so
            // any TopUpConfirmRequest field without that annotation is left out of the JSON. HTML
            // escaping is off, as in the other methods.
            String requestJson = new GsonBuilder().disableHtmlEscaping().excludeFieldsWithoutExposeAnnotation().create()
                    .toJson(new TopUpConfirmRequest(sessionText, phone, firstText, secondText, thirdText, firstNumber,
                            fourthText, secondNumber, fifthText, sixthText, seventhText));
            {
                TokenStore store = (TokenStore) ReflectiveSingletonFactory.create(ServiceKeys.SESSION_STORE);
                int classSeed = ShiftSeed.get();
                short classMask = (short) ((classSeed | 0xffffdefd) & (~classSeed | ~-8451));
                int classStepSeed = ShiftSeed.get();
                short classStep = (short) ((classStepSeed | 0xfffff44b) & (~classStepSeed | ~-2997));
                int[] classChars = new int["".length()];
                CodePointReader classReader = new CodePointReader("");
                int classLength = 0;
                while (classReader.hasNext()) {
                    int codePoint = classReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    // (m & i) + (m | i) is m + i. The value is added and the step subtracted, so
                    // mask 2, index 1 and step 1 shift a value by 2.
                    classChars[classLength] = mapper.toChar((classMask & classLength) + (classMask | classLength) + mapper.toValue(codePoint) - classStep);
                    int increment = 1;
                    while (increment != 0) {
                        int next = classLength ^ increment;
                        increment = (classLength & increment) << 1;
                        classLength = next;
                    }
                }
                Class<?> owner = Class.forName(new String(classChars, 0, classLength));
                Class<?>[] types = new Class<?>[1];
                int paramSeed = BaseSeed.get();
                types[0] = Class.forName(WordDecoder.decode("", (short) (~-23033 & paramSeed | ~paramSeed & ~0x59f8)));
                Object[] args = {store};
                Constructor<?> constructor = owner.getConstructor(types);
                Object result;
                try {
                    constructor.setAccessible(true);
                    result = constructor.newInstance(args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // The shared client is replaced before the extra call and the encryption that
                // follow.
                client = (ApiService) result;
            }
            {
                // Runs after the new client is stored and before encryption. This object is the
                // receiver, so unless the method is static, this must be an instance of owner, or
                // invoke throws IllegalArgumentException. Any result is discarded.
                int classSeed = PivotSeed.get();
                Class<?> owner = Class.forName(TextDecoder.decode("", (short) ((classSeed | 0xa4d) & (~classSeed | ~2637))));
                Class<?>[] types = new Class<?>[0];
                Object[] args = new Object[0];
                int methodSeed = KeySeed.get();
                Method method = owner.getDeclaredMethod(KeyTableDecoder.decode("", (short) (~25092 & methodSeed | ~methodSeed & 0x6204)), types);
                try {
                    method.setAccessible(true);
                    method.invoke(this, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
            String encryptedRequest;
            {
                ApiService apiService = client;
                // Seed XOR constant, cut to 16 bits.
                short classMask = (short) (StepSeed.get() ^ 0xffffea88);
                int[] classChars = new int["".length()];
                CodePointReader classReader = new CodePointReader("");
                int classLength = 0;
                while (classReader.hasNext()) {
                    int codePoint = classReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    // Subtracts mask + index, through the AND/OR identity.
                    classChars[classLength] = mapper.toChar(mapper.toValue(codePoint) - ((classMask & classLength) + (classMask | classLength)));
                    classLength++;
                }
                Class<?> owner = Class.forName(new String(classChars, 0, classLength));
                // The encryption method's single parameter type, resolved inline through a
                // one-mask decoder.
                Class<?>[] types = {Class.forName(WordDecoder.reveal("", (short) (StepSeed.get() ^ 0xffffc796)))};
                Object[] args = {requestJson};
                int methodSeed = PivotSeed.get();
                Method method = owner.getMethod(NameDecoder.decode("", (short) ((methodSeed | 0x1cd7) & (~methodSeed | ~7383))), types);
                Object result;
                try {
                    method.setAccessible(true);
                    result = method.invoke(apiService, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                encryptedRequest = (String) result;
            }
            BankingApi remoteApi = this.service;
            {
                int classSeed = BaseSeed.get();
                short classMask = (short) (~-5615 & classSeed | ~classSeed & ~0x15ee);
                int[] classChars = new int["".length()];
                CodePointReader classReader = new CodePointReader("");
                int classLength = 0;
                while (classReader.hasNext()) {
                    int codePoint = classReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int value = mapper.toValue(codePoint);
                    // sum starts at 2 * mask, the loop adds the index, and the total is subtracted
                    // from the value.
                    int sum = classMask + classMask;
                    int offset = classLength;
                    while (offset != 0) {
                        int next = sum ^ offset;
                        offset = (sum & offset) << 1;
                        sum = next;
                    }
                    classChars[classLength] = mapper.toChar(value - sum);
                    classLength++;
                }
                Class<?> owner = Class.forName(new String(classChars, 0, classLength));
                Class<?>[] types = new Class<?>[2];
                int firstParamSeed = StepSeed.get();
                // The send method's first parameter type, from a StepSeed-derived mask.
                types[0] = Class.forName(WordDecoder.restore("",
                        (short) ((firstParamSeed | 0xffffc067) & (~firstParamSeed | ~-16281))));
                int secondParamSeed = KeySeed.get();
                short secondParamMask = (short) ((secondParamSeed | 0x503b) & (~secondParamSeed | ~20539));
                int secondParamStepSeed = KeySeed.get();
                short secondParamStep = (short) (~18767 & secondParamStepSeed | ~secondParamStepSeed & 0x494f);
                int[] secondParamChars = new int["".length()];
                CodePointReader secondParamReader = new CodePointReader("");
                int secondParamLength = 0;
                while (secondParamReader.hasNext()) {
                    int codePoint = secondParamReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int value = mapper.toValue(codePoint);
                    short tableKey = KeyTableDecoder.KEYS[secondParamLength % KeyTableDecoder.KEYS.length];
                    int product = secondParamLength * secondParamStep;
                    // total is index * step + mask. (k | t) & (~k | ~t) XORs it with the cycled
                    // key before the subtraction.
                    int total = (product & secondParamMask) + (product | secondParamMask);
                    secondParamChars[secondParamLength] = mapper.toChar(value - ((tableKey | total) & (~tableKey | ~total)));
                    int increment = 1;
                    while (increment != 0) {
                        int next = secondParamLength ^ increment;
                        increment = (secondParamLength & increment) << 1;
                        secondParamLength = next;
                    }
                }
                types[1] = Class.forName(new String(secondParamChars, 0, secondParamLength));
                // The store value comes first, then the encrypted body.
                Object[] args = {sessionText, encryptedRequest};
                short methodMask = (short) (OffsetSeed.get() ^ 0x133);
                short methodStep = (short) (OffsetSeed.get() ^ 0x5e0c);
                int[] methodChars = new int["".length()];
                CodePointReader methodReader = new CodePointReader("");
                int methodLength = 0;
                while (methodReader.hasNext()) {
                    int codePoint = methodReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int value = mapper.toValue(codePoint);
                    short tableKey = KeyTableDecoder.KEYS[methodLength % KeyTableDecoder.KEYS.length];
                    // 2 * mask from the carry loop plus index * step, XORed with the cycled key,
                    // then added to the value.
                    int sum = methodMask;
                    int carry = methodMask;
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    int total = sum + methodLength * methodStep;
                    int mixed = ~total & tableKey | ~tableKey & total;
                    methodChars[methodLength] = mapper.toChar((mixed & value) + (mixed | value));
                    int increment = 1;
                    while (increment != 0) {
                        int next = methodLength ^ increment;
                        increment = (methodLength & increment) << 1;
                        methodLength = next;
                    }
                }
                Method method = owner.getMethod(new String(methodChars, 0, methodLength), types);
                Object result;
                try {
                    method.setAccessible(true);
                    result = method.invoke(remoteApi, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // Unchecked Observable cast, as in the other request methods.
                return (Observable<String>) result;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Passes the plain text and key to the current client and returns its JSON result.
     */
    public JsonObject encryptPayloadWithKey(String plain, String key) throws Exception {
        // Like encryptPayload, this reads the current client without building one. It uses the
        // instance left by the most recent request method.
        try {
            ApiService apiService = client;
            short classMask = (short) (BaseSeed.get() ^ 0xffffb8e2);
            int classSeed = BaseSeed.get();
            short classStep = (short) ((classSeed | 0xffffdc2a) & (~classSeed | ~-9174));
            int[] classChars = new int["".length()];
            CodePointReader classReader = new CodePointReader("");
            int classLength = 0;
            while (classReader.hasNext()) {
                int codePoint = classReader.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                int value = mapper.toValue(codePoint);
                // The carry loop adds the index to the mask. That sum and then the step are
                // subtracted from the value.
                int sum = classMask;
                int carry = classLength;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                classChars[classLength] = mapper.toChar(value - sum - classStep);
                int increment = 1;
                while (increment != 0) {
                    int next = classLength ^ increment;
                    increment = (classLength & increment) << 1;
                    classLength = next;
                }
            }
            Class<?> cls = Class.forName(new String(classChars, 0, classLength));
            Class<?>[] types = new Class<?>[2];
            short paramMask = (short) (BaseSeed.get() ^ 0xffffadd8);
            int paramSeed = BaseSeed.get();
            short paramStep = (short) ((paramSeed | 0xffff962d) & (~paramSeed | ~-27091));
            int[] paramChars = new int["".length()];
            CodePointReader paramReader = new CodePointReader("");
            int paramLength = 0;
            while (paramReader.hasNext()) {
                int codePoint = paramReader.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                int value = mapper.toValue(codePoint);
                int sum = paramMask;
                int carry = paramLength;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                // value minus (mask + index). The AND/OR pair on the next line adds the step back.
                int difference = value - sum;
                paramChars[paramLength] = mapper.toChar((difference & paramStep) + (difference | paramStep));
                int increment = 1;
                while (increment != 0) {
                    int next = paramLength ^ increment;
                    increment = (paramLength & increment) << 1;
                    paramLength = next;
                }
            }
            types[0] = Class.forName(new String(paramChars, 0, paramLength));
            // The second parameter type, through a single-mask decoder with an OffsetSeed-derived
            // mask.
            types[1] = Class.forName(SymbolDecoder.decode("",
                    (short) (OffsetSeed.get() ^ 0x6345)));
            // The argument order must match types: the plain text first, then the key.
            Object[] args = {plain, key};
            int methodSeed = BaseSeed.get();
            Method method = cls.getMethod(LabelDecoder.decode("", (short) ((methodSeed | 0xffff89c9) & (~methodSeed | ~-30263)),
                    (short) (BaseSeed.get() ^ 0xffffdc7e)), types);
            Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(apiService, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Non-JsonObject results fail at this cast. A null is returned as is.
            return (JsonObject) result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Calls a static no-argument method on a class found at runtime and returns nothing. Failures
     * propagate the same way as everywhere else in this class.
     */
    private void initSdk() {
        try {
            int classSeed = MaskSeed.get();
            int classShiftSeed = MaskSeed.get();
            // Both decoder masks come from successive MaskSeed.get() calls, in argument order.
            Class<?> cls = Class.forName(TokenDecoder.decode("", (short) ((classSeed | 0x27ea) & (~classSeed | ~10218)),
                    (short) (~28827 & classShiftSeed | ~classShiftSeed & 0x709b)));
            Class<?>[] types = new Class<?>[0];
            Object[] args = new Object[0];
            short methodMask = (short) (OffsetSeed.get() ^ 0x2c16);
            short methodStep = (short) (OffsetSeed.get() ^ 0x28fa);
            int[] methodChars = new int["".length()];
            CodePointReader methodReader = new CodePointReader("");
            int methodLength = 0;
            while (methodReader.hasNext()) {
                int codePoint = methodReader.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                int value = mapper.toValue(codePoint);
                // total is mask + index. The value is added and the step subtracted, so mask 3,
                // index 1 and step 2 shift a value by 2.
                int total = (methodMask & methodLength) + (methodMask | methodLength);
                methodChars[methodLength] = mapper.toChar((total & value) + (total | value) - methodStep);
                methodLength++;
            }
            // getDeclaredMethod can find a non-public method, but only one declared directly by
            // this class.
            Method method = cls.getDeclaredMethod(new String(methodChars, 0, methodLength), types);
            try {
                method.setAccessible(true);
                // The null receiver requires the resolved method to be static.
                method.invoke(null, args);
                return;
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call sites, and the cast is erased at runtime,
        // so the original throwable, checked or not, is thrown unchanged. The RuntimeException
        // return type lets callers write throw sneakyThrow(...) and meet the compiler's rule that
        // every path must return or throw.
        throw (T) thrown;
    }
}
