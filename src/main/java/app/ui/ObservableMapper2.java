/*
 * Maps a FixedActionType to an Observable of an integer code as an RxJava step. REFRESH sets the
 * owner's copy status to true and emits the default transfer mode's code at once. Any other type
 * sets it to false and returns the Observable from a no-argument method on the presenter's
 * FixedDepositApi. That method is found by reflection, using a class name built from encoded codes
 * and a method name from PairDecoder.
 */
package app.ui;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class ObservableMapper2 implements Function<FixedActionType, ObservableSource<Integer>> {
    final FixedDepositPresenter owner;

    ObservableMapper2(final FixedDepositPresenter presenter) {
        this.owner = presenter;
    }

    @Override
    public ObservableSource<Integer> apply(FixedActionType type) throws Exception {
        try {
            ObservableSource<Integer> c;
            // A refresh returns here and never reaches the model; == is a sound comparison for
            // enum constants.
            if (type == FixedActionType.REFRESH) {
                FixedDepositPresenter.setCopyStatus(this.owner, true);
                c = Observable.just(TransferModes.DEFAULT.getCode());
                return c;
            }
            FixedDepositPresenter.setCopyStatus(this.owner, false);
            FixedDepositApi model = FixedDepositPresenter.modelOf(this.owner);
            int seed = SeedHolder.getSeedInt();
            // (a | b) & (~a | ~b) equals a XOR b, so s is the random seed XOR 0x9e3, kept to its
            // low 16 bits.
            short s = (short) ((seed | 0x9e3) & (~seed | ~2531));
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int i2 = 0;
            while (cursor.hasNext()) {
                int nextChar = cursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(nextChar);
                int computeShift = strategy.computeShift(nextChar);
                // Bitwise addition: s + s + i2 + computeShift
                int sum = s;
                int carry = s;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                carry = i2;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                carry = computeShift;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                codes[i2] = strategy.transform(sum);
                // Advances i2 by one, since (i & 1) + (i | 1) equals i + 1; i2 ends as the decoded
                // name's length.
                i2 = (i2 & 1) + (i2 | 1);
            }
            Class<?> cls = Class.forName(new String(codes, 0, i2));
            Class[] clsArr = new Class[0];
            Object[] objArr = new Object[0];
            int first = RandomSource2.nextInt();
            int second = RandomSource2.nextInt();
            // The method must be public and take no arguments, and its result must be an
            // Observable or the cast below throws ClassCastException.
            Method method = cls.getMethod(PairDecoder.decode("", (short) (~-15066 & first | ~first & ~0x3ad9),
                    (short) ((second | 0xffffa84d) & (~second | ~-22451))), clsArr);
            Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(model, objArr);
            } catch (InvocationTargetException e) {
                // The model's own exception is rethrown in place of the reflection wrapper.
                throw e.getCause();
            }
            c = (Observable) result;
            return c;
        } catch (Throwable th) {
            // Any failure is rethrown unchanged, whether checked or not.
            throw sneakyThrow(th);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
