/*
 * Observes a Bitmap stream for LoginPresenter: each emitted bitmap is shown as a QR code and then
 * the success state is shown. On error it logs a message built at runtime, then saves the receipt,
 * shows success, hides loading and resets the model's image.
 */
package app.ui;

import android.graphics.Bitmap;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

class BitmapObserver3 implements Observer<Bitmap> {
    final LoginPresenter owner;

    BitmapObserver3(final LoginPresenter outer) {
        this.owner = outer;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Adding the subscription to the presenter's CompositeDisposable lets the presenter
        // dispose it together with its other streams.
        owner.compositeDisposable.add(d);
    }

    @Override
    public void onNext(Bitmap bitmap) {
        owner.view2.showQrCode(bitmap);
        owner.view2.showSuccess();
    }

    @Override
    public void onError(Throwable e) {
        int seed = SeedGenerator.getSeedInt();
        short mask = (short) ((seed | 0x2fd9) & (~seed | ~12249));
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(ch);
            int shift = strategy.computeShift(ch);
            // value is 2 * mask with index carry-added, so each character becomes mask + mask +
            // index plus its shift.
            int value = mask + mask;
            int carry = index;
            while (carry != 0) {
                int sum = value ^ carry;
                carry = (value & carry) << 1;
                value = sum;
            }
            chars[index] = strategy.transform(value + shift);
            index = (index & 1) + (index | 1);
        }
        String message = new String(chars, 0, index);
        DebugLog.log(message, message);
        owner.view2.saveReceipt();
        owner.view2.showSuccess();
        owner.view2.hideLoading();
        owner.model.resetImage();
    }

    @Override
    public void onComplete() {
    }
}
