/*
 * On click, gets a class name from decryptString and a method name from decodeString, calls that
 * static no-argument method by reflection, and then dismisses the dialog through dismissDialog.
 * Any throwable is rethrown unchecked, so a failing reflective call skips the dismissal.
 */
package app.ui;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class OverdueRepaymentDismissClickListener implements View.OnClickListener {
  public final OverdueRepaymentDialog owner;

  public OverdueRepaymentDismissClickListener(OverdueRepaymentDialog owner) {
    this.owner = owner;
  }

  @Override
  public final void onClick(View view) {
    try {
      int seed = ShiftSource.nextInt();
      int seed2 = ShiftSource.nextInt();
      // Both short keys come from fresh ShiftSource values combined with fixed masks, so the name
      // depends on them.
      Class<?> targetClass = Class.forName(CertificateLoader.decryptString("",
          (short) ((seed | 0xffffa022) & (~seed | ~-24542)),
          (short) ((seed2 | 0xfffff5a6) & (~seed2 | ~-2650))));
      Class[] paramTypes = new Class[0];
      Object[] args = new Object[0];
      short key = (short) (SeedGenerator.getSeedInt() ^ 0x3f18);
      int seed3 = SeedGenerator.getSeedInt();
      Method method = targetClass.getDeclaredMethod(
          MessageFormatter.decodeString("", key, (short) (~25061 & seed3 | ~seed3 & 0x61e5)), paramTypes);
      try {
        method.setAccessible(true);
        // A null receiver means the method must be static; otherwise invoke throws.
        method.invoke(null, args);
      } catch (InvocationTargetException e) {
        // Unwraps the exception so the caller sees the method's own throwable, not the reflection
        // wrapper.
        throw e.getCause();
      }
      OverdueRepaymentDialog.dismissDialog(owner, view);
    } catch (Throwable t) {
      throw OverdueRepaymentDismissClickListener.sneakyThrow(t);
    }
  }

  /**
   * Casting to the inferred T lets checked throwables leave onClick without a throws clause; the
   * method never returns normally.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
    throw (T) t;
  }
}
