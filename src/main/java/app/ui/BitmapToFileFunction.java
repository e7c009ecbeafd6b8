/*
 * Adapts a bitmap-to-file save into an RxJava flatMap-style step. Each Bitmap it receives is
 * passed to the host presenter's model, whose saveBitmapToFile supplies the ObservableSource of
 * the saved File.
 */
package app.ui;

import android.graphics.Bitmap;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import java.io.File;

class BitmapToFileFunction implements Function<Bitmap, ObservableSource<File>> {
    final QrCodePresenter host;
    BitmapToFileFunction(final QrCodePresenter host) {
        this.host = host;
    }

    @Override
    public ObservableSource<File> apply(Bitmap bitmap) throws Exception {
        return host.model.saveBitmapToFile(bitmap);
    }
}
