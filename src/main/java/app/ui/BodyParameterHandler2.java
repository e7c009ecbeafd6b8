/*
 * Turns one service-method argument into the HTTP request body. applyValue rejects a null argument
 * with a parameter error; otherwise it runs the converter and passes the resulting RequestBody to
 * the builder. A conversion IOException becomes a parameter error that keeps the exception as its
 * cause and puts the value into the message. Both error texts are rebuilt at runtime from encoded
 * text, with keys read from OffsetSource and TweakSource.
 */
package app.ui;

import java.io.IOException;
import java.lang.reflect.Method;

import javax.annotation.Nullable;

import okhttp3.RequestBody;

/**
 * Bound to one parameter of one service method; method and parameterIndex are used only to
 * identify that parameter in error reports.
 */
final class BodyParameterHandler2<T> extends ParameterHandler<T> {

    private final Method method;

    private final int parameterIndex;

    /**
     * Serializes the argument into a RequestBody; its IOException is the one failure the handler
     * translates rather than lets through.
     */
    private final Converter<T, RequestBody> converter;

    BodyParameterHandler2(Method method, int parameterIndex, Converter<T, RequestBody> converter) {
        this.method = method;
        this.parameterIndex = parameterIndex;
        this.converter = converter;
    }

    @Override
    void applyValue(HttpRequestBuilder builder, @Nullable T value) {
        // A body argument cannot be null, so this branch builds the error message and throws
        // instead of sending an empty body. Each character's code is shifted by a table entry
        // mixed with twice the base plus index times step.
        if (value == null) {
            int baseKey = OffsetSource.key();
            short base = (short) ((baseKey | 0x60f6) & (~baseKey | ~24822));
            int stepKey = OffsetSource.key();
            short step = (short) ((stepKey | 0x747f) & (~stepKey | ~29823));
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int code = codec.toIndex(codePoint);
                short tableKey = StringCipher.table[index % StringCipher.table.length];
                int sum = base;
                int carry = base;
                // Adds carry into sum without the plus operator. With base 3: 3^3 = 0 and carry
                // (3&3)<<1 = 6, then 0^6 = 6 and carry 0, so sum ends at 6, twice the base.
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                int offset = index * step;
                // (a&b)+(a|b) equals a+b. For 5 and 3 that is 1 + 7 = 8.
                int shift = (sum & offset) + (sum | offset);
                // (x|y)&(~x|~y) is x XOR y, which mixes the table entry with the
                // position-dependent shift.
                int mask = (tableKey | shift) & (~tableKey | ~shift);
                codes[index] = codec.fromIndex((mask & code) + (mask | code));
                int increment = 1;
                // Adds 1 to index through the same carry loop, so index ends as the count of
                // decoded characters.
                while (increment != 0) {
                    int next = index ^ increment;
                    increment = (index & increment) << 1;
                    index = next;
                }
            }
            // Only the first index slots of codes are filled, so the string is cut to that length.
            throw ParameterException.parameterError(method, parameterIndex, new String(codes, 0, index));
        }

        RequestBody body;
        try {

            body = converter.convert(value);
        } catch (IOException e) {
            int baseKey = OffsetSource.key();
            short base = (short) (~23584 & baseKey | ~baseKey & 0x5c20);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int code = codec.toIndex(codePoint);
                // (b&b)+(b|b) is 2*base; the loop below then adds the character index, so each
                // character moves by 2*base + index.
                int sum = (base & base) + (base | base);
                int carry = index;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                codes[index] = codec.fromIndex(sum + code);
                index++;
            }
            String prefix = new String(codes, 0, index);
            // The message is the decoded prefix, then the argument's string form, then a decoded
            // suffix.
            StringBuilder message = new StringBuilder(prefix).append(value);
            short suffixKey = (short) (TweakSource.key() ^ 0xffff9d32);
            int suffixStep = TweakSource.key();
            throw ParameterException.parameterErrorWithCause(method, e, parameterIndex,
                    message.append(MessageDecoder.decode("", suffixKey, (short) ((suffixStep | 0xffffcc32) & (~suffixStep | ~-13262))))
                            .toString());
        }

        // Reached only after a successful conversion, so the builder never gets a partial or null
        // body from this handler.
        builder.setBody(body);
    }

}
