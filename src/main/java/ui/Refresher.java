package ui;

// Counts the refreshes in CountHolder.
public final class Refresher {
    public static void run() {
        CountHolder.value++;
    }
}
