/*
 * Reads one static field reflectively and returns it as a ResolvedTarget.
 * CertificateLoader.decryptString yields the class name from two KeySalt-derived keys. A shift
 * loop keyed by KeyOffset values mixed with constants yields the field name.
 */
package app.ui;

import java.lang.reflect.Field;

public class FieldResolver {

    public static ResolvedTarget resolve() {
        int seed = KeySeed.get();
        int shiftKey = KeyShift.get() ^ 0x7c2feabe;
        String className = CertificateLoader.decryptString("79}),",
                (short) (KeySalt.get() ^ (~1496676126 & seed | ~seed & 0x5935771e)), (short) (KeySalt.get() ^ shiftKey));
        int nameSeed = KeySeed.get();
        int mixA = ~1651018465 & 0x3b5d8972 | ~995985778 & 0x62688ae1;
        int firstKey = (nameSeed | mixA) & (~nameSeed | ~mixA);
        int mixB = 0x785a4e77 ^ 0x3279d15d;
        int secondKey = ~1243845317 & mixB | ~mixB & 0x4a2392c5;
        int offsetSeed = KeyOffset.get();
        // Both key lines reduce to XOR: ~k & s | ~s & k and (s | k) & (~s | ~k) each equal s ^ k.
        short offset = (short) (~firstKey & offsetSeed | ~offsetSeed & firstKey);
        int addendSeed = KeyOffset.get();
        short addend = (short) ((addendSeed | secondKey) & (~addendSeed | ~secondKey));
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int shifted = mapper.toIndex(codePoint) - (offset + length);
            // (x & y) + (x | y) equals x + y, so each code is index - (offset + position) +
            // addend; index 50, offset 4, position 2 and addend 10 give 54.
            codes[length] = mapper.fromIndex((shifted & addend) + (shifted | addend));
            // Adds one to length, since (n & 1) + (n | 1) equals n + 1.
            length = (length & 1) + (length | 1);
        }
        String fieldName = new String(codes, 0, length);
        Object object = null;
        boolean isPublic = false;
        try {
            Class<?> clazz = Class.forName(className);
            Field field;
            // isPublic is fixed at false, so getDeclaredField is used; it finds non-public fields
            // but not inherited ones.
            if (isPublic) {
                field =clazz.getField(fieldName);
            }
            else {
                field =clazz.getDeclaredField(fieldName);
            }
            field.setAccessible(true);
            object = field.get(null);
        }
        catch (Throwable t) {
            // Lookup failed; null is returned
        }
        // Lookup failures give null. The cast sits outside the try, so a value of another type
        // throws ClassCastException.
        return (ResolvedTarget) object;
    }
}
