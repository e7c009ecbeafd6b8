/*
 * Reads a font description object from a JsonReader2 into a FontInfo. The static initializer
 * decodes four key names once and packs them into a StringOptions, whose positions 0 to 3 become
 * the switch cases in parse, so the array order and the case order must stay in step. Keys not in
 * the table are skipped together with their values.
 */
package app.ui;

import java.io.IOException;

class TokenStreamParser {
  private static final StringOptions NAMES;

  static {
    // The index given to each name here fixes its case in parse: 0 family, 1 style, 2 font name, 3
    // size.
    String[] names = new String[4];

    short firstKey = (short) (SeededRandom.nextInt() ^ 0xfffff15d);
    int firstSeed = SeededRandom.nextInt();
    short firstOffset = (short) ((firstSeed | 0xfffff99f) & (~firstSeed | ~-1633));
    int[] firstChars = new int["".length()];
    StringCursor firstCursor = new StringCursor("");
    int firstLength = 0;
    // Each of the four names uses its own mix of key, position and seed values, all computed once
    // when the class loads.
    while (firstCursor.hasNext()) {
      int code = firstCursor.nextChar();
      CodeStrategy strategy = CodeStrategy.forCode(code);
      int shift = strategy.computeShift(code);
      firstChars[firstLength] = strategy.transform(firstKey + firstLength + shift + firstOffset);
      firstLength++;
    }
    names[0] = new String(firstChars, 0, firstLength);

    int secondSeed = SeedHolder.getSeedInt();
    short secondKey = (short) (~1300 & secondSeed | ~secondSeed & 0x514);
    short secondFactor = (short) (SeedHolder.getSeedInt() ^ 0x376);
    int[] secondChars = new int["".length()];
    StringCursor secondCursor = new StringCursor("");
    int secondLength = 0;
    while (secondCursor.hasNext()) {
      int code = secondCursor.nextChar();
      CodeStrategy strategy = CodeStrategy.forCode(code);
      secondChars[secondLength] = strategy.transform((secondLength * secondFactor ^ secondKey) + strategy.computeShift(code));
      secondLength++;
    }
    names[1] = new String(secondChars, 0, secondLength);

    int thirdSeed = SeededRandom.nextInt();
    short thirdKey = (short) ((thirdSeed | 0xffffcabc) & (~thirdSeed | ~-13636));
    int[] thirdChars = new int["".length()];
    StringCursor thirdCursor = new StringCursor("");
    int thirdLength = 0;
    while (thirdCursor.hasNext()) {
      int code = thirdCursor.nextChar();
      CodeStrategy strategy = CodeStrategy.forCode(code);
      thirdChars[thirdLength] = strategy.transform((thirdKey & thirdLength) + (thirdKey | thirdLength) + strategy.computeShift(code));
      thirdLength++;
    }
    names[2] = new String(thirdChars, 0, thirdLength);

    int fourthSeed = RandomSource3.nextInt3();
    names[3] = CommonUtils.decodeText("", (short) (~-20888 & fourthSeed | ~fourthSeed & ~0x5197), (short) (RandomSource3.nextInt3() ^ 0xffffc99e));

    // Built once per class load and shared by every call to parse.
    NAMES = StringOptions.fromStrings(names);
  }

  private TokenStreamParser() {
  }

  /**
   * The reader must be at the start of an object; endObject consumes its end. Keys missing from
   * the object leave null strings and a 0.0 size, and a repeated key overwrites the earlier value.
   */
  static FontInfo parse(JsonReader2 reader) throws IOException {
    float fontEmSize = 0.0F;
    String fontName = null;
    String fFamily = null;
    String fStyle = null;

    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(NAMES)) {
        case 0:
          fFamily = reader.nextString();
          break;
        case 1:
          fStyle = reader.nextString();
          break;
        case 2:
          fontName = reader.nextString();
          break;
        case 3:
          // The double is narrowed to float, so precision beyond float is lost.
          fontEmSize = (float) reader.nextDouble();
          break;
        default:
          reader.skipName();
          reader.skipValue();
      }
    }
    reader.endObject();
    return new FontInfo(fFamily, fStyle, fontName, fontEmSize);
  }
}
