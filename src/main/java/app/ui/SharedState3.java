/*
 * Holds one mutable static Integer, starting at 0, shared process-wide.
 */
package app.ui;

public class SharedState3 {
  public static Integer sharedValue = 0;
}
