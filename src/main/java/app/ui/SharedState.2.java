package app.ui;

public class SharedState {
    public static double scaleFactor = 0.0;
    public static String lastMessage = "";
}
