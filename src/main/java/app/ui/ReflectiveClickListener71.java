/*
 * Handles a click by first calling a static no-argument method found by reflection, then opening
 * ManualAddFavoriteActivity for the owning fragment. The class and method names are decoded at run
 * time. If the reflective call throws, its cause is rethrown and the activity is not started. Any
 * throwable, checked or not, leaves onClick through sneakyRethrow without being declared.
 */
package app.ui;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class ReflectiveClickListener71 implements View.OnClickListener {
    /**
     * Passed to start, together with its view model's pageSize value.
     */
    final FavoriteAccountFragment owner;

    ReflectiveClickListener71(final FavoriteAccountFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        try {
            Class<?> clazz = Class.forName(TextCipher.decode("", (short) (SeedEta.value() ^ 0xffffa7c2)));
            int seed = SeedZeta.value();
            short shift = (short) ((seed | 0xffff8aa9) & (~seed | ~-30039));
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            // Decodes the method name one code point at a time; the loops add with carry propagation.
            while (reader.hasNext()) {
                int codePoint = reader.next();
                GlyphMapper mapper = GlyphMapper.of(codePoint);
                int value = mapper.toIndex(codePoint);
                short keyPart = KeyCipher.KEY[index % KeyCipher.KEY.length];
                // sum is 2 * shift plus index; it is then XORed with keyPart, and the code value
                // is added by the second carry loop.
                int sum = shift + shift;
                int offset = index;
                while (offset != 0) {
                    int partial = sum ^ offset;
                    offset = (sum & offset) << 1;
                    sum = partial;
                }
                int mixed = ~sum & keyPart | ~keyPart & sum;
                while (value != 0) {
                    int partial = mixed ^ value;
                    value = (mixed & value) << 1;
                    mixed = partial;
                }
                codes[index] = mapper.fromIndex(mixed);
                // Equals index + 1, since (a & b) + (a | b) is a + b.
                index = (index & 1) + (index | 1);
            }
            Method method = clazz.getDeclaredMethod(new String(codes, 0, index));
            try {
                method.setAccessible(true);
                // A null receiver works only for a static method; an instance method would throw
                // NullPointerException.
                method.invoke(null);
            } catch (InvocationTargetException e) {
                // Unwrapping the cause lets the method's own exception propagate instead of the
                // reflection wrapper.
                throw e.getCause();
            }
            // Runs only after the reflective call returned normally; 101 is passed through as
            // given.
            ManualAddFavoriteActivity.start(owner, owner.viewModel.pageSize.getValue(), 101);
        } catch (Throwable e) {
            throw sneakyRethrow(e);
        }
    }

    /**
     * The cast to T is erased, so t is thrown unchanged; T is inferred as an unchecked type at the
     * call site, letting checked exceptions leave onClick without a throws clause. The
     * RuntimeException return type only lets callers write throw, because the method never
     * returns.
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable t) throws T {
        throw (T) t;
    }
}
