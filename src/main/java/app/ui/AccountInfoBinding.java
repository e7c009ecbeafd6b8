/*
 * Binds a NewBalanceDetailItem view model to a balance-detail row: its title, time and amount fill
 * three text views, and its showLine flag sets the baseline's visibility. The constructor collects
 * the layout's views into a 7-slot array, hands them to the superclass, clears their tags and
 * schedules a first bind. Setting the view model or changing any of its four observable fields ORs
 * a bit into mDirtyFlags and requests a rebind. executeBindings takes and clears those bits, reads
 * only the fields whose bits are set, moves change listeners onto those fields and writes only the
 * matching views. Every read and write of mDirtyFlags is synchronized on the binding.
 */
package app.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kh.com.ucb.ebank.mobilebanking.R;

public class AccountInfoBinding extends NewBalanceDetailBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * These views have ids but no binding expressions, and the numbers are their slots in the
     * bindings array. Slots 5 and 6 come after the tagged views in slots 0 to 4.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_right_info, 5);
        sViewsWithIds.put(R.id.guideline3, 6);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AccountInfoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array: slots 0 to 4 for the tagged views, plus slots 5 and
        // 6 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AccountInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable fields this binding can listen to, matching
        // localFieldId 0 to 3 in onFieldChange. The arguments follow the superclass constructor's
        // parameter order, not slot order: slot 4 (the baseline) comes first.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // The tags used to find the views are cleared once each view has been captured into a
        // field.
        this.balanceDetailBaseline.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.moneyText.setTag(null);
        this.timeText.setTag(null);
        this.transferTypeText.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // This runs last, after every view field is set, so the first executeBindings sees all of
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x20 is flag 5, and every group mask in
                // executeBindings (0x31, 0x32, 0x34, 0x38) contains it, so this one bit forces all
                // four fields to be re-read and every view to be rewritten.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set. This includes the time before the first bind, because
            // mDirtyFlags starts with every bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 41 is the id this binding uses for its viewModel variable, and notifyPropertyChanged
        // below uses the same id. Any other id returns false, so the caller knows the variable was
        // not taken.
        if (41 == variableId) {
            setViewModel((app.ui.NewBalanceDetailItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.ui.NewBalanceDetailItem ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x10 is flag 4, and it is part of every group mask. A new view model therefore
            // re-reads all four fields; for example, 0x10 & 0x31 != 0, so the title is read again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(41);
        // This only schedules executeBindings; the views are not updated inside this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 is title, 1
        // is time, 2 is showLine and 3 is amount. Any other slot returns false and marks nothing
        // dirty.
        switch (localFieldId) {
            case 0 :
                return onTitleFieldChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onTimeFieldChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onShowLineFieldChange((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onAmountFieldChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onTitleFieldChange(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        // fieldId 0 means the observable's whole value changed. Any other property id returns
        // false, so no rebind is triggered.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTimeFieldChange(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowLineFieldChange(androidx.databinding.ObservableField<java.lang.Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onAmountFieldChange(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and then cleared under the lock. A change that arrives during
            // the bind sets new bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        java.lang.String viewModelTimeGet = null;
        int viewModelShowLineBalanceDetailBaselineAndroidViewViewGONEViewVISIBLE = 0;
        java.lang.String viewModelAmountGet = null;
        app.ui.NewBalanceDetailItem viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowLine = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTime = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAmount = null;
        boolean viewModelShowLineGet = false;

        // 0x3f covers flags 0 to 5. Flags 6 and 7 are set only on the local copy, further down.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is the title bit 0x1, plus the view-model bit 0x10 and the invalidate-all bit
            // 0x20. A title change (0x1) or a new view model (0x10) both enter this block.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    // The listener moves to the current title field. When the view model or its
                    // title is null, null is registered, and the previous field's listener is
                    // dropped.
                    updateRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.time
                        viewModelTime = viewModel.time;
                    }
                    updateRegistration(1, viewModelTime);


                    if (viewModelTime != null) {
                        // read viewModel.time.get()
                        viewModelTimeGet = viewModelTime.get();
                    }
            }
            // Net effect of this block: showLine true makes the baseline VISIBLE, while false or
            // null makes it GONE.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showLine
                        viewModelShowLine = viewModel.showLine;
                    }
                    updateRegistration(2, viewModelShowLine);


                    if (viewModelShowLine != null) {
                        // read viewModel.showLine.get()
                        viewModelShowLineGet = ViewDataBinding.safeUnbox(viewModelShowLine.get());
                    }
                // Flags 6 and 7 record which branch was taken. They are set only on the local
                // dirtyFlags and none of the checks below test them.
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelShowLineGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read !viewModel.showLine.get()
                    viewModelShowLineGet = !viewModelShowLineGet;


                    // read !viewModel.showLine.get() ? View.GONE : View.VISIBLE
                    viewModelShowLineBalanceDetailBaselineAndroidViewViewGONEViewVISIBLE = ((viewModelShowLineGet) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.amount
                        viewModelAmount = viewModel.amount;
                    }
                    updateRegistration(3, viewModelAmount);


                    if (viewModelAmount != null) {
                        // read viewModel.amount.get()
                        viewModelAmountGet = viewModelAmount.get();
                    }
            }
        }
        // Each view is written only when its group's bits are set, so an amount change (0x8)
        // updates only moneyText. Each write mask equals its read mask above, so every value
        // written here was read in this same pass.
        if ((dirtyFlags & 0x34L) != 0) {

            this.balanceDetailBaseline.setVisibility(viewModelShowLineBalanceDetailBaselineAndroidViewViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // A null amount, whether from a null view model or a null field, is passed on as null
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moneyText, viewModelAmountGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, viewModelTimeGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transferTypeText, viewModelTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.time
        flag 2 (0x4L): viewModel.showLine
        flag 3 (0x8L): viewModel.amount
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.showLine.get() is false
        flag 7 (0x80L): viewModel.showLine.get() is true
    flag mapping end*/
}
