/*
 * Applies a method parameter of type okhttp3 Headers to a request being built. A non-null value
 * adds all of its headers to the builder. A null value throws a parameter error that names the
 * method and the parameter index.
 */
package app.ui;

import java.lang.reflect.Method;

import javax.annotation.Nullable;

import okhttp3.Headers;

final class HeadersParameterHandler extends ParameterHandler<Headers> {
    private final Method method;
    private final int index;

    HeadersParameterHandler(Method method, int index) {
        this.method = method;
        this.index = index;
    }

    @Override
    void applyValue(HttpRequestBuilder builder, @Nullable Headers value) {
        if (value != null) {
            builder.addHeaders(value);
        } else {
            short key = (short) (MaskSource.value() ^ 0xffffc4d2);
            int[] messageCodes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int length = 0;
            // Each message code point is shifted by a mask built from the key, its position and a
            // KeyTable entry, cycling through the table by position.
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int decoded = codec.decode(codePoint);
                short tableKey = KeyTable.keys[length % KeyTable.keys.length];
                int mask = (key + key + length) ^ tableKey;
                messageCodes[length] = codec.encode(mask + decoded);
                length++;
            }
            // Throwing here means a null Headers argument stops the request from being built; it
            // is not skipped.
            throw ParameterException.parameterError(method, index, new String(messageCodes, 0, length), new Object[0]);
        }
    }
}
