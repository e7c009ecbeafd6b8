/*
 * On a decoded barcode, pauses the scanner view, plays the beep and vibration, and then posts the
 * result to the scanner's handler inside a DispatchRunnable, so the result is handled on that
 * handler's thread.
 */
package app.ui;

import com.google.zxing.ResultPoint;

import java.util.List;

class ScanCallback implements BarcodeScanListener {
	final ConfirmDialogHandler scanner;

	ScanCallback(ConfirmDialogHandler scanner) {
		this.scanner = scanner;
	}

	@Override
	public void onBarcodeResult(DecodeResult barcodeResult) {
		scanner.scannerView.pause();
		scanner.beepManager.playBeepSoundAndVibrate();
		scanner.handler.post(new DispatchRunnable(this, barcodeResult));
	}

	@Override
	public void onResultPointsFound(List<ResultPoint> rawResult) {
	}
}
