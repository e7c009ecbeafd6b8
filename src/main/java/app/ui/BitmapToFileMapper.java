/*
 * RxJava flatMap step that hands each incoming bitmap to the owning QrPresenter's model, whose
 * saveBitmapToFile supplies an observable of the written file.
 */
package app.ui;

import android.graphics.Bitmap;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import java.io.File;

class BitmapToFileMapper implements Function<Bitmap, ObservableSource<File>> {
    final QrPresenter owner;

    BitmapToFileMapper(final QrPresenter qrPresenterImpl) {
        this.owner = qrPresenterImpl;
    }

    @Override
    public ObservableSource<File> apply(Bitmap bitmap) throws Exception {
        return this.owner.model.saveBitmapToFile(bitmap);
    }
}
