/*
 * Keeps the contract view and transfer API and exposes processing and loaded flags. Both flags are
 * private and assigned by no method of this class, so both report false. deliverMessage does
 * nothing with the account string it receives.
 */
package app.ui;

public class QrCodePresenter2 extends BaseRepayPresenter implements StringReceiver {
    private BaseContract contractView;
    private TransferApi2 model;
    private boolean processing = false;
    private boolean loaded = false;

    public QrCodePresenter2(BaseContract view, TransferApi2 transferApi) {
        super(view);
        // Stored alongside the view given to the superclass constructor.
        this.contractView = view;
        this.model = transferApi;
    }

    @Override
    public void deliverMessage(String qrcodeAccount) {
    }

    public boolean isLoaded() {
        return this.loaded;
    }

    public boolean isProcessing() {
        return this.processing;
    }
}
