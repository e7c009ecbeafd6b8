/*
 * Parameter handler that turns one argument of a reflected Method into a multipart part: the
 * converter makes a RequestBody from the value, and the part is added to the builder under the
 * fixed headers. A null argument adds nothing. If conversion throws IOException, it builds a
 * message from a prefix decoded at run time, the value and a decoded suffix. It then throws a
 * ParameterException carrying the method, the parameter index and the original exception.
 */
package app.ui;

import java.io.IOException;
import java.lang.reflect.Method;

import javax.annotation.Nullable;

import okhttp3.Headers;
import okhttp3.RequestBody;

final class BodyParameterHandler<T> extends ParameterHandler<T> {
    private final Method method;
    private final int index;
    private final Headers headers;
    private final Converter<T, RequestBody> converter;

    BodyParameterHandler(Method method, int index, Headers headers,
                        Converter<T, RequestBody> converter) {
        this.method = method;
        this.index = index;
        this.headers = headers;
        this.converter = converter;
    }

    @Override
    void applyValue(HttpRequestBuilder builder, @Nullable T value) {
        if (value == null) return;
        
        try {
            builder.addPart(headers, converter.convert(value));
        } catch (IOException e) {
            int prefixSeed = MessageSeed.get();
            // (s | k) & (~s | ~k) is s XOR k, so the key is the seed XORed with a constant.
            short prefixKey = (short) ((prefixSeed | 0x7303) & (~prefixSeed | ~29443));
            // decode the message prefix one code point at a time
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.forChar(codePoint);
                int code = codec.toCode(codePoint);
                // (k & k) + (k | k) is 2 * k, and the loop below adds count, so shift = 2 * key +
                // position.
                int shift = (prefixKey & prefixKey) + (prefixKey | prefixKey);
                int carry = count;
                // adds the position to the shift bit by bit
                while (carry != 0) {
                    int sum = shift ^ carry;
                    carry = (shift & carry) << 1;
                    shift = sum;
                }
                codes[count] = codec.fromCode(code - shift);
                // (c & 1) + (c | 1) equals c + 1, so count moves on by one per code point and ends
                // as the decoded length.
                count = (count & 1) + (count | 1);
            }
            String prefix = new String(codes, 0, count);
            StringBuilder message = new StringBuilder(prefix).append(value);
            int suffixSeed = TextSeed.get();
            throw ParameterException.create(method, index,
                    message.append(SeedHolder.decryptString("", (short) ((suffixSeed | 0x3bd3) & (~suffixSeed | ~15315)))).toString(), e);
        }
    }
}
