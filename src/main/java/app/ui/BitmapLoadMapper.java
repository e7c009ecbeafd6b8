/*
 * An RxJava mapping step that turns each upstream Boolean into the Bitmap Observable supplied
 * through its LoginPresenter.
 */
package app.ui;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

class BitmapLoadMapper implements Function<Boolean, ObservableSource<Bitmap>> {

    final LoginPresenter owner;

    BitmapLoadMapper(LoginPresenter owner) {
        this.owner = owner;
    }

    @Override
    public ObservableSource<Bitmap> apply(@NonNull Boolean check) throws Exception {

        // The Boolean is ignored, so every emission maps the same way.
        return LoginPresenter.invokeObservable(owner);
    }
}
