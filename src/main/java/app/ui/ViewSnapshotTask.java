/*
 * Captures a scaled bitmap of a view, with the view's size, when it is constructed. When run
 * later, it logs and stops if the host is detached or has no request; otherwise it logs and shows
 * a blurred copy of that bitmap on the host. The capture settings and the blur radius both come
 * from host.request, and the placeholder and error resources are passed to the capture.
 */
package app.ui;

import android.graphics.Bitmap;
import android.view.View;

class ViewSnapshotTask implements Runnable {
  final FadeImageView host;

  private Bitmap bitmap;
  private int width;
  private int height;

  /**
   * The capture happens here on the constructing thread, so run blurs the view as it looked at
   * this point; host.request must be non-null here.
   */
  ViewSnapshotTask(FadeImageView host, View target) {
    this.host = host;

    width = target.getWidth();
    height = target.getHeight();
    bitmap = BlurUtils.captureViewScaled(
        target,
        host.request.getSampling(),
        host.request.isContentRoot(),
        host.placeholderRes,
        host.errorRes
    );
  }

  @Override public void run() {
    // detached and request are read when run executes, so changes made between construction and
    // run still take effect.
    final boolean detached = host.detached;
    short base = (short) (BiasSeed.value() ^ 0xffffb7ed);
    short step = (short) (BiasSeed.value() ^ 0xffffe66c);
    int[] codes = new int["".length()];
    CodePointReader reader = new CodePointReader("");
    int index = 0;
    while (reader.hasNext()) {
      int codePoint = reader.next();
      CharCodec codec = CharCodec.forCodePoint(codePoint);
      codes[index] = codec.fromValue(codec.toValue(codePoint) - ((index * step) ^ base));
      index++;
    }
    // Built once and used as the first argument of both log calls.
    String obfuscated0 = new String(codes, 0, index);
    if (detached || host.request == null) {
      short shift = (short) (PadSeed.value() ^ 0xffff9dbe);
      int[] messageCodes = new int["".length()];
      CodePointReader messageReader = new CodePointReader("");
      int messageIndex = 0;
      while (messageReader.hasNext()) {
        int codePoint = messageReader.next();
        CharCodec codec = CharCodec.forCodePoint(codePoint);
        messageCodes[messageIndex] = codec.fromValue(shift + shift + shift + messageIndex + codec.toValue(codePoint));
        messageIndex++;
      }
      DebugLog2.verbose(obfuscated0,
          new String(messageCodes, 0, messageIndex));
    } else {
      short first = (short) (XorSeed.value() ^ 0x43fc);
      short second = (short) (XorSeed.value() ^ 0x3fc6);
      int[] messageCodes = new int["".length()];
      CodePointReader messageReader = new CodePointReader("");
      int messageIndex = 0;
      while (messageReader.hasNext()) {
        int codePoint = messageReader.next();
        CharCodec codec = CharCodec.forCodePoint(codePoint);
        messageCodes[messageIndex] = codec.fromValue(first + messageIndex + codec.toValue(codePoint) - second);
        messageIndex++;
      }
      String obfuscated = new String(messageCodes, 0, messageIndex);
      DebugLog2.warn(obfuscated0, obfuscated);

      // Blurs the bitmap captured in the constructor, at the recorded width and height, with the
      // request's blur radius as read at run time.
      host.showBitmap(BlurUtils.blurBitmap(
          host.getContext(),
          bitmap,
          width,
          height,
          host.request.getBlurRadius()
      ), false);
    }
  }
}
