/*
 * Ends a StaggeredAnimator run on a PatternLockView. Input is re-enabled first, and the animator's
 * child indices are applied only if the run was not cancelled. The animator's listener, when set,
 * is then told whether the run was cancelled.
 */
package app.ui;

class FinishRunnable implements Runnable {
    final StaggeredAnimator owner;
    final PatternLockView listener;

    FinishRunnable(StaggeredAnimator owner, PatternLockView listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void run() {
        this.listener.setInputEnabled(true);
        if (!this.owner.cancelled) {
            this.listener.applyChildIndices(this.owner.childIndices);
        }
        if (this.owner.listener != null) {
            this.owner.listener.onFinish(this.owner.cancelled);
        }
    }
}
