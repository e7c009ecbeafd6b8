/*
 * Clickable span on a notification entry that, when tapped, decodes a class name and a method
 * name, runs that static no-argument method by reflection, and then passes the stored phone string
 * to the callback. The link is drawn without an underline. Any failure, including one thrown
 * inside the reflected method, propagates unchecked out of onClick, and the callback is then not
 * called.
 */
package app.ui;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kh.com.ucb.ebank.mobilebanking.setting.message.data.NotificationItem;

public class CallbackClickSpan extends ClickableSpan {

  final ReflectiveInvoker5 callback;

  final String phone;

  final NotificationItem owner;

  public CallbackClickSpan(final NotificationItem owner,
      final ReflectiveInvoker5 callback, final String phone) {
    this.owner = owner;
    this.callback = callback;
    this.phone = phone;
  }

  @Override
  public void onClick(View view) {
    try {
      // Each input character yields one code point: its CodeStrategy shift minus (key XOR
      // position), so the same character decodes differently at different indices.
      short key = (short)(SeedGenerator.getSeedInt() ^ 2451);
      int[] codePoints = new int["".length()];
      StringCursor cursor = new StringCursor("");
      int length = 0;
      while (cursor.hasNext()) {
        int cp = cursor.nextChar();
        CodeStrategy strategy = CodeStrategy.forCode(cp);
        codePoints[length] = strategy.transform(strategy.computeShift(cp) - (key ^ length));
        length++;
      }
      Class<?> targetClass = Class.forName(new String(codePoints, 0, length));
      Class<?>[] parameterTypes = new Class<?>[0];
      Object[] arguments = new Object[0];
      int seed = SeededRandom.nextInt();
      // The key expression equals the bitwise NOT of (seed XOR 0x62ff). The lookup takes no
      // parameter types, which matches the empty argument array.
      Method method = targetClass.getDeclaredMethod(SystemUtils.decodeXor("", (short)(~-25344 & seed | ~seed & ~0x62ff)), parameterTypes);
      // Run the static method found by reflection before notifying the callback
      try {
        method.setAccessible(true);
        // The receiver is null, so the resolved method must be static.
        method.invoke(null, arguments);
      } catch (InvocationTargetException iE) {
        // Unwrapping lets the caller see the method's own exception rather than the reflection
        // wrapper.
        throw iE.getCause();
      }
      callback.invokeByName(phone);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  @Override
  public void updateDrawState(TextPaint textPaint) {
    textPaint.setUnderlineText(false);
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased, so the original throwable, checked or not, leaves unchanged. The
    // RuntimeException return type only lets callers write throw rethrow(t).
    throw (T) thrown;
  }
}
