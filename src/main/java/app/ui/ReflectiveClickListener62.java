/*
 * Handles a click on the home loan repayment screen. First it calls a static no-argument method
 * whose class and name are decoded at run time, then it forwards the click to the activity's
 * onPopClick.
 */
package app.ui;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveClickListener62 implements View.OnClickListener {
  public final HomeLoanRepaymentActivity target;

  public ReflectiveClickListener62(HomeLoanRepaymentActivity homeLoanRepaymentActivity) {
    this.target = homeLoanRepaymentActivity;
  }

  @Override
  public final void onClick(View view) {
    try {
      Class<?> reflected = Class.forName(SystemUtils.decodeWithShifts("", (short) (BitMixer.getSeedInt() ^ 0xffffaf8b), (short) (BitMixer.getSeedInt() ^ 0xffffedf5)));
      // getDeclaredMethod also finds non-public methods, which setAccessible then allows calling;
      // passing null as the target is valid only for a static method.
      Method reflectedMethod = reflected.getDeclaredMethod(CertificateLoader.decryptString("", (short) (BitMixer.getSeedInt() ^ 0xfffffe37), (short) (BitMixer.getSeedInt() ^ 0xffffe512)), new Class[0]);
      try {
        reflectedMethod.setAccessible(true);
        reflectedMethod.invoke(null, new Object[0]);
      } catch (InvocationTargetException invocationTargetException) {
        Throwable cause = invocationTargetException.getCause();
        throw cause;
      }
      // Reached only if the reflective call returns normally; its exception stops the forward.
      HomeLoanRepaymentActivity.onPopClick(this.target, view);
    } catch (Throwable th) {
      // Rethrows any failure, including the invoked method's own exception, unchanged.
      throw sneakyThrow(th);
    }
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
    throw (T) t;
  }
}
