/*
 * Repository contract on top of ApiService3 with account and bank loads that return Observables of
 * String, plus a getter and setter for the current TransferData.
 */
package app.ui;

import io.reactivex.rxjava3.core.Observable;

import kh.com.ucb.ebank.mobilebanking.data.TransferData;

public interface TransferRepository extends ApiService3 {
    Observable<String> loadAccounts(String primaryPhoneNumber, VerifyInfo verifyInfo) throws Exception;

    Observable<String> loadBanks() throws Exception;

    TransferData getTransferData();

    void setTransferData(TransferData data);
}
