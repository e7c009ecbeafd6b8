/*
 * Data binding for a drawer header layout that attaches a click handler, built from the bound
 * DrawerViewModel, to the header view. Pending work is kept as a bit set: setModel sets bit 1 and
 * requests a rebind, and invalidateAll resets the flags to 2. executeBindings takes and clears the
 * flags under the lock, then rewires the listener when either bit is set. pendingFlags is only
 * read or changed inside synchronized blocks, so a flag set while a rebind is taking its snapshot
 * is not lost.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kh.com.ucb.ebank.mobilebanking.R;

public class BaseDrawerNavigationBinding extends DrawerNavigationHeaderBinding  {
    
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // imageView3 gets binding slot 1; slot 0 is the root, which the private constructor casts
        // to ConstraintLayout.
        sViewsWithIds.put(R.id.imageView3, 1);
    }
    
    /**
     * Kept across rebinds and created lazily on the first bind with a non-null model, so later
     * binds only swap the model it targets.
     */
    private ClickDelegate8 clickHandler;
    
    /**
     * Bit 1 means the model changed and bit 2 means everything is invalid; it starts at -1 so
     * every bit is pending until the constructor's invalidateAll runs.
     */
    private long pendingFlags = -1L;
    
    public BaseDrawerNavigationBinding(DataBindingComponent bindings,
                                       View root) {
        // mapBindings fills a 2-slot array: index 0 is the root layout and index 1 is the view
        // listed in sViewsWithIds.
        this(bindings, root,
             mapBindings(bindings, root, 2, sIncludes, sViewsWithIds));
    }
    
    private BaseDrawerNavigationBinding(DataBindingComponent bindings,
                                        View root, Object[] bindings1) {
        super(bindings, root, 0,
              (ConstraintLayout) bindings1[0],
              (ImageView) bindings1[1]);
        headerNav.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 5 is the model; any other id returns false so the caller can tell the variable was
        // not taken.
        if (5 == variableId) {
            setModel((DrawerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    
    @Override
    public void setModel(DrawerViewModel Model) {
        this.model = Model;
        synchronized (this) {
            pendingFlags |= 1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    
    @Override
    protected void executeBindings() {
        long flags = 0;
        synchronized (this) {
            flags = pendingFlags;
            pendingFlags = 0;
        }
        ClickDelegate8 modelGoToHomePageAndroidViewViewOnClickListener = null;
        DrawerViewModel model = this.model;
        // Mask 3 covers both the model bit and the invalidate-all bit; with a null model the
        // listener stays null, so the header's click listener is cleared.
        if ((flags & 3L) != 0) {
            if (model != null) {
                if (clickHandler == null) {
                    clickHandler = new ClickDelegate8();
                }
                modelGoToHomePageAndroidViewViewOnClickListener = clickHandler.setListener(model);
            }
        }
        if ((flags & 3L) != 0) {
            this.headerNav.setOnClickListener(modelGoToHomePageAndroidViewViewOnClickListener);
        }
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object,
                                    int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }
    
}
