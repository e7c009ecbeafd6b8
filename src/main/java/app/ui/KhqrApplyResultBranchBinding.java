/*
 * Holds typed references to the views of the fragment_khqr_apply_result_branch layout and offers
 * the usual ways to create or attach such a binding. The abstract class keeps two image views, a
 * status container and six text views, each set once by the constructor and final afterward. The
 * inflate overloads without a component delegate to the deprecated ones using DataBindingUtil's
 * default component, and those call ViewDataBinding.inflateInternal with this layout id. bind
 * follows the same pattern through the base class bind.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.ucb.ebank.mobilebanking.R;

public abstract class KhqrApplyResultBranchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageApplyFail;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final ConstraintLayout layoutStatus;

  @NonNull
  public final TextView textReferenceNo;

  @NonNull
  public final TextView textReferenceNoTitle;

  @NonNull
  public final TextView tvApplicationSuccessHint;

  @NonNull
  public final TextView tvApplySuccess;

  @NonNull
  public final TextView tvReceiveFrom;

  @NonNull
  public final TextView tvReceiveFromTitle;

  /**
   * The first three arguments go straight to ViewDataBinding; _localFieldCount is the number of
   * observable fields the binding tracks.
   */
  protected KhqrApplyResultBranchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageApplyFail, ImageView imgLocation, ConstraintLayout layoutStatus,
      TextView textReferenceNo, TextView textReferenceNoTitle, TextView tvApplicationSuccessHint,
      TextView tvApplySuccess, TextView tvReceiveFrom, TextView tvReceiveFromTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageApplyFail = imageApplyFail;
    this.imgLocation = imgLocation;
    this.layoutStatus = layoutStatus;
    this.textReferenceNo = textReferenceNo;
    this.textReferenceNoTitle = textReferenceNoTitle;
    this.tvApplicationSuccessHint = tvApplicationSuccessHint;
    this.tvApplySuccess = tvApplySuccess;
    this.tvReceiveFrom = tvReceiveFrom;
    this.tvReceiveFromTitle = tvReceiveFromTitle;
  }

  @NonNull
  public static KhqrApplyResultBranchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no layout params from a parent are
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KhqrApplyResultBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KhqrApplyResultBranchBinding>inflateInternal(inflater, R.layout.fragment_khqr_apply_result_branch, null, false, component);
  }

  @NonNull
  public static KhqrApplyResultBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and when attachToRoot is true the inflated view is also added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KhqrApplyResultBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KhqrApplyResultBranchBinding>inflateInternal(inflater, R.layout.fragment_khqr_apply_result_branch, root, attachToRoot, component);
  }

  public static KhqrApplyResultBranchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KhqrApplyResultBranchBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from
    // fragment_khqr_apply_result_branch.
    return (KhqrApplyResultBranchBinding)bind(component, view, R.layout.fragment_khqr_apply_result_branch);
  }
}
