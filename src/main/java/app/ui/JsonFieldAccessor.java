package app.ui;

import java.lang.reflect.Field;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonFieldAccessor {
    private JSONObject json;
    final JsonHolder owner;

    public JsonFieldAccessor(JsonHolder holder, JSONObject json) {
        owner = holder;

        int seed = RandomSource.nextInt();
        int classMask = (seed | 0xa6cacbe8) & (~seed | ~-1496658968);
        int seed2 = RandomSource2.nextInt();
        String jsonClassName = SystemUtils.decodeXor(
                "Ou)7S",
                (short) ((seed2 | classMask) & (~seed2 | ~classMask)));
        int fieldBase = (0x7fee842e | 0x5fb7345f) & (~2146337838 | ~1605842015);
        int fieldMask = ~542761183 & fieldBase | ~fieldBase & 0x2059e0df;
        int seed3 = SecureRandomSource.nextInt2();
        String jsonFieldName = StringDecoder.decodeText(
                "\u00118",
                (short) ((seed3 | fieldMask) & (~seed3 | ~fieldMask)));
        try {
            Field field = Class.forName(jsonClassName).getDeclaredField(jsonFieldName);
            field.setAccessible(true);
            field.set(this, json);
        } catch (Throwable t) {
            // ignore
        }
    }

    public void addEntries(EntryTag tag, Object[] values) {
        String className2 = StorageLocator.decodeClassName(
                "((j\u00123",
                (short) (RandomSource3.nextInt3() ^ (0x1bad85df | 0xe4520fd7) & (~464356831 | ~-464384041)));
        int seed = SeedSource.nextValue();
        int fieldMask = ~2083503224 & seed | ~seed & 0x7c2fbc78;
        int seed2 = SecureRandomSource.nextInt2();
        String fieldName2 = BinaryUtils.decryptString(
                "x\u0002",
                (short) ((seed2 | fieldMask) & (~seed2 | ~fieldMask)),
                (short) (SecureRandomSource.nextInt2() ^ (0x7b6f4546 ^ 0x5db6528e ^ 0x26d92929)));
        Object jsonObject = null;
        try {
            Field jsonObjectField2 = Class.forName(className2).getDeclaredField(fieldName2);
            jsonObjectField2.setAccessible(true);
            jsonObject = jsonObjectField2.get(this);
        } catch (Throwable t) {
            // ignore
        }

        if (!((JSONObject) jsonObject).has(tag.toString())) {
            JSONArray jsonArray = new JSONArray();

            // Decode the class name with the shared key table.
            int baseMask = 0x7bd97e0c ^ 0x8426dbad;
            int stepMask = 0x245417cc ^ 0xdbabb713;
            int seed3 = RandomSource3.nextInt3();
            short baseKey = (short) (~baseMask & seed3 | ~seed3 & baseMask);
            int seed4 = RandomSource3.nextInt3();
            short stepKey = (short) ((seed4 | stepMask) & (~seed4 | ~stepMask));
            int[] classChars = new int["PD@!>".length()];
            CodePointReader classReader = new CodePointReader("PD@!>");
            int classLength = 0;
            while (classReader.hasNext()) {
                int codePoint = classReader.next();
                CodePointStrategy2 strategy = CodePointStrategy2.of(codePoint);
                int value = strategy.decode(codePoint);
                short tableKey = StringDecoder.keyTable[classLength % StringDecoder.keyTable.length];
                int offset = (baseKey & baseKey) + (baseKey | baseKey) + classLength * stepKey;
                classChars[classLength] = strategy.encode(((tableKey | offset) & (~tableKey | ~offset)) + value);
                classLength = (classLength & 1) + (classLength | 1);
            }
            String className4 = new String(classChars, 0, classLength);

            // Decode the field name by subtracting a running offset.
            int firstBase = 0x19e46db5 ^ 0x61ef49c3;
            int firstMask = (firstBase | 0x87f4c56b) & (~firstBase | ~-2014001813);
            int secondBase = (0x1961dffc | 0x3dcfcfaa) & (~425844732 | ~1037029290);
            int secondMask = ~-615399983 & secondBase | ~secondBase & 0xdb51bdd1;
            int seed5 = RandomSource3.nextInt3();
            short firstKey = (short) (~firstMask & seed5 | ~seed5 & firstMask);
            int seed6 = RandomSource3.nextInt3();
            short secondKey = (short) (~secondMask & seed6 | ~seed6 & secondMask);
            int[] fieldChars = new int["\u0015<".length()];
            CodePointReader fieldReader = new CodePointReader("\u0015<");
            int fieldLength = 0;
            while (fieldReader.hasNext()) {
                int codePoint = fieldReader.next();
                CodePointStrategy2 strategy = CodePointStrategy2.of(codePoint);
                fieldChars[fieldLength] = strategy.encode(strategy.decode(codePoint) - (firstKey + fieldLength) - secondKey);
                fieldLength++;
            }
            String fieldName4 = new String(fieldChars, 0, fieldLength);

            Object targetObject = null;
            try {
                Field jsonObjectField4 = Class.forName(className4).getDeclaredField(fieldName4);
                jsonObjectField4.setAccessible(true);
                targetObject = jsonObjectField4.get(this);
            } catch (Throwable t) {
                // ignore
            }
            try {
                ((JSONObject) targetObject).put(tag.toString(), jsonArray);
            } catch (JSONException e) {
                // ignore
            }
        }

        if (values != null) {
            JSONArray jsonArray = null;
            int classBase = ~784233160 & 0x7869f80c | ~2020210700 & 0x2ebe72c8;
            int classMaskA = ~-1456974172 & classBase | ~classBase & 0xa92856a4;
            int classMaskB = (0x103205a5 | 0xefcd9997) & (~271713701 | ~-271738473);
            int seed7 = RandomSource2.nextInt();
            int seed8 = RandomSource2.nextInt();
            String className5 = StringDecoderY.decode(
                    "\u0018\u001a^\b+",
                    (short) ((seed7 | classMaskA) & (~seed7 | ~classMaskA)),
                    (short) (~classMaskB & seed8 | ~seed8 & classMaskB));

            // Decode the field name by adding a position-mixed key.
            int fieldBase = ~95469481 & 0x10a14eee | ~279006958 & 0x5b0bfa9;
            int fieldMask5 = ~353479934 & fieldBase | ~fieldBase & 0x1511acfe;
            int seed9 = SeedHolder.getSeedInt();
            short fieldKey = (short) ((seed9 | fieldMask5) & (~seed9 | ~fieldMask5));
            int[] fieldChars = new int["(M".length()];
            CodePointReader fieldReader = new CodePointReader("(M");
            int fieldLength = 0;
            while (fieldReader.hasNext()) {
                int codePoint = fieldReader.next();
                CodePointStrategy2 strategy = CodePointStrategy2.of(codePoint);
                int value = strategy.decode(codePoint);
                int offset = ~fieldLength & fieldKey | ~fieldKey & fieldLength;
                fieldChars[fieldLength] = strategy.encode((offset & value) + (offset | value));
                fieldLength++;
            }
            String fieldName5 = new String(fieldChars, 0, fieldLength);

            Object targetObject = null;
            try {
                Field jsonObjectField5 = Class.forName(className5).getDeclaredField(fieldName5);
                jsonObjectField5.setAccessible(true);
                targetObject = jsonObjectField5.get(this);
            } catch (Throwable t) {
                // ignore
            }
            try {
                jsonArray = (JSONArray) ((JSONObject) targetObject).get(tag.toString());
            } catch (JSONException e) {
                // ignore
            }

            for (Object o : values) {
                jsonArray.put(o);
            }
        }
    }

}
