/*
 * Plain mutable holder that pairs a login call's returned error message with its quick-login
 * options. Both fields stay null until set.
 */
package app.ui;

public class LoginResponseHolder {
	private ApiError returnMessage;
	private LoginOptions quickLoginTypeResponse;

	public LoginResponseHolder() {
	}

	public ApiError getReturnMessage() {
		return this.returnMessage;
	}

	public void setReturnMessage(ApiError returnMessage) {
		this.returnMessage = returnMessage;
	}

	public LoginOptions getQuickLoginTypeResponse() {
		return this.quickLoginTypeResponse;
	}

	public void setQuickLoginTypeResponse(LoginOptions quickLoginTypeResponse) {
		this.quickLoginTypeResponse = quickLoginTypeResponse;
	}
}
