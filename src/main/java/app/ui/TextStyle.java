/*
 * Immutable value holding text appearance settings, hashed with the usual multiply-by-31 chain.
 * Only fontName, colorName, alpha, alignment, gravity, textSize and maxLines feed the hash.
 * lineSpacing, padding, letterSpacing and bold never change it.
 */
package app.ui;

public class TextStyle {
    public final String fontName;
    public final String colorName;
    public final float alpha;
    public final OwnerType alignment;
    public final int gravity;
    public final float textSize;
    public final float lineSpacing;
    public final int maxLines;
    public final int padding;
    public final float letterSpacing;
    public final boolean bold;

    public TextStyle(String fontName, String colorName, float alpha, OwnerType alignment, int gravity, float textSize, float lineSpacing, int maxLines, int padding, float letterSpacing, boolean bold) {
        this.fontName = fontName;
        this.colorName = colorName;
        this.alpha = alpha;
        this.alignment = alignment;
        this.gravity = gravity;
        this.textSize = textSize;
        this.lineSpacing = lineSpacing;
        this.maxLines = maxLines;
        this.padding = padding;
        this.letterSpacing = letterSpacing;
        this.bold = bold;
    }

    @Override
    public int hashCode() {
        // fontName, colorName and alignment are dereferenced here and below, so hashCode throws
        // NullPointerException if any of them is null.
        int result = this.fontName.hashCode() * 31;
        int addend = this.colorName.hashCode();
        // Adds addend to result without the + operator. XOR sums the bits without carries, and the
        // shifted AND feeds the carries back until none remain. For example, 5 + 3 steps through
        // 6/2, 4/4 and 0/8, and ends at 8/0.
        while (addend != 0) {
            int carry = result & addend;
            result ^= addend;
            addend = carry << 1;
        }
        // alpha is added in float arithmetic, and the sum is truncated to int before the next
        // multiply.
        int result2 = (int) (result * 31 + this.alpha) * 31;
        int ordinal = this.alignment.ordinal();
        while (ordinal != 0) {
            int carry = result2 & ordinal;
            result2 ^= ordinal;
            ordinal = carry << 1;
        }
        int result3 = result2 * 31 + this.gravity;
        long bits = Float.floatToRawIntBits(this.textSize);
        int result4 = result3 * 31;
        // bits is sign-extended from an int, so this fold yields the raw pattern itself when it is
        // non-negative and its bitwise complement when it is negative.
        int localLong = (int) (bits ^ (bits >>> 32));
        while (localLong != 0) {
            int carry2 = result4 & localLong;
            result4 ^= localLong;
            localLong = carry2 << 1;
        }
        int result5 = result4 * 31;
        return result5 + this.maxLines;
    }
}
