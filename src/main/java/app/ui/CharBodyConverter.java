/*
 * Turns a response body into a single Character by reading the whole body as text. A one-character
 * body gives back that character. Any other length builds a message from a cursor-decoded prefix
 * plus the actual length, then throws an IOException.
 */
package app.ui;

import java.io.IOException;

import okhttp3.ResponseBody;

final class CharBodyConverter implements Converter<ResponseBody, Character> {
    static final CharBodyConverter INSTANCE = new CharBodyConverter();

    @Override public Character convert(ResponseBody value) throws IOException {
        // string() reads and consumes the whole body, so the body cannot be read a second time.
        String body = value.string();
        // Empty and multi-character bodies both throw; for a body of "ok" the message ends in 2.
        if (body.length() != 1) {
            int seedValue = SecureRandomSource.nextInt2();
            short shiftA = (short) (~1680 & seedValue | ~seedValue & 0x690);
            short shiftB = (short) (SecureRandomSource.nextInt2() ^ 0x29);
            final int rawKey = "".length();
            int[] decodedChars = new int[rawKey];

            StringCursor tc = new StringCursor("");
            int idx = 0;
            while (tc.hasNext()) {
                int cp = tc.nextChar();
                CodeStrategy positionStrategy1 = CodeStrategy.forCode(cp);
                int combinedShift = positionStrategy1.computeShift(cp);
                int ci = idx;
                int globalRegion1Shift = shiftA;
                // Adds ci without the plus operator: XOR gives the sum without carries and AND
                // shifted left gives the carries, repeated until none remain. For 5 plus 3 the
                // steps are 6 carry 2, 4 carry 4, 0 carry 8, 8 carry 0.
                do {
                    int saveA = globalRegion1Shift;
                    int b = ci;
                    globalRegion1Shift = globalRegion1Shift ^ b;
                    ci = saveA & b;
                    ci = ci << 1;
                } while (ci != 0);
                int ri = combinedShift;
                do {
                    int saveA = globalRegion1Shift;
                    int b = ri;
                    globalRegion1Shift = globalRegion1Shift ^ b;
                    ri = saveA & b;
                    ri = ri << 1;
                } while (ri != 0);
                globalRegion1Shift = globalRegion1Shift - shiftB;

                globalRegion1Shift = positionStrategy1.transform(globalRegion1Shift);
                decodedChars[idx] = globalRegion1Shift;
                idx++;
            }

            String globalRegion1Decoded = new String(decodedChars, 0, idx);

            String errBody = new StringBuilder(globalRegion1Decoded).append(body.length()).toString();
            throw new IOException(errBody);
        }
        return body.charAt(0);
    }
}
