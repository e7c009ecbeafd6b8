/*
 * Data binding for the statement filter layout that keeps eight observable fields of a
 * StatementFilterViewModel2 on screen. A long dirtyFlags mask records what changed. Bits 0x1 to
 * 0x80 each stand for one observable: include main account, currency, start date, end date, main
 * account, three-month, one-month and two-month date. Bit 0x100 marks a new view model and 0x200 a
 * full invalidation. Change callbacks and setViewModel set bits under the instance lock and
 * request a rebind. executeBindings takes and clears the mask, re-reads and re-registers the
 * flagged observables, and writes only the affected views.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kh.com.ucb.ebank.mobilebanking.R;

public class StatementFilterBinding2 extends BaseBinding2 {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps view ids to slots 9 to 33 of the bindings array; slots 0 to 8 hold the views that carry
     * binding tags, which the constructor clears.
     */
    private static final SparseIntArray viewIdToIndex = new SparseIntArray() {{
        put(R.id.main_account_frame, 9);
        put(R.id.text_main_account_title, 10);
        put(R.id.image_drop_down_main_account, 11);
        put(R.id.main_account_seprate_line, 12);
        put(R.id.currency_frame, 13);
        put(R.id.text_currency_title, 14);
        put(R.id.currency_seprate_line, 15);
        put(R.id.duration_frame, 16);
        put(R.id.text_duration_title, 17);
        put(R.id.start_end_frame, 18);
        put(R.id.start_frame, 19);
        put(R.id.layout_start, 20);
        put(R.id.img_select_hint_error_hint_start, 21);
        put(R.id.textInputLayoutStart, 22);
        put(R.id.start_seprate_line, 23);
        put(R.id.start_end_dash_view, 24);
        put(R.id.end_frame, 25);
        put(R.id.layout_end, 26);
        put(R.id.img_select_hint_error_hint_end, 27);
        put(R.id.textInputLayoutEnd, 28);
        put(R.id.end_seprate_line, 29);
        put(R.id.textView_interval_message, 30);
        put(R.id.chip_today, 31);
        put(R.id.chip_last_month, 32);
        put(R.id.chip_last_3month, 33);
    }};
    private final ConstraintLayout constraintRoot;
    private long dirtyFlags = -1L;

    public StatementFilterBinding2(DataBindingComponent bindingComponent, View root) {
        // 34 is the length of the bindings array, covering slots 0 to 33.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, includedLayouts, viewIdToIndex));
    }

    private StatementFilterBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // 8 is the number of observable slots this binding can register, matching local field ids
        // 0 to 7 in onFieldChange.
        super(bindingComponent, root, 8, (CheckableOption) bindings[33], (CheckableOption) bindings[32], (CheckableOption) bindings[6], (CheckableOption) bindings[7], (CheckableOption) bindings[8], (CheckableOption) bindings[31], (ConstraintLayout) bindings[13]
                , (View) bindings[15], (ConstraintLayout) bindings[16], (ConstraintLayout) bindings[25], (View) bindings[29], (ImageView) bindings[2], (ImageView) bindings[11]
                , (ImageView) bindings[27], (ImageView) bindings[21], (ConstraintLayout) bindings[26], (ConstraintLayout) bindings[20], (ConstraintLayout) bindings[9], (View) bindings[12]
                , (View) bindings[24], (ConstraintLayout) bindings[18], (ConstraintLayout) bindings[19], (View) bindings[23], (TextView) bindings[14], (TextView) bindings[17]
                , (TextInputLayout) bindings[28], (TextInputLayout) bindings[22], (TextView) bindings[10], (TextView) bindings[3], (TextInputEditText) bindings[5]
                , (TextView) bindings[30], (TextView) bindings[1], (TextInputEditText) bindings[4]);
        // The binding tags on the bound views are cleared once mapping is done, and setRootTag
        // attaches this binding to the root.
        this.chipOneMonth.setTag(null);
        this.chipTwoMonth.setTag(null);
        this.chipThreeMonth.setTag(null);
        this.imageCurrencyDropDown.setTag(null);
        this.constraintRoot = (ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.textCurrency.setTag(null);
        this.editDurationEnd.setTag(null);
        this.textMainAccount.setTag(null);
        this.editDurationStart.setTag(null);
        setRootTag(root);
        // Starts with every binding pending, so the first executeBindings fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning replaces the initial -1; 0x200 falls inside every mask that
            // executeBindings tests, so every view is rewritten.
            dirtyFlags = 512;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while a change has been recorded that executeBindings has not yet cleared.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 31 is the view model's variable id; any other id is reported as not handled.
        if (31 == variableId) {
            setViewModel((StatementFilterViewModel2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(StatementFilterViewModel2 ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x100 marks a new view model, which makes executeBindings re-read and re-register
            // every field.
            dirtyFlags |= 0x100;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so these cases
        // must match those slots; an unknown slot returns false and triggers nothing.
        switch (localFieldId) {
            case 0:
                return onMcyAccountChanged((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onCurrencyChanged((ObservableField<String>) object, fieldId);
            case 2:
                return onDurationStartChanged((ObservableField<String>) object, fieldId);
            case 3:
                return onDurationEndChanged((ObservableField<String>) object, fieldId);
            case 4:
                return onMainAccountChanged((ObservableField<String>) object, fieldId);
            case 5:
                return onThreeMonthChanged((ObservableField<String>) object, fieldId);
            case 6:
                return onOneMonthChanged((ObservableField<String>) object, fieldId);
            case 7:
                return onTwoMonthChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onMcyAccountChanged(ObservableField<Boolean> isMcyAccount, int fieldId) {
        // Only fieldId 0, a change of the observable's whole value, sets the bit and returns true
        // so a rebind follows; the other seven handlers do the same with bits 0x2 to 0x80.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    private boolean onCurrencyChanged(ObservableField<String> currencyContent, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    private boolean onDurationStartChanged(ObservableField<String> durationStartContent, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }

    private boolean onDurationEndChanged(ObservableField<String> durationEndContent, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8;
            }
            return true;
        }
        return false;
    }

    private boolean onMainAccountChanged(ObservableField<String> mainAccountContent, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10;
            }
            return true;
        }
        return false;
    }

    private boolean onThreeMonthChanged(ObservableField<String> threeMonthAgoDate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20;
            }
            return true;
        }
        return false;
    }

    private boolean onOneMonthChanged(ObservableField<String> oneMonthDate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40;
            }
            return true;
        }
        return false;
    }

    private boolean onTwoMonthChanged(ObservableField<String> twoMonthAgoDate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives during the rest of
            // this pass sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        StatementFilterViewModel2 viewModel = this.viewModel;
        String viewModelCurrencyGet = null;
        int currencyDropDownVisibility = 0;
        String viewModelMAccountGet = null;
        String viewModelDurationEndGet = null;
        String viewModelDurationStartGet = null;
        String viewModelOneMonthGet = null;
        String viewModelTwoMonthGet = null;
        String viewModelThreeMonthGet = null;

        boolean viewModelMcyAccountGet = false;
        // 0x3ff covers every bit a change, setViewModel or invalidateAll can set; when none is
        // set, nothing is read.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // 0x301: the include-main-account field changed, the view model was replaced, or
            // everything was invalidated.
            if ((dirtyFlags & 0x301L) != 0) {
                ObservableField<Boolean> isMcyAccount = null;
                if (viewModel != null) {
                    isMcyAccount = viewModel.includeMainAccount;
                }
                // Registering slot 0 moves the change listener to the current observable, or drops
                // it when there is no view model, so later changes reach onFieldChange.
                updateRegistration(0, isMcyAccount);
                // safeUnbox turns a null Boolean into false.
                viewModelMcyAccountGet = ViewDataBinding.safeUnbox(isMcyAccount != null ? isMcyAccount.get() : null);
                if ((dirtyFlags & 0x301L) != 0) {
                    if (viewModelMcyAccountGet) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }

                // For example, true gives VISIBLE, while false or an unset value gives GONE.
                currencyDropDownVisibility = viewModelMcyAccountGet ? View.VISIBLE : View.GONE;
            }
            // Each remaining block follows the same pattern for its own bit combined with 0x300:
            // 0x2 currency, 0x4 start date, 0x8 end date, 0x10 main account, 0x20 three months,
            // 0x40 one month, 0x80 two months.
            if ((dirtyFlags & 0x302L) != 0) {

                ObservableField<String> currencyContent = null;
                if (viewModel != null) {
                    currencyContent = viewModel.currency;
                }
                updateRegistration(1, currencyContent);

                // With no view model or field, the value stays null and the view is still written
                // with it below.
                if (currencyContent != null) {
                    viewModelCurrencyGet = currencyContent.get();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                ObservableField<String> durationStartContent = null;
                if (viewModel != null) {
                    durationStartContent = viewModel.startDateText;
                }
                updateRegistration(2, durationStartContent);

                if (durationStartContent != null) {
                    viewModelDurationStartGet = durationStartContent.get();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                ObservableField<String> durationEndContent = null;
                if (viewModel != null) {
                    durationEndContent = viewModel.endDateText;
                }
                updateRegistration(3, durationEndContent);

                if (durationEndContent != null) {
                    viewModelDurationEndGet = durationEndContent.get();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                ObservableField<String> mainAccountContent = null;
                if (viewModel != null) {
                    mainAccountContent = viewModel.mainAccount;
                }
                updateRegistration(4, mainAccountContent);

                if (mainAccountContent != null) {
                    viewModelMAccountGet = mainAccountContent.get();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                ObservableField<String> threeMonthAgoDate = null;
                if (viewModel != null) {
                    // The three date observables come from getter methods, while the other fields
                    // are read directly.
                    threeMonthAgoDate = viewModel.getThreeMonthsAgoDate();
                }
                updateRegistration(5, threeMonthAgoDate);

                if (threeMonthAgoDate != null) {
                    viewModelThreeMonthGet = threeMonthAgoDate.get();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                ObservableField<String> oneMonthDate = null;
                if (viewModel != null) {
                    oneMonthDate = viewModel.getOneMonthAgoDate();
                }
                updateRegistration(6, oneMonthDate);

                if (oneMonthDate != null) {
                    viewModelOneMonthGet = oneMonthDate.get();
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                ObservableField<String> twoMonthAgoDate = null;
                if (viewModel != null) {
                    twoMonthAgoDate = viewModel.getTwoMonthsAgoDate();
                }
                updateRegistration(7, twoMonthAgoDate);

                if (twoMonthAgoDate != null) {
                    viewModelTwoMonthGet = twoMonthAgoDate.get();
                }
            }
        }
        // Views are written only when their bits were dirty, using the same masks as the reads, so
        // each view is set from a value read in this pass.
        if ((dirtyFlags & 0x340) != 0) {
            TextViewBindingAdapter.setText(this.chipOneMonth, viewModelOneMonthGet);
        }
        if ((dirtyFlags & 0x380) != 0) {
            TextViewBindingAdapter.setText(this.chipTwoMonth, viewModelTwoMonthGet);
        }
        if ((dirtyFlags & 0x320) != 0) {
            TextViewBindingAdapter.setText(this.chipThreeMonth, viewModelThreeMonthGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            this.imageCurrencyDropDown.setVisibility(currencyDropDownVisibility);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            TextViewBindingAdapter.setText(this.textCurrency, viewModelCurrencyGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            TextViewBindingAdapter.setText(this.editDurationEnd, viewModelDurationEndGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            TextViewBindingAdapter.setText(this.textMainAccount, viewModelMAccountGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            TextViewBindingAdapter.setText(this.editDurationStart, viewModelDurationStartGet);
        }
    }
}
