/*
 * Android Property for Integer values that forwards the boxed set call to an int setter, so
 * subclasses implement only setIntValue.
 */
package app.ui;

import android.util.Property;

public abstract class IntProperty<T> extends Property<T, Integer> {

    public IntProperty(String name) {
        super(Integer.class, name);
    }

    public abstract void setIntValue(T object, int value);

    @Override
    public final void set(T object, Integer value) {
        setIntValue(object, value);
    }
}
