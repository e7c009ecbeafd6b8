/*
 * Data-binding class for the fragment_khqr_table_stand_apply_confirm layout. It exposes the
 * layout's button, four row containers and text views as final fields, set once in the
 * constructor. Every inflate and bind overload ends in ViewDataBinding's inflateInternal or bind
 * with that layout id. The shorter overloads pass DataBindingUtil's default component. Because the
 * class is abstract, the instance returned after the cast is of a concrete subclass.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.ucb.ebank.mobilebanking.R;

public abstract class KhqrStandApplyConfirmBinding extends ViewDataBinding {
   public final Button buttonNext;
   public final LinearLayout layoutCustomID;
   public final LinearLayout layoutDrawerName;
   public final LinearLayout layoutStandDisplay;
   public final LinearLayout layoutStandRequestNumber;
   public final TextView txtBottomHint;
   public final TextView txtCustomIDDisplay;
   public final TextView txtCustomIDDisplayTitle;
   public final TextView txtDrawerName;
   public final TextView txtDrawerNameTitle;
   public final TextView txtStandDisplay;
   public final TextView txtStandDisplayTitle;
   public final TextView txtStandRequestNumberDisplay;
   public final TextView txtStandRequestNumberDisplayTitle;

   /**
    * _localFieldCount goes to ViewDataBinding; the view arguments are assigned to the fields of
    * the same name, one to one.
    */
   protected KhqrStandApplyConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount, Button buttonNext, LinearLayout layoutCustomID, LinearLayout layoutDrawerName, LinearLayout layoutStandDisplay, LinearLayout layoutStandRequestNumber, TextView txtBottomHint, TextView txtCustomIDDisplay, TextView txtCustomIDDisplayTitle, TextView txtDrawerName, TextView txtDrawerNameTitle, TextView txtStandDisplay, TextView txtStandDisplayTitle, TextView txtStandRequestNumberDisplay, TextView txtStandRequestNumberDisplayTitle) {
      super(_bindingComponent, _root, _localFieldCount);
      this.buttonNext = buttonNext;
      this.layoutCustomID = layoutCustomID;
      this.layoutDrawerName = layoutDrawerName;
      this.layoutStandDisplay = layoutStandDisplay;
      this.layoutStandRequestNumber = layoutStandRequestNumber;
      this.txtBottomHint = txtBottomHint;
      this.txtCustomIDDisplay = txtCustomIDDisplay;
      this.txtCustomIDDisplayTitle = txtCustomIDDisplayTitle;
      this.txtDrawerName = txtDrawerName;
      this.txtDrawerNameTitle = txtDrawerNameTitle;
      this.txtStandDisplay = txtStandDisplay;
      this.txtStandDisplayTitle = txtStandDisplayTitle;
      this.txtStandRequestNumberDisplay = txtStandRequestNumberDisplay;
      this.txtStandRequestNumberDisplayTitle = txtStandRequestNumberDisplayTitle;
   }

   /**
    * Uses the default binding component; root and attachToRoot decide whether the inflated view is
    * added to root.
    */
   public static KhqrStandApplyConfirmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static KhqrStandApplyConfirmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
      return (KhqrStandApplyConfirmBinding)inflateInternal(inflater, R.layout.fragment_khqr_table_stand_apply_confirm, root, attachToRoot, component);
   }

   /**
    * Inflates without a parent, with the default component.
    */
   public static KhqrStandApplyConfirmBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static KhqrStandApplyConfirmBinding inflate(LayoutInflater inflater, Object component) {
      // With a null root and attachToRoot false, the view is inflated on its own, and no parent
      // layout parameters are applied to it.
      return (KhqrStandApplyConfirmBinding)inflateInternal(inflater, R.layout.fragment_khqr_table_stand_apply_confirm, null, false, component);
   }

   /**
    * Binds a view already inflated from this layout, using the default component.
    */
   public static KhqrStandApplyConfirmBinding bind(View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static KhqrStandApplyConfirmBinding bind(View view, Object component) {
      // The layout id passed here tells bind which layout the view must come from.
      return (KhqrStandApplyConfirmBinding)bind(component, view, R.layout.fragment_khqr_table_stand_apply_confirm);
   }
}
