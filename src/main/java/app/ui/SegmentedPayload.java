/*
 * Serializable payload made of five key-value segments whose keys are produced at runtime and
 * whose values come from the setters. Each setter replaces only its own segment, so segments can
 * be set in any order and repeatedly, with the last call winning. toString joins the segments in
 * the fixed order third, second, fifth, fourth, first, each passed through
 * StringCodec.toStringOrEmpty, and returns an empty string when the joined text is blank.
 */
package app.ui;

import java.io.Serializable;

public class SegmentedPayload implements Serializable {
    
    private KeyValuePair thirdSegment;
    private KeyValuePair secondSegment;
    private KeyValuePair fifthSegment;
    private KeyValuePair fourthSegment;
    private KeyValuePair firstSegment;
    
    /**
     * The key is rebuilt on every call by mapping each code point of a literal through CharMapper,
     * shifted by shift plus its index; only param is stored as the value.
     */
    public final void setFirstSegment(String param) {
        short shift = (short) (RandomSource2.nextInt() ^ 0xffffeabb);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int ch = reader.next();
            CharMapper mapper = CharMapper.of(ch);
            int ordinal = mapper.toOrdinal(ch);
            codePoints[count] = mapper.fromOrdinal(shift + count + ordinal);
            count++;
        }
        firstSegment = new KeyValuePair(new String(codePoints, 0, count), param);
    }
    
    /**
     * Same scheme, but each code point's offset is its index times step, XORed with seed.
     */
    public final void setSecondSegment(String param) {
        short seed = (short) (SeedHolder.getSeedInt() ^ 0xbb6);
        short step = (short) (SeedHolder.getSeedInt() ^ 0x4f9f);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int ch = reader.next();
            CharMapper mapper = CharMapper.of(ch);
            int ordinal = mapper.toOrdinal(ch);
            int key = count * step ^ seed;
            codePoints[count] = mapper.fromOrdinal(key + ordinal);
            count++;
        }
        secondSegment = new KeyValuePair(new String(codePoints, 0, count), param);
    }
    
    /**
     * Here the offset is shift plus offset plus the index, so each following character moves by
     * one more.
     */
    public final void setThirdSegment(String param) {
        short shift = (short) (SeededRandom.nextInt() ^ 0xffff931c);
        short offset = (short) (SeededRandom.nextInt() ^ 0xffffe098);
        int[] codePoints = new int["qq".length()];
        CodePointReader reader = new CodePointReader("qq");
        int count = 0;
        while (reader.hasNext()) {
            int ch = reader.next();
            CharMapper mapper = CharMapper.of(ch);
            int ordinal = mapper.toOrdinal(ch);
            codePoints[count] = mapper.fromOrdinal(shift + count + ordinal + offset);
            count++;
        }
        thirdSegment = new KeyValuePair(new String(codePoints, 0, count), param);
    }
    
    public final void setFourthSegment(String param) {
        // The fourth and fifth keys come from separate decoder helpers rather than an inline loop.
        fourthSegment = new KeyValuePair(LabelDecoder.decode("", (short) (RandomSource3.nextInt3()^0xffffcc46), (short) (RandomSource3.nextInt3()^0xffffd295)), param);
    }
    
    public final void setFifthSegment(String param) {
        fifthSegment = new KeyValuePair(CommonUtils.decodeText("", (short) (RandomSource3.nextInt3()^0xffffd378), (short) (RandomSource3.nextInt3()^0xfffff164)), param);
    }
    
    @Override
    public String toString() {
        // The output order differs from both field order and setter order, and anything reading
        // the string positionally depends on it.
        String reStr = StringCodec.toStringOrEmpty(thirdSegment)
                       + StringCodec.toStringOrEmpty(secondSegment)
                       + StringCodec.toStringOrEmpty(fifthSegment)
                       + StringCodec.toStringOrEmpty(fourthSegment)
                       + StringCodec.toStringOrEmpty(firstSegment);
        // Whitespace-only joined text is returned as an empty string.
        return StringUtils.isBlank(reStr) ? "" : reStr;
    }
    
}
