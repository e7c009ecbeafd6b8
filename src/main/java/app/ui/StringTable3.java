/*
 * Fills 27 static final strings once, during class initialization. Most blocks loop over a short
 * source string and turn each code point into an output code point: the strategy chosen for that
 * code point supplies a value, a key is mixed in, and the strategy's transform gives the result.
 * The remaining blocks pass the source and a 16-bit key to a helper. The locals mask, seed,
 * source, shift and step are shared scratch across blocks, and each block sets every one it reads
 * before using it.
 */
package app.ui;

/**
 * Reading any constant runs the static block first; an exception there surfaces as
 * ExceptionInInitializerError, and later access to the class fails with NoClassDefFoundError.
 */
public final class StringTable3 {

    /**
     * Each constant is assigned exactly once in the static block, which the compiler enforces for
     * static final fields.
     */
    public static final String text01;
    public static final String text02;
    public static final String text03;
    public static final String text04;
    public static final String text05;
    public static final String text06;
    public static final String text07;
    public static final String text08;
    public static final String text09;
    public static final String text10;
    public static final String text11;
    public static final String text12;
    public static final String text13;
    public static final String text14;
    public static final String text15;
    public static final String text16;
    public static final String text17;
    public static final String text18;
    public static final String text19;
    public static final String text20;
    public static final String text21;
    public static final String text22;
    public static final String text23;
    public static final String text24;
    public static final String text25;
    public static final String text26;
    public static final String text27;

    static {
        // Each constant is decoded code point by code point with keys derived at runtime.
        int mask;
        int seed;
        int source;
        short shift;
        short step;
        int[] codes;
        StringCursor cursor;
        int length;

        // Keys are formed by XOR written as (~a & b | ~b & a), which equals a ^ b. The cast to
        // short keeps only the low 16 bits, so 0x12345 becomes 0x2345.
        mask = (~208582604 & 0x765d0dda | ~1985809882 & 0xc6eb7cc) ^ 0x7a338ff0;
        seed = RandomSource3.nextInt3();
        source = RandomSource.nextInt();
        shift = (short) (~mask & source | ~source & mask);
        step = (short) (RandomSource.nextInt() ^ (~297921688 & seed | ~seed & 0x11c1ec98));
        // codes is sized by the source's char count, an upper bound on the code points the cursor
        // yields. new String(codes, 0, length) then keeps only the filled part.
        codes = new int["".length()];
        cursor = new StringCursor("");
        length = 0;
        while (cursor.hasNext()) {
            int c = cursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(c);
            int value = strategy.computeShift(c);
            // The output is shift plus position plus the strategy value, minus step. With shift 3,
            // step 1 and value 60, position 0 gives 62 and position 1 gives 63.
            codes[length] = strategy.transform(shift + length + value - step);
            length++;
        }
        text01 = new String(codes, 0, length);

        // (a | b) & (~a | ~b) is another form of a ^ b, and the pattern recurs in later keys.
        mask = (0x2f62f371 | 0xd09d045e) & (~795014001 | ~-795016098);
        source = BitMixer.getSeedInt();
        shift = (short) (~mask & source | ~source & mask);
        codes = new int["63".length()];
        cursor = new StringCursor("63");
        length = 0;
        while (cursor.hasNext()) {
            int c = cursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(c);
            int value = strategy.computeShift(c);
            // shift is added three times, so shift 4, position 1 and value 50 give 4+4+4+1+50 =
            // 63.
            codes[length] = strategy.transform(shift + shift + shift + length + value);
            length++;
        }
        text02 = new String(codes, 0, length);

        seed = RandomSource3.nextInt3();
        mask = ~297909848 & seed | ~seed & 0x11c1be58;
        source = SeedGenerator.getSeedInt();
        shift = (short) ((source | mask) & (~source | ~mask));
        codes = new int["".length()];
        cursor = new StringCursor("");
        length = 0;
        while (cursor.hasNext()) {
            int c = cursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(c);
            int value = strategy.computeShift(c);
            // Table entries are reused cyclically through length % decodeTable.length. Each entry
            // is XORed with shift plus position, and the result is subtracted from the strategy
            // value.
            short tableValue = StringDecoder.decodeTable[length % StringDecoder.decodeTable.length];
            codes[length] = strategy.transform(value - (tableValue ^ (shift + length)));
            length++;
        }
        text03 = new String(codes, 0, length);

        seed = SeedGenerator.getSeedInt();
        mask = 0x565b6828 ^ 0x14c9f615;
        // & binds tighter than ^, so the key is nextInt() ^ (seed ^ mask), truncated to 16 bits.
        text04 = StringDecoder.decryptSecond("", (short) (RandomSource2.nextInt() ^ (seed | mask) & (~seed | ~mask)));

        shift = (short) (RandomSource2.nextInt() ^ ((~820336438 & 0x20b441e0 | ~548684256 & 0x30e55736) ^ 0xefae82d0));
        codes = new int["".length()];
        cursor = new StringCursor("");
        length = 0;
        while (cursor.hasNext()) {
            int c = cursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(c);
            // Subtracts shift plus position: value 70, shift 5 and position 2 give 63.
            codes[length] = strategy.transform(strategy.computeShift(c) - (shift + length));
            length++;
        }
        text05 = new String(codes, 0, length);

        seed = SeedHolder.getSeedInt();
        mask = 0x31d62ae0 ^ 0xbf435840;
        // The constant mask is XORed with the seed here, and then with source below to form shift.
        mask = ~mask & seed | ~seed & mask;
        source = SeedGenerator.getSeedInt();
        shift = (short) (~mask & source | ~source & mask);
        codes = new int["\u0012\u0012".length()];
        cursor = new StringCursor("\u0012\u0012");
        length = 0;
        while (cursor.hasNext()) {
            int c = cursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(c);
            // Uses shift XOR position instead of a sum, so position 1 flips only the lowest bit:
            // shift 6 becomes 7.
            codes[length] = strategy.transform(strategy.computeShift(c) - (shift ^ length));
            length++;
        }
        text06 = new String(codes, 0, length);

        mask = (0x6b74ef78 | 0x948b7d29) & (~1802825592 | ~-1802797783);
        source = SeededRandom.nextInt();
        // The helper receives the source and the key mask ^ source, truncated to 16 bits.
        text07 = SystemUtils.decodeXor("", (short) (~mask & source | ~source & mask));

        mask = (0x6112877 | 0x1a965fe5) & (~101787767 | ~446062565);
        // Folds a second constant into mask by XOR before it meets the seed value.
        mask = ~478627908 & mask | ~mask & 0x1c874844;
        source = SeedGenerator.getSeedInt();
        shift = (short) (~mask & source | ~source & mask);
        codes = new int["".length()];
        cursor = new StringCursor("");
        length = 0;
        while (cursor.hasNext()) {
            int c = cursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(c);
            int value = strategy.computeShift(c);
            // shift counts twice here: value minus (2 × shift + position).
            codes[length] = strategy.transform(value - (shift + shift + length));
            length++;
        }
        text08 = new String(codes, 0, length);

        mask = (0x6b9fa79a | 0x94605ce8) & (~1805625242 | ~-1805624088);
        source = BitMixer.getSeedInt();
        // The key is source ^ mask, truncated to 16 bits.
        text09 = StorageLocator.decodeClassName("", (short) ((source | mask) & (~source | ~mask)));

        seed = SeededRandom.nextInt();
        mask = ~1534141262 & 0x7fb66649 | ~2142660169 & 0x5b71234e;
        shift = (short) (BitMixer.getSeedInt() ^ (seed | mask) & (~seed | ~mask));
        step = (short) (BitMixer.getSeedInt() ^ (~-1649974251 & 0x6258d1d6 | ~1649988054 & 0x9da76415));
        codes = new int["".length()];
        cursor = new StringCursor("");
        length = 0;
        while (cursor.hasNext()) {
            int c = cursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(c);
            int value = strategy.computeShift(c);
            short tableValue = StringDecoder.decodeTable[length % StringDecoder.decodeTable.length];
            // offset grows by step at each position, so shift 10 and step 3 give 16 at position 2.
            // The offset is XORed with the table entry before it is subtracted.
            int offset = length * step + shift;
            codes[length] = strategy.transform(value - (offset ^ tableValue));
            length++;
        }
        text10 = new String(codes, 0, length);

        mask = (0x107d0bfb | 0x4326f085) & (~276630523 | ~1126625413);
        seed = ~773093950 & 0x535d6039 | ~1398628409 & 0x2e147a3e;
        seed = (seed | 0x82b6dd04) & (~seed | ~-2101945084);
        // & binds tighter than |, so each side of the inner | is an AND term.
        shift = (short) (RandomSource2.nextInt() ^ (~-1398533696 & mask | ~mask & 0xaca411c0));
        source = RandomSource2.nextInt();
        // Two keys are passed: shift, and source XORed with a seed built from constants alone.
        text11 = SystemUtils.decodeWithShifts("", shift, (short) ((source | seed) & (~source | ~seed)));

        seed = SeedHolder.getSeedInt();
        mask = (seed | 0x716ac558) & (~seed | ~1902822744);
        source = BitMixer.getSeedInt();
        shift = (short) (~mask & source | ~source & mask);
        step = (short) (BitMixer.getSeedInt() ^ ((0xd329a5d | 0x5c5217e4) & (~221420125 | ~1548883940) ^ 0xae9f239e));
        codes = new int["34".length()];
        cursor = new StringCursor("34");
        length = 0;
        while (cursor.hasNext()) {
            int c = cursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(c);
            // Subtracts shift plus position, then step as well.
            codes[length] = strategy.transform(strategy.computeShift(c) - (shift + length) - step);
            length++;
        }
        text12 = new String(codes, 0, length);

        mask = (0x3166459e | 0x31663b2f) & (~828786078 | ~828783407);
        seed = SeedGenerator.getSeedInt();
        source = (0x13c4436b | 0xaea94812) & (~331629419 | ~-1364637678);
        seed = ~source & seed | ~seed & source;
        source = SeedGenerator.getSeedInt();
        shift = (short) (~mask & source | ~source & mask);
        source = SeedGenerator.getSeedInt();
        step = (short) ((source | seed) & (~source | ~seed));
        codes = new int["".length()];
        cursor = new StringCursor("");
        length = 0;
        while (cursor.hasNext()) {
            int c = cursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(c);
            // Adds step back after subtracting shift plus position: value 80, shift 10, position 1
            // and step 2 give 71.
            codes[length] = strategy.transform(strategy.computeShift(c) - (shift + length) + step);
            length++;
        }
        text13 = new String(codes, 0, length);

        seed = RandomSource3.nextInt3();
        mask = (0x552f2ff8 | 0x44eefcb6) & (~1429155832 | ~1156512950);
        mask = (seed | mask) & (~seed | ~mask);
        source = SeedHolder.getSeedInt();
        // The key chains three values by XOR: a constant mask, a seed value and source.
        text14 = ArchiveScanner.decodeStringC("", (short) ((source | mask) & (~source | ~mask)));

        // seed mixes a seed value with a constant, and shift then XORs another seed value into it.
        seed = SeedHolder.getSeedInt() ^ (~37554240 & 0x7357f748 | ~1935144776 & 0x23d0840);
        source = RandomSource3.nextInt3();
        mask = ~-1778204539 & 0x783cc63f | ~2017248831 & 0x9602c085;
        mask = ~mask & source | ~source & mask;
        shift = (short) (BitMixer.getSeedInt() ^ seed);
        source = BitMixer.getSeedInt();
        step = (short) (~mask & source | ~source & mask);
        codes = new int["VV".length()];
        cursor = new StringCursor("VV");
        length = 0;
        while (cursor.hasNext()) {
            int c = cursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(c);
            int value = strategy.computeShift(c);
            // Every term is added: shift 2, position 1, value 50 and step 3 give 56.
            codes[length] = strategy.transform(shift + length + value + step);
            length++;
        }
        text15 = new String(codes, 0, length);

        seed = RandomSource.nextInt() ^ (0x55d3004d ^ 0xce67718);
        mask = 0x6a3a6e57 ^ 0x11cc6e8c;
        mask = (mask | 0x7bf67d93) & (~mask | ~2079751571);
        source = RandomSource.nextInt();
        shift = (short) (~seed & source | ~source & seed);
        source = RandomSource.nextInt();
        step = (short) ((source | mask) & (~source | ~mask));
        codes = new int["".length()];
        cursor = new StringCursor("");
        length = 0;
        while (cursor.hasNext()) {
            int c = cursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(c);
            int value = strategy.computeShift(c);
            // * binds before ^, and ^ applies before the outer +. Position 2, step 3 and shift 5
            // give 6 ^ 5 = 3, which is added to the value.
            codes[length] = strategy.transform((length * step ^ shift) + value);
            length++;
        }
        text16 = new String(codes, 0, length);

        // The key is a value from nextInt2 XORed with a constant, truncated to 16 bits.
        text17 = SystemUtils.decodeWithKey("", (short) (SecureRandomSource.nextInt2() ^ (0x405b9a7d | 0x405b95bb) & (~1079745149 | ~1079743931)));

        seed = RandomSource2.nextInt() ^ (~-425911297 & 0x47ed1c23 | ~1206721571 & 0xe69d1bff);
        mask = ~-1353789820 & 0x50b1684b | ~1353803851 & 0xaf4ece84;
        shift = (short) (RandomSource2.nextInt() ^ seed);
        source = RandomSource2.nextInt();
        step = (short) ((source | mask) & (~source | ~mask));
        codes = new int["".length()];
        cursor = new StringCursor("");
        length = 0;
        while (cursor.hasNext()) {
            int c = cursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(c);
            // The same product-then-XOR key as above, but subtracted from the value.
            codes[length] = strategy.transform(strategy.computeShift(c) - (length * step ^ shift));
            length++;
        }
        text18 = new String(codes, 0, length);

        mask = (~387567392 & 0x1a45dadf | ~440785631 & 0x1719cf20) ^ 0xf2a3fd2c;
        seed = BitMixer.getSeedInt();
        seed = (seed | 0x83d057f7) & (~seed | ~-2083497993);
        source = RandomSource2.nextInt();
        shift = (short) (~mask & source | ~source & mask);
        source = RandomSource2.nextInt();
        step = (short) (~seed & source | ~source & seed);
        codes = new int["".length()];
        cursor = new StringCursor("");
        length = 0;
        while (cursor.hasNext()) {
            int c = cursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(c);
            int value = strategy.computeShift(c);
            // Same formula as the first constant, with keys drawn from other sources.
            codes[length] = strategy.transform(shift + length + value - step);
            length++;
        }
        text19 = new String(codes, 0, length);

        shift = (short) (SeedGenerator.getSeedInt() ^ (~361678580 & 0x158eea82 | ~361687682 & 0x158ec6f4));
        codes = new int[",(".length()];
        cursor = new StringCursor(",(");
        length = 0;
        while (cursor.hasNext()) {
            int c = cursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(c);
            int value = strategy.computeShift(c);
            // Triple shift again: shift 1, position 0 and value 60 give 63.
            codes[length] = strategy.transform(shift + shift + shift + length + value);
            length++;
        }
        text20 = new String(codes, 0, length);

        seed = BitMixer.getSeedInt();
        mask = 0x606dab22 ^ 0xe3bdd292;
        mask = ~mask & seed | ~seed & mask;
        source = SeededRandom.nextInt();
        // The key is source ^ mask, where mask has already taken in the seed.
        text21 = ResourceUtils.decodeString("", (short) ((source | mask) & (~source | ~mask)));

        text22 = StringDecoder.decryptSecond("", (short) (BitMixer.getSeedInt() ^ (~-250021692 & 0xee742d0 | ~250036944 & 0xf118f8c4)));

        seed = RandomSource3.nextInt3();
        mask = ~-1578010518 & 0x4fcf3aaa | ~1338981034 & 0xa1f1786a;
        // ^ applies after &, so the key is nextInt() ^ seed ^ mask.
        text23 = StringDecoder.decryptFirst("", (short) (SeededRandom.nextInt() ^ (seed | mask) & (~seed | ~mask)));

        shift = (short) (RandomSource.nextInt() ^ (0x2d9853e2 | 0x2d986ce3) & (~764957666 | ~764964067));
        codes = new int["".length()];
        cursor = new StringCursor("");
        length = 0;
        while (cursor.hasNext()) {
            int c = cursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(c);
            // (~length & shift | ~shift & length) is length ^ shift: shift 12 at position 1
            // subtracts 13.
            codes[length] = strategy.transform(strategy.computeShift(c) - (~length & shift | ~shift & length));
            length++;
        }
        text24 = new String(codes, 0, length);

        mask = (~228349262 & 0x41139e91 | ~1091804817 & 0xd9c554e) ^ 0xb37033a4;
        source = BitMixer.getSeedInt();
        shift = (short) (~mask & source | ~source & mask);
        codes = new int["".length()];
        cursor = new StringCursor("");
        length = 0;
        while (cursor.hasNext()) {
            int c = cursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(c);
            int value = strategy.computeShift(c);
            short tableValue = StringDecoder.decodeTable[length % StringDecoder.decodeTable.length];
            // The table entry is XORed with twice the shift plus the position, and the result is
            // added to the value instead of subtracted.
            codes[length] = strategy.transform((tableValue ^ (shift + shift + length)) + value);
            length++;
        }
        text25 = new String(codes, 0, length);

        mask = 0x18bb8818 ^ 0x17e6d1ef;
        shift = (short) (SeededRandom.nextInt() ^ (mask | 0xf0a2bcaf) & (~mask | ~-257770321));
        codes = new int["9<".length()];
        cursor = new StringCursor("9<");
        length = 0;
        while (cursor.hasNext()) {
            int c = cursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(c);
            int value = strategy.computeShift(c);
            // Subtracts twice the shift plus the position, as the eighth constant does.
            codes[length] = strategy.transform(value - (shift + shift + length));
            length++;
        }
        text26 = new String(codes, 0, length);

        mask = (~1813524955 & 0x6bd54c2f | ~1809140783 & 0x6c1831db) ^ 0x7cd6f9d;
        source = RandomSource.nextInt();
        shift = (short) ((source | mask) & (~source | ~mask));
        codes = new int["zz".length()];
        cursor = new StringCursor("zz");
        length = 0;
        while (cursor.hasNext()) {
            int c = cursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(c);
            int value = strategy.computeShift(c);
            // Doubled shift plus position is added: shift 3, position 1 and value 40 give 47.
            codes[length] = strategy.transform(shift + shift + length + value);
            length++;
        }
        text27 = new String(codes, 0, length);
    }
}
