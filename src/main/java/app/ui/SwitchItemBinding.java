/*
 * Binds a CreditCardFooterItem to a row with a switch, a title and a hint text view. Setting the
 * model or a change in one of its observable fields sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits, re-registers on the model's three
 * observable fields and writes only the affected views. The switch's checked state flows back to
 * the model through checkedListener, which is attached on a full rebind.
 */
package app.ui;

import android.view.View;

public class SwitchItemBinding extends CreditCardFeatureListFooterBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    private static final android.util.SparseIntArray sparseViewIds;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private androidx.databinding.InverseBindingListener checkedListener;

    static {
        includedLayouts = null;
        sparseViewIds = null;
    }
    public SwitchItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the layout's four tagged views into an array, which the private
        // constructor reads as index 0 root layout, 1 title, 2 switch and 3 hint.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, sparseViewIds));
    }
    private SwitchItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable-field slots this binding registers, matching
        // localFieldId 0 to 2 in onFieldChange and updateRegistration.
        super(bindingComponent, root, 3
            , (android.widget.Switch) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Created before the first bind so the full-rebind pass in executeBindings has a listener
        // to attach to the switch.
        this.checkedListener = new app.ui.CheckedInverseBindingListener(this);
        // The tags that mapBindings used to find these views are cleared once the views are held
        // in fields.
        this.featureSwitch.setTag(null);
        this.featureTitle.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textViewHint.setTag(null);
        setRootTag(root);
        // Marks a full rebind so the first executeBindings pass fills every view and attaches the
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone already selects every branch in
                // executeBindings, since each mask there includes it.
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
        // Only variable id 41 is handled, by passing it to setViewModel; any other id leaves the
        // binding unchanged and returns false.
        if (41 == variableId) {
            setViewModel((app.ui.CreditCardFooterItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(app.ui.CreditCardFooterItem ViewModel) {
        // The model is stored without touching its observable fields; listening on them starts in
        // executeBindings.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 for checked, 1 for
        // enabled, 2 for title. Returning true tells the framework a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onSwitchOnChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onEnabledChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onSwitchOnChanged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSwitchOn, int fieldId) {
        // Only fieldId 0 marks the switch dirty; notifications with any other field id are ignored
        // and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onEnabledChanged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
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
            // Flags are copied and cleared under the lock, so a change that arrives while views
            // are being updated sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSwitchOn = null;
        java.lang.String viewModelTitleGet = null;
        app.ui.CreditCardFooterItem viewModel = this.viewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSwitchOnGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxEnabled = false;
        boolean switchEnabled = false;
        int hintVisibility = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelEnabled = null;

        // Bits in mDirtyFlags are 0x1 switchOn, 0x2 enabled, 0x4 title, 0x8 view model and 0x10
        // full rebind. Each mask below adds 0x8 and 0x10 to its own bit, for example 0x19 = 0x1 |
        // 0x8 | 0x10, so a new model or invalidateAll refreshes every view.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                // With a null model the field stays null; updateRegistration then drops any
                // earlier listener, and safeUnbox turns the null into false, so the switch shows
                // unchecked.
                if (viewModel != null) {
                    // read viewModel.switchOn
                    viewModelSwitchOn = viewModel.checked;
                }
                // Registering slot 0 makes later changes to checked call onFieldChange with
                // localFieldId 0.
                updateRegistration(0, viewModelSwitchOn);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.switchOn.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelSwitchOnGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSwitchOn != null ? viewModelSwitchOn.get() : null);
            }



            if ((dirtyFlags & 0x1aL) != 0) {


                if (viewModel != null) {
                    // read viewModel.enabled
                    viewModelEnabled = viewModel.enabled;
                }
            updateRegistration(1, viewModelEnabled);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.enabled.get())
                        androidxDatabindingViewDataBindingSafeUnboxEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnabled != null ? viewModelEnabled.get() : null);
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxEnabled) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.enabled.get())
                        switchEnabled = androidxDatabindingViewDataBindingSafeUnboxEnabled;
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.enabled.get()) ? View.GONE : View.VISIBLE
                        hintVisibility = (androidxDatabindingViewDataBindingSafeUnboxEnabled) ? (8) : (0);
                }


            if ((dirtyFlags & 0x1cL) != 0) {


                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
            updateRegistration(2, viewModelTitle);


                // A null title field leaves viewModelTitleGet null, so the title text is set to
                // null.
                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // View writes reuse the same masks as the reads above, so only views whose inputs
            // changed are written.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.featureSwitch, androidxDatabindingViewDataBindingSafeUnboxViewModelSwitchOnGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.featureSwitch.setEnabled(switchEnabled);
            this.textViewHint.setVisibility(hintVisibility);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The inverse listener is attached only when 0x10 is set, not on every model change.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.featureSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, this.checkedListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.featureTitle, viewModelTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
