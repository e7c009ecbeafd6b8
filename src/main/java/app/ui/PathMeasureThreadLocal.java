/*
 * Gives each thread its own PathMeasure, created lazily on that thread's first get.
 */
package app.ui;

import android.graphics.PathMeasure;

class PathMeasureThreadLocal extends ThreadLocal<PathMeasure> {
    @Override
    protected PathMeasure initialValue() {
        return new PathMeasure();
    }
}
