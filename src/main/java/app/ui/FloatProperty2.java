/*
 * Android Property for float values whose set method unboxes the Float and forwards it to
 * setFloatValue, which subclasses implement.
 */
package app.ui;

import android.util.Property;

public abstract class FloatProperty2<T> extends Property<T, Float> {
    public FloatProperty2(String name) {
        super(Float.class, name);
    }

    public abstract void setFloatValue(T object, float value);

    @Override
    public final void set(T object, Float value) {
        setFloatValue(object, value);
    }
}
