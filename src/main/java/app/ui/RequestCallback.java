/*
 * Reports a request's outcome to TransferViewModel: both outcomes clear the loading flag, and
 * success also publishes the summary as the selected option.
 */
package app.ui;

class RequestCallback implements ActionListener {

     final TransferViewModel owner;

    RequestCallback( TransferViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void onItemAction( TransferSummary summary) {
        owner.loading.setValue(false);
        owner.selectedOption.setValue(summary);
    }

    @Override
    public void onError( Throwable throwable) {
        owner.loading.setValue(false);
    }
}
