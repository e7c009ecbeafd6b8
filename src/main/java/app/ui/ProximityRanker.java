/*
 * Orders candidate sizes against a reference size and returns the first one after sorting.
 * sortByDistance sorts the list in place with a ScoreComparator built from this ranker and the
 * reference, then returns the same list object. pickNearest relies on that ordering. computeBounds
 * is left to subclasses, and baseWeight returns a fixed 0.5 that a subclass may override.
 */
package app.ui;

import android.graphics.Rect;

import java.util.Collections;
import java.util.List;

public abstract class ProximityRanker {
    public abstract Rect computeBounds(Size first, Size mSize);

    public List<Size> sortByDistance(List<Size> options, Size mSize) {
        // With no reference size the list is returned unsorted, in the order it came in.
        if (mSize == null) return options;
        Collections.sort(options, new ScoreComparator(this, mSize));
        return options;
    }

    protected float baseWeight(Size bounds, Size option) {
        return 0.5f;
    }

    public Size pickNearest(List<Size> options, Size mSize) {
        final List<Size> sxComparator = sortByDistance(options, mSize);
        String tag = logTag;
        // the built messages are not used any further
        new StringBuilder(TextDecoder.decode("", (short) (SaltHolder.getSaltInt() ^ -25329)))
                .append(mSize).toString();
        new StringBuilder(PairDecoder.decode("",
                (short) (RandomSource3.nextInt3() ^ -18854),
                (short) (RandomSource3.nextInt3() ^ -7378))).append(sxComparator).toString();

        // An empty options list makes get(0) throw. With a null reference the result is just the
        // first element as given.
        return sxComparator.get(0); // nearest option
    }

    private static String logTag;

    // decoded once when the class is loaded
    static {
        logTag = "";
        // key and step vary with the mask value, so the per-character offset below changes with
        // both the mask and the position.
        short key = (short) (MaskHolder.getMaskInt() ^ 0x727d);
        short step = (short) (MaskHolder.getMaskInt() ^ 9423);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            // Each character's code is offset by key ^ (index * step). Only the filled prefix of
            // codes, up to index, becomes the string.
            codes[index] = codec.fromCode((key ^ index * step) + code);
            index++;
        }
        logTag = new String(codes, 0, index);
    }
}
