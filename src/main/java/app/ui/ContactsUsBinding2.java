/*
 * Data-binding implementation for a contact-us layout. The public constructor collects 14 views
 * through mapBindings, with slot 0 as the root and slots 1 to 13 from viewIdMap, and hands them to
 * the superclass in its parameter order. pendingFlags tracks whether a rebind is pending:
 * invalidateAll sets it and requests a rebind, while executeBindings only clears it. As a result,
 * no view is updated from the view model.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kh.com.ucb.ebank.mobilebanking.R;

public class ContactsUsBinding2 extends FragmentContactsUsForgotPasswordBinding {
    /**
     * There are no included layouts, so mapBindings resolves only the ids listed in viewIdMap.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at -1, becomes 2 in invalidateAll and 0 in executeBindings; any non-zero value means
     * bindings are pending, and every access is inside synchronized (this).
     */
    private long pendingFlags = -1;
    private final ConstraintLayout rootLayout;
    static {
        viewIdMap.put(R.id.textHint, 1);
        viewIdMap.put(R.id.textView_message_one, 2);
        viewIdMap.put(R.id.image_phone_icon_one, 3);
        viewIdMap.put(R.id.textView_message_service_time, 4);
        viewIdMap.put(R.id.textView_message_two, 5);
        viewIdMap.put(R.id.textView_message_four, 6);
        viewIdMap.put(R.id.image_email_icon, 7);
        viewIdMap.put(R.id.textView_message_six, 8);
        viewIdMap.put(R.id.textView_message_seven, 9);
        viewIdMap.put(R.id.textView_message_nearby_title, 10);
        viewIdMap.put(R.id.image_nearby_icon, 11);
        viewIdMap.put(R.id.textView_message_nearby, 12);
        viewIdMap.put(R.id.textView_message_branch_hint, 13);
    }

    public ContactsUsBinding2(DataBindingComponent bindingComponent, View root) {
        // The count 14 must cover slot 0 plus the 13 mapped slots, so adding an id to viewIdMap
        // needs a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includedLayouts, viewIdMap));
    }

    private ContactsUsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout, and the order follows the superclass
        // constructor, so slot 7 (image_email_icon) comes first.
        super(bindingComponent, root, 0, (ImageView) bindings[7], (ImageView) bindings[11], (ImageView) bindings[3], (TextView) bindings[1], (TextView) bindings[13], (TextView) bindings[6], (TextView) bindings[12], (TextView) bindings[10], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[9], (TextView) bindings[8], (TextView) bindings[5]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        // Associates this binding with the root view so it can later be found from that view.
        setRootTag(root);
        // Marks everything dirty so that executeBindings runs at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 9 is accepted; any other id returns false and is ignored.
        if (9 == variableId) {
            setViewModel((ContactUsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ContactUsViewModel ContactsUsViewModel) {
        // Stores the model without requesting a rebind or notifying observers.
        this.viewModel = ContactsUsViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered.
        return false;
    }
}
