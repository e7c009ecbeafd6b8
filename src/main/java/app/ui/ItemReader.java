/*
 * Reads one JSON object into a FormattedItem. The static block builds a table of four field names
 * once, each decoded by a different helper or loop, and wraps them in StringOptions. selectName
 * then returns the position 0 to 3 of a matched name, and readItem switches on that position.
 * Unknown names are skipped.
 */
package app.ui;

import java.io.IOException;

class ItemReader {
    private ItemReader() {
    }

    /**
     * Order matters: position 0 is the template, 1 the count, 2 the color animator and 3 the async
     * flag.
     */
    static app.ui.StringOptions decodedStrings;

    static {
        String[] names = new String[4];
        int seed = SecureRandomSource.nextInt2();
        int seed1 = SecureRandomSource.nextInt2();
        // Both keys are the seed XOR a constant, written in (~a & b) | (a & ~b) form.
        names[0] = app.ui.BinaryUtils.decryptString( "" , (short)( (~seed & 31558) | (seed & ~31558) ) , (short)( (~seed1 & 27170) | (seed1 & ~27170) ) );
        int seed2 = SeedGenerator.getSeedInt();
        names[1] = app.ui.SystemUtils.decodeWithShifts( "" , (short)( (~seed2 & 5144) | (seed2 & ~5144) ) , (short) (SeedGenerator.getSeedInt() ^ 0xb1d) );
        short key = (short) (SeedGenerator.getSeedInt() ^ 0x28ba);
        int seed3 = SeedGenerator.getSeedInt();
        short offset = (short)( (~seed3 & 5894) | (seed3 & ~5894) );
        int[] codes = new int["(1".length()];
        CodePointCursor cursor = new CodePointCursor("(1");
        int index = 0;
        while (cursor.hasNext()) {
            int current = cursor.next();
            CharMapper mapper = CharMapper.forChar(current);
            // For this name, each code point drops by key + position and then also by offset.
            codes[index] = mapper.fromCode(mapper.toCode(current) - (key + index) - offset);
            index++;
        }
        names[2] = new String(codes, 0, index);
        int seed4 = BitMixer.getSeedInt();
        // (a | b) & (~a | ~b) is a ^ b again, giving key1 and offset1.
        short key1 = (short) ((seed4 | 0xffffc71a) & (~seed4 | ~-14566));
        int seed5 = BitMixer.getSeedInt();
        short offset1 = (short) ((seed5 | 0xffff8f7a) & (~seed5 | ~-28806));
        int[] codes1 = new int["".length()];
        CodePointCursor cursor1 = new CodePointCursor("");
        int index1 = 0;
        while (cursor1.hasNext()) {
            int current = cursor1.next();
            CharMapper mapper = CharMapper.forChar(current);
            int shifted = mapper.toCode(current) - (key1 + index1);
            // Here the offset is added back after subtracting key1 + position.
            codes1[index1] = mapper.fromCode(shifted + offset1);
            index1++;
        }
        names[3] = new String(codes1, 0, index1);
        decodedStrings = app.ui.StringOptions.fromStrings(names);
    }


    static FormattedItem readItem(JsonReader2 reader, Composition composition)
            throws IOException {
        // These defaults stand when a field is absent: null template, count 0, async false, null
        // color.
        String template = null;
        int count = 0;
        boolean async = false;
        PathAnimator color = null;

        // Reads only the members; the caller must have opened the object and must close it.
        while (reader.hasNext()) {
            switch (reader.selectName(decodedStrings)) {
                case 0:
                    template = reader.nextString();
                    break;
                case 1:
                    count = reader.nextInt();
                    break;
                case 2:
                    color = Loaders.loadPathAnimator(reader, composition);
                    break;
                case 3:
                    async = reader.nextBoolean();
                    break;
                default:
                    // Any name outside the four (selectName returns another value) has its value
                    // skipped, nested content included.
                    reader.skipValue();
                    break;
            }
        }

        // Constructor order is template, count, color, async, which differs from the name-table
        // order.
        return new FormattedItem(template, count, color, async);
    }
}
