package app.ui;

import com.google.gson.Gson;

import io.reactivex.rxjava3.functions.Function;

/** Decrypts the data part of an answer and reads it as the caller's class. */
final class DataParser<T> implements Function<String, T> {
    private final BasePresenter presenter;
    private final Class<T> type;

    DataParser(BasePresenter presenter, Class<T> type) {
        this.presenter = presenter;
        this.type = type;
    }

    @Override
    public T apply(String data) throws Exception {
        return new Gson().fromJson(presenter.invokeJsonObjectMethod(data), type);
    }
}
