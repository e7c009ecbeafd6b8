/*
 * Binds a tutorial layout holding a pager, a skip label and a tab indicator. The layout has no
 * variables and no observed fields, so the class only maps views. The pager, label and indicator
 * are found by id through sViewsWithIds, and the root is found by tag and passed to the parent as
 * layoutTutorial. executeBindings only clears the dirty flag, since there are no expressions to
 * apply.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import kh.com.ucb.ebank.mobilebanking.R;

public class TutorialFragmentBinding extends TutorialBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.pager_tutorial, 1);
        sViewsWithIds.put(R.id.tv_skip, 2);
        sViewsWithIds.put(R.id.indicator_pager, 3);
    }

    public TutorialFragmentBinding(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, TutorialFragmentBinding.sIncludes, TutorialFragmentBinding.sViewsWithIds));
    }

    private TutorialFragmentBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Zero observed fields, so onFieldChange is never routed to a real handler. Slot 0 is the
        // root layout.
        super(dataBindingComponent, view, 0, (TabLayout)array[3], (ConstraintLayout)array[0], (ViewPager)array[1], (TextView)array[2]);
        this.mDirtyFlags = -1L;
        this.layoutTutorial.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag, and it means everything needs a pass.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        // Returns true for every id even though nothing is stored, so callers are told any
        // variable was accepted.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
