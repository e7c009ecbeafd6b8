/*
 * Parses one delimited string into two 64-bit seeds, four flags, two numbers, a label and a
 * rejoined tail. The input is split on a computed delimiter and empty pieces are dropped, so the
 * indexes count only non-empty parts. Part 0 holds two numbers split by a second computed
 * separator. Part 1 is a run of flag chars, and parts 2 and 3 supply valueR and labelW. Radixes,
 * some indexes and comparison chars come from seeds and constants. Too few parts, too short a flag
 * string or a bad number throws from the constructor.
 */
package app.ui;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class EncodedRecord {
    public final long seedHigh, seedLow;
    public final boolean flagOne, flagTwo, flagThree, flagFour;
    public final long valueR, valueM;
    public final String labelW, joinedText;
    public EncodedRecord(String encoded) {
        int delimKey = (~20617603 & 0x1e3516df | ~506795743 & 0x13a9983) ^ 0x1f0fc049;
        int delimSeed = RandomSource.nextInt();
        String delim = StorageLocator.decodeClassName(
                "`", (short) (~delimKey & delimSeed | ~delimSeed & delimKey));
        List<String> parts = new ArrayList<>(Arrays.asList(encoded.split(delim)));
        // Removing empty strings means adjacent or trailing delimiters never yield an empty part.
        parts.removeAll(Collections.singleton(""));

        String mainPart = parts.get(0);
        int baseKey = SecureRandomSource.nextInt2() ^ 0x17182c3;
        int stepMask = ~17114987 & 0x610013a5 | ~1627394981 & 0x105276b;
        int stepKey = ~-1610950490 & stepMask | ~stepMask & 0x9ffad8a6;
        short base = (short) (SeededRandom.nextInt() ^ baseKey);
        int stepSeed = SeededRandom.nextInt();
        short step = (short) (~stepKey & stepSeed | ~stepSeed & stepKey);
        // Decode the separator between the two seed values
        int[] chars = new int["{".length()];
        StringCursor iter = new StringCursor("{");
        int i = 0;
        while (iter.hasNext()) {
            int code = iter.nextChar();
            CodeStrategy type = CodeStrategy.forCode(code);
            int shift = type.computeShift(code);
            short xorValue = StringDecoder.decodeTable[i % StringDecoder.decodeTable.length];
            int offset = i * step;
            // offset becomes i * step + base through ripple-carry addition.
            int carry = base;
            // Adds base to offset bit by bit
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            // (~offset & x | ~x & offset) is offset XOR x, so each char is the strategy shift
            // minus (offset XOR table entry).
            chars[i] = type.transform(shift - (~offset & xorValue | ~xorValue & offset));
            i = (i & 1) + (i | 1);
        }
        // At least two pieces are needed, or seedParts[1] throws ArrayIndexOutOfBoundsException.
        String[] seedParts = mainPart.split(new String(chars, 0, i));
        String highStr = seedParts[0];
        int highSeed = SeededRandom.nextInt();
        int highKey = ~-912829409 & 0x12afe8c7 | ~313518279 & 0xc997541f;
        // longValue keeps only the low 64 bits, so a value wider than a long wraps rather than
        // failing.
        seedHigh = new BigInteger(highStr, (highSeed | highKey) & (~highSeed | ~highKey)).longValue();
        String lowStr = seedParts[1];
        seedLow = new BigInteger(lowStr, SeedHolder.getSeedInt() ^ 0x8e954ba9).longValue();

        String flagStr = parts.get(1);
        int flagOneKey = (0x610ba61 | 0x79d639b9) & (~101759585 | ~2044082617);
        flagOne = flagStr.charAt(0) == ((flagOneKey | 0x7fc683aa) & (~flagOneKey | ~2143716266));
        int flagTwoKey = (0x73bfc53c | 0x3a17a9e5) & (~1941947708 | ~974629349);
        flagTwo = flagStr.charAt(1) == (~1235774638 & flagTwoKey | ~flagTwoKey & 0x49a86cae);
        // (a | b) & (~a | ~b) is a ^ b, and 0x7192a78 ^ 0x7192a7a is 2.
        int secondIndex = (0x7192a78 | 0x7192a7a) & (~119089784 | ~119089786);
        // The flag string needs at least four chars, because index 3 is also read.
        char thirdFlag = flagStr.charAt(secondIndex);
        int flagThreeSeed = SecureRandomSource.nextInt2();
        flagThree = thirdFlag == ((flagThreeSeed | 0xfe8e23e0) & (~flagThreeSeed | ~-24239136));
        // Reduces to 0x7f5291c9 ^ 0x7f5291ca, which is 3.
        int thirdIndex = ~2136117706 & 0x7f5291c9 | ~2136117705 & 0x7f5291ca;
        char fourthFlag = flagStr.charAt(thirdIndex);
        int flagFourKey = ~910061833 & 0xd7f3a0b | ~226441739 & 0x363e7109;
        // Unlike the other three, flagFour is true when the char does NOT match.
        flagFour = fourthFlag != (~994134898 & flagFourKey | ~flagFourKey & 0x3b414b72);

        // Index 2 serves both as a char position in the flag string and as a part index.
        String valRStr = parts.get(secondIndex);
        valueR = new BigInteger(valRStr, (~473406461 & 0x4926df29 | ~1227284265 & 0x1c379bfd) ^ 0x551144c4).longValue();
        labelW = parts.get(thirdIndex);

        String valMStr = parts.get(SeedGenerator.getSeedInt() ^ (0x7d26542d | 0xc04b7c0f) & (~2099663917 | ~-1068794865));
        // Parsed in base 10; non-digit text throws NumberFormatException.
        valueM = Long.parseLong(valMStr);
        // 0x31de356 ^ 0x31de353 is 5, so the tail starts at part 5, or is empty when there are at
        // most five parts.
        int joinStartIndex = 0x31de356 ^ 0x31de353;
        StringBuilder sb = new StringBuilder(parts.size() > joinStartIndex ? parts.get(joinStartIndex) : "");
        // 0x7a5d0982 ^ 0x7a5d0984 is 6. Later parts are appended only when more than six exist,
        // each put back behind the delimiter.
        if (parts.size() > (0x7a5d0982 ^ 0x7a5d0984)) {
            for (int index = (SeedHolder.getSeedInt() ^ 0x8e954bbf); index < parts.size(); index++)
                sb.append(delim).append(parts.get(index));
        }
        joinedText = sb.toString();
    }
}
