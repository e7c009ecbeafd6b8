/*
 * Kotlin function adapter that passes a focus-change Boolean to the owning FeePaymentFragment's
 * amountFocusListener, with the description input's EditText given as the focused view.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

class FocusChangeListener2 implements Function1<Boolean, Unit> {
    final FeePaymentFragment owner;

    FocusChangeListener2(final FeePaymentFragment owner) {
        this.owner = owner;
    }

    @Override
    public Unit invoke(Boolean aBoolean) {
        owner.amountFocusListener.onFocusChange(FeePaymentFragment.getBinding(owner).editDescriptionInput.getEditText(), aBoolean);
        return null;
    }
}
