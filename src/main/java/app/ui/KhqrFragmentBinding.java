/*
 * Data binding for the fragment_khqr layout. It holds a non-null reference to each named view of
 * the layout and a bindable view model that concrete subclasses supply through setViewData. Static
 * inflate methods build the binding from a LayoutInflater, either under a parent or standalone,
 * and bind methods wrap a view that is already inflated. Overloads without a component argument
 * use DataBindingUtil's default component.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.ucb.ebank.mobilebanking.R;

public abstract class KhqrFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSave;

  @NonNull
  public final TextView btnShare;

  @NonNull
  public final Group groupSave;

  @NonNull
  public final Group groupShare;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideLeft10;

  @NonNull
  public final Guideline guideRight10;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final ImageView imgHeaderKhqr;

  @NonNull
  public final ImageView imgKhqr;

  @NonNull
  public final ImageView imgKhqrCurrency;

  @NonNull
  public final ConstraintLayout layoutAccount;

  @NonNull
  public final ConstraintLayout layoutKhqrCard;

  @NonNull
  public final ScrollView scrollViewContent;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAccountCurrency;

  @NonNull
  public final TextView tvAddAmount;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountCurrency;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvEditAmount;

  @NonNull
  public final TextView tvEmptyAccountList;

  @NonNull
  public final TextView tvResetAmount;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewSave;

  @NonNull
  public final View viewShare;

  /**
   * Read back by getViewData; it stays null until a subclass assigns it.
   */
  @Bindable
  protected BakongTransferViewModel mViewData;

  /**
   * The binding component, root view and local field count go to ViewDataBinding, and each view
   * argument is stored once in its matching final field.
   */
  protected KhqrFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSave, TextView btnShare, Group groupSave, Group groupShare, Guideline guideEnd,
      Guideline guideLeft10, Guideline guideRight10, Guideline guideStart, ImageView imgHeaderKhqr,
      ImageView imgKhqr, ImageView imgKhqrCurrency, ConstraintLayout layoutAccount,
      ConstraintLayout layoutKhqrCard, ScrollView scrollViewContent, TextView tvAccount,
      TextView tvAccountCurrency, TextView tvAddAmount, TextView tvAmount, TextView tvAmountCurrency,
      TextView tvCustomerName, TextView tvEditAmount, TextView tvEmptyAccountList,
      TextView tvResetAmount, View viewDivider, View viewSave, View viewShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.btnShare = btnShare;
    this.groupSave = groupSave;
    this.groupShare = groupShare;
    this.guideEnd = guideEnd;
    this.guideLeft10 = guideLeft10;
    this.guideRight10 = guideRight10;
    this.guideStart = guideStart;
    this.imgHeaderKhqr = imgHeaderKhqr;
    this.imgKhqr = imgKhqr;
    this.imgKhqrCurrency = imgKhqrCurrency;
    this.layoutAccount = layoutAccount;
    this.layoutKhqrCard = layoutKhqrCard;
    this.scrollViewContent = scrollViewContent;
    this.tvAccount = tvAccount;
    this.tvAccountCurrency = tvAccountCurrency;
    this.tvAddAmount = tvAddAmount;
    this.tvAmount = tvAmount;
    this.tvAmountCurrency = tvAmountCurrency;
    this.tvCustomerName = tvCustomerName;
    this.tvEditAmount = tvEditAmount;
    this.tvEmptyAccountList = tvEmptyAccountList;
    this.tvResetAmount = tvResetAmount;
    this.viewDivider = viewDivider;
    this.viewSave = viewSave;
    this.viewShare = viewShare;
  }

  /**
   * Implemented by the concrete subclass; the model passed in may be null.
   */
  public abstract void setViewData(@Nullable BakongTransferViewModel viewData);

  @Nullable
  public BakongTransferViewModel getViewData() {
    return mViewData;
  }

  @NonNull
  public static KhqrFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KhqrFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_khqr and returns its binding, and the generic result is
    // inferred as this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_khqr, root, attachToRoot, component);
  }

  @NonNull
  public static KhqrFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KhqrFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_khqr, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_khqr, using the default component.
   */
  public static KhqrFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KhqrFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind looks up the binding for this layout id, and the result is
    // cast to this type.
    return (KhqrFragmentBinding)bind(component, view, R.layout.fragment_khqr);
  }
}
