/*
 * Callback that decides, for each Activity, whether that activity is ignored.
 */
package app.ui;

import android.app.Activity;

public interface IgnoreActivityFilter {
    boolean isIgnore(Activity activity);
}
