/*
 * Callback taking one int, whose implementations may throw reflection lookup and access
 * exceptions.
 */
package app.ui;

public interface ReflectiveInvoker2 {
  void invokeReflective(int hideReason) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;
}
