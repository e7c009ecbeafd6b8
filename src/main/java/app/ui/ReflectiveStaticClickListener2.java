/*
 * On each click, calls a static no-argument method whose class and method names are decoded at run
 * time, then passes the click to AccountTransferFragment.handleSubmitClick. If the reflective call
 * throws, the fragment handler is never reached.
 */
package app.ui;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveStaticClickListener2 implements View.OnClickListener {
  public final AccountTransferFragment target;

  public ReflectiveStaticClickListener2(AccountTransferFragment target) {
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    try {
      // Invoke a static no-argument method resolved from encoded names.
      int seed = BitMixer.getSeedInt();
      // The short cast keeps only the low 16 bits of the key computed from seed.
      Class<?> cls = Class.forName(StorageLocator.decodeClassName("", (short) (~-25255 & seed | ~seed & ~25254)));
      Class<?>[] types = new Class[0];
      Object[] args = new Object[0];
      int methodSeed = SeedHolder.getSeedInt();
      Method method = cls.getDeclaredMethod(BinaryUtils.decryptString("", (short) ((methodSeed | 31220) & (~methodSeed | ~31220)), (short) (SeedHolder.getSeedInt() ^ 18525)), types);
      try {
        method.setAccessible(true);
        method.invoke(null, args);
      } catch (InvocationTargetException e) {
        // Rethrowing the cause lets the callee's own exception reach the caller in place of
        // InvocationTargetException.
        throw e.getCause();
      }
      AccountTransferFragment.handleSubmitClick(target, view);
    } catch (Throwable t) {
      throw rethrowUnchecked(t);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
    throw (T) t;
  }
}
