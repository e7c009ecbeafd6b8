package app.ui;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.Reader;
import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.Decoder;

import java.util.List;

/**
 * The scanner's decoder: zxing-android-embedded's {@link Decoder} under the names that the scanner
 * classes use (toBinaryBitmap for the binarization that subclasses change, getResultPoints).
 */
public class BarcodeDecoder extends Decoder {
    public BarcodeDecoder(Reader reader) {
        super(reader);
    }

    @Override
    protected BinaryBitmap toBitmap(LuminanceSource source) {
        return toBinaryBitmap(source);
    }

    protected BinaryBitmap toBinaryBitmap(LuminanceSource source) {
        return super.toBitmap(source);
    }

    public List<ResultPoint> getResultPoints() {
        return getPossibleResultPoints();
    }
}
