/*
 * Binds a CounterViewModel to the announcement screen's views: two text views follow the model's
 * message and title, and two image buttons are shown or hidden, and enabled or disabled, from the
 * model's isVisible and isEnabled flags. Each change sets a bit in dirtyFlags and asks for a
 * rebind; the bits are 1 message, 2 title, 4 isVisible, 8 isEnabled, 16 model and 32 full refresh.
 * executeBindings then takes and clears those bits, moves listeners onto whichever observable
 * fields it reads, and writes only the views whose mask matches. The constructor ends with
 * invalidateAll so that the first pass writes every view.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import kh.com.ucb.ebank.mobilebanking.R;

public class AnnouncementFragmentBinding extends AnnouncementDetailBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    /**
     * Maps layout ids to slots 5 to 9 of the bindings array; slots 0 to 4 hold the root and the
     * four bound views and are filled by mapBindings without an entry here.
     */
    @Nullable
    private static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with the
     * full-refresh bit 32.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    static {

        viewIdToIndex.put(R.id.viewPager, 5);
        viewIdToIndex.put(R.id.relativeLayout, 6);
        viewIdToIndex.put(R.id.textView_of, 7);
        viewIdToIndex.put(R.id.relativeLayout_previous, 8);
        viewIdToIndex.put(R.id.relativeLayout_next, 9);
    }

    public AnnouncementFragmentBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, covering slots 0 to 9.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 10, includedLayouts, viewIdToIndex));
    }

    private AnnouncementFragmentBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable-field slots this binding watches, matching localFieldId 0
        // to 3 in onFieldChange.
        super(dataBindingComponent, root, 4

                , (ImageView) bindings[4]
                , (ImageView) bindings[3]
                , (RelativeLayout) bindings[6]
                , (RelativeLayout) bindings[9]
                , (RelativeLayout) bindings[8]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[7]
                , (ViewPager) bindings[5]
        );

        // The tags used to find these views during mapping are cleared once the views are held in
        // fields.
        this.nextImage.setTag(null);
        this.previousImage.setTag(null);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.currentMessageText.setTag(null);

        this.listTotalText.setTag(null);

        setRootTag(root);
        // Schedules the first pass so all four views get values even before a model is set; with a
        // null model both texts are set to null and both images end up visible and enabled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; bit 32 alone is in every mask that executeBindings checks,
            // so every view is refreshed.
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the all-ones starting value.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean bR = true;
        // 3 is the variable id for the model, the same id that setModel reports through
        // notifyPropertyChanged; any other id is ignored and reported with false.
        if (3 == variableId) {
            setModel((CounterViewModel) variable);
        } else {
            bR = false;
        }
        return bR;
    }

    @Override
    public void setModel(@Nullable CounterViewModel Model) {
        this.model = Model;
        synchronized (this) {
            // Bit 16 is in all four masks, so a new model refreshes every view and moves each
            // listener to the new model's fields.
            this.dirtyFlags |= 16L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 message, 1
        // title, 2 isVisible, 3 isEnabled.
        switch (localFieldId) {
            case 0:
                return onLengthChanged((ObservableField<String>) object, fieldId);

            case 1:
                return onSelectedTextChanged((ObservableField<String>) object, fieldId);

            case 2:
                return onLastIndexChanged((ObservableField<Boolean>) object, fieldId);

            case 3:
                return onFirstIndexChanged((ObservableField<Boolean>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onLengthChanged(ObservableField<String> observableField, int fieldId) {
        // fieldId 0 is the id an ObservableField reports when its value is set; any other id
        // leaves the flags unchanged and returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onSelectedTextChanged(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 4, which executeBindings turns into the visibility and enabled state of nextImage.
     */
    private boolean onLastIndexChanged(ObservableField<Boolean> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 8, which drives previousImage.
     */
    private boolean onFirstIndexChanged(ObservableField<Boolean> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String lengthGet = null;
        String selectedTextGet = null;
        int lastIndexGetBoolBoolean0Int82 = 0;
        boolean lastIndexGetBoolean1 = false;
        boolean lastIndexGetBoolDynamicUtilSafeUnboxLastIndexGetBoolean0 = false;
        boolean firstIndexGetBoolDynamicUtilSafeUnboxFirstIndexGetBoolean0 = false;
        int firstIndexGetBoolBoolean0Int8 = 0;
        synchronized (this) {
            // Copy and clear under the lock, so a change that arrives during this pass sets bits
            // for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        if ((dirtyFlags & (0x3FL)) != 0) {
            CounterViewModel model = this.model;
            // 0x31 is message, model and full refresh (1, 16 and 32); the other masks swap bit 1
            // for 2, 4 or 8 in the same way.
            if ((dirtyFlags & (0x31L)) != 0) {
                ObservableField<String> modelLength = null;
                if (model != null) {
                    modelLength = model.message;
                }
                // Re-registering on every pass moves the listener to the current model's field;
                // passing null when there is no model drops the old listener.
                updateRegistration(0, modelLength);

                if (modelLength != null) {

                    lengthGet = modelLength.get();
                }
            }
            if ((dirtyFlags & (0x32L)) != 0) {
                ObservableField<String> modelSelectedText = null;
                if (model != null) {
                    modelSelectedText = model.title;
                }
                updateRegistration(1, modelSelectedText);

                if (modelSelectedText != null) {

                    selectedTextGet = modelSelectedText.get();
                }
            }
            if ((dirtyFlags & (0x34L)) != 0) {
                ObservableField<Boolean> modelLastIndex = null;
                if (model != null) {
                    modelLastIndex = model.isVisible;
                }
                updateRegistration(2, modelLastIndex);

                // A null model or a null value unboxes to false, so this value is always 0 or 1.
                int modelLastIndexGetBoolean0 = ViewDataBinding.safeUnbox(modelLastIndex != null ? modelLastIndex.get() : null) ? 1 : 0;
                if ((dirtyFlags & (0x34L)) != 0) {
                    if (modelLastIndexGetBoolean0 != 0) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                // For x of 0 or 1 this is x XOR 1: x=1 gives 1 & ~1 = 0, which is false, and x=0
                // gives 1 & -1 = 1, which is true. So nextImage is enabled only when isVisible is
                // false.
                lastIndexGetBoolean1 = ((modelLastIndexGetBoolean0 | 1) & (~modelLastIndexGetBoolean0 | ~1)) != 0;

                lastIndexGetBoolDynamicUtilSafeUnboxLastIndexGetBoolean0 = ViewDataBinding.safeUnbox(lastIndexGetBoolean1);
                // 8 and 0 are View.GONE and View.VISIBLE, so isVisible true hides nextImage.
                lastIndexGetBoolBoolean0Int82 = modelLastIndexGetBoolean0 != 0 ? 8 : 0;

            }
            if ((dirtyFlags & (0x38L)) != 0) {
                ObservableField<Boolean> modelFirstIndex = null;
                if (model != null) {
                    modelFirstIndex = model.isEnabled;
                }
                updateRegistration(3, modelFirstIndex);

                boolean modelFirstIndexGetBoolean = ViewDataBinding.safeUnbox(modelFirstIndex != null ? modelFirstIndex.get() : null);
                if ((dirtyFlags & (0x38L)) != 0) {
                    if (modelFirstIndexGetBoolean) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                // The variable is reused here; its next-image value was already copied, so only
                // this block's result feeds previousImage.
                lastIndexGetBoolean1 = !modelFirstIndexGetBoolean;


                // isEnabled true hides previousImage (GONE, 8) and false shows it; the button is
                // enabled only when isEnabled is false.
                firstIndexGetBoolBoolean0Int8 = modelFirstIndexGetBoolean ? 8 : 0;
                firstIndexGetBoolDynamicUtilSafeUnboxFirstIndexGetBoolean0 = ViewDataBinding.safeUnbox(lastIndexGetBoolean1);
            }
        }
        // batch finished
        if ((dirtyFlags & (0x34L)) != 0) {

            // View writes run outside the lock on the local copy of the flags, and each uses the
            // same mask that computed its value, so a view is never written with an uncomputed
            // default.
            this.nextImage.setVisibility(lastIndexGetBoolBoolean0Int82);
            this.nextImage.setEnabled(lastIndexGetBoolDynamicUtilSafeUnboxLastIndexGetBoolean0);
        }
        if ((dirtyFlags & (0x38L)) != 0) {

            this.previousImage.setVisibility(firstIndexGetBoolBoolean0Int8);
            this.previousImage.setEnabled(firstIndexGetBoolDynamicUtilSafeUnboxFirstIndexGetBoolean0);
        }
        if ((dirtyFlags & (0x32L)) != 0) {

            // The title goes to currentMessageText; a null title clears the text.
            TextViewBindingAdapter.setText(this.currentMessageText, selectedTextGet);
        }
        if ((dirtyFlags & (0x31L)) != 0) {

            // The model's message field, not a count, goes to listTotalText.
            TextViewBindingAdapter.setText(this.listTotalText, lengthGet);
        }
    }

}
