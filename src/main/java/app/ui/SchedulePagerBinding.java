/*
 * Binds the loan schedule pager layout to a LoanAmortizationViewModel. It observes three LiveData
 * values, called last page, total page and current page, and uses them to show or hide the next
 * and previous buttons and to fill the period text. setViewModel and onFieldChange each set a bit
 * in mDirtyFlags and request a rebind. executeBindings then takes and clears the flags under the
 * lock, re-registers the LiveData observers and updates only the views whose inputs changed. Bit
 * 0x1 is last page, 0x2 total page, 0x4 current page, 0x8 the view model, and 0x10 full
 * invalidation.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import kh.com.ucb.ebank.mobilebanking.R;

public class SchedulePagerBinding extends LoanSchedulePagerBinding  {

    /**
     * There are no included layouts, so mapBindings only needs the id table below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two id-referenced views to slots 4 and 5 of the bindings array. Slots 0 to 3 hold
     * the tagged views whose tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_currency, 4);
        sViewsWithIds.put(R.id.pager_schedule, 5);
    }
    private final ConstraintLayout mboundView0;

    // dirty flag
    private long mDirtyFlags = -1L;

    public SchedulePagerBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings scans root for 6 views and returns them in slot order for the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SchedulePagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed LiveData fields, matching localFieldId cases 0 to 2 in
        // onFieldChange. Slots 3, 2, 4, 5 and 1 are passed in the parent's parameter order.
        super(bindingComponent, root, 3
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (ViewPager) bindings[5]
            , (TextView) bindings[1]
            );
        this.btnNext.setTag(null);
        this.btnPrevious.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPeriod.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings pass so the views reflect the initial state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x10 alone is enough: every view mask in
                // executeBindings (0x19, 0x1c, 0x1e) includes it.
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
        // Only variable id 41 is handled, through setViewModel; any other id returns false and
        // changes nothing.
        if (41 == variableId) {
            setViewModel((LoanAmortizationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(LoanAmortizationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // notifyPropertyChanged tells observers of this binding that variable 41 changed; the
        // rebind request is what refreshes the views.
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings.
        // Returning false for an unknown slot means the base class does not request a rebind.
        switch (localFieldId) {
            case 0 :
                return onLastPageChanged((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onTotalPageChanged((LiveData<Integer>) object, fieldId);
            case 2 :
                return onCurrentPageChanged((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onLastPageChanged(MutableLiveData<Boolean> ViewModelIsLastPage, int fieldId) {
        switch (fieldId) {
            // fieldId 0 stands for the whole LiveData value; only that case marks bit 0x1 and
            // returns true.
            case 0: {
                synchronized(this) {
                        this.mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onTotalPageChanged(LiveData<Integer> ViewModelTotalPage, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        this.mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onCurrentPageChanged(MutableLiveData<Integer> ViewModelCurrentPage, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        this.mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoanAmortizationViewModel viewModel = mViewModel;
        int nextVisibility = 0;
        String periodText;
        int previousVisibility;

        // 0x1f covers all five input bits; when none is set, no view is touched.
        if ((dirtyFlags & 0x1fL) != 0) {
            // Next-button visibility depends only on last page, the view model and full
            // invalidation (0x1 | 0x8 | 0x10).
            long lastPageFlags = dirtyFlags & 0x19L;
            if (lastPageFlags != 0) {
                MutableLiveData<Boolean> viewModelIsLastPage;
                if (viewModel != null) {
                    viewModelIsLastPage = viewModel.isLastPage();
                } else {
                    viewModelIsLastPage = null;
                }
                // Registering again on every pass moves the observer to the view model's current
                // LiveData, or drops it when that is null.
                updateLiveDataRegistration(0, viewModelIsLastPage);
                // safeUnbox turns a null LiveData or value into false, so with no view model the
                // next button stays visible.
                boolean isLastPage = ViewDataBinding.safeUnbox(viewModelIsLastPage != null ? viewModelIsLastPage.getValue() : null);
                if (lastPageFlags != 0) {
                    dirtyFlags |= isLastPage ? 0x100L : 0x80L;
                }
                if (isLastPage) {
                    nextVisibility = View.GONE;
                }
            }
            // The period text needs both total and current page, so both LiveData are fetched
            // whenever any of 0x2, 0x4, 0x8 or 0x10 is set.
            if ((dirtyFlags & 0x1eL) != 0) {
                LiveData<Integer> viewModelTotalPage;
                MutableLiveData<Integer> viewModelCurrentPage;
                if (viewModel != null) {
                    viewModelTotalPage = viewModel.getDisplayedList();
                    viewModelCurrentPage = viewModel.getTermIndex();
                } else {
                    viewModelCurrentPage = null;
                    viewModelTotalPage = null;
                }
                updateLiveDataRegistration(1, viewModelTotalPage);
                updateLiveDataRegistration(2, viewModelCurrentPage);
                Integer totalPageValue = viewModelTotalPage != null ? viewModelTotalPage.getValue() : null;
                Integer currentPageValue = viewModelCurrentPage != null ? viewModelCurrentPage.getValue() : null;
                Object[] formatArgs = new Object[2];
                int totalPage = ViewDataBinding.safeUnbox(totalPageValue);
                int currentPage = ViewDataBinding.safeUnbox(currentPageValue);
                String pageFormat = tvPeriod.getResources().getString(R.string.text_page_duration);
                // Both numbers are shown one-based: current page 0 with total page 4 gives format
                // arguments 1 and 5.
                formatArgs[0] = currentPage + 1;
                formatArgs[1] = totalPage + 1;
                periodText = String.format(pageFormat, formatArgs);
                // Previous-button visibility needs only current page, the view model or full
                // invalidation (0x4 | 0x8 | 0x10).
                long currentPageFlags = dirtyFlags & 0x1cL;
                if (currentPageFlags != 0) {
                    boolean isFirstPage = currentPage == 0;
                    if (currentPageFlags != 0) {
                        dirtyFlags |= isFirstPage ? 0x40L : 0x20L;
                    }
                    // The previous button hides only at index 0; a null current page unboxes to 0
                    // and hides it too.
                    previousVisibility = isFirstPage ? View.GONE : View.VISIBLE;
                } else {
                    previousVisibility = 0;
                }
            } else {
                previousVisibility = 0;
                periodText = null;
            }
        } else {
            previousVisibility = 0;
            nextVisibility = 0;
            periodText = null;
        }
        // Each view is written only when one of its inputs changed, so a current-page change does
        // not reset the next button.
        if ((dirtyFlags & 0x19L) != 0) {
            this.btnNext.setVisibility(nextVisibility);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.btnPrevious.setVisibility(previousVisibility);
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            TextViewBindingAdapter.setText(this.tvPeriod, periodText);
        }
    }
}
