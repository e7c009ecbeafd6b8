/*
 * Click listener for a three-button dialog that first runs a static no-argument method found by
 * reflection, then emits a dismissal event and closes the dialog. The class and method names are
 * built at run time from seed-derived keys. Any failure is rethrown unchecked, so the event and
 * the dismissal happen only when the reflective call returns normally.
 */
package app.ui;

import android.app.AlertDialog;
import android.view.View;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class DismissClickListener2 implements View.OnClickListener {
    final ObservableEmitter emitter;
    final ThreeButtonDialog owner;
    final android.app.AlertDialog dialog;

    DismissClickListener2(final ThreeButtonDialog owner, final ObservableEmitter emitter, final android.app.AlertDialog dialog) {
        this.owner = owner;
        this.emitter = emitter;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        try {
            Class<?> targetClass = Class.forName(DecoderKeys.decode("", (short) (SeedClock.getSeedInt() ^ 0xffffd260)));
            int seed = SeedClock.getSeedInt();
            short key = (short) ((seed | 0xffffec94) & (~seed | ~-4972));
            int[] codes = new int["".length()];
            CharIterator chars = new CharIterator("");
            int index = 0;
            while (chars.hasNext()) {
                int ch = chars.next();
                CharMapper mapper = CharMapper.forChar(ch);
                // Each character code is shifted down by the key XORed with its position, so equal
                // characters at different positions map differently.
                codes[index] = mapper.fromCode(mapper.toCode(ch) - (key ^ index));
                index++;
            }
            Method method = targetClass.getDeclaredMethod(new String(codes, 0, index), new Class[0]);
            try {
                method.setAccessible(true);
                method.invoke(null, new Object[0]);
            } catch (InvocationTargetException e) {
                // Rethrows the target method's own exception rather than the reflection wrapper.
                throw e.getCause();
            }
            emitter.onNext(DismissEvent.DISMISSED);
            dialog.dismiss();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
