/*
 * Holds direct references to the views of the fragment_cheque_stop_apply layout and to the
 * StopChequeViewModel bound to them. The screen has three account pickers, a cheque number field,
 * fee and drawer name text, an insufficient-funds text and a next button. The class is abstract,
 * so a subclass supplies setViewModel and the binding logic. Callers get an instance through
 * inflate, which builds the view tree from the layout, or through bind, which wraps a view already
 * inflated from it. The overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.ucb.ebank.mobilebanking.R;

public abstract class ChequeStopApplyBinding extends ViewDataBinding {
  public final AccountSpinner btnChargedAccount;

  public final AccountSpinner btnCurrentAccount;

  public final Button btnNext;

  public final AccountSpinner btnStopReason;

  public final Guideline guideEnd16;

  public final Guideline guideStart16;

  public final EditLayout layoutChequeNumber;

  public final TextView tvDrawerName;

  public final TextView tvDrawerNameTitle;

  public final TextView tvFee;

  public final TextView tvFeeTitle;

  public final TextView tvInsufficient;

  public final View viewDivider;

  @Bindable
  protected StopChequeViewModel mViewModel;

  /**
   * Each view argument is stored unchanged in the matching final field; _localFieldCount goes to
   * ViewDataBinding, which uses it to track observable fields.
   */
  protected ChequeStopApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AccountSpinner btnChargedAccount, AccountSpinner btnCurrentAccount, Button btnNext,
      AccountSpinner btnStopReason, Guideline guideEnd16, Guideline guideStart16,
      EditLayout layoutChequeNumber, TextView tvDrawerName, TextView tvDrawerNameTitle,
      TextView tvFee, TextView tvFeeTitle, TextView tvInsufficient, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChargedAccount = btnChargedAccount;
    this.btnCurrentAccount = btnCurrentAccount;
    this.btnNext = btnNext;
    this.btnStopReason = btnStopReason;
    this.guideEnd16 = guideEnd16;
    this.guideStart16 = guideStart16;
    this.layoutChequeNumber = layoutChequeNumber;
    this.tvDrawerName = tvDrawerName;
    this.tvDrawerNameTitle = tvDrawerNameTitle;
    this.tvFee = tvFee;
    this.tvFeeTitle = tvFeeTitle;
    this.tvInsufficient = tvInsufficient;
    this.viewDivider = viewDivider;
  }

  public abstract void setViewModel(StopChequeViewModel viewModel);

  public StopChequeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only supplies layout
   * parameters and the caller must attach the view.
   */
  public static ChequeStopApplyBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChequeStopApplyBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ChequeStopApplyBinding>inflateInternal(inflater, R.layout.fragment_cheque_stop_apply, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container and is
   * not attached anywhere.
   */
  public static ChequeStopApplyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChequeStopApplyBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ChequeStopApplyBinding>inflateInternal(inflater, R.layout.fragment_cheque_stop_apply, null, false, component);
  }

  /**
   * The view must come from fragment_cheque_stop_apply, because the lookup is keyed by that layout
   * id.
   */
  public static ChequeStopApplyBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChequeStopApplyBinding bind(View view, Object component) {
    // The cast holds only because the library returns the binding class registered for this
    // layout.
    return (ChequeStopApplyBinding)bind(component, view, R.layout.fragment_cheque_stop_apply);
  }
}
