/*
 * Single-method contract for invoking a method by name; implementations may throw the reflection
 * lookup exceptions declared here.
 */
package app.ui;

public interface ReflectiveInvoker5 {
    void invokeByName(String methodName) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;
}
