/*
 * Lifecycle callback that hands each activity to its tracker when the activity is created, started
 * or resumed, so the tracker is given the activity most recently brought forward. Pause, stop,
 * save-state and destroy events are ignored.
 */
package app.ui;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

class ActivityLifecycleForwarder implements Application.ActivityLifecycleCallbacks {
    final ActivityTracker owner;

    ActivityLifecycleForwarder(ActivityTracker self) {
        this.owner = self;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        this.owner.setActivity(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        this.owner.setActivity(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        this.owner.setActivity(activity);
    }

    /**
     * No call reaches the tracker on pause, stop or destroy, so nothing here clears the activity
     * it was last given.
     */
    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
