/*
 * Reads a JSON object describing an animated composition and builds a Composition from it. A
 * static block prepares the field names once, and parseRates matches each JSON key against them by
 * index. Size, frame timing and a version string are read inline, while the layer array goes to
 * readItems, which fills both a layer list and an id-keyed map. The collected values are passed to
 * Composition.init only after the whole object has been read.
 */
package app.ui;

import android.graphics.Rect;

import androidx.collection.LongSparseArray;
import androidx.collection.SparseArrayCompat;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExchangeRateReader {
    /**
     * Built once in the static initializer, before parseRates can run.
     */
    static StringOptions strings;

    static {
        // The position of each name in this array is the index that selectName returns, so the
        // cases in parseRates depend on this order; slots 7 to 10 have no case and their values
        // are skipped.
        String[] names = new String[11];

        // Each name is produced by a per-character transform of its source text, using short keys
        // derived from seed values; the first transform also mixes in a key table entry chosen by
        // character position.
        int seed0 = KeySource.value();
        short key0 = (short) (~-6064 & seed0 | ~seed0 & ~0x17af);
        int[] codes0 = new int["".length()];
        CharCursor cursor0 = new CharCursor("");
        int pos0 = 0;
        while (cursor0.hasNext()) {
            int ch = cursor0.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            int mask = KeyTable.KEYS[pos0 % KeyTable.KEYS.length] ^ (key0 + key0 + pos0);
            codes0[pos0] = codec.fromCode(mask + code);
            pos0++;
        }
        names[0] = new String(codes0, 0, pos0);

        names[1] = KeyTable.decode("", (short) (KeySeed.value() ^ 0x548c));

        int seed2 = KeyBase.value();
        short key2 = (short) (~19919 & seed2 | ~seed2 & 0x4dcf);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int pos2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            codes2[pos2] = codec.fromCode(key2 + key2 + pos2 + code);
            pos2++;
        }
        names[2] = new String(codes2, 0, pos2);

        int seed3a = KeySeed.value();
        short key3a = (short) (~5113 & seed3a | ~seed3a & 0x13f9);
        int seed3b = KeySeed.value();
        short key3b = (short) ((seed3b | 0x42db) & (~seed3b | ~17115));
        int[] codes3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int pos3 = 0;
        while (cursor3.hasNext()) {
            int ch = cursor3.next();
            CharCodec codec = CharCodec.forChar(ch);
            codes3[pos3] = codec.fromCode(codec.toCode(ch) - (KeyTable.KEYS[pos3 % KeyTable.KEYS.length] ^ pos3 * key3b + key3a));
            pos3++;
        }
        names[3] = new String(codes3, 0, pos3);

        int seed4 = KeySeed.value();
        short key4a = (short) ((seed4 | 0x66c7) & (~seed4 | ~26311));
        short key4b = (short) (KeySeed.value() ^ 0x4f85);
        int[] codes4 = new int["".length()];
        CharCursor cursor4 = new CharCursor("");
        int pos4 = 0;
        while (cursor4.hasNext()) {
            int ch = cursor4.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            short tableKey = KeyTable.KEYS[pos4 % KeyTable.KEYS.length];
            int sum = key4a + key4a + pos4 * key4b;
            codes4[pos4] = codec.fromCode((sum ^ tableKey) + code);
            pos4++;
        }
        names[4] = new String(codes4, 0, pos4);

        int seed5 = KeySource.value();
        short key5a = (short) ((seed5 | 0xffffbff2) & (~seed5 | ~-16398));
        short key5b = (short) (KeySource.value() ^ 0xffff8e8d);
        int[] codes5 = new int["".length()];
        CharCursor cursor5 = new CharCursor("");
        int pos5 = 0;
        while (cursor5.hasNext()) {
            int ch = cursor5.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            codes5[pos5] = codec.fromCode(code - (key5a + pos5) - key5b);
            pos5++;
        }
        names[5] = new String(codes5, 0, pos5);

        int seed6a = KeyBase.value();
        int seed6b = KeyBase.value();
        names[6] = TextDecoder.decodeMixed("", (short) ((seed6a | 0x7a69) & (~seed6a | ~31337)), (short) (~3637 & seed6b | ~seed6b & 0xe35));

        int seed7 = KeyMask.value();
        names[7] = TextDecoder.decodeShort("", (short) (~-24757 & seed7 | ~seed7 & ~0x60b4));

        int seed8a = KeyShift.value();
        short key8a = (short) ((seed8a | 0x2381) & (~seed8a | ~9089));
        int seed8b = KeyShift.value();
        short key8b = (short) (~9045 & seed8b | ~seed8b & 0x2355);
        int[] codes8 = new int["".length()];
        CharCursor cursor8 = new CharCursor("");
        int pos8 = 0;
        while (cursor8.hasNext()) {
            int ch = cursor8.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            codes8[pos8] = codec.fromCode(key8a + pos8 + code + key8b);
            pos8++;
        }
        names[8] = new String(codes8, 0, pos8);

        int seed9a = KeySeed.value();
        int seed9b = KeySeed.value();
        names[9] = TextDecoder.decodeShifted("", (short) ((seed9a | 0x5dc1) & (~seed9a | ~24001)), (short) ((seed9b | 0x55df) & (~seed9b | ~21983)));

        short key10 = (short) (KeySource.value() ^ 0xffffd659);
        int[] codes10 = new int["".length()];
        CharCursor cursor10 = new CharCursor("");
        int pos10 = 0;
        while (cursor10.hasNext()) {
            int ch = cursor10.next();
            CharCodec codec = CharCodec.forChar(ch);
            codes10[pos10] = codec.fromCode(key10 + pos10 + codec.toCode(ch));
            pos10++;
        }
        names[10] = new String(codes10, 0, pos10);

        // Turns the names into the options object that the reader matches keys against.
        strings = StringOptions.fromStrings(names);
    }

    /**
     * Reads the object one key at a time; any key that matches no name, or matches an unhandled
     * index, is skipped.
     */
    public static Composition parseRates(JsonReader2 reader) throws IOException {
        // The screen density scales the raw width and height into the pixel bounds.
        float scale = GraphicsUtils.getDensity();
        LongSparseArray<Layer> layerMap = new LongSparseArray<>();
        List<Layer> layers = new ArrayList<>();
        // Precomps, images, fonts, markers and font characters are passed on to init empty by this
        // method.
        Map<String, List<Layer>> precomps = new HashMap<>();
        Map<String, ImageItem> images = new HashMap<>();
        Map<String, FontInfo> fonts = new HashMap<>();
        List<KeywordEntry> markers = new ArrayList<>();
        SparseArrayCompat<PaymentRoute> fontCharacters = new SparseArrayCompat<>();
        Composition composition = new Composition();
        reader.beginObject();
        float frameRate = 0.0f;
        float startFrame = 0.0f;
        float endFrame = 0.0f;
        // Index 0 and index 1 are read as the bounds' width and height in unscaled units.
        int pathWidth = 0;
        int pathRight = 0;
        while (reader.hasNext()) {
            switch (reader.selectName(strings)) {
                case 0:
                    pathWidth = reader.nextInt();
                    // Handled cases use continue so that skipValue below runs only for keys that
                    // are not handled.
                    continue;
                case 1:
                    pathRight = reader.nextInt();
                    continue;
                case 2:
                    frameRate = (float) reader.nextDouble();
                    continue;
                case 3:
                    // The start frame is moved back by 0.01, so a value of 0 becomes -0.01.
                    startFrame = ((float) reader.nextDouble()) - 0.01f;
                    continue;
                case 4:
                    endFrame = (float) reader.nextDouble();
                    continue;
                // The version string is split on a built separator and its first three parts are
                // compared against 4, 4, 0.
                case 5: {
                    String v = reader.nextString();
                    int separatorSeed = KeySource.value();
                    short keyA = (short) (~-9774 & separatorSeed | ~separatorSeed & ~0x262d);
                    short keyB = (short) (KeySource.value() ^ 0xffff88eb);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int pos = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        codes[pos] = codec.fromCode(codec.toCode(ch) - (pos * keyB ^ keyA));
                        pos++;
                    }
                    String[] versions = v.split(new String(codes, 0, pos));
                    // A version with fewer than three parts throws ArrayIndexOutOfBoundsException,
                    // and a non-numeric part throws NumberFormatException; both end the parse.
                    if (!GraphicsUtils.isLexicographicallyGreater(Integer.parseInt(versions[0]), Integer.parseInt(versions[1]), Integer.parseInt(versions[2]), 4, 4, 0)) {
                        int labelSeedA = KeySource.value();
                        int labelSeedB = KeySource.value();
                        // When the check fails, a warning label is added and parsing continues.
                        composition.addLabel(StringDecoder.decodePair("",
                                (short) (~-12931 & labelSeedA | ~labelSeedA & ~0x3282),
                                (short) ((labelSeedB | 0xfffffba8) & (~labelSeedB | ~-1112))));
                    }
                    continue;
                }
                case 6:
                    readItems(reader, composition, layers, layerMap);
                    continue;
                default:
                    break;
            }
            // Moves past the value of an unknown key so the next hasNext sees the following key.
            reader.skipValue();
        }
        // The scaled sizes are truncated to int, so a width of 100 at density 2.75 gives 275
        // pixels.
        composition.init(new Rect(0, 0, (int) (pathWidth * scale), (int) (pathRight * scale)), frameRate, startFrame, endFrame, layers, layerMap, precomps, images, fontCharacters, fonts, markers);
        return composition;
    }

    /**
     * Parses each element of the layer array into the shared list and map, in array order.
     */
    private static void readItems(JsonReader2 reader, Composition composition, List<Layer> layers, LongSparseArray<Layer> layerMap) throws IOException {
        reader.beginArray();
        int length = 0;
        while (reader.hasNext()) {
            Layer layer = LayerParser.parse(reader, composition);
            // Only layers whose transform is ViewMode3.IMAGE raise the count.
            if (layer.getTransform() == ViewMode3.IMAGE) {
                length++;
            }
            layers.add(layer);
            // A repeated id replaces the earlier map entry, while the list keeps both layers.
            layerMap.put(layer.getId(), layer);
            // Once the count passes 4, every later layer logs the count, image or not; for
            // example, the fifth image layer logs 5, and each following layer logs again.
            if (length > 4) {
                int prefixSeed = KeySalt.value();
                short key = (short) ((prefixSeed | 0x6ef2) & (~prefixSeed | ~28402));
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int pos = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.toCode(ch);
                    codes[pos] = codec.fromCode(key + key + key + pos + code);
                    pos++;
                }
                String prefix = new String(codes, 0, pos);
                Log2.logInfo(prefix + length + SymbolDecoder.decode("", (short) (KeyMask.value() ^ 0xffffe831)));
            }
        }
        // Closes the array so the caller's object loop resumes at the next key.
        reader.endArray();
    }
}
