/*
 * Click handler for a Bakong transfer fragment. On each click it first invokes a static
 * no-argument method whose class and method names are decoded at runtime. It then forwards the
 * click to the fragment's confirm handler. Any failure, including one raised by the invoked
 * method, is rethrown unchanged.
 */
package app.ui;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ItemClickBinder implements View.OnClickListener {
    public final BakongTransferFragment3 fragment;

    public ItemClickBinder(BakongTransferFragment3 bakongTransferFragment3) {
        this.fragment = bakongTransferFragment3;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        try {
            int seedInt = SeedSource.getSeedInt();
            Class<?> cls = Class.forName(StringConstantProvider.decodeClassName("", (short) ((seedInt | 0xffff8e0f) & (~seedInt | ~-29169))));
            Class[] clsArr = new Class[0];
            Object[] objArr = new Object[0];
            int nextInt = RandomSource.nextInt();
            // Both keys follow the seed-XOR pattern. Character i uses the mask i * stepKey +
            // baseKey.
            short baseKey = (short) ((nextInt | 0x7846) & (~nextInt | ~30790));
            short stepKey = (short) (RandomSource.nextInt() ^ 0x561c);
            // decode the name of the method to invoke
            int[] codes = new int["".length()];
            CodePointIterator chars = new CodePointIterator("");
            int length = 0;
            while (chars.hasNext()) {
                int codePoint = chars.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                short key = DecodeKeys.KEY[length % DecodeKeys.KEY.length];
                int mask = length * stepKey + baseKey;
                // (key | mask) & (~key | ~mask) is key XOR mask, which is subtracted from the code
                // point. For example, a key entry of 5 and a mask of 3 move the character down by
                // 6.
                codes[length] = mapper.fromInt(mapper.toInt(codePoint) - ((key | mask) & (~key | ~mask)));
                length++;
            }
            Method declaredMethod = cls.getDeclaredMethod(new String(codes, 0, length), clsArr);
            try {
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(null, objArr);
            } catch (InvocationTargetException e) {
                // Unwrapping makes the invoked method's own exception propagate instead of the
                // reflection wrapper.
                throw e.getCause();
            }
            BakongTransferFragment3.onConfirmClick(this.fragment, view);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
