/*
 * RxJava Single source that inserts one QR code record through the repository's DAO and then emits
 * true.
 */
package app.ui;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

import kh.com.ucb.ebank.mobilebanking.room.QRcodeInfo;

class QrCodeSaver2 implements SingleOnSubscribe<Boolean> {
    final QrCodeRepositoryImpl repository;
    final QRcodeInfo qrCodeInfo;

    QrCodeSaver2(final QrCodeRepositoryImpl repository, final QRcodeInfo qrCodeInfo) {
        this.repository = repository;
        this.qrCodeInfo = qrCodeInfo;
    }

    @Override
    public void subscribe(SingleEmitter<Boolean> emitter) throws Exception {
        this.repository.qrcodeDao.insert(new QRcodeInfo[]{this.qrCodeInfo});
        // Runs only after insert returns. If insert throws, the exception leaves subscribe and
        // RxJava delivers it as an error instead of true.
        emitter.onSuccess(true);
    }
}
