/*
 * Binds a credit-card activity layout to a NavigationViewModel. It maps views from the root into
 * superclass fields and records pending changes in a dirty-flag bitmask. Bit 1 marks the progress
 * field, bit 2 the title field, bit 4 a new view model and bit 8 a full refresh. Changes to either
 * observable field arrive through onFieldChange and set their bit. executeBindings copies and
 * clears the flags under the lock, then sets the progress bar's visibility and the toolbar title.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.appbar.AppBarLayout;

import kh.com.ucb.ebank.mobilebanking.R;

public class CreditCardActivityBinding extends ActivityCreditCardBinding {

    /**
     * Null means this layout has no included sub-layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 3 to 10 of the bindings array; slots 0 to 2 are not listed here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bitmask of pending updates; every read and write happens under synchronized (this).
     */
    private long mDirtyFlags;

    public CreditCardActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, matching slots 0 to 10 read by the private
        // constructor.
        this(bindingComponent, root,
                mapBindings(
                        bindingComponent,
                        root,
                        11,
                        sIncludes,
                        sViewsWithIds));

    }

    private CreditCardActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The 2 is the number of observable fields tracked, local ids 0 and 1 in onFieldChange;
        // each cast must match the view type at that slot.
        super(bindingComponent, root, 2, (AppBarLayout) bindings[3], (LinearLayout) bindings[7], (ConstraintLayout) bindings[10], (ImageButton) bindings[5], (LinearLayout) bindings[2], (ConstraintLayout) bindings[0], (LinearLayout) bindings[6], (TextView) bindings[9], (Toolbar) bindings[4], (TextView) bindings[1], (LinearLayout) bindings[8]);
        // All bits are set at first, but invalidateAll at the end of the constructor replaces them
        // with 8.
        this.mDirtyFlags = -1;

        this.progressBar.setTag((Object) null);
        this.rootContent.setTag((Object) null);
        this.toolbarTitle.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.imgBtn_previous, 5);
        sViewsWithIds.put(R.id.scan_button, 6);
        sViewsWithIds.put(R.id.close_button, 7);
        sViewsWithIds.put(R.id.transfer_done, 8);
        sViewsWithIds.put(R.id.text_setting_done, 9);
        sViewsWithIds.put(com.google.android.material.R.id.container, 10);

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 alone still matches both masks used later, 13 (1|4|8) and 14 (2|4|8), so a full
            // invalidation refreshes both views.
            this.mDirtyFlags = (long) 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 11 is accepted; any other id returns false, telling the caller the
        // variable was not handled.
        if (11 != variableId) {
            variableSet = false;
        } else {
            setViewModel((NavigationViewModel) variable);
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NavigationViewModel CreditCardActivityViewModel) {
        this.viewModel = CreditCardActivityViewModel;
        synchronized (this) {
            // Bit 4 is in both masks, so a new view model refreshes both the progress bar and the
            // title.
            this.mDirtyFlags |= (long) 4;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onShowProgressBarChanged((ObservableField) object, fieldId);
            case 1:
                return onAppBarTitleChanged((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onShowProgressBarChanged(ObservableField<Boolean> CreditCardActivityViewModelShowProgressBar, int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other id returns false and changes nothing.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= (long) 1;
        }
        return true;
    }

    private boolean onAppBarTitleChanged(ObservableField<String> CreditCardActivityViewModelAppBarTitle, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= (long) 2;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String appBarTitle = null;
        int progressBarVisibility = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        NavigationViewModel NavigationViewModel = this.viewModel;
        // 15 is 1|2|4|8, so the whole block is skipped when no relevant bit is set.
        if ((15 & dirtyFlags) != 0) {
            if ((13 & dirtyFlags) != 0) {
                ObservableField<Boolean> showProgressBar = NavigationViewModel != null ? NavigationViewModel.enabled : null;
                // Registers local field 0 against the current observable, so changes to it come
                // back through onFieldChange with id 0.
                updateRegistration(0, showProgressBar);
                // A null view model, null field or null value all count as false.
                boolean safeUnboxShowProgressBar = ViewDataBinding.safeUnbox(showProgressBar != null ? showProgressBar.get() : null);
                if ((13 & dirtyFlags) != 0) {
                    if (safeUnboxShowProgressBar) {
                        dirtyFlags |= 32;
                    } else {
                        dirtyFlags |= 16;
                    }
                }
                // hidden (INVISIBLE) while no progress is shown
                if (!safeUnboxShowProgressBar) {
                    // Example: enabled true leaves 0 (View.VISIBLE); enabled false or null gives
                    // 4.
                    progressBarVisibility = 4;
                }
            }
            // 14 is 2|4|8: title field changed, new view model, or full refresh.
            if ((14 & dirtyFlags) != 0) {
                ObservableField<String> appBarTitle2 = NavigationViewModel != null ? NavigationViewModel.pageTitle : null;
                updateRegistration(1, appBarTitle2);
                if (appBarTitle2 != null) {
                    appBarTitle = appBarTitle2.get();
                }
            }
        }
        // Views are set only for the masks whose values were worked out above, using the locals
        // computed there.
        if ((13 & dirtyFlags) != 0) {
            this.progressBar.setVisibility(progressBarVisibility);
        }
        if ((14 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.toolbarTitle, appBarTitle);
        }
    }
}
