/*
 * Callback that passes its fixed index to LottieDrawable.applyIndex when a Composition result
 * arrives. The composition itself is not used.
 */
package app.ui;

class IndexedCallback2 implements ResultCallback2 {
        final LottieDrawable owner;
        final int index;
        IndexedCallback2(final LottieDrawable owner, final int index) {
            this.owner = owner;
            this.index = index;
        }

        @Override
        public void onResult(Composition composition) {
            owner.applyIndex(index);
        }
    }
