/*
 * Singleton parser that reads one float from the JSON reader and multiplies it by the scale; for
 * example, 2.5 at scale 2 gives 5.0.
 */
package app.ui;

import java.io.IOException;

public class FloatTypeAdapter implements ValueParser<Float> {
	public static final FloatTypeAdapter INSTANCE = new FloatTypeAdapter();

	private FloatTypeAdapter() {
	}

	@Override
	public Float parse(JsonReader2 reader, float scale) throws IOException {
		return PointParser.readFloat(reader) * scale;
	}
}
