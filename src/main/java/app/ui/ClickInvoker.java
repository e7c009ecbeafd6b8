/*
 * Handles clicks for a TransactionSuccessFragment. On each click it resolves a class by name at
 * run time, calls one of its static no-argument methods through reflection, and then asks the
 * fragment's payment navigator, if present, to show its empty state. Any throwable, checked or
 * not, leaves onClick unchanged through sneakyThrow.
 */
package app.ui;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class ClickInvoker implements View.OnClickListener {
  final TransactionSuccessFragment owner;

  ClickInvoker(final TransactionSuccessFragment owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View v) {
    try {
      // Decode the class name from its obfuscated form
      int seed = SeedSource.nextInt();
      short key = (short) (seed ^ 0x3baf);
      short factor = (short) (SeedSource.nextInt() ^ 0x5304);
      int[] codePoints = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodeStrategy strategy = CodeStrategy.forCode(codePoint);
        int shift = strategy.computeShift(codePoint);
        short tableKey = KeyTable.values[index % KeyTable.values.length];
        int mixed = (key + key + index * factor) ^ tableKey;
        codePoints[index] = strategy.transform(mixed + shift);
        index++;
      }
      Class<?> clazzAppUtil = Class.forName(new String(codePoints, 0, index));
      Class[] clazzAppUtilParam = new Class[0];
      Object[] rawMethodArguments = new Object[0];
      int methodSeed = KeySource.nextInt();
      Method declaredMethod = clazzAppUtil.getDeclaredMethod(StringDecoder.decode("",
          (short) (~-28704 & methodSeed | ~methodSeed & ~0x701f),
          (short) (KeySource.nextInt() ^ 0xffffccd5)), clazzAppUtilParam);
      try {
        declaredMethod.setAccessible(true);
        // The null receiver means the target method must be static. A failure inside it is
        // unwrapped from InvocationTargetException before being rethrown.
        declaredMethod.invoke(null, rawMethodArguments);
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }

      // Reached only when the reflective call returns normally, so the empty state is never shown
      // after a failure.
      if (TransactionSuccessFragment.getPaymentNavigator(owner) != null) {
        TransactionSuccessFragment.getPaymentNavigator(owner).showEmptyState();
      }
    } catch (Throwable _t) {
      throw sneakyThrow(_t);
    }
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
    throw (T) t;
  }

}
