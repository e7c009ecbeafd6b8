/*
 * Holds a mutable pair of float coordinates that can be read, reset or compared to a position. Its
 * text form joins x, a separator built from a literal, and y.
 */
package app.ui;

public class Point2D {
    private float x;
    private float y;

    /**
     * The no-argument point starts at (1, 1), not at the origin.
     */
    public Point2D() {
        this(1.0f, 1.0f);
    }

    public Point2D(float rawX, float rawY) {
        x = rawX;
        y = rawY;
    }

    public float getX() {
        return this.x;
    }

    public float getY() {
        return this.y;
    }

    public boolean isAt(float rawX, float rawY) {
        // Uses exact float equality, so 0.1f + 0.2f compared with 0.3f gives false, and NaN never
        // matches.
        return x == rawX && y == rawY;
    }

    public void set(float rawX, float rawY) {
        x = rawX;
        y = rawY;
    }

    @Override
    public String toString() {
        float rawX = getX();
        int seed = BitMixer.getSeedInt();
        short shift = (short) (seed ^ 0xffffd1b0);
        int[] codes = new int["`".length()];
        CodePointIterator iterator = new CodePointIterator("`");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            codes[length] = mapper.fromCode(mapper.toCode(codePoint)
                    - (KeyTable.VALUES[length % KeyTable.VALUES.length] ^ shift + length));
            length++;
        }
        // The empty-string prefix makes the + operators build a String rather than add the two
        // floats.
        return "" + rawX + new String(codes, 0, length) + getY();
    }
}
