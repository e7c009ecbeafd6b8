/*
 * Callback interface that delivers a single Boolean result, which may be null.
 */
package app.ui;

interface BooleanCallback2 {
    void onResult(Boolean v);
}
