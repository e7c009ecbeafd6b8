/*
 * Data-binding class for a merchant list item layout. It exposes the card, container, label and
 * top-up image views and holds a bindable merchant item. Subclasses supply setViewModel. The
 * static inflate and bind helpers create a binding for item_merchant_list or attach one to an
 * existing view, and the shorter overloads pass the default binding component.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.ucb.ebank.mobilebanking.R;

public abstract class ItemMerchantListBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardImageView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView text;

  @NonNull
  public final ImageView topupImage;

  /**
   * Filled through the subclass's setViewModel, so getViewModel returns null until a model has
   * been set.
   */
  @Bindable
  protected MerchantListItem mViewModel;

  protected ItemMerchantListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardImageView, ConstraintLayout layout, TextView text, ImageView topupimage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardImageView = cardImageView;
    this.layout = layout;
    this.text = text;
    this.topupImage = topupimage;
  }

  public abstract void setViewModel(@Nullable MerchantListItem viewModel);

  @Nullable
  public MerchantListItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemMerchantListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMerchantListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMerchantListBinding>inflateInternal(inflater, R.layout.item_merchant_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMerchantListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMerchantListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view is detached and carries no parent layout
    // parameters.
    return ViewDataBinding.<ItemMerchantListBinding>inflateInternal(inflater, R.layout.item_merchant_list, null, false, component);
  }

  public static ItemMerchantListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMerchantListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated item_merchant_list layout, because the lookup is
    // keyed to that layout id.
    return (ItemMerchantListBinding)bind(component, view, R.layout.item_merchant_list);
  }
}
