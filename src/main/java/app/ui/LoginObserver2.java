/*
 * Observes a single Boolean on the login screen. If it is true, the fragment's listener opens the
 * branch locator. If it is false, a method is invoked reflectively on the fragment's login
 * presenter. The class and the no-argument method name are rebuilt from keyed code points. The
 * subscription is stored in the fragment's disposables, so clearing them stops it. Errors and
 * completion are ignored, and any exception thrown in onNext is rethrown unchanged.
 */
package app.ui;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class LoginObserver2 implements Observer<Boolean> {
  final LoginFragment presenter;

  LoginObserver2(final LoginFragment presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onSubscribe(Disposable d) {
    // Adding the subscription to the fragment's disposables lets the fragment dispose it along
    // with its other subscriptions.
    this.presenter.disposables.add(d);
  }

  @Override
  public void onNext(Boolean alreadyDone) {
    try {
      if (alreadyDone) {
        LoginFragment.listenerOf(this.presenter).openBranchLocator();
      } else {
        // The reflective call below runs on this presenter instance, so the loaded class must be
        // its type or a supertype of it.
        LoginPresenter target = this.presenter.presenter;
        int classSeed = EtaSeed.seed();
        Class<?> targetClass = Class.forName(ShortKeyUnscrambler.unscramble("", (short) ((classSeed | 0x5ff6) & (~classSeed | ~24566))));
        // Empty parameter and argument arrays mean the method looked up must take no arguments.
        Class[] parameterTypes = new Class[0];
        Object[] arguments = new Object[0];
        int nameSeed = AlphaSeed.seed();
        short nameKey = (short) ((nameSeed | 0xffffc245) & (~nameSeed | ~-15803));
        int[] nameChars = new int["".length()];
        CodePointReader nameReader = new CodePointReader("");
        int nameIndex = 0;
        while (nameReader.hasNext()) {
          int codePoint = nameReader.next();
          CharCodec codec = CharCodec.of(codePoint);
          int decoded = codec.decode(codePoint);
          // Table keys repeat as nameIndex wraps modulo the table length; with 4 keys, index 5
          // uses key 1.
          short tableKey = MaskTable.KEYS[nameIndex % MaskTable.KEYS.length];
          // This gives 2 * nameKey, and the carry loop then adds nameIndex to it.
          int sum = (nameKey & nameKey) + (nameKey | nameKey);
          int carry = nameIndex;
          while (carry != 0) {
            int partial = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = partial;
          }
          // (t | s) & (~t | ~s) equals t XOR s; the next line adds the mask to decoded, since (m &
          // d) + (m | d) = m + d.
          int mask = (tableKey | sum) & (~tableKey | ~sum);
          nameChars[nameIndex] = codec.encode((mask & decoded) + (mask | decoded));
          nameIndex = (nameIndex & 1) + (nameIndex | 1);
        }
        // getMethod finds only public methods, inherited ones included; a missing name throws
        // NoSuchMethodException, which is rethrown.
        Method method = targetClass.getMethod(new String(nameChars, 0, nameIndex), parameterTypes);
        try {
          method.setAccessible(true);
          method.invoke(target, arguments);
        } catch (InvocationTargetException e) {
          // Rethrows what the invoked method threw, not the reflection wrapper.
          throw e.getCause();
        }
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Errors are dropped, so a failed upstream leaves the screen unchanged.
   */
  @Override
  public void onError(Throwable e) {
  }

  @Override
  public void onComplete() {
  }

  // Rethrows any throwable unchanged without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
