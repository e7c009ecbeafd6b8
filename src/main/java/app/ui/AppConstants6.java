/*
 * Holds fixed string, boolean and int constants, and computes three of the string keys when the
 * class is initialized by passing seed values through the SystemUtils, CommonUtils and CharShifter
 * helpers. Reading any field first runs that initialization, so every seed class it calls must be
 * usable at that point.
 */
package app.ui;

public final class AppConstants6 {
  public static final String KEY_PRIMARY = SystemUtils.decodeWithKey("",
      (short) (ConfigSeed.value() ^ 0x7e02));

  public static final String KEY_SECONDARY;

  public static final String KEY_TERTIARY;

  public static final String KEY_QUATERNARY = "";

  public static final boolean FLAG_ON = true;

  public static final boolean FLAG_OFF = false;

  public static final int FLAG_DISABLED = 1;

  static {
    // Each seed is XOR-ed with a fixed mask and then cast to short, which keeps only the low 16
    // bits.
    int secondaryMask = ConfigSeed.value() ^ 0xa6cafdfd;
    int extra = ExtraSeed.value();
    int shared = SharedSeed.value();
    KEY_SECONDARY = CommonUtils.decodeText("", (short) (shared ^ secondaryMask),
        (short) (SharedSeed.value() ^ (extra ^ 0x0171e61e)));

    // Decode the obfuscated text.
    int tertiaryMask = MaskSeed.value() ^ 0xdb38f0f4;
    short offset = (short) (ConfigSeed.value() ^ 0x3e83);
    short shift = (short) (ConfigSeed.value() ^ tertiaryMask);
    int[] codePoints = new int["".length()];
    CodePointReader reader = new CodePointReader("");
    int index = 0;
    while (reader.hasNext()) {
      int codePoint = reader.next();
      CharShifter shifter = CharShifter.of(codePoint);
      // Each code point is decoded, moved by offset plus its index minus shift, then re-encoded,
      // so the same character gives different results at different positions; index also counts
      // the filled entries used to build the String.
      codePoints[index] = shifter.encode(offset + index + shifter.decode(codePoint) - shift);
      index++;
    }
    KEY_TERTIARY = new String(codePoints, 0, index);
  }

  private AppConstants6() {
  }
}
