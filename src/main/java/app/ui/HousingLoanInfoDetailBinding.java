/*
 * Data-binding class for fragment_housing_loan_info_detail. It exposes fourteen views of the
 * housing-loan detail screen as public final fields and holds a bindable HomeLoanViewModel5 that a
 * concrete subclass sets through setViewData. Callers get an instance from the static inflate or
 * bind factories, which pass the layout id and a binding component to ViewDataBinding and cast the
 * result to this type.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kh.com.ucb.ebank.mobilebanking.R;

public abstract class HousingLoanInfoDetailBinding extends ViewDataBinding {
   public final Guideline guideLineProgress;
   public final ConstraintLayout layoutProgress;
   public final ProgressBar progressbar;
   public final RecyclerView recyclerView;
   public final TextView tvAmount;
   public final TextView tvCurrency;
   public final TextView tvDisbursementDate;
   public final TextView tvLendingAccount;
   public final TextView tvPercentageLeft;
   public final TextView tvPercentageRight;
   public final TextView tvPrincipalRemaining;
   public final TextView tvPrincipalRepaidTitle;
   public final TextView tvRepayLoan;
   public final View viewBgGradient;
   @Bindable
   protected HomeLoanViewModel5 viewData;

   /**
    * Receives every view already resolved from the inflated layout; the fields are final, so each
    * is fixed for the life of the binding.
    */
   protected HousingLoanInfoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline guideLineProgress, ConstraintLayout layoutProgress, ProgressBar progressbar, RecyclerView recyclerView, TextView tvAmount, TextView tvCurrency, TextView tvDisbursementDate, TextView tvLendingAccount, TextView tvPercentageLeft, TextView tvPercentageRight, TextView tvPrincipalRemaining, TextView tvPrincipalRepaidTitle, TextView tvRepayLoan, View viewBgGradient) {
      super(_bindingComponent, _root, _localFieldCount);
      this.guideLineProgress = guideLineProgress;
      this.layoutProgress = layoutProgress;
      this.progressbar = progressbar;
      this.recyclerView = recyclerView;
      this.tvAmount = tvAmount;
      this.tvCurrency = tvCurrency;
      this.tvDisbursementDate = tvDisbursementDate;
      this.tvLendingAccount = tvLendingAccount;
      this.tvPercentageLeft = tvPercentageLeft;
      this.tvPercentageRight = tvPercentageRight;
      this.tvPrincipalRemaining = tvPrincipalRemaining;
      this.tvPrincipalRepaidTitle = tvPrincipalRepaidTitle;
      this.tvRepayLoan = tvRepayLoan;
      this.viewBgGradient = viewBgGradient;
   }

   public HomeLoanViewModel5 getViewData() {
      return this.viewData;
   }

   public abstract void setViewData(HomeLoanViewModel5 viewData);

   public static HousingLoanInfoDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      // Uses DataBindingUtil's global default component, which may be null when none has been set.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static HousingLoanInfoDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
      // Inflates the fixed layout into root when attachToRoot is true; otherwise root only
      // supplies layout params.
      return (HousingLoanInfoDetailBinding)inflateInternal(inflater, R.layout.fragment_housing_loan_info_detail, root, attachToRoot, component);
   }

   public static HousingLoanInfoDetailBinding inflate(LayoutInflater inflater) {
      // Inflates with no parent and does not attach.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static HousingLoanInfoDetailBinding inflate(LayoutInflater inflater, Object component) {
      // A null parent means the root's layout params are not resolved until it is added to a
      // container.
      return (HousingLoanInfoDetailBinding)inflateInternal(inflater, R.layout.fragment_housing_loan_info_detail, (ViewGroup)null, false, component);
   }

   public static HousingLoanInfoDetailBinding bind(View view) {
      // Use this when the views were inflated elsewhere, for example by a RecyclerView holder or
      // by the fragment framework.
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static HousingLoanInfoDetailBinding bind(View view, Object component) {
      // The cast succeeds only if the view came from fragment_housing_loan_info_detail; a view
      // from any other layout does not yield this binding.
      return (HousingLoanInfoDetailBinding)bind(component, view, R.layout.fragment_housing_loan_info_detail);
   }
}
