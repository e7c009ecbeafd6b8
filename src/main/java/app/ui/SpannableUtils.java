/*
 * Static helpers that wrap text in a SpannableString carrying one span over a clamped range: bold,
 * italic, superscript, subscript, size, color and link. They all route through applySpan.
 * formatWithSpans works differently. It formats a template with numbered placeholder tokens, then
 * replaces each token with its styled argument, so spans survive String.format, which would
 * otherwise flatten them to plain text.
 */
package app.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.SubscriptSpan;
import android.text.style.SuperscriptSpan;
import android.text.style.URLSpan;

import androidx.core.content.ContextCompat;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SpannableUtils {
    private static final String EMPTY = "";
    public static final int ZERO = 0;

    /**
     * The range is clamped: a negative start becomes 0, an end past the text becomes its length,
     * and an end at or before start gives an empty range. With length 5, start -2 and end 9 give
     * 0..5, and start 3 with end 1 gives 3..3.
     */
    private static SpannableString applySpan(CharSequence text1, Object span, int start1, int end) {
        int start = ((start1 > 0) ? start1 :  ZERO);
        int end1 = (end > start) ? ((end > text1.length()) ? text1.length() : end) : start;

        SpannableString spannable = toSpannable(text1);
        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted later at either edge is
        // not covered.
        spannable.setSpan(span, start, end1, 33);
        return spannable;
    }

    /**
     * A String is copied into a new SpannableString, while a SpannableString is returned as the
     * same object, so applySpan adds to the caller's spans. Any other CharSequence becomes an
     * empty SpannableString.
     */
    private static SpannableString toSpannable(CharSequence charSequence) {
        if (charSequence instanceof String) {
            return new SpannableString((String) charSequence);
        } else if (charSequence instanceof SpannableString) {
            return (SpannableString) charSequence;
        } else {
            return new SpannableString(EMPTY);
        }
    }

    public static SpannableString concatSpannable(SpannableString spannableString, CharSequence text1) {
        // TextUtils.concat keeps the spans of both parts; the empty middle piece adds nothing.
        CharSequence concatenated = TextUtils.concat(spannableString, EMPTY, text1);
        return new SpannableString(concatenated);
    }

    public static SpannableString applySpanToAll(CharSequence text1, Object span) {
        return applySpan(text1, span, 0, text1.length());
    }

    public static SpannableString bold(CharSequence text1, int start, int end) {
        return applySpan(text1, new StyleSpan(Typeface.BOLD), start, end);
    }



    public static SpannableString italic(CharSequence text1, int start, int end) {
        return applySpan(text1, new StyleSpan(Typeface.ITALIC), start, end);
    }

    /**
     * Same as italic and italicText; each call creates its own StyleSpan object.
     */
    public static SpannableString italicRange(CharSequence text1, int start, int end) {
        return applySpan(text1, new StyleSpan(Typeface.ITALIC), start, end);
    }


    public static SpannableString italicText(CharSequence text1, int start, int end) {
        StyleSpan span = new StyleSpan(Typeface.ITALIC);
        return applySpan(text1, span, start, end);
    }

    public static SpannableString superscript(CharSequence text1, int start, int end) {
        return applySpan(text1, new SuperscriptSpan(), start, end);
    }

    public static SpannableString subscript(CharSequence text1, int start, int end) {
        return applySpan(text1, new SubscriptSpan(), start, end);
    }

    /**
     * When dip is true, size is read in density-independent pixels. A null dip, or a null
     * proportion below, throws on unboxing.
     */
    public static SpannableString absoluteSize(CharSequence text1, int size, Boolean dip, int start, int end) {
        return applySpan(text1, new AbsoluteSizeSpan(size, dip), start, end);
    }

    public static SpannableString relativeSize(CharSequence text1, Float proportion, int start, int end) {
        return applySpan(text1, new RelativeSizeSpan(proportion), start, end);
    }

    public static SpannableString colorText(Context context, int color, CharSequence text1) {
        // color is a color resource id, resolved to a color value through ContextCompat.
        return applySpanToAll(text1, new ForegroundColorSpan(ContextCompat.getColor(context, color)));
    }

    public static SpannableString linkText(CharSequence text1, String url) {
        return applySpanToAll(text1, new URLSpan(url));
    }

    /**
     * For n arguments, the loop decodes the token prefix n + 1 times and stores prefix+"0" up to
     * prefix+"(n-1)". The extra pass leaves token holding the prefix for the replacement phase.
     * For example, two arguments give two tokens in three passes. With no arguments, the format
     * runs with an empty array and no replacement happens.
     */
    public static CharSequence formatWithSpans(String format, CharSequence... args) {
        String[] tokens = new String[args.length];
        int argIndex = 0;
        int tokenIndex = 0;
        String token;
        // The placeholder prefix is decoded again on every pass
        while (true) {
            int length = args.length;
            int keySeed = OffsetSource.nextInt();
            // key is seed XOR 0xffffbf32 and offset is seed XOR 0xffffff8a, both cut to 16 bits.
            // Each character is then key + index + shift + offset.
            short key = (short) ((keySeed | 0xffffbf32) & (~keySeed | ~-16590));
            int offsetSeed = OffsetSource.nextInt();
            short offset = (short) ((offsetSeed | 0xffffff8a) & (~offsetSeed | ~-118));
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(ch);
                int shift = strategy.computeShift(ch);
                int sum = key;
                int carry = index;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                int shifted = (sum & shift) + (sum | shift);
                chars[index] = strategy.transform((shifted & offset) + (shifted | offset));
                index++;
            }
            token = new String(chars, 0, index);
            if (tokenIndex >= length) {
                break;
            }
            tokens[tokenIndex] = new StringBuilder(token).append(String.valueOf(tokenIndex)).toString();
            tokenIndex++;
        }
        // The format string must use one %s slot per argument, in order, because each token is
        // passed as a plain String.
        String template = String.format(format, (Object[]) tokens);
        SpannableStringBuilder builder = new SpannableStringBuilder(template);
        while (argIndex < args.length) {
            CharSequence arg = args[argIndex];
            String tokenKey = Pattern.quote(new StringBuilder(token).append(String.valueOf(argIndex)).toString());
            // The matcher is rebuilt after every replacement because replace changes the builder's
            // length and shifts later positions. The loop ends once no copy of the token remains.
            for (Matcher matcher = Pattern.compile(tokenKey).matcher(builder); matcher.find(); matcher = Pattern.compile(tokenKey)
                    .matcher(builder)) {
                // Inserting the CharSequence itself keeps its spans inside the builder.
                builder.replace(matcher.start(), matcher.end(), arg instanceof CharSequence ? arg : arg.toString());
            }
            int carry = 1;
            // This adds 1 to argIndex through XOR and carry.
            while (carry != 0) {
                int partial = argIndex ^ carry;
                carry = (argIndex & carry) << 1;
                argIndex = partial;
            }
        }
        return builder;
    }
}
