/*
 * Parses one JSON object describing a transfer into a TransferDetails. A static block first builds
 * six field names into a StringOptions table: four names come from decoder helpers and two from
 * inline code-point shift loops. The table's index order fixes which case in parse handles each
 * name. parse then walks the object's remaining names and reads three float animations, a string,
 * an account id and a flag. It skips any name it does not match.
 */
package app.ui;

import java.io.IOException;

class KeyedParser {
    private static StringOptions table;

    static {
        String[] names = new String[6];
        names[0] = StringDecoder.decryptSecond("9", (short) (RandomSource2.nextInt() ^ 0xFFFF94D8));
        int seed1 = SeedGenerator.getSeedInt();
        // ~C & s | ~s & C is s XOR C, the same key form used for the other seeds here.
        names[1] = StringDecoder.decryptFirst("", (short) (~1642 & seed1 | ~seed1 & 0x66A));
        int seed2 = SeedGenerator.getSeedInt();
        names[2] = ShiftDecoder.decode("", (short) ((seed2 | 0x2653) & (~seed2 | ~9811)));
        int seed3 = SeedHolder.getSeedInt();
        names[3] = SystemUtils.decodeXor("", (short) ((seed3 | 0x4BAA) & (~seed3 | ~19370)));
        int seed4 = RandomSource3.nextInt3();
        short key4 = (short) ((seed4 | 0xFFFFA10E) & (~seed4 | ~-24306));
        int[] codes4 = new int["".length()];
        CodePointReader reader4 = new CodePointReader("");
        int length4 = 0;
        while (reader4.hasNext()) {
            int c = reader4.next();
            CharShift shift = CharShift.of(c);
            // Each code drops by twice key4 plus its index.
            codes4[length4] = shift.charOf(shift.codeOf(c) - (key4 + key4 + length4));
            length4++;
        }
        names[4] = new String(codes4, 0, length4);
        int seed5 = BitMixer.getSeedInt();
        // ~-15731 and 0x3D72 have the same bits, so key5 is the bitwise complement of seed5 XOR
        // that constant.
        short key5 = (short) (~-15731 & seed5 | ~seed5 & ~0x3D72);
        int[] codes5 = new int["".length()];
        CodePointReader reader5 = new CodePointReader("");
        int length5 = 0;
        while (reader5.hasNext()) {
            int c = reader5.next();
            CharShift shift = CharShift.of(c);
            // Unlike the loop above, this one shifts codes up by twice key5 plus the index.
            codes5[length5] = shift.charOf(key5 + key5 + length5 + shift.codeOf(c));
            length5++;
        }
        names[5] = new String(codes5, 0, length5);
        table = StringOptions.fromStrings(names);
    }

    private KeyedParser() {
    }

    static TransferDetails parse(final JsonReader2 jsonReader, final Composition model) throws IOException {
        String text = null;
        AccountInfo3 accountInfo = null;
        FloatValueAnimation firstAnimation = null;
        FloatValueAnimation secondAnimation = null;
        FloatValueAnimation thirdAnimation = null;
        boolean flag = false;
        while (jsonReader.hasNext()) {
            // Any index other than 0-5 falls to the default branch, which skips the value so the
            // reader stays in step with the object.
            switch (jsonReader.selectName(KeyedParser.table)) {
                case 0:
                    firstAnimation = Loaders.loadFloatValueAnimation(jsonReader, model, false);
                    break;
                case 1:
                    secondAnimation = Loaders.loadFloatValueAnimation(jsonReader, model, false);
                    break;
                case 2:
                    thirdAnimation = Loaders.loadFloatValueAnimation(jsonReader, model, false);
                    break;
                case 3:
                    text = jsonReader.nextString();
                    break;
                case 4:
                    accountInfo = AccountInfo3.forId(jsonReader.nextInt());
                    break;
                case 5:
                    flag = jsonReader.nextBoolean();
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        // A name that never appears leaves its value null, or false for the flag; a repeated name
        // keeps its last value.
        return new TransferDetails(text, accountInfo, firstAnimation, secondAnimation, thirdAnimation, flag);
    }
}
