/*
 * Returns a BarcodeDecoder for a given map of ZXing decode hints keyed by DecodeHintType.
 */
package app.ui;

import com.google.zxing.DecodeHintType;

import java.util.Map;

public interface QrDecoder {
    BarcodeDecoder decode(Map<DecodeHintType, ?> hints);
}
