/*
 * Callback interface through which a caller receives a BlurBuilder to configure.
 */
package app.ui;

public interface BlurOptionCallback {
    void onCreateBlurOption(BlurBuilder option);
}
