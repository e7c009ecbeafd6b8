/*
 * Receives a JSON result or an error for a MainHomeViewModel and ignores both, since each callback
 * body is empty.
 */
package app.ui;

import com.google.gson.JsonObject;

class TransferResponseCallback implements JsonResultListener {
    final MainHomeViewModel repository;

    TransferResponseCallback(final MainHomeViewModel remoteRepository) {
        this.repository = remoteRepository;
    }

    @Override
    public void onJsonReceived(final JsonObject jsonObject) {
    }

    @Override
    public void onError(final Throwable t) {
    }
}
