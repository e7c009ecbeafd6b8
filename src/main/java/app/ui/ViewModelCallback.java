/*
 * Response listener for TransferViewModel6: both outcomes set the progress flag to false, then a
 * result sets owner.pending to true and an error sets owner.completed to true.
 */
package app.ui;

class ViewModelCallback implements ResponseListener {
    final TransferViewModel6 owner;

    ViewModelCallback(final TransferViewModel6 owner) {
        this.owner = owner;
    }

    @Override
    public void showResult(ApiError returnMessageBean) {
        this.owner.getIsShowProgress().setValue(false);
        this.owner.pending.setValue(true);
    }

    @Override
    public void onError(Throwable e) {
        this.owner.getIsShowProgress().setValue(false);
        this.owner.completed.setValue(true);
    }
}
