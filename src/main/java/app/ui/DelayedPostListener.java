/*
 * On each index selection, posts an OwnerRunnable to the owning view's handler to run 250 ms
 * later.
 */
package app.ui;

class DelayedPostListener implements IntListener {

    final ViewHost owner;

    DelayedPostListener(ViewHost accountSelectionView) {
        owner = accountSelectionView;
    }

    @Override
    public void onIndexSelected(int i) {
        owner.handler.postDelayed(new OwnerRunnable(this), 250L);
    }
}
