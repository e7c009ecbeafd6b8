/*
 * View callbacks for QR code history: an error, history cleared, an image saved to a file and the
 * stored QR records to show. It also inherits Refreshable4.
 */
package app.ui;

import java.io.File;
import java.util.List;

import kh.com.ucb.ebank.mobilebanking.room.QRcodeInfo;

public interface QrHistoryView extends Refreshable4 {
  void onQrError();
  
  void onQrHistoryCleared();
  
  void onQrImageSaved(File imageFile);
  
  void showQrHistory(List<QRcodeInfo> qrHistoryData);
}
