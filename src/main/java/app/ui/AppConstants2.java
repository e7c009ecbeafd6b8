package app.ui;

/** Constants of the amount inputs: the text of an empty input, against which they check before formatting. */
public final class AppConstants2 {
    public static final String EMPTY = "";

    private AppConstants2() {
    }
}
