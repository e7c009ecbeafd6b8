/*
 * Holds an account number and currency that Gson fills from the AccountNo and Currency JSON keys.
 * Both start as empty strings, and the static helpers read the fields straight from a given
 * instance.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

class AccountInfo {
	final TransferRequest2 owner;
	@SerializedName("AccountNo")
	private String actNo;
	@SerializedName("Currency")
	private String currency;

	AccountInfo(final TransferRequest2 owner) {
		this.owner = owner;
		this.actNo = "";
		this.currency = "";
	}

	public String getAccountNo() {
		return this.actNo;
	}

	public void setAccountNo(String accountNo) {
		this.actNo = accountNo;
	}

	public String getCurrency() {
		return this.currency;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	static String accountNoOf(AccountInfo info) {
		return info.actNo;
	}

	static String currencyOf(AccountInfo info) {
		return info.currency;
	}
}
