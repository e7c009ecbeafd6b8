package app.ui;

import android.content.pm.ApplicationInfo;

/** The app's own {@link ApplicationInfo}, which {@link AppIntegrity}'s checks read. */
public final class PackageInfoReader {
    private PackageInfoReader() {
    }

    public static ApplicationInfo getApplicationInfo() {
        return ActivityTracker.getApplication().getApplicationInfo();
    }
}
