/*
 * RsaPublicKey is an RSA public key type whose algorithm name comes from BinaryUtils.decryptString
 * with two seeded keys. getModulus and getPublicExponent each build a message code by code and
 * throw it in a RuntimeException instead of returning a number. getModulus does its additions with
 * carry loops rather than the + operator.
 */
package com.miterio.keys;

import com.miterio.keys.spec.PublicKeySpecHolder;

import textcodec.RandomSource;
import app.ui.BinaryUtils;
import textcodec.StringDecoder;
import app.ui.RandomSource2;
import app.ui.SeededRandom;
import app.ui.StringCursor;
import app.ui.CodeStrategy;

import java.math.BigInteger;
import java.security.interfaces.RSAPublicKey;

public final class RsaPublicKey extends PublicKeyBase implements RSAPublicKey
{

    @Override
    public final BigInteger getModulus() {

        int a1 = RandomSource2.nextInt();
        // Since ~-31775 equals 0x7c1e, k1 is the complement of a1 XOR 0x7c1e, cut to 16 bits.
        short k1 = (short)((~-31775 & a1) | (~a1 & ~0x7c1e));
        int c1 = RandomSource2.nextInt();
        // k3 is c1 XOR 0xffffe2ba, cut to 16 bits.
        short k3 = (short)((c1 | 0xffffe2ba) & (~c1 | ~0xffffe2ba));

        int slen = "".length();
        int[] buf = new int[slen];
        StringCursor scursor = new StringCursor("");
        int idx = 0;
        while (scursor.hasNext()) {
            int raw = scursor.nextChar();
            CodeStrategy strat = CodeStrategy.forCode(raw);
            int adjustment = strat.computeShift(raw);
            // The table is read cyclically by idx mod its length.
            short cipher = StringDecoder.decodeTable[idx % StringDecoder.decodeTable.length];
            // acc = k1 + k1 + idx * k3, added bitwise
            int acc = k1;
            int mask = k1;
            // XOR adds without carries and the shifted AND gives the carries, repeated until none
            // remain; for 3 + 1, the passes give (2, 2), then (0, 4), then (4, 0), so the result
            // is 4. Overflow wraps as it does with +.
            while (mask != 0) {
                int temp = acc ^ mask;
                mask = (acc & mask) << 1;
                acc = temp;
            }
            int factor = idx * k3;
            while (factor != 0) {
                int temp = acc ^ factor;
                factor = (acc & factor) << 1;
                acc = temp;
            }
            // key is acc XOR cipher, and the code is transform(key + adjustment).
            int key = (~acc & cipher) | (~cipher & acc);
            buf[idx] = strat.transform(key + adjustment);
            // Increment idx using bitwise addition
            int inc = 1;
            while (inc != 0) {
                int temp = idx ^ inc;
                inc = (idx & inc) << 1;
                idx = temp;
            }
        }
        String s = new String(buf, 0, idx);
        throw new RuntimeException(s);
    }

    @Override
    public final BigInteger getPublicExponent() {

        int kseed = RandomSource.nextInt();
        // k1 is kseed XOR 0x5d39 and k2 is kseed2 XOR 0x10e4, each cut to 16 bits.
        short k1 = (short)((kseed | 0x5d39) & (~kseed | ~0x5d39));
        int kseed2 = RandomSource.nextInt();
        short k2 = (short)((kseed2 | 0x10e4) & (~kseed2 | ~0x10e4));

        int slen = "".length();
        int[] buf = new int[slen];
        StringCursor scursor = new StringCursor("");
        int idx = 0;
        while (scursor.hasNext()) {
            int raw = scursor.nextChar();
            CodeStrategy strat = CodeStrategy.forCode(raw);
            int adjustment = strat.computeShift(raw);
            int acc = k1;
            int addend = idx;
            while (addend != 0) {
                int temp = acc ^ addend;
                addend = (acc & addend) << 1;
                acc = temp;
            }
            int sub = adjustment - acc;
            // With acc = k1 + idx from the carry loop, res is adjustment - k1 - idx - k2.
            int res = sub - k2;
            buf[idx] = strat.transform(res);
            // (i & 1) + (i | 1) equals i + 1.
            idx = (idx & 1) + (idx | 1);
        }
        String str = new String(buf, 0, idx);
        throw new RuntimeException(str);
    }

    RsaPublicKey(PublicKeySpecHolder s1)
    {
        super(BinaryUtils.decryptString("",
                (short)(0x0000b20c ^ SeededRandom.nextInt()),
                (short)~(SeededRandom.nextInt() ^ 0x72dd)), s1);
    }
}
