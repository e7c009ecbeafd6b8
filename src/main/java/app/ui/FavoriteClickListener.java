/*
 * Handles clicks on one favorite account row: after the task and integrity checks, it finds the
 * account's current position in the adapter and binds it through the adapter's navigator.
 */
package app.ui;

import android.view.View;

import lombok.SneakyThrows;

class FavoriteClickListener implements View.OnClickListener {
    final FavoriteAccountBean favoriteAccount;
    final FavoriteAccountAdapter adapter;

    FavoriteClickListener(FavoriteAccountAdapter favoriteAccountAdapter, FavoriteAccountBean favoriteAccount) {
        this.adapter = favoriteAccountAdapter;
        this.favoriteAccount = favoriteAccount;
    }

    @SneakyThrows
    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        TaskLeaseRegistry.runExpiredTasks();
        IntegrityChecker.reportIfTampered();
        // The position is looked up at click time rather than stored, so shifted rows still
        // resolve to this account; a negative index skips binding.
        int indexOfAccount = FavoriteAccountAdapter.indexOf(this.adapter, this.favoriteAccount);
        if (indexOfAccount >= 0) {
            FavoriteAccountAdapter.getNavigator(this.adapter).bindItem(indexOfAccount, this.favoriteAccount);
        }
    }
}
