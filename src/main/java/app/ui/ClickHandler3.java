/*
 * Handles a click on the OTP screen in three steps. It resolves a class by name at run time,
 * builds a method name one character at a time, and invokes that no-argument static method. It
 * then calls finishCancelled on the owning activity, which runs only if the invocation returns
 * normally. Any failure reaches the click dispatcher as the original exception.
 */
package app.ui;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ClickHandler3 implements View.OnClickListener {
    public final OtpActivity owner;

    public ClickHandler3(OtpActivity owner) {
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        try {
            Class cls = Class.forName(StringDecoder.decryptSecond("", (short) (SeedGenerator.getSeedInt() ^ 0x51ca)));
            Class[] paramTypes = new Class[0];
            Object[] args = new Object[0];
            int seed = RandomSource2.nextInt();
            // This mask pattern is an XOR: s is the low 16 bits of seed ^ 0xffffa14f, because
            // 0xffffa14f is -24241.
            short s = (short) ((seed | 0xffffa14f) & (~seed | ~-24241));
            int[] codePoints = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int next = cursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(next);
                // (i & s) + (s | i) equals i + s, so each character's shift grows by one per
                // index.
                codePoints[i] = strategy.transform(strategy.computeShift(next) - ((i & s) + (s | i)));
                // (i & 1) + (i | 1) equals i + 1; for example, 2 becomes 0 + 3 = 3.
                i = (i & 1) + (i | 1);
            }
            Method declaredMethod = cls.getDeclaredMethod(new String(codePoints, 0, i), paramTypes);
            try {
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(null, args);
            } catch (InvocationTargetException e) {
                // Unwraps the reflective wrapper so the invoked method's own exception is what
                // propagates.
                throw e.getCause();
            }
            this.owner.finishCancelled();
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
