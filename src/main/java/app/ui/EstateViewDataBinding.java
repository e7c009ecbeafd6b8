/*
 * Binds a view model's service name, data flag and image URL to a header layout's text, visibility
 * and image views. Setting the model, or changing any of its three observed fields, ORs a bit into
 * dirtyFlags and requests a rebind. executeBindings then snapshots and clears those bits under the
 * object lock and refreshes only the views whose bits are set. Bit 0x1 tracks the name, 0x2 the
 * data flag, 0x4 the image URL, 0x8 the model itself and 0x10 a full refresh, so every view update
 * mask includes 0x18.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import kh.com.ucb.ebank.mobilebanking.R;

public class EstateViewDataBinding extends MerchantFragmentBinding {
    /**
     * Null means the layout includes no other layouts for mapBindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids that carry no binding expression to their slot in the bindings array; the
     * static block puts header in slot 5.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    private final TextView firstText;

    @NonNull
    private final TextView secondText;

    @NonNull
    private final ConstraintLayout rootConstraintLayout;

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x10 before any
     * binding runs.
     */
    private long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.header, 5);
    }

    public EstateViewDataBinding(@NonNull DataBindingComponent bindingComponent,
                                @NonNull View root) {
        // mapBindings fills a 6-slot array: slot 0 root layout, 1 image, 2 first text, 3 recycler,
        // 4 second text, 5 header, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EstateViewDataBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable fields this binding can register, one per localFieldId 0
        // to 2 handled in onFieldChange.
        super(bindingComponent, root, 3
                , (ConstraintLayout) bindings[5]
                , (ImageView) bindings[1]
                , (RecyclerView) bindings[3]
        );
        // The tags let mapBindings locate the views; they are cleared once the views are held in
        // fields.
        this.imageIcon.setTag(null);
        this.rootConstraintLayout = (ConstraintLayout) bindings[0];
        this.rootConstraintLayout.setTag(null);
        this.firstText = (TextView) bindings[2];
        this.firstText.setTag(null);
        this.secondText = (TextView) bindings[4];
        this.secondText.setTag(null);
        this.recyclerview.setTag(null);
        setRootTag(root);
        // Schedules the first full bind with flag 0x10 so all three view groups get filled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x10 already satisfies every update mask and any
            // partial bits are redundant.
            dirtyFlags = 0x10;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a field change not yet bound, reports pending work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the only variable id this binding accepts, for the view model; any other id
        // returns false so the caller knows the variable is not part of this layout.
        if (21 == variableId) {
            setViewModel((PaymentServiceListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PaymentServiceListViewModel EstateViewModel) {
        this.mViewModel = EstateViewModel;
        synchronized(this) {
            // 0x8 is in all three masks 0x19, 0x1a and 0x1c, so a new model re-reads and
            // re-registers every field on the next pass.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument given to updateRegistration in executeBindings: 0
        // name, 1 data flag, 2 image URL; unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIndustryName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeHasData((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeIndustryPicUrl((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIndustryName(ObservableField<String> EstateViewModelIndustryName, int fieldId) {
        // Only fieldId 0, the whole-value change an ObservableField sends when set, marks the name
        // bit; other ids return false and schedule nothing.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHasData(ObservableField<Boolean> EstateViewModelHasData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIndustryPicUrl(ObservableField<String> EstateViewModelIndustryPicUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a field change that arrives during binding sets a
        // fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelIndustryName = null;
        int viewModelHasDataViewRecyclerVS = 0;
        int viewModelHasDataViewTxtViewVG = 0;
        boolean viewModelHasData = false;
        PaymentServiceListViewModel viewModel = this.mViewModel;
        java.lang.String viewModelIndustryPicUrl = null;
        ObservableField<String> viewModelIndustryName1 = null;
        ObservableField<Boolean> viewModelHasData1 = null;
        ObservableField<String> viewModelIndustryPicUrl1 = null;

        // Mask 0x19 is name 0x1 plus model 0x8 plus full 0x10. A data-flag change alone leaves
        // dirtyFlags at 0x2, so this block is skipped and the text is left untouched.
        if ((dirtyFlags & 0x19L) != 0) {


                if (viewModel != null) {
                    viewModelIndustryName1 = viewModel.getServiceName();
                }
                // Registering index 0 even with a null field drops any listener on a previous
                // model's field, so an old model stops triggering rebinds.
                updateRegistration(0, viewModelIndustryName1);


                if (viewModelIndustryName1 != null) {
                    viewModelIndustryName = viewModelIndustryName1.get();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {


                if (viewModel != null) {
                    viewModelHasData1 = viewModel.getHasData();
                }
                updateRegistration(1, viewModelHasData1);


                if (viewModelHasData1 != null) {
                    // safeUnbox turns a null Boolean into false, so a missing or unset flag takes
                    // the no-data branch.
                    viewModelHasData = ViewDataBinding.safeUnbox(viewModelHasData1.get());
                }
            if((dirtyFlags & 0x1aL) != 0) {
                if(viewModelHasData) {
                        dirtyFlags |= 0x140L;
                }
                else {
                        dirtyFlags |= 0xa0L;
                }
            }


                // read viewModel.hasData ? View.VISIBLE : View.GONE
                viewModelHasDataViewRecyclerVS = ((viewModelHasData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.hasData ? View.GONE : View.VISIBLE
                viewModelHasDataViewTxtViewVG = ((viewModelHasData) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0x1c re-reads the image URL on a URL, model or full change.
        if ((dirtyFlags & 0x1cL) != 0) {


                if (viewModel != null) {
                    viewModelIndustryPicUrl1 = viewModel.getServiceUrl();
                }
                updateRegistration(2, viewModelIndustryPicUrl1);


                if (viewModelIndustryPicUrl1 != null) {
                    viewModelIndustryPicUrl = viewModelIndustryPicUrl1.get();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A null model or an unset URL passes null to loadImage.
            MerchantFragment.loadImage(this.imageIcon, viewModelIndustryPicUrl);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.firstText, viewModelIndustryName);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The two views are complementary. With data, the list is visible and the second text
            // is gone; without data, including a null model, the reverse holds.
            this.secondText.setVisibility(viewModelHasDataViewTxtViewVG);
            this.recyclerview.setVisibility(viewModelHasDataViewRecyclerVS);
        }
    }

}
