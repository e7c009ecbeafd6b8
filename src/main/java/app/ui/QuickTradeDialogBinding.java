/*
 * Data binding base for the dialog_quick_trade layout: it keeps final references to the layout's
 * views and a bindable QuickLoginViewModel, and offers static inflate and bind factories. Concrete
 * subclasses supply setViewModel. The non-deprecated inflate and bind forms pass DataBindingUtil's
 * default component to the deprecated forms, which do the work through ViewDataBinding.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.ucb.ebank.mobilebanking.R;

public abstract class QuickTradeDialogBinding extends ViewDataBinding {
  public final Button btnEncrypt;

  public final Button btnFingerprint;

  public final EditText etEncrypt;

  public final ImageView imgClose;

  public final ImageView imgFingerprint;

  public final FrameLayout layoutLoading;

  public final PatternLockView patternLockView;

  public final ConstraintLayout rootContent;

  public final TextView tvErrorHint;

  public final TextView tvTradeTitle;

  public final View viewEncrypt;

  @Bindable
  protected QuickLoginViewModel mViewModel;

  /**
   * Stores each passed view in its same-named field; the component, root and local field count go
   * to ViewDataBinding.
   */
  protected QuickTradeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnEncrypt, Button btnFingerprint, EditText etEncrypt, ImageView imgClose,
      ImageView imgFingerprint, FrameLayout layoutLoading, PatternLockView patternLockView,
      ConstraintLayout rootContent, TextView tvErrorHint, TextView tvTradeTitle, View viewEncrypt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEncrypt = btnEncrypt;
    this.btnFingerprint = btnFingerprint;
    this.etEncrypt = etEncrypt;
    this.imgClose = imgClose;
    this.imgFingerprint = imgFingerprint;
    this.layoutLoading = layoutLoading;
    this.patternLockView = patternLockView;
    this.rootContent = rootContent;
    this.tvErrorHint = tvErrorHint;
    this.tvTradeTitle = tvTradeTitle;
    this.viewEncrypt = viewEncrypt;
  }

  public abstract void setViewModel(QuickLoginViewModel viewModel);

  public QuickLoginViewModel getViewModel() {
    return mViewModel;
  }

  public static QuickTradeDialogBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuickTradeDialogBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<QuickTradeDialogBinding>inflateInternal(inflater, kh.com.ucb.ebank.mobilebanking.R.layout.dialog_quick_trade, null, false, component);
  }

  public static QuickTradeDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuickTradeDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // root supplies layout params; with attachToRoot true the inflated view is also added to it.
    return ViewDataBinding.<QuickTradeDialogBinding>inflateInternal(inflater, kh.com.ucb.ebank.mobilebanking.R.layout.dialog_quick_trade, root, attachToRoot, component);
  }

  public static QuickTradeDialogBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuickTradeDialogBinding bind(View view, Object component) {
    // The view must come from dialog_quick_trade, since the layout id passed here decides which
    // binding is created before the cast.
    return (QuickTradeDialogBinding)bind(component, view, kh.com.ucb.ebank.mobilebanking.R.layout.dialog_quick_trade);
  }
}
