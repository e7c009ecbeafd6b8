package app.ui;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import java.util.List;

class BooleanToListMapper implements Function<Boolean, ObservableSource<List<String>>> {

    final AllQRCodePresenter outer;

    BooleanToListMapper(final AllQRCodePresenter outer) {
        this.outer = outer;
    }


    @Override
    public ObservableSource<List<String>> apply(Boolean aBoolean) throws Exception {

        // True: build the list through the presenter; otherwise take it from the model.
        if (aBoolean) {
            return AllQRCodePresenter.buildStringObservable(outer);
        }
        return outer.model.getFavoriteNames();
    }
}
