/*
 * Base type for the data binding of the add-favorite layout. It exposes each bound view as a final
 * non-null field, and it holds a bindable TransferViewModel6 that subclasses set through
 * setViewModel. The inflate overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those in turn call
 * ViewDataBinding.inflateInternal with the fragment_add_favorite layout. bindView wraps an
 * existing view of that layout in the same way through bind.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentAddFavoriteBinding extends ViewDataBinding {
    @NonNull
    public final Button btnAddFavoriteConfirm;
    /**
     * This uses the project's own EditLayout type, not a platform widget.
     */
    @NonNull
    public final EditLayout etAccountAlias;
    @NonNull
    public final Guideline guideEnd;
    @NonNull
    public final Guideline guideStart;
    @NonNull
    public final ImageView imgShowDetail;
    /**
     * This is a nested binding for an included detail layout, so its views are reached through
     * this object.
     */
    @NonNull
    public final InternationalTransferDetailBinding layoutInternationalDetail;
    @NonNull
    public final TextView tvTransferInAccount;
    @NonNull
    public final TextView tvTransferInAccountName;
    @NonNull
    public final TextView tvTransferInAccountNameTitle;
    @NonNull
    public final TextView tvTransferInAccountTitle;
    @NonNull
    public final TextView tvTransferInBank;
    @NonNull
    public final TextView tvTransferInBankTitle;
    @NonNull
    public final TextView tvTransferToTitle;
    @NonNull
    public final View viewDivider;
    /**
     * Read by getViewModel. It is assigned only by the concrete subclass through setViewModel.
     */
    @Bindable
    protected TransferViewModel6 viewModel;

    protected FragmentAddFavoriteBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button btnAddFavoriteConfirm, EditLayout etAccountAlias,
            Guideline guideEnd, Guideline guideStart, ImageView imgShowDetail,
            InternationalTransferDetailBinding layoutInternationalDetail,
            TextView tvTransferInAccount, TextView tvTransferInAccountName,
            TextView tvTransferInAccountNameTitle, TextView tvTransferInAccountTitle,
            TextView tvTransferInBank, TextView tvTransferInBankTitle,
            TextView tvTransferToTitle, View viewDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddFavoriteConfirm = btnAddFavoriteConfirm;
        this.etAccountAlias = etAccountAlias;
        this.guideEnd = guideEnd;
        this.guideStart = guideStart;
        this.imgShowDetail = imgShowDetail;
        this.layoutInternationalDetail = layoutInternationalDetail;
        this.tvTransferInAccount = tvTransferInAccount;
        this.tvTransferInAccountName = tvTransferInAccountName;
        this.tvTransferInAccountNameTitle = tvTransferInAccountNameTitle;
        this.tvTransferInAccountTitle = tvTransferInAccountTitle;
        this.tvTransferInBank = tvTransferInBank;
        this.tvTransferInBankTitle = tvTransferInBankTitle;
        this.tvTransferToTitle = tvTransferToTitle;
        this.viewDivider = viewDivider;
    }

    /**
     * Abstract here, so the generated subclass decides how a new model, or null, updates the bound
     * views.
     */
    public abstract void setViewModel(@Nullable TransferViewModel6 viewModel);

    @Nullable
    public TransferViewModel6 getViewModel() {
        return viewModel;
    }

    /**
     * Inflates under root, attaching only if attachToRoot is true.
     */
    @NonNull
    public static FragmentAddFavoriteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAddFavoriteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAddFavoriteBinding>inflateInternal(inflater, kh.com.ucb.ebank.mobilebanking.R.layout.fragment_add_favorite, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAddFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAddFavoriteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentAddFavoriteBinding>inflateInternal(inflater, kh.com.ucb.ebank.mobilebanking.R.layout.fragment_add_favorite, null, false, component);
    }

    /**
     * Binds a view that was already inflated from fragment_add_favorite, using the default
     * component.
     */
    public static FragmentAddFavoriteBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAddFavoriteBinding bindView(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if bind returns a binding of another type.
        return (FragmentAddFavoriteBinding)bind(component, view, kh.com.ucb.ebank.mobilebanking.R.layout.fragment_add_favorite);
    }
}
