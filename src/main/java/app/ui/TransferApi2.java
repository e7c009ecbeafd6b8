package app.ui;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.core.Observable;

import kh.com.ucb.ebank.mobilebanking.fundsTransfer.data.InternationalTransferData;
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.data.LocalTransferData;

/**
 * Contract for the transfer service. Each Observable<String> call delivers a string result for
 * charges, currency rates, purposes, or local and international submission and confirmation. The
 * two JSON loaders turn a string into a Gson array or object. submitLocalTransfer and
 * confirmInternationalTransfer also take a customer id and VerifyInfo, while the other two
 * transfer calls take only the transfer data. Every method may throw a checked exception.
 */
public interface TransferApi2 {
    Observable<String> loadTransferCharges() throws Exception;

    Observable<String> submitLocalTransfer(String customerId, LocalTransferData transactionData, VerifyInfo tradeData) throws Exception;

    Observable<String> loadCurrencyRate(int accountFrom, String accountTo) throws Exception;

    Observable<String> loadTransferPurposes() throws Exception;

    JsonArray loadJsonArray(String jsonArray) throws Exception;

    Observable<String> submitInternationalTransfer(InternationalTransferData transactionListBean) throws Exception;

    JsonObject loadJsonObject(String jsonObject) throws Exception;

    Observable<String> confirmInternationalTransfer(String customerId, InternationalTransferData transactionData, VerifyInfo tradeData) throws Exception;

    Observable<String> confirmLocalTransfer(LocalTransferData transactionListBean) throws Exception;
}
