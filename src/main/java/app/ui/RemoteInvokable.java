/*
 * Extends Refreshable4 with one operation that takes a class name and declares reflection
 * exceptions.
 */
package app.ui;

public interface RemoteInvokable extends Refreshable4 {
  void instantiateByName(String className) throws ClassNotFoundException,
      IllegalAccessException, InstantiationException, NoSuchMethodException;
}
