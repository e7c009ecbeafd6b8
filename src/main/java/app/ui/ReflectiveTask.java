package app.ui;

public interface ReflectiveTask extends Refreshable4 {
    void execute() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;
}
