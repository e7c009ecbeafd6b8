/*
 * Reads one ellipse shape from a JSON object into an EllipseShape. A static initializer decodes
 * five property names once into keys. parse matches each incoming name against them by position,
 * so names[k] selects case k. The reversed flag starts from the direction argument, but the
 * property at index 4 overrides it.
 */
package app.ui;

import android.graphics.PointF;

import java.io.IOException;

class ShapeDataParser {
  /**
   * Shared by every parse call and set once during class initialization.
   */
  private static StringOptions keys;

  static {
    // Decode the property names read by parse().
    String[] names = new String[5];

    // Each name is rebuilt one character at a time. CodeStrategy shifts the code, a
    // position-dependent key is removed, and transform maps the result back.
    short firstKey = (short) (RandomSource2.nextInt() ^ 0xffff96ce);
    int[] firstChars = new int["\n\n".length()];
    StringCharacterIterator firstIterator = new StringCharacterIterator("\n\n");
    int firstIndex = 0;
    while (firstIterator.hasNext()) {
      int ch = firstIterator.nextChar();
      CodeStrategy strategy = CodeStrategy.forCode(ch);
      int shifted = strategy.computeShift(ch);
      firstChars[firstIndex] = strategy.transform(shifted - (firstKey + firstKey + firstKey + firstIndex));
      firstIndex++;
    }
    names[0] = new String(firstChars, 0, firstIndex);

    int seed = RandomSource2.nextInt();
    // Works out to seed XOR the constant, cut to 16 bits.
    short secondKey = (short) ((seed | 0xffffdaff) & (~seed | ~-9473));
    int[] secondChars = new int["".length()];
    StringCharacterIterator secondIterator = new StringCharacterIterator("");
    int secondIndex = 0;
    while (secondIterator.hasNext()) {
      int ch = secondIterator.nextChar();
      CodeStrategy strategy = CodeStrategy.forCode(ch);
      secondChars[secondIndex] = strategy.transform(strategy.computeShift(ch) - (secondKey + secondIndex));
      secondIndex++;
    }
    names[1] = new String(secondChars, 0, secondIndex);

    seed = SeededRandom.nextInt();
    names[2] = StorageLocator.decodeText("", (short) ((seed | 0xffff9c6d) & (~seed | ~-25491)));

    short fourthKey = (short) (SeededRandom.nextInt() ^ 0xffffe358);
    int[] fourthChars = new int["".length()];
    StringCharacterIterator fourthIterator = new StringCharacterIterator("");
    int fourthIndex = 0;
    while (fourthIterator.hasNext()) {
      int ch = fourthIterator.nextChar();
      CodeStrategy strategy = CodeStrategy.forCode(ch);
      int shifted = strategy.computeShift(ch);
      short tableKey = StringDecoder.decodeTable[fourthIndex % StringDecoder.decodeTable.length];
      // Unlike the other loops, the mixed key is added to the shifted value here instead of
      // subtracted.
      fourthChars[fourthIndex] = strategy.transform((tableKey ^ (fourthKey + fourthKey + fourthIndex)) + shifted);
      fourthIndex++;
    }
    names[3] = new String(fourthChars, 0, fourthIndex);

    seed = RandomSource3.nextInt3();
    short fifthKey = (short) ((seed | 0xffffb6ac) & (~seed | ~-18772));
    int[] fifthChars = new int["\\".length()];
    StringCharacterIterator fifthIterator = new StringCharacterIterator("\\");
    int fifthIndex = 0;
    while (fifthIterator.hasNext()) {
      int ch = fifthIterator.nextChar();
      CodeStrategy strategy = CodeStrategy.forCode(ch);
      int shifted = strategy.computeShift(ch);
      fifthChars[fifthIndex] = strategy.transform(shifted - (fifthKey + fifthKey + fifthIndex));
      fifthIndex++;
    }
    names[4] = new String(fifthChars, 0, fifthIndex);

    // The array order fixes the index that selectName returns, and parse switches on that index.
    keys = StringOptions.fromStrings(names);
  }

  private ShapeDataParser() {
  }

  static EllipseShape parse(JsonReader2 reader, Composition model, int direction) throws IOException {
    boolean reversed;
    // Direction 3 means reversed; any other value, such as 1, means not reversed.
    if (direction == 3) {
      reversed = true;
    } else {
      reversed = false;
    }

    String name = null;
    boolean hidden = false;
    PagedSource<PointF, PointF> pointSource = null;
    PointKeyframes pointAnimation = null;

    // Properties are read in stream order, so a repeated name keeps its last value.
    while (reader.hasNext()) {
      switch (reader.selectName(keys)) {
        case 0:
          name = reader.nextString();
          break;
        case 1:
          pointSource = KeyframeParsers.parsePointKeyframe(reader, model);
          break;
        case 2:
          pointAnimation = Loaders.loadPointKeyframeAnimation(reader, model);
          break;
        case 3:
          hidden = reader.nextBoolean();
          break;
        case 4:
          // Overrides the direction argument: with direction 3 and a value of 1 here, the shape
          // ends up not reversed.
          if (reader.nextInt() == 3) {
            reversed = true;
          } else {
            reversed = false;
          }
          break;
        default:
          // An unknown name is skipped together with its value, so the next loop step starts at a
          // name.
          reader.skipName();
          reader.skipValue();
      }
    }

    // Absent properties stay at their defaults: a null name, null point data and hidden false.
    return new EllipseShape(name, pointSource, pointAnimation, reversed, hidden);
  }
}
