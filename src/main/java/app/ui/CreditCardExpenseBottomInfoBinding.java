/*
 * Data-binding base class for a credit card expense bottom-info row: it holds a guideline, three
 * text views and a bindable view model. The static factories either inflate the row's layout
 * resource or attach to a view that is already inflated. The generated subclass implements setInfo
 * and pushes the model's values into the views.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.ucb.ebank.mobilebanking.R;

public abstract class CreditCardExpenseBottomInfoBinding extends ViewDataBinding {
  public final Guideline expandVerticalGuideline;

  public final TextView itemAmount;

  public final TextView itemContent;

  public final TextView itemDate;

  /**
   * Stays null until a subclass's setInfo stores a model, and getInfo just returns whatever is
   * held at that moment.
   */
  @Bindable
  protected CreditCardExpensesBottomInfoViewModel info;

  protected CreditCardExpenseBottomInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline expandVerticalGuideLine, TextView itemAmount,
      TextView itemContent, TextView itemDate) {
    // The base class uses the local field count to size its tracking of observable fields, so it
    // has to match what the layout declares.
    super(_bindingComponent, _root, _localFieldCount);
    this.expandVerticalGuideline = expandVerticalGuideLine;
    this.itemAmount = itemAmount;
    this.itemContent = itemContent;
    this.itemDate = itemDate;
  }

  public abstract void setInfo(CreditCardExpensesBottomInfoViewModel info);

  public CreditCardExpensesBottomInfoViewModel getInfo() {
    return info;
  }

  public static CreditCardExpenseBottomInfoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers don't have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreditCardExpenseBottomInfoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast holds only because this layout resource produces this binding type; a mismatch
    // fails here with ClassCastException.
    return (CreditCardExpenseBottomInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.credit_card_expenses_record_list_bottom_info, root, attachToRoot, component);
  }

  public static CreditCardExpenseBottomInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreditCardExpenseBottomInfoBinding inflate(LayoutInflater inflater,
      Object component) {
    // The view is inflated with no parent and not attached, so it gets no layout params from a
    // parent until the caller adds it to one.
    return (CreditCardExpenseBottomInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.credit_card_expenses_record_list_bottom_info, null, false, component);
  }

  public static CreditCardExpenseBottomInfoBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreditCardExpenseBottomInfoBinding bind(View view,
      Object component) {
    // Wraps a view that is already inflated instead of inflating a new one; the layout id tells
    // the binder which binding class to build.
    return (CreditCardExpenseBottomInfoBinding)bind(component, view, R.layout.credit_card_expenses_record_list_bottom_info);
  }
}
