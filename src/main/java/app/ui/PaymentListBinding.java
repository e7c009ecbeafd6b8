/*
 * Binds a PaidStatementsViewModel to a layout with a RecyclerView and an empty-message TextView,
 * and shows one of the two depending on whether the view model's paid-statement list is empty.
 * Setting the view model, a change in the observed LiveData, or a full invalidation each sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings later takes those bits under the lock
 * and recomputes both visibilities. The LiveData is registered again on each pass, so a new view
 * model moves observation to its own list.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import kh.com.ucb.ebank.mobilebanking.creditcard.creditcardhistory.data.PaidCreditCardStatement;

public class PaymentListBinding extends CreditCardHistoryListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewIds;
    static {
        sIncludes = null;
        sViewIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // holder for the data flags
    private long mDirtyFlags = -1;

    public PaymentListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots, which the private constructor reads as root (0), empty
        // message (1) and list (2).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewIds));
    }
    private PaymentListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed up is the number of observable local fields; local field 0 is the
        // paid-statement LiveData handled in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.emptyMessageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit; assigning it instead of OR-ing replaces the
                // starting -1, so only defined bits remain.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has views to update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 41 is accepted and routed to setViewModel; any other id returns false
        // and changes nothing.
        if (41 == variableId) {
            setViewModel((PaidStatementsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PaidStatementsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model as replaced, so the next pass fetches its LiveData
            // again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPaymentListChanged((MutableLiveData<List<PaidCreditCardStatement>>) object, fieldId);
        }
        return false;
    }
    private boolean onPaymentListChanged(MutableLiveData<List<PaidCreditCardStatement>> ViewModelPaymentList, int fieldId) {
        // Only fieldId 0 counts as a change of the list; then bit 0x1 is set and true is returned
        // so a rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes that arrive while views are being
            // updated set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // the view model's paid statements
        MutableLiveData<List<PaidCreditCardStatement>> ViewModelPaymentList = null;
        // current list of paid statements
        List<PaidCreditCardStatement> ViewModelPaymentListGetValue = null;
        // visibility of the empty message: VISIBLE when the list is empty
        int ViewModelPaymentListGetValueEmptyViewListViewsVISIBLEViewsGONE = 0;
        // the bound view model
        app.ui.PaidStatementsViewModel ViewModel = viewModel;
        // whether the list is empty
        boolean ViewModelPaymentListGetValueEmpty = false;
        // visibility of the list: GONE when the list is empty
        int ViewModelPaymentListGetValueEmptyViewListViewsGONEViewsVISIBLE = 0;

        // Mask 0x7 covers all three bits, and any one of them triggers the full recompute, since
        // both views depend on the same value.
        if ((dirtyFlags & 0x7L) != 0) {
            if (ViewModel != null) {
                ViewModelPaymentList = ViewModel.getPaidStatements();
            }
            // With no view model this registers null, which drops any earlier observation held in
            // local field 0.
            updateLiveDataRegistration(0, ViewModelPaymentList);


            if (ViewModelPaymentList != null) {
                ViewModelPaymentListGetValue = ViewModelPaymentList.getValue();
            }
            // A null list counts as not empty: before the LiveData holds a value the RecyclerView
            // is VISIBLE and the message GONE, while an empty list gives the reverse, RecyclerView
            // GONE and message VISIBLE.
            ViewModelPaymentListGetValueEmpty = ViewModelPaymentListGetValue != null ? ViewModelPaymentListGetValue.isEmpty() : false;
            if((dirtyFlags & 0x7L) != 0) {
                if(ViewModelPaymentListGetValueEmpty) {
                        dirtyFlags |= 0x50L;
                }
                else {
                        dirtyFlags |= 0x28L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                // empty ? View.GONE : View.VISIBLE
                ViewModelPaymentListGetValueEmptyViewListViewsGONEViewsVISIBLE = ((ViewModelPaymentListGetValueEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // empty ? View.VISIBLE : View.GONE
                ViewModelPaymentListGetValueEmptyViewListViewsVISIBLEViewsGONE = ((ViewModelPaymentListGetValueEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // The two views always receive opposite visibilities, so exactly one is shown.
            this.recyclerView.setVisibility(ViewModelPaymentListGetValueEmptyViewListViewsGONEViewsVISIBLE);
            this.emptyMessageView.setVisibility(ViewModelPaymentListGetValueEmptyViewListViewsVISIBLEViewsGONE);
        }
    }
}
