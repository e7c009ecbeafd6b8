/*
 * Writes one value of type T into an HttpRequestBuilder and may throw IOException. wrapAsIterable
 * adapts the handler to Iterable<T> through IterableWriter, and wrapAsObject adapts it to Object
 * through ArrayTypeAdapter.
 */
package app.ui;

import java.io.IOException;

import javax.annotation.Nullable;

abstract class ParameterHandler<T> {
    abstract void applyValue(HttpRequestBuilder builder, @Nullable T value)
            throws IOException;

    final ParameterHandler<Object> wrapAsObject() {
        return new ArrayTypeAdapter(this);
    }

    final ParameterHandler<Iterable<T>> wrapAsIterable() {
        return new IterableWriter(this);
    }
}
