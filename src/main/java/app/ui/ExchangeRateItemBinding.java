/*
 * View binding for one row of the exchange-rate list, holding direct references to the row's
 * frames, icon and four text views. The static inflate and bind methods create it from the
 * item_exchange_rates_list layout, either by inflating new views or by wrapping views that already
 * exist. The bound ExchangeRateItemViewModel is read through getItem and set through the abstract
 * setItem.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.ucb.ebank.mobilebanking.R;

public abstract class ExchangeRateItemBinding extends ViewDataBinding {
    public final ConstraintLayout buySellFrame;
    public final ImageView countryIcon;
    public final ConstraintLayout leftFrame;
    @Bindable
    protected ExchangeRateItemViewModel mItem;
    public final TextView buyRateText;
    public final TextView currencyText;
    public final TextView currencyAbbreviationText;
    public final TextView sellRateText;

    /**
     * Each view argument is stored in its final field once, so the view references never change
     * after construction.
     */
    protected ExchangeRateItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout buySellFrame2, ImageView exchangeRateItemCountryIcon, ConstraintLayout leftFrame2, TextView txvBuyRate, TextView txvExchangeRateCurrency, TextView txvExchangeRateCurrencyAbbreviation, TextView txvSellRate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buySellFrame = buySellFrame2;
        this.countryIcon = exchangeRateItemCountryIcon;
        this.leftFrame = leftFrame2;
        this.buyRateText = txvBuyRate;
        this.currencyText = txvExchangeRateCurrency;
        this.currencyAbbreviationText = txvExchangeRateCurrencyAbbreviation;
        this.sellRateText = txvSellRate;
    }

    public ExchangeRateItemViewModel getItem() {
        return this.mItem;
    }

    /**
     * Passes the default binding component, so callers don't have to supply one.
     */
    public static ExchangeRateItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ExchangeRateItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // view to the parent.
        return (ExchangeRateItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_exchange_rates_list, root, attachToRoot, component);
    }

    public static ExchangeRateItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ExchangeRateItemBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and no attaching, so the row's layout parameters are left for
        // the caller to set.
        return (ExchangeRateItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_exchange_rates_list, null, false, component);
    }

    public static ExchangeRateItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ExchangeRateItemBinding bind(View view, Object component) {
        // Wraps an already inflated view, which must come from item_exchange_rates_list for the
        // cast to succeed.
        return (ExchangeRateItemBinding) bind(component, view, R.layout.item_exchange_rates_list);
    }

    /**
     * Concrete subclasses implement this method to store the item and refresh the bound views.
     */
    public abstract void setItem(ExchangeRateItemViewModel Item);

}
