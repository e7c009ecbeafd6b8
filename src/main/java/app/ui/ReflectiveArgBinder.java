/*
 * Binds a call argument into an HTTP request as the relative URL. A null argument is rejected with
 * a ParameterException naming the method, the parameter index and a message built one code point
 * at a time.
 */
package app.ui;

import java.lang.reflect.Method;

import javax.annotation.Nullable;

final class ReflectiveArgBinder extends ParameterHandler<Object> {
    private final Method method;
    private final int paramIndex;

    ReflectiveArgBinder(Method method, int paramIndex) {
        this.method = method;
        this.paramIndex = paramIndex;
    }

    @Override
    void applyValue(HttpRequestBuilder builder, @Nullable Object value) {
        if (value != null) {
            // A non-null value is set as the relative URL and the method returns early.
            builder.setRelativeUrl(value);
            return;
        }
        Object[] args = new Object[0];
        int shiftSeed = MaskSource.value();
        short shift = (short) ((shiftSeed | 0xffff9df1) & (~shiftSeed | ~-25103));
        short step = (short) (MaskSource.value() ^ 0xffffe4db);
        int[] decoded = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            int code = codec.toCode(codePoint);
            short keyShift = StringDecoder.KEYS[index % StringDecoder.KEYS.length];
            // The offset is twice shift plus index times step. The next line XORs it with the key
            // and adds the result to the character's code.
            int offset = shift + shift + index * step;
            decoded[index] = codec.fromCode((~offset & keyShift | ~keyShift & offset) + code);
            // Increments index bit by bit.
            int carry = 1;
            // Adds the carry into index bit by bit until no carry is left. For example, 3 goes to
            // 2 with carry 2, then to 0 with carry 4, and ends at 4.
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        // Reached only for a null value, so a missing argument always ends in this exception and
        // never in a request without a URL.
        throw ParameterException.create(
                method,
                paramIndex,
                new String(decoded, 0, index),
                args);
    }
}
