/*
 * Resolves a value by handing the given ResultBox to its ValueGetter; resolve never reads the
 * stored LottieDrawable.
 */
package app.ui;

class ValueBinding extends BindableField {
    final LottieDrawable source;
    final ValueGetter property;

    ValueBinding(LottieDrawable source, ValueGetter property) {
        this.source = source;
        this.property = property;
    }

    @Override
    public Object resolve(ResultBox box) {
        return property.getValue(box);
    }
}
