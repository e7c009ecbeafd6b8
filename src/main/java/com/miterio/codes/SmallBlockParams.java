package com.miterio.codes;

import textcodec.RandomSource;
import app.ui.SecureRandomSource;
import app.ui.StringCursor;
import app.ui.CodeStrategy;
import app.ui.SystemUtils;

final class SmallBlockParams extends AlgorithmParams {
    SmallBlockParams() {
        {
            String alias;
            short mask;
            int r1 = RandomSource.nextInt();
            mask = (short) (r1 ^ 0x000025cd);
            int strLen = "".length();
            int[] buf = new int[strLen];
            StringCursor iter = new StringCursor("");
            int count = 0;
            while (iter.hasNext()) {
                int code = iter.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                int shift = strategy.computeShift(code);
                int magic = mask;
                int addBias = count;
                int head = ~magic & addBias;
                int tail = ~addBias & magic;
                int bias = head | tail;
                int delta = shift - bias;
                int adjust = strategy.transform(delta);
                buf[count] = adjust;
                count++;
            }
            alias = new String(buf, 0, count);
            digestAlgorithm = alias;
        }
        {
            short code;
            {
                int secretVal = SecureRandomSource.nextInt2();
                int maskVal = 0x00003f26;
                int maskMod = maskVal | secretVal;
                int maskNeg = ~maskVal | ~secretVal;
                int maskAgg = maskMod & maskNeg;
                code = (short)maskAgg;
            }
            macAlgorithm = SystemUtils.decodeXor("", code);
        }
        blockSize = 56;
        {
            wordSize = 8;
        }
    }
}
