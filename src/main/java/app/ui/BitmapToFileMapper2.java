/*
 * Maps each Bitmap to the ObservableSource<File> that owner.model.saveImage returns, so an RxJava
 * chain can move from an image to its saved file.
 */
package app.ui;

import android.graphics.Bitmap;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import java.io.File;

class BitmapToFileMapper2 implements Function<Bitmap, ObservableSource<File>> {
    final AllQRCodePresenter owner;

    BitmapToFileMapper2(AllQRCodePresenter owner) {
        this.owner = owner;
    }

    @Override
    public ObservableSource<File> apply(Bitmap bitmap) throws Exception {
        return owner.model.saveImage(bitmap);
    }
}
