/*
 * Handles a tap on a favorite account row. It toggles the bean's selected flag, redraws the row's
 * select icon for the new state, and starts the adapter's navigator.
 */
package app.ui;

import android.view.View;

class FavoriteClickListener4 implements View.OnClickListener {
    final FavoriteAccountAdapter adapter;
    final FavoriteAccountBean favoriteAccount;
    final FavoriteItemViewHolder viewHolder;

    FavoriteClickListener4(FavoriteAccountAdapter adapter,
                           FavoriteAccountBean favoriteAccount, FavoriteItemViewHolder viewHolder) {
        this.adapter = adapter;
        this.favoriteAccount = favoriteAccount;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View v) {
        try {
            // The task and integrity checks run first, so an error thrown by either stops the
            // click before any state changes. rethrow then passes that error on unwrapped.
            TaskLeaseRegistry.runExpiredTasks();
            IntegrityChecker.reportIfTampered();

            favoriteAccount.setSelected(!favoriteAccount.isSelected());
            FavoriteAccountAdapter.applySelectIcon(adapter, viewHolder.selectCircleImg, favoriteAccount.isSelected());
            FavoriteAccountAdapter.getNavigator(adapter).start();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
