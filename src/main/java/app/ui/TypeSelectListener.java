/*
 * Handles a choice of interest payment type on the fixed deposit screen; negative positions are
 * ignored. Otherwise it stores the index and shows the matching label from types. It then calls a
 * presenter method found by name at run time with index + 1 and true. Next it stores index + 1 as
 * the payment type. Finally it refreshes interest rate, maturity and confirm state, and reapplies
 * the current term.
 */
package app.ui;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class TypeSelectListener implements SelectionListener3 {
    final FixedDepositCopyFragment owner;
    final String[] types;

    TypeSelectListener(final FixedDepositCopyFragment owner, final String[] types) {
        this.owner = owner;
        this.types = types;
    }

    @Override
    public void onSelectionChanged(int position) {
        try {
            // A negative position leaves every state unchanged.
            if (position >= 0) {
                FixedDepositCopyFragment.setSelectedInterestPaymentIndex(this.owner, position);
                // The stored index must lie within types, else ArrayIndexOutOfBoundsException is
                // thrown.
                FixedDepositCopyFragment.getInterestPaymentSelect(this.owner).setText(this.types[FixedDepositCopyFragment.getSelectedInterestPaymentIndex(this.owner)]);
                FixedDepositView2 presenter = this.owner.presenter;
                int selectedIndex = FixedDepositCopyFragment.getSelectedInterestPaymentIndex(this.owner);
                // Carry seed for the later add-one loop, which still equals 1 when that loop runs.
                int one = 1;
                int classSeed = SeedHolder.getSeedInt();
                Class<?> presenterClass = Class.forName(StringUnmasker.unmask("", (short) (~9415 & classSeed | ~classSeed & 0x24c7),
                        (short) (SeedHolder.getSeedInt() ^ 0x5ea3)));
                Class[] paramTypes = {int.class, boolean.class};
                // (i & 1) + (i | 1) equals i + 1, so index 0 is passed as 1.
                Object[] callArgs = {(selectedIndex & 1) + (selectedIndex | 1), true};
                int keySeed = RandomSource3.nextInt3();
                // 0xfffffeb4 is -332, so this equals keySeed XOR -332, cut to a short.
                short key = (short) ((keySeed | 0xfffffeb4) & (~keySeed | ~-332));
                int offsetSeed = RandomSource3.nextInt3();
                // ~0x7c21 is -31778, so this equals offsetSeed XOR -31778.
                short offset = (short) (~-31778 & offsetSeed | ~offsetSeed & ~0x7c21);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.forCode(ch);
                    int shift = strategy.computeShift(ch);
                    // Carry-loop addition: sum = key + index
                    int sum = key;
                    int carry = index;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // (sum & shift) + (sum | shift) is sum + shift, so each code is key + index +
                    // shift - offset before the transform.
                    codes[index] = strategy.transform((sum & shift) + (sum | shift) - offset);
                    int step = 1;
                    while (step != 0) {
                        int next = index ^ step;
                        step = (index & step) << 1;
                        index = next;
                    }
                }

                // Only public methods, inherited ones included, can match the name with parameters
                // (int, boolean).
                Method method = presenterClass.getMethod(new String(codes, 0, index), paramTypes);
                try {
                    method.setAccessible(true);
                    // Runs on the presenter read from the owner before the lookup.
                    method.invoke(presenter, callArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }

                FixedDepositCopyFragment fragment = this.owner;
                int nextIndex = FixedDepositCopyFragment.getSelectedInterestPaymentIndex(fragment);
                // Adds one, so the stored payment type is index + 1, the same value the presenter
                // received. For example, index 2 becomes 3.
                while (one != 0) {
                    int partial = nextIndex ^ one;
                    one = (nextIndex & one) << 1;
                    nextIndex = partial;
                }
                FixedDepositCopyFragment.setInterestPaymentType(fragment, nextIndex);
                FixedDepositCopyFragment.updateInterestRate(this.owner);
                FixedDepositCopyFragment.updateMaturity(this.owner);
                FixedDepositCopyFragment.updateConfirmState(this.owner);
                FixedDepositCopyFragment current = this.owner;
                // applyTerm gets the current term back, so the term is reapplied after the new
                // payment type is stored.
                FixedDepositCopyFragment.applyTerm(current, FixedDepositCopyFragment.getCurrentTerm(current));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Lets checked throwables, such as the unwrapped cause, leave onSelectionChanged unchanged.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
