/*
 * Binds the open-credit-card fragment layout to a CreditCardViewModel2. Construction maps the
 * layout's views into the parent binding. Setting a view model or changing one of its observable
 * fields sets bits in dirtyFlags. executeBindings later reads and clears those bits, then pushes
 * the card image and the form-valid state onto the views. The image view follows cardImage, the
 * activate button's enabled state follows isFormValid, and bindItemView forwards to the view
 * model's submit.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import kh.com.ucb.ebank.mobilebanking.R;

public class OpenCardDataBinding extends FragmentOpenCreditCardBinding implements ViewBinder {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;

    static {
        final ViewDataBinding.IncludedLayouts includeLayout = null;
        includedLayouts = includeLayout;

        // Views without a binding tag are found by id and stored at these slots of the array
        // mapBindings builds; slots 0 to 2 hold the tagged root, image and button, as the private
        // constructor's casts show.
        final SparseIntArray indexMap = new SparseIntArray();
        indexMap.put(R.id.divider_mid, 3);
        indexMap.put(R.id.editor_card_number, 4);
        indexMap.put(R.id.picker_expiry_date, 5);
        indexMap.put(R.id.editor_cvv, 6);
        indexMap.put(R.id.picker_date_of_birth, 7);
        viewIdMap = indexMap;
    }

    private final ConstraintLayout rootLayout;

    private final View.OnClickListener clickListener;

    /**
     * Bit 1 marks cardImage changed, 2 isFormValid changed, 4 a new view model and 8 a full
     * refresh; starting at -1 sets every bit until invalidateAll narrows it to 8.
     */
    private long dirtyFlags = -1L;

    public OpenCardDataBinding(final DataBindingComponent objectWrapper,
                               final View root) {
        // 8 is the number of views collected, matching array indices 0 to 7.
        this(objectWrapper, root, mapBindings(objectWrapper, root, 8, includedLayouts, viewIdMap));
    }

    private OpenCardDataBinding(final DataBindingComponent objectWrapper,
                                final View root,
                                final Object[] objectMapper) {
        // The 2 is the number of observable fields this binding tracks, matching registration ids
        // 0 and 1 used in executeBindings.
        super(objectWrapper,
                root,
                2,
                (Button) objectMapper[2],
                (Guideline) objectMapper[3],
                (EditLayout) objectMapper[4],
                (EditLayout) objectMapper[6],
                (ImageView) objectMapper[1],
                (DatePickerField) objectMapper[7],
                (DatePickerField) objectMapper[5]);
        // Clears the tags that mapBindings used to find these views.
        this.creditCardActivate.setTag(null);
        this.rootLayout = (ConstraintLayout) objectMapper[0];
        this.rootLayout.setTag(null);
        this.openCard.setTag(null);
        setRootTag(root);
        this.clickListener = new ClickListenerImpl(this, 1);

        // Schedules a first pass so the views get values and the click listener even before a view
        // model is set.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 alone is enough, because every mask in executeBindings includes 8, so a full
            // refresh updates the image, the button state and the listener.
            this.dirtyFlags = 8;
        }

        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(final int inputBinding,
                               final Object valueRetriever) {
        boolean create = false;
        // 32 is the variable id for viewModel; any other id returns false and changes nothing.
        if (32 == inputBinding) {
            setViewModel((CreditCardViewModel2) valueRetriever);
            create = true;
        }
        return create;
    }

    @Override
    public void setViewModel(final CreditCardViewModel2 semanticModel) {
        this.viewModel = semanticModel;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }

        // The new model sets bit 4, which both masks 13 and 14 include, so the image and the
        // button state are both recomputed.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int indexParcelable,
                                    final Object receiver,
                                    final int archived) {
        boolean tapBoundsChanged = false;
        // indexParcelable is the registration id passed to updateRegistration: 0 for cardImage, 1
        // for isFormValid; other ids return false.
        switch (indexParcelable) {
            case 0:
                tapBoundsChanged = onCardNumberChanged((ObservableField<Integer>) receiver, archived);
                break;
            case 1:
                tapBoundsChanged = onActivateChanged((ObservableField<Boolean>) receiver, archived);
                break;
        }
        return tapBoundsChanged;
    }

    private boolean onCardNumberChanged(final ObservableField<Integer> field,
                                        final int indexParcelable) {
        boolean tapBoundsChanged = false;

        // Only property id 0, a change of the field's whole value, marks the binding dirty; any
        // other id returns false and causes no rebind.
        if (indexParcelable == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            tapBoundsChanged = true;
        }
        return tapBoundsChanged;
    }

    private boolean onActivateChanged(final ObservableField<Boolean> field,
                                      final int category) {
        boolean result = false;
        if (category == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            result = true;
        }
        return result;
    }

    @Override
    protected void executeBindings() {
        int queuePriority = 0;
        boolean dataBoolean = false;
        long sortedArray;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits for a later pass instead of being lost.
            sortedArray = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final CreditCardViewModel2 viewModel = this.viewModel;
        // 13 is 1|4|8 (image inputs) and 14 is 2|4|8 (button inputs); after only isFormValid
        // changes, flags are 2, so 13&2 is 0 and the image is skipped while 14&2 is 2 and the
        // button is refreshed.
        if ((15L & sortedArray) != 0L) {
            if ((13L & sortedArray) != 0L) {
                ObservableField<Integer> cardImage = null;
                if (viewModel != null) {
                    cardImage = viewModel.cardImage;
                }

                // Registering even a null field drops the listener on the previous model's field,
                // so a replaced model stops triggering rebinds.
                updateRegistration(0, cardImage);

                if (cardImage != null) {
                    // safeUnbox turns a null value into 0 (or false below), so a missing value
                    // still binds.
                    queuePriority = ViewDataBinding.safeUnbox(cardImage.get());
                }
            }
            if ((14L & sortedArray) != 0L) {
                ObservableField<Boolean> formValid = null;
                if (viewModel != null) {
                    formValid = viewModel.isFormValid;
                }

                updateRegistration(1, formValid);

                if (formValid != null) {
                    dataBoolean = ViewDataBinding.safeUnbox(formValid.get());
                }
            }
        }
        if ((14L & sortedArray) != 0L) {
            this.creditCardActivate.setEnabled(dataBoolean);
        }
        if ((8L & sortedArray) != 0L) {
            // The listener never changes, so it is attached only on a full refresh.
            this.creditCardActivate.setOnClickListener(this.clickListener);
        }
        if ((13L & sortedArray) != 0L) {
            TransferResultViewModel2.setIconResource(this.openCard, queuePriority);
        }
    }

    @Override
    public final void bindItemView(final int view, final View index) {
        // Both arguments are ignored; nothing happens while no view model is set.
        final CreditCardViewModel2 appState = this.viewModel;
        if (appState != null) {
            appState.submit();
        }
    }
}
