/*
 * Maps every Boolean emission in an RxJava chain to the bitmap Observable from
 * LoginPresenter.invokeDataSource for the stored presenter, so true and false both start a new
 * source.
 */
package app.ui;

import android.graphics.Bitmap;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

class BitmapSourceMapper implements Function<Boolean, ObservableSource<Bitmap>> {
    final LoginPresenter owner;

    BitmapSourceMapper(final LoginPresenter owner) {
        this.owner = owner;
    }

    @Override
    public ObservableSource<Bitmap> apply(Boolean aBoolean) throws Exception {
        return LoginPresenter.invokeDataSource(owner);
    }
}
