package app.ui;

public class BitMath {
    // Simple XOR
    public static int xor(int a, int b) {
        return a ^ b;
    }

    // XOR using NOT, AND, OR
    public static int xorMixed(int a, int b) {
        // All three methods return the same value, for example 6 and 3 give 5.
        return (a & ~b) | (~a & b);
    }

    // XOR derived using DeMorgan's theorem
    public static int xorNested(int a, int b) {
        return (a | b) & ~(a & b);
    }
}
