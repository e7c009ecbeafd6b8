/*
 * Applies the wrapped handler once per element of an iterable value, in iteration order.
 */
package app.ui;

import java.io.IOException;
import java.util.Iterator;

import javax.annotation.Nullable;

class IterableWriter extends ParameterHandler {
    final ParameterHandler delegate;

    IterableWriter(ParameterHandler parameterHandler) {
        this.delegate = parameterHandler;
    }

    @Override
    void applyValue(HttpRequestBuilder builder, @Nullable Object value) throws IOException {
        // A value that is not an Iterable throws ClassCastException here; a null value applies
        // nothing.
        writeIterable(builder, (Iterable) value);
    }

    void writeIterable(HttpRequestBuilder builder, @Nullable Iterable iterable) throws IOException {
        if (iterable == null) {
            return;
        }
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            // Null elements are passed to the delegate as they are.
            this.delegate.applyValue(builder, iterator.next());
        }
    }
}
