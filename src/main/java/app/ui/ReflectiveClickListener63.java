package app.ui;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Close listener for TransferResultActivity. It first invokes a static no-argument method found by
 * reflection, then passes the view to TransferResultActivity.onCloseClickListener. If the
 * reflective call throws, the close handler never runs, and the throwable propagates unchanged
 * through rethrow$.
 */
public final class ReflectiveClickListener63 implements View.OnClickListener {
    public final TransferResultActivity owner;

    public ReflectiveClickListener63(TransferResultActivity transferResultActivity) {
        this.owner = transferResultActivity;
    }

    @Override /* android.view.View.OnClickListener */
    public final void onClick(View view) {
        try {
            Class<?> cls = Class.forName(KeyTable.decodeClassName("", (short) (RandomSource3.nextInt3() ^ 0xffffc465)));
            Class[] clsArr = new Class[0];
            Object[] objArr = new Object[0];
            int nextInt3 = RandomSource3.nextInt3();
            // (s | c) & (~s | ~c) is exclusive or, and -15292 is 0xffffc444 as an int, so the key
            // is nextInt3 xor that value, cut to a short.
            short s = (short) ((nextInt3 | 0xffffc444) & (~nextInt3 | ~-15292));
            int[] iArr = new int["".length()];
            StringCursor stringCursor = new StringCursor("");
            int i = 0;
            while (stringCursor.hasNext()) {
                int nextChar = stringCursor.nextChar();
                CodeStrategy forCode = CodeStrategy.forCode(nextChar);
                // Each character's shift is lowered by key plus position; key 4 at position 2
                // lowers it by 6.
                iArr[i] = forCode.transform(forCode.computeShift(nextChar) - (s + i));
                i++;
            }
            // getDeclaredMethod finds non-public methods too, which is why setAccessible is called
            // before the static invoke.
            Method method = cls.getDeclaredMethod(new String(iArr, 0, i), clsArr);
            try {
                method.setAccessible(true);
                method.invoke(null, objArr);
            } catch (InvocationTargetException e) {
                // Unwrapping here lets the invoked method's own exception reach the caller instead
                // of InvocationTargetException.
                throw e.getCause();
            }
            TransferResultActivity.onCloseClickListener(this.owner, view);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The cast to the inferred type T lets a checked exception leave onClick, which declares none.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
