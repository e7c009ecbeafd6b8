/*
 * Orders string–float pairs by their float, largest first.
 */
package app.ui;

import androidx.core.util.Pair;

import java.util.Comparator;

class PairFloatComparator implements Comparator<Pair<String, Float>> {
    final FrameTracker config;

    PairFloatComparator(FrameTracker config) {
        this.config = config;
    }

    @Override
    public int compare(Pair<String, Float> o1, Pair<String, Float> o2) {
        float float1 = o1.second.floatValue();
        float float2 = o2.second.floatValue();
        // The reversed test gives descending order: 2.5 against 1.0 returns -1, so 2.5 comes
        // first. NaN passes neither test and compares equal to everything, and a null float throws
        // on unboxing.
        if (float2 > float1) {
            return 1;
        } else if (float1 > float2) {
            return -1;
        } else {
            return 0;
        }
    }
}
