/*
 * A callback through which a picker returns the chosen Uri to its caller.
 */
package app.ui;

import android.net.Uri;

public interface UriPickListener {
    void onUriPicked(final Uri uri);
}
