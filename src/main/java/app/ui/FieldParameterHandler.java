/*
 * Adds one parameter as a named header on an HttpRequestBuilder after running the value through
 * the converter; a null input or a null conversion adds nothing.
 */
package app.ui;

import java.io.IOException;
import java.util.Objects;

import javax.annotation.Nullable;

final class FieldParameterHandler<T> extends ParameterHandler<T> {
  private final String name;
  private final Converter<T, String> converter;
  private final boolean encoded;

  FieldParameterHandler(String name, Converter<T, String> converter, boolean encoded) {
    // A null name fails here at construction rather than later, when a request is built.
    this.name = Objects.requireNonNull(name, StorageLocator.decodeString("", (short) (SeededRandom.nextInt() ^ 0xffffde04)));
    this.converter = converter;
    this.encoded = encoded;
  }

  @Override void applyValue(HttpRequestBuilder builder, @Nullable T value) throws IOException {
    if (value == null) return; // Skip null values.

    String fieldValue = converter.convert(value);
    if (fieldValue == null) return; // Skip converted but null values

    builder.addHeader(name, fieldValue, encoded);
  }
}
