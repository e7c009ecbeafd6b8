/*
 * Converts any value to an OkHttp request body containing String.valueOf of the value, under a
 * media type built once in the static initializer. The private constructor leaves INSTANCE as the
 * only way to get one.
 */
package app.ui;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

final class PlainTextRequestBodyConverter<T> implements Converter<T, RequestBody> {
    private static final MediaType MEDIA_TYPE;

    static final PlainTextRequestBodyConverter<Object> INSTANCE;

    static {
        short s = (short) (RandomSource.nextInt() ^ 0x5300);
        int i = RandomSource.nextInt();
        // The media type string is decoded from two keys derived from RandomSource; MediaType.get
        // throws IllegalArgumentException if the result is not a valid media type.
        MEDIA_TYPE = MediaType.get(DualKeyStringDecoder.decode("", s,
                (short) (~29832 & i | ~i & 0x7488)));
        INSTANCE = new PlainTextRequestBodyConverter<>();
    }

    private PlainTextRequestBodyConverter() {
    }

    @Override
    public RequestBody convert(T t) throws IOException {
        // A null value becomes the text "null", since String.valueOf(Object) maps null to that
        // string.
        return RequestBody.create(MEDIA_TYPE, String.valueOf(t));
    }
}
