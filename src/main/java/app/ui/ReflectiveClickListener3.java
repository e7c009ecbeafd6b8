/*
 * Handles a click by reflectively calling a no-argument static method whose class and method names
 * are decoded at runtime, then passing the held target, the emitter and the view to
 * DialogPresenter.cancelClick; every throwable is rethrown unchanged.
 */
package app.ui;

import android.view.View;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveClickListener3 implements View.OnClickListener {
    public final DialogPresenter target;
    public final ObservableEmitter emitter;

    public ReflectiveClickListener3(DialogPresenter target, ObservableEmitter emitter) {
        this.target = target;
        this.emitter = emitter;
    }

    @Override
    public final void onClick(View view) {
        try {
            int rand = RandomSource3.nextInt3();
            // (r | c) & (~r | ~c) equals r ^ c, so the key is the random value XORed with a
            // constant.
            short clazzData = (short) ((rand | 0xFFFF8598) & (~rand | ~-31336));
            Class<?> clazz;
            clazz = Class.forName(StringDecoderB.decodeXor("", clazzData));
            Class[] parameterClasses = new Class[0];
            Object[] parameterValues = new Object[0];
            Method method = clazz.getDeclaredMethod(StringDecoder.decryptThird("", (short) (RandomSource2.nextInt() ^ 0xFFFFE6CC)), parameterClasses);
            try {
                method.setAccessible(true);
                method.invoke(null, parameterValues);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Reached only when the reflected call returns normally; if that call throws, this
            // step is skipped and the exception propagates.
            DialogPresenter.cancelClick(this.target, this.emitter, view);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
