/*
 * Parses a flat list of numbers from JSON into gradient PathData. The first stopCount groups of
 * four numbers each give a stop position, then red, green and blue in 0..1, scaled to 0..255 with
 * full alpha. Any numbers after those groups are read as (position, opacity) pairs. applyStops
 * then replaces each color's alpha with the opacity interpolated at that color's position. A
 * stopCount of -1 is replaced on the first parse by a quarter of the count of numbers read, and
 * that value is kept for later parses.
 */
package app.ui;

import android.graphics.Color;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Processor for processing color gradients
 */
public class GradientColorMapper implements ValueParser<PathData> {

    private int stopCount;

    public GradientColorMapper(int stopCount) {
        this.stopCount = stopCount;
    }

    /**
     * Finds the first position at or past the target and blends that pair linearly; for example,
     * target 0.5 between (0.0, 0.2) and (1.0, 0.6) gives 0.4, returned as 102.
     */
    private int interpolateChannel(double position, double[] positions, double[] values) {
        // (i & 1) + (i | 1) equals i + 1, so pairs are scanned one by one.
        for (int i = 1; i < positions.length; i = (i & 1) + (i | 1)) {
            int previous = i - 1;
            double previousPosition = positions[previous];
            double currentPosition = positions[i];
            if (currentPosition >= position) {
                // Clamping to 0..1 keeps targets before the first position at that pair's first
                // value rather than extrapolating.
                double blendFactor = GeometryUtils.clampDouble((position - previousPosition) / (currentPosition - previousPosition), 0.0d, 1.0d);
                return (int) (GeometryUtils.lerpDouble(values[previous], values[i], blendFactor) * 255.0d);
            }
        }
        // Targets beyond every position take the last opacity value.
        return (int) (values[values.length - 1] * 255.0d);
    }

    private void applyStops(PathData gradient, List<Float> list) {
        // Opacity data starts after the stopCount * 4 color numbers; with nothing beyond them the
        // colors keep full alpha.
        int start = this.stopCount * 4;
        if (list.size() <= start) {
            return;
        }
        // For example, 3 stops and 16 numbers leave 4 extra numbers, which form 2 pairs.
        int pairCount = (list.size() - start) / 2;
        double[] positions = new double[pairCount];
        double[] values = new double[pairCount];
        int colorIndex = 0;
        int pairIndex = 0;
        for (int index = start; index < list.size(); index++) {
            // start is a multiple of 4, so even absolute indexes hold positions and odd ones hold
            // opacities.
            if (index % 2 == 0) {
                positions[pairIndex] = list.get(index).floatValue();
            } else {
                values[pairIndex] = list.get(index).floatValue();
                pairIndex = (pairIndex & 1) + (pairIndex | 1);
            }
        }
        while (colorIndex < gradient.getColorCount()) {
            int color = gradient.getColors()[colorIndex];
            // Only alpha changes; the stop's red, green and blue are kept.
            color = Color.argb(interpolateChannel(gradient.getPoints()[colorIndex], positions, values), Color.red(color), Color.green(color), Color.blue(color));
            gradient.getColors()[colorIndex] = color;
            colorIndex = (colorIndex & 1) + (colorIndex | 1);
        }
    }

    @Override
    public PathData parse(JsonReader2 jsonReader, float scale) throws IOException {
        List<Float> values = new ArrayList<>();
        // If the reader is not at an array start, numbers are read from the current container
        // until it has no more.
        boolean isArray = jsonReader.peek() == JsonToken2.BEGIN_ARRAY;
        if (isArray) {
            jsonReader.beginArray();
        }
        while (jsonReader.hasNext()) {
            values.add((float) jsonReader.nextDouble());
        }
        if (isArray) {
            jsonReader.endArray();
        }
        // -1 means infer the stop count from the data, at four numbers per stop.
        if (this.stopCount == -1) {
            this.stopCount = values.size() / 4;
        }
        float[] positions = new float[this.stopCount];
        int[] colors = new int[this.stopCount];
        int red = 0;
        int green = 0;
        for (int index = 0; index < this.stopCount * 4; index++) {
            int stopIndex = index / 4;
            double value = (double) values.get(index).floatValue();
            int component = index % 4;
            // Component 0 is the position, 1 red, 2 green and 3 blue; the color is built when blue
            // arrives, using the red and green held from the same group.
            if (component != 0) {
                if (component == 1) {
                    red = (int) (value * 255.0d);
                } else if (component != 2) {
                    if (component == 3) {
                        colors[stopIndex] = Color.argb(255, red, green, (int) (value * 255.0d));
                    }
                } else {
                    green = (int) (255.0d * value);
                }
            } else if (stopIndex > 0 && positions[stopIndex - 1] >= (float) value) {
                positions[stopIndex] = ((float) value) + 0.01f;
            } else {
                positions[stopIndex] = (float) value;
            }
        }
        PathData colorGradient = new PathData(positions, colors);
        applyStops(colorGradient, values);
        return colorGradient;
    }
}
