/*
 * Maps an Integer from an RxJava chain to an Observable of strings by calling a no-argument method
 * on the presenter's RemoteBankingApi model through reflection. The incoming Integer is not used.
 * The class name and method name are both decoded at runtime, and any failure, including an
 * exception thrown by the invoked method itself, leaves apply as the same throwable.
 */
package app.ui;

import io.reactivex.rxjava3.core.Observable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class ReflectiveObservableFunction implements io.reactivex.rxjava3.functions.Function<Integer, Observable<String>> {
    final TransferPresenter2 presenter;

    ReflectiveObservableFunction(final TransferPresenter2 presenter) {
        this.presenter = presenter;
    }

    // Looks up a no-argument method on the presenter's model by reflection and invokes it.
    @Override
    public Observable<String> apply(final Integer value) throws Exception {
        try {
            final RemoteBankingApi remoteBankingApi = TransferPresenter2.modelOf(this.presenter);
            // Decoding depends on RandomSource.nextInt(), which is called anew on each apply.
            final Class<?> apiClass = Class.forName(StorageLocator.decodeClassName("", (short) (RandomSource.nextInt() ^ 0x31E3)));
            final Class<?>[] parameterTypes = new Class[0];
            final Object[] arguments = new Object[0];
            final int seedInt = BitMixer.getSeedInt();
            // getMethod with an empty parameter-type array finds only a public method taking no
            // arguments, inherited ones included.
            final Method method = apiClass.getMethod(BinaryUtils.decryptString("", (short) (~-9558 & seedInt | ~seedInt & ~0x2555),
                    (short) (BitMixer.getSeedInt() ^ 0xFFFFDE20)), parameterTypes);
            final Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(remoteBankingApi, arguments);
            }
            catch (InvocationTargetException ex) {
                // Unwraps the reflection wrapper so the caller sees the invoked method's own
                // exception.
                throw ex.getCause();
            }
            // Only the Observable type is checked at runtime here; the String element type is not.
            return (Observable<String>) result;
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so the throw here only satisfies the compiler; checked
            // exceptions pass out unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
