package app.ui;

import android.app.Application;
import android.content.Context;

/**
 * Singleton holding the application instance and giving access to its contexts.
 */
public class AppContext extends ConfigFactory {

    /**
     * Created lazily by getInstance and then kept; nothing here ever resets it.
     */
    private static AppContext instance;

    private AppContext() {
    }

    /**
     * Static singleton instantiation
     */
    public static synchronized AppContext getInstance() {
        // Because getInstance is synchronized, concurrent callers cannot each create an instance,
        // and all receive the same object.
        if (instance == null) {
            instance = new AppContext();
        }
        return instance;
    }

    /**
     * Returns application specific context
     */
    public Context getAppContext() {
        // Throws NullPointerException until setApplication is given a non-null Application.
        return application.getApplicationContext();
    }

    /**
     * Returns base specific context
     */
    public Context getBaseContext() {
        // Has the same precondition as getAppContext.
        return application.getBaseContext();
    }

    /**
     * The application whose contexts are returned
     */
    Application application;

    /**
     * Returns the {@link Application} instance configured within current context
     */
    public Application getApplication() {
        // Returns null until setApplication has been called.
        return application;
    }

    /**
     * Sets the {@link Application} instance configured within current context
     */
    public void setApplication(Application application) {
        this.application = application;
    }
}
