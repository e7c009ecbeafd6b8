/*
 * Re-arms the pattern lock view: clears the drawn pattern, then accepts input again.
 */
package app.ui;

class DeferredCallback2 implements Runnable {
    final PatternLockView lockView;

    DeferredCallback2(PatternLockView patternLockView) {
        this.lockView = patternLockView;
    }

    @Override
    public void run() {
        lockView.clearPattern();
        lockView.setInputEnabled(true);
    }
}
