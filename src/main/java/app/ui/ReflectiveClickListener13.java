/*
 * Before passing a click to the exchange rate fragment's favorite handler, it invokes a static
 * no-argument method whose class and method names are decoded at runtime. If that call throws, the
 * exception propagates and the click is not forwarded.
 */
package app.ui;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveClickListener13 implements View.OnClickListener {
    public final ExchangeRateFragment target;

    public ReflectiveClickListener13(ExchangeRateFragment exchangeRateFragment) {
        this.target = exchangeRateFragment;
    }

    @Override
    public final void onClick(View view) {
        try {
            // The class name comes from TextDecoder, using two keys taken from successive seed
            // values.
            int classSeed = SeededRandom.nextInt();
            int classSeed2 = SeededRandom.nextInt();
            Class<?> clazz = Class.forName(TextDecoder.decode("",
                    (short) ((classSeed | 0xffffcb98) & (~classSeed | ~-13416)),
                    (short) (~-14030 & classSeed2 | ~classSeed2 & ~0x36cd)));
            // Each code point of the method name moves back by methodKey plus its index, then
            // forward by methodShift, staying within its character range.
            short methodKey = (short) (BitMixer.getSeedInt() ^ 0xffffbe56);
            short methodShift = (short) (BitMixer.getSeedInt() ^ 0xffffe810);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int value = mapper.toIndex(codePoint) - (methodKey + length);
                codes[length] = mapper.fromIndex(value + methodShift);
                length++;
            }
            Method method = clazz.getDeclaredMethod(new String(codes, 0, length), new Class[0]);
            try {
                method.setAccessible(true);
                // The return value is ignored; only the call's side effects matter before the
                // click is forwarded.
                method.invoke(null, new Object[0]);
            } catch (InvocationTargetException e) {
                // Unwrapping makes the invoked method's own exception reach the caller instead of
                // the reflection wrapper.
                throw e.getCause();
            }
            ExchangeRateFragment.forwardFavoriteClick(this.target, view);
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
