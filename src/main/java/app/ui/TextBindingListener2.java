/*
 * Copies the etEncrypt field's text into the bound view model's message live data whenever two-way
 * binding reports a change.
 */
package app.ui;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

class TextBindingListener2 implements InverseBindingListener {
   final PatternLockBinding owner;

   TextBindingListener2(final PatternLockBinding owner) {
       this.owner = owner;
   }

   @Override
   public void onChange() {
      String textString = TextViewBindingAdapter.getTextString(this.owner.etEncrypt);
      // Nothing is written while no view model is bound or getMessage returns null, so such
      // changes are not stored.
      if (this.owner.mViewModel != null) {
         MutableLiveData<String> data = this.owner.mViewModel.getMessage();
         if (data != null) {
            data.setValue(textString);
         }
      }

   }
}
