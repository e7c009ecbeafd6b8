/*
 * Validates a map-valued request parameter and adds each entry as a header on the request builder.
 * A null map, null key or null value stops processing by throwing a ParameterException tied to the
 * method and parameter index. Otherwise each value is converted to a string and passed on with the
 * encoded flag.
 */
package app.ui;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Map;

import javax.annotation.Nullable;

final class MapParameterHandler<T> extends ParameterHandler<Map<String, T>> {
    /**
     * Method and index identify the failing parameter in every error thrown here.
     */
    private final Method method;
    private final int parameterIndex;
    private final Converter<T, String> valueConverter;
    private final boolean encoded;

    MapParameterHandler(Method method, int parameterIndex, Converter<T, String> valueConverter, boolean encoded) {
        this.method = method;
        this.parameterIndex = parameterIndex;
        this.valueConverter = valueConverter;
        this.encoded = encoded;
    }

    @Override
    void applyValue(HttpRequestBuilder requestBuilder, @Nullable Map<String, T> valueMap) throws IOException {
        // A null map is rejected before any header is added.
        if (valueMap == null) {
            // Decode the stored error message.
            short offset = (short) (SeededRandom.nextInt() ^ 0xffffd2b1);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(ch);
                codes[index] = strategy.transform(strategy.computeShift(ch) - (index ^ offset));
                index++;
            }
            throw ParameterException.parameterError(method, parameterIndex, new String(codes, 0, index));
        } else {
            // Entries are handled in the map's iteration order, and headers added for earlier
            // entries stay on the builder if a later entry throws.
            for(Map.Entry<String, T> entry : valueMap.entrySet()) {
                String entryKey = entry.getKey();
                if (entryKey == null) {
                    // Decode the stored error message.
                    short offset = (short) (RandomSource2.nextInt() ^ 0xffffb5ac);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(ch);
                        codes[index] = strategy.transform(strategy.computeShift(ch) - (offset + index));
                        index++;
                    }
                    throw ParameterException.parameterError(method, parameterIndex, new String(codes, 0, index));
                }

                T entryValue = entry.getValue();
                if (entryValue == null) {
                    // The message places the offending key between two built text parts.
                    StringBuilder builder = new StringBuilder(KeyStringDecoder.decode("",
                            (short) (BitMixer.getSeedInt() ^ 0xfffff2f1))).append(entryKey);
                    int seed = SeedHolder.getSeedInt();
                    throw ParameterException.parameterError(
                            method,
                            parameterIndex,
                            builder.append(StringDecoder.decode("", (short) (seed ^ 0x1654))).toString()
                    );
                }

                // Conversion happens only after both null checks pass.
                String valueString = valueConverter.convert(entryValue);
                requestBuilder.addHeader(entryKey, valueString, encoded);
            }
        }
    }
}
