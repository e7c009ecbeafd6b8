package ui;

// Clears the int holders.
public final class StateReset {
    public static void run() {
        IntHolder.value = 0;
        BitHolder.value = 0;
    }
}
