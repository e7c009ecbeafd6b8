package app.ui;

// The accounts answer that PaymentView3.showAccountResponse hands a screen; no screen reads a member of it yet.
public class AccountResponseHolder {
}
