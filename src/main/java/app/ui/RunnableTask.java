/*
 * Runnable that, when run, refreshes the parent task's activity through
 * AlertActivity.refreshFromOther.
 */
package app.ui;

class RunnableTask implements Runnable {

    final UiTimerTask parent;

    RunnableTask(final UiTimerTask parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        AlertActivity.refreshFromOther(parent.activity);
    }
}
