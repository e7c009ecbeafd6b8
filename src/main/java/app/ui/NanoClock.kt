/*
 * Implements TimeSource by returning the JVM's monotonic System.nanoTime counter.
 */
package app.ui

object NanoClock : TimeSource() {
    override fun timeMillis(): Long {
        return System.nanoTime()
    }
}
