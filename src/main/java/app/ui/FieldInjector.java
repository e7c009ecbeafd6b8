/*
 * Sets a String field of this object by reflection. The class name and the field name are computed
 * at run time by decodeString calls, whose keys combine constants with values from random-number
 * sources.
 */
package app.ui;

import java.lang.reflect.Field;

public class FieldInjector implements ValueInjectable {
    private String reflectedValue;

    public void injectValue(String value) {
        int i = (0x2a7506b6 | 0x70597b4b) & (~712312502 | ~1884912459);
        int classKey = (i | 0x5a2c3fa0) & (~i | ~1512849312);
        int value2 = SecureRandomSource.nextInt();
        String className = ArchiveScanner.decodeString("", (short) (~classKey & value2 | ~value2 & classKey));
        int value3 = SeedSource.nextInt();
        int i2 = (~1463296847 & 0x46f9f316) | (~1190785814 & 0x5738234f);
        int value4 = (~i2 & value3) | (~value3 & i2);
        int i3 = (0x73efdd63 | 0xfbff23d) & (~1945099619 | ~264237629);
        int fieldKey = (i3 | 0x7c5029c5) & (~i3 | ~2085628357);
        int value5 = RandomSource.nextInt();
        int value6 = RandomSource.nextInt();
        String fieldName = ZipUtil.decodeString("", (short) (~value4 & value5 | ~value5 & value4), (short) (~fieldKey & value6 | ~value6 & fieldKey));
        try {
            Class<?> cls = Class.forName(className);
            // The constant-false condition always selects getDeclaredField. That method finds
            // private fields, but only those declared on the named class itself, and setAccessible
            // then permits writing to them.
            Field declaredField = 0 != 0 ? cls.getField(fieldName) : cls.getDeclaredField(fieldName);
            declaredField.setAccessible(true);
            // set requires this object to be an instance of the loaded class; any failure here or
            // above is caught below and leaves the field unchanged.
            declaredField.set(this, value);
        } catch (Throwable unused) {
        }
    }
}
