package app.ui;

class ResultCallback implements ResponseListener {
    final TransferViewModel11 owner;

    ResultCallback(final TransferViewModel11 owner) {
        this.owner = owner;
    }

    @Override
    public void showResult(ApiError message) {
        owner.getIsShowProgress().setValue(false);
        owner.isError.setValue(true);
    }

    @Override
    public void onError(Throwable e) {
        owner.getIsShowProgress().setValue(false);
        owner.isEmpty.setValue(true);
    }
}
