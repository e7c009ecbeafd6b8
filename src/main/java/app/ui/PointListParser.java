/*
 * Parses one JSON shape object, optionally wrapped in an array, into a MorphPath. It reads a
 * closed flag and three scaled point lists: vertices, in-tangents and out-tangents. It then builds
 * one cubic segment for each pair of consecutive vertices. Tangents are offsets from their vertex,
 * so each control point is a vertex plus a tangent. The single stateless INSTANCE is shared.
 */
package app.ui;

import android.graphics.PointF;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PointListParser implements ValueParser<MorphPath> {
  public static final PointListParser INSTANCE = new PointListParser();

  /**
   * The order of these names fixes the case numbers in parse: 0 is the closed flag, then vertices,
   * in-tangents and out-tangents.
   */
  private static final StringOptions keys = StringOptions.fromStrings(
      "", "", "", "");

  private PointListParser() {}

  @Override
  public MorphPath parse(JsonReader2 reader, float scale) throws IOException {
    // The enclosing array is optional and consumed only if present, and its closing bracket is
    // checked after the object.
    if (reader.peek() == JsonToken2.BEGIN_ARRAY) {
      reader.beginArray();
    }
    reader.beginObject();

    List<PointF> points = null;
    List<PointF> inTangents = null;
    List<PointF> outTangents = null;

    boolean closed = false;
    while (reader.hasNext()) {
      switch (reader.selectName(keys)) {
        case 0:
          closed = reader.nextBoolean();
          break;
        case 1:
          points = PointParser.readPointList(reader, scale);
          break;
        case 2:
          inTangents = PointParser.readPointList(reader, scale);
          break;
        case 3:
          outTangents = PointParser.readPointList(reader, scale);
          break;
        // Unknown keys are skipped together with their values, so extra fields do not break
        // parsing.
        default:
          reader.skipName();
          reader.skipValue();
      }
    }

    reader.endObject();
    if (reader.peek() == JsonToken2.END_ARRAY) {
      reader.endArray();
    }

    // All three lists are required, even when empty, and a missing one fails the whole parse.
    if (points == null || inTangents == null || outTangents == null) {
      throw new IllegalArgumentException("");
    }

    // With no vertices the result is an open, empty path starting at the origin.
    if (points.isEmpty()) {
      return new MorphPath(new PointF(), false, Collections.<TouchPoints>emptyList());
    }

    int numCurves = points.size();
    PointF firstPoint = points.get(0);
    List<TouchPoints> pointList = new ArrayList<>(numCurves);

    // Segment i runs from vertex i-1 to vertex i, and the tangent lists must be at least as long
    // as points or get throws. Example: vertices (0,0) and (10,0), out-tangent (3,0) and
    // in-tangent (-3,0) give control points (3,0) and (7,0).
    for (int i = 1; i < numCurves; i++) {
      PointF vertex = points.get(i);
      PointF prevVertex = points.get((i - 1));
      PointF cp1 = GeometryUtils.addPoints(prevVertex, outTangents.get(i - 1));
      PointF cp2 = GeometryUtils.addPoints(vertex, inTangents.get(i));

      pointList.add(new TouchPoints(cp1, cp2, vertex));
    }

    // Closing adds a segment from the last vertex back to the first, so n vertices give n segments
    // when closed and n-1 when open.
    if (closed) {
      PointF vertex = points.get(0);
      PointF prevVertex = points.get(numCurves - 1);
      PointF cp1 = GeometryUtils.addPoints(prevVertex, outTangents.get(numCurves - 1));
      PointF cp2 = GeometryUtils.addPoints(vertex, inTangents.get(0));

      pointList.add(new TouchPoints(cp1, cp2, vertex));
    }

    return new MorphPath(firstPoint, closed, pointList);
  }
}
