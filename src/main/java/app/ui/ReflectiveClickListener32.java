/*
 * On click, rebuilds a class name and a method name from encoded literals, then calls that class's
 * no-argument static method through reflection. Only after that does it forward the click to
 * ContactUsFragment.handleContactClick. Any failure, checked or not, is rethrown unwrapped, which
 * stops the click handling.
 */
package app.ui;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** Invokes a static method looked up by reflection, then hands the click to the fragment. */
public final class ReflectiveClickListener32 implements View.OnClickListener {
  public final ContactUsFragment handler;

  public ReflectiveClickListener32(ContactUsFragment handler) {
    this.handler = handler;
  }

  @Override
  public final void onClick(View view) {
    try {
      int n = BitMixer.getSeedInt();
      short s = (short) (~-15739 & n | ~n & ~0x3d7a);
      int[] codePoints = new int["~~Acg}".length()];
      CodePointReader reader = new CodePointReader("~~Acg}");
      int i = 0;
      while (reader.hasNext()) {
        int codePoint = reader.nextCodePoint();
        CharMapper mapper = CharMapper.of(codePoint);
        int value = mapper.toValue(codePoint);
        // (s & s) + (s | s) equals 2 * s, so each code point is shifted by 2 * s + i before the
        // loop adds value. For example, s = 1, i = 0 and value 10 give 12.
        int shifted = (s & s) + (s | s) + i;
        // adds value to shifted bit by bit
        while (value != 0) {
          int sum = shifted ^ value;
          value = (shifted & value) << 1;
          shifted = sum;
        }
        codePoints[i] = mapper.fromValue(shifted);
        i++;
      }
      Class<?> clazz = Class.forName(new String(codePoints, 0, i));
      Class[] arrayOfClass = new Class[0];
      Object[] arrayOfObject = new Object[0];
      int first = RandomSource3.nextInt3();
      int second = RandomSource3.nextInt3();
      String str2 = BinaryUtils.decryptString("Zd", (short) ((first | 0xffff9d8e) & (~first | ~-25202)),
          (short) ((second | 0xffffef8f) & (~second | ~-4209)));
      Method method = clazz.getDeclaredMethod(str2, arrayOfClass);
      try {
        method.setAccessible(true);
        method.invoke(null, arrayOfObject);
      } catch (InvocationTargetException invocationTargetException) {
        // Unwraps the invoked method's own exception so that it, not the reflection wrapper,
        // reaches the outer catch.
        throw invocationTargetException.getCause();
      }
      // Reached only if the static call returned normally.
      ContactUsFragment.handleContactClick(this.handler, view);
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  // rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
