/*
 * Data binding for one exchange rate row. It reads six LiveData fields from an
 * ExchangeRateItemViewModel and writes them to the country icon, the row background and four text
 * views. Pending work is kept as bits in dirtyFlags: 0x1 to 0x20 mark one LiveData field each,
 * 0x40 marks a new item and 0x80 marks invalidate all. setItem and the LiveData callbacks set bits
 * and request a rebind. executeBindings then takes and clears the flags under the lock,
 * re-registers the affected LiveData and updates only the views whose bits are set.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import kh.com.ucb.ebank.mobilebanking.R;

public class ExchangeRateBinding2 extends ExchangeRateItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray idIndexMap = new SparseIntArray();

    static {
        // These views are found by id rather than by tag. left_frame fills slot 6 and
        // buy_sell_frame fills slot 7, which matches the casts in the private constructor.
        idIndexMap.put(R.id.left_frame, 6);
        idIndexMap.put(R.id.buy_sell_frame, 7);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set, so the binding counts as dirty even before invalidateAll runs.
     */
    private long dirtyFlags = -1;

    public ExchangeRateBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the number of view slots: the root in slot 0, the tagged views in slots 1 to 5, and
        // the two id-mapped frames in slots 6 and 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, idIndexMap));
    }

    private ExchangeRateBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed LiveData fields, matching localFieldId 0 to 5 in
        // onFieldChange.
        super(bindingComponent, root, 6
                , (ConstraintLayout) bindings[7]
                , (ImageView) bindings[1]
                , (ConstraintLayout) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
        );
        // mapBindings has already located these views, so their tags are cleared here.
        this.countryIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.buyRateText.setTag(null);
        this.currencyText.setTag(null);
        this.currencyAbbreviationText.setTag(null);
        this.sellRateText.setTag(null);
        setRootTag(root);
        // Sets 0x80, so the first executeBindings pass reads every field and writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 alone is enough because every field mask in executeBindings includes it; for
            // example, 0xc1 & 0x80 is non-zero.
            this.dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including changes from LiveData that have not yet
            // been bound.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 41 is the only variable id this binding accepts; any other id leaves the state unchanged
        // and returns false.
        if (41 == variableId) {
            setItem((ExchangeRateItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable ExchangeRateItemViewModel Item) {
        this.mItem = Item;
        synchronized (this) {
            // Every field mask also contains 0x40, so a new item, or null, refreshes all six
            // fields and their views.
            dirtyFlags |= 0x40L;
        }
        // Notifies listeners of variable 41 first, then queues the rebind that runs
        // executeBindings.
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 buy
        // rate, 1 icon, 2 currency, 3 sell rate, 4 background, 5 abbreviation. Each handler sets
        // its own bit only for fieldId 0 and returns true to ask for a rebind. Any other value
        // returns false.
        switch (localFieldId) {
            case 0:
                return onBuyRateChanged((MutableLiveData<String>) object, fieldId);
            case 1:
                return onCountryIconChanged((MutableLiveData<String>) object, fieldId);
            case 2:
                return onCurrencyChanged((MutableLiveData<String>) object, fieldId);
            case 3:
                return onSellRateChanged((MutableLiveData<String>) object, fieldId);
            case 4:
                return onItemBgChanged((MutableLiveData<Integer>) object, fieldId);
            case 5:
                return onCurrencyAbbrChanged((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onBuyRateChanged(MutableLiveData<String> buyRate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onCountryIconChanged(MutableLiveData<String> countryIconUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onCurrencyChanged(MutableLiveData<String> currency, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onSellRateChanged(MutableLiveData<String> sellRate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * The background is the only Integer field; it sets bit 0x10, which the 0xd0 mask picks up.
     */
    private boolean onItemBgChanged(MutableLiveData<Integer> itemBg, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onCurrencyAbbrChanged(MutableLiveData<String> currencyAbbr, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared in one locked step. A change that arrives during
        // binding then sets fresh bits for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // A null item leaves every value null or 0, so the views are cleared rather than left
        // stale.
        ExchangeRateItemViewModel item = this.mItem;
        String itemBuyRateValue = null;
        String itemCountryIconUrlValue = null;
        String itemCurrencyValue = null;
        String itemSellRateValue = null;
        int itemBgValue = 0;
        String itemCurrencyAbbreviationValue = null;

        // 0xff covers all eight bits; when none is set, no LiveData is read.
        if ((dirtyFlags & 0xffL) != 0) {
            // 0xc1 is the buy rate bit 0x1 plus 0x40 and 0x80. With only the sell rate changed
            // (flags 0x08), 0x08 & 0xc1 is 0, so this block is skipped.
            if ((dirtyFlags & 0xc1L) != 0) {
                MutableLiveData<String> itemBuyRate = null;
                if (item != null) {
                    // read item.buyRate
                    itemBuyRate = item.getBuyRate();
                }
                // Runs even with null, so observation moves from the previous item's LiveData to
                // the current one or ends.
                updateLiveDataRegistration(0, itemBuyRate);
                if (itemBuyRate != null) {
                    itemBuyRateValue = itemBuyRate.getValue();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                MutableLiveData<String> itemCountryIconUrl = null;
                if (item != null) {
                    // read item.countryIconUrl
                    itemCountryIconUrl = item.getCountryIcon();
                }
                updateLiveDataRegistration(1, itemCountryIconUrl);
                if (itemCountryIconUrl != null) {
                    itemCountryIconUrlValue = itemCountryIconUrl.getValue();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                MutableLiveData<String> itemCurrency = null;
                if (item != null) {
                    // read item.currency
                    itemCurrency = item.getTitle();
                }
                updateLiveDataRegistration(2, itemCurrency);
                if (itemCurrency != null) {
                    itemCurrencyValue = itemCurrency.getValue();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                MutableLiveData<String> itemSellRate = null;
                if (item != null) {
                    // read item.sellRate
                    itemSellRate = item.getSellRate();
                }
                updateLiveDataRegistration(3, itemSellRate);
                if (itemSellRate != null) {
                    itemSellRateValue = itemSellRate.getValue();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                MutableLiveData<Integer> itemBg = null;
                if (item != null) {
                    // read item.itemBg
                    itemBg = item.getBackgroundRes();
                }
                updateLiveDataRegistration(4, itemBg);
                // safeUnbox turns a missing item, a missing LiveData or a null value into 0.
                itemBgValue = ViewDataBinding.safeUnbox(itemBg != null ? itemBg.getValue() : null);
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                MutableLiveData<String> itemCurrencyAbbreviation = null;
                if (item != null) {
                    // read item.currencyAbbreviation
                    itemCurrencyAbbreviation = item.getSubtitle();
                }
                updateLiveDataRegistration(5, itemCurrencyAbbreviation);
                if (itemCurrencyAbbreviation != null) {
                    itemCurrencyAbbreviationValue = itemCurrencyAbbreviation.getValue();
                }
            }
        }
        // The view writes reuse the read masks, so each view is written only when its value was
        // read in this pass.
        if ((dirtyFlags & 0xc2L) != 0) {
            ExchangeRateItemViewModel.loadCountryIcon(this.countryIcon, itemCountryIconUrlValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            ExchangeRateItemViewModel.setItemBackground(this.rootLayout, itemBgValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.buyRateText, itemBuyRateValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.currencyText, itemCurrencyValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.currencyAbbreviationText, itemCurrencyAbbreviationValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.sellRateText, itemSellRateValue);
        }
    }
}
