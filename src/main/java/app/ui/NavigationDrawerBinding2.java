/*
 * Data binding for a drawer's bottom layout: it maps the layout's views into fields and wires the
 * logout and setting frames' click listeners to a DrawerViewModel. dirtyFlags records pending
 * work. Bit 0x1 marks a new view model and bit 0x2 marks a full invalidation. setViewModel and
 * invalidateAll set these bits and request a rebind. executeBindings reads and clears the flags
 * under the object lock, then reattaches or clears both listeners whenever either bit was set.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kh.com.ucb.ebank.mobilebanking.R;

public class NavigationDrawerBinding2 extends DrawerNavigationBottomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to slots in the bindings array. Slots 0 to 2 are not in this table; they are
     * the views whose tags the constructor resets to null.
     */
    private static final SparseIntArray viewIdIndex = new SparseIntArray();
    static {
        viewIdIndex.put(R.id.image_nav_logout_icon, 3);
        viewIdIndex.put(R.id.text_nav_logout, 4);
        viewIdIndex.put(R.id.image_nav_setting_icon, 5);
        viewIdIndex.put(R.id.text_nav_setting, 6);
    }
    /**
     * Listener objects are created once and reused. Each rebind only points them at the current
     * view model.
     */
    private ListenerClickHandler logoutClickListener;
    private ActionClickListener8 settingClickListener;

    public NavigationDrawerBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, indexes 0 through 6, matching the slots cast in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIdIndex));
    }
    private NavigationDrawerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[3]
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
                );
        this.bottomNav.setTag(null);
        this.logoutFrame.setTag(null);
        this.settingFrame.setTag(null);
        setRootTag(root);
        // This sets the initial dirty bit and requests a rebind, so the listeners are attached on
        // the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns instead of ORing, so a pending 0x1 bit is dropped. That does no harm,
            // because executeBindings treats 0x1 and 0x2 alike.
            dirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 5 is the view model. Any other id returns false so the caller knows the
        // value was not used.
        if (5 == variableId) {
            setViewModel((DrawerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DrawerViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Marks the view model as changed, then notifies observers of property 5 before
            // scheduling the rebind.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout watches no observable fields, so no field change ever makes it dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change made during binding sets
            // them again and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DrawerViewModel viewModel = this.viewModel;
        ListenerClickHandler viewModelOnLogoutClickAndroidxDatabindingViewDataBindingCommonViewActionViewCommonViewListener = null;
        ActionClickListener8 viewModelOnSettingClickAndroidxDatabindingViewDataBindingCommonViewActionViewCommonViewListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null view model both listeners stay null, and the setOnClickListener calls
            // below remove the click handlers from both frames.
            if (viewModel != null) {
                viewModelOnLogoutClickAndroidxDatabindingViewDataBindingCommonViewActionViewCommonViewListener = (this.logoutClickListener == null) ? (this.logoutClickListener = new ListenerClickHandler()) : this.logoutClickListener;
                viewModelOnLogoutClickAndroidxDatabindingViewDataBindingCommonViewActionViewCommonViewListener = viewModelOnLogoutClickAndroidxDatabindingViewDataBindingCommonViewActionViewCommonViewListener.withListener(viewModel);
                viewModelOnSettingClickAndroidxDatabindingViewDataBindingCommonViewActionViewCommonViewListener = (this.settingClickListener == null) ? (this.settingClickListener = new ActionClickListener8()) : this.settingClickListener;
                viewModelOnSettingClickAndroidxDatabindingViewDataBindingCommonViewActionViewCommonViewListener = viewModelOnSettingClickAndroidxDatabindingViewDataBindingCommonViewActionViewCommonViewListener.setAction(viewModel);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.logoutFrame.setOnClickListener(viewModelOnLogoutClickAndroidxDatabindingViewDataBindingCommonViewActionViewCommonViewListener);
            this.settingFrame.setOnClickListener(viewModelOnSettingClickAndroidxDatabindingViewDataBindingCommonViewActionViewCommonViewListener);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this with 0x2.
     */
    private  long dirtyFlags = 0xffffffffffffffffL ;
}
