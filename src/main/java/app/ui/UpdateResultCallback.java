/*
 * Handles the reply to a favorite-account alias update. Both outcomes clear the owner's progress
 * flag; a result also posts a FavoriteItemPayload with the stored list position and new alias to
 * the owner's filter LiveData.
 */
package app.ui;

class UpdateResultCallback implements ResponseListener {
    final FavoriteAccountViewModel owner;
    final int position;
    final String updateAlias;

    UpdateResultCallback(final FavoriteAccountViewModel owner, final int position, final String updateAlias) {
        this.owner = owner;
        this.position = position;
        this.updateAlias = updateAlias;
    }

    @Override
    public void showResult(ApiError returnMessageBean) {
        // LiveData.setValue requires the main thread, so both callbacks must be delivered there.
        owner.getIsShowProgress().setValue(false);

        // The payload is posted without inspecting returnMessageBean, so any result counts as
        // success here.
        FavoriteItemPayload filter = new FavoriteItemPayload();

        filter.setPosition(position);
        filter.setAlias(updateAlias);
        owner.filter.setValue(filter);
    }

    @Override
    public void onError(Throwable e) {
        owner.getIsShowProgress().setValue(false);
    }
}
