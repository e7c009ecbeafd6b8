/*
 * Kotlin focus callback for TopUpInfoFragment: on losing focus it copies the mobile field's text
 * into viewModel.selectedAccount and calls submit; gaining focus does nothing.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

class FocusChangeHandler implements Function1<Boolean, Unit> {
    final TopUpInfoFragment owner;

    FocusChangeHandler(final TopUpInfoFragment outer) {
        owner = outer;
    }

    @Override
    public Unit invoke(Boolean hasFocus) {
        if (!hasFocus) {
            owner.viewModel.selectedAccount.set(owner.binding.speechEditorMobile.getText());
            owner.viewModel.submit();
        }
        return null;
    }
}
