package app.ui;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.core.Observable;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.security.SecureRandom;
import java.util.HashSet;

import kh.com.ucb.ebank.mobilebanking.fundsTransfer.data.DomesticFeeEstimateRequest;
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.data.DomesticTransferRequest;
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.data.InternationalTransferData;
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.data.LocalTransferData;
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.data.OverseasFeeEstimateRequest;
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.data.OverseasTransferRequest;
import kh.com.ucb.ebank.mobilebanking.transfer.data.CurrencyEnumType;
import kh.com.ucb.ebank.mobilebanking.transfer.data.DescriptionAndInterBankRequest;

// Class and member names are decoded at runtime and reached through reflection.
public class TransferApiClient extends BaseApi implements TransferApi2 {

    /**
     * Hands the ApiHelper to BaseApi; this class declares no fields, so the client and service
     * fields that every request method uses come from the superclass chain.
     */
    public TransferApiClient(ApiHelper apiHelper) {
        super(apiHelper);
    }

    /**
     * Never returns normally: it always ends by throwing a RuntimeException whose message is
     * decoded text followed by a number from 200 to 399, and whose stack trace keeps only a random
     * subset of the frames captured when the exception is built.
     */
    public void throwScrambledError() {
        SecureRandom rnd = new SecureRandom();
        short prefixKey = (short) (SeededRandom.getSeedInt() ^ 0xffffc514);
        int prefixSeed = SeededRandom.getSeedInt();
        String raw = CommonUtils.decodeText("", prefixKey, (short) ((prefixSeed | 0xffffe210) & (~prefixSeed | ~-7664)));
        StringBuilder builder = new StringBuilder(raw);
        // The loop below adds carry to number without the + operator: XOR gives the sum without
        // carries, AND shifted left gives the carries, and it repeats until no carry is left.
        int carry = 200;
        // nextInt(200) yields 0 to 199, so after 200 is added the suffix lies between 200 and 399
        // inclusive.
        int number = rnd.nextInt(200);
        // Trace with a draw of 57: 57^200 = 241 with carry 16, then 225 with carry 32, 193 with
        // carry 64, 129 with carry 128, 1 with carry 256, and finally 257 with carry 0, so number
        // ends as 57 + 200.
        while (carry != 0) {
            int partial = number ^ carry;
            carry = (number & carry) << 1;
            number = partial;
        }
        // The number is appended in decimal after the decoded text, so a draw of 57 ends the
        // message with the three digits 257.
        String msg = builder.append(number).toString();
        RuntimeException x = new RuntimeException(msg);
        // getStackTrace reflects where the exception object was built, so the top frame is this
        // method and the rest are its callers in call order.
        StackTraceElement[] original = x.getStackTrace();
        // A HashSet keeps no order and merges equal elements, so the frames that survive come back
        // in hash order rather than call order, and two equal frames become one.
        java.util.Set<StackTraceElement> kept = new HashSet<>();
        int i = 0;
        while (true) {
            int length = original.length;
            // every frame but the last is kept at random
            if (i >= (length & ~0) + (length | 0xffffffff)) {
                break;
            }
            // Each frame below the bound is kept with an independent coin flip, so a trace of n
            // frames keeps between 0 and n - 1 of them.
            if (rnd.nextBoolean()) {
                kept.add(original[i]);
            }
            i++;
        }
        // An empty set gives an empty trace, which happens when every flip fails or the trace held
        // at most one frame; the thrown exception then carries only its message.
        x.setStackTrace(kept.toArray(new StackTraceElement[0]));
        throw x;
    }

    /**
     * Fetches transfer charges: reads nine values from the DeviceInfo singleton, packs them with a
     * token and the device ID into a TopUpConfirmRequest, passes its JSON through a freshly built
     * client, and calls a service method with a second token-store value and that output. The
     * caller gets whatever Observable the service method returns, cast without a check on its
     * element type.
     */
    @Override
    public Observable<String> loadTransferCharges() throws Exception {
        // One try spans the whole method so that lookup failures such as ClassNotFoundException or
        // NoSuchMethodException, and causes unwrapped from invocations, all reach rethrow in the
        // catch at the end.
        try {
            int instanceClassSeed = SecureRandomSource.getSeedInt();
            // The class name comes from SystemUtils.decodeXor with a single key equal to the seed
            // XORed with a constant; Class.forName also runs the class's static initializers if it
            // has not been initialized yet.
            Class<?> deviceInfoClass = Class.forName(SystemUtils.decodeXor("", (short) (~26714 & instanceClassSeed | ~instanceClassSeed & 0x685a)));
            Class[] noParams = new Class[0];
            Object[] noArgs = new Object[0];
            short instanceKey = (short) (SeedGenerator.getSeedInt() ^ 0xffffaa55);
            int instanceSeed = SeedGenerator.getSeedInt();
            // getDeclaredMethod finds a member declared in that class whatever its access, but not
            // one it only inherits; since the call below passes a null receiver, the method found
            // must be static, or invoke throws NullPointerException.
            Method getInstance = deviceInfoClass.getDeclaredMethod(BinaryUtils.decryptString("", instanceKey, (short) (~-24096 & instanceSeed | ~instanceSeed & ~0x5e1f)),
                    noParams);
            Object instance;
            try {
                // setAccessible(true) lets a private or package-private accessor be called from
                // here; without it invoke throws IllegalAccessException for a non-public member.
                getInstance.setAccessible(true);
                instance = getInstance.invoke(null, noArgs);
            } catch (InvocationTargetException e) {
                // Throwing the cause instead of the wrapper means the outer catch and the caller
                // see the exception the accessor itself raised.
                throw e.getCause();
            }
            // A ClassCastException here means the static method returned something other than a
            // DeviceInfo; the outer catch passes it on unchanged.
            DeviceInfo deviceInfo = (DeviceInfo) instance;
            // The device ID is read by a direct static call, unlike the other inputs, and goes
            // into the request next to the token.
            String deviceId = DeviceIdProvider.getDeviceId();

            int ownerSeed1 = SeedGenerator.getSeedInt();
            // decodeWithShifts takes two keys, each a seed XORed with a constant; the first is
            // written as ~a & seed | ~seed & ~b, which is the same XOR spelled out with AND, OR
            // and NOT.
            Class<?> ownerClass1 = Class.forName(SystemUtils.decodeWithShifts("", (short) (~-23622 & ownerSeed1 | ~ownerSeed1 & ~0x5c45),
                    (short) (SeedGenerator.getSeedInt() ^ 0xfffffcb5)));
            Class[] noParams1 = new Class[0];
            Object[] noArgs1 = new Object[0];
            short nameKey1 = (short) (SecureRandomSource.getSeedInt() ^ 0x2b48);
            // The int buffer is sized by the literal's char count, which never falls below its
            // code-point count, so every decoded code point has a slot and nameLength1 ends as the
            // number actually filled.
            int[] nameCodes1 = new int["".length()];
            CodePointIterator nameChars1 = new CodePointIterator("");
            int nameLength1 = 0;
            // Each code point is decoded, shifted by three times the key plus its position, and
            // encoded again. Example: key 2, position 1 and decoded value 100 give 6 + 1 + 100 =
            // 107.
            while (nameChars1.hasNext()) {
                int codePoint = nameChars1.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.decode(codePoint);
                int doubled = nameKey1 + nameKey1;
                // (a & b) + (a | b) equals a + b, so with doubled = 2k this line yields 3k.
                int sum = (doubled & nameKey1) + (doubled | nameKey1);
                int carry = nameLength1;
                // This carry loop adds the position to the tripled key, giving 3k + i.
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // A second carry loop adds the decoded value itself, so sum ends as 3k + i + v.
                while (value != 0) {
                    int partial = sum ^ value;
                    value = (sum & value) << 1;
                    sum = partial;
                }
                // The counter is both the write index and the final length passed to the String
                // constructor, so it must rise by exactly one per code point.
                nameCodes1[nameLength1] = codec.encode(sum);
                nameLength1++;
            }
            // new String(int[], offset, count) builds text from code points rather than chars.
            // getMethod finds only public methods, inherited ones included, with the exact empty
            // parameter list.
            Method getter1 = ownerClass1.getMethod(new String(nameCodes1, 0, nameLength1), noParams1);
            Object result1;
            try {
                // The getter is invoked on deviceInfo, so ownerClass1 must be DeviceInfo or one of
                // its supertypes; otherwise invoke throws IllegalArgumentException.
                getter1.setAccessible(true);
                result1 = getter1.invoke(deviceInfo, noArgs1);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The first profile value must be a String or null; any other type raises
            // ClassCastException.
            String profileField1 = (String) result1;

            int ownerSeed2 = MessageSeed.getSeedInt();
            // StringDecoderV.decodeString gets one key, the seed XORed with a constant in (seed |
            // c) & (~seed | ~c) form.
            Class<?> ownerClass2 = Class.forName(StringDecoderV.decodeString("", (short) ((ownerSeed2 | 0x3eda) & (~ownerSeed2 | ~16090))));
            Class[] noParams2 = new Class[0];
            Object[] noArgs2 = new Object[0];
            int nameSeed2 = RandomSource2.getSeedInt();
            // Same XOR-with-constant form; the short cast keeps the low 16 bits, so a result with
            // its top bit set becomes negative.
            short nameKey2 = (short) ((nameSeed2 | 0xffffc092) & (~nameSeed2 | ~-16238));
            int[] nameCodes2 = new int["".length()];
            CodePointIterator nameChars2 = new CodePointIterator("");
            int nameLength2 = 0;
            while (nameChars2.hasNext()) {
                int codePoint = nameChars2.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.decode(codePoint);
                // The key is tripled by plain addition here; the carry loop that follows adds the
                // position.
                int sum = nameKey2 + nameKey2 + nameKey2;
                int carry = nameLength2;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // Decoded value minus (3k + i). Example: key 1 at position 2 subtracts 5, so a
                // value of 120 becomes 115.
                nameCodes2[nameLength2] = codec.encode(value - sum);
                nameLength2++;
            }
            Method getter2 = ownerClass2.getMethod(new String(nameCodes2, 0, nameLength2), noParams2);
            Object result2;
            try {
                getter2.setAccessible(true);
                result2 = getter2.invoke(deviceInfo, noArgs2);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String profileField2 = (String) result2;

            int ownerSeed3 = SeededRandom.getSeedInt();
            // The owner key is the seed XORed with a constant in (seed | c) & (~seed | ~c) form.
            short ownerKey3 = (short) ((ownerSeed3 | 0xffffbb65) & (~ownerSeed3 | ~-17563));
            int[] ownerCodes3 = new int["".length()];
            CodePointIterator ownerChars3 = new CodePointIterator("");
            int ownerLength3 = 0;
            while (ownerChars3.hasNext()) {
                int codePoint = ownerChars3.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Decoded value minus (k + i), since (a & b) + (a | b) is a + b. Example: key 2 at
                // position 3 subtracts 5.
                ownerCodes3[ownerLength3] = codec.encode(codec.decode(codePoint) - ((ownerKey3 & ownerLength3) + (ownerKey3 | ownerLength3)));
                // (x & 1) + (x | 1) equals x + 1 for any int, so this advances the position by
                // one.
                ownerLength3 = (ownerLength3 & 1) + (ownerLength3 | 1);
            }
            // The decoded class name is looked up afresh on each call; Class.forName throws
            // ClassNotFoundException if no class has that name.
            Class<?> ownerClass3 = Class.forName(new String(ownerCodes3, 0, ownerLength3));
            Class[] noParams3 = new Class[0];
            Object[] noArgs3 = new Object[0];
            // StorageLocator.decodeSimple yields the getter name from one key, the seed XORed with
            // a constant.
            Method getter3 = ownerClass3.getMethod(StorageLocator.decodeSimple("", (short) (SecureRandomSource.getSeedInt() ^ 0x1e3f)), noParams3);
            Object result3;
            try {
                getter3.setAccessible(true);
                result3 = getter3.invoke(deviceInfo, noArgs3);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The third value is read as a String; the order of reads sets its place in the
            // request constructor below.
            String profileField3 = (String) result3;

            int ownerSeed4 = RandomSource3.getSeedInt();
            // XOR of the seed with a constant, with the AND/NOT spelling used for negative
            // constants.
            short ownerKey4 = (short) (~-5019 & ownerSeed4 | ~ownerSeed4 & ~0x139a);
            int[] ownerCodes4 = new int["".length()];
            CodePointIterator ownerChars4 = new CodePointIterator("");
            int ownerLength4 = 0;
            while (ownerChars4.hasNext()) {
                int codePoint = ownerChars4.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.decode(codePoint);
                // The modulo wraps the position onto the table, so a name longer than
                // KeyTable.KEYS reuses entries from the start; with a four-entry table, position 5
                // uses entry 1.
                short tableKey = KeyTable.KEYS[ownerLength4 % KeyTable.KEYS.length];
                // Twice the key plus the position through the carry loop below, giving 2k + i.
                int sum = ownerKey4 + ownerKey4;
                int carry = ownerLength4;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // (t | s) & (~t | ~s) is t XOR s, so the code becomes (table entry XOR (2k + i)) +
                // v. Example: key 1, position 0 and entry 5 give 2 XOR 5 = 7, added to the value.
                ownerCodes4[ownerLength4] = codec.encode(((tableKey | sum) & (~tableKey | ~sum)) + value);
                ownerLength4++;
            }
            Class<?> ownerClass4 = Class.forName(new String(ownerCodes4, 0, ownerLength4));
            Class[] noParams4 = new Class[0];
            Object[] noArgs4 = new Object[0];
            int nameSeed4 = SeedGenerator.getSeedInt();
            short nameKey4 = (short) (~-31016 & nameSeed4 | ~nameSeed4 & ~0x7927);
            int[] nameCodes4 = new int["".length()];
            CodePointIterator nameChars4 = new CodePointIterator("");
            int nameLength4 = 0;
            while (nameChars4.hasNext()) {
                int codePoint = nameChars4.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.decode(codePoint);
                int doubled = (nameKey4 & nameKey4) + (nameKey4 | nameKey4);
                // With doubled = 2k from the self-AND and self-OR sum, this subtracts 2k + i.
                // Example: key 3 at position 1 subtracts 7.
                nameCodes4[nameLength4] = codec.encode(value - ((doubled & nameLength4) + (doubled | nameLength4)));
                // Advances the position by one through the (x & 1) + (x | 1) identity.
                nameLength4 = (nameLength4 & 1) + (nameLength4 | 1);
            }
            Method getter4 = ownerClass4.getMethod(new String(nameCodes4, 0, nameLength4), noParams4);
            Object result4;
            try {
                getter4.setAccessible(true);
                result4 = getter4.invoke(deviceInfo, noArgs4);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The result is unboxed to int: a null return raises NullPointerException and a
            // non-Integer raises ClassCastException.
            int profileField4 = (Integer) result4;

            int ownerSeed5 = BitMixer.getSeedInt();
            short ownerKey5 = (short) (~18235 & ownerSeed5 | ~ownerSeed5 & 0x473b);
            int[] ownerCodes5 = new int["".length()];
            CodePointIterator ownerChars5 = new CodePointIterator("");
            int ownerLength5 = 0;
            while (ownerChars5.hasNext()) {
                int codePoint = ownerChars5.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.decode(codePoint);
                // The carry loop here doubles the key by adding it to itself, so sum ends as 2k.
                int sum = ownerKey5;
                int carry = ownerKey5;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                int offset = sum + ownerLength5;
                // offset = 2k + i, and (offset & v) + (offset | v) adds the decoded value.
                // Example: key 2, position 1, value 30 give 4 + 1 + 30 = 35.
                ownerCodes5[ownerLength5] = codec.encode((offset & value) + (offset | value));
                // A carry-add of 1 to the position. Example: 3 becomes 2 with carry 2, then 0 with
                // carry 4, then 4 with carry 0.
                int step = 1;
                while (step != 0) {
                    int next = ownerLength5 ^ step;
                    step = (ownerLength5 & step) << 1;
                    ownerLength5 = next;
                }
            }
            Class<?> ownerClass5 = Class.forName(new String(ownerCodes5, 0, ownerLength5));
            Class[] noParams5 = new Class[0];
            Object[] noArgs5 = new Object[0];
            int nameSeed5 = GeneratorSeed.getSeedInt();
            int nameExtraSeed5 = GeneratorSeed.getSeedInt();
            // ArchiveScanner.decodeStringB takes two keys built from two consecutive seed reads,
            // each XORed with its own constant.
            Method getter5 = ownerClass5.getMethod(ArchiveScanner.decodeStringB("", (short) (~5787 & nameSeed5 | ~nameSeed5 & 0x169b),
                    (short) (~28834 & nameExtraSeed5 | ~nameExtraSeed5 & 0x70a2)), noParams5);
            Object result5;
            try {
                getter5.setAccessible(true);
                result5 = getter5.invoke(deviceInfo, noArgs5);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String profileField5 = (String) result5;

            int ownerSeed6 = SeededRandom.getSeedInt();
            short ownerKey6 = (short) ((ownerSeed6 | 0xffffde7b) & (~ownerSeed6 | ~-8581));
            int ownerExtraSeed6 = SeededRandom.getSeedInt();
            // A second seed read gives a multiplier applied to the position in the loop below.
            short ownerFactor6 = (short) ((ownerExtraSeed6 | 0xffff8795) & (~ownerExtraSeed6 | ~-30827));
            int[] ownerCodes6 = new int["".length()];
            CodePointIterator ownerChars6 = new CodePointIterator("");
            int ownerLength6 = 0;
            while (ownerChars6.hasNext()) {
                int codePoint = ownerChars6.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.decode(codePoint);
                // Each table entry is short and is sign-extended before the XOR.
                short tableKey = KeyTable.KEYS[ownerLength6 % KeyTable.KEYS.length];
                int sum = ownerKey6 + ownerKey6;
                // The carry loop adds position times factor to twice the key, so sum is 2k + i*f.
                int carry = ownerLength6 * ownerFactor6;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // (entry XOR sum) + v. Example: key 1, factor 3, position 2 give sum 8; entry 1
                // gives 9, added to the value.
                ownerCodes6[ownerLength6] = codec.encode((tableKey ^ sum) + value);
                ownerLength6 = (ownerLength6 & 1) + (ownerLength6 | 1);
            }
            Class<?> ownerClass6 = Class.forName(new String(ownerCodes6, 0, ownerLength6));
            Class[] noParams6 = new Class[0];
            Object[] noArgs6 = new Object[0];
            // StringDecoder.decryptSecond is given two keys, each a MessageSeed read XORed with a
            // constant.
            Method getter6 = ownerClass6.getMethod(StringDecoder.decryptSecond("", (short) (MessageSeed.getSeedInt() ^ 0x17e6),
                    (short) (MessageSeed.getSeedInt() ^ 0xcbe)), noParams6);
            Object result6;
            try {
                getter6.setAccessible(true);
                result6 = getter6.invoke(deviceInfo, noArgs6);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The sixth value is also unboxed, with the same NullPointerException and
            // ClassCastException cases as the fourth.
            int profileField6 = (Integer) result6;

            short ownerKey7 = (short) (GeneratorSeed.getSeedInt() ^ 0x6078);
            int ownerSeed7 = GeneratorSeed.getSeedInt();
            Class<?> ownerClass7 = Class.forName(CommonUtils.decodeWithKeys("", ownerKey7, (short) (~21939 & ownerSeed7 | ~ownerSeed7 & 0x55b3)));
            Class[] noParams7 = new Class[0];
            Object[] noArgs7 = new Object[0];
            short nameKey7 = (short) (SecureRandomSource.getSeedInt() ^ 0x4cd5);
            int[] nameCodes7 = new int["".length()];
            CodePointIterator nameChars7 = new CodePointIterator("");
            int nameLength7 = 0;
            while (nameChars7.hasNext()) {
                int codePoint = nameChars7.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // ~i & k | ~k & i is i XOR k, so the code is (i XOR k) + v. Example: position 3
                // and key 5 give 6, added to the value.
                nameCodes7[nameLength7] = codec.encode((~nameLength7 & nameKey7 | ~nameKey7 & nameLength7) + codec.decode(codePoint));
                nameLength7 = (nameLength7 & 1) + (nameLength7 | 1);
            }
            Method getter7 = ownerClass7.getMethod(new String(nameCodes7, 0, nameLength7), noParams7);
            Object result7;
            try {
                getter7.setAccessible(true);
                result7 = getter7.invoke(deviceInfo, noArgs7);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String profileField7 = (String) result7;

            int ownerSeed8 = SeededRandom.getSeedInt();
            short ownerKey8 = (short) (~-24167 & ownerSeed8 | ~ownerSeed8 & ~0x5e66);
            int ownerExtraSeed8 = SeededRandom.getSeedInt();
            // A second key is used as a fixed offset added after the key and position.
            short ownerOffset8 = (short) ((ownerExtraSeed8 | 0xfffff044) & (~ownerExtraSeed8 | ~-4028));
            int[] ownerCodes8 = new int["".length()];
            CodePointIterator ownerChars8 = new CodePointIterator("");
            int ownerLength8 = 0;
            while (ownerChars8.hasNext()) {
                int codePoint = ownerChars8.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.decode(codePoint);
                // k + i through the (a & b) + (a | b) identity; the carry loop then adds the
                // decoded value.
                int sum = (ownerKey8 & ownerLength8) + (ownerKey8 | ownerLength8);
                while (value != 0) {
                    int partial = sum ^ value;
                    value = (sum & value) << 1;
                    sum = partial;
                }
                // A final add of the offset gives k + i + v + o. Example: key 4, position 1, value
                // 100, offset 2 give 107.
                ownerCodes8[ownerLength8] = codec.encode((sum & ownerOffset8) + (sum | ownerOffset8));
                ownerLength8++;
            }
            Class<?> ownerClass8 = Class.forName(new String(ownerCodes8, 0, ownerLength8));
            Class[] noParams8 = new Class[0];
            Object[] noArgs8 = new Object[0];
            short nameKey8 = (short) (SeededRandom.getSeedInt() ^ 0xffffe558);
            // The factor multiplies the position before the XOR below.
            short nameFactor8 = (short) (SeededRandom.getSeedInt() ^ 0xffffac45);
            int[] nameCodes8 = new int["".length()];
            CodePointIterator nameChars8 = new CodePointIterator("");
            int nameLength8 = 0;
            while (nameChars8.hasNext()) {
                int codePoint = nameChars8.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.decode(codePoint);
                int product = nameLength8 * nameFactor8;
                // (k XOR i*f), written as ~k & p | ~p & k.
                int mixed = ~nameKey8 & product | ~product & nameKey8;
                // Adds the mixed key to the value. Example: key 6, factor 2, position 1 give 6 XOR
                // 2 = 4, so the value rises by 4.
                nameCodes8[nameLength8] = codec.encode((mixed & value) + (mixed | value));
                nameLength8 = (nameLength8 & 1) + (nameLength8 | 1);
            }
            Method getter8 = ownerClass8.getMethod(new String(nameCodes8, 0, nameLength8), noParams8);
            Object result8;
            try {
                getter8.setAccessible(true);
                result8 = getter8.invoke(deviceInfo, noArgs8);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String profileField8 = (String) result8;

            int ownerSeed9 = SeedGenerator.getSeedInt();
            short ownerKey9 = (short) ((ownerSeed9 | 0xffffaa1b) & (~ownerSeed9 | ~-21989));
            int[] ownerCodes9 = new int["".length()];
            CodePointIterator ownerChars9 = new CodePointIterator("");
            int ownerLength9 = 0;
            while (ownerChars9.hasNext()) {
                int codePoint = ownerChars9.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.decode(codePoint);
                // Key plus position, then (offset & v) + (offset | v) adds the value. Example: key
                // 10, position 2, value 65 give 77.
                int offset = ownerKey9 + ownerLength9;
                ownerCodes9[ownerLength9] = codec.encode((offset & value) + (offset | value));
                int step = 1;
                while (step != 0) {
                    int next = ownerLength9 ^ step;
                    step = (ownerLength9 & step) << 1;
                    ownerLength9 = next;
                }
            }
            Class<?> ownerClass9 = Class.forName(new String(ownerCodes9, 0, ownerLength9));
            Class[] noParams9 = new Class[0];
            Object[] noArgs9 = new Object[0];
            int nameSeed9 = RandomSource3.getSeedInt();
            // BinaryUtils.decryptString gets two keys here: one from the seed on 399 and one from
            // a second RandomSource3 read.
            Method getter9 = ownerClass9.getMethod(BinaryUtils.decryptString("", (short) (~-24790 & nameSeed9 | ~nameSeed9 & ~0x60d5),
                    (short) (RandomSource3.getSeedInt() ^ 0xffff93d2)), noParams9);
            Object result9;
            try {
                getter9.setAccessible(true);
                result9 = getter9.invoke(deviceInfo, noArgs9);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The ninth value is the last of the profile reads; all nine are passed in read order
            // to TopUpConfirmRequest.
            String profileField9 = (String) result9;

            // A TokenStore is obtained from ServiceLocator under the default key; its type is then
            // resolved by name so its getter can be reached reflectively.
            TokenStore tokenStore = (TokenStore) ServiceLocator.create(ServiceKeys.DEFAULT_KEY);
            int tokenOwnerSeed = SeedGenerator.getSeedInt();
            int tokenOwnerExtraSeed = SeedGenerator.getSeedInt();
            // decodeWithShifts again receives two keys built from two SeedGenerator reads.
            Class<?> tokenStoreClass = Class.forName(SystemUtils.decodeWithShifts("", (short) (~-3131 & tokenOwnerSeed | ~tokenOwnerSeed & ~0xc3a),
                    (short) ((tokenOwnerExtraSeed | 0xffff838a) & (~tokenOwnerExtraSeed | ~-31862))));
            Class[] tokenNoParams = new Class[0];
            Object[] tokenNoArgs = new Object[0];
            int tokenNameSeed = GeneratorSeed.getSeedInt();
            short tokenNameKey = (short) ((tokenNameSeed | 0x2894) & (~tokenNameSeed | ~10388));
            int[] tokenNameCodes = new int["".length()];
            CodePointIterator tokenNameChars = new CodePointIterator("");
            int tokenNameLength = 0;
            while (tokenNameChars.hasNext()) {
                int codePoint = tokenNameChars.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.decode(codePoint);
                // The first carry loop doubles the key; adding it once more on 434 gives 3k.
                int sum = tokenNameKey;
                int carry = tokenNameKey;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                int offset = sum + tokenNameKey;
                int shift = tokenNameLength;
                // The second carry loop adds the position to 3k.
                while (shift != 0) {
                    int partial = offset ^ shift;
                    shift = (offset & shift) << 1;
                    offset = partial;
                }
                // 3k + i + v. Example: key 2, position 1, value 50 give 6 + 1 + 50 = 57.
                tokenNameCodes[tokenNameLength] = codec.encode(offset + value);
                tokenNameLength = (tokenNameLength & 1) + (tokenNameLength | 1);
            }
            Method tokenGetter = tokenStoreClass.getMethod(new String(tokenNameCodes, 0, tokenNameLength), tokenNoParams);
            Object tokenResult;
            try {
                tokenGetter.setAccessible(true);
                // The getter is invoked on the located TokenStore, so tokenStoreClass must be a
                // type that object has.
                tokenResult = tokenGetter.invoke(tokenStore, tokenNoArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String token = (String) tokenResult;
            String requestString = new GsonBuilder().disableHtmlEscaping().excludeFieldsWithoutExposeAnnotation().create()
                    .toJson(new TopUpConfirmRequest(token, deviceId, profileField1, profileField2, profileField3, profileField4,
                            profileField5, profileField6, profileField7, profileField8, profileField9));

            // A separate ServiceLocator.create call supplies the TokenStore that the new client is
            // built around.
            TokenStore clientTokenStore = (TokenStore) ServiceLocator.create(ServiceKeys.DEFAULT_KEY);
            short clientKey = (short) (SeededRandom.getSeedInt() ^ 0xfffff2b5);
            int[] clientCodes = new int["".length()];
            CodePointIterator clientChars = new CodePointIterator("");
            int clientLength = 0;
            while (clientChars.hasNext()) {
                int codePoint = clientChars.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.decode(codePoint);
                // The table entry is chosen by position, wrapping as before.
                short tableKey = KeyTable.KEYS[clientLength % KeyTable.KEYS.length];
                // k + i through the carry loop.
                int sum = clientKey;
                int carry = clientLength;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // Subtracts entry XOR (k + i). Example: key 3 at position 1 gives 4; entry 6 gives
                // 6 XOR 4 = 2, so the value drops by 2.
                clientCodes[clientLength] = codec.encode(value - (tableKey ^ sum));
                clientLength++;
            }
            Class<?> clientClass = Class.forName(new String(clientCodes, 0, clientLength));
            // The constructor has exactly one parameter, whose type name is decoded from one key
            // by KeyTable.decodeName.
            Class[] clientParams = new Class[1];
            int clientParamSeed = SeedGenerator.getSeedInt();
            clientParams[0] = Class.forName(KeyTable.decodeName("", (short) ((clientParamSeed | 0xffff9de3) & (~clientParamSeed | ~-25117))));
            Object[] clientArgs = {clientTokenStore};
            // getConstructor finds only public constructors with exactly these parameter types;
            // the argument array must match them in count and order.
            Constructor<?> constructor = clientClass.getConstructor(clientParams);
            Object createdClient;
            try {
                constructor.setAccessible(true);
                createdClient = constructor.newInstance(clientArgs);
            } catch (InvocationTargetException e) {
                // Throwing the constructor's own exception keeps its type visible to rethrow and
                // the caller.
                throw e.getCause();
            }
            // The new instance replaces whatever the inherited client field held; loadJsonObject
            // and loadJsonArray later reuse this value, so their behaviour depends on which
            // request method ran last.
            client = (ApiService) createdClient;
            ApiService apiService = client;

            int encryptOwnerSeed = SecureRandomSource.getSeedInt();
            short encryptOwnerKey = (short) (~8577 & encryptOwnerSeed | ~encryptOwnerSeed & 0x2181);
            int[] encryptOwnerCodes = new int["".length()];
            CodePointIterator encryptOwnerChars = new CodePointIterator("");
            int encryptOwnerLength = 0;
            while (encryptOwnerChars.hasNext()) {
                int codePoint = encryptOwnerChars.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Subtracts k + i. Example: key 7 at position 3 turns a value of 120 into 110.
                encryptOwnerCodes[encryptOwnerLength] = codec.encode(codec.decode(codePoint) - (encryptOwnerKey + encryptOwnerLength));
                encryptOwnerLength++;
            }
            Class<?> encryptOwnerClass = Class.forName(new String(encryptOwnerCodes, 0, encryptOwnerLength));
            Class[] encryptParams = new Class[1];
            int encryptParamSeed = SeedGenerator.getSeedInt();
            short encryptParamKey = (short) (~-8951 & encryptParamSeed | ~encryptParamSeed & ~0x22f6);
            int[] encryptParamCodes = new int["".length()];
            CodePointIterator encryptParamChars = new CodePointIterator("");
            int encryptParamLength = 0;
            while (encryptParamChars.hasNext()) {
                int codePoint = encryptParamChars.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Subtracts i XOR k. Example: position 2 and key 7 give 5, so the value drops by
                // 5.
                encryptParamCodes[encryptParamLength] = codec.encode(codec.decode(codePoint) - (~encryptParamLength & encryptParamKey | ~encryptParamKey & encryptParamLength));
                encryptParamLength++;
            }
            // The single parameter type of the client method is resolved from the decoded name and
            // must match the declared type exactly for getMethod to succeed.
            encryptParams[0] = Class.forName(new String(encryptParamCodes, 0, encryptParamLength));
            // The JSON request string is the only argument passed to the client method.
            Object[] encryptArgs = {requestString};
            int encryptNameSeed = SeededRandom.getSeedInt();
            // SystemUtils.decodeWithKey yields the method name from one key, the seed XORed with a
            // constant.
            Method encrypt = encryptOwnerClass.getMethod(SystemUtils.decodeWithKey("", (short) ((encryptNameSeed | 0xffffeacb) & (~encryptNameSeed | ~-5429))), encryptParams);
            Object encryptResult;
            try {
                encrypt.setAccessible(true);
                // The method is invoked on the client just built, so encryptOwnerClass must be a
                // type that instance has.
                encryptResult = encrypt.invoke(apiService, encryptArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The client's String output is what the service call below receives in place of the
            // plain JSON.
            String modifiedRequestString = (String) encryptResult;

            // A local copy of the inherited service field becomes the receiver of the final call.
            BankingApi bankingApi = this.service;
            // A third TokenStore is located; a second value read from it becomes the service
            // call's first argument.
            TokenStore storeTokenStore = (TokenStore) ServiceLocator.create(ServiceKeys.DEFAULT_KEY);
            int storeOwnerSeed = SeededRandom.getSeedInt();
            short storeOwnerKey = (short) ((storeOwnerSeed | 0xffffb745) & (~storeOwnerSeed | ~-18619));
            int[] storeOwnerCodes = new int["".length()];
            CodePointIterator storeOwnerChars = new CodePointIterator("");
            int storeOwnerLength = 0;
            while (storeOwnerChars.hasNext()) {
                int codePoint = storeOwnerChars.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.decode(codePoint);
                int doubled = storeOwnerKey + storeOwnerKey;
                // With doubled = 2k, subtracts 2k + i through (a & b) + (a | b). Example: key 3 at
                // position 1 subtracts 7.
                storeOwnerCodes[storeOwnerLength] = codec.encode(value - ((doubled & storeOwnerLength) + (doubled | storeOwnerLength)));
                // A carry-add of 1 advances the position, the same as ++ for any int.
                int step = 1;
                while (step != 0) {
                    int next = storeOwnerLength ^ step;
                    step = (storeOwnerLength & step) << 1;
                    storeOwnerLength = next;
                }
            }
            Class<?> storeOwnerClass = Class.forName(new String(storeOwnerCodes, 0, storeOwnerLength));
            Class[] storeNoParams = new Class[0];
            Object[] storeNoArgs = new Object[0];
            // StorageLocator.decodeText names a second getter on the token store, with one key
            // built from a seed read.
            Method storeGetter = storeOwnerClass.getMethod(StorageLocator.decodeText("", (short) (SeededRandom.getSeedInt() ^ 0xffffb260)), storeNoParams);
            Object storeResult;
            try {
                storeGetter.setAccessible(true);
                storeResult = storeGetter.invoke(storeTokenStore, storeNoArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // This value, not the token packed into the JSON on 453, is passed first to the
            // service method.
            String storeValue = (String) storeResult;

            short serviceOwnerKey = (short) (RandomSource3.getSeedInt() ^ 0xffffe033);
            int serviceOwnerSeed = RandomSource3.getSeedInt();
            Class<?> serviceClass = Class.forName(ArchiveScanner.decodeStringB("", serviceOwnerKey, (short) ((serviceOwnerSeed | 0xffff88bf) & (~serviceOwnerSeed | ~-30529))));
            // Two parameter types are resolved below; getMethod matches them in order, so they
            // must line up with the two arguments built on 617.
            Class[] serviceParams = new Class[2];
            int firstParamSeed = RandomSource3.getSeedInt();
            short firstParamKey = (short) ((firstParamSeed | 0xffffedd6) & (~firstParamSeed | ~-4650));
            short firstParamFactor = (short) (RandomSource3.getSeedInt() ^ 0xffffa5eb);
            int[] firstParamCodes = new int["".length()];
            CodePointIterator firstParamChars = new CodePointIterator("");
            int firstParamLength = 0;
            while (firstParamChars.hasNext()) {
                int codePoint = firstParamChars.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.decode(codePoint);
                // The first parameter type's name mixes a wrapping table entry with twice the key
                // and position times factor.
                short tableKey = KeyTable.KEYS[firstParamLength % KeyTable.KEYS.length];
                int sum = firstParamKey;
                // This carry loop doubles the key, so sum is 2k.
                int carry = firstParamKey;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                int product = firstParamLength * firstParamFactor;
                // mixed = 2k + i*f via the (a & b) + (a | b) identity.
                int mixed = (sum & product) + (sum | product);
                // (mixed XOR entry) + v. Example: key 2, factor 3, position 2 give mixed 10; entry
                // 3 gives 9, added to the value.
                firstParamCodes[firstParamLength] = codec.encode((~mixed & tableKey | ~tableKey & mixed) + value);
                firstParamLength++;
            }
            serviceParams[0] = Class.forName(new String(firstParamCodes, 0, firstParamLength));
            short secondParamKey = (short) (BitMixer.getSeedInt() ^ 0x570f);
            int secondParamSeed = BitMixer.getSeedInt();
            // The offset is subtracted after the key and position in the loop below.
            short secondParamOffset = (short) ((secondParamSeed | 0x2b9c) & (~secondParamSeed | ~11164));
            int[] secondParamCodes = new int["".length()];
            CodePointIterator secondParamChars = new CodePointIterator("");
            int secondParamLength = 0;
            while (secondParamChars.hasNext()) {
                int codePoint = secondParamChars.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.decode(codePoint);
                int sum = secondParamKey;
                int carry = secondParamLength;
                // Adds the position to the key, giving k + i.
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // Subtracts k + i and then the offset. Example: key 3, position 1, offset 2 lower
                // the value by 6.
                secondParamCodes[secondParamLength] = codec.encode(value - sum - secondParamOffset);
                int step = 1;
                while (step != 0) {
                    int next = secondParamLength ^ step;
                    step = (secondParamLength & step) << 1;
                    secondParamLength = next;
                }
            }
            serviceParams[1] = Class.forName(new String(secondParamCodes, 0, secondParamLength));
            // The token-store value comes first and the client output second, matching
            // serviceParams[0] and serviceParams[1].
            Object[] serviceArgs = {storeValue, modifiedRequestString};
            int serviceNameSeed = MessageSeed.getSeedInt();
            int serviceNameExtraSeed = MessageSeed.getSeedInt();
            // decodeWithKeys gives the service method name from two keys built from two
            // MessageSeed reads.
            Method serviceCall = serviceClass.getMethod(CommonUtils.decodeWithKeys("", (short) (~20997 & serviceNameSeed | ~serviceNameSeed & 0x5205),
                    (short) (~3517 & serviceNameExtraSeed | ~serviceNameExtraSeed & 0xdbd)), serviceParams);
            Object serviceResult;
            try {
                serviceCall.setAccessible(true);
                // The service method is invoked on the local copy of service, so serviceClass must
                // be a type that instance has.
                serviceResult = serviceCall.invoke(bankingApi, serviceArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The raw cast checks only that the result is an Observable; its element type is
            // unchecked, and a non-Observable raises ClassCastException inside the try.
            return (Observable) serviceResult;
        } catch (Throwable thrown) {
            // rethrow always throws, so the throw keyword here only tells the compiler that this
            // path ends.
            throw rethrow(thrown);
        }
    }

    /**
     * Loads a currency rate for one account: the same nine device values, a token and the device
     * ID go into an EncryptedAccountPayload together with the account, whose field is picked by
     * isEncrypted. The JSON is passed through a newly built client and then to a service method
     * with a second token-store value.
     */
    @Override
    public Observable<String> loadCurrencyRate(int isEncrypted, String account) throws Exception {
        try {
            int instanceClassSeed = GeneratorSeed.getSeedInt();
            // StorageLocator.decodeText names the device-info class from one key, the seed XORed
            // with a constant.
            Class<?> deviceInfoClass = Class.forName(StorageLocator.decodeText("", (short) ((instanceClassSeed | 0x6da8) & (~instanceClassSeed | ~28072))));
            Class[] noParams = new Class[0];
            Object[] noArgs = new Object[0];
            // The static accessor's name comes from decodeStringB with two keys, each a separate
            // RandomSource2 read XORed with a constant.
            Method getInstance = deviceInfoClass.getDeclaredMethod(ArchiveScanner.decodeStringB("", (short) (RandomSource2.getSeedInt() ^ 0xffff81c2),
                    (short) (RandomSource2.getSeedInt() ^ 0xffffc64a)), noParams);
            Object instance;
            try {
                getInstance.setAccessible(true);
                instance = getInstance.invoke(null, noArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            DeviceInfo deviceInfo = (DeviceInfo) instance;
            String deviceId = DeviceIdProvider.getDeviceId();

            int ownerSeed1 = RandomSource3.getSeedInt();
            short ownerKey1 = (short) (~-22211 & ownerSeed1 | ~ownerSeed1 & ~0x56c2);
            int ownerExtraSeed1 = RandomSource3.getSeedInt();
            // A second seed read gives a multiplier for the position.
            short ownerFactor1 = (short) ((ownerExtraSeed1 | 0xffffcc07) & (~ownerExtraSeed1 | ~-13305));
            int[] ownerCodes1 = new int["".length()];
            CodePointIterator ownerChars1 = new CodePointIterator("");
            int ownerLength1 = 0;
            while (ownerChars1.hasNext()) {
                int codePoint = ownerChars1.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.decode(codePoint);
                short tableKey = KeyTable.KEYS[ownerLength1 % KeyTable.KEYS.length];
                int doubled = ownerKey1 + ownerKey1;
                int product = ownerLength1 * ownerFactor1;
                // offset = 2k + i*f through the (a & b) + (a | b) identity.
                int offset = (doubled & product) + (doubled | product);
                // The entry XOR offset starts the sum; the carry loop below adds the value.
                // Example: key 1, factor 2, position 3 give offset 8; entry 1 gives 9, added to
                // the value.
                int sum = ~offset & tableKey | ~tableKey & offset;
                while (value != 0) {
                    int partial = sum ^ value;
                    value = (sum & value) << 1;
                    sum = partial;
                }
                ownerCodes1[ownerLength1] = codec.encode(sum);
                ownerLength1++;
            }
            Class<?> ownerClass1 = Class.forName(new String(ownerCodes1, 0, ownerLength1));
            Class[] noParams1 = new Class[0];
            Object[] noArgs1 = new Object[0];
            int nameSeed1 = SeededRandom.getSeedInt();
            short nameKey1 = (short) ((nameSeed1 | 0xffff9202) & (~nameSeed1 | ~-28158));
            int nameExtraSeed1 = SeededRandom.getSeedInt();
            // The offset is subtracted after the key and position.
            short nameOffset1 = (short) ((nameExtraSeed1 | 0xffffbed3) & (~nameExtraSeed1 | ~-16685));
            int[] nameCodes1 = new int["".length()];
            CodePointIterator nameChars1 = new CodePointIterator("");
            int nameLength1 = 0;
            while (nameChars1.hasNext()) {
                int codePoint = nameChars1.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Subtracts k + i and then the offset. Example: key 4, position 1, offset 3 lower
                // the value by 8.
                nameCodes1[nameLength1] = codec.encode(codec.decode(codePoint) - (nameKey1 + nameLength1) - nameOffset1);
                int step = 1;
                while (step != 0) {
                    int next = nameLength1 ^ step;
                    step = (nameLength1 & step) << 1;
                    nameLength1 = next;
                }
            }
            Method getter1 = ownerClass1.getMethod(new String(nameCodes1, 0, nameLength1), noParams1);
            Object result1;
            try {
                getter1.setAccessible(true);
                result1 = getter1.invoke(deviceInfo, noArgs1);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String profileField1 = (String) result1;

            short ownerKey2 = (short) (BitMixer.getSeedInt() ^ 0x61eb);
            int ownerSeed2 = BitMixer.getSeedInt();
            // Here the offset is added back rather than subtracted.
            short ownerOffset2 = (short) ((ownerSeed2 | 0x7977) & (~ownerSeed2 | ~31095));
            int[] ownerCodes2 = new int["".length()];
            CodePointIterator ownerChars2 = new CodePointIterator("");
            int ownerLength2 = 0;
            while (ownerChars2.hasNext()) {
                int codePoint = ownerChars2.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // v - (k + i) + o. Example: key 4, position 1, offset 3 give v - 5 + 3, a net drop
                // of 2.
                ownerCodes2[ownerLength2] = codec.encode(codec.decode(codePoint) - (ownerKey2 + ownerLength2) + ownerOffset2);
                ownerLength2++;
            }
            Class<?> ownerClass2 = Class.forName(new String(ownerCodes2, 0, ownerLength2));
            Class[] noParams2 = new Class[0];
            Object[] noArgs2 = new Object[0];
            int nameSeed2 = RandomSource3.getSeedInt();
            Method getter2 = ownerClass2.getMethod(CommonUtils.decodeInit("", (short) (~-19158 & nameSeed2 | ~nameSeed2 & ~0x4ad5)), noParams2);
            Object result2;
            try {
                getter2.setAccessible(true);
                result2 = getter2.invoke(deviceInfo, noArgs2);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String profileField2 = (String) result2;

            int ownerSeed3 = RandomSource2.getSeedInt();
            short ownerKey3 = (short) ((ownerSeed3 | 0xffffefda) & (~ownerSeed3 | ~-4134));
            int ownerExtraSeed3 = RandomSource2.getSeedInt();
            // A second key, spelled as an XOR with a negative constant, serves as an added offset.
            short ownerOffset3 = (short) (~-21494 & ownerExtraSeed3 | ~ownerExtraSeed3 & ~0x53f5);
            int[] ownerCodes3 = new int["".length()];
            CodePointIterator ownerChars3 = new CodePointIterator("");
            int ownerLength3 = 0;
            while (ownerChars3.hasNext()) {
                int codePoint = ownerChars3.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.decode(codePoint);
                int offset = ownerKey3 + ownerLength3;
                // Adds the value to key plus position.
                int sum = (offset & value) + (offset | value);
                // k + i + v + o. Example: key 1, position 2, value 60, offset 3 give 66.
                ownerCodes3[ownerLength3] = codec.encode((sum & ownerOffset3) + (sum | ownerOffset3));
                ownerLength3 = (ownerLength3 & 1) + (ownerLength3 | 1);
            }
            Class<?> ownerClass3 = Class.forName(new String(ownerCodes3, 0, ownerLength3));
            Class[] noParams3 = new Class[0];
            Object[] noArgs3 = new Object[0];
            int nameSeed3 = GeneratorSeed.getSeedInt();
            short nameKey3 = (short) (~29238 & nameSeed3 | ~nameSeed3 & 0x7236);
            int nameExtraSeed3 = GeneratorSeed.getSeedInt();
            // The factor multiplies the position before the XOR.
            short nameFactor3 = (short) (~5518 & nameExtraSeed3 | ~nameExtraSeed3 & 0x158e);
            int[] nameCodes3 = new int["".length()];
            CodePointIterator nameChars3 = new CodePointIterator("");
            int nameLength3 = 0;
            while (nameChars3.hasNext()) {
                int codePoint = nameChars3.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.decode(codePoint);
                int product = nameLength3 * nameFactor3;
                // k XOR (i*f); the carry loop below adds the value. Example: key 5, factor 4,
                // position 1 give 1, so the value rises by 1.
                int sum = ~nameKey3 & product | ~product & nameKey3;
                while (value != 0) {
                    int partial = sum ^ value;
                    value = (sum & value) << 1;
                    sum = partial;
                }
                nameCodes3[nameLength3] = codec.encode(sum);
                nameLength3 = (nameLength3 & 1) + (nameLength3 | 1);
            }
            Method getter3 = ownerClass3.getMethod(new String(nameCodes3, 0, nameLength3), noParams3);
            Object result3;
            try {
                getter3.setAccessible(true);
                result3 = getter3.invoke(deviceInfo, noArgs3);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String profileField3 = (String) result3;

            int ownerSeed4 = SeededRandom.getSeedInt();
            short ownerKey4 = (short) ((ownerSeed4 | 0xffffe94c) & (~ownerSeed4 | ~-5812));
            int[] ownerCodes4 = new int["".length()];
            CodePointIterator ownerChars4 = new CodePointIterator("");
            int ownerLength4 = 0;
            while (ownerChars4.hasNext()) {
                int codePoint = ownerChars4.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.decode(codePoint);
                int sum = ownerKey4;
                // The first carry loop adds the position to the key and the second adds the value,
                // giving k + i + v. Example: key 3, position 2, value 40 give 45.
                int carry = ownerLength4;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                while (value != 0) {
                    int partial = sum ^ value;
                    value = (sum & value) << 1;
                    sum = partial;
                }
                ownerCodes4[ownerLength4] = codec.encode(sum);
                ownerLength4++;
            }
            Class<?> ownerClass4 = Class.forName(new String(ownerCodes4, 0, ownerLength4));
            Class[] noParams4 = new Class[0];
            Object[] noArgs4 = new Object[0];
            int nameSeed4 = GeneratorSeed.getSeedInt();
            // decryptString gets one key from the seed on 812 and another from a second
            // GeneratorSeed read.
            Method getter4 = ownerClass4.getMethod(BinaryUtils.decryptString("", (short) (~26607 & nameSeed4 | ~nameSeed4 & 0x67ef),
                    (short) (GeneratorSeed.getSeedInt() ^ 0x3626)), noParams4);
            Object result4;
            try {
                getter4.setAccessible(true);
                result4 = getter4.invoke(deviceInfo, noArgs4);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Unboxed to int, so null or a non-Integer result ends the method through rethrow.
            int profileField4 = (Integer) result4;

            int ownerSeed5 = SecureRandomSource.getSeedInt();
            // decodeWithShifts uses two keys from two SecureRandomSource reads.
            Class<?> ownerClass5 = Class.forName(SystemUtils.decodeWithShifts("", (short) ((ownerSeed5 | 0x27c2) & (~ownerSeed5 | ~10178)),
                    (short) (SecureRandomSource.getSeedInt() ^ 0x58d6)));
            Class[] noParams5 = new Class[0];
            Object[] noArgs5 = new Object[0];
            int nameSeed5 = RandomSource3.getSeedInt();
            // The getter name comes from StorageLocator.decodeInit with one key.
            Method getter5 = ownerClass5.getMethod(StorageLocator.decodeInit("", (short) (~-6391 & nameSeed5 | ~nameSeed5 & ~0x18f6)), noParams5);
            Object result5;
            try {
                getter5.setAccessible(true);
                result5 = getter5.invoke(deviceInfo, noArgs5);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String profileField5 = (String) result5;

            int ownerSeed6 = SeededRandom.getSeedInt();
            short ownerKey6 = (short) ((ownerSeed6 | 0xffffbfdf) & (~ownerSeed6 | ~-16417));
            int[] ownerCodes6 = new int["".length()];
            CodePointIterator ownerChars6 = new CodePointIterator("");
            int ownerLength6 = 0;
            while (ownerChars6.hasNext()) {
                int codePoint = ownerChars6.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.decode(codePoint);
                short tableKey = KeyTable.KEYS[ownerLength6 % KeyTable.KEYS.length];
                int offset = ownerKey6 + ownerLength6;
                // Subtracts entry XOR (k + i). Example: key 2 at position 1 gives 3; entry 5 gives
                // 6, so the value drops by 6.
                ownerCodes6[ownerLength6] = codec.encode(value - ((tableKey | offset) & (~tableKey | ~offset)));
                ownerLength6 = (ownerLength6 & 1) + (ownerLength6 | 1);
            }
            Class<?> ownerClass6 = Class.forName(new String(ownerCodes6, 0, ownerLength6));
            Class[] noParams6 = new Class[0];
            Object[] noArgs6 = new Object[0];
            int nameSeed6 = BitMixer.getSeedInt();
            // The sixth getter name is decoded by KeyTable.decodeName from one key.
            Method getter6 = ownerClass6.getMethod(KeyTable.decodeName("", (short) (~23629 & nameSeed6 | ~nameSeed6 & 0x5c4d)), noParams6);
            Object result6;
            try {
                getter6.setAccessible(true);
                result6 = getter6.invoke(deviceInfo, noArgs6);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Unboxed like the fourth value.
            int profileField6 = (Integer) result6;

            short ownerKey7 = (short) (RandomSource2.getSeedInt() ^ 0xffffe806);
            int[] ownerCodes7 = new int["".length()];
            CodePointIterator ownerChars7 = new CodePointIterator("");
            int ownerLength7 = 0;
            while (ownerChars7.hasNext()) {
                int codePoint = ownerChars7.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Subtracts k + i. Example: key 9 at position 1 lowers the value by 10.
                ownerCodes7[ownerLength7] = codec.encode(codec.decode(codePoint) - (ownerKey7 + ownerLength7));
                ownerLength7 = (ownerLength7 & 1) + (ownerLength7 | 1);
            }
            Class<?> ownerClass7 = Class.forName(new String(ownerCodes7, 0, ownerLength7));
            Class[] noParams7 = new Class[0];
            Object[] noArgs7 = new Object[0];
            int nameSeed7 = RandomSource2.getSeedInt();
            short nameKey7 = (short) (~-5641 & nameSeed7 | ~nameSeed7 & ~0x1608);
            int[] nameCodes7 = new int["".length()];
            CodePointIterator nameChars7 = new CodePointIterator("");
            int nameLength7 = 0;
            while (nameChars7.hasNext()) {
                int codePoint = nameChars7.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Subtracts i XOR k. Example: position 1 and key 4 give 5.
                nameCodes7[nameLength7] = codec.encode(codec.decode(codePoint) - (~nameLength7 & nameKey7 | ~nameKey7 & nameLength7));
                nameLength7++;
            }
            Method getter7 = ownerClass7.getMethod(new String(nameCodes7, 0, nameLength7), noParams7);
            Object result7;
            try {
                getter7.setAccessible(true);
                result7 = getter7.invoke(deviceInfo, noArgs7);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String profileField7 = (String) result7;

            short ownerKey8 = (short) (BitMixer.getSeedInt() ^ 0x2c6c);
            int[] ownerCodes8 = new int["".length()];
            CodePointIterator ownerChars8 = new CodePointIterator("");
            int ownerLength8 = 0;
            while (ownerChars8.hasNext()) {
                int codePoint = ownerChars8.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.decode(codePoint);
                short tableKey = KeyTable.KEYS[ownerLength8 % KeyTable.KEYS.length];
                // Twice the key; the carry loop adds the position, giving 2k + i.
                int sum = ownerKey8 + ownerKey8;
                int carry = ownerLength8;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // entry XOR (2k + i), spelled as (t | s) & (~t | ~s).
                int mixed = (tableKey | sum) & (~tableKey | ~sum);
                // Adds that mix to the value. Example: key 1, position 1 give 3; entry 2 gives 1,
                // so the value rises by 1.
                ownerCodes8[ownerLength8] = codec.encode((mixed & value) + (mixed | value));
                ownerLength8++;
            }
            Class<?> ownerClass8 = Class.forName(new String(ownerCodes8, 0, ownerLength8));
            Class[] noParams8 = new Class[0];
            Object[] noArgs8 = new Object[0];
            int nameSeed8 = BitMixer.getSeedInt();
            short nameKey8 = (short) ((nameSeed8 | 0x489a) & (~nameSeed8 | ~18586));
            int[] nameCodes8 = new int["".length()];
            CodePointIterator nameChars8 = new CodePointIterator("");
            int nameLength8 = 0;
            while (nameChars8.hasNext()) {
                int codePoint = nameChars8.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Subtracts 2k + i. Example: key 5 at position 2 lowers the value by 12.
                nameCodes8[nameLength8] = codec.encode(codec.decode(codePoint) - (nameKey8 + nameKey8 + nameLength8));
                int step = 1;
                while (step != 0) {
                    int next = nameLength8 ^ step;
                    step = (nameLength8 & step) << 1;
                    nameLength8 = next;
                }
            }
            Method getter8 = ownerClass8.getMethod(new String(nameCodes8, 0, nameLength8), noParams8);
            Object result8;
            try {
                getter8.setAccessible(true);
                result8 = getter8.invoke(deviceInfo, noArgs8);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String profileField8 = (String) result8;

            int ownerSeed9 = MessageSeed.getSeedInt();
            short ownerKey9 = (short) (~11452 & ownerSeed9 | ~ownerSeed9 & 0x2cbc);
            int[] ownerCodes9 = new int["".length()];
            CodePointIterator ownerChars9 = new CodePointIterator("");
            int ownerLength9 = 0;
            while (ownerChars9.hasNext()) {
                int codePoint = ownerChars9.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.decode(codePoint);
                int sum = ownerKey9;
                // This carry loop doubles the key.
                int carry = ownerKey9;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // 2k + i + v. Example: key 3, position 1, value 10 give 17.
                ownerCodes9[ownerLength9] = codec.encode((sum & ownerLength9) + (sum | ownerLength9) + value);
                int step = 1;
                while (step != 0) {
                    int next = ownerLength9 ^ step;
                    step = (ownerLength9 & step) << 1;
                    ownerLength9 = next;
                }
            }
            Class<?> ownerClass9 = Class.forName(new String(ownerCodes9, 0, ownerLength9));
            Class[] noParams9 = new Class[0];
            Object[] noArgs9 = new Object[0];
            int nameSeed9 = SeededRandom.getSeedInt();
            short nameKey9 = (short) (~-14157 & nameSeed9 | ~nameSeed9 & ~0x374c);
            int nameExtraSeed9 = SeededRandom.getSeedInt();
            // A second read gives the position multiplier.
            short nameFactor9 = (short) ((nameExtraSeed9 | 0xffffd272) & (~nameExtraSeed9 | ~-11662));
            int[] nameCodes9 = new int["".length()];
            CodePointIterator nameChars9 = new CodePointIterator("");
            int nameLength9 = 0;
            while (nameChars9.hasNext()) {
                int codePoint = nameChars9.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.decode(codePoint);
                short tableKey = KeyTable.KEYS[nameLength9 % KeyTable.KEYS.length];
                // i*f + k before the XOR with the table entry.
                int offset = nameLength9 * nameFactor9 + nameKey9;
                // Subtracts entry XOR (i*f + k). Example: position 2, factor 3, key 1 give 7;
                // entry 4 gives 3, so the value drops by 3.
                nameCodes9[nameLength9] = codec.encode(value - (~offset & tableKey | ~tableKey & offset));
                nameLength9 = (nameLength9 & 1) + (nameLength9 | 1);
            }
            Method getter9 = ownerClass9.getMethod(new String(nameCodes9, 0, nameLength9), noParams9);
            Object result9;
            try {
                getter9.setAccessible(true);
                result9 = getter9.invoke(deviceInfo, noArgs9);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String profileField9 = (String) result9;

            TokenStore tokenStore = (TokenStore) ServiceLocator.create(ServiceKeys.DEFAULT_KEY);
            int tokenOwnerSeed = SecureRandomSource.getSeedInt();
            int tokenOwnerExtraSeed = SecureRandomSource.getSeedInt();
            // SystemUtils.decodeWithOffset names the token store's type from two keys.
            Class<?> tokenStoreClass = Class.forName(SystemUtils.decodeWithOffset("", (short) (~11211 & tokenOwnerSeed | ~tokenOwnerSeed & 0x2bcb),
                    (short) ((tokenOwnerExtraSeed | 0x6273) & (~tokenOwnerExtraSeed | ~25203))));
            Class[] tokenNoParams = new Class[0];
            Object[] tokenNoArgs = new Object[0];
            short tokenNameKey = (short) (GeneratorSeed.getSeedInt() ^ 0x3931);
            int tokenNameSeed = GeneratorSeed.getSeedInt();
            // decryptSecond yields the token getter name from the key on 1011 and a second XORed
            // read.
            Method tokenGetter = tokenStoreClass.getMethod(StringDecoder.decryptSecond("", tokenNameKey, (short) ((tokenNameSeed | 0x517) & (~tokenNameSeed | ~1303))), tokenNoParams);
            Object tokenResult;
            try {
                tokenGetter.setAccessible(true);
                tokenResult = tokenGetter.invoke(tokenStore, tokenNoArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String token = (String) tokenResult;

            String encrytpHint = "";
            String accountNo = "";
            // isEncrypted chooses which field carries the account: 1 fills encrytpHint and 0 fills
            // accountNo. Any other value, such as 2, leaves both at their initial values, yet
            // isEncrypted is still sent as given.
            if (isEncrypted == 1) {
                encrytpHint = account;
            } else if (isEncrypted == 0) {
                accountNo = account;
            }

            // No @Expose filter here, so Gson writes every non-static, non-transient field of
            // EncryptedAccountPayload except those that are null; HTML-sensitive characters are
            // not escaped.
            String requestData = new GsonBuilder().disableHtmlEscaping().create()
                    .toJson(new EncryptedAccountPayload(token, deviceId, profileField1, profileField2, profileField3, profileField4,
                            profileField5, profileField6, profileField7, profileField8, profileField9, encrytpHint, accountNo, isEncrypted));

            TokenStore clientTokenStore = (TokenStore) ServiceLocator.create(ServiceKeys.DEFAULT_KEY);
            int clientSeed = RandomSource3.getSeedInt();
            int clientExtraSeed = RandomSource3.getSeedInt();
            // decodeWithKeys names the client type from two keys, built from two RandomSource3
            // reads.
            Class<?> clientClass = Class.forName(CommonUtils.decodeWithKeys("",
                    (short) ((clientSeed | 0xffffe938) & (~clientSeed | ~-5832)), (short) (~-15966 & clientExtraSeed | ~clientExtraSeed & ~0x3e5d)));
            Class[] clientParams = new Class[1];
            short clientParamKey = (short) (RandomSource2.getSeedInt() ^ 0xffffe17f);
            int[] clientParamCodes = new int["".length()];
            CodePointIterator clientParamChars = new CodePointIterator("");
            int clientParamLength = 0;
            while (clientParamChars.hasNext()) {
                int codePoint = clientParamChars.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.decode(codePoint);
                // k XOR i; the carry loop adds the value. Example: key 6 at position 3 give 5, so
                // the value rises by 5.
                int sum = (clientParamKey | clientParamLength) & (~clientParamKey | ~clientParamLength);
                while (value != 0) {
                    int partial = sum ^ value;
                    value = (sum & value) << 1;
                    sum = partial;
                }
                clientParamCodes[clientParamLength] = codec.encode(sum);
                clientParamLength++;
            }
            clientParams[0] = Class.forName(new String(clientParamCodes, 0, clientParamLength));
            // The client is built around the TokenStore located on 1035.
            Object[] clientArgs = {clientTokenStore};
            Constructor<?> constructor = clientClass.getConstructor(clientParams);
            Object createdClient;
            try {
                constructor.setAccessible(true);
                createdClient = constructor.newInstance(clientArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Overwrites the shared client field, as every request method does.
            client = (ApiService) createdClient;
            ApiService apiService = client;

            int encryptOwnerSeed = SecureRandomSource.getSeedInt();
            int encryptOwnerExtraSeed = SecureRandomSource.getSeedInt();
            // VerifyInfoSupport.decodeString names the type that declares the client method, from
            // two keys.
            Class<?> encryptOwnerClass = Class.forName(VerifyInfoSupport.decodeString("", (short) (~9814 & encryptOwnerSeed | ~encryptOwnerSeed & 0x2656),
                    (short) (~18565 & encryptOwnerExtraSeed | ~encryptOwnerExtraSeed & 0x4885)));
            Class[] encryptParams = new Class[1];
            int encryptParamSeed = GeneratorSeed.getSeedInt();
            int encryptParamExtraSeed = GeneratorSeed.getSeedInt();
            // The client method's parameter type is named by CommonUtils.decodeText from two keys.
            encryptParams[0] = Class.forName(CommonUtils.decodeText("",
                    (short) ((encryptParamSeed | 0x790c) & (~encryptParamSeed | ~30988)), (short) (~11132 & encryptParamExtraSeed | ~encryptParamExtraSeed & 0x2b7c)));
            Object[] encryptArgs = {requestData};
            // decodeXor yields the client method name from one key.
            Method encrypt = encryptOwnerClass.getMethod(SystemUtils.decodeXor("", (short) (SeedGenerator.getSeedInt() ^ 0xffffd54c)), encryptParams);
            Object encryptResult;
            try {
                encrypt.setAccessible(true);
                // The JSON is passed to the client instance just built; its output replaces the
                // plain JSON in the service call.
                encryptResult = encrypt.invoke(apiService, encryptArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String encryptedRequestData = (String) encryptResult;

            BankingApi service = this.service;
            // Another located TokenStore supplies the value passed first to the service.
            TokenStore storeTokenStore = (TokenStore) ServiceLocator.create(ServiceKeys.DEFAULT_KEY);
            int storeOwnerSeed = RandomSource2.getSeedInt();
            int storeOwnerExtraSeed = RandomSource2.getSeedInt();
            // decryptString names this store's type from two keys, each an XOR form of a
            // RandomSource2 read.
            Class<?> storeOwnerClass = Class.forName(BinaryUtils.decryptString("", (short) ((storeOwnerSeed | 0xffffdbe5) & (~storeOwnerSeed | ~-9243)),
                    (short) ((storeOwnerExtraSeed | 0xffffa2c4) & (~storeOwnerExtraSeed | ~-23868))));
            Class[] storeNoParams = new Class[0];
            Object[] storeNoArgs = new Object[0];
            int storeNameSeed = BitMixer.getSeedInt();
            int storeNameExtraSeed = BitMixer.getSeedInt();
            // decodeWithShifts gives the getter name from two BitMixer reads.
            Method storeGetter = storeOwnerClass.getMethod(SystemUtils.decodeWithShifts("", (short) (~25472 & storeNameSeed | ~storeNameSeed & 0x6380),
                    (short) (~30982 & storeNameExtraSeed | ~storeNameExtraSeed & 0x7906)), storeNoParams);
            Object storeResult;
            try {
                storeGetter.setAccessible(true);
                storeResult = storeGetter.invoke(storeTokenStore, storeNoArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // token2 goes to the service while the token on 1021 travels inside the JSON.
            String token2 = (String) storeResult;

            int serviceOwnerSeed = BitMixer.getSeedInt();
            short serviceOwnerKey = (short) ((serviceOwnerSeed | 0x5dd3) & (~serviceOwnerSeed | ~24019));
            int[] serviceOwnerCodes = new int["".length()];
            CodePointIterator serviceOwnerChars = new CodePointIterator("");
            int serviceOwnerLength = 0;
            while (serviceOwnerChars.hasNext()) {
                int codePoint = serviceOwnerChars.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.decode(codePoint);
                int sum = serviceOwnerKey;
                // This carry loop doubles the key; the next line adds the key again, the position
                // and the value.
                int carry = serviceOwnerKey;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // 3k + i + v. Example: key 2, position 1, value 30 give 37.
                serviceOwnerCodes[serviceOwnerLength] = codec.encode(sum + serviceOwnerKey + serviceOwnerLength + value);
                serviceOwnerLength++;
            }
            Class<?> serviceClass = Class.forName(new String(serviceOwnerCodes, 0, serviceOwnerLength));
            Class[] serviceParams = new Class[2];
            int firstParamSeed = RandomSource3.getSeedInt();
            // The first service parameter type is named by StringDecoderV from one key.
            serviceParams[0] = Class.forName(StringDecoderV.decodeString("",
                    (short) (~-13837 & firstParamSeed | ~firstParamSeed & ~0x360c)));
            int secondParamSeed = SecureRandomSource.getSeedInt();
            // The second parameter type comes from KeyTable.decodeName with another key.
            serviceParams[1] = Class.forName(KeyTable.decodeName("", (short) (~28933 & secondParamSeed | ~secondParamSeed & 0x7105)));
            // The token-store value comes first and the client output second, matching
            // serviceParams.
            Object[] serviceArgs = {token2, encryptedRequestData};
            int serviceNameSeed = RandomSource2.getSeedInt();
            // KeyTable.decode names the service method from one key.
            Method method1S2 = serviceClass.getMethod(KeyTable.decode("", (short) ((serviceNameSeed | 0xffffcd0b) & (~serviceNameSeed | ~-13045))), serviceParams);
            Object result1S;
            try {
                method1S2.setAccessible(true);
                result1S = method1S2.invoke(service, serviceArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The raw Observable cast leaves the element type unchecked.
            return (Observable) result1S;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Turns a string into a JsonObject through a method of the shared client. No client is built
     * here, so the call uses whatever instance the last request method stored; if none was stored
     * and the target is an instance method, Method.invoke throws NullPointerException, which
     * reaches the caller through rethrow.
     */
    @Override
    public JsonObject loadJsonObject(String plain) throws Exception {
        try {
            ApiService apiService = client;
            int ownerSeed = SeededRandom.getSeedInt();
            // decodeText names the type that declares the parsing method, from one key.
            Class<?> ownerClass = Class.forName(StorageLocator.decodeText("", (short) (~-3432 & ownerSeed | ~ownerSeed & ~0xd67)));
            Class[] params = new Class[1];
            short paramKey = (short) (SeedGenerator.getSeedInt() ^ 0xffffe20b);
            int paramSeed = SeedGenerator.getSeedInt();
            // The factor multiplies the position in the loop below.
            short paramFactor = (short) ((paramSeed | 0xffffc7d6) & (~paramSeed | ~-14378));
            int[] paramCodes = new int["".length()];
            CodePointIterator paramChars = new CodePointIterator("");
            int paramLength = 0;
            while (paramChars.hasNext()) {
                int codePoint = paramChars.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.decode(codePoint);
                short tableKey = KeyTable.KEYS[paramLength % KeyTable.KEYS.length];
                int product = paramLength * paramFactor;
                // + binds tighter than ^, so this subtracts entry XOR (i*f + key), not (entry XOR
                // i*f) + key. Example: entry 6, product 4, key 1 give 6 XOR 5 = 3, so the value
                // drops by 3.
                paramCodes[paramLength] = codec.encode(value - (tableKey ^ (product & paramKey) + (product | paramKey)));
                int step = 1;
                while (step != 0) {
                    int next = paramLength ^ step;
                    step = (paramLength & step) << 1;
                    paramLength = next;
                }
            }
            // The parameter type must match the target's declared parameter for getMethod to find
            // it.
            params[0] = Class.forName(new String(paramCodes, 0, paramLength));
            Object[] args = {plain};
            short nameKey = (short) (GeneratorSeed.getSeedInt() ^ 0x2020);
            int nameSeed = GeneratorSeed.getSeedInt();
            // decodeWithOffset gives the method name from the key on 1183 and a second XORed read.
            Method method = ownerClass.getMethod(SystemUtils.decodeWithOffset("", nameKey, (short) (~1801 & nameSeed | ~nameSeed & 0x709)), params);
            Object object1;
            try {
                method.setAccessible(true);
                object1 = method.invoke(apiService, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // ClassCastException if the method returns anything other than a JsonObject; null
            // passes through.
            return (JsonObject) object1;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Turns a string into a JsonArray through a method of the shared client; like loadJsonObject
     * it depends on a client stored by an earlier request method.
     */
    @Override
    public JsonArray loadJsonArray(String plain) throws Exception {
        try {
            ApiService apiService = client;
            // decodeSimple names the owner type from one BitMixer-based key.
            Class<?> ownerClass = Class.forName(StorageLocator.decodeSimple("", (short) (BitMixer.getSeedInt() ^ 0x7f3b)));
            Class[] params = new Class[1];
            int paramSeed = SeedGenerator.getSeedInt();
            short paramKey = (short) ((paramSeed | 0xffffa84a) & (~paramSeed | ~-22454));
            int[] paramCodes = new int["".length()];
            CodePointIterator paramChars = new CodePointIterator("");
            int paramLength = 0;
            while (paramChars.hasNext()) {
                int codePoint = paramChars.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.decode(codePoint);
                short tableKey = KeyTable.KEYS[paramLength % KeyTable.KEYS.length];
                // The self-AND plus self-OR equals 2k; the carry loop then adds the position.
                int sum = (paramKey & paramKey) + (paramKey | paramKey);
                int carry = paramLength;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // entry XOR (2k + i).
                int mixed = (tableKey | sum) & (~tableKey | ~sum);
                // Adds that mix to the value. Example: key 1 at position 2 give 4; with entry 4
                // the XOR is 0, so the value is unchanged.
                paramCodes[paramLength] = codec.encode((mixed & value) + (mixed | value));
                int step = 1;
                while (step != 0) {
                    int next = paramLength ^ step;
                    step = (paramLength & step) << 1;
                    paramLength = next;
                }
            }
            params[0] = Class.forName(new String(paramCodes, 0, paramLength));
            Object[] args = {plain};
            int nameSeed = RandomSource2.getSeedInt();
            // KeyTable.decodeMember yields the method name from one key.
            Method method = ownerClass.getMethod(KeyTable.decodeMember("", (short) ((nameSeed | 0xffffb5e0) & (~nameSeed | ~-18976))), params);
            Object jsonArray;
            try {
                method.setAccessible(true);
                jsonArray = method.invoke(apiService, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // ClassCastException if the result is not a JsonArray.
            return (JsonArray) jsonArray;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Loads transfer purposes: the request is built from the DeviceInfo singleton alone, passed
     * through a new client, and sent to a service method with the token as a separate first
     * argument.
     */
    @Override
    public Observable<String> loadTransferPurposes() throws Exception {
        try {
            int instanceClassSeed = SeedGenerator.getSeedInt();
            short instanceClassKey = (short) ((instanceClassSeed | 0xffff9b83) & (~instanceClassSeed | ~-25725));
            int[] instanceClassCodes = new int["".length()];
            CodePointIterator instanceClassChars = new CodePointIterator("");
            int instanceClassLength = 0;
            while (instanceClassChars.hasNext()) {
                int codePoint = instanceClassChars.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // (i XOR k) + v; at position 0 this is just key plus value.
                instanceClassCodes[instanceClassLength] = codec.encode((~instanceClassLength & instanceClassKey | ~instanceClassKey & instanceClassLength) + codec.decode(codePoint));
                instanceClassLength++;
            }
            Class<?> deviceInfoClass = Class.forName(new String(instanceClassCodes, 0, instanceClassLength));
            Class[] noParams = new Class[0];
            Object[] noArgs = new Object[0];
            int instanceNameSeed = MessageSeed.getSeedInt();
            short instanceNameKey = (short) (~24006 & instanceNameSeed | ~instanceNameSeed & 0x5dc6);
            // A second read supplies an offset added after the value.
            short instanceNameOffset = (short) (MessageSeed.getSeedInt() ^ 0xda6);
            int[] instanceNameCodes = new int["".length()];
            CodePointIterator instanceNameChars = new CodePointIterator("");
            int instanceNameLength = 0;
            while (instanceNameChars.hasNext()) {
                int codePoint = instanceNameChars.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.decode(codePoint);
                int sum = instanceNameKey;
                // Adds the position, then the value, then the offset through three carry loops,
                // giving k + i + v + o. Example: key 2, position 3, value 20, offset 5 give 30.
                int carry = instanceNameLength;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                while (value != 0) {
                    int partial = sum ^ value;
                    value = (sum & value) << 1;
                    sum = partial;
                }
                int shift = instanceNameOffset;
                while (shift != 0) {
                    int partial = sum ^ shift;
                    shift = (sum & shift) << 1;
                    sum = partial;
                }
                instanceNameCodes[instanceNameLength] = codec.encode(sum);
                instanceNameLength++;
            }
            // getDeclaredMethod plus a null receiver on 1300 means the accessor must be declared
            // in that class and be static.
            Method getInstance = deviceInfoClass.getDeclaredMethod(new String(instanceNameCodes, 0, instanceNameLength), noParams);
            Object instance;
            try {
                getInstance.setAccessible(true);
                instance = getInstance.invoke(null, noArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            DeviceInfo deviceInfo = (DeviceInfo) instance;

            TokenStore tokenStore = (TokenStore) ServiceLocator.create(ServiceKeys.DEFAULT_KEY);
            // decodeText names the token store's type from two RandomSource2 reads.
            Class<?> tokenStoreClass = Class.forName(CommonUtils.decodeText("", (short) (RandomSource2.getSeedInt() ^ 0xffffeafc),
                    (short) (RandomSource2.getSeedInt() ^ 0xffffe26e)));
            Class[] tokenNoParams = new Class[0];
            Object[] tokenNoArgs = new Object[0];
            int tokenNameSeed = SeededRandom.getSeedInt();
            // decodeXor names the token getter from one key.
            Method method1 = tokenStoreClass.getMethod(SystemUtils.decodeXor("", (short) ((tokenNameSeed | 0xffff9da7) & (~tokenNameSeed | ~-25177))), tokenNoParams);
            Object tokenResult;
            try {
                method1.setAccessible(true);
                tokenResult = method1.invoke(tokenStore, tokenNoArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String token = (String) tokenResult;

            // The DeviceInfo object is handed to the request constructor as is; the token is not
            // part of this request.
            DescriptionAndInterBankRequest checkSumRequest = new DescriptionAndInterBankRequest(deviceInfo);
            // Default Gson without the @Expose filter and without HTML escaping.
            String requestData = new GsonBuilder().disableHtmlEscaping().create().toJson(checkSumRequest);

            TokenStore tokenStore1 = (TokenStore) ServiceLocator.create(ServiceKeys.DEFAULT_KEY);
            int clientSeed = RandomSource2.getSeedInt();
            int clientExtraSeed = RandomSource2.getSeedInt();
            // decryptString names the client type from two keys.
            Class<?> clientClass = Class.forName(BinaryUtils.decryptString("", (short) ((clientSeed | 0xffffa03e) & (~clientSeed | ~-24514)),
                    (short) (~-21236 & clientExtraSeed | ~clientExtraSeed & ~0x52f3)));
            Class[] clientParams = new Class[1];
            short clientParamKey = (short) (RandomSource2.getSeedInt() ^ 0xffffa985);
            int clientParamSeed = RandomSource2.getSeedInt();
            // decodeWithShifts gives the constructor's parameter type from the key on 1331 and
            // another read.
            clientParams[0] = Class.forName(SystemUtils.decodeWithShifts("", clientParamKey, (short) (~-23191 & clientParamSeed | ~clientParamSeed & ~0x5a96)));
            Object[] clientArgs = {tokenStore1};
            Constructor<?> constructor = clientClass.getConstructor(clientParams);
            Object createdClient;
            try {
                constructor.setAccessible(true);
                createdClient = constructor.newInstance(clientArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Overwrites the shared client field.
            client = (ApiService) createdClient;
            ApiService apiService = client;

            int encryptOwnerSeed = RandomSource3.getSeedInt();
            // decodeInit names the type that declares the client method.
            Class<?> encryptOwnerClass = Class.forName(StorageLocator.decodeInit("", (short) (~-29978 & encryptOwnerSeed | ~encryptOwnerSeed & ~0x7519)));
            Class[] encryptParams = new Class[1];
            int encryptParamSeed = BitMixer.getSeedInt();
            short encryptParamKey = (short) (~1770 & encryptParamSeed | ~encryptParamSeed & 0x6ea);
            int[] encryptParamCodes = new int["".length()];
            CodePointIterator encryptParamChars = new CodePointIterator("");
            int encryptParamLength = 0;
            while (encryptParamChars.hasNext()) {
                int codePoint = encryptParamChars.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.decode(codePoint);
                short tableKey = KeyTable.KEYS[encryptParamLength % KeyTable.KEYS.length];
                // k + i, XORed with the entry on the next line.
                int offset = encryptParamKey + encryptParamLength;
                // Subtracts entry XOR (k + i). Example: key 3 at position 0 with entry 3 gives 0,
                // so the value is unchanged.
                encryptParamCodes[encryptParamLength] = codec.encode(value - ((tableKey | offset) & (~tableKey | ~offset)));
                encryptParamLength++;
            }
            encryptParams[0] = Class.forName(new String(encryptParamCodes, 0, encryptParamLength));
            Object[] encryptArgs = {requestData};
            int encryptNameSeed = RandomSource2.getSeedInt();
            short encryptNameKey = (short) ((encryptNameSeed | 0xfffff3e9) & (~encryptNameSeed | ~-3095));
            int[] encryptNameCodes = new int["".length()];
            CodePointIterator encryptNameChars = new CodePointIterator("");
            int encryptNameLength = 0;
            while (encryptNameChars.hasNext()) {
                int codePoint = encryptNameChars.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.decode(codePoint);
                // 2k from the self-AND and self-OR sum; the next line adds k again and the
                // position.
                int doubled = (encryptNameKey & encryptNameKey) + (encryptNameKey | encryptNameKey);
                // Subtracts 3k + i. Example: key 2 at position 1 lowers the value by 7.
                encryptNameCodes[encryptNameLength] = codec.encode(value - ((doubled & encryptNameKey) + (doubled | encryptNameKey) + encryptNameLength));
                encryptNameLength++;
            }
            Method method1S = encryptOwnerClass.getMethod(new String(encryptNameCodes, 0, encryptNameLength), encryptParams);
            Object encryptResult;
            try {
                method1S.setAccessible(true);
                encryptResult = method1S.invoke(apiService, encryptArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The client's output replaces the plain JSON as the service's second argument.
            String requestData_option = (String) encryptResult;

            BankingApi service = this.service;
            int serviceOwnerSeed = GeneratorSeed.getSeedInt();
            short serviceOwnerKey = (short) ((serviceOwnerSeed | 0x7646) & (~serviceOwnerSeed | ~30278));
            int[] serviceOwnerCodes = new int["".length()];
            CodePointIterator serviceOwnerChars = new CodePointIterator("");
            int serviceOwnerLength = 0;
            while (serviceOwnerChars.hasNext()) {
                int codePoint = serviceOwnerChars.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.decode(codePoint);
                int sum = serviceOwnerKey;
                // Adds the position to the key.
                int carry = serviceOwnerLength;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // Subtracts k + i. Example: key 4 at position 2 lowers the value by 6.
                serviceOwnerCodes[serviceOwnerLength] = codec.encode(value - sum);
                int step = 1;
                while (step != 0) {
                    int next = serviceOwnerLength ^ step;
                    step = (serviceOwnerLength & step) << 1;
                    serviceOwnerLength = next;
                }
            }
            Class<?> serviceClass = Class.forName(new String(serviceOwnerCodes, 0, serviceOwnerLength));
            Class[] serviceParams = new Class[2];
            int firstParamSeed = SeedGenerator.getSeedInt();
            short firstParamKey = (short) ((firstParamSeed | 0xffffad69) & (~firstParamSeed | ~-21143));
            int[] firstParamCodes = new int["".length()];
            CodePointIterator firstParamChars = new CodePointIterator("");
            int firstParamLength = 0;
            while (firstParamChars.hasNext()) {
                int codePoint = firstParamChars.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Subtracts i XOR k; when the position equals the key, as with both 3, nothing is
                // subtracted.
                firstParamCodes[firstParamLength] = codec.encode(codec.decode(codePoint) - (~firstParamLength & firstParamKey | ~firstParamKey & firstParamLength));
                firstParamLength = (firstParamLength & 1) + (firstParamLength | 1);
            }
            serviceParams[0] = Class.forName(new String(firstParamCodes, 0, firstParamLength));
            // decodeWithKey names the second parameter type from one key.
            serviceParams[1] = Class.forName(SystemUtils.decodeWithKey("",
                    (short) (BitMixer.getSeedInt() ^ 0x681)));
            // The token from 1320 is passed as a separate first argument; the request body itself
            // carries no token.
            Object[] serviceArgs = {token, requestData_option};
            int serviceNameSeed = GeneratorSeed.getSeedInt();
            // decodeMember names the service method from one key.
            Method method11 = serviceClass.getMethod(KeyTable.decodeMember("",
                    (short) (~22170 & serviceNameSeed | ~serviceNameSeed & 0x569a)), serviceParams);
            Object result1;
            try {
                method11.setAccessible(true);
                result1 = method11.invoke(service, serviceArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The returned Observable is cast raw, leaving its element type unchecked.
            return (Observable) result1;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a domestic fee-estimate request from the DeviceInfo singleton and the outgoing
     * account, amount and currency in transferData, passes its JSON through a new client, and
     * sends it with the token to a service method.
     */
    @Override
    public Observable<String> confirmLocalTransfer(LocalTransferData transferData) throws Exception {
        try {
            int instanceClassSeed = RandomSource3.getSeedInt();
            // decodeText names the device-info class from one key.
            Class<?> deviceInfoClass = Class.forName(StorageLocator.decodeText("", (short) ((instanceClassSeed | 0xfffffd4c) & (~instanceClassSeed | ~-692))));
            Class[] noParams = new Class[0];
            Object[] noArgs = new Object[0];
            int instanceNameSeed = SecureRandomSource.getSeedInt();
            short instanceNameKey = (short) ((instanceNameSeed | 0x4bdf) & (~instanceNameSeed | ~19423));
            int instanceNameExtraSeed = SecureRandomSource.getSeedInt();
            // The factor multiplies the position before the key is added.
            short instanceNameFactor = (short) (~30081 & instanceNameExtraSeed | ~instanceNameExtraSeed & 0x7581);
            int[] instanceNameCodes = new int["".length()];
            CodePointIterator instanceNameChars = new CodePointIterator("");
            int instanceNameLength = 0;
            while (instanceNameChars.hasNext()) {
                int codePoint = instanceNameChars.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.decode(codePoint);
                short tableKey = KeyTable.KEYS[instanceNameLength % KeyTable.KEYS.length];
                // i*f plus the key through the carry loop below.
                int sum = instanceNameLength * instanceNameFactor;
                int carry = instanceNameKey;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // Subtracts (i*f + k) XOR entry. Example: position 2, factor 5, key 1 give 11;
                // entry 8 gives 3, so the value drops by 3.
                instanceNameCodes[instanceNameLength] = codec.encode(value - (~sum & tableKey | ~tableKey & sum));
                int step = 1;
                while (step != 0) {
                    int next = instanceNameLength ^ step;
                    step = (instanceNameLength & step) << 1;
                    instanceNameLength = next;
                }
            }
            Method getInstance = deviceInfoClass.getDeclaredMethod(new String(instanceNameCodes, 0, instanceNameLength), noParams);
            Object instance;
            try {
                getInstance.setAccessible(true);
                instance = getInstance.invoke(null, noArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            DeviceInfo deviceInfo10 = (DeviceInfo) instance;

            TokenStore tokenStore = (TokenStore) ServiceLocator.create(ServiceKeys.DEFAULT_KEY);
            int tokenOwnerSeed = SeedGenerator.getSeedInt();
            // decodeWithOffset gives the token store type from two keys.
            Class<?> tokenStoreClass = Class.forName(SystemUtils.decodeWithOffset("", (short) ((tokenOwnerSeed | 0xffffc31b) & (~tokenOwnerSeed | ~-15589)),
                    (short) (SeedGenerator.getSeedInt() ^ 0xffffc6a1)));
            Class[] tokenNoParams = new Class[0];
            Object[] tokenNoArgs = new Object[0];
            int tokenNameSeed = SeededRandom.getSeedInt();
            short tokenNameKey = (short) (~-27618 & tokenNameSeed | ~tokenNameSeed & ~0x6be1);
            int tokenNameExtraSeed = SeededRandom.getSeedInt();
            short tokenNameOffset = (short) ((tokenNameExtraSeed | 0xffffba67) & (~tokenNameExtraSeed | ~-17817));
            int[] tokenNameCodes = new int["".length()];
            CodePointIterator tokenNameChars = new CodePointIterator("");
            int tokenNameLength = 0;
            while (tokenNameChars.hasNext()) {
                int codePoint = tokenNameChars.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.decode(codePoint);
                int sum = tokenNameKey;
                // Adds the position to the key.
                int carry = tokenNameLength;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // Subtracts k + i and then the offset. Example: key 1, position 2, offset 4 lower
                // the value by 7.
                tokenNameCodes[tokenNameLength] = codec.encode(value - sum - tokenNameOffset);
                int step = 1;
                while (step != 0) {
                    int next = tokenNameLength ^ step;
                    step = (tokenNameLength & step) << 1;
                    tokenNameLength = next;
                }
            }
            Method method = tokenStoreClass.getMethod(new String(tokenNameCodes, 0, tokenNameLength), tokenNoParams);
            Object tokenResult;
            try {
                method.setAccessible(true);
                tokenResult = method.invoke(tokenStore, tokenNoArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String token = (String) tokenResult;

            // Only account, amount and currency are read from transferData; a null transferData
            // raises NullPointerException here, which reaches the caller through rethrow.
            DomesticFeeEstimateRequest domesticFeeEstimateRequest = new DomesticFeeEstimateRequest(deviceInfo10,
                    transferData.getTransferOutAccount(), transferData.getTransferOutAmount(),
                    transferData.getTransferOutAccountCurrency());
            String requestData = new GsonBuilder().disableHtmlEscaping().create().toJson(domesticFeeEstimateRequest);

            TokenStore tokenStore1 = (TokenStore) ServiceLocator.create(ServiceKeys.DEFAULT_KEY);
            int clientSeed = GeneratorSeed.getSeedInt();
            // decodeWithKeys names the client type from two GeneratorSeed reads.
            Class<?> clientClass = Class.forName(CommonUtils.decodeWithKeys("", (short) ((clientSeed | 0x2741) & (~clientSeed | ~10049)),
                    (short) (GeneratorSeed.getSeedInt() ^ 0x74fe)));
            Class[] clientParams = new Class[1];
            int clientParamSeed = SecureRandomSource.getSeedInt();
            short clientParamKey = (short) ((clientParamSeed | 0x56f1) & (~clientParamSeed | ~22257));
            int[] clientParamCodes = new int["".length()];
            CodePointIterator clientParamChars = new CodePointIterator("");
            int clientParamLength = 0;
            while (clientParamChars.hasNext()) {
                int codePoint = clientParamChars.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // (k XOR i) + v. Example: key 2 at position 3 give 1, so the value rises by 1.
                clientParamCodes[clientParamLength] = codec.encode(((clientParamKey | clientParamLength) & (~clientParamKey | ~clientParamLength)) + codec.decode(codePoint));
                int step = 1;
                while (step != 0) {
                    int next = clientParamLength ^ step;
                    step = (clientParamLength & step) << 1;
                    clientParamLength = next;
                }
            }
            clientParams[0] = Class.forName(new String(clientParamCodes, 0, clientParamLength));
            Object[] clientArgs = {tokenStore1};
            Constructor<?> constructor = clientClass.getConstructor(clientParams);
            Object createdClient;
            try {
                constructor.setAccessible(true);
                createdClient = constructor.newInstance(clientArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Overwrites the shared client field.
            client = (ApiService) createdClient;
            ApiService apiService = client;

            int encryptOwnerSeed = BitMixer.getSeedInt();
            short encryptOwnerKey = (short) ((encryptOwnerSeed | 0x2720) & (~encryptOwnerSeed | ~10016));
            int encryptOwnerExtraSeed = BitMixer.getSeedInt();
            short encryptOwnerOffset = (short) (~15996 & encryptOwnerExtraSeed | ~encryptOwnerExtraSeed & 0x3e7c);
            int[] encryptOwnerCodes = new int["".length()];
            CodePointIterator encryptOwnerChars = new CodePointIterator("");
            int encryptOwnerLength = 0;
            while (encryptOwnerChars.hasNext()) {
                int codePoint = encryptOwnerChars.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.decode(codePoint);
                int sum = encryptOwnerKey;
                // k + i through the carry loop, then the value and the offset are added.
                int carry = encryptOwnerLength;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                int offset = sum + value;
                // k + i + v + o. Example: key 1, position 1, value 70, offset 3 give 75.
                encryptOwnerCodes[encryptOwnerLength] = codec.encode((offset & encryptOwnerOffset) + (offset | encryptOwnerOffset));
                int step = 1;
                while (step != 0) {
                    int next = encryptOwnerLength ^ step;
                    step = (encryptOwnerLength & step) << 1;
                    encryptOwnerLength = next;
                }
            }
            Class<?> encryptOwnerClass = Class.forName(new String(encryptOwnerCodes, 0, encryptOwnerLength));
            Class[] encryptParams = new Class[1];
            int encryptParamSeed = BitMixer.getSeedInt();
            short encryptParamKey = (short) (~27833 & encryptParamSeed | ~encryptParamSeed & 0x6cb9);
            short encryptParamFactor = (short) (BitMixer.getSeedInt() ^ 0x52f7);
            int[] encryptParamCodes = new int["".length()];
            CodePointIterator encryptParamChars = new CodePointIterator("");
            int encryptParamLength = 0;
            while (encryptParamChars.hasNext()) {
                int codePoint = encryptParamChars.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.decode(codePoint);
                int product = encryptParamLength * encryptParamFactor;
                // (i*f) XOR k.
                int mixed = (product | encryptParamKey) & (~product | ~encryptParamKey);
                // Adds that mix to the value. Example: position 1, factor 2, key 3 give 1.
                encryptParamCodes[encryptParamLength] = codec.encode((mixed & value) + (mixed | value));
                encryptParamLength = (encryptParamLength & 1) + (encryptParamLength | 1);
            }
            encryptParams[0] = Class.forName(new String(encryptParamCodes, 0, encryptParamLength));
            Object[] encryptArgs = {requestData};
            int encryptNameSeed = GeneratorSeed.getSeedInt();
            // decodeXor yields the client method name from one key.
            Method method1 = encryptOwnerClass.getMethod(SystemUtils.decodeXor("", (short) ((encryptNameSeed | 0x3528) & (~encryptNameSeed | ~13608))), encryptParams);
            Object encryptResult;
            try {
                method1.setAccessible(true);
                encryptResult = method1.invoke(apiService, encryptArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The client's output is what the service receives.
            String requestData1 = (String) encryptResult;

            BankingApi service = this.service;
            // decryptString names the service type from two RandomSource2 reads.
            Class<?> serviceClass = Class.forName(BinaryUtils.decryptString("", (short) (RandomSource2.getSeedInt() ^ 0xffff9b58),
                    (short) (RandomSource2.getSeedInt() ^ 0xffff979b)));
            Class[] serviceParams = new Class[2];
            int firstParamSeed = BitMixer.getSeedInt();
            short firstParamKey = (short) ((firstParamSeed | 0x2a14) & (~firstParamSeed | ~10772));
            int firstParamExtraSeed = BitMixer.getSeedInt();
            short firstParamOffset = (short) ((firstParamExtraSeed | 0x13d5) & (~firstParamExtraSeed | ~5077));
            int[] firstParamCodes = new int["".length()];
            CodePointIterator firstParamChars = new CodePointIterator("");
            int firstParamLength = 0;
            while (firstParamChars.hasNext()) {
                int codePoint = firstParamChars.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.decode(codePoint);
                // k + i, then the carry loop adds the value.
                int sum = firstParamKey + firstParamLength;
                while (value != 0) {
                    int partial = sum ^ value;
                    value = (sum & value) << 1;
                    sum = partial;
                }
                // k + i + v - o. Example: key 2, position 1, value 90, offset 5 give 88.
                firstParamCodes[firstParamLength] = codec.encode(sum - firstParamOffset);
                int step = 1;
                while (step != 0) {
                    int next = firstParamLength ^ step;
                    step = (firstParamLength & step) << 1;
                    firstParamLength = next;
                }
            }
            serviceParams[0] = Class.forName(new String(firstParamCodes, 0, firstParamLength));
            int secondParamSeed = GeneratorSeed.getSeedInt();
            // decodeInit names the second parameter type from one key.
            serviceParams[1] = Class.forName(StorageLocator.decodeInit("", (short) (~26082 & secondParamSeed | ~secondParamSeed & 0x65e2)));
            // Token first, client output second, matching serviceParams.
            Object[] serviceArgs = {token, requestData1};
            int serviceNameSeed = SeededRandom.getSeedInt();
            // StringDecoderV names the service method from one key.
            Method method11 = serviceClass.getMethod(StringDecoderV.decodeString("",
                    (short) ((serviceNameSeed | 0xffffeb51) & (~serviceNameSeed | ~-5295))), serviceParams);
            Object result1;
            try {
                method11.setAccessible(true);
                result1 = method11.invoke(service, serviceArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Raw cast of the service result to Observable.
            return (Observable) result1;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Submits a domestic transfer: a DomesticTransferRequest built from the DeviceInfo singleton,
     * transferData and tradeData is serialized, passed with key to a two-argument client method,
     * and the result sent with the token to a service method.
     */
    @Override
    public Observable<String> submitLocalTransfer(String key, LocalTransferData transferData,
                                                  VerifyInfo tradeData) throws Exception {
        try {
            int instanceClassSeed = SeededRandom.getSeedInt();
            short instanceClassKey = (short) ((instanceClassSeed | 0xffffff81) & (~instanceClassSeed | ~-127));
            int[] instanceClassCodes = new int["".length()];
            CodePointIterator instanceClassChars = new CodePointIterator("");
            int instanceClassLength = 0;
            while (instanceClassChars.hasNext()) {
                int codePoint = instanceClassChars.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.decode(codePoint);
                // The self-AND plus self-OR equals 2k; the next line adds k again for 3k.
                int doubled = (instanceClassKey & instanceClassKey) + (instanceClassKey | instanceClassKey);
                int sum = (doubled & instanceClassKey) + (doubled | instanceClassKey);
                int carry = instanceClassLength;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // Subtracts 3k + i. Example: key 1 at position 2 lowers the value by 5.
                instanceClassCodes[instanceClassLength] = codec.encode(value - sum);
                instanceClassLength = (instanceClassLength & 1) + (instanceClassLength | 1);
            }
            Class<?> deviceInfoClass = Class.forName(new String(instanceClassCodes, 0, instanceClassLength));
            Class[] noParams = new Class[0];
            Object[] noArgs = new Object[0];
            int instanceNameSeed = GeneratorSeed.getSeedInt();
            short instanceNameKey = (short) (~19512 & instanceNameSeed | ~instanceNameSeed & 0x4c38);
            int[] instanceNameCodes = new int["".length()];
            CodePointIterator instanceNameChars = new CodePointIterator("");
            int instanceNameLength = 0;
            while (instanceNameChars.hasNext()) {
                int codePoint = instanceNameChars.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Subtracts k + i. Example: key 6 at position 0 lowers the value by 6.
                instanceNameCodes[instanceNameLength] = codec.encode(codec.decode(codePoint) - (instanceNameKey + instanceNameLength));
                instanceNameLength = (instanceNameLength & 1) + (instanceNameLength | 1);
            }
            Method getInstance = deviceInfoClass.getDeclaredMethod(new String(instanceNameCodes, 0, instanceNameLength), noParams);
            Object instance;
            try {
                getInstance.setAccessible(true);
                instance = getInstance.invoke(null, noArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            DeviceInfo deviceInfo1 = (DeviceInfo) instance;

            TokenStore tokenStore = (TokenStore) ServiceLocator.create(ServiceKeys.DEFAULT_KEY);
            // decodeSimple names the token store type from one key.
            Class<?> tokenStoreClass = Class.forName(StorageLocator.decodeSimple("", (short) (RandomSource2.getSeedInt() ^ 0xffffc5b7)));
            Class[] tokenNoParams = new Class[0];
            Object[] tokenNoArgs = new Object[0];
            int tokenNameSeed = SeedGenerator.getSeedInt();
            short tokenNameKey = (short) (~-24781 & tokenNameSeed | ~tokenNameSeed & ~0x60cc);
            int[] tokenNameCodes = new int["".length()];
            CodePointIterator tokenNameChars = new CodePointIterator("");
            int tokenNameLength = 0;
            while (tokenNameChars.hasNext()) {
                int codePoint = tokenNameChars.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.decode(codePoint);
                short tableKey = KeyTable.KEYS[tokenNameLength % KeyTable.KEYS.length];
                int doubled = tokenNameKey + tokenNameKey;
                // 2k + i via the (a & b) + (a | b) identity.
                int offset = (doubled & tokenNameLength) + (doubled | tokenNameLength);
                // (offset XOR entry) + v. Example: key 1 at position 1 give 3; entry 1 gives 2, so
                // the value rises by 2.
                tokenNameCodes[tokenNameLength] = codec.encode((~offset & tableKey | ~tableKey & offset) + value);
                tokenNameLength = (tokenNameLength & 1) + (tokenNameLength | 1);
            }
            Method method = tokenStoreClass.getMethod(new String(tokenNameCodes, 0, tokenNameLength), tokenNoParams);
            Object tokenResult;
            try {
                method.setAccessible(true);
                tokenResult = method.invoke(tokenStore, tokenNoArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String token = (String) tokenResult;

            // The request object gets transferData and tradeData as passed; how it reads them is
            // outside this method.
            DomesticTransferRequest domesticTransferRequest = new DomesticTransferRequest(deviceInfo1, transferData, tradeData);
            String requestData = new GsonBuilder().disableHtmlEscaping().create().toJson(domesticTransferRequest);

            TokenStore tokenStore1 = (TokenStore) ServiceLocator.create(ServiceKeys.DEFAULT_KEY);
            int clientSeed = RandomSource2.getSeedInt();
            Class<?> clientClass = Class.forName(KeyTable.decodeMember("", (short) (~-22937 & clientSeed | ~clientSeed & ~0x5998)));
            // The constructor's single parameter type is decoded inline by
            // StorageLocator.decodeText.
            Class[] clientParams = {Class.forName(StorageLocator.decodeText("", (short) (MessageSeed.getSeedInt() ^ 0x11de)))};
            Object[] clientArgs = {tokenStore1};
            Constructor<?> constructor = clientClass.getConstructor(clientParams);
            Object createdClient;
            try {
                constructor.setAccessible(true);
                createdClient = constructor.newInstance(clientArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Overwrites the shared client field.
            client = (ApiService) createdClient;
            ApiService apiService = client;

            int encryptOwnerSeed = RandomSource3.getSeedInt();
            int encryptOwnerExtraSeed = RandomSource3.getSeedInt();
            // decodeStringB names the type that declares the two-argument client method.
            Class<?> encryptOwnerClass = Class.forName(ArchiveScanner.decodeStringB("", (short) ((encryptOwnerSeed | 0xffffb110) & (~encryptOwnerSeed | ~-20208)),
                    (short) ((encryptOwnerExtraSeed | 0xffff964a) & (~encryptOwnerExtraSeed | ~-27062))));
            Class[] encryptParams = new Class[2];
            int firstEncryptParamSeed = SecureRandomSource.getSeedInt();
            int firstEncryptParamExtraSeed = SecureRandomSource.getSeedInt();
            // The first parameter type comes from decodeWithOffset with two keys.
            encryptParams[0] = Class.forName(SystemUtils.decodeWithOffset("",
                    (short) (~71 & firstEncryptParamSeed | ~firstEncryptParamSeed & 0x47), (short) ((firstEncryptParamExtraSeed | 0x4e06) & (~firstEncryptParamExtraSeed | ~19974))));
            int secondEncryptParamSeed = MessageSeed.getSeedInt();
            short secondEncryptParamKey = (short) ((secondEncryptParamSeed | 0x5523) & (~secondEncryptParamSeed | ~21795));
            int secondEncryptParamExtraSeed = MessageSeed.getSeedInt();
            short secondEncryptParamOffset = (short) ((secondEncryptParamExtraSeed | 0x57c1) & (~secondEncryptParamExtraSeed | ~22465));
            int[] secondEncryptParamCodes = new int["".length()];
            CodePointIterator secondEncryptParamChars = new CodePointIterator("");
            int secondEncryptParamLength = 0;
            while (secondEncryptParamChars.hasNext()) {
                int codePoint = secondEncryptParamChars.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.decode(codePoint);
                int sum = secondEncryptParamKey;
                // Adds the position to the key.
                int carry = secondEncryptParamLength;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // Subtracts k + i and the offset. Example: key 2, position 2, offset 1 lower the
                // value by 5.
                secondEncryptParamCodes[secondEncryptParamLength] = codec.encode(value - sum - secondEncryptParamOffset);
                secondEncryptParamLength++;
            }
            encryptParams[1] = Class.forName(new String(secondEncryptParamCodes, 0, secondEncryptParamLength));
            // The JSON comes first and key second, matching encryptParams[0] and encryptParams[1].
            Object[] encryptArgs = {requestData, key};
            int encryptNameSeed = MessageSeed.getSeedInt();
            short encryptNameKey = (short) ((encryptNameSeed | 0x1859) & (~encryptNameSeed | ~6233));
            int encryptNameExtraSeed = MessageSeed.getSeedInt();
            short encryptNameOffset = (short) (~22595 & encryptNameExtraSeed | ~encryptNameExtraSeed & 0x5843);
            int[] encryptNameCodes = new int["".length()];
            CodePointIterator encryptNameChars = new CodePointIterator("");
            int encryptNameLength = 0;
            while (encryptNameChars.hasNext()) {
                int codePoint = encryptNameChars.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // v - (k + i) before the offset is added back.
                int shifted = codec.decode(codePoint) - (encryptNameKey + encryptNameLength);
                // Adds the offset. Example: value 100, key 3, position 1, offset 2 give 98.
                encryptNameCodes[encryptNameLength] = codec.encode((shifted & encryptNameOffset) + (shifted | encryptNameOffset));
                encryptNameLength = (encryptNameLength & 1) + (encryptNameLength | 1);
            }
            Method method1EA = encryptOwnerClass.getMethod(new String(encryptNameCodes, 0, encryptNameLength), encryptParams);
            Object encryptResult;
            try {
                method1EA.setAccessible(true);
                encryptResult = method1EA.invoke(apiService, encryptArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String requestDataEn = (String) encryptResult;

            BankingApi service = this.service;
            int serviceOwnerSeed = GeneratorSeed.getSeedInt();
            // decodeInit names the service type from one key.
            Class<?> serviceClass = Class.forName(CommonUtils.decodeInit("", (short) ((serviceOwnerSeed | 0x565b) & (~serviceOwnerSeed | ~22107))));
            Class[] serviceParams = new Class[2];
            short firstParamKey = (short) (MessageSeed.getSeedInt() ^ 0x4d8c);
            int firstParamSeed = MessageSeed.getSeedInt();
            short firstParamOffset = (short) (~11834 & firstParamSeed | ~firstParamSeed & 0x2e3a);
            int[] firstParamCodes = new int["".length()];
            CodePointIterator firstParamChars = new CodePointIterator("");
            int firstParamLength = 0;
            while (firstParamChars.hasNext()) {
                int codePoint = firstParamChars.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // key + position + value through the (a & b) + (a | b) identity; the carry loop
                // adds the offset.
                int sum = (firstParamKey & firstParamLength) + (firstParamKey | firstParamLength) + codec.decode(codePoint);
                int carry = firstParamOffset;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // k + i + v + o. Example: key 1, position 2, value 40, offset 3 give 46.
                firstParamCodes[firstParamLength] = codec.encode(sum);
                int step = 1;
                while (step != 0) {
                    int next = firstParamLength ^ step;
                    step = (firstParamLength & step) << 1;
                    firstParamLength = next;
                }
            }
            serviceParams[0] = Class.forName(new String(firstParamCodes, 0, firstParamLength));
            short secondParamKey = (short) (SecureRandomSource.getSeedInt() ^ 0x5a05);
            int secondParamSeed = SecureRandomSource.getSeedInt();
            short secondParamFactor = (short) ((secondParamSeed | 0x42c) & (~secondParamSeed | ~1068));
            int[] secondParamCodes = new int["".length()];
            CodePointIterator secondParamChars = new CodePointIterator("");
            int secondParamLength = 0;
            while (secondParamChars.hasNext()) {
                int codePoint = secondParamChars.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.decode(codePoint);
                int product = secondParamLength * secondParamFactor;
                // (i*f XOR k) + v. Example: position 2, factor 1, key 3 give 1.
                secondParamCodes[secondParamLength] = codec.encode(((product | secondParamKey) & (~product | ~secondParamKey)) + value);
                secondParamLength++;
            }
            serviceParams[1] = Class.forName(new String(secondParamCodes, 0, secondParamLength));
            // Token first, client output second.
            Object[] serviceArgs = {token, requestDataEn};
            int serviceNameSeed = GeneratorSeed.getSeedInt();
            // decodeXor names the service method from one key.
            Method serviceEA = serviceClass.getMethod(SystemUtils.decodeXor("", (short) ((serviceNameSeed | 0x1183) & (~serviceNameSeed | ~4483))), serviceParams);
            Object result;
            try {
                serviceEA.setAccessible(true);
                result = serviceEA.invoke(service, serviceArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Raw cast of the returned Observable.
            return (Observable) result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Estimates the fee of an international transfer: account and amount come from transferData,
     * the fee-payment code is mapped by TransferType4.fromCode, and the currency is the USD code
     * from CurrencyEnumType in every call rather than a value read from transferData. The JSON
     * goes through a new client and then to a service method with the token.
     */
    @Override
    public Observable<String> submitInternationalTransfer(InternationalTransferData transferData) throws Exception {
        try {
            short instanceClassKey = (short) (GeneratorSeed.getSeedInt() ^ 0x219a);
            short instanceClassFactor = (short) (GeneratorSeed.getSeedInt() ^ 0x25d3);
            int[] instanceClassCodes = new int["".length()];
            CodePointIterator instanceClassChars = new CodePointIterator("");
            int instanceClassLength = 0;
            while (instanceClassChars.hasNext()) {
                int codePoint = instanceClassChars.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.decode(codePoint);
                int product = instanceClassLength * instanceClassFactor;
                // Subtracts k XOR (i*f). Example: key 5, position 1, factor 2 give 7.
                instanceClassCodes[instanceClassLength] = codec.encode(value - (~instanceClassKey & product | ~product & instanceClassKey));
                instanceClassLength++;
            }
            Class<?> deviceInfoClass = Class.forName(new String(instanceClassCodes, 0, instanceClassLength));
            Class[] noParams = new Class[0];
            Object[] noArgs = new Object[0];
            int instanceNameSeed = RandomSource2.getSeedInt();
            int instanceNameExtraSeed = RandomSource2.getSeedInt();
            // decodeWithShifts names the static accessor from two keys.
            Method getInstance = deviceInfoClass.getDeclaredMethod(SystemUtils.decodeWithShifts("", (short) ((instanceNameSeed | 0xffffc233) & (~instanceNameSeed | ~-15821)),
                    (short) (~-29895 & instanceNameExtraSeed | ~instanceNameExtraSeed & ~0x74c6)), noParams);
            Object instance;
            try {
                getInstance.setAccessible(true);
                instance = getInstance.invoke(null, noArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            DeviceInfo deviceInfo = (DeviceInfo) instance;

            TokenStore tokenStore = (TokenStore) ServiceLocator.create(ServiceKeys.DEFAULT_KEY);
            int tokenOwnerSeed = MessageSeed.getSeedInt();
            short tokenOwnerKey = (short) ((tokenOwnerSeed | 0x56a6) & (~tokenOwnerSeed | ~22182));
            int[] tokenOwnerCodes = new int["".length()];
            CodePointIterator tokenOwnerChars = new CodePointIterator("");
            int tokenOwnerLength = 0;
            while (tokenOwnerChars.hasNext()) {
                int codePoint = tokenOwnerChars.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.decode(codePoint);
                // The self-AND plus self-OR sum gives 2k; adding k gives 3k.
                int tripled = (tokenOwnerKey & tokenOwnerKey) + (tokenOwnerKey | tokenOwnerKey) + tokenOwnerKey;
                int offset = (tripled & tokenOwnerLength) + (tripled | tokenOwnerLength);
                // 3k + i + v. Example: key 1, position 2, value 10 give 15.
                tokenOwnerCodes[tokenOwnerLength] = codec.encode((offset & value) + (offset | value));
                tokenOwnerLength++;
            }
            Class<?> tokenStoreClass = Class.forName(new String(tokenOwnerCodes, 0, tokenOwnerLength));
            Class[] tokenNoParams = new Class[0];
            Object[] tokenNoArgs = new Object[0];
            int tokenNameSeed = RandomSource2.getSeedInt();
            // StringDecoderV names the token getter from one key.
            Method method = tokenStoreClass.getMethod(StringDecoderV.decodeString("", (short) ((tokenNameSeed | 0xffff9807) & (~tokenNameSeed | ~-26617))), tokenNoParams);
            Object tokenResult;
            try {
                method.setAccessible(true);
                tokenResult = method.invoke(tokenStore, tokenNoArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String token = (String) tokenResult;

            BigDecimal transferOutAmount = transferData.getTransferOutAmount();
            // fromCode maps the fee-payment value from transferData to the string placed in the
            // request.
            String enum_option = TransferType4.fromCode(transferData.getTransferFeePayment());
            // The currency code sent is fixed by this line, whatever currency the outgoing account
            // holds.
            int currencyInt = CurrencyEnumType.USD.getCurrencyInt();

            OverseasFeeEstimateRequest overseasFeeEstimateRequest = new OverseasFeeEstimateRequest(
                    deviceInfo, transferData.getTransferOutAccount(),
                    transferOutAmount,
                    currencyInt,
                    enum_option);
            String requestData = new GsonBuilder().disableHtmlEscaping().create().toJson(overseasFeeEstimateRequest);

            TokenStore tokenStore1 = (TokenStore) ServiceLocator.create(ServiceKeys.DEFAULT_KEY);
            int clientSeed = BitMixer.getSeedInt();
            // decodeName names the client type from one key.
            Class<?> clientClass = Class.forName(KeyTable.decodeName("", (short) (~9239 & clientSeed | ~clientSeed & 0x2417)));
            Class[] clientParams = new Class[1];
            int clientParamSeed = RandomSource3.getSeedInt();
            short clientParamKey = (short) (~-3534 & clientParamSeed | ~clientParamSeed & ~0xdcd);
            int[] clientParamCodes = new int["".length()];
            CodePointIterator clientParamChars = new CodePointIterator("");
            int clientParamLength = 0;
            while (clientParamChars.hasNext()) {
                int codePoint = clientParamChars.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Subtracts k + i. Example: key 4 at position 2 lowers the value by 6.
                clientParamCodes[clientParamLength] = codec.encode(codec.decode(codePoint) - (clientParamKey + clientParamLength));
                int step = 1;
                while (step != 0) {
                    int next = clientParamLength ^ step;
                    step = (clientParamLength & step) << 1;
                    clientParamLength = next;
                }
            }
            clientParams[0] = Class.forName(new String(clientParamCodes, 0, clientParamLength));
            Object[] clientArgs = {tokenStore1};
            Constructor<?> constructor = clientClass.getConstructor(clientParams);
            Object createdClient;
            try {
                constructor.setAccessible(true);
                createdClient = constructor.newInstance(clientArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Overwrites the shared client field.
            client = (ApiService) createdClient;
            ApiService apiService = client;

            // decodeSimple names the type that declares the client method.
            Class<?> encryptOwnerClass = Class.forName(StorageLocator.decodeSimple("", (short) (SecureRandomSource.getSeedInt() ^ 0x37e0)));
            Class[] encryptParams = new Class[1];
            short encryptParamKey = (short) (GeneratorSeed.getSeedInt() ^ 0x5c66);
            int[] encryptParamCodes = new int["".length()];
            CodePointIterator encryptParamChars = new CodePointIterator("");
            int encryptParamLength = 0;
            while (encryptParamChars.hasNext()) {
                int codePoint = encryptParamChars.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.decode(codePoint);
                short tableKey = KeyTable.KEYS[encryptParamLength % KeyTable.KEYS.length];
                int sum = encryptParamKey;
                // The first carry loop doubles the key and the second adds the position, giving 2k
                // + i.
                int carry = encryptParamKey;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                int shift = encryptParamLength;
                while (shift != 0) {
                    int partial = sum ^ shift;
                    shift = (sum & shift) << 1;
                    sum = partial;
                }
                // (entry XOR (2k + i)) + v. Example: key 1 at position 1 give 3; entry 3 gives 0,
                // so the value is unchanged.
                encryptParamCodes[encryptParamLength] = codec.encode(((tableKey | sum) & (~tableKey | ~sum)) + value);
                int step = 1;
                while (step != 0) {
                    int next = encryptParamLength ^ step;
                    step = (encryptParamLength & step) << 1;
                    encryptParamLength = next;
                }
            }
            encryptParams[0] = Class.forName(new String(encryptParamCodes, 0, encryptParamLength));
            Object[] encryptArgs = {requestData};
            int encryptNameSeed = RandomSource3.getSeedInt();
            // decodeMember names the client method from one key.
            Method encryptMethod = encryptOwnerClass.getMethod(KeyTable.decodeMember("", (short) ((encryptNameSeed | 0xfffff3ca) & (~encryptNameSeed | ~-3126))), encryptParams);
            Object encryptResult;
            try {
                encryptMethod.setAccessible(true);
                encryptResult = encryptMethod.invoke(apiService, encryptArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The client output is passed on to the service.
            String requestData1 = (String) encryptResult;

            BankingApi service = this.service;
            int serviceOwnerSeed = RandomSource3.getSeedInt();
            short serviceOwnerKey = (short) (~-21835 & serviceOwnerSeed | ~serviceOwnerSeed & ~0x554a);
            int[] serviceOwnerCodes = new int["".length()];
            CodePointIterator serviceOwnerChars = new CodePointIterator("");
            int serviceOwnerLength = 0;
            while (serviceOwnerChars.hasNext()) {
                int codePoint = serviceOwnerChars.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.decode(codePoint);
                int doubled = serviceOwnerKey;
                // This carry loop doubles the key.
                int carry = serviceOwnerKey;
                while (carry != 0) {
                    int partial = doubled ^ carry;
                    carry = (doubled & carry) << 1;
                    doubled = partial;
                }
                // 2k + i; the next loop adds the value.
                int sum = (doubled & serviceOwnerLength) + (doubled | serviceOwnerLength);
                while (value != 0) {
                    int partial = sum ^ value;
                    value = (sum & value) << 1;
                    sum = partial;
                }
                // 2k + i + v. Example: key 2, position 1, value 10 give 15.
                serviceOwnerCodes[serviceOwnerLength] = codec.encode(sum);
                int step = 1;
                while (step != 0) {
                    int next = serviceOwnerLength ^ step;
                    step = (serviceOwnerLength & step) << 1;
                    serviceOwnerLength = next;
                }
            }
            Class<?> serviceClass = Class.forName(new String(serviceOwnerCodes, 0, serviceOwnerLength));
            Class[] serviceParams = new Class[2];
            int firstParamSeed = BitMixer.getSeedInt();
            int firstParamExtraSeed = BitMixer.getSeedInt();
            // decodeStringB names the first parameter type from two keys.
            serviceParams[0] = Class.forName(ArchiveScanner.decodeStringB("", (short) (~28062 & firstParamSeed | ~firstParamSeed & 0x6d9e),
                    (short) ((firstParamExtraSeed | 0x2003) & (~firstParamExtraSeed | ~8195))));
            int secondParamSeed = RandomSource3.getSeedInt();
            short secondParamKey = (short) ((secondParamSeed | 0xffffe3e6) & (~secondParamSeed | ~-7194));
            int secondParamExtraSeed = RandomSource3.getSeedInt();
            short secondParamFactor = (short) (~-16236 & secondParamExtraSeed | ~secondParamExtraSeed & ~0x3f6b);
            int[] secondParamCodes = new int["".length()];
            CodePointIterator secondParamChars = new CodePointIterator("");
            int secondParamLength = 0;
            while (secondParamChars.hasNext()) {
                int codePoint = secondParamChars.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.decode(codePoint);
                short tableKey = KeyTable.KEYS[secondParamLength % KeyTable.KEYS.length];
                int doubled = secondParamKey + secondParamKey;
                int product = secondParamLength * secondParamFactor;
                // + binds tighter than ^, so this is (entry XOR (2k + i*f)) + v. Example: key 1,
                // position 2, factor 3 give 8; entry 1 gives 9.
                secondParamCodes[secondParamLength] = codec.encode((tableKey ^ (doubled & product) + (doubled | product)) + value);
                int step = 1;
                while (step != 0) {
                    int next = secondParamLength ^ step;
                    step = (secondParamLength & step) << 1;
                    secondParamLength = next;
                }
            }
            serviceParams[1] = Class.forName(new String(secondParamCodes, 0, secondParamLength));
            // Token first, client output second.
            Object[] serviceArgs = {token, requestData1};
            int serviceNameSeed = SeededRandom.getSeedInt();
            int serviceNameExtraSeed = SeededRandom.getSeedInt();
            // decryptSecond names the service method from two keys.
            Method method5S = serviceClass.getMethod(StringDecoder.decryptSecond("",
                    (short) ((serviceNameSeed | 0xffffaaf5) & (~serviceNameSeed | ~-21771)), (short) ((serviceNameExtraSeed | 0xffffcfa0) & (~serviceNameExtraSeed | ~-12384))),
                    serviceParams);
            Object result5S;
            try {
                method5S.setAccessible(true);
                result5S = method5S.invoke(service, serviceArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Raw cast of the result.
            return (Observable) result5S;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Confirms an international transfer: an OverseasTransferRequest built from the DeviceInfo
     * singleton, transferData and tradeData is serialized, passed with key to a two-argument
     * client method, and sent with the token to a service method.
     */
    @Override
    public Observable<String> confirmInternationalTransfer(String key, InternationalTransferData transferData, VerifyInfo tradeData) throws Exception {
        try {
            short instanceClassKey = (short) (RandomSource2.getSeedInt() ^ 0xffffd857);
            int instanceClassSeed = RandomSource2.getSeedInt();
            short instanceClassOffset = (short) (~-2732 & instanceClassSeed | ~instanceClassSeed & ~0xaab);
            int[] instanceClassCodes = new int["".length()];
            CodePointIterator instanceClassChars = new CodePointIterator("");
            int instanceClassLength = 0;
            while (instanceClassChars.hasNext()) {
                int codePoint = instanceClassChars.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // v - (k + i) + o. Example: key 4, position 2, offset 1 give a net drop of 5.
                instanceClassCodes[instanceClassLength] = codec.encode(codec.decode(codePoint) - ((instanceClassKey & instanceClassLength) + (instanceClassKey | instanceClassLength)) + instanceClassOffset);
                instanceClassLength++;
            }
            Class<?> deviceInfoClass = Class.forName(new String(instanceClassCodes, 0, instanceClassLength));
            Class[] noParams = new Class[0];
            Object[] noArgs = new Object[0];
            short instanceNameKey = (short) (GeneratorSeed.getSeedInt() ^ 0x36b4);
            int[] instanceNameCodes = new int["".length()];
            CodePointIterator instanceNameChars = new CodePointIterator("");
            int instanceNameLength = 0;
            while (instanceNameChars.hasNext()) {
                int codePoint = instanceNameChars.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // (k XOR i) + v; when key and position are equal, as with both 1, the value is
                // unchanged.
                instanceNameCodes[instanceNameLength] = codec.encode((instanceNameKey ^ instanceNameLength) + codec.decode(codePoint));
                int step = 1;
                while (step != 0) {
                    int next = instanceNameLength ^ step;
                    step = (instanceNameLength & step) << 1;
                    instanceNameLength = next;
                }
            }
            Method getInstance = deviceInfoClass.getDeclaredMethod(new String(instanceNameCodes, 0, instanceNameLength), noParams);
            Object instance;
            try {
                getInstance.setAccessible(true);
                instance = getInstance.invoke(null, noArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            DeviceInfo deviceInfo25 = (DeviceInfo) instance;

            TokenStore tokenStore = (TokenStore) ServiceLocator.create(ServiceKeys.DEFAULT_KEY);
            short tokenOwnerKey = (short) (SeededRandom.getSeedInt() ^ 0xffff8f63);
            // A second read supplies the offset added in the loop below.
            short tokenOwnerOffset = (short) (SeededRandom.getSeedInt() ^ 0xffffe6c7);
            int[] tokenOwnerCodes = new int["".length()];
            CodePointIterator tokenOwnerChars = new CodePointIterator("");
            int tokenOwnerLength = 0;
            while (tokenOwnerChars.hasNext()) {
                int codePoint = tokenOwnerChars.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Plain addition of key, position and value.
                int sum = tokenOwnerKey + tokenOwnerLength + codec.decode(codePoint);
                // Adds the offset through (a & b) + (a | b). Example: key 1, position 1, value 50,
                // offset 2 give 54.
                tokenOwnerCodes[tokenOwnerLength] = codec.encode((sum & tokenOwnerOffset) + (sum | tokenOwnerOffset));
                tokenOwnerLength++;
            }
            Class<?> tokenStoreClass = Class.forName(new String(tokenOwnerCodes, 0, tokenOwnerLength));
            Class[] tokenNoParams = new Class[0];
            Object[] tokenNoArgs = new Object[0];
            short tokenNameKey = (short) (SeededRandom.getSeedInt() ^ 0xffff8f2b);
            int tokenNameSeed = SeededRandom.getSeedInt();
            short tokenNameFactor = (short) (~-26386 & tokenNameSeed | ~tokenNameSeed & ~0x6711);
            int[] tokenNameCodes = new int["".length()];
            CodePointIterator tokenNameChars = new CodePointIterator("");
            int tokenNameLength = 0;
            while (tokenNameChars.hasNext()) {
                int codePoint = tokenNameChars.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.decode(codePoint);
                int product = tokenNameLength * tokenNameFactor;
                // (i*f) XOR k.
                int mixed = (product | tokenNameKey) & (~product | ~tokenNameKey);
                // Adds that mix to the value. Example: position 1, factor 4, key 6 give 2.
                tokenNameCodes[tokenNameLength] = codec.encode((mixed & value) + (mixed | value));
                tokenNameLength = (tokenNameLength & 1) + (tokenNameLength | 1);
            }
            Method method_F = tokenStoreClass.getMethod(new String(tokenNameCodes, 0, tokenNameLength), tokenNoParams);
            Object tokenResult;
            try {
                method_F.setAccessible(true);
                tokenResult = method_F.invoke(tokenStore, tokenNoArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // This token is passed to the service as its first argument.
            String token_F = (String) tokenResult;

            // The request object receives transferData and tradeData directly.
            OverseasTransferRequest overseasTransferRequest = new OverseasTransferRequest(deviceInfo25, transferData, tradeData);
            String requestData = new GsonBuilder().disableHtmlEscaping().create().toJson(overseasTransferRequest);

            TokenStore tokenStore1 = (TokenStore) ServiceLocator.create(ServiceKeys.DEFAULT_KEY);
            int clientSeed = RandomSource2.getSeedInt();
            short clientKey = (short) ((clientSeed | 0xffff9ea1) & (~clientSeed | ~-24927));
            int[] clientCodes = new int["".length()];
            CodePointIterator clientChars = new CodePointIterator("");
            int clientLength = 0;
            while (clientChars.hasNext()) {
                int codePoint = clientChars.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.decode(codePoint);
                // k + i, then the value through the (a & b) + (a | b) identity.
                int offset = clientKey + clientLength;
                // k + i + v. Example: key 2, position 3, value 7 give 12.
                clientCodes[clientLength] = codec.encode((offset & value) + (offset | value));
                int step = 1;
                while (step != 0) {
                    int next = clientLength ^ step;
                    step = (clientLength & step) << 1;
                    clientLength = next;
                }
            }
            Class<?> clientClass = Class.forName(new String(clientCodes, 0, clientLength));
            Class[] clientParams = new Class[1];
            int clientParamSeed = SeedGenerator.getSeedInt();
            int clientParamExtraSeed = SeedGenerator.getSeedInt();
            // decryptString names the constructor's parameter type from two keys.
            clientParams[0] = Class.forName(BinaryUtils.decryptString("", (short) ((clientParamSeed | 0xffffdf63) & (~clientParamSeed | ~-8349)),
                    (short) (~-22512 & clientParamExtraSeed | ~clientParamExtraSeed & ~0x57ef)));
            Object[] clientArgs = {tokenStore1};
            Constructor<?> constructor = clientClass.getConstructor(clientParams);
            Object createdClient;
            try {
                constructor.setAccessible(true);
                createdClient = constructor.newInstance(clientArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Overwrites the shared client field.
            client = (ApiService) createdClient;
            ApiService apiService = client;

            int encryptOwnerSeed = BitMixer.getSeedInt();
            short encryptOwnerKey = (short) (~14653 & encryptOwnerSeed | ~encryptOwnerSeed & 0x393d);
            short encryptOwnerOffset = (short) (BitMixer.getSeedInt() ^ 0x7816);
            int[] encryptOwnerCodes = new int["".length()];
            CodePointIterator encryptOwnerChars = new CodePointIterator("");
            int encryptOwnerLength = 0;
            while (encryptOwnerChars.hasNext()) {
                int codePoint = encryptOwnerChars.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.decode(codePoint);
                int sum = encryptOwnerKey;
                // Adds the position to the key.
                int carry = encryptOwnerLength;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // k + i + v - o. Example: key 3, position 1, value 20, offset 4 give 20.
                encryptOwnerCodes[encryptOwnerLength] = codec.encode(sum + value - encryptOwnerOffset);
                int step = 1;
                while (step != 0) {
                    int next = encryptOwnerLength ^ step;
                    step = (encryptOwnerLength & step) << 1;
                    encryptOwnerLength = next;
                }
            }
            Class<?> encryptOwnerClass = Class.forName(new String(encryptOwnerCodes, 0, encryptOwnerLength));
            Class[] encryptParams = new Class[2];
            int firstEncryptParamSeed = SeededRandom.getSeedInt();
            short firstEncryptParamKey = (short) (~-4917 & firstEncryptParamSeed | ~firstEncryptParamSeed & ~0x1334);
            int[] firstEncryptParamCodes = new int["".length()];
            CodePointIterator firstEncryptParamChars = new CodePointIterator("");
            int firstEncryptParamLength = 0;
            while (firstEncryptParamChars.hasNext()) {
                int codePoint = firstEncryptParamChars.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.decode(codePoint);
                int sum = firstEncryptParamKey;
                // This carry loop doubles the key; the next line adds k again.
                int carry = firstEncryptParamKey;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // 3k + i + v. Example: key 1, position 1, value 10 give 14.
                firstEncryptParamCodes[firstEncryptParamLength] = codec.encode(sum + firstEncryptParamKey + firstEncryptParamLength + value);
                int step = 1;
                while (step != 0) {
                    int next = firstEncryptParamLength ^ step;
                    step = (firstEncryptParamLength & step) << 1;
                    firstEncryptParamLength = next;
                }
            }
            encryptParams[0] = Class.forName(new String(firstEncryptParamCodes, 0, firstEncryptParamLength));
            int secondEncryptParamSeed = SecureRandomSource.getSeedInt();
            short secondEncryptParamKey = (short) (~29720 & secondEncryptParamSeed | ~secondEncryptParamSeed & 0x7418);
            int[] secondEncryptParamCodes = new int["".length()];
            CodePointIterator secondEncryptParamChars = new CodePointIterator("");
            int secondEncryptParamLength = 0;
            while (secondEncryptParamChars.hasNext()) {
                int codePoint = secondEncryptParamChars.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                secondEncryptParamCodes[secondEncryptParamLength] = codec.encode(codec.decode(codePoint)
                        - (KeyTable.KEYS[secondEncryptParamLength % KeyTable.KEYS.length] ^ secondEncryptParamKey + secondEncryptParamLength));
                secondEncryptParamLength = (secondEncryptParamLength & 1) + (secondEncryptParamLength | 1);
            }
            encryptParams[1] = Class.forName(new String(secondEncryptParamCodes, 0, secondEncryptParamLength));
            // JSON first and key second, matching the two parameter types.
            Object[] encryptArgs = {requestData, key};
            // decodeName names the client method from one key.
            Method method1 = encryptOwnerClass.getMethod(KeyTable.decodeName("", (short) (MessageSeed.getSeedInt() ^ 0x6cad)), encryptParams);
            Object encryptResult;
            try {
                method1.setAccessible(true);
                encryptResult = method1.invoke(apiService, encryptArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String requestData1 = (String) encryptResult;

            BankingApi service = this.service;
            int serviceOwnerSeed = SeededRandom.getSeedInt();
            short serviceOwnerKey = (short) ((serviceOwnerSeed | 0xffffab90) & (~serviceOwnerSeed | ~-21616));
            int[] serviceOwnerCodes = new int["".length()];
            CodePointIterator serviceOwnerChars = new CodePointIterator("");
            int serviceOwnerLength = 0;
            while (serviceOwnerChars.hasNext()) {
                int codePoint = serviceOwnerChars.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.decode(codePoint);
                int sum = serviceOwnerKey;
                // Adds the position to the key.
                int carry = serviceOwnerLength;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // Subtracts k + i. Example: key 1 at position 4 lowers the value by 5.
                serviceOwnerCodes[serviceOwnerLength] = codec.encode(value - sum);
                int step = 1;
                while (step != 0) {
                    int next = serviceOwnerLength ^ step;
                    step = (serviceOwnerLength & step) << 1;
                    serviceOwnerLength = next;
                }
            }
            Class<?> serviceClass = Class.forName(new String(serviceOwnerCodes, 0, serviceOwnerLength));
            Class[] serviceParams = new Class[2];
            int firstParamSeed = BitMixer.getSeedInt();
            short firstParamKey = (short) (~6196 & firstParamSeed | ~firstParamSeed & 0x1834);
            int[] firstParamCodes = new int["".length()];
            CodePointIterator firstParamChars = new CodePointIterator("");
            int firstParamLength = 0;
            while (firstParamChars.hasNext()) {
                int codePoint = firstParamChars.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Subtracts i XOR k. Example: position 2 and key 6 give 4.
                firstParamCodes[firstParamLength] = codec.encode(codec.decode(codePoint) - (~firstParamLength & firstParamKey | ~firstParamKey & firstParamLength));
                firstParamLength = (firstParamLength & 1) + (firstParamLength | 1);
            }
            serviceParams[0] = Class.forName(new String(firstParamCodes, 0, firstParamLength));
            int secondParamSeed = GeneratorSeed.getSeedInt();
            // decodeWithKey names the second parameter type from one key.
            serviceParams[1] = Class.forName(SystemUtils.decodeWithKey("",
                    (short) (~13154 & secondParamSeed | ~secondParamSeed & 0x3362)));
            // The token from 2200 comes first and the client output second.
            Object[] serviceArgs = {token_F, requestData1};
            // decodeMember names the service method from one key.
            Method method5S = serviceClass.getMethod(KeyTable.decodeMember("",
                    (short) (MessageSeed.getSeedInt() ^ 0x3ed8)), serviceParams);
            Object result5S;
            try {
                method5S.setAccessible(true);
                result5S = method5S.invoke(service, serviceArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Raw cast of the returned Observable.
            return (Observable) result5S;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original Throwable, checked or
        // not, is thrown as is. At each call site T is inferred as RuntimeException, which lets
        // the callers throw checked exceptions they do not declare; the method never returns.
        throw (T) thrown;
    }
}
