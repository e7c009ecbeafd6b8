package app.ui;

// Runs the camera preview's rotation step on the main thread, posted by DelayedPostListener.
class OwnerRunnable implements Runnable {
    final DelayedPostListener owner;

    OwnerRunnable(DelayedPostListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.owner.rotationChanged();
    }
}
