/*
 * On click, builds a class name and a method name character by character from runtime keys,
 * invokes that static no-argument method by reflection, then calls onDoneClickListener.
 * SeedGenerator keys the class name and SaltSource the method name. Any throwable is rethrown
 * unchecked.
 */
package app.ui;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class TransferResultDoneClickListener implements View.OnClickListener {
  public final TransferResultActivity owner;

  public TransferResultDoneClickListener(TransferResultActivity owner) {
    this.owner = owner;
  }

  @Override
  public final void onClick(View view) {
    try {
      short key = (short) (SeedGenerator.getSeedInt() ^ 0x6885);
      int seed = SeedGenerator.getSeedInt();
      // Equals seed XOR 0x7586, because 30086 is 0x7586.
      short step = (short) (~30086 & seed | ~seed & 0x7586);
      int[] classCodes = new int["".length()];
      StringCursor classCursor = new StringCursor("");
      int classLength = 0;
      while (classCursor.hasNext()) {
        int ch = classCursor.nextChar();
        CodeStrategy strategy = CodeStrategy.forCode(ch);
        int shift = strategy.computeShift(ch);
        int offset = classLength * step;
        // (offset | key) & (~offset | ~key) is offset XOR key; for example, shift 20, index 2,
        // step 3 and key 1 give 20 - (6 ^ 1) = 13.
        classCodes[classLength] = strategy.transform(shift - ((offset | key) & (~offset | ~key)));
        classLength++;
      }
      Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
      Class[] paramTypes = new Class[0];
      Object[] args = new Object[0];
      short base = (short) (SaltSource.nextInt() ^ 0xffffe06a);
      short subtrahend = (short) (SaltSource.nextInt() ^ 0xfffff05e);
      int[] methodCodes = new int["".length()];
      StringCursor methodCursor = new StringCursor("");
      int methodLength = 0;
      while (methodCursor.hasNext()) {
        int ch = methodCursor.nextChar();
        CodeStrategy strategy = CodeStrategy.forCode(ch);
        int shift = strategy.computeShift(ch);
        // Each code is base plus index plus shift minus subtrahend; for example, base 7, index 1,
        // shift 3 and subtrahend 2 give 9.
        int sum = base + methodLength;
        // addition by carry propagation
        while (shift != 0) {
          int partial = sum ^ shift;
          shift = (sum & shift) << 1;
          sum = partial;
        }
        methodCodes[methodLength] = strategy.transform(sum - subtrahend);
        // Adds 1 to methodLength with the same carry loop.
        int carry = 1;
        while (carry != 0) {
          int partial = methodLength ^ carry;
          carry = (methodLength & carry) << 1;
          methodLength = partial;
        }
      }
      Method method = targetClass.getDeclaredMethod(new String(methodCodes, 0, methodLength), paramTypes);
      try {
        method.setAccessible(true);
        // A null receiver requires a static method.
        method.invoke(null, args);
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
      // Runs only if the reflective call returned normally.
      TransferResultActivity.onDoneClickListener(owner, view);
    } catch (Throwable t) {
      throw TransferResultDoneClickListener.sneakyThrow(t);
    }
  }

  /**
   * Rethrows any throwable unchecked through the inferred type T; it never returns.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
    throw (T) t;
  }
}
