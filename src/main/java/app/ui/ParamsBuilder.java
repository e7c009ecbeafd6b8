/*
 * Fluent base that collects AnimationBuilder entries keyed by their type hash; each addEntry
 * overload stores its entry and returns this cast to T for chaining.
 */
package app.ui;

import android.util.SparseArray;

public abstract class ParamsBuilder<T> {
    SparseArray<AnimationBuilder> entries;

    void putEntry(final AnimationBuilder entry) {
        if (this.entries == null) {
            this.entries = new SparseArray<>();
        }
        // Deleting first keeps one entry per hash: a later entry with the same hash replaces the
        // earlier one.
        this.entries.delete(entry.getTypeHash());
        this.entries.append(entry.getTypeHash(), entry);
    }

    public T addEntry(final FadeAnimation entry) {
        putEntry(entry);
        return (T) this;
    }

    public T addEntry(final BaseLoginState entry) {
        putEntry(entry);
        return (T) this;
    }

    public T addEntry(final ScaleAnimationSpec entry) {
        putEntry(entry);
        return (T) this;
    }

    public T addEntry(final RotationAnimation entry) {
        putEntry(entry);
        return (T) this;
    }
}
