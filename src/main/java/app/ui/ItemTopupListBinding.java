/*
 * Declares the data binding for the item_topup_list layout: a card, a title and an image view,
 * plus a bindable TopupItemViewModel whose setter a concrete subclass supplies. Every static
 * factory inflates or binds that one layout through ViewDataBinding. The overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.ucb.ebank.mobilebanking.R;

public abstract class ItemTopupListBinding extends ViewDataBinding {
    public final CardView cardImage;
    /**
     * Marked Bindable so a setter can announce its changes; it stays null until setViewModel runs.
     */
    @Bindable
    protected TopupItemViewModel viewModel;
    public final TextView topupTitle;
    public final ImageView topupImage;

    protected ItemTopupListBinding(final Object o, final View view, final int n, final CardView cardImage, final TextView topupTitle, final ImageView topupImage) {
        super(o, view, n);
        this.cardImage = cardImage;
        this.topupTitle = topupTitle;
        this.topupImage = topupImage;
    }

    public abstract void setViewModel(final TopupItemViewModel p0);

    public TopupItemViewModel getViewModel() {
        return this.viewModel;
    }

    public static ItemTopupListBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTopupListBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b, final Object o) {
        // b is the attach-to-parent flag handed to layout inflation, so the view joins viewGroup
        // only when it is true.
        return (ItemTopupListBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_topup_list, viewGroup, b, o);
    }

    public static ItemTopupListBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTopupListBinding inflate(final LayoutInflater layoutInflater, final Object o) {
        // With a null parent, inflation cannot attach the view or take layout params from a
        // container.
        return (ItemTopupListBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_topup_list, null, false, o);
    }

    public static ItemTopupListBinding bind2(final View view) {
        return bind3(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTopupListBinding bind3(final View view, final Object o) {
        // Binds an already inflated view instead of inflating a new one; the view must come from
        // item_topup_list for the cast to succeed.
        return (ItemTopupListBinding)bind(o, view, R.layout.item_topup_list);
    }
}
