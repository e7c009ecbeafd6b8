/*
 * When a composition result arrives, selects the index fixed at construction on the owning
 * drawable; the result itself is unused.
 */
package app.ui;

class IndexedCallback implements ResultCallback2 {
    final LottieDrawable owner;
    final int index;

    IndexedCallback(LottieDrawable owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void onResult(Composition result) {
        owner.selectIndex(index);
    }
}
