/*
 * Orders Size values by descending weight relative to one fixed reference Size. Each side is
 * scored with ProximityRanker.baseWeight, so sorting puts the highest-weighted size first.
 */
package app.ui;

import java.util.Comparator;

class ScoreComparator implements Comparator<Size> {
    final ProximityRanker scorer;
    final Size reference;

    ScoreComparator(ProximityRanker scorer, Size reference) {
        this.scorer = scorer;
        this.reference = reference;
    }

    @Override
    public int compare(Size s1, Size s2) {
        float score1 = this.scorer.baseWeight(s1, this.reference);
        float score2 = this.scorer.baseWeight(s2, this.reference);
        // The swapped arguments give descending order. For weights 0.2 for s1 and 0.9 for s2 the
        // result is positive, so s2 sorts first.
        return Float.compare(score2, score1);
    }
}
