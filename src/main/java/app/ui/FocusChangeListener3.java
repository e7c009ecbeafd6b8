/*
 * Kotlin function object that forwards a focus change to the owner's focusListener, passing the
 * receiver-account field's EditText as the view; it returns null instead of Unit.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

class FocusChangeListener3 implements Function1<Boolean, Unit> {
   final FeePaymentFragment owner;

   FocusChangeListener3(final FeePaymentFragment owner) {
      this.owner = owner;
   }

   public Unit invoke(Boolean hasFocus) {
      this.owner.focusListener.onFocusChange(FeePaymentFragment.getBinding(this.owner).editReceiverAccount.getEditText(), hasFocus);
      return null;
   }
}
