/*
 * Reacts to a non-empty country list by resetting the fragment view model's countryNames to an
 * empty list, then opening the picker with a copy of the received names.
 */
package app.ui;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

class CountryListObserver2 implements Observer<List<String>> {
   final FeePaymentFragment owner;

   CountryListObserver2(final FeePaymentFragment owner) {
      this.owner = owner;
   }

   @Override
   public void onChanged(List<String> strings) {
      // Null and empty lists are skipped, so if the empty list set below ever reaches this
      // observer, it opens no picker.
      if (strings != null && strings.size() > 0) {
         ArrayList<String> data = new ArrayList<>(strings);
         owner.viewModel
               .countryNames
               .setValue(new ArrayList<>());
         FeePaymentFragment.openShaPicker(owner, data);
      }
   }
}
