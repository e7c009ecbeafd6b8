/*
 * LargeBlockParams fills the parameter set that AlgorithmParams.forName returns for its second
 * name. The digest name comes from StringDecoder.decryptSecond with a seeded key. The MAC name is
 * rebuilt code by code. The block size is 168 and the word size is 8, and label stays unset.
 */
package com.miterio.codes;

import app.ui.SeedHolder;
import textcodec.StringDecoder;
import app.ui.SeededRandom;
import app.ui.StringCursor;
import app.ui.CodeStrategy;

final class LargeBlockParams extends AlgorithmParams {
    LargeBlockParams() {

        {
            int initOne = SeedHolder.getSeedInt();

            // maskPart1 is initOne XOR 0x34b0, cut to 16 bits.
            short maskPart1 = (short) ((initOne & ~0x000034b0) | (~initOne & 0x000034b0));

            String fallbackStr = StringDecoder.decryptSecond("", maskPart1);
            digestAlgorithm = fallbackStr;
        }
        {
            int s1 = 0xffffc2f2;
            int partX = SeededRandom.nextInt();
            // maskVal is partX XOR 0xffffc2f2, cut to 16 bits.
            short maskVal = (short) ((partX | s1) & (~partX | ~s1));
            int strLen = "".length();
            int[] codes = new int[strLen];
            StringCursor cursor = new StringCursor("");
            int pos = 0;
            while (cursor.hasNext()) {
                int codePt = cursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(codePt);
                int shiftVal = strategy.computeShift(codePt);
                int posOffset = maskVal & pos;
                int negOffset = maskVal | pos;
                // (m & p) + (m | p) equals m + p, so each code is transform(shift - (maskVal +
                // pos)).
                int total = posOffset + negOffset;
                int finalVal = strategy.transform(shiftVal - total);
                codes[pos] = finalVal;
                pos++;
            }
            String chosenAlg = new String(codes, 0, pos);
            macAlgorithm = chosenAlg;
        }
        blockSize = 168;
        wordSize = 8;
    }
}
