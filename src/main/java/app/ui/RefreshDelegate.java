package app.ui;

class RefreshDelegate implements ResultCallback2 {
    ChartPresenter presenter;

    RefreshDelegate(ChartPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(Composition result) {
        presenter.refresh();
    }
}
