/*
 * Concrete binding that finds a horizontal scroll view, four column title texts, a table and two
 * shadow images in a view tree and passes them as typed views to LoanScheduleListBinding. The
 * constructor looks up views by the slots in sViewsWithIds, tags the root, and marks the binding
 * dirty. It holds no variables or observed fields, so setVariable stores nothing and
 * executeBindings only clears the dirty flags.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kh.com.ucb.ebank.mobilebanking.R;

public class CreditCardBillDetailBinding extends LoanScheduleListBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its slot in the bindings array. Slot 0 is the root ConstraintLayout,
    // which has no entry here, so mapBindings is asked for 9 slots, one more than the highest slot
    // 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.horizontal_scrollview, 1);
    sViewsWithIds.put(R.id.tv_due_date_title, 2);
    sViewsWithIds.put(R.id.tv_principal_payable_title, 3);
    sViewsWithIds.put(R.id.tv_interest_payable_title, 4);
    sViewsWithIds.put(R.id.tv_total_title, 5);
    sViewsWithIds.put(R.id.table_layout, 6);
    sViewsWithIds.put(R.id.img_shadow_left, 7);
    sViewsWithIds.put(R.id.img_shadow_right, 8);
  }

  // views
  private final ConstraintLayout rootLayout;

  public CreditCardBillDetailBinding(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private CreditCardBillDetailBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parameter order of the LoanScheduleListBinding constructor rather than
    // slot order. The four titles go in as slots 2, 4, 3, 5. The 0 is the local field count, since
    // nothing here is observed.
    super(bindingComponent, root, 0
        , (HorizontalScrollView) bindings[1]
        , (ImageView) bindings[7]
        , (ImageView) bindings[8]
        , (TableLayout) bindings[6]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clearing the root's own tag and then calling setRootTag(root) lets the library find this
    // binding again from the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only dirty state this binding has; requestRebind then schedules
        // executeBindings.
        mDirtyFlags = 0x1L;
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
    // There is no variable to store, so every variableId is reported as set.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable field is tracked, so a change never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
