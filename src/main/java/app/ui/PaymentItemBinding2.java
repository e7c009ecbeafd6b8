/*
 * Data-binding class for a payment list item: it binds a PaymentItemViewModel's paymentTypeName to
 * the text, paymentTypeIcon to the icon and nestedPage to the arrow's visibility. Bits in
 * dirtyFlags record what changed: 0x1 the name field, 0x2 the nestedPage field, 0x4 the icon
 * field, 0x8 the item itself, and 0x10 everything. setItem and onFieldChange set bits and request
 * a rebind. executeBindings snapshots and clears the flags under the lock, then refreshes only the
 * views whose masks intersect the snapshot.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kh.com.ucb.ebank.mobilebanking.R;

public class PaymentItemBinding2 extends PaymentItemBinding {

    private static final IncludedLayouts includedLayouts = null;
    /**
     * Maps view ids to slots in the bindings array: layout goes to slot 4 and view to slot 5,
     * within the 6 slots that mapBindings fills.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.layout, 4);
        viewsWithIds.put(R.id.view, 5);
    }

    private final ConstraintLayout constraintLayout;

    /**
     * Starts as all ones so that everything counts as dirty; the constructor then narrows it to
     * 0x10 through invalidateAll.
     */
    private long dirtyFlags = -1L;

    public PaymentItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }

    private PaymentItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields this binding can register, which matches local
        // ids 0 to 2 in onFieldChange. The slots used are 2 for arrow, 1 for icon, 3 for itemText,
        // 4 for layout, 5 for view and 0 for the root.
        super(bindingComponent, root, 3
                , (ImageView) bindings[2]
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (ConstraintLayout) bindings[4]
                , (View) bindings[5]
        );
        // Views are located by their binding tags, so the tags are cleared once the views have
        // been captured.
        this.arrow.setTag(null);
        this.icon.setTag(null);
        this.itemText.setTag(null);
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 appears in every mask checked in executeBindings (0x19, 0x1a and 0x1c), so all
            // three views are refreshed.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 35 is accepted; any other id returns false.
        if (35 == variableId) {
            setItem((PaymentItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(PaymentItemViewModel paymentsitemViewModel) {
        this.item = paymentsitemViewModel;
        synchronized (this) {
            // 0x8 also appears in all three masks, so a new item refreshes the text, the arrow and
            // the icon.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These local ids match the updateRegistration indices used in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIndustryName((ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeIsNestPage((ObservableField<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeIndustryPicUrl((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIndustryName(ObservableField<java.lang.String> paymentsitemViewModelIndustryName, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the binding dirty; other ids return
        // false and no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsNestPage(ObservableField<java.lang.Boolean> paymentsitemViewModelIsNestPage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIndustryPicUrl(ObservableField<java.lang.String> paymentsitemViewModelIndustryPicURL, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and resetting under the lock means a change that arrives during binding sets
            // fresh bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PaymentItemViewModel item = this.item;
        java.lang.String viewModelIndustryNameGet = null;
        int isNestPageVisibility = View.VISIBLE;
        java.lang.String industryPicUrlGet = null;
        java.lang.Boolean isNestPageGet = null;
        ObservableField<java.lang.String> viewModelIndustryName = null;
        ObservableField<java.lang.Boolean> isNestPage = null;
        ObservableField<java.lang.String> industryPicUrl = null;

        // For example, a change to the name field sets 0x1: 0x1 & 0x19 is nonzero, but its overlap
        // with 0x1a and with 0x1c is zero, so only the text is updated.
        if ((dirtyFlags & 0x19L) != 0L) {

            if (item != null) {
                // read item.paymentTypeName
                viewModelIndustryName = item.paymentTypeName;
            }
            // Registering with null when there is no item drops the listener on the previous
            // field.
            updateRegistration(0, viewModelIndustryName);

            if (viewModelIndustryName != null) {
                // read item.paymentTypeName.get()
                viewModelIndustryNameGet = viewModelIndustryName.get();
            }
        }
        if ((dirtyFlags & 0x1aL) != 0L) {

            if (item != null) {
                // read item.nestedPage
                isNestPage = item.nestedPage;
            }
            updateRegistration(1, isNestPage);

            if (isNestPage != null) {
                // read item.nestedPage.get()
                isNestPageGet = isNestPage.get();
            }

            // safeUnbox turns a null Boolean into false, so a missing field hides the arrow.
            boolean isNestPageGetBooleanValue = ViewDataBinding.safeUnbox(isNestPageGet);
            if ((dirtyFlags & 0x1aL) != 0L) {
                if (isNestPageGetBooleanValue) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // the arrow is hidden unless the item opens a nested page
            if (!isNestPageGetBooleanValue) {
                isNestPageVisibility = View.GONE;
            } else {
                isNestPageVisibility = View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0x1cL) != 0L) {

            if (item != null) {
                // read item.paymentTypeIcon
                industryPicUrl = item.paymentTypeIcon;
            }
            updateRegistration(2, industryPicUrl);

            if (industryPicUrl != null) {
                // read item.paymentTypeIcon.get()
                industryPicUrlGet = industryPicUrl.get();
            }
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            this.arrow.setVisibility(isNestPageVisibility);
        }
        if ((dirtyFlags & 0x1cL) != 0L) {
            // A null URL is still passed to PaymentsAdapter.loadImage when the item or its icon
            // field is absent.
            PaymentsAdapter.loadImage(this.icon, industryPicUrlGet);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            TextViewBindingAdapter.setText(this.itemText, viewModelIndustryNameGet);
        }
    }

}
