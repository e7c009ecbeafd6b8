/*
 * Data-binding base class for the Bakong QR-code transfer success layout. It holds final
 * references to the dividers, icons and text views of that layout, plus a bindable
 * BakongTransferViewModel8. Instances come from the static inflate and bindView methods, which all
 * delegate to ViewDataBinding using the same layout resource. setViewModel is abstract, so the
 * concrete class does the actual binding of model values to these views.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.ucb.ebank.mobilebanking.R;

/**
 * Abstract, so the library's concrete implementation for this layout is what inflate and bindView
 * actually return.
 */
public abstract class FragmentBakongQrcodeTransferSuccessBinding extends ViewDataBinding {
   /**
    * The six divider fields are plain Views. Only their identity and position in the layout matter
    * to this class.
    */
   @NonNull
   public final View dividerTotalAmount;
   @NonNull
   public final View dividerTotalPay;
   @NonNull
   public final View dividerTransferDate;
   @NonNull
   public final View dividerTransferFrom;
   @NonNull
   public final View dividerTransferHash;
   @NonNull
   public final View dividerTransferTo;
   /**
    * Unlike the other image fields, this one appears to hold a failure icon, not an icon for a
    * detail row.
    */
   @NonNull
   public final ImageView imageTransferFail;
   @NonNull
   public final ImageView imgDescription;
   @NonNull
   public final ImageView imgTotalAmount;
   @NonNull
   public final ImageView imgTotalPay;
   @NonNull
   public final ImageView imgTransferDate;
   @NonNull
   public final ImageView imgTransferFrom;
   @NonNull
   public final ImageView imgTransferHash;
   @NonNull
   public final ImageView imgTransferTo;
   /**
    * The only ConstraintLayout held by this binding.
    */
   @NonNull
   public final ConstraintLayout transferDetailTop;
   /**
    * The text fields mostly come in value and title pairs, such as tvFee and tvFeeTitle, each
    * referenced separately.
    */
   @NonNull
   public final TextView tvDescription;
   @NonNull
   public final TextView tvDescriptionTitle;
   @NonNull
   public final TextView tvFee;
   @NonNull
   public final TextView tvFeeTitle;
   @NonNull
   public final TextView tvReferenceNo;
   @NonNull
   public final TextView tvReferenceNoTitle;
   @NonNull
   public final TextView tvShare;
   @NonNull
   public final TextView tvTotalAmount;
   @NonNull
   public final TextView tvTotalAmountTitle;
   @NonNull
   public final TextView tvTotalPay;
   @NonNull
   public final TextView tvTotalPayExchangeRate;
   @NonNull
   public final TextView tvTotalPayTitle;
   @NonNull
   public final TextView tvTransferAmount;
   @NonNull
   public final TextView tvTransferAmountTitle;
   @NonNull
   public final TextView tvTransferDate;
   @NonNull
   public final TextView tvTransferDateTitle;
   @NonNull
   public final TextView tvTransferFrom;
   @NonNull
   public final TextView tvTransferFromTitle;
   @NonNull
   public final TextView tvTransferHash;
   @NonNull
   public final TextView tvTransferHashTitle;
   @NonNull
   public final TextView tvTransferSuccess;
   @NonNull
   public final TextView tvTransferTo;
   @NonNull
   public final TextView tvTransferToBankName;
   @NonNull
   public final TextView tvTransferToInfo;
   @NonNull
   public final TextView tvTransferToTitle;
   @Bindable
   protected BakongTransferViewModel8 viewModel;

   /**
    * The first three arguments go to ViewDataBinding; the rest are stored one to one in the
    * matching final fields.
    */
   protected FragmentBakongQrcodeTransferSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, View dividerTotalAmount, View dividerTotalPay, View dividerTransferDate, View dividerTransferFrom, View dividerTransferHash, View dividerTransferTo, ImageView imageTransferFail, ImageView imgDescription, ImageView imgTotalAmount, ImageView imgTotalPay, ImageView imgTransferDate, ImageView imgTransferFrom, ImageView imgTransferHash, ImageView imgTransferTo, ConstraintLayout transferDetailTop, TextView tvDescription, TextView tvDescriptionTitle, TextView tvFee, TextView tvFeeTitle, TextView tvReferenceNo, TextView tvReferenceNoTitle, TextView tvShare, TextView tvTotalAmount, TextView tvTotalAmountTitle, TextView tvTotalPay, TextView tvTotalPayExchangeRate, TextView tvTotalPayTitle, TextView tvTransferAmount, TextView tvTransferAmountTitle, TextView tvTransferDate, TextView tvTransferDateTitle, TextView tvTransferFrom, TextView tvTransferFromTitle, TextView tvTransferHash, TextView tvTransferHashTitle, TextView tvTransferSuccess, TextView tvTransferTo, TextView tvTransferToBankName, TextView tvTransferToInfo, TextView tvTransferToTitle) {
      // Must run first, because ViewDataBinding sets up the binding component, root and
      // observed-field count before the view fields are stored.
      super(_bindingComponent, _root, _localFieldCount);
      this.dividerTotalAmount = dividerTotalAmount;
      this.dividerTotalPay = dividerTotalPay;
      this.dividerTransferDate = dividerTransferDate;
      this.dividerTransferFrom = dividerTransferFrom;
      this.dividerTransferHash = dividerTransferHash;
      this.dividerTransferTo = dividerTransferTo;
      this.imageTransferFail = imageTransferFail;
      this.imgDescription = imgDescription;
      this.imgTotalAmount = imgTotalAmount;
      this.imgTotalPay = imgTotalPay;
      this.imgTransferDate = imgTransferDate;
      this.imgTransferFrom = imgTransferFrom;
      this.imgTransferHash = imgTransferHash;
      this.imgTransferTo = imgTransferTo;
      this.transferDetailTop = transferDetailTop;
      this.tvDescription = tvDescription;
      this.tvDescriptionTitle = tvDescriptionTitle;
      this.tvFee = tvFee;
      this.tvFeeTitle = tvFeeTitle;
      this.tvReferenceNo = tvReferenceNo;
      this.tvReferenceNoTitle = tvReferenceNoTitle;
      this.tvShare = tvShare;
      this.tvTotalAmount = tvTotalAmount;
      this.tvTotalAmountTitle = tvTotalAmountTitle;
      this.tvTotalPay = tvTotalPay;
      this.tvTotalPayExchangeRate = tvTotalPayExchangeRate;
      this.tvTotalPayTitle = tvTotalPayTitle;
      this.tvTransferAmount = tvTransferAmount;
      this.tvTransferAmountTitle = tvTransferAmountTitle;
      this.tvTransferDate = tvTransferDate;
      this.tvTransferDateTitle = tvTransferDateTitle;
      this.tvTransferFrom = tvTransferFrom;
      this.tvTransferFromTitle = tvTransferFromTitle;
      this.tvTransferHash = tvTransferHash;
      this.tvTransferHashTitle = tvTransferHashTitle;
      this.tvTransferSuccess = tvTransferSuccess;
      this.tvTransferTo = tvTransferTo;
      this.tvTransferToBankName = tvTransferToBankName;
      this.tvTransferToInfo = tvTransferToInfo;
      this.tvTransferToTitle = tvTransferToTitle;
   }

   /**
    * The implementation is expected to store the model and to schedule a rebind of dependent
    * views. A null model is allowed.
    */
   public abstract void setViewModel(@Nullable BakongTransferViewModel8 viewModel);

   /**
    * Returns null until setViewModel has been given a model.
    */
   @Nullable
   public BakongTransferViewModel8 getViewModel() {
      return this.viewModel;
   }

   /**
    * Passes the default binding component, so callers need not supply one.
    */
   @NonNull
   public static FragmentBakongQrcodeTransferSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   /**
    * Deprecated overload that takes an explicit binding component; the other inflate methods route
    * through it or its sibling.
    */
   @NonNull
   @Deprecated
   public static FragmentBakongQrcodeTransferSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // inflateInternal inflates the fixed layout and returns its generated binding. The cast
      // holds because this layout produces this binding type.
      return (FragmentBakongQrcodeTransferSuccessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bakong_qrcode_transfer_success, root, attachToRoot, component);
   }

   /**
    * No parent and no attachment, using the default component.
    */
   @NonNull
   public static FragmentBakongQrcodeTransferSuccessBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   @Deprecated
   public static FragmentBakongQrcodeTransferSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // Same as the overload with a parent, but with a null root and attachToRoot false.
      return (FragmentBakongQrcodeTransferSuccessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bakong_qrcode_transfer_success, null, false, component);
   }

   /**
    * Binds an already-inflated view that must have been inflated from this same layout.
    */
   public static FragmentBakongQrcodeTransferSuccessBinding bindView(@NonNull View view) {
      return bindView(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static FragmentBakongQrcodeTransferSuccessBinding bindView(@NonNull View view, @Nullable Object component) {
      // bind is inherited from ViewDataBinding. The layout id makes it pick this layout's binding,
      // so passing a view from another layout does not produce this type.
      return (FragmentBakongQrcodeTransferSuccessBinding)bind(component, view, R.layout.fragment_bakong_qrcode_transfer_success);
   }
}
