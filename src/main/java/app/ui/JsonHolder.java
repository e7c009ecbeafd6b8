/*
 * Wraps a JSONObject whose sections are nested JSONObjects keyed by a StatementKey's string form.
 * The constructor stores the given JSON into a field found by reflection on a class whose name is
 * decoded at run time. getSection reads fields the same way, adds an empty object under the key
 * when it is missing, and then returns a JsonFieldAccessor over that child. Each reflective lookup
 * swallows its errors, so a failed lookup leaves the value it would have produced null.
 */
package app.ui;

import java.lang.reflect.Field;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonHolder {
    private JSONObject data;
    /**
     * Assigned before any reflective work, so it is set even when the later lookups fail.
     */
    final JsonStore host;

    public JsonHolder(JsonStore host, JSONObject json) {
        this.host = host;
        // mask and offsetKey come purely from constants; only the two RandomSource2 values vary
        // between calls.
        int mask = ~22429727 & 0x5c53914d | ~1548980557 & 0x156401f;
        int offsetKey = (mask | 0xa2fa546d) & (~mask | ~-1560652691);
        int stepKey = (0x5732be0c | 0xa8cd6b60) & (~1462943244 | ~-1462932640);
        int seed = RandomSource2.nextInt();
        // (a | b) & (~a | ~b) equals a ^ b, so offset is the low 16 bits of seed ^ offsetKey after
        // the short cast.
        short offset = (short) ((seed | offsetKey) & (~seed | ~offsetKey));
        int seed2 = RandomSource2.nextInt();
        short step = (short) ((seed2 | stepKey) & (~seed2 | ~stepKey));
        int[] chars = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            // shift is index * step XORed with offset, and (shift & decoded) + (shift | decoded)
            // equals shift + decoded: for 6 and 3 that is 2 + 7 = 9.
            int shift = index * step ^ offset;
            chars[index] = codec.encode((shift & decoded) + (shift | decoded));
            int carry = 1;
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        String className = new String(chars, 0, index);
        int key = IntKeySource.getKey();
        int keyMask = ~572831081 & 0x7b11a702 | ~2064754434 & 0x2224b569;
        String fieldName = SystemUtils.decodeWithKey("", (short) (RandomSource.nextInt() ^ (~keyMask & key | ~key & keyMask)));
        try {
            Class<?> providerClass = Class.forName(className);
            Field field;
            // The condition is always false, so getDeclaredField is used; it finds fields declared
            // on that exact class, private ones included, but not inherited ones.
            if (0 != 0) {
                field = providerClass.getField(fieldName);
            } else {
                field = providerClass.getDeclaredField(fieldName);
            }
            // setAccessible allows a private field to be written; set fails with
            // IllegalArgumentException if this object is not an instance of the resolved class,
            // and the catch swallows that too.
            field.setAccessible(true);
            field.set(this, json);
        } catch (Throwable e) {
            // ignored
        }
    }

    /**
     * Finds the section stored under title.toString() and wraps it in a new JsonFieldAccessor
     * along with this holder. Three separate reflective field reads are involved: one to test for
     * the key, one to get the object that receives a missing section, and one to get the object
     * read from at the end.
     */
    public JsonFieldAccessor getSection(StatementKey title) {
        int seed = SeededRandom.nextInt();
        int maskA = ~-428530957 & 0x3d4dacb4 | ~1028500660 & 0xe67522f3;
        int offsetKey = (seed | maskA) & (~seed | ~maskA);
        int mixed = 0x443d8886 ^ 0x1389dc44;
        int stepKey = ~1471418651 & mixed | ~mixed & 0x57b4111b;
        int seed2 = RandomSource.nextInt();
        short offset = (short) ((seed2 | offsetKey) & (~seed2 | ~offsetKey));
        int seed3 = RandomSource.nextInt();
        short step = (short) ((seed3 | stepKey) & (~seed3 | ~stepKey));
        int[] chars = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            int shift = index * step;
            chars[index] = codec.encode(decoded - ((shift | offset) & (~shift | ~offset)));
            // Increments index by one: (2 & 1) + (2 | 1) is 0 + 3.
            index = (index & 1) + (index | 1);
        }
        String className = new String(chars, 0, index);
        int key = IntKeySource.getKey();
        int fieldKey = ~-1496661593 & key | ~key & 0xa6cac1a7;
        int seed4 = BitMixer.getSeedInt();
        String fieldName = SystemUtils.decodeWithOffset("", (short) ((seed4 | fieldKey) & (~seed4 | ~fieldKey)),
                (short) (BitMixer.getSeedInt() ^ (~-1205537119 & 0x47db2729 | ~1205544745 & 0xb824f6a1)));
        Object sections = null;
        try {
            Class<?> clazz = Class.forName(className);
            Field field;
            if (0 != 0) {
                field = clazz.getField(fieldName);
            } else {
                field = clazz.getDeclaredField(fieldName);
            }
            field.setAccessible(true);
            // Reads the root object back from this; on any failure sections stays null.
            sections = field.get(this);
        } catch (Throwable e) {
            // ignored
        }

        // If that read failed, sections is null and this call throws NullPointerException outside
        // any catch, so it reaches the caller.
        if (!((JSONObject) sections).has(title.toString())) {
            JSONObject json = new JSONObject();
            int mask = 0x4606eb4f ^ 0x4606ef9c;
            int seed5 = ShiftKeySource.getKey();
            short putOffset = (short) (~mask & seed5 | ~seed5 & mask);
            int[] putChars = new int["".length()];
            CodePointIterator putIterator = new CodePointIterator("");
            int putIndex = 0;
            while (putIterator.hasNext()) {
                int codePoint = putIterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int decoded = codec.decode(codePoint);
                // shift starts at three times putOffset, and the carry loop then adds putIndex to
                // it.
                int shift = putOffset + putOffset + putOffset;
                int carry = putIndex;
                while (carry != 0) {
                    int sum = shift ^ carry;
                    carry = (shift & carry) << 1;
                    shift = sum;
                }
                putChars[putIndex] = codec.encode(shift + decoded);
                putIndex = (putIndex & 1) + (putIndex | 1);
            }
            String putClassName = new String(putChars, 0, putIndex);
            String putFieldName = ResourceUtils.decodeString("",
                    (short) (BitMixer.getSeedInt() ^ ((~1358631286 & 0x55113ea2 | ~1427193506 & 0x50fb1176) ^ 0xfa15a8db)));
            // Fetched by its own reflective lookup, with class and field names decoded separately;
            // the empty section is put into whatever this returns.
            Object store = null;
            try {
                Class<?> providerClass1 = Class.forName(putClassName);
                Field field1;
                if (0 != 0) {
                    field1 = providerClass1.getField(putFieldName);
                } else {
                    field1 = providerClass1.getDeclaredField(putFieldName);
                }
                field1.setAccessible(true);
                store = field1.get(this);
            } catch (Throwable e) {
                // ignored
            }

            // A failed put is ignored, so the key may still be missing for the read below.
            try {
                ((JSONObject) store).put(title.toString(), json);
            } catch (JSONException e) {
                // ignored
            }
        }

        JSONObject child = null;
        int mixed2 = (0x3d1cbb46 | 0x4a00e92f) & (~1025293126 | ~1241573679);
        int classKey = ~-1998328112 & mixed2 | ~mixed2 & 0x88e3eed0;
        int seed6 = SeededRandom.nextInt();
        String getClassName = StringDecoder.decryptSecond("", (short) ((seed6 | classKey) & (~seed6 | ~classKey)));
        int getFieldKey = 0x422beecb ^ 0x29c1c8ed ^ 0x6bea7977;
        int seed7 = SeedGenerator.getSeedInt();
        String getFieldName = StringDecoder.decryptFirst("", (short) (~getFieldKey & seed7 | ~seed7 & getFieldKey));
        Object lookup = null;
        try {
            Class<?> providerClass2 = Class.forName(getClassName);
            Field field2;
            if (0 != 0) {
                field2 = providerClass2.getField(getFieldName);
            } else {
                field2 = providerClass2.getDeclaredField(getFieldName);
            }
            field2.setAccessible(true);
            lookup = field2.get(this);
        } catch (Throwable e) {
            // ignored
        }

        // get throws JSONException when the key is absent; that is swallowed and child stays null.
        try {
            child = (JSONObject) ((JSONObject) lookup).get(title.toString());
        } catch (JSONException e) {
            // ignored
        }

        // The accessor receives this holder and the child, which can be null after a failed lookup
        // or a missing key.
        JsonFieldAccessor accessor = new JsonFieldAccessor(this, child);

        return accessor;
    }
}
