/*
 * Keeps a host reference and writes entries into JSON objects that it reaches by reflection. The
 * constructor builds a class name and a field name from seed values, then stores its JSON argument
 * into that field of this instance. putArray and putValue each first read one JSONObject by
 * reflection and return if it already holds the key's string form. Otherwise they read a
 * JSONObject again and put either the given data or an empty JSONArray or JSONObject. Reflection
 * failures and JSONException are swallowed, so none of these calls report errors to the caller.
 */
package app.ui;

import java.lang.reflect.Field;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CacheEntry {

    /**
     * Package-private and set once in the constructor; no method here reads it.
     */
    final JsonCache host;
    /**
     * The constructor does not assign this by name; its json argument is written through the
     * reflective Field.set call instead.
     */
    private JSONObject json;
    /**
     * The host is assigned before the reflective block, so it is set even when the field lookup
     * fails.
     */
    public CacheEntry(JsonCache host, JSONObject json) {
        this.host = host;
        {
            // Seed value that is mixed with a constant mask to form the per-character key below.
            int _seed = SeedSource.getSeedInt();
            // The form (A | B) & (~A | ~B) is bitwise XOR, so this mask is simply the XOR of the
            // two constants.
            int _mk = (0x1de760a6 | 0x6c8dbda3) & (~501702822 | ~1821228451);
            // (~m & s | ~s & m) is s XOR m; the cast to short keeps only the low 16 bits of the
            // result.
            short _uid = (short) (SeedGenerator.getSeedInt() ^ (~_mk & _seed | ~_seed & _mk));
            int[] _rv = new int[(
                    "").length()];
            StringCursor _sc = new StringCursor(
                    "");
            int _i = 0;
            while (_sc.hasNext()) {
                int _cp = _sc.nextChar();
                CodeStrategy _s = CodeStrategy
                        .forCode(_cp);
                int _shift = _s.computeShift(
                        _cp);
                // The decode table is indexed modulo its length, so any character count wraps
                // around the table instead of going out of bounds.
                int _base = StringDecoder.decodeTable[_i
                        % StringDecoder.decodeTable.length];
                // (x & x) + (x | x) equals 2x, so the key starts at twice the uid.
                int _key = (_uid & _uid) + (_uid | _uid);
                int _ikeyi = _i;
                // Adds _i to _key by carry propagation, for example key 6 and i 3: key becomes 5,
                // then 1, then 9, while the carry goes 4, 8, 0, giving 9 = 6 + 3.
                while (_ikeyi != 0) {
                    int _carry = (_key & _ikeyi) << 1;
                    _key = _key ^ _ikeyi;
                    _ikeyi = _carry;
                }
                _base = _base ^ _key;
                // (a & b) + (a | b) equals a + b; for a = 5 and b = 3 it gives 1 + 7 = 8.
                int _code = (_base & _shift) + (_base | _shift);
                _rv[_i] = _s.transform(
                        _code);
                // (i & 1) + (i | 1) equals i + 1, for example 2 gives 0 + 3 = 3.
                _i = (_i & 1) + (_i | 1);
            }
            // Only the first _i entries are used, which is the number of characters the cursor
            // produced.
            String p1 = new String(_rv, 0,
                    _i);
            int _mk2 = 0xe039eb3 ^ 0xe03eba1;
            int _mh = SeedProvider.getSeedInt();
            // The second key is the seed XORed with _mk2, written in the (~a & b | ~b & a) form.
            String p2 = StringDecoder.decryptThird(
                    "", (short) (~_mk2 & _mh | ~_mh & _mk2));
            // Stores the JSON object into its field by reflection
            try {
                // Any failure here, such as an unknown class or field, or a field that does not
                // belong to this instance, is caught and ignored, and the field is left unchanged.
                Field f = Class.forName(p1).getDeclaredField(
                        p2);
                f.setAccessible(true);
                f.set(this, json);
            } catch (Throwable t) {
            }
        }
    }
    /**
     * Adds an array under resultKey only if the key is not already present. A null value stores an
     * empty JSONArray instead of being skipped.
     */
    public void putArray(ResultKey resultKey, Object[] value) {
        // Stays null if the reflective read below fails.
        Object cacheMap = null;
        {
            int _k1 = 0x742c0a0f ^ 0x742c53e8;
            int _k2 = 0x615e0bd3 ^ 0x4d213d21 ^ 0x2c7f0a6e;
            int _m1 = SeedProvider.getSeedInt();
            int _m2 = SeedProvider.getSeedInt();
            // Class name comes from a two-key decoder; both keys are seed values XORed with
            // constants.
            String _cls = KeyedDecoder.decode(
                    "", (short) ((_m1 | _k1) & (~_m1 | ~_k1)), (short) (~_k2 & _m2 | ~_m2 & _k2));
            int _k3 = SeedStore.getSeedInt() ^ 0x5e8fa7a9;
            int _k4 = 0x71b57a76 ^ 0x4572c5f3;
            int _k5 = (_k4 | 0x34c7b227) & (~_k4 | ~885502503);
            short _uid = (short) (SeedTable.getSeedInt() ^ _k3);
            int _m3 = SeedTable.getSeedInt();
            // Field name is decoded from _uid and a second key, which is _m3 XORed with _k5.
            String _fld = DualKeyDecoder.decode(
                    "", _uid, (short) (~_k5 & _m3 | ~_m3 & _k5));
            try {
                Field f = Class.forName(
                        _cls).getDeclaredField(
                        _fld);
                f.setAccessible(true);
                cacheMap = f.get(this);
            } catch (Throwable t) {
            }
        }
        // Presence check makes the first write win: after putArray(k, [1, 2]), a later putArray(k,
        // [3]) returns here and leaves [1, 2].
        if (((JSONObject) cacheMap).has(
                resultKey.toString())) {
            return;
        }
        if (value != null) {
            try {
                // Elements are copied one by one in array order, so the stored JSONArray keeps the
                // same order and length as value.
                JSONArray array = new JSONArray();
                for (Object obj : value) {
                    array.put(obj);
                }
                // A separate reflective read that gets the object the array is written into.
                Object cacheL2 = null;
                {
                    int _k1 = (0x5d0279d7 | 0x5d026a64) & (~1560443351 | ~1560439396);
                    int _k2 = 0x402c3c78 ^ 0x1070edec;
                    int _m1 = SeedProvider.getSeedInt();
                    String _cls = PairedDecoder.decode(
                            "", (short) ((_m1 | _k1) & (~_m1 | ~_k1)),
                            (short) (SeedProvider.getSeedInt() ^ (~1348240156 & _k2 | ~_k2 & 0x505c831c)));
                    String _fld = SingleKeyDecoder.decode(
                            "", (short) (SeedTable.getSeedInt() ^ (0x70c51e83 ^ 0x70c54da5)));
                    try {
                        Field f = Class.forName(
                                _cls).getDeclaredField(
                                _fld);
                        f.setAccessible(true);
                        cacheL2 = f.get(this);
                    } catch (Throwable t) {
                    }
                }
                ((JSONObject) cacheL2).put(
                        resultKey.toString(),
                        array);
            } catch (JSONException e) {
            }
        } else {
            // Null branch: an empty JSONArray is stored under the key.
            try {
                Object cacheL2 = null;
                {
                    int _k1 = 0x13ba15f1 ^ 0x12fe0b0 ^ 0xed6a449e;
                    int _m1 = SeedGenerator.getSeedInt();
                    short _uid = (short) ((_m1 | _k1) & (~_m1 | ~_k1));
                    int[] _rv = new int[(
                            "").length()];
                    StringCursor _sc = new StringCursor(
                            "");
                    int _i = 0;
                    while (_sc.hasNext()) {
                        int _cp = _sc.nextChar();
                        CodeStrategy _s = CodeStrategy
                                .forCode(_cp);
                        int _shift = _s.computeShift(
                                _cp);
                        // Each character's base is the uid plus its index, so equal input
                        // characters decode differently at different positions.
                        int _base = _uid + _i;
                        int _code = (_base & _shift) + (_base | _shift);
                        _rv[_i++] = _s.transform(
                                _code);
                    }
                    String _cls = new String(_rv, 0, _i);
                    int _k2 = ~-340102831 & 0x1445aa4f | ~340109903 & 0xebba7151;
                    int _m2 = SeedStore.getSeedInt();
                    short _uid1 = (short) (~_k2 & _m2 | ~_m2 & _k2);
                    // Per-index step; _offset below grows by this amount for each character.
                    short _step = (short) (SeedStore.getSeedInt() ^ (0x4d566418 | 0xb2a9eb24) & (~1297507352 | ~-1297487068));
                    int[] _rv1 = new int[(
                            "").length()];
                    StringCursor _sc1 = new StringCursor(
                            "");
                    int _j = 0;
                    while (_sc1.hasNext()) {
                        int _cp = _sc1.nextChar();
                        CodeStrategy _s = CodeStrategy
                                .forCode(_cp);
                        int _shift = _s.computeShift(
                                _cp);
                        int _offset = _j * _step;
                        // Subtracts offset XOR _uid1 from the shift, for example offset 4 and uid1
                        // 1 subtract 5.
                        _rv1[_j] = _s.transform(
                                _shift - ((_offset | _uid1) & (~_offset | ~_uid1)));
                        _j++;
                    }
                    String _fld = new String(_rv1, 0, _j);
                    try {
                        Field f = Class.forName(
                                _cls).getDeclaredField(
                                _fld);
                        f.setAccessible(true);
                        cacheL2 = f.get(this);
                    } catch (Throwable t) {
                    }
                }
                ((JSONObject) cacheL2).put(
                        resultKey.toString(),
                        new JSONArray());
            } catch (JSONException e) {
            }
        }
    }

    /**
     * Same presence rule as putArray, but stores a single value. A null value stores an empty
     * JSONObject.
     */
    public void putValue(ResultKey resultKey, Object value) {

        Object cacheMap = null;
        {
            int _m1 = SeedGenerator.getSeedInt();
            int _k1 = 0x7acac4bf ^ 0xa1f25115;
            int _k2 = (_m1 | _k1) & (~_m1 | ~_k1);
            int _m2 = SeedProvider.getSeedInt();
            short _uid = (short) (~_k2 & _m2 | ~_m2 & _k2);
            int[] _rv = new int[(
                    "").length()];
            StringCursor _sc = new StringCursor(
                    "");
            int _i = 0;
            while (_sc.hasNext()) {
                int _cp = _sc.nextChar();
                CodeStrategy _s = CodeStrategy
                        .forCode(_cp);
                // The code is 2 × uid + index + the character's shift, using the (x & x) + (x | x)
                // = 2x identity.
                _rv[_i] = _s.transform(
                        (_uid & _uid) + (_uid | _uid) + _i + _s.computeShift(_cp));
                // Increments the index by one, the same as i + 1.
                _i = (_i & 1) + (_i | 1);
            }
            String _cls = new String(_rv, 0, _i);
            int _k3 = (~2041608579 & 0x6d8ea6a2 | ~1838065314 & 0x79b07983) ^ 0xebc145be;
            int _m3 = SeedHolder.getSeedInt();
            // Field name comes from MaskedDecoder with two keys, each a seed XORed with a
            // constant.
            String _fld = MaskedDecoder.decode(
                    "", (short) (~_k3 & _m3 | ~_m3 & _k3),
                    (short) (SeedHolder.getSeedInt() ^ (~-923701589 & 0x370ee0d5 | ~923721941 & 0xc8f16eab)));
            try {
                Field f = Class.forName(
                        _cls).getDeclaredField(
                        _fld);
                f.setAccessible(true);
                cacheMap = f.get(this);
            } catch (Throwable t) {
            }
        }

        // An existing key is never overwritten, including one stored earlier as an empty
        // placeholder.
        if (((JSONObject) cacheMap).has(
                resultKey.toString())) {
            return;
        }
        // A null value becomes an empty JSONObject rather than JSON null.
        if (value == null) {
            try {
                Object cacheL2 = null;
                {
                    int _k1 = ~352410575 & 0x1b719491 | ~460428433 & 0x15015bcf;
                    int _k2 = (_k1 | 0xe70f045) & (~_k1 | ~242282565);
                    int _m1 = SeedFactory.getSeedInt();
                    String _cls = PairedDecoder.decodeAlternate(
                            "", (short) ((_m1 | _k2) & (~_m1 | ~_k2)),
                            (short) (SeedFactory.getSeedInt() ^ ((~1427283173 & 0x647f198d | ~1686051213 & 0x55129ce5) ^ 0x316dc932)));
                    int _k3 = ~362261799 & 0x721d3125 | ~1914515749 & 0x1597ad27;
                    int _k4 = (_k3 | 0x678af7f7) & (~_k3 | ~1737160695);
                    short _uid = (short) (SeedSource.getSeedInt() ^ (~988405275 & 0x3ae9db0b | ~988404491 & 0x3ae9de1b));
                    int _m2 = SeedSource.getSeedInt();
                    short _uid1 = (short) ((_m2 | _k4) & (~_m2 | ~_k4));
                    int[] _rv = new int[(
                            "").length()];
                    StringCursor _sc = new StringCursor(
                            "");
                    int _i = 0;
                    while (_sc.hasNext()) {
                        int _cp = _sc.nextChar();
                        CodeStrategy _s = CodeStrategy
                                .forCode(_cp);
                        // Each code is the shift minus (uid + index) minus _uid1; (a & b) + (a |
                        // b) is a + b.
                        _rv[_i] = _s.transform(
                                _s.computeShift(_cp) - ((_uid & _i) + (_uid | _i)) - _uid1);
                        _i++;
                    }
                    String _fld = new String(_rv, 0, _i);
                    try {
                        Field f = Class.forName(_cls).getDeclaredField(
                                _fld);
                        f.setAccessible(true);
                        cacheL2 = f.get(this);
                    } catch (Throwable t) {
                    }
                }
                ((JSONObject) cacheL2).put(
                        resultKey.toString(),
                        new JSONObject());
            } catch (JSONException e) {
            }
        } else {
            try {
                Object cacheL2 = null;
                {
                    // (A | B) & (~A | ~B) is A XOR B, as in the other key constants.
                    int _k1 = (0x2658edf9 | 0xe2f36ff) & (~643362297 | ~237975295);
                    int _k2 = ~-678940211 & _k1 | ~_k1 & 0xd78831cd;
                    int _k3 = 0x7b3b8bff ^ 0x84c4213d;
                    int _m1 = SeedGenerator.getSeedInt();
                    int _m2 = SeedGenerator.getSeedInt();
                    String _cls = DualKeyDecoder.decodeAlternate(
                            "", (short) (~_k2 & _m1 | ~_m1 & _k2), (short) (~_k3 & _m2 | ~_m2 & _k3));
                    int _k4 = ~-426081604 & 0x19657b3a | ~426081082 & 0xe69a82bc;
                    int _m3 = SeedMixer.getSeedInt();
                    short _uid = (short) ((_m3 | _k4) & (~_m3 | ~_k4));
                    int[] _rv = new int[(
                            "").length()];
                    StringCursor _sc = new StringCursor(
                            "");
                    int _i = 0;
                    while (_sc.hasNext()) {
                        int _cp = _sc.nextChar();
                        CodeStrategy _s = CodeStrategy
                                .forCode(_cp);
                        int _shift = _s.computeShift(
                                _cp);
                        // Key is the index XOR the uid, so it changes at every position.
                        int _key = ~_i & _uid | ~_uid & _i;
                        // Adds the key to the shift, as (a & b) + (a | b) = a + b.
                        int _code = (_key & _shift) + (_key | _shift);
                        _rv[_i] = _s.transform(
                                _code);
                        _i++;
                    }
                    String _fld = new String(_rv, 0, _i);
                    try {
                        Field f = Class.forName(
                                _cls).getDeclaredField(
                                _fld);
                        f.setAccessible(true);
                        cacheL2 = f.get(this);
                    } catch (Throwable t) {
                    }
                }
                ((JSONObject) cacheL2).put(
                        resultKey.toString(),
                        value);
            } catch (JSONException e) {
            }
        }
    }
}
