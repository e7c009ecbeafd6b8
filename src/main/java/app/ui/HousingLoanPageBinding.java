/*
 * Data binding for the housing loan page. It binds the view model's page index, last page and
 * selected loan LiveData to the previous and next buttons, the page range text and the loan
 * account text. Setters and LiveData callbacks only set bits in dirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits and updates just the views whose inputs
 * changed. The bits are 1 last page, 2 current page, 4 selected loan, 8 view model and 16 full
 * refresh.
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
import kh.com.ucb.ebank.mobilebanking.housingLoan.data.HomeLoanInfoData;

public class HousingLoanPageBinding extends HousingLoanHistoryBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps layout view ids to slots 5 to 9 of the bindings array, while slots 0 to 4 are found by
     * binding tags, slot 0 being the root layout.
     */
    private static final SparseIntArray viewIdsByResource = new SparseIntArray();
    private final ConstraintLayout rootLayout;
    /**
     * Starts with all bits set until the constructor's invalidateAll replaces it with 16.
     */
    private long dirtyFlags = -1L;

    static {
        viewIdsByResource.put(R.id.tv_housing_loan_title, 5);
        viewIdsByResource.put(R.id.img_housing_loan, 6);
        viewIdsByResource.put(R.id.view_divider, 7);
        viewIdsByResource.put(R.id.tv_amount, 8);
        viewIdsByResource.put(R.id.pager_history, 9);
    }

    public HousingLoanPageBinding(DataBindingComponent bindingComponent, View root) {
        // 10 is the total number of view slots mapped from the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIdsByResource));
    }

    private HousingLoanPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData fields this binding can observe, ids 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3, (ImageView) bindings[4], (ImageView) bindings[3], (ImageView) bindings[6], (ViewPager) bindings[9], (TextView) bindings[8], (TextView) bindings[1], (TextView) bindings[5], (TextView) bindings[2], (View) bindings[7]);
        nextButton.setTag((Object) null);
        previousButton.setTag((Object) null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag((Object) null);
        housingLoanText.setTag((Object) null);
        periodText.setTag((Object) null);
        setRootTag(root);
        // Forces a first full bind so every view is set even before a view model is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, because bit 16 alone makes every mask in executeBindings
            // match.
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean z = true;
        // 41 is the binding id of the view model variable, and any other id is reported as not
        // handled by returning false.
        if (41 == variableId) {
            setViewModel((LoanViewModel) variable);
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public void setViewModel(LoanViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 8;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateLiveDataRegistration calls: 0 last page, 1 page index, 2
        // selected loan.
        if (localFieldId == 0) {
            return onLastPageChanged((LiveData) object, fieldId);
        }
        if (localFieldId == 1) {
            return onCurrentPageChanged((MutableLiveData) object, fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        return onLoanAccountChanged((MutableLiveData) object, fieldId);
    }

    private boolean onLastPageChanged(LiveData<Integer> LiveDatalastPage, int fieldId) {
        // Field id 0 means the LiveData value itself changed, and only then is a rebind needed.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onCurrentPageChanged(MutableLiveData<Integer> MutableLiveDatacurrentPage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onLoanAccountChanged(MutableLiveData<HomeLoanInfoData> MutableLiveDataloanAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags2;
        int isLastPageVisibility;
        String pageNumRangeStr;
        String loanAccountNumberStr;
        int CurrentPageVisibility;
        synchronized (this) {
            // Copying and clearing under the lock means changes arriving during this pass set
            // fresh bits for the next one.
            dirtyFlags2 = dirtyFlags;
            dirtyFlags = 0;
        }
        LoanViewModel vm = this.mViewModel;
        if ((31 & dirtyFlags2) != 0) {
            // Mask 27 (bits 1, 2, 8, 16) covers what the next button and page text depend on, 26
            // (2, 8, 16) the previous button, and 28 (4, 8, 16) the loan text.
            if ((dirtyFlags2 & 27) != 0) {
                LiveData<Integer> liveDatalastPage;
                MutableLiveData<Integer> LiveDatacurrentPage;
                if (vm != null) {
                    liveDatalastPage = vm.getLastPage();
                    LiveDatacurrentPage = vm.getPageIndex();
                } else {
                    liveDatalastPage = null;
                    LiveDatacurrentPage = null;
                }
                updateLiveDataRegistration(0, liveDatalastPage);
                updateLiveDataRegistration(1, LiveDatacurrentPage);
                Integer lastPageValue = null;
                if (liveDatalastPage != null) {
                    lastPageValue = liveDatalastPage.getValue();
                }
                Integer CurrentPageValue = null;
                if (LiveDatacurrentPage != null) {
                    CurrentPageValue = LiveDatacurrentPage.getValue();
                }
                // safeUnbox turns a missing value into 0: with no view model both pages are 0,
                // nextPage is 1 and not 0, so next stays visible and previous is hidden.
                int lastPage = ViewDataBinding.safeUnbox(lastPageValue);
                int currentPage = ViewDataBinding.safeUnbox(CurrentPageValue);
                if ((dirtyFlags2 & 26) != 0) {
                    boolean isFirstPage = currentPage == 0;
                    dirtyFlags2 |= isFirstPage ? 64 : 32;
                    // 8 is View.GONE and 0 is View.VISIBLE, so the previous button hides on the
                    // first page, index 0.
                    CurrentPageVisibility = isFirstPage ? 8 : 0;
                } else {
                    CurrentPageVisibility = 0;
                }
                int nextPage = currentPage + 1;
                // The shown page is the zero-based index plus one: with index 2 and last page 3,
                // nextPage is 3, so the next button hides and the text gets 3 and 3.
                boolean isLastPage = nextPage == lastPage;
                // lastPageValue is passed boxed, so the format receives null when the last page
                // has no value.
                pageNumRangeStr = String.format(periodText.getResources().getString(R.string.text_page_duration), Integer.valueOf(nextPage), lastPageValue);
                if ((dirtyFlags2 & 27) != 0) {
                    dirtyFlags2 |= isLastPage ? 256 : 128;
                }
                isLastPageVisibility = isLastPage ? 8 : 0;
            } else {
                pageNumRangeStr = null;
                isLastPageVisibility = 0;
                CurrentPageVisibility = 0;
            }
            if ((dirtyFlags2 & 28) != 0) {
                MutableLiveData<HomeLoanInfoData> loanAccount = vm != null ? vm.getSelectedLoan() : null;
                // Re-registering moves observation to the current view model's LiveData, or stops
                // it when there is none.
                updateLiveDataRegistration(2, loanAccount);
                HomeLoanInfoData value;
                if (loanAccount != null) {
                    value = loanAccount.getValue();
                } else {
                    value = null;
                }
                if (value != null) {
                    loanAccountNumberStr = value.getLendingAccount();
                } else {
                    loanAccountNumberStr = null;
                }
            } else {
                loanAccountNumberStr = null;
            }
        } else {
            pageNumRangeStr = null;
            loanAccountNumberStr = null;
            isLastPageVisibility = 0;
            CurrentPageVisibility = 0;
        }
        if ((27 & dirtyFlags2) != 0) {
            nextButton.setVisibility(isLastPageVisibility);
            TextViewBindingAdapter.setText(this.periodText, pageNumRangeStr);
        }
        if ((dirtyFlags2 & 26) != 0) {
            previousButton.setVisibility(CurrentPageVisibility);
        }
        if ((dirtyFlags2 & 28) != 0) {
            TextViewBindingAdapter.setText(this.housingLoanText, loanAccountNumberStr);
        }
    }
}
