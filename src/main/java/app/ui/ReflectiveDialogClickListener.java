/*
 * Dialog button handler for an alert activity. It resolves a class and a no-argument static method
 * from encoded names, invokes that method, then calls owner.initializeModules. The dialog and
 * which arguments are not read, and an exception at any step skips initializeModules.
 */
package app.ui;

import android.content.DialogInterface;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class ReflectiveDialogClickListener implements DialogInterface.OnClickListener {
  final AlertActivity owner;

  ReflectiveDialogClickListener(final AlertActivity owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    try {
      Class<?> clazz = Class.forName(DualKeyStringDecoder.decode("", (short) (CipherOffset.value() ^ 0xffffb140),
          (short) (CipherOffset.value() ^ 0xffffda8b)));
      Class<?>[] argClasses = {};
      Object[] args = {};

      // rebuild the static method name from its encoded characters
      short base = (short) (CipherMask.value() ^ 0x16b);
      int seed = CipherMask.value();
      // Equivalent to seed XOR 14210 (0x3782), cut to a short.
      short step = (short) ((seed | 0x3782) & (~seed | ~14210));
      int[] methodNameChars = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int length = 0;
      while (iterator.hasNext()) {
        int current = iterator.next();
        CharCodec codec = CharCodec.forChar(current);
        int index = codec.toIndex(current);
        int product = length * step;
        // Computes base XOR product, and the carry loop then adds index. For example, base 5, step
        // 2, length 1 and index 10 give (5 ^ 2) + 10 = 17.
        int sum = ~base & product | ~product & base;
        while (index != 0) {
          int partial = sum ^ index;
          index = (sum & index) << 1;
          sum = partial;
        }
        methodNameChars[length] = codec.fromIndex(sum);
        // Adds one to length, which also advances the write position.
        length = (length & 1) + (length | 1);
      }
      Method method = clazz.getDeclaredMethod(new String(methodNameChars, 0, length), argClasses);
      try {
        method.setAccessible(true);
        // A null receiver works only for a static method; for an instance method, invoke throws
        // NullPointerException.
        method.invoke(null, args);
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
      owner.initializeModules();
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
