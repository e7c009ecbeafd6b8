/*
 * Data binding for a transfer result layout. It shows two texts from a SharedTextViewModel's
 * LiveData: the receive-from value from getThirdText and the reference number from getFirstText.
 * Setting view data, or a change to either LiveData, sets a bit in dirtyFlags and requests a
 * rebind. executeBindings takes and clears the flags under lock, re-registers observers for the
 * LiveData the flags touch, and writes their current values into the two TextViews. Bit 0x1 marks
 * the branch-name LiveData, 0x2 the reference number, 0x4 the view data and 0x8 a full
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
import androidx.lifecycle.MutableLiveData;

import kh.com.ucb.ebank.mobilebanking.R;

public class TransferSuccessBinding extends ChequeApplyResultBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps layout ids to binding slots 3 to 11; slots 0 to 2 are absent here because they are
     * found through view tags instead.
     */
    private static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(R.id.layout_status, 3);
        viewIndexes.put(R.id.tv_transfer_success, 4);
        viewIndexes.put(R.id.image_transfer_fail, 5);
        viewIndexes.put(R.id.tv_reference_no_title, 6);
        viewIndexes.put(R.id.tv_share, 7);
        viewIndexes.put(R.id.tv_application_success_hint, 8);
        viewIndexes.put(R.id.tv_receive_from_title, 9);
        viewIndexes.put(R.id.img_location, 10);
        viewIndexes.put(R.id.tv_application_success_notice, 11);
    }

    private final ConstraintLayout rootLayout;
    /**
     * Starts with all bits set until the constructor's invalidateAll replaces it with 0x8.
     */
    private long dirtyFlags = -1L;

    public TransferSuccessBinding(DataBindingComponent dataBindingComponent, View root) {
        // 12 is the number of binding slots, indexes 0 to 11.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 12, includes, viewIndexes));
    }

    private TransferSuccessBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindingElements) {
        // 2 is the number of LiveData observer slots, matching localFieldId 0 and 1 in
        // onFieldChange.
        super(dataBindingComponent, root, 2
                , (ImageView) bindingElements[5]
                , (ImageView) bindingElements[10]
                , (ConstraintLayout) bindingElements[3]
                , (TextView) bindingElements[8]
                , (TextView) bindingElements[11]
                , (TextView) bindingElements[2]
                , (TextView) bindingElements[9]
                , (TextView) bindingElements[1]
                , (TextView) bindingElements[6]
                , (TextView) bindingElements[7]
                , (TextView) bindingElements[4]
        );

        this.rootLayout = (ConstraintLayout) bindingElements[0];
        this.rootLayout.setTag(null);

        // Tags on the root and the two bound TextViews are cleared once the views have been
        // located through them.
        tvReceiveFrom.setTag(null);
        tvReferenceNo.setTag(null);

        setRootTag(root);
        // Forces the first executeBindings to bind both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 replaces any pending bits and lies in both masks 0xd and 0xe, so both texts
            // refresh.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 41 is the viewData variable id; any other id is refused with false.
        if (41 == variableId) {
            setViewData((SharedTextViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewData(SharedTextViewModel ViewData) {
        this.viewData = ViewData;
        synchronized (this) {
            // 0x4 lies in both 0xd and 0xe, so new view data rebinds both texts.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onBranchNameChanged((MutableLiveData<String>) object, fieldId);
            case 1:
                return onReferenceNoChanged((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onBranchNameChanged(MutableLiveData<String> BranchName, int fieldId) {
        // Only field id 0 marks the flag and returns true; any other field id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onReferenceNoChanged(MutableLiveData<String> ReferenceNo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long localDirtyFlags = 0;
        String referenceNoViewDataPrimaryTextGetValue = null;
        String branchNameGetValue = null;


        synchronized (this) {
            localDirtyFlags = dirtyFlags;
            // Copying and clearing under the lock means a change arriving mid-bind sets fresh bits
            // for the next pass rather than being lost.
            dirtyFlags = 0;
        }

        SharedTextViewModel viewData = this.viewData;
        MutableLiveData<String> branchName = null;
        MutableLiveData<String> referenceNo = null;

        // 0xf covers all four flag bits.
        if ((localDirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8|0x4|0x1: a full invalidation, new view data or a branch-name change.
            if ((localDirtyFlags & 0xdL) != 0) {

                if (viewData != null) {
                    branchName = viewData.getThirdText();
                }
                // Points observer slot 0 at the current LiveData, or at null when viewData is
                // null, so an earlier view data's LiveData stops driving this slot.
                updateLiveDataRegistration(0, branchName);


                if (branchName != null) {
                    branchNameGetValue = branchName.getValue();
                }
            }

            // 0xe is 0x8|0x4|0x2: a full invalidation, new view data or a reference-number change.
            if ((localDirtyFlags & 0xeL) != 0) {

                if (viewData != null) {
                    referenceNo = viewData.getFirstText();
                }
                updateLiveDataRegistration(1, referenceNo);


                if (referenceNo != null) {
                    referenceNoViewDataPrimaryTextGetValue = referenceNo.getValue();
                }
            }
        }

        // A null value is passed through when the view data or its LiveData is missing.
        if ((localDirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.tvReceiveFrom, branchNameGetValue);
        }
        if ((localDirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.tvReferenceNo, referenceNoViewDataPrimaryTextGetValue);
        }
    }
}
