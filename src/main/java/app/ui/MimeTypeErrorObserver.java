/*
 * Reacts to a MIME type error flag from the view model of UploadFileFragment. When the flag is
 * true, it clears the flag, looks up a method that takes one int by reflection, calls it on the
 * fragment's host context with the MIME type error string resource id, and passes the String
 * result to openScreenA. A false value does nothing.
 */
package app.ui;

import android.content.Context;

import androidx.lifecycle.Observer;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kh.com.ucb.ebank.mobilebanking.R;

class MimeTypeErrorObserver implements Observer<Boolean> {
    final UploadFileFragment outer;

    MimeTypeErrorObserver(final UploadFileFragment outer) {
        this.outer = outer;
    }

    @Override
    public void onChanged(Boolean mimeTypeError) {
        try {
            if (mimeTypeError) {
                // Resetting to false first means this error is handled once, and a later true
                // value triggers a new message.
                this.outer.viewModel.mimeTypeError.setValue(false);
                UploadFileFragment fragment = this.outer;
                Context context = fragment.hostContext;
                int anInt = RandomSource.nextInt();
                int anInt2 = RandomSource.nextInt();
                Class<?> targetClass = Class.forName(ZipUtil.decodeString("", (short) ((anInt | 7432) & (~anInt | ~7432)), (short) ((anInt2 | 17681) & (~anInt2 | ~17681))));
                Method method = targetClass.getMethod(ArchiveScanner.decodeStringA("", (short) (SeededRandom.nextInt() ^ 0xffffa937), (short) (SeededRandom.nextInt() ^ 0xffffd8f9)), int.class);
                Object invoke;
                try {
                    method.setAccessible(true);
                    // The invoked method's own exceptions are unwrapped so they surface as thrown;
                    // the result is cast to String, so a non-String return throws
                    // ClassCastException.
                    invoke = method.invoke(context, R.string.text_mime_type_error_message);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                fragment.openScreenA("", (String) invoke);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
