/*
 * Pairs an index and an optional anchor Size with a ProximityRanker, which starts as a
 * CenterInsideMatcher, and forwards size queries to that ranker. computeBounds passes the stored
 * anchor as it is. selectBest first resolves it, so the anchor is transposed when the caller
 * reports width and height as swapped. setCalculator replaces the ranker for all later calls.
 */
package app.ui;

import android.graphics.Rect;

import java.util.List;

public class BoundsCalculator {
    private static final String label;
    private ProximityRanker calculator;
    private int index;
    private Size anchor;
    private boolean active = false;

    static {
        int seed = RandomSource.nextInt();
        label = StringDecoder.decryptFirst("", (short) (~6663 & seed | ~seed & 0x1a07));
    }
    
    public BoundsCalculator(int i){
        index = i;
        calculator = new CenterInsideMatcher();
    }

    public BoundsCalculator(int i, Size anchor) {
        index = i;
        calculator = new CenterInsideMatcher();
        this.anchor = anchor;
    }

    public int getIndex() {
        return this.index;
    }

    public ProximityRanker getCalculator() {
        return this.calculator;
    }

    public Rect computeBounds(Size childSize) {
        return calculator.computeBounds(childSize, anchor);
    }

    /**
     * Returns null when the one-argument constructor was used, so the ranker must accept a null
     * anchor; when swapped is true it returns anchor.transpose() instead of the stored anchor.
     */
    public Size resolveAnchor(boolean swapped) {
        if(anchor == null){
            return null;
        }else if(swapped){
            Size ret = anchor.transpose();
            return ret;
        }else{
            return anchor;
        }
    }

    public void setCalculator(ProximityRanker calculator){
        this.calculator = calculator;
    }

    /**
     * This local anchor shadows the field and may be the transposed form.
     */
    public Size selectBest(List<Size> scrapped, boolean swapped){
        Size anchor = resolveAnchor(swapped);
        return calculator.pickNearest(scrapped, anchor);
    }

    public Size getAnchor() {
        return anchor;
    }
}
