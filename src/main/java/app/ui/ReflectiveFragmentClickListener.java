/*
 * Click handler for HomeActivity that builds a class name and a method name at runtime from
 * encoded strings. It calls that class's static no-argument method through reflection. Afterwards,
 * if the fragment in the container slot is a CreditCardFragment, it asks that fragment to refresh
 * its data. A failure in either step propagates unchecked through sneakyThrow.
 */
package app.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class ReflectiveFragmentClickListener implements View.OnClickListener {
    final HomeActivity activity;

    ReflectiveFragmentClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        try {
            // Decode the target class name, then invoke its static no-arg method before refreshing the fragment
            int seed = BitMixer.getSeedInt();
            // base and step come from two separate BitMixer seed reads, and together they set the
            // offset applied to each character.
            short base = (short) ((seed | 0xffffee64) & (~seed | ~-4508));
            int stepSeed = BitMixer.getSeedInt();
            short step = (short) (~-32309 & stepSeed | ~stepSeed & ~0x7e34);
            int[] codes = new int["h#p*X.".length()];
            StringCursor cursor = new StringCursor("h#p*X.");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(ch);
                int shift = strategy.computeShift(ch);
                short key = StringDecoder.keyTable[index % StringDecoder.keyTable.length];
                // The inner loop adds base to index * step: XOR gives the sum bits and the shifted
                // AND gives the carries, until no carry is left. For example, 3 + 5 goes 6 carry
                // 2, then 4 carry 4, then 0 carry 8, then 8 carry 0, giving 8.
                int offset = index * step;
                int carry = base;
                while (carry != 0) {
                    int partial = offset ^ carry;
                    carry = (offset & carry) << 1;
                    offset = partial;
                }
                // The key table repeats every keyTable.length characters, so longer inputs reuse
                // entries from the start.
                codes[index] = strategy.transform(shift - (key ^ offset));
                index++;
            }
            // codes is sized to the encoded length and receives one entry per character, so the
            // first index entries form the whole name.
            Class<?> clazz = Class.forName(new String(codes, 0, index));
            Class[] paramTypes = new Class[0];
            Object[] args = new Object[0];
            short nameKey = (short) (SeededRandom.nextInt() ^ 0xffff8100);
            int nameSeed = SeededRandom.nextInt();
            Method method = clazz.getDeclaredMethod(SystemUtils.decodeWithShifts("I\n", nameKey, (short) ((nameSeed | 0xffffbdd9) & (~nameSeed | ~-16935))), paramTypes);
            try {
                method.setAccessible(true);
                // A null receiver is valid only because the target method is static, and
                // setAccessible lets a non-public method be called.
                method.invoke(null, args);
                Fragment selectedFragment = this.activity.getSupportFragmentManager().findFragmentById(R.id.container);
                // The refresh runs only after the invoked method returns normally. Any other
                // fragment in the container, or none, is left alone.
                if (selectedFragment instanceof CreditCardFragment) {
                    ((CreditCardFragment) selectedFragment).refreshData();
                }
            } catch (InvocationTargetException e) {
                // Unwraps the reflective wrapper so that the outer catch rethrows the callee's own
                // exception.
                throw e.getCause();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
