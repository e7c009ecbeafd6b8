/*
 * Reads one JSON object into a list of keyframes. Only the member whose name is entry 0 of
 * lookupTable is parsed, and every other member is skipped. That member's value may be a plain
 * value, an array whose first element is a number, or an array of keyframes; each keyframe is
 * parsed by InterpolatorFactory.parseKeyframe with the same composition, scale and value parser.
 * linkPairs then links the list so each keyframe ends where the next one starts.
 */
package app.ui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Parses the keyframes of a JSON object into a list.
 */
class ListParser {
    /**
     * Name options for selectName, built once by the static block with a single entry, index 0,
     * which is the member name parseList parses.
     */
    static StringOptions lookupTable;

    // Decodes the key name that parseList selects.
    static {
        String[] stringsArray = new String[1];
        int seed = RandomSource3.nextInt3();
        short encryptionKey = (short) (~-20918 & seed | ~seed & ~0x51b5);
        String str = "";
        int[] decryptedArray = new int[str.length()];
        StringCursor cursor = new StringCursor(str);
        int index = 0;
        while (cursor.hasNext()) {
            int value = cursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(value);
            int attempt = strategy.computeShift(value);
            // temp1 starts at three times the key, and the carry loop below adds index to it
            // without the + operator; key 4 at index 2 gives 12 + 2 = 14.
            int temp1 = encryptionKey + encryptionKey + encryptionKey;
            int carry = index;
            while (carry != 0) {
                int noCarry = temp1 ^ carry;
                carry = (temp1 & carry) << 1;
                temp1 = noCarry;
            }
            // Each output character is the strategy's transform of that position's offset plus the
            // shift computed from the input character.
            decryptedArray[index] = strategy.transform(temp1 + attempt);
            index++;
        }
        // Only the first index entries are used, so the name's length equals the number of
        // characters read.
        stringsArray[0] = new String(decryptedArray, 0, index);
        lookupTable = StringOptions.fromStrings(stringsArray);
    }

    private ListParser() {}

    static <T> List<Keyframe<T>> parseList(JsonReader2 reader, Composition composition, float scale,
        ValueParser<T> valueParser, boolean multiDimensional) throws IOException {
        List<Keyframe<T>> list = new ArrayList<>();

        // A JSON null ends parsing early: a label is added to the composition and the empty list
        // is returned.
        if (reader.peek() == JsonToken2.NULL) {
            int resKey = RandomSource3.nextInt3();
            String encodedResult = "";
            composition.addLabel(
                    ResourceUtils.decodeString(encodedResult, (short) (~-29395 & resKey | ~resKey & ~0x72d2))
            );
            return list;
        }

        reader.beginObject();
        while (reader.hasNext()) {
            // Members other than the one named in lookupTable are skipped whole with skipValue.
            if (reader.selectName(lookupTable) == 0) {

                if (reader.peek() == JsonToken2.BEGIN_ARRAY) {
                    reader.beginArray();
                    // An array that starts with a number is read as one value with the animated
                    // flag false, so the whole array yields one keyframe rather than a list of
                    // them.
                    if (reader.peek() == JsonToken2.NUMBER) {
                        list.add(
                                InterpolatorFactory.parseKeyframe(reader, composition, scale, valueParser, false, multiDimensional)
                        );
                    } else {
                        // Otherwise each array element is a keyframe and is parsed with the
                        // animated flag true.
                        while (reader.hasNext()) {
                            list.add(
                                    InterpolatorFactory.parseKeyframe(reader, composition, scale, valueParser, true, multiDimensional)
                            );
                        }
                    }
                    reader.endArray();
                } else {
                    // A value that is not an array is one static keyframe.
                    list.add(
                            InterpolatorFactory.parseKeyframe(reader, composition, scale, valueParser, false, multiDimensional)
                    );
                }

            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // Linking runs on the finished list because each keyframe takes its end from its
        // successor.
        linkPairs(list);

        return list;
    }

    /**
     * Sets each keyframe's end frame to the next keyframe's start frame and fills a missing end
     * value from the next start value, rebuilding the path of path keyframes. A last keyframe
     * without start or end value is removed when the list has more than one entry.
     */
    public static <T> void linkPairs(List<? extends Keyframe<T>> keyframes) {
        // The list must hold at least one keyframe: with size 0, last is -1 and keyframes.get(-1)
        // throws IndexOutOfBoundsException.
        int size = keyframes.size();
        int i = 0;
        int last = size - 1;
        while (i < last) {
            Keyframe<T> keyframe = keyframes.get(i);
            Keyframe<T> nextKeyframe = keyframes.get(++i);
            // Start frames 0, 10 and 30 give the first two keyframes end frames 10 and 30; the
            // last keeps its own.
            keyframe.endFrame = nextKeyframe.startFrame;
            // An explicit end value is kept; only a missing one borrows the next keyframe's start
            // value.
            if (keyframe.endValue == null && nextKeyframe.startValue != null) {
                @SuppressWarnings("unchecked")
                T copy = nextKeyframe.startValue;
                keyframe.endValue = copy;
                // A path keyframe rebuilds its path because its end value has just changed.
                if (keyframe instanceof PathKeyframe) {
                    ((PathKeyframe) keyframe).buildPath();
                }
            }
        }

        Keyframe<T> lastKeyframe = keyframes.get(last);
        // A lone keyframe is never removed, even when it lacks values.
        if ((lastKeyframe.startValue == null || lastKeyframe.endValue == null)
                && keyframes.size() > 1) {
            keyframes.remove(lastKeyframe);
        }
    }
}
