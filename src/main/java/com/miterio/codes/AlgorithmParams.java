/*
 * AlgorithmParams holds the label, digest and MAC algorithm names, and block and word sizes for
 * one parameter set. forName compares the given name against two strings that are rebuilt at run
 * time. On a match it returns a SmallBlockParams or a LargeBlockParams, whose constructor fills
 * those fields; otherwise it returns null. Each rebuilt string is made by walking a literal with
 * StringCursor: CodeStrategy picks a shift and a transform for each code, and a 16-bit key derived
 * from a seed call is mixed in. A static initializer builds two class-wide tag strings once, when
 * the class loads.
 */
package com.miterio.codes;

import app.ui.RandomSource3;
import app.ui.SecureRandomSource;
import app.ui.SeedHolder;
import app.ui.RandomSource2;
import app.ui.BitMixer;
import textcodec.DualKeyDecoder;
import app.ui.StringCursor;
import app.ui.CodeStrategy;

class AlgorithmParams {

    private static String tagPrefix = "";
    private static String tagSuffix = "";

    String label;
    String digestAlgorithm;
    String macAlgorithm;
    /**
     * Left unset here; SmallBlockParams sets blockSize to 56 and LargeBlockParams to 168, and both
     * set wordSize to 8.
     */
    int blockSize, wordSize;

    static{
        // Runs once at class initialization, so both tags exist before forName is first called.
        int x = RandomSource3.nextInt3();
        // (x | k) & (~x | ~k) equals x XOR k, so seedMix is x with the constant's bits flipped.
        int seedMix = (x | 0x11c189e1) & (~x | ~0x11c189e1);
        int y = SecureRandomSource.nextInt2();
        // The same XOR pattern, here of seedMix and y, cut to its low 16 bits by the short cast.
        short prefixKey = (short) ((~seedMix & y) | (~y & seedMix));
        int[] prefixCodes = new int["".length()];
        StringCursor prefixCursor = new StringCursor("");
        int prefixLen = 0;
        while (prefixCursor.hasNext()) {
            int code = prefixCursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(code);
            // Each output value is the strategy's transform of (key XOR index) plus the shift that
            // the strategy gives for that code.
            prefixCodes[prefixLen] = strategy.transform((prefixKey ^ prefixLen) + strategy.computeShift(code));
            // (p & 1) + (p | 1) equals p + 1, because (a & b) + (a | b) = a + b; for example, p =
            // 2 gives 0 + 3 = 3.
            prefixLen = (prefixLen & 1) + (prefixLen | 1);
        }
        // prefixLen counts the slots written, so only filled entries become characters.
        tagPrefix = new String(prefixCodes, 0, prefixLen);
        // suffixBase and suffixMask depend only on constants; only z and the second BitMixer call
        // change the decoder keys.
        int suffixBase = ~1892624232 & 0x230fcb06 | ~588237574 & 0x70cf2768;
        int suffixMask = ~-1405125567 & suffixBase | ~suffixBase & 0xac3f7c41;
        int z = BitMixer.getSeedInt();
        // DualKeyDecoder gets two 16-bit keys: suffixMask XOR z, and a fresh seed XOR a constant
        // expression.
        tagSuffix = DualKeyDecoder.decode("", (short) (~suffixMask & z | ~z & suffixMask),
                (short) (BitMixer.getSeedInt() ^ (0x73f1ac6a | 0x8c0e4601) & (~1945218154 | ~-1945221631)));
    }


    /**
     * Names are tried in order and the first match wins. A null or unmatched name never equals a
     * rebuilt string, so callers must handle the null result.
     */
    static AlgorithmParams forName(String algorithm1) {
        {
            int x = SeedHolder.getSeedInt(), y = SeedHolder.getSeedInt();
            int combined_x = x & ~29567;
            int not_x_and_29567 = ~x & 29567;
            combined_x = combined_x | not_x_and_29567;
            short algoSeed = (short) combined_x;
            short mask1 = algoSeed;
            int combined_y = y & ~20956;
            int not_y_and_20956 = ~y & 20956;
            combined_y = combined_y | not_y_and_20956;
            short keyData = (short) combined_y;
            String algorithmByteStr = "";
            String encodedString = algorithmByteStr;
            int codePointCount = algorithmByteStr.length();
            int[] encodedCodePoints = new int[codePointCount];
            StringCursor cursor = new StringCursor(encodedString);
            int decodedIndex = 0;
            while (cursor.hasNext()) {
                int encodedCodePoint = cursor.nextChar();
                CodeStrategy decoder = CodeStrategy.forCode(encodedCodePoint);
                int shiftVal = decoder.computeShift(encodedCodePoint);
                // The key varies per position: (index * keyData) XOR mask1.
                int tempKeyMix = decodedIndex * keyData;
                int x1 = tempKeyMix & ~mask1;
                int x2 = ~tempKeyMix & mask1;
                int mixedKey = x1 | x2;
                // (a & b) + (a | b) equals a + b, so this is mixedKey + shiftVal.
                int decodedCodePoint = (mixedKey & shiftVal) + (mixedKey | shiftVal);
                encodedCodePoints[decodedIndex] = decoder.transform(decodedCodePoint);
                decodedIndex = decodedIndex + 1;
            }
            // String.equals is an exact, case-sensitive match against the caller's name.
            if (new String(encodedCodePoints, 0, decodedIndex).equals(algorithm1)) {
                return new SmallBlockParams();
            }
        }

        {
            int x = RandomSource2.nextInt();
            // algoKey is x XOR 0xffffe30a, cut to 16 bits.
            short algoKey = (short) ((x | 0xffffe30a) & (~x | ~0xffffe30a));
            String encodedAlgorithmStr = "";
            String encodedString = encodedAlgorithmStr;
            int codePointCount = encodedAlgorithmStr.length();
            int[] encodedCodePoints = new int[codePointCount];
            StringCursor cursor = new StringCursor(encodedString);
            int decodedIndex = 0;
            while (cursor.hasNext()) {
                int encodedCodePoint = cursor.nextChar();
                CodeStrategy decoder = CodeStrategy.forCode(encodedCodePoint);
                int shiftVal = decoder.computeShift(encodedCodePoint);
                // Unlike the first block, key, index and shift are simply added here.
                int decodedCodePoint = algoKey + decodedIndex + shiftVal;
                encodedCodePoints[decodedIndex] = decoder.transform(decodedCodePoint);
                decodedIndex = decodedIndex + 1;
            }
            String decodedAlgorithm = new String(encodedCodePoints, 0, decodedIndex);
            if (decodedAlgorithm.equals(algorithm1)) {
                return new LargeBlockParams();
            }
        }

        return null;
    }
}
