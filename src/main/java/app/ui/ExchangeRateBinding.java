/*
 * Data-binding implementation for an exchange-rates layout. It maps view ids to slots in a
 * bindings array, tracks dirty bits and refreshes the time text and the content and error group
 * visibility from a view model. Bit 1 marks the time LiveData, bit 2 the error-flag LiveData, bit
 * 4 the view model and bit 8 a full refresh. Setters and LiveData callbacks set bits under the
 * instance lock. executeBindings takes and clears them atomically, then updates only the views
 * those bits affect.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kh.com.ucb.ebank.mobilebanking.R;

public class ExchangeRateBinding extends ExchangeRatesBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Gives each view id its index in the bindings array. Indices 0–3 are absent here; they are
     * the views whose tags the constructor clears.
     */
    private static final SparseIntArray viewIdsByIndex = new SparseIntArray();
    /**
     * Starts with every bit set, so bindings count as pending even before invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    static {
        viewIdsByIndex.put(R.id.network_error_bar, 4);
        viewIdsByIndex.put(R.id.imageView4, 5);
        viewIdsByIndex.put(R.id.textView2, 6);
        viewIdsByIndex.put(R.id.network_error_close, 7);
        viewIdsByIndex.put(R.id.network_error_close_image, 8);
        viewIdsByIndex.put(R.id.txv_pull_to_refresh, 9);
        viewIdsByIndex.put(R.id.exchange_rate_time_frame, 10);
        viewIdsByIndex.put(R.id.img_exchange_rates_time_icon, 11);
        viewIdsByIndex.put(R.id.usd_info_frame, 12);
        viewIdsByIndex.put(R.id.txv_one_usd_equal, 13);
        viewIdsByIndex.put(R.id.buy_sell_title_frame, 14);
        viewIdsByIndex.put(R.id.txv_buy_title, 15);
        viewIdsByIndex.put(R.id.txv_sell_title, 16);
        viewIdsByIndex.put(R.id.seprate_line, 17);
        viewIdsByIndex.put(R.id.exchange_rate_scroll_view, 18);
        viewIdsByIndex.put(R.id.exchange_rate_list, 19);
        viewIdsByIndex.put(R.id.txv_exchange_rate_note, 20);
    }

    public ExchangeRateBinding(DataBindingComponent bindingComponent, View root) {
        // 21 is the number of bound view slots, indices 0 through 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, includes, viewIdsByIndex));
    }

    private ExchangeRateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches LiveData slots 0 and 1, which executeBindings
        // registers.
        super(bindingComponent, root, 2, (ConstraintLayout) bindings[14], (RecyclerView) bindings[19], (NestedScrollView) bindings[18], (ConstraintLayout) bindings[10], (ImageView) bindings[5], (ImageView) bindings[11], (Group) bindings[2], (ConstraintLayout) bindings[4], (LinearLayout) bindings[7], (ImageView) bindings[8], (Group) bindings[1], (View) bindings[17], (SwipeRefreshLayout) bindings[0], (TextView) bindings[6], (TextView) bindings[15], (TextView) bindings[20], (TextView) bindings[3], (TextView) bindings[13], (TextView) bindings[9], (TextView) bindings[16], (ConstraintLayout) bindings[12]);
        this.contentGroup.setTag(null);
        this.errorGroup.setTag(null);
        this.swipeRefresh.setTag(null);
        this.txvExchangeRatesTime.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings reads every source.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 8 already covers every other bit in the masks below.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 41 is the view-model variable id; any other id changes nothing and returns false.
        if (41 != variableId) {
            variableSet = false;
        } else {
            setViewModel((ExchangeRatesViewModel) variable);
        }
        return variableSet;
    }

    public void setViewModel(ExchangeRatesViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 4 makes the next pass re-read both LiveData sources from the new view model.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    /**
     * Slot 0 is the time LiveData and slot 1 the error flag; changes on other slots are ignored.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangeVmShowErrorPage((MutableLiveData) object, fieldId);
        }
        return onChangeVmExchangeRatesTime((MutableLiveData) object, fieldId);
    }

    private boolean onChangeVmExchangeRatesTime(MutableLiveData<String> vmExchangeRatesTime, int fieldId) {
        // Only fieldId 0, the LiveData value itself, marks the binding dirty.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeVmShowErrorPage(MutableLiveData<Boolean> vmShowErrorPage, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    protected void executeBindings() {
        int vmShowErrorPageViewNETWORKERRORANDROIDVIEWVISIBLE = 0;
        int vmShowErrorPageViewGONE = 0;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Snapshotting and clearing under the lock means changes arriving during binding set
            // bits for the next pass instead of being lost.
            this.mDirtyFlags = 0;
        }
        ExchangeRatesViewModel ViewModel = this.viewModel;
        String vmExchangeRatesTimeJava = null;
        Boolean vmShowErrorPageGet = null;
        String vmExchangeRatesTime = null;
        boolean vmShowErrorPage = false;
        // 15 = 1|2|4|8, so nothing is read unless at least one source is dirty.
        if ((15 & dirtyFlags) != 0) {
            // 13 = 1|4|8. Re-registering slot 0 keeps the observer on the current view model's
            // LiveData; a null view model unregisters it and the text becomes null.
            if ((13 & dirtyFlags) != 0) {
                MutableLiveData<String> vmExchangeRatesTime2 = ViewModel != null ? ViewModel.getKeyword() : null;
                updateLiveDataRegistration(0, vmExchangeRatesTime2);
                if (vmExchangeRatesTime2 != null) {
                    vmExchangeRatesTime = vmExchangeRatesTime2.getValue();
                }
            }
            // 14 = 2|4|8, covering the error flag, the view model or a full refresh.
            if ((14 & dirtyFlags) != 0) {
                MutableLiveData<Boolean> vmShowErrorPage2 = ViewModel != null ? ViewModel.getLoading() : null;
                updateLiveDataRegistration(1, vmShowErrorPage2);
                if (vmShowErrorPage2 != null) {
                    vmShowErrorPageGet = vmShowErrorPage2.getValue();
                }
                // safeUnbox turns a missing value into false, so the content group shows by
                // default.
                vmShowErrorPage = ViewDataBinding.safeUnbox(vmShowErrorPageGet);
                if ((14 & dirtyFlags) != 0) {
                    if (vmShowErrorPage) {
                        dirtyFlags |= 160;
                    } else {
                        dirtyFlags |= 80;
                    }
                }
                // A true flag hides content with GONE (8) and shows the error group with VISIBLE
                // (0); false reverses both.
                if (vmShowErrorPage) {
                    vmShowErrorPageViewNETWORKERRORANDROIDVIEWVISIBLE = 8;
                } else {
                    vmShowErrorPageViewNETWORKERRORANDROIDVIEWVISIBLE = 0;
                }
                if (vmShowErrorPage) {
                    vmShowErrorPageViewGONE = 0;
                } else {
                    vmShowErrorPageViewGONE = 8;
                }
            }
            vmExchangeRatesTimeJava = vmExchangeRatesTime;
        }
        if ((dirtyFlags & 14) != 0) {
            this.contentGroup.setVisibility(vmShowErrorPageViewNETWORKERRORANDROIDVIEWVISIBLE);
            this.errorGroup.setVisibility(vmShowErrorPageViewGONE);
        }
        if ((dirtyFlags & 13) != 0) {
            // A null from a missing view model or LiveData value clears the text.
            TextViewBindingAdapter.setText(this.txvExchangeRatesTime, vmExchangeRatesTimeJava);
        }
    }
}
