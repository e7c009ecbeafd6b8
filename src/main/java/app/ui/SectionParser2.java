/*
 * Parses one JSON section into a ButtonStyles made of five animations. Two static option sets,
 * built once when the class loads, let the reader match names by index: topLevelOptions for the
 * outer object and fieldOptions for each entry. parse walks the matching array and calls readField
 * for each object, which remembers a name string and uses it to pick the animation that the
 * following value loads into. The five results are held in instance fields, and parse returns null
 * unless all five were found.
 */
package app.ui;

import java.io.IOException;

public class SectionParser2 {
    private static final StringOptions topLevelOptions;

    static {
        String[] parts = new String[1];
        short key = (short) (RandomSource.nextInt() ^ 0x62a8);
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int cp = cursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(cp);
            // Each code point is shifted by three times key plus its index before transform.
            chars[count] = strategy.transform(key + key + key + count + strategy.decode(cp));
            count++;
        }
        parts[0] = new String(chars, 0, count);
        topLevelOptions = StringOptions.fromStrings(parts);
    }

    private IntegerKeyframeAnimator importSpec;
    private FloatValueAnimation footerBlock;
    private FloatValueAnimation bodyBlock;
    private FloatValueAnimation exportSpec;
    private FloatValueAnimation headerBlock;

    private static final StringOptions fieldOptions;

    static {
        String[] parts = new String[2];
        int r = RandomSource2.nextInt();
        // Equal to ~(r ^ 0x6641), cut to a short.
        short key1 = (short) (0x6641 & r | ~r & ~0x6641);
        int[] fieldNames = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int cp = cursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(cp);
            fieldNames[count] = strategy.transform(strategy.decode(cp)
                    - (StringDecoder.decodeTable[count % StringDecoder.decodeTable.length] ^ key1 + count));
            count++;
        }
        parts[0] = new String(fieldNames, 0, count);
        parts[1] = StringDecoder.decryptSecond("", (short) (RandomSource.nextInt() ^ 0x23fc));
        fieldOptions = StringOptions.fromStrings(parts);
    }

    /**
     * Within one object, index 0 reads a name string and index 1 reads a value loaded according to
     * that name, so the name must come before the value. Any other key is skipped along with its
     * value.
     */
    private void readField(JsonReader2 reader, Composition model) throws IOException {
        reader.beginObject();
        String name = "";
        while (reader.hasNext()) {
            int index = reader.selectName(fieldOptions);
            if (index != 0) {
                if (index == 1) {
                    // match the last read name against the decoded property keys
                    int selected;
                    // The hash switch narrows the choice, and the equals check turns any other
                    // string with the same hash into -1.
                    switch (name.hashCode()) {
                        case 353103893: {
                            short key = (short) (SecureRandomSource.nextInt2() ^ 0x387e);
                            int[] chars = new int["".length()];
                            StringCursor cursor = new StringCursor("");
                            int count = 0;
                            while (cursor.hasNext()) {
                                int cp = cursor.nextChar();
                                CodeStrategy strategy = CodeStrategy.forCode(cp);
                                chars[count] = strategy.transform(key + key + count + strategy.decode(cp));
                                count++;
                            }
                            selected = name.equals(new String(chars, 0, count)) ? 0 : -1;
                            break;
                        }
                        case 397447147:
                            selected = name.equals(StringDecoder.decryptAlternate("", (short) (RandomSource3.nextInt3() ^ 0xffff82bb))) ? 1 : -1;
                            break;
                        case 1041377119: {
                            int seed = SecureRandomSource.nextInt2();
                            selected = name.equals(EncryptionUtil.decode("", (short) (~6651 & seed | ~seed & 0x19fb))) ? 2 : -1;
                            break;
                        }
                        case 1379387491: {
                            short key = (short) (SeedGenerator.getSeedInt() ^ 0x1eaf);
                            int[] chars = new int["".length()];
                            StringCursor cursor = new StringCursor("");
                            int count = 0;
                            while (cursor.hasNext()) {
                                int cp = cursor.nextChar();
                                CodeStrategy strategy = CodeStrategy.forCode(cp);
                                chars[count] = strategy.transform(strategy.decode(cp) - (count ^ key));
                                count++;
                            }
                            selected = name.equals(new String(chars, 0, count)) ? 3 : -1;
                            break;
                        }
                        case 1383710113: {
                            int seed = RandomSource2.nextInt();
                            selected = name.equals(StringDecoder.decryptFirst("", (short) ((seed | 0xffffea1c) & (~seed | ~-5604)))) ? 4 : -1;
                            break;
                        }
                        default:
                            selected = -1;
                            break;
                    }
                    // Selections 0 to 4 fill exportSpec, footerBlock, bodyBlock, importSpec and
                    // headerBlock; an unmatched name skips the value so the reader stays aligned.
                    switch (selected) {
                        case 0:
                            exportSpec = Loaders.loadFloatValueAnimation(reader, model);
                            break;
                        case 1:
                            footerBlock = Loaders.loadFloatValueAnimation(reader, model, false);
                            break;
                        case 2:
                            bodyBlock = Loaders.loadFloatValueAnimation(reader, model, false);
                            break;
                        case 3:
                            importSpec = Loaders.loadIntegerKeyframeAnimator(reader, model);
                            break;
                        case 4:
                            headerBlock = Loaders.loadFloatValueAnimation(reader, model);
                            break;
                        default:
                            reader.skipValue();
                            break;
                    }
                } else {
                    reader.skipName();
                    reader.skipValue();
                }
            } else {
                // name persists across keys in this object, so a later value uses the last name
                // read.
                name = reader.nextString();
            }
        }
        reader.endObject();
    }

    /**
     * Only the key at index 0 of topLevelOptions is read, as an array of field objects; other keys
     * are skipped along with their values.
     */
    ButtonStyles parse(JsonReader2 reader, Composition model) throws IOException {
        while (reader.hasNext()) {
            int selected = reader.selectName(topLevelOptions);
            if (selected != 0) {
                reader.skipName();
                reader.skipValue();
                continue;
            }
            reader.beginArray();
            while (reader.hasNext()) {
                readField(reader, model);
            }
            reader.endArray();
        }
        // The fields are instance state, so a second parse on the same instance keeps values set
        // by the first; any animation still missing makes the result null.
        if (importSpec == null || footerBlock == null || bodyBlock == null || exportSpec == null || headerBlock == null) {
            return null;
        }
        return new ButtonStyles(importSpec, footerBlock, bodyBlock, exportSpec, headerBlock);
    }
}
