package app.ui;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/** Hands the start and stop of each activity to an application that implements {@link ActivityCallback}. */
final class LifecycleHelper {
    private static final Map<Application, Application.ActivityLifecycleCallbacks> attached = new HashMap<>();

    private LifecycleHelper() {
    }

    static synchronized <T extends Application & ActivityCallback> void attach(final T application) {
        if (attached.containsKey(application)) {
            return;
        }
        Application.ActivityLifecycleCallbacks forwarder = new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                application.onActivityStarted(activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                application.onActivityStopped(activity);
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        };
        attached.put(application, forwarder);
        application.registerActivityLifecycleCallbacks(forwarder);
    }

    static synchronized void detach(Application application) {
        Application.ActivityLifecycleCallbacks forwarder = attached.remove(application);
        if (forwarder != null) {
            application.unregisterActivityLifecycleCallbacks(forwarder);
        }
    }
}
