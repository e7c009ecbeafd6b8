/*
 * Data binding for a credit card bottom info row that copies three observable strings of a
 * CreditCardExpensesBottomInfoViewModel into three text views. Any of these sets bits in
 * mDirtyFlags and requests a rebind: setting the info variable, a change in one of the three
 * fields, or invalidateAll. executeBindings then takes and clears those bits under the lock, moves
 * its listeners onto the current fields and pushes only the texts whose source changed. The flag
 * map at the end of the class ties each bit to its source.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import kh.com.ucb.ebank.mobilebanking.R;

public class CreditCardListBottomItemBinding extends CreditCardExpenseBottomInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The guideline has an id but no binding expression, so it gets slot 4 of the bindings
        // array, after the root and the three text views.
        sViewsWithIds.put(R.id.expand_vertical_guideLine, 4);
    }

    @NonNull
    private final LinearLayout layoutRoot;

    public CreditCardListBottomItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array from the view tree: slot 0 is the root layout, slots 1
        // to 3 the text views and slot 4 the guideline.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CreditCardListBottomItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields this binding can listen to, matching local ids
        // 0 to 2 used by onFieldChange and updateRegistration.
        super(bindingComponent, root, 3   , (androidx.constraintlayout.widget.Guideline) bindings[4],
            (android.widget.TextView) bindings[3],
            (android.widget.TextView) bindings[1],
            (android.widget.TextView) bindings[2]
        );
        // Clears the tags that mapBindings used to locate these views.
        this.itemAmount.setTag(null);
        this.itemContent.setTag(null);
        this.itemDate.setTag(null);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so the texts are filled before any field changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 4 is set, but every mask tested in executeBindings includes 0x10, so
                // all three texts are reread.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the variable id of info, the same id passed to notifyPropertyChanged in setInfo;
        // any other id returns false so the caller knows it was not handled.
        if (17 == variableId) {
            setInfo((app.ui.CreditCardExpensesBottomInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable app.ui.CreditCardExpensesBottomInfoViewModel Item) {
        this.info = Item;
        synchronized(this) {
            // Bit 3 is part of all three masks as well, so a new item refreshes every text and
            // moves the listeners onto its fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContent((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeAmount((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeDate((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContent(ObservableField<String> Content, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports when it is set; other
        // property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAmount(ObservableField<String> Amount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDate(ObservableField<String> Date, int fieldId) {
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
            // Taking and zeroing the flags in one locked step means a change arriving during
            // binding sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        ObservableField<String> Content = null;
        java.lang.String itemAmountItemBottomInfoStringI18NItemInfoAmount = null;
        java.lang.String itemContentItemBottomInfoStringI18NContent = null;
        java.lang.String itemDateItemBottomInfoDateStringItemDateInfoStringI18NDate = null;
        ObservableField<String> Amount = null;
        app.ui.CreditCardExpensesBottomInfoViewModel item = this.info;
        ObservableField<String> Date = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 covers invalidate, item and content. Example: if only the amount field fires,
            // the flags are 0x2, so this test gives 0, 0x1a gives 0x2, and only the amount text is
            // reread and set.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (item != null) {
                        // read item.content
                        Content = item.labelText;
                    }
                    // Registering null when there is no item drops the listener on the previous
                    // item's field.
                    updateRegistration(0, Content);


                    if (Content != null) {
                        itemContentItemBottomInfoStringI18NContent = Content.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (item != null) {
                        // read item.amount
                        Amount = item.valueText;
                    }
                    updateRegistration(1, Amount);


                    if (Amount != null) {
                        itemAmountItemBottomInfoStringI18NItemInfoAmount = Amount.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (item != null) {
                        // read item.date
                        Date = item.noteText;
                    }
                    updateRegistration(2, Date);


                    if (Date != null) {
                        itemDateItemBottomInfoDateStringItemDateInfoStringI18NDate = Date.get();
                    }
            }
        }
        // Uses the same mask as the read above, so a text view is set only when its value was
        // recomputed.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemAmount, itemAmountItemBottomInfoStringI18NItemInfoAmount);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemContent, itemContentItemBottomInfoStringI18NContent);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemDate, itemDateItemBottomInfoDateStringItemDateInfoStringI18NDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.content
        flag 1 (0x2L): item.amount
        flag 2 (0x4L): item.date
        flag 3 (0x8L): item
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
