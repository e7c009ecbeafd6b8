package app.ui;

public class SharedState3 {
  public static int sharedValue = 0;
}
