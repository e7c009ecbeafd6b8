/*
 * Reacts to each mode value. The fragment's callback always updates its buttons first; mode 1 then
 * clears all selections and leaves select mode, mode 3 enters select mode, and both redraw every
 * adapter row. Other values change only the buttons.
 */
package app.ui;

import androidx.lifecycle.Observer;

class ModeChangeObserver implements Observer<Integer> {
  final FavoriteAccountFragment owner;

  ModeChangeObserver(final FavoriteAccountFragment owner) {
    this.owner = owner;
  }

  @Override
  public void onChanged(Integer mode) {
    FavoriteAccountFragment.getCallback(owner)
        .updateButtonsForMode(mode);
    switch (mode){
      case 1:
        owner.viewModel.deselectAll();
        FavoriteAccountFragment.getAdapter(owner)
            .setSelectMode(false);
        FavoriteAccountFragment.getAdapter(owner).notifyItemRangeChanged(
            0,
            FavoriteAccountFragment.getAdapter(owner).getItemCount()
        );
        break;

      case 3:
        FavoriteAccountFragment.getAdapter(owner)
            .setSelectMode(true);
        FavoriteAccountFragment.getAdapter(owner).notifyItemRangeChanged(
            0,
            FavoriteAccountFragment.getAdapter(owner).getItemCount()
        );
        break;
    }
  }
}
