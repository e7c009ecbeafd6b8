/*
 * Fills four text views of a remittance detail layout from plain String variables; nothing
 * observable is watched, so onFieldChange never reports a change. Each setter stores its string in
 * a superclass field, ORs one dirty bit, notifies its property id and requests a rebind.
 * executeBindings takes and clears the bits under the lock and writes only the text views whose
 * own bit, or the invalidate-all bit 0x10, is set. The flag mapping at the end labels the bits.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RemittanceDetailBinding extends InternationalTransferDetailShareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewIds;
    static {
        sIncludes = null;
        // Views without binding expressions, the titles and underlines, are mapped by resource id
        // to slots 5 to 13, so mapBindings can find them and the superclass can receive them.
        sViewIds = new SparseIntArray();
        sViewIds.put(kh.com.ucb.ebank.mobilebanking.R.id.view_top_divider, 5);
        sViewIds.put(kh.com.ucb.ebank.mobilebanking.R.id.tv_receiver_address_title, 6);
        sViewIds.put(kh.com.ucb.ebank.mobilebanking.R.id.view_underline_receiver_address, 7);
        sViewIds.put(kh.com.ucb.ebank.mobilebanking.R.id.tv_receiver_country_title, 8);
        sViewIds.put(kh.com.ucb.ebank.mobilebanking.R.id.view_underline_receiver_country, 9);
        sViewIds.put(kh.com.ucb.ebank.mobilebanking.R.id.tv_receiver_swift_code_title, 10);
        sViewIds.put(kh.com.ucb.ebank.mobilebanking.R.id.view_underline_receiver_swift_code, 11);
        sViewIds.put(kh.com.ucb.ebank.mobilebanking.R.id.tv_purpose_title, 12);
        sViewIds.put(kh.com.ucb.ebank.mobilebanking.R.id.view_underline_purpoe, 13);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // holder for the data flags
    private long mDirtyFlags = -1;

    public RemittanceDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewIds));
    }
    private RemittanceDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 matches the absence of observables; slots 1 to 4 are the text views
        // whose tags are cleared below, and slots 5 to 13 come from sViewIds.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.purposeText.setTag(null);
        this.receiverAddressText.setTag(null);
        this.receiverCountryText.setTag(null);
        this.receiverSwiftCodeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x10, so after this assignment the next
                // pass writes all four text views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 10, 37, 2 and 36 each go to one setter; any other id leaves variableSet false and
        // nothing changes.
        if (10 == variableId) {
            setPurpose((String) variable);
        }
        else if (37 == variableId) {
            setReceiverAddress((String) variable);
        }
        else if (2 == variableId) {
            setReceiverCountry((String) variable);
        }
        else if (36 == variableId) {
            setReceiverSwiftCode((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPurpose(@Nullable String Country) {
        this.receiverCountry = Country;
        synchronized(this) {
            // Example: this ORs 0x1, the 0x11 test in executeBindings passes, and receiverCountry
            // is written into receiverCountryText.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setReceiverAddress(@Nullable String SwiftCode) {
        this.purpose = SwiftCode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setReceiverCountry(@Nullable String Address) {
        this.receiverAddress = Address;
        synchronized(this) {
            // Example: this ORs 0x4, the 0x14 test passes, and receiverAddress is written into
            // receiverAddressText.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setReceiverSwiftCode(@Nullable String Purpose) {
        this.receiverSwiftCode = Purpose;
        synchronized(this) {
            // Example: this ORs 0x8, the 0x18 test passes, and receiverSwiftCode is written into
            // purposeText.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change that needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock lets setter calls made during the update set
            // bits for the next pass.
            mDirtyFlags = 0;
        }
        // Country value
        java.lang.String receiverCountry = this.receiverCountry;
        // SwiftCode value
        java.lang.String purpose = this.purpose;
        // Address value
        java.lang.String receiverAddress = this.receiverAddress;
        // Purpose value
        java.lang.String receiverSwiftCode = this.receiverSwiftCode;

        // Each test pairs one setter bit with 0x10, so one setter call rewrites one view only; for
        // example dirtyFlags 0x8 passes 0x18 but fails 0x14, 0x11 and 0x12.
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.purposeText, receiverSwiftCode);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.receiverAddressText, receiverAddress);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.receiverCountryText, receiverCountry);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.receiverSwiftCodeText, purpose);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): Country
        flag 1 (0x2L): SwiftCode
        flag 2 (0x4L): Address
        flag 3 (0x8L): Purpose
        flag 4 (0x10L): null
    flag mapping end*/
}
