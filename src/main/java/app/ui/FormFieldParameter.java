/*
 * Puts a converted argument into the request being built, passing the handler's name, the
 * converted text and the encoded flag to substitutePath. The constructor requires a non-null name.
 * It keeps the method and parameter index only so that failures can be reported. applyValue
 * converts and substitutes a non-null value. For null, it builds a message around the name and
 * throws a ParameterException for that method and parameter.
 */
package app.ui;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Objects;

import javax.annotation.Nullable;

final class FormFieldParameter<T> extends ParameterHandler<T> {
    private final Method method;
    private final int parameterIndex;
      private final String name;

    /**
     * Turns a non-null argument into the text given to substitutePath.
     */
    private final Converter<T, String> valueConverter;
    /**
     * Passed to substitutePath as it is; this class does no encoding of its own.
     */
    private final boolean encoded;

    FormFieldParameter(
            Method method, int parameterIndex, String name, Converter<T, String> valueConverter, boolean encoded) {
        this.method = method;
        this.parameterIndex = parameterIndex;
        // decode the obfuscated message
        int keySeed = KeySeed.seed();
        // key and step come from KeySeed combined with fixed masks. In the loop below, each output
        // char is its code minus (index * step ^ key).
        short key = (short) (~17745 & keySeed | ~keySeed & 0x4551);
        int stepSeed = KeySeed.seed();
        short step = (short) ((stepSeed | 0x3cf5) & (~stepSeed | ~15605));
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int current = cursor.next();
            CharCodec codec = CharCodec.forChar(current);
            chars[index] = codec.encode(codec.decode(current) - (index * step ^ key));
            index++;
        }
        // A null name throws a NullPointerException carrying the message built above, so no
        // handler is ever made without a name.
        this.name = Objects.requireNonNull(name, new String(chars, 0, index));
        this.valueConverter = valueConverter;
        this.encoded = encoded;

    }

    @Override
    void applyValue(HttpRequestBuilder builder, @Nullable T value) throws IOException {
        // A non-null value is converted and substituted, and the method returns before any error
        // text is built.
        if (value != null) {
            builder.substitutePath(name, valueConverter.convert(value), encoded);

            return;
        }

        // A null value always ends in an exception whose message is the prefix, then the name,
        // then the suffix.
        Method failedMethod = method;
        int failedIndex = parameterIndex;
        // decode the obfuscated message around the name
        short key = (short) (StepSeed.seed() ^ 0xffffd517);
        short step = (short) (StepSeed.seed() ^ 0xffff940c);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int current = cursor.next();
            CharCodec codec = CharCodec.forChar(current);
            // (key & index) + (key | index) equals key + index, so each char is its code plus key
            // plus position minus step.
            chars[index] = codec.encode((key & index) + (key | index) + codec.decode(current) - step);
            // Adds 1 to index through XOR and a shifted carry. For index 3: sum 2, carry 2; then
            // sum 0, carry 4; then sum 4, carry 0, so index becomes 4.
            int carry = 1;
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        String prefix = new String(chars, 0, index);
        StringBuilder message = new StringBuilder(prefix).append(name);
        short suffixKey = (short) (KeySeed.seed() ^ 0x7aae);
        int[] suffixChars = new int["".length()];
        CharCursor suffixCursor = new CharCursor("");
        int suffixIndex = 0;
        while (suffixCursor.hasNext()) {
            int current = suffixCursor.next();
            CharCodec codec = CharCodec.forChar(current);
            int code = codec.decode(current);
            int shift = suffixKey;
            int carry = suffixKey;
            // Each of the two carry loops adds suffixKey, so shift ends at three times suffixKey;
            // for suffixKey 5, shift goes 5, 10, 15.
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            int extraCarry = suffixKey;
            while (extraCarry != 0) {
                int sum = shift ^ extraCarry;
                extraCarry = (shift & extraCarry) << 1;
                shift = sum;
            }
            int offset = shift + suffixIndex;
            // (offset & code) + (offset | code) equals offset + code, so each char rises by 3 *
            // suffixKey plus its position.
            suffixChars[suffixIndex] = codec.encode((offset & code) + (offset | code));
            suffixIndex++;
        }
        // The exception carries the method and index captured above, so the report names the
        // argument that was null.
        throw ParameterException.create(failedMethod, failedIndex,
                message.append(new String(suffixChars, 0, suffixIndex)).toString());

    }

}
