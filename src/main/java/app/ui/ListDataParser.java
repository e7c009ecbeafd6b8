package app.ui;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.List;

/** Decrypts the data part of an answer that holds a list and reads each item as the caller's class. */
final class ListDataParser<T> implements Function<String, List<T>> {
    private final BasePresenter presenter;
    private final Class<T> type;

    ListDataParser(BasePresenter presenter, Class<T> type) {
        this.presenter = presenter;
        this.type = type;
    }

    @Override
    public List<T> apply(String data) throws Exception {
        Gson gson = new Gson();
        List<T> items = new ArrayList<>();
        for (JsonElement element : presenter.invokeJsonArrayMethod(data)) {
            items.add(gson.fromJson(element, type));
        }
        return items;
    }
}
