/*
 * An OkHttp ResponseBody that only reports the content type and length it was built with. source()
 * always throws IllegalStateException, with a message decoded at call time.
 */
package app.ui;

import javax.annotation.Nullable;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.BufferedSource;

final class ErrorResponseBody extends ResponseBody {
    @Nullable
    private final MediaType contentTypeValue;
    private final long contentLengthValue;

    ErrorResponseBody(@Nullable MediaType contentType, long contentLength) {
        this.contentTypeValue = contentType;
        this.contentLengthValue = contentLength;
    }

    @Override public long contentLength() {
        return contentLengthValue;
    }

    @Override public MediaType contentType() {
        return contentTypeValue;
    }

    @Override public BufferedSource source() {
        // The random int is truncated to 16 bits after the XOR. Each code point is then shifted by
        // three times that key plus its position and turned back by its CharCodec.
        short key = (short) (RandomSource3.nextInt3() ^ 0xea7a);
        String encoded = "";
        int[] codePoints = new int[encoded.length()];
        CodePointReader reader = new CodePointReader(encoded);
        int count = 0;
        // Shift every decoded character by three times the key plus its position.
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            codePoints[count] = codec.fromValue(key + key + key + count + value);
            count++;
        }
        throw new IllegalStateException(new String(codePoints, 0, count));
    }
}
