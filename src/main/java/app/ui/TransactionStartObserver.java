/*
 * Reacts to a transfer fragment's submit flag. When the flag turns true, it resets the flag,
 * starts HostActivity with an extra naming the transfer category, and finishes the fragment's
 * activity. The category comes from the view model's current transfer type, with own-account and
 * same-bank transfers sharing one value. A type matching none of the listed cases starts the
 * activity without that extra.
 */
package app.ui;

import android.content.Intent;

import androidx.lifecycle.Observer;

import java.util.Objects;

import kh.com.ucb.ebank.mobilebanking.data.BaseType;

class TransactionStartObserver implements Observer<Boolean> {
    final TransferUploadFragment t;

    TransactionStartObserver(final TransferUploadFragment t) {
        this.t = t;
    }

    @Override
    public void onChanged(final Boolean b) {
        // b is unboxed here, so it must not be null.
        if (b) {
            // Resetting to false keeps a later delivery of the stored value from launching the
            // activity again.
            this.t.viewModel.isSubmitted.setValue(false);
            final Intent intent = new Intent(this.t.requireActivity(), HostActivity.class);
            final boolean equals = Objects.equals(this.t.viewModel.transferType.getValue(), TransferType.OWN_ACCOUNT);
            final int nextInt = SeededRandom.nextInt();
            // -6900 is 0xffffe50c, so n is the seed XOR that constant, cut to 16 bits.
            final short n = (short) ((nextInt | 0xffffe50c) & (~nextInt | ~-6900));
            final int[] data = new int["".length()];
            final StringCursor nextCodePoint = new StringCursor("");
            int n2 = 0;
            while (nextCodePoint.hasNext()) {
                final int index = nextCodePoint.nextChar();
                final CodeStrategy forCode = CodeStrategy.forCode(index);
                final int codeHash = forCode.computeShift(index);
                // n3 starts at 3n, and the carry loop adds the position, so each code has 3n plus
                // its index subtracted.
                int n3 = n + n + n;
                int n4 = n2;
                while (n4 != 0) {
                    final int n5 = n3 ^ n4;
                    n4 = (n3 & n4) << 1;
                    n3 = n5;
                }
                data[n2] = forCode.transform(codeHash - n3);
                n2++;
            }
            final String str = new String(data, 0, n2);
            // Objects.equals makes a null transfer type match no case.
            if (equals || Objects.equals(this.t.viewModel.transferType.getValue(), TransferType.SAME_BANK)) {
                intent.putExtra(str, BaseType.TransferToUCBAccount);
            } else if (Objects.equals(this.t.viewModel.transferType.getValue(), TransferType.INTERNATIONAL)) {
                intent.putExtra(str, BaseType.InternationalTransfers);
            } else if (Objects.equals(this.t.viewModel.transferType.getValue(), TransferType.LOCAL_BANK)) {
                intent.putExtra(str, BaseType.TransferToLocalBank);
            }
            this.t.startActivity(intent);
            // Finishing the hosting activity after the start removes this screen from the back
            // stack.
            this.t.requireActivity().finish();
        }
    }
}
