/*
 * On click, builds a class name and a method name from strings, invokes that static no-argument
 * method by reflection, and then calls MerchantInfoConfirmFragment.callShowDialog for the owner.
 */
package app.ui;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class ReflectiveClickListener77 implements View.OnClickListener {
    final MerchantInfoConfirmFragment owner;

    ReflectiveClickListener77(final MerchantInfoConfirmFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        try {
            int seed = SeedSupplier.current();
            short key = (short) (~32592 & seed | ~seed & 0x7f50);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                int offset = mapper.toOffset(codePoint);
                // (key | index) & (~key | ~index) equals key XOR index, so the shift changes with
                // each position.
                int shift = (key | index) & (~key | ~index);
                // (a & b) + (a | b) equals a + b, so the offset is increased by the shift before
                // being mapped back.
                codePoints[index] = mapper.fromOffset((shift & offset) + (shift | offset));
                index++;
            }
            Class<?> c = Class.forName(new String(codePoints, 0, index));
            Class[] params = new Class[0];
            Object[] args = new Object[0];
            short firstKey = (short) (SeedHolder.getSeedInt() ^ 26466);
            int secondSeed = SeedHolder.getSeedInt();
            Method m = c.getDeclaredMethod(StringDecoder.decodeString("", firstKey, (short) ((secondSeed | 0x2d1f) & (~secondSeed | ~11551))), params);
            try {
                m.setAccessible(true);
                m.invoke(null, args);
            } catch (InvocationTargetException wrapped) {
                // The target's own exception is rethrown instead of the reflection wrapper, so the
                // dialog is not shown when the invoked method throws.
                throw wrapped.getCause();
            }
            MerchantInfoConfirmFragment.callShowDialog(owner);
        } catch (Throwable t) {
            // Any Throwable, including a checked one, is rethrown unchanged; sneakyThrow never
            // returns, and its RuntimeException return type only lets this line use throw.
            throw sneakyThrow(t);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
