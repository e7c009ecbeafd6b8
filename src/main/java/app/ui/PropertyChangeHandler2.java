/*
 * On every property change, joins the view model's languageCode and selectedHistory values,
 * removes each occurrence of the string returned by TextCodec.decode, and stores the result
 * through PaymentViewModel2.setProjectCode.
 */
package app.ui;

import androidx.databinding.Observable;

class PropertyChangeHandler2 extends Observable.OnPropertyChangedCallback {
  final PaymentViewModel2 owner;

  PropertyChangeHandler2(PaymentViewModel2 owner) {
    this.owner = owner;
  }

  /**
   * sender and propertyId are ignored, so any change that is notified recomputes the value.
   */
  @Override
  public void onPropertyChanged(Observable sender, int propertyId) {
    PaymentViewModel2 vm = owner;
    String languageCode = vm.languageCode.get();
    String selectedStorage = owner.selectedHistory.get();
    // String.concat throws NullPointerException if selectedHistory holds null, and a null
    // languageCode fails here too.
    String projectCode = languageCode.concat(selectedStorage);
    int firstSeed = SharedSeed.value();
    int secondSeed = SharedSeed.value();
    String projectApiName = projectCode.replace(TextCodec.decode("",
        (short) (firstSeed ^ -21227), (short) (secondSeed ^ -845)), "");
    PaymentViewModel2.setProjectCode(vm, projectApiName);
  }
}
