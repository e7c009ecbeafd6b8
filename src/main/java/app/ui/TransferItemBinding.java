/*
 * Base binding for the item_transfer_list row layout. It exposes two icons and a text view, plus
 * one bindable TransferItemModel. Each factory without a component argument forwards to a
 * deprecated overload with DataBindingUtil's default component. setItem is left to the concrete
 * subclass.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.ucb.ebank.mobilebanking.R;

public abstract class TransferItemBinding extends ViewDataBinding {
   public final ImageView instantIcon;
   @Bindable
   protected TransferItemModel item;
   public final ImageView transferIcon;
   public final TextView transferText;

   /**
    * Views are taken positionally in this order, so a subclass must pass the instant icon,
    * transfer icon and text in this order.
    */
   protected TransferItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView instantIcon, ImageView transferIcon, TextView transferText) {
      super(bindingComponent, root, localFieldCount);
      this.instantIcon = instantIcon;
      this.transferIcon = transferIcon;
      this.transferText = transferText;
   }

   public static TransferItemBinding bindView(View view) {
      return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static TransferItemBinding bindViewWithComponent(View view, Object component) {
      // The view must be the root of item_transfer_list for bind to return this binding type.
      return (TransferItemBinding)bind(component, view, R.layout.item_transfer_list);
   }

   public TransferItemModel getItem() {
      return this.item;
   }

   public static TransferItemBinding inflate(LayoutInflater inflater) {
      return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
   }

   public static TransferItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static TransferItemBinding inflateWithComponent(LayoutInflater inflater, Object component) {
      // A null parent with attachToRoot false leaves the row unattached and without parent layout
      // parameters; the overload below takes a parent.
      return (TransferItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_transfer_list, (ViewGroup)null, false, component);
   }

   @Deprecated
   public static TransferItemBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
      return (TransferItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_transfer_list, root, attachToRoot, component);
   }

   public abstract void setItem(TransferItemModel item);
}
