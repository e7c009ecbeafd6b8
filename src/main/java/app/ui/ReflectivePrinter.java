/*
 * Printer whose members look up a class and a field by names built at run time, then clear, read
 * or overwrite that field on this instance through reflection. Each name comes from a decode
 * helper or an inline per-character loop. The loops are keyed by short values mixed from constant
 * masks and values returned by RandomSource2, SeededRandom and similar sources. The constructor
 * sets the field to null, readTargetName returns its value, and println stores the message when it
 * starts with a decoded prefix. Every reflective failure is swallowed.
 */
package app.ui;

import android.util.Printer;

import java.lang.reflect.Field;

public class ReflectivePrinter implements Printer {

    /**
     * Starts null; no member of this class refers to it by name.
     */
    private String targetName = null;

    public ReflectivePrinter() {
        // (a | b) & (~a | ~b) equals a ^ b, so strMask1 is just the XOR of the two constants.
        int strMask1 = (0x6fa43dbb | 0x905ba084) & (~1873034683 | ~-1873043324);
        int strMask2 = RandomSource2.nextInt() ^ 0xa1707d02;
        int strSeed1 = RandomSource2.nextInt();
        // The short casts keep only the low 16 bits of each mixed int.
        String className = ZipUtil.decodeString("", (short) (~strMask1 & strSeed1 | ~strSeed1 & strMask1), (short) (RandomSource2.nextInt() ^ strMask2));
        int strSeed2 = SeededRandom.nextInt();
        // Same XOR identity, here combining strSeed2 with 0xdb38dc12.
        int strMask3 = (strSeed2 | 0xdb38dc12) & (~strSeed2 | ~-617030638);
        short strKey1 = (short) (SeedGenerator.getSeedInt() ^ (0x212a95ad ^ 0x212ac863));
        int strSeed3 = SeedGenerator.getSeedInt();
        String fieldName = ArchiveScanner.decodeStringA("", strKey1, (short) (~strMask3 & strSeed3 | ~strSeed3 & strMask3));

        // Resets a field through reflection.
        try {
            Class clazz = Class.forName(className);
            Field field = null;

            if (false) {
                field = clazz.getField(fieldName);
            } else {
                // This branch is the one taken. It finds fields declared directly on the class,
                // private ones included, but not inherited ones.
                field = clazz.getDeclaredField(fieldName);
            }

            field.setAccessible(true);
            // Succeeds only if the field belongs to this instance's class hierarchy and accepts
            // null. Any failure is caught below and construction continues.
            field.set(
                    this,
                    null
            );
        } catch (Throwable ignored) {
        }
    }

    public String readTargetName() {
        int strMask1 = RandomSource3.nextInt3() ^ 0xee3e12b5;
        int strSeed1 = NoiseSource.nextInt();
        String className = SystemUtils.decodeWithKey("", (short) ((strSeed1 | strMask1) & (~strSeed1 | ~strMask1)));
        int strMask2 = (0x2aab7952 | 0x4de9cc2c) & (~715880786 | ~1307167788);
        int strMask3 = (strMask2 | 0x6742b22a) & (~strMask2 | ~1732424234);
        int strSeed2 = RandomSource.nextInt();
        short strKey1 = (short) (~strMask3 & strSeed2 | ~strSeed2 & strMask3);
        short strKey2 = (short) (RandomSource.nextInt() ^ ((~1160552976 & 0x7915b305 | ~2031465221 & 0x452ca210) ^ 0x3c393778));
        // One output code per source character, so the array is sized to the source length.
        int[] codes = new int["".length()];
        CharIterator iterator = new CharIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int ch = iterator.next();
            CharCodec codec = CharCodec.of(ch);
            // Multiplication binds tighter than ^, so the subtracted key is (index * strKey2) ^
            // strKey1. At index 3 that is (3 * strKey2) ^ strKey1.
            codes[length] = codec.fromCode(codec.toCode(ch) - (length * strKey2 ^ strKey1));
            // The carry loop adds 1 to length bit by bit. For example, 5 (101) becomes 4 with a
            // carry of 2, then 6 with a carry of 0.
            int carry = 1;
            while (carry != 0) {
                int partial = length ^ carry;
                carry = (length & carry) << 1;
                length = partial;
            }
        }
        String fieldName = new String(codes, 0, length);
        Object result = null;

        try {
            Class clazz = Class.forName(className);
            Field field = null;

            if (false) {
                field = clazz.getField(fieldName);
            } else {
                field = clazz.getDeclaredField(fieldName);
            }

            field.setAccessible(true);
            result = field.get(this);
        } catch (Throwable ignored) {
        }

        // result stays null if any lookup fails. The cast sits outside the try, so a non-String
        // value throws ClassCastException to the caller.
        return (String) result;
    }

    @Override
    public void println(String message) {
        int strMask1 = (0x77037372 | 0x88fce7e1) & (~1996714866 | ~-1996691487);
        int strMask2 = RandomSource2.nextInt() ^ (~-344283382 & 0x4a0ad721 | ~1242224417 & 0xeb7aa70a);
        int strSeed1 = RandomSource3.nextInt3();
        // Both keys are XORs of a RandomSource3 value with a mask, through the same two
        // identities.
        short strKey1 = (short) ((strSeed1 | strMask1) & (~strSeed1 | ~strMask1));
        int strSeed2 = RandomSource3.nextInt3();
        short strKey2 = (short) (~strMask2 & strSeed2 | ~strSeed2 & strMask2);
        int[] prefixCodes = new int["".length()];
        CharIterator prefixIterator = new CharIterator("");
        int prefixLength = 0;
        while (prefixIterator.hasNext()) {
            int ch = prefixIterator.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            int offset = strKey1 + prefixLength;
            // (x & y) + (x | y) equals x + y, so each code becomes code + strKey1 + index -
            // strKey2.
            prefixCodes[prefixLength] = codec.fromCode((offset & code) + (offset | code) - strKey2);
            // Same identity, adding 1 to prefixLength.
            prefixLength = (prefixLength & 1) + (prefixLength | 1);
        }

        // A null message throws NullPointerException here, outside any try.
        if (message.startsWith(new String(prefixCodes, 0, prefixLength))) {
            int strMask3 = SeededRandom.nextInt() ^ (~1661312827 & 0x47c2c6ac | ~1203947180 & 0x63059f3b);
            int strSeed3 = SeededRandom.nextInt();
            short strKey3 = (short) ((strSeed3 | strMask3) & (~strSeed3 | ~strMask3));
            int[] classCodes = new int["".length()];
            CharIterator classIterator = new CharIterator("");
            int classLength = 0;
            while (classIterator.hasNext()) {
                int ch = classIterator.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.toCode(ch);
                // (k & k) + (k | k) is 2k, and the carry loop then adds k, giving 3 * strKey3. The
                // next steps add the index and the code, so at index 2 a char becomes code + 3 *
                // strKey3 + 2.
                int sum = (strKey3 & strKey3) + (strKey3 | strKey3);
                int carry = strKey3;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                int total = (sum & classLength) + (sum | classLength);
                while (code != 0) {
                    int partial = total ^ code;
                    code = (total & code) << 1;
                    total = partial;
                }
                classCodes[classLength] = codec.fromCode(total);
                classLength++;
            }
            String className = new String(classCodes, 0, classLength);
            // XOR of two constants.
            int strMask4 = 0x6a7d764 ^ 0xf9582482;
            int strSeed4 = SeededRandom.nextInt();
            String fieldName = TextDecoder.decodeText("", (short) (~strMask4 & strSeed4 | ~strSeed4 & strMask4));

            try {
                Class clazz = Class.forName(className);
                Field field = null;

                if (false) {
                    field = clazz.getField(fieldName);
                } else {
                    field = clazz.getDeclaredField(fieldName);
                }

                field.setAccessible(true);
                // The field must accept a String. Otherwise the set fails and the message is
                // silently dropped.
                field.set(
                        this,
                        message
                );
            } catch (Throwable ignored) {
            }
        }
    }

}
