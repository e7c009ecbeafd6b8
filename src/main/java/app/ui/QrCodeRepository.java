/*
 * Contract for QR-code work: building and decorating QR bitmaps, requesting a scan and reading
 * text from an image, encoding several data strings, and parsing JSON payloads. It also covers
 * saving a bitmap to a file and managing stored QRcodeInfo records. Bitmap and scan operations
 * return Observable streams, while stored records use Single, a Flowable save watcher and a void
 * clear.
 */
package app.ui;

import android.graphics.Bitmap;

import com.google.gson.JsonObject;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.io.File;
import java.util.List;

import kh.com.ucb.ebank.mobilebanking.room.QRcodeInfo;

public interface QrCodeRepository extends Marker8 {
    Observable<Bitmap> generateQrBitmap(String payload, String accountName, String accountLabel);

    Observable<Bitmap> createQrBitmap(String data);

    Observable<Boolean> isQrCodeEnabled();

    Observable<String> requestQrScan() throws Exception;

    /**
     * The image is passed as a base64 string.
     */
    Observable<String> fetchQrCodeText(String base64Image) throws Exception;

    Observable<String> encodeQrCodes(List<String> dataList) throws Exception;

    JsonObject parseQrJson(String json) throws Exception;

    Observable<Bitmap> addLogoToQrBitmap(Bitmap source, String accountName, String accountLabel);

    Observable<File> saveBitmapToFile(Bitmap bitmap);

    Single<List<QRcodeInfo>> loadQrCodeList();

    Single<Integer> getQrCodeCount();

    JsonObject decodeQrPayload(String json) throws Exception;

    Single<Boolean> saveQrCode(QRcodeInfo qr);

    void clearQrCodes();

    Flowable<Boolean> observeQrCodeSaved(QRcodeInfo qr);
}
