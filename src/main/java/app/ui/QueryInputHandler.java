/*
 * Kotlin callback for the intermediary SWIFT code input: valid text is written back to the field
 * in upper case, then the view model stores and validates the text and refreshes its selection.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

class QueryInputHandler implements Function1<String, Unit> {
     final FeePaymentFragment owner;

    QueryInputHandler(final FeePaymentFragment root) {
        this.owner = root;
    }

    @Override
    public Unit invoke(String it) {
        if (StringUtils2.isValid(it.toString())) {
            FeePaymentFragment.getBinding(owner).editIntermediarySwiftCode.setInputText(it.toString().toUpperCase(), true);
        }
        // The text is stored as typed, not upper-cased, whether or not it passed the validity
        // check.
        owner.viewModel.setIntermediaryBankSwiftCode(it.toString());
        owner.viewModel.validateSwiftCode();
        owner.viewModel.refreshSelection();
        return null;
    }
}
