/*
 * Reads a PointF from JSON, multiplying coordinates by scale. Arrays and objects go to
 * PointParser.readPoint, a bare run of numbers is read as x then y, and any other token throws
 * IllegalArgumentException naming that token.
 */
package app.ui;

import android.graphics.PointF;

import java.io.IOException;

public class PointFParser implements ValueParser<PointF> {
    /**
     * Shared stateless instance; the private constructor keeps it the only one.
     */
    public static final PointFParser INSTANCE = new PointFParser();

    private PointFParser() {
    }

    @Override
    public PointF parse(JsonReader2 reader, float scale) throws IOException {
        JsonToken2 token = reader.peek();
        if (token == JsonToken2.BEGIN_ARRAY) {
            return PointParser.readPoint(reader, scale);
        } else if (token == JsonToken2.BEGIN_OBJECT) {
            return PointParser.readPoint(reader, scale);
        } else if (token == JsonToken2.NUMBER) {
            // For numbers 2 then 3 with scale 1.5, this yields x = 3.0 and y = 4.5.
            float x = (float)reader.nextDouble() * scale;
            float y = (float)reader.nextDouble() * scale;
            PointF point = new PointF(x, y);

            // Consumes any values after y so the reader ends past the point.
            while(reader.hasNext()) {
                reader.skipValue();
            }

            return point;
        } else {
            int seed = RandomSourceLoader.nextInt();
            short key = (short) (~32475 & seed | ~seed & 0x7edb);
            int[] chars = new int[""
                    .length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;

            while (cursor.hasNext()) {
                int code = cursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                int shifted = strategy.computeShift(code);
                short mask = StringDecoder.decodeTable[index % StringDecoder.decodeTable.length];
                int offset = (key & index) + (key | index);
                chars[index] = strategy.transform(shifted - (~offset & mask | ~mask & offset));
                index = (index & 1) + (index | 1);
            }

            String prefix = new String(chars, 0, index);
            // The offending token is appended to the message.
            throw new IllegalArgumentException((new StringBuilder(prefix)).append(token).toString());
        }
    }
}
