/*
 * Callback interface told when an activity starts or when it stops.
 */
package app.ui;

import android.app.Activity;

public interface ActivityCallback {
        void onActivityStopped(Activity activity);

        void onActivityStarted(Activity activity);
    }
