/*
 * Holds a key and description pair, plus three static String constants computed once in the static
 * initializer by shifting the code points of stored strings through CharCodec with
 * position-dependent keys. fromCode first picks a branch by the argument's hashCode, builds a
 * comparison string the same way and checks equals, giving an index of 0, 1 or 2, or -1 when
 * nothing matches. A second switch then builds and returns the string for that index. Neither path
 * reads SHA, OUR, BEN or any instance state.
 */
package app.ui;

public class TransferType4 {

    /**
     * Assigned once in the static block below; they are not compile-time constants because their
     * values are computed at class initialization, so callers read them at run time.
     */
    public final static String SHA;
    public final static String OUR;
    public final static String BEN;

    private String key;
    private String description;

    static {
        // Runs once at class initialization; an unchecked exception from any source call here
        // fails class loading with ExceptionInInitializerError.
        int seed = SecureRandomSource.nextInt2() ^ 0xa1704235;
        // The cast keeps only the low 16 bits as a signed short, e.g. 0x12345 becomes 0x2345, so
        // every mask here lies in -32768..32767.
        short shaMask = (short) (seed ^ SaltSource.nextInt());
        String shaEncoded = "";
        int[] shaCodes = new int[shaEncoded.length()];
        CodePointReader shaReader = new CodePointReader(shaEncoded);
        int shaLength = 0;
        while (shaReader.hasNext()) {
            int code = shaReader.next();
            CharCodec codec = CharCodec.forCode(code);
            // Moves each character's CharCodec index back by shaMask plus its position before
            // mapping it back, so each character is shifted one step further than the one before
            // it.
            shaCodes[shaLength] = codec.fromIndex(codec.toIndex(code) - (shaMask + shaLength));
            shaLength++;
        }
        SHA = new String(shaCodes, 0, shaLength);

        int ourSeed = StringServer.getStringId();
        OUR = StorageLocator.decodeString(" '%", (short) (SeededRandom.nextInt() ^ ourSeed ^ 0x8e954e25));

        int benSeed = StringServer.getStringId() ^ 0x716a8a85;
        short benMask = (short) (BufferedRandomSeed.nextInt() ^ benSeed);
        String benEncoded = "";
        int[] benCodes = new int[benEncoded.length()];
        CodePointReader benReader = new CodePointReader(benEncoded);
        int benLength = 0;
        while (benReader.hasNext()) {
            int code = benReader.next();
            CharCodec codec = CharCodec.forCode(code);
            int index = codec.toIndex(code);
            // KeyTable.VALUES is indexed cyclically by position, e.g. with four entries position 5
            // uses VALUES[1]; the resulting XOR is added to the index rather than subtracted as in
            // the SHA loop.
            short tableKey = KeyTable.VALUES[benLength % KeyTable.VALUES.length];
            int offset = benMask + benMask + benLength;
            benCodes[benLength] = codec.fromIndex((offset ^ tableKey) + index);
            benLength++;
        }
        BEN = new String(benCodes, 0, benLength);
    }

    /**
     * Key and description are stored as given, with no null check, and no method here changes them
     * afterwards.
     */
    public TransferType4(String key, String description) {
        this.key = key;
        this.description = description;
    }

    /**
     * The no-argument form stores empty strings rather than leaving the fields null.
     */
    public TransferType4() {
        this.key = "";
        this.description = "";
    }

    public String getKey() {
        return key;
    }

    public String getDescription() {
        return description;
    }

    /**
     * paymentType must be non-null, since hashCode() is called on it directly.
     */
    public static String fromCode(String paymentType){
        int match = -1;
        // hashCode only narrows the choice; the equals check in each case confirms the match
        // because different strings can share a hash, and a failed check leaves match at -1.
        switch (paymentType.hashCode()) {
            case 65643: {
                short mask = (short) (MaskSource.nextInt() ^ 0x4aaa);
                short step = (short) (MaskSource.nextInt() ^ 0x477f);
                String encoded = "";
                int[] codes = new int[encoded.length()];
                CodePointReader reader = new CodePointReader(encoded);
                int length = 0;
                while (reader.hasNext()) {
                    int code = reader.next();
                    CharCodec codec = CharCodec.forCode(code);
                    int index = codec.toIndex(code);
                    short tableKey = KeyTable.VALUES[length % KeyTable.VALUES.length];
                    codes[length] = codec.fromIndex(index - (tableKey ^ (length * step + mask)));
                    length++;
                }
                if (paymentType.equals(new String(codes, 0, length))) {
                    match = 0;
                }
                break;
            }
            case 78636: {
                short mask = (short) ~(SecureRandomSource.nextInt2() ^ 0x4e90);
                String encoded = "";
                int[] codes = new int[encoded.length()];
                CodePointReader reader = new CodePointReader(encoded);
                int length = 0;
                while (reader.hasNext()) {
                    int code = reader.next();
                    CharCodec codec = CharCodec.forCode(code);
                    int index = codec.toIndex(code);
                    codes[length] = codec.fromIndex(mask + mask + length + index);
                    length++;
                }
                if (paymentType.equals(new String(codes, 0, length))) {
                    match = 1;
                }
                break;
            }
            case 82060: {
                short mask = (short) (OffsetSource.nextInt() ^ 0x72ee);
                String encoded = "";
                int[] codes = new int[encoded.length()];
                CodePointReader reader = new CodePointReader(encoded);
                int length = 0;
                while (reader.hasNext()) {
                    int code = reader.next();
                    CharCodec codec = CharCodec.forCode(code);
                    int index = codec.toIndex(code);
                    codes[length] = codec.fromIndex(index - (mask + mask + length));
                    length++;
                }
                if (paymentType.equals(new String(codes, 0, length))) {
                    match = 2;
                }
                break;
            }
            default:
                break;
        }

        // The second switch returns a string built for each index; -1 and any other value fall to
        // default.
        switch (match){
            case 0: {
                // The ~ operator flips every bit, so the mask is -x-1 for the XOR result x, e.g. x
                // = 5 gives -6.
                short mask = (short) ~(BufferedRandomSeed.nextInt() ^ 0x4bbc);
                short shift = (short) ~(BufferedRandomSeed.nextInt() ^ 0x7481);
                String encoded = "'";
                int[] codes = new int[encoded.length()];
                CodePointReader reader = new CodePointReader(encoded);
                int length = 0;
                while (reader.hasNext()) {
                    int code = reader.next();
                    CharCodec codec = CharCodec.forCode(code);
                    int index = codec.toIndex(code);
                    // Here the shift is added after subtracting mask plus position, whereas case 1
                    // subtracts both.
                    codes[length] = codec.fromIndex(index - (mask + length) + shift);
                    length++;
                }
                return new String(codes, 0, length);
            }
            case 1: {
                short mask = (short) (SeededRandom.nextInt() ^ 0x61c0);
                short shift = (short) (SeededRandom.nextInt() ^ 0x3e06);
                String encoded = "";
                int[] codes = new int[encoded.length()];
                CodePointReader reader = new CodePointReader(encoded);
                int length = 0;
                while (reader.hasNext()) {
                    int code = reader.next();
                    CharCodec codec = CharCodec.forCode(code);
                    codes[length] = codec.fromIndex(codec.toIndex(code) - (mask + length) - shift);
                    length++;
                }
                return new String(codes, 0, length);
            }
            case 2:
                // Case 2 passes the building to StringDecoderB.decodeWithShifts, with two keys
                // derived from StringServer.getStringId().
                return StringDecoderB.decodeWithShifts("", (short) (StringServer.getStringId() ^ 0x2336), (short) (StringServer.getStringId() ^ 0xe32));
            default:
                return "";
        }
    }
}
