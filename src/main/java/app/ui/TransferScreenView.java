/*
 * Screen callbacks for transfers, driven by a presenter. They cover progress display, errors and
 * titled messages, the contact list, fast-payment and transfer details, confirmation, a no-account
 * state and back navigation.
 */
package app.ui;

import java.util.List;

import kh.com.ucb.ebank.mobilebanking.data.FastPaymentData;
import kh.com.ucb.ebank.mobilebanking.data.TransferData;

/**
 * shows transfer screen ui messages
 */
public interface TransferScreenView extends Refreshable {
    void showContacts(List<String> contacts);

    void showProgress();

    void hideProgress();

    void showError();

    void showFastPaymentDetails(FastPaymentData fastPaymentData);

    void showConfirmation();

    void navigateBack();

    void showTransferDetails(TransferData transferData);

    void showNoAccount();

    void showMessage(String title, String message);
}
