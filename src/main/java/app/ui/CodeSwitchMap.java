/*
 * Lookup from Code ordinals to switch case numbers 1, 2 and 3; any constant not assigned below
 * keeps slot value 0.
 */
package app.ui;

// Maps Code constants to switch case indexes
class CodeSwitchMap {
    static final int[] $SwitchMap$ij$Code = new int[Code.values().length];
    static {
        // Each assignment is guarded on its own, so a missing constant leaves its slot at 0 and
        // class initialization still succeeds.
        try {
            $SwitchMap$ij$Code[Code.TransferSameBankSameCurrency.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ij$Code[Code.TransferSameBankDifferentCurrency.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {}
        try {
            $SwitchMap$ij$Code[Code.TransferOtherBank.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {}
    }
}
