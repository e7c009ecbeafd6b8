/*
 * Binds the views of the fragment_pay_credit_card_confirm layout to typed fields and carries a
 * bindable BaseAndroidViewModel for that layout's expressions. Callers get an instance through
 * inflate or bindView. The plain overloads fill in DataBindingUtil's default component and
 * delegate to the deprecated ones, which pass the layout id to ViewDataBinding's inflateInternal
 * or bind. A concrete subclass supplies setViewModel, while getViewModel only reads the protected
 * field.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.ucb.ebank.mobilebanking.R;

@SuppressWarnings("unchecked")
public abstract class PayCreditCardConfirmBinding extends ViewDataBinding {

  public final Button buttonPayConfirm;

  public final View paymentAccountSeparatorLine;

  public final View paymentAmountSeparatorLine;

  public final View paymentSecondFieldSeparatorLine;

  public final TextView textPaymentAccount;

  public final TextView textPaymentAccountTitle;

  public final TextView textPaymentAmount;

  public final TextView textPaymentAmountTitle;

  public final TextView textPaymentSecondFieldContent;

  public final TextView textPaymentSecondFieldTitle;

  @Bindable
  protected BaseAndroidViewModel viewModel;

  /**
   * Hands the binding component, root view and local field count to ViewDataBinding before storing
   * the view references, which arrive in the same order as the fields; each separator-line
   * parameter goes into the matching SeparatorLine field.
   */
  protected PayCreditCardConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonPayConfirm, View paymentAccountSeprateLine, View paymentAmountSeprateLine,
      View paymentSecondFieldSeprateLine, TextView textPaymentAccount, 
      TextView textPaymentAccountTitle, TextView textPaymentAmount, 
      TextView textPaymentAmountTitle, TextView textPaymentSecondFieldContent, 
      TextView textPaymentSecondFieldTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPayConfirm = buttonPayConfirm;
    this.paymentAccountSeparatorLine = paymentAccountSeprateLine;
    this.paymentAmountSeparatorLine = paymentAmountSeprateLine;
    this.paymentSecondFieldSeparatorLine = paymentSecondFieldSeprateLine;
    this.textPaymentAccount = textPaymentAccount;
    this.textPaymentAccountTitle = textPaymentAccountTitle;
    this.textPaymentAmount = textPaymentAmount;
    this.textPaymentAmountTitle = textPaymentAmountTitle;
    this.textPaymentSecondFieldContent = textPaymentSecondFieldContent;
    this.textPaymentSecondFieldTitle = textPaymentSecondFieldTitle;
  }

  public abstract void setViewModel(BaseAndroidViewModel viewModel);

  public BaseAndroidViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Uses DataBindingUtil's default component. When attachToRoot is true the inflated layout is
   * added to root; otherwise root only supplies layout parameters.
   */
  public static PayCreditCardConfirmBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static PayCreditCardConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<PayCreditCardConfirmBinding>inflateInternal(inflater, R.layout.fragment_pay_credit_card_confirm, root, attachToRoot, component);
  }

  public static PayCreditCardConfirmBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static PayCreditCardConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated root view detached and without
    // layout parameters from any parent.
    return ViewDataBinding.<PayCreditCardConfirmBinding>inflateInternal(inflater, R.layout.fragment_pay_credit_card_confirm, null, false, component);
  }

  public static PayCreditCardConfirmBinding bindView(View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bindView(View)}
   */
  @Deprecated
  public static PayCreditCardConfirmBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // Passing the layout id lets data binding build this layout's binding around an already
    // inflated view; the cast narrows the ViewDataBinding that bind returns.
    return (PayCreditCardConfirmBinding)bind(component, view, R.layout.fragment_pay_credit_card_confirm);
  }
}
