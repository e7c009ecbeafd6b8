/*
 * Binds one credit-card bill detail row's views to the CreditCardBillDetailViewModel held in
 * mViewModel. Each of eleven ObservableFields on the view model is registered under a slot 0 to
 * 10, and a value change in slot n sets bit 1<<n in mDirtyFlags; setViewModel adds 0x800 and
 * invalidateAll sets 0x1000. executeBindings, which the base class runs after a rebind is
 * requested, takes and clears those bits under the lock, re-reads only the fields whose masks
 * overlap them, and then writes texts, visibilities, a text color, a background and a footer
 * margin. isSelected, and a second read of isPaid, are read only when earlier boolean results
 * leave detailMiddleLine's visibility undecided.
 */
package app.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kh.com.ucb.ebank.mobilebanking.R;

/**
 * Views at binding indices 0 to 10 carry binding tags and are driven by the view model, while
 * indices 11 to 15 are found by resource id alone and are only handed to the base class.
 */
public class CreditCardBillDetailItemBindingImpl extends ItemCreditCardBillDetailBinding {

    /**
     * Null because the layout maps no included layouts into this binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding-array slots for views with an id but no binding expression, so
     * mapBindings places them at indices 11 to 15.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.constraintLayout_background, 11);
        sViewsWithIds.put(R.id.vertical_guideLine, 12);
        sViewsWithIds.put(R.id.arrow_img, 13);
        sViewsWithIds.put(R.id.expand_vertical_guideLine, 14);
        sViewsWithIds.put(R.id.text_foreign_currency_title, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root's view tree and fills a 16-slot array, one slot per index used
     * below, before delegating to the private constructor.
     */
    public CreditCardBillDetailItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private CreditCardBillDetailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the number of observable slots, matching ids 0 to 10 used by
        // updateRegistration and onFieldChange; the casts must follow the base constructor's
        // parameter order or a cast fails or the wrong view is bound.
        super(bindingComponent, root, 11
            , (android.widget.ImageView) bindings[13]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            );
        // Clears the binding tags these views carried in the layout once mapBindings has used them
        // to locate the views.
        this.billInfoDetailBottomLine.setTag(null);
        this.expandBackgroundLayout.setTag(null);
        this.detailMiddleLine.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.descriptionText.setTag(null);
        this.tradeDateText.setTag(null);
        this.foreignCurrencyAmountText.setTag(null);
        this.foreignCurrencyText.setTag(null);
        this.payAmountText.setTag(null);
        this.postedDateText.setTag(null);
        this.postedDateTitleText.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Replaces the initial all-ones value with 0x1000 and schedules the first pass; 0x1000 is
        // part of every field mask in executeBindings, so that pass reads every field and writes
        // every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: any pending field bits are dropped because
                // 0x1000 alone already selects every block.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reading under the same lock that the change handlers use makes a flag set on another
        // thread visible here.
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
        // 13 is the id this binding uses for the view model, the same number passed to
        // notifyPropertyChanged in setViewModel; any other id is left unset and reported by
        // returning false.
        if (13 == variableId) {
            // A value that is not a CreditCardBillDetailViewModel makes this cast throw
            // ClassCastException.
            setViewModel((app.ui.CreditCardBillDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.ui.CreditCardBillDetailViewModel ViewModel) {
        // Stored before the flag is raised so the pass requested below reads the new object; null
        // is allowed and makes that pass clear texts and reset flags to their defaults.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x800 is in every per-field mask, so the next pass re-reads all fields from the new
            // object and moves each slot's listener onto the new object's fields.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, and each cast relies on
        // that slot always holding the same field type; an unknown slot returns false and requests
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUsdPayAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelForeignCurrencyAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsShowDetail((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelTradeTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsLastFooterFrame((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelForeignCurrency((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelCreditCardDetailBg((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelIsGroupFooterFrame((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelPostedDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelTransferDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelIsPositivePayAmount((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the id an ObservableField reports when its value is set, marks the slot
     * dirty; returning true makes the base class request a rebind, and any other id is ignored.
     */
    private boolean onChangeViewModelUsdPayAmount(androidx.databinding.ObservableField<java.lang.String> ViewModelUsdPayAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds viewModel.dueDate; its bit 0x2 selects the 0x1802 block and the text of
     * foreignCurrencyAmountText.
     */
    private boolean onChangeViewModelForeignCurrencyAmount(androidx.databinding.ObservableField<java.lang.String> ViewModelForeignCurrencyAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds viewModel.isOverdue; its bit 0x4 appears in both 0x1804 and 0x1894, so it
     * drives the expand views and detailMiddleLine.
     */
    private boolean onChangeViewModelIsShowDetail(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds viewModel.subtitle; bit 0x8 covers both the text and the visibility of
     * tradeDateText.
     */
    private boolean onChangeViewModelTradeTime(androidx.databinding.ObservableField<java.lang.String> ViewModelTradeTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds viewModel.isPaid, which feeds the footer margin and the last step of
     * detailMiddleLine's visibility.
     */
    private boolean onChangeViewModelIsLastFooterFrame(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsLastFooterFrame, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelForeignCurrency(androidx.databinding.ObservableField<java.lang.String> ViewModelForeignCurrency, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 holds viewModel.backgroundRes, an Integer handed to setBackgroundResource.
     */
    private boolean onChangeViewModelCreditCardDetailBg(androidx.databinding.ObservableField<java.lang.Integer> ViewModelCreditCardDetailBg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 holds viewModel.isSelected; its bit 0x80 sits only in mask 0x1894, because isSelected
     * only affects detailMiddleLine.
     */
    private boolean onChangeViewModelIsGroupFooterFrame(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsGroupFooterFrame, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPostedDate(androidx.databinding.ObservableField<java.lang.String> ViewModelPostedDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTransferDescription(androidx.databinding.ObservableField<java.lang.String> ViewModelTransferDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 holds viewModel.isVisible, which sets only the text color of payAmountText.
     */
    private boolean onChangeViewModelIsPositivePayAmount(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsPositivePayAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock: a change arriving during this pass sets fresh bits in
        // mDirtyFlags and causes another pass instead of being lost; branch bits from 0x2000
        // upward are added only to this local copy.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when viewModel or a field is null: null text,
        // false flags and a background value of 0.
        java.lang.String viewModelUsdPayAmountGet = null;
        java.lang.String viewModelForeignCurrencyAmountGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsShowDetail = null;
        java.lang.String viewModelTradeTimeGet = null;
        boolean viewModelIsLastFooterFrameGet = false;
        java.lang.String viewModelForeignCurrencyGet = null;
        int viewModelCreditCardDetailBgGet = 0;
        boolean viewModelIsGroupFooterFrameGet = false;
        java.lang.String viewModelPostedDateGet = null;
        java.lang.String viewModelTransferDescriptionGet = null;
        boolean viewModelIsPositivePayAmountGet = false;
        java.lang.Boolean viewModelIsShowDetailGet = null;
        int viewModelIsShowDetailViewVISIBLEViewGONE = 0;
        boolean viewModelIsShowDetailGet1 = false;
        boolean textUtilsIsEmptyViewModelTradeTimeGet = false;
        int textUtilsIsEmptyViewModelTradeTimeGetViewGONEViewVISIBLE = 0;
        boolean textUtilsIsEmptyViewModelPostedDateGet = false;
        int textUtilsIsEmptyViewModelPostedDateGetViewGONEViewVISIBLE = 0;
        boolean viewModelIsShowDetailGet1BooleanTrueViewModelIsGroupFooterFrameGet = false;
        boolean viewModelIsShowDetailOrGroupFooterFrameBooleanTrueViewModelIsLastFooterFrameGet = false;
        int detailMiddleLineVisibility = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelForeignCurrencyAmount = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUsdPayAmount = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTradeTime = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsLastFooterFrame = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelForeignCurrency = null;
        // Read once into a local so the whole pass uses a single view model even if setViewModel
        // runs meanwhile.
        app.ui.CreditCardBillDetailViewModel viewModel = mViewModel;
        int viewModelIsPositivePayAmountViewDetailPayAmountPositiveViewDetailPayAmountNegative = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelCreditCardDetailBg = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsGroupFooterFrame = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPostedDate = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTransferDescription = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsPositivePayAmount = null;

        // 0x1fff is the union of bits 0x1 through 0x1000, so this skips all field reads when only
        // branch bits could be involved, which cannot happen at this point.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Mask 0x1801 is amount 0x1 plus viewModel 0x800 plus invalidate-all 0x1000; each
            // block below follows the same pattern with its own slot bit.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.amount
                        viewModelUsdPayAmount = viewModel.amount;
                    }
                    // Registration happens even when the field is null, which removes any listener
                    // left in slot 0 from an earlier view model.
                    updateRegistration(0, viewModelUsdPayAmount);


                    if (viewModelUsdPayAmount != null) {
                        // read viewModel.amount.get()
                        viewModelUsdPayAmountGet = viewModelUsdPayAmount.get();
                    }
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dueDate
                        viewModelForeignCurrencyAmount = viewModel.dueDate;
                    }
                    updateRegistration(1, viewModelForeignCurrencyAmount);


                    if (viewModelForeignCurrencyAmount != null) {
                        // read viewModel.dueDate.get()
                        viewModelForeignCurrencyAmountGet = viewModelForeignCurrencyAmount.get();
                    }
            }
            // Mask 0x1894 adds isPaid 0x10 and isSelected 0x80 to isOverdue 0x4, because
            // detailMiddleLine depends on all three; for example a change to isSelected alone
            // (0x80) still re-reads isOverdue here.
            if ((dirtyFlags & 0x1894L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isOverdue
                        viewModelIsShowDetail = viewModel.isOverdue;
                    }
                    updateRegistration(2, viewModelIsShowDetail);


                    if (viewModelIsShowDetail != null) {
                        // read viewModel.isOverdue.get()
                        viewModelIsShowDetailGet = viewModelIsShowDetail.get();
                    }


                    // read viewModel.isOverdue.get() == true
                    viewModelIsShowDetailGet1 = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowDetailGet)) == (true);
                // 0x2000 marks isOverdue as false and later opens the isSelected read; 0x4000
                // marks it true. safeUnbox turns a null Boolean into false, so a null isOverdue
                // counts as false.
                if((dirtyFlags & 0x1894L) != 0) {
                    if(viewModelIsShowDetailGet1) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // Records the branch taken for the expand views' visibility, chosen only when
                // isOverdue itself, the view model or everything changed.
                if((dirtyFlags & 0x1804L) != 0) {
                    if(viewModelIsShowDetailGet1) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }

                // Under mask 0x1804 only, so a change to isPaid or isSelected alone leaves this
                // value at 0 and the matching visibility writes are skipped as well.
                if((dirtyFlags & 0x1804L) != 0) {

                        // read viewModel.isOverdue.get() == true ? View.VISIBLE : View.GONE
                        viewModelIsShowDetailViewVISIBLEViewGONE = ((viewModelIsShowDetailGet1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            // subtitle drives both the text and the visibility of tradeDateText.
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelTradeTime = viewModel.subtitle;
                    }
                    updateRegistration(3, viewModelTradeTime);


                    if (viewModelTradeTime != null) {
                        // read viewModel.subtitle.get()
                        viewModelTradeTimeGet = viewModelTradeTime.get();
                    }


                    // read TextUtils.isEmpty(viewModel.subtitle.get())
                    textUtilsIsEmptyViewModelTradeTimeGet = android.text.TextUtils.isEmpty(viewModelTradeTimeGet);
                // TextUtils.isEmpty is true for null and for a zero-length string: null or ""
                // hides tradeDateText with GONE, while "x" shows it with VISIBLE.
                if((dirtyFlags & 0x1808L) != 0) {
                    if(textUtilsIsEmptyViewModelTradeTimeGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read TextUtils.isEmpty(viewModel.subtitle.get()) ? View.GONE : View.VISIBLE
                    textUtilsIsEmptyViewModelTradeTimeGetViewGONEViewVISIBLE = ((textUtilsIsEmptyViewModelTradeTimeGet)?(android.view.View.GONE):(android.view.View.VISIBLE));
            }
            // isPaid read here feeds the footer margin; it is read again below when
            // detailMiddleLine's result is still open.
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPaid
                        viewModelIsLastFooterFrame = viewModel.isPaid;
                    }
                    updateRegistration(4, viewModelIsLastFooterFrame);


                    if (viewModelIsLastFooterFrame != null) {
                        // read viewModel.isPaid.get()
                        viewModelIsLastFooterFrameGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLastFooterFrame.get());
                    }
            }
            // paymentStatus becomes the text of foreignCurrencyText.
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.paymentStatus
                        viewModelForeignCurrency = viewModel.paymentStatus;
                    }
                    updateRegistration(5, viewModelForeignCurrency);


                    if (viewModelForeignCurrency != null) {
                        // read viewModel.paymentStatus.get()
                        viewModelForeignCurrencyGet = viewModelForeignCurrency.get();
                    }
            }
            // A null field or null value both leave the background argument at 0 through
            // safeUnbox.
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backgroundRes
                        viewModelCreditCardDetailBg = viewModel.backgroundRes;
                    }
                    updateRegistration(6, viewModelCreditCardDetailBg);


                    if (viewModelCreditCardDetailBg != null) {
                        // read viewModel.backgroundRes.get()
                        viewModelCreditCardDetailBgGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCreditCardDetailBg.get());
                    }
            }
            // minimumDue controls the text of postedDateText and the visibility of both
            // postedDateText and postedDateTitleText.
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.minimumDue
                        viewModelPostedDate = viewModel.minimumDue;
                    }
                    updateRegistration(8, viewModelPostedDate);


                    if (viewModelPostedDate != null) {
                        // read viewModel.minimumDue.get()
                        viewModelPostedDateGet = viewModelPostedDate.get();
                    }


                    // read TextUtils.isEmpty(viewModel.minimumDue.get())
                    textUtilsIsEmptyViewModelPostedDateGet = android.text.TextUtils.isEmpty(viewModelPostedDateGet);
                // Empty or null minimumDue sets 0x1000000 and hides both posted-date views;
                // otherwise 0x800000 and both are shown.
                if((dirtyFlags & 0x1900L) != 0) {
                    if(textUtilsIsEmptyViewModelPostedDateGet) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }


                    // read TextUtils.isEmpty(viewModel.minimumDue.get()) ? View.GONE : View.VISIBLE
                    textUtilsIsEmptyViewModelPostedDateGetViewGONEViewVISIBLE = ((textUtilsIsEmptyViewModelPostedDateGet)?(android.view.View.GONE):(android.view.View.VISIBLE));
            }
            // title becomes the text of descriptionText.
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTransferDescription = viewModel.title;
                    }
                    updateRegistration(9, viewModelTransferDescription);


                    if (viewModelTransferDescription != null) {
                        // read viewModel.title.get()
                        viewModelTransferDescriptionGet = viewModelTransferDescription.get();
                    }
            }
            // isVisible only chooses the color of payAmountText and never its visibility.
            if ((dirtyFlags & 0x1c00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isVisible
                        viewModelIsPositivePayAmount = viewModel.isVisible;
                    }
                    updateRegistration(10, viewModelIsPositivePayAmount);


                    if (viewModelIsPositivePayAmount != null) {
                        // read viewModel.isVisible.get()
                        viewModelIsPositivePayAmountGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPositivePayAmount.get());
                    }
                // true picks R.color.blue_163DA3 and false or null picks R.color.red_DE4A5B, each
                // resolved through payAmountText by getColorFromResource.
                if((dirtyFlags & 0x1c00L) != 0) {
                    if(viewModelIsPositivePayAmountGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read viewModel.isVisible.get() ? blue text color : red text color
                    viewModelIsPositivePayAmountViewDetailPayAmountPositiveViewDetailPayAmountNegative = ((viewModelIsPositivePayAmountGet) ? (getColorFromResource(payAmountText, R.color.blue_163DA3)) : (getColorFromResource(payAmountText, R.color.red_DE4A5B)));
            }
        }
        // isGroupFooterFrame is only read while the detail is collapsed
        if ((dirtyFlags & 0x2000L) != 0) {

                // Reached only when 0x2000 was set in this pass, so when isOverdue is true slot 7
                // is not re-registered and keeps the listener from an earlier pass.
                if (viewModel != null) {
                    // read viewModel.isSelected
                    viewModelIsGroupFooterFrame = viewModel.isSelected;
                }
                updateRegistration(7, viewModelIsGroupFooterFrame);


                if (viewModelIsGroupFooterFrame != null) {
                    // read viewModel.isSelected.get()
                    viewModelIsGroupFooterFrameGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsGroupFooterFrame.get());
                }
        }

        // Short-circuit OR: an overdue row yields true without needing isSelected, which keeps its
        // default false when it was not read.
        if ((dirtyFlags & 0x1894L) != 0) {

                // read viewModel.isOverdue.get() == true ? true : viewModel.isSelected.get()
                viewModelIsShowDetailGet1BooleanTrueViewModelIsGroupFooterFrameGet = ((viewModelIsShowDetailGet1) ? (true) : (viewModelIsGroupFooterFrameGet));
            // 0x2000000 means the result so far is false, so isPaid decides; 0x4000000 means it is
            // already true.
            if((dirtyFlags & 0x1894L) != 0) {
                if(viewModelIsShowDetailGet1BooleanTrueViewModelIsGroupFooterFrameGet) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
        }
        // isLastFooterFrame is read again when neither of the above is true
        if ((dirtyFlags & 0x2000000L) != 0) {

                // When only isSelected changed, the isPaid block above did not run and its value
                // was still the default false, so this read supplies the real value.
                if (viewModel != null) {
                    // read viewModel.isPaid
                    viewModelIsLastFooterFrame = viewModel.isPaid;
                }
                // Registering the same slot 4 again replaces its listener rather than adding a
                // second one.
                updateRegistration(4, viewModelIsLastFooterFrame);


                if (viewModelIsLastFooterFrame != null) {
                    // read viewModel.isPaid.get()
                    viewModelIsLastFooterFrameGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLastFooterFrame.get());
                }
        }

        // Worked cases: overdue false, selected false, paid true gives true, so detailMiddleLine
        // is INVISIBLE; all three false gives VISIBLE.
        if ((dirtyFlags & 0x1894L) != 0) {

                // read (isShowDetail || isGroupFooterFrame) ? true : viewModel.isPaid.get()
                viewModelIsShowDetailOrGroupFooterFrameBooleanTrueViewModelIsLastFooterFrameGet = ((viewModelIsShowDetailGet1BooleanTrueViewModelIsGroupFooterFrameGet) ? (true) : (viewModelIsLastFooterFrameGet));
            if((dirtyFlags & 0x1894L) != 0) {
                if(viewModelIsShowDetailOrGroupFooterFrameBooleanTrueViewModelIsLastFooterFrameGet) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }


                // read ... ? View.INVISIBLE : View.VISIBLE
                detailMiddleLineVisibility = ((viewModelIsShowDetailOrGroupFooterFrameBooleanTrueViewModelIsLastFooterFrameGet) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x1804L) != 0) {

            // Both views share one value, VISIBLE when isOverdue is true and GONE otherwise, so
            // they always show and hide together.
            this.billInfoDetailBottomLine.setVisibility(viewModelIsShowDetailViewVISIBLEViewGONE);
            this.expandBackgroundLayout.setVisibility(viewModelIsShowDetailViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1894L) != 0) {

            // Written whenever isOverdue, isPaid, isSelected, the view model or everything
            // changed, matching the mask used to compute it.
            this.detailMiddleLine.setVisibility(detailMiddleLineVisibility);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            // Receives the root ConstraintLayout and isPaid; only a change to isPaid, the view
            // model or everything rewrites the margin.
            app.ui.CreditCardBillDetailViewModel.setFooterMargin(this.mboundView0, viewModelIsLastFooterFrameGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            // Receives the root ConstraintLayout and backgroundRes, which is 0 when the field or
            // its value is null.
            app.ui.CreditCardBillDetailViewModel.setBackgroundResource(this.mboundView0, viewModelCreditCardDetailBgGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, viewModelTransferDescriptionGet);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            // Visibility and text come from the same subtitle read, so a hidden tradeDateText
            // still receives the null or empty text.
            this.tradeDateText.setVisibility(textUtilsIsEmptyViewModelTradeTimeGetViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tradeDateText, viewModelTradeTimeGet);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.foreignCurrencyAmountText, viewModelForeignCurrencyAmountGet);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.foreignCurrencyText, viewModelForeignCurrencyGet);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            // Text and color are written under separate masks, so a change to amount keeps the
            // current color and a change to isVisible keeps the current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payAmountText, viewModelUsdPayAmountGet);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            this.payAmountText.setTextColor(viewModelIsPositivePayAmountViewDetailPayAmountPositiveViewDetailPayAmountNegative);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postedDateText, viewModelPostedDateGet);
            // The title and value of the posted date share one visibility, so they always show or
            // hide together.
            this.postedDateText.setVisibility(textUtilsIsEmptyViewModelPostedDateGetViewGONEViewVISIBLE);
            this.postedDateTitleText.setVisibility(textUtilsIsEmptyViewModelPostedDateGetViewGONEViewVISIBLE);
        }
    }
}
