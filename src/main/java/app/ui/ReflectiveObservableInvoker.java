/*
 * Ignores its Integer input and returns the Observable produced by a no-argument method called on
 * the owner's FixedDataApi model. The class is resolved by ResourceUtils.decodeString, and the
 * method name is built from code points with a key derived from KeyProvider. The method is then
 * looked up and invoked through reflection, and failures propagate unchanged.
 */
package app.ui;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class ReflectiveObservableInvoker implements Function<Integer, Observable<String>> {
    final TradePresenter owner;

    ReflectiveObservableInvoker(TradePresenter owner) {
        this.owner = owner;
    }

    @Override
    public Observable<String> apply(Integer t) throws Exception {
        try {
            FixedDataApi model = TradePresenter.accessModel(owner);
            Class<?> cls = Class.forName(ResourceUtils.decodeString("", (short) (RandomSource2.nextInt() ^ 0xffffb7a9)));
            Class<?>[] clsArr = new Class[0];
            Object[] objArr = new Object[0];
            int seed = KeyProvider.getKey();
            // This uses the same XOR identity: 0x2914 is 10516, so the key is seed ^ 10516 cut to
            // 16 bits.
            short key = (short) (~10516 & seed | ~seed & 0x2914);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            // Decode the obfuscated lookup name one code point at a time.
            while (reader.hasNext()) {
                int code = reader.next();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                int shift = strategy.computeShift(code);
                // This gives 2k, and the carry loop adds k once more, so sum is 3k and each code
                // point becomes fromShift(shift - (3k + position)).
                int sum = (key & key) + (key | key);
                int carry = key;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                codes[length] = strategy.fromShift(shift - (sum + length));
                length = (length & 1) + (length | 1);
            }
            // Empty parameter types mean only a public no-argument method matches; if there is
            // none, NoSuchMethodException is thrown.
            Method method = cls.getMethod(new String(codes, 0, length), clsArr);
            try {
                method.setAccessible(true);
                // The cast is unchecked, so a result that is not an Observable throws
                // ClassCastException.
                return (Observable) method.invoke(model, objArr);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Lets any Throwable leave unchanged, including checked ones that apply does not declare.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
