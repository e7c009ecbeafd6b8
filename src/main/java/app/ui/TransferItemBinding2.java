/*
 * Data binding for one transfer-menu row. It observes five LiveData fields of a TransferItemModel
 * and pushes their values into the row's icon, text, instant icon, logo and root views. Each
 * change sets a bit in dirtyFlags and requests a rebind; executeBindings later takes and clears
 * those bits under the lock and updates only the views whose bits are set. Bits 0x1 to 0x10 track
 * the five fields in local field order, 0x20 tracks the item itself and 0x40 a full invalidation.
 * Every view mask includes 0x20 and 0x40, so replacing the item or invalidating refreshes
 * everything.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import kh.com.ucb.ebank.mobilebanking.R;

public class TransferItemBinding2 extends TransferItemBinding {
    /**
     * With no included layouts and no id map, mapBindings collects the bound views from their
     * binding tags alone.
     */
    private static final ViewDataBinding.IncludedLayouts includes;
    static {
        includes = null;
    }
    private static final SparseIntArray viewIdMap = null;

    private final ConstraintLayout rootLayout;
    private final ImageView logoView;
    /**
     * Bit set of pending changes. It holds -1 only until the constructor's invalidateAll, and goes
     * back to 0 each time executeBindings runs.
     */
    private long dirtyFlags;
    public TransferItemBinding2(DataBindingComponent bindingComponent, View view) {
        // Produces an array of five views, read by the next constructor as 0 root, 1 transfer
        // icon, 2 transfer text, 3 instant icon and 4 logo.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, includes, viewIdMap));
    }
    private TransferItemBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Here 5 is the count of observed LiveData fields, matching local field ids 0 to 4 in
        // onFieldChange.
        super(bindingComponent, view, 5
            , (ImageView) bindings[3], (ImageView) bindings[1], (TextView) bindings[2]
            );
        this.dirtyFlags = -1L;
        // The binding tags are cleared on each bound view, and setRootTag then attaches this
        // binding to the root view.
        instantIcon.setTag((Object) null);
        this.rootLayout = bindings[0] != null ? (ConstraintLayout) bindings[0] : null;
        rootLayout.setTag((Object) null);
        this.logoView = bindings[4] != null ? (ImageView) bindings[4] : null;
        logoView.setTag((Object) null);
        transferIcon.setTag((Object) null);
        transferText.setTag((Object) null);
        setRootTag(view);
        // Makes the first executeBindings set every view.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x40 alone is enough: every view mask below
                // contains it.
                dirtyFlags = 0x40l;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 41 is handled, by setting the item. Any other id returns false, so the
        // caller knows it was not applied.
        if (41 == variableId) {
            setItem((TransferItemModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(TransferItemModel Item) {
        this.item = Item;
        synchronized(this) {
            // Because 0x20 is in every view mask, a new item rebinds all five fields and
            // re-registers observers on the new item's LiveData.
            dirtyFlags |= 0x20l;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids match the ones passed to updateLiveDataRegistration in executeBindings. An
        // unknown id reports no change.
        switch (localFieldId) {
            case 0 :
                return hasSubItemsChanged((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return iconIdChanged((MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return enabledChanged((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return instantViewChanged((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return transferNameChanged((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean hasSubItemsChanged(MutableLiveData<Boolean> HasSubItems, int fieldId) {
        // Only fieldId 0 marks the field dirty. Any other id returns false and leaves the flags as
        // they are.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }
    private boolean iconIdChanged(MutableLiveData<Integer> IconId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2l;
            }
            return true;
        }
        return false;
    }
    private boolean enabledChanged(MutableLiveData<Boolean> Enabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4l;
            }
            return true;
        }
        return false;
    }
    private boolean instantViewChanged(MutableLiveData<Boolean> InstantView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8l;
            }
            return true;
        }
        return false;
    }
    private boolean transferNameChanged(MutableLiveData<String> TransferName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10l;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken and cleared under the lock, so a change that arrives during
        // binding sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TransferItemModel Item = this.item;
        // 0 is View.VISIBLE, so the logo stays visible unless the item reports no sub items.
        int logoVisibility = 0;
        int instantIconVisibility;
        Drawable itemIcon;
        boolean itemEnabled;
        int transferTextColor;
        int maskColor;
        String itemTransferName;

        // 0x7f covers every input bit. When none is set, every view update below is skipped too,
        // since each tests a subset of these bits.
        if ((dirtyFlags & 0x7fl) != 0) {
            // 0x61 is the sub-items bit 0x1 plus the item bit 0x20 plus the invalidation bit 0x40.
            // The other masks follow the same pattern, such as 0x62 for the icon and 0x70 for the
            // name.
            long subMenuFlags = dirtyFlags & 0x61l;
            instantIconVisibility = View.GONE;
            if (subMenuFlags != 0) {
                MutableLiveData<Boolean> itemHasSubMenu = Item != null ? Item.getHasSubItems() : null;
                // Moves the observer at this local id onto the current LiveData, so a replaced
                // item's old field is no longer observed.
                updateLiveDataRegistration(0, itemHasSubMenu);
                // safeUnbox turns a null Boolean into false, so a missing value hides the logo.
                boolean hasSubMenu = ViewDataBinding.safeUnbox(itemHasSubMenu != null ? itemHasSubMenu.getValue() : null);
                if (subMenuFlags != 0) {
                    // These higher bits only record which branch was taken; no view update below
                    // tests them.
                    dirtyFlags |= hasSubMenu ? 0x100l : 0x80l;
                }
                if (!hasSubMenu) {
                    logoVisibility = View.GONE;
                }
            }
            if ((dirtyFlags & 0x62l) != 0) {
                MutableLiveData<Integer> itemIconId = Item != null ? Item.getIconResId() : null;
                updateLiveDataRegistration(1, itemIconId);
                int iconId = ViewDataBinding.safeUnbox(itemIconId != null ? itemIconId.getValue() : null);
                itemIcon = ContextCompat.getDrawable(getRoot().getContext(), iconId);
            } else {
                itemIcon = null;
            }
            long enabledFlags = dirtyFlags & 0x64l;
            if (enabledFlags != 0) {
                MutableLiveData<Boolean> itemIsEnabled = Item != null ? Item.getEnabled() : null;
                updateLiveDataRegistration(2, itemIsEnabled);
                itemEnabled = ViewDataBinding.safeUnbox(itemIsEnabled != null ? itemIsEnabled.getValue() : null);
                if (enabledFlags != 0) {
                    dirtyFlags |= itemEnabled ? 0x5000l : 0x2800l;
                }
                // Enabled rows get white text and a transparent foreground. Disabled rows get gray
                // text with the mask color laid over the row.
                transferTextColor = getColorFromResource(transferText, itemEnabled ? R.color.white : R.color.text_gray);
                maskColor = getColorFromResource(rootLayout,
                        itemEnabled ? android.R.color.transparent : R.color.mask_color);
            } else {
                transferTextColor = 0;
                itemEnabled = false;
                maskColor = 0;
            }
            long instantViewFlags = dirtyFlags & 0x68l;
            if (instantViewFlags != 0) {
                MutableLiveData<Boolean> itemShowInstantView = Item != null ? Item.getInstantViewVisible() : null;
                updateLiveDataRegistration(3, itemShowInstantView);
                // The instant icon was set to GONE above and becomes VISIBLE only for a true
                // value. A null value unboxes to false and leaves it GONE.
                boolean showInstantView = ViewDataBinding.safeUnbox(itemShowInstantView != null ? itemShowInstantView.getValue() : null);
                if (instantViewFlags != 0) {
                    dirtyFlags |= showInstantView ? 0x400l : 0x200l;
                }
                if (showInstantView) {
                    instantIconVisibility = View.VISIBLE;
                }
            } else {
                instantIconVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x70l) != 0) {
                MutableLiveData<String> itemTransferNameData = Item != null ? Item.getItemName() : null;
                updateLiveDataRegistration(4, itemTransferNameData);
                // A null LiveData gives a null name, which clears the text.
                if (itemTransferNameData != null) {
                    itemTransferName = itemTransferNameData.getValue();
                } else {
                    itemTransferName = null;
                }
            } else {
                itemTransferName = null;
            }
        } else {
            itemIcon = null;
            logoVisibility = 0;
            instantIconVisibility = 0;
            transferTextColor = 0;
            itemEnabled = false;
            maskColor = 0;
            itemTransferName = null;
        }
        // batch finished
        if ((dirtyFlags & 0x68l) != 0) {
            this.instantIcon.setVisibility(instantIconVisibility);
        }
        // For example, a change to only the enabled field sets 0x4. Then only 0x64 matches, 0x68,
        // 0x61, 0x62 and 0x70 do not, and only clickability, text color and foreground are
        // updated.
        if ((dirtyFlags & 0x64l) != 0) {
            this.rootLayout.setClickable(itemEnabled);
            this.transferText.setTextColor(transferTextColor);
            // View.setForeground exists only from API 23, so on older devices the mask color is
            // never applied.
            if (getBuildSdkInt() >= 23) {
            this.rootLayout.setForeground(Converters.convertColorToDrawable(maskColor));
            }
        }
        if ((dirtyFlags & 0x61l) != 0) {
            this.logoView.setVisibility(logoVisibility);
        }
        if ((dirtyFlags & 0x62l) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.transferIcon, itemIcon);
        }
        if ((dirtyFlags & 0x70l) != 0) {
            TextViewBindingAdapter.setText(this.transferText, itemTransferName);
        }
    }
}
