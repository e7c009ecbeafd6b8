/*
 * Fits a container size to a child size and scores the fit. Both overrides start from
 * container.scaleToFill(child): computeBounds turns that size into a Rect centred on the child,
 * and baseWeight turns it into a weight. encodedLabel is filled once when the class loads.
 */
package app.ui;

import android.graphics.Rect;

public class CenteredRectCalculator extends ProximityRanker {

    private static String encodedLabel;

    // Decodes the label once when the class is loaded.
    static {
        encodedLabel = "";
        int seed = BitMixer.getSeedInt();
        short key = (short) (~-16141 & seed | ~seed & ~0x3f0c);
        int secSeed = BitMixer.getSeedInt();
        short secKey = (short) (~-6607 & secSeed | ~secSeed & ~0x19ce);
        int[] encodedChars = new int["".length()];
        int i2 = 0;
        StringCursor iter = new StringCursor("");
        while (iter.hasNext()) {
            int current = iter.nextChar();
            CodeStrategy codeStrategy = CodeStrategy.forCode(current);
            int iterOffset = codeStrategy.computeShift(current);
            int sum = key;
            // This adds i2 to key without the + operator. XOR keeps the bits without carry, and
            // AND shifted left is the carry; this repeats until no carry is left. For key 5 and i2
            // 3 the (sum, carry) pairs go (6,2), (4,4), (0,8), (8,0), giving 8.
            int carry = i2;
            while (carry != 0) {
                int temp = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = temp;
            }
            encodedChars[i2] = codeStrategy.transform(sum + iterOffset - secKey);
            i2 += 1;
        }
        int length = i2;
        encodedLabel = new String(encodedChars, 0, length);
    }

    @Override
    public Rect computeBounds(Size container, Size child) {

        Size resized = container.scaleToFill(child);
        String tag = encodedLabel;
        int seed = RandomSource.nextInt();
        StringBuilder append = new StringBuilder(StorageLocator.decodeMethodName("", (short) (~26795 & seed | ~seed & 0x68ab))).append(container);
        int seed2 = RandomSource3.nextInt3();
        StringBuilder append2 = append.append(ResourceUtils.decodeString("", (short) (~-3941 & seed2 | ~seed2 & ~0xf64))).append(resized);
        int seed3 = SecureRandomSource.nextInt2();
        append2.append(StringDecoder.decryptSecond("", (short) ((seed3 | 0x6159) & (~seed3 | ~24921)))).append(child).toString();

        // Half the size difference on each axis; integer division drops an odd pixel. For a
        // resized 1200x800 over a 1000x800 child, newX is 100 and newY is 0, so the Rect is (-100,
        // 0, 1100, 800), whose centre 500 matches the child's centre.
        int newX = (resized.width - child.width) / 2;
        int newY = (resized.height - child.height) / 2;
        return new Rect(
                -newX,
                -newY,
                resized.width - newX,
                resized.height - newY
        );
    }

    @Override
    protected float baseWeight(Size container, Size child) {
        // A non-positive container side would make the width ratio below meaningless or divide by
        // zero, so such containers score 0.
        if (container.width <= 0 || container.height <= 0) return 0f;
        Size resized = container.scaleToFill(child);

        // Width ratios above 1 are inverted and raised to 1.1, so growth costs slightly more than
        // the same shrink: ratio 2 gives about 0.47, while ratio 0.5 stays 0.5.
        float widthAspectDistance = 1f * resized.width / container.width;
        float widthDistance = (widthAspectDistance > 1) ?
                (float) Math.pow((1f / widthAspectDistance), 1.1) :
                widthAspectDistance;
        // This is the sum of the two per-axis ratios. A resized size equal to the child gives 1 +
        // 1 = 2, so with an unchanged width the result is 1 / 2 / 2 = 0.25.
        float manhattanDistance = 1f * resized.width / child.width + 1f * resized.height / child.height;

        return widthDistance * (1f / manhattanDistance / manhattanDistance);
    }
}
