/*
 * Gives typed access to the views of the fragment_cheque_apply_result_branch layout and holds a
 * bindable SharedTextViewModel. Every inflate and bind factory ends in ViewDataBinding's internal
 * inflation or binding for that single layout id. The constructor fills the final view fields.
 * setViewData is abstract, so a concrete subclass decides how a new model reaches the views.
 * Factories without a component argument use the process-wide default from DataBindingUtil.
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

public abstract class ChequeApplyResultBinding extends ViewDataBinding {
  public final ImageView imageTransferFail;

  public final ImageView imgLocation;

  public final ConstraintLayout layoutStatus;

  public final TextView tvApplicationSuccessHint;

  public final TextView tvApplicationSuccessNotice;

  public final TextView tvReceiveFrom;

  public final TextView tvReceiveFromTitle;

  public final TextView tvReferenceNo;

  public final TextView tvReferenceNoTitle;

  public final TextView tvShare;

  public final TextView tvTransferSuccess;

  /**
   * Marked Bindable so layout expressions can observe it. It has no initializer here, so
   * getViewData can return null until a subclass stores a model.
   */
  @Bindable
  protected SharedTextViewModel viewData;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding. Each view argument is stored once in a
   * final field, so the references callers read never change after construction.
   */
  protected ChequeApplyResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageTransferFail, ImageView imgLocation, ConstraintLayout layoutStatus,
      TextView tvApplicationSuccessHint, TextView tvApplicationSuccessNotice,
      TextView tvReceiveFrom, TextView tvReceiveFromTitle, TextView tvReferenceNo,
      TextView tvReferenceNoTitle, TextView tvShare, TextView tvTransferSuccess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageTransferFail = imageTransferFail;
    this.imgLocation = imgLocation;
    this.layoutStatus = layoutStatus;
    this.tvApplicationSuccessHint = tvApplicationSuccessHint;
    this.tvApplicationSuccessNotice = tvApplicationSuccessNotice;
    this.tvReceiveFrom = tvReceiveFrom;
    this.tvReceiveFromTitle = tvReceiveFromTitle;
    this.tvReferenceNo = tvReferenceNo;
    this.tvReferenceNoTitle = tvReferenceNoTitle;
    this.tvShare = tvShare;
    this.tvTransferSuccess = tvTransferSuccess;
  }

  public abstract void setViewData(SharedTextViewModel viewData);

  public SharedTextViewModel getViewData() {
    return viewData;
  }

  /**
   * With attachToRoot false, the root is used only for layout parameters, as in LayoutInflater,
   * and the caller must add the view to a hierarchy itself.
   */
  public static ChequeApplyResultBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChequeApplyResultBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ChequeApplyResultBinding>inflateInternal(inflater, R.layout.fragment_cheque_apply_result_branch, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so binding.getRoot() has to be added to a view
   * hierarchy by the caller.
   */
  public static ChequeApplyResultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChequeApplyResultBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ChequeApplyResultBinding>inflateInternal(inflater, R.layout.fragment_cheque_apply_result_branch, null, false, component);
  }

  /**
   * The view must come from the fragment_cheque_apply_result_branch layout, because binding is
   * looked up by that layout id.
   */
  public static ChequeApplyResultBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChequeApplyResultBinding bind(View view, Object component) {
    return (ChequeApplyResultBinding)bind(component, view, R.layout.fragment_cheque_apply_result_branch);
  }
}
