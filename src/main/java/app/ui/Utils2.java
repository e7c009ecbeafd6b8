package app.ui;

public final class Utils2 {
    private Utils2() {
    }
}
