/*
 * Runnable that forwards the captured listener's position to its adapter's item click listener, so
 * the selection callback can be posted and run later.
 */
package app.ui;

class DeferredRunnable implements Runnable {
    final ItemClickListener outer;

    DeferredRunnable(
            final ItemClickListener outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        // Reads adapter and position from the listener only when run, so it uses whatever they
        // hold at that moment.
        FixedListAdapter.getItemClickListener(outer.adapter).onPositionSelected(outer.position);
    }
}
