/*
 * Error callback that removes one key from the shared PendingRequests map, so a failed request no
 * longer counts as pending.
 */
package app.ui;

class RemoveKeyOnError implements ResultCallback20<Throwable> {
   final String key;

   RemoveKeyOnError(String key) {
      this.key = key;
   }

   @Override
   public void onResult(Throwable params) {
      // The throwable itself is ignored; only the key given at construction matters, and removing
      // a key that is absent does nothing.
      PendingRequests.requests.remove(this.key);
   }
}
