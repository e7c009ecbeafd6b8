/*
 * Resolves the delegate's Float and multiplies it by 2.55, mapping 0–100 onto 0–255; for example,
 * 40 becomes 102. A null value stays null.
 */
package app.ui;

class FloatPercentConverter extends BindableField<Float> {
    final ShadowPaintProvider outer;
    final BindableField delegate;

    FloatPercentConverter(ShadowPaintProvider outer, BindableField delegate) {
        this.outer = outer;
        this.delegate = delegate;
    }

    @Override
    public Float resolve(ResultBox<Float> box) {
        Float resolved = (Float) delegate.resolve(box);
        if (resolved == null) return null;
        return resolved * 2.55f;
    }
}
