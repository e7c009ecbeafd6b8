package app.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * The bottom sheet that shares an account's QR code: QrShareBitmapFunction draws the shared card
 * through its pieces (title, frame, QR, label, footer), read from the app's resources.
 */
public class QrShareBottomSheetDialog extends BottomSheetDialogFragment {

    static Bitmap createTextBitmapAccess(QrShareBottomSheetDialog dialog, int text, int dp, int color) {
        return dialog.drawText(AppContext.getInstance().getAppContext().getString(text), dp, DrawableLoader.getColor(color));
    }

    static Bitmap createStrokeBitmapAccess(QrShareBottomSheetDialog dialog, int color, float width, float height) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, (int) width), Math.max(1, (int) height), Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawColor(color);
        return bitmap;
    }

    static Bitmap drawTextBitmapAccess(QrShareBottomSheetDialog dialog, String text, int dp, int color) {
        return dialog.drawText(text, dp, color);
    }

    static Bitmap composeQRCardAccess(QrShareBottomSheetDialog dialog, Bitmap outer, Bitmap inner, Bitmap logo, Bitmap qr,
            Bitmap label, Bitmap title, Bitmap footer) {
        Bitmap card = Bitmap.createBitmap(outer.getWidth(), outer.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(card);
        canvas.drawBitmap(outer, 0, 0, null);
        canvas.drawBitmap(inner, (outer.getWidth() - inner.getWidth()) / 2f, (outer.getHeight() - inner.getHeight()) / 2f, null);
        float top = (outer.getHeight() - inner.getHeight()) / 2f;
        canvas.drawBitmap(title, (outer.getWidth() - title.getWidth()) / 2f, top / 2f, null);
        float qrTop = top + title.getHeight();
        canvas.drawBitmap(qr, (outer.getWidth() - qr.getWidth()) / 2f, qrTop, null);
        canvas.drawBitmap(logo, (outer.getWidth() - logo.getWidth()) / 2f, qrTop + (qr.getHeight() - logo.getHeight()) / 2f, null);
        canvas.drawBitmap(label, (outer.getWidth() - label.getWidth()) / 2f, qrTop + qr.getHeight(), null);
        canvas.drawBitmap(footer, (outer.getWidth() - footer.getWidth()) / 2f, outer.getHeight() - footer.getHeight() - top / 2f, null);
        return card;
    }

    private Bitmap drawText(String text, int dp, int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(dp * AppContext.getInstance().getAppContext().getResources().getDisplayMetrics().density);
        paint.setColor(color);
        float baseline = -paint.ascent();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, (int) (paint.measureText(text) + 0.5f)),
                Math.max(1, (int) (baseline + paint.descent() + 0.5f)), Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawText(text, 0, baseline, paint);
        return bitmap;
    }
}
