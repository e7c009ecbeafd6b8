package app.ui;

/** Hands out the app-wide services and holders; {@link ReflectiveSingletonFactory} makes or finds each. */
public final class ServiceLocator {
    private ServiceLocator() {
    }

    public static Tag3 get(ServiceKey key) {
        return ReflectiveSingletonFactory.create(key.key);
    }

    public static Tag3 get(ServiceKeys key) {
        return ReflectiveSingletonFactory.create(key);
    }

    public static Tag3 create(ServiceKeys key) {
        return ReflectiveSingletonFactory.create(key);
    }

    public static Tag3 find(ServiceKeys key) {
        return ReflectiveSingletonFactory.create(key);
    }
}
