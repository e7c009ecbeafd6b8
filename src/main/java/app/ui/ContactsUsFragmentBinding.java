/*
 * Data-binding class for a contact-us layout that exposes its twelve views as fields of the base
 * class and binds nothing to them. The public constructor has mapBindings fill a 13-slot array:
 * slot 0 is the root ConstraintLayout, and slots 1 to 12 are filled from the id table in the
 * static block. The private constructor passes those slots to the base class and then schedules a
 * first pass. setVariable and setContactsInfo only store the view model, and executeBindings only
 * clears the dirty flags, so no view ever changes through binding.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kh.com.ucb.ebank.mobilebanking.R;

public class ContactsUsFragmentBinding extends ContactsUsBinding {

    /**
     * Null because the layout pulls in no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view id to its slot in the bindings array, and the private constructor
        // reads those same slots; for example, R.id.image_email_icon maps to 7, and bindings[7]
        // becomes the first ImageView argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textHint, 1);
        sViewsWithIds.put(R.id.textView_message_one, 2);
        sViewsWithIds.put(R.id.image_phone_icon_one, 3);
        sViewsWithIds.put(R.id.textView_message_two, 4);
        sViewsWithIds.put(R.id.textView_message_seven, 5);
        sViewsWithIds.put(R.id.textView_message_four, 6);
        sViewsWithIds.put(R.id.image_email_icon, 7);
        sViewsWithIds.put(R.id.textView_message_six, 8);
        sViewsWithIds.put(R.id.textView_message_nearby_title, 9);
        sViewsWithIds.put(R.id.image_nearby_icon, 10);
        sViewsWithIds.put(R.id.textView_message_nearby, 11);
        sViewsWithIds.put(R.id.textView_message_branch_hint, 12);
    }
    /**
     * The root view sits in slot 0 of the bindings array, which is why the id table never uses 0.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ContactsUsFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root slot plus the twelve ids in sViewsWithIds, so a new id needs both a table
        // entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ContactsUsFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must follow the base class constructor, not the slot order, so each
        // cast picks its slot by index.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, which setRootTag then replaces so the binding can be found again
        // from the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so the first rebind is requested only after every field has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces the all-ones starting value with a single
                // pending bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending; executeBindings sets the flags back to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 9 is handled; any other id returns false, so the caller learns this
        // binding does not take that variable.
        if (9 == variableId) {
            setContactsInfo((ContactUsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContactsInfo(@Nullable ContactUsViewModel ContactsUsViewModel) {
        // Only stores the reference; no dirty bit is set and no rebind is requested, because
        // nothing in the layout reads it.
        this.contactsInfo = ContactsUsViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags inside the lock, so a rebind leaves every view as inflated.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is registered, so no change ever triggers a
        // rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
