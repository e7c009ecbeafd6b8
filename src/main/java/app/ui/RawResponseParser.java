package app.ui;

import com.google.gson.Gson;

import io.reactivex.rxjava3.functions.Function;

/** Reads the data part of an answer that comes unencrypted as the caller's class. */
final class RawResponseParser<T> implements Function<String, T> {
    private final BasePresenter presenter;
    private final Class<T> type;

    RawResponseParser(BasePresenter presenter, Class<T> type) {
        this.presenter = presenter;
        this.type = type;
    }

    @Override
    public T apply(String data) {
        return new Gson().fromJson(data, type);
    }
}
