/*
 * Binds a layout rooted in a ScrollView to a TransferResultViewModel2. Five observable fields of
 * the view model drive an icon, a title string resource, a message, the try-again button text and
 * the visibility of one layout. State lives in mDirtyFlags: bits 0 to 4 each mark one field as
 * changed, bit 5 marks a new view model and bit 6 forces everything. setViewModel, invalidateAll
 * and the per-field change callbacks only set bits and request a rebind. executeBindings later
 * takes and clears the bits, re-reads and re-registers only the affected fields, and writes their
 * values into the views.
 */
package app.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kh.com.ucb.ebank.mobilebanking.R;

/**
 * Data binding class whose view fields are held by the superclass; this class fills them from the
 * bindings array and keeps them in step with the view model.
 */
public class CommonFailBinding extends FragmentCommonFailBinding  {

    /**
     * No included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that carry an id but no binding expression to their slot in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // transfer_detail_fail goes to slot 6, the last of the 7 slots, and becomes the fourth
        // view handed to the superclass.
        sViewsWithIds.put(R.id.transfer_detail_fail, 6);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * mapBindings walks root and fills a 7-slot array (slots 0 to 6) with the views it finds,
     * which the private constructor then unpacks.
     */
    public CommonFailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CommonFailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable fields this binding listens to, matching the local field
        // ids 0 to 4 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[5]
            );
        // Clears the tags that mapBindings used to locate each bound view once the view has been
        // found.
        this.createECollectFailLayout.setTag(null);
        this.imageTransferFail.setTag(null);
        // Slot 0 is the root ScrollView, kept here because the superclass receives no field for
        // it.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.transactionUnknownDetail.setTag(null);
        this.transferFailText.setTag(null);
        this.tryAgainButton.setTag(null);
        // Marks root as belonging to this binding before the first bind is scheduled.
        setRootTag(root);
        // Schedules the first full bind; without it the views would keep their layout defaults
        // until some field changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x40 is part of every mask tested in executeBindings,
                // so the next pass re-reads all five fields and rewrites all five views.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x40 left by invalidateAll until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the binding variable id of the view model
        if (8 == variableId) {
            setViewModel((app.ui.TransferResultViewModel2) variable);
        }
        else {
            // Any id other than 8 is ignored and reported with false, so the caller knows this
            // layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.ui.TransferResultViewModel2 CommonFailAndUnknownViewModel) {
        this.viewModel = CommonFailAndUnknownViewModel;
        synchronized(this) {
            // Bit 0x20 is in every field mask (0x61 through 0x70), so a new view model makes
            // executeBindings re-read and re-register all five fields from it.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 button text,
        // 1 icon, 2 message, 3 title, 4 layout visibility. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTitleIcon((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeShowButtonLayout((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeButtonText(androidx.databinding.ObservableField<java.lang.String> CommonFailAndUnknownViewModelButtonText, int fieldId) {
        // Only fieldId 0 sets the bit and returns true; any other property id leaves the flags,
        // and so the views, untouched. The four handlers below follow the same pattern with their
        // own bit.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTitleIcon(androidx.databinding.ObservableField<java.lang.Integer> CommonFailAndUnknownViewModelTitleIcon, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMessage(androidx.databinding.ObservableField<java.lang.String> CommonFailAndUnknownViewModelMessage, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.Integer> CommonFailAndUnknownViewModelTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeShowButtonLayout(androidx.databinding.ObservableField<java.lang.Boolean> CommonFailAndUnknownViewModelShowButtonLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a change that arrives during this
            // pass sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one view model even if setViewModel runs
        // meanwhile.
        app.ui.TransferResultViewModel2 viewModel = this.viewModel;
        java.lang.String viewModelButtonText = null;
        int viewModelTitleIcon = 0;
        java.lang.String viewModelMessage = null;
        int viewModelTitle = 0;
        int viewModelShowButtonLayoutViewVISIBLEViewGONE = 0;

        // 0x7f covers all seven bits; with none set there is nothing to read.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x61 is the button-text bit 0x1 plus the view-model bit 0x20 and the all bit 0x40.
            // For example, after setViewModel the flags are 0x20, and 0x20 & 0x61 is non-zero, so
            // this block runs.
            if ((dirtyFlags & 0x61L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelButtonText1 = null;
                if (viewModel != null) {
                    // read viewModel.buttonText
                    viewModelButtonText1 = viewModel.subtitle;
                }
                // Registers slot 0 on the field the current view model holds (viewModel.subtitle),
                // replacing any listener on an older field; with no view model the slot is
                // unregistered.
                updateRegistration(0, viewModelButtonText1);

                if (viewModelButtonText1 != null) {
                    // read viewModel.buttonText.get()
                    viewModelButtonText = viewModelButtonText1.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> viewModelTitleIcon1 = null;
                if (viewModel != null) {
                    // read viewModel.titleIcon
                    viewModelTitleIcon1 = viewModel.iconResId;
                }
                // safeUnbox on the next line turns a null Integer, or a missing view model, into
                // 0.
                updateRegistration(1, viewModelTitleIcon1);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.titleIcon.get())
                viewModelTitleIcon = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTitleIcon1 != null ? viewModelTitleIcon1.get() : null);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelMessage1 = null;
                if (viewModel != null) {
                    // read viewModel.message
                    viewModelMessage1 = viewModel.message;
                }
                updateRegistration(2, viewModelMessage1);

                if (viewModelMessage1 != null) {
                    // read viewModel.message.get()
                    viewModelMessage = viewModelMessage1.get();
                }
            }
            // The title comes from viewModel.titleResId as an int and is later used as a string
            // resource id.
            if ((dirtyFlags & 0x68L) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> viewModelTitle1 = null;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle1 = viewModel.titleResId;
                }
                updateRegistration(3, viewModelTitle1);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.title.get())
                viewModelTitle = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTitle1 != null ? viewModelTitle1.get() : null);
            }
            if ((dirtyFlags & 0x70L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowButtonLayout1 = null;
                if (viewModel != null) {
                    // read viewModel.showButtonLayout
                    viewModelShowButtonLayout1 = viewModel.getShowButtonLayout();
                }
                // safeUnbox turns a null Boolean into false, so with no view model or an empty
                // field the layout becomes GONE.
                updateRegistration(4, viewModelShowButtonLayout1);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showButtonLayout.get())
                boolean viewModelShowButtonLayout = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowButtonLayout1 != null ? viewModelShowButtonLayout1.get() : null);
            if((dirtyFlags & 0x70L) != 0) {
                if(viewModelShowButtonLayout) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showButtonLayout.get()) ? View.VISIBLE : View.GONE
                viewModelShowButtonLayoutViewVISIBLEViewGONE = (viewModelShowButtonLayout) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x70L) != 0) {
            // Each view below is written only if its own bit, the view-model bit or the all bit is
            // set, which are the same masks used for reading above.
            this.createECollectFailLayout.setVisibility(viewModelShowButtonLayoutViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The icon goes through the view model's static setIconResource with the int read
            // above.
            app.ui.TransferResultViewModel2.setIconResource(this.imageTransferFail, viewModelTitleIcon);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // The message field feeds transactionUnknownDetail through the library text adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transactionUnknownDetail, viewModelMessage);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // The int overload of setText treats viewModelTitle as a string resource id, not as
            // text.
            this.transferFailText.setText(viewModelTitle);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // The try-again button shows the text read from viewModel.subtitle.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tryAgainButton, viewModelButtonText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.buttonText
        flag 1 (0x2L): viewModel.titleIcon
        flag 2 (0x4L): viewModel.message
        flag 3 (0x8L): viewModel.title
        flag 4 (0x10L): viewModel.showButtonLayout
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
