/*
 * When a non-empty list of codes arrives, copies it, resets the view model's bankNames to an empty
 * list and opens the picker with the copy; null or empty lists are ignored.
 */
package app.ui;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

class SwiftCodeObserver2 implements Observer<List<String>> {
   final FeePaymentFragment owner;

   SwiftCodeObserver2(final FeePaymentFragment owner) {
      this.owner = owner;
   }

   @Override
   public void onChanged(List<String> swiftList) {
      if (swiftList != null && swiftList.size() > 0) {
         // The copy keeps the picker's list separate from the list held by the LiveData.
         List<String> list = new ArrayList<>();
         list.addAll(swiftList);
         this.owner.viewModel.bankNames.setValue(new ArrayList<>());
         FeePaymentFragment.openOurPicker(this.owner, list);
      }

   }
}
