package app.ui;

import android.graphics.Rect;

import java.util.List;

public class BoundsCalculator {
    private static final String label;
    private ProximityRanker calculator;
    private int index;
    private IntDimension anchor;
    private boolean active = false;

    static {
        int seed = RandomSource.nextInt();
        label = StringDecoder.decryptFirst("", (short) (~6663 & seed | ~seed & 0x1a07));
    }
    
    public BoundsCalculator(int i){
        index = i;
        calculator = new CenterInsideMatcher();
    }

    public BoundsCalculator(int i, IntDimension anchor) {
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

    public Rect computeBounds(IntDimension childSize) {
        return calculator.computeBounds(childSize, anchor);
    }

    public IntDimension resolveAnchor(boolean swapped) {
        if(anchor == null){
            return null;
        }else if(swapped){
            IntDimension ret = anchor.transpose();
            return ret;
        }else{
            return anchor;
        }
    }

    public void setCalculator(ProximityRanker calculator){
        this.calculator = calculator;
    }

    public IntDimension selectBest(List<IntDimension> scrapped, boolean swapped){
        IntDimension anchor = resolveAnchor(swapped);
        return calculator.pickNearest(scrapped, anchor);
    }

    public IntDimension getAnchor() {
        return anchor;
    }
}
