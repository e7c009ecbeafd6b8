/*
 * Click listener for a cheque activity. It resolves a class and a no-argument static method from
 * encoded names, invokes the method, then forwards the click to ChequeActivity.forwardCloseClick.
 * Any exception skips the forward and propagates unchanged.
 */
package app.ui;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveClickListener15 implements View.OnClickListener {
  public final ChequeActivity owner;

  public ReflectiveClickListener15(ChequeActivity owner) {
    this.owner = owner;
  }

  @Override
  public final void onClick(View v) {
    try {
      Class<?> clazz = Class.forName(StringDecoder.decode("", (short) (CipherShift.value() ^ 0xa71)));
      Class<?>[] argClasses = {};
      Object[] args = {};

      // rebuild the static method name from its encoded characters
      int seed = CipherSeed.value();
      // Equivalent to seed XOR -7108 (0xffffe43c), cut to a short.
      short key = (short) ((seed | 0xffffe43c) & (~seed | ~-7108));
      int[] methodNameChars = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int length = 0;
      while (iterator.hasNext()) {
        int current = iterator.next();
        CharCodec codec = CharCodec.forChar(current);
        int index = codec.toIndex(current);
        short tableKey = KeyTable.VALUES[length % KeyTable.VALUES.length];
        // The two terms sum to 2 * key, and the carry loop below adds length, so shifted becomes 2
        // * key + length.
        int shifted = (key & key) + (key | key);
        int addend = length;
        while (addend != 0) {
          int sum = shifted ^ addend;
          addend = (shifted & addend) << 1;
          shifted = sum;
        }
        int mixed = (tableKey | shifted) & (~tableKey | ~shifted);
        // mixed is tableKey XOR shifted, and the AND/OR pair adds up to mixed + index, the decoded
        // code point.
        methodNameChars[length] = codec.fromIndex((mixed & index) + (mixed | index));
        // Same as length + 1, e.g. length 3 gives (3 & 1) + (3 | 1) = 1 + 3 = 4.
        length = (length & 1) + (length | 1);
      }
      Method method = clazz.getDeclaredMethod(new String(methodNameChars, 0, length), argClasses);
      try {
        method.setAccessible(true);
        method.invoke(null, args);
      } catch (InvocationTargetException e) {
        // Unwraps the exception so the target method's own exception, not the reflection wrapper,
        // reaches rethrow.
        throw e.getCause();
      }
      ChequeActivity.forwardCloseClick(owner, v);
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
