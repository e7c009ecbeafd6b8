/*
 * Click handler on a TransferFragment. Every click first runs expired leased tasks and an
 * integrity report; then, only when the view model's isMcyAccount is true, it builds a
 * BranchListAdapter over recentAccounts, preselects the row matching the current currency, and
 * opens a list dialog through a static helper found by reflection. Picking a row writes that entry
 * into the view model's currency and resets the currency button's spinner. Checked exceptions are
 * rethrown unchecked.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Objects;

import kh.com.ucb.ebank.mobilebanking.R;

class DialogClickListener4 implements View.OnClickListener {

    final TransferFragment owner;

    DialogClickListener4(final TransferFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        try {
            // These run on every click before the flag is read, so they happen even when no dialog
            // opens.
            TaskLeaseRegistry.runExpiredTasks();
            IntegrityChecker.reportIfTampered();
            // Boolean.TRUE.equals treats a null isMcyAccount as false instead of failing on
            // unboxing.
            if (Boolean.TRUE.equals(TransferFragment.getViewModel(owner).isMcyAccount.get())) {
                // The adapter is stored on the owner as headerState, replacing any earlier one, so
                // the fragment keeps a handle to the list now shown.
                owner.headerState = new BranchListAdapter(owner.requireContext(),
                        TransferFragment.getViewModel(owner).recentAccounts.get(),
                        R.layout.dialog_normal_list_item);

                // indexOf gives -1 when the current currency is not in the list; requireNonNull
                // throws NullPointerException when recentAccounts holds no list.
                owner.headerState.setSelectedPosition(
                        Objects.requireNonNull(TransferFragment.getViewModel(owner).recentAccounts.get())
                                .indexOf(TransferFragment.getViewModel(owner).currency.get()));

                final Context finalContext = owner.requireContext();
                final BranchListAdapter finalAdapter = owner.headerState;
                // The lambda defers to selectItem, so the list is read again only when the user
                // picks a row.
                SelectionListener3 listener = position -> selectItem(position);

                // The dialog helper and its parameter types are resolved by decoded names at runtime.
                int classSeed = PrimarySeed.getSeedInt();
                Class<?> dialogClass = Class.forName(StorageLocator.decodeText("", (short) (classSeed ^ 0xffffa069)));
                // The three types must match the helper's declared parameters in order, and the
                // arguments array below follows that order: context, adapter, listener.
                Class[] parameterTypes = new Class[3];

                short firstKey = (short) (MaskSeed.getSeedInt() ^ 0xffffc219);
                int[] firstCodes = new int["".length()];
                CodePointReader firstReader = new CodePointReader("");
                int firstLength = 0;
                while (firstReader.hasNext()) {
                    int codePoint = firstReader.next();
                    CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                    int shifted = strategy.computeShift(codePoint);
                    // The key table is indexed cyclically by position, so strings longer than the
                    // table reuse its entries from the start.
                    short tableKey = StringDecoder.KEY_TABLE[firstLength % StringDecoder.KEY_TABLE.length];
                    int mixed = (firstKey + firstKey + firstLength) ^ tableKey;
                    firstCodes[firstLength] = strategy.transform(mixed + shifted);
                    firstLength++;
                }
                parameterTypes[0] = Class.forName(new String(firstCodes, 0, firstLength));

                short secondKey = (short) (MaskSeed.getSeedInt() ^ 0xffffd387);
                int[] secondCodes = new int["".length()];
                CodePointReader secondReader = new CodePointReader("");
                int secondLength = 0;
                while (secondReader.hasNext()) {
                    int codePoint = secondReader.next();
                    CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                    // Subtracts (2 * key + index) from each shifted code point; the third type
                    // adds the same kind of term instead.
                    secondCodes[secondLength] = strategy.transform(
                            strategy.computeShift(codePoint) - (secondKey + secondKey + secondLength));
                    secondLength++;
                }
                parameterTypes[1] = Class.forName(new String(secondCodes, 0, secondLength));

                short thirdKey = (short) (OffsetSeed.getSeedInt() ^ 0x7030);
                int[] thirdCodes = new int["".length()];
                CodePointReader thirdReader = new CodePointReader("");
                int thirdLength = 0;
                while (thirdReader.hasNext()) {
                    int codePoint = thirdReader.next();
                    CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                    int shifted = strategy.computeShift(codePoint);
                    thirdCodes[thirdLength] = strategy.transform(thirdKey + thirdKey + thirdLength + shifted);
                    thirdLength++;
                }
                parameterTypes[2] = Class.forName(new String(thirdCodes, 0, thirdLength));

                Object[] arguments = {finalContext, finalAdapter, listener};
                short nameKey = (short) (SeedGenerator.getSeedInt() ^ 0x5e2f);
                int nameSeed = SeedGenerator.getSeedInt();
                // getDeclaredMethod with setAccessible reaches a method that need not be public;
                // invoking with a null target requires it to be static.
                Method method = dialogClass.getDeclaredMethod(
                        BinaryUtils.decryptString("", nameKey, (short) (nameSeed ^ 0x34de)), parameterTypes);
                try {
                    method.setAccessible(true);
                    method.invoke(null, arguments);
                } catch (InvocationTargetException e) {
                    // Unwraps the helper's own exception so its original cause reaches the outer
                    // catch.
                    throw e.getCause();
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private void selectItem(int position) {
        // position indexes the same recentAccounts list the adapter was built from, and that entry
        // becomes the new currency.
        String item = Objects.requireNonNull(TransferFragment.getViewModel(owner).recentAccounts.get()).get(position);
        TransferFragment.getViewModel(owner).currency.set(item);
        // The spinner on the binding's currency button is reset after the currency value changes.
        AccountSpinner.Companion.resetSelection(owner.binding.btnAccountCurrency);
    }

    /**
     * Throws the given throwable unchanged under erasure so checked exceptions can leave onClick.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
