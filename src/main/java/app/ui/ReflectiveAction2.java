/*
 * Single-method action whose body may fail with the three listed reflection exceptions.
 */
package app.ui;

public interface ReflectiveAction2 {
    void execute() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;
}
