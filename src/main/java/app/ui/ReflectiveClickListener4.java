/*
 * Click listener for TransferResultActivity. If building either name, finding the class or method,
 * or running the method fails, the throwable escapes unchanged and the activity's
 * onBackClickListener is not reached.
 */
package app.ui;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveClickListener4 implements View.OnClickListener {
  public final TransferResultActivity target;

  public ReflectiveClickListener4(TransferResultActivity target) {
    this.target = target;
  }

  @Override
  public final void onClick(View arg0) {
    try {
      // Resolve a static hook by reflection and run it before delegating the click.
      short y = (short) (ClickSeed.getSeedInt() ^ 0xffffde5a);
      int[] iArr = new int["".length()];
      StringCursor strC = new StringCursor("");
      int i = 0;
      // Builds the class name. doubled and tripled make 3 * y, using (a & b) + (a | b) = a + b,
      // and then position i and the shift are added; for example, y 1, i 2 and shift 5 give
      // transform(10).
      while (strC.hasNext()) {
        int nCh = strC.nextChar();
        CodeStrategy cs = CodeStrategy.forCode(nCh);
        int iCs = cs.computeShift(nCh);
        int doubled = y + y;
        int tripled = (doubled & y) + (doubled | y);
        int offset = (tripled & i) + (tripled | i);
        iArr[i] = cs.transform((offset & iCs) + (offset | iCs));
        int carry = 1;
        while (carry != 0) {
          int sum = i ^ carry;
          carry = (i & carry) << 1;
          i = sum;
        }
      }
      String n = new String(iArr, "".length(), i);
      Class<?> c = Class.forName(n);
      Class<?>[] clsArr = new Class[""
        .length()];
      Object[] oArr = new Object[""
        .length()];
      short y2 = (short) (NameSeed.getSeedInt() ^ 0x7eee);
      int[] iArr2 = new int["".length()];
      StringCursor strC2 = new StringCursor("");
      int j = 0;
      while (strC2.hasNext()) {
        int nCh2 = strC2.nextChar();
        CodeStrategy cs2 = CodeStrategy.forCode(nCh2);
        int iCs2 = cs2.computeShift(nCh2);
        short s = StringDecoder.cryptLookup[j % StringDecoder.cryptLookup.length];
        int key = y2 + j;
        // (s | key) & (~s | ~key) is s XOR key, where s cycles through the lookup table by
        // position and key is y2 plus j; j then grows by one.
        iArr2[j] = cs2.transform(iCs2 - ((s | key) & (~s | ~key)));
        j = (j & 1) + (j | 1);
      }
      // getDeclaredMethod finds only methods declared on that class itself, private ones included,
      // so setAccessible is called before invoking.
      Method m = c.getDeclaredMethod(new String(iArr2, "".length(), j), clsArr);
      try
      {
        m.setAccessible(true);
        // The null receiver means the method must be static.
        m.invoke(null, oArr);
      }
      catch (InvocationTargetException e)
      {
        throw e.getCause();
      }
      TransferResultActivity.onBackClickListener(target, arg0);
    } catch (Throwable ___t) {
      throw rethrow(___t);
    }
  }

  /**
   * t is thrown as it is after an erased cast; the return type only lets onClick write throw
   * rethrow(t).
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
    throw (T) t;
  }
}
