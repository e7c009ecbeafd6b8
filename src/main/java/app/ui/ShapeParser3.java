/*
 * Reads the remaining members of one JSON object into a ShapeLayer: a name, a color, opacity, a
 * float animation, line cap and join, a width, a hidden flag and a dash list. A static initializer
 * builds two key tables once, NAMES with nine entries and CHILD_NAMES with two. selectName returns
 * a key's index in the table, and that index is the case label in parse. Each dash-array element
 * is a small object whose name decides whether its value joins the dash pattern or becomes the
 * offset. A missing opacity falls back to a constant 100.
 */
package app.ui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Extracts properties from a JSON object to create a ShapeLayer. */
class ShapeParser3 {
  private ShapeParser3() {}

  private static StringOptions NAMES;
  private static final StringOptions CHILD_NAMES;

  static {
    // Array order matters: each index becomes a case label in parse, so reordering entries changes
    // which field a key fills.
    String options[] = new String[9];
    int nameSeed = CobaltSeed.get();
    options[0] = TextDecoder.decode("", (short) (~-14442 & nameSeed | ~nameSeed & ~0x3869));
    int firstSeed = CoralSeed.get();
    int secondSeed = CoralSeed.get();
    options[1] = SymbolDecoder.decode(":", (short) ((firstSeed | 0xfffff30b) & (~firstSeed | ~-3317)), (short) (~-3358 & secondSeed | ~secondSeed & ~0xd1d));
    int keySeed = CoralSeed.get();
    short key = (short) (~-31001 & keySeed | ~keySeed & ~0x7918);
    int stepSeed = CoralSeed.get();
    short step = (short) (~-31793 & stepSeed | ~stepSeed & ~0x7c30);
    // The buffer is sized by the source's char count, which bounds its code-point count.
    int[] chars = new int["".length()];
    CodePointReader chars0 = new CodePointReader("");
    int length = 0;
    // Each code point is shifted by an amount that mixes the key, its position times step, and a
    // CipherTable mask cycling with position. It is then re-encoded by the codec chosen for that
    // code point.
    while (chars0.hasNext()) {
      int codePoint = chars0.next();
      CharCodec codec = CharCodec.forCodePoint(codePoint);
      int decoded = codec.decode(codePoint);
      short mask = CipherTable.KEYS[length % CipherTable.KEYS.length];
      int offset = key + key + length * step;
      chars[length] = codec.encode((offset ^ mask) + decoded);
      length++;
    }
    // Only the first length slots were written, so the string is built from that prefix alone.
    options[2] = new String(chars, 0, length);
    int labelSeed = JadeSeed.get();
    int labelShiftSeed = JadeSeed.get();
    options[3] = LabelDecoder.decode("", (short) (~19624 & labelSeed | ~labelSeed & 0x4ca8), (short) ((labelShiftSeed | 0x7adf) & (~labelShiftSeed | ~31455)));
    short nameKey = (short) (OnyxSeed.get() ^ 0x7790);
    int nameShiftSeed = OnyxSeed.get();
    options[4] = NameDecoder.decode("", nameKey, (short) (~7937 & nameShiftSeed | ~nameShiftSeed & 0x1f01));
    int unmaskSeed = OnyxSeed.get();
    options[5] = NameDecoder.unmask(";8", (short) (~14792 & unmaskSeed | ~unmaskSeed & 0x39c8));
    short tokenKey = (short) (AmberSeed.get() ^ 0x77e0);
    int tokenShiftSeed = AmberSeed.get();
    options[6] = TokenDecoder.decode("", tokenKey, (short) (~4197 & tokenShiftSeed | ~tokenShiftSeed & 0x1065));
    int baseSeed = PearlSeed.get();
    short base = (short) ((baseSeed | 0x5cfc) & (~baseSeed | ~23804));
    int factorSeed = PearlSeed.get();
    short factor = (short) (~14545 & factorSeed | ~factorSeed & 0x38d1);
    int[] moreChars = new int["".length()];
    CodePointReader moreReader = new CodePointReader("");
    int moreLength = 0;
    while (moreReader.hasNext()) {
      int codePoint = moreReader.next();
      CharCodec codec = CharCodec.forCodePoint(codePoint);
      moreChars[moreLength] = codec.encode((moreLength * factor ^ base) + codec.decode(codePoint));
      moreLength++;
    }
    options[7] = new String(moreChars, 0, moreLength);
    int lastSeed = CoralSeed.get();
    options[8] = KeyDecoder.decode("", (short) ((lastSeed | 0xffffc721) & (~lastSeed | ~-14559)));
    NAMES = StringOptions.fromStrings(options);
    String[] childOptions = new String[2];
    short wordKey = (short) (CoralSeed.get() ^ 0xfffff4d3);
    int wordShiftSeed = CoralSeed.get();
    childOptions[0] = WordDecoder.decode("", wordKey, (short) (~-8379 & wordShiftSeed | ~wordShiftSeed & ~0x20ba));
    int childSeed = RubySeed.get();
    childOptions[1] = KeyDecoder.unmask("", (short) ((childSeed | 0xffffc48d) & (~childSeed | ~-15219)), (short) (RubySeed.get() ^ 0xffffe754));
    CHILD_NAMES = StringOptions.fromStrings(childOptions);
  }

  /** Reads the shape's properties from the reader. */
  static ShapeLayer parse(
      JsonReader2 reader, Composition LottieComposition) throws IOException {
    // Defaults when a key is absent: name, color, the float animation, cap, join and dash offset
    // stay null, the width is 0 and hidden is false.
    String name = null;
    boolean hidden = false;

    FloatValueAnimation transform = null;
    IntegerKeyframeAnimator color = null;
    LineCapType capType = null;
    LineJoinType joinType = null;
    float widthFloat = 0F;
    IntegerPipeline opacity = null;

    List<FloatValueAnimation> dashPatternAnimations = new ArrayList<>();

    FloatValueAnimation dashOffset = null;

    // Starts inside an already-opened object and stops at its end; parse calls neither beginObject
    // nor endObject, so the caller does.
    while (reader.hasNext()) {
      switch (reader.selectName(
          NAMES)) {
        case 0:
          name = reader.nextString();
          break;
        case 1:
          color = Loaders.loadIntegerKeyframeAnimator(reader, LottieComposition);
          break;
        case 2:
          transform = Loaders.loadFloatValueAnimation(reader, LottieComposition);
          break;
        case 3:
          opacity = Loaders.loadIntegerPipeline(reader, LottieComposition);
          break;
        case 4:
          // The JSON value is 1-based: 1 picks the first enum constant. A value of 0, or one above
          // the constant count, throws ArrayIndexOutOfBoundsException.
          capType = LineCapType.values()[reader.nextInt() - 1];
          break;
        case 5:
          joinType = LineJoinType.values()[reader.nextInt() - 1];
          break;
        case 6:
          widthFloat = (float) reader.nextDouble();
          break;
        case 7:
          hidden = reader.nextBoolean();
          break;
        case 8:
          // Each array element must be an object; its name and value keys may come in any order.
          reader.beginArray();
          while (reader.hasNext()) {
            reader.beginObject();
            String n = null;
            FloatValueAnimation val = null;
            while (reader.hasNext()) {
              int x = reader.selectName(CHILD_NAMES);
              switch (x) {
                case 0:
                  n = reader.nextString();
                  break;
                case 1:
                  val = Loaders.loadFloatValueAnimation(reader, LottieComposition);
                  break;
                default:
                  // Unknown child keys are skipped with their values so later keys stay aligned.
                  reader.skipName();
                  reader.skipValue();
              }
            }
            reader.endObject();

            // Keys are compared against decoded names, so match on the hash first
            int kind = -1;
            // An entry without a name key leaves n null, so hashCode throws. A hash other than
            // 100, 103 or 111, or a hash collision that fails equals, leaves kind at -1 and drops
            // the entry.
            switch (n.hashCode()) {
              case 100: {
                int seed = CobaltSeed.get();
                if (n.equals(CipherTable.decode("", (short) (~-359 & seed | ~seed & ~0x166)))) {
                  kind = 0;
                }
                break;
              }
              case 103: {
                short keyShift = (short) (JadeSeed.get() ^ 0x5209);
                // The comparison key is rebuilt here the same way as above, but subtracting the
                // per-position shift instead of adding it.
                int[] keyChars = new int["]".length()];
                CodePointReader keyReader = new CodePointReader("]");
                int keyLength = 0;
                while (keyReader.hasNext()) {
                  int codePoint = keyReader.next();
                  CharCodec codec = CharCodec.forCodePoint(codePoint);
                  int decoded = codec.decode(codePoint);
                  short mask = CipherTable.KEYS[keyLength % CipherTable.KEYS.length];
                  int offset = keyShift + keyLength;
                  keyChars[keyLength] = codec.encode(decoded - (offset ^ mask));
                  keyLength++;
                }
                if (n.equals(new String(keyChars, 0, keyLength))) {
                  kind = 1;
                }
                break;
              }
              case 111:
                if (n.equals(TextDecoder.unmask("-", (short) (CobaltSeed.get() ^ 0xffff8325)))) {
                  kind = 2;
                }
                break;
              default:
                break;
            }
            // Kinds 0 and 1 both append to the pattern and call setEnabled(true) on the
            // composition. Kind 2 overwrites any earlier offset, so the last offset entry wins.
            // val is null if the entry had no value key.
            switch (kind) {
              case 0:
              case 1:
                LottieComposition.setEnabled(true);
                dashPatternAnimations.add(val);
                break;
              case 2:
                dashOffset = val;
                break;
              default:
                break;
            }
          }
          reader.endArray();
          // A lone dash value is paired with itself, so [a] becomes [a, a]. Lists with zero or at
          // least two entries are kept as read.
          if (dashPatternAnimations.size() == 1) {
            dashPatternAnimations.add(dashPatternAnimations.get(0));
          }
          break;
        default:
          // Unmatched top-level keys are skipped with their values, keeping the reader aligned.
          reader.skipName();
          reader.skipValue();
      }
    }

    // The fallback is a single static keyframe of 100, so the result always carries an opacity.
    if (opacity == null) {
      opacity =
          new IntegerPipeline(Collections.singletonList(new Keyframe<Integer>(100)));
    }

    return new ShapeLayer(
        name,
        dashOffset,
        dashPatternAnimations,
        color,
        opacity,
        transform,
        capType,
        joinType,
        widthFloat,
        hidden);
  }
}
