/*
 * Declares the data-binding base type for the fragment_fast_payment_detail layout, exposing each
 * view of that layout as a public final field and holding one bindable FastPaymentResult. Static
 * inflate and bindView methods create or attach an instance through ViewDataBinding. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() on to the deprecated
 * overloads that take one. Concrete subclasses must implement setPaymentResult.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.ucb.ebank.mobilebanking.R;
import kh.com.ucb.ebank.mobilebanking.data.FastPaymentResult;

public abstract class FastPaymentDetailBinding extends ViewDataBinding {
  /**
   * Each view field below is annotated non-null and is assigned exactly once, in the constructor.
   */
  @NonNull
  public final ConstraintLayout amountLayout;

  @NonNull
  public final TextView amountTextView;

  @NonNull
  public final TextView bakongHashTitle;

  @NonNull
  public final ConstraintLayout content1;

  @NonNull
  public final ConstraintLayout content2;

  @NonNull
  public final ConstraintLayout content3;

  @NonNull
  public final ConstraintLayout content4;

  @NonNull
  public final ConstraintLayout content5;

  @NonNull
  public final ConstraintLayout content6;

  @NonNull
  public final View contentDivider;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout controlLayout;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView debitAmountTitle;

  @NonNull
  public final TextView feeTitle;

  @NonNull
  public final TextView fromAccountName;

  @NonNull
  public final TextView fromAccountTitle;

  @NonNull
  public final ImageView imageTransferFail;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final ConstraintLayout layout2;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final Button nextTransactionButton;

  @NonNull
  public final ConstraintLayout referenceLayout;

  @NonNull
  public final TextView referenceTextView;

  @NonNull
  public final TextView referenceTitle;

  @NonNull
  public final ImageButton saveButton;

  @NonNull
  public final ConstraintLayout saveLayout;

  @NonNull
  public final ImageButton shareButton;

  @NonNull
  public final ConstraintLayout shareLayout;

  @NonNull
  public final TextView transferAmountTitle;

  @NonNull
  public final ConstraintLayout transferDetailTop;

  @NonNull
  public final TextView transferToName;

  @NonNull
  public final TextView transferToTitle;

  @NonNull
  public final TextView tvTransferSuccess;

  @Bindable
  protected FastPaymentResult paymentResult;

  /**
   * Only stores the views it is given and does no lookup of its own, so each argument must be the
   * view meant for the field in the same position.
   */
  protected FastPaymentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout amountLayout, TextView amountTextView, TextView bakongHashTitle,
      ConstraintLayout content1, ConstraintLayout content2, ConstraintLayout content3,
      ConstraintLayout content4, ConstraintLayout content5, ConstraintLayout content6,
      View contentDivider, ConstraintLayout contentLayout, ConstraintLayout controlLayout,
      TextView dateTextView, TextView debitAmountTitle, TextView feeTitle, TextView fromAccountName,
      TextView fromAccountTitle, ImageView imageTransferFail, ConstraintLayout layout1,
      ConstraintLayout layout2, TextView nameTextView, Button nextTransactionButton,
      ConstraintLayout referenceLayout, TextView referenceTextView, TextView referenceTitle,
      ImageButton saveButton, ConstraintLayout saveLayout, ImageButton shareButton,
      ConstraintLayout shareLayout, TextView transferAmountTitle,
      ConstraintLayout transferDetailTop, TextView transferToName, TextView transferToTitle,
      TextView tvTransferSuccess) {
    // Hands the component, root view and local field count to ViewDataBinding before any view
    // field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.amountLayout = amountLayout;
    this.amountTextView = amountTextView;
    this.bakongHashTitle = bakongHashTitle;
    this.content1 = content1;
    this.content2 = content2;
    this.content3 = content3;
    this.content4 = content4;
    this.content5 = content5;
    this.content6 = content6;
    this.contentDivider = contentDivider;
    this.contentLayout = contentLayout;
    this.controlLayout = controlLayout;
    this.dateTextView = dateTextView;
    this.debitAmountTitle = debitAmountTitle;
    this.feeTitle = feeTitle;
    this.fromAccountName = fromAccountName;
    this.fromAccountTitle = fromAccountTitle;
    this.imageTransferFail = imageTransferFail;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.nameTextView = nameTextView;
    this.nextTransactionButton = nextTransactionButton;
    this.referenceLayout = referenceLayout;
    this.referenceTextView = referenceTextView;
    this.referenceTitle = referenceTitle;
    this.saveButton = saveButton;
    this.saveLayout = saveLayout;
    this.shareButton = shareButton;
    this.shareLayout = shareLayout;
    this.transferAmountTitle = transferAmountTitle;
    this.transferDetailTop = transferDetailTop;
    this.transferToName = transferToName;
    this.transferToTitle = transferToTitle;
    this.tvTransferSuccess = tvTransferSuccess;
  }

  /**
   * Abstract, so each concrete binding decides how a new or null result is stored and shown.
   */
  public abstract void setPaymentResult(@Nullable FastPaymentResult paymentResult);

  /**
   * Returns whatever was last stored in paymentResult, or null before anything is stored.
   */
  @Nullable
  public FastPaymentResult getPaymentResult() {
    return paymentResult;
  }

  @NonNull
  public static FastPaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the inflated view is attached to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FastPaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_fast_payment_detail and returns its binding typed as this class.
    return ViewDataBinding.<FastPaymentDetailBinding>inflateInternal(inflater, R.layout.fragment_fast_payment_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FastPaymentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FastPaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated view comes back detached and
    // the caller must add it to a hierarchy.
    return ViewDataBinding.<FastPaymentDetailBinding>inflateInternal(inflater, R.layout.fragment_fast_payment_detail, null, false, component);
  }

  public static FastPaymentDetailBinding bindView(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FastPaymentDetailBinding bindView(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding to create for the view; the result is cast to this
    // type.
    return (FastPaymentDetailBinding)bind(component, view, R.layout.fragment_fast_payment_detail);
  }
}
