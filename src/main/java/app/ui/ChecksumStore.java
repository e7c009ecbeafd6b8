/*
 * Holds a CRC32, an EntryTable and a JSONObject as state and uses them to record keys by checksum.
 * The constructor creates the three objects and stores each one in a field of this object. It
 * finds each field by reflection, building the class and field names at runtime from seed values
 * and string literals. validate reads those fields back the same way, checksums the key's bytes,
 * resets the CRC32 and formats the checksum into a lookup string. It stops unless the entry table
 * holds that string. For a known entry it makes sure the JSON object has a child object under the
 * entry's name, then hands that child to JsonHolder2.
 */
package app.ui;

import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.util.zip.CRC32;

import org.json.JSONException;
import org.json.JSONObject;

public class ChecksumStore implements Marker13 {
    /**
     * Set through reflection in the constructor rather than by a direct assignment.
     */
    private JSONObject jsonData;
    private EntryTable requestStore;
    /**
     * Shared by every validate call, which must run update, getValue and reset on it in that
     * order.
     */
    private CRC32 crc;

    public ChecksumStore() {
        // Each field is assigned by reflection, with class and field names decoded at runtime.
        CRC32 crc = new CRC32();
        // Values from BaseSeed and KeySeed are combined with constant masks into the two keys
        // passed to StringCipher.decode. The short casts keep only the low 16 bits of each key.
        int baseSeed = BaseSeed.get();
        int crcClassMask = 0x5dcf7f67 ^ 0xd35a2efb;
        String crcClassName = StringCipher.decode("",
                (short) (KeySeed.get() ^ ((0x6fb7589 | 0x334815a4) & (~117142921 | ~860362148) ^ 0x35b3631e)),
                (short) (KeySeed.get() ^ (~crcClassMask & baseSeed | ~baseSeed & crcClassMask)));
        int cipherSeed = CipherSeed.get();
        // (~a & s) | (~s & a) is s XOR a. For s = 6 and a = 3 it gives 4 | 1 = 5, which equals 6 ^
        // 3. The decimal and hex constants here are the same 32-bit value, so the mask is
        // cipherSeed XOR that value. This identity, and its other form (s | a) & (~s | ~a), recur
        // throughout the class.
        int crcFieldMask = ~-2083492964 & cipherSeed | ~cipherSeed & 0x83d06b9c;
        int maskSeed = MaskSeed.get();
        short crcFieldKey = (short) ((maskSeed | crcFieldMask) & (~maskSeed | ~crcFieldMask));
        short crcFieldShift = (short) (MaskSeed.get() ^ (0x41aace35 ^ 0x7baeda68 ^ 0xc5fb96ed));
        // The array has one slot per UTF-16 char of the input. Code points never outnumber chars,
        // so the writes below stay in bounds.
        int[] crcFieldCodes = new int["".length()];
        CodePointReader crcFieldReader = new CodePointReader("");
        int crcFieldLength = 0;
        // The codec picked for each code point turns it into a value. The value is shifted by the
        // running key and index, and the same codec turns the result back.
        while (crcFieldReader.hasNext()) {
            int codePoint = crcFieldReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            int sum = crcFieldKey;
            int addend = crcFieldLength;
            // This is carry-propagation addition. XOR adds the bits without carries, and (sum &
            // addend) << 1 moves each carry into the next bit. The loop repeats until no carry is
            // left, so sum ends as crcFieldKey + crcFieldLength. For 5 + 3 the steps are 6 carry
            // 2, 4 carry 4, 0 carry 8, and finally 8.
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            // The same addition loop, now adding the code point's value.
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            // Subtracting the shift gives the output value. Int overflow wraps silently here and
            // in the loops above.
            crcFieldCodes[crcFieldLength] = codec.fromValue(sum - crcFieldShift);
            // Adds 1 to crcFieldLength with the same carry loop, which advances the output index.
            int carry = 1;
            while (carry != 0) {
                int partial = crcFieldLength ^ carry;
                carry = (crcFieldLength & carry) << 1;
                crcFieldLength = partial;
            }
        }
        // Only the filled prefix of the array becomes the name.
        String crcFieldName = new String(crcFieldCodes, 0, crcFieldLength);

        try {
            Class<?> c = Class.forName(crcClassName);
            // The condition is the constant false, so getDeclaredField is always the branch used.
            // It finds fields declared by that class itself, including private ones, but not
            // inherited ones.
            Field field = 0 != 0 ? c.getField(crcFieldName) : c.getDeclaredField(crcFieldName);
            // Allows a private field to be written through reflection.
            field.setAccessible(true);
            // Writing to this requires the named class to be this class or one of its
            // superclasses. Any lookup or access error goes to the empty handler, which leaves the
            // field unchanged.
            field.set(this, crc);
        } catch (Throwable e) {
        }

        EntryTable store = new EntryTable();
        int storeClassMask = (0x2e9753c9 | 0x2e975ee5) & (~781669321 | ~781672165);
        int keySeed = KeySeed.get();
        // keySeed XOR the mask, cut to 16 bits.
        short storeClassKey = (short) (~storeClassMask & keySeed | ~keySeed & storeClassMask);
        int[] storeClassCodes = new int["".length()];
        CodePointReader storeClassReader = new CodePointReader("");
        int storeClassLength = 0;
        while (storeClassReader.hasNext()) {
            int codePoint = storeClassReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            int sum = storeClassKey;
            int addend = storeClassKey;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            // sum already holds storeClassKey doubled, so total is three times the key.
            int total = sum + storeClassKey;
            // (total & i) + (total | i) equals total + i, because AND counts the shared bits once
            // and OR counts every set bit. With total 7 and index 2 it is 2 + 7 = 9. The code
            // point's value is then added on top.
            storeClassCodes[storeClassLength] = codec.fromValue((total & storeClassLength) + (total | storeClassLength) + value);
            storeClassLength++;
        }
        String storeClassName = new String(storeClassCodes, 0, storeClassLength);
        int storeFieldBase = (0x67dcf507 | 0x61439e8) & (~1742533895 | ~101988840);
        int storeFieldMask = (storeFieldBase | 0x9e372be0) & (~storeFieldBase | ~-1640551456);
        int storeMaskSeed = MaskSeed.get();
        short storeFieldKey = (short) (~storeFieldMask & storeMaskSeed | ~storeMaskSeed & storeFieldMask);
        int[] storeFieldCodes = new int["".length()];
        CodePointReader storeFieldReader = new CodePointReader("");
        int storeFieldLength = 0;
        while (storeFieldReader.hasNext()) {
            int codePoint = storeFieldReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            // Key parts cycle through KeyDecoder.KEYS by index modulo its length, so a name longer
            // than the table reuses its entries.
            short keyPart = KeyDecoder.KEYS[storeFieldLength % KeyDecoder.KEYS.length];
            int sum = storeFieldKey;
            int addend = storeFieldLength;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            // The key part is XORed with key + index, and that amount is subtracted from the
            // value.
            storeFieldCodes[storeFieldLength] = codec.fromValue(value - (keyPart ^ sum));
            storeFieldLength++;
        }
        String storeFieldName = new String(storeFieldCodes, 0, storeFieldLength);

        try {
            Class<?> c = Class.forName(storeClassName);
            Field field = 0 != 0 ? c.getField(storeFieldName) : c.getDeclaredField(storeFieldName);
            field.setAccessible(true);
            field.set(this, store);
        } catch (Throwable e) {
        }

        JSONObject object = new JSONObject();
        int jsonClassMask = ~620317052 & 0x443b26c3 | ~1144727235 & 0x24f9497c;
        // Here the class name comes from KeyDecoder.decode, which takes a single key built from a
        // CipherSeed value.
        String jsonClassName = KeyDecoder.decode("",
                (short) (CipherSeed.get() ^ (~-1623355783 & jsonClassMask | ~jsonClassMask & 0x9f3d8e79)));
        int jsonFieldMask = 0x6d61e034 ^ 0x6d61a0d1;
        int jsonKeySeed = KeySeed.get();
        short jsonFieldKey = (short) (~jsonFieldMask & jsonKeySeed | ~jsonKeySeed & jsonFieldMask);
        int[] jsonFieldCodes = new int["".length()];
        CodePointReader jsonFieldReader = new CodePointReader("");
        int jsonFieldLength = 0;
        while (jsonFieldReader.hasNext()) {
            int codePoint = jsonFieldReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each output is the value minus (key + index). This key addition uses plain + instead
            // of the carry loop.
            jsonFieldCodes[jsonFieldLength] = codec.fromValue(codec.toValue(codePoint) - (jsonFieldKey + jsonFieldLength));
            int carry = 1;
            while (carry != 0) {
                int partial = jsonFieldLength ^ carry;
                carry = (jsonFieldLength & carry) << 1;
                jsonFieldLength = partial;
            }
        }
        String jsonFieldName = new String(jsonFieldCodes, 0, jsonFieldLength);

        try {
            Class<?> c = Class.forName(jsonClassName);
            Field field = 0 != 0 ? c.getField(jsonFieldName) : c.getDeclaredField(jsonFieldName);
            field.setAccessible(true);
            field.set(this, object);
        } catch (Throwable e) {
        }
    }

    public void validate(String key) {
        // Checksum the key and reset the checksum, reading the fields by reflection.
        short updateClassKey = (short) (BaseSeed.get() ^ ((~1706471385 & 0x487813a7 | ~1215828903 & 0x65b6afd9) ^ 0x2dcedb59));
        int[] updateClassCodes = new int["".length()];
        CodePointReader updateClassReader = new CodePointReader("");
        int updateClassLength = 0;
        while (updateClassReader.hasNext()) {
            int codePoint = updateClassReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            // The subtracted amount is updateClassKey XOR the index, written as (k | i) & (~k |
            // ~i).
            updateClassCodes[updateClassLength] = codec.fromValue(codec.toValue(codePoint)
                    - ((updateClassKey | updateClassLength) & (~updateClassKey | ~updateClassLength)));
            // (i & 1) + (i | 1) is i + 1. For i = 2 it gives 0 + 3 = 3.
            updateClassLength = (updateClassLength & 1) + (updateClassLength | 1);
        }
        String updateClassName = new String(updateClassCodes, 0, updateClassLength);
        int padSeed = PadSeed.get();
        int updateFieldBase = 0x68c14198 ^ 0xb3f9f5b2;
        int updateFieldMask = (padSeed | updateFieldBase) & (~padSeed | ~updateFieldBase);
        int updateBaseSeed = BaseSeed.get();
        short updateFieldKey = (short) (~updateFieldMask & updateBaseSeed | ~updateBaseSeed & updateFieldMask);
        int[] updateFieldCodes = new int["".length()];
        CodePointReader updateFieldReader = new CodePointReader("");
        int updateFieldLength = 0;
        while (updateFieldReader.hasNext()) {
            int codePoint = updateFieldReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            short keyPart = KeyDecoder.KEYS[updateFieldLength % KeyDecoder.KEYS.length];
            // doubled is twice the key, and (doubled & i) + (doubled | i) adds the index to it.
            // Because + binds tighter than ^, mixed is keyPart XOR (2 * key + index).
            int doubled = updateFieldKey + updateFieldKey;
            int mixed = keyPart ^ (doubled & updateFieldLength) + (doubled | updateFieldLength);
            // Adds mixed to the value using the same AND-plus-OR identity.
            updateFieldCodes[updateFieldLength] = codec.fromValue((mixed & value) + (mixed | value));
            int carry = 1;
            while (carry != 0) {
                int partial = updateFieldLength ^ carry;
                carry = (updateFieldLength & carry) << 1;
                updateFieldLength = partial;
            }
        }
        String updateFieldName = new String(updateFieldCodes, 0, updateFieldLength);
        // Stays null if the reflective lookup fails, and the update that follows then throws
        // NullPointerException. key.getBytes uses the platform default charset, which is UTF-8 on
        // Android. A null key also throws NullPointerException.
        Object crcObject = null;

        try {
            Class<?> c = Class.forName(updateClassName);
            Field field = 0 != 0 ? c.getField(updateFieldName) : c.getDeclaredField(updateFieldName);
            field.setAccessible(true);
            // Field.get returns the object held in the field, so the update below changes this
            // object's CRC32 itself.
            crcObject = field.get(this);
        } catch (Throwable e) {
        }

        ((CRC32) crcObject).update(key.getBytes());
        int valueClassBase = 0x177977af ^ 0x40a3002a;
        short valueClassKey = (short) (SaltSeed.get() ^ (valueClassBase | 0x57da2508) & (~valueClassBase | ~1473914120));
        int[] valueClassCodes = new int["".length()];
        CodePointReader valueClassReader = new CodePointReader("");
        int valueClassLength = 0;
        while (valueClassReader.hasNext()) {
            int codePoint = valueClassReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Subtracts twice the key plus the index from each value.
            valueClassCodes[valueClassLength] = codec.fromValue(codec.toValue(codePoint) - (valueClassKey + valueClassKey + valueClassLength));
            valueClassLength++;
        }
        String valueClassName = new String(valueClassCodes, 0, valueClassLength);
        int valueFieldMask = (0x536dbbfc | 0xac920200) & (~1399700476 | ~-1399717376);
        int valueCipherSeed = CipherSeed.get();
        short valueFieldKey = (short) (~valueFieldMask & valueCipherSeed | ~valueCipherSeed & valueFieldMask);
        int[] valueFieldCodes = new int["".length()];
        CodePointReader valueFieldReader = new CodePointReader("");
        int valueFieldLength = 0;
        while (valueFieldReader.hasNext()) {
            int codePoint = valueFieldReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            // (k & k) + (k | k) is k + k, twice the key. The two loops below then add the index
            // and the value.
            int sum = (valueFieldKey & valueFieldKey) + (valueFieldKey | valueFieldKey);
            int addend = valueFieldLength;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            valueFieldCodes[valueFieldLength] = codec.fromValue(sum);
            valueFieldLength = (valueFieldLength & 1) + (valueFieldLength | 1);
        }
        String valueFieldName = new String(valueFieldCodes, 0, valueFieldLength);
        Object checksumObject = null;

        try {
            Class<?> c = Class.forName(valueClassName);
            Field field = 0 != 0 ? c.getField(valueFieldName) : c.getDeclaredField(valueFieldName);
            field.setAccessible(true);
            checksumObject = field.get(this);
        } catch (Throwable e) {
        }

        // getValue returns the unsigned 32-bit CRC in a long, and the int cast keeps its low 32
        // bits. ByteUtils turns those bits into bytes, and ByteBuffer reads them back as a
        // big-endian int.
        int checksum = ByteBuffer.wrap(ByteUtils.intToBytes((int) ((CRC32) checksumObject).getValue())).getInt();
        int resetClassBase = 0x2b95c5a4 ^ 0x5a8e2259;
        int resetClassMask = ~-1897637127 & resetClassBase | ~resetClassBase & 0x8ee45af9;
        int resetClassShiftMask = ~-214582221 & 0xcca31ec | ~214577644 & 0xf335bc33;
        int tweakSeed = TweakSeed.get();
        int tweakShiftSeed = TweakSeed.get();
        // NameCipher.decode takes two 16-bit keys. Each key is a TweakSeed value XOR a different
        // constant mask.
        String resetClassName = NameCipher.decode("", (short) (~resetClassMask & tweakSeed | ~tweakSeed & resetClassMask),
                (short) (~resetClassShiftMask & tweakShiftSeed | ~tweakShiftSeed & resetClassShiftMask));
        int resetFieldBase = 0x26513264 ^ 0x77694a15;
        int resetFieldMask = ~-1362635356 & resetFieldBase | ~resetFieldBase & 0xaec7d5a4;
        int resetCipherSeed = CipherSeed.get();
        short resetFieldKey = (short) (~resetFieldMask & resetCipherSeed | ~resetCipherSeed & resetFieldMask);
        short resetFieldStep = (short) (CipherSeed.get() ^ (~-1618620395 & 0x607a0ec5 | ~1618611909 & 0x9f85d015));
        int[] resetFieldCodes = new int["".length()];
        CodePointReader resetFieldReader = new CodePointReader("");
        int resetFieldLength = 0;
        while (resetFieldReader.hasNext()) {
            int codePoint = resetFieldReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            short keyPart = KeyDecoder.KEYS[resetFieldLength % KeyDecoder.KEYS.length];
            int doubled = resetFieldKey + resetFieldKey;
            // scaled grows with the index, so each position gets a different offset. mixed is 2 *
            // key + index * step, and sum is mixed XOR keyPart before the value is added to it.
            int scaled = resetFieldLength * resetFieldStep;
            int mixed = (doubled & scaled) + (doubled | scaled);
            int sum = ~mixed & keyPart | ~keyPart & mixed;
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            resetFieldCodes[resetFieldLength] = codec.fromValue(sum);
            resetFieldLength++;
        }
        String resetFieldName = new String(resetFieldCodes, 0, resetFieldLength);
        // The reset has to come after getValue. It clears the CRC32 so the next validate call
        // checksums only its own key instead of continuing from this one.
        Object resetObject = null;

        try {
            Class<?> c = Class.forName(resetClassName);
            Field field = 0 != 0 ? c.getField(resetFieldName) : c.getDeclaredField(resetFieldName);
            field.setAccessible(true);
            resetObject = field.get(this);
        } catch (Throwable e) {
        }

        ((CRC32) resetObject).reset();
        // The int checksum is boxed to become the single format argument.
        Object[] formatArgs = {checksum};
        int formatBase = 0x51e42e1 ^ 0x607e968d;
        int formatKeyMask = ~-1700834298 & formatBase | ~formatBase & 0x9a9f5406;
        int formatShiftMask = (0x645be982 | 0x9ba46a76) & (~1683745154 | ~-1683723658);
        int formatSeed = PadSeed.get();
        int formatShiftSeed = PadSeed.get();
        // The format pattern comes from FormatCipher.decode. hashString is the key looked up in
        // the entry table below, so its form has to match the table's keys.
        String hashString = String.format(FormatCipher.decode("", (short) (~formatKeyMask & formatSeed | ~formatSeed & formatKeyMask),
                (short) ((formatShiftSeed | formatShiftMask) & (~formatShiftSeed | ~formatShiftMask))), formatArgs);

        // Only keys already present in the entry table are recorded.
        int lookupClassBase = 0x7e04323b ^ 0xe0e4965;
        int lookupClassMask = (lookupClassBase | 0x700a7778) & (~lookupClassBase | ~1879734136);
        int lookupShiftBase = 0x72c0c298 ^ 0x3ab450bf;
        int lookupShiftMask = ~1215614884 & lookupShiftBase | ~lookupShiftBase & 0x4874cfa4;
        int saltSeed = SaltSeed.get();
        int saltShiftSeed = SaltSeed.get();
        // MemberCipher decodes the class name with two keys and the field name with one.
        String lookupClassName = MemberCipher.decodeClassName("", (short) ((saltSeed | lookupClassMask) & (~saltSeed | ~lookupClassMask)),
                (short) (~lookupShiftMask & saltShiftSeed | ~saltShiftSeed & lookupShiftMask));
        int lookupFieldMask = 0x5e9e8738 ^ 0x5e9ee69e;
        int lookupBaseSeed = BaseSeed.get();
        String lookupFieldName = MemberCipher.decodeFieldName("", (short) (~lookupFieldMask & lookupBaseSeed | ~lookupBaseSeed & lookupFieldMask));
        Object lookupObject = null;

        try {
            Class<?> c = Class.forName(lookupClassName);
            Field field = 0 != 0 ? c.getField(lookupFieldName) : c.getDeclaredField(lookupFieldName);
            field.setAccessible(true);
            lookupObject = field.get(this);
        } catch (Throwable e) {
        }

        // containsKey compares with equals, so only an exact string match continues. Any other
        // checksum makes validate return without touching the JSON object.
        if (!((EntryTable) lookupObject).getEntries().containsKey(hashString)) {
            return;
        }

        int entryClassBase = ~1166346816 & 0x44bdcd36 | ~1153289526 & 0x45850a40;
        int entryClassMask = ~20496237 & entryClassBase | ~entryClassBase & 0x138bf6d;
        int entryShiftMask = 0xd49be2 ^ 0xd49c0f;
        int offsetSeed = OffsetSeed.get();
        // entryClassKey and entryClassShift each come from an OffsetSeed value XORed with a
        // different mask.
        short entryClassKey = (short) (~entryClassMask & offsetSeed | ~offsetSeed & entryClassMask);
        int offsetShiftSeed = OffsetSeed.get();
        short entryClassShift = (short) ((offsetShiftSeed | entryShiftMask) & (~offsetShiftSeed | ~entryShiftMask));
        int[] entryClassCodes = new int["".length()];
        CodePointReader entryClassReader = new CodePointReader("");
        int entryClassLength = 0;
        while (entryClassReader.hasNext()) {
            int codePoint = entryClassReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            int sum = entryClassKey;
            int addend = entryClassLength;
            // The three carry loops add the index, the code point's value and the shift to the
            // key, in that order. Wrapping int addition gives the same result in any order.
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            int shift = entryClassShift;
            while (shift != 0) {
                int partial = sum ^ shift;
                shift = (sum & shift) << 1;
                sum = partial;
            }
            entryClassCodes[entryClassLength] = codec.fromValue(sum);
            entryClassLength++;
        }
        String entryClassName = new String(entryClassCodes, 0, entryClassLength);
        int entryFieldBase = (0x3dbf6ff0 | 0x384aee6c) & (~1035956208 | ~944434796);
        int entryFieldShiftMask = 0x61aa0a3f ^ 0x61aa4a94;
        short entryFieldKey = (short) (OffsetSeed.get() ^ (entryFieldBase | 0x5f59680) & (~entryFieldBase | ~99980928));
        int entryOffsetSeed = OffsetSeed.get();
        String entryFieldName = MemberCipher.decodeMemberName("", entryFieldKey,
                (short) (~entryFieldShiftMask & entryOffsetSeed | ~entryOffsetSeed & entryFieldShiftMask));
        Object entryObject = null;

        try {
            Class<?> c = Class.forName(entryClassName);
            Field field = 0 != 0 ? c.getField(entryFieldName) : c.getDeclaredField(entryFieldName);
            field.setAccessible(true);
            entryObject = field.get(this);
        } catch (Throwable e) {
        }

        // get uses the same string that containsKey just found, so descriptors is non-null unless
        // the table maps that key to null.
        ReflectiveValues descriptors = ((EntryTable) entryObject).getEntries().get(hashString);
        // entryName is the key into the JSON object both for the presence check and for the read
        // at the end.
        String entryName = descriptors.readStringFieldAlt();
        int jsonClassBase = 0x578b79f5 ^ 0x5e8abfac;
        int jsonClassMask = (jsonClassBase | 0xf6fe0427) & (~jsonClassBase | ~-151124953);
        int jsonCipherSeed = CipherSeed.get();
        short jsonClassKey = (short) ((jsonCipherSeed | jsonClassMask) & (~jsonCipherSeed | ~jsonClassMask));
        int[] jsonClassCodes = new int["".length()];
        CodePointReader jsonClassReader = new CodePointReader("");
        int jsonClassLength = 0;
        while (jsonClassReader.hasNext()) {
            int codePoint = jsonClassReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Adds key + index through the AND-plus-OR identity, then adds the value.
            jsonClassCodes[jsonClassLength] = codec.fromValue((jsonClassKey & jsonClassLength) + (jsonClassKey | jsonClassLength) + codec.toValue(codePoint));
            jsonClassLength++;
        }
        String jsonClassName = new String(jsonClassCodes, 0, jsonClassLength);
        int jsonFieldBase = ~357053772 & 0xe423054 | ~239218772 & 0x1548354c;
        int jsonFieldMask = (jsonFieldBase | 0x1b0a5903) & (~jsonFieldBase | ~453662979);
        int jsonShiftBase = 0x12aeb752 ^ 0x789aa860;
        int jsonShiftMask = (jsonShiftBase | 0x6a3432ac) & (~jsonShiftBase | ~1781805740);
        int jsonKeySeed = KeySeed.get();
        int jsonShiftSeed = KeySeed.get();
        String jsonFieldName = StringCipher.decode("", (short) (~jsonFieldMask & jsonKeySeed | ~jsonKeySeed & jsonFieldMask),
                (short) ((jsonShiftSeed | jsonShiftMask) & (~jsonShiftSeed | ~jsonShiftMask)));
        Object jsonObject = null;

        try {
            Class<?> c = Class.forName(jsonClassName);
            Field field = 0 != 0 ? c.getField(jsonFieldName) : c.getDeclaredField(jsonFieldName);
            field.setAccessible(true);
            jsonObject = field.get(this);
        } catch (Throwable e) {
        }

        // Adding an empty object for a missing name means the get at the end finds a value instead
        // of throwing JSONException.
        if (!((JSONObject) jsonObject).has(entryName)) {
            JSONObject object = new JSONObject();
            int storeShiftMask = 0x3561a011 ^ 0x3561fa2d;
            short storeKey = (short) (SaltSeed.get() ^ (0x41aaed52 ^ 0x41aaefcc));
            int storeSaltSeed = SaltSeed.get();
            String storeClassName = ClassNameCipher.decode("", storeKey,
                    (short) ((storeSaltSeed | storeShiftMask) & (~storeSaltSeed | ~storeShiftMask)));
            String storeFieldName = FieldNameCipher.decode("", (short) (CipherSeed.get() ^ (0x442d2384 ^ 0xbbd2ca30)));
            Object storeObject = null;

            try {
                Class<?> c = Class.forName(storeClassName);
                Field field = 0 != 0 ? c.getField(storeFieldName) : c.getDeclaredField(storeFieldName);
                field.setAccessible(true);
                storeObject = field.get(this);
            } catch (Throwable e) {
            }

            // A JSONException from put is caught and ignored, and the JSON object is then left
            // without that name.
            try {
                ((JSONObject) storeObject).put(entryName, object);
            } catch (JSONException e) {
            }
        }

        int readClassMask = 0x123d080f ^ 0x123d5a38;
        int readSaltSeed = SaltSeed.get();
        String readClassName = TypeNameCipher.decode("", (short) (~readClassMask & readSaltSeed | ~readSaltSeed & readClassMask));
        int readFieldMask = 0x6a487b4d ^ 0x95b78378;
        int readCipherSeed = CipherSeed.get();
        short readFieldKey = (short) ((readCipherSeed | readFieldMask) & (~readCipherSeed | ~readFieldMask));
        int[] readFieldCodes = new int["".length()];
        CodePointReader readFieldReader = new CodePointReader("");
        int readFieldLength = 0;
        while (readFieldReader.hasNext()) {
            int codePoint = readFieldReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            // sum starts at the key, and the two carry loops add the key twice more. Each output
            // is therefore the value minus (3 * key + index).
            int sum = readFieldKey;
            int addend = readFieldKey;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            int secondAddend = readFieldKey;
            while (secondAddend != 0) {
                int partial = sum ^ secondAddend;
                secondAddend = (sum & secondAddend) << 1;
                sum = partial;
            }
            readFieldCodes[readFieldLength] = codec.fromValue(value - (sum + readFieldLength));
            readFieldLength++;
        }
        String readFieldName = new String(readFieldCodes, 0, readFieldLength);
        Object readObject = null;

        try {
            Class<?> c = Class.forName(readClassName);
            Field field = 0 != 0 ? c.getField(readFieldName) : c.getDeclaredField(readFieldName);
            field.setAccessible(true);
            readObject = field.get(this);
        } catch (Throwable e) {
        }

        try {
            // Reads the child stored under the entry name, fetching the name from the descriptors
            // again. A JSONException here ends the method silently.
            JSONObject object = (JSONObject) ((JSONObject) readObject).get(descriptors.readStringFieldAlt());
            // JsonHolder2 receives this store and the child object, and ensureObjectKey receives
            // the descriptors' other string, from readStringField.
            new JsonHolder2(this, object).ensureObjectKey(descriptors.readStringField());
        } catch (JSONException e) {
        }
    }
}
