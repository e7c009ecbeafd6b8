/*
 * Assembles up to four labelled KeyValuePair parts, header, body, footer and trailer, and toString
 * joins them in that fixed order. Each setter builds its label at run time from keys mixed from
 * seed sources, then pairs that label with the caller's value. setFromParts sets header, body and
 * trailer in one call and leaves footer as it was.
 */
package app.ui;

import java.io.Serializable;

public class ComposedText implements Serializable {
    private KeyValuePair header;
    private KeyValuePair body;
    private KeyValuePair footer;
    private KeyValuePair trailer;

    /**
     * All four parts stay null, and toString skips each null part.
     */
    public ComposedText() {
    }

    public ComposedText(String header) {
        setHeader(header);
    }

    public ComposedText(String header, String body, String trailer) {
        setFromParts(header, body, trailer);
    }


    public final void setFromParts(String header, String body, String trailer) {
        // Builds the label by walking the literal's code points. For each one, a CodeStrategy is
        // chosen, and its computeShift result plus baseKey, extraKey and the position goes through
        // transform to give the output code point.
        int seed = RandomSource2.nextInt();
        // Takes bits from one constant where seed has 1 bits and from the other constant where
        // seed has 0 bits, then truncates the result to a short.
        short baseKey = (short) (~-8240 & seed | ~seed & ~0x202f);
        short extraKey = (short) (RandomSource2.nextInt() ^ 0xffffc3ac);
        int[] codes = new int["".length()];
        StringCursor iterator = new StringCursor("");
        int index = 0;
        while (iterator.hasNext()) {
            int code = iterator.nextChar();
            CodeStrategy handler = CodeStrategy.forCode(code);
            int shift = handler.computeShift(code);
            codes[index] = handler.transform(baseKey + index + shift + extraKey);
            index++;
        }
        // Only the first index entries of codes become the label.
        String label = new String(codes, 0, index);
        this.header = new KeyValuePair(label, header);
        // body and trailer go through their own setters, so their labels are built exactly as when
        // each setter is called alone.
        setBody(body);
        setTrailer(trailer);
    }

    public final void setHeader(String phoneNum) {
        int seed;
        String label = ArchiveScanner.decodeStringA("<=",
                (short) (~-26842 & (seed = BitMixer.getSeedInt()) | ~seed & ~0x68d9));
        header = new KeyValuePair(label, phoneNum);
    }

    public final void setBody(String amount) {
        int seed;
        // The label decoder takes two short keys: one is the seed XOR a constant, the other is a
        // bitwise blend of a second seed.
        body = new KeyValuePair(ArchiveScanner.decodeStringB("", (short) (RandomSource2.nextInt() ^ 0xffff952e),
                (short) (~-32054 & (seed = RandomSource2.nextInt()) | ~seed & ~0x7d35)), amount);
    }

    public final void setFooter(String currency) {
        int seed;
        // Both keys come from separate SeedHolder.getSeedInt calls, so the label is rebuilt on
        // every call to setFooter.
        String label = CertificateLoader.decryptString("", (short) (SeedHolder.getSeedInt() ^ 0x12d0),
                (short) (((seed = SeedHolder.getSeedInt()) | 0x6f6f) & (~seed | ~28527)));
        footer = new KeyValuePair(label, currency);
    }

    public final void setTrailer(String subType) {
        short baseKey = (short) (SeedSource.getSeed() ^ 0x251e);
        int seed = SeedSource.getSeed();
        // (seed | c) & (~seed | ~c) equals seed XOR c.
        short extraKey = (short) ((seed | 0x4d64) & (~seed | ~19812));
        int[] codes = new int["{~".length()];
        StringCursor iterator = new StringCursor("{~");
        int index = 0;
        while (iterator.hasNext()) {
            int code = iterator.nextChar();
            CodeStrategy handler = CodeStrategy.forCode(code);
            // Unlike setFromParts, this subtracts baseKey plus the position from the shift before
            // adding extraKey.
            codes[index] = handler.transform(handler.computeShift(code) - (baseKey + index) + extraKey);
            index++;
        }
        String label = new String(codes, 0, index);
        trailer = new KeyValuePair(label, subType);
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        if (header != null) stringBuilder.append(header.toString());
        if (body != null) stringBuilder.append(body.toString());
        if (footer != null) stringBuilder.append(footer.toString());
        if (trailer != null) stringBuilder.append(trailer.toString());
        String s = stringBuilder.toString();
        // When the joined text is blank, as StringUtils.isBlank judges it, the method returns an
        // empty string instead of the whitespace.
        return StringUtils.isBlank(s) ? "" : s;
    }
}
