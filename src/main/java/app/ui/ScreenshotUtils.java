/*
 * Captures a View into a Bitmap and hands it to the inherited shareBitmap under a generated file
 * name. A name is the prefix, then the current time formatted in the default locale, then a
 * decoded suffix. measureAndCaptureView first lays the view out at its unconstrained measured
 * size, so it can be drawn before it has been placed on screen.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ScreenshotUtils extends ShareHelper {

    public static String defaultFileName() {
        return generateFileName("");
    }

    public static String generateFileName(String prefix) {
        Date now = new Date();
        String timestamp = new SimpleDateFormat(StringDecoder.decodeSingle("",
                (short) (RandomSource.nextInt() ^ 0x2fa6)), Locale.getDefault()).format(now);
        short key = (short) (SeededRandom.nextInt() ^ 0xfffffbbc);
        int seed = SeededRandom.nextInt();
        return prefix + timestamp + StringUnmasker.decodePair("", key, (short) (seed ^ 0xffff9352));
    }

    public static void saveViewAsImage(Context context, View target) {
        saveViewToFile(context, target, defaultFileName());
    }

    public static void saveViewToFile(Context context, View target, String fileName) {
        Bitmap bitmap = measureAndCaptureView(target);
        shareBitmap(context, bitmap, fileName);
    }

    public static Bitmap captureViewBitmap(View v) {
        // The drawing cache must be enabled and built before getDrawingCache is read; afterwards
        // it is turned off again.
        v.setDrawingCacheEnabled(true);
        v.buildDrawingCache(true);
        Bitmap b = Bitmap.createBitmap(v.getDrawingCache());
        v.setDrawingCacheEnabled(false);
        return b;
    }

    public static Bitmap measureAndCaptureView(View target) {
        // UNSPECIFIED with size 0 lets the view choose its own width and height, which layout then
        // applies from the origin.
        target.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        target.layout(0, 0, target.getMeasuredWidth(), target.getMeasuredHeight());
        return captureViewBitmap(target);
    }
}
