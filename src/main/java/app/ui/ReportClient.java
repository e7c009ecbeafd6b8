package app.ui;

import com.google.gson.JsonObject;

import io.reactivex.rxjava3.core.Observable;

/** The card bill client that CreditCardBillPresenter gets from a hidden-name look-up: one month's bill, and the decrypted answer. */
public interface ReportClient {
    Observable<String> fetchBill(String year, String month, boolean fake) throws Exception;

    JsonObject parseJson(String plain) throws Exception;
}
