/*
 * Handles a click on the transaction success screen. It loads a class by name at runtime, invokes
 * one of its declared no-argument static methods, and then asks the fragment's navigator to
 * confirm if one is set. Any exception from the lookup or the invoked method is rethrown
 * unchanged, without wrapping.
 */
package app.ui;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class ReflectiveClickListener51 implements View.OnClickListener {
  final TransactionSuccessFragment owner;

  ReflectiveClickListener51(final TransactionSuccessFragment owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View view) {
    try {
      // Class and member names are decoded at runtime and resolved reflectively.
      short key = (short) (MaskSeed.value() ^ 0xffffd52d);
      int[] chars = new int["".length()];
      StringCursor cursor = new StringCursor("");
      int length = 0;
      while (cursor.hasNext()) {
        int codePoint = cursor.next();
        CharCodec codec = CharCodec.forChar(codePoint);
        int value = codec.decode(codePoint);
        // (a & b) + (a | b) equals a + b, so this is 3 * key; the loop below then adds the current
        // index.
        int sum = (key & key) + (key | key) + key;
        int addend = length;
        while (addend != 0) {
          int partial = sum ^ addend;
          addend = (sum & addend) << 1;
          sum = partial;
        }
        // Each output char is the decoded code point plus 3 * key + index, since (sum & value) +
        // (sum | value) is sum + value.
        chars[length] = codec.encode((sum & value) + (sum | value));
        // Carry loop that adds one to length, moving to the next slot.
        int carry = 1;
        while (carry != 0) {
          int partial = length ^ carry;
          carry = (length & carry) << 1;
          length = partial;
        }
      }
      Class<?> targetClass = Class.forName(new String(chars, 0, length));

      Class[] parameterTypes = new Class[0];

      Object[] passedObj = new Object[0];

      int nameSeed = BaseSeed.value();
      Method method = targetClass.getDeclaredMethod(TypeNameDecoder.decode("",
          (short) (~490 & nameSeed | ~nameSeed & 0x1ea)), parameterTypes);

      try {
        method.setAccessible(true);
        // A null receiver works only because the resolved method is static.
        method.invoke(null, passedObj);
      } catch (InvocationTargetException invocationTargetException) {
        // Unwrapping means the caller sees the invoked method's own exception, not the reflective
        // wrapper.
        throw invocationTargetException.getCause();
      }

      // When no navigator is set, the click still runs the static method but does nothing after
      // it.
      if (TransactionSuccessFragment.getNavigator(owner) != null) {
        TransactionSuccessFragment.getNavigator(owner).onConfirm();
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to the erased type T is unchecked, so the throwable passes through as is.
    throw (T) thrown;
  }
}
