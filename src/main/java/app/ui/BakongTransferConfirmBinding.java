/*
 * Shows a transfer confirmation screen from a view model: it maps the layout once, then copies
 * fields of the view model's LiveData transfer value into the bound views. Changes are tracked as
 * bits in mDirtyFlags: 0x1 when the observed LiveData changes, 0x2 when a new view model is set,
 * and 0x4 from invalidateAll. Each of these requests a rebind. executeBindings then takes and
 * clears the bits under the lock, re-reads getData, re-registers the LiveData in observer slot 0
 * and writes the texts and one visibility. All access to mDirtyFlags goes through
 * synchronized(this), so bits set from other threads are not lost.
 */
package app.ui;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kh.com.ucb.ebank.mobilebanking.R;
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.BakongTransferData;

public class BakongTransferConfirmBinding extends TrueMoneyConfirmBinding {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
  @Nullable
  private static final android.util.SparseIntArray viewIndexes = new android.util.SparseIntArray();
  static {
    // Layout ids mapped to fixed slots in the 27-entry bindings array; slots 6 to 26 are views
    // with no binding expression, while slots 0 to 5 hold the root and the views that
    // executeBindings writes.
    viewIndexes.put(R.id.guide_local_transfer_start, 6);
    viewIndexes.put(R.id.guide_local_transfer_end, 7);
    viewIndexes.put(R.id.tv_from_account_title, 8);
    viewIndexes.put(R.id.view_from_account_underline, 9);
    viewIndexes.put(R.id.tv_transfer_to, 10);
    viewIndexes.put(R.id.tv_transfer_to_account, 11);
    viewIndexes.put(R.id.tv_transfer_to_account_name, 12);
    viewIndexes.put(R.id.view_transfer_to_underline, 13);
    viewIndexes.put(R.id.tv_description_title, 14);
    viewIndexes.put(R.id.tv_description, 15);
    viewIndexes.put(R.id.view_from_description_underline, 16);
    viewIndexes.put(R.id.layout_amount, 17);
    viewIndexes.put(R.id.tv_transfer_amount_title, 18);
    viewIndexes.put(R.id.tv_transfer_amount, 19);
    viewIndexes.put(R.id.tv_transfer_fee_title, 20);
    viewIndexes.put(R.id.tv_free_fee, 21);
    viewIndexes.put(R.id.view_divider_amount, 22);
    viewIndexes.put(R.id.tv_transfer_total_title, 23);
    viewIndexes.put(R.id.tv_total_amount, 24);
    viewIndexes.put(R.id.tv_condition, 25);
    viewIndexes.put(R.id.button_transfer_confirm, 26);
  }
  // views
  @NonNull
  private final android.widget.ScrollView mboundView0;

  public BakongTransferConfirmBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree under root and fills a 27-element array indexed by the slots
    // declared above and the tagged bound views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, includedLayouts, viewIndexes));
  }
  private BakongTransferConfirmBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observable local fields, matching the single LiveData registered in
    // slot 0 by executeBindings.
    super(bindingComponent, root, 1
      , (Button) bindings[26]
      , (androidx.constraintlayout.widget.Guideline) bindings[7]
      , (androidx.constraintlayout.widget.Guideline) bindings[6]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
      , (android.widget.TextView) bindings[25]
      , (android.widget.TextView) bindings[15]
      , (android.widget.TextView) bindings[14]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[21]
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[24]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[19]
      , (android.widget.TextView) bindings[18]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[20]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[23]
      , (android.view.View) bindings[22]
      , (android.view.View) bindings[9]
      , (android.view.View) bindings[16]
      , (android.view.View) bindings[13]
      );
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    // Clears the layout tags that mapBindings used to locate the root and the bound views.
    this.mboundView0.setTag(null);
    this.feeCurrency.setTag(null);
    this.fromAccount.setTag(null);
    this.totalCurrency.setTag(null);
    this.transferCurrency.setTag(null);
    this.transferToBank.setTag(null);
    setRootTag(root);
    // Sets bit 0x4 so the first executeBindings does a full pass even before any view model is
    // set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment rather than OR, because 0x4 alone already passes the 0x7 check that drives a
        // full rebind.
        mDirtyFlags = 0x4L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 41 is the variable id this binding accepts for its view model; any other id returns false so
    // the caller knows the variable was not applied.
    if (41 == variableId) {
      setViewModel((BakongTransferConfirmViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable BakongTransferConfirmViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 makes the next pass call getData again and register the new view model's LiveData
      // in place of the old one.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(41);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Only local field 0, the LiveData registered in executeBindings, is observed; other ids
        // report no change.
        return onViewModelDataChanged((androidx.lifecycle.MutableLiveData<BakongTransferData>) object, fieldId);
    }
    return false;
  }
  private boolean onViewModelDataChanged(androidx.lifecycle.MutableLiveData<BakongTransferData> ViewModelData, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            // Bit 0x1 marks that the LiveData value changed, so the next pass re-reads getValue.
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and reset inside the lock, so a change that arrives during the pass
    // sets fresh bits and triggers another rebind instead of being erased.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.MutableLiveData<BakongTransferData> viewModelData = null;
    java.lang.String viewModelDataTransferOutAccount = null;
    java.lang.String viewModelDataTransferInCurrency = null;
    BakongTransferData viewModelDataValue = null;
    app.ui.BakongTransferConfirmViewModel viewModel = this.mViewModel;
    java.lang.String viewModelDataParticipantName = null;
    int viewModelDataParticipantNameTransferToBankVandroidxDatabindingViewGONEViewViewVISIBLE = 0;
    boolean viewModelDataParticipantNameNotNullLengthIs0 = false;

    // 0x7 covers bits 0x1, 0x2 and 0x4; any one of them causes every bound view to be rewritten.
    if ((dirtyFlags & 0x7L) != 0) {



                // With a null view model, viewModelData stays null, slot 0 is unregistered, all
                // texts become null and transferToBank stays VISIBLE.
                if (viewModel != null) {
                    // read viewModel.data
                    viewModelData = viewModel.getData();
                }
        // Registering slot 0 replaces any earlier LiveData, so only the current view model's data
        // triggers onFieldChange.
        updateLiveDataRegistration(0, viewModelData);


        if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModelData != null) {
                        // read viewModel.data.getValue()
                        viewModelDataValue = viewModelData.getValue();
                    }


                    if (viewModelDataValue != null) {
                        // read viewModel.data.getValue().getTransferInCurrency()
                        viewModelDataTransferInCurrency = viewModelDataValue.getTransferInCurrency();
                        // read viewModel.data.getValue().getParticipantName()
                        viewModelDataParticipantName = viewModelDataValue.getParticipantName();
                        // read viewModel.data.getValue().getTransferOutAccount()
                        viewModelDataTransferOutAccount = viewModelDataValue.getTransferOutAccount();
                    }


                    // A null participant name leaves the flag false, so transferToBank is hidden
                    // only for an empty string, not for null.
                    if (viewModelDataParticipantName != null) {
                        // read viewModel.data.getValue().getParticipantName().isEmpty()
                        viewModelDataParticipantNameNotNullLengthIs0 = viewModelDataParticipantName.isEmpty();
                    }
            // These bits are set only on the local copy and are not read later in this pass, so
            // they never reach mDirtyFlags.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelDataParticipantNameNotNullLengthIs0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }


                // read viewModel.data.getValue().getParticipantName().isEmpty() ? View.GONE : View.VISIBLE
                viewModelDataParticipantNameTransferToBankVandroidxDatabindingViewGONEViewViewVISIBLE = ((viewModelDataParticipantNameNotNullLengthIs0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    // The same currency string from getTransferInCurrency is written to three views: feeCurrency,
    // totalCurrency and transferCurrency.
    if ((dirtyFlags & 0x7L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feeCurrency, viewModelDataTransferInCurrency);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fromAccount, viewModelDataTransferOutAccount);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalCurrency, viewModelDataTransferInCurrency);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transferCurrency, viewModelDataTransferInCurrency);
        // Example: a participant name of "" gives GONE, while a non-empty name or null gives
        // VISIBLE.
        this.transferToBank.setVisibility(viewModelDataParticipantNameTransferToBankVandroidxDatabindingViewGONEViewViewVISIBLE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.data
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
      flag 3 (0x8L): viewModel.data.getValue().getParticipantName().isEmpty() ? View.GONE : View.VISIBLE
      flag 4 (0x10L): viewModel.data.getValue().getParticipantName().isEmpty() ? View.GONE : View.VISIBLE
  flag mapping end*/
}
