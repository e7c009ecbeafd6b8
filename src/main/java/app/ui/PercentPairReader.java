/*
 * Stateless singleton ValueParser that reads two numbers as percentages, wrapped in a JSON array
 * or not, and returns them as a Point2D scaled by scale.
 */
package app.ui;

import java.io.IOException;

public class PercentPairReader implements ValueParser<Point2D> {
    public static final PercentPairReader INSTANCE = new PercentPairReader();

    private PercentPairReader() {
    }

    @Override
    public Point2D parse(JsonReader2 reader, float scale) throws IOException {
        boolean isArray = reader.peek() == JsonToken2.BEGIN_ARRAY;
        if (isArray) {
            reader.beginArray();
        }

        float x = (float) reader.nextDouble();
        float y = (float) reader.nextDouble();

        // Values after the second are skipped, so an array is closed cleanly. For example, [50,
        // 25, 9] with scale 2 gives (1.0, 0.5).
        while (reader.hasNext()) {
            reader.skipValue();
        }

        if (isArray) {
            reader.endArray();
        }

        // Values are percentages and are converted to fractions of the scale.
        return new Point2D((x / 100f) * scale, (y / 100f) * scale);
    }
}
