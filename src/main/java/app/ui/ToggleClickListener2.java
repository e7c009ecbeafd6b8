/*
 * Handles clicks on a credit-card bill detail item. Each click first calls a static method by
 * reflection; its class name comes from BinaryUtils.decryptString, and its method name is built in
 * a keyed character loop. It then asks the adapter's navigator to show an error if the clicked
 * item is the last in the list. Finally it registers an ExpandableTextListener on the item's
 * isOverdue flag and inverts that flag. Checked exceptions are rethrown unchecked.
 */
package app.ui;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class ToggleClickListener2
implements View.OnClickListener {
    /**
     * Adapter that owns the item list and the navigator; the listener reads both when a click
     * arrives.
     */
    final CreditCardBillAdapter outer;
    final CreditCardBillDetailViewModel viewModel;
    final ItemCreditCardBillDetailBinding binding;

    ToggleClickListener2(CreditCardBillAdapter creditCardBillAdapter, CreditCardBillDetailViewModel creditCardBillDetailViewModel, ItemCreditCardBillDetailBinding itemCreditCardBillDetailBinding) {
        this.outer = creditCardBillAdapter;
        this.viewModel = creditCardBillDetailViewModel;
        this.binding = itemCreditCardBillDetailBinding;
    }

    @Override
    public void onClick(View view) {
        try {
            // reflective static call on a decoded class and method name
            short classKey = (short)(SeededRandom.nextInt() ^ 0xFFFFEA7C);
            int classSeed = SeededRandom.nextInt();
            // -9351 is 0xffffdb79 as an int, so the second key is classSeed XOR -9351, as a short.
            Class<?> clazz = Class.forName(BinaryUtils.decryptString("", classKey, (short)((classSeed | 0xFFFFDB79) & (~classSeed | ~-9351))));
            Class[] classArray = new Class[0];
            Object[] objectArray = new Object[0];
            int baseSeed = SeededRandom.nextInt();
            // ~-9825 equals 0x2660, so baseKey is ~(baseSeed ^ 0x2660); likewise stepKey is
            // ~(stepSeed ^ 0x6a6b), because ~-27244 equals 0x6a6b.
            short baseKey = (short)(~-9825 & baseSeed | ~baseSeed & ~0x2660);
            int stepSeed = SeededRandom.nextInt();
            short stepKey = (short)(~-27244 & stepSeed | ~stepSeed & ~0x6a6b);
            int[] codes = new int["".length()];
            StringCursor stringCursor = new StringCursor("");
            int length = 0;
            while (stringCursor.hasNext()) {
                int ch = stringCursor.nextChar();
                CodeStrategy codeStrategy = CodeStrategy.forCode(ch);
                int shift = codeStrategy.computeShift(ch);
                short mask = StringDecoder.decodeTable[length % StringDecoder.decodeTable.length];
                // The offset is twice baseKey plus index * stepKey (by the a + b identity), XORed
                // with the cyclic table mask; the carry loop then adds the character's shift.
                int base = (baseKey & baseKey) + (baseKey | baseKey);
                int step = length * stepKey;
                int offset = (base & step) + (base | step);
                int value = (mask | offset) & (~mask | ~offset);
                while (shift != 0) {
                    int partial = value ^ shift;
                    shift = (value & shift) << 1;
                    value = partial;
                }
                codes[length] = codeStrategy.transform(value);
                // (i & 1) + (i | 1) is i + 1, which advances to the next write index.
                length = (length & 1) + (length | 1);
            }
            // getDeclaredMethod also finds non-public methods, but only those declared on that
            // class. setAccessible allows the call, and the null receiver means the method is
            // static.
            Method method = clazz.getDeclaredMethod(new String(codes, 0, length), classArray);
            try {
                method.setAccessible(true);
                method.invoke(null, objectArray);
            }
            catch (InvocationTargetException invocationTargetException) {
                // Unwraps the exception the invoked method threw, so the outer catch rethrows the
                // original.
                throw invocationTargetException.getCause();
            }
            int position = this.outer.getItemPosition(this.viewModel);
            // index of the last item
            int lastIndex = this.outer.items.size();
            // Adding -1 through the carry loop gives size - 1; with 4 items lastIndex becomes 3,
            // and with an empty list it becomes -1.
            int carry = -1;
            while (carry != 0) {
                int partial = lastIndex ^ carry;
                carry = (lastIndex & carry) << 1;
                lastIndex = partial;
            }
            if (position == lastIndex) {
                // The error is shown only when the clicked item's position matches the last index.
                CreditCardBillAdapter.getNavigator(this.outer).showError();
            }
            // The listener is registered before the toggle, so it is notified of the change made
            // on the next line.
            this.viewModel.isOverdue.addOnPropertyChangedCallback(new ExpandableTextListener(this));
            // Inverts the overdue flag; setting a different value notifies the callbacks
            // registered on this observable.
            this.viewModel.isOverdue.set(this.viewModel.isOverdue.get() == false);
        }
        catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
