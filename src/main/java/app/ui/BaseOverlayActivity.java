/*
 * Base activity that screens every touch before it is dispatched. First it runs a static method
 * located by reflection. It then hides the soft keyboard when a focused text field is touched
 * outside its bounds. Finally, it blocks the touch with a warning dialog when the window is
 * reported obscured. Subclasses on API 35 and above can also opt into edge-to-edge insets.
 */
package app.ui;

import android.app.AlertDialog;
import android.graphics.Rect;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kh.com.ucb.ebank.mobilebanking.R;

public abstract class BaseOverlayActivity extends AppCompatActivity {
    /**
     * Built on the first blocked touch and reused afterwards, so repeated touches never stack
     * dialogs.
     */
    private AlertDialog overlayAppAlertDialog = null;

    @Override // android.app.Activity
    public boolean dispatchTouchEvent(MotionEvent ev) {
        try {
            // (seed | c) & (~seed | ~c) equals seed XOR c, so the class-name key is the seed XORed
            // with a constant. The named method is then invoked with no arguments, and any
            // exception it throws is unwrapped.
            int seedInt = SeedSource.getSeedInt();
            Class<?> cls = Class.forName(DecodeKeys.decode("", (short) ((seedInt | 0xffffde17) & (~seedInt | ~-8681))));
            Class[] clsArr = new Class[0];
            Object[] objArr = new Object[0];
            Method declaredMethod = cls.getDeclaredMethod(StringConstantProvider.decodeClassNameB("", (short) (SecureRandomSource.nextInt2() ^ 0x2a5e)), clsArr);
            try {
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(null, objArr);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Action 0 is ACTION_DOWN, so the keyboard check runs once per gesture, not on every
            // move.
            if (ev.getAction() == 0) {
                View view = getCurrentFocus();
                if (view instanceof EditText) {
                    Rect globalRect = new Rect();
                    view.getGlobalVisibleRect(globalRect);
                    if (!globalRect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                        view.clearFocus();
                        // decode the system service name
                        short serviceKey = (short) (SeededRandom.nextInt() ^ 0xffff97c9);
                        int[] codes = new int["".length()];
                        CodePointIterator chars = new CodePointIterator("");
                        int length = 0;
                        while (chars.hasNext()) {
                            int codePoint = chars.next();
                            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                            int mask = DecodeKeys.KEY[length % DecodeKeys.KEY.length] ^ (serviceKey + serviceKey + length);
                            codes[length] = mapper.fromInt(mapper.toInt(codePoint) + mask);
                            length++;
                        }
                        String serviceName = new String(codes, 0, length);
                        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(serviceName);
                        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                }
            }
            // x + 1 - (x | 1) equals x & 1, so this tests bit 0, FLAG_WINDOW_IS_OBSCURED. For
            // flags 3 it gives 4 - 3 = 1, so the touch counts as obscured.
            boolean isDispatchEventFromRemote = (ev.getFlags() + 1) - (ev.getFlags() | 1) != 0;
            // The same identity tests bit 1, FLAG_WINDOW_IS_PARTIALLY_OBSCURED, on API 29 and
            // above. Either flag blocks the touch unless MainApplication.enabled is set.
            if ((Build.VERSION.SDK_INT >= 29 && (2 + ev.getFlags()) - (ev.getFlags() | 2) != 0 || isDispatchEventFromRemote) && !MainApplication.enabled) {
                if (this.overlayAppAlertDialog == null) {
                    this.overlayAppAlertDialog = new AlertDialog.Builder(this).setTitle(getString(R.string.overlay_reminder_title)).setMessage(getString(R.string.overlay_reminder_message)).setCancelable(false).setPositiveButton(getString(android.R.string.yes), new DialogAcknowledgeListener(this)).create();
                }
                if (!this.overlayAppAlertDialog.isShowing()) {
                    this.overlayAppAlertDialog.show();
                }
                // Because super is skipped, no view in the window receives the obscured touch.
                return false;
            }
            return super.dispatchTouchEvent(ev);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Does nothing below API 35. Otherwise content is drawn behind the system bars, and each view
     * gets its own insets listener bound to this activity.
     */
    public void setupWindowInsets(View topColorView, View bottomColorView) {
        if (Build.VERSION.SDK_INT < 35) {
            return;
        }
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        ViewCompat.setOnApplyWindowInsetsListener(topColorView, new InsetsPaddingListener3(this));
        ViewCompat.setOnApplyWindowInsetsListener(bottomColorView, new InsetsPaddingListener(this));
    }

    /**
     * T is inferred as RuntimeException at the call site, so any Throwable escapes unchanged
     * without a checked declaration. The return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
