/*
 * Scores how well a source size fits a target and places the scaled source centered on the target.
 * Both methods scale the source with scaleToFit. computeBounds returns a rectangle in target
 * coordinates, and baseWeight returns a fit score.
 */
package app.ui;

import android.graphics.Rect;

public class CenterInsideMatcher extends ProximityRanker {
    private static String TAG = "";

    static {
        int seed = RandomSource.nextInt();
        short key = (short) (~2723 & seed | ~seed & 0xaa3);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(code);
            codes[index] = strategy.transform(strategy.computeShift(code) - (~index & key | ~key & index));
            index = (index & 1) + (index | 1);
        }
        TAG = new String(codes, 0, index);
    }

    @Override
    public Rect computeBounds(Size source, Size target) {
        Size scaledSize = source.scaleToFit(target);
        String tag = TAG;
        int seedInt3;
        new StringBuilder(StringDecoderB.decodeXor("", (short) (~-945 & (seedInt3 = RandomSource3.nextInt3()) | ~seedInt3 & ~944))).append(source).append(StringDecoder.decryptThird("", (short) (RandomSource3.nextInt3() ^ -3240))).append(scaledSize).append(StringDecoderA.decode("", (short) (SeededRandom.nextInt() ^ -24177))).append(target).toString();
        // Each offset is half of the overflow on that axis. For example, a scaled size of 1200x900
        // on a 1000x800 target gives cropLeft 100 and cropTop 50, so the result is Rect(-100, -50,
        // 1100, 850). Integer division rounds toward zero.
        int cropLeft = (scaledSize.width - target.width) / 2;
        int cropTop = (scaledSize.height - target.height) / 2;
        return new Rect(-cropLeft, -cropTop, scaledSize.width - cropLeft, scaledSize.height - cropTop);
    }

    @Override
    protected float baseWeight(Size source, Size target) {
        // A source with a zero or negative side scores 0, which also prevents division by zero
        // below.
        if (source.width <= 0 || source.height <= 0) {
            return 0.0f;
        }
        Size scaledSize = source.scaleToFit(target);
        float widthRatio = (((float) scaledSize.width) * 1.0f) / ((float) source.width);
        // Upscaling is penalized: a ratio of 2.0 becomes 0.5 to the power 1.1, which is about
        // 0.467.
        if (widthRatio > 1.0f) {
            widthRatio = (float) Math.pow(1.0f / widthRatio, 1.1d);
        }
        // sizeRatio is the target area divided by the scaled area, and the score divides by its
        // cube. When the scaled size equals the target, sizeRatio is 1 and the score equals
        // widthRatio.
        float sizeRatio = (((float) target.width) * 1.0f) / ((float) scaledSize.width) * ((((float) target.height) * 1.0f) / ((float) scaledSize.height));
        return widthRatio * (1.0f / sizeRatio / sizeRatio / sizeRatio);
    }
}
