/*
 * Callback interface whose single method may fail with the declared reflection exceptions.
 */
package app.ui;

public interface ReflectiveRunnable {
    void runReflective() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;
}
