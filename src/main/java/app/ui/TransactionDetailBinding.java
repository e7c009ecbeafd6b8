/*
 * Data binding for a transfer result layout: it links the layout's views to a
 * BakongTransferViewModel5 and four of its LiveData values, and redraws only what changed. Each
 * LiveData change or view-model swap sets a bit in dirtyFlags and requests a rebind.
 * executeBindings then takes and clears the bits, re-registers the affected LiveData observers,
 * and sets the texts, visibility and click listener whose masks match. Bits 1, 2, 4 and 8 belong
 * to local fields 0 to 3, 16 to the view model and 32 to a full invalidation.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import kh.com.ucb.ebank.mobilebanking.R;

public class TransactionDetailBinding extends BakongTransferResultBinding implements ViewBinder {
    /**
     * Null tells mapBindings that this layout passes no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps layout view ids to their slots, 8 to 47, in the bindings array; slots 0 to 7 hold views
     * this map does not list.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 32.
     */
    private long dirtyFlags = -1L;
    private final ConstraintLayout rootLayout;
    private final TextView favoriteText;
    /**
     * One listener instance, attached to favoriteButton only on a full rebind.
     */
    private final View.OnClickListener clickListener;

    static {
        viewIds.put(R.id.transfer_detail_top, 8);
        viewIds.put(R.id.tv_transfer_success, 9);
        viewIds.put(R.id.image_transfer_fail, 10);
        viewIds.put(R.id.contentLayout, 11);
        viewIds.put(R.id.layout1, 12);
        viewIds.put(R.id.tv_transfer_to_name_1, 13);
        viewIds.put(R.id.amountLayout, 14);
        viewIds.put(R.id.tv_transfer_amount_1, 15);
        viewIds.put(R.id.layout2, 16);
        viewIds.put(R.id.referenceLayout, 17);
        viewIds.put(R.id.referenceTitle, 18);
        viewIds.put(R.id.content1, 19);
        viewIds.put(R.id.bakongHashTitle, 20);
        viewIds.put(R.id.content2, 21);
        viewIds.put(R.id.fromAccountTitle, 22);
        viewIds.put(R.id.fromAccount, 23);
        viewIds.put(R.id.content3, 24);
        viewIds.put(R.id.transferToTitle, 25);
        viewIds.put(R.id.tv_transfer_to, 26);
        viewIds.put(R.id.content4, 27);
        viewIds.put(R.id.transferAmountTitle, 28);
        viewIds.put(R.id.tv_transfer_amount, 29);
        viewIds.put(R.id.content5, 30);
        viewIds.put(R.id.feeTitle, 31);
        viewIds.put(R.id.tv_transfer_fee, 32);
        viewIds.put(R.id.content6, 33);
        viewIds.put(R.id.purposeTitle, 34);
        viewIds.put(R.id.tvPurpose, 35);
        viewIds.put(R.id.content7, 36);
        viewIds.put(R.id.descriptionTitle, 37);
        viewIds.put(R.id.tvDescription, 38);
        viewIds.put(R.id.controlLayout, 39);
        viewIds.put(R.id.saveLayout, 40);
        viewIds.put(R.id.button_save, 41);
        viewIds.put(R.id.shareLayout, 42);
        viewIds.put(R.id.button_share, 43);
        viewIds.put(R.id.controlTextLayout, 44);
        viewIds.put(R.id.saveTextLayout, 45);
        viewIds.put(R.id.shareTextLayout, 46);
        viewIds.put(R.id.button_next_transaction, 47);
    }

    public TransactionDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 48 is the size of the bindings array, one more than the highest slot, 47.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, includedLayouts, viewIds));
    }

    private TransactionDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, matching cases 0 to 3 in onFieldChange;
        // the other arguments hand the superclass its views by slot.
        super(bindingComponent, root, 4, (ImageButton) bindings[5], (ConstraintLayout) bindings[4],
                (ConstraintLayout) bindings[6], (ConstraintLayout) bindings[14], (TextView) bindings[3],
                (TextView) bindings[20], (Button) bindings[47], (ImageButton) bindings[41], (ImageButton) bindings[43],
                (ConstraintLayout) bindings[19], (ConstraintLayout) bindings[21], (ConstraintLayout) bindings[24],
                (ConstraintLayout) bindings[27], (ConstraintLayout) bindings[30], (ConstraintLayout) bindings[33],
                (ConstraintLayout) bindings[36], (ConstraintLayout) bindings[11], (ConstraintLayout) bindings[39],
                (ConstraintLayout) bindings[44], (TextView) bindings[1], (TextView) bindings[37],
                (TextView) bindings[31], (TextView) bindings[23], (TextView) bindings[22], (ImageView) bindings[10],
                (ConstraintLayout) bindings[12], (ConstraintLayout) bindings[16], (TextView) bindings[34],
                (ConstraintLayout) bindings[17], (TextView) bindings[2], (TextView) bindings[18],
                (ConstraintLayout) bindings[40], (ConstraintLayout) bindings[45], (ConstraintLayout) bindings[42],
                (ConstraintLayout) bindings[46], (TextView) bindings[28], (ConstraintLayout) bindings[8],
                (TextView) bindings[25], (TextView) bindings[38], (TextView) bindings[35], (TextView) bindings[29],
                (TextView) bindings[15], (TextView) bindings[32], (TextView) bindings[9], (TextView) bindings[26],
                (TextView) bindings[13]);
        // mapBindings has already used these tags to find the views, so they are cleared.
        favoriteButton.setTag(null);
        favoriteLayout.setTag(null);
        favoriteTextLayout.setTag(null);
        bakongHash.setTag(null);
        transactionDate.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        favoriteText = (TextView) bindings[7];
        favoriteText.setTag(null);
        referenceNumber.setTag(null);
        setRootTag(root);
        clickListener = new ClickListenerImpl(this, 1);
        // Sets flag 32, so the first executeBindings fills every view and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 32 alone is in every mask executeBindings tests and
            // so forces every branch.
            dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including a pending full invalidation, means a rebind is due.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 41 is the id of the viewModel variable; any other id is refused with false.
        if (41 == variableId) {
            setViewModel((BakongTransferViewModel5) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(BakongTransferViewModel5 viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 16 is in all four LiveData masks, so a new model re-registers and re-reads each
            // value but leaves the click listener as it is.
            dirtyFlags |= 16L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onReferenceNumberChanged((LiveData) object, fieldId);
            case 1:
                return onBakongHashChanged((LiveData) object, fieldId);
            case 2:
                return onHideFavoriteButtonChanged((LiveData) object, fieldId);
            case 3:
                return onTransactionDateChanged((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onReferenceNumberChanged(LiveData<String> ViewModelReferenceNumber, int fieldId) {
        // Only fieldId 0 marks the field dirty; any other id returns false and sets no bit.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    private boolean onBakongHashChanged(LiveData<String> ViewModelBakongHash, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 4 drives the visibility of the three favorite views.
     */
    private boolean onHideFavoriteButtonChanged(LiveData<Boolean> ViewModelHideFavoriteButton, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    private boolean onTransactionDateChanged(LiveData<String> ViewModelTransactionDate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the same lock the setters use, so a change made
        // during binding sets fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BakongTransferViewModel5 model = viewModel;
        String transactionDateValue = null;
        String referenceNumberValue;
        String bakongHashValue;
        int favoriteVisibility;
        // 0x3f covers bits 1 to 32; when none is set, no LiveData is read and every value keeps
        // its empty default.
        if ((dirtyFlags & 0x3fL) != 0L) {
            // Example: a change to the result-detail LiveData sets only bit 1, so just this branch
            // runs and only referenceNumber's text is set below; a new model (16) or full
            // invalidation (32) runs all four branches.
            if ((dirtyFlags & 0x31L) != 0L) {
                LiveData<String> data = model != null ? model.getResultDetail() : null;
                // Moves the observer on slot 0 to the current model's LiveData, or registers null
                // when there is no model.
                updateLiveDataRegistration(0, data);
                referenceNumberValue = data != null ? data.getValue() : null;
            } else {
                referenceNumberValue = null;
            }
            if ((dirtyFlags & 0x32L) != 0L) {
                LiveData<String> data = model != null ? model.getAmount() : null;
                updateLiveDataRegistration(1, data);
                bakongHashValue = data != null ? data.getValue() : null;
            } else {
                bakongHashValue = null;
            }
            long visibilityFlags = dirtyFlags & 0x34L;
            if (visibilityFlags != 0L) {
                LiveData<Boolean> data = model != null ? model.getEnabled() : null;
                updateLiveDataRegistration(2, data);
                // safeUnbox turns a missing or null value into false, which keeps the favorite
                // views visible.
                boolean hideFavorite = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
                if (visibilityFlags != 0L) {
                    dirtyFlags |= hideFavorite ? 128L : 64L;
                }
                // 8 is View.GONE, 0 is View.VISIBLE
                favoriteVisibility = hideFavorite ? 8 : 0;
            } else {
                favoriteVisibility = 0;
            }
            // transactionDate's text comes from the model's getToAccount LiveData and stays null
            // without a model or data.
            if ((dirtyFlags & 0x38L) != 0L) {
                LiveData<String> data = model != null ? model.getToAccount() : null;
                updateLiveDataRegistration(3, data);
                if (data != null) {
                    transactionDateValue = data.getValue();
                }
            }
        } else {
            referenceNumberValue = null;
            bakongHashValue = null;
            favoriteVisibility = 0;
        }
        // Only a full invalidation attaches the listener; model swaps keep the one already set.
        if ((dirtyFlags & 0x20L) != 0L) {
            favoriteButton.setOnClickListener(clickListener);
        }
        // Each view-setting mask repeats the mask used to compute its value, so a view is written
        // only when its value was computed in this pass.
        if ((dirtyFlags & 0x34L) != 0L) {
            favoriteLayout.setVisibility(favoriteVisibility);
            favoriteTextLayout.setVisibility(favoriteVisibility);
            favoriteText.setVisibility(favoriteVisibility);
        }
        if ((dirtyFlags & 0x32L) != 0L) {
            TextViewBindingAdapter.setText(bakongHash, bakongHashValue);
        }
        if ((dirtyFlags & 0x38L) != 0L) {
            TextViewBindingAdapter.setText(transactionDate, transactionDateValue);
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            TextViewBindingAdapter.setText(referenceNumber, referenceNumberValue);
        }
    }

    /**
     * Ignores sourceId and view; it asks the current view model to start loading and does nothing
     * when none is set.
     */
    @Override
    public final void bindItemView(int sourceId, View view) {
        BakongTransferViewModel5 model = viewModel;
        if (model != null) {
            model.startLoading();
        }
    }
}
