/*
 * Contract for overseas bank code lookups. Callers can list all codes, search codes by a query, or
 * fetch one code's details. Each answer arrives through a ValueCallback. Codes can also be loaded
 * from the Room database as an Observable.
 */
package app.ui;

import android.webkit.ValueCallback;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import kh.com.ucb.ebank.mobilebanking.room.AppDatabase;
import kh.com.ucb.ebank.mobilebanking.room.OverseasBankCodeInfo;

public interface BankCodeCallbacks {
    void fetchAllBankCodes(ValueCallback<List<String>> callback);
    void fetchBankCodes(String query, ValueCallback<List<String>> callback);
    void fetchBankCodeInfo(String code, ValueCallback<OverseasBankCodeInfo> callback);
    void handleResult(OverseasBankCodeView view);
    Observable<Object> loadBankCodesFromDb(AppDatabase appDatabase);
}
