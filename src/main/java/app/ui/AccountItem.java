package app.ui;

import java.io.Serializable;

/** One QR code of the customer's accounts as the bank lists them: the QR content and the account it belongs to. */
public class AccountItem implements Serializable {
    private String qrContent;
    private String accountText;

    public String getQrContent() {
        return qrContent;
    }

    public String getAccountText() {
        return accountText;
    }
}
