/*
 * Data-binding class for the transfer-done screen, with one variable, merchantInfo, and one
 * watched observable, its visible field, which drives the progress bar. setMerchantInfo and a
 * change of that field each set a dirty bit and ask for a rebind. executeBindings then re-reads
 * the field, re-registers it and sets the bar's visibility.
 */
package app.ui;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import kh.com.ucb.ebank.mobilebanking.R;

public class TransferDoneLayoutBinding extends MerchantActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.text_setting_done, 10);
        sViewsWithIds.put(R.id.transfer_done, 9);
        sViewsWithIds.put(R.id.appBar, 4);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.close_button, 8);
        sViewsWithIds.put(R.id.imgBtn_previous, 7);
        sViewsWithIds.put(R.id.toolbar_text, 5);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final TransferBinding includedBinding;
    /**
     * Bit 0x1 means the visible field changed, 0x2 that merchantInfo was set, and 0x4 a full
     * invalidation. The initial -1 leaves every bit set until the first executeBindings.
     */
    private long dirtyFlags = -1L;

    public TransferDoneLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at 0, the seven mapped ids at 4 to 10, and slots 1 to 3 for views
        // read without an id entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private TransferDoneLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable fields watched, matching local field 0 used in
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 1
                , (AppBarLayout) bindings[4]
                , (LinearLayout) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (ImageButton) bindings[7]
                , (android.widget.LinearLayout) bindings[2]
                , (TextView) bindings[10]
                , (Toolbar) bindings[6]
                , (TextView) bindings[5]
                , (LinearLayout) bindings[9]);

        this.container.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 3 is wrapped with TransferBinding.bind only when that view was found; otherwise
        // includedBinding stays null.
        this.includedBinding = (bindings[3] != null) ? TransferBinding.bind((View) bindings[3]) : null;
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replacing the bits rather than adding to them is enough, since executeBindings
            // treats any of the three low bits the same way.
            dirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 41 is the id of merchantInfo, the same one notified in setMerchantInfo. Any other id
        // returns false and the value is ignored, while a value for 41 that is not an
        // IconViewModel throws ClassCastException.
        if (41 == variableId) {
            setMerchantInfo((IconViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMerchantInfo(@Nullable IconViewModel MerchantInfo) {
        this.merchantInfo = MerchantInfo;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the ObservableField registered in executeBindings; no other
                // slot exists, so other ids report no change.
                return handleProgressBarFieldChange((androidx.databinding.ObservableField<Boolean>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean handleProgressBarFieldChange(androidx.databinding.ObservableField<Boolean> computedFieldFlag, int callbackFlag) {
        switch (callbackFlag) {
            // fieldId 0 is the whole-value change an ObservableField sends on set. Marking bit 0x1
            // and returning true makes the library schedule a rebind.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a change arriving while the views are
        // being set marks new bits and triggers its own rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean androidDataBindingSafeUnboxprogressBarVisible = false;
        androidx.databinding.ObservableField<Boolean> computedFieldVisibleVisibility = null;
        int progressBarVisibilityProgressBarGone = 0;
        IconViewModel computedFieldVisibility = merchantInfo;

        if ((dirtyFlags & 0x7L) != 0) {
            if (computedFieldVisibility != null) {
                computedFieldVisibleVisibility = computedFieldVisibility.visible;
            }

            // Registering slot 0 with the current field, or with null, moves the change listener
            // to whatever merchantInfo.visible is now and drops the old one.
            updateRegistration(0, computedFieldVisibleVisibility);
            // safeUnbox turns a null field or a null value into false. For example, a null
            // merchantInfo gives false, so the progress bar becomes INVISIBLE, which keeps its
            // space in the layout.
            androidDataBindingSafeUnboxprogressBarVisible = ViewDataBinding.safeUnbox(computedFieldVisibleVisibility != null ? computedFieldVisibleVisibility.get() : null);
            if ((dirtyFlags & 0x7L) != 0) {
                if (androidDataBindingSafeUnboxprogressBarVisible) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            progressBarVisibilityProgressBarGone = androidDataBindingSafeUnboxprogressBarVisible ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.progressBar.setVisibility(progressBarVisibilityProgressBarGone);
        }
    }
}
