/*
 * Keeps the views of a top-up screen in step with a TopUpInfoViewModel. Six ObservableFields of
 * the model each own one low bit of mDirtyFlags, setting the model owns 0x40 and invalidateAll
 * owns 0x80. A change sets its bit and requests a rebind. executeBindings then snapshots and
 * clears the flags, re-reads only the fields whose bits are set, re-registers listeners on them
 * and writes the results into the views. Every update mask includes 0x40 and 0x80, so a new model
 * or a full invalidation refreshes all views.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kh.com.ucb.ebank.mobilebanking.R;

public class FragmentBakongQrcodeTransferBindingImpl extends TopUpInfoBinding {

    /**
     * Null because there are no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 9 to 46 of the array that mapBindings fills; slots 0 to 8 are not
     * listed in this table.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root view, held in slot 0 of the bindings array; amountTitleText below comes from slot 4,
     * and both are kept here rather than in the superclass.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView amountTitleText;
    /**
     * Pending-update bits, read and written only under the lock on this. The field starts at -1,
     * and the constructor's invalidateAll then sets it to 0x80.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 9);
        sViewsWithIds.put(R.id.cardImageView, 10);
        sViewsWithIds.put(R.id.btn_transfer_account, 11);
        sViewsWithIds.put(R.id.speech_editor_mobile, 12);
        sViewsWithIds.put(R.id.topUpAmountTitle, 13);
        sViewsWithIds.put(R.id.seekBarPanel, 14);
        sViewsWithIds.put(R.id.seek_bar_for_smart, 15);
        sViewsWithIds.put(R.id.view1, 16);
        sViewsWithIds.put(R.id.separateLine, 17);
        sViewsWithIds.put(R.id.separateLineFirst, 18);
        sViewsWithIds.put(R.id.firstAmount, 19);
        sViewsWithIds.put(R.id.separateLineSecond, 20);
        sViewsWithIds.put(R.id.secondAmount, 21);
        sViewsWithIds.put(R.id.separateLineThird, 22);
        sViewsWithIds.put(R.id.thirdAmount, 23);
        sViewsWithIds.put(R.id.separateLineFourth, 24);
        sViewsWithIds.put(R.id.fourthAmount, 25);
        sViewsWithIds.put(R.id.separateLineFifth, 26);
        sViewsWithIds.put(R.id.fifthAmount, 27);
        sViewsWithIds.put(R.id.separateLineSixth, 28);
        sViewsWithIds.put(R.id.sixthAmount, 29);
        sViewsWithIds.put(R.id.separateLineSeventh, 30);
        sViewsWithIds.put(R.id.seventhAmount, 31);
        sViewsWithIds.put(R.id.eighthAmount, 32);
        sViewsWithIds.put(R.id.seek_bar_for_cell_card_and_metfone, 33);
        sViewsWithIds.put(R.id.view12, 34);
        sViewsWithIds.put(R.id.separateLine2, 35);
        sViewsWithIds.put(R.id.separateLineFirst2, 36);
        sViewsWithIds.put(R.id.firstAmount2, 37);
        sViewsWithIds.put(R.id.separateLineSecond2, 38);
        sViewsWithIds.put(R.id.secondAmount2, 39);
        sViewsWithIds.put(R.id.separateLineThird2, 40);
        sViewsWithIds.put(R.id.thirdAmount2, 41);
        sViewsWithIds.put(R.id.separateLineFourth2, 42);
        sViewsWithIds.put(R.id.fourthAmount2, 43);
        sViewsWithIds.put(R.id.separateLineFifth2, 44);
        sViewsWithIds.put(R.id.fifthAmount2, 45);
        sViewsWithIds.put(R.id.sixthAmount2, 46);
    }

    /**
     * mapBindings walks root and fills an array of 47 views, indices 0 to 46, which the private
     * constructor then casts into typed fields.
     */
    public FragmentBakongQrcodeTransferBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }

    private FragmentBakongQrcodeTransferBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of watched observable fields, matching localFieldId 0 to 5 in
        // onFieldChange. Each cast assumes the view in that slot has the listed type; if the
        // layout differs, construction fails with ClassCastException.
        super(bindingComponent, root, 6
                , (android.widget.TextView) bindings[3]
                , (AccountSpinner) bindings[11]
                , (android.widget.Button) bindings[8]
                , (androidx.cardview.widget.CardView) bindings[10]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[45]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[37]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[43]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[39]
                , (android.widget.SeekBar) bindings[33]
                , (android.widget.SeekBar) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[14]
                , (androidx.constraintlayout.widget.Guideline) bindings[17]
                , (androidx.constraintlayout.widget.Guideline) bindings[35]
                , (androidx.constraintlayout.widget.Guideline) bindings[26]
                , (androidx.constraintlayout.widget.Guideline) bindings[44]
                , (androidx.constraintlayout.widget.Guideline) bindings[18]
                , (androidx.constraintlayout.widget.Guideline) bindings[36]
                , (androidx.constraintlayout.widget.Guideline) bindings[24]
                , (androidx.constraintlayout.widget.Guideline) bindings[42]
                , (androidx.constraintlayout.widget.Guideline) bindings[20]
                , (androidx.constraintlayout.widget.Guideline) bindings[38]
                , (androidx.constraintlayout.widget.Guideline) bindings[30]
                , (androidx.constraintlayout.widget.Guideline) bindings[28]
                , (androidx.constraintlayout.widget.Guideline) bindings[22]
                , (androidx.constraintlayout.widget.Guideline) bindings[40]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[46]
                , (app.ui.SpeechInputView) bindings[12]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[41]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.view.View) bindings[16]
                , (android.view.View) bindings[34]
        );
        // Tags are cleared on the root and on each view that executeBindings writes to.
        this.amount.setTag(null);
        this.buttonTopupConfirm.setTag(null);
        this.imageIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.amountTitleText = (android.widget.TextView) bindings[4];
        this.amountTitleText.setTag(null);
        this.seekBarLayout.setTag(null);
        this.seekBarLayout2.setTag(null);
        this.topUpTitle.setTag(null);
        this.tvInsufficient.setTag(null);
        // Stores this binding on root so that it can later be looked up from the view.
        setRootTag(root);
        // Marks everything dirty and requests the first pass, so the views get values even before
        // a model is set. With a null model, texts become null, the button is disabled,
        // seekBarLayout is GONE, seekBarLayout2 is VISIBLE and tvInsufficient is VISIBLE in red.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR replaces any pending bits, and nothing is lost because
            // 0x80 is part of every update mask.
            mDirtyFlags = 0x80L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending work, including the 0x40 and 0x80 control bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 41 is this binding's id for viewModel; any other id is left unhandled and reported by
        // returning false. A variable of the wrong type fails the cast.
        if (41 == variableId) {
            setViewModel((app.ui.TopUpInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.ui.TopUpInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // This bit alone is enough to refresh every view, because each update mask contains
            // 0x40.
            mDirtyFlags |= 0x40L;
        }
        // The binding is itself observable, and this tells its listeners that property 41 changed.
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsSmart((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeButtonEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeAmountBalance((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeIsBalancePass((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsSmart(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsSmart, int fieldId) {
        // Only fieldId 0, which ObservableField sends when its value is set, marks the bit, and
        // each handler below uses the same check. Returning true asks the base class to schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImageUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelImageURL, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    // Bit 0x2 drives the icon load in executeBindings.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonEnable(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelButtonEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    // Bit 0x4 drives only the confirm button's enabled state.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAmountBalance(androidx.databinding.ObservableField<java.lang.String> ViewModelAmountBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    // Bit 0x10 drives only the text of amount.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsBalancePass(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsBalancePass, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    // Bit 0x20 drives the insufficient-balance notice and both text colours.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change that arrives during this
        // pass sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAmountBalanceGet = null;
        boolean viewModelIsSmartGet = false;
        int viewModelIsSmartViewVISIBLEViewGONE = 0;
        boolean viewModelIsBalancePassGet = false;
        java.lang.String viewModelTitleGet = null;
        int viewModelIsSmartViewGONEViewVISIBLE = 0;
        int viewModelIsBalancePassViewINVISIBLEViewVISIBLE = 0;
        boolean viewModelButtonEnableGet = false;
        int amountTitleTextColor = 0;
        app.ui.TopUpInfoViewModel viewModel = mViewModel;
        java.lang.String viewModelImageUrlGet = null;
        int amountColor = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsSmart = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelImageUrl = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelButtonEnable = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAmountBalance = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsBalancePass = null;

        // 0xff covers the six field bits plus 0x40 and 0x80. When none of these is set nothing is
        // re-read, and since every later mask lies inside 0xff, no view is touched either.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is isSmsMode's bit 0x1 together with the two control bits.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isSmart
                        viewModelIsSmart = viewModel.isSmsMode;
                    }

                    // Attaches this binding as listener to the current field in slot 0, so a set()
                    // on that field reaches onChangeIsSmart; passing another field or null
                    // replaces the earlier registration.
                    updateRegistration(0, viewModelIsSmart);


                    // safeUnbox turns a null field or a null value into false, so with no model
                    // seekBarLayout ends up GONE and seekBarLayout2 VISIBLE.
                    viewModelIsSmartGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSmart != null ? viewModelIsSmart.get() : null);
                if((dirtyFlags & 0xc1L) != 0) {
                        if(viewModelIsSmartGet) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                }


                    // read viewModel.isSmart ? View.VISIBLE : View.GONE
                    viewModelIsSmartViewVISIBLEViewGONE = ((viewModelIsSmartGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if((dirtyFlags & 0xc1L) != 0) {
                        if(viewModelIsSmartGet) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                }


                    // read viewModel.isSmart ? View.GONE : View.VISIBLE
                    viewModelIsSmartViewGONEViewVISIBLE = ((viewModelIsSmartGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            if ((dirtyFlags & 0xc2L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.imageUrl
                        viewModelImageUrl = viewModel.helperText;
                    }


                    // Slot 1. Unlike the Boolean fields, a null field here leaves the string null
                    // rather than giving a default.
                    updateRegistration(1, viewModelImageUrl);

                    if (viewModelImageUrl != null) {
                        // read viewModel.imageUrl.get()
                        viewModelImageUrlGet = viewModelImageUrl.get();
                    }
            }

            if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModel != null) {
                    // read viewModel.buttonEnable
                    viewModelButtonEnable = viewModel.isValid;
                }


                    updateRegistration(2, viewModelButtonEnable);

                    // A null field or a null value gives false, which leaves the confirm button
                    // disabled.
                    viewModelButtonEnableGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelButtonEnable != null ? viewModelButtonEnable.get() : null);
            }

            if ((dirtyFlags & 0xc8L) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.errorMessage;
                }


                    // Slot 3; its text goes to topUpTitle.
                    updateRegistration(3, viewModelTitle);

                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }

            if ((dirtyFlags & 0xd0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.amountBalance
                        viewModelAmountBalance = viewModel.accountNumber;
                    }

                    // Slot 4; its text goes to amount.
                    updateRegistration(4, viewModelAmountBalance);

                    if (viewModelAmountBalance != null) {
                        // read viewModel.amountBalance.get()
                        viewModelAmountBalanceGet = viewModelAmountBalance.get();
                    }
            }

            // 0xe0 is hasEnoughBalance's bit 0x20 with the control bits; the visibility and both
            // colours below all come from this one value.
            if ((dirtyFlags & 0xe0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isBalancePass
                    viewModelIsBalancePass = viewModel.hasEnoughBalance;
                }


                    updateRegistration(5, viewModelIsBalancePass);


                    // Example: true gives tvInsufficient INVISIBLE, which keeps its space in the
                    // layout, and blue_111D5C on both texts; false or null gives VISIBLE and
                    // red_E37174. Each colour is resolved against the view it is later applied to.
                    viewModelIsBalancePassGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsBalancePass != null ? viewModelIsBalancePass.get() : null);
                if((dirtyFlags & 0xe0L) != 0) {
                        if(viewModelIsBalancePassGet) {
                                dirtyFlags |= 0xa800L;
                        }
                        else {
                                dirtyFlags |= 0x5400L;
                        }
                }


                    // read viewModel.isBalancePass ? View.INVISIBLE : View.VISIBLE
                    viewModelIsBalancePassViewINVISIBLEViewVISIBLE = ((viewModelIsBalancePassGet) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                    // read viewModel.isBalancePass ? @color/blue_111D5C : @color/red_E37174
                    amountTitleTextColor = ((viewModelIsBalancePassGet) ? (androidx.databinding.ViewDataBinding.getColorFromResource(amountTitleText, R.color.blue_111D5C)) : (androidx.databinding.ViewDataBinding.getColorFromResource(amountTitleText, R.color.red_E37174)));
                    // read viewModel.isBalancePass ? @color/blue_111D5C : @color/red_E37174
                    amountColor = ((viewModelIsBalancePassGet) ? (androidx.databinding.ViewDataBinding.getColorFromResource(amount, R.color.blue_111D5C)) : (androidx.databinding.ViewDataBinding.getColorFromResource(amount, R.color.red_E37174)));
            }
        }

        // In the apply phase each view is written only when its source bit or a control bit is
        // set, using the values computed above, so a change to one field touches only its own
        // views.
        if ((dirtyFlags & 0xd0L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amount, viewModelAmountBalanceGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.amount.setTextColor(amountColor);
            this.amountTitleText.setTextColor(amountTitleTextColor);
            // The notice's visibility is always the opposite state of the balance check that picks
            // the colours.
            this.tvInsufficient.setVisibility(viewModelIsBalancePassViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.buttonTopupConfirm.setEnabled(viewModelButtonEnableGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // On the first pass, or whenever helperText or the model is null, loadLogo is called
            // with null.
            TopUpInfoFragment.loadLogo(this.imageIcon, viewModelImageUrlGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The two seek-bar layouts alternate: for any value of isSmsMode exactly one of them
            // is VISIBLE and the other is GONE.
            this.seekBarLayout.setVisibility(viewModelIsSmartViewVISIBLEViewGONE);
            this.seekBarLayout2.setVisibility(viewModelIsSmartViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // A null errorMessage value leaves topUpTitle with no text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topUpTitle, viewModelTitleGet);
        }
    }
}
