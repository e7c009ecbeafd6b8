/*
 * Click handler for ExchangeRateFragment that first invokes a no-argument static method whose
 * class and name are built at runtime, then runs ExchangeRateFragment.onViewCreatedClick with the
 * owner and the clicked view. The fragment handler runs only if the reflective call returns
 * normally; any failure, including one thrown inside the target, skips it and is rethrown
 * unchanged through sneakyThrow.
 */
package app.ui;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveViewClickListener implements View.OnClickListener {
    public final ExchangeRateFragment owner;

    public ReflectiveViewClickListener(ExchangeRateFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        try {
            int baseSeed = OffsetSeed.value();
            // base is ~(seed ^ 0x7ab2) and step is seed ^ 0x14bb, each cut to 16 bits.
            short base = (short) (~31410 & baseSeed | ~baseSeed & 0x7ab2);
            int stepSeed = OffsetSeed.value();
            short step = (short) ((stepSeed | 0x14bb) & (~stepSeed | ~5307));
            // decode the target class name
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                GlyphMapper mapper = GlyphMapper.of(codePoint);
                int code = mapper.toCode(codePoint);
                short tableKey = KeyTable.KEYS[index % KeyTable.KEYS.length];
                int key = index * step + base;
                // Subtracts the table entry XOR (index * step + base); the entry repeats every
                // KEYS.length positions.
                codes[index] = mapper.fromCode(code - ((tableKey | key) & (~tableKey | ~key)));
                index = (index & 1) + (index | 1);
            }
            Class<?> targetClass = Class.forName(new String(codes, 0, index));
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            int firstSeed = XorSeed.value();
            int secondSeed = XorSeed.value();
            // The first key is firstSeed ^ 0xffffe5f8; the second is ~(secondSeed ^ 0x8b7); both
            // are cut to 16 bits.
            Method method = targetClass.getDeclaredMethod(TextDecoder.decodeWithKeys("",
                    (short) ((firstSeed | 0xffffe5f8) & (~firstSeed | ~-6664)),
                    (short) (~-2232 & secondSeed | ~secondSeed & ~0x8b7)), parameterTypes);
            try {
                method.setAccessible(true);
                method.invoke(null, arguments);
            } catch (InvocationTargetException ite) {
                throw ite.getCause();
            }
            // Runs only after the static call has returned normally.
            ExchangeRateFragment.onViewCreatedClick(owner, view);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
