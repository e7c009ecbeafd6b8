/*
 * On click, looks up a class and a no-argument static method of it by names built at run time and
 * calls that method. Only if the call returns normally does it go on to the owning fragment's view
 * model, calling onContinueClicked.
 */
package app.ui;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class ReflectiveClickListener43 implements View.OnClickListener {
  final MerchantInfoFragment owner;

  ReflectiveClickListener43(final MerchantInfoFragment owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View v) {
    try {
      int seed = ClickKey.value();
      // key is the low 16 bits of seed XOR 0x4e92, by the exclusive-or pattern (~a & b) | (~b &
      // a).
      short key = (short) (~20114 & seed | ~seed & 0x4e92);
      int[] codePoints = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int length = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CharMapper mapper = CharMapper.forCodePoint(codePoint);
        int index = mapper.toIndex(codePoint);
        // (a & a) + (a | a) is 2a, so shift is 3 * key, and each code point is moved back by shift
        // + length.
        int shift = (key & key) + (key | key) + key;
        codePoints[length] = mapper.fromIndex(index - ((shift & length) + (shift | length)));
        length = (length & 1) + (length | 1);
      }
      Class<?> targetClass = Class.forName(new String(codePoints, 0, length));
      Class[] parameterTypes = new Class[0];
      Object[] arguments = new Object[0];
      int methodSeed = DecoderKey.value();
      // The name key is methodSeed XOR -22612, since ~0x5853 equals -22612.
      Method declaredMethod = targetClass.getDeclaredMethod(StringDecoder.decryptFirst("", (short) (~-22612 & methodSeed | ~methodSeed & ~0x5853)), parameterTypes);
      try {
        declaredMethod.setAccessible(true);
        // A null receiver works only because the method is static.
        declaredMethod.invoke(null, arguments);
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
      // Skipped when the reflective call fails, since that failure is rethrown unwrapped first.
      owner.viewModel.onContinueClicked();
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  // Rethrows checked exceptions without declaring them
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
