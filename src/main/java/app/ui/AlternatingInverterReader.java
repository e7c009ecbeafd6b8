package app.ui;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.Reader;
import com.google.zxing.common.HybridBinarizer;

/** This class tries to decode an inverted barcode. To do so it alternates between reading
 * a normal binary bitmap and an inverted one, with each call of toBinaryBitmap(). */
public class AlternatingInverterReader extends BarcodeDecoder {
   
	private boolean inverted = true;

	public AlternatingInverterReader(Reader reader) {
		super(reader);
	}

	@Override
    protected BinaryBitmap toBinaryBitmap(LuminanceSource source) {
		if (inverted) {
			inverted = false;
			return new BinaryBitmap(new HybridBinarizer(source.invert()));
		} else {
			inverted = true;
			return new BinaryBitmap(new HybridBinarizer(source));
		}
    }
}
