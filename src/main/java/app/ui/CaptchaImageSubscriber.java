/*
 * Turns a JSON payload into a captcha bitmap when the Observable is subscribed. It reads the outer
 * request, parses its value string as the captcha response, and stores that response's token on
 * the login repository. It then Base64-decodes the image and emits the bitmap.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.google.gson.Gson;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

class CaptchaImageSubscriber implements ObservableOnSubscribe<Bitmap> {
    final LoginRepository s;
    final String val$valueJson;

    CaptchaImageSubscriber(final LoginRepository s, final String val$valueJson) {
        this.s = s;
        this.val$valueJson = val$valueJson;
    }

    @Override
    public void subscribe(final ObservableEmitter<Bitmap> observableEmitter) throws Exception {
        // The JSON is parsed twice because the outer object carries the captcha response as a
        // string in its value field.
        final CaptchaResponse captchaResponse = new Gson().fromJson(new Gson().fromJson(this.val$valueJson, CaptchaRequest.class).getValue(), CaptchaResponse.class);
        LoginRepository.setSessionToken(this.s, String.valueOf(captchaResponse.getToken()));
        // Flag 2 is Base64.NO_WRAP.
        final byte[] decode = Base64.decode(captchaResponse.getImage(), 2);
        observableEmitter.onNext(BitmapFactory.decodeByteArray(decode, 0, decode.length));
    }
}
