/*
 * Reads a color as three or four numbers, optionally wrapped in a JSON array, and packs them into
 * an ARGB int; the scale argument is unused.
 */
package app.ui;

import android.graphics.Color;

import java.io.IOException;

public class ColorDecoder implements ValueParser<Integer> {
    public static final ColorDecoder INSTANCE = new ColorDecoder();

    private ColorDecoder() {
    }

    @Override
    public Integer parse(JsonReader2 reader, float scale) throws IOException {
        boolean inArray = reader.peek() == JsonToken2.BEGIN_ARRAY;
        if (inArray) {
            reader.beginArray();
        }
        double red = reader.nextDouble();
        double green = reader.nextDouble();
        double blue = reader.nextDouble();
        // Alpha is read only when a NUMBER token follows; otherwise it defaults to 1.0, which the
        // branch below turns into 255.
        double alpha = reader.peek() == JsonToken2.NUMBER ? reader.nextDouble() : 1.0d;
        if (inArray) {
            reader.endArray();
        }
        // Components given in the 0..1 range are scaled to 0..255
        if (red <= 1.0d && green <= 1.0d && blue <= 1.0d) {
            red *= 255.0d;
            green *= 255.0d;
            blue *= 255.0d;
            // Alpha is scaled only inside the all-RGB-at-most-1 branch. For example, (0.5, 0.2,
            // 1.0, 0.5) becomes red 127, green 51, blue 255 and alpha 127, because the int casts
            // truncate.
            if (alpha <= 1.0d) {
                alpha *= 255.0d;
            }
        }
        return Integer.valueOf(Color.argb((int) alpha, (int) red, (int) green, (int) blue));
    }
}
