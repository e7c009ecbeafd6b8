/*
 * Turns a feature-status response into a yes/no answer for a ValueCallback, after storing the
 * response on the onboarding state. The answer is true only when the response has exactly one item
 * and the first stored email is non-empty; a null item list or an error gives false.
 */
package app.ui;

import android.text.TextUtils;
import android.webkit.ValueCallback;

class FeatureStatusCallback3 implements ResultCallback10 {
  final FeatureStatusRepository repository;
  final OnboardingState singleton;
  final ValueCallback callback;

  FeatureStatusCallback3(final FeatureStatusRepository repository, final OnboardingState singleton, final ValueCallback callback) {
    super();
    this.repository = repository;
    this.singleton = singleton;
    this.callback = callback;
  }

  @Override
  public void onResult(FeatureStatusResponse ramlAppDesc) {
      singleton.setResponse(ramlAppDesc);
      if (ramlAppDesc.getItems() != null) {
          // The email lookup runs only when there is exactly one item, because && stops at the
          // first false operand.
          callback.onReceiveValue(ramlAppDesc.getItems().size() == 1 && !TextUtils.isEmpty((CharSequence) singleton.getEmails().get(0)));
      } else {
          callback.onReceiveValue(false);
      }
  }

  @Override
  public void onError(Throwable th) {
      callback.onReceiveValue(false);
  }
}
