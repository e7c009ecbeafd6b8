/*
 * Data binding for a merchant list item. It keeps a bit mask of pending changes, and
 * executeBindings pushes the view model's title into the text view and its url into the image view
 * through EstateAdapter.loadImage. setViewModel and the two observed ObservableFields each set
 * their own bit, and invalidateAll sets a fourth. requestRebind schedules executeBindings, which
 * reads and clears the mask under the object's lock and refreshes only the views whose bits are
 * set.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kh.com.ucb.ebank.mobilebanking.R;

public class MerchantBinding extends ItemMerchantListBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to slots in the bindings array: layout goes to slot 3 and cardImageView to
     * slot 4.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.layout, 3);
        viewIdMap.put(R.id.cardImageView, 4);
    }

    private final ConstraintLayout constraintLayout;
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces that with 0x8. The
     * bits are: 0x1 url field changed, 0x2 title field changed, 0x4 view model replaced, 0x8 full
     * refresh.
     */
    private long dirtyFlags = -1L;

    public MerchantBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a five-slot array from root. Slot 0 becomes the root ConstraintLayout,
        // slots 1 and 2 the image and text views handed to the superclass, and slots 3 and 4 the
        // views listed in viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }

    private MerchantBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of local observable fields, matching the registration ids 0 and 1
        // used in executeBindings.
        super(bindingComponent, root, 2
                , (CardView) bindings[4]
                , (ConstraintLayout) bindings[3]
                , (TextView) bindings[2]
                , (ImageView) bindings[1]
        );
        this.constraintLayout = (ConstraintLayout) bindings[0];
        // The layout tags used to locate these views are cleared once the views are mapped, and
        // setRootTag ties this binding to root.
        this.constraintLayout.setTag(null);
        this.text.setTag(null);
        this.topupImage.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true for any set bit, including the initial 0x8 before the first binding pass.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 41 is the only variable id this binding accepts. Any other id returns false, so the
        // caller knows the value was not taken.
        if (41 == variableId) {
            setViewModel((MerchantListItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(MerchantListItem viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // The 0x4 bit forces both the image and text paths on the next pass. Observers are
            // then notified under id 41 before the rebind is scheduled.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onMerchantImageChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onMerchantListNameChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onMerchantImageChanged(ObservableField<String> merchantImageUrl, int fieldId) {
        // Only a fieldId of 0 marks the url dirty. Other ids return false and leave the mask
        // untouched.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onMerchantListNameChanged(ObservableField<String> merchantListName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshots and clears the mask under the lock. A change that lands while the views
            // are being updated sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String merchantListNameGet = null;
        java.lang.String merchantImageUrlGet = null;
        MerchantListItem viewModel = this.mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x8|0x4|0x1, so the url path runs on a full refresh, a new view model, or a
            // url change. If only the title changed (0x2), then 0x2 & 0xd is 0 and the image is
            // left alone.
            if ((dirtyFlags & 0xdL) != 0) {
                    ObservableField<String> merchantImageUrl = null;

                    if (viewModel != null) {
                        // read viewModel.merchantImageUrl
                        merchantImageUrl = viewModel.url;
                    }
                    // Registration is redone each pass so the binding listens to whichever url
                    // field the current view model holds. With a null view model, null is
                    // registered and the old listener is dropped.
                    updateRegistration(0, merchantImageUrl);

                if (merchantImageUrl != null) {
                    // read viewModel.merchantImageUrl.get()
                    merchantImageUrlGet = merchantImageUrl.get();
                }
            }
            // 0xe is 0x8|0x4|0x2, the title counterpart of the url mask.
            if ((dirtyFlags & 0xeL) != 0) {
                    ObservableField<String> merchantListName = null;

                    if (viewModel != null) {
                        // read viewModel.merchantListName
                        merchantListName = viewModel.title;
                    }
                    updateRegistration(1, merchantListName);

                if (merchantListName != null) {
                    // read viewModel.merchantListName.get()
                    merchantListNameGet = merchantListName.get();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // With no view model, both values stay null, so the text is set to null and loadImage
            // receives null.
            TextViewBindingAdapter.setText(this.text, merchantListNameGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            EstateAdapter.loadImage(this.topupImage, merchantImageUrlGet);
        }
    }

}
