package app.ui;

import com.google.gson.JsonObject;

import io.reactivex.rxjava3.functions.Function;

/** Decrypts the data part of a checked answer into JSON. */
final class DecryptingMapper<T> implements Function<EncryptedApiResponse, JsonObject> {
    private final BasePresenter presenter;
    private final Class<T> type;

    DecryptingMapper(BasePresenter presenter, Class<T> type) {
        this.presenter = presenter;
        this.type = type;
    }

    @Override
    public JsonObject apply(EncryptedApiResponse response) throws Exception {
        return presenter.invokeJsonObjectMethod(response.getData());
    }
}
