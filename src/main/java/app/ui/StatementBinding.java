/*
 * Binds a statement screen layout to a StatementViewModel. It observes three LiveData values (the
 * USD currency flag, the filter info and the cheque list) and pushes them into an image, a search
 * bar, three texts and a list. Changes are tracked as bits in mDirtyFlags: 0x1, 0x2 and 0x4 for
 * the three LiveData, 0x8 for a new view model and 0x10 for a full invalidation. Setters and
 * onFieldChange only set bits and request a rebind. executeBindings later takes and clears the
 * bits, re-reads only the dirty groups and writes only their views.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kh.com.ucb.ebank.mobilebanking.R;
import kh.com.ucb.ebank.mobilebanking.statement.data.FilterInfo;

public class StatementBinding extends PaidChequeEnquiryListBinding {
    /**
     * Null means the layout has no included layouts for mapBindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * This maps views that have ids but no binding expression to their slots in the bindings
     * array. The static block fills it before any instance can be built.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The flags start with every bit set, and the constructor's invalidateAll then narrows them to
     * 0x10.
     */
    private long mDirtyFlags = -1;

    private final ConstraintLayout mboundView0;

    static {
        // Slots 7 and 8 hold the two ImageViews handed first to the superclass.
        sViewsWithIds.put(R.id.imageView6, 7);
        sViewsWithIds.put(R.id.imageView7, 8);
    }

    public StatementBinding(DataBindingComponent bindingComponent, View root) {
        // The array has nine slots: 0 is the root, 1 to 6 are the views the expressions write to,
        // and 7 and 8 are the id-only image views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private StatementBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed LiveData fields. It matches local field ids 0 to 2 in
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 3, (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (RecyclerView) bindings[6], (TextView) bindings[5]
            , (TextView) bindings[3], (TextView) bindings[4]
            );
        // Each bound view's tag is cleared to drop the marker that let mapBindings locate it in
        // the layout.
        ivAccountCurrency.setTag(null);
        layoutSearch.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        recyclerChequeList.setTag(null);
        tvEmptyResult.setTag(null);
        tvAccount.setTag(null);
        tvDateRange.setTag(null);
        setRootTag(root);
        // This schedules the first full bind, so every view is set once a view model is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough because every group mask (0x19, 0x1a and 0x1c) includes it,
                // so all groups rebind.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This reports true while any change bit is still waiting for executeBindings to clear it.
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
        // 41 is the id that setViewModel announces. Any other id returns false, telling the caller
        // this binding has no such variable.
        if (41 == variableId) {
            setViewModel((StatementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(StatementViewModel ViewModel) {
        // Bit 0x8 is part of every group mask, so a new model makes all three LiveData be re-read
        // and re-registered.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These local field ids match the slots given to updateLiveDataRegistration: 0 is the
        // currency flag, 1 the filter info and 2 the cheque list.
        switch (localFieldId) {
            case 0 :
                return onAccountCurrencyUsdChanged((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onFilterInfoChanged((MutableLiveData<FilterInfo>) object, fieldId);
            case 2 :
                return onPaidChequeListChanged((MutableLiveData<List<ChequeRecord>>) object, fieldId);
        }
        return false;
    }
    private boolean onAccountCurrencyUsdChanged(LiveData<Boolean> AccountCurrencyUsd, int fieldId) {
        // fieldId 0 signals that the whole value changed. Returning true asks the framework for a
        // rebind, and any other fieldId is ignored. The two handlers below follow the same rule
        // with bits 0x2 and 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onFilterInfoChanged(MutableLiveData<FilterInfo> FilterInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onPaidChequeListChanged(MutableLiveData<List<ChequeRecord>> PaidChequeList, int fieldId) {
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
        // The bits are snapshotted and cleared under the lock. A change that arrives while views
        // are being written then sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable viewModelAccountCurrencyUsdGetValueIvAccountCurrencyAndroidViewViewGetContextDrawableAndroidDrawableAndroidUsddollarNosignNewAndroidDrawableAndroidKhrdollarNosignNew = null;
        String viewModelFilterInfoGetMainAccount = null;
        LiveData<Boolean> viewModelAccountCurrencyUsd = null;
        MutableLiveData<FilterInfo> viewModelFilterInfo = null;
        FilterInfo viewModelFilterInfoGetValue = null;
        MutableLiveData<List<ChequeRecord>> viewModelItems = null;
        List<ChequeRecord> viewModelItemsGetValue = null;
        StatementViewModel viewModel = this.mViewModel;
        String viewModelFilterInfoGetStartDate = null;
        Boolean viewModelAccountCurrencyUsdGetValue = null;
        boolean viewModelAccountCurrencyUsdGetValueBoxingGetValue = false;
        int viewModelItemsGetValueIsEmptyTVisibleGONEVISIBLE = 0;
        boolean viewModelFilterInfoIsEmptyFilter = false;
        String stringFormatJavaLangStringRStringTextDateDurationViewModelFilterInfoGetStartDateViewModelFilterInfoGetEndDate = null;
        Boolean viewModelItemsGetValueIsEmpty = null;
        boolean viewModelItemsGetValueIsEmptyBoxingGetValue = false;
        String viewModelFilterInfoGetEndDate = null;
        String tvEmptyResultResourcesGetStringRStringStatementNoteSelectPeriodTvEmptyResultResourcesGetStringRStringStatementNodata = null;
        int viewModelFilterInfoIsEmptyViewGONEViewVISIBLE = 0;
        int viewModelItemsGetValueIsEmptyViewINVISIBLEViewVISIBLE = 0;


        // 0x1f covers every change bit. With none set, nothing is read and no view is touched.
        if ((dirtyFlags & 0x1fL) != 0) {


            // This group runs on a currency change (0x1), a new view model (0x8) or an
            // invalidation (0x10).
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.accountCurrencyUsd
                        viewModelAccountCurrencyUsd = viewModel.getAccountCurrencyUsd();
                    }
                    // Slot 0 keeps watching whichever LiveData the current model returns, or null
                    // when there is no model.
                    updateLiveDataRegistration(0, viewModelAccountCurrencyUsd);


                    if (viewModelAccountCurrencyUsd != null) {
                        // read viewModel.accountCurrencyUsd.getValue()
                        viewModelAccountCurrencyUsdGetValue = viewModelAccountCurrencyUsd.getValue();
                    }


                    // A null Boolean, from a missing model, LiveData or value, unboxes to false,
                    // so the KHR dollar drawable is the default.
                    viewModelAccountCurrencyUsdGetValueBoxingGetValue = ViewDataBinding.safeUnbox(viewModelAccountCurrencyUsdGetValue);
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelAccountCurrencyUsdGetValueBoxingGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.accountCurrencyUsd.getValue() ? @drawable/android_usddollar_nosign_new : @drawable/android_khrdollar_nosign_new
                    viewModelAccountCurrencyUsdGetValueIvAccountCurrencyAndroidViewViewGetContextDrawableAndroidDrawableAndroidUsddollarNosignNewAndroidDrawableAndroidKhrdollarNosignNew = AppCompatResources.getDrawable(this.ivAccountCurrency.getContext(), viewModelAccountCurrencyUsdGetValueBoxingGetValue ? R.drawable.android_usddollar_nosign_new : R.drawable.android_khrdollar_nosign_new);
            }
            // This group runs on a filter change (0x2), a new model (0x8) or an invalidation
            // (0x10).
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.filterInfo
                        viewModelFilterInfo = viewModel.getFilterInfo();
                    }
                    updateLiveDataRegistration(1, viewModelFilterInfo);


                    if (viewModelFilterInfo != null) {
                        // read viewModel.filterInfo.getValue()
                        viewModelFilterInfoGetValue = viewModelFilterInfo.getValue();
                    }


                    // With no FilterInfo value, the dates and account stay null and isEmptyFilter
                    // stays false. The search layout then shows and the empty-result text reads
                    // statement_nodata.
                    if (viewModelFilterInfoGetValue != null) {
                        // read viewModel.filterInfo.getValue().getEndDate()
                        viewModelFilterInfoGetEndDate = viewModelFilterInfoGetValue.getEndDate();
                        // read viewModel.filterInfo.getValue().getMainAccount()
                        viewModelFilterInfoGetMainAccount = viewModelFilterInfoGetValue.getMainAccount();
                        // read viewModel.filterInfo.getValue().getStartDate()
                        viewModelFilterInfoGetStartDate = viewModelFilterInfoGetValue.getStartDate();
                        // read viewModel.filterInfo.getValue().isEmptyFilter()
                        viewModelFilterInfoIsEmptyFilter = viewModelFilterInfoGetValue.isEmptyFilter();
                    }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelFilterInfoIsEmptyFilter) {
                            dirtyFlags |= 0x4400L;
                    }
                    else {
                            dirtyFlags |= 0x2200L;
                    }
                }
                    // read String.format(@string/text_date_duration, viewModelFilterInfoGetStartDate, viewModelFilterInfoGetEndDate)
                    stringFormatJavaLangStringRStringTextDateDurationViewModelFilterInfoGetStartDateViewModelFilterInfoGetEndDate = String.format(this.tvDateRange.getResources().getString(R.string.text_date_duration), viewModelFilterInfoGetStartDate, viewModelFilterInfoGetEndDate);
                    // read viewModelFilterInfoIsEmptyFilter ? View.GONE : View.VISIBLE
                    viewModelFilterInfoIsEmptyViewGONEViewVISIBLE = viewModelFilterInfoIsEmptyFilter ? android.view.View.GONE : android.view.View.VISIBLE;
                    // read viewModelFilterInfoIsEmptyFilter ? @string/statement_note_select_period : @string/statement_nodata
                    tvEmptyResultResourcesGetStringRStringStatementNoteSelectPeriodTvEmptyResultResourcesGetStringRStringStatementNodata = viewModelFilterInfoIsEmptyFilter ? this.tvEmptyResult.getResources().getString(R.string.statement_note_select_period) : this.tvEmptyResult.getResources().getString(R.string.statement_nodata);
            }
            // This group runs on a list change (0x4), a new model (0x8) or an invalidation (0x10).
            if ((dirtyFlags & 0x1cL) != 0) {


                if ((dirtyFlags & 0x1cL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.items
                            viewModelItems = viewModel.getItems();
                        }
                        updateLiveDataRegistration(2, viewModelItems);


                        if (viewModelItems != null) {
                            // read viewModel.items.getValue()
                            viewModelItemsGetValue = viewModelItems.getValue();
                        }


                        if (viewModelItemsGetValue != null) {
                            // read viewModel.items.getValue().isEmpty()
                            viewModelItemsGetValueIsEmpty = viewModelItemsGetValue.isEmpty();
                        }


                        // A null list leaves isEmpty null, which unboxes to false: the list shows
                        // and the empty text is GONE. An empty list gives true: the list becomes
                        // INVISIBLE and tvEmptyResult VISIBLE.
                        viewModelItemsGetValueIsEmptyBoxingGetValue = ViewDataBinding.safeUnbox(viewModelItemsGetValueIsEmpty);
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(viewModelItemsGetValueIsEmptyBoxingGetValue) {
                                dirtyFlags |= 0x1100L;
                        }
                        else {
                                dirtyFlags |= 0x880L;
                        }
                    }


                        // read viewModel.items.getValue().isEmpty() ? View.INVISIBLE : View.VISIBLE
                        viewModelItemsGetValueIsEmptyViewINVISIBLEViewVISIBLE = viewModelItemsGetValueIsEmptyBoxingGetValue ? android.view.View.INVISIBLE : android.view.View.VISIBLE;

                    // read viewModel.items.getValue().isEmpty() ? View.VISIBLE : View.GONE
                    viewModelItemsGetValueIsEmptyTVisibleGONEVISIBLE = viewModelItemsGetValueIsEmptyBoxingGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
                }
            }

        }
        // Views are written only for the groups whose bits were dirty, using the values computed
        // for that group above.
        if ((dirtyFlags & 0x19L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.ivAccountCurrency, viewModelAccountCurrencyUsdGetValueIvAccountCurrencyAndroidViewViewGetContextDrawableAndroidDrawableAndroidUsddollarNosignNewAndroidDrawableAndroidKhrdollarNosignNew);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.layoutSearch.setVisibility(viewModelFilterInfoIsEmptyViewGONEViewVISIBLE);
            // tvEmptyResult takes its text from the filter group but its visibility from the list
            // group below, so the two change independently.
            TextViewBindingAdapter.setText(this.tvEmptyResult, tvEmptyResultResourcesGetStringRStringStatementNoteSelectPeriodTvEmptyResultResourcesGetStringRStringStatementNodata);
            TextViewBindingAdapter.setText(this.tvAccount, viewModelFilterInfoGetMainAccount);
            TextViewBindingAdapter.setText(this.tvDateRange, stringFormatJavaLangStringRStringTextDateDurationViewModelFilterInfoGetStartDateViewModelFilterInfoGetEndDate);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // INVISIBLE keeps the list's layout space while it is empty, whereas the empty text
            // uses GONE and gives up its space when hidden.
            this.recyclerChequeList.setVisibility(viewModelItemsGetValueIsEmptyViewINVISIBLEViewVISIBLE);
            this.tvEmptyResult.setVisibility(viewModelItemsGetValueIsEmptyTVisibleGONEVISIBLE);
        }
    }
}
