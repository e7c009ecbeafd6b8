/*
 * Binding for an ActivityTopUpBinding layout that shows a TopUpViewModel2's text in the toolbar
 * and its isProcessing flag as the progress bar's visibility. Changes are recorded as bits in
 * mDirtyFlags: 1 for the text field, 2 for isProcessing, 4 for a new view model and 8 for
 * invalidateAll. setViewModel and the field callbacks set bits. executeBindings later clears the
 * bits under the lock and updates only the views whose bits were set.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.appbar.AppBarLayout;

import kh.com.ucb.ebank.mobilebanking.R;

public class ToolbarBinding extends ActivityTopUpBinding {
    /**
     * There are no included layouts, so mapBindings gets null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        // Maps view ids to slots 3 to 9 of the array mapBindings fills; slots 0 to 2 hold views
        // found through their binding tags.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.appBar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.imgBtn_previous, 5);
        sViewsWithIds.put(R.id.close_button, 6);
        sViewsWithIds.put(R.id.transfer_done, 7);
        sViewsWithIds.put(R.id.text_setting_done, 8);
        sViewsWithIds.put(com.google.android.material.R.id.container, 9);
    }

    public ToolbarBinding(DataBindingComponent dataBindingComponent, View view) {
        // 10 is the array size: the seven id-mapped slots plus the three tagged ones.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private ToolbarBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 2, (AppBarLayout) objArr[3], (LinearLayout) objArr[6], (ConstraintLayout) objArr[9], (ImageButton) objArr[5], (LinearLayout) objArr[2], (ConstraintLayout) objArr[0], (TextView) objArr[8], (Toolbar) objArr[4], (TextView) objArr[1], (LinearLayout) objArr[7]);
        // Starts with every bit set, then invalidateAll narrows it to 8, which still matches both
        // masks in executeBindings.
        this.mDirtyFlags = -1;
        // Clearing the tags that mapBindings used to find these views leaves them untagged after
        // binding.
        this.progressBarLoading.setTag(null);
        this.rootContent.setTag(null);
        this.toolbarText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Only variable id 41 belongs to this layout; returning false tells the caller the
        // variable was not set.
        if (41 != i) {
            return false;
        }
        setViewModel((TopUpViewModel2) obj);
        return true;
    }

    @Override // app.ui.ActivityTopUpBinding
    public void setViewModel(TopUpViewModel2 topUpViewModel2) {
        this.viewModel = topUpViewModel2;
        synchronized (this) {
            // Bit 4 is in both masks 13 and 14, so a new view model refreshes both the text and
            // the progress visibility.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // Local field ids 0 and 1 are the ids passed to updateRegistration for text and
        // isProcessing.
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            return onProgressChanged((ObservableField) obj, i2);
        }
        return onAppTitleChanged((ObservableField) obj, i2);
    }

    private boolean onAppTitleChanged(ObservableField<String> observableField, int i) {
        // Property id 0 is the whole-object change an ObservableField sends on set; any other id
        // is ignored.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onProgressChanged(ObservableField<Boolean> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            // Reading and clearing under the lock means a change that arrives during the update
            // sets bits for the next pass instead of being lost.
            this.mDirtyFlags = 0L;
        }
        TopUpViewModel2 topUpViewModel2 = this.viewModel;
        int i = 0;
        String str = null;
        if ((15 & j) != 0) {
            if ((13 & j) != 0) {
                ObservableField<String> observableField = topUpViewModel2 != null ? topUpViewModel2.text : null;
                // Registering again keeps this binding subscribed to the current view model's
                // field and moves it off the old one when the model changes.
                updateRegistration(0, observableField);
                if (observableField != null) {
                    str = observableField.get();
                }
            }
            if ((j & 14) != 0) {
                ObservableField<Boolean> observableField2 = topUpViewModel2 != null ? topUpViewModel2.isProcessing : null;
                updateRegistration(1, observableField2);
                boolean safeUnbox = ViewDataBinding.safeUnbox(observableField2 != null ? observableField2.get() : null);
                if ((j & 14) != 0) {
                    j |= safeUnbox ? 32L : 16L;
                }
                // 0 and 4 are View.VISIBLE and View.INVISIBLE: a processing view model shows the
                // progress bar, and anything else, including a null model, hides it while keeping
                // its space.
                i = safeUnbox ? 0 : 4;
            }
        }
        // Example: if only the text field changed, j is 1, so 1 & 14 is zero and visibility stays,
        // while 1 & 13 is nonzero and the toolbar text updates.
        if ((j & 14) != 0) {
            this.progressBarLoading.setVisibility(i);
        }
        if ((j & 13) != 0) {
            TextViewBindingAdapter.setText(this.toolbarText, str);
        }
    }
}
