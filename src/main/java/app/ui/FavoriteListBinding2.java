/*
 * Binds a favorites-list screen to a FavoriteAccountViewModel. It takes the ten views mapped from
 * the inflated layout, watches three LiveData fields of the model, and sets visibility, colors,
 * enabled state and title click listeners from their values. Setters and change callbacks only OR
 * bits into dirtyFlags and request a rebind. executeBindings later takes those bits, recomputes
 * only the affected value groups, and touches only the views those groups drive. The two title
 * listeners carry ids 1 and 2, the same ids bindItemView switches on to change the model's page
 * size.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import kh.com.ucb.ebank.mobilebanking.R;

public class FavoriteListBinding2 extends FavoriteAccountListBinding implements ViewBinder {
    /**
     * There are no included sub-layouts, so mapBindings gets null for includes.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression are listed here with their array slot. The
     * other slots are filled from the layout's binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Dirty bits: 0x1 pageIndex, 0x2 hasSelection, 0x4 pageSize, 0x8 viewModel replaced, 0x10 full
     * invalidation. All access is synchronized on this.
     */
    private long dirtyFlags;
    private final ConstraintLayout mboundView0;
    private final View.OnClickListener mCallback18;
    private final View.OnClickListener mCallback17;

    static {
        // view_divider lands in slot 9 and is passed to the parent as a plain View.
        sViewsWithIds.put(R.id.view_divider, 9);
    }

    public FavoriteListBinding2(final DataBindingComponent dataBindingComponent, final View view) {
        // Ten is the number of view slots (0 to 9) that mapBindings fills before the private
        // constructor unpacks them.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 10, FavoriteListBinding2.sIncludes, FavoriteListBinding2.sViewsWithIds));
    }

    private FavoriteListBinding2(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // The 3 tells the base class how many LiveData fields may be registered, with local ids 0
        // to 2 as used in executeBindings.
        super(dataBindingComponent, view, 3, (ImageButton)array[8], (RecyclerView)array[6], (Button)array[7], (TextView)array[5], (TextView)array[3], (TextView)array[1], (View)array[9], (View)array[4], (View)array[2]);
        this.dirtyFlags = -1L;
        // Clearing the binding tags after mapping keeps later lookups from treating these views as
        // unbound layout roots.
        this.btnAdd.setTag(null);
        (this.mboundView0 = (ConstraintLayout)array[0]).setTag(null);
        this.recyclerViewFavoriteList.setTag(null);
        this.tvDelete.setTag(null);
        this.tvNoData.setTag(null);
        this.tvTitleInternational.setTag(null);
        this.tvTitleLocal.setTag(null);
        this.viewInternationalBottom.setTag(null);
        this.viewLocalBottom.setTag(null);
        this.setRootTag(view);
        // Id 2 is the international title's listener and id 1 the local title's, matching the
        // cases in bindItemView.
        this.mCallback18 = new ClickListenerImpl(this, 2);
        this.mCallback17 = new ClickListenerImpl(this, 1);
        // Marks everything dirty and schedules the first executeBindings pass.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 16 (0x10) is included in every group mask below, so each view group is
            // recomputed and the listeners are attached.
            this.dirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        boolean b = true;
        // 24 is the binding variable id for viewModel. Any other id is reported back as not
        // handled.
        if (24 == n) {
            this.setViewModel((FavoriteAccountViewModel) o);
        } else {
            b = false;
        }
        return b;
    }

    @Override
    public void setViewModel(final FavoriteAccountViewModel mViewModel) {
        this.viewModel = mViewModel;
        synchronized (this) {
            // Bit 0x8 is part of all three group masks (0x19, 0x1a, 0x1c), so a new model causes
            // every LiveData to be re-registered and re-read.
            this.dirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // These field ids match the ids passed to updateLiveDataRegistration: 0 pageIndex, 1
        // hasSelection, 2 pageSize.
        switch (n) {
            case 2: {
                return this.onCurrentViewTypeChanged((MutableLiveData) o, n2);
            }
            case 1: {
                return this.onHasDataToDeleteChanged((MutableLiveData) o, n2);
            }
            case 0: {
                return this.onCurrentModeChanged((MutableLiveData) o, n2);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onCurrentModeChanged(final MutableLiveData<Integer> mutableLiveData, final int n) {
        // Only change id 0 (the LiveData value itself) marks the field dirty. Other ids return
        // false, so no rebind is requested.
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    private boolean onHasDataToDeleteChanged(final MutableLiveData<Boolean> mutableLiveData, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    private boolean onCurrentViewTypeChanged(final MutableLiveData<Integer> mutableLiveData, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change arriving while views
            // are being updated sets fresh bits and triggers another pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final FavoriteAccountViewModel viewModel = this.viewModel;
        int internationalBottomVisibility;
        int recyclerVisibility;
        int tvNoDataVisibility;
        int btnAddVisibility;
        int tvDeleteVisibility;
        boolean hasDataToDelete;
        int deleteBackgroundColor;
        int localBottomVisibility;
        int localTitleColor;
        int internationalTitleColor;
        // 0x1f covers all five dirty bits. If none is set, every value takes a neutral default and
        // no view is updated.
        if ((flags & 0x1fL) != 0L) {
            final long modeFlags = flags & 0x19L;
            // 8 is View.GONE. It is the default for the international underline, and only the
            // pageSize branch resets it to visible.
            internationalBottomVisibility = 8;
            if (modeFlags != 0L) {
                MutableLiveData<Integer> currentMode;
                if (viewModel != null) {
                    currentMode = viewModel.pageIndex;
                } else {
                    currentMode = null;
                }
                // Re-pointing registration id 0 at the model's current LiveData moves observation
                // to it. Passing null drops it when there is no model.
                this.updateLiveDataRegistration(0, currentMode);
                // safeUnbox turns a missing value into 0, which matches neither 2 nor 3.
                final int mode = ViewDataBinding.safeUnbox(currentMode != null ? currentMode.getValue() : null);
                final boolean isMode2 = mode == 2;
                final boolean isMode3 = mode == 3;
                if (modeFlags != 0L) {
                    // These high bits only record which branch was taken. The view updates below
                    // test only the low five bits.
                    flags |= isMode2 ? 5120L : 2560L;
                }
                if ((flags & 0x19L) != 0L) {
                    flags |= isMode3 ? 16448L : 8224L;
                }
                // Values are View.VISIBLE (0) or View.GONE (8). For example, pageIndex 2 hides the
                // list and shows tvNoData, while pageIndex 3 hides btnAdd and shows tvDelete.
                recyclerVisibility = isMode2 ? 8 : 0;
                tvNoDataVisibility = isMode2 ? 0 : 8;
                btnAddVisibility = isMode3 ? 8 : 0;
                tvDeleteVisibility = isMode3 ? 0 : 8;
            } else {
                // These placeholders are never applied, because in this branch flags & 0x19 is
                // zero and the visibility block is skipped.
                recyclerVisibility = 0;
                tvDeleteVisibility = 0;
                tvNoDataVisibility = 0;
                btnAddVisibility = 0;
            }
            final long deleteFlags = flags & 0x1aL;
            if (deleteFlags != 0L) {
                MutableLiveData<Boolean> hasSelection;
                if (viewModel != null) {
                    hasSelection = viewModel.hasSelection;
                } else {
                    hasSelection = null;
                }
                this.updateLiveDataRegistration(1, hasSelection);
                // A null or missing value unboxes to false, so the delete button ends up disabled
                // with the inactive color.
                hasDataToDelete = ViewDataBinding.safeUnbox(hasSelection != null ? hasSelection.getValue() : null);
                if (deleteFlags != 0L) {
                    flags |= hasDataToDelete ? 262144L : 131072L;
                }
                deleteBackgroundColor = this.getColorFromResource(this.tvDelete,
                        hasDataToDelete ? R.color.colorAccent : R.color.btn_custom_inactive);
            } else {
                hasDataToDelete = false;
                deleteBackgroundColor = 0;
            }
            final long viewTypeFlags = flags & 0x1cL;
            if (viewTypeFlags != 0L) {
                MutableLiveData<Integer> pageSize;
                if (viewModel != null) {
                    pageSize = viewModel.pageSize;
                } else {
                    pageSize = null;
                }
                this.updateLiveDataRegistration(2, pageSize);
                // pageSize 1000 highlights the local title and 1001 the international one. Any
                // other value greys both titles and hides both underlines.
                final int viewType = ViewDataBinding.safeUnbox(pageSize != null ? pageSize.getValue() : null);
                final boolean isLocal = viewType == 1000;
                final boolean isInternational = viewType == 1001;
                if (viewTypeFlags != 0L) {
                    flags |= isLocal ? 1114112L : 557056L;
                }
                if ((flags & 0x1cL) != 0L) {
                    flags |= isInternational ? 4194560L : 2097280L;
                }
                localBottomVisibility = isLocal ? 0 : 8;
                localTitleColor = isLocal ? this.getColorFromResource(this.tvTitleLocal, R.color.white) : this.getColorFromResource(this.tvTitleLocal, R.color.text_gray);
                // This only overwrites the GONE default set at the top, so a non-international
                // page keeps the underline hidden.
                if (isInternational) {
                    internationalBottomVisibility = 0;
                }
                internationalTitleColor = isInternational ? this.getColorFromResource(this.tvTitleInternational, R.color.white) : this.getColorFromResource(this.tvTitleInternational, R.color.text_gray);
            } else {
                internationalBottomVisibility = 0;
                internationalTitleColor = 0;
                localBottomVisibility = 0;
                localTitleColor = 0;
            }
        } else {
            internationalBottomVisibility = 0;
            recyclerVisibility = 0;
            hasDataToDelete = false;
            deleteBackgroundColor = 0;
            tvDeleteVisibility = 0;
            tvNoDataVisibility = 0;
            internationalTitleColor = 0;
            localBottomVisibility = 0;
            btnAddVisibility = 0;
            localTitleColor = 0;
        }
        // Each view group below is written only when its own mask or one of the shared 0x8/0x10
        // bits is set.
        if ((0x19L & flags) != 0x0L) {
            this.btnAdd.setVisibility(btnAddVisibility);
            this.recyclerViewFavoriteList.setVisibility(recyclerVisibility);
            this.tvDelete.setVisibility(tvDeleteVisibility);
            this.tvNoData.setVisibility(tvNoDataVisibility);
        }
        if ((flags & 0x1aL) != 0L) {
            // The background color is wrapped in a drawable, and the enabled state follows the
            // same hasSelection value.
            ViewBindingAdapter.setBackground(this.tvDelete, Converters.convertColorToDrawable(deleteBackgroundColor));
            this.tvDelete.setEnabled(hasDataToDelete);
        }
        // The listeners do not depend on model data, so they are attached only on a full
        // invalidation (0x10).
        if ((flags & 0x10L) != 0L) {
            this.tvTitleInternational.setOnClickListener(this.mCallback18);
            this.tvTitleLocal.setOnClickListener(this.mCallback17);
        }
        if ((flags & 0x1cL) != 0L) {
            this.tvTitleInternational.setTextColor(internationalTitleColor);
            this.tvTitleLocal.setTextColor(localTitleColor);
            this.viewInternationalBottom.setVisibility(internationalBottomVisibility);
            this.viewLocalBottom.setVisibility(localBottomVisibility);
        }
    }

    @Override
    public final void bindItemView(final int n, final View view) {
        switch (n) {
            case 2: {
                final FavoriteAccountViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.setLargePageSize();
                    break;
                }
                break;
            }
            case 1: {
                final FavoriteAccountViewModel viewModel2 = this.viewModel;
                if (viewModel2 != null) {
                    viewModel2.resetPageSize();
                    break;
                }
                break;
            }
        }
    }
}
