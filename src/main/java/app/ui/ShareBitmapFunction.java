/*
 * RxJava mapping step that ignores its Boolean input and captures the given view as a bitmap. It
 * builds a file name from a character sequence transformed with a key from SecureRandomSource. It
 * then saves the bitmap to the gallery through ShareHelper and emits true.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import io.reactivex.rxjava3.functions.Function;

class ShareBitmapFunction implements Function<Boolean, Boolean> {

    final LoadingViewModel2 outer;
    final Context context;
    final View view;

    ShareBitmapFunction(final LoadingViewModel2 outer, final Context context, final View view) {
        this.outer = outer;
        this.context = context;
        this.view = view;

    }

    @Override
    public Boolean apply(Boolean aBoolean) throws Exception {
        Context context = this.context;
        Bitmap bitmap = ScreenshotUtils.measureAndCaptureView(this.view);
        int seed = SecureRandomSource.nextInt2();
        // This reduces to seed XOR 0x152B (5419), cut to 16 bits.
        short key = (short) ((seed | 0x152B) & (~seed | ~5419));
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(ch);
            int shift = strategy.computeShift(ch);
            // The per-character mix is index XOR key, and it is subtracted from the strategy's
            // shift.
            int val = (~index & key) | (~key & index);

            chars[index] = strategy.transform(shift - val);

            // This adds 1 to index through XOR and carry. For example, index 3 goes 2/2, 0/4 and
            // ends at 4.
            for (int i = 1; i != 0; ) {
                int a = index ^ i;
                int b = ((index & i) << 1);
                index = a;
                i = b;
            }
        }
        String identifier = new String(chars, 0, index);
        ShareHelper.saveBitmapToGallery(context, bitmap, ScreenshotUtils.generateFileName(identifier));
        // The method returns true whenever saving returns normally; failures propagate as
        // exceptions.
        return true;
    }
}
