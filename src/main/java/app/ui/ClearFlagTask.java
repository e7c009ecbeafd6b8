/*
 * Deferred task that passes its stored flag to the owning AdSlot's updateFlag, then clears the
 * slot's pendingTask reference.
 */
package app.ui;

class ClearFlagTask implements Runnable {
    final AdSlot owner;
    final boolean flag;

    ClearFlagTask(AdSlot owner, boolean flag) {
        this.owner = owner;
        this.flag = flag;
    }

    @Override
    public void run() {
        this.owner.updateFlag(this.flag);
        this.owner.pendingTask = null;
    }
}
