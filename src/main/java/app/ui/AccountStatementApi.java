/*
 * Fetches account statement data and account details by locating the classes, methods and
 * constructors it uses at run time, from decoded names, and calling them through reflection.
 * fetchItems and fetchItemsByKey take the same path. A static factory creates a response object,
 * and nine values are read from it through no-argument getters. A token is read from a token
 * store, and those values plus the device id go into a payload object that Gson turns into JSON. A
 * service instance is then built around a second store and put into the inherited client field; it
 * encodes the JSON and is finally called with a store key and the encoded text to produce the
 * returned Observable. fetchDetails hands its argument to whichever client is current, so its
 * target depends on whether one of the other two methods has already replaced it.
 */
package app.ui;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.core.Observable;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kh.com.ucb.ebank.mobilebanking.balance.data.GetAllAccountStatementRequest;

/**
 * The client field is not declared here, so it comes from the superclass chain; it is mutable and
 * shared by all three methods. Two of them assign it a newly built service, and every call made
 * afterwards uses that instance.
 */
public class AccountStatementApi extends BaseApi implements RemoteApi2 {

    /**
     * Java requires the super call to come first, so BaseApi receives the helper before the
     * conditional logging runs; that logging only calls static helpers.
     */
    public AccountStatementApi(ApiHelper apiHelper) {
        super(apiHelper);
        if (CommonUtils.isWithinLimit(RuntimeCounters.count)) {
            FloatUtils.logFloat(0.01F);
        }
    }

    /**
     * Looks up a public method by a decoded class name, a decoded parameter type and a decoded
     * method name, and calls it on the current client with plain as its only argument. The result
     * is cast to JsonObject. A null result is returned as null; a result of any other type fails
     * the cast with ClassCastException, which leaves through rethrow like every other failure in
     * this method.
     */
    @Override
    public JsonObject fetchDetails(String plain) throws Exception {
        try {
            // Copied into a local before any lookup, so the call below goes to the instance that
            // was current when this method began, even if client is reassigned later.
            ApiService processor = client;
            if (CommonUtils.isWithinLimit(SharedValues.sharedCount) && ResourceUtils.isEnabled(0)) {
                RandomSource.refreshState(1);
                RandomSource.refreshState(1);
                String compared = CompareText.value;
                short compareKey = (short) (SeedGenerator.getSeedInt() ^ 0x4bcd);
                int compareSeed = SeedGenerator.getSeedInt();
                RandomSource.refreshState(compared.compareTo(ZipUtil.decodeString("", compareKey,
                        (short) ((compareSeed | 0x1487) & (~compareSeed | ~5255)))));
            }
            // classBase is the seed XOR 0x3434, since 13364 is 0x3434 and (a|b)&(~a|~b) is a^b;
            // classStride is the next KeySeed value XOR 0x441c. Swapping the two nextInt calls
            // would give each seed the other's role and change the decoded name.
            int classSeed = KeySeed.nextInt();
            short classBase = (short) ((classSeed | 0x3434) & (~classSeed | ~13364));
            short classStride = (short) (KeySeed.nextInt() ^ 0x441c);
            // The processor class name is decoded code point by code point.
            int[] classCodes = new int["".length()];
            // The buffer is sized by the source's char count. The loop writes one entry for each
            // value the reader yields, and only the first classPos entries become the class name.
            CodePointReader classReader = new CodePointReader("");
            int classPos = 0;
            while (classReader.hasNext()) {
                int codePoint = classReader.nextCodePoint();
                CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                int shifted = strategy.computeShift(codePoint);
                // Each code point becomes transform(shifted + (pos*stride XOR base)), so the key
                // term changes with position. For example, with stride 5 and base 1 the term is 1
                // at position 0 and 10 XOR 1 = 11 at position 2.
                int mixed = classPos * classStride;
                classCodes[classPos] = strategy.transform(((mixed | classBase) & (~mixed | ~classBase)) + shifted);
                // Adds 1 to classPos without a plus sign: XOR forms the sum bits and the AND
                // shifted left carries. The loop stops once the carry is zero; 3 goes to 2 with
                // carry 2, then to 0 with carry 4, then to 4.
                int carry = 1;
                while (carry != 0) {
                    int sum = classPos ^ carry;
                    carry = (classPos & carry) << 1;
                    classPos = sum;
                }
            }
            // Class.forName loads and initializes the named class the first time it is used, and
            // throws ClassNotFoundException if nothing matches; that exception reaches the caller
            // unchanged through rethrow.
            Class<?> owner = Class.forName(new String(classCodes, 0, classPos));
            // A single parameter slot is used, and getMethod needs the exact declared parameter
            // type; it does not widen to a supertype, so a decoded type that differs by even one
            // class gives NoSuchMethodException.
            Class[] params = new Class[1];
            int paramSeed = MaskSource.nextInt();
            params[0] = Class.forName(WinterUtils.decodeWithKey("", (short) (~30595 & paramSeed | ~paramSeed & 0x7783)));
            // Method.invoke spreads the array as the argument list, so plain becomes the single
            // argument; a null plain is passed on as a null argument and does not fail here.
            Object[] args = {plain};
            int nameSeed = ShiftSource.nextInt();
            int nameMask = ShiftSource.nextInt();
            // getMethod finds only public methods, including inherited ones, that match both the
            // decoded name and the parameter array built above.
            Method method = owner.getMethod(CommonUtils.decodeText("", (short) ((nameSeed | 0xffffcc3f) & (~nameSeed | ~-13249)),
                    (short) ((nameMask | 0xffffa9a1) & (~nameMask | ~-22111))), params);
            Object result;
            try {
                // setAccessible sits inside the inner try, but anything it throws is not an
                // InvocationTargetException, so it goes straight to the outer catch without being
                // unwrapped.
                method.setAccessible(true);
                result = method.invoke(processor, args);
            } catch (InvocationTargetException e) {
                // Invoke wraps whatever the target method throws; throwing the cause gives the
                // caller the service's own exception instead of the reflection wrapper.
                throw e.getCause();
            }
            return (JsonObject) result;
        } catch (Throwable thrown) {
            // Catching Throwable sends Errors, checked exceptions and reflection failures alike
            // through rethrow, which throws the same object back unchanged.
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a summary request and returns the Observable from the final service call. The request
     * is built from a factory-made response, a stored token and the device id; it is serialized
     * with Gson and encoded by a freshly constructed service. As a side effect, client points at
     * the new service afterwards. The method also rewrites shared static values that
     * fetchItemsByKey reads later: LengthText.value, HashedText.value, GlobalState.counter and
     * GlobalState.label. If any step before the constructor call fails, client keeps its previous
     * value.
     */
    @Override
    public Observable<String> fetchItems() throws Exception {
        try {
            if (GlobalState.label != null) {
                Counter.count = PrimaryText.value.hashCode();
            }
            int classSeed = OffsetSource.nextInt();
            // ~-791 equals 790, which is 0x316, so the expression keeps the bits where the seed
            // and 0x316 agree; that is the complement of seed XOR 0x316.
            short classKey = (short) (~-791 & classSeed | ~classSeed & ~0x316);
            int[] classCodes = new int["".length()];
            CodePointReader classReader = new CodePointReader("");
            int classPos = 0;
            while (classReader.hasNext()) {
                int codePoint = classReader.nextCodePoint();
                CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                int shifted = strategy.computeShift(codePoint);
                // The two carry loops each add classKey once more, so acc ends at three times the
                // key. With key 7 that is 21, and position 2 stores transform(shifted - (21 + 2)).
                int acc = classKey;
                int addend = classKey;
                while (addend != 0) {
                    int sum = acc ^ addend;
                    addend = (acc & addend) << 1;
                    acc = sum;
                }
                int extra = classKey;
                while (extra != 0) {
                    int sum = acc ^ extra;
                    extra = (acc & extra) << 1;
                    acc = sum;
                }
                classCodes[classPos] = strategy.transform(shifted - (acc + classPos));
                // Since (a&b)+(a|b) equals a+b, (p&1)+(p|1) is p+1. For example, 4 gives 0+5 = 5
                // and 5 gives 1+5 = 6.
                classPos = (classPos & 1) + (classPos | 1);
            }
            Class<?> owner = Class.forName(new String(classCodes, 0, classPos));
            Class[] params = new Class[0];
            Object[] args = new Object[0];
            int nameSeed = MaskSource.nextInt();
            // getDeclaredMethod searches only methods declared by that class, whatever their
            // access, and skips inherited ones. The empty parameter array means the factory takes
            // no arguments.
            Method factory = owner.getDeclaredMethod(StringDecoder.decryptFirst("", (short) (~3118 & nameSeed | ~nameSeed & 0xc2e)), params);
            Object created;
            try {
                factory.setAccessible(true);
                // A null target works only for a static method; if the decoded name matched an
                // instance method, invoke would throw NullPointerException.
                created = factory.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The factory's result must be an ApiResponse or a subtype. Every getter below reads
            // from this one object, so all nine values come from the same response.
            ApiResponse response = (ApiResponse) created;
            int total = GlobalCounter.counter;
            int countPart = Counter.count;
            while (countPart != 0) {
                int sum = total ^ countPart;
                countPart = (total & countPart) << 1;
                total = sum;
            }
            // total is GlobalCounter.counter plus Counter.count, formed by the carry loop.
            // GlobalState.counter then becomes total - (2*LoopLimit.value -
            // CounterHolder.requestCount); with 5, 3, 4 and 1 that is 8 - (8 - 1) = 1. The switch
            // further down and the probe step both read or overwrite that counter.
            float scaled = (float) (SequenceCounter.count * total) + total;
            ScaleCounter.count = LoopLimit.value;
            GlobalState.counter = total - (ScaleCounter.count * 2 - CounterHolder.requestCount);
            // Read once here and placed into the payload as its second value, right after the
            // stored token.
            String deviceId = DeviceIdProvider.getDeviceId();
            int index = 0;
            String labelText = TextDecoder.decodeLabel("", (short) (SaltSource.nextInt() ^ 0xffffd632));
            // Each pass sets GlobalState.label to labelText, clears SharedValues.sharedCount and
            // GlobalState2.scale, and advances index by GlobalCounter.counter. The loop leaves as
            // soon as index differs from labelText's length, so GlobalState.label stays set to
            // labelText.
            while (TextCodec.isPresent(CompareText.value)) {
                GlobalState.label = labelText;
                SharedValues.sharedCount = 0;
                GlobalState2.scale = 0.0F;
                int step = GlobalCounter.counter;
                while (step != 0) {
                    int sum = index ^ step;
                    step = (index & step) << 1;
                    index = sum;
                }
                if (index != labelText.length()) {
                    FloatUtils.storeValue(index);
                    break;
                }
            }
            int classSeed1 = RandomSource2.nextInt();
            short classKey1 = (short) ((classSeed1 | 0xffffa4aa) & (~classSeed1 | ~-23382));
            int[] classCodes1 = new int["".length()];
            CodePointReader classReader1 = new CodePointReader("");
            int classPos1 = 0;
            while (classReader1.hasNext()) {
                int codePoint = classReader1.nextCodePoint();
                CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                int shifted = strategy.computeShift(codePoint);
                // The key table is cycled with pos modulo its length, so index 0 of the table is
                // used again after every table-length entries. An empty table would make the
                // modulo throw ArithmeticException.
                short keyPart = StringDecoder.keyTable[classPos1 % StringDecoder.keyTable.length];
                // (k&k)+(k|k) is k+k, and the carry loop adds pos, so acc is 2*key + pos. With key
                // 3 at position 2, acc is 8 and the output is transform((keyPart XOR 8) +
                // shifted).
                int acc = (classKey1 & classKey1) + (classKey1 | classKey1);
                int addend = classPos1;
                while (addend != 0) {
                    int sum = acc ^ addend;
                    addend = (acc & addend) << 1;
                    acc = sum;
                }
                classCodes1[classPos1] = strategy.transform(((keyPart | acc) & (~keyPart | ~acc)) + shifted);
                classPos1++;
            }
            // The class decoded here only supplies the getter's lookup type; the getter is called
            // on the response object, so that object must be an instance of this class.
            Class<?> owner1 = Class.forName(new String(classCodes1, 0, classPos1));
            Class[] params1 = new Class[0];
            Object[] args1 = new Object[0];
            int methodSeed1 = SaltSource.nextInt();
            short methodKey1 = (short) (~-30596 & methodSeed1 | ~methodSeed1 & ~0x7783);
            int[] methodCodes1 = new int["".length()];
            CodePointReader methodReader1 = new CodePointReader("");
            int methodPos1 = 0;
            while (methodReader1.hasNext()) {
                int codePoint = methodReader1.nextCodePoint();
                CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                int shifted = strategy.computeShift(codePoint);
                int doubled = methodKey1 + methodKey1;
                methodCodes1[methodPos1] = strategy.transform(shifted - ((doubled & methodPos1) + (doubled | methodPos1)));
                int carry = 1;
                while (carry != 0) {
                    int sum = methodPos1 ^ carry;
                    carry = (methodPos1 & carry) << 1;
                    methodPos1 = sum;
                }
            }
            Method getter1 = owner1.getMethod(new String(methodCodes1, 0, methodPos1), params1);
            Object raw1;
            try {
                getter1.setAccessible(true);
                raw1 = getter1.invoke(response, args1);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // A plain cast: a null getter result stays null, and a non-String result fails with
            // ClassCastException.
            String firstField = (String) raw1;
            if (EmptyCheck.matches(GlobalState.label)) {
                CompareText.value = "";
            }
            short classKey2 = (short) (SeedGenerator.getSeedInt() ^ 0x1c15);
            int[] classCodes2 = new int["".length()];
            CodePointReader classReader2 = new CodePointReader("");
            int classPos2 = 0;
            while (classReader2.hasNext()) {
                int codePoint = classReader2.nextCodePoint();
                CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                int shifted = strategy.computeShift(codePoint);
                // acc starts as twice classKey. The carry loop after it adds shifted into acc +
                // pos, so the stored value is transform(2*key + pos + shifted).
                int acc = classKey2;
                int addend = classKey2;
                while (addend != 0) {
                    int sum = acc ^ addend;
                    addend = (acc & addend) << 1;
                    acc = sum;
                }
                int combined = acc + classPos2;
                while (shifted != 0) {
                    int sum = combined ^ shifted;
                    shifted = (combined & shifted) << 1;
                    combined = sum;
                }
                classCodes2[classPos2] = strategy.transform(combined);
                classPos2 = (classPos2 & 1) + (classPos2 | 1);
            }
            Class<?> owner2 = Class.forName(new String(classCodes2, 0, classPos2));
            Class[] params2 = new Class[0];
            Object[] args2 = new Object[0];
            short nameKey2 = (short) (MaskSource.nextInt() ^ 0x27d1);
            int nameSeed2 = MaskSource.nextInt();
            // The name is decoded by MaskDecoder.decode from two keys drawn one after another from
            // MaskSource, so their order decides which key takes which argument.
            Method getter2 = owner2.getMethod(MaskDecoder.decode("", nameKey2, (short) (~7897 & nameSeed2 | ~nameSeed2 & 0x1ed9)), params2);
            Object raw2;
            try {
                getter2.setAccessible(true);
                raw2 = getter2.invoke(response, args2);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String secondField = (String) raw2;
            if (TextDecoder.checkFloat(GlobalState2.scale - GlobalState2.scale)) {
                float currentScale = GlobalState2.scale;
                FloatUtils.storeValue(new Float(currentScale).intValue() % 13);
            }
            short classKey3 = (short) (RandomSource2.nextInt() ^ 0xfffff83e);
            int classSeed3 = RandomSource2.nextInt();
            // Class and getter names in this step come from library decoders rather than an inline
            // loop, but the lookup and call still follow the same getMethod-then-invoke pattern on
            // the response.
            Class<?> owner3 = Class.forName(WinterUtils.decodeWithShifts("", classKey3, (short) ((classSeed3 | 0xffffdb39) & (~classSeed3 | ~-9415))));
            Class[] params3 = new Class[0];
            Object[] args3 = new Object[0];
            int nameSeed3 = SaltSource.nextInt();
            int nameMask3 = SaltSource.nextInt();
            Method getter3 = owner3.getMethod(RandomSource.decodeString("", (short) ((nameSeed3 | 0xffffa1e2) & (~nameSeed3 | ~-24094)),
                    (short) (~-1080 & nameMask3 | ~nameMask3 & ~0x437)), params3);
            Object raw3;
            try {
                getter3.setAccessible(true);
                raw3 = getter3.invoke(response, args3);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String thirdField = (String) raw3;
            if (FloatChecks.isValid(GlobalState2.scale)) {
                FloatUtils.logFloat(GlobalState2.scale);
                FloatUtils.wrapPositive(GlobalState2.scale + 1.0F);
            }
            int classSeed4 = SaltSource.nextInt();
            Class<?> owner4 = Class.forName(TextCodec.decodePair("", (short) ((classSeed4 | 0xffffcf90) & (~classSeed4 | ~-12400)),
                    (short) (SaltSource.nextInt() ^ 0xfffffab4)));
            Class[] params4 = new Class[0];
            Object[] args4 = new Object[0];
            int methodSeed4 = KeySeed.nextInt();
            // 28424 is 0x6f08, so the expression is the seed XOR 0x6f08. The loop then stores
            // transform((key XOR pos) + shifted), adding the two through (a&b)+(a|b).
            short methodKey4 = (short) (~28424 & methodSeed4 | ~methodSeed4 & 0x6f08);
            int[] methodCodes4 = new int["".length()];
            CodePointReader methodReader4 = new CodePointReader("");
            int methodPos4 = 0;
            while (methodReader4.hasNext()) {
                int codePoint = methodReader4.nextCodePoint();
                CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                int shifted = strategy.computeShift(codePoint);
                int mixed = methodKey4 ^ methodPos4;
                methodCodes4[methodPos4] = strategy.transform((mixed & shifted) + (mixed | shifted));
                int carry = 1;
                while (carry != 0) {
                    int sum = methodPos4 ^ carry;
                    carry = (methodPos4 & carry) << 1;
                    methodPos4 = sum;
                }
            }
            Method getter4 = owner4.getMethod(new String(methodCodes4, 0, methodPos4), params4);
            Object raw4;
            try {
                getter4.setAccessible(true);
                raw4 = getter4.invoke(response, args4);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Unboxing to int means a null result throws NullPointerException and a non-Integer
            // result throws ClassCastException, both of which leave through rethrow.
            int fourthField = (Integer) raw4;
            for (int level = 8; level > 0; level -= 4) {
                FloatUtils.logFloat(level);
            }
            int classSeed5 = SeedGenerator.getSeedInt();
            // 20556 is 0x504c and 4187 is 0x105b, so both the base and the offset are a seed XOR a
            // constant.
            short classBase5 = (short) ((classSeed5 | 0x504c) & (~classSeed5 | ~20556));
            int classMask5 = SeedGenerator.getSeedInt();
            short classOffset5 = (short) ((classMask5 | 0x105b) & (~classMask5 | ~4187));
            int[] classCodes5 = new int["".length()];
            CodePointReader classReader5 = new CodePointReader("");
            int classPos5 = 0;
            while (classReader5.hasNext()) {
                int codePoint = classReader5.nextCodePoint();
                CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                int shifted = strategy.computeShift(codePoint);
                int acc = classBase5;
                int addend = classPos5;
                while (addend != 0) {
                    int sum = acc ^ addend;
                    addend = (acc & addend) << 1;
                    acc = sum;
                }
                // acc is base + pos; combined adds shifted, and the stored value is
                // transform(combined + offset). With base 10, pos 1, shifted 100 and offset 5,
                // that gives transform(116).
                int combined = acc + shifted;
                classCodes5[classPos5] = strategy.transform((combined & classOffset5) + (combined | classOffset5));
                classPos5++;
            }
            Class<?> owner5 = Class.forName(new String(classCodes5, 0, classPos5));
            Class[] params5 = new Class[0];
            Object[] args5 = new Object[0];
            int nameSeed5 = ShiftSource.nextInt();
            // The getter name comes from TextCodec.decodeInterleaved with one derived ShiftSource
            // value and the next raw one XOR 0xffffc2b2.
            Method getter5 = owner5.getMethod(TextCodec.decodeInterleaved("", (short) ((nameSeed5 | 0xffff9eb5) & (~nameSeed5 | ~-24907)),
                    (short) (ShiftSource.nextInt() ^ 0xffffc2b2)), params5);
            Object raw5;
            try {
                getter5.setAccessible(true);
                raw5 = getter5.invoke(response, args5);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String fifthField = (String) raw5;
            String baseText = BaseText.value;
            int suffixSeed = OffsetSource.nextInt();
            int noiseLength = (baseText + WinterUtils.decodeWithKey("", (short) (~-5592 & suffixSeed | ~suffixSeed & ~0x15d7))).length();
            do {
                switch (noiseLength) {
                    case 97:
                        {
                            noiseLength = 0;
                            int seedA = RandomSource2.nextInt();
                            short base = (short) (~-28441 & seedA | ~seedA & ~0x6f18);
                            int seedB = RandomSource2.nextInt();
                            short stride = (short) ((seedB | 0xfffff033) & (~seedB | ~-4045));
                            int[] noiseCodes = new int["".length()];
                            CodePointReader noiseReader = new CodePointReader("");
                            int noisePos = 0;
                            while (noiseReader.hasNext()) {
                                int codePoint = noiseReader.nextCodePoint();
                                CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                                noiseCodes[noisePos] = strategy.transform(strategy.computeShift(codePoint) - (noisePos * stride ^ base));
                                noisePos = (noisePos & 1) + (noisePos | 1);
                            }
                            new String(noiseCodes, 0, noisePos);
                            break;
                        }
                    default:
                        {
                            int decrement = LengthText.value.length() * Math.abs(SequenceCounter.count);
                            int carry = 1;
                            while (carry != 0) {
                                int sum = decrement ^ carry;
                                carry = (decrement & carry) << 1;
                                decrement = sum;
                            }
                            noiseLength -= decrement;
                            break;
                        }
                }
            } while (noiseLength < 0);
            int classSeed6 = SaltSource.nextInt();
            int classMask6 = SaltSource.nextInt();
            Class<?> owner6 = Class.forName(WinterUtils.decodeWithOffset("",
                    (short) (~-6668 & classSeed6 | ~classSeed6 & ~0x1a0b), (short) ((classMask6 | 0xffff973e) & (~classMask6 | ~-26818))));
            Class[] params6 = new Class[0];
            Object[] args6 = new Object[0];
            int nameSeed6 = MaskSource.nextInt();
            Method getter6 = owner6.getMethod(TextDecoder.decodeName("", (short) ((nameSeed6 | 0x5deb) & (~nameSeed6 | ~24043))), params6);
            Object raw6;
            try {
                getter6.setAccessible(true);
                raw6 = getter6.invoke(response, args6);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The second int-typed value, read by unboxing in the same way as the fourth, so a
            // null result throws NullPointerException.
            int sixthField = (Integer) raw6;
            // In Java a negative counter gives a remainder from -7 to 0; for example -9 % 8 is -1,
            // which takes the default branch. Case 1 runs cacheLength and then falls into the
            // default branch.
            switch (GlobalCounter.counter % 8) {
                case 0:
                    ZipUtil.recordLength(GlobalState.label);
                    break;
                case 1:
                    CommonUtils.cacheLength(PrimaryText.value);
                    // falls through
                default:
                    FloatUtils.storeValue(0);
                    break;
            }
            short classKey7 = (short) (ShiftSource.nextInt() ^ 0xffffdb4c);
            int[] classCodes7 = new int["".length()];
            CodePointReader classReader7 = new CodePointReader("");
            int classPos7 = 0;
            while (classReader7.hasNext()) {
                int codePoint = classReader7.nextCodePoint();
                CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                int shifted = strategy.computeShift(codePoint);
                short keyPart = StringDecoder.keyTable[classPos7 % StringDecoder.keyTable.length];
                int acc = classKey7;
                int addend = classPos7;
                while (addend != 0) {
                    int sum = acc ^ addend;
                    addend = (acc & addend) << 1;
                    acc = sum;
                }
                // acc is classKey + pos; its XOR with the cycled table entry is subtracted from
                // shifted. With key 4, pos 2 and keyPart 1, that is shifted - (6 XOR 1) = shifted
                // - 7.
                classCodes7[classPos7] = strategy.transform(shifted - (~acc & keyPart | ~keyPart & acc));
                int carry = 1;
                while (carry != 0) {
                    int sum = classPos7 ^ carry;
                    carry = (classPos7 & carry) << 1;
                    classPos7 = sum;
                }
            }
            Class<?> owner7 = Class.forName(new String(classCodes7, 0, classPos7));
            Class[] params7 = new Class[0];
            Object[] args7 = new Object[0];
            short methodKey7 = (short) (KeySeed.nextInt() ^ 0xabb);
            int[] methodCodes7 = new int["".length()];
            CodePointReader methodReader7 = new CodePointReader("");
            int methodPos7 = 0;
            while (methodReader7.hasNext()) {
                int codePoint = methodReader7.nextCodePoint();
                CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                int shifted = strategy.computeShift(codePoint);
                int doubled = methodKey7 + methodKey7;
                // doubled is 2*key, and (doubled&key)+(doubled|key) adds key again, so the term is
                // 3*key + pos. With key 2 at position 1, that is shifted - 7.
                methodCodes7[methodPos7] = strategy.transform(shifted - ((doubled & methodKey7) + (doubled | methodKey7) + methodPos7));
                int carry = 1;
                while (carry != 0) {
                    int sum = methodPos7 ^ carry;
                    carry = (methodPos7 & carry) << 1;
                    methodPos7 = sum;
                }
            }
            Method getter7 = owner7.getMethod(new String(methodCodes7, 0, methodPos7), params7);
            Object raw7;
            try {
                getter7.setAccessible(true);
                raw7 = getter7.invoke(response, args7);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String seventhField = (String) raw7;
            FloatUtils.applyFloat(GlobalState2.scale);
            // The class name for the eighth getter comes from StringDecoder.decryptFirst with a
            // single key, NoiseSource's next value XOR 0x4835.
            Class<?> owner8 = Class.forName(StringDecoder.decryptFirst("", (short) (NoiseSource.nextInt() ^ 0x4835)));
            Class[] params8 = new Class[0];
            Object[] args8 = new Object[0];
            short methodKey8 = (short) (KeySeed.nextInt() ^ 0x7ec0);
            int[] methodCodes8 = new int["".length()];
            CodePointReader methodReader8 = new CodePointReader("");
            int methodPos8 = 0;
            while (methodReader8.hasNext()) {
                int codePoint = methodReader8.nextCodePoint();
                CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                // The term subtracted is pos XOR key, written as ~p&k | ~k&p. With key 6 at
                // position 3, it is shifted - 5.
                methodCodes8[methodPos8] = strategy.transform(strategy.computeShift(codePoint) - (~methodPos8 & methodKey8 | ~methodKey8 & methodPos8));
                int carry = 1;
                while (carry != 0) {
                    int sum = methodPos8 ^ carry;
                    carry = (methodPos8 & carry) << 1;
                    methodPos8 = sum;
                }
            }
            Method getter8 = owner8.getMethod(new String(methodCodes8, 0, methodPos8), params8);
            Object raw8;
            try {
                getter8.setAccessible(true);
                raw8 = getter8.invoke(response, args8);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String eighthField = (String) raw8;
            FloatUtils.storeValue(0);
            Class<?> owner9 = Class.forName(WinterUtils.decodeWithMask("", (short) (MaskSource.nextInt() ^ 0x3848)));
            Class[] params9 = new Class[0];
            Object[] args9 = new Object[0];
            int methodSeed9 = NoiseSource.nextInt();
            short methodKey9 = (short) (~6502 & methodSeed9 | ~methodSeed9 & 0x1966);
            int[] methodCodes9 = new int["".length()];
            CodePointReader methodReader9 = new CodePointReader("");
            int methodPos9 = 0;
            while (methodReader9.hasNext()) {
                int codePoint = methodReader9.nextCodePoint();
                CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                int shifted = strategy.computeShift(codePoint);
                // The first carry loop doubles the key and the second adds the position, so the
                // stored value is transform(shifted - (2*key + pos)).
                int acc = methodKey9;
                int addend = methodKey9;
                while (addend != 0) {
                    int sum = acc ^ addend;
                    addend = (acc & addend) << 1;
                    acc = sum;
                }
                int offset = methodPos9;
                while (offset != 0) {
                    int sum = acc ^ offset;
                    offset = (acc & offset) << 1;
                    acc = sum;
                }
                methodCodes9[methodPos9] = strategy.transform(shifted - acc);
                int carry = 1;
                while (carry != 0) {
                    int sum = methodPos9 ^ carry;
                    carry = (methodPos9 & carry) << 1;
                    methodPos9 = sum;
                }
            }
            Method getter9 = owner9.getMethod(new String(methodCodes9, 0, methodPos9), params9);
            Object raw9;
            try {
                getter9.setAccessible(true);
                raw9 = getter9.invoke(response, args9);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // This is the last value read from the response; all nine have now been collected in
            // the order the payload constructor expects.
            String ninthField = (String) raw9;
            ServiceKeys keyForToken = ServiceKeys.DEFAULT;
            CommonUtils.cacheLength(String.valueOf(GlobalState.counter));
            // Each of the three store lookups in this method passes ServiceKeys.DEFAULT. Whether
            // they return one shared object is up to ReflectiveSingletonFactory; this code only
            // relies on each result being castable to TokenStore.
            TokenStore tokenStore = (TokenStore) ReflectiveSingletonFactory.create(keyForToken);
            int probeSeed = MaskSource.nextInt();
            String probe = TextDecoder.decodeWord("", (short) ((probeSeed | 0x1630) & (~probeSeed | ~5680)));
            if (probe.length() < 25) {
                int adjusted = ScaleCounter.count;
                int probeLength = probe.length();
                // (x&~3)+(x|~3) is x+~3, which is x-4. A probe of length 10 gives 8 + (-2) = 6,
                // and the carry loop then sets GlobalState.counter to ScaleCounter.count + 6.
                int delta = (probeLength & ~3) + (probeLength | 0xfffffffc);
                while (delta != 0) {
                    int sum = adjusted ^ delta;
                    delta = (adjusted & delta) << 1;
                    adjusted = sum;
                }
                GlobalState.counter = adjusted;
            }
            short classKey10 = (short) (SeedGenerator.getSeedInt() ^ 0x4f28);
            int classSeed10 = SeedGenerator.getSeedInt();
            Class<?> owner10 = Class.forName(MaskDecoder.decode("", classKey10, (short) (~9788 & classSeed10 | ~classSeed10 & 0x263c)));
            Class[] params10 = new Class[0];
            Object[] args10 = new Object[0];
            int nameSeed10 = MaskSource.nextInt();
            int nameMask10 = MaskSource.nextInt();
            Method getter10 = owner10.getMethod(WinterUtils.decodeWithShifts("", (short) ((nameSeed10 | 0x6d65) & (~nameSeed10 | ~28005)),
                    (short) ((nameMask10 | 0x7fcf) & (~nameMask10 | ~32719))), params10);
            Object raw10;
            try {
                getter10.setAccessible(true);
                // The token getter is called on the token store, not the response; its String
                // result becomes the payload's first value.
                raw10 = getter10.invoke(tokenStore, args10);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String storedToken = (String) raw10;
            // SuffixText.value is also written by fetchItemsByKey; if it is null,
            // StringBuilder.append writes the four letters null rather than failing.
            StringBuilder builder = new StringBuilder().append(SuffixText.value);
            int suffixBaseSeed = MaskSource.nextInt();
            short suffixBase = (short) ((suffixBaseSeed | 0x30eb) & (~suffixBaseSeed | ~12523));
            int suffixOffsetSeed = MaskSource.nextInt();
            short suffixOffset = (short) (~17726 & suffixOffsetSeed | ~suffixOffsetSeed & 0x453e);
            int[] suffixCodes = new int["".length()];
            CodePointReader suffixReader = new CodePointReader("");
            int suffixPos = 0;
            while (suffixReader.hasNext()) {
                int codePoint = suffixReader.nextCodePoint();
                CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                suffixCodes[suffixPos] = strategy.transform(strategy.computeShift(codePoint) - ((suffixBase & suffixPos) + (suffixBase | suffixPos)) - suffixOffset);
                suffixPos = (suffixPos & 1) + (suffixPos | 1);
            }
            int noiseLength2 = builder.append(new String(suffixCodes, 0, suffixPos)).toString().length();
            do {
                switch (noiseLength2) {
                    case 97:
                        {
                            noiseLength2 = 0;
                            short seedKey = (short) (OffsetSource.nextInt() ^ 0xffffe189);
                            int seedA = OffsetSource.nextInt();
                            TextCodec.decodePair("", seedKey, (short) (~-8857 & seedA | ~seedA & ~0x2298));
                            break;
                        }
                    default:
                        {
                            int decrement = BaseText.value.length() * Math.abs(CounterHolder.requestCount);
                            int carry = 1;
                            while (carry != 0) {
                                int sum = decrement ^ carry;
                                carry = (decrement & carry) << 1;
                                decrement = sum;
                            }
                            noiseLength2 -= decrement;
                            break;
                        }
                }
            } while (noiseLength2 < 0);
            // GsonBuilder's configuration methods return the same builder, so htmlSafeBuilder and
            // exposeBuilder are this object with settings added step by step.
            GsonBuilder gsonBuilder = new GsonBuilder();
            switch (GlobalState.counter % 8) {
                case 0:
                    ZipUtil.recordLength(ReplacementText.value);
                    break;
                case 1:
                    CommonUtils.cacheLength(ReplacementText.value);
                    // falls through
                default:
                    FloatUtils.storeValue(0);
                    break;
            }
            GsonBuilder htmlSafeBuilder = gsonBuilder.disableHtmlEscaping();
            if (PrimaryText.value == null) {
                LoopLimit.value = 0;
            }
            // Only fields marked with Gson's @Expose annotation are written, so any SummaryPayload
            // field without it is left out of the JSON without error.
            GsonBuilder exposeBuilder = htmlSafeBuilder.excludeFieldsWithoutExposeAnnotation();
            // HashCounter.value is reset to 0 and then set to the hash of HashedText.value when
            // that is non-null; fetchItemsByKey later takes its absolute value.
            HashCounter.value = 0;
            Gson gson = exposeBuilder.create();
            String hashed = HashedText.value;
            if (hashed != null) {
                HashCounter.value = hashed.hashCode();
            }
            // The constructor order is token, device id, then the nine response values in the
            // order of the getters: String, String, String, int, String, int, String, String,
            // String.
            SummaryPayload payload = new SummaryPayload(storedToken, deviceId, firstField, secondField, thirdField, fourthField,
                    fifthField, sixthField, seventhField, eighthField, ninthField);
            int lengthSeed = MaskSource.nextInt();
            short lengthKey = (short) ((lengthSeed | 0x4e17) & (~lengthSeed | ~19991));
            int[] lengthCodes = new int["".length()];
            CodePointReader lengthReader = new CodePointReader("");
            int lengthPos = 0;
            while (lengthReader.hasNext()) {
                int codePoint = lengthReader.nextCodePoint();
                CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                // 19991 is 0x4e17, so the key is the seed XOR 0x4e17, and each code point becomes
                // transform((pos XOR key) + shifted).
                lengthCodes[lengthPos] = strategy.transform((~lengthPos & lengthKey | ~lengthKey & lengthPos) + strategy.computeShift(codePoint));
                lengthPos++;
            }
            // This overwrites the shared LengthText.value, which fetchItemsByKey reads and
            // requires to be non-null, and which this method appends to further down.
            LengthText.value = new String(lengthCodes, 0, lengthPos);
            // Serialization happens after all eleven values are fixed; the JSON is the only form
            // of the payload passed on.
            String json = gson.toJson(payload);
            ServiceKeys keyForProcessor = ServiceKeys.DEFAULT;
            int numberBaseSeed = MaskSource.nextInt();
            short numberBase = (short) (~32023 & numberBaseSeed | ~numberBaseSeed & 0x7d17);
            int numberOffsetSeed = MaskSource.nextInt();
            short numberOffset = (short) ((numberOffsetSeed | 0x1167) & (~numberOffsetSeed | ~4455));
            int[] numberCodes = new int["".length()];
            CodePointReader numberReader = new CodePointReader("");
            int numberPos = 0;
            while (numberReader.hasNext()) {
                int codePoint = numberReader.nextCodePoint();
                CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                int shifted = strategy.computeShift(codePoint);
                // acc is base + pos, the carry loop adds shifted, and the result is transform(acc
                // + offset). The output alternates with position because the position term is
                // added before the offset.
                int acc = (numberBase & numberPos) + (numberBase | numberPos);
                while (shifted != 0) {
                    int sum = acc ^ shifted;
                    shifted = (acc & shifted) << 1;
                    acc = sum;
                }
                numberCodes[numberPos] = strategy.transform((acc & numberOffset) + (acc | numberOffset));
                numberPos = (numberPos & 1) + (numberPos | 1);
            }
            String numberText = new String(numberCodes, 0, numberPos);
            // If the decoded text is not a valid decimal int, parseInt throws
            // NumberFormatException. That happens before the new service is built, so client is
            // left unchanged.
            int parsed = Integer.parseInt(numberText);
            while (ResourceUtils.isEnabled(parsed)) {
                for (int cursor = parsed; cursor < numberText.length() - 8; cursor = (cursor & 1) + (cursor | 1)) {
                    if (IntChecks.check(cursor) || IntChecks.check(GlobalState.counter)) {
                        GlobalState2.scale -= (float) HashCounter.value;
                    }
                }
                if (parsed <= numberText.length() || parsed >= 0) {
                    break;
                }
            }
            TokenStore processorStore = (TokenStore) ReflectiveSingletonFactory.create(keyForProcessor);
            int lastCount = Counter.count;
            while (ResourceUtils.isEnabled(Integer.lowestOneBit(GlobalCounter.counter)) && PrimaryText.value.length() < 0) {
                FloatUtils.applyFloat(lastCount);
            }
            short classBase11 = (short) (KeySeed.nextInt() ^ 0x57af);
            int classSeed11 = KeySeed.nextInt();
            short classStride11 = (short) (~8155 & classSeed11 | ~classSeed11 & 0x1fdb);
            int[] classCodes11 = new int["".length()];
            CodePointReader classReader11 = new CodePointReader("");
            int classPos11 = 0;
            while (classReader11.hasNext()) {
                int codePoint = classReader11.nextCodePoint();
                CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                int shifted = strategy.computeShift(codePoint);
                // Each output is transform((pos*stride XOR base) + shifted). Multiplication binds
                // tighter than XOR, so pos*stride is computed first.
                int acc = classPos11 * classStride11 ^ classBase11;
                while (shifted != 0) {
                    int sum = acc ^ shifted;
                    shifted = (acc & shifted) << 1;
                    acc = sum;
                }
                classCodes11[classPos11] = strategy.transform(acc);
                int carry = 1;
                while (carry != 0) {
                    int sum = classPos11 ^ carry;
                    carry = (classPos11 & carry) << 1;
                    classPos11 = sum;
                }
            }
            Class<?> owner11 = Class.forName(new String(classCodes11, 0, classPos11));
            Class[] params11 = new Class[1];
            short paramKey11 = (short) (SeedGenerator.getSeedInt() ^ 0x36d6);
            int[] paramCodes11 = new int["".length()];
            CodePointReader paramReader11 = new CodePointReader("");
            int paramPos11 = 0;
            while (paramReader11.hasNext()) {
                int codePoint = paramReader11.nextCodePoint();
                CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                // The parameter type name is decoded as transform(key + pos + shifted), using the
                // position as an additive term.
                paramCodes11[paramPos11] = strategy.transform((paramKey11 & paramPos11) + (paramKey11 | paramPos11) + strategy.computeShift(codePoint));
                paramPos11 = (paramPos11 & 1) + (paramPos11 | 1);
            }
            params11[0] = Class.forName(new String(paramCodes11, 0, paramPos11));
            Object[] args11 = {processorStore};
            // getConstructor finds only a public constructor whose single parameter type is
            // exactly the decoded class.
            Constructor<?> constructor = owner11.getConstructor(params11);
            Object instance;
            try {
                constructor.setAccessible(true);
                // newInstance wraps any exception thrown by the constructor in
                // InvocationTargetException, and the catch below unwraps it just as it does for
                // method calls.
                instance = constructor.newInstance(args11);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // From here on the inherited client refers to the new instance, both for the rest of
            // this call and for any later fetchDetails.
            client = (ApiService) instance;
            ApiService processor = client;
            if (WinterUtils.hasText(PatternText.value)) {
                CommonUtils.cacheLength(ReplacementText.value);
            }
            short classBase12 = (short) (OffsetSource.nextInt() ^ 0xffff8c5a);
            int classSeed12 = OffsetSource.nextInt();
            short classStride12 = (short) ((classSeed12 | 0xffffd1de) & (~classSeed12 | ~-11810));
            int[] classCodes12 = new int["".length()];
            CodePointReader classReader12 = new CodePointReader("");
            int classPos12 = 0;
            while (classReader12.hasNext()) {
                int codePoint = classReader12.nextCodePoint();
                CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                int shifted = strategy.computeShift(codePoint);
                int mixed = classPos12 * classStride12;
                // Subtracts pos*stride XOR base, with the XOR written as ~b&m | ~m&b; at position
                // 0 the term reduces to the base itself.
                classCodes12[classPos12] = strategy.transform(shifted - (~classBase12 & mixed | ~mixed & classBase12));
                classPos12 = (classPos12 & 1) + (classPos12 | 1);
            }
            Class<?> owner12 = Class.forName(new String(classCodes12, 0, classPos12));
            Class[] params12 = new Class[1];
            short paramBase12 = (short) (KeySeed.nextInt() ^ 0x13da);
            int paramSeed12 = KeySeed.nextInt();
            short paramOffset12 = (short) (~10539 & paramSeed12 | ~paramSeed12 & 0x292b);
            int[] paramCodes12 = new int["".length()];
            CodePointReader paramReader12 = new CodePointReader("");
            int paramPos12 = 0;
            while (paramReader12.hasNext()) {
                int codePoint = paramReader12.nextCodePoint();
                CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                // The parameter type name uses base + pos + shifted - offset, with the offset
                // always subtracted.
                paramCodes12[paramPos12] = strategy.transform(paramBase12 + paramPos12 + strategy.computeShift(codePoint) - paramOffset12);
                int carry = 1;
                while (carry != 0) {
                    int sum = paramPos12 ^ carry;
                    carry = (paramPos12 & carry) << 1;
                    paramPos12 = sum;
                }
            }
            params12[0] = Class.forName(new String(paramCodes12, 0, paramPos12));
            // The JSON string is the only argument, so the decoded parameter type has to accept a
            // String.
            Object[] args12 = {json};
            short methodKey12 = (short) (MaskSource.nextInt() ^ 0x7fc6);
            int[] methodCodes12 = new int["".length()];
            CodePointReader methodReader12 = new CodePointReader("");
            int methodPos12 = 0;
            while (methodReader12.hasNext()) {
                int codePoint = methodReader12.nextCodePoint();
                CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                int shifted = strategy.computeShift(codePoint);
                // (k&k)+(k|k) is 2*key, and adding key and pos gives 3*key + pos before shifted is
                // added. With key 4 at position 1, that is 13 + shifted.
                int acc = (methodKey12 & methodKey12) + (methodKey12 | methodKey12) + methodKey12 + methodPos12;
                while (shifted != 0) {
                    int sum = acc ^ shifted;
                    shifted = (acc & shifted) << 1;
                    acc = sum;
                }
                methodCodes12[methodPos12] = strategy.transform(acc);
                methodPos12++;
            }
            Method getter12 = owner12.getMethod(new String(methodCodes12, 0, methodPos12), params12);
            Object raw12;
            try {
                getter12.setAccessible(true);
                // processor is the instance just built, so the encoding runs on the new service,
                // not on the client this object held before.
                raw12 = getter12.invoke(processor, args12);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String encodedPayload = (String) raw12;
            // Nothing between the assignment and this line reassigns client, so in a single thread
            // service is the same object that encoded the payload.
            ApiService service = this.client;
            ServiceKeys keyForRequest = ServiceKeys.DEFAULT;
            for (int round = 0; round < LoopLimit.value % 4 && round > round * round; round++) {
                String numberSource = ResourceUtils.decodeValue("", (short) (SaltSource.nextInt() ^ 0xffffff4f));
                float parsedFloat = Float.parseFloat(numberSource);
                FloatUtils.trackFloat(parsedFloat);
                if (parsedFloat > 0.0F || parsedFloat < round * 1024 || TextCodec.isPresent(numberSource)) {
                    FloatUtils.logFloat(parsedFloat);
                    break;
                }
            }
            // A third store lookup with the same key; its only use is to supply the key string for
            // the final call.
            TokenStore requestStore = (TokenStore) ReflectiveSingletonFactory.create(keyForRequest);
            StringBuilder lengthBuilder = new StringBuilder().append(LengthText.value);
            int lengthSuffixSeed = KeySeed.nextInt();
            short lengthSuffixKey = (short) ((lengthSuffixSeed | 0x3ffe) & (~lengthSuffixSeed | ~16382));
            int[] lengthSuffixCodes = new int["".length()];
            CodePointReader lengthSuffixReader = new CodePointReader("");
            int lengthSuffixPos = 0;
            while (lengthSuffixReader.hasNext()) {
                int codePoint = lengthSuffixReader.nextCodePoint();
                CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                int shifted = strategy.computeShift(codePoint);
                int acc = (lengthSuffixKey & lengthSuffixKey) + (lengthSuffixKey | lengthSuffixKey);
                int addend = lengthSuffixKey;
                while (addend != 0) {
                    int sum = acc ^ addend;
                    addend = (acc & addend) << 1;
                    acc = sum;
                }
                int offset = lengthSuffixPos;
                while (offset != 0) {
                    int sum = acc ^ offset;
                    offset = (acc & offset) << 1;
                    acc = sum;
                }
                lengthSuffixCodes[lengthSuffixPos] = strategy.transform(shifted - acc);
                lengthSuffixPos++;
            }
            int noiseLength3 = lengthBuilder.append(new String(lengthSuffixCodes, 0, lengthSuffixPos)).toString().length();
            do {
                switch (noiseLength3) {
                    case 97:
                        {
                            noiseLength3 = 0;
                            int seedA = SeedGenerator.getSeedInt();
                            short base = (short) (~32726 & seedA | ~seedA & 0x7fd6);
                            int[] noiseCodes = new int["".length()];
                            CodePointReader noiseReader = new CodePointReader("");
                            int noisePos = 0;
                            while (noiseReader.hasNext()) {
                                int codePoint = noiseReader.nextCodePoint();
                                CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                                noiseCodes[noisePos] = strategy.transform(strategy.computeShift(codePoint) - ((base & noisePos) + (base | noisePos)));
                                noisePos++;
                            }
                            new String(noiseCodes, 0, noisePos);
                            break;
                        }
                    default:
                        {
                            int decrement = ScratchText.value.length() * Math.abs(RuntimeCounters.count);
                            int carry = 1;
                            while (carry != 0) {
                                int sum = decrement ^ carry;
                                carry = (decrement & carry) << 1;
                                decrement = sum;
                            }
                            noiseLength3 -= decrement;
                            break;
                        }
                }
            } while (noiseLength3 < 0);
            short classKey13 = (short) (SaltSource.nextInt() ^ 0xffff8df4);
            int[] classCodes13 = new int["".length()];
            CodePointReader classReader13 = new CodePointReader("");
            int classPos13 = 0;
            while (classReader13.hasNext()) {
                int codePoint = classReader13.nextCodePoint();
                CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                classCodes13[classPos13] = strategy.transform(strategy.computeShift(codePoint) - (~classPos13 & classKey13 | ~classKey13 & classPos13));
                classPos13++;
            }
            Class<?> owner13 = Class.forName(new String(classCodes13, 0, classPos13));
            Class[] params13 = new Class[0];
            Object[] args13 = new Object[0];
            int nameSeed13 = KeySeed.nextInt();
            // The getter name comes from WinterUtils.decodeWithMask with one KeySeed value XOR
            // 0x228f, since 8847 is 0x228f.
            Method getter13 = owner13.getMethod(WinterUtils.decodeWithMask("", (short) (~8847 & nameSeed13 | ~nameSeed13 & 0x228f)), params13);
            Object raw13;
            try {
                getter13.setAccessible(true);
                raw13 = getter13.invoke(requestStore, args13);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // This string becomes the first argument of the final service call, ahead of the
            // encoded payload.
            String storeKey = (String) raw13;
            short countKey = (short) (ShiftSource.nextInt() ^ 0xffffdba6);
            int[] countCodes = new int["".length()];
            CodePointReader countReader = new CodePointReader("");
            int countPos = 0;
            while (countReader.hasNext()) {
                int codePoint = countReader.nextCodePoint();
                CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                int shifted = strategy.computeShift(codePoint);
                // acc starts as 2*key and the carry loop adds pos, so each stored value is
                // transform(shifted - (2*key + pos)).
                int acc = countKey + countKey;
                int offset = countPos;
                while (offset != 0) {
                    int sum = acc ^ offset;
                    offset = (acc & offset) << 1;
                    acc = sum;
                }
                countCodes[countPos] = strategy.transform(shifted - acc);
                countPos = (countPos & 1) + (countPos | 1);
            }
            String countText = new String(countCodes, 0, countPos);
            // parseInt fails with NumberFormatException on text that is not a decimal int; the
            // parsed number only bounds the loop that follows.
            int remaining = Integer.parseInt(countText);
            do {
                int suffixRandom = RandomSource2.nextInt();
                String suffix = TextDecoder.decodeWord("", (short) (~-2942 & suffixRandom | ~suffixRandom & ~0xb7d)) + ScratchText.value;
                String primary = PrimaryText.value;
                int tailSeed = ShiftSource.nextInt();
                // HashedText.value is rebuilt from PrimaryText.value, a decoded word,
                // ScratchText.value and a decoded tail. String concatenation writes null as the
                // four letters null, and fetchItemsByKey reads this field.
                HashedText.value = primary + suffix + MaskDecoder.decode("", (short) (~-790 & tailSeed | ~tailSeed & ~0x315), (short) (ShiftSource.nextInt() ^ 0xffff90be));
                if (suffix.length() >= 0) {
                    break;
                }
                ZipUtil.checkText(suffix);
                remaining = (remaining & ~0) + (remaining | 0xffffffff);
            } while (remaining > countText.length());
            int classSeed14 = MaskSource.nextInt();
            short classBase14 = (short) (~27113 & classSeed14 | ~classSeed14 & 0x69e9);
            short classStride14 = (short) (MaskSource.nextInt() ^ 0x699a);
            int[] classCodes14 = new int["".length()];
            CodePointReader classReader14 = new CodePointReader("");
            int classPos14 = 0;
            while (classReader14.hasNext()) {
                int codePoint = classReader14.nextCodePoint();
                CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                int shifted = strategy.computeShift(codePoint);
                short keyPart = StringDecoder.keyTable[classPos14 % StringDecoder.keyTable.length];
                // acc is 2*base from the first loop plus pos*stride from the second. Its XOR with
                // the cycled table entry is added to shifted.
                int acc = classBase14;
                int addend = classBase14;
                while (addend != 0) {
                    int sum = acc ^ addend;
                    addend = (acc & addend) << 1;
                    acc = sum;
                }
                int offset = classPos14 * classStride14;
                while (offset != 0) {
                    int sum = acc ^ offset;
                    offset = (acc & offset) << 1;
                    acc = sum;
                }
                classCodes14[classPos14] = strategy.transform(((keyPart | acc) & (~keyPart | ~acc)) + shifted);
                classPos14 = (classPos14 & 1) + (classPos14 | 1);
            }
            Class<?> owner14 = Class.forName(new String(classCodes14, 0, classPos14));
            // Two parameter slots are used, and the argument array below must list its values in
            // the same order as these types.
            Class[] params14 = new Class[2];
            short firstParamKey = (short) (ShiftSource.nextInt() ^ 0xffffc795);
            int firstParamSeed = ShiftSource.nextInt();
            params14[0] = Class.forName(RandomSource.decodeString("", firstParamKey, (short) (~-27924 & firstParamSeed | ~firstParamSeed & ~0x6d13)));
            int secondParamSeed = KeySeed.nextInt();
            params14[1] = Class.forName(TextCodec.decodePair("",
                    (short) ((secondParamSeed | 0x16bf) & (~secondParamSeed | ~5823)), (short) (KeySeed.nextInt() ^ 0x5b3c)));
            // The key comes first and the payload second; swapping them would still pass if both
            // parameter types were String, but it would change what the service receives.
            Object[] args14 = {storeKey, encodedPayload};
            int methodSeed14 = KeySeed.nextInt();
            short methodKey14 = (short) ((methodSeed14 | 0x5e6f) & (~methodSeed14 | ~24175));
            int[] methodCodes14 = new int["".length()];
            CodePointReader methodReader14 = new CodePointReader("");
            int methodPos14 = 0;
            while (methodReader14.hasNext()) {
                int codePoint = methodReader14.nextCodePoint();
                CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                // Each code point becomes transform((pos XOR key) + shifted), with the XOR written
                // as ~p&k | ~k&p.
                methodCodes14[methodPos14] = strategy.transform((~methodPos14 & methodKey14 | ~methodKey14 & methodPos14) + strategy.computeShift(codePoint));
                methodPos14++;
            }
            Method getter14 = owner14.getMethod(new String(methodCodes14, 0, methodPos14), params14);
            Object raw14;
            try {
                getter14.setAccessible(true);
                // The final call goes to the new service with the store key and the encoded
                // payload; its result is the Observable handed back to the caller.
                raw14 = getter14.invoke(service, args14);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The cast to raw Observable is not checked against the element type, so an Observable
            // of some other type only fails when a subscriber uses an item as a String.
            return (Observable) raw14;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a GetAllAccountStatementRequest from the same nine response values, token and device
     * id as fetchItems, with currency and accountNo added as the last two constructor arguments.
     * Both are passed on unchecked, so a null reaches the request as null. The method replaces
     * client in the same way and returns the Observable from the final two-argument call. Along
     * the way it rewrites shared text fields that fetchItems reads: SuffixText.value,
     * ReplacementText.value, PatternText.value and CompareText.value.
     */
    @Override
    public Observable<String> fetchItemsByKey(String currency, String accountNo) throws Exception {
        try {
            // The assignment inside the call argument stores the decoded text in SuffixText.value
            // before cacheLength sees it; fetchItems appends that field when it builds its suffix.
            CommonUtils.cacheLength(SuffixText.value = StringDecoder.decryptString("", (short) (SaltSource.nextInt() ^ 0xffffca52)));
            int classSeed = SaltSource.nextInt();
            Class<?> owner = Class.forName(TextDecoder.decodeWord("", (short) ((classSeed | 0xffffa120) & (~classSeed | ~-24288))));
            Class[] params = new Class[0];
            Object[] args = new Object[0];
            short nameKey = (short) (RandomSource2.nextInt() ^ 0xffffe564);
            int nameSeed = RandomSource2.nextInt();
            // As in fetchItems, the factory is looked up among declared methods and called with a
            // null target, so it must be static and take no arguments.
            Method factory = owner.getDeclaredMethod(MaskDecoder.decode("", nameKey, (short) ((nameSeed | 0xfffff5e9) & (~nameSeed | ~-2583))),
                    params);
            Object created;
            try {
                factory.setAccessible(true);
                created = factory.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ApiResponse response = (ApiResponse) created;
            // LengthText.value is assigned by fetchItems; if it is still null here, length()
            // throws NullPointerException, which leaves through rethrow before any getter is
            // called.
            String lengthText = LengthText.value;
            if (lengthText.length() != 0) {
                GlobalState2.scale = lengthText.length();
            }
            String deviceId = DeviceIdProvider.getDeviceId();
            // magnitude is |ScaleCounter.count| + 1, formed by the carry loop. Math.abs leaves
            // Integer.MIN_VALUE negative, and adding one then gives -2147483647.
            int magnitude = Math.abs(ScaleCounter.count);
            int increment = 1;
            while (increment != 0) {
                int sum = magnitude ^ increment;
                increment = (magnitude & increment) << 1;
                magnitude = sum;
            }
            // When the test holds, scale is multiplied by 1.01023 and then either reduced by
            // ReplacementText's length if positive, or negated otherwise.
            if (magnitude > RuntimeCounters.count * 2) {
                GlobalState2.scale = (float) (GlobalState2.scale * 1.01023);
                if (GlobalState2.scale > 0.0F) {
                    GlobalState2.scale -= (float) ReplacementText.value.length();
                } else {
                    GlobalState2.scale *= -1.0F;
                }
            }
            short classKey1 = (short) (MaskSource.nextInt() ^ 0x4ac3);
            int classSeed1 = MaskSource.nextInt();
            Class<?> owner1 = Class.forName(WinterUtils.decodeWithShifts("", classKey1, (short) ((classSeed1 | 0x4a69) & (~classSeed1 | ~19049))));
            Class[] params1 = new Class[0];
            Object[] args1 = new Object[0];
            int nameSeed1 = NoiseSource.nextInt();
            // The getter name is decoded from one NoiseSource value XOR 0x6d06, since 27910 is
            // 0x6d06, and the next value XOR 0x610b.
            Method getter1 = owner1.getMethod(RandomSource.decodeString("", (short) (~27910 & nameSeed1 | ~nameSeed1 & 0x6d06), (short) (NoiseSource.nextInt() ^ 0x610b)),
                    params1);
            Object raw1;
            try {
                getter1.setAccessible(true);
                raw1 = getter1.invoke(response, args1);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String firstField = (String) raw1;
            if (ReplacementText.value == null) {
                PatternText.value.replaceAll(TextCodec.decodePair("", (short) (SaltSource.nextInt() ^ 0xfffffdec),
                        (short) (SaltSource.nextInt() ^ 0xffffe6bb)), TextCodec.decodeSingle("", (short) (ShiftSource.nextInt() ^ 0xffffdeb6)));
            }
            short classBase2 = (short) (SaltSource.nextInt() ^ 0xffff9eee);
            int classSeed2 = SaltSource.nextInt();
            short classOffset2 = (short) (~-17471 & classSeed2 | ~classSeed2 & ~0x443e);
            int[] classCodes2 = new int["".length()];
            CodePointReader classReader2 = new CodePointReader("");
            int classPos2 = 0;
            while (classReader2.hasNext()) {
                int codePoint = classReader2.nextCodePoint();
                CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                int shifted = strategy.computeShift(codePoint);
                // acc is base + pos, the carry loop adds shifted, and the stored value is
                // transform(acc + offset), all additions written as (a&b)+(a|b).
                int acc = (classBase2 & classPos2) + (classBase2 | classPos2);
                while (shifted != 0) {
                    int sum = acc ^ shifted;
                    shifted = (acc & shifted) << 1;
                    acc = sum;
                }
                classCodes2[classPos2] = strategy.transform((acc & classOffset2) + (acc | classOffset2));
                int carry = 1;
                while (carry != 0) {
                    int sum = classPos2 ^ carry;
                    carry = (classPos2 & carry) << 1;
                    classPos2 = sum;
                }
            }
            Class<?> owner2 = Class.forName(new String(classCodes2, 0, classPos2));
            Class[] params2 = new Class[0];
            Object[] args2 = new Object[0];
            Method getter2 = owner2.getMethod(TextCodec.decodeInterleaved("", (short) (KeySeed.nextInt() ^ 0x6a2d), (short) (KeySeed.nextInt() ^ 0x5157)),
                    params2);
            Object raw2;
            try {
                getter2.setAccessible(true);
                raw2 = getter2.invoke(response, args2);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String secondField = (String) raw2;
            StringBuilder builder = new StringBuilder().append(PrimaryText.value);
            short primaryKey = (short) (KeySeed.nextInt() ^ 0x7a7e);
            int[] primaryCodes = new int["".length()];
            CodePointReader primaryReader = new CodePointReader("");
            int primaryPos = 0;
            while (primaryReader.hasNext()) {
                int codePoint = primaryReader.nextCodePoint();
                CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                int shifted = strategy.computeShift(codePoint);
                int acc = primaryKey + primaryPos;
                while (shifted != 0) {
                    int sum = acc ^ shifted;
                    shifted = (acc & shifted) << 1;
                    acc = sum;
                }
                primaryCodes[primaryPos] = strategy.transform(acc);
                primaryPos = (primaryPos & 1) + (primaryPos | 1);
            }
            // A String length is never negative, so the counter reset here depends only on
            // TextCodec.isPresent(GlobalState.label).
            if (builder.append(new String(primaryCodes, 0, primaryPos)).toString().length() >= 0 && TextCodec.isPresent(GlobalState.label)) {
                GlobalState.counter = 0;
            }
            int classSeed3 = RandomSource2.nextInt();
            int classMask3 = RandomSource2.nextInt();
            Class<?> owner3 = Class.forName(CommonUtils.decodeText("", (short) (~-26754 & classSeed3 | ~classSeed3 & ~0x6881),
                    (short) ((classMask3 | 0xffff91e0) & (~classMask3 | ~-28192))));
            Class[] params3 = new Class[0];
            Object[] args3 = new Object[0];
            short nameKey3 = (short) (SaltSource.nextInt() ^ 0xffffd059);
            int nameSeed3 = SaltSource.nextInt();
            // The getter name comes from WinterUtils.decodeWithOffset with a SaltSource value XOR
            // 0xffffd059 and the next value XOR 0xfffff3e7.
            Method getter3 = owner3.getMethod(WinterUtils.decodeWithOffset("", nameKey3, (short) ((nameSeed3 | 0xfffff3e7) & (~nameSeed3 | ~-3097))), params3);
            Object raw3;
            try {
                getter3.setAccessible(true);
                raw3 = getter3.invoke(response, args3);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String thirdField = (String) raw3;
            if (EmptyCheck.matches(PatternText.value)) {
                ReplacementText.value = CompareText.value + TextDecoder.decodeName("", (short) (SeedGenerator.getSeedInt() ^ 0x19eb));
            }
            int classSeed4 = NoiseSource.nextInt();
            Class<?> owner4 = Class.forName(ResourceUtils.decodeValue("", (short) ((classSeed4 | 0x4149) & (~classSeed4 | ~16713))));
            Class[] params4 = new Class[0];
            Object[] args4 = new Object[0];
            Method getter4 = owner4.getMethod(StringDecoder.decryptMasked("", (short) (NoiseSource.nextInt() ^ 0x3664)), params4);
            Object raw4;
            try {
                getter4.setAccessible(true);
                raw4 = getter4.invoke(response, args4);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The fourth value is unboxed from Integer, so a null result throws
            // NullPointerException before any later getter is called.
            int fourthField = (Integer) raw4;
            int replacementSeed = SeedGenerator.getSeedInt();
            short replacementKey = (short) ((replacementSeed | 0x4c3a) & (~replacementSeed | ~19514));
            int[] replacementCodes = new int["".length()];
            CodePointReader replacementReader = new CodePointReader("");
            int replacementPos = 0;
            while (replacementReader.hasNext()) {
                int codePoint = replacementReader.nextCodePoint();
                CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                int shifted = strategy.computeShift(codePoint);
                int acc = replacementKey;
                int offset = replacementPos;
                while (offset != 0) {
                    int sum = acc ^ offset;
                    offset = (acc & offset) << 1;
                    acc = sum;
                }
                // The carry loop makes acc = key + pos, so each stored value is transform(shifted
                // - (key + pos)). With key 10, position 3 subtracts 13.
                replacementCodes[replacementPos] = strategy.transform(shifted - acc);
                replacementPos = (replacementPos & 1) + (replacementPos | 1);
            }
            // ReplacementText.value is replaced here on every call, whatever it held before.
            ReplacementText.value = new String(replacementCodes, 0, replacementPos);
            // Concatenating with an empty string turns a null CompareText.value into the text
            // null, so PatternText.value is never null after this line.
            PatternText.value = "" + CompareText.value;
            int classSeed5 = MaskSource.nextInt();
            Class<?> owner5 = Class.forName(TextDecoder.decodeLabel("", (short) ((classSeed5 | 0x68dc) & (~classSeed5 | ~26844))));
            Class[] params5 = new Class[0];
            Object[] args5 = new Object[0];
            int methodSeed5 = ShiftSource.nextInt();
            short methodKey5 = (short) (~-13397 & methodSeed5 | ~methodSeed5 & ~0x3454);
            int[] methodCodes5 = new int["".length()];
            CodePointReader methodReader5 = new CodePointReader("");
            int methodPos5 = 0;
            while (methodReader5.hasNext()) {
                int codePoint = methodReader5.nextCodePoint();
                CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                int shifted = strategy.computeShift(codePoint);
                short keyPart = StringDecoder.keyTable[methodPos5 % StringDecoder.keyTable.length];
                int acc = methodKey5;
                int addend = methodKey5;
                while (addend != 0) {
                    int sum = acc ^ addend;
                    addend = (acc & addend) << 1;
                    acc = sum;
                }
                // acc doubles the key, offsetAcc adds pos, and mixed is its XOR with the cycled
                // table entry; the carry loop then adds shifted.
                int offsetAcc = acc + methodPos5;
                int mixed = ~offsetAcc & keyPart | ~keyPart & offsetAcc;
                while (shifted != 0) {
                    int sum = mixed ^ shifted;
                    shifted = (mixed & shifted) << 1;
                    mixed = sum;
                }
                methodCodes5[methodPos5] = strategy.transform(mixed);
                methodPos5 = (methodPos5 & 1) + (methodPos5 | 1);
            }
            Method getter5 = owner5.getMethod(new String(methodCodes5, 0, methodPos5), params5);
            Object raw5;
            try {
                getter5.setAccessible(true);
                raw5 = getter5.invoke(response, args5);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String fifthField = (String) raw5;
            FloatUtils.wrapPositive(GlobalState2.scale);
            // The carry loop adds -1 to 0: sum is 0 XOR -1 = -1 and the carry (0 & -1) << 1 is 0,
            // so it ends after one pass with -1.
            int decremented = 0;
            if (ResourceUtils.isEnabled(RuntimeCounters.count)) {
                int addend = -1;
                while (addend != 0) {
                    int sum = decremented ^ addend;
                    addend = (decremented & addend) << 1;
                    decremented = sum;
                }
                FloatUtils.logFloat(decremented);
            }
            int classSeed6 = MaskSource.nextInt();
            Class<?> owner6 = Class.forName(StringDecoder.decryptString("", (short) ((classSeed6 | 0x6668) & (~classSeed6 | ~26216))));
            Class[] params6 = new Class[0];
            Object[] args6 = new Object[0];
            int methodSeed6 = SaltSource.nextInt();
            short methodKey6 = (short) (~-22862 & methodSeed6 | ~methodSeed6 & ~0x594d);
            int[] methodCodes6 = new int["".length()];
            CodePointReader methodReader6 = new CodePointReader("");
            int methodPos6 = 0;
            while (methodReader6.hasNext()) {
                int codePoint = methodReader6.nextCodePoint();
                CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                int shifted = strategy.computeShift(codePoint);
                int acc = methodKey6;
                int addend = methodKey6;
                while (addend != 0) {
                    int sum = acc ^ addend;
                    addend = (acc & addend) << 1;
                    acc = sum;
                }
                int offset = methodPos6;
                while (offset != 0) {
                    int sum = acc ^ offset;
                    offset = (acc & offset) << 1;
                    acc = sum;
                }
                // acc is 2*key + pos from the two carry loops, and shifted is added directly,
                // giving transform(2*key + pos + shifted).
                methodCodes6[methodPos6] = strategy.transform(acc + shifted);
                methodPos6++;
            }
            Method getter6 = owner6.getMethod(new String(methodCodes6, 0, methodPos6), params6);
            Object raw6;
            try {
                getter6.setAccessible(true);
                raw6 = getter6.invoke(response, args6);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int sixthField = (Integer) raw6;
            int runtimeCount = RuntimeCounters.count;
            // round climbs 0, 1, …, 9 through (r&1)+(r|1), giving at most ten passes. Each pass
            // subtracts ScratchText's length from scale and copies ScratchText.value into
            // CompareText.value. The loop stops early when EmptyCheck.matches accepts the text.
            for (int round = 0; round < 10; round = (round & 1) + (round | 1)) {
                String scratch = ScratchText.value;
                GlobalState2.scale -= (float) scratch.length();
                CompareText.value = scratch;
                if (scratch == null) {
                    break;
                }
                ZipUtil.checkText(scratch);
                if (EmptyCheck.matches(scratch)) {
                    break;
                }
            }
            int classSeed7 = MaskSource.nextInt();
            short classBase7 = (short) (~30588 & classSeed7 | ~classSeed7 & 0x777c);
            short classStride7 = (short) (MaskSource.nextInt() ^ 0x2fac);
            int[] classCodes7 = new int["".length()];
            CodePointReader classReader7 = new CodePointReader("");
            int classPos7 = 0;
            while (classReader7.hasNext()) {
                int codePoint = classReader7.nextCodePoint();
                CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                int shifted = strategy.computeShift(codePoint);
                short keyPart = StringDecoder.keyTable[classPos7 % StringDecoder.keyTable.length];
                // mixed is pos*stride + base, and its XOR with the cycled table entry is
                // subtracted from shifted.
                int mixed = classPos7 * classStride7 + classBase7;
                classCodes7[classPos7] = strategy.transform(shifted - ((keyPart | mixed) & (~keyPart | ~mixed)));
                classPos7++;
            }
            Class<?> owner7 = Class.forName(new String(classCodes7, 0, classPos7));
            Class[] params7 = new Class[0];
            Object[] args7 = new Object[0];
            int methodSeed7 = KeySeed.nextInt();
            short methodBase7 = (short) (~7334 & methodSeed7 | ~methodSeed7 & 0x1ca6);
            int methodMask7 = KeySeed.nextInt();
            short methodStride7 = (short) (~19688 & methodMask7 | ~methodMask7 & 0x4ce8);
            int[] methodCodes7 = new int["".length()];
            CodePointReader methodReader7 = new CodePointReader("");
            int methodPos7 = 0;
            while (methodReader7.hasNext()) {
                int codePoint = methodReader7.nextCodePoint();
                CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                int shifted = strategy.computeShift(codePoint);
                short keyPart = StringDecoder.keyTable[methodPos7 % StringDecoder.keyTable.length];
                // acc is 2*base + pos*stride. Its XOR with the table entry is added to shifted
                // through (a&b)+(a|b).
                int acc = (methodBase7 & methodBase7) + (methodBase7 | methodBase7) + methodPos7 * methodStride7;
                int mixed = (keyPart | acc) & (~keyPart | ~acc);
                methodCodes7[methodPos7] = strategy.transform((mixed & shifted) + (mixed | shifted));
                methodPos7 = (methodPos7 & 1) + (methodPos7 | 1);
            }
            Method getter7 = owner7.getMethod(new String(methodCodes7, 0, methodPos7), params7);
            Object raw7;
            try {
                getter7.setAccessible(true);
                raw7 = getter7.invoke(response, args7);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String seventhField = (String) raw7;
            String scratchText = ScratchText.value;
            StringBuilder scratchBuilder = new StringBuilder().append(scratchText);
            int patternSeed = SaltSource.nextInt();
            short patternBase = (short) ((patternSeed | 0xffff842c) & (~patternSeed | ~-31700));
            short patternOffset = (short) (SaltSource.nextInt() ^ 0xffffd72b);
            int[] patternCodes = new int["".length()];
            CodePointReader patternReader = new CodePointReader("");
            int patternPos = 0;
            while (patternReader.hasNext()) {
                int codePoint = patternReader.nextCodePoint();
                CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                patternCodes[patternPos] = strategy.transform(strategy.computeShift(codePoint) - (patternBase + patternPos) - patternOffset);
                patternPos++;
            }
            // pattern is ScratchText.value followed by a decoded suffix; it is the text tested
            // against the regular expressions below, not a regex itself.
            String pattern = scratchBuilder.append(new String(patternCodes, 0, patternPos)).toString();
            // The loop repeats only while ResourceUtils.isEnabled(GlobalState.counter) holds and
            // pattern matches each decoded expression it is tested against. String.matches
            // compiles its argument as a regex, so text that does not compile throws
            // PatternSyntaxException.
            while (ResourceUtils.isEnabled(GlobalState.counter)) {
                if (CommonUtils.isWithinLimit(GateCounter.value)) {
                    short base = (short) (RandomSource2.nextInt() ^ 0xfffff700);
                    short offset = (short) (RandomSource2.nextInt() ^ 0xffff8374);
                    int[] noiseCodes = new int["".length()];
                    CodePointReader noiseReader = new CodePointReader("");
                    int noisePos = 0;
                    while (noiseReader.hasNext()) {
                        int codePoint = noiseReader.nextCodePoint();
                        CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                        int acc = strategy.computeShift(codePoint) - ((base & noisePos) + (base | noisePos));
                        int addend = offset;
                        while (addend != 0) {
                            int sum = acc ^ addend;
                            addend = (acc & addend) << 1;
                            acc = sum;
                        }
                        noiseCodes[noisePos] = strategy.transform(acc);
                        int carry = 1;
                        while (carry != 0) {
                            int sum = noisePos ^ carry;
                            carry = (noisePos & carry) << 1;
                            noisePos = sum;
                        }
                    }
                    if (!pattern.matches(new String(noiseCodes, 0, noisePos))) {
                        break;
                    }
                }
                int seedValue = SeedGenerator.getSeedInt();
                if (!pattern.matches(TextCodec.decodeSingle("", (short) ((seedValue | 0x678c) & (~seedValue | ~26508))))) {
                    break;
                }
            }
            int classSeed8 = MaskSource.nextInt();
            short classBase8 = (short) ((classSeed8 | 0x3881) & (~classSeed8 | ~14465));
            short classOffset8 = (short) (MaskSource.nextInt() ^ 0x5c30);
            int[] classCodes8 = new int["".length()];
            CodePointReader classReader8 = new CodePointReader("");
            int classPos8 = 0;
            while (classReader8.hasNext()) {
                int codePoint = classReader8.nextCodePoint();
                CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                int shifted = strategy.computeShift(codePoint);
                // mixed is base + pos, acc adds shifted, and the stored value is transform(acc +
                // offset). With base 2, pos 1, shifted 50 and offset 7, that gives transform(60).
                int mixed = classBase8 + classPos8;
                int acc = (mixed & shifted) + (mixed | shifted);
                classCodes8[classPos8] = strategy.transform((acc & classOffset8) + (acc | classOffset8));
                classPos8++;
            }
            Class<?> owner8 = Class.forName(new String(classCodes8, 0, classPos8));
            Class[] params8 = new Class[0];
            Object[] args8 = new Object[0];
            int methodSeed8 = ShiftSource.nextInt();
            short methodBase8 = (short) (~-14423 & methodSeed8 | ~methodSeed8 & ~0x3856);
            short methodStride8 = (short) (ShiftSource.nextInt() ^ 0xffff9e67);
            int[] methodCodes8 = new int["".length()];
            CodePointReader methodReader8 = new CodePointReader("");
            int methodPos8 = 0;
            while (methodReader8.hasNext()) {
                int codePoint = methodReader8.nextCodePoint();
                CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                int shifted = strategy.computeShift(codePoint);
                int mixed = methodPos8 * methodStride8;
                // The method name uses (pos*stride XOR base) + shifted, so at position 0 it adds
                // the base unchanged.
                methodCodes8[methodPos8] = strategy.transform((~methodBase8 & mixed | ~mixed & methodBase8) + shifted);
                methodPos8 = (methodPos8 & 1) + (methodPos8 | 1);
            }
            Method getter8 = owner8.getMethod(new String(methodCodes8, 0, methodPos8), params8);
            Object raw8;
            try {
                getter8.setAccessible(true);
                raw8 = getter8.invoke(response, args8);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String eighthField = (String) raw8;
            if (EmptyCheck.matches(PatternText.value)) {
                StringBuilder hashedBuilder = new StringBuilder().append(HashedText.value);
                short key = (short) (MaskSource.nextInt() ^ 0x1c53);
                int[] noiseCodes = new int["".length()];
                CodePointReader noiseReader = new CodePointReader("");
                int noisePos = 0;
                while (noiseReader.hasNext()) {
                    int codePoint = noiseReader.nextCodePoint();
                    CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                    int shifted = strategy.computeShift(codePoint);
                    int acc = key + noisePos;
                    while (shifted != 0) {
                        int sum = acc ^ shifted;
                        shifted = (acc & shifted) << 1;
                        acc = sum;
                    }
                    noiseCodes[noisePos] = strategy.transform(acc);
                    noisePos++;
                }
                // SuffixText.value is rebuilt from HashedText.value plus a decoded tail; a null
                // HashedText.value is appended as the text null.
                SuffixText.value = hashedBuilder.append(new String(noiseCodes, 0, noisePos)).toString();
            }
            int classSeed9 = OffsetSource.nextInt();
            short classBase9 = (short) ((classSeed9 | 0xffffe0ab) & (~classSeed9 | ~-8021));
            int classMask9 = OffsetSource.nextInt();
            short classStride9 = (short) (~-28230 & classMask9 | ~classMask9 & ~0x6e45);
            int[] classCodes9 = new int["".length()];
            CodePointReader classReader9 = new CodePointReader("");
            int classPos9 = 0;
            while (classReader9.hasNext()) {
                int codePoint = classReader9.nextCodePoint();
                CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                int shifted = strategy.computeShift(codePoint);
                int mixed = classPos9 * classStride9;
                // The term subtracted is pos*stride XOR base, written as (a|b)&(~a|~b).
                classCodes9[classPos9] = strategy.transform(shifted - ((mixed | classBase9) & (~mixed | ~classBase9)));
                classPos9 = (classPos9 & 1) + (classPos9 | 1);
            }
            Class<?> owner9 = Class.forName(new String(classCodes9, 0, classPos9));
            Class[] params9 = new Class[0];
            Object[] args9 = new Object[0];
            short methodBase9 = (short) (KeySeed.nextInt() ^ 0x58ec);
            int methodSeed9 = KeySeed.nextInt();
            short methodOffset9 = (short) ((methodSeed9 | 0x78ba) & (~methodSeed9 | ~30906));
            int[] methodCodes9 = new int["".length()];
            CodePointReader methodReader9 = new CodePointReader("");
            int methodPos9 = 0;
            while (methodReader9.hasNext()) {
                int codePoint = methodReader9.nextCodePoint();
                CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                int shifted = strategy.computeShift(codePoint);
                int mixed = (methodBase9 & methodPos9) + (methodBase9 | methodPos9);
                // The key term is base + pos, shifted is added to it, and the offset is subtracted
                // last: transform(base + pos + shifted - offset).
                methodCodes9[methodPos9] = strategy.transform((mixed & shifted) + (mixed | shifted) - methodOffset9);
                int carry = 1;
                while (carry != 0) {
                    int sum = methodPos9 ^ carry;
                    carry = (methodPos9 & carry) << 1;
                    methodPos9 = sum;
                }
            }
            Method getter9 = owner9.getMethod(new String(methodCodes9, 0, methodPos9), params9);
            Object raw9;
            try {
                getter9.setAccessible(true);
                raw9 = getter9.invoke(response, args9);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String ninthField = (String) raw9;
            ServiceKeys keyForToken = ServiceKeys.DEFAULT;
            if (HashedText.value == null) {
                ZipUtil.checkText(PatternText.value);
            }
            TokenStore tokenStore = (TokenStore) ReflectiveSingletonFactory.create(keyForToken);
            if (ScratchText.value == null) {
                String lengthValue = LengthText.value;
                String target = TextDecoder.decodeName("", (short) (RandomSource2.nextInt() ^ 0xffff9524));
                short key = (short) (OffsetSource.nextInt() ^ 0xffffc4c1);
                int[] noiseCodes = new int["".length()];
                CodePointReader noiseReader = new CodePointReader("");
                int noisePos = 0;
                while (noiseReader.hasNext()) {
                    int codePoint = noiseReader.nextCodePoint();
                    CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                    noiseCodes[noisePos] = strategy.transform(strategy.computeShift(codePoint) - (StringDecoder.keyTable[noisePos % StringDecoder.keyTable.length] ^ (key & noisePos) + (key | noisePos)));
                    noisePos++;
                }
                lengthValue.replaceAll(target, new String(noiseCodes, 0, noisePos));
            }
            int classSeed10 = SaltSource.nextInt();
            short classKey10 = (short) (~-17000 & classSeed10 | ~classSeed10 & ~0x4267);
            int[] classCodes10 = new int["".length()];
            CodePointReader classReader10 = new CodePointReader("");
            int classPos10 = 0;
            while (classReader10.hasNext()) {
                int codePoint = classReader10.nextCodePoint();
                CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                int shifted = strategy.computeShift(codePoint);
                int acc = classKey10;
                int addend = classKey10;
                while (addend != 0) {
                    int sum = acc ^ addend;
                    addend = (acc & addend) << 1;
                    acc = sum;
                }
                // The carry loop gives 2*key and tripled adds key once more. The stored value is
                // transform(shifted - (3*key + pos)); with key 5 at position 2, that subtracts 17.
                int tripled = acc + classKey10;
                classCodes10[classPos10] = strategy.transform(shifted - ((tripled & classPos10) + (tripled | classPos10)));
                classPos10 = (classPos10 & 1) + (classPos10 | 1);
            }
            Class<?> owner10 = Class.forName(new String(classCodes10, 0, classPos10));
            Class[] params10 = new Class[0];
            Object[] args10 = new Object[0];
            int nameSeed10 = OffsetSource.nextInt();
            Method getter10 = owner10.getMethod(StringDecoder.decryptFirst("", (short) ((nameSeed10 | 0xffffdbc7) & (~nameSeed10 | ~-9273))), params10);
            Object raw10;
            try {
                getter10.setAccessible(true);
                // As in fetchItems, the token comes from a getter on the token store, and that
                // store is created before any Gson setup.
                raw10 = getter10.invoke(tokenStore, args10);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String storedToken = (String) raw10;
            FloatUtils.applyFloat(GlobalState2.scale);
            RandomSource.refreshState(RuntimeCounters.count);
            // The builder is configured the same way as in fetchItems: no HTML escaping, and only
            // @Expose fields are written.
            GsonBuilder gsonBuilder = new GsonBuilder();
            if (CommonUtils.isWithinLimit(Counter.count)) {
                FloatUtils.logFloat(0.01F);
            }
            GsonBuilder htmlSafeBuilder = gsonBuilder.disableHtmlEscaping();
            // hashMagnitude is |HashCounter.value| + 1, where HashCounter.value is the hash
            // fetchItems stored from HashedText.value.
            int hashMagnitude = Math.abs(HashCounter.value);
            int hashIncrement = 1;
            while (hashIncrement != 0) {
                int sum = hashMagnitude ^ hashIncrement;
                hashIncrement = (hashMagnitude & hashIncrement) << 1;
                hashMagnitude = sum;
            }
            if (hashMagnitude > GlobalState.counter * 2) {
                GlobalState2.scale = (float) (GlobalState2.scale * 1.01023);
                if (GlobalState2.scale > 0.0F) {
                    GlobalState2.scale -= (float) PrimaryText.value.length();
                } else {
                    GlobalState2.scale *= -1.0F;
                }
            }
            GsonBuilder exposeBuilder = htmlSafeBuilder.excludeFieldsWithoutExposeAnnotation();
            int runtimeValue = RuntimeCounters.count;
            while (ResourceUtils.isEnabled(runtimeValue)) {
                FloatUtils.storeValue(Integer.numberOfLeadingZeros(LoopLimit.value));
            }
            Gson gson = exposeBuilder.create();
            CommonUtils.cacheLength(SuffixText.value);
            // The argument order is token, device id, the nine response values in getter order,
            // then currency and accountNo exactly as the caller passed them.
            GetAllAccountStatementRequest request = new GetAllAccountStatementRequest(storedToken, deviceId, firstField, secondField,
                    thirdField, fourthField, fifthField, sixthField, seventhField, eighthField, ninthField, currency, accountNo);
            // The branch runs only when Math.ceil(scale) equals 0 and is greater than scale, that
            // is, for scale strictly between -1 and 0 (for example -0.4), and the MaskDecoder
            // check also holds. searched then becomes 0 + 16 = 16, and lastIndexOf looks for that
            // code point in SuffixText.value.
            double rounded = Math.ceil(GlobalState2.scale);
            if (rounded == 0.0 && MaskDecoder.checkValue(LoopLimit.value) && rounded > GlobalState2.scale) {
                String suffixValue = SuffixText.value;
                int searched = (int) rounded;
                int addend = 16;
                while (addend != 0) {
                    int sum = searched ^ addend;
                    addend = (searched & addend) << 1;
                    searched = sum;
                }
                RandomSource.refreshState(suffixValue.lastIndexOf(searched));
            }
            // The JSON is produced before the new service exists; only this string travels into
            // the encoding call.
            String json = gson.toJson(request);
            ServiceKeys keyForProcessor = ServiceKeys.DEFAULT;
            if (WinterUtils.hasText(GlobalState.label)) {
                CommonUtils.cacheLength(PrimaryText.value);
            }
            TokenStore processorStore = (TokenStore) ReflectiveSingletonFactory.create(keyForProcessor);
            if (LengthText.value == null) {
                String hashedValue = HashedText.value;
                String target = TextDecoder.decodeLabel("", (short) (SeedGenerator.getSeedInt() ^ 0x7f1d));
                int keySeed = KeySeed.nextInt();
                short key = (short) ((keySeed | 0x56c1) & (~keySeed | ~22209));
                int[] noiseCodes = new int["".length()];
                CodePointReader noiseReader = new CodePointReader("");
                int noisePos = 0;
                while (noiseReader.hasNext()) {
                    int codePoint = noiseReader.nextCodePoint();
                    CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                    int shifted = strategy.computeShift(codePoint);
                    short keyPart = StringDecoder.keyTable[noisePos % StringDecoder.keyTable.length];
                    int acc = (key & key) + (key | key) + noisePos;
                    int mixed = (keyPart | acc) & (~keyPart | ~acc);
                    noiseCodes[noisePos] = strategy.transform((mixed & shifted) + (mixed | shifted));
                    noisePos++;
                }
                hashedValue.replaceAll(target, new String(noiseCodes, 0, noisePos));
            }
            short classKey11 = (short) (ShiftSource.nextInt() ^ 0xffffdf52);
            int[] classCodes11 = new int["".length()];
            CodePointReader classReader11 = new CodePointReader("");
            int classPos11 = 0;
            while (classReader11.hasNext()) {
                int codePoint = classReader11.nextCodePoint();
                CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                int shifted = strategy.computeShift(codePoint);
                int doubled = classKey11 + classKey11;
                // doubled is 2*key, and adding pos through (a&b)+(a|b) gives transform(shifted -
                // (2*key + pos)).
                classCodes11[classPos11] = strategy.transform(shifted - ((doubled & classPos11) + (doubled | classPos11)));
                classPos11++;
            }
            Class<?> owner11 = Class.forName(new String(classCodes11, 0, classPos11));
            Class[] params11 = new Class[1];
            int paramSeed11 = OffsetSource.nextInt();
            params11[0] = Class.forName(TextDecoder.decodeWord("", (short) (~-24568 & paramSeed11 | ~paramSeed11 & ~0x5ff7)));
            Object[] args11 = {processorStore};
            // The constructor must be public and take exactly one parameter of the type decoded by
            // TextDecoder.decodeWord; the store created just above is its only argument.
            Constructor<?> constructor = owner11.getConstructor(params11);
            Object instance;
            try {
                constructor.setAccessible(true);
                instance = constructor.newInstance(args11);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // As in fetchItems, client now refers to the new instance, and a later fetchDetails
            // will call it.
            client = (ApiService) instance;
            ApiService processor = client;
            if (HashedText.value == null) {
                String baseValue = BaseText.value;
                short offsetKey = (short) (OffsetSource.nextInt() ^ 0xffffbc15);
                int offsetSeed = OffsetSource.nextInt();
                String target = MaskDecoder.decode("", offsetKey, (short) (~-25671 & offsetSeed | ~offsetSeed & ~0x6446));
                short replacementKeyPart = (short) (KeySeed.nextInt() ^ 0x5b04);
                int keySeed = KeySeed.nextInt();
                baseValue.replaceAll(target, WinterUtils.decodeWithShifts("", replacementKeyPart, (short) (~16007 & keySeed | ~keySeed & 0x3e87)));
            }
            short classBase12 = (short) (KeySeed.nextInt() ^ 0x7428);
            int classSeed12 = KeySeed.nextInt();
            short classOffset12 = (short) ((classSeed12 | 0x7d48) & (~classSeed12 | ~32072));
            int[] classCodes12 = new int["".length()];
            CodePointReader classReader12 = new CodePointReader("");
            int classPos12 = 0;
            while (classReader12.hasNext()) {
                int codePoint = classReader12.nextCodePoint();
                CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                // Each code point becomes transform(shifted - (base + pos) - offset), with both
                // key terms subtracted.
                classCodes12[classPos12] = strategy.transform(strategy.computeShift(codePoint) - (classBase12 + classPos12) - classOffset12);
                classPos12++;
            }
            Class<?> owner12 = Class.forName(new String(classCodes12, 0, classPos12));
            Class[] params12 = new Class[1];
            int paramSeed12 = KeySeed.nextInt();
            short paramBase12 = (short) ((paramSeed12 | 0x25c6) & (~paramSeed12 | ~9670));
            int paramMask12 = KeySeed.nextInt();
            short paramOffset12 = (short) (~27949 & paramMask12 | ~paramMask12 & 0x6d2d);
            int[] paramCodes12 = new int["".length()];
            CodePointReader paramReader12 = new CodePointReader("");
            int paramPos12 = 0;
            while (paramReader12.hasNext()) {
                int codePoint = paramReader12.nextCodePoint();
                CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                // Unlike the class name above, the offset is added here: transform(shifted - (base
                // + pos) + offset).
                paramCodes12[paramPos12] = strategy.transform(strategy.computeShift(codePoint) - ((paramBase12 & paramPos12) + (paramBase12 | paramPos12)) + paramOffset12);
                paramPos12 = (paramPos12 & 1) + (paramPos12 | 1);
            }
            params12[0] = Class.forName(new String(paramCodes12, 0, paramPos12));
            Object[] args12 = {json};
            int methodSeed12 = KeySeed.nextInt();
            short methodKey12 = (short) (~2231 & methodSeed12 | ~methodSeed12 & 0x8b7);
            int[] methodCodes12 = new int["".length()];
            CodePointReader methodReader12 = new CodePointReader("");
            int methodPos12 = 0;
            while (methodReader12.hasNext()) {
                int codePoint = methodReader12.nextCodePoint();
                CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                int shifted = strategy.computeShift(codePoint);
                // acc is pos XOR key, and the carry loop adds shifted, giving transform((pos XOR
                // key) + shifted).
                int acc = ~methodPos12 & methodKey12 | ~methodKey12 & methodPos12;
                while (shifted != 0) {
                    int sum = acc ^ shifted;
                    shifted = (acc & shifted) << 1;
                    acc = sum;
                }
                methodCodes12[methodPos12] = strategy.transform(acc);
                methodPos12++;
            }
            Method getter12 = owner12.getMethod(new String(methodCodes12, 0, methodPos12), params12);
            Object raw12;
            try {
                getter12.setAccessible(true);
                // The single JSON argument goes to the newly built service, and the String it
                // returns is the encoded payload used in the final call.
                raw12 = getter12.invoke(processor, args12);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String encodedPayload = (String) raw12;
            ApiService service = this.client;
            ServiceKeys keyForRequest = ServiceKeys.DEFAULT;
            int index = 0;
            int labelSeed = SaltSource.nextInt();
            short labelBase = (short) ((labelSeed | 0xffffee6e) & (~labelSeed | ~-4498));
            int labelMask = SaltSource.nextInt();
            short labelOffset = (short) (~-22584 & labelMask | ~labelMask & ~0x5837);
            int[] labelCodes = new int["".length()];
            CodePointReader labelReader = new CodePointReader("");
            int labelPos = 0;
            while (labelReader.hasNext()) {
                int codePoint = labelReader.nextCodePoint();
                CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                int shifted = strategy.computeShift(codePoint);
                int acc = labelBase;
                int addend = labelPos;
                while (addend != 0) {
                    int sum = acc ^ addend;
                    addend = (acc & addend) << 1;
                    acc = sum;
                }
                while (shifted != 0) {
                    int sum = acc ^ shifted;
                    shifted = (acc & shifted) << 1;
                    acc = sum;
                }
                int extra = labelOffset;
                while (extra != 0) {
                    int sum = acc ^ extra;
                    extra = (acc & extra) << 1;
                    acc = sum;
                }
                labelCodes[labelPos] = strategy.transform(acc);
                int carry = 1;
                while (carry != 0) {
                    int sum = labelPos ^ carry;
                    carry = (labelPos & carry) << 1;
                    labelPos = sum;
                }
            }
            // Each label code point is transform(base + pos + shifted + offset), built with three
            // carry loops; with base 1, pos 2, shifted 30 and offset 4, that is transform(37).
            String labelText = new String(labelCodes, 0, labelPos);
            // Each pass overwrites SuffixText.value with labelText and clears
            // SharedValues.sharedCount and GlobalState2.scale. index grows by LoopLimit.value, and
            // the loop leaves once index differs from labelText's length.
            while (TextCodec.isPresent(BaseText.value)) {
                SuffixText.value = labelText;
                SharedValues.sharedCount = 0;
                GlobalState2.scale = 0.0F;
                int limit = LoopLimit.value;
                index = (index & limit) + (index | limit);
                if (index != labelText.length()) {
                    FloatUtils.storeValue(index);
                    break;
                }
            }
            TokenStore requestStore = (TokenStore) ReflectiveSingletonFactory.create(keyForRequest);
            FloatUtils.wrapPositive(GlobalState2.scale);
            int sequenceDecremented = 0;
            if (ResourceUtils.isEnabled(SequenceCounter.count)) {
                int addend = -1;
                while (addend != 0) {
                    int sum = sequenceDecremented ^ addend;
                    addend = (sequenceDecremented & addend) << 1;
                    sequenceDecremented = sum;
                }
                FloatUtils.logFloat(sequenceDecremented);
            }
            short classKey13 = (short) (OffsetSource.nextInt() ^ 0xfffff608);
            int classSeed13 = OffsetSource.nextInt();
            Class<?> owner13 = Class.forName(TextCodec.decodeInterleaved("", classKey13, (short) (~-16187 & classSeed13 | ~classSeed13 & ~0x3f3a)));
            Class[] params13 = new Class[0];
            Object[] args13 = new Object[0];
            short methodKey13 = (short) (RandomSource2.nextInt() ^ 0xffffd703);
            int[] methodCodes13 = new int["".length()];
            CodePointReader methodReader13 = new CodePointReader("");
            int methodPos13 = 0;
            while (methodReader13.hasNext()) {
                int codePoint = methodReader13.nextCodePoint();
                CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                // The method name uses key + pos + shifted; no table entry or XOR is involved.
                methodCodes13[methodPos13] = strategy.transform(methodKey13 + methodPos13 + strategy.computeShift(codePoint));
                methodPos13++;
            }
            Method getter13 = owner13.getMethod(new String(methodCodes13, 0, methodPos13), params13);
            Object raw13;
            try {
                getter13.setAccessible(true);
                // The store key comes from a getter on the third store, created after the encoding
                // call, and it becomes the first argument of the final call.
                raw13 = getter13.invoke(requestStore, args13);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String storeKey = (String) raw13;
            FloatUtils.applyFloat(GlobalState2.scale);
            RandomSource.refreshState(RuntimeCounters.count);
            int classSeed14 = SaltSource.nextInt();
            short classBase14 = (short) (~-14357 & classSeed14 | ~classSeed14 & ~0x3814);
            short classStride14 = (short) (SaltSource.nextInt() ^ 0xffffa61c);
            int[] classCodes14 = new int["".length()];
            CodePointReader classReader14 = new CodePointReader("");
            int classPos14 = 0;
            while (classReader14.hasNext()) {
                int codePoint = classReader14.nextCodePoint();
                CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                int shifted = strategy.computeShift(codePoint);
                int mixed = classPos14 * classStride14;
                // Subtracts pos*stride XOR base; at position 0 the product is 0, so only the base
                // is subtracted.
                classCodes14[classPos14] = strategy.transform(shifted - (~classBase14 & mixed | ~mixed & classBase14));
                classPos14++;
            }
            Class<?> owner14 = Class.forName(new String(classCodes14, 0, classPos14));
            Class[] params14 = new Class[2];
            int paramSeed14 = NoiseSource.nextInt();
            short paramBase14 = (short) ((paramSeed14 | 0x6354) & (~paramSeed14 | ~25428));
            int paramMask14 = NoiseSource.nextInt();
            short paramOffset14 = (short) ((paramMask14 | 0x7118) & (~paramMask14 | ~28952));
            int[] paramCodes14 = new int["".length()];
            CodePointReader paramReader14 = new CodePointReader("");
            int paramPos14 = 0;
            while (paramReader14.hasNext()) {
                int codePoint = paramReader14.nextCodePoint();
                CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                // The first parameter type uses (base + pos) + shifted - offset, with the carry
                // loop advancing the position.
                paramCodes14[paramPos14] = strategy.transform((paramBase14 & paramPos14) + (paramBase14 | paramPos14) + strategy.computeShift(codePoint) - paramOffset14);
                int carry = 1;
                while (carry != 0) {
                    int sum = paramPos14 ^ carry;
                    carry = (paramPos14 & carry) << 1;
                    paramPos14 = sum;
                }
            }
            params14[0] = Class.forName(new String(paramCodes14, 0, paramPos14));
            int secondParamSeed = SeedGenerator.getSeedInt();
            params14[1] = Class.forName(TextDecoder.decodeName("",
                    (short) ((secondParamSeed | 0x6a9d) & (~secondParamSeed | ~27293))));
            Object[] args14 = {storeKey, encodedPayload};
            short methodKey14 = (short) (MaskSource.nextInt() ^ 0x3602);
            int[] methodCodes14 = new int["".length()];
            CodePointReader methodReader14 = new CodePointReader("");
            int methodPos14 = 0;
            while (methodReader14.hasNext()) {
                int codePoint = methodReader14.nextCodePoint();
                CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                int shifted = strategy.computeShift(codePoint);
                short keyPart = StringDecoder.keyTable[methodPos14 % StringDecoder.keyTable.length];
                int acc = methodKey14;
                int addend = methodPos14;
                while (addend != 0) {
                    int sum = acc ^ addend;
                    addend = (acc & addend) << 1;
                    acc = sum;
                }
                // acc is key + pos. Its XOR with the cycled table entry is subtracted from
                // shifted; with key 3, pos 1 and keyPart 2, that is shifted - (4 XOR 2) = shifted
                // - 6.
                methodCodes14[methodPos14] = strategy.transform(shifted - (~acc & keyPart | ~keyPart & acc));
                methodPos14 = (methodPos14 & 1) + (methodPos14 | 1);
            }
            Method getter14 = owner14.getMethod(new String(methodCodes14, 0, methodPos14), params14);
            Object raw14;
            try {
                getter14.setAccessible(true);
                // The service is called with the store key and the encoded payload in that order.
                // Any exception it throws is unwrapped below and leaves through rethrow.
                raw14 = getter14.invoke(service, args14);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The raw cast gives no element-type check, so a wrongly typed stream fails only when
            // a subscriber treats an item as a String.
            return (Observable) raw14;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchanged, without wrapping checked exceptions.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic type parameters are erased at run time, so this cast checks nothing and the
        // original throwable is thrown as is. The RuntimeException return type lets callers write
        // throw rethrow(...), so the compiler treats the catch block as ending there.
        throw (T) thrown;
    }
}
