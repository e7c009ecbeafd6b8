/*
 * Binding for the item_credit_card_bill_detail_card_no layout, exposing its single card number
 * TextView and the CreditCardItemViewModel bound to it. inflate builds a new view tree from the
 * layout and bind wraps one already inflated; the shorter overloads forward DataBindingUtil's
 * default component.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.ucb.ebank.mobilebanking.R;

public abstract class CreditCardBillCardNoBinding extends ViewDataBinding {
  /**
   * Filled from the constructor's txvCardNumber argument, so the field name and the parameter name
   * differ.
   */
  public final TextView cardNumber;

  /**
   * Nothing in this class assigns it, so getViewModel returns null until a subclass's setViewModel
   * stores a model.
   */
  @Bindable
  protected CreditCardItemViewModel mViewModel;

  protected CreditCardBillCardNoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txvCardNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardNumber = txvCardNumber;
  }

  public abstract void setViewModel(CreditCardItemViewModel viewModel);

  public CreditCardItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the row is left unattached,
   * which suits list adapters that attach rows themselves.
   */
  public static CreditCardBillCardNoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreditCardBillCardNoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<CreditCardBillCardNoBinding>inflateInternal(inflater, R.layout.item_credit_card_bill_detail_card_no, root, attachToRoot, component);
  }

  public static CreditCardBillCardNoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreditCardBillCardNoBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent the row gets no layout parameters from any container.
    return ViewDataBinding.<CreditCardBillCardNoBinding>inflateInternal(inflater, R.layout.item_credit_card_bill_detail_card_no, null, false, component);
  }

  public static CreditCardBillCardNoBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreditCardBillCardNoBinding bind(View view,
      Object component) {
    // The cast relies on the library returning the binding registered for
    // item_credit_card_bill_detail_card_no, so the view must come from that layout.
    return (CreditCardBillCardNoBinding)bind(component, view, R.layout.item_credit_card_bill_detail_card_no);
  }
}
