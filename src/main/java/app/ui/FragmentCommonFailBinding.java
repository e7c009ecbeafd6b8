/*
 * Data binding for the fragment_common_fail_and_unknown layout. The static inflate and bind
 * methods create an instance or attach one to an existing view. The constructor keeps the layout's
 * views as final fields, and a subclass implements setViewModel to push a TransferResultViewModel2
 * into the bound expressions.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.ucb.ebank.mobilebanking.R;

public abstract class FragmentCommonFailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout createECollectFailLayout;

  @NonNull
  public final ImageView imageTransferFail;

  @NonNull
  public final TextView transactionUnknownDetail;

  @NonNull
  public final ConstraintLayout transferDetailFail;

  @NonNull
  public final TextView transferFailText;

  @NonNull
  public final Button tryAgainButton;

  @Bindable
  protected TransferResultViewModel2 viewModel;

  /**
   * The views are handed in by the caller and stored unchanged; the binding component, root view
   * and local field count go straight to ViewDataBinding.
   */
  protected FragmentCommonFailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout createECollectFailLayout, ImageView imageTransferFail,
      TextView transactionUnknownDetail, ConstraintLayout transferDetailFail,
      TextView transferFailText, Button tryAgainButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createECollectFailLayout = createECollectFailLayout;
    this.imageTransferFail = imageTransferFail;
    this.transactionUnknownDetail = transactionUnknownDetail;
    this.transferDetailFail = transferDetailFail;
    this.transferFailText = transferFailText;
    this.tryAgainButton = tryAgainButton;
  }

  public abstract void setViewModel(@Nullable TransferResultViewModel2 viewModel);

  @Nullable
  public TransferResultViewModel2 getViewModel() {
    return viewModel;
  }

  /**
   * Uses DataBindingUtil's default component; with attachToRoot true the inflated layout is added
   * to root, otherwise root only supplies layout params.
   */
  @NonNull
  public static FragmentCommonFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommonFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here with the same layout id, so the returned binding always matches
    // this layout.
    return ViewDataBinding.<FragmentCommonFailBinding>inflateInternal(inflater, R.layout.fragment_common_fail_and_unknown, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout params are applied to the
   * root view.
   */
  @NonNull
  public static FragmentCommonFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommonFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCommonFailBinding>inflateInternal(inflater, R.layout.fragment_common_fail_and_unknown, null, false, component);
  }

  /**
   * The view must already come from this layout; the cast in the two-argument form relies on that.
   */
  public static FragmentCommonFailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommonFailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCommonFailBinding)bind(component, view, R.layout.fragment_common_fail_and_unknown);
  }
}
