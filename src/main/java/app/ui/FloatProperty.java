package app.ui;

import android.util.Property;

/**
 * Adapts a Float-typed Property to a primitive float setter. set unboxes the value and hands it to
 * applyFloat, so a null value throws NullPointerException.
 */
public abstract class FloatProperty<T> extends Property<T, Float> {
    public abstract void applyFloat(T obj, float f);

    public FloatProperty(String name) {
        super(Float.class, name);
    }

    @Override
    public final void set(T object, Float value) {
        applyFloat(object, value.floatValue());
    }
}
