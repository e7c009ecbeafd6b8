package app.ui;

import com.google.gson.JsonObject;

class TransferResponseCallback implements JsonResultListener {
    final RemoteRepository repository;

    TransferResponseCallback(final RemoteRepository remoteRepository) {
        this.repository = remoteRepository;
    }

    @Override
    public void onJsonReceived(final JsonObject jsonObject) {
    }

    @Override
    public void onError(final Throwable t) {
    }
}
