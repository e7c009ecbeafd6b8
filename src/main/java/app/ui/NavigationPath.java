/*
 * Holds an ordered list of path segments plus an optional EventDispatcher, and answers
 * position-based matching questions against them. Several checks compare a segment or argument
 * with strings produced by a shared pattern: a seed-derived key shifts each code point of a
 * literal through a CodeStrategy index, and the result is compared with equals. append2 and
 * withMeta return copies made by the private copy constructor and leave the receiver as it was.
 * DEFAULT is a one-segment path built from one such derived string.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NavigationPath {

    public static final NavigationPath DEFAULT;

    /**
     * From the public constructor this is a fixed-size Arrays.asList view over the caller's array;
     * the copy constructor replaces it with a resizable ArrayList.
     */
    private final List<String> segments;
    private EventDispatcher meta;

    static {
        String[] values = new String[1];
        int seed = SeedSource.getSeedInt();
        short key = (short) (~-14498 & seed | ~seed & ~0x38a1);
        int seed2 = SeedSource.getSeedInt();
        short factor = (short) (~-1280 & seed2 | ~seed2 & ~0x4ff);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int i = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
            int value = strategy.toIndex(codePoint);
            short mask = KeyTable.keys[i % KeyTable.keys.length];
            // (key & key) + (key | key) is key + key, so doubled is twice the key, while product
            // grows by factor at each position.
            int doubled = (key & key) + (key | key);
            int product = i * factor;
            // + binds tighter than ^, so the mask is XORed with doubled + product, and the loop
            // below then adds value to that.
            int sum = mask ^ (doubled & product) + (doubled | product);
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            codePoints[i] = strategy.fromIndex(sum);
            // The carry loop adds one to i; e.g. i 3 becomes 2 with carry 2, then 0 with carry 4,
            // then 4.
            int carry = 1;
            while (carry != 0) {
                int partial = i ^ carry;
                carry = (i & carry) << 1;
                i = partial;
            }
        }
        values[0] = new String(codePoints, 0, i);
        DEFAULT = new NavigationPath(values);
    }

    /**
     * The new ArrayList lets append2 add to the copy even when the source list is fixed-size; meta
     * is shared by reference.
     */
    private NavigationPath(NavigationPath other) {
        this.segments = new ArrayList<>(other.segments);
        this.meta = other.meta;
    }

    /**
     * The list writes through to the array passed in, and add or remove on it throws
     * UnsupportedOperationException.
     */
    public NavigationPath(String... segments) {
        this.segments = Arrays.asList(segments);
    }

    /**
     * An empty segment list makes get(-1) throw IndexOutOfBoundsException.
     */
    private boolean endsWithKeySegment() {
        String last = segments.get(segments.size() - 1);
        short key = (short) (SeedSupplier.getSeedInt() ^ 0xffffabf1);
        int seed = SeedSupplier.getSeedInt();
        short offset = (short) (~-9408 & seed | ~seed & ~0x24bf);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int i = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
            // Each index is reduced by key + position and then by offset.
            codePoints[i] = strategy.fromIndex(strategy.toIndex(codePoint) - (key + i) - offset);
            // (i & 1) + (i | 1) is i + 1; e.g. i 2 gives 0 + 3 = 3.
            i = (i & 1) + (i | 1);
        }
        return last.equals(new String(codePoints, 0, i));
    }

    private boolean matchesDecodedKey(String s) {
        int seed = SeedSupplier.getSeedInt();
        short key = (short) ((seed | 0xffffd5c1) & (~seed | ~-10815));
        short offset = (short) (SeedSupplier.getSeedInt() ^ 0xffffad77);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int i = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
            // Subtracts key + i here; the carry loop below then adds offset.
            int sum = strategy.toIndex(codePoint) - (key + i);
            int carry = offset;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codePoints[i] = strategy.fromIndex(sum);
            int one = 1;
            while (one != 0) {
                int partial = i ^ one;
                one = (i & one) << 1;
                i = partial;
            }
        }
        // String.equals returns false for a null s, so a null argument never matches.
        return new String(codePoints, 0, i).equals(s);
    }

    /**
     * Returns true when s equals a derived string or when index lies before the last segment; only
     * an index at or past the last position reaches the final segment comparison.
     */
    public boolean matchesAt(String s, int index) {
        short key = (short) (SeedGenerator.getSeedInt() ^ 0xeb);
        int seed = SeedGenerator.getSeedInt();
        short offset = (short) ((seed | 0x30d1) & (~seed | ~12497));
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int i = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
            int value = strategy.toIndex(codePoint);
            int shift = (key & i) + (key | i);
            codePoints[i] = strategy.fromIndex((shift & value) + (shift | value) - offset);
            i = (i & 1) + (i | 1);
        }
        if (new String(codePoints, 0, i).equals(s)) {
            return true;
        }
        // E.g. with three segments and index 1, 1 < 2 gives true whatever the segments hold; a
        // negative index also returns true here.
        if (index < segments.size() - 1) {
            return true;
        }
        // An index equal to the size or larger makes get throw IndexOutOfBoundsException.
        String segment = segments.get(index);
        int seed2 = RandomSource.nextInt();
        // The last segment is compared with a name from StorageLocator.decodeMethodName, keyed by
        // a fresh RandomSource value XOR 0xcc6.
        return segment.equals(StorageLocator.decodeMethodName("", (short) ((seed2 | 0xcc6) & (~seed2 | ~3270))));
    }

    public NavigationPath append2(String s) {
        // s is added to the copy only, so this path is unchanged and s may repeat an existing
        // segment.
        NavigationPath copy = new NavigationPath(this);
        copy.segments.add(s);
        return copy;
    }

    /** Returns 1 when the segment at index differs from the decoded key,
     *  2 when the following segment equals s, otherwise 0. */
    public int classify(String s, int index) {
        if (matchesDecodedKey(s)) {
            return 0;
        }

        // Any index outside the list makes get throw before a code is chosen.
        if (!segments.get(index).equals(TextDecoder.decodeWithKeys("",
                (short) (RandomSource.nextInt() ^ 0x3efb), (short) (RandomSource.nextInt() ^ 0x61e6)))) {
            return 1;
        }
        // The last segment has no following segment to peek at.
        if (index == segments.size() - 1) {
            return 0;
        }
        // Peek.
        List<String> path = segments;
        // (index & 1) + (index | 1) is index + 1; e.g. 2 gives 0 + 3 = 3.
        index = (index & 1) + (index | 1);
        if (path.get(index).equals(s)) {
            return 2;
        }
        return 0;
    }

    public String describe() {
        // Uses List.toString, e.g. [a, b].
        return segments.toString();
    }

    /**
     * The result turns on whether the segment at index equals a TextDecoder marker; if not, the
     * segment must equal s or a SegmentDecoder string, and index must be last, or second last with
     * endsWithKeySegment true.
     */
    public boolean matchesPrefixAt(String s, int index) {
        if (index >= segments.size()) {
            return false;
        }
        boolean isLast = index == segments.size() - 1;
        String segment = segments.get(index);
        int seed = BitMixer.getSeedInt();
        if (!segment.equals(TextDecoder.decodeWithKey("", (short) ((seed | 0x7f4f) & (~seed | ~32591))))) {
            boolean matches;
            if (segment.equals(s)) {
                matches = true;
            } else {
                short key = (short) (RandomSource.nextInt() ^ 0x77c);
                int seed2 = RandomSource.nextInt();
                matches = segment.equals(SegmentDecoder.decode("\r", key,
                        (short) ((seed2 | 0x4df5) & (~seed2 | ~19957))));
            }
            // E.g. with four segments, index 3 is last, index 2 passes only when
            // endsWithKeySegment holds, and index 0 or 1 returns false.
            if (!isLast && (index != segments.size() - 2 || !endsWithKeySegment())) {
                return false;
            }
            return matches;
        }
        // For the marker, a following segment equal to s succeeds when it is the last one, or the
        // second last with a key segment closing the path.
        if (!isLast && segments.get(index + 1).equals(s)) {
            return index == segments.size() - 2
                    || index == segments.size() - 3 && endsWithKeySegment();
        }
        // A marker in the last position matches any s.
        if (isLast) {
            return true;
        }
        int next = index + 1;
        if (next < segments.size() - 1) {
            return false;
        }
        return segments.get(next).equals(s);
    }

    public EventDispatcher getMeta() {
        return meta;
    }

    /**
     * The dispatcher may be null; toString reports only whether meta is set.
     */
    public NavigationPath withMeta(EventDispatcher meta) {
        NavigationPath copy = new NavigationPath(this);
        copy.meta = meta;
        return copy;
    }

    /** Returns true if the segment at the specified index matches. */
    public boolean matchesSegmentAt(String s, int index) {
        // A derived-key match succeeds before any bounds check, so even an out-of-range index
        // gives true.
        if (matchesDecodedKey(s)) {
            return true;
        }
        if (index >= segments.size()) {
            return false;
        }
        // A segment equal to s or to the KeyDecoder result passes; otherwise it must equal the
        // string derived in the loop below.
        if (!segments.get(index).equals(s)) {
            String segment = segments.get(index);
            int seed = SeedSupplier.getSeedInt();
            if (!segment.equals(KeyDecoder.decode("", (short) ((seed | 0xffffd0ad) & (~seed | ~-12115))))) {
                String current = segments.get(index);
                int seed2 = SeedSupplier.getSeedInt();
                short key = (short) ((seed2 | 0xffffa719) & (~seed2 | ~-22759));
                int seed3 = SeedSupplier.getSeedInt();
                short factor = (short) (~-2550 & seed3 | ~seed3 & ~0x9f5);
                int[] codePoints = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int i = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.nextCodePoint();
                    CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                    int value = strategy.toIndex(codePoint);
                    int product = i * factor;
                    // Each index is reduced by key XOR (i * factor).
                    codePoints[i] = strategy.fromIndex(value - (~key & product | ~product & key));
                    int one = 1;
                    while (one != 0) {
                        int partial = i ^ one;
                        one = (i & one) << 1;
                        i = partial;
                    }
                }
                if (!current.equals(new String(codePoints, 0, i))) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public String toString() {
        // Output is a decoded label, the segment list, a derived string, true or false for meta
        // being set, and a closing brace.
        int seed = BitMixer.getSeedInt();
        StringBuilder builder = new StringBuilder(LabelDecoder.decode("",
                (short) ((seed | 0x2e47) & (~seed | ~11847)))).append(segments);
        int seed2 = BitMixer.getSeedInt();
        short key = (short) ((seed2 | 0x4b2a) & (~seed2 | ~19242));
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int i = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
            int value = strategy.toIndex(codePoint);
            // Two keys plus one gives three times the key, and the carry loop then adds i.
            int tripled = (key & key) + (key | key) + key;
            int carry = i;
            while (carry != 0) {
                int partial = tripled ^ carry;
                carry = (tripled & carry) << 1;
                tripled = partial;
            }
            codePoints[i] = strategy.fromIndex(value - tripled);
            i = (i & 1) + (i | 1);
        }
        return builder.append(new String(codePoints, 0, i)).append(meta != null).append('}').toString();
    }
}
