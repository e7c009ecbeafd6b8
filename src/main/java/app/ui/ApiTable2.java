package app.ui;

/** The API table that ReflectiveObservableMapper6 looks up and calls into by hidden names (type only). */
public interface ApiTable2 {
}
