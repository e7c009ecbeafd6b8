/*
 * Binds a credit-card expense item model to three TextViews for date, content and amount in a
 * ConstraintLayout row. setItem stores the model and marks it dirty. The item's three
 * ObservableField<String> values are registered as local fields 0 to 2, so a change in any of them
 * sets its own dirty bit. executeBindings takes and clears the dirty flags under the lock, reads
 * only the fields whose bits are set, re-registers observers and sets the matching texts.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kh.com.ucb.ebank.mobilebanking.R;

public class StatementDetailBinding extends CreditCardExpenseItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
        static {
        // The guideline and bottom line have no expressions; they take slots 4 and 5 of the
        // six-slot bindings array.
        sViewsWithIds.put(R.id.expand_vertical_guideLine, 4);
        sViewsWithIds.put(R.id.statement_detail_bottomline, 5);
        }

        private final ConstraintLayout mRootLayout;
        /**
         * -1 sets every bit, so pending bindings report true even before the constructor's
         * invalidateAll.
         */
        private long mDirtyFlags = -1L;

    public StatementDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private StatementDetailBinding(DataBindingComponent bindingComponent, View root,
                                    Object[] bindings) {
        // 3 is the count of observed local fields, matching the three cases in onFieldChange.
        // Slots 1 to 3 hold the date, content and amount TextViews.
        super(bindingComponent, root, 3
                        ,(androidx.constraintlayout.widget.Guideline) bindings[4]
            ,(android.widget.TextView) bindings[3]
            ,(android.widget.TextView) bindings[1]
            ,(android.widget.TextView) bindings[2]
            ,(android.view.View) bindings[5]
        );
            this.itemAmount.setTag(null);
            this.itemContent.setTag(null);
            this.itemDate.setTag(null);
            this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside each of the masks 0x19, 0x1a and 0x1c, so the next rebind
                // refreshes all three texts.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 18 is the item variable's id, the same one passed to notifyPropertyChanged. Any other id
        // returns false.
        if (18 == variableId) {
            setItem((CreditCardExpenseItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(CreditCardExpenseItemModel Item) {
        this.item = Item;
        synchronized(this) {
            // Bit 0x8 is part of all three masks, because a new item means every field must be
            // read and observed again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // Local field ids follow the updateRegistration slots: 0 is the date (subtitle), 1 the
            // content (title), 2 the amount.
            switch (localFieldId) {
            case 0 :
                return onDateChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onContentChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onAmountChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onDateChanged(androidx.databinding.ObservableField<java.lang.String> Date, int fieldId) {
        // Only fieldId 0, a change of the whole field value, sets bit 0x1 for a date refresh.
        // Other ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onContentChanged(androidx.databinding.ObservableField<java.lang.String> Content, int fieldId) {
        // Same rule as for the date, with bit 0x2 for the content text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onAmountChanged(androidx.databinding.ObservableField<java.lang.String> Amount, int fieldId) {
        // Same rule again, with bit 0x4 for the amount text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change arriving during this
            // rebind sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingObservableFieldDateGet = null;
        CreditCardExpenseItemModel item = this.item;
        androidx.databinding.ObservableField<java.lang.String> Content = null;
        java.lang.String androidxDatabindingObservableFieldContentGet = null;
        androidx.databinding.ObservableField<java.lang.String> Date = null;
        java.lang.String androidxDatabindingObservableFieldAmountGet = null;
        androidx.databinding.ObservableField<java.lang.String> Amount = null;

        // 0x1f is the union of all five bits; when none is set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = 0x10 | 0x8 | 0x1, meaning a full invalidate, a new item or a date change.
            // Example: if only the amount changed, the flags are 0x4, which skips this block and
            // the content block (0x1a) and passes only 0x1c.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (item != null) {
                        // read item.itemDate
                        Date = item.subtitle;
                    }
                    // Called even when Date is null, so slot 0 drops any observer still attached
                    // to an earlier item's field.
                    updateRegistration(0, Date);


                    if (Date != null) {
                        // read Date.get()
                        androidxDatabindingObservableFieldDateGet = Date.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (item != null) {
                        // read item.itemContent
                        Content = item.title;
                    }
                    // Slot 1 follows the same rule for the content field, matching case 1 of
                    // onFieldChange.
                    updateRegistration(1, Content);


                    if (Content != null) {
                        // read Content.get()
                        androidxDatabindingObservableFieldContentGet = Content.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (item != null) {
                        // read item.itemAmount
                        Amount = item.amount;
                    }
                    // Slot 2 follows the same rule for the amount field, matching case 2.
                    updateRegistration(2, Amount);


                    if (Amount != null) {
                        // read Amount.get()
                        androidxDatabindingObservableFieldAmountGet = Amount.get();
                    }
            }
        }
        // Each text is written under the same mask as its read, so a view is touched only when its
        // value was read in this pass. A null item leaves the value null.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemAmount, androidxDatabindingObservableFieldAmountGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemContent, androidxDatabindingObservableFieldContentGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemDate, androidxDatabindingObservableFieldDateGet);
        }
    }
}
