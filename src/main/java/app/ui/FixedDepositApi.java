/*
 * Fixed-deposit operations: deposit and release lists, account list and detail lookups, pending
 * count, release status, terms text and submission. Most calls return RxJava Observables;
 * buildRequestJson, getReleaseAmount and getFixedDeposit return their results directly and can
 * throw.
 */
package app.ui;

import com.google.gson.JsonObject;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import kh.com.ucb.ebank.mobilebanking.data.FixedData;
import kh.com.ucb.ebank.mobilebanking.fixed.data.PreFixedDeposit;
import kh.com.ucb.ebank.mobilebanking.fixed.data.PreReleaseAmount;

public interface FixedDepositApi extends FixedDepositModel {
    Observable<List<FixedDepositBean>> getDepositList(boolean showLoading);

    /**
     * Builds a JSON request body from a token store and user id; it may throw, so callers must
     * handle Exception.
     */
    JsonObject buildRequestJson(TokenStore token, String userId) throws Exception;

    Observable<List<DepositListItem>> getReleaseList(AccountDetail accountDetail, boolean showLoading);

    Observable<AccountDetail> getAccountList();

    /**
     * Blocking lookup by request id, unlike the observable methods around it.
     */
    PreReleaseAmount getReleaseAmount(String requestId) throws Exception;

    Observable<Integer> getPendingCount();

    Observable<AccountDetail> getAccountDetail(String input, String releaseAccount);

    PreFixedDeposit getFixedDeposit(String requestId) throws Exception;

    Observable<String> getReleaseStatus(String requestId) throws Exception;

    Observable<String> getTermsAndConditions() throws Exception;

    Observable<String> submitFixedDeposit(FixedData tokenData) throws Exception;
}
