/*
 * When run, passes the listener's stored anchor view and pending flag to the owner's
 * handleAttachState.
 */
package app.ui;

class DelayedCallRunnable implements Runnable {
    final AttachStateListener outer;

    DelayedCallRunnable(final AttachStateListener listener) {
        this.outer = listener;
    }

    @Override
    public void run() {
        outer.owner.handleAttachState(outer.anchorView,
                outer.attachPending);
    }
}
