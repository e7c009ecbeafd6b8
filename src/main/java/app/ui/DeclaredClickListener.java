/*
 * Click listener for LoanScheduleFragment. On each click it rebuilds a class name character by
 * character from keyed arithmetic, resolves a method name through StringRestorer, and reflectively
 * calls that no-argument static method. Only after that call returns does it forward the click to
 * LoanScheduleFragment.onNextClicked, so a failure in the static method stops the forward.
 */
package app.ui;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class DeclaredClickListener implements View.OnClickListener {
    public final LoanScheduleFragment owner;

    public DeclaredClickListener(LoanScheduleFragment owner) {
        this.owner = owner;
    }

    // Invokes a runtime-resolved static method before forwarding the click.
    @Override
    public final void onClick(View v) {
        try {
            // Both key and step are derived from KeyPivot.get(), so the rebuilt class name depends
            // on that value.
            short key = (short) (KeyPivot.get() ^ 0x485f);
            short step = (short) (KeyPivot.get() ^ 0x4dd3);
            int[] classCodes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                short tableValue = KeyTable.values[length % KeyTable.values.length];
                // The carry loop adds key to itself using XOR plus shifted AND, giving 2 * key in
                // wrapping int arithmetic; for key 3 it yields 6.
                int sum = key;
                int carry = key;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                int shifted = sum + length * step;
                // This mask expression equals tableValue XOR shifted, and (a & b) + (a | b) on the
                // next line equals a + b, so each character is code + (table entry XOR (2 * key +
                // index * step)).
                int mixed = (tableValue | shifted) & (~tableValue | ~shifted);
                classCodes[length] = codec.fromCode((mixed & code) + (mixed | code));
                // (length & 1) + (length | 1) equals length + 1; for length 4 it is 0 + 5 = 5.
                length = (length & 1) + (length | 1);
            }
            Class<?> targetClass = Class.forName(new String(classCodes, 0, length));
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            int baseSeed = KeyBase.get();
            int baseMask = KeyBase.get();
            // The parameter list is empty, so only a no-argument method declared on the resolved
            // class itself matches.
            Method targetMethod = targetClass.getDeclaredMethod(StringRestorer.decodeWithKeys("", (short) ((baseSeed | 0x4557) & (~baseSeed | ~17751)),
                    (short) (~8810 & baseMask | ~baseMask & 0x226a)), parameterTypes);
            try {
                targetMethod.setAccessible(true);
                // The receiver is null, so the resolved method must be static.
                targetMethod.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                // The invoked method's own exception is rethrown instead of the reflective
                // wrapper, so callers see the real failure.
                throw e.getCause();
            }
            LoanScheduleFragment.onNextClicked(owner, v);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Throws any throwable, checked or not, without wrapping: the cast to T is erased, and the
     * RuntimeException return type lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
