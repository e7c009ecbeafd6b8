/*
 * Data binding for the statement filter frame. It maps the root relative layout, a LinearLayout,
 * and the scroll view and container found by id, then keeps the apply frame's background colour
 * and clickability in step with the view model's enableApply field. Dirty flags record what
 * changed: bit 0 the watched field, bit 1 the view model, bit 2 a full invalidate. executeBindings
 * reads and clears the flags under the lock and updates the views when any of the three bits is
 * set.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.R;

public class StatementFilterFrameBinding extends StatementFilterFrameBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps these ids to binding slots 2 and 3 of the four-slot array that mapBindings fills;
        // slot 0 is the root and slot 1 is the LinearLayout passed to the base class.
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.container, 3);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public StatementFilterFrameBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private StatementFilterFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable fields this binding watches, matching the single local
        // field id 0 handled in onFieldChange.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[1]
                , (ConstraintLayout) bindings[3]
                , (ScrollView) bindings[2]
        );
        this.applyFrame.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns only the full-invalidate bit, which is enough because any bit in the 0x7
            // mask makes the next pass update every view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 30 is the generated id of the viewModel variable; any other id is reported as not
        // handled by returning false.
        if (30 == variableId) {
            setViewModel((StatementFilterFrameViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable StatementFilterFrameViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onEnableFieldChanged((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onEnableFieldChanged(ObservableField<Boolean> EnableField, int fieldId) {
        // A fieldId of 0 means the whole observable changed; changes to other property ids are
        // ignored.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes that arrive during binding
        // set fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean enableFieldGet = false;
        Boolean enableFieldGetBox = null;
        ObservableField<Boolean> enableField = null;
        StatementFilterFrameViewModel viewModel = this.viewModel;
        int colorFromResourceViewEnableDrawableColorGOColorGray_B5B5B5 = 0;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.enableApply
                    enableField = viewModel.enableApply;
                }
                // Registers the field again on each pass, so swapping the view model moves the
                // listener to the new model's field, or drops it when the model is null.
                updateRegistration(0, enableField);


                if (enableField != null) {
                    // read viewModel.enableApply.get()
                    enableFieldGetBox = enableField.get();
                }


                // read viewModel.enableApply.get()
                enableFieldGet = ViewDataBinding.safeUnbox(enableFieldGetBox);
            // Bits 3 and 4 record which colour branch was taken.
            if((dirtyFlags & 0x7L) != 0) {
                if(enableFieldGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read enableApply ? colorGO : gray_B5B5B5
                colorFromResourceViewEnableDrawableColorGOColorGray_B5B5B5 = enableFieldGet ? getColorFromResource(applyFrame, kh.com.ucb.ebank.mobilebanking.R.color.colorGO) : getColorFromResource(applyFrame, kh.com.ucb.ebank.mobilebanking.R.color.gray_B5B5B5);
        }
        // Example: with enableApply true the frame gets the colorGO background and is clickable;
        // with a null model or null value safeUnbox gives false, so the frame turns gray and
        // cannot be clicked.
        if ((dirtyFlags & 0x7L) != 0) {

            ViewBindingAdapter.setBackground(this.applyFrame, Converters.convertColorToDrawable(colorFromResourceViewEnableDrawableColorGOColorGray_B5B5B5));
            this.applyFrame.setClickable(enableFieldGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
