/*
 * Maps each emitted Integer to an Observable of Strings by calling a no-argument method, found by
 * reflection, on the model held by the owning presenter. The Integer itself is never read; its
 * arrival only triggers the call. The class name comes from a keyed per-character transform and
 * the method name from TextDecoder.
 */
package app.ui;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class TransferObservableFunction implements Function<Integer, ObservableSource<String>>{
    final FixedDepositPresenter owner;
    TransferObservableFunction(final FixedDepositPresenter fragment) {
        owner=fragment;
    }
    @Override
    public ObservableSource<String> apply(Integer integer) throws Exception {
        try {
            FixedDepositModel model = FixedDepositPresenter.modelOf(owner);
            int seed = RandomSource2.nextInt();
            // -18080 is 0xffffb960, so key is seed ^ 0xffffb960 cut to 16 bits.
            short key = (short) ((seed | 0xffffb960) & (~seed | ~-18080));
            // decode the model class name
            int[] chars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Subtracts key ^ index from each char value; the next line steps index by one, as
                // (n & 1) + (n | 1) is n + 1.
                chars[index] = codec.fromValue(codec.toValue(codePoint) - (key ^ index));
                index = (index & 1) + (index | 1);
            }
            Class<?> modelClass = Class.forName(new String(chars, 0, index));
            Class<?>[] parameterTypes = new Class<?>[0];
            Object[] args = new Object[0];
            // getMethod finds only public methods, inherited ones included, here with no
            // parameters.
            Method method = modelClass.getMethod(TextDecoder.decodeSingle("", (short) (KeyValueSource.nextInt() ^ 0x5c16)), parameterTypes);
            Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(model, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The raw cast fails with ClassCastException if the result is not an Observable; a
            // null result is returned as null.
            return (Observable) result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
