/*
 * Reads a static field by reflection and returns it as an AccountCache. The class and field names
 * are decoded from seed-derived keys.
 */
package app.ui;

import java.lang.reflect.Field;

public class ReflectiveFieldLoader {
    public static AccountCache loadInstance() {
        int mixedA = ~770841022 & 0x8443875 | ~138688629 & 0x2df219be;
        int classKeyBase = (mixedA | 0x25b638a6) & (~mixedA | ~632699046);
        int randomSeed = RandomSource.nextInt();
        int mixedB = (0x4a8ea40f | 0x13bbdebd) & (~1250862095 | ~331079357);
        int holderSeed = SeedHolder.getSeedInt();
        String className = ArchiveScanner.decodeStringB("", (short) (~classKeyBase & holderSeed | ~holderSeed & classKeyBase),
                (short) (SeedHolder.getSeedInt() ^ (randomSeed | mixedB) & (~randomSeed | ~mixedB)));
        String fieldName = ArchiveScanner.decodeStringC("",
                (short) (RandomSource3.nextInt3() ^ (~-652791551 & 0x26e8cd79 | ~652791161 & 0xd9173101)));
        Object value = null;

        // Reads a static field by reflection; any failure leaves the result null
        try {
            Class<?> targetClass = Class.forName(className);
            Field field;
            if (0 != 0) {
                field = targetClass.getField(fieldName);
            } else {
                // This branch runs, so the field must be declared on the class itself. Inherited
                // fields are not found here.
                field = targetClass.getDeclaredField(fieldName);
            }
            field.setAccessible(true);
            // get(null) reads the field statically, with no instance.
            value = field.get(null);
        } catch (Throwable e) {
        }

        // The cast sits outside the try, so a value that is not an AccountCache throws
        // ClassCastException instead of returning null.
        return (AccountCache) value;
    }
}
