/*
 * BaseKey is the abstract root of the key classes. Its constructor builds the algorithm name as a
 * rebuilt prefix followed by the given name, and it keeps the KeySpecHolder for code in this
 * package. getEncoded returns null, and getFormat rebuilds its string on every call.
 */
package com.miterio.keys;

import com.miterio.keys.spec.KeySpecHolder;

import app.ui.SeedHolder;
import app.ui.SecureRandomSource;
import app.ui.StringCursor;
import app.ui.CodeStrategy;
import textcodec.StringDecoder;

import java.security.Key;

public abstract class BaseKey implements Key
{
    private String algorithm;
    private KeySpecHolder keySpec;

    BaseKey(String name, KeySpecHolder keySpecObj)
    {
        String encodedBase;
        {
            // decode the algorithm prefix
            int a1 = SeedHolder.getSeedInt();
            // scrambleKey is a1 XOR 0x12eb, cut to 16 bits.
            short scrambleKey = (short) ((a1 | 0x12eb) & (~a1 | ~0x12eb));
            int strLen = "".length();
            int[] tempBuf = new int[strLen];
            StringCursor cursor = new StringCursor("");
            int bufIdx = 0;
            while (cursor.hasNext()) {
                int origCode = cursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(origCode);
                int baseVal = strategy.computeShift(origCode);
                // tempVal is scrambleKey XOR bufIdx, and each code is transform(baseVal -
                // tempVal).
                int tempVal = (scrambleKey | bufIdx) & (~scrambleKey | ~bufIdx);
                tempBuf[bufIdx] = strategy.transform(baseVal - tempVal);
                // (i & 1) + (i | 1) equals i + 1.
                bufIdx = (bufIdx & 1) + (bufIdx | 1);
            }
            encodedBase = new String(tempBuf, 0, bufIdx);
        }
        // Java string concatenation turns a null name into the text "null" rather than throwing.
        algorithm = encodedBase + name;

        keySpec = keySpecObj;
    }

    final KeySpecHolder getKeySpec()
    {
        return keySpec;
    }

    @Override
    public String getAlgorithm()
    {
        return algorithm;
    }

    @Override
    public byte[] getEncoded()
    {
        // Under the Key interface, null means this key offers no encoded form.
        return null;
    }

    @Override
    public String getFormat()
    {
        int c = SecureRandomSource.nextInt2();
        // s1 is c XOR 0x4c77, cut to 16 bits.
        short s1 = (short)((c & ~0x4c77) | (~c & 0x4c77));
        String str = "";
        int len = str.length();
        int[] out = new int[len];
        StringCursor iter = new StringCursor(str);
        int idx = 0;
        while (iter.hasNext()) {
            int orig = iter.nextChar();
            CodeStrategy strat = CodeStrategy.forCode(orig);
            int offset = strat.computeShift(orig);
            short alt = StringDecoder.decodeTable[idx % StringDecoder.decodeTable.length];
            int t = s1 + s1;
            int u = t & idx;
            int v = t | idx;
            int w = alt | (u + v);
            int x = ~alt | ~(u + v);
            // u + v equals t + idx, so y is alt XOR (2 * s1 + idx), and the code is transform(y +
            // offset).
            int y = w & x;
            int z = y + offset;
            out[idx] = strat.transform(z);
            idx++;
        }
        return new String(out, 0, idx);
    }
}
