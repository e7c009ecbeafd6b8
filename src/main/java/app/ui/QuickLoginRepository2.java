/*
 * Declares the data operations a login flow relies on. These cover a login-state stream with its
 * setter, attempt and lock-time queries, PIN, nonce, session and password steps, OTP checks,
 * account and service lookups, quick-login storage and two boolean settings. Most methods return
 * RxJava Observables. The quick-login list comes back as a Single, while getCurrentUser,
 * fetchProfileJson, applyToggle and updateSetting return plain values.
 */
package app.ui;

import com.google.gson.JsonObject;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

import kh.com.ucb.ebank.mobilebanking.room.QuickLoginInfo;

public interface QuickLoginRepository2 extends Marker8 {

    /**
     * observeLoginState and setLoginState form a read and write pair over the same GetBaseResponse
     * type.
     */
    Observable<GetBaseResponse> observeLoginState();

    void setLoginState(GetBaseResponse loginState);


    Observable<Integer> getRemainingAttempts(String username);

    void setBiometricEnabled(boolean enabled);
    void setAttemptCount(int attemptCount);
    Observable<String> checkPin(int index, String pin) throws Exception;


    Observable<String> getDeviceId();

    /**
     * Takes the PIN as a char array rather than as a String.
     */
    void setPinChars(char[] pinChars);

    void savePlain(String plain);

    Observable<String> getLockTime(int attemptCount) throws Exception;

    Observable<String> requestLoginToken(boolean biometricEnabled) throws Exception;

    Observable<String> getSessionKey() throws Exception;

    Observable<String> generateNonce() throws Exception;

    Observable<String> encryptPassword(String pin) throws Exception;

    Observable<String> submitFormFields(List<ReadAction> connectAction) throws Exception;

    LanguageManager getCurrentUser();

    Observable<String> verifyOtp(String otp, int seconds) throws Exception;

    Observable<GetBaseResponse> findAccount(String username);

    Observable<AccountInfoResult> fetchAccountInfo(String s);

    /**
     * Quick-login entries are read once as a Single, while save and delete report a Boolean
     * through an Observable.
     */
    Single<List<QuickLoginInfo>> getQuickLoginList();

    Observable<Boolean> saveQuickLogin(QuickLoginInfo quickLoginInfo);

    Observable<Boolean> deleteQuickLogin(QuickLoginInfo quickLoginInfo);

    void clearSession();

    Observable<ServiceInfoBean> getServiceInfo(String token);

    Observable<BranchInfo2> loadTransactions(int limit);

    Observable<SuggestionResponse> loadSuggestions(String query);

    JsonObject fetchProfileJson(String logKey2Qr) throws Exception;

    Observable<String> fetchEmail() throws Exception;

    Observable<String> createRetryObservable() throws Exception;

    Observable<NotificationResponse> lookup(String query) throws Exception;

    Boolean applyToggle(Boolean enabled) throws Exception;

    Boolean updateSetting(Boolean enabled) throws Exception;
}
