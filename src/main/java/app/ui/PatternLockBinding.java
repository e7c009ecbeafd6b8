/*
 * Keeps a dialog layout's views in step with three LiveData values of a QuickLoginViewModel: a
 * retry flag, a state compared against AccountType.ENCRYPTED, and a message string. Field changes
 * set bits 0x1 to 0x4 through onFieldChange, setViewModel sets 0x8 and invalidateAll sets 0x10.
 * executeBindings snapshots and clears the word, refreshes only the flagged values, and applies
 * visibility, text and the enabled state of btnEncrypt.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import kh.com.ucb.ebank.mobilebanking.R;

public class PatternLockBinding extends QuickTradeDialogBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Slots 5 to 10 of the 11-slot array come from this table; the private constructor casts each
     * slot by position, so both must agree.
     */
    private static final SparseIntArray viewIdsMap = new SparseIntArray();

    static {
        viewIdsMap.put(R.id.img_close, 5);
        viewIdsMap.put(R.id.tv_trade_title, 6);
        viewIdsMap.put(R.id.pattern_lock_view, 7);
        viewIdsMap.put(R.id.img_fingerprint, 8);
        viewIdsMap.put(R.id.btn_fingerprint, 9);
        viewIdsMap.put(R.id.layout_loading, 10);
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener etEncryptandroidTextAttrChanged = new TextBindingListener2(this);
    /**
     * Bit 0x1 tracks getRetryVisible, 0x2 getState, 0x4 getMessage, 0x8 the view model and 0x10 a
     * full rebind; starts all set until invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    public PatternLockBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewIdsMap));
    }

    private PatternLockBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
                , (Button) bindings[4]
                , (Button) bindings[9]
                , (EditText) bindings[2]
                , (ImageView) bindings[5]
                , (ImageView) bindings[8]
                , (FrameLayout) bindings[10]
                , (PatternLockView) bindings[7]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[1]
                , (TextView) bindings[6]
                , (View) bindings[3]
        );
        this.btnEncrypt.setTag(null);
        this.etEncrypt.setTag(null);
        this.rootContent.setTag(null);
        this.tvErrorHint.setTag(null);
        this.viewEncrypt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone suffices since the masks 0x19, 0x1a and 0x1c all contain it.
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
        // 41 is the only accepted variable id; any other id returns false without changes.
        if (41 == variableId) {
            setViewModel((QuickLoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(QuickLoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x8 is in all three field masks, so a new model re-reads and re-registers every
            // LiveData, or drops them all when it is null.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case n sets bit 1 << n; for example a getMessage change at local id 2 sets 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowErrorMessage((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTradeType((MutableLiveData<AccountType>) object, fieldId);
            case 2 :
                return onChangeViewModelEncrypt((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelShowErrorMessage(MutableLiveData<Boolean> ViewModelShowErrorMessage, int fieldId) {
        // Only the whole-value notification, fieldId 0, marks the field dirty and asks for a
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTradeType(MutableLiveData<AccountType> ViewModelTradeType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEncrypt(MutableLiveData<String> ViewModelEncrypt, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshots and clears under the lock, so changes arriving later schedule another pass
            // rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<Boolean> viewModelShowErrorMessage = null;
        // viewModelTradeType.getValue() == AccountType.ENCRYPTED
        boolean viewModelTradeTypeEncrypted = false;
        // viewModelShowErrorMessage.getValue()
        boolean viewModelShowErrorMessageValue = false;
        // viewModelShowErrorMessage.getValue() ? View.VISIBLE : View.GONE
        int viewModelShowErrorMessageGetViewVISIBLEViewGONE = 0;
        // viewModelTradeType.getValue() == AccountType.ENCRYPTED ? View.VISIBLE : View.GONE
        int viewModelTradeTypeEncryptedViewVISIBLEViewGONE = 0;
        // viewModelEncrypt.getValue().length() > 0
        boolean viewModelEncryptGetLengthGt0 = false;
        QuickLoginViewModel viewModel = mViewModel;
        MutableLiveData<AccountType> viewModelTradeType = null;
        MutableLiveData<String> viewModelEncrypt = null;
        // viewModelEncrypt.getValue()
        String viewModelEncryptGet = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10 | 0x8 | 0x1: a full rebind, a model swap or a retry-flag change.
            if ((dirtyFlags & 0x19L) != 0) {

                    // read viewModel.getRetryVisible()
                    viewModelShowErrorMessage = null;
                    if (viewModel != null) {
                        viewModelShowErrorMessage = viewModel.getRetryVisible();
                    }
                    updateLiveDataRegistration(0, viewModelShowErrorMessage);


                    // A null model, LiveData or value unboxes to false, which hides tvErrorHint.
                    viewModelShowErrorMessageValue = ViewDataBinding.safeUnbox(viewModelShowErrorMessage != null ? viewModelShowErrorMessage.getValue() : null);
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelShowErrorMessageValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    viewModelShowErrorMessageGetViewVISIBLEViewGONE = ((viewModelShowErrorMessageValue) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read viewModel.getState()
                    viewModelTradeType = null;
                    if (viewModel != null) {
                        viewModelTradeType = viewModel.getState();
                    }
                    updateLiveDataRegistration(1, viewModelTradeType);


                    // Identity comparison on the enum; a null model, LiveData or value compares
                    // unequal, so the encrypt views are hidden.
                    viewModelTradeTypeEncrypted = (viewModelTradeType != null ? viewModelTradeType.getValue() : null) == (AccountType.ENCRYPTED);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelTradeTypeEncrypted) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    viewModelTradeTypeEncryptedViewVISIBLEViewGONE = ((viewModelTradeTypeEncrypted) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    // read viewModel.getMessage()
                    viewModelEncrypt = null;
                    if (viewModel != null) {
                        viewModelEncrypt = viewModel.getMessage();
                    }
                    updateLiveDataRegistration(2, viewModelEncrypt);


                    viewModelEncryptGet = viewModelEncrypt != null ? viewModelEncrypt.getValue() : null;


                    // Null text counts as length 0; e.g. "abc" gives 3 > 0 and enables btnEncrypt,
                    // while "" or null disables it.
                    viewModelEncryptGetLengthGt0 = (viewModelEncryptGet != null ? viewModelEncryptGet.length() : 0) > 0;
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.btnEncrypt.setEnabled(viewModelEncryptGetLengthGt0);
            // The same message read feeds both the button's enabled state and etEncrypt's text.
            TextViewBindingAdapter.setText(this.etEncrypt, viewModelEncryptGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The three encrypt views share one visibility value, so they always show or hide
            // together.
            this.btnEncrypt.setVisibility(viewModelTradeTypeEncryptedViewVISIBLEViewGONE);
            this.etEncrypt.setVisibility(viewModelTradeTypeEncryptedViewVISIBLEViewGONE);
            this.viewEncrypt.setVisibility(viewModelTradeTypeEncryptedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only on a full invalidation, so the watcher is installed once rather than on
            // every pass.
            TextViewBindingAdapter.setTextWatcher(this.etEncrypt, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etEncryptandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.tvErrorHint.setVisibility(viewModelShowErrorMessageGetViewVISIBLEViewGONE);
        }
    }
}
