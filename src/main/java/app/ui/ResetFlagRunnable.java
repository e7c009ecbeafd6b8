/*
 * Clears the owner's focusing flag first, then asks it to schedule the next autofocus.
 */
package app.ui;

class ResetFlagRunnable implements Runnable {
    final CameraAutoFocusListener owner;

    ResetFlagRunnable(CameraAutoFocusListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.owner.focusing = false;
        owner.owner.scheduleAutoFocus();
    }
}
