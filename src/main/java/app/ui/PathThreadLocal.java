/*
 * Gives each thread its own android.graphics.Path, created on the first get in that thread, so a
 * reused Path is never shared between threads.
 */
package app.ui;

import android.graphics.Path;

class PathThreadLocal extends ThreadLocal<Path> {
    @Override // java.lang.ThreadLocal
    protected Path initialValue() {
        return new Path();
    }
}
