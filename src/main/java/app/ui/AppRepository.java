/*
 * Declares the operations that the app's screens and presenters ask of their data layer. These
 * cover stored accounts and quick logins, login and session state, credentials and keys, biometric
 * settings, and network requests such as captchas, OTPs, transfers, payments, top-ups,
 * notifications and images. Queries return RxJava Single or Observable streams, while writes and
 * resets return nothing. Many network calls also declare a checked Exception that callers must
 * handle.
 */
package app.ui;

import android.graphics.Bitmap;

import com.google.gson.JsonObject;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

import kh.com.ucb.ebank.mobilebanking.room.LoginInfo;
import kh.com.ucb.ebank.mobilebanking.room.QuickLoginInfo;

import org.json.JSONObject;

public interface AppRepository {

	/**
	 * Returns the count as a Single, so it yields one value rather than a stream of updates.
	 */
	Single<Integer> countAccounts();

	Single<Integer> countQuickLogins();

	/**
	 * Returned as an Observable, unlike the Single counts above; resetLoginState is the matching
	 * write.
	 */
	Observable<Boolean> isLoggedIn();

	void resetLoginState();

	Single<List<LoginInfo>> getLoginInfoList();

	Single<List<QuickLoginInfo>> loadSavedLogins();

	Observable<String> fetchCaptcha(String muid) throws Exception;

	Observable<String> fetchDeviceToken() throws Exception;

	void deleteLoginInfo(String userId);

	void updatePassword(String oldPassword, String newPassword) throws Exception;

	void removeAccount(String value) throws Exception;

	void lock();

	void logoutUser();

	void setRemember(boolean isChecked);

	Observable<Boolean> setBiometricEnabled(boolean enabled);

	Observable<Boolean> isBiometricEnabled();

	Observable<String> fetchAppVersion() throws Exception;

	void startSync();

	Observable<String> fetchRecipientName(String recipientName) throws Exception;

	Observable<String>  fetchData() throws Exception;

	Observable<String>  fetchPaymentStatus(String paymentType, String onlinePaymentUrl, String requestGuid) throws Exception ;

	void refreshSession();

	Observable<String> verifyOtp(String otpNumber, String userId, String requestGuid, String otpInput) throws Exception;

	Observable<String> fetchNotifications() ;

	/**
	 * All four submit calls take the same EncryptedApiResponse body type and emit an untyped
	 * Object, so callers must inspect or cast the result themselves.
	 */
	Observable<Object> submitTransfer(EncryptedApiResponse body);
	Observable<Object> submitTopUp(EncryptedApiResponse body);
	Observable<Object> submitPayment(EncryptedApiResponse body);
	Observable<Object> submitBillPayment(EncryptedApiResponse body);

	/**
	 * Takes the failure together with a label, the request and response JSON, and the transaction
	 * time as a string, so a single call captures everything about one failed step.
	 */
	void logError(Throwable throwable, String confirmtopup, JSONObject response, String dateTimeTrans, JSONObject request);

	void clearSession();

	Observable<String> changeUserName(String originalUserName, String newUserName, String oEncrypt, String nEncrypt) throws Exception;

	void saveUserName(String userName);

	Observable<Boolean> observeResult();

	void storeSession(String manager, String json);

	/**
	 * Unlike most fetches here, returns the JsonObject directly instead of a stream, so the caller
	 * receives the result synchronously.
	 */
	JsonObject fetchConfig(String urlConfiguration) throws Exception;

	Observable<Bitmap> loadQrImage(String qrCode);

	void clearCache();

	void saveLoginInfo(LoginInfo value);

	void saveLanguage(String code) throws Exception;

	Observable<String> uploadImage(byte[] image) throws Exception;

	// What the login presenter and its steps ask of the repository.

	Observable<String> encrypt(byte[] code) throws Exception;

	void saveKey(String key);

	Observable<String> requestEncrypted(String userCode, String userName, String encryptKey) throws Exception;

	void saveToken(String token);

	void saveSession(String session);

	void saveCredentials(String userCode, String userName);

	void clearCredentials();

	/**
	 * Overload of saveLoginInfo(LoginInfo) that takes the user code and user name as two separate
	 * strings.
	 */
	void saveLoginInfo(String userCode, String userName);

	void completeLogin();

	void onRegistrationRequired();

	void onRegistrationNotRequired();

	Observable<String> reload() throws Exception;

	void onLoadFailed();

	void resetImage();

	// What the password and account-query mappers ask of the repository.

	void saveResult(String result);

	/**
	 * Single-argument overload of requestEncrypted; the three-argument form above takes the user
	 * code, user name and key separately.
	 */
	Observable<String> requestEncrypted(String encrypted) throws Exception;

	/**
	 * Returns the decoded JSON synchronously and declares Exception for text it cannot turn into
	 * JSON.
	 */
	JsonObject decryptToJson(String encryptedText) throws Exception;

	// What the favourites' error mappers ask of it when the session has expired (2205, 2206) or the account is blocked (2212).

	void handleExpiredSession();

	void handleBlockedAccount();

	// The quick-trade presenter's steps: the quick log-in with the key of the stored quick log-in row, and the favourites.

	Observable<String> loginWithKey(String loginKey) throws Exception;

	/**
	 * Like loginWithKey, emits its reply as a String stream and can throw a checked Exception when
	 * it is called.
	 */
	Observable<String> fetchFavorites() throws Exception;
}
