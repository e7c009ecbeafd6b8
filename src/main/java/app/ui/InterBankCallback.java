package app.ui;

/**
 * On a result it makes the owner reload its recipients. On error it only sets the owner's
 * show-progress flag to false.
 */
class InterBankCallback implements ResponseHandler {
    final TransferViewModel11 owner;

    InterBankCallback(final TransferViewModel11 owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(DescriptionResponse descriptionResponse) {
        this.owner.loadRecipients();
    }

    @Override
    public void onError(Throwable t) {
        this.owner.getIsShowProgress().setValue(false);
    }
}
