package app.ui;

public class StringTable4 {

    public static final int MAX_ATTEMPTS = 300;
    public static final boolean ENABLED = true;

    /**
     * A boxed Boolean: the methods unbox it in their if tests, so setting it to null makes them
     * throw NullPointerException.
     */
    public static Boolean useObfuscatedStrings = true;
    /**
     * Assigned by the static initializer; being public and non-final, any code can overwrite it
     * afterwards.
     */
    public static String apiPath;
    public static String secondaryPath;

    public static String getDefaultString() {
        // The flag selects different seed sources and steps, so changing it changes how this
        // string is derived.
        if (useObfuscatedStrings) {
            int _x = SeedHolder.getSeedInt();
            // (x | c) & (~x | ~c) is x ^ c; e.g. x 6 and c 3 give 7 & ~2, which is 5, the same as
            // 6 ^ 3.
            short _key = (short) ((_x | 0x7c9b) & (~_x | ~31899));
            return StringDecoder.decryptFirst("", _key);
        } else {
            short _key = (short) (BitMixer.getSeedInt() ^ 0xffffb0e2);
            int[] _buf = new int["".length()];
            StringCursor _cur = new StringCursor("");
            int _pos = 0;
            while (_cur.hasNext()) {
                int _ch = _cur.nextChar();
                CodeStrategy _s = CodeStrategy.forCode(_ch);
                int _raw = _s.computeShift(_ch);
                // Subtracts _key ^ _pos, written as (a | b) & (~a | ~b); e.g. _key 5 at _pos 3
                // subtracts 6.
                _buf[_pos] = _s.transform(_raw - ((_key | _pos) & (~_key | ~_pos)));
                _pos++;
            }
            return new String(_buf, 0, _pos);
        }
    }

    public static String getFallbackString() {
        if (useObfuscatedStrings) {
            short _key = (short) (SeededRandom.nextInt() ^ 0xffff8ff7);
            int[] _buf = new int["".length()];
            StringCursor _cur = new StringCursor("");
            int _pos = 0;
            while (_cur.hasNext()) {
                int _ch = _cur.nextChar();
                CodeStrategy _s = CodeStrategy.forCode(_ch);
                int _raw = _s.computeShift(_ch);
                // The table is reused cyclically, every decodeTable.length positions.
                short _k = StringDecoder.decodeTable[_pos % StringDecoder.decodeTable.length];
                // The subtrahend is _k ^ (_pos + _key), since (~a & b) | (~b & a) keeps just the
                // bits set in one operand.
                _buf[_pos] = _s.transform(_raw - ((~(_pos + _key) & _k) | (~_k & (_pos + _key))));
                _pos++;
            }
            return new String(_buf, 0, _pos);
        } else {
            int _x = SeedHolder.getSeedInt();
            short _key = (short) ((_x | 0x4434) & (~_x | ~17460));
            int[] _buf = new int["".length()];
            StringCursor _cur = new StringCursor("");
            int _pos = 0;
            while (_cur.hasNext()) {
                int _ch = _cur.nextChar();
                CodeStrategy _s = CodeStrategy.forCode(_ch);
                int _raw = _s.computeShift(_ch);
                // Subtracts 3 * _key + _pos, because _key & _key and _key | _key are both _key;
                // e.g. _key 2 at _pos 1 subtracts 7.
                _buf[_pos] = _s.transform(_raw - ((_key & _key) + (_key | _key) + _key + _pos));
                _pos++;
            }
            return new String(_buf, 0, _pos);
        }
    }

    public String getHeaderName() {
        if (useObfuscatedStrings) {
            int _x = SeedHolder.getSeedInt();
            short _key = (short) (~4973 & _x | ~_x & 0x136d);
            int[] _buf = new int["".length()];
            StringCursor _cur = new StringCursor("");
            int _pos = 0;
            while (_cur.hasNext()) {
                int _ch = _cur.nextChar();
                CodeStrategy _s = CodeStrategy.forCode(_ch);
                int _raw = _s.computeShift(_ch);
                short _mask = StringDecoder.decodeTable[_pos % StringDecoder.decodeTable.length];
                // _step is 2 * _key + _pos, and the three lines below leave _mask ^ _step, since
                // (a | b) ^ (a & b) keeps just the bits set in one operand.
                int _step = (_key & _key) + (_key | _key) + _pos;

                // Obfuscated XOR
                int _xorPart1 = _mask | _step;
                int _xorPart2 = _mask & _step;
                int _xorResult = _xorPart1 ^ _xorPart2;

                int _t0 = _raw;
                int _t1 = _xorResult;
                // Adds _xorResult to _raw by repeated XOR and shifted carry, stopping once no
                // carry is left; the sum wraps as int addition does.
                while (_t1 != 0) {
                    int _tmpA = _t0 ^ _t1;
                    int _tmpB = _t0 & _t1;
                    _t1 = _tmpB << 1;
                    _t0 = _tmpA;
                }

                _buf[_pos] = _s.transform(_t0);

                // Increment _pos
                int _a = _pos;
                int _b = 1;
                while (_b != 0) {
                    int _xor = _a ^ _b;
                    int _carry = _a & _b;
                    _b = _carry << 1;
                    _a = _xor;
                }
                _pos = _a;
            }
            return new String(_buf, 0, _pos);
        } else {
            int _x = RandomSource3.nextInt3();
            // The key is the seed XORed with the constant, by the same (x | c) & (~x | ~c)
            // identity.
            short _key = (short) ((_x | 0xffff8a74) & (~_x | ~-30092));
            return StringDecoder.decryptThird("", _key);
        }
    }

    public String getTokenKey() {
        // Calls nextInt2 anew, so the key depends on what SecureRandomSource returns on this call.
        return StorageLocator.decodeClassName("", (short) (SecureRandomSource.nextInt2() ^ 0x4b82));
    }

    public String[] getEndpoints() {
        // Slots 0 and 1 come from ArchiveScanner helpers, slot 2 from the loop below.
        String[] array = new String[3];
        int _x0 = SeededRandom.nextInt();
        array[0] = ArchiveScanner.decodeStringB("", (short) (~-8114 & _x0 | ~_x0 & ~0x1fb1), (short) (SeededRandom.nextInt() ^ 0xffffb667));
        int _x1 = SeedHolder.getSeedInt();
        array[1] = ArchiveScanner.decodeStringC("", (short) ((_x1 | 0x4663) & (~_x1 | ~18019)));
        int _x2 = RandomSource.nextInt();
        short _key0 = (short) ((_x2 | 0x4899) & (~_x2 | ~18585));
        int _x3 = RandomSource.nextInt();
        short _key1 = (short) (~16194 & _x3 | ~_x3 & 0x3f42);
        int[] _buf = new int["".length()];
        StringCursor _cur = new StringCursor("");
        int _pos = 0;
        while (_cur.hasNext()) {
            int _ch = _cur.nextChar();
            CodeStrategy _s = CodeStrategy.forCode(_ch);
            int _raw = _s.computeShift(_ch);
            // Unlike the subtracting getters, this adds both keys and the position to the shift.
            _buf[_pos] = _s.transform(_key0 + _pos + _raw + _key1);

            // Increment _pos
            int _a = _pos;
            int _b = 1;
            while (_b != 0) {
                int _xor = _a ^ _b;
                int _carry = _a & _b;
                _b = _carry << 1;
                _a = _xor;
            }
            _pos = _a;
        }
        array[2] = new String(_buf, 0, _pos);

        return array;
    }

    public String getLocaleCode() {
        if (useObfuscatedStrings) {
            int _x = SecureRandomSource.nextInt2();
            short _key = (short) ((_x | 0xc05) & (~_x | ~3077));
            return BinaryUtils.decryptString("", _key, (short) (SecureRandomSource.nextInt2() ^ 0x7ae9));
        } else {
            int _x = SecureRandomSource.nextInt2();
            short _key = (short) ((_x | 0x314f) & (~_x | ~12623));
            // _mult scales the position in the offset below.
            short _mult = (short) (SecureRandomSource.nextInt2() ^ 0xa1c);
            int[] _buf = new int["".length()];
            StringCursor _cur = new StringCursor("");
            int _pos = 0;
            while (_cur.hasNext()) {
                int _ch = _cur.nextChar();
                CodeStrategy _s = CodeStrategy.forCode(_ch);
                int _raw = _s.computeShift(_ch);
                short _mask = StringDecoder.decodeTable[_pos % StringDecoder.decodeTable.length];
                // _off is 2 * _key + _pos * _mult; e.g. _key 2, _pos 3 and _mult 4 give 16.
                int _off = (_key & _key) + (_key | _key) + (_pos * _mult);

                // Obfuscated XOR: (_mask | _off) & (~_mask | ~_off)
                int _xor1 = _mask | _off;
                int _xor2 = ~_mask | ~_off;
                int _xorResult = _xor1 & _xor2;

                // Add _xorResult to _raw
                _buf[_pos] = _s.transform(_raw + _xorResult);

                // Increment _pos
                int _a = _pos;
                int _b = 1;
                while (_b != 0) {
                    int _xor = _a ^ _b;
                    int _carry = _a & _b;
                    _b = _carry << 1;
                    _a = _xor;
                }
                _pos = _a;
            }
            return new String(_buf, 0, _pos);
        }
    }

    public String getUserAgent() {
        short _key = (short) (BitMixer.getSeedInt() ^ 0xffffc22d);
        int _x = BitMixer.getSeedInt();
        // ~c1 & x | ~x & c2 with c2 equal to ~c1 is another form of x ^ c2.
        short _offset = (short) (~-20883 & _x | ~_x & ~0x5192);
        int[] _buf = new int["".length()];
        StringCursor _cur = new StringCursor("");
        int _pos = 0;
        while (_cur.hasNext()) {
            int _ch = _cur.nextChar();
            CodeStrategy _s = CodeStrategy.forCode(_ch);
            // Removes _key + _pos, written as (a & b) + (a | b), and then _offset; e.g. _key 4,
            // _pos 1 and _offset 2 remove 7.
            _buf[_pos] = _s.transform(_s.computeShift(_ch) - ((_key & _pos) + (_key | _pos)) - _offset);
            _pos++;
        }
        return new String(_buf, 0, _pos);
    }

    public boolean isActive() {
        // Always true, independent of the flag and fields.
        return true;
    }

    static {
        {
            // Runs once when the class is initialised, before any other use of its statics, so
            // both paths are set by then.
            int _x = SeedHolder.getSeedInt();
            short _offset = (short) ((_x | 0x4d5) & (~_x | ~1237));
            int _x1 = SeedHolder.getSeedInt();
            short _secondary = (short) ((_x1 | 0xe35) & (~_x1 | ~3637));
            int[] _buf = new int["".length()];
            int _pos = 0;
            for (StringCursor _cursor = new StringCursor("");
                 _cursor.hasNext(); _pos++) {

                int _raw = _cursor.nextChar();
                CodeStrategy _strategy = CodeStrategy.forCode(_raw);
                int _shift = _strategy.computeShift(_raw);

                int _xorResult = (_pos ^ _offset) + ((_pos & _offset) << 1); // simulates _pos + _offset

                // Each code is the shift plus _pos + _offset, minus _secondary; the for header
                // advances _pos after each char, so at loop end _pos equals the number of codes
                // written.
                _shift = _xorResult + _shift - _secondary;
                _buf[_pos] = _strategy.transform(_shift);
            }
            apiPath = new String(_buf, 0, _pos);

            int _x2 = SeedGenerator.getSeedInt();
            short _offset2 = (short) ((_x2 | 0x5527) & (~_x2 | ~21799));
            int[] _buf2 = new int["".length()];
            int _pos2 = 0;
            for (StringCursor _cursor2 = new StringCursor("");
                 _cursor2.hasNext(); _pos2++) {

                int _ch = _cursor2.nextChar();
                CodeStrategy _s = CodeStrategy.forCode(_ch);
                int _raw = _s.computeShift(_ch);

                // Adds three times _offset2 plus the position; e.g. _offset2 10 at _pos2 2 adds
                // 32.
                _raw += _offset2;
                _raw += _offset2;
                _raw += _offset2;
                _raw += _pos2;

                _buf2[_pos2] = _s.transform(_raw);
            }
            secondaryPath = new String(_buf2, 0, _pos2);
        }
    }
}
