/*
 * Data binding for a main content layout that nests a toolbar layout as a child binding. The
 * static setup registers the included toolbar in slot 2 along with three plain views. The
 * constructor passes the mapped views to MainContentBinding and adopts the toolbar binding as a
 * child. Dirty flags track the toolbar field and a full invalidation. Executing, invalidating and
 * lifecycle-owner changes are forwarded to the toolbar binding, which is also consulted for
 * pending bindings.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;

import kh.com.ucb.ebank.mobilebanking.R;

public class ToolbarContentBinding extends MainContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // Six slots: root 0, app bar 1, toolbar include 2, and the three ids below.
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        int seed = RandomSource2.nextInt();
        // The include belongs to the view in slot 1 and uses a tag decoded at run time; its
        // binding lands in slot 2 and inflates R.layout.tool_bar.
        ToolbarContentBinding.includedLayouts.setIncludes(1, new String[]{StorageLocator.decodeText("", ((short)(seed ^ 0xffffc806)))}, new int[]{2}, new int[]{R.layout.tool_bar});
        viewIds = new SparseIntArray();
        ToolbarContentBinding.viewIds.put(R.id.top_arc_background, 3);
        ToolbarContentBinding.viewIds.put(com.google.android.material.R.id.container, 4);
        ToolbarContentBinding.viewIds.put(R.id.progressBarLoading, 5);
    }

    private final AppBarLayout      appBar;
    /**
     * Bit 0 (value 1) is set when the toolbar reports field 0 changed; bit 2 (value 4) is set by
     * invalidateAll.
     */
    private long                    dirtyFlags;

    public ToolbarContentBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        this(dataBindingComponent, root, ToolbarContentBinding.mapBindings(dataBindingComponent, root, 6, ToolbarContentBinding.includedLayouts, ToolbarContentBinding.viewIds));
    }

    private ToolbarContentBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, here the toolbar binding at local field 0.
        super(dataBindingComponent, root, 1, (CoordinatorLayout) bindings[0], (ConstraintLayout) bindings[4], (LinearLayout) bindings[5], (ToolBarBinding) bindings[2], (ImageView) bindings[3]);
        // Starts with all bits set; the invalidateAll call below then narrows it to 4.
        this.dirtyFlags = -1;
        this.baseParent.setTag(null);
        this.appBar = (AppBarLayout) bindings[1];
        this.appBar.setTag(null);
        // Makes the toolbar a child binding of this one.
        this.setContainedBinding(this.toolBar);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override  // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }

        // The toolbar's bindings run after this binding clears its own flags, so the included
        // layout is refreshed in the same pass.
        this.executeBindingsOn(this.toolBar);
    }

    @Override  // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        boolean hasPending = true;
        synchronized(this) {
            // This binding's own dirty bits decide first; when they are clear, the answer is
            // whatever the toolbar binding reports.
            if(this.dirtyFlags != 0) {
                return hasPending;
            }
        }

        if(!this.toolBar.hasPendingBindings()) {
            hasPending = false;
        }

        return hasPending;
    }

    @Override  // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 4;
        }

        // Invalidating the child as well means the next rebind also refreshes the toolbar.
        this.toolBar.invalidateAll();
        this.requestRebind();
    }

    @Override  // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        switch(localFieldId) {
            case 0: {
                // Local field 0 is the toolbar binding; any other id is ignored and returns false.
                changed = this.onToolBarChanged(((ToolBarBinding)object), fieldId);
                break;
            }
            default: {
                changed = false;
                break;
            }
        }

        return changed;
    }

    private boolean onToolBarChanged(ToolBarBinding toolBar, int fieldId) {
        // Only fieldId 0 from the toolbar sets a dirty bit and returns true; other field ids
        // return false and cause no rebind.
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1;
            }

            return true;
        }

        return false;
    }

    @Override  // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding gets the same lifecycle owner so its bindings follow the same
        // lifecycle.
        this.toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override  // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 6 is accepted, as the view model; any other id returns false.
        if(6 == variableId) {
            this.setViewModel(((AppViewModel2)variable));
        }
        else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override  // app.ui.MainContentBinding
    public void setViewModel(AppViewModel2 baseMainContentViewModel) {
        // Only the field is stored; no dirty bit is set and no rebind is requested here.
        this.viewModel = baseMainContentViewModel;
    }
}
