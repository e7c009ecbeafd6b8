/*
 * Scores candidate sizes against an available size for a proximity ranker. Bounds always cover the
 * whole available area, and the weight favors sizes that need little scaling and have a similar
 * aspect ratio.
 */
package app.ui;

import android.graphics.Rect;

public class ScaleCalculator extends ProximityRanker {

    private static final String emptyValue;

    static {
        int firstKey = 55930 ^ RandomSource3.nextInt3();
        int secondKey = 59631 ^ RandomSource3.nextInt3();
        emptyValue = BinaryUtils.decryptString(
                "",
                (short) firstKey,
                (short) secondKey
        );
    }

    /**
     * Turns a ratio below 1 into its reciprocal so oversize and undersize count alike: 0.5 becomes
     * 2, and 2 stays 2.
     */
    private static float reciprocalAtLeastOne(float number) {
        if (number < 1) {
            return 1 / number;
        }
        return number;
    }

    @Override
    public Rect computeBounds(
        final Size desired,
        final Size available
    ) {
        return new Rect(0, 0, available.width, available.height);
    }

    // Higher for sizes that need less scaling and whose aspect ratio is closer to the available one
    @Override
    protected float baseWeight(
        final Size desired,
        final Size available
    ) {
        // Sizes with a non-positive desired dimension score zero before any division by them.
        if (desired.width <= 0 || desired.height <= 0) {
            return 0;
        }

        final float scaleX = 1f / reciprocalAtLeastOne(desired.width * 1f / available.width);
        final float heightRatio = reciprocalAtLeastOne(desired.height * 1f / available.height);
        float ar = reciprocalAtLeastOne((desired.width * 1f / desired.height) / (available.width * 1f / available.height));
        // Example: desired 1000x500 and available 500x500 give scaleX 1/2 = 0.5, heightRatio 1,
        // and an aspect ratio of 2/1 so ar is 2. The weight is 0.5 / 1 * (1/8) = 0.0625.
        return scaleX / heightRatio * (1 / ar / ar / ar);
    }
}
