package app.ui;

class IndexedCallback implements ChartModelCallback {
    final FrameController owner;
    final int index;

    IndexedCallback(FrameController owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void onResult(Composition result) {
        owner.selectIndex(index);
    }
}
