/*
 * Fills InternationalTransferViewModel from a looked-up OverseasBankCodeInfo. It clears the
 * loading flag, copies the SWIFT code, bank name and branch into the view model's fields, then
 * revalidates and refreshes the selection.
 */
package app.ui;

import android.webkit.ValueCallback;

import kh.com.ucb.ebank.mobilebanking.room.OverseasBankCodeInfo;

class BankCodeReceiver implements ValueCallback<OverseasBankCodeInfo>
{
	final InternationalTransferViewModel viewModel;

	BankCodeReceiver(final InternationalTransferViewModel viewModel)
	{
		this.viewModel = viewModel;
	}

	@Override
	public void onReceiveValue(OverseasBankCodeInfo overseasBankCodeInfo)
	{
		InternationalTransferViewModel vm = viewModel;
		vm.loading.setValue(false);
		vm.bankSwiftCode.setValue(overseasBankCodeInfo.getSwiftCode());
		vm.transferInBank.setValue(overseasBankCodeInfo.getBankName());
		vm.bankBranch.setValue(overseasBankCodeInfo.getBranch());
		// Validation runs only after all three fields hold the new values.
		vm.validateSwiftCode();
		vm.refreshSelection();
	}
}
