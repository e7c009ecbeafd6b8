/*
 * Adapts a Kotlin Function1 focus callback into a call on the fragment's fromFocusListener,
 * passing the transfer amount editor's EditText and the focus flag.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

class FocusChangeAdapter implements Function1<Boolean,Unit> {
    final FeePaymentFragment owner;

    FocusChangeAdapter(final FeePaymentFragment owner) {
        this.owner = owner;
    }

    @Override
    public Unit invoke(Boolean hasFocus) {
        owner.fromFocusListener.onFocusChange(FeePaymentFragment.getBinding(owner).editorTransferAmount.getEditText(), hasFocus);
        // Returns null where Kotlin expects Unit.
        return null;
    }
}
