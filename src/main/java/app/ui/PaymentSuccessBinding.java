/*
 * Data binding that fills two text views from a TransferRecentViewModel. The amount text is
 * item.balance formatted with the USD string. The sub-message is built from the paid-to string and
 * item.recipientName. Replacing the item, or a change in either observable field, sets bits in
 * mDirtyFlags. executeBindings reads and clears those bits under the lock and recomputes only the
 * texts whose bits are set. Slots 0 and 1 of updateRegistration track the two fields, and
 * onFieldChange maps them back to their bits.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kh.com.ucb.ebank.mobilebanking.R;

public class PaymentSuccessBinding extends MerchantTransferSuccessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 3 to 13 of the bindings array; slots 0 to 2 are not found through
     * this map.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.fixed_success_title, 3);
        sViewsWithIds.put(R.id.fill_image, 4);
        sViewsWithIds.put(R.id.textView, 5);
        sViewsWithIds.put(R.id.common_success_message, 6);
        sViewsWithIds.put(R.id.hintMessage, 7);
        sViewsWithIds.put(R.id.first_button, 8);
        sViewsWithIds.put(R.id.txv_first_button, 9);
        sViewsWithIds.put(R.id.second_button, 10);
        sViewsWithIds.put(R.id.txv_second_button, 11);
        sViewsWithIds.put(R.id.third_button, 12);
        sViewsWithIds.put(R.id.txv_third_button, 13);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public PaymentSuccessBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the total slot count, matching indices 0 to 13 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private PaymentSuccessBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable fields this binding registers, namely the slots passed to
        // updateRegistration 0 and 1.
        super(bindingComponent, root, 2
                , (android.widget.TextView) bindings[6]
                , (android.widget.ImageView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[13]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subMessage.setTag(null);
        this.successAmount.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so both texts are set before any
        // change arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 3 is set, but both text masks, 0xd and 0xe, include it, so a full
            // invalidation recomputes both texts.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 41 is the same id that setItem reports through notifyPropertyChanged. Any other id
        // returns false so the caller knows it was not handled.
        if (41 == variableId) {
            setItem((TransferRecentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable TransferRecentViewModel Item) {
        this.item = Item;
        synchronized (this) {
            // Bit 2 means the item itself was replaced. It is in both 0xd and 0xe, so a new item
            // refreshes both texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 for the amount field and 1 for the
        // recipient-name field.
        switch (localFieldId) {
            case 0:
                return onChangeItemAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeItemEstateName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemAmount(androidx.databinding.ObservableField<java.lang.String> ItemAmount, int fieldId) {
        // Only fieldId 0 counts as a change. Bit 0 is in 0xd but not 0xe, so only the amount text
        // is recomputed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemEstateName(androidx.databinding.ObservableField<java.lang.String> ItemEstateName, int fieldId) {
        // Bit 1 is in 0xe but not 0xd, so only the sub-message is recomputed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and resetting happen under the same lock the setters use. A change that arrives
        // during this pass therefore sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> itemAmount = null;
        ObservableField<String> itemReceiverName = null;
        java.lang.String itemAmountSuccessAndEstateNameAccountantReceiverNameAndCurrencyAndItemEstateName = null;
        TransferRecentViewModel item = this.item;
        java.lang.String javaLangStringItemAmount = null;

        // 0xf covers all four bits, and each block below runs only when its own mask matches.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (item != null) {
                    // read item.amount
                    itemAmount = item.balance;
                }
                // Registering on every pass moves observation to the current item's field, or
                // drops it when itemAmount is null.
                updateRegistration(0, itemAmount);

                if (itemAmount != null) {
                    // read item.amount.get()
                    javaLangStringItemAmount = itemAmount.get();
                }

                // decode the format pattern for the amount text
                short amountKey = (short) (BitManipulator.getSeedInt() ^ 0x448);
                int[] amountCodes = new int["".length()];
                CodePointIterator amountChars = new CodePointIterator("");
                int amountLength = 0;
                while (amountChars.hasNext()) {
                    int codePoint = amountChars.next();
                    CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                    // Each code point is shifted up by the key plus its index. For example, index
                    // 2 with a key of 10 moves it by 12.
                    amountCodes[amountLength] = mapper.fromInt(mapper.toInt(codePoint) + amountKey + amountLength);
                    amountLength++;
                }
                // The raw amount string and the USD resource string are the two format arguments.
                javaLangStringItemAmount = String.format(new String(amountCodes, 0, amountLength),
                        javaLangStringItemAmount, successAmount.getResources().getString(R.string.USD));
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (item != null) {
                    // read item.estateName
                    itemReceiverName = item.recipientName;
                }
                // Slot 1 tracks item.recipientName the same way slot 0 tracks item.balance.
                updateRegistration(1, itemReceiverName);

                if (itemReceiverName != null) {
                    itemAmountSuccessAndEstateNameAccountantReceiverNameAndCurrencyAndItemEstateName = itemReceiverName.get();
                }

                // decode the format pattern for the sub message
                short nameKey = (short) (KeySeedSource.getSeedInt() ^ 0xffffb31d);
                int seedInt = KeySeedSource.getSeedInt();
                // (c & s) | (~s & ~c) equals ~(s ^ c). Character i is then shifted down by (i *
                // nameStep) XOR nameKey.
                short nameStep = (short) ((0x5659 & seedInt) | (~seedInt & ~0x5659));
                int[] nameCodes = new int["".length()];
                CodePointIterator nameChars = new CodePointIterator("");
                int nameLength = 0;
                while (nameChars.hasNext()) {
                    int codePoint = nameChars.next();
                    CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                    nameCodes[nameLength] = mapper.fromInt(mapper.toInt(codePoint) - ((nameLength * nameStep) ^ nameKey));
                    nameLength++;
                }
                // The paid-to resource string and the recipient name are the two format arguments.
                itemAmountSuccessAndEstateNameAccountantReceiverNameAndCurrencyAndItemEstateName = String.format(
                        new String(nameCodes, 0, nameLength),
                        subMessage.getResources().getString(R.string.payments_paid_to),
                        itemAmountSuccessAndEstateNameAccountantReceiverNameAndCurrencyAndItemEstateName);
            }
        }
        // Views are written after all computing is done, each only when its mask matches, so a
        // change to the amount alone leaves the sub-message untouched.
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.subMessage, itemAmountSuccessAndEstateNameAccountantReceiverNameAndCurrencyAndItemEstateName);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.successAmount, javaLangStringItemAmount);
        }
    }

    // dirty flag
    private long mDirtyFlags = -1L;
}
