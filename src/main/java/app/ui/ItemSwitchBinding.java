package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds one feature-list row, made of a title, a switch and a hint text, to a
 * CardFeatureItemViewModel. The row tracks three observable fields of the model: checked, enabled
 * and title. Changes to them, a new model or a full invalidation each set a bit in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits and updates only the views
 * whose inputs changed. Bits 0x1, 0x2 and 0x4 stand for checked, enabled and title, 0x8 for a new
 * model, and 0x10 for a full rebind.
 */
public class ItemSwitchBinding extends CreditCardFeatureListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout itemLayout;

    /**
     * One inverse listener per instance. It is installed on the switch so that a user toggle is
     * reported back through data binding.
     */
    private InverseBindingListener switchInverseListener = new CheckedChangeListener(this);

    private long mDirtyFlags = -1L;

    public ItemSwitchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects four views from the layout. Going by the casts below, slot 0 is the
        // root layout, 1 the title, 2 the switch and 3 the hint.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private  ItemSwitchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 3 matches the three observable slots used by onFieldChange and
        // updateRegistration.
        super(bindingComponent, root, 3,
                (Switch) bindings[2], (TextView) bindings[1], (TextView) bindings[3]
        );

        // Clears the tags that mapBindings used to locate the views, so no layout tags stay on
        // them.
        this.featureSwitch.setTag(null);
        this.featureTitle.setTag(null);
        this.itemLayout = (ConstraintLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.textViewHint.setTag(null);

        // Stores this binding on the root view so the binding can later be found from that view.
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the flags rather than ORing them. The lone 0x10 bit falls inside every
            // mask in executeBindings, so all views and the switch listeners are set again.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is also true right after construction, because the constructor calls
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this variable id is accepted. Any other id returns false so the caller knows the
        // variable is not part of this layout.
        if (41 == variableId) {
            setViewModel((CardFeatureItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CardFeatureItemViewModel viewModel) {
        // Bit 0x8 belongs to masks 0x19, 0x1a and 0x1c. A new model therefore rereads all three
        // observables and moves their registrations, but does not reinstall the switch listeners,
        // which happens only on 0x10.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for checked, 1 for enabled and
        // 2 for title.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItemSwitchOn((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelItemEnabled((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelItemTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelItemSwitchOn(ObservableField<Boolean> viewModelItemSwitchOn, int fieldId) {
        // An ObservableField notifies a whole-value change with field id 0, so other ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemEnabled(ObservableField<Boolean> viewModelItemEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemTitle(ObservableField<String> viewModelItemTitle, int fieldId) {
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
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives during
            // binding sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CardFeatureItemViewModel viewModel = this.mViewModel;
        boolean viewModelItemSwitchOnGet = false;
        int hintVisibility;
        boolean switchEnabled;
        String viewModelItemTitleGet;

        // 0x1f covers all five tracked bits. Without any of them, no model value is read.
        if (((dirtyFlags & 0x1f) != 0)) {
            if (((dirtyFlags & 0x19) != 0)) {
                ObservableField<Boolean> viewModelItemSwitchOn;
                if (viewModel != null) {
                    // read viewModel.checked
                    viewModelItemSwitchOn = viewModel.checked;
                } else {
                    viewModelItemSwitchOn = null;
                }
                // Moves slot 0's listener from the previous observable to this one, or drops it
                // when the model is null.
                updateRegistration(0, viewModelItemSwitchOn);
                // safeUnbox turns a null value, or a missing model, into false.
                viewModelItemSwitchOnGet = ViewDataBinding.safeUnbox(
                        viewModelItemSwitchOn != null ? viewModelItemSwitchOn.get() : null);
            }
            // For example, when only enabled changes the flags are 0x2. Mask 0x1a matches, while
            // 0x19 and 0x1c do not, so only the switch's enabled state and the hint's visibility
            // are rewritten.
            long enabledDirtyFlags = dirtyFlags & 0x1a;
            if (enabledDirtyFlags != 0) {
                ObservableField<Boolean> viewModelItemEnabled;
                if (viewModel != null) {
                    // read viewModel.enabled
                    viewModelItemEnabled = viewModel.enabled;
                } else {
                    viewModelItemEnabled = null;
                }
                updateRegistration(1, viewModelItemEnabled);
                boolean viewModelItemEnabledGet = ViewDataBinding.safeUnbox(
                        viewModelItemEnabled != null ? viewModelItemEnabled.get() : null);

                if (enabledDirtyFlags != 0) {
                    if (viewModelItemEnabledGet) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }

                // The hint is shown only while the item is disabled, and the switch's enabled
                // state follows the same value.
                hintVisibility = viewModelItemEnabledGet ? View.GONE : View.VISIBLE;
                switchEnabled = viewModelItemEnabledGet;
            } else {
                // These defaults are never written to views, because the view updates below check
                // the same mask.
                hintVisibility = 0;
                switchEnabled = false;
            }
            if (((dirtyFlags & 0x1c) != 0)) {
                ObservableField<String> viewModelItemTitle;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelItemTitle = viewModel.title;
                } else {
                    viewModelItemTitle = null;
                }
                updateRegistration(2, viewModelItemTitle);
                if (viewModelItemTitle != null) {
                    viewModelItemTitleGet = viewModelItemTitle.get();
                } else {
                    viewModelItemTitleGet = null;
                }
            } else {
                viewModelItemTitleGet = null;
            }
        } else {
            viewModelItemTitleGet = null;
            switchEnabled = false;
            viewModelItemSwitchOnGet = false;
            hintVisibility = 0;
        }
        // Every view write is guarded by the mask that produced its value, so views whose inputs
        // did not change are left alone.
        if ((dirtyFlags & 0x19) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.featureSwitch, viewModelItemSwitchOnGet);
        }
        if (((dirtyFlags & 0x1a) != 0)) {
            this.featureSwitch.setEnabled(switchEnabled);
            this.textViewHint.setVisibility(hintVisibility);
        }
        if ((dirtyFlags & 0x10) != 0) {
            // Installed only on a full rebind. No plain change listener is set, only the inverse
            // listener that reports toggles back.
            CompoundButtonBindingAdapter.setListeners(this.featureSwitch, (CompoundButton.OnCheckedChangeListener) null, switchInverseListener);
        }
        if (((dirtyFlags & 0x1c) != 0)) {
            // A null title, from a missing model or empty field, is passed to the adapter as is.
            TextViewBindingAdapter.setText(this.featureTitle, viewModelItemTitleGet);
        }
    }
}
