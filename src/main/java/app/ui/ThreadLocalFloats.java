/*
 * Gives each thread its own zero-filled four-element float array, created on first get.
 */
package app.ui;

class ThreadLocalFloats extends ThreadLocal<float[]> {
    @Override
    protected float[] initialValue() {
        return new float[4];
    }
}
