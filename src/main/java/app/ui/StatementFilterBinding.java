/*
 * Generated data binding for a statement filter screen that reflects a StatementViewModel2 into
 * views. It observes five LiveData values from the view model (currency flag, transaction list,
 * refreshing, filter info and loading) in local field slots 0 to 4. Each has its own dirty bit
 * from 0x1 to 0x10, plus 0x20 for a new view model and 0x40 for invalidateAll. Changes only set
 * bits and request a rebind. executeBindings later reads the bits, recomputes just the affected
 * values and writes just the affected views.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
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

public class StatementFilterBinding extends BaseStatementFilterBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only views without binding expressions appear here. Slots 1 to 9 are filled by mapBindings
     * from the layout's binding tags, and slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imageView6, 10);
        sViewsWithIds.put(R.id.imageView7, 11);
        sViewsWithIds.put(R.id.btn_cheque_status_rotation, 12);
        sViewsWithIds.put(R.id.scrollview_horizontal, 13);
        sViewsWithIds.put(R.id.layout_chip_status, 14);
        sViewsWithIds.put(R.id.chip_all, 15);
        sViewsWithIds.put(R.id.chip_deposited, 16);
        sViewsWithIds.put(R.id.chip_cleared, 17);
        sViewsWithIds.put(R.id.chip_returned, 18);
        sViewsWithIds.put(R.id.view_divider_status, 19);
    }
    private final ConstraintLayout rootLayout;
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x40.
     */
    private long mDirtyFlags = -1L;

    public StatementFilterBinding(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private StatementFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of local LiveData slots used by updateLiveDataRegistration and
        // onFieldChange. The argument order must match the superclass constructor, so each slot's
        // cast must match the type of its view.
        super(bindingComponent, root, 5
            , (ImageView) bindings[12]
            , (CheckableOption) bindings[15]
            , (CheckableOption) bindings[17]
            , (CheckableOption) bindings[16]
            , (CheckableOption) bindings[18]
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[14]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[5]
            , (RecyclerView) bindings[8]
            , (HorizontalScrollView) bindings[13]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (View) bindings[19]
            );
        // Tags on bound views are cleared after mapBindings has used them to find those views.
        this.imageCurrency.setTag(null);
        this.layoutFilterActive.setTag(null);
        this.recyclerDeposited.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textEmptyList.setTag(null);
        this.layoutFilterInactive.setTag(null);
        this.layoutRefreshing.setTag(null);
        this.textAccountName.setTag(null);
        this.textDateDuration.setTag(null);
        this.progressLoading.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask tested in executeBindings, so a full invalidation
                // recomputes and rewrites all bound views.
                mDirtyFlags = 0x40L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 41 is the variable id of the view model; any other id is declined by returning false.
        if (41 == variableId) {
            setViewModel((StatementViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable StatementViewModel2 ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x20 is also in every section mask, so a new view model, or null, refreshes
            // everything and re-registers each LiveData taken from it.
            mDirtyFlags |= 0x20L;
        }
        // Notifies listeners of property 41 before the rebind is requested.
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings.
        // Despite the handler names, slot 2 carries getRefreshing and slot 4 carries getLoading.
        switch (localFieldId) {
            case 0 :
                return onAccountUsdChanged((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onDepositedChequesChanged((MutableLiveData<List<ChequeDeposit>>) object, fieldId);
            case 2 :
                return onEmptyListChanged((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onFilterChanged((MutableLiveData<FilterInfo>) object, fieldId);
            case 4 :
                return onExpandChanged((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onAccountUsdChanged(LiveData<Boolean> ViewModelAccountCurrencyIsUSD, int fieldId) {
        // fieldId 0 means the whole LiveData value changed. Returning true tells the base class to
        // schedule a rebind, and every other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onDepositedChequesChanged(MutableLiveData<List<ChequeDeposit>> ViewModelDepositedChequeList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives the refreshing section in executeBindings.
     */
    private boolean onEmptyListChanged(MutableLiveData<Boolean> ViewModelShowListEmptyWording, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onFilterChanged(MutableLiveData<FilterInfo> ViewModelFilterInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives the progressLoading section in executeBindings.
     */
    private boolean onExpandChanged(MutableLiveData<Boolean> ViewModelExpandFullStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are snapshotted and cleared under the lock. A change that arrives during
        // binding then sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StatementViewModel2 viewModel = this.viewModel;
        Drawable currencyDrawable;
        int progressLoadingVisibility;
        int textEmptyListVisibility;
        int recyclerDepositedVisibility;
        int layoutRefreshingVisibility;
        String mainAccount;
        String dateDuration;
        int layoutFilterActiveVisibility;
        int layoutFilterInactiveVisibility;

        // 0x7f covers all seven source bits; if none is set, nothing is recomputed or written.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x61 is 0x40 | 0x20 | 0x1: a full invalidation, a new view model or a currency
            // change. The other section masks follow the same pattern, each with its own bit.
            if ((dirtyFlags & 0x61L) != 0) {
                LiveData<Boolean> accountCurrencyIsUsd = null;
                if (viewModel != null) {
                    accountCurrencyIsUsd = viewModel.getAccountCurrencyUsd();
                }
                // Moves observation in slot 0 to the current LiveData, or drops it when that is
                // null, so later changes arrive through onFieldChange.
                updateLiveDataRegistration(0, accountCurrencyIsUsd);
                // safeUnbox turns a missing LiveData or a null value into false, so the KHR
                // drawable is shown until a true value arrives.
                boolean isUsd = ViewDataBinding.safeUnbox(accountCurrencyIsUsd != null ? accountCurrencyIsUsd.getValue() : null);
                if ((dirtyFlags & 0x61L) != 0) {
                    // These bits sit above 0x7f and overlap no mask tested below, so they do not
                    // change which views are written.
                    dirtyFlags |= isUsd ? 0x100L : 0x80L;
                }
                currencyDrawable = AppCompatResources.getDrawable(this.imageCurrency.getContext(), isUsd ? R.drawable.android_usddollar_nosign_new : R.drawable.android_khrdollar_nosign_new);
            } else {
                currencyDrawable = null;
            }

            if ((dirtyFlags & 0x62L) != 0) {
                MutableLiveData<List<ChequeDeposit>> depositedChequeList = null;
                if (viewModel != null) {
                    depositedChequeList = viewModel.getTransactions();
                }
                updateLiveDataRegistration(1, depositedChequeList);
                List<ChequeDeposit> deposits = null;
                if (depositedChequeList != null) {
                    deposits = depositedChequeList.getValue();
                }
                // A null list counts as not empty, so the recycler stays visible and the empty
                // text stays INVISIBLE. Only an empty non-null list swaps them, hiding the
                // recycler with GONE.
                boolean listEmpty = false;
                if (deposits != null) {
                    listEmpty = deposits.isEmpty();
                }
                if ((dirtyFlags & 0x62L) != 0) {
                    dirtyFlags |= listEmpty ? 0x101000L : 0x80800L;
                }
                textEmptyListVisibility = listEmpty ? View.VISIBLE : View.INVISIBLE;
                recyclerDepositedVisibility = listEmpty ? View.GONE : View.VISIBLE;
            } else {
                // The defaults in the else branches are never written. Each view below is set
                // under the same mask as the section that computes its value.
                textEmptyListVisibility = 0;
                recyclerDepositedVisibility = 0;
            }

            if ((dirtyFlags & 0x64L) != 0) {
                MutableLiveData<Boolean> refreshing = null;
                if (viewModel != null) {
                    refreshing = viewModel.getRefreshing();
                }
                updateLiveDataRegistration(2, refreshing);
                boolean isRefreshing = ViewDataBinding.safeUnbox(refreshing != null ? refreshing.getValue() : null);
                if ((dirtyFlags & 0x64L) != 0) {
                    dirtyFlags |= isRefreshing ? 0x4000L : 0x2000L;
                }
                layoutRefreshingVisibility = isRefreshing ? View.VISIBLE : View.GONE;
            } else {
                layoutRefreshingVisibility = 0;
            }

            if ((dirtyFlags & 0x68L) != 0) {
                MutableLiveData<FilterInfo> filterInfoData = null;
                if (viewModel != null) {
                    filterInfoData = viewModel.getFilterInfo();
                }
                updateLiveDataRegistration(3, filterInfoData);
                FilterInfo filterInfo = null;
                if (filterInfoData != null) {
                    filterInfo = filterInfoData.getValue();
                }
                String endDate;
                String startDate;
                boolean emptyFilter;
                // With no FilterInfo, the account and dates are null and emptyFilter is false, so
                // the active layout shows and the inactive one hides.
                if (filterInfo != null) {
                    endDate = filterInfo.getEndDate();
                    startDate = filterInfo.getStartDate();
                    emptyFilter = filterInfo.isEmptyFilter();
                    mainAccount = filterInfo.getMainAccount();
                } else {
                    mainAccount = null;
                    endDate = null;
                    startDate = null;
                    emptyFilter = false;
                }
                if ((dirtyFlags & 0x68L) != 0) {
                    dirtyFlags |= emptyFilter ? 0x10400L : 0x8200L;
                }
                // The start and end dates fill the resource template in that order. The text is
                // rebuilt on every filter change, even when both dates are null.
                dateDuration = String.format(textDateDuration.getResources().getString(R.string.text_date_duration), startDate, endDate);
                layoutFilterActiveVisibility = emptyFilter ? View.GONE : View.VISIBLE;
                layoutFilterInactiveVisibility = emptyFilter ? View.VISIBLE : View.GONE;
            } else {
                dateDuration = null;
                mainAccount = null;
                layoutFilterActiveVisibility = 0;
                layoutFilterInactiveVisibility = 0;
            }

            if ((dirtyFlags & 0x70L) != 0) {
                MutableLiveData<Boolean> loading = null;
                if (viewModel != null) {
                    loading = viewModel.getLoading();
                }
                updateLiveDataRegistration(4, loading);
                // This uses the same null-to-false unboxing as the other flags, so a missing
                // loading value hides the progress view.
                boolean isLoading = ViewDataBinding.safeUnbox(loading != null ? loading.getValue() : null);
                if ((dirtyFlags & 0x70L) != 0) {
                    dirtyFlags |= isLoading ? 0x40000L : 0x20000L;
                }
                progressLoadingVisibility = isLoading ? View.VISIBLE : View.GONE;
            } else {
                progressLoadingVisibility = 0;
            }
        } else {
            progressLoadingVisibility = 0;
            currencyDrawable = null;
            layoutFilterActiveVisibility = 0;
            textEmptyListVisibility = 0;
            layoutRefreshingVisibility = 0;
            dateDuration = null;
            recyclerDepositedVisibility = 0;
            mainAccount = null;
            layoutFilterInactiveVisibility = 0;
        }
        // Worked case: if only the filter changed, the flags are 0x8, so of these blocks only the
        // 0x68 one runs, updating the two filter layouts and both texts.
        if ((dirtyFlags & 0x61L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imageCurrency, currencyDrawable);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.layoutFilterActive.setVisibility(layoutFilterActiveVisibility);
            this.layoutFilterInactive.setVisibility(layoutFilterInactiveVisibility);
            TextViewBindingAdapter.setText(this.textAccountName, mainAccount);
            TextViewBindingAdapter.setText(this.textDateDuration, dateDuration);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.recyclerDeposited.setVisibility(recyclerDepositedVisibility);
            this.textEmptyList.setVisibility(textEmptyListVisibility);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.layoutRefreshing.setVisibility(layoutRefreshingVisibility);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.progressLoading.setVisibility(progressLoadingVisibility);
        }
    }
}
