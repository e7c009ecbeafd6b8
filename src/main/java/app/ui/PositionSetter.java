/*
 * Selection callback that stores each new index into the selectedAccountIndex field of the
 * fragment's view model, found through TransferFragment.getViewModel.
 */
package app.ui;

class PositionSetter implements PositionCallback {
    final TransferFragment fragment;

    PositionSetter(final TransferFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelectionChanged(int selectedIndex) {
        TransferFragment.getViewModel(this.fragment).selectedAccountIndex.set(selectedIndex);
    }
}
