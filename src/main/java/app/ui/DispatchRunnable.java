/*
 * Runnable that, when run, hands a stored DecodeResult to the scanner held by a ScanCallback, so
 * delivery can be posted to another thread or queue.
 */
package app.ui;

class DispatchRunnable implements Runnable {
   final ScanCallback host;
   final DecodeResult request;

   DispatchRunnable(ScanCallback host, DecodeResult payload) {
      this.host = host;
      this.request = payload;
   }

   @Override
   public void run() {
      this.host.scanner.onCallbackResult(this.request);
   }
}
