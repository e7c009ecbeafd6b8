/*
 * Turns one typed value into a named query parameter on an HttpRequestBuilder through a Converter,
 * leaving the builder untouched when either the value or its converted form is null.
 */
package app.ui;

import java.io.IOException;
import java.util.Objects;

import javax.annotation.Nullable;

final class FormFieldParameter2<T> extends ParameterHandler<T> {
    private final String name;
    private final Converter<T, String> converter;
    private final boolean encoded;

    FormFieldParameter2(String name, Converter<T, String> converter, boolean encoded) {
        int seed = SeededRandom.nextInt();
        // A null name fails here with a NullPointerException, at construction rather than when a
        // request is built.
        this.name = Objects.requireNonNull(name, ResourceUtils.decodeString("", (short) ((seed | 0xfffff008) & (~seed | ~-4088))));
        this.converter = converter;
        this.encoded = encoded;
    }

    @Override
    void applyValue(HttpRequestBuilder builder, @Nullable T value) throws IOException {
        if (value == null) return;
        String fieldValue = converter.convert(value);
        if (fieldValue == null) return;
        builder.addQueryParam(name, fieldValue, encoded);
    }
}
