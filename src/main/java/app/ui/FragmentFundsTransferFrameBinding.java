/*
 * Data-binding base for the funds transfer frame layout. It holds typed references to the layout's
 * views and a bindable BalanceChecker view model, and a concrete subclass supplies setViewModel.
 * Each inflate and bind overload without a component argument forwards to its deprecated
 * counterpart, passing DataBindingUtil's default component. That counterpart hands the layout id
 * to ViewDataBinding, which builds the instance, so the layout id appears only in the deprecated
 * variants.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.ucb.ebank.mobilebanking.R;

public abstract class FragmentFundsTransferFrameBinding extends ViewDataBinding {
  public final AccountSpinner btnAccountCurrency;

  public final ConstraintLayout constraintLayout;

  public final AccountSpinner editTransferOutAccount;

  public final ImageView imageView4;

  public final ConstraintLayout networkErrorBar;

  public final LinearLayout networkErrorClose;

  public final ImageView networkErrorCloseImage;

  public final TextView textView2;

  public final TextView textViewTitleTransferFrom;

  public final FrameLayout transferContentFrame;

  public final TextView tvTransferHeader;

  public final View viewDividerTransferFrom;

  @Bindable
  protected BalanceChecker mViewModel;

  /**
   * Arguments arrive in field order and are assigned one to one. paramInt goes to ViewDataBinding
   * as its count of local field observers.
   */
  protected FragmentFundsTransferFrameBinding(Object paramObject, View paramView, int paramInt, AccountSpinner paramSelectHintButton, ConstraintLayout paramConstraintLayout1, AccountSpinner paramSelectHintButton1, ImageView paramImageView, ConstraintLayout paramConstraintLayout2, LinearLayout paramLinearLayout, ImageView paramImageView1, TextView paramTextView1, TextView paramTextView2, FrameLayout paramFrameLayout, TextView paramTextView3, View paramView1) {
    super(paramObject, paramView, paramInt);
    this.btnAccountCurrency = paramSelectHintButton;
    this.constraintLayout = paramConstraintLayout1;
    this.editTransferOutAccount = paramSelectHintButton1;
    this.imageView4 = paramImageView;
    this.networkErrorBar = paramConstraintLayout2;
    this.networkErrorClose = paramLinearLayout;
    this.networkErrorCloseImage = paramImageView1;
    this.textView2 = paramTextView1;
    this.textViewTitleTransferFrom = paramTextView2;
    this.transferContentFrame = paramFrameLayout;
    this.tvTransferHeader = paramTextView3;
    this.viewDividerTransferFrom = paramView1;
  }

  public static FragmentFundsTransferFrameBinding inflate(LayoutInflater paramLayoutInflater) {
    return inflate(paramLayoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFundsTransferFrameBinding inflate(LayoutInflater paramLayoutInflater, Object paramObject) {
    // inflateInternal inflates the funds transfer frame layout with no parent and attachToRoot
    // false, then binds it with the given component.
    return ViewDataBinding.<FragmentFundsTransferFrameBinding>inflateInternal(paramLayoutInflater, R.layout.fragment_funds_transfer_frame, null, false, paramObject);
  }

  public static FragmentFundsTransferFrameBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean) {
    return inflate(paramLayoutInflater, paramViewGroup, paramBoolean, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFundsTransferFrameBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean, Object paramObject) {
    // Same as above, but the parent and the attach flag come from the caller; when the flag is
    // true, the root is added to that parent.
    return ViewDataBinding.<FragmentFundsTransferFrameBinding>inflateInternal(paramLayoutInflater, R.layout.fragment_funds_transfer_frame, paramViewGroup, paramBoolean, paramObject);
  }

  public static FragmentFundsTransferFrameBinding bind(View paramView) {
    return bind(paramView, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFundsTransferFrameBinding bind(View paramView, Object paramObject) {
    // Binds an already inflated view by looking up the binding registered for the funds transfer
    // frame layout id.
    return (FragmentFundsTransferFrameBinding)bind(paramObject, paramView, R.layout.fragment_funds_transfer_frame);
  }

  public BalanceChecker getViewModel() {
    return this.mViewModel;
  }

  /**
   * Abstract so the concrete subclass decides how the model is stored and applied to the views.
   */
  public abstract void setViewModel(BalanceChecker paramFundsTransferViewModel);
}
