/*
 * A singleton parser that reads one float, multiplies it by scale, and rounds it to the nearest
 * Integer.
 */
package app.ui;

import java.io.IOException;

public class RoundedIntReader implements ValueParser<Integer> {
  public static final RoundedIntReader INSTANCE = new RoundedIntReader();

  private RoundedIntReader() {
  }

  @Override
  public Integer parse(JsonReader2 reader, float scale) throws IOException {
    return Math.round(PointParser.readFloat(reader) * scale);
  }
}
