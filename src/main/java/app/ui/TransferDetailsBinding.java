/*
 * Data-binding class for an international transfer detail layout that shows four strings: receiver
 * country, swift code, address and purpose. Each setter stores its string, ORs one dirty bit,
 * notifies its property id and requests a rebind. executeBindings then snapshots and clears the
 * flags and updates only the text views whose bit, or the invalidate-all bit 16, is set.
 * setVariable routes the numeric variable ids to those setters.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kh.com.ucb.ebank.mobilebanking.R;

public class TransferDetailsBinding extends InternationalTransferDetailBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final ConstraintLayout mboundView0;
    /**
     * Starts at -1, so every mask in executeBindings would match until the constructor's
     * invalidateAll sets it to 16.
     */
    private long mDirtyFlags = -1L;

    static {
        // Only static views are listed, at slots 5 to 12. Slots 1 to 4 are filled by mapBindings
        // from the layout's own tags for the bound text views, and slot 0 is the root.
        sViewsWithIds.put(R.id.view_top_divider, 5);
        sViewsWithIds.put(R.id.tv_receiver_address_title, 6);
        sViewsWithIds.put(R.id.view_underline_receiver_address, 7);
        sViewsWithIds.put(R.id.tv_receiver_country_title, 8);
        sViewsWithIds.put(R.id.view_underline_receiver_country, 9);
        sViewsWithIds.put(R.id.tv_receiver_swift_code_title, 10);
        sViewsWithIds.put(R.id.view_underline_receiver_swift_code, 11);
        sViewsWithIds.put(R.id.tv_purpose_title, 12);
    }

    public TransferDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // 13 is the slot count, covering indexes 0 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private TransferDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView)bindings[4], (TextView)bindings[12], (TextView)bindings[1], (TextView)bindings[6], (TextView)bindings[2], (TextView)bindings[8], (TextView)bindings[3], (TextView)bindings[10], (View)bindings[5], (View)bindings[7], (View)bindings[9], (View)bindings[11]);
        mboundView0 = (ConstraintLayout)bindings[0];
        mboundView0.setTag(null);
        purposeView.setTag(null);
        receiverAddressView.setTag(null);
        receiverCountryView.setTag(null);
        receiverSwiftCodeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 16 is the bit above the four per-variable bits 1, 2, 4 and 8. Every mask in
            // executeBindings includes it, so an invalidate-all updates all four text views.
            mDirtyFlags = 16L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 10, 37, 2 and 36 are the same ids each setter passes to notifyPropertyChanged. Unknown
        // ids return false, and a non-String value throws ClassCastException on the cast.
        if (10 == variableId) {
            setReceiverCountry((String) variable);
        } else if (37 == variableId) {
            setReceiverSwiftCode((String) variable);
        } else if (2 == variableId) {
            setPurpose((String) variable);
        } else if (36 == variableId) {
            setReceiverAddress((String) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setReceiverCountry(String Country) {
        mReceiverCountry = Country;
        synchronized(this) {
            // The bit is ORed under the same lock that executeBindings uses to read and clear. A
            // bit set after that read therefore stays for the next pass instead of being lost.
            mDirtyFlags |= 1L;
        }

        // Observers of this binding learn that property 10 changed, and requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setReceiverSwiftCode(String SwiftCode) {
        mReceiverSwiftCode = SwiftCode;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }

        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setPurpose(String Address) {
        mPurpose = Address;
        synchronized(this) {
            // Bit 4 is the one tested, together with 16, by the mask 20 in executeBindings.
            mDirtyFlags |= 4L;
        }

        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setReceiverAddress(String Purpose) {
        mReceiverAddress = Purpose;
        synchronized(this) {
            // Bit 8 is the one tested, together with 16, by the mask 24 in executeBindings.
            this.mDirtyFlags |= 8L;
        }

        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            // Reading and zeroing in one locked step means setters running after this point mark a
            // fresh pending change.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        String mReceiverCountry = this.mReceiverCountry;
        String mReceiverSwiftCode = this.mReceiverSwiftCode;
        String mPurpose = this.mPurpose;
        String mReceiverAddress = this.mReceiverAddress;

        // 24 is 16|8, so this runs on invalidate-all or after setReceiverAddress. It puts the
        // string that setReceiverAddress stored into purposeView.
        if ((dirtyFlags & 24L) != 0L) {
            TextViewBindingAdapter.setText(purposeView, mReceiverAddress);
        }

        // 20 is 16|4, so this runs on invalidate-all or after setPurpose. It puts mPurpose into
        // receiverAddressView.
        if ((dirtyFlags & 20L) != 0L) {
            TextViewBindingAdapter.setText(receiverAddressView, mPurpose);
        }

        // 17 is 16|1, for invalidate-all or setReceiverCountry.
        if ((dirtyFlags & 17L) != 0L) {
            TextViewBindingAdapter.setText(receiverCountryView, mReceiverCountry);
        }

        // 18 is 16|2, for invalidate-all or setReceiverSwiftCode. After only setReceiverSwiftCode
        // the flags are 2, so this is the only view updated.
        if ((dirtyFlags & 18L) != 0L) {
            TextViewBindingAdapter.setText(receiverSwiftCodeView, mReceiverSwiftCode);
        }

    }
}
