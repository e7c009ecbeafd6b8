/*
 * Reads points, single floats, point lists and colours from a JSON reader, and scales coordinates
 * by the caller's factor. readPoint chooses a format from the next token: an [x, y] array, an
 * object with two named fields, or bare numbers in an array the caller has already opened.
 * readPointList opens each inner array itself, so readPoint then sees a number and takes the
 * inline path. Extra trailing array elements are skipped, and any other token raises
 * IllegalArgumentException with the token appended to the message.
 */
package app.ui;

import android.graphics.Color;
import android.graphics.PointF;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

class PointParser {
    /**
     * Field names that readObjectPoint matches: index 0 sets x and index 1 sets y.
     */
    private static final StringOptions NAMES;

    static {
        String[] names = new String[2];

        // Each name is built one code point at a time from seed-derived mask and step values and
        // then stored in its slot.
        short mask = (short) (BitMixer.getSeedInt() ^ 0xffffa032);
        short step = (short) ~(BitMixer.getSeedInt() ^ 0x6881);
        int[] codes = new int["".length()];
        CodePointReader source = new CodePointReader("");
        int index = 0;
        while (source.hasNext()) {
            int codePoint = source.next();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            codes[index] = mapper.fromOffset(((index * step) ^ mask) + mapper.toOffset(codePoint));
            index++;
        }
        names[0] = new String(codes, 0, index);

        short shift = (short) ~(SeedSupplier.getSeedInt() ^ 0xb59);
        int[] secondCodes = new int["".length()];
        CodePointReader secondSource = new CodePointReader("");
        int secondIndex = 0;
        while (secondSource.hasNext()) {
            int codePoint = secondSource.next();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            secondCodes[secondIndex] = mapper.fromOffset(shift + secondIndex + mapper.toOffset(codePoint));
            secondIndex++;
        }
        names[1] = new String(secondCodes, 0, secondIndex);

        // The array order fixes what selectName returns, so swapping the two entries would swap x
        // and y in every object point.
        NAMES = StringOptions.fromStrings(names);
    }

    private PointParser() {
    }

      /**
       * Consumes the whole bracketed array. For [3, 4, 9] with scale 2, the 9 is skipped and the
       * result is (6, 8).
       */
      private static PointF readArrayPoint(JsonReader2 reader, float scale) throws IOException {
        reader.beginArray();
        float x = (float) reader.nextDouble();
        float y = (float) reader.nextDouble();
        while (reader.peek() != JsonToken2.END_ARRAY) {
            reader.skipValue();
        }
        reader.endArray();
        return new PointF(x * scale, y * scale);
    }

      /**
       * A bare number is returned as is; for an array, only the first element is used, so [1.5, 7]
       * gives 1.5 and the array is fully consumed.
       */
      static float readFloat(JsonReader2 reader) throws IOException {
        JsonToken2 token = reader.peek();
        switch (token) {
        case BEGIN_ARRAY:
            reader.beginArray();
            float number = (float) reader.nextDouble();
            while (reader.hasNext()) {
                reader.skipValue();
            }
            reader.endArray();
            return number;
        case NUMBER:
            return (float) reader.nextDouble();
        default:
            short shift = (short) (SecureRandomSource.nextInt2() ^ 0x51d);
            short subtrahend = (short) (SecureRandomSource.nextInt2() ^ 0x50c1);
            int[] codes = new int["".length()];
            CodePointReader source = new CodePointReader("");
            int index = 0;
            while (source.hasNext()) {
                int codePoint = source.next();
                GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                codes[index] = mapper.fromOffset(shift + index + mapper.toOffset(codePoint) - subtrahend);
                index++;
            }
            throw new IllegalArgumentException(
                    new String(codes, 0, index)
                            + token
            );
        }
    }

      /**
       * The loop stops at the first element that is not an array, so an empty outer array gives an
       * empty list.
       */
      static List<PointF> readPointList(JsonReader2 reader, float scale) throws IOException {
        List<PointF> pointList = new ArrayList<>();

        reader.beginArray();
        while (reader.peek() == JsonToken2.BEGIN_ARRAY) {
            reader.beginArray();
            // The inner array is already open here, so readPoint takes the inline path, and the
            // endArray after it closes the brackets.
            pointList.add(readPoint(reader, scale));
            reader.endArray();
        }
        reader.endArray();
        return pointList;
    }

    /**
     * A field that never appears stays 0 before scaling, a repeated field keeps its last value,
     * and unknown names are skipped together with their values.
     */
    private static PointF readObjectPoint(JsonReader2 reader, float scale) throws IOException {
        float x = 0.0f;
        float y = 0.0f;
        reader.beginObject();
        while (reader.hasNext()) {
            int name = reader.selectName(NAMES);
            switch (name) {
            case 0:
                x = readFloat(reader);
                break;
            case 1:
                y = readFloat(reader);
                break;
            default:
                reader.skipName();
                reader.skipValue();
                break;
            }
        }
        reader.endObject();
        return new PointF(x * scale, y * scale);
    }

      static PointF readPoint(JsonReader2 reader, float scale) throws IOException {
        JsonToken2 token = reader.peek();
        switch (token) {
        case BEGIN_ARRAY:
            return readArrayPoint(reader, scale);
        case BEGIN_OBJECT:
            return readObjectPoint(reader, scale);
        case NUMBER:
            return readInlinePoint(reader, scale);
        default:
            short mask = (short) (SeedGenerator.getSeedInt() ^ 0x20a7);
            short step = (short) (SeedGenerator.getSeedInt() ^ 0x774f);
            int[] codes = new int["".length()];
            CodePointReader source = new CodePointReader("");
            int index = 0;
            while (source.hasNext()) {
                int codePoint = source.next();
                GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                codes[index] = mapper.fromOffset(mapper.toOffset(codePoint) - ((index * step) ^ mask));
                index++;
            }
            String message = new String(codes, 0, index);
            throw new IllegalArgumentException(
                    message
                            + reader.peek()
            );
        }
    }

      /**
       * For use only after the caller has opened the array: it reads two numbers, skips the rest
       * up to the end and leaves the closing bracket to the caller.
       */
      private static PointF readInlinePoint(JsonReader2 reader, float scale) throws IOException {
        float x = (float) reader.nextDouble();
        float y = (float) reader.nextDouble();
        while (reader.hasNext()) {
            reader.skipValue();
        }
        return new PointF(x * scale, y * scale);
    }

      /**
       * Components are expected in the range 0 to 1 and are scaled by 255 and truncated, so 0.5
       * becomes 127; alpha is always 255 and out-of-range inputs are not clamped here.
       */
      static int readColor(JsonReader2 reader) throws IOException {
        reader.beginArray();
        int r = (int) (reader.nextDouble() * 255);
        int g = (int) (reader.nextDouble() * 255);
        int b = (int) (reader.nextDouble() * 255);
        while (reader.hasNext()) {
            reader.skipValue();
        }
        reader.endArray();
        return Color.argb(255, r, g, b);
    }
}
