/*
 * Single-choice dialog click listener that, on each click, first calls a reflectively resolved
 * no-argument static method, then emits the clicked index to an RxJava emitter and completes it.
 * If the lookup or the call throws, the exception propagates unchecked and no index is emitted.
 */
package app.ui;

import android.content.DialogInterface;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class DialogClickHandler implements DialogInterface.OnClickListener {
    final SingleChoiceSource source;
    final ObservableEmitter emitter;

    DialogClickHandler(final SingleChoiceSource source, final ObservableEmitter emitter) {
        this.source = source;
        this.emitter = emitter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            final short classKey = (short) (CipherSeed.getSeedInt() ^ 0x396c);
            final int[] classChars = new int["".length()];
            final CodePointIterator classIterator = new CodePointIterator("");
            int classLength = 0;
            while (classIterator.hasNext()) {
                final int point = classIterator.next();
                final CharShifter shifter = CharShifter.of(point);
                // Each code point is shifted back by a seed-derived key plus its position in the
                // name.
                classChars[classLength] = shifter.charOf(shifter.codeOf(point) - (classKey + classLength));
                classLength++;
            }
            final Class<?> klass = Class.forName(new String(classChars, 0, classLength));

            final short methodKey = (short) ~(XorSeed.getSeedInt() ^ 0x3560);
            final int[] nameChars = new int["".length()];
            final CodePointIterator nameIterator = new CodePointIterator("");
            int nameLength = 0;
            while (nameIterator.hasNext()) {
                final int point = nameIterator.next();
                final CharShifter shifter = CharShifter.of(point);
                nameChars[nameLength] = shifter.charOf(shifter.codeOf(point) - (methodKey ^ nameLength));
                nameLength++;
            }
            // The method is looked up with no parameter types and invoked with a null target, so
            // it must be static.
            final Method method = klass.getDeclaredMethod(new String(nameChars, 0, nameLength), new Class[0]);
            try {
                method.setAccessible(true);
                method.invoke(null, new Object[0]);
            } catch (InvocationTargetException e) {
                // Unwraps so the listener rethrows the invoked method's own exception.
                throw e.getCause();
            }
            // Completing right after the first index makes the stream carry a single choice per
            // subscription.
            emitter.onNext(which);
            emitter.onComplete();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable t) throws T {
        throw (T) t;
    }
}
