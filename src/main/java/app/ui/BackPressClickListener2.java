/*
 * Handles a click in two steps: it calls a static no-argument method, with the class and method
 * names rebuilt from encoded strings at run time, and then dispatches a back press on the
 * activity. Any failure propagates unchecked out of onClick, including checked exceptions from the
 * reflection or from the helper, and in that case no back press happens.
 */
package app.ui;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class BackPressClickListener2 implements View.OnClickListener {

  final TopUpActivity activity;

  BackPressClickListener2(final TopUpActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    try {
      // call a static no-argument helper resolved from encoded names, then go back
      Class<?> helperClass = Class.forName(NameDecoder.decodeName("", (short) (KeySource.key() ^ 30249)));
      short key = (short) (MaskSource.mask() ^ 0xffff99f6);
      int[] chars = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int length = 0;
      while (reader.hasNext()) {
        int codePoint = reader.next();
        CharCodec codec = CharCodec.forCodePoint(codePoint);
        // Each decoded code point is the encoded value minus (index XOR key); for example, index 2
        // subtracts 2 ^ key.
        chars[length] = codec.fromCode(codec.toCode(codePoint) - (length ^ key));
        length++;
      }
      Method helper = helperClass.getDeclaredMethod(new String(chars, 0, length));
      try {
        helper.setAccessible(true);
        helper.invoke(null);
      } catch (InvocationTargetException e) {
        // Unwraps the helper's own exception so that it surfaces in place of
        // InvocationTargetException.
        throw e.getCause();
      }
      // Reached only after the helper returns normally.
      activity.getOnBackPressedDispatcher().onBackPressed();
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
