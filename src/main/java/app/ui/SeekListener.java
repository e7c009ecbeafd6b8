package app.ui;

class SeekListener implements SelectionListener {
    final FilterFragment outer;

    SeekListener(final FilterFragment outer) {
        this.outer = outer;
    }

    @Override
    public void onPause(int position) {
        // Forwards each paused position to the view model through the fragment's accessor.
        FilterFragment.accessViewModel(outer).updatePosition(position);
    }
}
