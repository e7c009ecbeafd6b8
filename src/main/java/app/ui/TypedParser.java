package app.ui;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.functions.Function;

/** Reads decrypted JSON as the caller's class. */
final class TypedParser<T> implements Function<JsonObject, T> {
    private final BasePresenter presenter;
    private final Class<T> type;

    TypedParser(BasePresenter presenter, Class<T> type) {
        this.presenter = presenter;
        this.type = type;
    }

    @Override
    public T apply(JsonObject json) {
        return new Gson().fromJson(json, type);
    }
}
