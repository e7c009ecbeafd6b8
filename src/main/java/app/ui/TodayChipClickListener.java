package app.ui;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * On click, builds a class name and a method name character by character from runtime keys,
 * invokes that static no-argument method by reflection, then calls onTodayChipClick. BitMixer
 * supplies two keys for the class name and SecureRandomSource one for the method name. Any
 * throwable is rethrown unchecked.
 */
public final class TodayChipClickListener implements View.OnClickListener {
  public final FilterFragment owner;

  public TodayChipClickListener(FilterFragment owner) {
    this.owner = owner;
  }

  @Override
  public final void onClick(View view) {
    try {
      int seed = BitMixer.getSeedInt();
      // (seed | 0xffffb6ad) & (~seed | ~-18771) equals seed XOR 0xffffb6ad, because -18771 is
      // 0xffffb6ad; the short cast keeps the low 16 bits.
      short key = (short) ((seed | 0xffffb6ad) & (~seed | ~-18771));
      short subtrahend = (short) (BitMixer.getSeedInt() ^ 0xffffe2f6);
      int[] classCodes = new int["".length()];
      StringCursor classCursor = new StringCursor("");
      int classLength = 0;
      while (classCursor.hasNext()) {
        int ch = classCursor.nextChar();
        CodeStrategy strategy = CodeStrategy.forCode(ch);
        // Each code is key plus index plus shift minus subtrahend, passed through transform; for
        // example, key 10, index 2, shift 5 and subtrahend 4 give 13.
        classCodes[classLength] = strategy.transform(key + classLength + strategy.computeShift(ch) - subtrahend);
        classLength++;
      }
      Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
      Class[] paramTypes = new Class[0];
      Object[] args = new Object[0];
      int seed2 = SecureRandomSource.nextInt();
      // Equals seed2 XOR 0x27d1, because 10193 is 0x27d1.
      short base = (short) (~10193 & seed2 | ~seed2 & 0x27d1);
      int[] methodCodes = new int["".length()];
      StringCursor methodCursor = new StringCursor("");
      int methodLength = 0;
      while (methodCursor.hasNext()) {
        int ch = methodCursor.nextChar();
        CodeStrategy strategy = CodeStrategy.forCode(ch);
        int shift = strategy.computeShift(ch);
        int sum = base;
        // additions by carry propagation: base + base + base + index + shift
        int addend = base;
        while (addend != 0) {
          int partial = sum ^ addend;
          addend = (sum & addend) << 1;
          sum = partial;
        }
        int addend2 = base;
        while (addend2 != 0) {
          int partial = sum ^ addend2;
          addend2 = (sum & addend2) << 1;
          sum = partial;
        }
        int indexAddend = methodLength;
        while (indexAddend != 0) {
          int partial = sum ^ indexAddend;
          indexAddend = (sum & indexAddend) << 1;
          sum = partial;
        }
        while (shift != 0) {
          int partial = sum ^ shift;
          shift = (sum & shift) << 1;
          sum = partial;
        }
        // For example, base 2, index 1 and shift 4 add up to 11 before transform.
        methodCodes[methodLength] = strategy.transform(sum);
        int carry = 1;
        // Adds 1 to methodLength by carry propagation; for example, 3 (011) becomes 4 (100).
        while (carry != 0) {
          int partial = methodLength ^ carry;
          carry = (methodLength & carry) << 1;
          methodLength = partial;
        }
      }
      // The name's length is methodLength, the number of characters consumed.
      Method method = targetClass.getDeclaredMethod(new String(methodCodes, 0, methodLength), paramTypes);
      try {
        method.setAccessible(true);
        // A null receiver requires a static method.
        method.invoke(null, args);
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
      // Runs only if the reflective call returned normally.
      FilterFragment.onTodayChipClick(owner, view);
    } catch (Throwable t) {
      throw TodayChipClickListener.sneakyThrow(t);
    }
  }

  /**
   * Rethrows any throwable unchecked through the inferred type T; it never returns.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
    throw (T) t;
  }
}
