package app.ui;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.Reader;
import com.google.zxing.common.HybridBinarizer;

/**
 * Decoder that binarizes the inverted luminance source with a HybridBinarizer.
 */
public class InvertedHybridReader extends BarcodeDecoder {

  public InvertedHybridReader(Reader delegate) {
    super(delegate);
  }

  @Override
  protected BinaryBitmap toBinaryBitmap(LuminanceSource image) {
    // Inverting first lets light-on-dark codes decode with the same binarizer.
    return new BinaryBitmap(new HybridBinarizer(image.invert()));
  }
}
