/*
 * Keeps a JSONObject in a field found by reflection and adds missing keys to it. The constructor
 * records the owner and writes the given object into a declared field of a class whose name is
 * decoded at run time. ensureObjectKey reads an object back the same way. If the key is absent, it
 * puts that key, mapped to a new empty JSONObject, into the object held by a second field found by
 * reflection. Both steps read and write fields on this instance, and all lookup errors are
 * swallowed.
 */
package app.ui;

import java.lang.reflect.Field;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonHolder2 {
    public JsonHolder2(final ChecksumStore owner, final JSONObject object) {
        this.owner = owner;
        // Class and field names come from masks combined with run-time seed values.
        int classMask = (~593449223 & 0x4f0f55c6 | ~1326405062 & 0x235f5107) ^ 0x93aff34a;
        int classSeed = SeedZeta.value();
        String className = NameCipher.decode("", (short) (~classMask & classSeed | ~classSeed & classMask));
        int fieldMask = SeedAlpha.value() ^ 0xbd6d6492;
        String fieldName = KeyCipher.decodeFieldName("", (short) (SeedBeta.value() ^ fieldMask));
        try {
            // Stores the object into a field looked up by reflection.
            Class<?> myClass = Class.forName(className);
            Field myField = null;
            try {
                // 0 != 0 is always false, so getDeclaredField is used; it finds private fields
                // declared by that class but not inherited ones.
                if (0 != 0) {
                    myField = myClass.getField(fieldName);
                } else {
                    myField = myClass.getDeclaredField(fieldName);
                }
                // setAccessible lets a private field be written.
                myField.setAccessible(true);
                myField.set(this, object);
            } catch (Throwable e) {
                // Lookup failures are ignored.
            }
        } catch (Throwable e) {
            // Lookup failures are ignored.
        }
    }

    /**
     * If the first lookup fails, receiver stays null and the has call below throws
     * NullPointerException, which is not caught.
     */
    public void ensureObjectKey(String key) {
        int classMask = SeedZeta.value() ^ (0xaa11864 | 0x1b608cbe) & (~178329700 | ~459312318);
        int classSeed = SeedDelta.value();
        String className2 = KeyCipher.decodeClassName("", (short) (~classMask & classSeed | ~classSeed & classMask));
        int fieldBase = 0x2731f798 ^ 0x5df646a;
        int fieldMask = ~586086105 & fieldBase | ~fieldBase & 0x22eef6d9;
        int fieldSeed = SeedBeta.value();
        String field2 = TextCipher.decode("", (short) ((fieldSeed | fieldMask) & (~fieldSeed | ~fieldMask)));
        Object receiver = null;
        // Reads the stored object from a field looked up by reflection.
        try {
            Class<?> myClass = Class.forName(className2);
            Field myField = null;
            try {
                if (0 != 0) {
                    myField = myClass.getField(field2);
                } else {
                    myField = myClass.getDeclaredField(field2);
                }
                myField.setAccessible(true);
                receiver = myField.get(this);
            } catch (Throwable e) {
                // Lookup failures are ignored.
            }
        } catch (Throwable throwable) {
            // Lookup failures are ignored.
        }
        // An existing key is left untouched, so repeated calls with the same key add nothing.
        if (((JSONObject) receiver).has(key)) {
            return;
        }

        int targetClassMask = 0x63cb229f ^ 0x63cb3496;
        int targetClassSeed = SeedBeta.value();
        String targetClassName = LookupCipher.decode("",
                (short) (~targetClassMask & targetClassSeed | ~targetClassSeed & targetClassMask));
        int shiftBase = ~1263170477 & 0x4400178b | ~1140856715 & 0x4b4a73ad;
        // The carry loop below doubles shift.
        short shift = (short) (SeedTheta.value() ^ (shiftBase | 0xf4a6583) & (~shiftBase | ~256533891));
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        // Decodes the field name one code point at a time; the inner loop adds with carry propagation.
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            int value = mapper.toIndex(codePoint);
            int doubled = shift;
            int addend = shift;
            while (addend != 0) {
                int partial = doubled ^ addend;
                addend = (doubled & addend) << 1;
                doubled = partial;
            }
            // doubled equals 2 * shift, so each code value is reduced by 2 * shift + index.
            codes[index] = mapper.fromIndex(value - (doubled + index));
            index++;
        }
        String targetFieldName = new String(codes, 0, index);
        Object target = null;
        try {
            Class<?> myClass = Class.forName(targetClassName);
            Field myField;
            if (0 != 0) {
                myField = myClass.getField(targetFieldName);
            } else {
                myField = myClass.getDeclaredField(targetFieldName);
            }
            myField.setAccessible(true);
            // If any step fails, target stays null.
            target = myField.get(this);
        } catch (Throwable e) {
            // Lookup failures are ignored.
        }

        // Only JSONException is caught here, so a null target throws NullPointerException out of
        // the method.
        try {
            // Add the key mapped to an empty JSONObject.
            ((JSONObject) target).put(key, new JSONObject());
        } catch (JSONException ignored) {
        }
    }

    /**
     * Set once in the constructor.
     */
    final ChecksumStore owner;

    private JSONObject json;


}
