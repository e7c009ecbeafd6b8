package app.ui;

import kh.com.ucb.ebank.mobilebanking.topup.data.TopUpInfoData;

/**
 * Interface definition for a listener to get top up info
 */
public interface TopUpInfoListener {

    /**
     * Called when top up info is received.
     *
     * @param topUpInfoData the received top up info
     */
    void onTopUpInfoReceived(TopUpInfoData topUpInfoData);
}
