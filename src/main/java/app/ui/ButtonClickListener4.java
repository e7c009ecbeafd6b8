/*
 * A click listener for FixedDepositFragment. On each click it resolves a class and a no-argument
 * method by name at runtime, then invokes that method on the fragment's presenter. Every
 * Throwable, including the cause of a reflective failure, is rethrown unchanged.
 */
package app.ui;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class ButtonClickListener4 implements View.OnClickListener {
  /**
   * The presenter is read from this fragment at click time, so whichever presenter the fragment
   * holds at that moment is the one used.
   */
  final FixedDepositFragment owner;

  ButtonClickListener4(final FixedDepositFragment this$0) {
    this.owner = this$0;
  }

  @Override
  public void onClick(final View view) {
    try {
      TaskLeaseRegistry.runExpiredTasks();
      IntegrityChecker.reportIfTampered();
      PreFixedDepositView localPreFixedDepositView = owner.presenter;
      // Decode the class name character by character
      short seed = (short) (SeededRandom.nextInt() ^ 0xffffbb3c);
      int[] codes = new int["".length()];
      StringCursor cursor = new StringCursor("");
      int count = 0;
      while (cursor.hasNext()) {
        int ch = cursor.nextChar();
        CharCodec codec = CharCodec.forChar(ch);
        codes[count] = codec.fromInt(codec.toInt(ch) - (seed ^ count));
        count++;
      }
      Class<?> cl = Class.forName(new String(codes, 0, count));
      Class<?>[] ptypes = new Class[0];
      Object[] args = new Object[0];
      // getMethod finds only public methods, inherited ones included. The presenter must be an
      // instance of the resolved class, or invoke throws IllegalArgumentException.
      Method method = cl.getMethod(ModeDecoder.decodeStrategy("", (short) (SeededRandom.nextInt() ^ 0xffffd73d)), ptypes);
      try {
        method.setAccessible(true);
        method.invoke(localPreFixedDepositView, args);
      } catch (InvocationTargetException e) {
        // Unwraps the reflection wrapper so the caller sees the invoked method's own exception.
        throw e.getCause();
      }
    } catch (Throwable localThrowable) {
      throw rethrowUnchecked(localThrowable);
    }
  }

  /**
   * The erased cast rethrows any throwable unchanged. The return type exists only so call sites
   * can write "throw".
   */
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
