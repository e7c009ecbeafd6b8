/*
 * Declares the data-binding class for the manual add-favorite screen, exposing the layout's views
 * as final fields and a bindable TransferViewModel11. setViewModel is left abstract, so a concrete
 * subclass decides how the model is stored and applied. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the fragment_manual_add_favorite layout, and both bind
 * overloads end in ViewDataBinding.bind with that layout. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.ucb.ebank.mobilebanking.R;

public abstract class FragmentManualAddFavoriteBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonAddFavoriteAccountNext;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final DropdownLayout dropdownTransferType;

  @NonNull
  public final FrameLayout layoutFrame;

  @NonNull
  public final ScrollView scrollableContent;

  /**
   * Holds the divider view from the layout; the field name is kept exactly as written.
   */
  @NonNull
  public final View viewDivier;

  @Bindable
  protected TransferViewModel11 mViewModel;

  protected FragmentManualAddFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonAddFavoriteAccountNext, ConstraintLayout content,
      DropdownLayout dropdownTransferType, FrameLayout layoutFrame, ScrollView scrollableContent,
      View viewDivier) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAddFavoriteAccountNext = buttonAddFavoriteAccountNext;
    this.content = content;
    this.dropdownTransferType = dropdownTransferType;
    this.layoutFrame = layoutFrame;
    this.scrollableContent = scrollableContent;
    this.viewDivier = viewDivier;
  }

  public abstract void setViewModel(@Nullable TransferViewModel11 viewModel);

  @Nullable
  public TransferViewModel11 getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentManualAddFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentManualAddFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaches it only when attachToRoot is true,
    // and returns the binding created for it.
    return ViewDataBinding.<FragmentManualAddFavoriteBinding>inflateInternal(inflater, R.layout.fragment_manual_add_favorite, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentManualAddFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentManualAddFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and without parent layout params.
    return ViewDataBinding.<FragmentManualAddFavoriteBinding>inflateInternal(inflater, R.layout.fragment_manual_add_favorite, null, false, component);
  }

  @NonNull
  public static FragmentManualAddFavoriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentManualAddFavoriteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for an existing view; the result
    // is cast to this type.
    return (FragmentManualAddFavoriteBinding)bind(component, view, R.layout.fragment_manual_add_favorite);
  }
}
