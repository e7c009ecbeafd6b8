/*
 * Declares a generic one-method interface that produces a T from a non-null ResultBox of the same
 * type.
 */
package app.ui;

import androidx.annotation.NonNull;

public interface ValueGetter<T> {
    T getValue(@NonNull ResultBox<T> target);
}
