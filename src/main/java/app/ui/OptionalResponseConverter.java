/*
 * Wraps a response body converter so its result comes back as an Optional, empty when the inner
 * converter returns null; its IOExceptions pass through.
 */
package app.ui;

import java.io.IOException;
import java.util.Optional;

import okhttp3.ResponseBody;

final class OptionalResponseConverter<T> implements Converter<ResponseBody, Optional<T>> {
    private final Converter<ResponseBody, T> converter;

    OptionalResponseConverter(Converter<ResponseBody, T> converter) {
        this.converter = converter;
    }

    @Override
    public Optional<T> convert(ResponseBody responseBody) throws IOException {
        return Optional.ofNullable(converter.convert(responseBody));
    }
}
