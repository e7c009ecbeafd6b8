/*
 * Binds a form layout to a TransferFormViewModel passed as variable 41, observing three Boolean
 * LiveData values of the model: getConfirmed, isNewRecipient and getErrorVisible. Each change sets
 * a bit in mDirtyFlags (0x1, 0x2 and 0x4 for those values, 0x8 for a new model, 0x10 for a full
 * refresh) and requests a rebind. executeBindings takes and clears the bits under the lock and
 * updates only the views whose mask intersects them. bindItemView forwards a click to
 * submitTransfer.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import kh.com.ucb.ebank.mobilebanking.R;

public class ProfileFormBinding extends FragmentHousingLoanApplyBinding implements ViewBinder {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to their slots in the 13-entry bindings array; slots 0 to 4 are not listed
        // and hold the tagged views the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_name, 5);
        sViewsWithIds.put(R.id.radio_group_gender, 6);
        sViewsWithIds.put(R.id.radio_male, 7);
        sViewsWithIds.put(R.id.radio_female, 8);
        sViewsWithIds.put(R.id.edit_phone_number, 9);
        sViewsWithIds.put(R.id.edit_email, 10);
        sViewsWithIds.put(R.id.btn_nearby_district, 11);
        sViewsWithIds.put(R.id.tv_hint, 12);
    }

    private final ScrollView mboundView0;
    /**
     * Listener with id 1, attached to btnNext only during a full refresh (bit 0x10).
     */
    private final View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ProfileFormBinding(
            DataBindingComponent bindingComponent,
            View root) {
        // 13 is the size of the bindings array: the highest slot in sViewsWithIds, 12, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ProfileFormBinding(DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        // 3 is the number of observed LiveData slots, matching local field ids 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3
                , (AccountSpinner) bindings[11]
                , (android.widget.Button) bindings[4]
                , (app.ui.EditLayout) bindings[10]
                , (app.ui.EditLayout) bindings[5]
                , (app.ui.EditLayout) bindings[9]
                , (android.widget.EditText) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.RadioButton) bindings[8]
                , (android.widget.RadioGroup) bindings[6]
                , (android.widget.RadioButton) bindings[7]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[3]
        );

        // Tags are cleared after mapping because they were needed only to locate these views.
        this.btnNext.setTag(null);
        this.etOtherDistrict.setTag(null);
        this.imgDistrictError.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvOtherDistrictInputError.setTag(null);
        setRootTag(root);
        mCallback1 = new ClickListenerImpl(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR replaces any pending bits, including the initial -1, with
            // the single bit 0x10, which every view mask in executeBindings includes.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 41 is accepted; any other id returns false so the caller knows the variable does
        // not belong to this layout.
        if (41 == variableId) {
            setModel((app.ui.TransferFormViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(app.ui.TransferFormViewModel Model) {
        this.model = Model;
        synchronized (this) {
            // Bit 0x8 marks the model as replaced; each LiveData mask includes it, so all three
            // values are re-read on the next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for getConfirmed, 1 for
        // isNewRecipient, 2 for getErrorVisible; unknown ids return false.
        switch (localFieldId) {
            case 0:
                return onNotFormatChanged((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onOtherDistrictChanged((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onNextButtonEnableChanged((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onNotFormatChanged(androidx.lifecycle.MutableLiveData<Boolean> ModelIsUnformattedAddress, int fieldId) {
        switch (fieldId) {
            // fieldId 0 means the LiveData value itself changed; any other id is ignored and
            // returns false.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onOtherDistrictChanged(androidx.lifecycle.MutableLiveData<Boolean> ModelShowOtherDistrict, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onNextButtonEnableChanged(androidx.lifecycle.MutableLiveData<Boolean> ModelEnableBtnNext, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means changes arriving during this pass set
            // fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.ui.TransferFormViewModel modelInt = model;
        MutableLiveData<Boolean> modelConfirmed = null;
        int errorVisibility = 0;
        Boolean modelConfirmedValue;
        boolean modelConfirmedUnboxed;
        Drawable otherDistrictBackground;
        boolean modelNewRecipientUnboxed;
        int otherDistrictVisibility;
        boolean modelErrorVisibleUnboxed;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 covers confirmed (0x1), a new model (0x8) and a full refresh (0x10).
            if ((dirtyFlags & 0x19L) != 0) {
                if (modelInt != null) {
                    modelConfirmed = modelInt.getConfirmed();
                } else {
                    modelConfirmed = null;
                }
                // Re-registering with the current instance moves the observer when the model or
                // its LiveData has changed; null simply removes it.
                updateLiveDataRegistration(0, modelConfirmed);
                if (modelConfirmed != null) {
                    modelConfirmedValue = modelConfirmed.getValue();
                } else {
                    modelConfirmedValue = null;
                }
                modelConfirmedUnboxed = ViewDataBinding.safeUnbox(modelConfirmedValue);
                if ((dirtyFlags & 0x19L) != 0) {
                    if (modelConfirmedUnboxed) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                // The red background is used when confirmed is true; the white one otherwise,
                // including when the value is null.
                otherDistrictBackground = AppCompatResources.getDrawable(etOtherDistrict.getContext(),
                        modelConfirmedUnboxed ? R.drawable.bg_red_with_bottom_line : R.drawable.bg_white_with_bottom_line);
            } else {
                modelConfirmedUnboxed = false;
                otherDistrictBackground = null;
                modelConfirmed = null;
                modelConfirmedValue = null;
            }
            // 0x1b adds the isNewRecipient bit (0x2) to the confirmed mask, since the error views
            // depend on both values.
            if ((dirtyFlags & 0x1bL) != 0) {
                MutableLiveData<Boolean> modelNewRecipient;
                if (modelInt != null) {
                    modelNewRecipient = modelInt.isNewRecipient();
                } else {
                    modelNewRecipient = null;
                }
                updateLiveDataRegistration(1, modelNewRecipient);
                modelNewRecipientUnboxed = ViewDataBinding.safeUnbox(modelNewRecipient != null ? modelNewRecipient.getValue() : null);
                if ((dirtyFlags & 0x1bL) != 0) {
                    if (modelNewRecipientUnboxed) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (modelNewRecipientUnboxed) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                // GONE (8) when isNewRecipient is false or null, since safeUnbox turns null into
                // false, and VISIBLE (0) otherwise.
                otherDistrictVisibility = (dirtyFlags & 0x1aL) != 0 && !modelNewRecipientUnboxed ? 8 : 0;
            } else {
                modelNewRecipientUnboxed = false;
                otherDistrictVisibility = 0;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                MutableLiveData<Boolean> modelErrorVisible;
                if (modelInt != null) {
                    modelErrorVisible = modelInt.getErrorVisible();
                } else {
                    modelErrorVisible = null;
                }
                updateLiveDataRegistration(2, modelErrorVisible);
                modelErrorVisibleUnboxed = ViewDataBinding.safeUnbox(modelErrorVisible != null ? modelErrorVisible.getValue() : null);
            } else {
                modelErrorVisibleUnboxed = false;
            }
        } else {
            modelNewRecipientUnboxed = false;
            otherDistrictVisibility = 0;
            modelErrorVisibleUnboxed = false;
            modelConfirmedUnboxed = false;
            otherDistrictBackground = null;
            modelConfirmedValue = null;
        }

        // 0x400 is set only when isNewRecipient is true, so confirmed is re-read here even when
        // its own branch was skipped.
        if ((dirtyFlags & 0x400L) != 0) {
            if (modelInt != null) {
                modelConfirmed = modelInt.getConfirmed();
            }
            updateLiveDataRegistration(0, modelConfirmed);
            modelConfirmedUnboxed = ViewDataBinding.safeUnbox(modelConfirmed != null ? modelConfirmed.getValue() : modelConfirmedValue);
            if ((dirtyFlags & 0x19L) != 0) {
                dirtyFlags |= modelConfirmedUnboxed ? 0x40L : 0x20L;
            }
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // The error views show only when isNewRecipient and confirmed are both true. With
            // dirtyFlags 0x2 and isNewRecipient false, bits 0x200 and 0x800 are added, both
            // visibilities become 8, and the background is untouched because 0x19 does not match.
            if (!modelNewRecipientUnboxed) {
                modelConfirmedUnboxed = false;
            }
            if ((dirtyFlags & 0x1bL) != 0) {
                if (modelConfirmedUnboxed) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if (!modelConfirmedUnboxed) {
                errorVisibility = 8;
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The button's enabled state follows getErrorVisible, and is false when that value or
            // the model is null.
            this.btnNext.setEnabled(modelErrorVisibleUnboxed);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listener is attached only on a full refresh, since it never changes afterwards.
            this.btnNext.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            ViewBindingAdapter.setBackground(this.etOtherDistrict, otherDistrictBackground);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.etOtherDistrict.setVisibility(otherDistrictVisibility);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            this.imgDistrictError.setVisibility(errorVisibility);
            this.tvOtherDistrictInputError.setVisibility(errorVisibility);
        }
    }

    @Override
    public final void bindItemView(int sourceId, android.view.View callbackArg_0) {
        app.ui.TransferFormViewModel viewModelInt = model;
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModelInt) != (null);
        if (viewModelJavaLangObjectNull) {


            // sourceId and the clicked view are ignored; submitTransfer runs only once a model has
            // been set, so a click before setModel does nothing.
            viewModelInt.submitTransfer();
        }
    }
}
