/*
 * Click listener that first invokes a parameterless static method found by reflection, then passes
 * the click, with its stored adapter, emitter and dialog, to
 * DefaultAccountDialog.handleConfirmClick. The class name comes from StringDecoder.decryptFirst
 * and the method name from a character loop, both keyed by seed and random values. Any failure,
 * including one thrown by the reflected method, propagates unchecked and skips the confirm step.
 */
package app.ui;

import android.view.View;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ClickEmitterListener2 implements View.OnClickListener {
    public final RateListAdapter owner;
    public final ObservableEmitter emitter;
    public final DefaultAccountDialog handler;

    public ClickEmitterListener2(RateListAdapter owner, ObservableEmitter emitter, DefaultAccountDialog handler) {
        this.owner = owner;
        this.emitter = emitter;
        this.handler = handler;
    }

    @Override
    public final void onClick(View view) {
        try {
            int magic = SeedHolder.getSeedInt();
            String encoded = "";
            String className = StringDecoder.decryptFirst(encoded, (short) ((magic | 0x5a5) & (~magic | ~1445)));
            var cls = Class.forName(className);
            var params = new Class<?>[0];
            var args = new Object[0];
            int mask = SecureRandomSource.nextInt2();
            short secretKey = (short) ((mask | 17639) & (~mask | ~17639));
            String methodName;
            {
                int[] methodNameChars = new int[("").length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.forCode(ch);
                    int code = strategy.computeShift(ch);
                    int maskedKey = (index | secretKey) & (~index | ~secretKey);
                    methodNameChars[index] = strategy.transform(code - maskedKey);
                    index++;
                }
                methodName = new String(methodNameChars, 0, index);
            }
            // getDeclaredMethod also finds private methods, hence setAccessible; the empty
            // parameter array demands a no-argument method.
            var method = cls.getDeclaredMethod(methodName, params);
            try {
                method.setAccessible(true);
                method.invoke(null, args);
            } catch (InvocationTargetException e) {
                // Rethrows the target's own exception rather than the reflection wrapper.
                throw e.getCause();
            }
            DefaultAccountDialog.handleConfirmClick(owner, emitter, handler, view);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable ex) throws T {
        throw (T) ex;
    }
}
