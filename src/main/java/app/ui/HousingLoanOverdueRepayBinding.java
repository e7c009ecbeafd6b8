/*
 * Data-binding class for the overdue housing loan repayment layout. It holds final references to
 * the layout's views: a next button, an AccountSpinner for the source account, a period field with
 * its error text, repay-all and repay-period radio buttons, a max-height scroll view, a table
 * layout, and the principal, interest, penalty and total text views with their titles and currency
 * labels. It also carries the bound HomeLoanRepaymentViewModel. Instances come from the static
 * inflate and bind factories, and a subclass implements setViewModel.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.ucb.ebank.mobilebanking.R;

public abstract class HousingLoanOverdueRepayBinding extends ViewDataBinding {
    /**
     * Every view field is final and assigned once in the constructor, so a binding stays tied to
     * the one layout instance it was created for.
     */
    public final Button btnNext;
    public final AccountSpinner btnRepayFrom;
    /**
     * etPeriod and tvPeriodError pair an input field with its error label. The two radio buttons
     * are separate fields, and this class does nothing to keep only one of them checked.
     */
    public final EditText etPeriod;
    public final RadioButton radioBtnRepayAll;
    public final RadioButton radioBtnRepayPeriod;
    public final MaxHeightNestedScrollView scrollviewOverdue;
    public final ImageView shadowImage;
    public final TableLayout tableLayout;
    public final TextView tvAmountTitle;
    public final TextView tvDueDateTitle;
    public final TextView tvInterest;
    /**
     * Amounts come as value and currency pairs: principal, interest, penalty fee and total
     * repayment each have their own currency TextView beside the value.
     */
    public final TextView tvInterestCurrency;
    public final TextView tvInterestTitle;
    public final TextView tvLateDaysTitle;
    public final TextView tvNoTitle;
    public final TextView tvOverdueRecordTitle;
    public final TextView tvPenaltyFee;
    public final TextView tvPenaltyFeeCurrency;
    public final TextView tvPenaltyFeeTitle;
    public final TextView tvPeriod;
    public final TextView tvPeriodError;
    public final TextView tvPrincipal;
    public final TextView tvPrincipalCurrency;
    public final TextView tvPrincipalRemaining;
    public final TextView tvPrincipalTitle;
    public final TextView tvRepayTo;
    public final TextView tvRepayToTitle;
    public final TextView tvRepaymentOptionTitle;
    public final TextView tvRepaymentOverdueTitle;
    public final TextView tvSeeAll;
    public final TextView tvTotalRepayment;
    public final TextView tvTotalRepaymentCurrency;
    public final TextView tvTotalRepaymentTitle;
    public final View viewRepaymentOptionDivider;
    @Bindable
    protected HomeLoanRepaymentViewModel mViewModel;

    /**
     * Parameters are positional: textView to textView25 fill the 25 TextView fields in order, from
     * tvAmountTitle to tvTotalRepaymentTitle, and view2 becomes the divider. All of them share one
     * type, so a reordering here compiles without error but wires the wrong views.
     */
    protected HousingLoanOverdueRepayBinding(Object obj, View view, int i, Button button, AccountSpinner selectHintButton, EditText editText, RadioButton radioButton, RadioButton radioButton2, MaxHeightNestedScrollView maxHeightNestedScrollView, ImageView imageView, TableLayout tableLayout2, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13, TextView textView14, TextView textView15, TextView textView16, TextView textView17, TextView textView18, TextView textView19, TextView textView20, TextView textView21, TextView textView22, TextView textView23, TextView textView24, TextView textView25, View view2) {
        // Passes the binding component, the root view and the local field count on to
        // ViewDataBinding unchanged.
        super(obj, view, i);
        this.btnNext = button;
        this.btnRepayFrom = selectHintButton;
        this.etPeriod = editText;
        this.radioBtnRepayAll = radioButton;
        this.radioBtnRepayPeriod = radioButton2;
        this.scrollviewOverdue = maxHeightNestedScrollView;
        this.shadowImage = imageView;
        this.tableLayout = tableLayout2;
        this.tvAmountTitle = textView;
        this.tvDueDateTitle = textView2;
        this.tvInterest = textView3;
        this.tvInterestCurrency = textView4;
        this.tvInterestTitle = textView5;
        this.tvLateDaysTitle = textView6;
        this.tvNoTitle = textView7;
        this.tvOverdueRecordTitle = textView8;
        this.tvPenaltyFee = textView9;
        this.tvPenaltyFeeCurrency = textView10;
        this.tvPenaltyFeeTitle = textView11;
        this.tvPeriod = textView12;
        this.tvPeriodError = textView13;
        this.tvPrincipal = textView14;
        this.tvPrincipalCurrency = textView15;
        this.tvPrincipalRemaining = textView16;
        this.tvPrincipalTitle = textView17;
        this.tvRepayTo = textView18;
        this.tvRepayToTitle = textView19;
        this.tvRepaymentOptionTitle = textView20;
        this.tvRepaymentOverdueTitle = textView21;
        this.tvSeeAll = textView22;
        this.tvTotalRepayment = textView23;
        this.tvTotalRepaymentCurrency = textView24;
        this.tvTotalRepaymentTitle = textView25;
        this.viewRepaymentOptionDivider = view2;
    }

    public HomeLoanRepaymentViewModel getViewModel() {
        return this.mViewModel;
    }

    public abstract void setViewModel(HomeLoanRepaymentViewModel homeLoanRepaymentViewModel);

    /**
     * Uses the default binding component; z is passed to the layout inflater, and true attaches
     * the root to viewGroup.
     */
    public static HousingLoanOverdueRepayBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The deprecated variants accept an explicit binding component, while the non-deprecated ones
     * pass DataBindingUtil.getDefaultComponent().
     */
    @Deprecated
    public static HousingLoanOverdueRepayBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (HousingLoanOverdueRepayBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_housing_loan_overdue_repay, viewGroup, z, obj);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must place binding.getRoot()
     * into a hierarchy itself.
     */
    public static HousingLoanOverdueRepayBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HousingLoanOverdueRepayBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (HousingLoanOverdueRepayBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_housing_loan_overdue_repay, null, false, obj);
    }

    public static HousingLoanOverdueRepayBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HousingLoanOverdueRepayBinding bind(View view, Object obj) {
        // The view must be the root of a fragment_housing_loan_overdue_repay layout; the cast
        // assumes the binding found for it has this type.
        return (HousingLoanOverdueRepayBinding) bind(obj, view, R.layout.fragment_housing_loan_overdue_repay);
    }
}
