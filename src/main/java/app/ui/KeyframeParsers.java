/*
 * Parses a JSON point property into either a list of PointF keyframes or a pair of separate x and
 * y float animations. The static block builds a three-name lookup whose index order is what
 * selectName returns, and the switch in parsePointKeyframe maps those indexes to keyframes, x and
 * y. parseKeyframes accepts both an array of keyframes and a single bare point.
 */
package app.ui;

import android.graphics.PointF;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class KeyframeParsers {
    /**
     * Built once in the static block; entry 0 selects the keyframe list, entry 1 the x animation
     * and entry 2 the y animation.
     */
    private static final StringOptions lookup;

    static {
        String[] keys = new String[3];
        int keySeed = KeyProvider.value();
        short key = (short) (~-22454 & keySeed | ~keySeed & ~0x57b5);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        // Decodes the first lookup key one code point at a time.
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharShifter shifter = CharShifter.forCodePoint(codePoint);
            int offset = shifter.toValue(codePoint);
            short tableKey = PermissionHandler.KEYS[length % PermissionHandler.KEYS.length];
            // Equals 2 * key, and mixed below equals doubledKey + length, by the identity (a & b)
            // + (a | b) = a + b.
            int doubledKey = (key & key) + (key | key);
            int mixed = (doubledKey & length) + (doubledKey | length);
            // The bitwise expression is mixed XOR tableKey, where tableKey cycles through
            // PermissionHandler.KEYS by index.
            codePoints[length] = shifter.fromValue((~mixed & tableKey | ~tableKey & mixed) + offset);
            int carry = 1;
            // Adds 1 to length by carry propagation, which also moves the write index to the next
            // slot.
            while (carry != 0) {
                int sum = length ^ carry;
                carry = (length & carry) << 1;
                length = sum;
            }
        }
        keys[0] = new String(codePoints, 0, length);
        int saltSeed = SaltProvider.value();
        keys[1] = PermissionHandler.decode("", (short) (~8655 & saltSeed | ~saltSeed & 0x21cf));
        keys[2] = StorageLocator.decode("", (short) (RandomSource3.nextInt3() ^ 0xffffba3f));
        lookup = StringOptions.fromStrings(keys);
    }

    private KeyframeParsers() {
    }

    static PagedSource<PointF, PointF> parsePointKeyframe(JsonReader2 reader, Composition composition) throws IOException {
        PointFKeyframeList pointList = null;
        FloatValueAnimation xAnimation = null;
        FloatValueAnimation yAnimation = null;
        boolean hasWarned = false;

        reader.beginObject();
        while (reader.peek() != JsonToken2.END_OBJECT) {
            switch (reader.selectName(lookup)) {
                case 0:
                    pointList = parseKeyframes(reader, composition);
                    break;
                case 1:
                    // A string token here is skipped instead of parsed and sets hasWarned, which
                    // adds one label to the composition after the object is closed.
                    if (reader.peek() != JsonToken2.STRING) {
                        xAnimation = Loaders.loadFloatValueAnimation(reader, composition);
                    } else {
                        reader.skipValue();
                        hasWarned = true;
                    }
                    break;
                case 2:
                    if (reader.peek() != JsonToken2.STRING) {
                        yAnimation = Loaders.loadFloatValueAnimation(reader, composition);
                    } else {
                        reader.skipValue();
                        hasWarned = true;
                    }
                    break;
                // Unknown names are skipped together with their values so the reader stays aligned
                // on the next name.
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();
        if (hasWarned) {
            short firstKey = (short) (RandomSource3.nextInt3() ^ 0xFFFFB063);
            int secondSeed = RandomSource3.nextInt3();
            composition.addLabel(BinaryUtils.decryptString("", firstKey, (short) (~-22846 & secondSeed | ~secondSeed & ~0x593d)));
        }

        // A keyframe list wins over x and y; if neither x nor y was found, both animations passed
        // on are null.
        return pointList != null ? pointList : new SplitPointAnimatable(xAnimation, yAnimation);
    }

    public static PointFKeyframeList parseKeyframes(JsonReader2 reader, Composition composition) throws IOException {
        List<Keyframe<PointF>> keyframes = new ArrayList<>();

        if (reader.peek() == JsonToken2.BEGIN_ARRAY) {
            reader.beginArray();
            while (reader.hasNext()) {
                keyframes.add(ResponseParser6.parse(reader, composition));
            }
            reader.endArray();

            // Keyframes are linked in pairs only after the whole array is read, because linking
            // needs the full list.
            ListParser.linkPairs(keyframes);
        } else {
            // A non-array value is one point scaled by the screen density, wrapped as a single
            // keyframe.
            keyframes.add(new Keyframe<>(PointParser.readPoint(reader, GraphicsUtils.getDensity())));
        }

        return new PointFKeyframeList(keyframes);
    }
}
