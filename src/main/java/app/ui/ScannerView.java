/*
 * Adds barcode decoding to a camera preview host. startScanning or startContinuousScanning sets
 * the scan state and listener, and restartScanner builds a BarcodeScanner from the camera, a
 * hinted decoder and a Handler, but only when the state is not NONE and the preview is active.
 * Preview start restarts scanning; pause and stopScanning stop it, and stopScanning also clears
 * the state and listener. Results come back through a Handler whose callback wraps this view.
 */
package app.ui;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;

import com.google.zxing.DecodeHintType;

import java.util.HashMap;
import java.util.Map;

public class ScannerView extends ViewHost {
    private BarcodeScanner scanner;
    ScanState scanState = ScanState.NONE;
    BarcodeScanListener resultCallback = null;
    private QrDecoder decoder;
    private Handler handler;
    /**
     * Field initializers run before the constructor bodies call initialize, so the callback
     * already exists when the Handler is created there.
     */
    private final Handler.Callback handlerCallback = new DecodeHandlerCallback(this);

    public ScannerView(Context context) throws Throwable {
        super(context);
        this.initialize();
    }

    public ScannerView(Context context, AttributeSet attrs) throws Throwable {
        super(context, attrs);
        this.initialize();
    }

    public ScannerView(Context context, AttributeSet attrs, int defStyleAttr) throws Throwable {
        super(context, attrs, defStyleAttr);
        this.initialize();
    }

    /**
     * Creates the decoder if needed, then builds a reader with a hint holding a CallbackForwarder;
     * the forwarder's target can only be set after decode returns the reader.
     */
    private BarcodeDecoder createHintedDecoder() {
        // Lazy
        if (this.decoder == null) {
            this.decoder = this.createDecoder();
        }

        CallbackForwarder forwarder = new CallbackForwarder();

        Map<DecodeHintType, Object> hints = new HashMap();
        hints.put(DecodeHintType.NEED_RESULT_POINT_CALLBACK, forwarder);

        BarcodeDecoder reader = this.decoder.decode(hints);

        forwarder.setTarget(reader);

        return reader;
    }

    /**
     * Does nothing when no scanner exists; clearing the field marks that none is running.
     */
    private void stopScanner() {
        if (this.scanner != null) {
            this.scanner.stop();
            this.scanner = null;
        }
    }

    protected QrDecoder createDecoder() {
        return new BarcodeReaderFactory();
    }

    public QrDecoder getDecoder() {
        return this.decoder;
    }

    public void startScanning(BarcodeScanListener callback) {
        this.scanState = ScanState.SINGLE;
        this.resultCallback = callback;
        this.restartScanner();
    }

    @Override
    protected void onPreviewStarted() {
        super.onPreviewStarted();
        // The preview has only now become active, so a scan requested earlier can start.
        this.restartScanner();
    }

    private void initialize() {
        // The decoder is assigned directly rather than through createDecoder, so createDecoder is
        // reached only after the decoder becomes null, for example through setDecoder(null).
        this.decoder = new BarcodeReaderFactory();
        this.handler = new Handler(this.handlerCallback);
    }

    private void restartScanner() {
        // Stopping first means at most one scanner runs; if the preview is not active yet,
        // onPreviewStarted starts the scanner later.
        this.stopScanner();
        if (this.scanState != ScanState.NONE) {
            if (this.isPreviewActive()) {
                this.scanner = new BarcodeScanner(this.getCameraInstance(), this.createHintedDecoder(), this.handler);
                this.scanner.setCropRect(this.getPreviewFramingRect());
                this.scanner.start();
            }
        }
    }

    @Override
    public void pause() {
        // The scanner is stopped before the superclass pauses.
        this.stopScanner();
        super.pause();
    }

    public void setDecoder(QrDecoder decoder) {
        // Must run on the main thread; a running scanner gets a new reader at once, otherwise the
        // new decoder is used at the next restart.
        ThreadUtils.assertMainThread();
        this.decoder = decoder;
        if (this.scanner != null) {
            this.scanner.setReader(this.createHintedDecoder());
        }
    }

    public void startContinuousScanning(BarcodeScanListener callback) {
        this.scanState = ScanState.CONTINUOUS;
        this.resultCallback = callback;
        this.restartScanner();
    }

    public void stopScanning() {
        // With the state back at NONE, a later preview start does not restart scanning.
        this.scanState = ScanState.NONE;
        this.resultCallback = null;
        this.stopScanner();
    }
}
