package app.ui;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.functions.Function;

/**
 * Uses Gson to deserialize the base JSON object into a {@link KeyData}.
 */
class JsonToTransferMapper implements Function<JsonObject, KeyData> {
    final LoginRepository repository;

    JsonToTransferMapper(final LoginRepository repository) {
        this.repository = repository;
    }

    @Override
    public KeyData apply(final JsonObject baseData) throws Exception {
        return new Gson().fromJson(baseData, KeyData.class);
    }
}
