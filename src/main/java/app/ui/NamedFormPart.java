/*
 * Parameter handler that adds one named form field to an HttpRequestBuilder. The converter turns
 * the value into text, which is passed on with the encoded flag. A null value, or a value the
 * converter turns into null, adds nothing.
 */
package app.ui;

import java.io.IOException;
import java.util.Objects;

import javax.annotation.Nullable;

final class NamedFormPart<T> extends ParameterHandler<T> {

    private final String name;

    private final Converter<T, String> valueConverter;

    private final boolean encoded;

    NamedFormPart(String string, Converter<T, String> valueConverter, boolean encoded) {
        int seed = SeedHolder.getSeedInt();
        int seed2 = SeedHolder.getSeedInt();
        // A null name fails here with NullPointerException carrying a message from
        // CertificateLoader.decryptString, so the error appears when the handler is built rather
        // than on each request.
        this.name = Objects.requireNonNull(string, CertificateLoader.decryptString("", (short) ((seed | 0x1c7b) & (~seed | ~7291)), (short) (~6004 & seed2 | ~seed2 & 0x1774)));
        this.valueConverter = valueConverter;
        this.encoded = encoded;
    }

    @Override
    void applyValue(HttpRequestBuilder builder, @Nullable T value) throws IOException {
        String formField;
        if (value != null && (formField = this.valueConverter.convert(value)) != null) {
            builder.addFormField(this.name, formField, this.encoded);
        }
    }
}
