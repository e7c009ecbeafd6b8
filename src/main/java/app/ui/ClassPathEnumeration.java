package app.ui;

import java.io.File;
import java.util.Enumeration;
import java.util.StringTokenizer;

/**
 * An enumeration of the entries in a class path.
 */
public class ClassPathEnumeration implements Enumeration {
    public StringTokenizer tokenizer;

    /**
     * Construct and initialize an Enumeration of the entries of the class path
     * named by a system property.
     */
    public ClassPathEnumeration() throws IllegalArgumentException {
        int mask = ~775926825 & 0x6d0a5d3f | ~1829395775 & 0x2e3fb429;
        int firstMask = ~1127607030 & mask | ~mask & 0x4335eaf6;
        int mixSeed = MixSource.value();
        int secondMask = ~1349208013 & 0x2c449a48 | ~742693448 & 0x506b47cd;
        int padSeed = PadSource.value();
        short key = (short) (~firstMask & padSeed | ~padSeed & firstMask);
        short step = (short) (PadSource.value() ^ (~secondMask & mixSeed | ~mixSeed & secondMask));
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            int sum = length * step ^ key;
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            chars[length] = codec.fromValue(sum);
            int carry = 1;
            while (carry != 0) {
                int next = length ^ carry;
                carry = (length & carry) << 1;
                length = next;
            }
        }
        this.setPath(System.getProperty(new String(chars, 0, length)));
    }

    /**
     * Construct and initialize an Enumeration of the entries in a
     * ClassPath.
     *
     * @param path the path entries, separated by the platform path separator
     */
    public ClassPathEnumeration(String path) throws IllegalArgumentException {
        this.setPath(path);
    }

    // Implement the Enumeration interface.
    @Override
    public String nextElement() {
        return this.tokenizer.nextToken();
    }

    // Set the path entry.
    public void setPath(String path) throws IllegalArgumentException {
        if (path == null) {
            throw new IllegalArgumentException();
        }
        this.tokenizer = new StringTokenizer(path, File.pathSeparator);
    }

    @Override
    public boolean hasMoreElements() {
        return this.tokenizer.hasMoreElements();
    }
}
