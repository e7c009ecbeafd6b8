/*
 * Provides a check that throws IllegalStateException when called from any thread other than the
 * main thread.
 */
package app.ui;

import android.os.Looper;

public class ThreadUtils {

  public static void assertMainThread() {
    // A thread without a looper gets null from myLooper, so it also fails the check.
    if (Looper.getMainLooper() != Looper.myLooper()) {
      // the message is stored encoded and decoded only when needed
      short key = (short) (OffsetSource.offset() ^ 0xffffa0ed);
      short step = (short) (OffsetSource.offset() ^ -1807);
      int[] chars = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int length = 0;
      while (reader.hasNext()) {
        int codePoint = reader.next();
        CharCodec codec = CharCodec.forCodePoint(codePoint);
        // Each code point drops by key XOR (index × step); index 0 subtracts the key alone. The
        // message is built only when the check fails.
        chars[length] = codec.fromCode(codec.toCode(codePoint) - (key ^ (length * step)));
        length++;
      }
      throw new IllegalStateException(new String(chars, 0, length));
    }
  }
}
