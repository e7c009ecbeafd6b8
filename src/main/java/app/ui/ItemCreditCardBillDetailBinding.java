/*
 * Data-binding class for the item_credit_card_bill_detail layout. Its final fields hold the
 * layout's views, and mViewModel holds the bound CreditCardBillDetailViewModel. The static inflate
 * and bind factories all end in ViewDataBinding's internal inflate or bind for this layout id.
 * setViewModel is abstract, so a concrete subclass provides the binding logic.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.ucb.ebank.mobilebanking.R;

/**
 * Views are set once in the constructor, and later code reaches them through these fields rather
 * than through findViewById.
 */
public abstract class ItemCreditCardBillDetailBinding extends ViewDataBinding {
  public final ImageView arrowImage;

  public final View billInfoDetailBottomLine;

  public final ConstraintLayout backgroundLayout;

  public final ConstraintLayout expandBackgroundLayout;

  public final View detailMiddleLine;

  public final Guideline expandGuideline;

  public final TextView descriptionText;

  public final TextView tradeDateText;

  public final AppCompatTextView foreignCurrencyAmountText;

  public final TextView foreignCurrencyText;

  public final TextView foreignCurrencyTitleText;

  public final AppCompatTextView payAmountText;

  public final AppCompatTextView postedDateText;

  public final TextView postedDateTitleText;

  public final Guideline verticalGuideline;

  /**
   * Bindable, so binding expressions in the layout re-read it when it changes. Only the subclass's
   * setViewModel writes it.
   */
  @Bindable
  protected CreditCardBillDetailViewModel mViewModel;

  /**
   * _localFieldCount is passed to the base class, which uses it to size its observed-field
   * tracking. The view arguments must be in the same order as the fields they fill.
   */
  protected ItemCreditCardBillDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowImg, View billInfoDetailBottomline, ConstraintLayout constraintLayoutBackground,
      ConstraintLayout constraintLayoutBackgroundExpand, View detailMiddleLine, Guideline expandVerticalGuideLine,
      TextView textBillInfoDescription, TextView textBillInfoTradeDate, AppCompatTextView textForeignCurrencyAmount,
      TextView textForeignCurrencyAmountCurrency, TextView textForeignCurrencyTitle,
      AppCompatTextView textPayAmount, AppCompatTextView textPostedDate,
      TextView textPostedDateTitle, Guideline verticalGuideLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImage = arrowImg;
    this.billInfoDetailBottomLine = billInfoDetailBottomline;
    this.backgroundLayout = constraintLayoutBackground;
    this.expandBackgroundLayout = constraintLayoutBackgroundExpand;
    this.detailMiddleLine = detailMiddleLine;
    this.expandGuideline = expandVerticalGuideLine;
    this.descriptionText = textBillInfoDescription;
    this.tradeDateText = textBillInfoTradeDate;
    this.foreignCurrencyAmountText = textForeignCurrencyAmount;
    this.foreignCurrencyText = textForeignCurrencyAmountCurrency;
    this.foreignCurrencyTitleText = textForeignCurrencyTitle;
    this.payAmountText = textPayAmount;
    this.postedDateText = textPostedDate;
    this.postedDateTitleText = textPostedDateTitle;
    this.verticalGuideline = verticalGuideLine;
  }

  public abstract void setViewModel(CreditCardBillDetailViewModel viewModel);

  /**
   * Null until setViewModel has run.
   */
  public CreditCardBillDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The inflated root is detached because null is passed as the parent and attachToRoot is false.
   */
  public static ItemCreditCardBillDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCreditCardBillDetailBinding inflate(LayoutInflater inflater,
      Object component) {
    // Takes an explicit binding component, while the non-deprecated overloads use
    // DataBindingUtil's default component.
    return ViewDataBinding.<ItemCreditCardBillDetailBinding>inflateInternal(inflater, R.layout.item_credit_card_bill_detail, null, false, component);
  }

  public static ItemCreditCardBillDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Hands root and attachToRoot straight on, so the parent sizes the layout params and
    // attachment is the caller's choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCreditCardBillDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemCreditCardBillDetailBinding>inflateInternal(inflater, R.layout.item_credit_card_bill_detail, root, attachToRoot, component);
  }

  /**
   * Use this for a view that has already been inflated from this layout; the default component is
   * passed on.
   */
  public static ItemCreditCardBillDetailBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCreditCardBillDetailBinding bind(View view,
      Object component) {
    // The base bind checks the view against this layout id, and the cast assumes the binding it
    // returns is of this type.
    return (ItemCreditCardBillDetailBinding)bind(component, view, R.layout.item_credit_card_bill_detail);
  }
}
