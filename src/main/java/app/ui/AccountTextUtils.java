/*
 * Static helpers that rewrite account-number text. Two of them mask all but a trailing run of
 * characters with '*'. The others strip or add characters by comparing the input with strings
 * built at call time. Each builder loop reads characters from a StringCursor and lets
 * CodeStrategy.forCode pick a strategy for each character. It then combines computeShift with keys
 * from RandomSource, KeySource, MaskSource or BitMixer and with the running index. The class keeps
 * no fields, so methods share nothing and each call rebuilds any string it needs.
 */
package app.ui;

public class AccountTextUtils {
    /**
     * Returns true when nothing is left of target after every match of the built pattern is
     * removed; a null target throws NullPointerException at replaceAll.
     */
    public static boolean isEmptyText(String target) {
        short key = (short) (RandomSource.nextInt() ^ 8662);
        int seed = RandomSource.nextInt();
        // Because (a | b) & (~a | ~b) equals a ^ b, step is seed XOR 0x9fc (2556), truncated to 16
        // bits.
        short step = (short) ((seed | 0x9fc) & (~seed | ~2556));
        // Decode the pattern of characters that do not count as content
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int nextChar = cursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(nextChar);
            // Each code is shift minus (key + index) minus step, so the same input character
            // yields a different code at each position.
            codes[index] = strategy.transform(strategy.computeShift(nextChar) - (key + index) - step);
            // (index & 1) + (index | 1) equals index + 1; for example index 2 gives 0 + 3 = 3.
            index = (index & 1) + (index | 1);
        }
        // The built string is used as a regular expression by replaceAll, not as literal text.
        return target.replaceAll(new String(codes, 0, index), "").length() == 0;
    }

    /**
     * Removes every match of a first built pattern, then drops a second built prefix only when the
     * result meets the checks in the return statement.
     */
    public static String removePrefix(String text) {
        short key = (short) (KeySource.nextKey() ^ 0xffff886f);
        short step = (short) (KeySource.nextKey() ^ 0xffff844b);
        // Decode the pattern of characters to strip
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int nextChar = cursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(nextChar);
            int shift = strategy.computeShift(nextChar);
            int product = index * step;
            // sum starts as (index * step) XOR key, using the same XOR identity as the key lines
            // above.
            int sum = (product | key) & (~product | ~key);
            // Adds shift to sum through carry propagation: 5 + 3 goes 5^3=6 carry 2, 6^2=4 carry
            // 4, 4^4=0 carry 8, 0^8=8 carry 0, giving 8.
            while (shift != 0) {
                int partial = sum ^ shift;
                shift = (sum & shift) << 1;
                sum = partial;
            }
            codes[index] = strategy.transform(sum);
            index = (index & 1) + (index | 1);
        }
        String stripped = text.replaceAll(new String(codes, 0, index), "");
        int seed = MaskSource.nextMask();
        // prefixKey is seed XOR 0x41f (1055), truncated to 16 bits.
        short prefixKey = (short) ((seed | 0x41f) & (~seed | ~1055));
        // Decode the prefix to remove
        int[] prefixCodes = new int["".length()];
        StringCursor prefixCursor = new StringCursor("");
        int prefixIndex = 0;
        while (prefixCursor.hasNext()) {
            int nextChar = prefixCursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(nextChar);
            int shift = strategy.computeShift(nextChar);
            int sum = prefixKey;
            int carry = prefixIndex;
            // The two carry loops add prefixIndex and then shift, so each prefix code is prefixKey
            // + prefixIndex + shift.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            while (shift != 0) {
                int partial = sum ^ shift;
                shift = (sum & shift) << 1;
                sum = partial;
            }
            prefixCodes[prefixIndex] = strategy.transform(sum);
            prefixIndex++;
        }
        String prefix = new String(prefixCodes, 0, prefixIndex);
        // The prefix is removed only if the stripped text starts with it, has at least two
        // characters and its second character is not '.'; replaceFirst treats the prefix as a
        // regular expression.
        return stripped.startsWith(prefix) && stripped.length() > 1 && stripped.charAt(1) != '.' ? stripped.replaceFirst(prefix, "") : stripped;
    }

    // Masks every character except the last five.
    public static String maskAll(String account) {
        StringBuffer sb = new StringBuffer(account);
        // Text of five or fewer characters is returned unchanged; for example "1234567" runs i =
        // 0..1 and becomes "**34567". A null account throws at the StringBuffer constructor.
        for (int i = 0; i < sb.length() - 5; i++) {
            sb.setCharAt(i, '*');
        }
        return sb.toString();
    }

    /**
     * Keeps the last four characters and masks the rest; null or text of four or fewer characters
     * is returned as passed, so "123456789" becomes "*****6789".
     */
    public static String maskAccount(String account) {
        if (account != null && account.length() > 4) {
            StringBuffer sb = new StringBuffer(account);
            for (int i = 0; i < account.length() - 4; i++) {
                if (sb.length() > i) {
                    sb.setCharAt(i, '*');
                }
            }
            account = sb.toString();
        }
        return account;
    }

    /**
     * If text starts with the built string, exactly one leading character is removed whatever that
     * string's length; a one-character text becomes "".
     */
    public static String removeLeadingChar(String text) {
        int seed = RandomSource.nextInt();
        // key is seed XOR 0x6df5 (28149), truncated to 16 bits.
        short key = (short) ((seed | 0x6df5) & (~seed | ~28149));
        short step = (short) (RandomSource.nextInt() ^ 1349);
        // Decode the leading character to remove
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int nextChar = cursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(nextChar);
            int shift = strategy.computeShift(nextChar);
            int offset = key + index;
            // (a & b) + (a | b) equals a + b, so each code is key + index + shift + step.
            codes[index] = strategy.transform((offset & shift) + (offset | shift) + step);
            // The carry loop adds 1 to index.
            int carry = 1;
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        if (text.startsWith(new String(codes, 0, index))) {
            if (text.length() > 1) {
                text = text.substring(1);
            } else {
                text = "";
            }
        }
        return text;
    }

    /**
     * Cuts three leading characters when text starts with a first built string; otherwise it
     * prefixes non-empty text with a second built string unless that prefix is already there.
     */
    public static String addPrefix(String text) {
        int seed = RandomSource.nextInt();
        short key = (short) ((seed | 0x74ce) & (~seed | ~29902));
        int seed2 = RandomSource.nextInt();
        short step = (short) ((seed2 | 0x22af) & (~seed2 | ~8879));
        // Decode the prefix that is stripped when present
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int nextChar = cursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(nextChar);
            int shifted = strategy.computeShift(nextChar) - (key + index);
            // Since (a & b) + (a | b) is a + b, each code is (shift - key - index) + step.
            codes[index] = strategy.transform((shifted & step) + (shifted | step));
            index++;
        }
        if (text.startsWith(new String(codes, 0, index))) {
            // Three characters are cut regardless of the matched string's length; text of three or
            // fewer characters becomes "".
            if (text.length() > 3) {
                text = text.substring(3);
            } else {
                text = "";
            }
        } else if (!text.isEmpty()) {
            int mixSeed = BitMixer.getSeedInt();
            // ~-18467 is 18466 (0x4822), so prefixKey is ~(mixSeed ^ 0x4822): a bit is set where
            // mixSeed agrees with the constant.
            short prefixKey = (short) (~-18467 & mixSeed | ~mixSeed & ~0x4822);
            // Decode the prefix to prepend
            int[] prefixCodes = new int["8".length()];
            StringCursor prefixCursor = new StringCursor("8");
            int prefixIndex = 0;
            while (prefixCursor.hasNext()) {
                int nextChar = prefixCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(nextChar);
                int shift = strategy.computeShift(nextChar);
                int mixed = prefixKey ^ prefixIndex;
                // Each prefix code is (prefixKey XOR prefixIndex) + shift.
                prefixCodes[prefixIndex] = strategy.transform((mixed & shift) + (mixed | shift));
                prefixIndex++;
            }
            String prefix = new String(prefixCodes, 0, prefixIndex);
            if (!text.startsWith(prefix)) {
                text = new StringBuilder(prefix).append(text).toString();
            }
        }
        return text;
    }
}
