/*
 * Binds a top-up item view model to a card row, showing its title in a TextView and loading its
 * logo URL into an ImageView. All pending work is tracked in the dirtyFlags bit set: bit 1 means
 * the title field changed, bit 2 means the url field changed, bit 4 means a new view model was
 * set, and bit 8 means a full refresh was requested. Setters and field callbacks only set bits and
 * request a rebind. executeBindings later takes a snapshot of the bits, clears them, re-registers
 * observers on the current model's fields and updates only the views whose bits are set.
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

public class CardItemBinding extends ItemTopupListBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
    /**
     * Maps cardImageView to binding slot 3, so mapBindings puts that view in bindings[3], which
     * the constructor passes on as the CardView.
     */
    private static final SparseIntArray VIEW_ID_INDEX = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 8 before any
     * bind runs.
     */
    private long dirtyFlags = -1;
    private final ConstraintLayout rootLayout;

    static {
        VIEW_ID_INDEX.put(R.id.cardImageView, 3);
    }

    public CardItemBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: root layout at 0, image at 1, title at 2 and card at 3, matching the casts
        // in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDED_LAYOUTS, VIEW_ID_INDEX));
    }

    private CardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding watches: local id 0 for the title
        // and local id 1 for the url.
        super(bindingComponent, root, 2, (CardView) bindings[3], (TextView) bindings[2], (ImageView) bindings[1]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        topupTitle.setTag(null);
        topupImage.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so both views are filled even before any field reports a
        // change.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is inside both masks that executeBindings tests (13 is 8|4|1 and 14 is 8|4|2),
            // so the title and the image are both refreshed.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from the moment any bit is set until executeBindings reads the flags and
            // resets them to zero.
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // Id 41 is the viewModel variable, the same id sent by notifyPropertyChanged in
        // setViewModel. Any other id returns false so the caller knows it was not handled.
        if (41 == variableId) {
            setViewModel((TopupItemViewModel) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setViewModel(TopupItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            long flags = this.dirtyFlags;
            // flags | 4
            this.dirtyFlags = flags + 4 - (4 & flags);
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls in executeBindings: 0 is the title field
        // and 1 is the url field. Unknown ids return false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onImageChanged((ObservableField) object, fieldId);
        }
        return onTitleChanged((ObservableField) object, fieldId);
    }

    private boolean onTitleChanged(ObservableField<String> observableField, int fieldId) {
        // Only fieldId 0 marks the title dirty; any other id returns false without touching the
        // flags.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            long flags = this.dirtyFlags;
            // flags | 1
            this.dirtyFlags = flags + 1 - (1 & flags);
        }
        return true;
    }

    private boolean onImageChanged(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // dirtyFlags | 2
            this.dirtyFlags = (-1) - ((-1) - this.dirtyFlags & (-1) - 2);
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            // Reading and clearing under one lock means a change that arrives during binding sets
            // fresh bits, which trigger a later pass instead of being lost.
            this.dirtyFlags = 0L;
        }
        TopupItemViewModel model = viewModel;
        String title = null;
        String imageUrl = null;
        // The conditions below test flags & 15, flags & 13 and flags & 14.
        if (((-1) - ((-1) - 15 | (-1) - flags)) != 0) {
            if ((13 & flags) != 0) {
                ObservableField<String> titleField = model != null ? model.title : null;
                // Moves the change listener for slot 0 onto the current model's field; when there
                // is no model the field is null and the registration for that slot is dropped.
                updateRegistration(0, titleField);
                if (titleField != null) {
                    title = titleField.get();
                }
            }
            if ((flags & 14) != 0) {
                ObservableField<String> url = model != null ? model.url : null;
                updateRegistration(1, url);
                if (url != null) {
                    imageUrl = url.get();
                }
            }
        }
        // Since a+b = (a|b)+(a&b), this equals flags & 13. With no model or no field, title stays
        // null and the text is set from null.
        if (((13 + flags) - (13 | flags)) != 0) {
            TextViewBindingAdapter.setText(topupTitle, title);
        }
        // Tests flags & 14; imageUrl is passed as null when the model or its url field is missing.
        if (((-1) - ((-1) - flags | (-1) - 14)) != 0) {
            TopUpInfoFragment.loadLogo(topupImage, imageUrl);
        }
    }
}
