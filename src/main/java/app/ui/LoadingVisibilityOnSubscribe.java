/*
 * On subscription, shows the owning LoginFragment's captcha progress bar, hides its
 * refresh-captcha button, then emits true once without completing, so the chain that follows runs
 * after the loading state is visible.
 */
package app.ui;

import android.widget.ImageView;
import android.widget.ProgressBar;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

class LoadingVisibilityOnSubscribe implements ObservableOnSubscribe<Boolean> {
    final LoginFragment owner;

    LoadingVisibilityOnSubscribe(final LoginFragment owner) {
        this.owner = owner;
    }

    @Override
    public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
        owner.captchaProgress.setVisibility(ProgressBar.VISIBLE);
        owner.refreshCaptchaButton.setVisibility(ImageView.INVISIBLE);
        emitter.onNext(true);
    }
}
