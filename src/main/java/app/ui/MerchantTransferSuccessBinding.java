/*
 * Base binding for the fragment_merchant_transfer_success layout. It exposes the layout's texts,
 * image and three buttons as final fields, plus one bindable TransferRecentViewModel item. The
 * static factories either inflate the layout or bind an existing view. Each factory without a
 * component argument forwards to its deprecated counterpart, passing DataBindingUtil's default
 * component. setItem is abstract, so the concrete subclass decides how a new item reaches the
 * views.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.ucb.ebank.mobilebanking.R;

public abstract class MerchantTransferSuccessBinding extends ViewDataBinding {
   public final TextView commonSuccessMessage;
   public final TextView detailText;
   public final ImageView fillImage;
   public final ConstraintLayout firstButton;
   public final TextView firstButtonText;
   public final ConstraintLayout fixedSuccessTitle;
   public final TextView hintMessage;
   @Bindable
   protected TransferRecentViewModel item;
   public final ConstraintLayout secondButton;
   public final TextView secondButtonText;
   public final TextView subMessage;
   public final TextView successAmount;
   public final ConstraintLayout thirdButton;
   public final TextView thirdButtonText;

   /**
    * Parameter order differs from field order: detailText follows successAmount, and the three
    * button texts come last. The subclass must pass views in exactly this order.
    */
   protected MerchantTransferSuccessBinding(Object bindingComponent, View root, int localFieldCount, TextView commonSuccessMessage, ImageView fillImage, ConstraintLayout firstButton, ConstraintLayout fixedSuccessTitle, TextView hintMessage, ConstraintLayout secondButton, TextView subMessage, TextView successAmount, TextView detailText, ConstraintLayout thirdButton, TextView firstButtonText, TextView secondButtonText, TextView thirdButtonText) {
      super(bindingComponent, root, localFieldCount);
      this.commonSuccessMessage = commonSuccessMessage;
      this.fillImage = fillImage;
      this.firstButton = firstButton;
      this.fixedSuccessTitle = fixedSuccessTitle;
      this.hintMessage = hintMessage;
      this.secondButton = secondButton;
      this.subMessage = subMessage;
      this.successAmount = successAmount;
      this.detailText = detailText;
      this.thirdButton = thirdButton;
      this.firstButtonText = firstButtonText;
      this.secondButtonText = secondButtonText;
      this.thirdButtonText = thirdButtonText;
   }

   public static MerchantTransferSuccessBinding bindView(View view) {
      return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static MerchantTransferSuccessBinding bindViewWithComponent(View view, Object component) {
      // bind looks up the binding by this layout id, so the view passed in must be the root of
      // that layout for the cast to hold.
      return (MerchantTransferSuccessBinding)bind(component, view, R.layout.fragment_merchant_transfer_success);
   }

   public TransferRecentViewModel getItem() {
      return this.item;
   }

   public static MerchantTransferSuccessBinding inflate(LayoutInflater inflater) {
      return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
   }

   public static MerchantTransferSuccessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static MerchantTransferSuccessBinding inflateWithComponent(LayoutInflater inflater, Object component) {
      // With a null parent and attachToRoot false, the layout's root layout parameters are not
      // applied and the view is not attached anywhere.
      return (MerchantTransferSuccessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_merchant_transfer_success, (ViewGroup)null, false, component);
   }

   @Deprecated
   public static MerchantTransferSuccessBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
      // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
      // layout parameters.
      return (MerchantTransferSuccessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_merchant_transfer_success, root, attachToRoot, component);
   }

   public abstract void setItem(TransferRecentViewModel item);
}
