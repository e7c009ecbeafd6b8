/*
 * Forwards each selection position to FilterFragment's view model as the selected account index,
 * unchanged.
 */
package app.ui;

class SeekListener implements SelectionListener3 {
    final FilterFragment outer;

    SeekListener(final FilterFragment outer) {
        this.outer = outer;
    }

    @Override
    public void onSelectionChanged(int position) {
        FilterFragment.getViewModel(outer).selectAccountIndex(position);
    }
}
