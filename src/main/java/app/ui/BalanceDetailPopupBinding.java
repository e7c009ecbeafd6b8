/*
 * Gives typed access to each view of the balance detail pop-up layout, and lets a BalanceViewModel
 * be attached for data binding. Every inflate and bind factory ends up on the single layout
 * R.layout.activity_new_balance_detail_pop_up. Each one either inflates that layout fresh or wraps
 * a view that already holds it. The overloads that take no component argument pass
 * DataBindingUtil's default component. The constructor receives views that are already looked up
 * and only stores them, so each view field is assigned exactly once.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kh.com.ucb.ebank.mobilebanking.R;

public abstract class BalanceDetailPopupBinding extends ViewDataBinding {

    @NonNull
    public final TextView balanceDetailNoRecordText;

    @NonNull
    public final ConstraintLayout baseLayout;

    @NonNull
    public final ConstraintLayout closeButtonLayout;

    @NonNull
    public final ImageView closeTopImage;

    /**
     * getViewModel returns this field, and it stays null unless a subclass's setViewModel assigns
     * it.
     */
    @Nullable
    @Bindable
    protected BalanceViewModel viewModel;

    @NonNull
    public final ImageView currencyImage;

    @NonNull
    public final TextView mainAccountText;

    @NonNull
    public final TextView mainAccountAliasText;

    @NonNull
    public final ConstraintLayout mainAccountInfoLayout;

    @NonNull
    public final LinearLayout middleLayout;

    @NonNull
    public final RecyclerView transactionRecyclerView;

    @NonNull
    public final ConstraintLayout recyclerviewLayout;

    @NonNull
    public final TextView transactionWordText;

    @NonNull
    public final ConstraintLayout transformHeader;

    /**
     * Parameters are matched to fields by position, not by name: imgBalanceCurrency becomes
     * currencyImage and recyclerView becomes transactionRecyclerView. A new view must therefore be
     * added in the same place in both the parameter list and the assignments.
     */
    protected BalanceDetailPopupBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView balanceDetailNorecord, ConstraintLayout baseLayout, ConstraintLayout closeButtonLayout, ImageView imageBalancedetailCloseTop, ImageView imgBalanceCurrency, TextView mainAccount, TextView mainAccountAlias, ConstraintLayout mainAccountInfoLayout, LinearLayout middleLayout, RecyclerView recyclerView, ConstraintLayout recyclerviewLayout, TextView transactionWord, ConstraintLayout transformHeader) {
        // The super call must come first; it hands ViewDataBinding the binding component, the root
        // view and the number of locally observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.balanceDetailNoRecordText = balanceDetailNorecord;
        this.baseLayout = baseLayout;
        this.closeButtonLayout = closeButtonLayout;
        this.closeTopImage = imageBalancedetailCloseTop;
        this.currencyImage = imgBalanceCurrency;
        this.mainAccountText = mainAccount;
        this.mainAccountAliasText = mainAccountAlias;
        this.mainAccountInfoLayout = mainAccountInfoLayout;
        this.middleLayout = middleLayout;
        this.transactionRecyclerView = recyclerView;
        this.recyclerviewLayout = recyclerviewLayout;
        this.transactionWordText = transactionWord;
        this.transformHeader = transformHeader;
    }

    /**
     * Subclasses decide how a new or null view model is applied to the views.
     */
    public abstract void setViewModel(@Nullable BalanceViewModel viewModel);

    @Nullable
    public BalanceViewModel getViewModel() {
        return viewModel;
    }

    /**
     * root may be null; when attachToRoot is true the inflated layout is added to root.
     */
    public static BalanceDetailPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BalanceDetailPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.activity_new_balance_detail_pop_up, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so nothing is attached and no parent layout params are applied.
     */
    public static BalanceDetailPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BalanceDetailPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.activity_new_balance_detail_pop_up, null, false, component);
    }

    /**
     * The view must come from activity_new_balance_detail_pop_up, because the deprecated overload
     * casts the result to this binding type.
     */
    public static BalanceDetailPopupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BalanceDetailPopupBinding bind(@NonNull View view, @Nullable Object component) {
        return (BalanceDetailPopupBinding) bind(component, view, R.layout.activity_new_balance_detail_pop_up);
    }
}
