/*
 * Inserts one QRcodeInfo through the repository's DAO each time the Flowable is subscribed, then
 * emits true.
 */
package app.ui;

import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.core.FlowableOnSubscribe;

import kh.com.ucb.ebank.mobilebanking.room.QRcodeInfo;

class QrCodeSaver implements FlowableOnSubscribe<Boolean> {
  final QrCodeRepositoryImpl outer;
  final QRcodeInfo qrcodeInfo;
  QrCodeSaver(final QrCodeRepositoryImpl repository, final QRcodeInfo qrcodeInfo) {
      this.outer = repository;
      this.qrcodeInfo = qrcodeInfo;
  }

   @Override
   public void subscribe(final FlowableEmitter<Boolean> emitter) throws Exception {
      // The insert runs on the subscribing thread. If it throws, subscribe exits with that
      // exception and RxJava reports it as an error, so true is emitted only after a successful
      // insert.
      this.outer.qrcodeDao.insert(this.qrcodeInfo);
      emitter.onNext(true);
  }
}
