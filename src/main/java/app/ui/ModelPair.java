package app.ui;

public class ModelPair {
    public final ValueModel firstModel;
    public final ValueModel secondModel;
    public final FloatValueAnimation firstKey;
    public final FloatValueAnimation secondKey;

    public ModelPair(ValueModel firstModel, ValueModel secondModel, FloatValueAnimation firstKey, FloatValueAnimation secondKey) {
        this.firstModel = firstModel;
        this.secondModel = secondModel;
        this.firstKey = firstKey;
        this.secondKey = secondKey;
    }
}
