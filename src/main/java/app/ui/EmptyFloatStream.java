/*
 * Implements FloatRange as a range that holds nothing: it reports itself empty, refuses every
 * removal, and throws IllegalStateException when asked whether it contains a value or for its
 * values.
 */
package app.ui;

final class EmptyFloatStream<T> implements FloatRange<T> {

    @Override
    public boolean containsValue(float frame) {
        throw new IllegalStateException(SystemUtils.decodeWithShifts("", (short) (RandomSource.nextInt() ^ 0x7df3), (short) (RandomSource.nextInt() ^ 0x1e7c)));
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    /**
     * A minimum of 1 above a maximum of 0 makes the bounds describe no interval.
     */
    @Override
    public float minValue() {
        return 1;
    }

    @Override
    public float maxValue() {
        return 0;
    }

    @Override
    public boolean removeValue(float frame) {
        return false;
    }

    @Override
    public Keyframe<T> values() {
        short base = (short) (SeedSource.nextInt() ^ 0x7db3);
        short step = (short) (SeedSource.nextInt() ^ 0x4a3f);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        // Each code point is turned into an index, lowered by a CipherKeys.TABLE entry XORed with
        // a mask that grows by step per position, and turned back into a code point.
        while (iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            CharTransform transform = CharTransform.of(codePoint);
            int offset = transform.toIndex(codePoint);
            short key = CipherKeys.TABLE[index % CipherKeys.TABLE.length];
            int mask = index * step + base;
            codePoints[index] = transform.fromIndex(offset - (key ^ mask));
            index++;
        }
        // Always throws, with the rebuilt text as the message.
        throw new IllegalStateException(new String(codePoints, 0, index));
    }

}
