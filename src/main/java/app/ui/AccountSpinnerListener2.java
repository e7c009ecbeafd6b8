/*
 * Handles a new position picked in an account selector on a fixed-deposit screen. Negative
 * positions are ignored. When the position differs from the stored index, the fragment's index is
 * updated and the account text and formatted available balance are rewritten. For any non-negative
 * position it then calls a presenter method by reflection with that account's balance and currency
 * string, and runs four refresh steps on the fragment in a fixed order. The list passed in and the
 * fragment's pre-fixed-deposit account list are read with the same index, so their entries must
 * line up.
 */
package app.ui;

import android.widget.TextView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.List;

import kh.com.ucb.ebank.mobilebanking.fixed.data.PreFixedDeposit;

class AccountSpinnerListener2 implements SelectionListener3 {

    final FixedDepositCopyFragment owner;
    /**
     * Raw list whose items are cast to PreFixedDeposit.AccountListBean; pos must be below its size
     * or get throws IndexOutOfBoundsException.
     */
    final List prefixedAccountList;
    AccountSpinnerListener2(final FixedDepositCopyFragment owner, final List prefixedAccountList) {
        this.owner = owner;
        this.prefixedAccountList = prefixedAccountList;
    }
    @Override
    public void onSelectionChanged(int pos) {
        try {
            // A negative position skips everything, including the presenter call and the refresh
            // steps.
            if (pos >= 0) {
                // Picking the same index again skips only the text and balance update; the
                // presenter call and refresh steps below still run.
                if (pos != FixedDepositCopyFragment.getSelectedAccountIndex(owner)) {

                    // The index is stored first because every read below fetches it back from the
                    // fragment rather than using pos.
                    FixedDepositCopyFragment.setSelectedAccountIndex(owner, pos);
                    FixedDepositCopyFragment.getTransferAccountText(owner).setText(((PreFixedDeposit.AccountListBean) prefixedAccountList.get(FixedDepositCopyFragment.getSelectedAccountIndex(owner))).getSavingAccount());
                    TextView balanceText = FixedDepositCopyFragment.getAvailableBalanceText(owner);
                    // The balance comes from the fragment's own pre-fixed-deposit list, not from
                    // prefixedAccountList, at the same index.
                    BigDecimal availableBalance = FixedDepositCopyFragment.getPreFixedDeposit(owner)
                            .getAccountListList().get(FixedDepositCopyFragment.getSelectedAccountIndex(owner))
                            .getMoney().getAvailableBalance();

                    // decode the name of the class that formats the balance
                    short formatterKey = (short) (SeedSource.nextInt() ^ 0xffffd3df);
                    // Each character is mapped to a code, lowered by a key-table entry XORed with
                    // (index * formatterStep + formatterKey), and mapped back; the result is a
                    // class name for Class.forName.
                    short formatterStep = (short) (SeedSource.nextInt() ^ 0xffffb2ce);
                    int[] formatterCodes = new int["".length()];
                    CharIterator formatterChars = new CharIterator("");
                    int formatterLength = 0;
                    while (formatterChars.hasNext()) {
                        int current = formatterChars.next();
                        CharMapper mapper = CharMapper.forChar(current);
                        int code = mapper.toCode(current);
                        // The modulo cycles through the key table, so strings longer than the
                        // table reuse its entries from the start.
                        short tableKey = KeyTable.keys[formatterLength % KeyTable.keys.length];
                        formatterCodes[formatterLength] = mapper.fromCode(
                                code - (tableKey ^ (formatterLength * formatterStep + formatterKey)));
                        formatterLength++;
                    }
                    // A name that does not resolve throws ClassNotFoundException, which leaves
                    // through rethrow before any text is set.
                    Class<?> formatterClass = Class.forName(new String(formatterCodes, 0, formatterLength));
                    Class[] formatParamClasses = new Class[1];
                    // The single parameter type of the formatting method is itself loaded by a
                    // name built at run time.
                    formatParamClasses[0] = Class.forName(StringDecoderB.decode("",
                            (short) (BitMixer.getSeedInt() ^ 0x311a), (short) (BitMixer.getSeedInt() ^ 0x67f0)));
                    Object[] formatParamValues = {availableBalance};

                    // decode the name of the formatting method
                    short nameKey = (short) (MaskSource.nextInt() ^ 0xffffd0e3);
                    // Here each character code is lowered by (nameKey + index) and then by
                    // nameOffset.
                    short nameOffset = (short) (MaskSource.nextInt() ^ 0xffff9b23);
                    int[] nameCodes = new int["".length()];
                    CharIterator nameChars = new CharIterator("");
                    int nameLength = 0;
                    while (nameChars.hasNext()) {
                        int current = nameChars.next();
                        CharMapper mapper = CharMapper.forChar(current);
                        nameCodes[nameLength] = mapper.fromCode(mapper.toCode(current) - (nameKey + nameLength) - nameOffset);
                        nameLength++;
                    }
                    Object[] formatArgs = new Object[2];
                    // getDeclaredMethod finds only methods declared directly on that class,
                    // private ones included; setAccessible then allows the call.
                    Method formatMethod = formatterClass.getDeclaredMethod(new String(nameCodes, 0, nameLength), formatParamClasses);
                    Object formatted;
                    try {
                        formatMethod.setAccessible(true);
                        // The receiver is null, so the method found must be static; the balance is
                        // its only argument.
                        formatted = formatMethod.invoke(null, formatParamValues);
                    } catch (InvocationTargetException e) {
                        // The method's own exception is unwrapped so the caller sees it and not
                        // the reflection wrapper.
                        throw e.getCause();
                    }
                    // The cast needs the method to return a String; any other type throws
                    // ClassCastException.
                    formatArgs[0] = (String) formatted;
                    formatArgs[1] = FixedDepositCopyFragment.getSelectedCurrencyFrom(owner);
                    // The format string receives two arguments: the formatted balance first, then
                    // the selected currency.
                    balanceText.setText(String.format(StringDecoder.decrypt("",
                            (short) (SecureRandomSource.nextInt2() ^ 0x2d13),
                            (short) (SecureRandomSource.nextInt2() ^ 0x7f31)), formatArgs));
                }
                FixedDepositView2 presenter = owner.presenter;
                // Balance and currency are read again here because this block also runs when the
                // index did not change.
                double doubleValue = FixedDepositCopyFragment.getPreFixedDeposit(owner)
                        .getAccountListList().get(FixedDepositCopyFragment.getSelectedAccountIndex(owner))
                        .getMoney().getAvailableBalance().doubleValue();
                String currencyString = FixedDepositCopyFragment.getPreFixedDeposit(owner)
                        .getAccountListList().get(FixedDepositCopyFragment.getSelectedAccountIndex(owner))
                        .getMoney().getCurrencyEnumType().getCurrencyString();

                // decode the presenter class name
                short presenterKey = (short) (RandomSource3.nextInt3() ^ 0xffffae92);
                int[] presenterCodes = new int["".length()];
                CharIterator presenterChars = new CharIterator("");
                int presenterLength = 0;
                while (presenterChars.hasNext()) {
                    int current = presenterChars.next();
                    CharMapper mapper = CharMapper.forChar(current);
                    int code = mapper.toCode(current);
                    // Unlike the loops above, each code is raised by presenterKey XOR the
                    // character's index.
                    presenterCodes[presenterLength] = mapper.fromCode((presenterKey ^ presenterLength) + code);
                    presenterLength++;
                }
                Class<?> presenterClass = Class.forName(new String(presenterCodes, 0, presenterLength));
                Class[] paramClasses = new Class[2];
                // The method takes a primitive double and one class loaded by name; the boxed
                // double in paramValues is unboxed by reflection.
                paramClasses[0] = double.class;
                paramClasses[1] = Class.forName(CharDecoder.decode("",
                        (short) (OffsetSource.nextInt() ^ 0x1639), (short) (OffsetSource.nextInt() ^ 0x1856)));
                Object[] paramValues = {doubleValue, currencyString};

                // decode the presenter method name
                short methodKey = (short) (RandomSource3.nextInt3() ^ 0xffffe76d);
                short methodStep = (short) (RandomSource3.nextInt3() ^ 0xffff8bb0);
                int[] methodCodes = new int["".length()];
                CharIterator methodChars = new CharIterator("");
                int methodLength = 0;
                while (methodChars.hasNext()) {
                    int current = methodChars.next();
                    CharMapper mapper = CharMapper.forChar(current);
                    methodCodes[methodLength] = mapper.fromCode((methodLength * methodStep ^ methodKey) + mapper.toCode(current));
                    methodLength++;
                }
                // getMethod finds only public methods, inherited ones included, unlike the
                // getDeclaredMethod lookup above.
                Method method = presenterClass.getMethod(new String(methodCodes, 0, methodLength), paramClasses);
                try {
                    method.setAccessible(true);
                    method.invoke(presenter, paramValues);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }

                // The refresh steps run after the presenter call and in this order: term reset,
                // deposit amount, maturity layouts, limit state.
                FixedDepositCopyFragment.callResetTermSelection(owner);

                FixedDepositCopyFragment.callDepositAmountChanged(owner);
                FixedDepositCopyFragment.callHideMaturityLayouts(owner);
                FixedDepositCopyFragment.callRefreshLimitState(owner);
            }
        } catch (final Throwable t) {
            // Checked exceptions from class loading, reflection or the unwrapped causes leave
            // onSelectionChanged, which declares none.
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged; the return type
        // only lets callers write throw rethrow(t).
        throw (T) thrown;
    }

}
