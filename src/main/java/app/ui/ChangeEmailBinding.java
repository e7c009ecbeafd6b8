/*
 * Data-binding class for the change-email layout that keeps four LiveData values of an
 * OtpViewModel in step with the views. The match flag drives the confirm group's visibility, and
 * the text value fills the original-email text. The phone-validity flag drives the new-email
 * group's visibility, and the submit flag enables the save button. Observers and setViewModel only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those
 * bits and updates only the views whose inputs changed.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import kh.com.ucb.ebank.mobilebanking.R;

public class ChangeEmailBinding extends FragmentChangeEmailBinding {


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots 5 to 19 of the bindings array; slots 0 to 4 hold views the
        // library finds by tag, and the constructor clears those tags afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guide_start, 5);
        sViewsWithIds.put(R.id.guide_end, 6);
        sViewsWithIds.put(R.id.tv_ori_email_hint, 7);
        sViewsWithIds.put(R.id.view_ori_email, 8);
        sViewsWithIds.put(R.id.tv_new_email_hint, 9);
        sViewsWithIds.put(R.id.et_new_email, 10);
        sViewsWithIds.put(R.id.image_new_email_error, 11);
        sViewsWithIds.put(R.id.view_new_email, 12);
        sViewsWithIds.put(R.id.tv_new_email_error, 13);
        sViewsWithIds.put(R.id.tv_new_email_confirm_hint, 14);
        sViewsWithIds.put(R.id.et_new_email_confirm, 15);
        sViewsWithIds.put(R.id.image_new_email_confirm_error, 16);
        sViewsWithIds.put(R.id.view_new_email_confirm, 17);
        sViewsWithIds.put(R.id.tv_email_confirm_error, 18);
        sViewsWithIds.put(R.id.tv_hint, 19);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ChangeEmailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots cover the tagged views 0 to 4 plus the fifteen id views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ChangeEmailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, matching localFieldIds 0 to 3 in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[8]
            );
        this.btnSave.setTag(null);
        this.groupNewEmail.setTag(null);
        this.groupNewEmailConfirm.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvOriEmail.setTag(null);
        // Tags used only for the lookup above have been cleared; invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 means rebind everything; every mask tested in executeBindings includes
                // it, so the first pass refreshes all four views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 41 is the generated id of the viewModel variable; any other id is reported as not
        // handled.
        if (41 == variableId) {
            setViewModel((OtpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OtpViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 marks a new view model and is also in every mask, so on the next pass all
            // four LiveData registrations move to the new model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateLiveDataRegistration slots in executeBindings: 0 is the
        // match flag, 1 the text, 2 the phone-validity flag and 3 the submit flag, setting bits
        // 0x1, 0x2, 0x4 and 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeShowNewEmailConfirmMatchError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeEmail((MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeShowNewEmailFormatError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeEnableSaveChange((MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShowNewEmailConfirmMatchError(MutableLiveData<java.lang.Boolean> ShowNewEmailConfirmMatchError, int fieldId) {
        // Only a whole-value change, field id 0, marks the bit; other ids return false and cause
        // no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmail(MutableLiveData<java.lang.String> Email, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowNewEmailFormatError(MutableLiveData<java.lang.Boolean> ShowNewEmailFormatError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnableSaveChange(MutableLiveData<java.lang.Boolean> EnableSaveChange, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock, so a change arriving during this pass
            // sets a fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OtpViewModel viewModel = mViewModel;
        int groupNewEmailConfirmVisibility = 0;
        int groupNewEmailVisibility;
        java.lang.String viewModelEmailGetValue;
        boolean viewModelEnableSaveChangeGetValue;

        // 0x3f covers the four LiveData bits, the view-model bit and the full-rebind bit; if none
        // is set, nothing below is applied.
        if ((dirtyFlags & 0x3fL) != 0) {
            groupNewEmailVisibility = View.GONE;
            // 0x31 is the match bit plus the two shared bits; for example, a change to the match
            // LiveData alone (0x1) enters here and skips the text, phone and submit branches.
            if ((dirtyFlags & 0x31L) != 0) {
                MutableLiveData<java.lang.Boolean> viewModelShowNewEmailConfirmMatchError = null;
                if (viewModel != null) {
                    viewModelShowNewEmailConfirmMatchError = viewModel.getMatchData();
                }
                // Registering slot 0 moves the observer to this view model's LiveData, or drops it
                // when the view model is null.
                updateLiveDataRegistration(0, viewModelShowNewEmailConfirmMatchError);
                // safeUnbox turns a null LiveData or a null value into false.
                boolean showNewEmailConfirmMatchError = ViewDataBinding.safeUnbox(viewModelShowNewEmailConfirmMatchError != null ? viewModelShowNewEmailConfirmMatchError.getValue() : null);
                if ((dirtyFlags & 0x31L) != 0) {
                    if (showNewEmailConfirmMatchError) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // The confirm group is shown only when the match flag is true; otherwise it is set
                // to GONE.
                if (!showNewEmailConfirmMatchError) {
                    groupNewEmailConfirmVisibility = View.GONE;
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                MutableLiveData<java.lang.String> viewModelEmail = null;
                if (viewModel != null) {
                    viewModelEmail = viewModel.getTextData();
                }
                updateLiveDataRegistration(1, viewModelEmail);
                if (viewModelEmail != null) {
                    viewModelEmailGetValue = viewModelEmail.getValue();
                }
                else {
                    viewModelEmailGetValue = null;
                }
            }
            else {
                viewModelEmailGetValue = null;
            }
            // The new-email group starts as GONE and becomes VISIBLE only when the phone-validity
            // flag is true, so a null flag hides it.
            if ((dirtyFlags & 0x34L) != 0) {
                MutableLiveData<java.lang.Boolean> viewModelShowNewEmailFormatError = null;
                if (viewModel != null) {
                    viewModelShowNewEmailFormatError = viewModel.getValidPhoneData();
                }
                updateLiveDataRegistration(2, viewModelShowNewEmailFormatError);
                boolean showNewEmailFormatError = ViewDataBinding.safeUnbox(viewModelShowNewEmailFormatError != null ? viewModelShowNewEmailFormatError.getValue() : null);
                if ((dirtyFlags & 0x34L) != 0) {
                    if (showNewEmailFormatError) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if (showNewEmailFormatError) {
                    groupNewEmailVisibility = View.VISIBLE;
                }
            }
            else {
                groupNewEmailVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                MutableLiveData<java.lang.Boolean> viewModelEnableSaveChange = null;
                if (viewModel != null) {
                    viewModelEnableSaveChange = viewModel.getSubmitEnabledData();
                }
                updateLiveDataRegistration(3, viewModelEnableSaveChange);
                viewModelEnableSaveChangeGetValue = ViewDataBinding.safeUnbox(viewModelEnableSaveChange != null ? viewModelEnableSaveChange.getValue() : null);
            }
            else {
                viewModelEnableSaveChangeGetValue = false;
            }
        }
        else {
            // These are defaults for a pass with no relevant bits; every setter below is guarded
            // by a mask that is also clear in that case, so none of them runs.
            viewModelEmailGetValue = null;
            groupNewEmailVisibility = 0;
            groupNewEmailConfirmVisibility = 0;
            viewModelEnableSaveChangeGetValue = false;
        }
        // Each view is updated only under the mask that computed its value, so a pass triggered by
        // one LiveData leaves the other views untouched.
        if ((dirtyFlags & 0x38L) != 0) {
            this.btnSave.setEnabled(viewModelEnableSaveChangeGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.groupNewEmail.setVisibility(groupNewEmailVisibility);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.groupNewEmailConfirm.setVisibility(groupNewEmailConfirmVisibility);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.tvOriEmail, viewModelEmailGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;


}
