package app.ui;

// The type of the static instance that ReflectiveSingletonLoader reads by hidden names; nothing calls a
// member of it.
public interface SingletonInstance {
}
