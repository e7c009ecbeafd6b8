/*
 * Hosts a barcode scanning screen. onCreate inflates the capture layout, hands the scanner view,
 * the launching intent and any saved state to a ConfirmDialogHandler, and starts decoding. Later
 * lifecycle callbacks, permission results and state saving are all forwarded to that handler, so
 * it must be created in onCreate before any of them run. Key presses go to the scanner view first.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

import com.google.zxing.client.android.R;

public class BarcodeScannerActivity extends Activity {
    private BarcodeScannerView barcodeView;
    private ConfirmDialogHandler captureManager;

    /**
     * Subclasses may override this to supply another layout; setContentView has to run before
     * findViewById, or the lookup finds no view and the cast yields null.
     */
    protected BarcodeScannerView initBarcodeView() {
        setContentView(R.layout.zxing_capture);
        return (BarcodeScannerView) findViewById(R.id.zxing_barcode_scanner);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.barcodeView = initBarcodeView();
        this.captureManager = new ConfirmDialogHandler(this, this.barcodeView);
        this.captureManager.initializeFromIntent(getIntent(), bundle);
        this.captureManager.decode();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.captureManager.onDestroy();
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        // The scanner view gets the first chance at every key event; only keys it does not consume
        // reach the default Activity handling.
        return this.barcodeView.onKeyDown(i, keyEvent) || super.onKeyDown(i, keyEvent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        this.captureManager.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        this.captureManager.onRequestPermissionsResult(i, strArr, iArr);
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.captureManager.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        this.captureManager.onSaveInstanceState(bundle);
    }
}
