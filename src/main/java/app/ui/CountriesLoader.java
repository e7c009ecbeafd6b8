/*
 * RxJava mapping function that ignores its Integer input and returns the owner model's
 * fetchExportList stream, so each upstream value starts a new fetch of export entries.
 */
package app.ui;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

class CountriesLoader implements Function<Integer, ObservableSource<String>> {
    final FileListPresenter owner;

    CountriesLoader(final FileListPresenter owner) {
        this.owner = owner;
    }

    @Override
    public ObservableSource<String> apply(Integer integer) throws Exception {
        return FileListPresenter.getModel(owner).fetchExportList();
    }
}
