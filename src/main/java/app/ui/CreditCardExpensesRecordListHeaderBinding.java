/*
 * Data-binding class for the credit_card_expenses_record_list_header layout. It holds the layout's
 * icon, header container and title views plus a bindable CreditCardExpensesHeaderItem, and a
 * concrete subclass supplies setViewData. The static inflate and bind factories delegate to
 * ViewDataBinding, using DataBindingUtil's default component unless one is passed in.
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

public abstract class CreditCardExpensesRecordListHeaderBinding extends ViewDataBinding {
   public final ImageView imgUsdDollar;
   public final ConstraintLayout recyclerviewHeader;
   public final TextView title;
   @Bindable
   protected CreditCardExpensesHeaderItem viewData;

   /**
    * Called by the concrete binding; _localFieldCount is the number of observable fields the
    * binding tracks, and the three views come already resolved from the layout.
    */
   protected CreditCardExpensesRecordListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgUsdDollar, ConstraintLayout recyclerviewHeader, TextView title) {
      super(_bindingComponent, _root, _localFieldCount);
      this.imgUsdDollar = imgUsdDollar;
      this.recyclerviewHeader = recyclerviewHeader;
      this.title = title;
   }

   public CreditCardExpensesHeaderItem getViewData() {
      return this.viewData;
   }

   public abstract void setViewData(CreditCardExpensesHeaderItem viewData);

   public static CreditCardExpensesRecordListHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      // getDefaultComponent returns the DataBindingComponent set globally on DataBindingUtil, or
      // null if none is set.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static CreditCardExpensesRecordListHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
      // inflateInternal inflates the fixed layout and returns its binding; the cast holds because
      // this layout maps to this class.
      return (CreditCardExpensesRecordListHeaderBinding)inflateInternal(inflater, R.layout.credit_card_expenses_record_list_header, root, attachToRoot, component);
   }

   public static CreditCardExpensesRecordListHeaderBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static CreditCardExpensesRecordListHeaderBinding inflate(LayoutInflater inflater, Object component) {
      // Passes a null parent with attachToRoot false, so the root gets no parent layout params
      // until it is added to a container.
      return (CreditCardExpensesRecordListHeaderBinding)inflateInternal(inflater, R.layout.credit_card_expenses_record_list_header, (ViewGroup)null, false, component);
   }

   public static CreditCardExpensesRecordListHeaderBinding bind(View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static CreditCardExpensesRecordListHeaderBinding bind(View view, Object component) {
      // Binds views that already exist; the cast assumes the view was inflated from this same
      // layout.
      return (CreditCardExpensesRecordListHeaderBinding)bind(component, view, R.layout.credit_card_expenses_record_list_header);
   }
}
