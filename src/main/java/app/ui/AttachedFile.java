/*
 * Holds the name, MIME type, size and content Uri of an attached file, with plain getters and
 * setters, and tests whether the MIME type is one of three accepted strings. The public constants
 * PNG, PDF and JPG are computed once, in the static initializer, by decoding string literals with
 * keys derived from seed helpers. isSupportedMimeType does not read those constants. It decodes
 * its own three comparison strings on every call, so the two sets of strings are independent.
 */
package app.ui;

import android.net.Uri;

public class AttachedFile {

    private String fileName;

    private String fileMimeType;

    /**
     * A double with no unit fixed in this class; callers decide what the number measures.
     */
    private double fileSize;

    private Uri fileUri;
    /**
     * Each of the three is assigned exactly once in the static block below, as Java requires for
     * static final fields, so that block must set all three on every path.
     */
    public final static String PNG, PDF, JPG;



    static {
        // Expressions of the form ~a & b | ~b & a and (a | b) & (~a | ~b) are both a XOR b. So
        // pngKey is the seed XOR a constant, and the keys passed below are seeds XORed with these
        // derived keys.
        int seed = SeedHolder.getSeedInt();
        int pngKey = ~1902815413 & seed | ~seed & 0x716aa8b5;
        int pngMask = ~68431475 & 0x221259b5 | ~571627957 & 0x4142e73;
        int pngKey2 = (pngMask | 0xd9f9e8af) & (~pngMask | ~-637933393);
        int mixSeed = BitMixer.getSeedInt();
        int mixSeed2 = BitMixer.getSeedInt();
        // ZipUtil.decodeString takes the literal and two short keys; the short casts keep only the
        // low 16 bits of each XOR.
        PNG = ZipUtil.decodeString("", (short) ((mixSeed | pngKey) & (~mixSeed | ~pngKey)),
                (short) (~pngKey2 & mixSeed2 | ~mixSeed2 & pngKey2));

        int pdfMask = 0x993489f ^ 0x1b732703;
        int pdfKey = ~316687904 & pdfMask | ~pdfMask & 0x12e04620;
        int pdfSeed = SeedGenerator.getSeedInt();
        // The key for the character at position i is (i * step) XOR base, so it changes from one
        // position to the next; with step 3 and base 5, position 2 gets 6 XOR 5 = 3.
        short base = (short) (~pdfKey & pdfSeed | ~pdfSeed & pdfKey);
        short step = (short) (SeedGenerator.getSeedInt() ^ (~464599004 & 0x1bb110b1 | ~464588977 & 0x1bb137dc));
        // decode the string one code point at a time
        int[] codePoints = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextCodePoint();
            // The strategy chosen for each code point supplies computeShift and transform, which
            // move a value into and back out of that strategy's range; RangeCodec, for example,
            // subtracts 1 and then wraps modulo 127 before adding 1.
            CodeStrategy strategy = CodeStrategy.forCode(codePoint);
            int shifted = strategy.computeShift(codePoint);
            int offset = index * step;
            int key = (offset | base) & (~offset | ~base);
            // (key & shifted) + (key | shifted) equals key + shifted, because the AND and OR split
            // the bits between them; transform then brings the sum back into range.
            codePoints[index] = strategy.transform((key & shifted) + (key | shifted));
            // Adds 1 to index: for index 2, (2 & 1) + (2 | 1) = 0 + 3 = 3.
            index = (index & 1) + (index | 1);
        }
        PDF = new String(codePoints, 0, index);

        int jpgMask = 0x322d661d ^ 0x3f5af387;
        int jpgKey = (jpgMask | 0xf2885174) & (~jpgMask | ~-225947276);
        int jpgSeed = RandomSource2.nextInt();
        // JPG uses a single key, the XOR of jpgSeed with jpgKey truncated to 16 bits.
        JPG = StringDecoderB.decodeWithKey("", (short) ((jpgSeed | jpgKey) & (~jpgSeed | ~jpgKey)));
    }


    public AttachedFile(String fileName, String fileMimeType, double fileSize, Uri fileUri) {
        this.fileName = fileName;
        this.fileMimeType = fileMimeType;
        this.fileSize = fileSize;
        this.fileUri = fileUri;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileMimeType() {
        return fileMimeType;
    }

    public void setFileMimeType(String fileMimeType) {
        this.fileMimeType = fileMimeType;
    }

    public double getFileSize() {
        return fileSize;
    }

    public void setFileSize(double fileSize) {
        this.fileSize = fileSize;
    }

    public Uri getFileUri() {
        return fileUri;
    }

    public void setFileUri(Uri fileUri) {
        this.fileUri = fileUri;
    }

    /**
     * Returns true as soon as fileMimeType equals one of three decoded strings, ignoring case, and
     * false otherwise. It throws NullPointerException if fileMimeType is null, because
     * equalsIgnoreCase is called on the field.
     */
    public boolean isSupportedMimeType() {
        int firstSeed = RandomSource3.nextInt3();
        if (fileMimeType.equalsIgnoreCase(CommonUtils.decodeText("", (short) (~-10552 & firstSeed | ~firstSeed & ~0x2937),
                (short) (RandomSource3.nextInt3() ^ 0xffffd433)))) {
            return true;
        }

        int baseSeed = RandomSource3.nextInt3();
        short base = (short) (~-606 & baseSeed | ~baseSeed & ~0x25d);
        int offsetSeed = RandomSource3.nextInt3();
        short offset = (short) (~-31197 & offsetSeed | ~offsetSeed & ~0x79dc);
        // decode the second type name one code point at a time, adding with carry loops
        int[] codePoints = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextCodePoint();
            CodeStrategy strategy = CodeStrategy.forCode(codePoint);
            int shifted = strategy.computeShift(codePoint);
            // sum starts as base + index. The inner loop then adds shifted with explicit carries:
            // XOR gives the sum without carries and the shifted AND gives the carries. For 5 + 3
            // the pairs go 6 with carry 2, then 4 with carry 4, then 0 with carry 8, then 8 with
            // carry 0.
            int sum = (base & index) + (base | index);
            while (shifted != 0) {
                int partial = sum ^ shifted;
                shifted = (sum & shifted) << 1;
                sum = partial;
            }
            codePoints[index] = strategy.transform(sum - offset);
            // The same carry loop, with carry 1, increments index by one.
            int carry = 1;
            while (carry != 0) {
                int next = index ^ carry;
                carry = (index & carry) << 1;
                index = next;
            }
        }
        if (fileMimeType.equalsIgnoreCase(new String(codePoints, 0, index))) {
            return true;
        }

        int lastSeed = SecureRandomSource.nextInt2();
        // The third candidate comes from ShiftDecoder, using a non-empty literal and one key taken
        // from a seed.
        if (fileMimeType.equalsIgnoreCase(ShiftDecoder.decode("/\"#", (short) (~29762 & lastSeed | ~lastSeed & 0x7442)))) {
            return true;
        }

        return false;
    }
}
