/*
 * A barcode listener that draws each candidate result point on the owning scanner's viewfinder
 * before forwarding the same list to the wrapped delegate. Decoded results go straight to the
 * delegate.
 */
package app.ui;

import com.google.zxing.ResultPoint;

import java.util.List;

class ResultPointForwarder implements BarcodeScanListener {
  public ResultPointForwarder(BarcodeScannerView owner, BarcodeScanListener delegate) {
    this.owner = owner;
    this.delegate = delegate;
  }

  final BarcodeScannerView owner;

  private BarcodeScanListener delegate;

  @Override
  public void onBarcodeResult(DecodeResult wrapper) {
    delegate.onBarcodeResult(wrapper);
  }

  @Override
  public void onResultPointsFound(List<ResultPoint> resultPoints) {
    for (ResultPoint point : resultPoints) {
      owner.viewfinderView.addPossibleResultPoint(point);
    }
    delegate.onResultPointsFound(resultPoints);
  }
}
