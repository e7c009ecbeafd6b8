/*
 * Keeps the credit card info screen's views in step with a CreditCardViewModel through Android
 * data binding. Six observable fields of the view model each get a listener slot, and a change to
 * one sets a single bit in mDirtyFlags. Setting the view model or invalidating sets further bits.
 * executeBindings takes and clears those bits under the object lock, re-reads only the fields
 * whose bits are set, and updates the text or visibility of the affected views alone. Construction
 * ends with invalidateAll, so the first rebind refreshes everything, and later rebinds consume
 * only the pending bits.
 */
package app.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Data binding for the credit card information screen.
 */
public class CreditCardInfoBinding extends FragmentCreditCardInfoBinding  {

    /**
     * No layouts are included. sViewIds gives binding-array indices 9 to 17 to views that are
     * found by resource id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewIds;
    static {
        sIncludes = null;
        sViewIds = new android.util.SparseIntArray();
        sViewIds.put(kh.com.ucb.ebank.mobilebanking.R.id.appBar, 9);
        sViewIds.put(kh.com.ucb.ebank.mobilebanking.R.id.view, 10);
        sViewIds.put(kh.com.ucb.ebank.mobilebanking.R.id.textView2, 11);
        sViewIds.put(kh.com.ucb.ebank.mobilebanking.R.id.textView3, 12);
        sViewIds.put(kh.com.ucb.ebank.mobilebanking.R.id.progressConstraint, 13);
        sViewIds.put(kh.com.ucb.ebank.mobilebanking.R.id.progressGuildeline, 15);
        sViewIds.put(kh.com.ucb.ebank.mobilebanking.R.id.progressbar, 14);
        sViewIds.put(kh.com.ucb.ebank.mobilebanking.R.id.cardViewPager, 16);
        sViewIds.put(kh.com.ucb.ebank.mobilebanking.R.id.shadowImage, 17);
    }
    /**
     * Bit set of pending work: 0x1 to 0x20 mark the six observed fields (slots 0 to 5), 0x40 a new
     * view model and 0x80 a full invalidation. It starts at -1, so it is non-zero until the
     * constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot;

    public CreditCardInfoBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 18-slot array, indices 0 to 17, which the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewIds));
    }
    private CreditCardInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the CoordinatorLayout root. Indices 1 to 8 have no sViewIds entry, so
        // mapBindings finds those views through their binding tags, and the tags are reset to null
        // below. The 6 is the number of observable field slots and matches the six cases in
        // onFieldChange.
        super(bindingComponent, root, 6
                , (com.google.android.material.appbar.AppBarLayout) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (android.widget.TextView) bindings[3]
                , (androidx.viewpager.widget.ViewPager) bindings[16]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (androidx.constraintlayout.widget.Guideline) bindings[15]
                , (android.widget.ProgressBar) bindings[14]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[4]
                , (android.view.View) bindings[10]
                );
        this.cardDataLayout.setTag(null);
        this.cardInfoRecyclerView.setTag(null);
        this.cardNumber.setTag(null);
        this.creditQuota.setTag(null);
        this.lessPercentage.setTag(null);
        this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        this.morePercentage.setTag(null);
        this.textView.setTag(null);
        this.usedQuota.setTag(null);
        // invalidateAll comes last, so the first rebind runs only after every view field is
        // assigned.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone forces a full refresh, because every mask tested in executeBindings
                // (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0) includes it.
                mDirtyFlags = 0x80L;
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
            // Only variable id 15 is accepted and is routed to setViewModel. Any other id returns
            // false and changes nothing.
            if (15 == variableId) {
                setViewModel((app.ui.CreditCardViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.ui.CreditCardViewModel CreditCardInfoViewModel) {
        // Null is accepted. executeBindings then finds no fields, so the texts become null, the
        // card views become GONE and lessPercentage becomes VISIBLE.
        this.viewModel = CreditCardInfoViewModel;
        synchronized(this) {
            // 0x40 is in every read mask, so a new view model re-reads all six fields and
            // re-registers their slots.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, @Nullable Object localFieldObject, int fieldId) {
        // index is the slot passed to updateRegistration in executeBindings: 0 selectedCardName, 1
        // detailText, 2 amountText, 3 cardSelected, 4 maskedNumber, 5 title. Unknown slots report
        // no change.
        switch (index) {
            case 0 :
                return onChangeName((androidx.databinding.ObservableField<java.lang.String>) localFieldObject, fieldId);
            case 1 :
                return onChangeShowPercentage((androidx.databinding.ObservableField<java.lang.Boolean>) localFieldObject, fieldId);
            case 2 :
                return onChangeCreditQuota((androidx.databinding.ObservableField<java.lang.String>) localFieldObject, fieldId);
            case 3 :
                return onChangeCardInfo((androidx.databinding.ObservableField<java.lang.Boolean>) localFieldObject, fieldId);
            case 4 :
                return onChangeCardNum((androidx.databinding.ObservableField<java.lang.String>) localFieldObject, fieldId);
            case 5 :
                return onChangeAvailableLimit((androidx.databinding.ObservableField<java.lang.String>) localFieldObject, fieldId);
        }
        return false;
    }
    private boolean onChangeName(androidx.databinding.ObservableField<java.lang.String> CreditCardInfoViewModelCreditCardName, int fieldId) {
        // Only fieldId 0 sets the bit and returns true, which is what schedules a rebind. The
        // other onChange methods follow the same pattern with their own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowPercentage(androidx.databinding.ObservableField<java.lang.Boolean> CreditCardInfoViewModelShowPercentage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCreditQuota(androidx.databinding.ObservableField<java.lang.String> CreditCardInfoViewModelCreditQuota, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardInfo(androidx.databinding.ObservableField<java.lang.Boolean> CreditCardInfoViewModelCardInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardNum(androidx.databinding.ObservableField<java.lang.String> CreditCardInfoViewModelCardNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 is registered with viewModel.title, so bit 0x20 leads to new text in usedQuota.
     */
    private boolean onChangeAvailableLimit(androidx.databinding.ObservableField<java.lang.String> CreditCardInfoViewModelAvailableLimit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and cleared under the lock, so a change that arrives during
            // binding sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> agentController = null;
        java.lang.Boolean agentControllerValue = null;
        java.lang.String javalangStringValue = null;
        androidx.databinding.ObservableField<java.lang.String> cardinfoTitle = null;
        androidx.databinding.ObservableField<java.lang.String> agentControllerGetValue = null;
        java.lang.String cardNumMasked = null;
        java.lang.String creditquotaAmountJavaLangObjectNull = null;
        app.ui.CreditCardViewModel viewModel = this.viewModel;
        java.lang.Boolean cardInfoHasCardInfo = null;
        androidx.databinding.ObservableField<java.lang.String> cardNumMaskedNumMasked = null;
        java.lang.String cardinfoTitleJavaLangObjectNull = null;
        androidx.databinding.ObservableField<java.lang.String> creditquotaAmountAmount = null;
        int agentControllerViewVISIBLEViewGONE = 0;
        int cardInfoDetailTextViewVISIBLEViewGONE = 0;
        int cardInfoDetailTextViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> cardInfoDetailText = null;

        // 0xff covers all eight pending bits, and the read phase runs only if one of them is set.
        if ((dirtyFlags & 0xffL) != 0) {

            // 0xc1 is field bit 0x1 plus 0x40 and 0x80. This block runs when selectedCardName
            // changed, the view model was replaced, or everything was invalidated.
            if ((dirtyFlags & 0xc1L) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectedCardName
                    cardinfoTitle = viewModel.selectedCardName;
                }
                // Re-registering slot 0 on each pass moves the listener to the current view
                // model's field.
                updateRegistration(0, cardinfoTitle);

                if (cardinfoTitle != null) {
                    // read viewModel.selectedCardName.get()
                    cardinfoTitleJavaLangObjectNull = cardinfoTitle.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                if (viewModel != null) {
                    // read viewModel.detailText
                    cardInfoDetailText = viewModel.detailText;
                }
                updateRegistration(1, cardInfoDetailText);


                if (cardInfoDetailText != null) {
                    // read viewModel.detailText.get()
                    cardInfoHasCardInfo = cardInfoDetailText.get();
                }


                if((dirtyFlags & 0xc2L) != 0) {
                    // safeUnbox turns a null Boolean into false. The high bits set here go only
                    // into the local copy, and mDirtyFlags is not touched.
                    if(androidx.databinding.ViewDataBinding.safeUnbox(cardInfoHasCardInfo)) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x400L;
                    }
                }
                    // viewModel.detailText ? View.VISIBLE : View.GONE
                    cardInfoDetailTextViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(cardInfoHasCardInfo)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // viewModel.detailText ? View.GONE : View.VISIBLE
                    cardInfoDetailTextViewGONEViewVISIBLE = ((androidx.databinding.ViewDataBinding.safeUnbox(cardInfoHasCardInfo)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                if (viewModel != null) {
                    // read viewModel.amountText
                    creditquotaAmountAmount = viewModel.amountText;
                }
                updateRegistration(2, creditquotaAmountAmount);

                if (creditquotaAmountAmount != null) {
                    // read viewModel.amountText.get()
                    creditquotaAmountJavaLangObjectNull = creditquotaAmountAmount.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                if (viewModel != null) {
                    // read viewModel.cardSelected
                    agentController = viewModel.cardSelected;
                }
                updateRegistration(3, agentController);

                if (agentController != null) {
                    agentControllerValue = agentController.get();
                }


                if((dirtyFlags & 0xc8L) != 0) {
                    // cardSelected that is null or false gives GONE to both card views at the
                    // write step.
                    if(androidx.databinding.ViewDataBinding.safeUnbox(agentControllerValue)) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // viewModel.cardSelected ? View.VISIBLE : View.GONE
                    agentControllerViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(agentControllerValue)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xd0 is maskedNumber's bit 0x10 plus 0x40 and 0x80.
            if ((dirtyFlags & 0xd0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.maskedNumber
                    cardNumMaskedNumMasked = viewModel.maskedNumber;
                }
                updateRegistration(4, cardNumMaskedNumMasked);

                if (cardNumMaskedNumMasked != null) {
                    // read viewModel.maskedNumber.get()
                    cardNumMasked = cardNumMaskedNumMasked.get();
                }
            }
            // 0xe0 is title's bit 0x20 plus 0x40 and 0x80.
            if ((dirtyFlags & 0xe0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    agentControllerGetValue = viewModel.title;
                }
                updateRegistration(5, agentControllerGetValue);


                if (agentControllerGetValue != null) {
                    // read viewModel.title.get()
                    javalangStringValue = agentControllerGetValue.get();
                }
            }
        }
        // Each write block uses the same mask as its read block. Example: only title changes, so
        // onFieldChange sets 0x20 and dirtyFlags is 0x20. Of all the masks only 0xe0 matches, so
        // usedQuota alone gets new text.
        if ((dirtyFlags & 0xc8L) != 0) {

            // cardDataLayout and cardInfoRecyclerView always share the one visibility taken from
            // cardSelected.
            this.cardDataLayout.setVisibility(agentControllerViewVISIBLEViewGONE);
            this.cardInfoRecyclerView.setVisibility(agentControllerViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardNumber, cardNumMasked);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.creditQuota, creditquotaAmountJavaLangObjectNull);
        }
        // When detailText is true, morePercentage is VISIBLE and lessPercentage is GONE. False or
        // null gives the reverse, so exactly one of the two shows.
        if ((dirtyFlags & 0xc2L) != 0) {

            this.lessPercentage.setVisibility(cardInfoDetailTextViewGONEViewVISIBLE);
            this.morePercentage.setVisibility(cardInfoDetailTextViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, cardinfoTitleJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usedQuota, javalangStringValue);
        }
    }
}
