/*
 * Observer for payloads with a non-negative position: it resets the view model's filter to a new
 * payload, refreshes that one adapter item with the payload as its partial-bind payload, and logs
 * a count. Negative positions are ignored.
 */
package app.ui;

import androidx.lifecycle.Observer;

class FavoriteChangeObserver implements Observer<FavoriteItemPayload> {
   final FavoriteAccountFragment owner;

   FavoriteChangeObserver(final FavoriteAccountFragment owner) {
      this.owner = owner;
   }

   @Override
   public void onChanged(FavoriteItemPayload favoriteItemPayload) {
      if (favoriteItemPayload.getPosition() >= 0) {
         this.owner.viewModel.filter.setValue(new FavoriteItemPayload());
         FavoriteAccountFragment.getAdapter(this.owner).notifyItemChanged(favoriteItemPayload.getPosition(), favoriteItemPayload);
         EventLogger.getInstance(this.owner.requireActivity()).logCount();
      }

   }
}
