/*
 * Handles a click in three steps: it resolves a class and a parameterless static method whose
 * names are decoded at run time, invokes that method reflectively, and then steps the fragment's
 * pager back one page. The page step comes after the invocation, so the pager stays put if the
 * class lookup, the method lookup or the invoked method fails. Every throwable, checked or not,
 * leaves onClick through rethrow, which lets checked exceptions pass a method that declares none.
 */
package app.ui;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class LastPageClickListener implements View.OnClickListener {
    final NotificationDetailFragment fragment;

    LastPageClickListener(final NotificationDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
	public void onClick(View v) {
        try {
            // Both keys for the class name come from BitFieldKit.currentSeed() values. A failed
            // lookup throws ClassNotFoundException, which the outer catch passes on through
            // rethrow.
            short classKey = (short) (BitFieldKit.currentSeed() ^ 0xffff8823);
            int classSeed = BitFieldKit.currentSeed();
            Class<?> targetClass = Class.forName(StringObfuscator.decodeString("", classKey, (short) (~-1758 & classSeed | ~classSeed & ~0x6dd)));
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            int shiftSeed = SeedManager2.randomSeed();
            // This works out to shiftSeed XOR -50, cut to a short. Each code point below is
            // lowered by shift plus its index plus offset.
            short shift = (short) ((shiftSeed | 0xffffffce) & (~shiftSeed | ~-50));
            int offsetSeed = SeedManager2.randomSeed();
            // This works out to offsetSeed XOR -22405, cut to a short. The same offset applies to
            // every code point.
            short offset = (short) ((offsetSeed | 0xffffa87b) & (~offsetSeed | ~-22405));
            // Decode the method name one code point at a time
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharShifter shifter = CharShifter.forCodePoint(codePoint);
                codePoints[index] = shifter.fromInt(shifter.toInt(codePoint) - (shift + index) - offset);
                index++;
            }
            // getDeclaredMethod with no parameter types finds a method declared on the class
            // itself, private included, but not an inherited one. A miss throws
            // NoSuchMethodException into the outer catch.
            Method method = targetClass.getDeclaredMethod(new String(codePoints, 0, index), parameterTypes);
            try {
                method.setAccessible(true);
                // The null receiver requires a static method, and setAccessible allows a
                // non-public one to be called.
                method.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                // Unwrapping means the invoked method's own exception propagates instead of the
                // reflection wrapper.
                throw e.getCause();
            }
            // The pager only moves back when it is past the first page: page 3 goes to 2, while
            // page 0 stays.
            if (NotificationDetailFragment.getAdapter(this.fragment).getCurrentPage() > 0) {
                NotificationDetailFragment.getPager(this.fragment).setCurrentItem(NotificationDetailFragment.getAdapter(this.fragment).getCurrentPage() - 1);
            }
        } catch (Throwable e2) {
            // rethrow never returns normally. The throw keyword here only satisfies the compiler's
            // reachability check.
            throw rethrow(e2);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the erased cast does nothing at
        // run time and the original throwable is thrown as it is.
        throw (T) thrown;
    }
}
