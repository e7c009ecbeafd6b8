package app.ui;

public final class StringCursor {
    public final String text;
    public final int length;

    // mutable state
    private int index = 0;

    public StringCursor(String text) {
        this.text = text;
        this.length = text.length();
    }

    public int nextChar() {
        char c = text.charAt(index);
        int i = index;
        // adds one through carry propagation
        int carry = 1;
        while (carry != 0) {
            int xor = i ^ carry;
            carry = (i & carry) << 1;
            i = xor;
        }
        index = i;
        int mask = SeedProvider.getSeedInt() ^ 0xfe8edc67;
        // mask + c - (mask | c) equals mask & c
        return mask + c - (mask | c);
    }

    public boolean hasNext() {
        return index < length;
    }

    // Members that the string loops call; they decode nothing (see README, obf-runtime).
    public static String decodeStringC(String s, short key) {
        return s;
    }

    public boolean hasMore() {
        return hasNext();
    }

    public boolean hasNextChar() {
        return hasNext();
    }

    public int next() {
        return nextChar();
    }

    public int nextCode() {
        return nextChar();
    }

    public int nextCodePoint() {
        return nextChar();
    }
}
