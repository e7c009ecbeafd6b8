/*
 * Acts on a Boolean check made for one user name. On true, it opens the forgot-password flow for
 * that user through the fragment's listener. On false, it calls a no-argument method on the login
 * presenter, looked up by reflection from names built at run time. The subscription joins the
 * fragment's disposables. Any throwable from either branch, checked ones included, is rethrown
 * unchecked through rethrow.
 */
package app.ui;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class LogoutObserver2 implements Observer<Boolean> {
    final LoginFragment outer;

    final String userName;

    LogoutObserver2(final LoginFragment outer, final String userName) {
        this.outer = outer;
        this.userName = userName;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        outer.disposables.add(disposable);
    }

    @Override
    public void onNext(Boolean isAllowToLogin) {
        try {
            // Auto-unboxing: a null emission throws a NullPointerException, which the outer catch
            // rethrows.
            if (isAllowToLogin) {
                LoginFragment.listenerOf(outer).openForgotPasswordForUser(userName);
            } else {
                LoginPresenter presenter = outer.presenter;
                short key = (short) (SaltSeed.value() ^ 0xffffa60a);
                int[] chars = new int["".length()];
                CharIterator iterator = new CharIterator("");
                int length = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int ordinal = codec.toOrdinal(codePoint);
                    // offset starts at 2 * key; the loop below adds key to make 3 * key, and the
                    // next loop adds the index. Each character is lowered by 3 * key + index; for
                    // example, key 2 at index 1 subtracts 7.
                    int offset = key + key;
                    int carry = key;
                    // Addition done bitwise: XOR gives the sum without carries, and AND shifted
                    // left gives the carries, until no carry is left.
                    while (carry != 0) {
                        int partial = offset ^ carry;
                        carry = (offset & carry) << 1;
                        offset = partial;
                    }
                    int indexCarry = length;
                    while (indexCarry != 0) {
                        int partial = offset ^ indexCarry;
                        indexCarry = (offset & indexCarry) << 1;
                        offset = partial;
                    }
                    chars[length] = codec.fromOrdinal(ordinal - offset);
                    length = (length & 1) + (length | 1);
                }
                // A name that matches no class throws ClassNotFoundException, which the outer
                // catch rethrows.
                Class<?> targetClass = Class.forName(new String(chars, 0, length));
                Class[] parameterTypes = new Class[0];
                Object[] arguments = new Object[0];
                int salt = SaltSeed.value();
                // getMethod finds only public methods, inherited ones included, and here only with
                // no parameters.
                Method method = targetClass.getMethod(CipherTable.decode("", (short) (~-22595 & salt | ~salt & ~0x5842)), parameterTypes);
                try {
                    method.setAccessible(true);
                    // presenter must be an instance of targetClass, or invoke throws
                    // IllegalArgumentException.
                    method.invoke(presenter, arguments);
                } catch (InvocationTargetException e) {
                    // Unwraps the reflection wrapper so the caller sees the invoked method's own
                    // exception.
                    throw e.getCause();
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }

    /**
     * T is inferred as RuntimeException at the call site, so checked throwables pass the compiler;
     * the cast is erased and never fails. The RuntimeException return type lets callers write
     * throw rethrow(...), but the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
