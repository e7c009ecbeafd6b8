/*
 * On a click, builds a class name and a method name from values computed at run time, invokes that
 * static method by reflection, and only then passes the click to the fragment's confirm handler.
 * Exceptions from the invoked method are unwrapped to their cause. Every throwable leaves onClick
 * unchecked through the generic rethrow helper, so a failure in the reflective step skips the
 * confirm handler.
 */
package app.ui;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveClickListener52 implements View.OnClickListener {
    public final ChequeBookApplyFragment owner;

    public ReflectiveClickListener52(ChequeBookApplyFragment owner) {
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View sourceView) {
        try {
            // looks up an encoded class and static method and invokes it before handling the click
            int type = BitMixer.getSeedInt();
            int flags = BitMixer.getSeedInt();
            Class<?> k = Class.forName(
                    CertificateLoader.decryptString("",
                            (short) (type ^ -5687),
                            (short) (flags ^ -68))
            );
            // Parameter types and arguments share one length so getDeclaredMethod and invoke agree
            // on the arity.
            Class<?>[] paramTypes = new Class[("").length()];
            Object[] args = new Object[("").length()];
            int seed = RandomSource2.nextInt();
            // Two 16-bit keys come from separate random-source draws, each XORed with a fixed
            // constant. sig1Xor is combined with the character index, and sig2Xor is added
            // afterwards.
            short sig1Xor = (short) (seed ^ -2147);

            seed = RandomSource2.nextInt();
            short sig2Xor = (short) (seed ^ -32218);
            int[] decoded = new int["".length()];
            int out = 0;

            StringCursor cur = new StringCursor("");
            while (cur.hasNext()) {
                int pos = cur.nextChar();
                CodeStrategy strat = CodeStrategy.forCode(pos);

                int param = strat.computeShift(pos);

                // (sig1Xor & out) + (sig1Xor | out) equals sig1Xor + out, so this subtracts key
                // plus index from the shifted code.
                int base = param - ((
                        sig1Xor & out
                ) + (sig1Xor | out));
                int diff = sig2Xor;

                // Adds sig2Xor to base, with XOR for the partial sum and shifted AND for the
                // carries, looping until no carry remains.
                while (diff != 0) {
                    int tempBase = base;
                    base = base ^ diff;
                    diff = (tempBase & diff) << 1;
                }

                decoded[out] = strat.transform(base);
                out += 1;
            }

            // Only the first out entries are used, matching the count of characters read.
            String name = new String(decoded, 0, out);

            Method target = k.getDeclaredMethod(name, paramTypes);
            try {
                // setAccessible allows a non-public target. The null receiver requires a static
                // method; for an instance method invoke throws.
                target.setAccessible(true);
                target.invoke(null, args);
            } catch (InvocationTargetException ex) {
                // Rethrows the target's own exception rather than the reflective wrapper.
                throw ex.getCause();
            }

            // Reached only after the reflective call returns normally.
            ChequeBookApplyFragment.handleConfirm(owner, sourceView);
        } catch (final Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T)throwable;
    }
}
