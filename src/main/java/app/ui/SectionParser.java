/*
 * Reads one JSON object section from a JsonReader2 into a ContentGroup2. A static block builds the
 * three accepted field names once per class load. parseSection maps those names, by position, to a
 * string, a boolean, or an array of items read by ValueReader, and skips any other field.
 */
package app.ui;

import java.io.IOException;
import java.util.ArrayList;

class SectionParser {

    private static StringOptions miniJsonNames;

    // Decodes the option names at class load.
    static {
        // The order of names fixes the indexes that selectName returns and that parseSection
        // checks: 0 for the string, 1 for the boolean, 2 for the array.
        String[] names = new String[3];
        int firstSeed = RandomSource2.nextInt();
        names[0] = StringDecoder.decryptKeyed("{{", (short) ((firstSeed | 0xffffeb04) & (~firstSeed | ~-5372)));
        names[1] = MaskDecoder.decrypt("", (short) (SeedGenerator.getSeedInt() ^ 0x5aab));
        short offset = (short) (RandomSource3.nextInt() ^ 0xffff9aca);
        int stepSeed = RandomSource3.nextInt();
        short step = (short) (~-5792 & stepSeed | ~stepSeed & ~0x169f);
        // names[2] is built inline: each code point of the source text is shifted by a key-table
        // entry combined with its index, a per-load step and an offset, and then written back
        // through CharCodec.
        int[] codePoints = new int["({".length()];
        CodePointIterator iterator = new CodePointIterator("({");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            codePoints[index] = codec.fromInt(codec.toInt(codePoint) - (StringDecoder.KEY_TABLE[index % StringDecoder.KEY_TABLE.length] ^ index * step + offset));
            index++;
        }
        // index counts the code points actually read, so only that many entries of codePoints
        // become the string.
        names[2] = new String(codePoints, 0, index);
        miniJsonNames = StringOptions.fromStrings(names);
    }


    private SectionParser() {
    }

    /**
     * The caller must open the object before this call and close it afterwards, because the loop
     * only reads the fields while hasNext is true.
     */
    static ContentGroup2 parseSection(JsonReader2 jsonReader2, Composition chartModel) throws IOException {
        String str = null;
        ArrayList<CardFactory> arrayList = new ArrayList<>();
        boolean flag = false;
        while (jsonReader2.hasNext()) {
            int index = jsonReader2.selectName(miniJsonNames);
            if (index == 0) {
                str = jsonReader2.nextString();
            } else if (index == 1) {
                flag = jsonReader2.nextBoolean();
            } else if (index != 2) {
                jsonReader2.skipValue();
            } else {
                jsonReader2.beginArray();
                while (jsonReader2.hasNext()) {
                    CardFactory contentModel = ValueReader.readValue(jsonReader2, chartModel);
                    // Null items from ValueReader are dropped, so the list can be shorter than the
                    // JSON array.
                    if (contentModel != null) {
                        arrayList.add(contentModel);
                    }
                }
                jsonReader2.endArray();
            }
        }
        // Missing fields leave the name null, the flag false and the list empty.
        return new ContentGroup2(str, arrayList, flag);
    }
}
