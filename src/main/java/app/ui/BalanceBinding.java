/*
 * Data-binding class for a balance screen layout. The static table maps eleven view ids to slots 1
 * to 11 of a twelve-entry array. The public constructor fills that array from the root view, and
 * the private one casts each slot to its widget type and hands it to the parent. Only the view
 * model variable can be bound. executeBindings writes nothing to the views and only clears the
 * dirty flags that invalidateAll sets.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import kh.com.ucb.ebank.mobilebanking.R;

public class BalanceBinding extends FragmentBalanceBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts, and the root sits in slot 0, so it is not listed in the
        // id map.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.network_error_bar, 1);
        sViewsWithIds.put(R.id.imageView4, 2);
        sViewsWithIds.put(R.id.textView2, 3);
        sViewsWithIds.put(R.id.network_error_close, 4);
        sViewsWithIds.put(R.id.network_error_close_image, 5);
        sViewsWithIds.put(R.id.tv_available_balance_title, 6);
        sViewsWithIds.put(R.id.totalBalanceAvailable, 7);
        sViewsWithIds.put(R.id.image_currency, 8);
        sViewsWithIds.put(R.id.swipe_container, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
        sViewsWithIds.put(R.id.tv_pull_refresh, 11);
    }

    /**
     * Starting at -1 makes hasPendingBindings report true before the first bind has run.
     */
    private long mDirtyFlags = -1;

    public BalanceBinding(DataBindingComponent bindingComponent, View root) {
        // 12 is the root slot 0 plus the eleven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private BalanceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
                , (android.widget.TextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[11]
        );
        // Clears the root layout's tag before setRootTag marks the root as owned by this binding;
        // invalidateAll then schedules the first rebind.
        this.constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets one dirty bit; requestRebind later runs executeBindings, which resets the flags
            // to 0.
            mDirtyFlags = 0x2L;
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
        // Only variable id 41 is accepted, and its value must be an AccountViewModel or the cast
        // throws ClassCastException. Any other id returns false, which tells the caller the
        // variable does not belong to this layout.
        if (41 == variableId) {
            setViewModel((app.ui.AccountViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(app.ui.AccountViewModel ViewModel) {
        // Only stores the model; it sets no dirty bit and requests no rebind.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view is updated; clearing the flags makes hasPendingBindings false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
