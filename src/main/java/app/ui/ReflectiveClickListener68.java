/*
 * Click listener that first looks up a class and method by names built at runtime and calls that
 * static no-argument method. It then tells the navigation adapter's item-click listener to select
 * this position. Any failure escapes onClick unwrapped.
 */
package app.ui;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class ReflectiveClickListener68 implements View.OnClickListener {
  final NavigationAdapter owner;
  final int position;

  ReflectiveClickListener68(NavigationAdapter owner, int position) {
    this.owner = owner;
    this.position = position;
  }

  @Override
  public void onClick(View v) {
    try {
      Class<?> clazz = Class.forName(ResourceUtils.decodeString("", (short) (KeySeed.value() ^ 0xffffa14a)));
      Class[] parameterTypes = new Class[0];
      Object[] args = new Object[0];
      // decode the method name
      short key = (short) (KeyBase.value() ^ 0xffffb9d4);
      // The array is sized by the source string's char count, which is never less than the code
      // points read, so the loop stays in bounds.
      int[] chars = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int length = 0;
      while (reader.hasNext()) {
        int codePoint = reader.next();
        CharCodec codec = CharCodec.of(codePoint);
        int decoded = codec.decode(codePoint);
        // Each code point is shifted down by three times the key plus its index, so equal
        // characters at different positions transform differently.
        chars[length] = codec.encode(decoded - (3 * key + length));
        length++;
      }
      Method m = clazz.getDeclaredMethod(new String(chars, 0, length), parameterTypes);
      try {
        m.setAccessible(true);
        m.invoke(null, args);
      } catch (InvocationTargetException e) {
        // Rethrowing the cause surfaces the invoked method's own exception, not the reflection
        // wrapper.
        throw e.getCause();
      }
      // selectItem is reached only if the reflective call returns normally.
      NavigationAdapter.getOnItemClickListener(owner).selectItem(position);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }


  /**
   * The cast to T is erased, so any Throwable, checked or not, is thrown as is; the
   * RuntimeException return type only lets callers write throw.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T {

    throw (T) ex;
  }
}
