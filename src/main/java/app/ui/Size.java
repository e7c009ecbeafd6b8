/*
 * Immutable width-height pair with value equality, ordering by area, and scaling that keeps the
 * aspect ratio.
 */
package app.ui;

public class Size implements Comparable<Size> {

    public final int width;
    public final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public boolean fitsWithin(Size other) {
        return width <= other.width && height <= other.height;
    }

    public Size scaleToFit(Size target) {
        int w1 = width, h2 = target.height;
        int w2 = target.width, h1 = height;
        // Aspect ratios are compared by cross-multiplying instead of dividing. When this size is
        // relatively wider, the width becomes the target width and the height scales: 400x200
        // fitted into 300x300 gives 300x150.
        return (w1 * h2 >= w2 * h1)
                ? new Size(w2, w2 * h1 / w1)
                : new Size(w1 * h2 / h1, h2);
    }

    public Size scaleToFill(Size target) {
        int w1 = width, h2 = target.height;
        int w2 = target.width, h1 = height;
        // The same cross-product test reversed, so the result covers the target in both
        // dimensions: 400x200 filling 300x300 gives 600x300.
        return (w1 * h2 <= w2 * h1)
                ? new Size(w2, w2 * h1 / w1)
                : new Size(w1 * h2 / h1, h2);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Size size = (Size) o;
        return width == size.width && height == size.height;
    }

    @Override
    public int hashCode() {
        return width * 31 + height;
    }

    @Override
    public int compareTo(Size another) {
        // Compares by area only, so 2x8 and 4x4 compare as equal while equals says they differ.
        int otherArea = another.height * another.width;
        int thisArea = this.height * this.width;
        return otherArea < thisArea ? 1 : otherArea > thisArea ? -1 : 0;
    }

    @Override
    public String toString() {
        int seed = SeedHolder.getSeedInt();
        int key = (short)((seed | 0x5b2) & (~seed | ~0x5b2));
        return this.width + ArchiveScanner.decodeStringC("", (short)key) + this.height;
    }

    public Size scaleBy(int numerator, int denominator) {
        // Multiplies before the integer division truncates: 5x3 scaled by 1/2 gives 2x1.
        return new Size(width * numerator / denominator, height * numerator / denominator);
    }

    public Size transpose() {
        return new Size(height, width);
    }
}
