/*
 * Applies one element handler to each element of an array value, so a single array argument adds
 * one request change per element, in index order.
 */
package app.ui;

import java.io.IOException;
import java.lang.reflect.Array;

import javax.annotation.Nullable;

class ArrayTypeAdapter extends ParameterHandler<Object> {
    final ParameterHandler elementAdapter;

    ArrayTypeAdapter(final ParameterHandler elementAdapter) {
        this.elementAdapter = elementAdapter;
    }

    @Override
    void applyValue(final HttpRequestBuilder httpRequestBuilder, @Nullable final Object o) throws IOException {
        // A null array changes nothing in the request, and an empty array makes no calls because
        // the loop body never runs.
        if (o == null) {
            return;
        }
        // Array.getLength and Array.get accept any array type, primitive arrays included, whose
        // elements reach the element handler boxed.
        final int length = Array.getLength(o);
        int index = 0;
        while (index < length) {
            this.elementAdapter.applyValue(httpRequestBuilder, Array.get(o, index));
            // index += 1, written as carry addition
            int carry = 1;
            while (carry != 0) {
                final int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
    }
}
