/*
 * Turns a map argument into multipart parts. Each entry becomes one part: its headers come from
 * the entry's key and the handler's encoding, and its body is the entry's value run through the
 * converter. A null map, null key or null value stops the call with a parameter error tied to the
 * method and argument index. Because parts are added inside the loop, entries before a bad one
 * have already reached the builder when the error is thrown. Error messages and header names are
 * assembled at call time by per-character transforms keyed from seed values.
 */
package app.ui;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Map;

import javax.annotation.Nullable;

import okhttp3.Headers;
import okhttp3.RequestBody;

final class HeaderMapHandler<T> extends ParameterHandler<Map<String, T>> {
  private final Method method;
  /**
   * Position of the argument in the method's parameter list; it is read only when building error
   * messages.
   */
  private final int index;
  private final Converter<T, RequestBody> converter;
  /**
   * Value of the second header on every part, so all entries of one map share it.
   */
  private final String encoding;

  HeaderMapHandler(Method method, int index, Converter<T, RequestBody> converter, String encoding) {
    this.method = method;
    this.index = index;
    this.converter = converter;
    this.encoding = encoding;
  }

  @Override void applyValue(HttpRequestBuilder builder, @Nullable Map<String, T> value) throws IOException {
    // A missing map is rejected before anything is added to the builder.
    if (value == null) {
      // Each message character is shifted by the seed-derived key plus its position before being
      // mapped back to a code point.
      short key = (short) (PadSeed.value() ^ 0xffffaff0);
      int[] chars = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int length = 0;
      while (reader.hasNext()) {
        int codePoint = reader.next();
        GlyphMapper mapper = GlyphMapper.of(codePoint);
        int code = mapper.toCode(codePoint);
        chars[length] = mapper.fromCode(key + length + code);
        length++;
      }
      throw ParameterException.parameterError(method, index, new String(chars, 0, length));
    }

    for (Map.Entry<String, T> entry : value.entrySet()) {
      String headerName = entry.getKey();
      if (headerName == null) {
        // This message uses a base key and a step, so character n is offset by (n * step) XOR key.
        short key = (short) (MaskSeed.value() ^ 0xffffd49c);
        short step = (short) (MaskSeed.value() ^ 0xffffe754);
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
          int codePoint = reader.next();
          GlyphMapper mapper = GlyphMapper.of(codePoint);
          chars[length] = mapper.fromCode((length * step ^ key) + mapper.toCode(codePoint));
          length++;
        }
        throw ParameterException.parameterError(method, index, new String(chars, 0, length));
      }
      T headerValue = entry.getValue();
      // The value check runs after the key check, so this message can safely include the key,
      // which is already known to be non-null.
      if (headerValue == null) {
        short key = (short) (XorSeed.value() ^ 0xffff8291);
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
          int codePoint = reader.next();
          GlyphMapper mapper = GlyphMapper.of(codePoint);
          int code = mapper.toCode(codePoint);
          chars[length] = mapper.fromCode((key ^ length) + code);
          length++;
        }
        String messagePrefix = new String(chars, 0, length);
        throw ParameterException.parameterError(method, index,
            messagePrefix + headerName
                + MixedKeyDecoder.decode("", (short) (CipherSeed.value() ^ 0x16f1), (short) (CipherSeed.value() ^ 0x1236)));
      }

      // The first header name is rebuilt for each entry. Each character is reduced by a repeating
      // table key XORed with (position * step + base key).
      short nameKey = (short) (XorSeed.value() ^ 0xffffb3c5);
      short nameStep = (short) (XorSeed.value() ^ 0xfffff0e6);
      int[] nameChars = new int["".length()];
      CodePointReader nameReader = new CodePointReader("");
      int nameLength = 0;
      while (nameReader.hasNext()) {
        int codePoint = nameReader.next();
        GlyphMapper mapper = GlyphMapper.of(codePoint);
        int code = mapper.toCode(codePoint);
        short tableKey = TableDecoder.KEYS[nameLength % TableDecoder.KEYS.length];
        chars(nameChars, nameLength, mapper.fromCode(code - (tableKey ^ (nameLength * nameStep + nameKey))));
        nameLength++;
      }
      String firstHeaderName = new String(nameChars, 0, nameLength);

      String firstValuePrefix = DoubleKeyDecoder.decode("", (short) (SaltSeed.value() ^ 0x5c8f),
          (short) (SaltSeed.value() ^ 0x4076));

      short suffixKey = (short) (PadSeed.value() ^ 0xffffbebe);
      short suffixShift = (short) (PadSeed.value() ^ 0xffffd41a);
      int[] suffixChars = new int["".length()];
      CodePointReader suffixReader = new CodePointReader("");
      int suffixLength = 0;
      while (suffixReader.hasNext()) {
        int codePoint = suffixReader.next();
        GlyphMapper mapper = GlyphMapper.of(codePoint);
        suffixChars[suffixLength] = mapper.fromCode(mapper.toCode(codePoint) - (suffixKey + suffixLength) - suffixShift);
        suffixLength++;
      }
      String firstValueSuffix = new String(suffixChars, 0, suffixLength);

      String secondHeaderName = PairKeyDecoder.decode("", (short) (TwistSeed.value() ^ 0x4a0c),
          (short) (TwistSeed.value() ^ 0x13d8));

      // The first header carries the map key between a prefix and a suffix. The second header
      // carries the handler's encoding.
      Headers headers =
          Headers.of(
              firstHeaderName,
              firstValuePrefix + headerName + firstValueSuffix,
              secondHeaderName,
              encoding);
      // If the converter throws IOException, the exception leaves applyValue, and parts added for
      // earlier entries stay in the builder.
      builder.addPart(headers, converter.convert(headerValue));
    }
  }

  /**
   * Writes one decoded character into the buffer at the given index; the caller advances the
   * index.
   */
  private static void chars(int[] target, int position, int character) {
    target[position] = character;
  }
}
