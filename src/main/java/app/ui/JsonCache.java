/*
 * Keeps a JSONObject of per-key entries and hands each entry out wrapped in a JsonStore2. The
 * constructor creates the object and stores it into a field of this instance, located by a name
 * rebuilt from stored text. getEntry reads objects back through fields located the same way.
 * getEntry adds an empty JSONObject under key.toString() when none exists and then reads and wraps
 * it. Repeated calls with one key, or with keys whose strings are equal, therefore share one
 * entry. Reflection failures are swallowed.
 */
package app.ui;

import java.lang.reflect.Field;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonCache implements Marker13 {
    private JSONObject json;

    public JsonCache() {
        JSONObject json = new JSONObject();
        int storeSeed = SeedStore.getSeedInt();
        // (x | C) & (~x | ~C) is x ^ C, so both decoder keys are seeds XORed with constants.
        int classKey = (storeSeed | 0x8e953d4d) & (~storeSeed | ~-1902822067);
        int classSalt = SeedHolder.getSeedInt() ^ (0x74921946 | 0x2da748d5) & (~1955731782 | ~765937877);
        int firstMix = BitMixer.getSeedInt();
        int secondMix = BitMixer.getSeedInt();
        String className = TextDescrambler.descramble(
                "",
                (short) (~classKey & firstMix | ~firstMix & classKey),
                (short) ((secondMix | classSalt) & (~secondMix | ~classSalt))
        );
        int holderSeed = SeedHolder.getSeedInt();
        int fieldConstant = (0x2d42ac38 | 0x8b887595) & (~759344184 | ~-1953991275);
        int fieldKey = ~fieldConstant & holderSeed | ~holderSeed & fieldConstant;
        int providerSeed = SeedProvider.getSeedInt();
        int saltConstant = 0x355cd164 ^ 0x77ce2254;
        int fieldSalt = (providerSeed | saltConstant) & (~providerSeed | ~saltConstant);
        int firstGenerated = SeedGenerator.getSeedInt();
        int secondGenerated = SeedGenerator.getSeedInt();
        String fieldName = TextUnscrambler.unscramble(
                "",
                (short) ((firstGenerated | fieldKey) & (~firstGenerated | ~fieldKey)),
                (short) (~fieldSalt & secondGenerated | ~secondGenerated & fieldSalt)
        );
        // Class lookup, field lookup, access and assignment share one try block. Any failure
        // leaves the field unassigned with no signal.
        try {
            Class<?> cls = Class.forName(className);
            Field field;
            if (0 != 0) {
                field = cls.getField(fieldName);
            } else {
                // getDeclaredField finds a field declared in that exact class whatever its access,
                // but not an inherited one. setAccessible lets a private field be written.
                field = cls.getDeclaredField(fieldName);
            }
            field.setAccessible(true);
            field.set(this, json);
        } catch (Throwable e) {
        }
    }

    public JsonStore2 getEntry(ResourceKey key) {
        int generatorSeed = SeedGenerator.getSeedInt();
        short classShift = (short) (SeedStore.getSeedInt() ^ (~-617048250 & generatorSeed | ~generatorSeed & 0xdb389746));
        int[] classCodes = new int["".length()];
        CodePointIterator classIterator = new CodePointIterator("");
        int classLength = 0;
        while (classIterator.hasNext()) {
            int codePoint = classIterator.next();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            int code = mapper.toCode(codePoint);
            // (a & b) + (a | b) equals a + b, so the sum starts at shift + index. The loop below
            // then adds the code point, making each result code + shift + index; for example,
            // shift 3, index 2 and code 100 give 105.
            int sum = (classShift & classLength) + (classShift | classLength);
            // Adds code to sum with xor and carry
            while (code != 0) {
                int partial = sum ^ code;
                code = (sum & code) << 1;
                sum = partial;
            }
            classCodes[classLength] = mapper.fromCode(sum);
            int carry = 1;
            // Adds one to the index with the xor-and-carry scheme. For example, 3 becomes 4: after
            // carries of 1 and 2 the value is 0, and a carry of 4 gives 4.
            while (carry != 0) {
                int next = classLength ^ carry;
                carry = (classLength & carry) << 1;
                classLength = next;
            }
        }
        String className = new String(classCodes, 0, classLength);
        int factorySeed = SeedFactory.getSeedInt();
        int offsetConstant = ~-1595992623 & 0x4ee147b6 | ~1323386806 & 0xa0df15d1;
        int stepSalt = SeedHolder.getSeedInt() ^ (0x7e80b7bf | 0xd84a3919) & (~2122364863 | ~-666224359);
        short fieldOffset = (short) (SeedSource.getSeedInt() ^ (~offsetConstant & factorySeed | ~factorySeed & offsetConstant));
        int sourceSeed = SeedSource.getSeedInt();
        short fieldStep = (short) ((sourceSeed | stepSalt) & (~sourceSeed | ~stepSalt));
        int[] fieldCodes = new int["".length()];
        CodePointIterator fieldIterator = new CodePointIterator("");
        int fieldLength = 0;
        while (fieldIterator.hasNext()) {
            int codePoint = fieldIterator.next();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            int code = mapper.toCode(codePoint);
            int step = fieldLength * fieldStep;
            // Each code point is lowered by fieldOffset XOR (index * fieldStep). Here the XOR is
            // written as (~a & b) | (~b & a).
            fieldCodes[fieldLength] = mapper.fromCode(code - (~fieldOffset & step | ~step & fieldOffset));
            int carry = 1;
            while (carry != 0) {
                int next = fieldLength ^ carry;
                carry = (fieldLength & carry) << 1;
                fieldLength = next;
            }
        }
        String fieldName = new String(fieldCodes, 0, fieldLength);
        Object cache = null;
        try {
            Class<?> cls = Class.forName(className);
            Field field;
            if (0 != 0) {
                field = cls.getField(fieldName);
            } else {
                field = cls.getDeclaredField(fieldName);
            }
            field.setAccessible(true);
            cache = field.get(this);
        } catch (Throwable e) {
        }

        // Entries are keyed by key.toString(). A missing key gets a fresh empty JSONObject before
        // the read below, so that read can find it.
        if (!((JSONObject) cache).has(key.toString())) {
            JSONObject object = new JSONObject();
            int ownerConstant = (0x61dc9bc8 | 0x3eddc9f9) & (~1641847752 | ~1054722553) ^ 0x5f0113dc;
            int ownerSalt = (0x5dec7847 | 0x5dec01ba) & (~1575778375 | ~1575748026);
            int firstProvided = SeedProvider.getSeedInt();
            int secondProvided = SeedProvider.getSeedInt();
            String ownerClassName = TextDeobfuscator.deobfuscate(
                    "",
                    (short) (~ownerConstant & firstProvided | ~firstProvided & ownerConstant),
                    (short) (~ownerSalt & secondProvided | ~secondProvided & ownerSalt)
            );
            int maskConstant = ~781472593 & 0x1dcc8f62 | ~499945314 & 0x2e945351;
            int mask = ~-861444215 & maskConstant | ~maskConstant & 0xcca76789;
            int maskSeed = SeedFactory.getSeedInt();
            short shift = (short) (~mask & maskSeed | ~maskSeed & mask);
            int[] ownerFieldCodes = new int["".length()];
            CodePointIterator ownerFieldIterator = new CodePointIterator("");
            int ownerFieldLength = 0;
            while (ownerFieldIterator.hasNext()) {
                int codePoint = ownerFieldIterator.next();
                GlyphMapper mapper = GlyphMapper.of(codePoint);
                int code = mapper.toCode(codePoint);
                // The sum starts at twice shift, and the loop adds shift once more and then the
                // index. Each code point is therefore raised by 3 * shift + index; for example,
                // shift 2 at index 1 adds 7.
                int sum = (shift & shift) + (shift | shift);
                int addend = shift;
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = partial;
                }
                int indexAddend = ownerFieldLength;
                while (indexAddend != 0) {
                    int partial = sum ^ indexAddend;
                    indexAddend = (sum & indexAddend) << 1;
                    sum = partial;
                }
                ownerFieldCodes[ownerFieldLength] = mapper.fromCode((sum & code) + (sum | code));
                ownerFieldLength = (ownerFieldLength & 1) + (ownerFieldLength | 1);
            }
            String ownerFieldName = new String(ownerFieldCodes, 0, ownerFieldLength);
            Object target = null;
            try {
                Class<?> cls = Class.forName(ownerClassName);
                Field field;
                if (0 != 0) {
                    field = cls.getField(ownerFieldName);
                } else {
                    field = cls.getDeclaredField(ownerFieldName);
                }
                field.setAccessible(true);
                // The object to insert into is read from a field located separately from the one
                // checked above.
                target = field.get(this);
            } catch (Throwable e) {
            }

            // A failed put is ignored. The get below then throws JSONException for the absent key,
            // and the method returns null.
            try {
                ((JSONObject) target).put(key.toString(), object);
            } catch (JSONException e) {
            }
        }

        int readConstant = (0x88385b6 | 0xf77c09ea) & (~142837174 | ~-142865942);
        int randomSeed = SeededRandom.getSeedInt();
        short readShift = (short) ((randomSeed | readConstant) & (~randomSeed | ~readConstant));
        int[] readClassCodes = new int["".length()];
        CodePointIterator readIterator = new CodePointIterator("");
        int readLength = 0;
        while (readIterator.hasNext()) {
            int codePoint = readIterator.next();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            int code = mapper.toCode(codePoint);
            // Each position takes a key from KeyedDecoder.KEYS, cycling by index modulo the table
            // length. It subtracts that key XORed with readShift + index.
            short tableKey = KeyedDecoder.KEYS[readLength % KeyedDecoder.KEYS.length];
            int sum = readShift;
            int addend = readLength;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            readClassCodes[readLength] = mapper.fromCode(code - (tableKey ^ sum));
            readLength = (readLength & 1) + (readLength | 1);
        }
        String readClassName = new String(readClassCodes, 0, readLength);
        int readFieldConstant = 0x28961236 ^ 0x416b43d9 ^ 0x69fd7d8c;
        int holderSeed = SeedHolder.getSeedInt();
        String readFieldName = KeyedDecoder.restore("", (short) (~readFieldConstant & holderSeed | ~holderSeed & readFieldConstant));
        Object stored = null;
        try {
            Class<?> cls = Class.forName(readClassName);
            Field field;
            if (0 != 0) {
                field = cls.getField(readFieldName);
            } else {
                field = cls.getDeclaredField(readFieldName);
            }
            field.setAccessible(true);
            stored = field.get(this);
        } catch (Throwable e) {
        }

        try {
            // JSONObject.get throws JSONException for an absent key, which gives null. A stored
            // value that is not a JSONObject fails the cast instead, and that exception is not
            // caught.
            JSONObject object = (JSONObject) ((JSONObject) stored).get(key.toString());
            return new JsonStore2(this, object);
        } catch (JSONException e) {
            return null;
        }
    }
}
