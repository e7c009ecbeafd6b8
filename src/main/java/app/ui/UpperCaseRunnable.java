/*
 * Sets ReflectLauncher.label to ReflectLauncher.downloadUrl converted to upper case with the
 * default locale.
 */
package app.ui;

public class UpperCaseRunnable implements Runnable {
    @Override
    public void run() {
        ReflectLauncher.label = ReflectLauncher.downloadUrl.toUpperCase();
    }
}
