/*
 * Binds a navigation drawer layout: a root NavigationView holding a container, a mask image, a
 * menu list and two included header and bottom bindings. Setters and field-change callbacks only
 * OR bits into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock, shows or hides the mask from the drawer model's bottom-mask flag, and passes the
 * model to both included bindings. It then runs the included bindings' own pending work.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import kh.com.ucb.ebank.mobilebanking.R;

public class NavigationDrawerBinding extends DrawerNavigationViewBinding {

    /**
     * Six view slots are mapped from the layout; the include entries and id table below tell
     * mapBindings which slot gets which view.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    private static final SparseIntArray sViewsWithIds;

    static {
        // The two names paired with slots 3 and 4 are built at class load. The first is assembled
        // code point by code point, each sent through the strategy picked for it and mixed with
        // the key, its position and a table entry.
        String[] strArr = new String[2];
        short key = (short) (BinaryUtils.getSeedInt() ^ 0x4b97);
        int[] iArr = new int["".length()];
        StringCursor stringCursor = new StringCursor("");
        int i = 0;
        while (stringCursor.hasNext()) {
            int nextChar = stringCursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(nextChar);
            int computeShift = strategy.computeShift(nextChar);
            short tableValue = StringDecoder.decodeTable[i % StringDecoder.decodeTable.length];
            int doubledKey = key + key;
            iArr[i] = strategy.transform(((doubledKey + i) ^ tableValue) + computeShift);
            i++;
        }
        strArr[0] = new String(iArr, 0, i);
        strArr[1] = StringDecoder.decodeWithBitmask("", (short) (BinaryUtils.getSeedInt() ^ 0x79b2));
        // Both includes sit inside slot 1, the container: slot 3 takes the header layout and slot
        // 4 the bottom layout, matching the casts in the private constructor.
        sIncludes.setIncludes(1, strArr, new int[]{3, 4}, new int[]{R.layout.drawer_navigation_header, R.layout.drawer_navigation_bottom});
        sViewsWithIds = new SparseIntArray();
        // menuList is found by id and lands in slot 5.
        sViewsWithIds.put(R.id.menuList, 5);
    }

    /**
     * Bits: 1 bottom include changed, 2 header include changed, 4 mask field changed, 8 drawer
     * model replaced, 32 full invalidation; 64 and 128 are added only to a local copy during
     * executeBindings.
     */
    private long mDirtyFlags;

    public NavigationDrawerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private NavigationDrawerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields handled by onFieldChange, ids 0 to 2; slot
        // 0 is the root NavigationView.
        super(bindingComponent, root, 3, (ImageView) bindings[2], (DrawerNavigationBottomBinding) bindings[4], (DrawerNavigationHeaderBinding) bindings[3], (RecyclerView) bindings[5], (ConstraintLayout) bindings[1], (NavigationView) bindings[0]);
        // -1 sets every bit until invalidateAll below narrows it to 32.
        this.mDirtyFlags = -1;
        this.maskView.setTag(null);
        setContainedBinding(this.bottomBinding);
        setContainedBinding(this.headerBinding);
        this.drawerContainer.setTag(null);
        this.navigationView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, since 32 alone already passes both the 44 and 40 tests in
            // executeBindings.
            this.mDirtyFlags = 32;
        }
        // The includes keep their own dirty state, so they are invalidated separately.
        this.headerBinding.invalidateAll();
        this.bottomBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts, because executeBindings runs theirs too.
        if (this.headerBinding.hasPendingBindings() || this.bottomBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 5 is the drawer model and 4 the main view model; any other id returns false to show
        // it was not handled here.
        if (5 == variableId) {
            setBaseDrawerNavigationViewModel((DrawerViewModel) variable);
        } else if (4 != variableId) {
            return false;
        } else {
            setBaseActivityViewModel((MainHomeViewModel) variable);
        }
        return true;
    }

    @Override
    public void setBaseDrawerNavigationViewModel(DrawerViewModel baseDrawerNavigationViewModel) {
        this.viewModel = baseDrawerNavigationViewModel;
        synchronized (this) {
            // Bit 8 makes the next executeBindings read the mask flag again and give the new model
            // to both includes.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setBaseActivityViewModel(MainHomeViewModel baseActivityViewModel) {
        // Only stored: no dirty bit is set and no rebind is requested, and executeBindings never
        // reads this field.
        this.mainViewModel = baseActivityViewModel;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Both includes get the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
        this.bottomBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the bottom include, 1 the header include, and 2 the mask ObservableField
        // registered in executeBindings.
        if (localFieldId == 0) {
            return onDrawerBottomChanged((DrawerNavigationBottomBinding) object, fieldId);
        }
        if (localFieldId == 1) {
            return onDrawerHeaderChanged((DrawerNavigationHeaderBinding) object, fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        return onShowBottomMaskChanged((ObservableField) object, fieldId);
    }

    private boolean onDrawerBottomChanged(DrawerNavigationBottomBinding drawerBottomBinding, int fieldId) {
        // Only field id 0 marks the binding dirty; any other property id returns false, and the
        // two handlers below follow the same rule.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onDrawerHeaderChanged(DrawerNavigationHeaderBinding drawerHeaderBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onShowBottomMaskChanged(ObservableField<Boolean> showBottomMask, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        int visibility;
        long dirtyFlags;
        synchronized (this) {
            // Bits are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits for the next one instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DrawerViewModel model = this.viewModel;
        // 44 is 32 + 8 + 4: a full invalidation, a new model or a change to the mask field.
        if ((dirtyFlags & 44) != 0) {
            ObservableField<Boolean> showBottomMask = model != null ? model.isShowBottomMask : null;
            // Registering slot 2 again moves the listener to the current model's field; with a
            // null model the listener is dropped.
            updateRegistration(2, showBottomMask);
            // safeUnbox turns a null field or null value into false. Example: true gives
            // visibility 0 (visible); false or no model gives 8 (gone).
            boolean safeUnbox = ViewDataBinding.safeUnbox(showBottomMask != null ? showBottomMask.get() : null);
            if ((dirtyFlags & 44) != 0) {
                dirtyFlags |= safeUnbox ? 128 : 64;
            }
            visibility = safeUnbox ? 0 : 8;
        } else {
            // The mask is only updated under the same 44 test, so this default never reaches the
            // view.
            visibility = 0;
        }
        if ((dirtyFlags & 44) != 0) {
            this.maskView.setVisibility(visibility);
        }
        // 40 is 32 + 8: the includes get the model again only when it was replaced or everything
        // was invalidated, not on a mask change alone.
        if ((dirtyFlags & 40) != 0) {
            this.bottomBinding.setViewModel(model);
            this.headerBinding.setModel(model);
        }
        // The includes run last, after they have received the model.
        executeBindingsOn(this.headerBinding);
        executeBindingsOn(this.bottomBinding);
    }
}
