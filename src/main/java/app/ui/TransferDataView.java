/*
 * Contract for a view whose TransferData can be read, set and reset, and that accepts a transfer
 * callback.
 */
package app.ui;

import kh.com.ucb.ebank.mobilebanking.data.TransferData;

public interface TransferDataView {
    void reset();

    TransferData getTransferData();

    void setTransferCallback(final VerifyInfo verifyInfo);

    void setTransferData(final TransferData transferData);
}
