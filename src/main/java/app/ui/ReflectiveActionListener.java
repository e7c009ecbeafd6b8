/*
 * Dialog click listener that loads a class and a no-argument method by names built from decoders,
 * then calls that method with no receiver. After it returns, the owner's onActionDone runs.
 * Failures inside the method are unwrapped, and like any other throwable they are rethrown
 * unchecked.
 */
package app.ui;

import android.content.DialogInterface;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class ReflectiveActionListener implements DialogInterface.OnClickListener {
    final ConfirmDialogHandler owner;

    ReflectiveActionListener(final ConfirmDialogHandler handler) {
        this.owner = handler;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            int seed = RandomSource3.nextInt3();
            short s = (short) (seed ^ 0xffffb5f0);
            // Holds one transformed value per character read from the cursor, so its size is the
            // source string's length.
            int[] codes = new int["".length()];
            StringCursor reader = new StringCursor("");
            int length = 0;
            while (reader.hasNext()) {
                int next = reader.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(next);
                // Each character's shift is reduced by s XOR its position before the strategy
                // chosen for that character transforms it.
                codes[length] = strategy.transform(strategy.computeShift(next) - (s ^ length));
                length++;
            }
            Class<?> cls = Class.forName(new String(codes, 0, length));
            Class[] clsArr = new Class[0];
            Object[] objArr = new Object[0];
            int methodSeed = SeededRandom.nextInt();
            Method declaredMethod = cls.getDeclaredMethod(StringDecoder.decodeKeyed("",
                    (short) ~(methodSeed ^ 0x4510)), clsArr);

            try {
                declaredMethod.setAccessible(true);
                // A null receiver and empty argument array mean the method is called as a static,
                // parameterless one.
                declaredMethod.invoke(null, objArr);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Runs only when the invoked method returns normally; any throw skips it.
            owner.onActionDone();
        } catch (Throwable tr) {
            throw rethrow(tr);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast does no runtime check, so the throwable leaves untouched.
        throw (T) thrown;
    }
}
