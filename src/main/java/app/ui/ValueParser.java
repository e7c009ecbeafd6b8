package app.ui;

import java.io.IOException;

// Reads one keyframe value of type V from the animation JSON, scaled by scale.
public interface ValueParser<V> {
    V parse(JsonReader2 reader, float scale) throws IOException;
}
