/*
 * Stateless singleton parser: it reads a PointF from a JsonReader2 by delegating to
 * PointParser.readPoint with the given scale.
 */
package app.ui;

import android.graphics.PointF;

import java.io.IOException;

public class PointFConverter implements ValueParser<PointF> {
    public static final PointFConverter INSTANCE = new PointFConverter();

    private PointFConverter() {
    }

    @Override
    public PointF parse(JsonReader2 reader, float scale) throws IOException {
        return PointParser.readPoint(reader, scale);
    }
}
