/*
 * Finds the first index of a code point in any CharSequence, using String.indexOf directly for
 * Strings.
 */
package app.ui;

public class StringSearch {
    static int indexOfCodePoint(CharSequence text, int ch, int from) {
        if (text instanceof String){
            return ((String) text).indexOf(ch, from);
        }else {
            int textLength = text.length();
            // A negative start is treated as 0, as String.indexOf does.
            if (from < 0){
                from = 0;
            }
            if (ch < 65536){
                // The step (i & 1) + (i | 1) equals i + 1. For example, i=4 gives 0+5=5 and i=5
                // gives 1+5=6.
                for (int i = from; i < textLength; i = (i & 1) + (i | 1)) {
                    if (text.charAt(i) == ch)
                        return i;
                }
            }else if (ch <= 0x10ffff) {
                char[] surrogates = Character.toChars(ch);
                // A supplementary code point is matched as its two-char surrogate pair. The loop
                // stops one short of the end so charAt(i+1) stays in range.
                for (int i = from, j; i < textLength - 1; i ++) {
                    char c2 = text.charAt(i);
                    j = i + 1;
                    char c3 = text.charAt(j);
                    if (c2 == surrogates[0] && c3 == surrogates[1])
                        return i;
                }
            }
            return -1;
        }

    }
}
