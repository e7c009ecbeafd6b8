/*
 * Builds a Composition from a streaming JSON reader. The static initializer builds four key tables
 * once. Each parse method passes one of these tables to selectName, and the returned index picks a
 * switch case, so the order of names in each array must match the case numbers of the method that
 * uses it. parseComposition walks the top-level object and hands nested values to readLayers,
 * readAssets, readImages, readCharacters and readMarkers, which fill collections it owns. It then
 * passes all of them, with the scaled bounds, to Composition.init.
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

public class CompositionParser {
    /**
     * Top-level keys: indexes 0 to 10 select width, height, start frame, end frame, frame rate,
     * version, layers, assets, fonts, characters and markers in parseComposition.
     */
    private static final StringOptions topKeys;
    /**
     * Keys of one asset object: indexes 0 to 5 select id, layer array, width, height, ref and data
     * in readAssets. Entries 1 to 3 are the same strings as top-level entries 6, 0 and 1.
     */
    static StringOptions layerKeys;
    /**
     * Single key in the object read by readImages; index 0 selects the array of font entries.
     */
    private static final StringOptions imageKeys;
    /**
     * Keys of one marker object: indexes 0 to 2 select comment, start and duration in readMarkers.
     */
    private static final StringOptions shapeKeys;

    static {
        // Each name comes either from a decode helper given seed-derived short keys or from an
        // inline loop. The loop maps each code point to its CharMapper index, adds or subtracts a
        // shift that depends on the position and the seeds, and maps it back. The array positions,
        // not the text, decide which switch case a key reaches.
        String[] topNames = new String[11];
        // topName0, topName1 and topName6 are kept in locals so that layerNames can reuse them
        // below.
        String topName0 = topNames[0] = StorageLocator.decodeText("", (short) (SeededRandom.nextInt() ^ 0xffff8199));

        // The shift for position p XORs KeyTable.VALUES[p mod table length] with p times step1
        // plus offset1, so the table repeats cyclically over longer strings.
        short offset1 = (short) (SeedHolder.getSeedInt() ^ 0x7506);
        short step1 = (short) (SeedHolder.getSeedInt() ^ 0x1a09);
        // The array is sized by the source length in chars. A surrogate pair yields one code
        // point, so pos1 ends at most at that length, and the String is built from only the first
        // pos1 entries.
        int[] chars1 = new int["".length()];
        CodePointReader reader1 = new CodePointReader("");
        int pos1 = 0;
        while (reader1.hasNext()) {
            int codePoint = reader1.nextCodePoint();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            chars1[pos1] = mapper.fromIndex(mapper.toIndex(codePoint) - (KeyTable.VALUES[pos1 % KeyTable.VALUES.length] ^ pos1 * step1 + offset1));
            pos1++;
        }
        String topName1 = topNames[1] = new String(chars1, 0, pos1);

        short offset2 = (short) (BitMixer.getSeedInt() ^ 0xffffcc73);
        short step2 = (short) (BitMixer.getSeedInt() ^ 0xffffd66f);
        int[] chars2 = new int["".length()];
        CodePointReader reader2 = new CodePointReader("");
        int pos2 = 0;
        while (reader2.hasNext()) {
            int codePoint = reader2.nextCodePoint();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int value = mapper.toIndex(codePoint);
            // Unlike the previous loop, the mixed shift is added rather than subtracted, and the
            // offset is doubled before mixing.
            chars2[pos2] = mapper.fromIndex((KeyTable.VALUES[pos2 % KeyTable.VALUES.length] ^ (offset2 + offset2) + pos2 * step2) + value);
            pos2++;
        }
        topNames[2] = new String(chars2, 0, pos2);

        topNames[3] = CertificateLoader.decryptString("", (short) (SeedGenerator.getSeedInt() ^ 0x177), (short) (SeedGenerator.getSeedInt() ^ 0x672c));

        short offset4 = (short) (SeedHolder.getSeedInt() ^ 0x2f92);
        short shift4 = (short) (SeedHolder.getSeedInt() ^ 0x3469);
        int[] chars4 = new int["".length()];
        CodePointReader reader4 = new CodePointReader("");
        int pos4 = 0;
        while (reader4.hasNext()) {
            int codePoint = reader4.nextCodePoint();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            // The shift grows by one per position, and a second seed-derived constant, shift4, is
            // then added back.
            int shifted = mapper.toIndex(codePoint) - (offset4 + pos4);
            chars4[pos4] = mapper.fromIndex(shifted + shift4);
            pos4++;
        }
        topNames[4] = new String(chars4, 0, pos4);

        topNames[5] = ArchiveScanner.decodeStringC("", (short) (SeededRandom.nextInt() ^ 0xffff86e5));
        String topName6 = topNames[6] = ZipUtil.decodeString("", (short) (SeedHolder.getSeedInt() ^ 0x3bbf), (short) (SeedHolder.getSeedInt() ^ 0x64e9));
        topNames[7] = ArchiveScanner.decodeStringA("", (short) (SeededRandom.nextInt() ^ 0xffffca5f), (short) (SeededRandom.nextInt() ^ 0xffffe84f));

        short offset8 = (short) (BitMixer.getSeedInt() ^ 0xffffc7dc);
        int[] chars8 = new int["".length()];
        CodePointReader reader8 = new CodePointReader("");
        int pos8 = 0;
        while (reader8.hasNext()) {
            int codePoint = reader8.nextCodePoint();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int value = mapper.toIndex(codePoint);
            int shift = offset8 + pos8;
            chars8[pos8] = mapper.fromIndex(shift + value);
            pos8++;
        }
        topNames[8] = new String(chars8, 0, pos8);

        topNames[9] = CommonUtils.decodeText("", (short) (BitMixer.getSeedInt() ^ 0xffffbd23), (short) (BitMixer.getSeedInt() ^ 0xffffe543));
        topNames[10] = SystemUtils.decodeWithOffset("", (short) (RandomSource2.nextInt() ^ 0xffffe286), (short) (RandomSource2.nextInt() ^ 0xffffda88));
        // fromStrings runs once per table here, so no parse call rebuilds key options.
        topKeys = StringOptions.fromStrings(topNames);

        String[] layerNames = new String[6];
        short layerOffset0 = (short) (SecureRandomSource.nextInt2() ^ 0x2af1);
        int[] layerChars0 = new int["".length()];
        CodePointReader layerReader0 = new CodePointReader("");
        int layerPos0 = 0;
        while (layerReader0.hasNext()) {
            int codePoint = layerReader0.nextCodePoint();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int value = mapper.toIndex(codePoint);
            // The shift is the offset counted three times, plus the position.
            int shift = layerOffset0 + layerOffset0 + layerOffset0 + layerPos0;
            layerChars0[layerPos0] = mapper.fromIndex(shift + value);
            layerPos0++;
        }
        layerNames[0] = new String(layerChars0, 0, layerPos0);
        // Reusing the top-level strings means the same JSON key reads the layer array, the width
        // and the height both at the top level and inside an asset.
        layerNames[1] = topName6;
        layerNames[2] = topName0;
        layerNames[3] = topName1;
        layerNames[4] = ResourceUtils.decodeString("", (short) (RandomSource.nextInt() ^ 0x1738));

        short layerOffset5 = (short) (SecureRandomSource.nextInt2() ^ 0x4408);
        int[] layerChars5 = new int["".length()];
        CodePointReader layerReader5 = new CodePointReader("");
        int layerPos5 = 0;
        while (layerReader5.hasNext()) {
            int codePoint = layerReader5.nextCodePoint();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int value = mapper.toIndex(codePoint);
            int shift = layerOffset5 + layerOffset5 + layerOffset5;
            layerChars5[layerPos5] = mapper.fromIndex(value - (shift + layerPos5));
            layerPos5++;
        }
        layerNames[5] = new String(layerChars5, 0, layerPos5);
        layerKeys = StringOptions.fromStrings(layerNames);

        String[] imageNames = new String[1];
        short imageOffset = (short) (SeededRandom.nextInt() ^ 0xffffee1e);
        int[] imageChars = new int["".length()];
        CodePointReader imageReader = new CodePointReader("");
        int imagePos = 0;
        while (imageReader.hasNext()) {
            int codePoint = imageReader.nextCodePoint();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int value = mapper.toIndex(codePoint);
            int shift = imageOffset + imagePos;
            imageChars[imagePos] = mapper.fromIndex(value - shift);
            imagePos++;
        }
        imageNames[0] = new String(imageChars, 0, imagePos);
        imageKeys = StringOptions.fromStrings(imageNames);

        String[] shapeNames = new String[3];
        shapeNames[0] = StorageLocator.decodeClassName("", (short) (RandomSource2.nextInt() ^ 0xffff9ee4));

        short shapeOffset1 = (short) (SeededRandom.nextInt() ^ 0xffffe8b2);
        int[] shapeChars1 = new int["".length()];
        CodePointReader shapeReader1 = new CodePointReader("");
        int shapePos1 = 0;
        while (shapeReader1.hasNext()) {
            int codePoint = shapeReader1.nextCodePoint();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int value = mapper.toIndex(codePoint);
            // This uses the same cyclic table lookup as topNames[1], but with a doubled offset and
            // the mixed value added.
            short key = KeyTable.VALUES[shapePos1 % KeyTable.VALUES.length];
            int shift = shapeOffset1 + shapeOffset1;
            shapeChars1[shapePos1] = mapper.fromIndex((key ^ (shift + shapePos1)) + value);
            shapePos1++;
        }
        shapeNames[1] = new String(shapeChars1, 0, shapePos1);

        short shapeOffset2 = (short) (RandomSource2.nextInt() ^ 0xfffff488);
        int[] shapeChars2 = new int["".length()];
        CodePointReader shapeReader2 = new CodePointReader("");
        int shapePos2 = 0;
        while (shapeReader2.hasNext()) {
            int codePoint = shapeReader2.nextCodePoint();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int value = mapper.toIndex(codePoint);
            int shift = shapeOffset2 + shapeOffset2;
            shapeChars2[shapePos2] = mapper.fromIndex(value - (shift + shapePos2));
            shapePos2++;
        }
        shapeNames[2] = new String(shapeChars2, 0, shapePos2);
        shapeKeys = StringOptions.fromStrings(shapeNames);
    }

    /**
     * Reads the layers array and adds each parsed layer to the ordered list and to the id map. A
     * later layer whose id is already present replaces the earlier map entry, while both stay in
     * the list.
     */
    private static void readLayers(JsonReader2 composition, Composition chart, List<Layer> layers, LongSparseArray<Layer> layerMap) throws IOException {
        composition.beginArray();
        int imageCount = 0;
        while (composition.hasNext()) {
            Layer layer = LayerParser.parse(composition, chart);
            // Counts only the layers whose getTransform() equals ViewMode3.IMAGE.
            if (layer.getTransform() == ViewMode3.IMAGE) {
                imageCount++;
            }
            layers.add(layer);
            layerMap.put(layer.getId(), layer);
            // Once the count passes four, an info line is logged after every further layer,
            // whether it is an image or not. For example, five image layers followed by two others
            // log three lines, each carrying the count 5.
            if (imageCount > 4) {
                // The message is the decoded prefix, then the count, then the inline-decoded
                // suffix.
                StringBuilder builder = new StringBuilder(SystemUtils.decodeWithShifts("", (short) (RandomSource.nextInt() ^ 0x4a9a), (short) (RandomSource.nextInt() ^ 0x7ff6))).append(imageCount);
                short offset = (short) (SeededRandom.nextInt() ^ 0xffffe861);
                short shift = (short) (SeededRandom.nextInt() ^ 0xffff96c2);
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int pos = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    chars[pos] = mapper.fromIndex(mapper.toIndex(codePoint) - (offset + pos) - shift);
                    pos++;
                }
                Log2.logInfo(builder.append(new String(chars, 0, pos)).toString());
            }
        }
        composition.endArray();
    }

    /**
     * Keys may arrive in any order, because values are collected in locals and combined only at
     * the end. Absent fields keep their zero defaults, so a composition lacking width and height
     * yields an empty Rect. Layers and assets receive the chart before init is called on it.
     */
    public static Composition parseComposition(JsonReader2 composition) throws IOException {
        // Density factor, applied to width and height when the bounds are built.
        float scale = GraphicsUtils.getDensity();
        int width = 0;
        int height = 0;
        float startFrame = 0.0f;
        float endFrame = 0.0f;
        float frameRate = 0.0f;
        LongSparseArray<Layer> layerMap = new LongSparseArray<>();
        List<Layer> layers = new ArrayList<>();
        Map<String, List<Layer>> precomps = new HashMap<>();
        Map<String, ImageItem> images = new HashMap<>();
        Map<String, FontInfo> fonts = new HashMap<>();
        List<KeywordEntry> markers = new ArrayList<>();
        SparseArrayCompat<PaymentRoute> characters = new SparseArrayCompat<>();
        Composition chart = new Composition();
        composition.beginObject();
        while (composition.hasNext()) {
            switch (composition.selectName(topKeys)) {
                case 0:
                    width = composition.nextInt();
                    break;
                case 1:
                    height = composition.nextInt();
                    break;
                case 2:
                    startFrame = (float) composition.nextDouble();
                    break;
                case 3:
                    // Stored 0.01 short of the read value; for example, 60 becomes 59.99.
                    endFrame = (float) composition.nextDouble() - 0.01f;
                    break;
                case 4:
                    frameRate = (float) composition.nextDouble();
                    break;
                case 5: {
                    // At least three numeric parts are expected after the split. Fewer parts throw
                    // ArrayIndexOutOfBoundsException, and a non-numeric part throws
                    // NumberFormatException, which ends the whole parse.
                    String version = composition.nextString();
                    short offset = (short) (SeedGenerator.getSeedInt() ^ 0x4e08);
                    int[] chars = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int pos = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.nextCodePoint();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        int value = mapper.toIndex(codePoint);
                        int shift = offset + offset + pos;
                        chars[pos] = mapper.fromIndex(shift + value);
                        pos++;
                    }
                    String[] versions = version.split(new String(chars, 0, pos));
                    // The label is added when the three parts are not lexicographically greater
                    // than 4, 4, 0 according to GraphicsUtils. For parts 4, 3 and 2, the first
                    // parts tie and 3 is below 4, so the label is added.
                    if (!GraphicsUtils.isLexicographicallyGreater(Integer.parseInt(versions[0]), Integer.parseInt(versions[1]), Integer.parseInt(versions[2]), 4, 4, 0)) {
                        chart.addLabel(BinaryUtils.decryptString("", (short) (RandomSource2.nextInt() ^ 0xffffbe27), (short) (RandomSource2.nextInt() ^ 0xffffd83f)));
                    }
                    break;
                }
                case 6:
                    readLayers(composition, chart, layers, layerMap);
                    break;
                case 7:
                    readAssets(composition, chart, precomps, images);
                    break;
                case 8:
                    // readImages fills the fonts map, not the images map.
                    readImages(composition, fonts);
                    break;
                case 9:
                    readCharacters(composition, chart, characters);
                    break;
                case 10:
                    readMarkers(composition, chart, markers);
                    break;
                // Unknown keys are skipped together with their values, so extra fields do not
                // break parsing.
                default:
                    composition.skipName();
                    composition.skipValue();
                    break;
            }
        }
        // The bounds are scaled by density and truncated to int: width 100 at density 2.5 gives
        // 250, and 101 at 1.5 gives 151 because 151.5 is truncated.
        chart.init(new Rect(0, 0, (int) (width * scale), (int) (height * scale)), startFrame, endFrame, frameRate, layers, layerMap, precomps, images, characters, fonts, markers);
        return chart;
    }

    /**
     * Reads an object in which the key at imageKeys index 0 holds an array of font entries. Each
     * entry is stored by family, so a later entry with the same family replaces the earlier one.
     */
    private static void readImages(JsonReader2 composition, Map<String, FontInfo> fonts) throws IOException {
        composition.beginObject();
        while (composition.hasNext()) {
            if (composition.selectName(imageKeys) != 0) {
                composition.skipName();
                composition.skipValue();
            } else {
                composition.beginArray();
                while (composition.hasNext()) {
                    FontInfo font = TokenStreamParser.parse(composition);
                    fonts.put(font.getFamily(), font);
                }
                composition.endArray();
            }
        }
        composition.endObject();
    }

    /**
     * Each marker object becomes one KeywordEntry even when keys are missing; comment then stays
     * null and start and duration stay 0.
     */
    private static void readMarkers(JsonReader2 composition, Composition chart, List<KeywordEntry> markers) throws IOException {
        composition.beginArray();
        while (composition.hasNext()) {
            // Reset for each marker, so values never carry over from one object to the next.
            String comment = null;
            float start = 0.0f;
            float duration = 0.0f;
            composition.beginObject();
            while (composition.hasNext()) {
                switch (composition.selectName(shapeKeys)) {
                    case 0:
                        comment = composition.nextString();
                        break;
                    case 1:
                        start = (float) composition.nextDouble();
                        break;
                    case 2:
                        duration = (float) composition.nextDouble();
                        break;
                    default:
                        composition.skipName();
                        composition.skipValue();
                        break;
                }
            }
            composition.endObject();
            markers.add(new KeywordEntry(comment, start, duration));
        }
        composition.endArray();
    }

    /**
     * Each asset is classified once its object ends. A non-null ref makes it an ImageItem stored
     * by getName(). Otherwise its parsed layers are stored as a precomp under id, which is null
     * when the id key is absent. A repeated key replaces the earlier asset.
     */
    private static void readAssets(JsonReader2 composition, Composition chart, Map<String, List<Layer>> precomps, Map<String, ImageItem> images) throws IOException {
        composition.beginArray();
        while (composition.hasNext()) {
            int width = 0;
            int height = 0;
            String id = null;
            String ref = null;
            String data = null;
            // Created fresh for each asset, so every precomp owns its own layer list.
            List<Layer> layers = new ArrayList<>();
            LongSparseArray<Layer> layerMap = new LongSparseArray<>();
            composition.beginObject();
            while (composition.hasNext()) {
                switch (composition.selectName(layerKeys)) {
                    case 0:
                        id = composition.nextString();
                        break;
                    case 1:
                        composition.beginArray();
                        while (composition.hasNext()) {
                            Layer layer = LayerParser.parse(composition, chart);
                            layerMap.put(layer.getId(), layer);
                            layers.add(layer);
                        }
                        composition.endArray();
                        break;
                    case 2:
                        width = composition.nextInt();
                        break;
                    case 3:
                        height = composition.nextInt();
                        break;
                    case 4:
                        ref = composition.nextString();
                        break;
                    case 5:
                        data = composition.nextString();
                        break;
                    default:
                        composition.skipName();
                        composition.skipValue();
                        break;
                }
            }
            composition.endObject();
            // Classification waits until after endObject because ref may appear after the layer
            // array.
            if (ref != null) {
                ImageItem image = new ImageItem(width, height, id, ref, data);
                images.put(image.getName(), image);
            } else {
                precomps.put(id, layers);
            }
        }
        composition.endArray();
    }

    /**
     * Each shape is stored under its hashCode(), so shapes with equal hash codes replace one
     * another.
     */
    private static void readCharacters(JsonReader2 composition, Composition chart, SparseArrayCompat<PaymentRoute> characters) throws IOException {
        composition.beginArray();
        while (composition.hasNext()) {
            PaymentRoute shape = ShapeParser.parseShape(composition, chart);
            characters.put(shape.hashCode(), shape);
        }
        composition.endArray();
    }
}
