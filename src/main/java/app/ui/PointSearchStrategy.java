/*
 * Picks a size by scaling the current one up or down relative to a target, centres the target
 * inside the result as a rectangle, and chooses the candidate closest to a reference using a
 * comparator.
 */
package app.ui;

import android.graphics.Rect;

import java.util.Collections;
import java.util.List;

public class PointSearchStrategy extends ProximityRanker {

    // Grows current (by 3/2, then doubling) until target fits, or halves it while target still fits in the half.
    public static Size searchBetween(Size current, Size target) {
        Size bigger = current;

        if (!target.fitsWithin(bigger)) {
            do {
                // Taken before doubling: for square sizes, current 100 and target 250 give 150 and
                // 200, then 300 and 400, and 300 is returned.
                Size oneAndHalf = bigger.scaleBy(3, 2);
                bigger = bigger.scaleBy(2, 1);
                if (target.fitsWithin(oneAndHalf)) {
                    return oneAndHalf;
                }
            } while (!target.fitsWithin(bigger));
            return bigger;
        }

        while (true) {
            Size twoThirds = bigger.scaleBy(2, 3);
            Size half = bigger.scaleBy(1, 2);

            // For current 400 and target 150: the half 200 still fits, then the half 100 does not
            // and two thirds of 200 (133) does not fit either, so 200 is kept.
            if (!target.fitsWithin(half)) {
                if (target.fitsWithin(twoThirds)) {
                    bigger = twoThirds;
                }
                break;
            }
            bigger = half;
        }
        return bigger;
    }

    @Override
    public Rect computeBounds(Size original, Size content) {
        Size result = searchBetween(original, content);

        // debug message, built but not used
        new StringBuilder(StringDecoder.decryptFirst("")).append(original)
                .append(StringDecoder.decryptSecond("")).append(result)
                .append(StringDecoder.decryptThird("")).append(content).toString();
        // Integer division drops one pixel of an odd difference; result 300 and content 250 give
        // offset 25 and bounds (-25, -25, 275, 275).
        int offsetX = (result.width - content.width) / 2;
        int offsetY = (result.height - content.height) / 2;
        Rect bounds = new Rect(-offsetX, -offsetY, result.width - offsetX, result.height - offsetY);
        return bounds;
    }

    @Override
    public Size pickNearest(List<Size> candidates, Size reference) {
        // With no reference the first candidate is returned as given, unsorted.
        if (reference == null) {
            return candidates.get(0);
        }

        // Sorts the caller's list in place; an empty list fails at get(0).
        Collections.sort(candidates, new LocationItemComparator(this, reference));

        // debug messages, built but not used
        new StringBuilder(StringDecoder.decryptFirst("")).append(reference).toString();
        new StringBuilder(StringDecoder.decryptSecond("")).append(candidates).toString();

        return candidates.get(0);
    }

    private static String label = StringDecoder.decryptFirst("");
}
