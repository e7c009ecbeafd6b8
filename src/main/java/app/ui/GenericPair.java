/*
 * Mutable pair of two values of the same type, compared and hashed by value; setPair replaces both
 * values at once.
 */
package app.ui;

public class GenericPair<T> {
    T first;
    T second;

    private static boolean objectsEqual(Object a, Object b) {
        // Two nulls count as equal; otherwise the result comes from a.equals(b), so a non-null a
        // never sees a null b as equal.
        return a == b || (a != null && a.equals(b));
    }

    public void setPair(T first, T second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object o) {
        // The instanceof check ignores the type argument, so a GenericPair<String> holding ("a",
        // null) equals a GenericPair<Object> holding the same values.
        if (!(o instanceof GenericPair))
            return false;
        GenericPair<?> p = (GenericPair<?>) o;
        return objectsEqual(p.first, this.first) && objectsEqual(p.second, this.second);
    }

    @Override
    public int hashCode() {
        int a = (this.first == null) ? 0 : (this.first.hashCode());
        int b = (this.second == null) ? 0 : (this.second.hashCode());
        // (~a & b) | (a & ~b) is a XOR b, so swapping first and second gives the same hash. For
        // example, 3 and 5 give 6 in either order, and two equal values give 0.
        return (~a & b) | (a & ~b);
    }

    @Override
    public String toString() {
        // Builds a prefix, a separator and a suffix at run time around the two values;
        // String.valueOf prints a null value as null.
        int seed = RandomSource2.nextInt();
        short key = (short) (~-30892 & seed | ~seed & ~0x78ab);
        int[] prefixCodes = new int["".length()];
        StringCursor prefixCursor = new StringCursor("");
        int prefixIndex = 0;
        while (prefixCursor.hasNext()) {
            int code = prefixCursor.nextChar();
            CodeStrategy handler = CodeStrategy.forCode(code);
            int shift = handler.computeShift(code);
            // The prefix uses three times the key plus the position as its offset.
            int offset = key + key + key + prefixIndex;
            prefixCodes[prefixIndex] = handler.transform(shift - offset);
            prefixIndex++;
        }
        String prefix = new String(prefixCodes, 0, prefixIndex);
        StringBuilder builder = new StringBuilder(prefix).append(String.valueOf(first));
        int separatorSeed = SeedHolder.getSeedInt();
        StringBuilder withSecond = builder
                .append(StringDecoder.decodeWithShifts("", (short) ((separatorSeed | 0x6155) & (~separatorSeed | ~24917))))
                .append(String.valueOf(second));
        int suffixSeed = SeedHolder.getSeedInt();
        short suffixKey = (short) ((suffixSeed | 0x4266) & (~suffixSeed | ~16998));
        int[] suffixCodes = new int["".length()];
        StringCursor suffixCursor = new StringCursor("");
        int suffixIndex = 0;
        while (suffixCursor.hasNext()) {
            int code = suffixCursor.nextChar();
            CodeStrategy handler = CodeStrategy.forCode(code);
            // The suffix subtracts key XOR position from each shift.
            suffixCodes[suffixIndex] = handler.transform(handler.computeShift(code) - (suffixKey ^ suffixIndex));
            suffixIndex++;
        }
        return withSecond.append(new String(suffixCodes, 0, suffixIndex)).toString();
    }
}
