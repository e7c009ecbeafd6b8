/*
 * Checks the device for signs of modification through a chain of checks, each taking an int of
 * flag bits and a ReportBuilder, ORing in bits on a hit, adding a Finding to the report and
 * returning the updated flags. The static initializer first fills lookup tables: it resolves a
 * class and a no-argument static method from names decoded at runtime, invokes it, and stores the
 * result into a static field named by other decoded text. The checks read those tables back
 * through the same decoded-name field lookups, so a table whose store failed reads back as null.
 * runChecks starts one reflected check from flags 0 and picks its report by the value-4 bit of the
 * result. runAllChecks passes each of seven reflected stages' result into the next stage.
 */
package app.ui;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;
import java.util.zip.CRC32;

public class RootDetector {
    /**
     * No field below is assigned by a direct statement in this class. The static block and the
     * checks reach static fields only by names decoded at runtime, so any such field whose lookup
     * or store fails keeps its default of null, zero, or the null it was declared with.
     */
    public static Set<ByteSignature> whitelist;
    public static Set<ByteSignature> knownHashes;
    private static List<Class<?>> classList;
    public static Set<ByteSignature> blacklist;
    public static byte[] keyBytes;
    public static int mode;
    public static ByteSignature[] signatureArray;
    public static int[] offsets;
    private static final Object lock = null;
    public static int counter;
    public static final String[] fileNames = null;

    // Fills the static tables through reflective calls whose names are decoded at runtime.
    static {
        // Any throwable raised in this block reaches the outer catch and is rethrown unchanged,
        // which fails class initialization. That includes the causes unwrapped from reflective
        // invocations. Only the field-store blocks catch their own failures and let initialization
        // continue.
        try {
            // Each key starts as a seed from a helper class combined with a constant. The result
            // is narrowed to 16 bits when it is cast to short, so only the low half of the mixed
            // int reaches the decoding loop.
            int mask1 = XorKeySource.getSeed() ^ 0x171bb68;
            int seed1 = BitMixer.getSeed();
            // (s | m) & (~s | ~m) keeps the bits set in exactly one operand, which is s ^ m.
            // Example: s = 0b1100 and m = 0b1010 give 0b1110 & 0b0111 = 0b0110, the same as 12 ^
            // 10 = 6.
            short key1 = (short) ((seed1 | mask1) & (~seed1 | ~mask1));
            // The buffer is sized to the length of the encoded literal, and the loop writes one
            // code per character. len1 therefore never passes that length, and new String(codes1,
            // 0, len1) reads only the written slots.
            int[] codes1 = new int["".length()];
            StringCursor cursor1 = new StringCursor("");
            int len1 = 0;
            // Walks the encoded text one character at a time. CodeStrategy.forCode picks a
            // strategy for each character, computeShift turns the character into an int code, the
            // key arithmetic shifts that code, and transform maps the shifted value back to a code
            // point.
            while (cursor1.hasNext()) {
                int ch = cursor1.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(ch);
                int code = strategy.computeShift(ch);
                // (k & k) + (k | k) equals k + k, so sum starts at twice key1. The carry loop
                // below then adds key1 again, giving three times key1. Example: key1 = 5 gives 10,
                // then 15.
                int sum = (key1 & key1) + (key1 | key1);
                int carry = key1;
                // Adds carry into sum without using +. XOR gives the sum without carries, and AND
                // shifted left gives the carries, repeated until none remain. Example, 6 + 3: 6 ^
                // 3 = 5 with carry (6 & 3) << 1 = 4; 5 ^ 4 = 1 with carry 8; 1 ^ 8 = 9 with carry
                // 0.
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                // Subtracts 3*key1 plus the position, so the same encoded character yields a
                // different code at each index. Example: key1 = 5 at index 2 subtracts 17 from the
                // code.
                codes1[len1] = strategy.transform(code - (sum + len1));
                // The same carry loop with a carry of 1 increments len1 by one. It ends because
                // the carry moves one bit left each round, and it can shift out of the int after
                // at most 32 rounds.
                int inc = 1;
                while (inc != 0) {
                    int next = len1 ^ inc;
                    inc = (len1 & inc) << 1;
                    len1 = next;
                }
            }
            // Class.forName throws ClassNotFoundException for a name it cannot load. That
            // exception reaches the outer catch and aborts class initialization, unlike the field
            // stores further down.
            Class<?> target1 = Class.forName(new String(codes1, 0, len1));
            // Empty parameter-type and argument arrays. The method looked up below takes no
            // parameters, and it is invoked with a null receiver, which works only for a static
            // method.
            Class[] types1 = new Class[0];
            Object[] args1 = new Object[0];
            // & binds tighter than ^, so the seed is XORed with the whole parenthesised-and-masked
            // constant, not with the first group alone.
            short key2 = (short) (SeedHolder.getSeed() ^ (0x69ef441 | 0xf9610a25) & (~111080513 | ~-111080923));
            int[] codes2 = new int["".length()];
            StringCursor cursor2 = new StringCursor("");
            int len2 = 0;
            while (cursor2.hasNext()) {
                int ch = cursor2.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(ch);
                int code = strategy.computeShift(ch);
                // sum = key2 + len2 through the carry loop, so each character is shifted back by
                // the key plus its index. Example: key2 = 10 at index 3 subtracts 13.
                int sum = key2;
                int carry = len2;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                codes2[len2] = strategy.transform(code - sum);
                len2++;
            }
            // getDeclaredMethod finds a method of any access declared on target1 itself, never an
            // inherited one. setAccessible must precede invoke so that a private method can be
            // called.
            Method method1 = target1.getDeclaredMethod(new String(codes2, 0, len2), types1);
            Object result1;
            try {
                method1.setAccessible(true);
                // A null receiver is accepted only for a static method. An instance method would
                // throw NullPointerException here, and that reaches the outer catch.
                result1 = method1.invoke(null, args1);
            } catch (InvocationTargetException e) {
                // Unwraps the exception thrown inside the invoked method. The outer catch then
                // rethrows the original cause instead of the reflective wrapper, so the cause is
                // what class initialization reports.
                throw e.getCause();
            }
            // The unchecked cast throws ClassCastException if the method returned some other type.
            // A null result passes the cast and is stored as null.
            HashSet set1 = (HashSet) result1;
            int mask2 = (0x36b1babc | 0xc94e1bbf) & (~917617340 | ~-917627969);
            int seed2 = SeedHolder.getSeed();
            // ~m & s | ~s & m is another spelling of s ^ m. Every key in this block is a helper
            // seed XORed with a fixed constant, differing only in the constant and in which seed
            // source is read.
            short key3 = (short) (~mask2 & seed2 | ~seed2 & mask2);
            int[] codes3 = new int["".length()];
            StringCursor cursor3 = new StringCursor("");
            int len3 = 0;
            while (cursor3.hasNext()) {
                int ch = cursor3.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(ch);
                // (~i & k | ~k & i) is i ^ k, so the shift here is the key XOR the position rather
                // than their sum. Example: key3 = 6 at index 3 subtracts 6 ^ 3 = 5.
                codes3[len3] = strategy.transform(strategy.computeShift(ch) - (~len3 & key3 | ~key3 & len3));
                // (i & 1) + (i | 1) equals i + 1. For even i it is 0 + (i + 1); for odd i, i | 1
                // is i itself and 1 is added.
                len3 = (len3 & 1) + (len3 | 1);
            }
            // The owner class name for the first store. The field inside it is named by the
            // single-key decode on the next lines.
            String ownerName1 = new String(codes3, 0, len3);
            int mask3 = (~1670560911 & 0x37fdd928 | ~939383080 & 0x6392bc8f) ^ 0x546f4463;
            int seed3 = TaskSeed.getSeed();
            String fieldName1 = StringDeobfuscator.decode("", (short) (~mask3 & seed3 | ~seed3 & mask3));
            // Stores set1 into the static field named above. Any failure, such as a missing class,
            // missing field or incompatible type, is caught and dropped, so that field keeps its
            // old value and initialization goes on to the next table.
            try {
                Class<?> owner = Class.forName(ownerName1);
                Field field;
                // 0 != 0 is always false, so getDeclaredField is always taken. It finds fields of
                // any access declared directly on the owner and none inherited from superclasses.
                if (0 != 0) {
                    field = owner.getField(fieldName1);
                } else {
                    field = owner.getDeclaredField(fieldName1);
                }
                // setAccessible allows a store into a private field. Field.set on a static final
                // field still throws IllegalAccessException, which the empty catch absorbs.
                field.setAccessible(true);
                // A null receiver selects a static field. For an instance field, Field.set throws
                // NullPointerException, which the catch also absorbs.
                field.set(null, set1);
            } catch (Throwable e) {}
            int mask4 = ~995933087 & 0x3b5cfae0 | ~995949280 & 0x3b5cbb9f;
            int seed4 = XorKeySource.getSeed();
            short key4 = (short) (~mask4 & seed4 | ~seed4 & mask4);
            int[] codes4 = new int["".length()];
            StringCursor cursor4 = new StringCursor("");
            int len4 = 0;
            while (cursor4.hasNext()) {
                int ch = cursor4.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(ch);
                int code = strategy.computeShift(ch);
                // sum = key4 + key4, and the carry loop adds the index. Each character is
                // therefore shifted back by 2*key4 + i; e.g. key4 = 7 at index 1 subtracts 15.
                int sum = key4 + key4;
                int carry = len4;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                // The result is passed through transform before it is stored, just as in every
                // other decoding loop, so the buffer holds code points ready for the String
                // constructor.
                codes4[len4] = strategy.transform(code - sum);
                int inc = 1;
                while (inc != 0) {
                    int next = len4 ^ inc;
                    inc = (len4 & inc) << 1;
                    len4 = next;
                }
            }
            // The second table comes from another class. Its method name is decoded separately on
            // the following lines, with the key added rather than subtracted.
            Class<?> target2 = Class.forName(new String(codes4, 0, len4));
            Class[] types2 = new Class[0];
            Object[] args2 = new Object[0];
            int mask5 = 0x1c9f8d14 ^ 0xe3607d5b;
            int seed5 = SeedHolder.getSeed();
            short key5 = (short) (~mask5 & seed5 | ~seed5 & mask5);
            int[] codes5 = new int["".length()];
            StringCursor cursor5 = new StringCursor("");
            int len5 = 0;
            while (cursor5.hasNext()) {
                int ch = cursor5.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(ch);
                // Here the key is added: code + 2*key5 + i. Example: key5 = 3 at index 4 adds 10
                // to the code before transform.
                codes5[len5] = strategy.transform(key5 + key5 + len5 + strategy.computeShift(ch));
                len5 = (len5 & 1) + (len5 | 1);
            }
            // As before, the method must be a parameterless static method declared on target2. Its
            // byte[] result is stored below into a field with a decoded name.
            Method method2 = target2.getDeclaredMethod(new String(codes5, 0, len5), types2);
            Object result2;
            try {
                method2.setAccessible(true);
                result2 = method2.invoke(null, args2);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // A cast to byte[] throws ClassCastException for a result of any other array or object
            // type. That exception reaches the outer catch and stops initialization before any
            // later table is stored.
            byte[] bytes1 = (byte[]) result2;
            // & binds before ^, so the trailing XOR constant applies to the whole masked value.
            int mask6 = (0x7d9d07e2 | 0x5dac7acc) & (~2107443170 | ~1571584716) ^ 0xdfcee561;
            short key6 = (short) (SeedHolder.getSeed() ^ (0x2bf752f3 ^ 0x52797b38 ^ 0x8671fc02));
            int seed6 = SeedHolder.getSeed();
            // step6 multiplies the position below, so the shift grows with the index instead of
            // staying constant.
            short step6 = (short) ((seed6 | mask6) & (~seed6 | ~mask6));
            int[] codes6 = new int["".length()];
            StringCursor cursor6 = new StringCursor("");
            int len6 = 0;
            while (cursor6.hasNext()) {
                int ch = cursor6.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(ch);
                // The shift mixes an entry of StringDecoder.keyTable, chosen by index modulo the
                // table length, with i*step6 + key6. * and + bind before ^, so the shift is
                // table[i] ^ (i*step6 + key6).
                codes6[len6] = strategy.transform(strategy.computeShift(ch)
                        - (StringDecoder.keyTable[len6 % StringDecoder.keyTable.length] ^ len6 * step6 + key6));
                int inc = 1;
                while (inc != 0) {
                    int next = len6 ^ inc;
                    inc = (len6 & inc) << 1;
                    len6 = next;
                }
            }
            String ownerName2 = new String(codes6, 0, len6);
            int mask7 = ~-649519360 & 0x26b6885e | ~649496670 & 0xd9491f00;
            // key7 and step7 both come from BitMixer seeds. key7 is doubled inside the loop, and
            // step7 scales the index.
            short key7 = (short) (BitMixer.getSeed() ^ ((0x39ba4a6c | 0x65a528b2) & (~968510060 | ~1705322674) ^ 0xa3e094de));
            int seed7 = BitMixer.getSeed();
            short step7 = (short) (~mask7 & seed7 | ~seed7 & mask7);
            int[] codes7 = new int["".length()];
            StringCursor cursor7 = new StringCursor("");
            int len7 = 0;
            while (cursor7.hasNext()) {
                int ch = cursor7.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(ch);
                int code = strategy.computeShift(ch);
                // The modulo wraps the index, so strings longer than keyTable reuse its entries
                // from the start. An empty keyTable would make % throw ArithmeticException.
                short tableKey = StringDecoder.keyTable[len7 % StringDecoder.keyTable.length];
                // sum begins at 2*key7, and the carry loop adds i*step7. Example: key7 = 2, step7
                // = 3 at index 2 gives 4 + 6 = 10.
                int sum = (key7 & key7) + (key7 | key7);
                int carry = len7 * step7;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                // (t | s) & (~t | ~s) is t ^ s, so the code gains table[i] ^ (2*key7 + i*step7).
                codes7[len7] = strategy.transform(((tableKey | sum) & (~tableKey | ~sum)) + code);
                len7++;
            }
            // The field that receives bytes1. The store below follows the same caught,
            // declared-field pattern as the first one.
            String fieldName2 = new String(codes7, 0, len7);
            try {
                Class<?> owner = Class.forName(ownerName2);
                Field field;
                if (0 != 0) {
                    field = owner.getField(fieldName2);
                } else {
                    field = owner.getDeclaredField(fieldName2);
                }
                field.setAccessible(true);
                field.set(null, bytes1);
            } catch (Throwable e) {}
            // Both masks are pure constant expressions. The keys below vary only through the two
            // MaskSource seed reads.
            int mask8 = (0x2255c34d | 0x2255e60f) & (~576045901 | ~576054799);
            int mask9 = (0x2e7a8c2b | 0x2e7a9bc7) & (~779783211 | ~779787207);
            // key8 is the seed XOR mask8 written with ^; key9 on the following lines uses the (s |
            // m) & (~s | ~m) form of the same operation.
            short key8 = (short) (MaskSource.getSeed() ^ mask8);
            int seed8 = MaskSource.getSeed();
            short key9 = (short) ((seed8 | mask9) & (~seed8 | ~mask9));
            int[] codes8 = new int["".length()];
            StringCursor cursor8 = new StringCursor("");
            int len8 = 0;
            while (cursor8.hasNext()) {
                int ch = cursor8.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(ch);
                // Subtracts key8 + i and then key9. Example: key8 = 4, key9 = 1 at index 2
                // subtracts 7.
                codes8[len8] = strategy.transform(strategy.computeShift(ch) - (key8 + len8) - key9);
                int inc = 1;
                while (inc != 0) {
                    int next = len8 ^ inc;
                    inc = (len8 & inc) << 1;
                    len8 = next;
                }
            }
            Class<?> target3 = Class.forName(new String(codes8, 0, len8));
            Class[] types3 = new Class[0];
            Object[] args3 = new Object[0];
            int mask10 = ~1284946731 & 0x6bdda039 | ~1809686585 & 0x4c96bb2b;
            int mask11 = ~659255208 & mask10 | ~mask10 & 0x274b6fa8;
            int mask12 = ~2005581788 & 0x76bea94e | ~1992206670 & 0x778abfdc;
            int mask13 = (mask12 | 0x134409b) & (~mask12 | ~20201627);
            int seed9 = ShiftSource.getSeed();
            int seed10 = ShiftSource.getSeed();
            // decodePair takes two 16-bit keys. Both come from separate ShiftSource seed reads,
            // each XORed with a different constant mask.
            Method method3 = target3.getDeclaredMethod(StringUnmasker.decodePair("", (short) ((seed9 | mask11) & (~seed9 | ~mask11)),
                    (short) (~mask13 & seed10 | ~seed10 & mask13)), types3);
            Object result3;
            try {
                method3.setAccessible(true);
                result3 = method3.invoke(null, args3);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Expects a ByteSignature[] result. A different array type fails the cast and ends
            // initialization through the outer catch.
            ByteSignature[] signatures1 = (ByteSignature[]) result3;
            int mask14 = ~1580008446 & 0x5e2d0f3c | ~1580011324 & 0x5e2d03fe;
            int seed11 = XorKeySource.getSeed();
            // The owner name is decoded by StringUnmasker.decode with a single key, while the
            // field name is decoded by the inline loop that follows.
            String ownerName3 = StringUnmasker.decode("", (short) (~mask14 & seed11 | ~seed11 & mask14));
            int mask15 = ~-542645060 & 0x205828ed | ~542648557 & 0xdfa7e4bc;
            short key10 = (short) (SeedHolder.getSeed() ^ (~-589465694 & 0x2322f252 | ~589492818 & 0xdcdd77a2));
            int seed12 = SeedHolder.getSeed();
            short key11 = (short) ((seed12 | mask15) & (~seed12 | ~mask15));
            int[] codes9 = new int["".length()];
            StringCursor cursor9 = new StringCursor("");
            int len9 = 0;
            while (cursor9.hasNext()) {
                int ch = cursor9.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(ch);
                int code = strategy.computeShift(ch);
                // (a & b) + (a | b) is a + b, so sum = key10 + i + code.
                int base = key10 + len9;
                int sum = (base & code) + (base | code);
                // The same identity adds key11, so the stored code is code + key10 + key11 + i.
                codes9[len9] = strategy.transform((sum & key11) + (sum | key11));
                int inc = 1;
                while (inc != 0) {
                    int next = len9 ^ inc;
                    inc = (len9 & inc) << 1;
                    len9 = next;
                }
            }
            String fieldName3 = new String(codes9, 0, len9);
            try {
                Class<?> owner = Class.forName(ownerName3);
                Field field;
                if (0 != 0) {
                    field = owner.getField(fieldName3);
                } else {
                    field = owner.getDeclaredField(fieldName3);
                }
                field.setAccessible(true);
                field.set(null, signatures1);
            } catch (Throwable e) {}
            int mask16 = 0x13fbd27 ^ 0x3f81d6c4;
            int mask17 = ~1052641717 & mask16 | ~mask16 & 0x3ebe09b5;
            int mask18 = (0x72fdeb2d | 0x72fda88a) & (~1929243437 | ~1929226378);
            short key12 = (short) (MaskSource.getSeed() ^ mask17);
            int seed13 = MaskSource.getSeed();
            // Both the class name and, on the next lines, the method name are decoded by helper
            // methods rather than inline loops. This stage differs from the earlier ones only in
            // that.
            Class<?> target4 = Class.forName(StringUnmasker.decodePairAlt("", key12, (short) ((seed13 | mask18) & (~seed13 | ~mask18))));
            Class[] types4 = new Class[0];
            Object[] args4 = new Object[0];
            int mask19 = (~1591083527 & 0x53fbc399 | ~1409008537 & 0x5ed60207) ^ 0xf2d23ce3;
            int seed14 = SeedHolder.getSeed();
            // decodeAlt takes one key: a SeedHolder seed XORed with mask19.
            Method method4 = target4.getDeclaredMethod(StringDeobfuscator.decodeAlt("", (short) ((seed14 | mask19) & (~seed14 | ~mask19))), types4);
            Object result4;
            try {
                method4.setAccessible(true);
                result4 = method4.invoke(null, args4);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The fourth table is another HashSet. It is stored into the field decoded below.
            HashSet set2 = (HashSet) result4;
            // key13 and step13 each XOR a fresh ShiftSource seed with a constant. The shift below
            // is (i * step13) ^ key13.
            short key13 = (short) (ShiftSource.getSeed() ^ ((0xeea897a | 0x4862bc73) & (~250251642 | ~1214430323) ^ 0x46880ecf));
            short step13 = (short) (ShiftSource.getSeed() ^ (0x273cd40 ^ 0x273d0b2));
            int[] codes10 = new int["".length()];
            StringCursor cursor10 = new StringCursor("");
            int len10 = 0;
            while (cursor10.hasNext()) {
                int ch = cursor10.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(ch);
                int code = strategy.computeShift(ch);
                int product = len10 * step13;
                // Subtracts (i*step13) ^ key13. Example: step13 = 2, key13 = 5 at index 3
                // subtracts 6 ^ 5 = 3.
                codes10[len10] = strategy.transform(code - ((product | key13) & (~product | ~key13)));
                int inc = 1;
                while (inc != 0) {
                    int next = len10 ^ inc;
                    inc = (len10 & inc) << 1;
                    len10 = next;
                }
            }
            String ownerName4 = new String(codes10, 0, len10);
            // Both keys XOR an OffsetSource seed with a constant expression before decodePair
            // combines them.
            String fieldName4 = StringDeobfuscator.decodePair("", (short) (OffsetSource.getSeed() ^ (0x3b9458ed ^ 0xc46b90f6)),
                    (short) (OffsetSource.getSeed() ^ (~-262185403 & 0xfa0dbdf | ~262200287 & 0xf05f5e45)));
            try {
                Class<?> owner = Class.forName(ownerName4);
                Field field;
                if (0 != 0) {
                    field = owner.getField(fieldName4);
                } else {
                    field = owner.getDeclaredField(fieldName4);
                }
                field.setAccessible(true);
                field.set(null, set2);
            } catch (Throwable e) {}
            int mask20 = 0xbb939a5 ^ 0x18c4b3e0;
            int mask21 = ~-326995420 & mask20 | ~mask20 & 0xec827224;
            int seed15 = SaltSource.getSeed();
            short key14 = (short) ((seed15 | mask21) & (~seed15 | ~mask21));
            int[] codes11 = new int["".length()];
            StringCursor cursor11 = new StringCursor("");
            int len11 = 0;
            while (cursor11.hasNext()) {
                int ch = cursor11.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(ch);
                int code = strategy.computeShift(ch);
                // sum = key14 doubled through the carry loop. key14 is then added a third time,
                // and the index is added through a second carry loop.
                int sum = key14;
                int carry = key14;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                // total = 3*key14 here; the next loop adds the index. Example: key14 = 4 at index
                // 2 gives 12 + 2 = 14 added to the code.
                int total = sum + key14;
                int carry2 = len11;
                while (carry2 != 0) {
                    int next = total ^ carry2;
                    carry2 = (total & carry2) << 1;
                    total = next;
                }
                // Unlike the subtracting loops, this one adds the whole offset to the code.
                codes11[len11] = strategy.transform(total + code);
                len11++;
            }
            Class<?> target5 = Class.forName(new String(codes11, 0, len11));
            Class[] types5 = new Class[0];
            Object[] args5 = new Object[0];
            int mask22 = (0x7ed05865 | 0x65bfbf1e) & (~2127583333 | ~1707065118);
            // TextDecoder.decode uses a single ShiftSource-derived key for the method name.
            Method method5 = target5.getDeclaredMethod(TextDecoder.decode("",
                    (short) (ShiftSource.getSeed() ^ (~460319582 & mask22 | ~mask22 & 0x1b6feb5e))), types5);
            Object result5;
            try {
                method5.setAccessible(true);
                result5 = method5.invoke(null, args5);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // set3 is stored into a field whose owner and name are both decoded by StringDecoder
            // variants.
            HashSet set3 = (HashSet) result5;
            int mask23 = 0x33b4f064 ^ 0x33b4d014;
            int seed16 = MaskSource.getSeed();
            // StringDecoder.decode and decodeAlt each receive a seed-derived key: MaskSource for
            // the owner name, SaltSource for the field name.
            String ownerName5 = StringDecoder.decode("", (short) ((seed16 | mask23) & (~seed16 | ~mask23)));
            int mask24 = (~212209954 & 0x70d56eac | ~1893035692 & 0xca61122) ^ 0x838ca453;
            int seed17 = SaltSource.getSeed();
            String fieldName5 = StringDecoder.decodeAlt("", (short) ((seed17 | mask24) & (~seed17 | ~mask24)));
            try {
                Class<?> owner = Class.forName(ownerName5);
                Field field;
                if (0 != 0) {
                    field = owner.getField(fieldName5);
                } else {
                    field = owner.getDeclaredField(fieldName5);
                }
                field.setAccessible(true);
                field.set(null, set3);
            } catch (Throwable e) {}
            int mask25 = 0x68586154 ^ 0x97a7b7af;
            short key15 = (short) (SeedHolder.getSeed() ^ mask25);
            int[] codes12 = new int["".length()];
            StringCursor cursor12 = new StringCursor("");
            int len12 = 0;
            while (cursor12.hasNext()) {
                int ch = cursor12.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(ch);
                // (~i & k | ~k & i) is i ^ key15, subtracted from each code. Example: key15 = 9 at
                // index 1 subtracts 8.
                codes12[len12] = strategy.transform(strategy.computeShift(ch) - (~len12 & key15 | ~key15 & len12));
                int inc = 1;
                while (inc != 0) {
                    int next = len12 ^ inc;
                    inc = (len12 & inc) << 1;
                    len12 = next;
                }
            }
            Class<?> target6 = Class.forName(new String(codes12, 0, len12));
            Class[] types6 = new Class[0];
            Object[] args6 = new Object[0];
            int mask26 = 0x41f898d3 ^ 0x2bca8c43;
            // & binds before ^, so key16 = seed ^ ((mask26 | c) & (~mask26 | ~c)), which is seed ^
            // mask26 ^ c.
            short key16 = (short) (TaskSeed.getSeed() ^ (mask26 | 0x6a326db1) & (~mask26 | ~1781689777));
            int[] codes13 = new int["".length()];
            StringCursor cursor13 = new StringCursor("");
            int len13 = 0;
            while (cursor13.hasNext()) {
                int ch = cursor13.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(ch);
                int code = strategy.computeShift(ch);
                short tableKey = StringDecoder.keyTable[len13 % StringDecoder.keyTable.length];
                // sum = 2*key16 through the carry loop, and total adds the index. The stored code
                // is (table[i] ^ total) + code.
                int sum = key16;
                int carry = key16;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                int total = sum + len13;
                // (t | x) & (~t | ~x) is t ^ x, so keyTable[i] is mixed in by XOR before the
                // addition.
                codes13[len13] = strategy.transform(((tableKey | total) & (~tableKey | ~total)) + code);
                int inc = 1;
                while (inc != 0) {
                    int next = len13 ^ inc;
                    inc = (len13 & inc) << 1;
                    len13 = next;
                }
            }
            Method method6 = target6.getDeclaredMethod(new String(codes13, 0, len13), types6);
            Object result6;
            try {
                method6.setAccessible(true);
                result6 = method6.invoke(null, args6);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Casting to Integer and then unboxing means a null result throws NullPointerException
            // and another type throws ClassCastException. Either one ends initialization.
            int number1 = (Integer) result6;
            int mask27 = ~849740461 & 0x58eaadc9 | ~1491774921 & 0x32a602ad;
            int mask28 = ~-1783424982 & mask27 | ~mask27 & 0x95b3182a;
            int seed18 = SeedHolder.getSeed();
            String ownerName6 = StringDecoder.decodeShifted("", (short) (~mask28 & seed18 | ~seed18 & mask28));
            int mask29 = (0x4c77ce81 | 0x2e2a791f) & (~1282920065 | ~774535455);
            short key17 = (short) (SaltSource.getSeed() ^ (mask29 | 0x9da20be4) & (~mask29 | ~-1650324508));
            int[] codes14 = new int["".length()];
            StringCursor cursor14 = new StringCursor("");
            int len14 = 0;
            while (cursor14.hasNext()) {
                int ch = cursor14.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(ch);
                int code = strategy.computeShift(ch);
                // sum = 2*key17, and the carry loop adds the index. The stored code is code +
                // 2*key17 + i.
                int sum = (key17 & key17) + (key17 | key17);
                int carry = len14;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                // The result is added to the code, so this loop shifts forward where the
                // owner-name decode of this stage was done by a helper.
                codes14[len14] = strategy.transform(sum + code);
                len14++;
            }
            String fieldName6 = new String(codes14, 0, len14);
            // Boxed because Field.set takes an Object. For a primitive int field, Field.set
            // unboxes the Integer; for an Integer field it stores it as is.
            Integer boxed1 = number1;
            try {
                Class<?> owner = Class.forName(ownerName6);
                Field field;
                if (0 != 0) {
                    field = owner.getField(fieldName6);
                } else {
                    field = owner.getDeclaredField(fieldName6);
                }
                field.setAccessible(true);
                field.set(null, boxed1);
            } catch (Throwable e) {}
            int mask30 = ~-2052923547 & 0x7a5d0da1 | ~2052918689 & 0x85a2df65;
            int mask31 = 0x70e9ca3 ^ 0x7e56a7ca;
            int mask32 = (mask31 | 0x86a79f33) & (~mask31 | ~-2035835085);
            int seed19 = SaltSource.getSeed();
            int seed20 = SaltSource.getSeed();
            // CharDecoder.decode takes two SaltSource-derived keys. Each is XORed with a different
            // constant mask.
            Class<?> target7 = Class.forName(CharDecoder.decode("", (short) (~mask30 & seed19 | ~seed19 & mask30),
                    (short) ((seed20 | mask32) & (~seed20 | ~mask32))));
            Class[] types7 = new Class[0];
            Object[] args7 = new Object[0];
            Method method7 = target7.getDeclaredMethod(StringDeobfuscator.decodePairAlt("",
                    (short) (XorKeySource.getSeed() ^ (0x6050aeb | 0x6056343) & (~100993771 | ~101016387)),
                    (short) (XorKeySource.getSeed() ^ (0x5bdaeee1 ^ 0x5bda9ebd))), types7);
            Object result7;
            try {
                method7.setAccessible(true);
                result7 = method7.invoke(null, args7);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The int[] result is stored through a field whose name StringUnmasker.decodePair
            // builds from two BitMixer keys.
            int[] ints1 = (int[]) result7;
            int mask33 = 0x37d5cafb ^ 0x17d286a;
            int mask34 = ~917038886 & mask33 | ~mask33 & 0x36a8e726;
            short key18 = (short) (XorKeySource.getSeed() ^ (0x620e9930 ^ 0x620e844d));
            int seed21 = XorKeySource.getSeed();
            // NameDecoder.decode receives key18, XOR form with ^, and a second key in the (s | m)
            // & (~s | ~m) form. Both come from XorKeySource.
            String ownerName7 = NameDecoder.decode("", key18, (short) ((seed21 | mask34) & (~seed21 | ~mask34)));
            int mask35 = (0x5de18251 | 0xa21e71b0) & (~1575060049 | ~-1575063120);
            int mask36 = ~1228904115 & 0xdc45573 | ~230970739 & 0x493f96b3;
            int mask37 = (mask36 | 0xbb041870) & (~mask36 | ~-1157359504);
            int seed22 = BitMixer.getSeed();
            int seed23 = BitMixer.getSeed();
            String fieldName7 = StringUnmasker.decodePair("", (short) (~mask35 & seed22 | ~seed22 & mask35),
                    (short) (~mask37 & seed23 | ~seed23 & mask37));
            try {
                Class<?> owner = Class.forName(ownerName7);
                Field field;
                if (0 != 0) {
                    field = owner.getField(fieldName7);
                } else {
                    field = owner.getDeclaredField(fieldName7);
                }
                field.setAccessible(true);
                field.set(null, ints1);
            } catch (Throwable e) {}
            int mask38 = ~1781342440 & 0x7e1bc3fe | ~2115748862 & 0x6a2d20e8;
            int mask39 = (mask38 | 0x1436ab4b) & (~mask38 | ~339127115);
            int seed24 = TaskSeed.getSeed();
            short key19 = (short) (~mask39 & seed24 | ~seed24 & mask39);
            int[] codes15 = new int["".length()];
            StringCursor cursor15 = new StringCursor("");
            int len15 = 0;
            while (cursor15.hasNext()) {
                int ch = cursor15.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(ch);
                int code = strategy.computeShift(ch);
                // mixed = key19 ^ i, so the key is XORed with the position rather than added to
                // it.
                int mixed = key19 ^ len15;
                // (m & c) + (m | c) is m + c. Example: key19 = 6 at index 1 gives mixed = 7, added
                // to the code.
                codes15[len15] = strategy.transform((mixed & code) + (mixed | code));
                len15++;
            }
            Class<?> target8 = Class.forName(new String(codes15, 0, len15));
            Class[] types8 = new Class[0];
            Object[] args8 = new Object[0];
            int mask40 = (0x163649c | 0x327c6985) & (~23291036 | ~847014277);
            int mask41 = ~857693089 & mask40 | ~mask40 & 0x331f5ba1;
            int mask42 = (0x79bddec2 | 0x2aec29af) & (~2042486466 | ~720120239);
            int seed25 = TaskSeed.getSeed();
            // KeyedDecoder.decode receives two TaskSeed-derived keys for the method name of the
            // sixth stage.
            Method method8 = target8.getDeclaredMethod(KeyedDecoder.decode("", (short) (~mask41 & seed25 | ~seed25 & mask41),
                    (short) (TaskSeed.getSeed() ^ (~1397855466 & mask42 | ~mask42 & 0x535194ea))), types8);
            Object result8;
            try {
                method8.setAccessible(true);
                result8 = method8.invoke(null, args8);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // A second int result. Like the first, it is boxed again before the reflective store
            // below.
            int number2 = (Integer) result8;
            int mask43 = (0x51a6eb3 | 0xfae59b51) & (~85618355 | ~-85615791);
            int mask44 = (0x791210f | 0x58c70bae) & (~126951695 | ~1489439662);
            int mask45 = (mask44 | 0xa0a98b93) & (~mask44 | ~-1599501421);
            int seed26 = SaltSource.getSeed();
            short key20 = (short) (~mask43 & seed26 | ~seed26 & mask43);
            int seed27 = SaltSource.getSeed();
            short step20 = (short) ((seed27 | mask45) & (~seed27 | ~mask45));
            int[] codes16 = new int["".length()];
            StringCursor cursor16 = new StringCursor("");
            int len16 = 0;
            while (cursor16.hasNext()) {
                int ch = cursor16.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(ch);
                int code = strategy.computeShift(ch);
                int product = len16 * step20;
                // sum = (i*step20) ^ key20. The carry loop then adds the character code, consuming
                // code as the carry until it is 0.
                int sum = ~key20 & product | ~product & key20;
                while (code != 0) {
                    int next = sum ^ code;
                    code = (sum & code) << 1;
                    sum = next;
                }
                codes16[len16] = strategy.transform(sum);
                // Increments by one through the (i & 1) + (i | 1) identity; this index also serves
                // as the final string length.
                len16 = (len16 & 1) + (len16 | 1);
            }
            String ownerName8 = new String(codes16, 0, len16);
            int mask46 = ~322147373 & 0x133397c7 | ~322148295 & 0x1333942d;
            int seed28 = ShiftSource.getSeed();
            short key21 = (short) ((seed28 | mask46) & (~seed28 | ~mask46));
            int[] codes17 = new int["".length()];
            StringCursor cursor17 = new StringCursor("");
            int len17 = 0;
            while (cursor17.hasNext()) {
                int ch = cursor17.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(ch);
                // Adds key21 + i to the code, with no table entry or step factor.
                codes17[len17] = strategy.transform(key21 + len17 + strategy.computeShift(ch));
                len17 = (len17 & 1) + (len17 | 1);
            }
            String fieldName8 = new String(codes17, 0, len17);
            // number2 is boxed for Field.set, in the same way as number1 above.
            Integer boxed2 = number2;
            try {
                Class<?> owner = Class.forName(ownerName8);
                Field field;
                if (0 != 0) {
                    field = owner.getField(fieldName8);
                } else {
                    field = owner.getDeclaredField(fieldName8);
                }
                field.setAccessible(true);
                field.set(null, boxed2);
            } catch (Throwable e) {}
            // A fresh Object whose only content is its identity. It is stored into a decoded
            // field, so any code that compares against that field by reference sees exactly this
            // instance.
            Object marker = new Object();
            int mask47 = ~-198161518 & 0xbcfb6fc | ~198162172 & 0xf4304b92;
            int seed29 = OffsetSource.getSeed();
            short key22 = (short) ((seed29 | mask47) & (~seed29 | ~mask47));
            short step22 = (short) (OffsetSource.getSeed() ^ (0x20a6c3da | 0xdf591037) & (~547800026 | ~-547811273));
            int[] codes18 = new int["".length()];
            StringCursor cursor18 = new StringCursor("");
            int len18 = 0;
            while (cursor18.hasNext()) {
                int ch = cursor18.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(ch);
                int code = strategy.computeShift(ch);
                int product = len18 * step22;
                // Subtracts (i*step22) ^ key22, the same shape as ownerName4's decode but with
                // OffsetSource seeds.
                codes18[len18] = strategy.transform(code - ((product | key22) & (~product | ~key22)));
                int inc = 1;
                while (inc != 0) {
                    int next = len18 ^ inc;
                    inc = (len18 & inc) << 1;
                    len18 = next;
                }
            }
            String ownerName9 = new String(codes18, 0, len18);
            int mask48 = 0x5c324929 ^ 0xa3cdae68;
            short key23 = (short) (BitMixer.getSeed() ^ ((~1960643505 & 0x25aed6a | ~39513450 & 0x74dd0bb1) ^ 0x89782525));
            int seed30 = BitMixer.getSeed();
            short key24 = (short) (~mask48 & seed30 | ~seed30 & mask48);
            int[] codes19 = new int["".length()];
            StringCursor cursor19 = new StringCursor("");
            int len19 = 0;
            while (cursor19.hasNext()) {
                int ch = cursor19.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(ch);
                int code = strategy.computeShift(ch);
                // sum = key23 + i through the carry loop. The code then gains that sum and loses
                // key24.
                int sum = key23;
                int carry = len19;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                // Example: key23 = 10, key24 = 3 at index 2 adds 12 and subtracts 3, a net shift
                // of 9.
                codes19[len19] = strategy.transform(sum + code - key24);
                len19++;
            }
            String fieldName9 = new String(codes19, 0, len19);
            try {
                Class<?> owner = Class.forName(ownerName9);
                Field field;
                if (0 != 0) {
                    field = owner.getField(fieldName9);
                } else {
                    field = owner.getDeclaredField(fieldName9);
                }
                field.setAccessible(true);
                field.set(null, marker);
            } catch (Throwable e) {}
            int mask49 = ~244413094 & 0x14ccc05e | ~348962910 & 0xe9172a6;
            int mask50 = ~-442339659 & mask49 | ~mask49 & 0xe5a26eb5;
            int seed31 = SaltSource.getSeed();
            // entry4 is decoded before the others but placed fourth in the array built below.
            // Decoding order and array order are independent.
            String entry4 = ShiftDecoder.decode("", (short) (~mask50 & seed31 | ~seed31 & mask50));
            short key25 = (short) (BitMixer.getSeed() ^ (0x7ee3a4a5 | 0x811c244d) & (~2128848037 | ~-2128862131));
            int[] codes20 = new int["".length()];
            StringCursor cursor20 = new StringCursor("");
            int len20 = 0;
            while (cursor20.hasNext()) {
                int ch = cursor20.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(ch);
                int code = strategy.computeShift(ch);
                short tableKey = StringDecoder.keyTable[len20 % StringDecoder.keyTable.length];
                // sum = key25 + i, and (~s & t | ~t & s) is s ^ t. The code loses table[i] ^
                // (key25 + i).
                int sum = (key25 & len20) + (key25 | len20);
                codes20[len20] = strategy.transform(code - (~sum & tableKey | ~tableKey & sum));
                int inc = 1;
                while (inc != 0) {
                    int next = len20 ^ inc;
                    inc = (len20 & inc) << 1;
                    len20 = next;
                }
            }
            String entry5 = new String(codes20, 0, len20);
            int mask51 = 0x3b3eac1d ^ 0x3b3ea8c5;
            int seed32 = ShiftSource.getSeed();
            short key26 = (short) ((seed32 | mask51) & (~seed32 | ~mask51));
            int[] codes21 = new int["".length()];
            StringCursor cursor21 = new StringCursor("");
            int len21 = 0;
            while (cursor21.hasNext()) {
                int ch = cursor21.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(ch);
                int code = strategy.computeShift(ch);
                // sum = 2*key26, and the carry loop adds key26 once more, so the shift is 3*key26
                // + i, as in the first class-name decode.
                int sum = (key26 & key26) + (key26 | key26);
                int carry = key26;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                // Example: key26 = 2 at index 1 subtracts 7 from the code.
                codes21[len21] = strategy.transform(code - (sum + len21));
                int inc = 1;
                while (inc != 0) {
                    int next = len21 ^ inc;
                    inc = (len21 & inc) << 1;
                    len21 = next;
                }
            }
            String entry1 = new String(codes21, 0, len21);
            int mask52 = 0x3009edd8 ^ 0x3009def3;
            int seed33 = ShiftSource.getSeed();
            short key27 = (short) ((seed33 | mask52) & (~seed33 | ~mask52));
            int[] codes22 = new int["".length()];
            StringCursor cursor22 = new StringCursor("");
            int len22 = 0;
            while (cursor22.hasNext()) {
                int ch = cursor22.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(ch);
                // (k & i) + (k | i) is key27 + i, subtracted from each code.
                codes22[len22] = strategy.transform(strategy.computeShift(ch) - ((key27 & len22) + (key27 | len22)));
                len22 = (len22 & 1) + (len22 | 1);
            }
            String entry2 = new String(codes22, 0, len22);
            short key28 = (short) (TaskSeed.getSeed() ^ ((0x40c5cf3c | 0x4fbdae7b) & (~1086705468 | ~1337831035) ^ 0xf786743));
            int[] codes23 = new int["".length()];
            StringCursor cursor23 = new StringCursor("");
            int len23 = 0;
            while (cursor23.hasNext()) {
                int ch = cursor23.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(ch);
                // Subtracts key28 ^ i. Example: key28 = 12 at index 4 subtracts 8.
                codes23[len23] = strategy.transform(strategy.computeShift(ch) - (~len23 & key28 | ~key28 & len23));
                len23++;
            }
            // The order is entry1, entry2, the text decoded just above, entry4, entry5. This
            // differs from the order they were decoded in, and any code that indexes the stored
            // array depends on this order.
            String[] entries = {entry1, entry2, new String(codes23, 0, len23), entry4, entry5};
            int mask53 = (~824017726 & 0x7563178e | ~1969428366 & 0x311d833e) ^ 0x447ef431;
            int seed34 = XorKeySource.getSeed();
            short key29 = (short) (~mask53 & seed34 | ~seed34 & mask53);
            int[] codes24 = new int["".length()];
            StringCursor cursor24 = new StringCursor("");
            int len24 = 0;
            while (cursor24.hasNext()) {
                int ch = cursor24.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(ch);
                int code = strategy.computeShift(ch);
                // + binds before ^, so the code gains table[i] ^ (2*key29 + i).
                codes24[len24] = strategy.transform((StringDecoder.keyTable[len24 % StringDecoder.keyTable.length] ^ key29 + key29 + len24) + code);
                len24 = (len24 & 1) + (len24 | 1);
            }
            String ownerName10 = new String(codes24, 0, len24);
            // The field receiving the five-entry String[] array is named by
            // StringDecoder.decodeShifted with an OffsetSource key.
            String fieldName10 = StringDecoder.decodeShifted("", (short) (OffsetSource.getSeed() ^ (0x348eee36 | 0xcb71478b) & (~881782326 | ~-881768565)));
            try {
                Class<?> owner = Class.forName(ownerName10);
                Field field;
                if (0 != 0) {
                    field = owner.getField(fieldName10);
                } else {
                    field = owner.getDeclaredField(fieldName10);
                }
                field.setAccessible(true);
                field.set(null, entries);
            } catch (Throwable e) {}
        } catch (Throwable initError) {
            // rethrowUnchecked never returns normally. Writing throw before it marks this path as
            // ending, so the static block needs nothing after the catch.
            throw rethrowUnchecked(initError);
        }
    }

    // Returns the trimmed text after the separator of the first output line holding the decoded marker.
    public static String findLineValue() {
        // mask1 is TaskSeed's seed XORed with a constant. It is then XORed with a BitMixer seed,
        // so the first key depends on two seed sources.
        int seed1 = TaskSeed.getSeed();
        int mask1 = (seed1 | 0x716ada80) & (~seed1 | ~1902828160);
        int seed2 = BitMixer.getSeed();
        int mask2 = ~-433575428 & 0x65f84ace | ~1710770894 & 0xe62829fc;
        int mask3 = (seed2 | mask2) & (~seed2 | ~mask2);
        int seed3 = BitMixer.getSeed();
        int seed4 = BitMixer.getSeed();
        // LineReader.readLines receives a path decoded from two keys. The null check below treats
        // a null result as "no lines" and returns null.
        String[] lines = LineReader.readLines(NameDecoder.decode("", (short) (~mask1 & seed3 | ~seed3 & mask1),
                (short) (~mask3 & seed4 | ~seed4 & mask3)));
        // Reached with no lines: the loop is skipped and the method returns null.
        if (lines != null) {
            int count = lines.length;
            // Advances by one through (i & 1) + (i | 1), visiting lines in file order until one
            // matches.
            for (int index = 0; index < count; index = (index & 1) + (index | 1)) {
                String line = lines[index];
                // Matching uses a lowercased copy, while the substring is cut from the original
                // line so its case is kept. This relies on lowercasing not changing string length.
                String lower = line.toLowerCase();
                int mask4 = ~1403812992 & 0x5af3a36d | ~1525916525 & 0x53ac7c80;
                int mask5 = (mask4 | 0xf6a05882) & (~mask4 | ~-157263742);
                int mask6 = 0x32bebc05 ^ 0xcd417726;
                int seed5 = SaltSource.getSeed();
                short key1 = (short) (~mask5 & seed5 | ~seed5 & mask5);
                int seed6 = SaltSource.getSeed();
                short key2 = (short) ((seed6 | mask6) & (~seed6 | ~mask6));
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int len = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.forCode(ch);
                    // sum = code - (key1 + i). The carry loop then adds key2 back, so the net
                    // shift is key2 - key1 - i.
                    int sum = strategy.computeShift(ch) - (key1 + len);
                    // The marker is decoded again for every line with the same seed reads. Its
                    // value is the same per line as long as the seed sources return stable seeds.
                    int carry = key2;
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    codes[len] = strategy.transform(sum);
                    len++;
                }
                // The marker is tested on the lowercased line, so it only matches if its decoded
                // form contains no uppercase letters.
                if (lower.contains(new String(codes, 0, len))) {
                    int mask7 = SeedHolder.getSeed() ^ (~2056045210 & 0x5e4bfb85 | ~1582037893 & 0x7a8cc29a);
                    // indexOf returns -1 when the separator is absent. The increment below then
                    // turns that into 0, and the whole line is returned trimmed.
                    int start = line.indexOf(StringUnmasker.decode("", (short) (OffsetSource.getSeed() ^ mask7)));
                    // Adds one so the result starts just after the separator's first character.
                    // Example: a separator found at index 5 gives start 6.
                    int inc = 1;
                    while (inc != 0) {
                        int next = start ^ inc;
                        inc = (start & inc) << 1;
                        start = next;
                    }
                    // trim removes leading and trailing whitespace. An empty remainder yields an
                    // empty string, not null.
                    return line.substring(start).trim();
                }
            }
        }
        // null means no line held the marker or no lines were read. checkPathEntries uses that to
        // skip its file read.
        return null;
    }

    /**
     * Returns a fresh zero-length array on every call, so a caller can iterate or store it without
     * a null check.
     */
    public static ByteSignature[] emptySignatures() {
        return new ByteSignature[0];
    }

    /**
     * Returns a byte array whose first eight bytes are fixed and whose length depends on a
     * SaltSource seed.
     */
    public static byte[] defaultBytes() {
        // The length is the seed XORed with a constant, so a seed that yields a negative length
        // makes the allocation throw NegativeArraySizeException.
        int seed = SaltSource.getSeed();
        byte[] bytes = new byte[~1586468672 & seed | ~seed & 0x5e8f9740];
        // Reading index 7 first throws ArrayIndexOutOfBoundsException when the length is below
        // eight, so the method never returns a shorter array. The value read is never used.
        byte last = bytes[7];
        bytes[0] = -33;
        bytes[1] = -9;
        bytes[2] = -5;
        bytes[3] = -1;
        bytes[4] = -66;
        bytes[5] = -1;
        bytes[6] = -5;
        bytes[7] = -113;
        // Any slots past index 7 stay zero, because Java zero-fills new arrays.
        return bytes;
    }

    /**
     * Returns a new HashSet of four ByteSignature values, each wrapping a 32-byte array filled
     * byte by byte.
     */
    public static HashSet digestSignatures() {
        HashSet set = new HashSet<>();
        int seed1 = MaskSource.getSeed();
        int mask1 = ~-2019064036 & 0x3acaaf1a | ~986361626 & 0x87a7871c;
        // The length is a MaskSource seed XORed with a constant. Reading index 31 first makes any
        // length below 32 throw before a byte is written.
        byte[] bytes1 = new byte[~mask1 & seed1 | ~seed1 & mask1];
        byte last1 = bytes1[31];
        bytes1[0] = 46;
        bytes1[1] = 90;
        bytes1[2] = 83;
        bytes1[3] = -85;
        bytes1[4] = -100;
        bytes1[5] = -57;
        bytes1[6] = -47;
        bytes1[7] = 39;
        bytes1[8] = -94;
        bytes1[9] = -117;
        bytes1[10] = -19;
        bytes1[11] = -93;
        bytes1[12] = 92;
        bytes1[13] = -34;
        bytes1[14] = -52;
        bytes1[15] = 106;
        bytes1[16] = -82;
        bytes1[17] = 121;
        bytes1[18] = 60;
        bytes1[19] = -44;
        bytes1[20] = -36;
        bytes1[21] = -92;
        bytes1[22] = 122;
        bytes1[23] = 63;
        bytes1[24] = -124;
        bytes1[25] = 42;
        bytes1[26] = -105;
        bytes1[27] = -56;
        bytes1[28] = 37;
        bytes1[29] = -56;
        bytes1[30] = 124;
        bytes1[31] = -70;
        // How duplicates collapse in the set depends on how ByteSignature defines equals and
        // hashCode; the set only calls them.
        set.add(new ByteSignature(bytes1));
        int seed2 = TaskSeed.getSeed();
        byte[] bytes2 = new byte[(seed2 | 0x8e954b99) & (~seed2 | ~-1902818407)];
        byte last2 = bytes2[31];
        bytes2[0] = 67;
        bytes2[1] = 61;
        bytes2[2] = 7;
        bytes2[3] = 46;
        bytes2[4] = -31;
        bytes2[5] = 35;
        bytes2[6] = 39;
        bytes2[7] = -75;
        bytes2[8] = 26;
        bytes2[9] = 59;
        bytes2[10] = -87;
        bytes2[11] = -35;
        bytes2[12] = 60;
        bytes2[13] = 49;
        bytes2[14] = 122;
        bytes2[15] = -15;
        bytes2[16] = -12;
        bytes2[17] = 45;
        bytes2[18] = 91;
        bytes2[19] = 51;
        bytes2[20] = 24;
        bytes2[21] = 37;
        bytes2[22] = -8;
        bytes2[23] = -9;
        bytes2[24] = 43;
        bytes2[25] = 120;
        bytes2[26] = -71;
        bytes2[27] = 29;
        bytes2[28] = -52;
        bytes2[29] = 17;
        bytes2[30] = -22;
        bytes2[31] = 113;
        set.add(new ByteSignature(bytes2));
        int mask3 = 0x6a3596be ^ 0x2f8f260f;
        // This length comes from constants alone, so unlike the other three it does not vary with
        // any seed.
        byte[] bytes3 = new byte[~1169862801 & mask3 | ~mask3 & 0x45bab091];
        byte last3 = bytes3[31];
        bytes3[0] = -78;
        bytes3[1] = 39;
        bytes3[2] = 53;
        bytes3[3] = -85;
        bytes3[4] = 29;
        bytes3[5] = -98;
        bytes3[6] = 31;
        bytes3[7] = 71;
        bytes3[8] = 42;
        bytes3[9] = -28;
        bytes3[10] = 16;
        bytes3[11] = 9;
        bytes3[12] = 2;
        bytes3[13] = 67;
        bytes3[14] = 19;
        bytes3[15] = -89;
        bytes3[16] = 94;
        bytes3[17] = 124;
        bytes3[18] = 47;
        bytes3[19] = -92;
        bytes3[20] = 24;
        bytes3[21] = 96;
        bytes3[22] = 88;
        bytes3[23] = 39;
        bytes3[24] = -128;
        bytes3[25] = 99;
        bytes3[26] = 82;
        bytes3[27] = -15;
        bytes3[28] = 1;
        bytes3[29] = 118;
        bytes3[30] = -84;
        bytes3[31] = -70;
        set.add(new ByteSignature(bytes3));
        int seed4 = MaskSource.getSeed();
        byte[] bytes4 = new byte[(seed4 | 0xbd6d2806) & (~seed4 | ~-1116919802)];
        byte last4 = bytes4[31];
        bytes4[0] = -56;
        bytes4[1] = -86;
        bytes4[2] = 111;
        bytes4[3] = 96;
        bytes4[4] = -67;
        bytes4[5] = 17;
        bytes4[6] = -21;
        bytes4[7] = -44;
        bytes4[8] = -17;
        bytes4[9] = 98;
        bytes4[10] = 56;
        bytes4[11] = -70;
        bytes4[12] = -40;
        bytes4[13] = 22;
        bytes4[14] = -70;
        bytes4[15] = 98;
        bytes4[16] = 78;
        bytes4[17] = -15;
        bytes4[18] = 26;
        bytes4[19] = 14;
        bytes4[20] = 41;
        bytes4[21] = -23;
        bytes4[22] = 73;
        bytes4[23] = -59;
        bytes4[24] = 12;
        bytes4[25] = -123;
        bytes4[26] = -24;
        bytes4[27] = -115;
        bytes4[28] = -93;
        bytes4[29] = -30;
        bytes4[30] = 11;
        bytes4[31] = -12;
        set.add(new ByteSignature(bytes4));
        // The caller gets a fresh mutable set each time, so changes to it affect no other call.
        return set;
    }

    // True when the first line read from the path matches any of the patterns in the reflected list.
    private static boolean firstLineMatches(String path) {
        // readLines may give null or an empty array. Both cases return false without decoding any
        // names or patterns.
        String[] lines = LineReader.readLines(path);
        if (lines != null && lines.length >= 1) {
            int mask1 = OffsetSource.getSeed() ^ (0x41d8726b ^ 0xafe65d57);
            int mask2 = 0x2f54383a ^ 0xd0abb884;
            int seed1 = SeedHolder.getSeed();
            short key1 = (short) (~mask1 & seed1 | ~seed1 & mask1);
            int seed2 = SeedHolder.getSeed();
            short key2 = (short) (~mask2 & seed2 | ~seed2 & mask2);
            int[] codes1 = new int["".length()];
            StringCursor cursor1 = new StringCursor("");
            int len1 = 0;
            while (cursor1.hasNext()) {
                int ch = cursor1.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(ch);
                int code = strategy.computeShift(ch);
                // sum = key1 + i. The carry loop adds the code, and key2 is subtracted when
                // storing.
                int sum = (key1 & len1) + (key1 | len1);
                while (code != 0) {
                    int next = sum ^ code;
                    code = (sum & code) << 1;
                    sum = next;
                }
                // Example: key1 = 3, key2 = 1 at index 2 gives code + 5 - 1, a net shift of 4.
                codes1[len1] = strategy.transform(sum - key2);
                int inc = 1;
                while (inc != 0) {
                    int next = len1 ^ inc;
                    inc = (len1 & inc) << 1;
                    len1 = next;
                }
            }
            String ownerName = new String(codes1, 0, len1);
            short key3 = (short) (OffsetSource.getSeed() ^ (~-1409015206 & 0x53fbe02e | ~1409015854 & 0xac04225a));
            int[] codes2 = new int["".length()];
            StringCursor cursor2 = new StringCursor("");
            int len2 = 0;
            while (cursor2.hasNext()) {
                int ch = cursor2.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(ch);
                int code = strategy.computeShift(ch);
                // sum starts at key3, and two carry loops add key3 twice more and then the index,
                // giving 3*key3 + i.
                int sum = key3;
                int carry = key3;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                int carry2 = key3;
                while (carry2 != 0) {
                    int next = sum ^ carry2;
                    carry2 = (sum & carry2) << 1;
                    sum = next;
                }
                int carry3 = len2;
                while (carry3 != 0) {
                    int next = sum ^ carry3;
                    carry3 = (sum & carry3) << 1;
                    sum = next;
                }
                // The code is added last. Example: key3 = 2 at index 1 gives 7 + code.
                codes2[len2] = strategy.transform((sum & code) + (sum | code));
                len2 = (len2 & 1) + (len2 | 1);
            }
            String fieldName = new String(codes2, 0, len2);
            // value stays null when the lookup fails. Only the lookup is guarded, so reading
            // patterns.length then throws NullPointerException to the caller.
            Object value = null;
            try {
                Class<?> owner = Class.forName(ownerName);
                Field field;
                if (0 != 0) {
                    field = owner.getField(fieldName);
                } else {
                    field = owner.getDeclaredField(fieldName);
                }
                field.setAccessible(true);
                value = field.get(null);
            } catch (Throwable e) {}
            // The cast requires a String[]. Each element is handed unchanged to matchesPattern,
            // which embeds it in a regular expression.
            String[] patterns = (String[]) value;
            int count = patterns.length;
            int index = 0;
            while (index < count) {
                String pattern = patterns[index];
                // Only the first line is tested, lowercased, against each pattern in array order.
                // The first pattern that matches returns true at once.
                if (matchesPattern(lines[0].toLowerCase(), pattern)) {
                    return true;
                }
                int inc = 1;
                while (inc != 0) {
                    int next = index ^ inc;
                    inc = (index & inc) << 1;
                    index = next;
                }
            }
            // No pattern matched the first line.
            return false;
        }
        // Reached when the file gave no lines at all.
        return false;
    }

    // Runs the reflected worker thread and returns its flags with bit 2 set.
    public static int runWorkerCheck(int flags, ReportBuilder report) {
        // Returns the flags unchanged, without bit 2, so callers can tell a skipped check from one
        // that ran.
        if (CheckGate.isSkipped()) {
            return flags;
        }
        int mask1 = 0x60987b73 ^ 0x1a8849e1;
        int mask2 = (mask1 | 0x85efbee3) & (~mask1 | ~-2047885597);
        int seed1 = SaltSource.getSeed();
        short key1 = (short) (~mask2 & seed1 | ~seed1 & mask2);
        int[] codes1 = new int["".length()];
        StringCursor cursor1 = new StringCursor("");
        int len1 = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(ch);
            // (k & i) + (k | i) is key1 + i, added to the code.
            codes1[len1] = strategy.transform((key1 & len1) + (key1 | len1) + strategy.computeShift(ch));
            int inc = 1;
            while (inc != 0) {
                int next = len1 ^ inc;
                inc = (len1 & inc) << 1;
                len1 = next;
            }
        }
        String ownerName1 = new String(codes1, 0, len1);
        int mask3 = (0x7781ab20 | 0x887e7182) & (~2004986656 | ~-2004979326);
        short key2 = (short) (BitMixer.getSeed() ^ (~-1459476853 & 0x56fd9705 | ~1459459845 & 0xa902268b));
        int seed2 = BitMixer.getSeed();
        short step2 = (short) (~mask3 & seed2 | ~seed2 & mask3);
        int[] codes2 = new int["".length()];
        StringCursor cursor2 = new StringCursor("");
        int len2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(ch);
            int code = strategy.computeShift(ch);
            // Subtracts (i*step2) ^ key2. Example: step2 = 1, key2 = 4 at index 3 subtracts 3 ^ 4
            // = 7.
            int product = len2 * step2;
            codes2[len2] = strategy.transform(code - ((product | key2) & (~product | ~key2)));
            len2 = (len2 & 1) + (len2 | 1);
        }
        String fieldName1 = new String(codes2, 0, len2);
        Object value1 = null;
        try {
            Class<?> owner = Class.forName(ownerName1);
            Field field;
            if (0 != 0) {
                field = owner.getField(fieldName1);
            } else {
                field = owner.getDeclaredField(fieldName1);
            }
            field.setAccessible(true);
            value1 = field.get(null);
        } catch (Throwable e) {}
        int first;
        Exception e;
        // A failed field lookup leaves value1 null. Unboxing it throws NullPointerException, which
        // is caught here and makes the method return early.
        try {
            first = (Integer) value1;
        } catch (Exception e1) {
            e = e1;
            // -1 - x is ~x and - binds before &, so this is ~(~flags & ~2), which equals flags | 2
            // by De Morgan. Example: flags = 5 gives 7.
            return -1 - (-1 - flags & -1 - 2);
        }
        int mask4 = (~1378125591 & 0x6e69572f | ~1852397359 & 0x52248717) ^ 0xc3b27c4f;
        int mask5 = (0x74a85d05 | 0x8b57e0c7) & (~1957190917 | ~-1957175097);
        int seed3 = SaltSource.getSeed();
        short key3 = (short) ((seed3 | mask4) & (~seed3 | ~mask4));
        int seed4 = SaltSource.getSeed();
        short key4 = (short) (~mask5 & seed4 | ~seed4 & mask5);
        int[] codes3 = new int["".length()];
        StringCursor cursor3 = new StringCursor("");
        int len3 = 0;
        while (cursor3.hasNext()) {
            int ch = cursor3.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(ch);
            // Adds key3 + i to the code and subtracts key4.
            codes3[len3] = strategy.transform(key3 + len3 + strategy.computeShift(ch) - key4);
            len3++;
        }
        String ownerName2 = new String(codes3, 0, len3);
        int mask6 = (0x40f7f549 | 0xbf082622) & (~1089992009 | ~-1089984990);
        int seed5 = SaltSource.getSeed();
        short key5 = (short) ((seed5 | mask6) & (~seed5 | ~mask6));
        int[] codes4 = new int["".length()];
        StringCursor cursor4 = new StringCursor("");
        int len4 = 0;
        while (cursor4.hasNext()) {
            int ch = cursor4.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(ch);
            int code = strategy.computeShift(ch);
            // doubled = 2*key5, and (d & k) + (d | k) adds key5 again. The shift is 3*key5 + i,
            // added to the code.
            int doubled = key5 + key5;
            // Example: key5 = 2 at index 1 gives 6 + 1 = 7.
            int sum = (doubled & key5) + (doubled | key5) + len4;
            codes4[len4] = strategy.transform((sum & code) + (sum | code));
            len4++;
        }
        String fieldName2 = new String(codes4, 0, len4);
        Object value2 = null;
        try {
            Class<?> owner = Class.forName(ownerName2);
            Field field;
            if (0 != 0) {
                field = owner.getField(fieldName2);
            } else {
                field = owner.getDeclaredField(fieldName2);
            }
            field.setAccessible(true);
            value2 = field.get(null);
        } catch (Throwable e1) {}
        int second;
        try {
            // The same unboxing guard as for the first value. A missing second value also ends
            // with flags | 2.
            second = (Integer) value2;
        } catch (Exception e1) {
            e = e1;
            return -1 - (-1 - flags & -1 - 2);
        }
        int mask7 = (0x1b5b6e58 | 0x1b5b5ca3) & (~458976856 | ~458972323);
        int seed6 = ShiftSource.getSeed();
        String ownerName3 = TextDecoder.decode("", (short) (~mask7 & seed6 | ~seed6 & mask7));
        int mask8 = ~-744466789 & 0x2c5fdb6b | ~744479595 & 0xd3a0569b;
        int seed7 = SeedHolder.getSeed();
        short key6 = (short) ((seed7 | mask8) & (~seed7 | ~mask8));
        int[] codes5 = new int["".length()];
        StringCursor cursor5 = new StringCursor("");
        int len5 = 0;
        while (cursor5.hasNext()) {
            int ch = cursor5.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(ch);
            int code = strategy.computeShift(ch);
            int sum = (key6 & key6) + (key6 | key6);
            int carry = key6;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            // sum = 3*key6 via doubling and the carry loop, plus the index, and is subtracted from
            // the code.
            codes5[len5] = strategy.transform(code - ((sum & len5) + (sum | len5)));
            len5 = (len5 & 1) + (len5 | 1);
        }
        String fieldName3 = new String(codes5, 0, len5);
        Object value3 = null;
        try {
            Class<?> owner = Class.forName(ownerName3);
            Field field;
            if (0 != 0) {
                field = owner.getField(fieldName3);
            } else {
                field = owner.getDeclaredField(fieldName3);
            }
            field.setAccessible(true);
            value3 = field.get(null);
        } catch (Throwable e1) {}
        // The table lookup feeds this block, so a failed cast or any exception in the constructor,
        // start or join lands in the catch and leaves flags as they came in.
        try {
            int[] table = (int[]) value3;
            // The worker receives the incoming flags, the report, both ints and the table. Its
            // result replaces flags only after a normal join.
            CheckThread worker = new CheckThread(flags, report, first, second, table);
            // setPriority throws IllegalArgumentException if the value falls outside Thread's
            // priority range of 1 to 10. The catch below absorbs it, and the worker never starts.
            worker.setPriority((~2011821637 & 0x3d406864 | ~1027631204 & 0x77e9f645) ^ 0x4aa99e2b);
            worker.start();
            // join blocks until the worker finishes, so getResult reads the completed value rather
            // than a partial one. An interrupt raises InterruptedException, which is absorbed
            // here.
            worker.join();
            flags = worker.getResult();
        } catch (Exception e1) {
            // Any exception keeps the incoming flags; the failure is recorded in e but goes no
            // further.
            e = e1;
        }
        // Every path past the skip gate returns flags | 2, whether or not the worker ran.
        return -1 - (-1 - flags & -1 - 2);
    }

    /**
     * Returns whether value fully matches a regex made of a decoded prefix, the pattern, and a
     * decoded suffix.
     */
    public static boolean matchesPattern(String value, String pattern) {
        int mask1 = OffsetSource.getSeed() ^ (0x72696ef3 ^ 0x9c571e50);
        int seed1 = BitMixer.getSeed();
        // The prefix and suffix are decoded on every call with BitMixer-derived keys, so repeated
        // calls redo the decoding and the regex compilation.
        String prefix = TextDecoder.decode("", (short) (~mask1 & seed1 | ~seed1 & mask1));
        int mask2 = XorKeySource.getSeed() ^ (0xa041e51 | 0xb75da5a) & (~168042065 | ~192272986);
        int seed2 = BitMixer.getSeed();
        // Pattern.matches requires the whole value to match, not a substring. Pattern text is
        // inserted raw, so its metacharacters keep their meaning, and an invalid combination
        // throws PatternSyntaxException.
        return Pattern.matches(prefix + pattern + StringDecoder.decode("", (short) (~mask2 & seed2 | ~seed2 & mask2)), value);
    }

    /**
     * Compares two decoded byte signatures against a set read from a decoded field, and reports
     * when the count of matches differs from an expected constant.
     */
    public static int checkSignatures(int flags, ReportBuilder report) {
        // The two masks differ only in their low two bits, so size evaluates to 2. That matches
        // the two slots filled below, and the same value is ORed into flags on return.
        int size = ~1618028076 & 0x6071262e | ~1618028078 & 0x6071262c;
        // Two slots, filled at indexes 0 and 1 with byte signatures of decoded text.
        ByteSignature[] signatures = new ByteSignature[size];
        int seed1 = ShiftSource.getSeed();
        int mask1 = 0x1ef3e34e ^ 0x47c6af53;
        int mask2 = ~mask1 & seed1 | ~seed1 & mask1;
        int mask3 = MaskSource.getSeed() ^ 0xbd6d05fb;
        int seed2 = ShiftSource.getSeed();
        // String.getBytes uses the platform default charset, so the signature bytes for non-ASCII
        // text depend on that charset.
        byte[] bytes1 = StringUnmasker.decodePair("",
                (short) ((seed2 | mask2) & (~seed2 | ~mask2)), (short) (ShiftSource.getSeed() ^ mask3)).getBytes();
        // The first signature comes from a two-key decode and the second from a one-key decode,
        // both with ShiftSource seeds.
        signatures[0] = new ByteSignature(bytes1);
        int seed3 = ShiftSource.getSeed();
        int mask4 = ~972464339 & 0x60c382cc | ~1623425740 & 0x39f6a0d3;
        int mask5 = (seed3 | mask4) & (~seed3 | ~mask4);
        int seed4 = ShiftSource.getSeed();
        byte[] bytes2 = StringUnmasker.decode("",
                (short) ((seed4 | mask5) & (~seed4 | ~mask5))).getBytes();
        signatures[1] = new ByteSignature(bytes2);
        int seed5 = ShiftSource.getSeed();
        int mask6 = (0x3418c6a1 | 0x6d2dac1a) & (~874038945 | ~1831709722);
        int mask7 = (seed5 | mask6) & (~seed5 | ~mask6);
        int seed6 = SeedHolder.getSeed();
        int mask8 = 0x20e929c3 ^ 0xfbd180a1;
        int mask9 = ~mask8 & seed6 | ~seed6 & mask8;
        int seed7 = TaskSeed.getSeed();
        short key1 = (short) (~mask7 & seed7 | ~seed7 & mask7);
        int seed8 = TaskSeed.getSeed();
        short key2 = (short) ((seed8 | mask9) & (~seed8 | ~mask9));
        int[] codes1 = new int["".length()];
        StringCursor cursor1 = new StringCursor("");
        int len1 = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(ch);
            int code = strategy.computeShift(ch);
            // sum = key1 + i; the code and key2 are then added.
            int sum = (key1 & len1) + (key1 | len1);
            codes1[len1] = strategy.transform((sum & code) + (sum | code) + key2);
            len1 = (len1 & 1) + (len1 | 1);
        }
        String ownerName1 = new String(codes1, 0, len1);
        int mask10 = ShiftSource.getSeed() ^ 0x59356098;
        int seed9 = OffsetSource.getSeed();
        int mask11 = (0x43d79455 | 0x52166ce7) & (~1138201685 | ~1377201383);
        int seed10 = ShiftSource.getSeed();
        String fieldName1 = StringUnmasker.decodePairAlt("", (short) (~mask10 & seed10 | ~seed10 & mask10),
                (short) (ShiftSource.getSeed() ^ (seed9 | mask11) & (~seed9 | ~mask11)));
        Object value1 = null;
        try {
            Class<?> owner = Class.forName(ownerName1);
            Field field;
            if (0 != 0) {
                field = owner.getField(fieldName1);
            } else {
                field = owner.getDeclaredField(fieldName1);
            }
            field.setAccessible(true);
            value1 = field.get(null);
        } catch (Throwable e) {}
        // StringUnmasker.countMatches receives both signatures and the set read from the decoded
        // field. The raw cast to Set accepts null when the lookup failed.
        int matches = StringUnmasker.countMatches(signatures, (Set) value1);
        int mask12 = (0x7e121bd4 | 0x1b3f3ac2) & (~2115115988 | ~457128642);
        // The expected count is a constant expression. Any other count, higher or lower, triggers
        // the report below.
        if (matches != ((mask12 | 0x9ad2dee9) & (~mask12 | ~-1697456407))) {
            // flags + 12 - (flags & 0xc) equals flags | 12, setting the values 4 and 8. Example:
            // flags = 6 gives 6 + 12 - 4 = 14.
            flags = flags + 12 - (flags & 0xc);
            int mask13 = 0x64fa0410 ^ 0x9b05eb97;
            int seed11 = SaltSource.getSeed();
            String ownerName2 = StringDeobfuscator.decodeAlt("", (short) (~mask13 & seed11 | ~seed11 & mask13));
            int mask14 = ~446662355 & 0x6b2738df | ~1797732575 & 0x1a9f86d3;
            int mask15 = (~80383497 & 0x6b2e3466 | ~1798190182 & 0x4ca8e09) ^ 0x6fe4eded;
            short key3 = (short) (MaskSource.getSeed() ^ (mask14 | 0x71b8998d) & (~mask14 | ~1907923341));
            int seed12 = MaskSource.getSeed();
            String fieldName2 = PairDecoder.decode("", key3, (short) (~mask15 & seed12 | ~seed12 & mask15));
            Object value2 = null;
            try {
                Class<?> owner = Class.forName(ownerName2);
                Field field;
                if (0 != 0) {
                    field = owner.getField(fieldName2);
                } else {
                    field = owner.getDeclaredField(fieldName2);
                }
                field.setAccessible(true);
                value2 = field.get(null);
            } catch (Throwable e) {}
            // forCategory receives the Category read from a decoded field, or null if that lookup
            // failed.
            ReportEntry entry = report.forCategory((Category) value2);
            int mask16 = (0x3df5471b | 0x5f04b6a) & (~1039484699 | ~99634026);
            String ownerName3 = StringDeobfuscator.decodePair("",
                    (short) (XorKeySource.getSeed() ^ ((~1077410177 & 0x46b0b015 | ~1185984533 & 0x4037f981) ^ 0x6874957)),
                    (short) (XorKeySource.getSeed() ^ (mask16 | 0x38057d6d) & (~mask16 | ~939883885)));
            int mask17 = 0x7d528d ^ 0xff82d25b;
            int seed13 = BitMixer.getSeed();
            short key4 = (short) ((seed13 | mask17) & (~seed13 | ~mask17));
            int[] codes2 = new int["".length()];
            StringCursor cursor2 = new StringCursor("");
            int len2 = 0;
            while (cursor2.hasNext()) {
                int ch = cursor2.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(ch);
                int code = strategy.computeShift(ch);
                int sum = key4;
                int carry = key4;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                int carry2 = key4;
                while (carry2 != 0) {
                    int next = sum ^ carry2;
                    carry2 = (sum & carry2) << 1;
                    sum = next;
                }
                // sum reaches 3*key4 through two carry loops. The index and the code are then
                // added.
                codes2[len2] = strategy.transform((sum & len2) + (sum | len2) + code);
                len2++;
            }
            String fieldName3 = new String(codes2, 0, len2);
            Object value3 = null;
            try {
                Class<?> owner = Class.forName(ownerName3);
                Field field;
                if (0 != 0) {
                    field = owner.getField(fieldName3);
                } else {
                    field = owner.getDeclaredField(fieldName3);
                }
                field.setAccessible(true);
                value3 = field.get(null);
            } catch (Throwable e) {}
            // The finding comes from a third decoded field lookup and is added with a null second
            // argument.
            entry.add((Finding) value3, null);
        }
        // flags | size, with size 2, sets bit 2 whatever the match count.
        return flags | size;
    }

    /**
     * Returns a fresh mutable empty HashSet, so each caller gets its own set.
     */
    public static HashSet emptySignatureSet() {
        return new HashSet<>();
    }

    // Checks the entries under a per-process directory of the current pid.
    public static int checkProcessTasks(int flags, ReportBuilder report) {
        // android.os.Process.myPid gives this process's id. It is placed between a decoded prefix
        // and suffix to form the directory path.
        int pid = android.os.Process.myPid();
        StringBuilder builder = new StringBuilder()
                .append(StringDecoder.decodeAlt("",
                (short) (TaskSeed.getSeed() ^ (0x29252dfb | 0x29252319) & (~690302459 | ~690299673)))).append(pid);
        int mask1 = SeedHolder.getSeed() ^ (~1150717224 & 0x605198e7 | ~1615960295 & 0x44968d28);
        int seed1 = OffsetSource.getSeed();
        short key1 = (short) (~mask1 & seed1 | ~seed1 & mask1);
        int[] codes1 = new int["".length()];
        StringCursor cursor1 = new StringCursor("");
        int len1 = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(ch);
            // Subtracts key1 ^ i from each code of the path suffix.
            codes1[len1] = strategy.transform(strategy.computeShift(ch) - ((key1 | len1) & (~key1 | ~len1)));
            len1 = (len1 & 1) + (len1 | 1);
        }
        String dirPath = builder.append(new String(codes1, 0, len1)).toString();
        // listFiles returns null when the path is not a readable directory. The loop is then
        // skipped, and only bit 2 is added.
        File[] entries = new File(dirPath).listFiles();
        if (entries != null) {
            // Each entry is tested in the order listFiles returns them, which File does not
            // guarantee to be sorted.
            for (File entry : entries) {
                StringBuilder pathBuilder = new StringBuilder().append(entry.getAbsolutePath());
                int mask2 = OffsetSource.getSeed() ^ 0xee3e6c53;
                int seed2 = BitMixer.getSeed();
                short key2 = (short) ((seed2 | mask2) & (~seed2 | ~mask2));
                int[] codes2 = new int["".length()];
                StringCursor cursor2 = new StringCursor("");
                int len2 = 0;
                while (cursor2.hasNext()) {
                    int ch = cursor2.nextChar();
                    CodeStrategy strategy = CodeStrategy.forCode(ch);
                    int code = strategy.computeShift(ch);
                    short tableKey = StringDecoder.keyTable[len2 % StringDecoder.keyTable.length];
                    int sum = (key2 & key2) + (key2 | key2);
                    int carry = len2;
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    // mixed = table[i] ^ (2*key2 + i), added to the code through (m & c) + (m |
                    // c).
                    int mixed = tableKey ^ sum;
                    codes2[len2] = strategy.transform((mixed & code) + (mixed | code));
                    int inc = 1;
                    while (inc != 0) {
                        int next = len2 ^ inc;
                        inc = (len2 & inc) << 1;
                        len2 = next;
                    }
                }
                // The entry's absolute path plus a decoded suffix names a file. Only that file's
                // first line is matched against the pattern list.
                if (firstLineMatches(pathBuilder.append(new String(codes2, 0, len2)).toString())) {
                    // ORs in 0x804, setting the value-4 bit and the value-0x800 bit.
                    flags |= 0x804;
                    int mask3 = ~396046598 & 0x75ebdf87 | ~1978392455 & 0x179b3106;
                    String ownerName1 = StringDecoder.decodeShifted("",
                            (short) (BitMixer.getSeed() ^ (mask3 | 0x9d8f78c2) & (~mask3 | ~-1651541822)));
                    int mask4 = (0x2a177cff | 0x398cabf) & (~706182399 | ~60345023) ^ 0x298fe267;
                    int seed3 = MaskSource.getSeed();
                    String fieldName1 = ShiftDecoder.decodeAlt("", (short) ((seed3 | mask4) & (~seed3 | ~mask4)));
                    Object value1 = null;
                    try {
                        Class<?> owner = Class.forName(ownerName1);
                        Field field;
                        if (0 != 0) {
                            field = owner.getField(fieldName1);
                        } else {
                            field = owner.getDeclaredField(fieldName1);
                        }
                        field.setAccessible(true);
                        value1 = field.get(null);
                    } catch (Throwable e) {}
                    // The category comes from a decoded field. A failed lookup passes null to
                    // forCategory.
                    ReportEntry reportEntry = report.forCategory((Category) value1);
                    int mask5 = 0x37fc0b56 ^ 0x374013b3;
                    int mask6 = ~-12324206 & mask5 | ~mask5 & ~0xbc0d6d;
                    int mask7 = 0x309c6971 ^ 0x34466985 ^ 0xfb25b0b4;
                    int seed4 = BitMixer.getSeed();
                    short key3 = (short) (~mask6 & seed4 | ~seed4 & mask6);
                    int seed5 = BitMixer.getSeed();
                    short step3 = (short) ((seed5 | mask7) & (~seed5 | ~mask7));
                    int[] codes3 = new int["".length()];
                    StringCursor cursor3 = new StringCursor("");
                    int len3 = 0;
                    while (cursor3.hasNext()) {
                        int ch = cursor3.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(ch);
                        int code = strategy.computeShift(ch);
                        short tableKey = StringDecoder.keyTable[len3 % StringDecoder.keyTable.length];
                        // sum = i*step3 + key3, and the code loses sum ^ table[i].
                        int sum = len3 * step3 + key3;
                        codes3[len3] = strategy.transform(code - (~sum & tableKey | ~tableKey & sum));
                        len3 = (len3 & 1) + (len3 | 1);
                    }
                    String ownerName2 = new String(codes3, 0, len3);
                    int mask8 = 0x5738e939 ^ 0x45b2300c;
                    int mask9 = (0x8197901 | 0x8194f85) & (~135887105 | ~135876485);
                    short key4 = (short) (TaskSeed.getSeed() ^ (mask8 | 0x128a97db) & (~mask8 | ~311072731));
                    int seed6 = TaskSeed.getSeed();
                    String fieldName2 = StringDeobfuscator.decodePairAlt("", key4, (short) (~mask9 & seed6 | ~seed6 & mask9));
                    Object value2 = null;
                    try {
                        Class<?> owner = Class.forName(ownerName2);
                        Field field;
                        if (0 != 0) {
                            field = owner.getField(fieldName2);
                        } else {
                            field = owner.getDeclaredField(fieldName2);
                        }
                        field.setAccessible(true);
                        value2 = field.get(null);
                    } catch (Throwable e) {}
                    // The Finding is read from a field named by a two-key decode and is added with
                    // a null second argument.
                    reportEntry.add((Finding) value2, null);
                    // Stops after the first matching entry, so this check adds at most one finding
                    // per call.
                    break;
                }
            }
        }
        // Returns flags | 2 by the same De Morgan identity used in runWorkerCheck.
        return -1 - (-1 - flags & -1 - 2);
    }

    // Searches the file for the signatures and reports a hit; the buffer is always closed.
    private static int scanFile(File file, int[][] tables, ByteSignature[] signatures, int flags, ReportBuilder report) {
        // Labelled blocks route control here. Leaving closed goes to the normal close at the end.
        // Leaving failed goes to the error path, which closes the buffer with the pending error in
        // e1.
        FileBuffer buffer;
        Throwable e;
        // Both paths out of the scan close the buffer once. The only early return without a close
        // is when the buffer itself could not be created.
        closed: {
            Throwable e1;
            failed: {
                try {
                    // If creating the buffer throws, nothing is open, so the method returns the
                    // incoming flags without any close.
                    buffer = new FileBuffer(file);
                    boolean empty;
                    try {
                        // PatternSearch.findAll searches the buffer's full length for any
                        // signature using the prebuilt tables. An empty result means no hit.
                        empty = PatternSearch.findAll(buffer, signatures, tables, buffer.length()).isEmpty();
                    } catch (Throwable e2) {
                        e1 = e2;
                        break failed;
                    }
                    // No hit skips reporting and goes straight to the close at the end, with flags
                    // unchanged.
                    if (empty) {
                        break closed;
                    }
                } catch (Throwable e2) {
                    e = e2;
                    return flags;
                }
                // flags + 69 - (flags & 0x45) equals flags | 0x45, setting the values 1, 4 and
                // 0x40. Example: flags = 2 gives 2 + 69 - 0 = 71.
                flags = flags + 69 - (flags & 0x45);
                int mask1 = 0x40f7961d ^ 0x61eaee13;
                String ownerName1 = ShiftDecoder.decodeAlt("", (short) (SeedHolder.getSeed() ^ (mask1 | 0xdee287df) & (~mask1 | ~-555579425)));
                int mask2 = 0x76fb5e3b ^ 0x8904db72;
                int mask3 = 0x782fb36d ^ 0x87d06580;
                int seed1 = SeedHolder.getSeed();
                int seed2 = SeedHolder.getSeed();
                String fieldName1 = CharDecoder.decode("", (short) ((seed1 | mask2) & (~seed1 | ~mask2)), (short) ((seed2 | mask3) & (~seed2 | ~mask3)));
                Object value1 = null;
                try {
                    Class<?> owner = Class.forName(ownerName1);
                    Field field;
                    if (0 != 0) {
                        field = owner.getField(fieldName1);
                    } else {
                        field = owner.getDeclaredField(fieldName1);
                    }
                    field.setAccessible(true);
                    value1 = field.get(null);
                } catch (Throwable e2) {}
                ReportEntry entry;
                try {
                    // A failure to get the entry jumps to the error path. The buffer is still
                    // closed, and the flags already raised are kept.
                    entry = report.forCategory((Category) value1);
                } catch (Throwable e2) {
                    e1 = e2;
                    break failed;
                }
                int mask4 = (0x31cfbbd2 | 0x6b0fcc67) & (~835697618 | ~1796197479);
                int mask5 = ~1522552144 & mask4 | ~mask4 & 0x5ac04d50;
                int mask6 = 0x3f49746d ^ 0x2133e9ef;
                int seed3 = XorKeySource.getSeed();
                String ownerName2 = StringDeobfuscator.decodePairAlt("", (short) (~mask5 & seed3 | ~seed3 & mask5),
                        (short) (XorKeySource.getSeed() ^ (mask6 | 0x1e7ad1bd) & (~mask6 | ~511365565)));
                int mask7 = ~-1829480681 & 0x6d0be84e | ~1829496910 & 0x92f45717;
                int mask8 = 0x66d6f61e ^ 0x992907f5;
                int seed4 = SeedHolder.getSeed();
                int seed5 = SeedHolder.getSeed();
                String fieldName2 = NameDecoder.decode("", (short) ((seed4 | mask7) & (~seed4 | ~mask7)), (short) ((seed5 | mask8) & (~seed5 | ~mask8)));
                Object value2 = null;
                try {
                    Class<?> owner = Class.forName(ownerName2);
                    Field field;
                    if (0 != 0) {
                        field = owner.getField(fieldName2);
                    } else {
                        field = owner.getDeclaredField(fieldName2);
                    }
                    field.setAccessible(true);
                    value2 = field.get(null);
                } catch (Throwable e2) {}
                try {
                    // After the finding is added, control goes to the normal close. A failure in
                    // add takes the error path instead.
                    entry.add((Finding) value2, null);
                    break closed;
                } catch (Throwable e2) {
                    e1 = e2;
                }
            }
            // Closes the buffer and attaches any close failure to the pending error as suppressed.
            // The error is then rethrown and caught at once, so the method returns the current
            // flags instead of propagating it.
            try {
                try {
                    buffer.close();
                } catch (Throwable e2) {
                    // addSuppressed keeps the close failure attached to the first error instead of
                    // replacing it.
                    e1.addSuppressed(e2);
                }
                throw e1;
            } catch (Throwable e2) {
                e = e2;
                return flags;
            }
        }
        // Normal path: a failure while closing is caught and ignored.
        try {
            buffer.close();
        } catch (Throwable e1) {
            e = e1;
        }
        // The flags are returned as they stand after the scan and report steps, raised or not.
        return flags;
    }

    /**
     * Returns the SaltSource seed XORed with a constant mask. The ~m & s | ~s & m form is s ^ m.
     */
    public static int seedValue() {
        int seed = SaltSource.getSeed();
        int mask = ~1239297600 & 0x1751b91d | ~391231773 & 0x49de2e40;
        return ~mask & seed | ~seed & mask;
    }

    // Scans a file inside every numeric subdirectory of the decoded directory.
    public static int scanProcesses(int flags, ReportBuilder report) {
        int seed1 = XorKeySource.getSeed();
        int mask1 = ~24222410 & seed1 | ~seed1 & 0x1719aca;
        int mask2 = 0xa8ca735 ^ 0x2feccd7d;
        int seed2 = SaltSource.getSeed();
        String dirPath = StringDeobfuscator.decodePairAlt("", (short) (~mask1 & seed2 | ~seed2 & mask1),
                (short) (SaltSource.getSeed() ^ (~-627080410 & mask2 | ~mask2 & 0xda9f8326)));
        // dirPath is decoded from XorKeySource- and SaltSource-derived keys before it is listed.
        File[] dirs = new File(dirPath).listFiles();
        // Without a listable directory, only bit 2 is added and no file is scanned.
        if (dirs == null) {
            return flags | 2;
        }
        int seed3 = OffsetSource.getSeed();
        int mask3 = (0x4da1fb9f | 0x5c602bfe) & (~1302461343 | ~1549806590);
        int mask4 = (seed3 | mask3) & (~seed3 | ~mask3);
        int seed4 = OffsetSource.getSeed();
        int seed5 = TaskSeed.getSeed();
        short key1 = (short) (~mask4 & seed5 | ~seed5 & mask4);
        short key2 = (short) (TaskSeed.getSeed() ^ (~297917569 & seed4 | ~seed4 & 0x11c1dc81));
        int[] codes1 = new int["".length()];
        StringCursor cursor1 = new StringCursor("");
        int len1 = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(ch);
            int code = strategy.computeShift(ch);
            int sum = key1;
            int carry = len1;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            // Subtracts key1 + i and then key2 from each code.
            codes1[len1] = strategy.transform(code - sum - key2);
            len1++;
        }
        String ownerName1 = new String(codes1, 0, len1);
        int mask5 = XorKeySource.getSeed() ^ 0xfe8e3e20;
        int mask6 = (0x273152e9 | 0x27314b7c) & (~657543913 | ~657542012);
        int seed6 = TaskSeed.getSeed();
        short key3 = (short) ((seed6 | mask5) & (~seed6 | ~mask5));
        int seed7 = TaskSeed.getSeed();
        short key4 = (short) ((seed7 | mask6) & (~seed7 | ~mask6));
        int[] codes2 = new int["".length()];
        StringCursor cursor2 = new StringCursor("");
        int len2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(ch);
            // diff = code - (key3 + i), and key4 is added back through (d & k) + (d | k).
            int diff = strategy.computeShift(ch) - ((key3 & len2) + (key3 | len2));
            codes2[len2] = strategy.transform((diff & key4) + (diff | key4));
            len2 = (len2 & 1) + (len2 | 1);
        }
        String fieldName1 = new String(codes2, 0, len2);
        Object value1 = null;
        try {
            Class<?> owner = Class.forName(ownerName1);
            Field field;
            if (0 != 0) {
                field = owner.getField(fieldName1);
            } else {
                field = owner.getDeclaredField(fieldName1);
            }
            field.setAccessible(true);
            value1 = field.get(null);
        } catch (Throwable e) {}
        // The signature array is sized from one decoded String[] field. The loop below bounds
        // itself by a second decoded array and copies from a third, at the same index.
        ByteSignature[] signatures = new ByteSignature[((String[]) value1).length];
        int index = 0;
        // Each pass repeats all three decodes and field lookups, so the arrays are re-read for
        // every element. The loop ends only through the length test below.
        while (true) {
            int mask7 = (0x545d0a9b | 0x545d3002) & (~1415383707 | ~1415393282);
            int seed8 = ShiftSource.getSeed();
            String ownerName2 = StringUnmasker.decode("", (short) ((seed8 | mask7) & (~seed8 | ~mask7)));
            int mask8 = 0x3a56c850 ^ 0x32022a90;
            int mask9 = (mask8 | 0xf7ab3a83) & (~mask8 | ~-139773309);
            int mask10 = 0x537a2084 ^ 0xac85d3eb;
            int seed9 = OffsetSource.getSeed();
            short key5 = (short) (~mask9 & seed9 | ~seed9 & mask9);
            int seed10 = OffsetSource.getSeed();
            short key6 = (short) (~mask10 & seed10 | ~seed10 & mask10);
            int[] codes3 = new int["".length()];
            StringCursor cursor3 = new StringCursor("");
            int len3 = 0;
            while (cursor3.hasNext()) {
                int ch = cursor3.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(ch);
                // sum = key5 + i + code, and key6 is added through the (s & k) + (s | k) identity.
                int sum = key5 + len3 + strategy.computeShift(ch);
                codes3[len3] = strategy.transform((sum & key6) + (sum | key6));
                len3 = (len3 & 1) + (len3 | 1);
            }
            String fieldName2 = new String(codes3, 0, len3);
            Object value2 = null;
            try {
                Class<?> owner = Class.forName(ownerName2);
                Field field;
                if (0 != 0) {
                    field = owner.getField(fieldName2);
                } else {
                    field = owner.getDeclaredField(fieldName2);
                }
                field.setAccessible(true);
                value2 = field.get(null);
            } catch (Throwable e) {}
            // Stops when index reaches the length of the bounding array. A failed lookup leaves
            // null, and the cast then throws NullPointerException to the caller.
            if (index >= ((String[]) value2).length) {
                break;
            }
            int mask11 = (0x5125f280 | 0xaeda272a) & (~1361441408 | ~-1361434838);
            int seed11 = SaltSource.getSeed();
            short key7 = (short) ((seed11 | mask11) & (~seed11 | ~mask11));
            short step7 = (short) (SaltSource.getSeed() ^ ((~749639756 & 0x25512ddb | ~626077147 & 0x2cae984c) ^ 0xf6000d9c));
            int[] codes4 = new int["".length()];
            StringCursor cursor4 = new StringCursor("");
            int len4 = 0;
            while (cursor4.hasNext()) {
                int ch = cursor4.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(ch);
                int code = strategy.computeShift(ch);
                int product = len4 * step7;
                // sum = (i*step7) ^ key7, and the carry loop adds the code.
                int sum = (product | key7) & (~product | ~key7);
                while (code != 0) {
                    int next = sum ^ code;
                    code = (sum & code) << 1;
                    sum = next;
                }
                codes4[len4] = strategy.transform(sum);
                int inc = 1;
                while (inc != 0) {
                    int next = len4 ^ inc;
                    inc = (len4 & inc) << 1;
                    len4 = next;
                }
            }
            String ownerName3 = new String(codes4, 0, len4);
            int mask12 = 0x8dca0cb ^ 0x7e0ecbec ^ 0x76d24bfa;
            int seed12 = XorKeySource.getSeed();
            short key8 = (short) (~mask12 & seed12 | ~seed12 & mask12);
            int[] codes5 = new int["".length()];
            StringCursor cursor5 = new StringCursor("");
            int len5 = 0;
            while (cursor5.hasNext()) {
                int ch = cursor5.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(ch);
                int code = strategy.computeShift(ch);
                int sum = (key8 & len5) + (key8 | len5);
                // Adds key8 + i to the code.
                codes5[len5] = strategy.transform((sum & code) + (sum | code));
                len5 = (len5 & 1) + (len5 | 1);
            }
            String fieldName3 = new String(codes5, 0, len5);
            Object value3 = null;
            try {
                Class<?> owner = Class.forName(ownerName3);
                Field field;
                if (0 != 0) {
                    field = owner.getField(fieldName3);
                } else {
                    field = owner.getDeclaredField(fieldName3);
                }
                field.setAccessible(true);
                value3 = field.get(null);
            } catch (Throwable e) {}
            // Converts the entry at the same index to bytes with the platform default charset.
            byte[] bytes = ((String[]) value3)[index].getBytes();
            signatures[index] = new ByteSignature(bytes);
            index++;
        }
        // PatternSearch.buildTables prepares search tables once for all signatures. They are
        // reused for every file scanned below.
        int[][] tables = PatternSearch.buildTables(signatures);
        int count = dirs.length;
        // Visits entries in listing order. Each one's scan result feeds into the next, so bits set
        // by one file persist.
        for (int position = 0; position < count; position = (position & 1) + (position | 1)) {
            File dir = dirs[position];
            // Only directories whose names parse as an int are examined. parseInt's
            // NumberFormatException skips the rest; for example, "1234" is examined and "abc" is
            // skipped.
            if (dir.isDirectory()) {
                try {
                    Integer.parseInt(dir.getName());
                } catch (NumberFormatException e) {
                    continue;
                }
                int mask13 = 0x7a58d9c1 ^ 0x85a71ced;
                short key9 = (short) (OffsetSource.getSeed() ^ (~-48802511 & 0x2e89b4c | ~48798540 & 0xfd175531));
                int seed13 = OffsetSource.getSeed();
                short step9 = (short) (~mask13 & seed13 | ~seed13 & mask13);
                int[] codes6 = new int["".length()];
                StringCursor cursor6 = new StringCursor("");
                int len6 = 0;
                while (cursor6.hasNext()) {
                    int ch = cursor6.nextChar();
                    CodeStrategy strategy = CodeStrategy.forCode(ch);
                    int code = strategy.computeShift(ch);
                    int product = len6 * step9;
                    // Subtracts (i*step9) ^ key9 from each code of the child name.
                    codes6[len6] = strategy.transform(code - ((product | key9) & (~product | ~key9)));
                    int inc = 1;
                    while (inc != 0) {
                        int next = len6 ^ inc;
                        inc = (len6 & inc) << 1;
                        len6 = next;
                    }
                }
                String childName = new String(codes6, 0, len6);
                // The child file name is decoded again for every directory with the same seed
                // reads.
                File child = new File(dir, childName);
                // scanFile runs only when the child exists and returns the possibly raised flags.
                if (child.exists()) {
                    flags = scanFile(child, tables, signatures, flags, report);
                }
            }
        }
        // flags + 2 - (flags & 2) equals flags | 2. Example: flags = 6 gives 6 + 2 - 2 = 6.
        return flags + 2 - (flags & 2);
    }

    // Collects matching lines of the decoded file and reports those whose CRC32 name is listed.
    public static int checkLoadedFiles(int flags, ReportBuilder report) {
        int seed1 = XorKeySource.getSeed();
        // The list's initial capacity comes from a seed expression. A negative value makes the
        // ArrayList constructor throw IllegalArgumentException.
        List list = new ArrayList<>((seed1 | 0xfe8e226c) & (~seed1 | ~-24239508));
        int seed2 = XorKeySource.getSeed();
        int mask1 = ~-353979099 & 0x1468d091 | ~342413457 & 0xeae6b525;
        int mask2 = (seed2 | mask1) & (~seed2 | ~mask1);
        int seed3 = XorKeySource.getSeed();
        short key1 = (short) ((seed3 | mask2) & (~seed3 | ~mask2));
        int[] codes1 = new int["".length()];
        StringCursor cursor1 = new StringCursor("");
        int len1 = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(ch);
            int code = strategy.computeShift(ch);
            int sum = key1;
            int carry = key1;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            // total = 2*key1 + i; the carry loop then adds the code.
            int total = (sum & len1) + (sum | len1);
            while (code != 0) {
                int next = total ^ code;
                code = (total & code) << 1;
                total = next;
            }
            codes1[len1] = strategy.transform(total);
            int inc = 1;
            while (inc != 0) {
                int next = len1 ^ inc;
                inc = (len1 & inc) << 1;
                len1 = next;
            }
        }
        String path = new String(codes1, 0, len1);
        // The file is read line by line below. Only lines that pass the suffix and marker tests
        // are kept in list.
        File file = new File(path);
        // readDone is the exit after a clean read and both closes. readFailed is the exit when
        // opening or closing fails, with the error in e1. closeReader closes the file reader and
        // rethrows the error held in e.
        readDone: {
            readFailed: {
                FileReader reader;
                Throwable e;
                Throwable e1;
                closeReader: {
                    BufferedReader lineReader;
                    try {
                        // A failed open jumps to readFailed with nothing read, so list stays empty
                        // and the checksum loop below does nothing.
                        reader = new FileReader(file);
                        try {
                            lineReader = new BufferedReader(reader);
                        } catch (Throwable e2) {
                            e = e2;
                            break closeReader;
                        }
                    } catch (Throwable e2) {
                        e1 = e2;
                        break readFailed;
                    }
                    // Reads until readLine returns null at end of file. Any throw inside a pass
                    // goes to the close-and-rethrow steps after lineFailed.
                    while (true) {
                        Throwable e2;
                        lineFailed: {
                            String line;
                            try {
                                // A read failure leaves the lines kept so far in list. They are
                                // still checked after the reader is closed.
                                line = lineReader.readLine();
                            } catch (Throwable e3) {
                                e2 = e3;
                                break lineFailed;
                            }
                            // End of file closes the buffered reader, then the file reader, and
                            // leaves through readDone.
                            if (line == null) {
                                try {
                                    lineReader.close();
                                } catch (Throwable e3) {
                                    e = e3;
                                    break;
                                }
                                try {
                                    // Closing the file reader after the buffered reader is closed
                                    // may repeat a close, which Reader implementations allow.
                                    reader.close();
                                    break readDone;
                                } catch (Throwable e3) {
                                    e1 = e3;
                                    break readFailed;
                                }
                            }
                            int mask3 = ~623280438 & 0xc976a37 | ~211249719 & 0x25268136;
                            int mask4 = ~699513184 & mask3 | ~mask3 & 0x29b1b960;
                            short key2 = (short) (ShiftSource.getSeed() ^ (0x749c2501 | 0x749c6c7d) & (~1956390145 | ~1956408445));
                            int seed4 = ShiftSource.getSeed();
                            short step2 = (short) (~mask4 & seed4 | ~seed4 & mask4);
                            int[] codes2 = new int["".length()];
                            StringCursor cursor2 = new StringCursor("");
                            int len2 = 0;
                            while (cursor2.hasNext()) {
                                int ch = cursor2.nextChar();
                                CodeStrategy strategy = CodeStrategy.forCode(ch);
                                int code = strategy.computeShift(ch);
                                short tableKey = StringDecoder.keyTable[len2 % StringDecoder.keyTable.length];
                                int sum = len2 * step2;
                                int carry = key2;
                                while (carry != 0) {
                                    int next = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = next;
                                }
                                // Subtracts (i*step2 + key2) ^ table[i] from each code of the
                                // suffix.
                                codes2[len2] = strategy.transform(code - ((tableKey | sum) & (~tableKey | ~sum)));
                                int inc = 1;
                                while (inc != 0) {
                                    int next = len2 ^ inc;
                                    inc = (len2 & inc) << 1;
                                    len2 = next;
                                }
                            }
                            String suffix = new String(codes2, 0, len2);
                            try {
                                // Lines not ending with the decoded suffix are skipped.
                                if (!line.endsWith(suffix)) {
                                    continue;
                                }
                            } catch (Throwable e3) {
                                e2 = e3;
                                break lineFailed;
                            }
                            int mask5 = (0x63df854e | 0x9c20787b) & (~1675593038 | ~-1675593605);
                            int seed5 = SeedHolder.getSeed();
                            String marker1 = StringDeobfuscator.decodePairAlt("", (short) (~mask5 & seed5 | ~seed5 & mask5),
                                    (short) (SeedHolder.getSeed() ^ (~-942930707 & 0x3833860e | ~942900750 & 0xc7cc04ed)));
                            // A line is kept if it contains marker1, or failing that, marker2.
                            // Lines with neither are skipped.
                            matched: {
                                try {
                                    if (line.contains(marker1)) {
                                        break matched;
                                    }
                                } catch (Throwable e3) {
                                    e2 = e3;
                                    break lineFailed;
                                }
                                int mask6 = ~864184921 & 0x33823cb9 | ~864173241 & 0x33826a59;
                                int mask7 = ~831642971 & 0x9aab2d7 | ~162181847 & 0x3191dd5b;
                                int seed6 = ShiftSource.getSeed();
                                String marker2 = NameDecoder.decode("", (short) ((seed6 | mask6) & (~seed6 | ~mask6)),
                                        (short) (ShiftSource.getSeed() ^ (~943412193 & mask7 | ~mask7 & 0x383b53e1)));
                                try {
                                    // marker2 is decoded only for lines that lack marker1, which
                                    // saves a decode for lines that already passed.
                                    if (!line.contains(marker2)) {
                                        continue;
                                    }
                                } catch (Throwable e3) {
                                    e2 = e3;
                                    break lineFailed;
                                }
                            }
                            try {
                                // Adds the line and goes straight to the next read.
                                list.add(line);
                                continue;
                            } catch (Throwable e3) {
                                e2 = e3;
                            }
                        }
                        // Reached when reading or testing a line threw. The buffered reader is
                        // closed, any close failure is added as suppressed, and the error is then
                        // rethrown into e.
                        try {
                            lineReader.close();
                        } catch (Throwable e3) {
                            try {
                                e2.addSuppressed(e3);
                            } catch (Throwable e4) {
                                e = e4;
                                break;
                            }
                        }
                        try {
                            throw e2;
                        } catch (Throwable e3) {
                            e = e3;
                            break;
                        }
                    }
                }
                // Closes the file reader, attaches any close failure to e, then rethrows and
                // catches it into e1. A read error thus ends reading without leaving the method.
                try {
                    try {
                        reader.close();
                    } catch (Throwable e2) {
                        e.addSuppressed(e2);
                    }
                    throw e;
                } catch (Throwable e2) {
                    e1 = e2;
                }
            }
        }
        // One CRC32 instance serves every line. reset clears the previous line's state before
        // update.
        CRC32 crc = new CRC32();
        for (String line : (List<String>) list) {
            // Takes the text after the last occurrence of the character given by the computed
            // code. If the character is absent, lastIndexOf gives -1 and the whole line is used.
            String name = line.substring(line.lastIndexOf(~2132076664 & 0x7f14e857 | ~2132076631 & 0x7f14e878) + 1);
            ByteSignature signature;
            Exception e;
            try {
                crc.reset();
                crc.update(name.getBytes());
                // getValue holds the unsigned 32-bit checksum in a long. The int cast keeps its
                // low 32 bits for ByteUtil.toBytes.
                byte[] checksum = ByteUtil.toBytes((int) crc.getValue());
                signature = new ByteSignature(checksum);
            } catch (Exception e1) {
                e = e1;
                continue;
            }
            int mask8 = ~894004816 & 0x354960ac | ~894001324 & 0x35496e50;
            short key3 = (short) (ShiftSource.getSeed() ^ (0x6c8724f3 ^ 0xf17ea32 ^ 0x63908a67));
            int seed7 = ShiftSource.getSeed();
            String ownerName1 = StringUnmasker.decodePair("", key3, (short) ((seed7 | mask8) & (~seed7 | ~mask8)));
            short key4 = (short) (OffsetSource.getSeed() ^ (0x3126728f | 0xced9f9ca) & (~824603279 | ~-824575542));
            int[] codes3 = new int["".length()];
            StringCursor cursor3 = new StringCursor("");
            int len3 = 0;
            while (cursor3.hasNext()) {
                int ch = cursor3.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(ch);
                int code = strategy.computeShift(ch);
                int mixed = (key4 | len3) & (~key4 | ~len3);
                // Adds key4 ^ i to the code.
                codes3[len3] = strategy.transform((mixed & code) + (mixed | code));
                len3 = (len3 & 1) + (len3 | 1);
            }
            String fieldName1 = new String(codes3, 0, len3);
            Object value1 = null;
            try {
                Class<?> owner = Class.forName(ownerName1);
                Field field;
                if (0 != 0) {
                    field = owner.getField(fieldName1);
                } else {
                    field = owner.getDeclaredField(fieldName1);
                }
                field.setAccessible(true);
                value1 = field.get(null);
            } catch (Throwable e1) {}
            try {
                // Only names whose checksum signature is in the decoded set go on. A null set
                // throws NullPointerException, which is caught and skips the line.
                if (!((Set) value1).contains(signature)) {
                    continue;
                }
            } catch (Exception e1) {
                e = e1;
                continue;
            }
            // LineEntry parses the full line. A finding is added only if all three of valid,
            // matched and enabled are true.
            LineEntry entry = new LineEntry(line);
            if (entry.valid && entry.matched && entry.enabled) {
                // flags + 516 - (flags & 0x204) equals flags | 0x204. Example: flags = 4 gives 4 +
                // 516 - 4 = 516.
                flags = flags + 516 - (flags & 0x204);
                int mask9 = (0x38d5ed5b | 0x38d591fd) & (~953544027 | ~953520637);
                int mask10 = (0x2ebc1e02 | 0x7f77abb2) & (~784080386 | ~2138549170) ^ 0x51cbc2d2;
                int seed8 = ShiftSource.getSeed();
                int seed9 = ShiftSource.getSeed();
                String ownerName2 = KeyedDecoder.decode("", (short) ((seed8 | mask9) & (~seed8 | ~mask9)),
                        (short) ((seed9 | mask10) & (~seed9 | ~mask10)));
                int mask11 = ~161794043 & 0x4f020e8d | ~1325534861 & 0x9a4c7fb;
                int mask12 = (mask11 | 0xb9593d77) & (~mask11 | ~-1185333897);
                int seed10 = SaltSource.getSeed();
                String fieldName2 = StringUnmasker.decodePairAlt("", (short) ((seed10 | mask12) & (~seed10 | ~mask12)),
                        (short) (SaltSource.getSeed() ^ (0x3f0fa7bb | 0xc0f0120c) & (~1057990587 | ~-1058008564)));
                Object value2 = null;
                try {
                    Class<?> owner = Class.forName(ownerName2);
                    Field field;
                    if (0 != 0) {
                        field = owner.getField(fieldName2);
                    } else {
                        field = owner.getDeclaredField(fieldName2);
                    }
                    field.setAccessible(true);
                    value2 = field.get(null);
                } catch (Throwable e1) {}
                // The category comes from a field named by two decodes. A failed lookup passes
                // null.
                ReportEntry reportEntry = report.forCategory((Category) value2);
                int mask13 = ~390942646 & 0x452476b4 | ~1160017588 & 0x174d4fb6;
                int mask14 = ~-1382639694 & mask13 | ~mask13 & 0xad9697b2;
                int seed11 = BitMixer.getSeed();
                String ownerName3 = StringDeobfuscator.decodeAlt("", (short) (~mask14 & seed11 | ~seed11 & mask14));
                int mask15 = 0x117599c8 ^ 0xee8a1d37;
                int mask16 = (0x37fb5676 | 0xc804c01f) & (~939218550 | ~-939212769);
                int seed12 = SeedHolder.getSeed();
                short key5 = (short) ((seed12 | mask15) & (~seed12 | ~mask15));
                int seed13 = SeedHolder.getSeed();
                short step5 = (short) (~mask16 & seed13 | ~seed13 & mask16);
                int[] codes4 = new int["".length()];
                StringCursor cursor4 = new StringCursor("");
                int len4 = 0;
                while (cursor4.hasNext()) {
                    int ch = cursor4.nextChar();
                    CodeStrategy strategy = CodeStrategy.forCode(ch);
                    int code = strategy.computeShift(ch);
                    int product = len4 * step5;
                    // Subtracts (i*step5) ^ key5 from each code of the field name.
                    codes4[len4] = strategy.transform(code - ((product | key5) & (~product | ~key5)));
                    len4++;
                }
                String fieldName3 = new String(codes4, 0, len4);
                Object value3 = null;
                try {
                    Class<?> owner = Class.forName(ownerName3);
                    Field field;
                    if (0 != 0) {
                        field = owner.getField(fieldName3);
                    } else {
                        field = owner.getDeclaredField(fieldName3);
                    }
                    field.setAccessible(true);
                    value3 = field.get(null);
                } catch (Throwable e1) {}
                // Each qualifying line adds its own finding, so several lines can add several.
                reportEntry.add((Finding) value3, null);
            }
        }
        // Bit 2 is added even when the file could not be read or no line qualified.
        return flags | 2;
    }

    // Entry point: runs the reflected check chain and reports the outcome.
    public static void runChecks() throws Throwable {
        // Returns without building or submitting any report.
        if (CheckGate.isSkipped()) {
            return;
        }
        // A fresh report collects findings from this run only.
        ReportBuilder report = new ReportBuilder();
        int mask1 = (0x5e7bbc82 | 0xa1847a9e) & (~1585167490 | ~-1585153378);
        int mask2 = (~1572320396 & 0x44f7cb89 | ~1157090185 & 0x5db7b48c) ^ 0xe6bfad53;
        int seed1 = SeedHolder.getSeed();
        int seed2 = SeedHolder.getSeed();
        // The target class name is decoded from two SeedHolder-derived keys.
        Class<?> target = Class.forName(KeyedDecoder.decode("", (short) (~mask1 & seed1 | ~seed1 & mask1), (short) (~mask2 & seed2 | ~seed2 & mask2)));
        int seed3 = SaltSource.getSeed();
        int mask3 = (0x6d64f8ae | 0x33eb6fe4) & (~1835333806 | ~871067620);
        // The length comes from a seed expression. Slots 0 and 1 are filled below, so any length
        // under two throws ArrayIndexOutOfBoundsException.
        Class[] types = new Class[(seed3 | mask3) & (~seed3 | ~mask3)];
        types[0] = int.class;
        int seed4 = ShiftSource.getSeed();
        int mask4 = TaskSeed.getSeed() ^ (0x6ce3d80e ^ 0x1d897f14);
        short key1 = (short) (BitMixer.getSeed() ^ (seed4 | 0xa6cad2cb) & (~seed4 | ~-1496657205));
        int seed5 = BitMixer.getSeed();
        short step1 = (short) ((seed5 | mask4) & (~seed5 | ~mask4));
        int[] codes1 = new int["".length()];
        StringCursor cursor1 = new StringCursor("");
        int len1 = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(ch);
            int code = strategy.computeShift(ch);
            int product = len1 * step1;
            int mixed = (product | key1) & (~product | ~key1);
            // Adds ((i*step1) ^ key1) to the code.
            codes1[len1] = strategy.transform((mixed & code) + (mixed | code));
            int inc = 1;
            while (inc != 0) {
                int next = len1 ^ inc;
                inc = (len1 & inc) << 1;
                len1 = next;
            }
        }
        // The second parameter type is resolved from decoded text, so getDeclaredMethod looks for
        // a method taking int and that type.
        types[1] = Class.forName(new String(codes1, 0, len1));
        int seed6 = SaltSource.getSeed();
        // The argument array's length also comes from a seed expression and must reach two for the
        // assignments below.
        Object[] args = new Object[~1586468682 & seed6 | ~seed6 & 0x5e8f974a];
        // The chain starts from flags 0; autoboxing turns it into an Integer for invoke.
        args[0] = 0;
        args[1] = report;
        int mask5 = ~120303791 & 0x72b80f7 | ~120291575 & 0x72bb0af;
        int seed7 = ShiftSource.getSeed();
        Method method = target.getDeclaredMethod(StringDeobfuscator.decodeAlt("", (short) ((seed7 | mask5) & (~seed7 | ~mask5))), types);
        Object result;
        try {
            method.setAccessible(true);
            // A failure inside the invoked method is unwrapped and propagates out of runChecks,
            // since this method declares Throwable.
            result = method.invoke(null, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // invoke boxes an int return into an Integer. Only the value-4 bit picks the branch; other
        // bits do not change which report is made.
        if ((((Integer) result).intValue() & 4) > 0) {
            int mask6 = ~809510044 & 0x5b15730c | ~1528132364 & 0x3040249c;
            int mask7 = ~1800740832 & mask6 | ~mask6 & 0x6b551fe0;
            int seed8 = XorKeySource.getSeed();
            String tag = PairDecoder.decode("", (short) (~mask7 & seed8 | ~seed8 & mask7),
                    (short) (XorKeySource.getSeed() ^ (0x454dad17 ^ 0x454db637)));
            int mask8 = 0x5ad5c1a7 ^ 0x5ad595f5;
            int mask9 = 0x6a59f1a9 ^ 0x6a59dabc;
            int seed9 = ShiftSource.getSeed();
            short key2 = (short) ((seed9 | mask8) & (~seed9 | ~mask8));
            int seed10 = ShiftSource.getSeed();
            short key3 = (short) (~mask9 & seed10 | ~seed10 & mask9);
            int[] codes2 = new int["".length()];
            StringCursor cursor2 = new StringCursor("");
            int len2 = 0;
            while (cursor2.hasNext()) {
                int ch = cursor2.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(ch);
                int code = strategy.computeShift(ch);
                int sum = (key2 & len2) + (key2 | len2);
                while (code != 0) {
                    int next = sum ^ code;
                    code = (sum & code) << 1;
                    sum = next;
                }
                // sum = key2 + i plus the code through the carry loop, with key3 subtracted.
                codes2[len2] = strategy.transform(sum - key3);
                len2++;
            }
            StringDeobfuscator.report(tag, new String(codes2, 0, len2));
        } else {
            // When the bit is clear, a different tag and message are decoded and reported.
            short key2 = (short) (MaskSource.getSeed() ^ (0x3997ee8a | 0x3997f61d) & (~966258314 | ~966260253));
            int[] codes2 = new int["".length()];
            StringCursor cursor2 = new StringCursor("");
            int len2 = 0;
            while (cursor2.hasNext()) {
                int ch = cursor2.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(ch);
                int code = strategy.computeShift(ch);
                int sum = key2;
                int carry = key2;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                int carry2 = key2;
                while (carry2 != 0) {
                    int next = sum ^ carry2;
                    carry2 = (sum & carry2) << 1;
                    sum = next;
                }
                int total = (sum & len2) + (sum | len2);
                // The shift is 3*key2 + i, added to the code.
                codes2[len2] = strategy.transform((total & code) + (total | code));
                int inc = 1;
                while (inc != 0) {
                    int next = len2 ^ inc;
                    inc = (len2 & inc) << 1;
                    len2 = next;
                }
            }
            String tag = new String(codes2, 0, len2);
            int mask6 = ~195998017 & 0x18ccf76f | ~416085871 & 0xbaeb141;
            int mask7 = ~325210303 & mask6 | ~mask6 & 0x136250bf;
            int seed8 = ShiftSource.getSeed();
            // The message is decoded by TextDecoder with a ShiftSource-derived key.
            StringDeobfuscator.report(tag, TextDecoder.decode("", (short) ((seed8 | mask7) & (~seed8 | ~mask7))));
        }
    }

    /**
     * Reads a file whose path is built around findLineValue's result, and reports the first
     * matching line that lacks both decoded markers.
     */
    public static int checkPathEntries(int flags, ReportBuilder report) {
        // null means no source line held the marker. The file read is then skipped, and only bit 2
        // is added.
        String value = findLineValue();
        if (value != null) {
            int mask1 = ShiftSource.getSeed() ^ (0x69eb3d86 ^ 0xcf21ad80);
            int seed1 = SaltSource.getSeed();
            // The path is a decoded prefix, the value found, and a decoded suffix, in that order.
            String[] lines = LineReader.readLines(StringDeobfuscator.decode("", (short) ((seed1 | mask1) & (~seed1 | ~mask1))) + value
                    + StringDecoder.decodeShifted("",
                    (short) (MaskSource.getSeed() ^ ((~1114107711 & 0x3e5c0593 | ~1046218131 & 0x4267ef3f) ^ 0x7c3bf5d3))));
            if (lines != null) {
                // Lines are tested in order. The break below stops after the first finding.
                for (String line : lines) {
                    // The line is matched lowercased against a decoded marker.
                    if (line.toLowerCase()
                            .contains(ShiftDecoder.decodeAlt("",
                            (short) (BitMixer.getSeed() ^ (~-1182806174 & 0x4680379a | ~1182807962 & 0xb97fcf62))))) {
                        int seed2 = XorKeySource.getSeed();
                        int mask2 = (seed2 | 0xfe8e527e) & (~seed2 | ~-24227202);
                        int mask3 = OffsetSource.getSeed() ^ (0x78942873 | 0x6955999c) & (~2022975603 | ~1767217564);
                        int seed3 = TaskSeed.getSeed();
                        // split takes a regex, and [1] is the text after the first match. A line
                        // without the separator gives a one-element array, so [1] throws
                        // ArrayIndexOutOfBoundsException.
                        String part = line.split(CharDecoder.decode("", (short) (~mask2 & seed3 | ~seed3 & mask2), (short) (TaskSeed.getSeed() ^ mask3)))[1]
                                .trim();
                        String lowerPart = part.toLowerCase();
                        int mask4 = OffsetSource.getSeed() ^ (0x2d9dfca8 | 0x3c5c775c) & (~765328552 | ~1012692828);
                        int mask5 = ~191721323 & 0xb6d36d3 | ~191706835 & 0xb6d6f6b;
                        int seed4 = ShiftSource.getSeed();
                        int seed5 = ShiftSource.getSeed();
                        // A finding is added only if the lowercased part contains neither of the
                        // two decoded markers.
                        if (!lowerPart.contains(StringDeobfuscator.decodePairAlt("", (short) ((seed4 | mask4) & (~seed4 | ~mask4)),
                                (short) ((seed5 | mask5) & (~seed5 | ~mask5))))) {
                            String lowerPart2 = part.toLowerCase();
                            int mask6 = OffsetSource.getSeed() ^ 0xee3e127f;
                            int seed6 = OffsetSource.getSeed();
                            int mask7 = (0x6b9f0319 | 0x85a12a5e) & (~1805583129 | ~-2053035426);
                            int seed7 = BitMixer.getSeed();
                            // The second marker is decoded only after the first is absent.
                            if (!lowerPart2.contains(NameDecoder.decode("", (short) (~mask6 & seed7 | ~seed7 & mask6),
                                    (short) (BitMixer.getSeed() ^ (seed6 | mask7) & (~seed6 | ~mask7))))) {
                                // flags + 36 - (flags & 0x24) equals flags | 0x24. Example: flags
                                // = 0 gives 36.
                                flags = flags + 36 - (flags & 0x24);
                                int seed8 = MaskSource.getSeed();
                                int mask8 = ~1116913705 & seed8 | ~seed8 & 0x4292c029;
                                int seed9 = OffsetSource.getSeed();
                                String ownerName1 = StringUnmasker.decodePair("", (short) ((seed9 | mask8) & (~seed9 | ~mask8)),
                                        (short) (OffsetSource.getSeed() ^ (0x6abd0278 ^ 0x9542d63c)));
                                int mask9 = SaltSource.getSeed() ^ (0x71372bb9 ^ 0x2fb8c851);
                                int seed10 = TaskSeed.getSeed();
                                String fieldName1 = StringUnmasker.decode("", (short) (~mask9 & seed10 | ~seed10 & mask9));
                                Object value1 = null;
                                try {
                                    Class<?> owner = Class.forName(ownerName1);
                                    Field field;
                                    if (0 != 0) {
                                        field = owner.getField(fieldName1);
                                    } else {
                                        field = owner.getDeclaredField(fieldName1);
                                    }
                                    field.setAccessible(true);
                                    value1 = field.get(null);
                                } catch (Throwable e) {}
                                // The category is read from a decoded field. A failed lookup
                                // passes null.
                                ReportEntry entry = report.forCategory((Category) value1);
                                int mask10 = 0x2113f1a6 ^ 0x2113b888;
                                int mask11 = 0x2bd4408e ^ 0x735fcece;
                                int mask12 = ~1485560830 & mask11 | ~mask11 & 0x588bdbfe;
                                int seed11 = ShiftSource.getSeed();
                                int seed12 = ShiftSource.getSeed();
                                String ownerName2 = KeyedDecoder.decode("", (short) ((seed11 | mask10) & (~seed11 | ~mask10)),
                                        (short) (~mask12 & seed12 | ~seed12 & mask12));
                                int mask13 = ~917495647 & 0x2d49d34b | ~759812939 & 0x36afdf5f;
                                int mask14 = (mask13 | 0xe41998b4) & (~mask13 | ~-468084556);
                                int mask15 = ~378453748 & 0xee6752c | ~249984300 & 0x168ebef4;
                                int mask16 = ~-409527575 & mask15 | ~mask15 & 0xe7971ae9;
                                int seed13 = OffsetSource.getSeed();
                                short key1 = (short) ((seed13 | mask14) & (~seed13 | ~mask14));
                                int seed14 = OffsetSource.getSeed();
                                short step1 = (short) ((seed14 | mask16) & (~seed14 | ~mask16));
                                int[] codes = new int["".length()];
                                StringCursor cursor = new StringCursor("");
                                int len = 0;
                                while (cursor.hasNext()) {
                                    int ch = cursor.nextChar();
                                    CodeStrategy strategy = CodeStrategy.forCode(ch);
                                    int code = strategy.computeShift(ch);
                                    int mixed = len * step1 ^ key1;
                                    // Adds (i*step1) ^ key1 to the code; * binds before ^.
                                    codes[len] = strategy.transform((mixed & code) + (mixed | code));
                                    len = (len & 1) + (len | 1);
                                }
                                String fieldName2 = new String(codes, 0, len);
                                Object value2 = null;
                                try {
                                    Class<?> owner = Class.forName(ownerName2);
                                    Field field;
                                    if (0 != 0) {
                                        field = owner.getField(fieldName2);
                                    } else {
                                        field = owner.getDeclaredField(fieldName2);
                                    }
                                    field.setAccessible(true);
                                    value2 = field.get(null);
                                } catch (Throwable e) {}
                                // The finding comes from a field named by a two-key decode and an
                                // inline decode.
                                entry.add((Finding) value2, null);
                                // Ends the line loop after the first finding.
                                break;
                            }
                        }
                    }
                }
            }
        }
        // Returns flags | 2 on every path, including when no value was found.
        return -1 - (-1 - flags & -1 - 2);
    }

    /**
     * Returns a new HashSet of three four-byte ByteSignature values.
     */
    public static HashSet crcSignatures() {
        HashSet set = new HashSet<>();
        int mask1 = (0x60a75126 | 0x74be420b) & (~1621578022 | ~1958625803);
        byte[] bytes1 = new byte[(mask1 | 0x14191329) & (~mask1 | ~337187625)];
        // Each length comes from constants alone. Reading index 3 first throws if a length is
        // below four.
        byte last1 = bytes1[3];
        bytes1[0] = -64;
        bytes1[1] = -8;
        bytes1[2] = -27;
        bytes1[3] = -49;
        set.add(new ByteSignature(bytes1));
        int mask2 = 0x764c4100 ^ 0x17c467d6;
        byte[] bytes2 = new byte[(mask2 | 0x618826d2) & (~mask2 | ~1636312786)];
        byte last2 = bytes2[3];
        bytes2[0] = -33;
        bytes2[1] = 44;
        bytes2[2] = -26;
        bytes2[3] = -85;
        set.add(new ByteSignature(bytes2));
        byte[] bytes3 = new byte[~77831367 & 0x4a39cc3 | ~77831363 & 0x4a39cc7];
        byte last3 = bytes3[3];
        bytes3[0] = 11;
        bytes3[1] = -54;
        bytes3[2] = -115;
        bytes3[3] = 100;
        set.add(new ByteSignature(bytes3));
        return set;
    }

    /**
     * Returns the XOR of three constants, which is the same value on every call.
     */
    public static int fixedValue() {
        return 0x7315e410 ^ 0x95140c7 ^ 0x7a44cd60;
    }

    // Reports environment variables whose values match any pattern of the reflected list.
    public static int checkEnvironment(int flags, ReportBuilder report) {
        // Iterates every environment variable of the process. The pattern list is looked up and
        // decoded again for each variable.
        for (Map.Entry<String, String> variable : System.getenv().entrySet()) {
            // Each ownerName1 character loses key1 + i, as decoded by the loop below.
            short key1 = (short) (ShiftSource.getSeed() ^ (0x29bbf118 | 0x29bbfb7a) & (~700182808 | ~700185466));
            int[] codes1 = new int["".length()];
            StringCursor cursor1 = new StringCursor("");
            int len1 = 0;
            while (cursor1.hasNext()) {
                int ch = cursor1.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(ch);
                // Subtracts key1 + i from each code.
                codes1[len1] = strategy.transform(strategy.computeShift(ch) - (key1 + len1));
                len1 = (len1 & 1) + (len1 | 1);
            }
            String ownerName1 = new String(codes1, 0, len1);
            int mask1 = 0x512bf663 ^ 0x4df4eae5;
            int mask2 = ~-484396791 & mask1 | ~mask1 & 0xe320b109;
            int seed1 = BitMixer.getSeed();
            String fieldName1 = ShiftDecoder.decodeShifted("", (short) ((seed1 | mask2) & (~seed1 | ~mask2)));
            Object value1 = null;
            try {
                Class<?> owner = Class.forName(ownerName1);
                Field field;
                if (0 != 0) {
                    field = owner.getField(fieldName1);
                } else {
                    field = owner.getDeclaredField(fieldName1);
                }
                field.setAccessible(true);
                value1 = field.get(null);
            } catch (Throwable e) {}
            // A failed lookup leaves null, and patterns.length then throws NullPointerException to
            // the caller.
            String[] patterns = (String[]) value1;
            int count = patterns.length;
            for (int index = 0; index < count; index = (index & 1) + (index | 1)) {
                String pattern = patterns[index];
                // null values are skipped before matching. There is no break, so each matching
                // pattern adds its own finding and one variable can add several.
                if (variable.getValue() != null && matchesPattern(variable.getValue(), pattern)) {
                    // ORs in 0x14, setting the value-4 bit and the value-0x10 bit.
                    flags |= 0x14;
                    int mask3 = (0x124fafcd | 0x124fabc9) & (~307212237 | ~307211209);
                    int seed2 = XorKeySource.getSeed();
                    short key2 = (short) (~mask3 & seed2 | ~seed2 & mask3);
                    int[] codes2 = new int["".length()];
                    StringCursor cursor2 = new StringCursor("");
                    int len2 = 0;
                    while (cursor2.hasNext()) {
                        int ch = cursor2.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(ch);
                        int code = strategy.computeShift(ch);
                        short tableKey = StringDecoder.keyTable[len2 % StringDecoder.keyTable.length];
                        int doubled = (key2 & key2) + (key2 | key2);
                        int mixed = tableKey ^ (doubled & len2) + (doubled | len2);
                        // + binds before ^, so mixed = table[i] ^ (2*key2 + i), which is added to
                        // the code.
                        codes2[len2] = strategy.transform((mixed & code) + (mixed | code));
                        len2++;
                    }
                    String ownerName2 = new String(codes2, 0, len2);
                    int mask4 = (~437627523 & 0x20f0b6ef | ~552646383 & 0x1a15aa83) ^ 0xc51ad5c4;
                    int seed3 = SaltSource.getSeed();
                    String fieldName2 = StringDecoder.decodeShifted("", (short) ((seed3 | mask4) & (~seed3 | ~mask4)));
                    Object value2 = null;
                    try {
                        Class<?> owner = Class.forName(ownerName2);
                        Field field;
                        if (0 != 0) {
                            field = owner.getField(fieldName2);
                        } else {
                            field = owner.getDeclaredField(fieldName2);
                        }
                        field.setAccessible(true);
                        value2 = field.get(null);
                    } catch (Throwable e) {}
                    // The category is read from a decoded field. A failed lookup passes null.
                    ReportEntry entry = report.forCategory((Category) value2);
                    int mask5 = 0x34a23a0 ^ 0xfcb5f7ac;
                    int seed4 = SaltSource.getSeed();
                    short key3 = (short) ((seed4 | mask5) & (~seed4 | ~mask5));
                    int[] codes3 = new int["".length()];
                    StringCursor cursor3 = new StringCursor("");
                    int len3 = 0;
                    while (cursor3.hasNext()) {
                        int ch = cursor3.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(ch);
                        int code = strategy.computeShift(ch);
                        int sum = key3;
                        int carry = key3;
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        int total = sum + len3;
                        // total = 2*key3 + i, added to the code.
                        codes3[len3] = strategy.transform((total & code) + (total | code));
                        len3++;
                    }
                    String ownerName3 = new String(codes3, 0, len3);
                    int mask6 = 0x219d3d36 ^ 0xde62e66e;
                    int mask7 = ~-22036699 & 0x1503023 | ~22032419 & 0xfeafbf25;
                    int seed5 = BitMixer.getSeed();
                    short key4 = (short) (~mask6 & seed5 | ~seed5 & mask6);
                    int seed6 = BitMixer.getSeed();
                    short step4 = (short) (~mask7 & seed6 | ~seed6 & mask7);
                    int[] codes4 = new int["".length()];
                    StringCursor cursor4 = new StringCursor("");
                    int len4 = 0;
                    while (cursor4.hasNext()) {
                        int ch = cursor4.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(ch);
                        int code = strategy.computeShift(ch);
                        short tableKey = StringDecoder.keyTable[len4 % StringDecoder.keyTable.length];
                        int sum = len4 * step4;
                        int carry = key4;
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        // Subtracts (i*step4 + key4) ^ table[i] from each code.
                        codes4[len4] = strategy.transform(code - ((tableKey | sum) & (~tableKey | ~sum)));
                        len4++;
                    }
                    String fieldName3 = new String(codes4, 0, len4);
                    Object value3 = null;
                    try {
                        Class<?> owner = Class.forName(ownerName3);
                        Field field;
                        if (0 != 0) {
                            field = owner.getField(fieldName3);
                        } else {
                            field = owner.getDeclaredField(fieldName3);
                        }
                        field.setAccessible(true);
                        value3 = field.get(null);
                    } catch (Throwable e) {}
                    // The finding is added with a null second argument, once for each matching
                    // pattern.
                    entry.add((Finding) value3, null);
                }
            }
        }
        // Returns flags | 2 by the same identity.
        return -1 - (-1 - flags & -1 - 2);
    }

    // Chains seven reflected (int, ReportBuilder) checks, feeding each result into the next.
    public static int runAllChecks(int flags, ReportBuilder report) throws Throwable {
        // Each stage resolves a class, builds an (int, decoded type) signature, and passes the
        // previous stage's result with the same report.
        int seed1 = BitMixer.getSeed();
        int mask1 = (seed1 | 0x83d0627f) & (~seed1 | ~-2083495297);
        int seed2 = ShiftSource.getSeed();
        int mask2 = 0x56038c9a ^ 0xf0c91f99;
        int seed3 = SaltSource.getSeed();
        Class<?> target1 = Class.forName(StringUnmasker.decodePair("", (short) (~mask1 & seed3 | ~seed3 & mask1),
                (short) (SaltSource.getSeed() ^ (~mask2 & seed2 | ~seed2 & mask2))));
        int seed4 = TaskSeed.getSeed();
        int mask3 = ~-1326333785 & 0x3e648b1c | ~1046776604 & 0xb0f1c0a7;
        // The length comes from a seed expression. Slots 0 and 1 are filled below.
        Class[] types1 = new Class[(seed4 | mask3) & (~seed4 | ~mask3)];
        types1[0] = int.class;
        int mask4 = (~838075186 & 0x59719a3 | ~93788579 & 0x31f40332) ^ 0x34633dde;
        int seed5 = ShiftSource.getSeed();
        types1[1] = Class.forName(StringUnmasker.decode("", (short) (~mask4 & seed5 | ~seed5 & mask4)));
        int seed6 = ShiftSource.getSeed();
        int mask5 = 0x234a85a7 ^ 0x7a7fdf85;
        Object[] args1 = new Object[~mask5 & seed6 | ~seed6 & mask5];
        // The incoming flags and the shared report go to the first stage.
        args1[0] = flags;
        args1[1] = report;
        int mask6 = XorKeySource.getSeed() ^ (0x4140e052 | 0xbfced09a) & (~1094770770 | ~-1076965222);
        int seed7 = BitMixer.getSeed();
        int seed8 = TaskSeed.getSeed();
        short key1 = (short) (~mask6 & seed8 | ~seed8 & mask6);
        short key2 = (short) (TaskSeed.getSeed() ^ (seed7 | 0x7c2fae09) & (~seed7 | ~2083499529));
        int[] codes1 = new int["".length()];
        StringCursor cursor1 = new StringCursor("");
        int len1 = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(ch);
            // sum = key1 + i + code, and the carry loop adds key2.
            int sum = key1 + len1 + strategy.computeShift(ch);
            int carry = key2;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            codes1[len1] = strategy.transform(sum);
            int inc = 1;
            while (inc != 0) {
                int next = len1 ^ inc;
                inc = (len1 & inc) << 1;
                len1 = next;
            }
        }
        // getDeclaredMethod needs an exact parameter-type match. An absent method throws
        // NoSuchMethodException, which propagates.
        Method method1 = target1.getDeclaredMethod(new String(codes1, 0, len1), types1);
        Object result1;
        try {
            method1.setAccessible(true);
            result1 = method1.invoke(null, args1);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // Each stage's Integer result becomes the next stage's first argument. A throw inside any
        // stage is unwrapped and ends the chain.
        int stage1 = (Integer) result1;
        int mask7 = (0x733f079d | 0x733f21e5) & (~1933510557 | ~1933517285);
        int mask8 = (0x29213190 | 0x79ec55ad) & (~690041232 | ~2045531565);
        int seed9 = MaskSource.getSeed();
        Class<?> target2 = Class.forName(StringUnmasker.decodePairAlt("", (short) ((seed9 | mask7) & (~seed9 | ~mask7)),
                (short) (MaskSource.getSeed() ^ (mask8 | 0x50cd6042) & (~mask8 | ~1355636802))));
        int mask9 = ~763441659 & 0x5ceb8dee | ~1558941166 & 0x2d8131fb;
        Class[] types2 = new Class[(mask9 | 0x716abc17) & (~mask9 | ~1902820375)];
        types2[0] = int.class;
        int mask10 = ~809570672 & 0x3369653d | ~862545213 & 0x30411170;
        int mask11 = (mask10 | 0x3287848) & (~mask10 | ~52983880);
        int seed10 = TaskSeed.getSeed();
        types2[1] = Class.forName(StringDeobfuscator.decodeAlt("", (short) ((seed10 | mask11) & (~seed10 | ~mask11))));
        Object[] args2 = new Object[(0x23298559 | 0x2329855b) & (~589923673 | ~589923675)];
        // The second stage receives stage1 and the same report object, so findings accumulate in
        // one report.
        args2[0] = stage1;
        args2[1] = report;
        int mask12 = ~1095847139 & 0x539f8bdc | ~1402964956 & 0x41514ce3;
        int mask13 = (mask12 | 0xed3129c9) & (~mask12 | ~-315545143);
        short key3 = (short) (BitMixer.getSeed() ^ (~-695510971 & 0x2974f21a | ~695530010 & 0xd68b5845));
        int seed11 = BitMixer.getSeed();
        Method method2 = target2.getDeclaredMethod(PairDecoder.decode("", key3, (short) ((seed11 | mask13) & (~seed11 | ~mask13))), types2);
        Object result2;
        try {
            method2.setAccessible(true);
            result2 = method2.invoke(null, args2);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // stage2 carries all bits set so far into the third stage.
        int stage2 = (Integer) result2;
        int mask14 = ~2014335616 & 0x6bd7221d | ~1809261085 & 0x78105280;
        int mask15 = (~1176222441 & 0x26eeca30 | ~653183536 & 0x461bbae9) ^ 0x9f0ab67c;
        short key4 = (short) (BitMixer.getSeed() ^ (mask14 | 0xec3881f4) & (~mask14 | ~-331841036));
        int seed12 = BitMixer.getSeed();
        short key5 = (short) ((seed12 | mask15) & (~seed12 | ~mask15));
        int[] codes2 = new int["".length()];
        StringCursor cursor2 = new StringCursor("");
        int len2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(ch);
            // Adds key4 + i to the code and subtracts key5.
            codes2[len2] = strategy.transform(key4 + len2 + strategy.computeShift(ch) - key5);
            int inc = 1;
            while (inc != 0) {
                int next = len2 ^ inc;
                inc = (len2 & inc) << 1;
                len2 = next;
            }
        }
        Class<?> target3 = Class.forName(new String(codes2, 0, len2));
        int mask16 = ~914438246 & 0x60916f6 | ~101258998 & 0x36813866;
        Class[] types3 = new Class[(mask16 | 0x30882e92) & (~mask16 | ~814231186)];
        types3[0] = int.class;
        int mask17 = 0x45152b9 ^ 0x31b77c04 ^ 0xca1992fd;
        int seed13 = SaltSource.getSeed();
        types3[1] = Class.forName(ShiftDecoder.decode("", (short) (~mask17 & seed13 | ~seed13 & mask17)));
        Object[] args3 = new Object[(0x4ccd0681 | 0x4ccd0683) & (~1288504961 | ~1288504963)];
        // Third stage: the flags from the second stage and the shared report.
        args3[0] = stage2;
        args3[1] = report;
        int mask18 = (0x348fd4e8 | 0x20cca9e7) & (~881841384 | ~550283751) ^ 0xebbcd694;
        int seed14 = SeedHolder.getSeed();
        short key6 = (short) (~mask18 & seed14 | ~seed14 & mask18);
        int[] codes3 = new int["".length()];
        StringCursor cursor3 = new StringCursor("");
        int len3 = 0;
        while (cursor3.hasNext()) {
            int ch = cursor3.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(ch);
            int code = strategy.computeShift(ch);
            short tableKey = StringDecoder.keyTable[len3 % StringDecoder.keyTable.length];
            int sum = key6;
            int carry = len3;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            // Subtracts table[i] ^ (key6 + i) from each code.
            codes3[len3] = strategy.transform(code - (tableKey ^ sum));
            int inc = 1;
            while (inc != 0) {
                int next = len3 ^ inc;
                inc = (len3 & inc) << 1;
                len3 = next;
            }
        }
        Method method3 = target3.getDeclaredMethod(new String(codes3, 0, len3), types3);
        Object result3;
        try {
            method3.setAccessible(true);
            result3 = method3.invoke(null, args3);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // stage3 goes on to the fourth stage.
        int stage3 = (Integer) result3;
        int mask19 = 0x62713c8b ^ 0x2282030d;
        Class<?> target4 = Class.forName(StringDecoder.decode("", (short) (SeedHolder.getSeed() ^ (mask19 | 0xbf0ce0f7) & (~mask19 | ~-1089675017))));
        Class[] types4 = new Class[(~1547117910 & 0x5ab0c7aa | ~1521534890 & 0x5c372556) ^ 0x687e2fe];
        types4[0] = int.class;
        int mask20 = 0x60cb9cf4 ^ 0x42573c82;
        int mask21 = ~-580682332 & mask20 | ~mask20 & 0xdd637da4;
        int seed15 = OffsetSource.getSeed();
        short key7 = (short) ((seed15 | mask21) & (~seed15 | ~mask21));
        int[] codes4 = new int["".length()];
        StringCursor cursor4 = new StringCursor("");
        int len4 = 0;
        while (cursor4.hasNext()) {
            int ch = cursor4.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(ch);
            // Subtracts key7 + i from each code.
            codes4[len4] = strategy.transform(strategy.computeShift(ch) - (key7 + len4));
            int inc = 1;
            while (inc != 0) {
                int next = len4 ^ inc;
                inc = (len4 & inc) << 1;
                len4 = next;
            }
        }
        types4[1] = Class.forName(new String(codes4, 0, len4));
        Object[] args4 = new Object[~1026825311 & 0x3d341c5d | ~1026825309 & 0x3d341c5f];
        // Fourth stage: the previous flags and the report.
        args4[0] = stage3;
        args4[1] = report;
        int mask22 = (0x58cfd3be | 0x58cf8dd1) & (~1490015166 | ~1489997265);
        int seed16 = XorKeySource.getSeed();
        short key8 = (short) ((seed16 | mask22) & (~seed16 | ~mask22));
        int[] codes5 = new int["".length()];
        StringCursor cursor5 = new StringCursor("");
        int len5 = 0;
        while (cursor5.hasNext()) {
            int ch = cursor5.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(ch);
            // Subtracts key8 ^ i from each code.
            codes5[len5] = strategy.transform(strategy.computeShift(ch) - (key8 ^ len5));
            len5++;
        }
        Method method4 = target4.getDeclaredMethod(new String(codes5, 0, len5), types4);
        Object result4;
        try {
            method4.setAccessible(true);
            result4 = method4.invoke(null, args4);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // stage4 goes on to the fifth stage.
        int stage4 = (Integer) result4;
        int mask23 = 0x4f0e2017 ^ 0x6a1760b1;
        int mask24 = ~-622407703 & mask23 | ~mask23 & 0xdae6cfe9;
        int seed17 = OffsetSource.getSeed();
        short key9 = (short) (~mask24 & seed17 | ~seed17 & mask24);
        int[] codes6 = new int["".length()];
        StringCursor cursor6 = new StringCursor("");
        int len6 = 0;
        while (cursor6.hasNext()) {
            int ch = cursor6.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(ch);
            int code = strategy.computeShift(ch);
            short tableKey = StringDecoder.keyTable[len6 % StringDecoder.keyTable.length];
            int doubled = (key9 & key9) + (key9 | key9);
            // sum = table[i] ^ (2*key9 + i); the carry loop adds the code.
            int sum = tableKey ^ (doubled & len6) + (doubled | len6);
            while (code != 0) {
                int next = sum ^ code;
                code = (sum & code) << 1;
                sum = next;
            }
            codes6[len6] = strategy.transform(sum);
            len6++;
        }
        Class<?> target5 = Class.forName(new String(codes6, 0, len6));
        Class[] types5 = new Class[(0x4009eb9b | 0x4009eb99) & (~1074391963 | ~1074391961)];
        types5[0] = int.class;
        types5[1] = Class.forName(StringDecoder.decodeShifted("",
                (short) (OffsetSource.getSeed() ^ ((0x5c2cbd77 | 0x2917b06d) & (~1546435959 | ~689418349) ^ 0x8ac4f076))));
        int mask25 = (0x6fa217a2 | 0x66f607a8) & (~1872893858 | ~1727399848);
        Object[] args5 = new Object[~156504072 & mask25 | ~mask25 & 0x9541008];
        // Fifth stage: the previous flags and the report.
        args5[0] = stage4;
        args5[1] = report;
        short key10 = (short) (TaskSeed.getSeed() ^ ((0x27b708d8 | 0x20167f92) & (~666306776 | ~538345362) ^ 0x7a13e40));
        int[] codes7 = new int["".length()];
        StringCursor cursor7 = new StringCursor("");
        int len7 = 0;
        while (cursor7.hasNext()) {
            int ch = cursor7.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(ch);
            int code = strategy.computeShift(ch);
            // sum = 2*key10, and the carry loops add the index and then the code.
            int sum = key10;
            int carry = key10;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            int carry2 = len7;
            while (carry2 != 0) {
                int next = sum ^ carry2;
                carry2 = (sum & carry2) << 1;
                sum = next;
            }
            while (code != 0) {
                int next = sum ^ code;
                code = (sum & code) << 1;
                sum = next;
            }
            codes7[len7] = strategy.transform(sum);
            int inc = 1;
            while (inc != 0) {
                int next = len7 ^ inc;
                inc = (len7 & inc) << 1;
                len7 = next;
            }
        }
        // The fifth method's name comes from the inline decode above.
        Method method5 = target5.getDeclaredMethod(new String(codes7, 0, len7), types5);
        Object result5;
        try {
            method5.setAccessible(true);
            result5 = method5.invoke(null, args5);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // stage5 goes on to the sixth stage.
        int stage5 = (Integer) result5;
        int mask26 = (0x68fa0d6e | 0x97059afc) & (~1761217902 | ~-1761240324);
        int mask27 = 0x4f537b0a ^ 0x5a3f53bc;
        int mask28 = (mask27 | 0xea93c6fd) & (~mask27 | ~-359414019);
        int seed18 = BitMixer.getSeed();
        int seed19 = BitMixer.getSeed();
        Class<?> target6 = Class.forName(CharDecoder.decode("", (short) ((seed18 | mask26) & (~seed18 | ~mask26)),
                (short) ((seed19 | mask28) & (~seed19 | ~mask28))));
        Class[] types6 = new Class[~1733934245 & 0x6759bca7 | ~1733934247 & 0x6759bca5];
        types6[0] = int.class;
        int mask29 = 0x6f3cc5d8 ^ 0x6f3c99b2;
        int mask30 = (0x30146b0d | 0x30142324) & (~806644493 | ~806626084);
        int seed20 = MaskSource.getSeed();
        int seed21 = MaskSource.getSeed();
        types6[1] = Class.forName(StringDeobfuscator.decodePairAlt("", (short) (~mask29 & seed20 | ~seed20 & mask29),
                (short) (~mask30 & seed21 | ~seed21 & mask30)));
        // The argument array's length is a constant expression and must reach two for the
        // assignments below.
        Object[] args6 = new Object[(0x37ac41f9 | 0x480e1941) & (~934035961 | ~1208883521) ^ 0x7fa258ba];
        args6[0] = stage5;
        args6[1] = report;
        int mask31 = (0x7d1542b6 | 0x82eadf46) & (~2098545334 | ~-2098536634);
        int mask32 = (~1951363099 & 0x2526fe31 | ~623312433 & 0x744f701b) ^ 0xae966954;
        int seed22 = SaltSource.getSeed();
        int seed23 = SaltSource.getSeed();
        Method method6 = target6.getDeclaredMethod(NameDecoder.decode("", (short) (~mask31 & seed22 | ~seed22 & mask31),
                (short) ((seed23 | mask32) & (~seed23 | ~mask32))), types6);
        Object result6;
        try {
            method6.setAccessible(true);
            result6 = method6.invoke(null, args6);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // stage6 goes on to the seventh and last stage.
        int stage6 = (Integer) result6;
        int mask33 = 0x514446c9 ^ 0x1adc2528;
        int mask34 = (0x7f1e8f50 | 0x7f1ec185) & (~2132709200 | ~2132722053);
        short key11 = (short) (TaskSeed.getSeed() ^ (~1268282531 & mask33 | ~mask33 & 0x4b9874a3));
        int seed24 = TaskSeed.getSeed();
        Class<?> target7 = Class.forName(StringUnmasker.decodePair("", key11, (short) ((seed24 | mask34) & (~seed24 | ~mask34))));
        Class[] types7 = new Class[(0x3ef24a60 | 0x3ef24a62) & (~1056066144 | ~1056066146)];
        types7[0] = int.class;
        int mask35 = 0x6d480e28 ^ 0x6d4817ac;
        int seed25 = ShiftSource.getSeed();
        short key12 = (short) (~mask35 & seed25 | ~seed25 & mask35);
        int[] codes8 = new int["".length()];
        StringCursor cursor8 = new StringCursor("");
        int len8 = 0;
        while (cursor8.hasNext()) {
            int ch = cursor8.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(ch);
            int code = strategy.computeShift(ch);
            // sum = i ^ key12; the carry loop adds the code.
            int sum = ~len8 & key12 | ~key12 & len8;
            while (code != 0) {
                int next = sum ^ code;
                code = (sum & code) << 1;
                sum = next;
            }
            codes8[len8] = strategy.transform(sum);
            len8 = (len8 & 1) + (len8 | 1);
        }
        types7[1] = Class.forName(new String(codes8, 0, len8));
        Object[] args7 = new Object[(0x494e1436 | 0x494e1434) & (~1229853750 | ~1229853748)];
        // Seventh stage: the previous flags and the report.
        args7[0] = stage6;
        args7[1] = report;
        int mask36 = (0x68b55daa | 0x68b5166e) & (~1756716458 | ~1756698222);
        short key13 = (short) (XorKeySource.getSeed() ^ (0x3852fc7d ^ 0x605f2fd4 ^ 0x580d8fb4));
        int seed26 = XorKeySource.getSeed();
        Method method7 = target7.getDeclaredMethod(KeyedDecoder.decode("", key13, (short) ((seed26 | mask36) & (~seed26 | ~mask36))), types7);
        Object result7;
        try {
            method7.setAccessible(true);
            result7 = method7.invoke(null, args7);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // Returns the seventh stage's flags directly, without any bit added here.
        return (Integer) result7;
    }

    /**
     * Returns a fresh zero-length int array on every call.
     */
    public static int[] emptyOffsets() {
        return new int[0];
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the throwable leaves as itself,
        // unwrapped. Callers write throw rethrowUnchecked(x) so their path is known to end.
        throw (T) thrown;
    }
}
