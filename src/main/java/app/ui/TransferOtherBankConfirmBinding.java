/*
 * Abstract data-binding base for the other-bank transfer confirmation screen. Each view of the
 * layout is exposed as a public final field, and it holds a bindable TransferViewModel3 whose
 * setter is left to subclasses. Every static inflate and bind method works against the
 * fragment_transfer_other_bank_confirm layout. The shorter overloads fill in DataBindingUtil's
 * default component and delegate to the overloads that take a component, which call
 * ViewDataBinding directly and cast the result. getViewModel returns whatever a subclass has
 * stored in the protected field, which is null by default. When changing the layout, the field
 * list and constructor order must match the views the concrete binding passes in.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.ucb.ebank.mobilebanking.R;

public abstract class TransferOtherBankConfirmBinding extends ViewDataBinding {
	public final Button buttonTransferConfirm;
	public final Guideline guideLocalTransferEnd;
	public final Guideline guideLocalTransferStart;
	public final ImageView imgShowDetail;
	public final ConstraintLayout layoutAmount;
	/**
	 * A nested binding for an included layout rather than a plain view, so its own views are
	 * reached through this object.
	 */
	public final InternationalTransferDetailBinding layoutInternationalDetail;
	public final TextView tvCondition;
	public final TextView tvFeeAmount;
	public final TextView tvFeeCurrency;
	public final TextView tvFromAccount;
	public final TextView tvFromAccountTitle;
	public final TextView tvTotalAmount;
	public final TextView tvTotalCurrency;
	public final TextView tvTransferAmount;
	public final TextView tvTransferAmountTitle;
	public final TextView tvTransferCurrency;
	public final TextView tvTransferFeePaymentTitle;
	public final TextView tvTransferFeeTitle;
	public final TextView tvTransferTo;
	public final TextView tvTransferToAccount;
	public final TextView tvTransferToAccountName;
	public final TextView tvTransferToBank;
	public final TextView tvTransferTotalTitle;
	public final View viewDividerAmount;
	public final View viewFromAccountUnderline;
	public final View viewTransferToUnderline;
	/**
	 * Bindable lets layout expressions observe this property once a subclass stores and notifies
	 * it.
	 */
	@Bindable
	protected TransferViewModel3 viewModel;

	/**
	 * The parent gets the count of locally observed fields. Every other argument is stored in its
	 * matching field with no checks, so a null view stays null.
	 */
	protected TransferOtherBankConfirmBinding(Object bindingComponent, View root, int localFieldCount, Button buttonTransferConfirm, Guideline guideLocalTransferEnd, Guideline guideLocalTransferStart, ImageView imgShowDetail, ConstraintLayout layoutAmount, InternationalTransferDetailBinding layoutInternationalDetail, TextView tvCondition, TextView tvFeeAmount, TextView tvFeeCurrency, TextView tvFromAccount, TextView tvFromAccountTitle, TextView tvTotalAmount, TextView tvTotalCurrency, TextView tvTransferAmount, TextView tvTransferAmountTitle, TextView tvTransferCurrency, TextView tvTransferFeePaymentTitle, TextView tvTransferFeeTitle, TextView tvTransferTo, TextView tvTransferToAccount, TextView tvTransferToAccountName, TextView tvTransferToBank, TextView tvTransferTotalTitle, View viewDividerAmount, View viewFromAccountUnderline, View viewTransferToUnderline) {
		super(bindingComponent, root, localFieldCount);
		this.buttonTransferConfirm = buttonTransferConfirm;
		this.guideLocalTransferEnd = guideLocalTransferEnd;
		this.guideLocalTransferStart = guideLocalTransferStart;
		this.imgShowDetail = imgShowDetail;
		this.layoutAmount = layoutAmount;
		this.layoutInternationalDetail = layoutInternationalDetail;
		this.tvCondition = tvCondition;
		this.tvFeeAmount = tvFeeAmount;
		this.tvFeeCurrency = tvFeeCurrency;
		this.tvFromAccount = tvFromAccount;
		this.tvFromAccountTitle = tvFromAccountTitle;
		this.tvTotalAmount = tvTotalAmount;
		this.tvTotalCurrency = tvTotalCurrency;
		this.tvTransferAmount = tvTransferAmount;
		this.tvTransferAmountTitle = tvTransferAmountTitle;
		this.tvTransferCurrency = tvTransferCurrency;
		this.tvTransferFeePaymentTitle = tvTransferFeePaymentTitle;
		this.tvTransferFeeTitle = tvTransferFeeTitle;
		this.tvTransferTo = tvTransferTo;
		this.tvTransferToAccount = tvTransferToAccount;
		this.tvTransferToAccountName = tvTransferToAccountName;
		this.tvTransferToBank = tvTransferToBank;
		this.tvTransferTotalTitle = tvTransferTotalTitle;
		this.viewDividerAmount = viewDividerAmount;
		this.viewFromAccountUnderline = viewFromAccountUnderline;
		this.viewTransferToUnderline = viewTransferToUnderline;
	}

	public TransferViewModel3 getViewModel() {
		return this.viewModel;
	}

	/**
	 * Subclasses must store the model in viewModel for getViewModel to return it.
	 */
	public abstract void setViewModel(TransferViewModel3 viewModel);

	/**
	 * Inflates with the default component. With attachToRoot true, the new views are added under
	 * root.
	 */
	public static TransferOtherBankConfirmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static TransferOtherBankConfirmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
		// The layout id selects the binding that inflateInternal creates, and the result is cast
		// to this abstract type.
		return (TransferOtherBankConfirmBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_transfer_other_bank_confirm, root, attachToRoot, component);
	}

	/**
	 * Inflates with no parent and never attaches, since the component overload passes null and
	 * false.
	 */
	public static TransferOtherBankConfirmBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static TransferOtherBankConfirmBinding inflate(LayoutInflater inflater, Object component) {
		return (TransferOtherBankConfirmBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_transfer_other_bank_confirm, null, false, component);
	}

	/**
	 * Binds views already inflated from this layout instead of inflating new ones.
	 */
	public static TransferOtherBankConfirmBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static TransferOtherBankConfirmBinding bind(View view, Object component) {
		// The layout id tells the data-binding library which binding to build for the given view.
		return (TransferOtherBankConfirmBinding)ViewDataBinding.bind(component, view, R.layout.fragment_transfer_other_bank_confirm);
	}
}
