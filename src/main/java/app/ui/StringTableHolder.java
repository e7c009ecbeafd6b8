/*
 * Reads one JSON object's fields into a TaggedRequest. The static initializer builds three field
 * names once, one with an inline keyed transform and two through decoder helpers, and wraps them
 * in a StringOptions so selectName can return the matching index. parse loops only while the
 * reader has entries, so the caller must open and close the object around it.
 */
package app.ui;

import java.io.IOException;

class StringTableHolder {
    private static final StringOptions strings;

    static {
        String[] names = new String[3];
        int keySeed = ShiftValueSource.nextInt();
        short key = (short) ((keySeed | 0xffffd12d) & (~keySeed | ~-11987));
        int stepSeed = ShiftValueSource.nextInt();
        short step = (short) (~-7832 & stepSeed | ~stepSeed & ~0x1e97);
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            short tableKey = KeyTable.KEYS[index % KeyTable.KEYS.length];
            // (key & key) + (key | key) is 2 * key, so mixed = 2 * key + index * step; the next
            // line, (a | b) & (~a | ~b), is tableKey ^ mixed.
            int mixed = (key & key) + (key | key) + index * step;
            int sum = (tableKey | mixed) & (~tableKey | ~mixed);
            // adds value to sum using carries only
            while (value != 0) {
                // Each round shifts the carries left until none remain, e.g. sum 5 and value 3
                // pass through 6 and 2, 4 and 4, 0 and 8, ending at sum 8.
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            chars[index] = codec.fromValue(sum);
            index++;
        }
        names[0] = new String(chars, 0, index);
        int secondKeySeed = ShiftValueSource.nextInt();
        int secondStepSeed = ShiftValueSource.nextInt();
        names[1] = TextDeobfuscator.decodePair("", (short) (~-13208 & secondKeySeed | ~secondKeySeed & ~0x3397),
                (short) (~-2295 & secondStepSeed | ~secondStepSeed & ~0x8f6));
        int thirdKeySeed = SaltValueSource.nextInt();
        int thirdStepSeed = SaltValueSource.nextInt();
        names[2] = TextUnscrambler.decodePair("", (short) (~-13584 & thirdKeySeed | ~thirdKeySeed & ~0x350f),
                (short) ((thirdStepSeed | 0xffffdd74) & (~thirdStepSeed | ~-8844)));
        // The array order fixes the case numbers in parse: names[0] is case 0, names[1] case 1,
        // names[2] case 2.
        strings = StringOptions.fromStrings(names);
    }

    private StringTableHolder() {}

    static TaggedRequest parse(JsonReader2 reader) throws IOException {
        // Fields that are absent keep these defaults: null, null and false.
        String date = null;
        TransferType3 type = null;
        boolean confirmed = false;
        while (reader.hasNext()) {
            switch (reader.selectName(strings)) {
                case 0: date = reader.nextString(); break;
                case 1: type = TransferType3.fromString(reader.nextString()); break;
                case 2: confirmed = reader.nextBoolean(); break;
                // Unknown names are skipped along with their values so the loop stays aligned on
                // the next name.
                default: reader.skipName(); reader.skipValue(); break;
            }
        }
        return new TaggedRequest(date, type, confirmed);
    }

}
