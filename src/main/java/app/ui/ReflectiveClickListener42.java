/*
 * Click listener that, before calling HomeLoanFragment2.onDismissClick, loads a class by a name
 * decoded at runtime and invokes one of its declared methods through reflection. The method name
 * is rebuilt by a code-point loop that mixes a key table entry with base and step values. Failures
 * are rethrown unchecked, and the dismiss handler is skipped when any step fails.
 */
package app.ui;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveClickListener42 implements View.OnClickListener {
    public final HomeLoanFragment2 target;

    public ReflectiveClickListener42(HomeLoanFragment2 target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view){
        try {
            Class<?> cls = Class.forName(ClassNameDecoder.decode("", (short) (BitMixer.getSeedInt() ^ 0xffffb71b),
                    (short) (BitMixer.getSeedInt() ^ 0xffffc02f)));
            short base = (short) (SeedGenerator.getSeedInt() ^ 0x4a25);
            short step = (short) (SeedGenerator.getSeedInt() ^ 0x7be5);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                CharMapper mapper = CharMapper.of(ch);
                int ordinal = mapper.toOrdinal(ch);
                short key = KeyTable.VALUES[count % KeyTable.VALUES.length];
                int mixed = key ^ (base + base + count * step);
                codePoints[count] = mapper.fromOrdinal(mixed + ordinal);
                count++;
            }
            // The lookup passes no parameter types, so only a no-argument declared method matches;
            // invoking it with a null receiver requires it to be static.
            Method m = cls.getDeclaredMethod(new String(codePoints, 0, count), new Class[0]);
            try{
                m.setAccessible(true);
                m.invoke(null, new Object[0]);
            }catch (InvocationTargetException ex){
                // Unwrapping passes on the invoked method's own exception instead of the
                // reflection wrapper; it then reaches the outer catch.
                throw ex.getCause();
            }
            HomeLoanFragment2.onDismissClick(this.target, view);
        } catch (Throwable t) {
            // Any failure, checked or not, leaves onClick through rethrow, so onClick needs no
            // throws clause.
            throw rethrow(t);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged;
        // the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
