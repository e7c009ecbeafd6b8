/*
 * Builds two string constants once, when the class loads, by shifting each code point of a source
 * string down by a key plus the character's position. The keys come from XOR-combining values
 * returned by seed helpers with constants. ENABLED is fixed at false.
 */
package app.ui;

public final class DecodedConstants {
    public static final String PRIMARY;
    public static final String SECONDARY;
    public static final boolean ENABLED = false;

    static {
        int seed = RandomSource.nextInt();
        // (a | C) & (~a | ~C) equals a XOR C, so mask is the seed XORed with a constant.
        int mask = (seed | 0x593574AA) & (~seed | ~1496675498);
        int seed2 = SeedGenerator.getSeedInt();
        short key = (short) ((seed2 | mask) & (~seed2 | ~mask));
        // The array is sized by the source's char count, which is never smaller than its code
        // point count, so it cannot overflow; only the filled prefix is used afterwards.
        int[] primaryCodes = new int["".length()];
        CodePointReader primaryReader = new CodePointReader("");
        int primaryLength = 0;
        while (primaryReader.hasNext()) {
            int c = primaryReader.next();
            CharShift shift = CharShift.of(c);
            // Each code drops by three times the key plus its index; for key 1 and index 2 the
            // drop is 5.
            primaryCodes[primaryLength] = shift.charOf(shift.codeOf(c) - (key + key + key + primaryLength));
            primaryLength++;
        }
        PRIMARY = new String(primaryCodes, 0, primaryLength);
        int mix = RandomSource2.nextInt() ^ (0x76F45D1E ^ 0xD7846A9D);
        int seed3 = BitMixer.getSeedInt();
        short key2 = (short) ((seed3 | mix) & (~seed3 | ~mix));
        int[] secondaryCodes = new int["".length()];
        CodePointReader secondaryReader = new CodePointReader("");
        int secondaryLength = 0;
        while (secondaryReader.hasNext()) {
            int c = secondaryReader.next();
            CharShift shift = CharShift.of(c);
            // Here each code drops by key2 plus the index only.
            secondaryCodes[secondaryLength] = shift.charOf(shift.codeOf(c) - (key2 + secondaryLength));
            secondaryLength++;
        }
        SECONDARY = new String(secondaryCodes, 0, secondaryLength);
    }
}
