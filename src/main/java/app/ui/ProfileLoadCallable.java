/*
 * Loads a Composition outcome for tag through PendingRequests.fromAssetSync on the calling thread.
 */
package app.ui;

import java.util.concurrent.Callable;

class ProfileLoadCallable implements Callable<Outcome<Composition>> {
  final FallbackImageView owner;
  final String tag;

  ProfileLoadCallable(FallbackImageView owner, String tag) {
    this.owner = owner;
    this.tag = tag;
  }

  @Override public Outcome<Composition> call() {
    Outcome<Composition> outcome;
    // useCache is read when call runs, not when the task is created; when it is false, null is
    // passed as the third argument.
    if (owner.useCache) {
      outcome = PendingRequests.fromAssetSync(owner.getContext(), tag);
    } else {
      outcome = PendingRequests.fromAssetSync(owner.getContext(), tag, null);
    }
    return outcome;
  }
}
