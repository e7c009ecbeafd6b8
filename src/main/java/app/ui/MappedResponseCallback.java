/*
 * Wraps a BakongInfoListener so that each loaded response passes through
 * BakongAccountFilter.normalizeAccounts before it reaches the listener; errors are forwarded
 * unchanged.
 */
package app.ui;

import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.GetCustomerBakongInfoResponse;

class MappedResponseCallback implements BakongInfoListener {
    final BakongViewModel this$0;
    final BakongInfoListener val$callback;

    MappedResponseCallback(BakongViewModel this$0, BakongInfoListener bakongInfoListener) {
        this.this$0 = this$0;
        this.val$callback = bakongInfoListener;
    }

    @Override
    public void onBakongInfoLoaded(GetCustomerBakongInfoResponse result) {
        // Normalization happens before delivery, so on this path the wrapped listener sees the
        // filtered response.
        this.val$callback.onBakongInfoLoaded(BakongAccountFilter.normalizeAccounts(result));
    }

    @Override
    public void onError(Throwable t) {
        this.val$callback.onError(t);
    }
}
