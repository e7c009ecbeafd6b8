package app.ui;

public class LabelState {
    public static String label = "";
}
