/*
 * Binds the merchant info layout to a PaymentViewModel2 through data binding. Callers get an
 * instance either by inflating fragment_merchant_info or by binding an already-inflated view. Each
 * of these paths ends in ViewDataBinding, which builds the concrete subclass and calls the
 * constructor below with the resolved views. The concrete subclass sets the view model, and
 * getViewModel reads it back.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.ucb.ebank.mobilebanking.R;

/**
 * The class is abstract because setViewModel has no body here. A concrete subclass supplies it and
 * pushes model changes into the views.
 */
public abstract class MerchantInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout balanceLayout;

  @NonNull
  public final Button estateConfirmButton;

  @NonNull
  public final LinearLayout historyButton;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView eCollectCodeText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final TextView paymentAccountText;

  @NonNull
  public final ConstraintLayout paymentAccountLayout;

  @NonNull
  public final TextView paymentAccountTitle;

  @NonNull
  public final TextView paymentsAmountTitle;

  @NonNull
  public final TextView transferAvailableText;

  @NonNull
  public final AppCompatTextView transferAvailableMoney;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView topUpTitle;

  @NonNull
  public final EditText transferInAccountInput;

  @NonNull
  public final EditText transferInAmountInput;

  @NonNull
  public final TextView transferInTitle;

  @NonNull
  public final TextView insufficientText;

  @NonNull
  public final TextView usdText;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  /**
   * Bindable, so changes can be announced to the binding. It stays null until setViewModel is
   * called, which is why getViewModel is nullable.
   */
  @Bindable
  protected PaymentViewModel2 viewModel;

  /**
   * Parameter names differ from the field names they fill, for example buttonEstateConfirm fills
   * estateConfirmButton and tvInsufficient fills insufficientText. The arguments must arrive in
   * this exact order, because the pairing is by position only.
   */
  protected MerchantInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout balanceLayout, Button buttonEstateConfirm, LinearLayout buttonHistory,
      CardView cardImageView, TextView eCollectCodeByMainTextView, ImageView imageIcon,
      ImageView imageViewArrow, TextView paymentAcc, ConstraintLayout paymentAccLayout,
      TextView paymentAccTitle, TextView paymentsAmountTitle, TextView textTransferAvailable,
      AppCompatTextView textTransferAvailableMoney, ConstraintLayout titleLayout,
      TextView topUpTitle, EditText transferInAccount, EditText transferInAmount,
      TextView transferInTitle, TextView tvInsufficient, TextView usd, View topDividerView,
      View bottomDividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceLayout = balanceLayout;
    this.estateConfirmButton = buttonEstateConfirm;
    this.historyButton = buttonHistory;
    this.cardView = cardImageView;
    this.eCollectCodeText = eCollectCodeByMainTextView;
    this.iconImage = imageIcon;
    this.arrowImage = imageViewArrow;
    this.paymentAccountText = paymentAcc;
    this.paymentAccountLayout = paymentAccLayout;
    this.paymentAccountTitle = paymentAccTitle;
    this.paymentsAmountTitle = paymentsAmountTitle;
    this.transferAvailableText = textTransferAvailable;
    this.transferAvailableMoney = textTransferAvailableMoney;
    this.titleLayout = titleLayout;
    this.topUpTitle = topUpTitle;
    this.transferInAccountInput = transferInAccount;
    this.transferInAmountInput = transferInAmount;
    this.transferInTitle = transferInTitle;
    this.insufficientText = tvInsufficient;
    this.usdText = usd;
    this.topDivider = topDividerView;
    this.bottomDivider = bottomDividerView;
  }

  /**
   * The subclass must store the model in viewModel so that getViewModel returns it.
   */
  public abstract void setViewModel(@Nullable PaymentViewModel2 viewModel);

  @Nullable
  public PaymentViewModel2 getViewModel() {
    return viewModel;
  }

  /**
   * Uses the default binding component and keeps the caller's attach choice. Root may be null only
   * when attachToRoot is false, as with LayoutInflater itself.
   */
  @NonNull
  public static MerchantInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                            boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the two-argument variant, and all of them use
   * fragment_merchant_info. Changing the layout resource means changing both places.
   */
  @NonNull
  @Deprecated
  public static MerchantInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                            boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MerchantInfoBinding>inflateInternal(inflater, R.layout.fragment_merchant_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching. The caller must add the root view to a parent
   * itself.
   */
  @NonNull
  public static MerchantInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MerchantInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MerchantInfoBinding>inflateInternal(inflater, R.layout.fragment_merchant_info, null, false, component);
  }

  /**
   * For a view already inflated from fragment_merchant_info, for example one found in a fragment's
   * view tree.
   */
  @NonNull
  public static MerchantInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MerchantInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast. The cast only holds if
    // the view came from fragment_merchant_info.
    return (MerchantInfoBinding)bind(component, view, R.layout.fragment_merchant_info);
  }
}
