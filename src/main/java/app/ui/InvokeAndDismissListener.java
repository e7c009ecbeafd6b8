/*
 * Dialog click handler that loads a class and a no-argument method by names decoded from seed
 * values, and calls that method statically. It then dismisses the owner's hidden dialog if it is
 * showing. Any throwable, including one thrown by the invoked method, is rethrown unchecked. The
 * dialog is dismissed only when the call completes normally.
 */
package app.ui;

import android.content.DialogInterface;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class InvokeAndDismissListener implements DialogInterface.OnClickListener {
    final AlertActivity owner;
    InvokeAndDismissListener(final AlertActivity owner) {
        this.owner = owner;
    }
    @Override
    public void onClick(
            DialogInterface dialog, int which) {
        try {
            int _m1 = SeedGenerator.getSeedInt();
            // The uid is a bitwise mix of the seed with a constant mask, cut to 16 bits.
            short _uid = (short) (~-23909 & _m1 | ~_m1 & ~0x5d64);
            int[] _rv = new int[(
                    "").length()];
            StringCursor _sc = new StringCursor(
                    "");
            int _i = 0;
            while (_sc.hasNext()) {
                int _cp = _sc.nextChar();
                CodeStrategy _s = CodeStrategy
                        .forCode(_cp);
                int _shift = _s.computeShift(
                        _cp);
                int _sum = (_uid & _i) + (_uid | _i);
                // Adds the shift to _sum by carry propagation, the same method as ordinary integer
                // addition.
                while (_shift != 0) {
                    int _next = _sum ^ _shift;
                    _shift = (_sum & _shift) << 1;
                    _sum = _next;
                }
                _rv[_i] = _s.transform(
                        _sum);
                _i++;
            }
            Class<?> target = Class.forName(new String(_rv, 0, _i));
            int _m2 = SeedHolder.getSeedInt();
            short _uid1 = (short) (~-24882 & _m2 | ~_m2 & ~0x6131);
            // Step for the method-name decode; each index adds _j × _step to the offset.
            short _step = (short) (SeedHolder.getSeedInt() ^ 0xffffe124);
            int[] _rv1 = new int[(
                    "").length()];
            StringCursor _sc1 = new StringCursor(
                    "");
            int _j = 0;
            while (_sc1.hasNext()) {
                int _cp = _sc1.nextChar();
                CodeStrategy _s = CodeStrategy
                        .forCode(_cp);
                int _shift = _s.computeShift(
                        _cp);
                int _offset = _j * _step;
                // The shift minus (offset XOR _uid1) gives each character of the method name.
                _rv1[_j] = _s.transform(
                        _shift - (~_uid1 & _offset | ~_offset & _uid1));
                // (j & 1) + (j | 1) equals j + 1.
                _j = (_j & 1) + (_j | 1);
            }
            // Only a declared method with no parameters is looked up, so an overload with
            // parameters is not matched.
            Method m = target.getDeclaredMethod(
                    new String(_rv1, 0, _j),
                    new Class[0]);
            try {
                m.setAccessible(true);
                // The receiver is null, so this works only if the method is static; otherwise
                // invoke throws.
                m.invoke(null, new Object[0]);
            } catch (InvocationTargetException e) {
                // Unwraps the reflection wrapper so callers see the exception the method itself
                // threw.
                Throwable cause = e.getCause();
                throw cause;
            }
            // The dialog is fetched again for the dismiss call, and dismiss runs only while it is
            // showing.
            if (AlertActivity.getHiddenDialog(
                    owner).isShowing()) {
                AlertActivity.getHiddenDialog(
                        owner).dismiss();
            }
        } catch (Throwable t) {
            // The sneakyThrow call always throws, and the throw keyword satisfies the compiler
            // that the method ends here.
            throw sneakyThrow(
                    t);
        }
    }

    // Rethrows the throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged while
        // the compiler treats it as unchecked.
        throw (T) thrown;
    }

}
