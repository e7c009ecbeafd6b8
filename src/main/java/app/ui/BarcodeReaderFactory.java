/*
 * Keeps optional barcode settings. Each decode call builds a fresh ZXing MultiFormatReader from
 * the merged hints and wraps it in a decoder picked by readerMode.
 */
package app.ui;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;

import java.util.Collection;
import java.util.EnumMap;
import java.util.Map;

/**
 * barcode decoder factory
 */
public class BarcodeReaderFactory implements QrDecoder {
    private Collection<BarcodeFormat> formats;
    private Map<DecodeHintType, ?> hints;
    private String characterSet;
    /**
     * Left at 0 by the first two constructors, which selects the plain BarcodeDecoder.
     */
    private int readerMode;

    public BarcodeReaderFactory() {
    }

    public BarcodeReaderFactory(Collection<BarcodeFormat> formats) {
        this.formats = formats;
    }

    public BarcodeReaderFactory(Collection<BarcodeFormat> formats,
                                Map<DecodeHintType, ?> hints,
                                String characterSet,
                                int readerMode) {
        this.formats = formats;
        this.hints = hints;
        this.characterSet = characterSet;
        this.readerMode = readerMode;
    }

    /**
     * Creates a new decoder with the settings provided before
     *
     * @return new barcode decoder
     */
    @Override
    public BarcodeDecoder decode(Map<DecodeHintType, ?> hints) {
        // An EnumMap keyed by hint type keeps one value per hint, so later puts replace earlier
        // ones.
        Map<DecodeHintType, Object> hintsToUse = new EnumMap<>(DecodeHintType.class);
        hintsToUse.putAll(hints);
        // Merge order sets precedence: caller hints first, then the stored hints, then formats and
        // character set overwrite both.
        if (this.hints != null) hintsToUse.putAll(this.hints);
        if (formats != null) hintsToUse.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        if (characterSet != null) hintsToUse.put(DecodeHintType.CHARACTER_SET, characterSet);
        MultiFormatReader barcodeReader = new MultiFormatReader();
        barcodeReader.setHints(hintsToUse);
        // 1 and 2 choose the two inverting wrappers; 0 and any other value, such as 7, fall back
        // to the plain BarcodeDecoder.
        switch (readerMode) {
            case 1:
                return new InvertedHybridReader(barcodeReader);
            case 2:
                return new AlternatingInverterReader(barcodeReader);
            case 0:
            default:
                return new BarcodeDecoder(barcodeReader);
        }
    }
}
