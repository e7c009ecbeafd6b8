/*
 * TimerTask whose every run starts a fresh thread calling the owner's startupTasksFromOther, so
 * that work does not hold the Timer thread.
 */
package app.ui;

import java.util.TimerTask;

class RefreshTimerTask extends TimerTask {
    final AlertActivity owner;

    RefreshTimerTask(final AlertActivity owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        new Thread(() -> refresh()).start();
    }

    private void refresh() {
        owner.startupTasksFromOther();
    }

}
