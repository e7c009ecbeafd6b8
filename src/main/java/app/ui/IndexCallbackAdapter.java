package app.ui;

class IndexCallbackAdapter implements ResultCallback2 {

    final AnimationHost presenter;
    final int index;

    IndexCallbackAdapter(final AnimationHost presenter, final int index) {
        this.presenter = presenter;
        this.index = index;
    }

    @Override
    public void onResult(final AnimationData composition) {
        presenter.applyIndex(this.index);
    }
}
