/*
 * A Runnable that clears one flag bit on an AdSlot and then, if a listener is set, tells it the
 * state changed.
 */
package app.ui;

class ClearRunnable implements Runnable {
    final AdSlot adSlot;

    ClearRunnable(AdSlot adSlot) {
        this.adSlot = adSlot;
    }

    @Override // java.lang.Runnable
    public void run() {
        // -8388609 == ~0x800000: clears that single flag bit
        this.adSlot.flags &= -8388609;
        if (this.adSlot.listener != null) {
            this.adSlot.listener.onStateChanged();
        }
    }
}
