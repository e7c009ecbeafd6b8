/*
 * Turns a map-valued method parameter into one query parameter per entry on an HttpRequestBuilder,
 * in the map's iteration order. A null map, a null key, a null value, or a converter that returns
 * null each stop the loop with a ParameterException tied to the stored method and parameter index.
 * The error texts are put together at run time from decoded fragments joined with the offending
 * key, the value and the converter's class name. Entries added before a failing entry stay on the
 * builder.
 */
package app.ui;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Map;

import javax.annotation.Nullable;

final class MapParameterHandler2<T> extends ParameterHandler<Map<String, T>> {
    /**
     * Method and index are passed to every ParameterException so the error points at the parameter
     * that failed.
     */
    private final Method method;
    private final int parameterIndex;
    private final Converter<T, String> valueConverter;
    /**
     * Forwarded unchanged to addQueryParam for every entry.
     */
    private final boolean encoded;

    MapParameterHandler2(Method method,  int parameterIndex, Converter<T, String> valueConverter, boolean encoded) {
        this.method = method;
        this.parameterIndex = parameterIndex;
        this.valueConverter = valueConverter;
        this.encoded = encoded;
    }

    @Override
    void applyValue(HttpRequestBuilder builder, @Nullable Map<String, T> value) throws IOException {
        // A null map skips the loop and falls through to the throw at the end; an empty map adds
        // nothing and returns normally.
        if(value != null) {
            for (Map.Entry<String, T> entry : value.entrySet()) {
                String entryKey = entry.getKey();
                // Null keys are rejected before the value is read, so a null key is reported even
                // when its value is also null.
                if(entryKey == null) {
                    throw ParameterException.parameterError(this.method, this.parameterIndex, StorageLocator.decodeClassName("", (short)(SeedGenerator.getSeedInt() ^ 31737)));
                }

                T entryValue = entry.getValue();

                // decode the message tail shared by the errors below
                short suffixSeed = (short)(RandomSource.nextInt() ^ 19760);
                // The buffer holds one slot per char of the source literal, which is enough
                // because each code point fills at most one slot.
                int[] suffixChars = new int["".length()];
                CodePointReader suffixReader = new CodePointReader("");
                int suffixLength = 0;
                while (suffixReader.hasNext()) {
                    int codePoint = suffixReader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    // Each code point is shifted down by three times the seed plus its position,
                    // so the same source char decodes differently at different positions.
                    suffixChars[suffixLength] = mapper.fromInt(mapper.toInt(codePoint) - (suffixSeed + suffixSeed + suffixSeed + suffixLength));
                    suffixLength++;
                }
                // Built once per entry and appended to both the null-value message and the
                // null-conversion message.
                String keySuffix = new String(suffixChars, 0, suffixLength);

                if(entryValue == null) {
                    throw ParameterException.parameterError(this.method, this.parameterIndex, (new StringBuilder(StringDecoder.decryptThird("", (short)(RandomSource3.nextInt3() ^ -14105)))).append(entryKey).append(keySuffix).toString());
                }

                // A non-null value can still convert to null; that case is treated as an error
                // rather than adding an empty parameter.
                String valueString = this.valueConverter.convert(entryValue);
                if(valueString == null) {
                    // The message grows in order: decoded prefix, the value, decoded text,
                    // converter class name, decoded text, key, shared suffix.
                    StringBuilder message = new StringBuilder(StringDecoder.decryptFirst("", (short)(RandomSource.nextInt() ^ 5590))).append(entryValue);

                    short converterSeed = (short)(MaskSource.nextMask() ^ 0x3339);
                    int[] converterChars = new int["".length()];
                    CodePointReader converterReader = new CodePointReader("");
                    int converterLength = 0;
                    while (converterReader.hasNext()) {
                        int codePoint = converterReader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        // This fragment XORs the seed with the position instead of adding it.
                        converterChars[converterLength] = mapper.fromInt(mapper.toInt(codePoint) - (converterSeed ^ converterLength));
                        converterLength++;
                    }
                    message.append(new String(converterChars, 0, converterLength)).append(this.valueConverter.getClass().getName());

                    short keySeed = (short)(OffsetSource.nextOffset() ^ 23012);
                    int[] keyChars = new int["".length()];
                    CodePointReader keyReader = new CodePointReader("");
                    int keyLength = 0;
                    while (keyReader.hasNext()) {
                        int codePoint = keyReader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        int offset = mapper.toInt(codePoint);
                        // The table index wraps with modulo, so fragments longer than the table
                        // reuse its entries cyclically.
                        short tableKey = StringDecoder.keyTable[keyLength % StringDecoder.keyTable.length];
                        int mixed = tableKey ^ (keySeed + keySeed + keyLength);
                        keyChars[keyLength] = mapper.fromInt(mixed + offset);
                        keyLength++;
                    }
                    throw ParameterException.parameterError(this.method, this.parameterIndex, message.append(new String(keyChars, 0, keyLength)).append(entryKey).append(keySuffix).toString());
                }

                // Reached only when the key, value and converted string are all non-null.
                builder.addQueryParam(entryKey, valueString, this.encoded);
            }
            return;
        }
        // Only reached when the map itself is null.
        throw ParameterException.parameterError(this.method, this.parameterIndex, BinaryUtils.decryptString("", (short)(SeededRandom.nextInt() ^ -15236), (short)(SeededRandom.nextInt() ^ -16064)));
    }
}
