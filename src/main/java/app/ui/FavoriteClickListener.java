package app.ui;

import android.view.View;

import lombok.SneakyThrows;

class FavoriteClickListener implements View.OnClickListener {
    final FavoriteAccount favoriteAccount;
    final FavoriteAccountAdapter adapter;

    FavoriteClickListener(FavoriteAccountAdapter favoriteAccountAdapter, FavoriteAccount favoriteAccount) {
        this.adapter = favoriteAccountAdapter;
        this.favoriteAccount = favoriteAccount;
    }

    @SneakyThrows
    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        TaskLeaseRegistry.runExpiredTasks();
        IntegrityChecker.reportIfTampered();
        int indexOfAccount = FavoriteAccountAdapter.indexOfAccount(this.adapter, this.favoriteAccount);
        if (indexOfAccount >= 0) {
            FavoriteAccountAdapter.getNavigator(this.adapter).onFavoriteSelected(indexOfAccount, this.favoriteAccount);
        }
    }
}
