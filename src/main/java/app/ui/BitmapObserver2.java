/*
 * Receives a bitmap from an Rx stream on behalf of LoginPresenter and shows it as a QR code on the
 * presenter's view. The subscription joins the presenter's composite disposable, so it is disposed
 * along with the presenter's other streams. On error the view saves a receipt, shows success and
 * hides loading, and the presenter's model is told the load failed. Both error and completion log
 * through DebugLog with text decoded from encoded literals.
 */
package app.ui;

import android.graphics.Bitmap;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

class BitmapObserver2 implements Observer<Bitmap> {
    final LoginPresenter owner;

    BitmapObserver2(final LoginPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Registering the disposable here lets the presenter cancel this stream together with its
        // others.
        owner.compositeDisposable.add(d);
    }

    @Override
    public void onNext(Bitmap bitmap) {
        this.owner.view2.showQrCode(bitmap);
        this.owner.view2.showSuccess();
    }

    @Override
    public void onError(Throwable e) {
        int seed = BitMixer.getSeedInt();
        short key = (short) (~-17211 & seed | ~seed & ~0x433a);
        int[] chars = new int["usIutpr".length()];
        CodePointIterator iterator = new CodePointIterator("usIutpr");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            // Each code point gets (index XOR key) added to it; the carry loop below performs that
            // addition without +.
            int mixed = ~length & key | ~key & length;
            while (value != 0) {
                int partial = mixed ^ value;
                value = (mixed & value) << 1;
                mixed = partial;
            }
            chars[length] = codec.encode(mixed);
            length++;
        }
        DebugLog.log(new String(chars, 0, length), e.toString());
        this.owner.view2.saveReceipt();
        this.owner.view2.showSuccess();
        this.owner.view2.hideLoading();
        this.owner.model.onLoadFailed();
    }

    @Override
    public void onComplete() {
        int seed = BitMixer.getSeedInt();
        short key = (short) ((seed | 0xffffc640) & (~seed | ~-14784));
        int offsetSeed = BitMixer.getSeedInt();
        short offset = (short) (~-10648 & offsetSeed | ~offsetSeed & ~0x2997);
        int[] chars = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each code point becomes value - (key + index) + offset.
            chars[length] = codec.encode(codec.decode(codePoint) - (key + length) + offset);
            length++;
        }
        String tag = new String(chars, 0, length);
        // The decoded text serves as both the tag and the message.
        DebugLog.log(tag, tag);
    }
}
