/*
 * Thread that loops forever, sleeping on each pass for a duration drawn from RandomSource2.
 */
package app.ui;

import android.os.SystemClock;

class KeepAliveThread extends Thread {
    final SpawnerThread owner;

    KeepAliveThread(SpawnerThread spawnerThread) {
        super();
        owner = spawnerThread;
    }


    @Override
    public void run() {
        while (true) {
            long seed = RandomSource2.nextLong();
            // The sleep length is a fresh random long XORed with a fixed mask, so it differs on
            // every pass.
            SystemClock.sleep(seed ^ 0x9515e7545e8f94a0L);
        }
    }
}
