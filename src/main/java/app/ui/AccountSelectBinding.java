/*
 * Binds a StatementFilterViewModel3 to an account-and-date filter layout, and drives the apply
 * button's background color and clickability from the view model's canSearch LiveData. Setting the
 * view model, a change in canSearch, or invalidateAll each set a bit in mDirtyFlags and request a
 * rebind. executeBindings later reads and clears those bits under the object lock and pushes the
 * new state to the views. The LiveData is observed as local field 0, so swapping the view model
 * moves the observer onto the new instance's canSearch.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kh.com.ucb.ebank.mobilebanking.R;

public class AccountSelectBinding extends EnquiryFilterBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Bit 0x1 means canSearch changed, 0x2 means a new view model and 0x4 means a full invalidation.
   * Starting at -1 marks everything dirty until the constructor's invalidateAll sets the value to
   * 0x4.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Maps view ids to slots 2 to 6 of the bindings array. Slots 0 and 1 are not listed here, so
    // mapBindings finds them through their binding tags instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.btn_close, 3);
    sViewsWithIds.put(R.id.btn_current_account, 4);
    sViewsWithIds.put(R.id.tv_date_hint, 5);
    sViewsWithIds.put(R.id.view_date_selector, 6);
  }

  public AccountSelectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots cover indices 0 through 6, which the private constructor unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private AccountSelectBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the number of observable local fields, matching the single canSearch registration
    // at id 0.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (AccountSpinner) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (app.ui.DateRangePicker) bindings[6]
        );
    // Clears the tags that mapBindings used to locate these views, which leaves them free for
    // other use.
    this.applyButton.setTag(null);
    this.rootContent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // 41 is the only variable id this binding accepts; any other id returns false to report that
    // nothing was set.
    if (41 == variableId) {
      setViewModel((app.ui.StatementFilterViewModel3) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable app.ui.StatementFilterViewModel3 ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(41);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onCanApplyChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onCanApplyChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> canApply, int fieldId) {
    switch (fieldId) {
      // Only field id 0 marks the canSearch bit. Other field ids return false, so no rebind is
      // scheduled for them.
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and zeroed inside the lock, so a change that arrives during the rest of
    // this pass sets fresh bits and triggers another rebind rather than being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCanSearch = null;
    app.ui.StatementFilterViewModel3 viewModel = this.viewModel;
    java.lang.Boolean canApply = null;
    int viewModelCanSearchGetColorColorGOViewModelCa0 = 0;
    boolean viewModelCanSearchGetValue = false;

    if ((dirtyFlags & 0x7L) != 0) {



        if (viewModel != null) {
            // read viewModel.canSearch
            viewModelCanSearch = viewModel.getCanSearch();
        }
        // Registering even a null value drops the observer on a previous view model's LiveData, so
        // a replaced or cleared view model stops triggering rebinds.
        updateLiveDataRegistration(0, viewModelCanSearch);


        if (viewModelCanSearch != null) {
            // read viewModel.canSearch.getValue()
            canApply = viewModelCanSearch.getValue();
        }

        // A null view model, a null LiveData and a null value all unbox to false, so the button
        // stays gray and unclickable until canSearch holds true.
        viewModelCanSearchGetValue = ViewDataBinding.safeUnbox(canApply);
        if((dirtyFlags & 0x7L) != 0) {
            if(viewModelCanSearchGetValue) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
            // For example, canSearch true gives colorGO and a clickable button, while false gives
            // gray_B5B5B5 and the button ignores clicks.
            viewModelCanSearchGetColorColorGOViewModelCa0 = getColorFromResource(applyButton, viewModelCanSearchGetValue ? R.color.colorGO : R.color.gray_B5B5B5);
    }
    if ((dirtyFlags & 0x7L) != 0) {

        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.applyButton, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelCanSearchGetColorColorGOViewModelCa0));
        this.applyButton.setClickable(viewModelCanSearchGetValue);
    }
  }
}
