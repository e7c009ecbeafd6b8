/*
 * RxJava mapper that ignores the incoming Boolean and hands back the bitmap stream that
 * LoginPresenter.invokeDataSource produces for the stored presenter.
 */
package app.ui;

import android.graphics.Bitmap;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

class BitmapSourceMapper2 implements Function<Boolean, ObservableSource<Bitmap>> {

    final LoginPresenter outer;

    BitmapSourceMapper2(final LoginPresenter presenter) {
        this.outer = presenter;
    }

    public ObservableSource<Bitmap> apply(Boolean loaded) throws Exception {
        return LoginPresenter.invokeDataSource(this.outer);
    }
}
