/*
 * Holds three immutable long values. They are built either directly or by splitting a string on a
 * separator. The parsing constructor builds its separator from a keyed character loop and matches
 * it literally. toString joins the values with a separator from CertificateLoader.decryptString,
 * so parsing toString output gives the same values only when both sources produce the same text.
 */
package app.ui;

import java.util.regex.Pattern;

public class LongTriple {
    public final long first;
    public final long second;
    public final long third;

    public LongTriple(long j, long j2, long j3) {
        this.first = j;
        this.second = j2;
        this.third = j3;
    }

    // Parses up to three delimited numbers; missing or invalid parts stay 0
    public LongTriple(String str) {
        int nextInt = RandomSource2.nextInt();
        // (a | b) & (~a | ~b) is a ^ b. This line and the similar ones below are xors of
        // constants, and the next line xors the result with the random value.
        int no = (0x7cbbb72f | 0x2234069a) & (~2092676911 | ~573834906);
        int i = ~no & nextInt | ~nextInt & no;
        int seedInt = BitMixer.getSeedInt();
        int no2 = (0x3df1d44a | 0x41de0c4b) & (~1039258698 | ~1105071179);
        int no3 = (seedInt | no2) & (~seedInt | ~no2);
        int seedInt2 = SeedHolder.getSeedInt();
        short s = (short) ((seedInt2 | i) & (~seedInt2 | ~i));
        int seedInt3 = SeedHolder.getSeedInt();
        short s2 = (short) ((seedInt3 | no3) & (~seedInt3 | ~no3));
        int[] iArr = new int["".length()];
        StringCursor stringCursor = new StringCursor("");
        int i3 = 0;
        while (stringCursor.hasNext()) {
            int nextChar = stringCursor.nextChar();
            CodeStrategy forCode = CodeStrategy.forCode(nextChar);
            int computeShift = forCode.computeShift(nextChar);
            short s4 = StringDecoder.decodeTable[i3 % StringDecoder.decodeTable.length];
            // (s & s) + (s | s) is s + s. Each code is therefore transform(((2s + index*s2) ^
            // table[index % len]) + shift), with the table entry cycling by index.
            int i4 = (s & s) + (s | s) + i3 * s2;
            iArr[i3] = forCode.transform((~i4 & s4 | ~s4 & i4) + computeShift);
            i3++;
        }
        // Pattern.quote keeps regex metacharacters in the separator literal. split drops trailing
        // empty strings, so input ending in separators yields fewer parts and the later fields
        // stay 0.
        String[] split = str.split(Pattern.quote(new String(iArr, 0, i3)));
        long parsedFirst = 0L;
        if (split.length >= 1) {
            try {
                // An empty or non-numeric part throws NumberFormatException. It is swallowed, so
                // the field keeps 0. A null str fails earlier, with NullPointerException from
                // split.
                parsedFirst = Long.parseLong(split[0]);
            } catch (NumberFormatException e) {}
        }
        long parsedSecond = 0L;
        int length = split.length;
        int mask = (0x65a679be | 0x14f1a3fb) & (~1705408958 | ~351380475);
        // secondIndex is mask xored with a constant. It gates reading split[1] here and also
        // serves as the array index read for the third field below.
        int secondIndex = (mask | 0x7157da47) & (~mask | ~1901582919);
        if (length >= secondIndex) {
            try {
                parsedSecond = Long.parseLong(split[1]);
            } catch (NumberFormatException e) {}
        }
        long parsedThird = 0L;
        int length2 = split.length;
        int mask2 = 0x574c2d81 ^ 0x6496931e;
        if (length2 >= (~869973660 & mask2 | ~mask2 & 0x33dabe9c)) {
            try {
                parsedThird = Long.parseLong(split[secondIndex]);
            } catch (NumberFormatException e) {}
        }
        this.first = parsedFirst;
        this.second = parsedSecond;
        this.third = parsedThird;
    }

    @Override
    public String toString() {
        long value = this.first;
        int no = (0x3c416c0 | 0x4ca86095) & (~63182528 | ~1286103189);
        int no2 = (no | 0xb093ef1d) & (~no | ~-1332482275);
        int seedInt = RandomSource3.nextInt3();
        String separator = CertificateLoader.decryptString("", (short) ((seedInt | no2) & (~seedInt | ~no2)),
                (short) (RandomSource3.nextInt3() ^ (~-382120282 & 0x16c6a142 | ~382116162 & 0xe9394ea6)));
        // Joins the fields as first, separator, second, separator, third. For example, 1, 2, 3
        // with separator S give "1S2S3".
        return value + separator + this.second + separator + this.third;
    }
}
