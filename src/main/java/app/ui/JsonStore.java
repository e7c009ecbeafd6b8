/*
 * Keeps a JSONObject in an instance field that is only set and read through reflection. The class
 * and field names are computed at run time by decoder calls and per-character loops. The two
 * constructors store either an empty object or one parsed from text. entryFor returns a holder for
 * the nested object under a key and creates an empty entry first when the key is absent. toString
 * returns the stored object's JSON text.
 */
package app.ui;

import java.lang.reflect.Field;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonStore implements Marker13 {

    // Written and read through reflection only.
    private JSONObject json;

    /**
     * Stores a new empty JSONObject. Any exception from the lookup or the assignment is caught, so
     * construction does not fail.
     */
    public JsonStore() {
        JSONObject object = new JSONObject();
        int seed = SeedSource.value();
        int firstMask = ~1902807268 & seed | ~seed & 0x716a88e4;
        int partial = ~2127485092 & 0x380d9318 | ~940413720 & 0x7eced8a4;
        int secondMask = ~-1187212401 & partial | ~partial & 0xb93c938f;
        int firstSeed = MaskSource.value();
        int secondSeed = MaskSource.value();
        String className = TextDecoder.decrypt("", (short) ((firstSeed | firstMask) & (~firstSeed | ~firstMask)),
                (short) ((secondSeed | secondMask) & (~secondSeed | ~secondMask)));
        int shiftMask = KeySource.value() ^ (0x2bc8bfd3 | 0x8d023ee9) & (~734576595 | ~-1929232663);
        int stepMask = (0x6b3950ab | 0x94c6ea75) & (~1798918315 | ~-1798903179);
        short shift = (short) (MaskSource.value() ^ shiftMask);
        int stepSeed = MaskSource.value();
        short step = (short) ((stepSeed | stepMask) & (~stepSeed | ~stepMask));
        int[] decoded = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            // (shift & index) + (shift | index) equals shift + index. For example, with shift 5
            // and index 3 it gives 1 + 7 = 8.
            int code = codec.toCode(codePoint) - ((shift & index) + (shift | index));
            // The same identity makes this code + step. Each character is therefore shifted down
            // by shift plus its index, then up by step.
            decoded[index] = codec.fromCode((code & step) + (code | step));
            index++;
        }
        String fieldName = new String(decoded, 0, index);
        try {
            Class<?> type = Class.forName(className);
            Field field;
            // The condition is always false, so getDeclaredField is used. It finds a field of any
            // access on that exact class, and setAccessible then allows writing a private one.
            if (0 != 0) {
                field = type.getField(fieldName);
            } else {
                field = type.getDeclaredField(fieldName);
            }
            field.setAccessible(true);
            field.set(this, object);
        } catch (Throwable e) {}
    }

    /**
     * Text that is not valid JSON is replaced by an empty object, so the store always starts from
     * some JSONObject.
     */
    public JsonStore(String data) {
        JSONObject object;
        try {
            object = new JSONObject(data);
        } catch (JSONException e) {
            object = new JSONObject();
        }
        int mask = ~975903887 & 0x3a2b644b | ~975922251 & 0x3a2b1c8f;
        int keySeed = KeySource.value();
        short shift = (short) (~mask & keySeed | ~keySeed & mask);
        int[] decoded = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            int code = codec.toCode(codePoint);
            // This bit expression is index XOR shift. The next line adds it to the character's
            // code, using the same AND-plus-OR form of addition.
            int offset = ~index & shift | ~shift & index;
            decoded[index] = codec.fromCode((offset & code) + (offset | code));
            // (index & 1) + (index | 1) equals index + 1. For example, 4 gives 0 + 5 = 5.
            index = (index & 1) + (index | 1);
        }
        String className = new String(decoded, 0, index);
        int partial = (0x5aae9de4 | 0x35e7ee55) & (~1521393124 | ~904392277);
        int firstMask = ~-1867066974 & partial | ~partial & 0x90b6d1a2;
        int secondMask = (0x251ed817 | 0x7d976068) & (~622778391 | ~2107072616);
        int maskSeed = MaskSource.value();
        String fieldName = ZipUtil.decodeString("", (short) (~firstMask & maskSeed | ~maskSeed & firstMask),
                (short) (MaskSource.value() ^ (secondMask | 0xa7767dce) & (~secondMask | ~-1485406770)));
        try {
            Class<?> type = Class.forName(className);
            Field field;
            if (0 != 0) {
                field = type.getField(fieldName);
            } else {
                field = type.getDeclaredField(fieldName);
            }
            field.setAccessible(true);
            field.set(this, object);
        } catch (Throwable e) {}
    }

    /**
     * Returns a JsonHolder for the JSONObject stored under key.toString(), adding an empty object
     * under that key first if it is absent. Each access goes through a separate reflective lookup.
     * It returns null when reading the key throws JSONException.
     */
    public JsonHolder entryFor(JsonKey key) {
        int keySeed = KeySource.value();
        int classMask = (keySeed | 0xa6cabb82) & (~keySeed | ~-1496663166);
        int partial = (0x3a2754a3 | 0x38c4ef84) & (~975656099 | ~952430468);
        int extraMask = ~-48464792 & partial | ~partial & 0xfd1c7c68;
        int firstOffset = OffsetSource.value();
        int secondOffset = OffsetSource.value();
        String className = KeyedDecoder.decode("", (short) ((firstOffset | classMask) & (~firstOffset | ~classMask)),
                (short) ((secondOffset | extraMask) & (~secondOffset | ~extraMask)));
        int fieldMask = ~606891819 & 0x242c6947 | ~606890311 & 0x242c6f2b;
        int randomSeed = SecureRandomSource.nextInt();
        String fieldName = SystemUtils.decodeWithKey("", (short) ((randomSeed | fieldMask) & (~randomSeed | ~fieldMask)));
        Object keyObject = null;
        try {
            Class<?> type = Class.forName(className);
            Field field;
            if (0 != 0) {
                field = type.getField(fieldName);
            } else {
                field = type.getDeclaredField(fieldName);
            }
            field.setAccessible(true);
            keyObject = field.get(this);
        } catch (Throwable e) {}
        // Only a missing key triggers the insertion, so an existing entry is never replaced.
        if (!((JSONObject) keyObject).has(key.toString())) {
            JSONObject obj = new JSONObject();
            int shiftMask = (0x4976702d | 0x497658ae) & (~1232498733 | ~1232492718);
            int stepMask = ~694561992 & 0x296611e1 | ~694555105 & 0x29662cc8;
            int shiftSeed = ShiftSource.value();
            short shift = (short) (~shiftMask & shiftSeed | ~shiftSeed & shiftMask);
            int stepSeed = ShiftSource.value();
            short step = (short) ((stepSeed | stepMask) & (~stepSeed | ~stepMask));
            int[] decoded = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharCodec codec = CharCodec.forChar(codePoint);
                // Multiplication binds tighter than XOR, so each code is reduced by (index * step)
                // XOR shift.
                decoded[index] = codec.fromCode(codec.toCode(codePoint) - (index * step ^ shift));
                index++;
            }
            String targetClassName = new String(decoded, 0, index);
            int firstMask = 0x2653fe4b ^ 0xd9ac5f89;
            int secondMask = (0x5bfd080e | 0xa402c694) & (~1543309326 | ~-1543321964);
            int firstSeed = OffsetSource.value();
            int secondSeed = OffsetSource.value();
            String targetFieldName = SystemUtils.decodeWithKeys("", (short) (~firstMask & firstSeed | ~firstSeed & firstMask),
                    (short) ((secondSeed | secondMask) & (~secondSeed | ~secondMask)));
            Object target = null;
            try {
                Class<?> type = Class.forName(targetClassName);
                Field field;
                if (0 != 0) {
                    field = type.getField(targetFieldName);
                } else {
                    field = type.getDeclaredField(targetFieldName);
                }
                field.setAccessible(true);
                target = field.get(this);
            } catch (Throwable e) {}
            // The put goes to the object read from this second lookup.
            try {
                ((JSONObject) target).put(key.toString(), obj);
            } catch (JSONException e) {}
        }
        int lookupMask = (0x6b328fc6 | 0x6b3295cd) & (~1798475718 | ~1798477261);
        int lookupSeed = SeedSource.value();
        String lookupClassName = StorageLocator.decryptFirst("", (short) ((lookupSeed | lookupMask) & (~lookupSeed | ~lookupMask)));
        short lookupShift = (short) (SeedSource.value() ^ (0x73d1ab93 ^ 0x5c89fd3 ^ 0x761906b7));
        int[] lookupDecoded = new int["".length()];
        CharCursor lookupCursor = new CharCursor("");
        int lookupIndex = 0;
        while (lookupCursor.hasNext()) {
            int codePoint = lookupCursor.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            int code = codec.toCode(codePoint);
            short keyShift = StringDecoder.KEYS[lookupIndex % StringDecoder.KEYS.length];
            // Adds lookupIndex to lookupShift bit by bit.
            int sum = lookupShift;
            int carry = lookupIndex;
            while (carry != 0) {
                int partialSum = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partialSum;
            }
            // The value subtracted is keyShift XOR (lookupShift + lookupIndex). The sum comes from
            // the carry loop above.
            lookupDecoded[lookupIndex] = codec.fromCode(code - (keyShift ^ sum));
            lookupIndex++;
        }
        String lookupFieldName = new String(lookupDecoded, 0, lookupIndex);
        Object raz = null;
        try {
            Class<?> type = Class.forName(lookupClassName);
            Field field;
            if (0 != 0) {
                field = type.getField(lookupFieldName);
            } else {
                field = type.getDeclaredField(lookupFieldName);
            }
            field.setAccessible(true);
            raz = field.get(this);
        } catch (Throwable e) {}
        try {
            // A value under the key that is not a JSONObject causes a ClassCastException, which is
            // not caught here; only JSONException returns null.
            JSONObject entryJson = (JSONObject) ((JSONObject) raz).get(key.toString());
            return new JsonHolder(this, entryJson);
        } catch (JSONException e) {
            return null;
        }
    }

    @Override
    public String toString() {
        int seed = MaskSource.value();
        int constant = 0xec3c98c ^ 0x504c2413;
        int mask = (seed | constant) & (~seed | ~constant);
        int shiftSeed = ShiftSource.value();
        String className = StringDecoder.decryptSecond("", (short) ((shiftSeed | mask) & (~shiftSeed | ~mask)));
        short shift = (short) (ShiftSource.value() ^ (0x8984b47 ^ 0x20851644 ^ 0x281d3d82));
        int[] decoded = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            // Each code is reduced by shift + index, written in the AND-plus-OR form of addition.
            decoded[index] = codec.fromCode(codec.toCode(codePoint) - ((shift & index) + (shift | index)));
            index = (index & 1) + (index | 1);
        }
        String fieldName = new String(decoded, 0, index);
        Object keyObject = null;
        try {
            Class<?> type = Class.forName(className);
            Field field;
            if (0 != 0) {
                field = type.getField(fieldName);
            } else {
                field = type.getDeclaredField(fieldName);
            }
            field.setAccessible(true);
            keyObject = field.get(this);
        } catch (Throwable e) {}
        // Returns the compact JSON text of the object read by reflection.
        return ((JSONObject) keyObject).toString();
    }
}
