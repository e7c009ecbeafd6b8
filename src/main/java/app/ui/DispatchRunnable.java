package app.ui;

class DispatchRunnable implements Runnable {
   final ScanCallback host;
   final BarcodeResultWrapper request;

   DispatchRunnable(ScanCallback host, BarcodeResultWrapper payload) {
      this.host = host;
      this.request = payload;
   }

   @Override
   public void run() {
      this.host.callback.onCallbackResult(this.request);
   }
}
