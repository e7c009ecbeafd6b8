package app.ui;

import androidx.room.Room;

import kh.com.ucb.ebank.mobilebanking.room.AppDatabase;

/** Hands out the app-wide services and holders; {@link ReflectiveSingletonFactory} makes or finds each. */
public final class ServiceLocator {
    private static AppDatabase database;

    private ServiceLocator() {
    }

    /** The app's Room database, built once. */
    public static synchronized AppDatabase getDatabaseInstance() {
        if (database == null) {
            database = Room.databaseBuilder(AppContext.getInstance().getAppContext(), AppDatabase.class, "mobilebanking.db").build();
        }
        return database;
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
