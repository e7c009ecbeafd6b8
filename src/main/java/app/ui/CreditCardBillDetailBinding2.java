/*
 * Binds a credit card item view model to a layout with a root ConstraintLayout and a card number
 * TextView. The card number text goes to the TextView and the card background to the root layout.
 * Changes are kept as bits in dirtyFlags: 0x1 card number field, 0x2 background field, 0x4 view
 * model replaced, 0x8 full invalidation. setViewModel and field changes set bits, and
 * executeBindings rebinds only the views whose bits are set, re-registering the observed fields of
 * the current view model.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CreditCardBillDetailBinding2 extends CreditCardBillCardNoBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout rootLayout;

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this value with 0x8.
     */
    private long dirtyFlags = -1L;

    public CreditCardBillDetailBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects two views: index 0 is the root layout and index 1 is the card
        // number TextView passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, sViewsWithIds));
    }

    private CreditCardBillDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cardNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is covered by both masks 0xd and 0xe, so the next pass rebinds both the text and
            // the background.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        // 12 is the id that setViewModel passes to notifyPropertyChanged; any other id is ignored
        // and reported as not set.
        if (12 == variableId) {
            setViewModel((CreditCardItemViewModel) variable);
            variableSet = true;
        }

        return variableSet;
    }

    @Override
    public void setViewModel(CreditCardItemViewModel creditCardViewModel) {
        this.mViewModel = creditCardViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onCardNumberChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onCardNumberBgChanged((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onCardNumberChanged(ObservableField<String> CardNo, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the card number dirty; any other id returns false and leaves
            // the flags unchanged.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onCardNumberBgChanged(ObservableField<Integer> CardBackground, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock, so changes made during binding set fresh bits
        // for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelCardNo1 = null;
        int viewModelCardBackgroundGet = 0;
        Integer viewModelCardBackground1 = null;
        CreditCardItemViewModel viewModel = this.mViewModel;

        // 0xd = 0x1|0x4|0x8 selects the card number and 0xe = 0x2|0x4|0x8 the background; for
        // example, a card number change alone (0x1) skips the background.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<String> viewModelCardNo = null;

                if (viewModel != null) {
                    // read viewModel.cardNo
                    viewModelCardNo = viewModel.cardNo;
                }
                // Registers slot 0 on the current cardNo field, or on null when there is no view
                // model, so later changes reach onFieldChange.
                updateRegistration(0, viewModelCardNo);

                if (viewModelCardNo != null) {
                    // read viewModel.cardNo.get()
                    viewModelCardNo1 = viewModelCardNo.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<Integer> viewModelCardBackground = null;

                if (viewModel != null) {
                    // read viewModel.cardBackground
                    viewModelCardBackground = viewModel.cardBackground;
                }
                // Same registration for slot 1; a missing field unboxes to 0 through safeUnbox.
                updateRegistration(1, viewModelCardBackground);

                // read viewModel.cardBackground.get()
                viewModelCardBackgroundGet = ViewDataBinding.safeUnbox(viewModelCardBackground != null ? viewModelCardBackground.get() : viewModelCardBackground1);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ViewBackgroundHelper.setDrawableBackground(this.rootLayout, viewModelCardBackgroundGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.cardNumber, viewModelCardNo1);
        }
    }
}
