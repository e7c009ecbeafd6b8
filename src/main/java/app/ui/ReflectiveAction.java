/*
 * A one-method action that takes a flag and a tag; implementations may throw reflection-related
 * checked exceptions.
 */
package app.ui;

public interface ReflectiveAction {
    void dispatch(boolean thread, int tag) throws ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchMethodException;
}
