/*
 * Finds one record in a line-based list file and wraps it. findEntry rebuilds the list file path
 * from key-mixed code points, then parses each line as an EncodedRecord. It returns the first
 * record whose joinedText names a file with the wanted name and whose flagOne is set. If no line
 * matches, it throws an IOException whose message is rebuilt the same way with other keys. An
 * ArchiveEntry built from such a record hands joinedText to ArchiveReader and keeps seedHigh for
 * computeOffset.
 */
package app.ui;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

public class ArchiveEntry extends ArchiveReader {
    /**
     * Taken from the record's seedHigh and added to every non-zero size in computeOffset.
     */
    private final long baseOffset;

    public ArchiveEntry(EncodedRecord skinValue) throws IOException {
        super(skinValue.joinedText);
        this.baseOffset = skinValue.seedHigh;
    }

    /**
     * Reads the entry list line by line and returns the first entry whose path has the given file name
     *
     * @param fileName file name to find
     * @return matching entry
     * @throws IOException when reading fails or no entry matches
     */
    public static EncodedRecord findEntry(String fileName) throws IOException {
        int maskSeed = CipherMask.key();
        int mask = (0x431dba69 | 0x426c2f31) & (~1126021737 | ~1114386225);
        // (a|b)&(~a|~b) equals a XOR b, so maskedSeed is maskSeed XOR mask; the same identity
        // recurs throughout this method.
        int maskedSeed = (maskSeed | mask) & (~maskSeed | ~mask);
        int shiftSeed = CipherShift.key();
        // ~a&b | ~b&a is also XOR, so pathKey is the low 16 bits of maskedSeed XOR shiftSeed.
        short pathKey = (short) (~maskedSeed & shiftSeed | ~shiftSeed & maskedSeed);
        int[] pathChars = new int["".length()];
        CodePointReader pathReader = new CodePointReader("");
        int pathLength = 0;
        while (pathReader.hasNext()) {
            int codePoint = pathReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            // Each code point starts from pathKey XOR its index before the decoded value is added.
            int sum = (pathKey | pathLength) & (~pathKey | ~pathLength);
            // adds the decoded value bit by bit
            while (decoded != 0) {
                int partial = sum ^ decoded;
                decoded = (sum & decoded) << 1;
                sum = partial;
            }
            pathChars[pathLength] = codec.encode(sum);
            // (n&1)+(n|1) equals n+1: n=2 gives 0+3=3, and n=3 gives 1+3=4.
            pathLength = (pathLength & 1) + (pathLength | 1);
        }
        String path = new String(pathChars, 0, pathLength);
        final File archiveFile = new File(path);
        // Try-with-resources closes both readers, including when a match returns early from inside
        // the loop.
        try (FileReader reader = new FileReader(archiveFile); BufferedReader bufferedReader = new BufferedReader(reader)) {
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                // A line that fails to parse or to yield a path is skipped silently, so one bad
                // line does not end the search.
                try {
                    EncodedRecord skinValue = new EncodedRecord(line);
                    String source1 = skinValue.joinedText;
                    final File file = new File(source1);
                    // The right side of the OR also requires flagOne, so only flagOne decides;
                    // flagThree never changes the outcome.
                    if (file.getName().equals(fileName) && (skinValue.flagOne || skinValue.flagOne && skinValue.flagThree)) {
                        return skinValue;
                    }
                } catch (Throwable ignore) {
                }
            }
        }
        // Reached only when no line matched. The error message is built with two new keys, each
        // derived by the XOR identity.
        int firstMask = (0x21f05b5e | 0x2654c855) & (~569400158 | ~643090517) ^ 0xf85b1408;
        int secondMask = (0x55599fef | 0xaaa62eaf) & (~1431937007 | ~-1431949649);
        int offsetSeed = CipherOffset.key();
        short messageKey = (short) ((offsetSeed | firstMask) & (~offsetSeed | ~firstMask));
        int stepSeed = CipherOffset.key();
        short messageStep = (short) (~secondMask & stepSeed | ~stepSeed & secondMask);
        int[] messageChars = new int[""
                .length()];
        CodePointReader messageReader = new CodePointReader("");
        int messageLength = 0;
        while (messageReader.hasNext()) {
            int codePoint = messageReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            int sum = messageKey;
            int carry = messageLength;
            // The carry loop adds the index to messageKey, so sum starts as key plus position.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            while (decoded != 0) {
                int partial = sum ^ decoded;
                decoded = (sum & decoded) << 1;
                sum = partial;
            }
            // (a&b)+(a|b) equals a+b, so messageStep is added to the sum before encoding.
            messageChars[messageLength] = codec.encode((sum & messageStep) + (sum | messageStep));
            int increment = 1;
            // Carry loop that adds 1 to messageLength.
            while (increment != 0) {
                int partial = messageLength ^ increment;
                increment = (messageLength & increment) << 1;
                messageLength = partial;
            }
        }
        String message = new String(messageChars, 0, messageLength);
        throw new IOException(message);
    }

    public long computeOffset(String path) throws IOException {
        long size = this.getSize(path);
        // A zero size returns 0 rather than baseOffset, so an empty entry is never shifted. For
        // example, size 5 with baseOffset 100 gives 105, but size 0 gives 0.
        if (size == 0L) {
            return 0L;
        }
        return baseOffset + size;
    }
}
