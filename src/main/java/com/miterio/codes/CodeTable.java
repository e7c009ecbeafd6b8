/*
 * Builds, once during class initialization, two lookup tables: upper-cased algorithm names to
 * identifier strings, and identifier strings back to names. The static block produces each name
 * and identifier either with a per-character loop that shifts code points by a short key drawn
 * from a seed call, or with a helper method from another class, and hands each pair to register.
 * Several names are often registered against the same identifier, so the forward table holds
 * aliases while the reverse table keeps only the last name per identifier. find resolves a name
 * case-insensitively and passes the identifier to AlgorithmRegistry.fromOid; nameOf goes the other
 * way from an AlgorithmId.
 */
package com.miterio.codes;

import app.ui.ArchiveScanner;
import app.ui.BinaryUtils;
import app.ui.BitMixer;
import app.ui.CertificateLoader;
import app.ui.CodeStrategy;
import app.ui.CommonUtils;
import strings.RandomSource;
import app.ui.RandomSource2;
import app.ui.RandomSource3;
import app.ui.SecureRandomSource;
import app.ui.SeedGenerator;
import app.ui.SeedHolder;
import strings.SeedSource;
import app.ui.SeededRandom;
import app.ui.StorageLocator;
import app.ui.StringCursor;
import strings.StringDecoder;
import app.ui.ResourceUtils;
import app.ui.SystemUtils;
import com.miterio.codec.AlgorithmId;
import com.miterio.codec.AlgorithmRegistry;

import java.util.HashMap;

/**
 * All state and members are static and the maps are filled by the static block, which the JVM runs
 * once, before the first call to find or nameOf returns. register is private and is called only
 * from that block, so no shown code changes the maps after initialization.
 */
public final class CodeTable {
    /**
     * Keys are names after register upper-cases them; values are identifier strings. A later
     * register call with a name that upper-cases the same replaces the earlier identifier rather
     * than adding a second one. The map is raw, so reads cast the value to String.
     */
    private static HashMap upperIndex = new HashMap();
    /**
     * Maps identifier to name in the case it was built, not upper-cased. Because put replaces, the
     * name kept for an identifier is the last one registered with it, which is the name nameOf
     * returns.
     */
    private static HashMap reverseIndex = new HashMap();

    // Names and identifiers are decoded at load time; the carry loops add two ints bit by bit.
    static {
        // The same locals are reused by every block below; key and step are shorts, so each value
        // keeps only its low 16 bits and is sign-extended again when it takes part in int
        // arithmetic.
        int seed;
        int seed2;
        short key;
        short step;
        int[] codes;
        StringCursor cursor;
        int index;
        String name;
        String oid;
        String first;
        String second;
        String third;
        String fourth;
        String otherOid;

        seed = SeedHolder.getSeedInt();
        // The form ~A & s | ~s & A is the bitwise XOR s ^ A: a bit is set where exactly one side
        // has it, e.g. s = 1010 and A = 1100 give 0110. The result is then narrowed to a short.
        key = (short) (~28606 & seed | ~seed & 0x6fbe);
        step = (short) (SeedHolder.getSeedInt() ^ 0x6e4b);
        // The array gets one slot per character of the literal that the cursor walks. index is
        // both the next slot to write and the running count, so each loop must raise it by exactly
        // one per character for the later new String(codes, 0, index) to cover every written slot.
        codes = new int["".length()];
        cursor = new StringCursor("");
        index = 0;
        // For each character the cursor yields, CodeStrategy.of picks the strategy, codeOf turns
        // the character into an int, and charOf turns the shifted int back into the value stored
        // in codes.
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CodeStrategy codec = CodeStrategy.of(ch);
            int code = codec.codeOf(ch);
            // sum starts as key and the loop adds index to it without the + operator: XOR gives
            // the sum without carries and AND shifted left gives the carries. For 5 + 3: 6 with
            // carry 2, then 4 with carry 4, then 0 with carry 8, then 8 with carry 0.
            int sum = key;
            int carry = index;
            // The loop also ends for negative operands, because each round moves the carry one bit
            // left, so after at most 32 rounds it has shifted out of the int.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // Adds the character's code to key + index, using the same carry loop, so the stored
            // value is key + index + code + step.
            while (code != 0) {
                int partial = sum ^ code;
                code = (sum & code) << 1;
                sum = partial;
            }
            // (a & b) + (a | b) equals a + b, because AND counts the shared bits once and OR
            // counts every set bit once; for 6 and 3 that is 2 + 7 = 9. So this adds step to sum.
            codes[index] = codec.charOf((sum & step) + (sum | step));
            // Adds one to index with the carry loop; for index 3: 2 with carry 2, then 0 with
            // carry 4, then 4 with carry 0.
            int increment = 1;
            while (increment != 0) {
                int partial = index ^ increment;
                increment = (index & increment) << 1;
                index = partial;
            }
        }
        // new String(int[], int, int) reads the ints as Unicode code points, so every value
        // returned by charOf must be a valid code point or the constructor throws
        // IllegalArgumentException.
        name = new String(codes, 0, index);
        seed = SecureRandomSource.nextInt2();
        // (s | A) & (~s | ~A) is another form of s ^ A: the left part keeps bits set on either
        // side and the right part drops bits set on both.
        key = (short) ((seed | 0x25d) & (~seed | ~605));
        seed = SecureRandomSource.nextInt2();
        step = (short) (~14542 & seed | ~seed & 0x38ce);
        codes = new int["".length()];
        cursor = new StringCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CodeStrategy codec = CodeStrategy.of(ch);
            // Multiplication binds before ^, and ^ before nothing here, so the shift is ((index *
            // step) ^ key) + code; index * step wraps silently on int overflow.
            codes[index] = codec.charOf((index * step ^ key) + codec.codeOf(ch));
            // (index & 1) + (index | 1) is index + 1: for index 2 it is 0 + 3 = 3, for index 3 it
            // is 1 + 3 = 4.
            index = (index & 1) + (index | 1);
        }
        oid = new String(codes, 0, index);
        // oid is kept in its local after this call because the next names are registered against
        // the same identifier as aliases.
        register(name, oid);
        seed = RandomSource3.nextInt3();
        key = (short) ((seed | 0xffffc1c5) & (~seed | ~-15931));
        codes = new int["".length()];
        cursor = new StringCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CodeStrategy codec = CodeStrategy.of(ch);
            // (key & index) + (key | index) is key + index, so the stored value is key + index +
            // code.
            codes[index] = codec.charOf((key & index) + (key | index) + codec.codeOf(ch));
            index++;
        }
        // Same identifier as the previous call, so reverseIndex now maps it to this alias instead
        // of the earlier name, while both names stay in upperIndex.
        register(new String(codes, 0, index), oid);
        seed = SeedGenerator.getSeedInt();
        key = (short) ((seed | 0x7ff3) & (~seed | ~32755));
        seed = SeedGenerator.getSeedInt();
        step = (short) (~6976 & seed | ~seed & 0x1b40);
        codes = new int["".length()];
        cursor = new StringCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CodeStrategy codec = CodeStrategy.of(ch);
            // Subtracts rather than adds: the stored value is code - ((index * step) ^ key).
            codes[index] = codec.charOf(codec.codeOf(ch) - (index * step ^ key));
            index++;
        }
        register(new String(codes, 0, index), oid);
        seed = RandomSource2.nextInt();
        key = (short) (~-19736 & seed | ~seed & ~0x4d17);
        seed = RandomSource2.nextInt();
        step = (short) ((seed | 0xffffafbe) & (~seed | ~-20546));
        codes = new int["".length()];
        cursor = new StringCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CodeStrategy codec = CodeStrategy.of(ch);
            // The stored value is key + index + code - step, evaluated left to right in int
            // arithmetic.
            codes[index] = codec.charOf(key + index + codec.codeOf(ch) - step);
            int increment = 1;
            while (increment != 0) {
                int partial = index ^ increment;
                increment = (index & increment) << 1;
                index = partial;
            }
        }
        // Here the identifier is not built by a loop but is the return value of
        // ResourceUtils.decodeString, given a key formed by XOR-ing a seed with a constant.
        register(new String(codes, 0, index),
                ResourceUtils.decodeString("",
                (short) (RandomSource.nextInt() ^ 0x231a)));
        seed = SeededRandom.nextInt();
        key = (short) ((seed | 0xffffca62) & (~seed | ~-13726));
        codes = new int["".length()];
        cursor = new StringCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CodeStrategy codec = CodeStrategy.of(ch);
            int code = codec.codeOf(ch);
            // The mask table is cycled by position; index is never negative, so the remainder is a
            // valid slot, but an empty MASKS array would make % throw ArithmeticException.
            short mask = StringDecoder.MASKS[index % StringDecoder.MASKS.length];
            int sum = key;
            int carry = index;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // ~sum & mask | ~mask & sum is sum ^ mask, so the stored value is code - ((key +
            // index) ^ mask).
            codes[index] = codec.charOf(code - (~sum & mask | ~mask & sum));
            index++;
        }
        name = new String(codes, 0, index);
        seed = RandomSource3.nextInt3();
        // The identifier for this name comes from StringDecoder.decodeShifted with its own key.
        register(name, StringDecoder.decodeShifted("",
                (short) (~-9486 & seed | ~seed & ~0x250d)));
        seed = SeededRandom.nextInt();
        // The name comes from a helper, while the identifier paired with it is built by the loop
        // that follows.
        name = StringDecoder.decodeMasked("", (short) (~-15794 & seed | ~seed & ~0x3db1));
        seed = RandomSource2.nextInt();
        key = (short) ((seed | 0xffffdd3b) & (~seed | ~-8901));
        codes = new int["".length()];
        cursor = new StringCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CodeStrategy codec = CodeStrategy.of(ch);
            // Stored value is code - (key ^ index); index advances by one through (index & 1) +
            // (index | 1).
            codes[index] = codec.charOf(codec.codeOf(ch) - (key ^ index));
            index = (index & 1) + (index | 1);
        }
        register(name, new String(codes, 0, index));
        key = (short) (RandomSource2.nextInt() ^ 0xffff9fcf);
        codes = new int["".length()];
        cursor = new StringCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CodeStrategy codec = CodeStrategy.of(ch);
            int code = codec.codeOf(ch);
            short mask = StringDecoder.MASKS[index % StringDecoder.MASKS.length];
            // key + key doubles the key before index is added, so the stored value is (mask ^ (2 *
            // key + index)) + code.
            int sum = key + key;
            int carry = index;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes[index] = codec.charOf((mask ^ sum) + code);
            index = (index & 1) + (index | 1);
        }
        // This name is held until the next loop has built its identifier; register is called only
        // after both exist.
        name = new String(codes, 0, index);
        seed = RandomSource.nextInt();
        key = (short) ((seed | 0x3c19) & (~seed | ~15385));
        codes = new int["".length()];
        cursor = new StringCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CodeStrategy codec = CodeStrategy.of(ch);
            int code = codec.codeOf(ch);
            // sum becomes key + key through the carry loop and then gains index in the next loop,
            // so the stored value is code - (2 * key + index).
            int sum = key;
            int carry = key;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int indexCarry = index;
            while (indexCarry != 0) {
                int partial = sum ^ indexCarry;
                indexCarry = (sum & indexCarry) << 1;
                sum = partial;
            }
            codes[index] = codec.charOf(code - sum);
            index = (index & 1) + (index | 1);
        }
        register(name, new String(codes, 0, index));
        key = (short) (SeedGenerator.getSeedInt() ^ 0x7db3);
        codes = new int["".length()];
        cursor = new StringCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CodeStrategy codec = CodeStrategy.of(ch);
            int code = codec.codeOf(ch);
            // doubled is key + key; with index and code added the stored value is 2 * key + index
            // + code.
            int doubled = key;
            int carry = key;
            while (carry != 0) {
                int partial = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = partial;
            }
            int sum = doubled + index;
            while (code != 0) {
                int partial = sum ^ code;
                code = (sum & code) << 1;
                sum = partial;
            }
            codes[index] = codec.charOf(sum);
            int increment = 1;
            while (increment != 0) {
                int partial = index ^ increment;
                increment = (index & increment) << 1;
                index = partial;
            }
        }
        name = new String(codes, 0, index);
        // sum is index * step + key, and the stored value is code - (sum ^ mask), the XOR written
        // in its long form.
        key = (short) (SeededRandom.nextInt() ^ 0xffff8b5e);
        seed = SeededRandom.nextInt();
        step = (short) (~-29575 & seed | ~seed & ~0x7386);
        codes = new int["".length()];
        cursor = new StringCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CodeStrategy codec = CodeStrategy.of(ch);
            int code = codec.codeOf(ch);
            short mask = StringDecoder.MASKS[index % StringDecoder.MASKS.length];
            int sum = index * step;
            int carry = key;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes[index] = codec.charOf(code - (~sum & mask | ~mask & sum));
            index++;
        }
        register(name, new String(codes, 0, index));
        seed = RandomSource2.nextInt();
        // The stored value is (mask ^ (2 * key + index * step)) + code; the carry loop adds index
        // * step to 2 * key.
        key = (short) ((seed | 0xfffffe28) & (~seed | ~-472));
        seed = RandomSource2.nextInt();
        step = (short) (~-27434 & seed | ~seed & ~0x6b29);
        codes = new int["".length()];
        cursor = new StringCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CodeStrategy codec = CodeStrategy.of(ch);
            int code = codec.codeOf(ch);
            short mask = StringDecoder.MASKS[index % StringDecoder.MASKS.length];
            int sum = key + key;
            int carry = index * step;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes[index] = codec.charOf((mask ^ sum) + code);
            int increment = 1;
            while (increment != 0) {
                int partial = index ^ increment;
                increment = (index & increment) << 1;
                index = partial;
            }
        }
        name = new String(codes, 0, index);
        // Each character is shifted down by key + index and then by step: code - (key + index) -
        // step.
        key = (short) (SeedHolder.getSeedInt() ^ 0x3dbe);
        seed = SeedHolder.getSeedInt();
        step = (short) ((seed | 0x7e21) & (~seed | ~32289));
        codes = new int["".length()];
        cursor = new StringCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CodeStrategy codec = CodeStrategy.of(ch);
            codes[index] = codec.charOf(codec.codeOf(ch) - (key + index) - step);
            index = (index & 1) + (index | 1);
        }
        register(name, new String(codes, 0, index));
        key = (short) (SeedHolder.getSeedInt() ^ 0x1862);
        seed = SeedHolder.getSeedInt();
        // Here step is added back after the subtraction, so the stored value is code - (key +
        // index) + step.
        step = (short) (~123 & seed | ~seed & 0x7b);
        codes = new int["".length()];
        cursor = new StringCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CodeStrategy codec = CodeStrategy.of(ch);
            int sum = codec.codeOf(ch) - ((key & index) + (key | index));
            int carry = step;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes[index] = codec.charOf(sum);
            index++;
        }
        name = new String(codes, 0, index);
        seed = SeedGenerator.getSeedInt();
        key = (short) ((seed | 0x78b4) & (~seed | ~30900));
        codes = new int["".length()];
        cursor = new StringCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CodeStrategy codec = CodeStrategy.of(ch);
            int code = codec.codeOf(ch);
            // mixed is index ^ key written as ~index & key | ~key & index; the next line adds code
            // to it with the (a & b) + (a | b) form.
            int mixed = ~index & key | ~key & index;
            codes[index] = codec.charOf((mixed & code) + (mixed | code));
            int increment = 1;
            while (increment != 0) {
                int partial = index ^ increment;
                increment = (index & increment) << 1;
                index = partial;
            }
        }
        register(name, new String(codes, 0, index));
        seed = SecureRandomSource.nextInt2();
        seed2 = SecureRandomSource.nextInt2();
        // Both name and identifier come from helper calls, each given two short keys formed from
        // separate seed calls.
        name = BitMixer.decodeStringWithKey("", (short) (~10118 & seed | ~seed & 0x2786),
                (short) (~31425 & seed2 | ~seed2 & 0x7ac1));
        oid = ArchiveScanner.decodePair("", (short) (SeededRandom.nextInt() ^ 0xffff9d5c),
                (short) (SeededRandom.nextInt() ^ 0xffffa481));
        register(name, oid);
        // The stored value is key + index + code, and the result is registered as an alias of the
        // identifier built above.
        key = (short) (SeedGenerator.getSeedInt() ^ 0x38db);
        codes = new int["".length()];
        cursor = new StringCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CodeStrategy codec = CodeStrategy.of(ch);
            int code = codec.codeOf(ch);
            int sum = key;
            int carry = index;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes[index] = codec.charOf(sum + code);
            index++;
        }
        register(new String(codes, 0, index), oid);
        seed = SeededRandom.nextInt();
        seed2 = SeededRandom.nextInt();
        // Another alias for the same identifier; after this call reverseIndex points the
        // identifier at this name.
        register(CommonUtils.decodeText("", (short) (~-247 & seed | ~seed & ~0xf6),
                (short) (~-32520 & seed2 | ~seed2 & ~0x7f07)), oid);
        key = (short) (SeedHolder.getSeedInt() ^ 0x34e3);
        seed = SeedHolder.getSeedInt();
        step = (short) ((seed | 0x1fd0) & (~seed | ~8144));
        codes = new int["".length()];
        cursor = new StringCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CodeStrategy codec = CodeStrategy.of(ch);
            // Stored value is key + index + code - step.
            codes[index] = codec.charOf((key & index) + (key | index) + codec.codeOf(ch) - step);
            index = (index & 1) + (index | 1);
        }
        register(new String(codes, 0, index), oid);
        seed = SeededRandom.nextInt();
        // A further alias; the identifier's reverse entry moves to this name.
        register(ResourceUtils.decodeString("", (short) (~-18044 & seed | ~seed & ~0x467b)), oid);
        // The name comes from StorageLocator.decodeMethodName; the identifier paired with it is
        // built by the loop below.
        name = StorageLocator.decodeMethodName("", (short) (RandomSource3.nextInt3() ^ 0xffffaaf8));
        seed = SeedGenerator.getSeedInt();
        key = (short) ((seed | 0x2766) & (~seed | ~10086));
        codes = new int["".length()];
        cursor = new StringCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CodeStrategy codec = CodeStrategy.of(ch);
            int code = codec.codeOf(ch);
            // doubled is 2 * key, and (doubled & key) + (doubled | key) adds key once more, so the
            // stored value is code - (3 * key + index).
            int doubled = (key & key) + (key | key);
            codes[index] = codec.charOf(code - ((doubled & key) + (doubled | key) + index));
            index = (index & 1) + (index | 1);
        }
        oid = new String(codes, 0, index);
        register(name, oid);
        key = (short) (RandomSource2.nextInt() ^ 0xffff9f14);
        codes = new int["".length()];
        cursor = new StringCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CodeStrategy codec = CodeStrategy.of(ch);
            // Stored value is code - (key + index); the name is registered as an alias of the
            // identifier just built.
            codes[index] = codec.charOf(codec.codeOf(ch) - (key + index));
            int increment = 1;
            while (increment != 0) {
                int partial = index ^ increment;
                increment = (index & increment) << 1;
                index = partial;
            }
        }
        register(new String(codes, 0, index), oid);
        seed = SeedHolder.getSeedInt();
        // The name comes from ResourceUtils.decodeOffset; the identifier paired with it is built
        // by the loop below.
        name = ResourceUtils.decodeOffset("", (short) (~1437 & seed | ~seed & 0x59d));
        seed = SeedGenerator.getSeedInt();
        key = (short) ((seed | 0x65e) & (~seed | ~1630));
        codes = new int["".length()];
        cursor = new StringCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CodeStrategy codec = CodeStrategy.of(ch);
            int code = codec.codeOf(ch);
            short mask = StringDecoder.MASKS[index % StringDecoder.MASKS.length];
            int doubled = key + key;
            int sum = (doubled & index) + (doubled | index);
            // (mask | sum) & (~mask | ~sum) is mask ^ sum, with sum = 2 * key + index, so the
            // stored value is (mask ^ (2 * key + index)) + code.
            codes[index] = codec.charOf(((mask | sum) & (~mask | ~sum)) + code);
            index = (index & 1) + (index | 1);
        }
        oid = new String(codes, 0, index);
        register(name, oid);
        seed = SeedSource.nextInt();
        // An alias from StringDecoder.decodeXored, given a key formed by XOR-ing a seed with a
        // constant.
        register(StringDecoder.decodeXored("", (short) (~-16 & seed | ~seed & ~0xf)), oid);
        seed = SeededRandom.nextInt();
        // first, second and third come from three helper methods and are all paired with the
        // identifier from SystemUtils.decodeWithShifts.
        first = ResourceUtils.decodeStepped("", (short) ((seed | 0xffffea36) & (~seed | ~-5578)));
        oid = SystemUtils.decodeWithShifts("", (short) (SeededRandom.nextInt() ^ 0xffffbe7c),
                (short) (SeededRandom.nextInt() ^ 0xfffff787));
        register(first, oid);
        second = BinaryUtils.decryptString("", (short) (SeededRandom.nextInt() ^ 0xffffdfae),
                (short) (SeededRandom.nextInt() ^ 0xffffba5a));
        register(second, oid);
        seed = RandomSource.nextInt();
        third = CertificateLoader.decryptString("", (short) ((seed | 0x176b) & (~seed | ~5995)),
                (short) (RandomSource.nextInt() ^ 0x7053));
        register(third, oid);
        seed = SeedHolder.getSeedInt();
        key = (short) (~31367 & seed | ~seed & 0x7a87);
        seed = SeedHolder.getSeedInt();
        step = (short) ((seed | 0x6bc) & (~seed | ~1724));
        codes = new int["".length()];
        cursor = new StringCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CodeStrategy codec = CodeStrategy.of(ch);
            // diff is code - (key + index); the next line adds step to it, giving code - (key +
            // index) + step.
            int diff = codec.codeOf(ch) - ((key & index) + (key | index));
            codes[index] = codec.charOf((diff & step) + (diff | step));
            int increment = 1;
            while (increment != 0) {
                int partial = index ^ increment;
                increment = (index & increment) << 1;
                index = partial;
            }
        }
        fourth = new String(codes, 0, index);
        // fourth joins the same identifier, so reverseIndex maps that identifier to fourth.
        register(fourth, oid);
        seed = SeededRandom.nextInt();
        key = (short) (~-31329 & seed | ~seed & ~0x7a60);
        codes = new int["".length()];
        cursor = new StringCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CodeStrategy codec = CodeStrategy.of(ch);
            int code = codec.codeOf(ch);
            // sum starts as index ^ key and the carry loop adds code, so the stored value is
            // (index ^ key) + code.
            int sum = ~index & key | ~key & index;
            while (code != 0) {
                int partial = sum ^ code;
                code = (sum & code) << 1;
                sum = partial;
            }
            codes[index] = codec.charOf(sum);
            index++;
        }
        otherOid = new String(codes, 0, index);
        // Re-registering the four names replaces their upperIndex entries, so resolve now returns
        // otherOid for all four. Trace: after the next four calls reverseIndex maps otherOid to
        // fourth, and the entry for oid still holds fourth from the earlier call, so nameOf gives
        // fourth for either identifier.
        register(first, otherOid);
        register(second, otherOid);
        register(third, otherOid);
        register(fourth, otherOid);
        name = BitMixer.decodeStringWithKey("", (short) (RandomSource3.nextInt3() ^ 0xffff8b65),
                (short) (RandomSource3.nextInt3() ^ 0xffff9c90));
        key = (short) (RandomSource2.nextInt() ^ 0xffffada7);
        seed = RandomSource2.nextInt();
        // Here key is passed straight to ArchiveScanner.decodePair as its first short, next to a
        // second key formed from a separate seed call.
        oid = ArchiveScanner.decodePair("", key, (short) ((seed | 0xffff9311) & (~seed | ~-27887)));
        register(name, oid);
        seed = SeededRandom.nextInt();
        key = (short) (~-28604 & seed | ~seed & ~0x6fbb);
        codes = new int["".length()];
        cursor = new StringCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CodeStrategy codec = CodeStrategy.of(ch);
            int code = codec.codeOf(ch);
            // Adds index and then code to key with two carry loops, so the stored value is key +
            // index + code; the name is an alias of the identifier above.
            int sum = key;
            int carry = index;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            while (code != 0) {
                int partial = sum ^ code;
                code = (sum & code) << 1;
                sum = partial;
            }
            codes[index] = codec.charOf(sum);
            index++;
        }
        register(new String(codes, 0, index), oid);
        seed = SeededRandom.nextInt();
        key = (short) ((seed | 0xffffe6f1) & (~seed | ~-6415));
        seed = SeededRandom.nextInt();
        step = (short) ((seed | 0xffff9956) & (~seed | ~-26282));
        codes = new int["".length()];
        cursor = new StringCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CodeStrategy codec = CodeStrategy.of(ch);
            // Stored value is code - ((index * step) ^ key); this name waits for the identifier
            // built next.
            codes[index] = codec.charOf(codec.codeOf(ch) - (index * step ^ key));
            index++;
        }
        name = new String(codes, 0, index);
        seed = SecureRandomSource.nextInt2();
        key = (short) (~25121 & seed | ~seed & 0x6221);
        seed = SecureRandomSource.nextInt2();
        step = (short) ((seed | 0x73df) & (~seed | ~29663));
        codes = new int["".length()];
        cursor = new StringCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CodeStrategy codec = CodeStrategy.of(ch);
            int code = codec.codeOf(ch);
            // sum is key + index, and the next line adds code and subtracts step, giving key +
            // index + code - step.
            int sum = (key & index) + (key | index);
            codes[index] = codec.charOf((sum & code) + (sum | code) - step);
            index = (index & 1) + (index | 1);
        }
        oid = new String(codes, 0, index);
        register(name, oid);
        // A second name for the identifier just built, returned by ResourceUtils.decodeString.
        register(ResourceUtils.decodeString("", (short) (SecureRandomSource.nextInt2() ^ 0x29a)), oid);
        seed = RandomSource2.nextInt();
        name = StorageLocator.decodeMethodName("", (short) (~-11480 & seed | ~seed & ~0x2cd7));
        seed = RandomSource3.nextInt3();
        key = (short) (~-6437 & seed | ~seed & ~0x1924);
        codes = new int["".length()];
        cursor = new StringCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CodeStrategy codec = CodeStrategy.of(ch);
            int code = codec.codeOf(ch);
            // tripled is key + key + key, and the stored value is code - (3 * key + index).
            int tripled = (key & key) + (key | key) + key;
            codes[index] = codec.charOf(code - ((tripled & index) + (tripled | index)));
            int increment = 1;
            while (increment != 0) {
                int partial = index ^ increment;
                increment = (index & increment) << 1;
                index = partial;
            }
        }
        oid = new String(codes, 0, index);
        register(name, oid);
        // Alias returned by StringDecoder.decodeMasked for the identifier just built.
        register(StringDecoder.decodeMasked("", (short) (RandomSource2.nextInt() ^ 0xffff8588)), oid);
        key = (short) (RandomSource3.nextInt3() ^ 0xffffd4b7);
        codes = new int["".length()];
        cursor = new StringCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CodeStrategy codec = CodeStrategy.of(ch);
            // Stored value is code - (key ^ index); this name waits for the identifier built next.
            codes[index] = codec.charOf(codec.codeOf(ch) - (key ^ index));
            index++;
        }
        name = new String(codes, 0, index);
        key = (short) (SecureRandomSource.nextInt2() ^ 0x38b1);
        codes = new int["".length()];
        cursor = new StringCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CodeStrategy codec = CodeStrategy.of(ch);
            int code = codec.codeOf(ch);
            short mask = StringDecoder.MASKS[index % StringDecoder.MASKS.length];
            int doubled = (key & key) + (key | key);
            // + binds tighter than ^, so this is mask ^ (2 * key + index); the carry loop then
            // adds code.
            int sum = mask ^ (doubled & index) + (doubled | index);
            while (code != 0) {
                int partial = sum ^ code;
                code = (sum & code) << 1;
                sum = partial;
            }
            codes[index] = codec.charOf(sum);
            index = (index & 1) + (index | 1);
        }
        register(name, new String(codes, 0, index));
        seed = SecureRandomSource.nextInt2();
        key = (short) (~15527 & seed | ~seed & 0x3ca7);
        codes = new int["".length()];
        cursor = new StringCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CodeStrategy codec = CodeStrategy.of(ch);
            // (key & key) + (key | key) is key + key, so the stored value is code - (2 * key +
            // index).
            codes[index] = codec.charOf(codec.codeOf(ch) - ((key & key) + (key | key) + index));
            index++;
        }
        name = new String(codes, 0, index);
        seed = SeedSource.nextInt();
        key = (short) ((seed | 0xffffb256) & (~seed | ~-19882));
        codes = new int[""
                .length()];
        cursor = new StringCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CodeStrategy codec = CodeStrategy.of(ch);
            int code = codec.codeOf(ch);
            // doubled becomes 2 * key through the carry loop, and the stored value is 2 * key +
            // index + code.
            int doubled = key;
            int carry = key;
            while (carry != 0) {
                int partial = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = partial;
            }
            int sum = doubled + index;
            while (code != 0) {
                int partial = sum ^ code;
                code = (sum & code) << 1;
                sum = partial;
            }
            codes[index] = codec.charOf(sum);
            index++;
        }
        register(name, new String(codes, 0, index));
        key = (short) (SeedHolder.getSeedInt() ^ 0x3623);
        seed = SeedHolder.getSeedInt();
        step = (short) (~738 & seed | ~seed & 0x2e2);
        codes = new int["".length()];
        cursor = new StringCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CodeStrategy codec = CodeStrategy.of(ch);
            int code = codec.codeOf(ch);
            short mask = StringDecoder.MASKS[index % StringDecoder.MASKS.length];
            // sum is index * step + key, and the stored value is code - (sum ^ mask).
            int sum = index * step + key;
            codes[index] = codec.charOf(code - (~sum & mask | ~mask & sum));
            index = (index & 1) + (index | 1);
        }
        name = new String(codes, 0, index);
        seed = RandomSource2.nextInt();
        seed2 = RandomSource2.nextInt();
        // The identifier for this name is the return value of BinaryUtils.decryptString, given two
        // keys from separate seed calls.
        register(name, BinaryUtils.decryptString("",
                (short) ((seed | 0xffffb87b) & (~seed | ~-18309)), (short) (~-13176 & seed2 | ~seed2 & ~0x3377)));
        seed = SeedGenerator.getSeedInt();
        key = (short) ((seed | 0x315d) & (~seed | ~12637));
        seed = SeedGenerator.getSeedInt();
        step = (short) (~31508 & seed | ~seed & 0x7b14);
        codes = new int["".length()];
        cursor = new StringCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CodeStrategy codec = CodeStrategy.of(ch);
            // Stored value is code - (key + index) - step.
            codes[index] = codec.charOf(codec.codeOf(ch) - (key + index) - step);
            int increment = 1;
            while (increment != 0) {
                int partial = index ^ increment;
                increment = (index & increment) << 1;
                index = partial;
            }
        }
        name = new String(codes, 0, index);
        seed = RandomSource3.nextInt3();
        // The identifier comes from ArchiveScanner.decodeOffsetPair.
        register(name, ArchiveScanner.decodeOffsetPair("", (short) (~-32718 & seed | ~seed & ~0x7fcd),
                (short) (RandomSource3.nextInt3() ^ 0xffffa272)));
        seed = RandomSource2.nextInt();
        name = ArchiveScanner.decodeSingle("", (short) (~-18115 & seed | ~seed & ~0x46c2));
        seed = SeedGenerator.getSeedInt();
        key = (short) ((seed | 0x5687) & (~seed | ~22151));
        seed = SeedGenerator.getSeedInt();
        step = (short) (~1964 & seed | ~seed & 0x7ac);
        codes = new int["".length()];
        cursor = new StringCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CodeStrategy codec = CodeStrategy.of(ch);
            // sum starts as key + index + code and the carry loop adds step, so the stored value
            // is key + index + code + step.
            int sum = key + index + codec.codeOf(ch);
            int carry = step;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes[index] = codec.charOf(sum);
            int increment = 1;
            while (increment != 0) {
                int partial = index ^ increment;
                increment = (index & increment) << 1;
                index = partial;
            }
        }
        register(name, new String(codes, 0, index));
        seed = SeedHolder.getSeedInt();
        seed2 = SeedHolder.getSeedInt();
        // The name comes from ArchiveScanner.decodePair; the identifier is built by the loop below
        // as key + index + code.
        name = ArchiveScanner.decodePair("",
                (short) ((seed | 0x43a7) & (~seed | ~17319)), (short) ((seed2 | 0x733e) & (~seed2 | ~29502)));
        key = (short) (RandomSource.nextInt() ^ 0x4cfb);
        codes = new int["".length()];
        cursor = new StringCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CodeStrategy codec = CodeStrategy.of(ch);
            int code = codec.codeOf(ch);
            int sum = key;
            int carry = index;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            while (code != 0) {
                int partial = sum ^ code;
                code = (sum & code) << 1;
                sum = partial;
            }
            codes[index] = codec.charOf(sum);
            index++;
        }
        register(name, new String(codes, 0, index));
        key = (short) (SeedGenerator.getSeedInt() ^ 0x5b9b);
        seed = SeedGenerator.getSeedInt();
        step = (short) ((seed | 0x606b) & (~seed | ~24683));
        codes = new int["".length()];
        cursor = new StringCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CodeStrategy codec = CodeStrategy.of(ch);
            int code = codec.codeOf(ch);
            int scaled = index * step;
            // ~key & scaled | ~scaled & key is key ^ scaled, so the stored value is code - (key ^
            // (index * step)).
            codes[index] = codec.charOf(code - (~key & scaled | ~scaled & key));
            index = (index & 1) + (index | 1);
        }
        name = new String(codes, 0, index);
        seed = SecureRandomSource.nextInt2();
        key = (short) (~14567 & seed | ~seed & 0x38e7);
        step = (short) (SecureRandomSource.nextInt2() ^ 0x6e1a);
        codes = new int[""
                .length()];
        cursor = new StringCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CodeStrategy codec = CodeStrategy.of(ch);
            // Stored value is key + index + code - step; this is the identifier registered with
            // the name from the loop above.
            codes[index] = codec.charOf((key & index) + (key | index) + codec.codeOf(ch) - step);
            int increment = 1;
            while (increment != 0) {
                int partial = index ^ increment;
                increment = (index & increment) << 1;
                index = partial;
            }
        }
        register(name, new String(codes, 0, index));
        seed = SeedSource.nextInt();
        key = (short) (~-24546 & seed | ~seed & ~0x5fe1);
        codes = new int["".length()];
        cursor = new StringCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CodeStrategy codec = CodeStrategy.of(ch);
            int code = codec.codeOf(ch);
            // (key & key) + (key | key) + key is 3 * key, so the stored value is 3 * key + index +
            // code.
            int sum = (key & key) + (key | key) + key + index;
            while (code != 0) {
                int partial = sum ^ code;
                code = (sum & code) << 1;
                sum = partial;
            }
            codes[index] = codec.charOf(sum);
            index++;
        }
        name = new String(codes, 0, index);
        key = (short) (SeededRandom.nextInt() ^ 0xffffca47);
        codes = new int["".length()];
        cursor = new StringCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CodeStrategy codec = CodeStrategy.of(ch);
            int code = codec.codeOf(ch);
            short mask = StringDecoder.MASKS[index % StringDecoder.MASKS.length];
            int sum = key;
            int carry = index;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // sum is key + index from the carry loop, and the stored value is code - ((key +
            // index) ^ mask).
            codes[index] = codec.charOf(code - (~sum & mask | ~mask & sum));
            int increment = 1;
            while (increment != 0) {
                int partial = index ^ increment;
                increment = (index & increment) << 1;
                index = partial;
            }
        }
        register(name, new String(codes, 0, index));
        seed = SecureRandomSource.nextInt2();
        // The name comes from StringDecoder.decodeShifted; the identifier built below is code -
        // (key + index) per character.
        name = StringDecoder.decodeShifted("", (short) ((seed | 0xe6f) & (~seed | ~3695)));
        seed = SeedGenerator.getSeedInt();
        key = (short) ((seed | 0x7a0) & (~seed | ~1952));
        codes = new int["".length()];
        cursor = new StringCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CodeStrategy codec = CodeStrategy.of(ch);
            codes[index] = codec.charOf(codec.codeOf(ch) - (key + index));
            int increment = 1;
            while (increment != 0) {
                int partial = index ^ increment;
                increment = (index & increment) << 1;
                index = partial;
            }
        }
        register(name, new String(codes, 0, index));
        seed = SeedHolder.getSeedInt();
        key = (short) (~29149 & seed | ~seed & 0x71dd);
        codes = new int["".length()];
        cursor = new StringCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CodeStrategy codec = CodeStrategy.of(ch);
            // (key | index) & (~key | ~index) is key ^ index, so the stored value is code - (key ^
            // index).
            codes[index] = codec.charOf(codec.codeOf(ch) - ((key | index) & (~key | ~index)));
            index++;
        }
        name = new String(codes, 0, index);
        key = (short) (SeedSource.nextInt() ^ 0xffff9a3b);
        codes = new int["".length()];
        cursor = new StringCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CodeStrategy codec = CodeStrategy.of(ch);
            int code = codec.codeOf(ch);
            short mask = StringDecoder.MASKS[index % StringDecoder.MASKS.length];
            int doubled = key;
            int carry = key;
            while (carry != 0) {
                int partial = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = partial;
            }
            int sum = (doubled & index) + (doubled | index);
            // mixed is mask ^ (2 * key + index), written with the OR-AND form of XOR; the carry
            // loop then adds code.
            int mixed = (mask | sum) & (~mask | ~sum);
            while (code != 0) {
                int partial = mixed ^ code;
                code = (mixed & code) << 1;
                mixed = partial;
            }
            codes[index] = codec.charOf(mixed);
            index++;
        }
        register(name, new String(codes, 0, index));
        key = (short) (RandomSource2.nextInt() ^ 0xffffda4d);
        codes = new int["".length()];
        cursor = new StringCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CodeStrategy codec = CodeStrategy.of(ch);
            int code = codec.codeOf(ch);
            int sum = key;
            int carry = key;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int indexCarry = index;
            while (indexCarry != 0) {
                int partial = sum ^ indexCarry;
                indexCarry = (sum & indexCarry) << 1;
                sum = partial;
            }
            // sum is key + key + index from two carry loops, so the stored value is code - (2 *
            // key + index).
            codes[index] = codec.charOf(code - sum);
            index++;
        }
        name = new String(codes, 0, index);
        seed = SeededRandom.nextInt();
        key = (short) ((seed | 0xffffa053) & (~seed | ~-24493));
        codes = new int["".length()];
        cursor = new StringCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CodeStrategy codec = CodeStrategy.of(ch);
            int code = codec.codeOf(ch);
            int sum = (key & key) + (key | key);
            int carry = index;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // Stored value is 2 * key + index + code.
            codes[index] = codec.charOf(sum + code);
            int increment = 1;
            while (increment != 0) {
                int partial = index ^ increment;
                increment = (index & increment) << 1;
                index = partial;
            }
        }
        register(name, new String(codes, 0, index));
        key = (short) (RandomSource2.nextInt() ^ 0xffff9c23);
        seed = RandomSource2.nextInt();
        step = (short) ((seed | 0xffffa990) & (~seed | ~-22128));
        codes = new int["".length()];
        cursor = new StringCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CodeStrategy codec = CodeStrategy.of(ch);
            // + binds tighter than ^, so the shift is mask ^ (index * step + key), subtracted from
            // code.
            codes[index] = codec.charOf(codec.codeOf(ch) - (StringDecoder.MASKS[index % StringDecoder.MASKS.length] ^ index * step + key));
            int increment = 1;
            while (increment != 0) {
                int partial = index ^ increment;
                increment = (index & increment) << 1;
                index = partial;
            }
        }
        name = new String(codes, 0, index);
        seed = SeedSource.nextInt();
        seed2 = SeedSource.nextInt();
        // The last pair in the block: the identifier is the return value of
        // BinaryUtils.decryptString, given two keys from separate seed calls.
        register(name, BinaryUtils.decryptString("",
                (short) ((seed | 0xffffcb5b) & (~seed | ~-13477)), (short) ((seed2 | 0xffffced8) & (~seed2 | ~-12584))));
    }

    /**
     * Resolves the name through upperIndex, so the match ignores case. An unknown name returns
     * null without calling AlgorithmRegistry; a null str throws NullPointerException in resolve
     * when toUpperCase is called.
     */
    public static AlgorithmId find(String str) {
        String oid = resolve(str);
        if (oid == null) {
            return null;
        }
        return AlgorithmRegistry.fromOid(oid);
    }

    /**
     * Looks up the identifier from id.getOid(), so a null id throws NullPointerException. The
     * result is null for an identifier never registered, otherwise the last name registered for
     * it, in its original case.
     */
    public static String nameOf(AlgorithmId id) {
        return (String) reverseIndex.get(id.getOid());
    }

    /**
     * Writes both maps for one pair. toUpperCase() with no argument uses the default locale, so
     * resolve must upper-case under the same locale for a lookup to match.
     */
    private static void register(String name, String oid) {
        upperIndex.put(name.toUpperCase(), oid);
        reverseIndex.put(oid, name);
    }

    /**
     * Applies the same upper-casing as register, so names differing only in case give the same
     * identifier; returns null when absent.
     */
    private static String resolve(String name) {
        return (String) upperIndex.get(name.toUpperCase());
    }

    /**
     * The same reverse lookup as nameOf, but it takes the identifier string directly and returns
     * null when it is absent.
     */
    private static String lookupName(String oid) {
        return (String) reverseIndex.get(oid);
    }
}
