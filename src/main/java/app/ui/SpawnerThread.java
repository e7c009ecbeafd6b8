/*
 * Runs an endless loop that starts a new KeepAliveThread about every millisecond and never
 * returns.
 */
package app.ui;

import android.os.SystemClock;

public class SpawnerThread extends Thread {
    @Override
    public void run() {
        while (true) {
            SystemClock.sleep(1L);
            KeepAliveThread keepAliveThread = new KeepAliveThread(SpawnerThread.this);
            keepAliveThread.start();
        }
    }
}
