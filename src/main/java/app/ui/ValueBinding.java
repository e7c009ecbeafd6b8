package app.ui;

class ValueBinding extends BindableField {
    final AnimationHost source;
    final ValueGetter property;

    ValueBinding(AnimationHost source, ValueGetter property) {
        this.source = source;
        this.property = property;
    }

    @Override
    public Object resolve(ResultBox box) {
        return property.getValue(box);
    }
}
