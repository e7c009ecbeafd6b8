/*
 * Observer for the home screen. When an emitted string equals a decoded value, it serializes the
 * held account list response to JSON and launches OpenAccountActivity with that JSON as an extra.
 * On completion it shows a KhrLaterNoticeDialog over the activity's root view and subscribes a
 * ResultObserver to it. onSubscribe and onError do nothing.
 */
package app.ui;

import android.content.Intent;
import android.view.ViewGroup;

import com.google.gson.Gson;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

class ResponseObserver2 implements Observer<String> {
    final HomeActivity owner;

    final AccountListResponse response;

    ResponseObserver2(final HomeActivity owner, final AccountListResponse response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(String s) {
        if (s.equals(StringDecoderB.decodeWithOffset("", ((short) (RandomSource2.nextInt() ^ 0xffffe900)), (short) (RandomSource2.nextInt() ^ 0xffffa410)))) {
            Intent intent = new Intent();
            // The whole response is serialized with a default Gson instance.
            String accountList = new Gson().toJson(response);
            intent.setClass(owner, OpenAccountActivity.class);
            // Decode the extra key code point by code point
            short key = (short) (SaltSource.nextInt() ^ 0x7fc7);
            // The array is sized to the source's char count, and each code point takes at least
            // one char, so index never exceeds it.
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int current = reader.next();
                CharMapper mapper = CharMapper.forCodePoint(current);
                int value = mapper.toValue(current);
                // Each output is the mapped input value shifted by three times the key plus its
                // position; for example, key 2, index 1 and value 10 give mapper.fromValue(17).
                codePoints[index] = mapper.fromValue(key + key + key + index + value);
                index++;
            }
            // Only the first index entries are used, one for each code point read.
            intent.putExtra(new String(codePoints, 0, index), accountList);
            owner.launcher.launch(intent);
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {
        // The dialog attaches to the activity's binding root, cast to a ViewGroup.
        new KhrLaterNoticeDialog(owner).observeDialog((ViewGroup) HomeActivity.getBinding(owner).getRoot()).subscribe(new ResultObserver(this));
    }
}
