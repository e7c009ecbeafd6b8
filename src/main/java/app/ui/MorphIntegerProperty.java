/*
 * Exposes a RoundedRectDrawable's color as an integer property, so animators can read and write it
 * through get and setIntValue.
 */
package app.ui;

class MorphIntegerProperty extends IntProperty<RoundedRectDrawable> {
    MorphIntegerProperty(String name) {
        super(name);
    }

    @Override
    public void setIntValue(RoundedRectDrawable object, int value) {
        object.setColor(value);
    }

    @Override
    public Integer get(RoundedRectDrawable object) {
        return object.getColor();
    }
}
