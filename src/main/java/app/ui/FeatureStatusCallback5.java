/*
 * Forwards both success and failure of a feature-status request to the owner's navigator as the
 * same onFeatureStatusChecked call, ignoring the response and error.
 */
package app.ui;

class FeatureStatusCallback5 implements ResultCallback10 {

  final MainHomeViewModel owner;

  FeatureStatusCallback5(final MainHomeViewModel owner) {
    this.owner = owner;
  }

  @Override
  public void onResult(FeatureStatusResponse getFeatureStatusResponse) {
    owner.navigator.onFeatureStatusChecked();
  }

  @Override
  public void onError(Throwable e) {
    owner.navigator.onFeatureStatusChecked();
  }
}
