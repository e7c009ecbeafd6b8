package app.ui;

import android.graphics.PointF;

import java.io.IOException;

public class PointFConverter implements JsonValueParser<PointF> {
    public static final PointFConverter INSTANCE = new PointFConverter();

    private PointFConverter() {
    }

    @Override
    public PointF convert(AnimationJsonReader reader, float scale) throws IOException {
        return PointParser.readPoint(reader, scale);
    }
}
