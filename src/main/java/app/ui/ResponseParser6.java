/*
 * Parses one path keyframe. Whether the next token starts an object decides if it is read as a
 * curve keyframe. The screen density and a point converter are passed to the parser, and the
 * result is wrapped with its composition.
 */
package app.ui;

import java.io.IOException;

/**
 * Reads a {@link PathKeyframe} from the JSON reader.
 */
class ResponseParser6 {
  private ResponseParser6() {
  }

  static PathKeyframe parse(JsonReader2 reader, Composition composition) throws IOException {
    boolean isCurveKeyframe = reader.peek() == JsonToken2.BEGIN_OBJECT;
    Keyframe keyframe = InterpolatorFactory.parseKeyframe(reader, composition, GraphicsUtils.getDensity(), PointFConverter.INSTANCE, isCurveKeyframe, false);
    return new PathKeyframe(composition, keyframe);
  }
}
