/*
 * RxJava function for LoginPresenter that maps a string to the bitmap observable returned by the
 * presenter model's loadQrImage.
 */
package app.ui;

import android.graphics.Bitmap;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

class LoadBitmapFunction implements Function<String, ObservableSource<Bitmap>> {
    final LoginPresenter this$0;

    LoadBitmapFunction(final LoginPresenter this$0) {
        this.this$0 = this$0;
    }

    @Override
    public ObservableSource<Bitmap> apply(String s) throws Exception {
        return this.this$0.model.loadQrImage(s);
    }
}
