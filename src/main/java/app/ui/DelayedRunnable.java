/*
 * When run, asks the camera to deliver one preview frame to the owner's task.
 */
package app.ui;

class DelayedRunnable implements Runnable {
    final ReadyRunnable owner;

    DelayedRunnable(final ReadyRunnable owner){
        this.owner = owner;
    }

    @Override
    public void run(){
        owner.owner.camera.requestPreviewFrame(owner.task);
    }
}
