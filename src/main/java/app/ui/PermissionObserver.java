/*
 * RxJava observer for HomeActivity that acts only on a true value: it starts an activity for
 * result with request code 102 and an Intent whose action string is decoded at run time. The
 * decoding path depends on whether the device runs API level 28 or higher. False values, errors,
 * completion and the subscription are all ignored, so the Disposable is not kept.
 */
package app.ui;

import android.content.Intent;
import android.os.Build;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

class PermissionObserver implements Observer<Boolean> {
    final HomeActivity activity;

    PermissionObserver(final HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Boolean aBoolean) {
        if (aBoolean.booleanValue()) {
            // API level 28 is Android 9; newer devices use a different decoder from older ones.
            if (Build.VERSION.SDK_INT >= 28) {
                HomeActivity homeActivity = this.activity;
                int firstSeed = SeedGenerator.getSeedInt();
                int secondSeed = SeedGenerator.getSeedInt();
                String action = ZipUtil.decodeString("",
                        (short) ((firstSeed | 0x2e25) & (~firstSeed | ~11813)), (short) (~7403 & secondSeed | ~secondSeed & 0x1ceb));
                homeActivity.startActivityForResult(new Intent(action), 102);
                // Returning here means each true value starts only one activity.
                return;
            }
            HomeActivity homeActivity2 = this.activity;
            short key = (short) (SeedProvider.getSeedInt() ^ 0x7295);
            int stepSeed = SeedProvider.getSeedInt();
            short stepKey = (short) (~6088 & stepSeed | ~stepSeed & 0x17c8);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int length = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toIndex(codePoint);
                // The key for each position is (position × stepKey) XOR key, and it is added to
                // the index through (m & v) + (m | v). For example, stepKey 2, key 1 and position
                // 3 give 7, so index 100 becomes 107.
                int product = length * stepKey;
                int mixed = (product | key) & (~product | ~key);
                codes[length] = codec.fromIndex((mixed & value) + (mixed | value));
                // (n & 1) + (n | 1) equals n + 1.
                length = (length & 1) + (length | 1);
            }
            String action = new String(codes, 0, length);
            homeActivity2.startActivityForResult(new Intent(action), 102);
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
