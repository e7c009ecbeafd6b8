/*
 * Declares the backend calls of the banking app as a Retrofit service interface. Each method
 * becomes a POST to a path relative to the Retrofit base URL and yields the raw response body as
 * an Observable<String>, which the caller parses. Most methods send a form-encoded pair of Token
 * and EncryptedMessage, so building and encrypting the payload and decoding the reply all happen
 * in callers. GetBranch and getCaptcha send a request object as the body instead. getExchangeKey,
 * OpenApp and troubleshootingBeforeLogin send device details as separate plain form fields. The
 * interface keeps no state and enforces no order between calls.
 */
package app.ui;

import io.reactivex.rxjava3.core.Observable;

import kh.com.ucb.ebank.mobilebanking.login.data.CaptchRequest;
import kh.com.ucb.ebank.mobilebanking.setting.data.BranchRequest;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit generates the implementation at runtime, and calling a method only builds the request.
 * With the RxJava3 call adapter the HTTP exchange runs once per subscription, so subscribing twice
 * to FundsTransfer or bakongTransfer submits the request twice. Paths have no leading slash, so
 * they resolve beneath the base URL's own path, and that base URL has to end in a slash.
 */
public interface BankingApi {

    //<editor-fold defaultstate="collapsed" desc="Login Module">
    @POST("Information/GetBranch")
    Observable<String> GetBranch(@Body BranchRequest branchRequest);

    @FormUrlEncoded
    @POST("Account/GeneralLogin")
    Observable<String> getLoginToken(@Field("Token") String jwtEncodedString, @Field("EncryptedMessage") String encryptedRequestBody);

    /**
     * Same Token and EncryptedMessage pair as getLoginToken, posted to Account/FirstLogin, so at
     * this layer the two calls differ only in path.
     */
    @FormUrlEncoded
    @POST("Account/FirstLogin")
    Observable<String> FirstLogin(@Field("Token") String jwtEncodedString, @Field("EncryptedMessage") String encryptedRequestBody);

    /**
     * Account/QuickLogin takes the identical two fields, and any difference in content is decided
     * by what the caller encrypts.
     */
    @FormUrlEncoded
    @POST("Account/QuickLogin")
    Observable<String> QuickLogin(@Field("Token") String jwtEncodedString, @Field("EncryptedMessage") String encryptedRequestBody);

    @POST("Account/GetCaptcha")
    Observable<String> getCaptcha(@Body CaptchRequest captchRequest);

    /**
     * The int parameters are sent as decimal text, so osType 2 and lang 1 go out as OSName=2 and
     * Language=1. Several String parameters sit next to each other, so a caller that swaps
     * deviceId and latitude still compiles but sends wrong values.
     */
    @FormUrlEncoded
    @POST("Account/GetKey")
    Observable<String> getExchangeKey(
            @Field("BetaPass") String betaPass,
            @Field("SerialNumberUUID") String deviceId,
            @Field("DeviceLatitude") String latitude,
            @Field("DeviceLongitude") String longitude,
            @Field("AppVersion") String appVersion,
            @Field("OSName") int osType,
            @Field("OSVersionCode") String versionCode,
            @Field("Language") int lang,
            @Field("APIVersion") String versionApi,
            @Field("IpAddress") String ipAddress,
            @Field("DeviceName") String deviceName,
            @Field("LoginWay") int loginWay,
            @Field("EncryptedMessage") String encryptedRequestBody
    );

    /**
     * Shares most device fields with getExchangeKey but has no Token, EncryptedMessage or
     * LoginWay, so the caller needs no token to send it. The path goes out exactly as written,
     * including the lower-case openApp.
     */
    @FormUrlEncoded
    @POST("System/openApp")
    Observable<String> OpenApp(
            @Field("BetaPass") String betaPass,
            @Field("SerialNumberUUID") String deviceId,
            @Field("DeviceLatitude") String latitude,
            @Field("DeviceLongitude") String longitude,
            @Field("AppVersion") String appVersion,
            @Field("OSName") int osName,
            @Field("OSVersionCode") String os_version_code,
            @Field("Language") int language,
            @Field("APIVersion") String apiVersion,
            @Field("IpAddress") String ipAddress,
            @Field("DeviceName") String deviceName
    );

    /**
     * Posts the token pair to System/KeepLoginSession, and nothing here schedules it, so how often
     * it is sent is up to the caller.
     */
    @FormUrlEncoded
    @POST("System/KeepLoginSession")
    Observable<String> keepLogin(@Field("Token") String jwtEncodedString, @Field("EncryptedMessage") String encryptedRequestBody);


    /**
     * The parameters are split over several lines, but the request is the same two-field form as
     * the other token calls.
     */
    @FormUrlEncoded
    @POST("Verification/VerifyOTP")
    Observable<String> verifyOTP(
            @Field("Token") String jwtEncodedString,
            @Field("EncryptedMessage") String encryptedRequestBody
    );


    /**
     * GenerateOTP and VerifyOTP share the Verification prefix, but no field links them, so any
     * link between a generated code and its later check can only travel in the token or the
     * encrypted payload.
     */
    @FormUrlEncoded
    @POST("Verification/GenerateOTP")
    Observable<String> generateOTP(@Field("Token") String jwtEncodedString, @Field("EncryptedMessage") String encryptedRequestBody);


    //</editor-fold>


    //<editor-fold defaultstate="collapsed" desc="Setting Module">
    @FormUrlEncoded
    @POST("Settings/DeleteFavoriteAccount")
    Observable<String> DeleteFavoriteAccount(@Field("Token") String jwtEncodedString, @Field("EncryptedMessage") String encryptedrequestBody);

    /**
     * The Settings calls name the second parameter encryptedrequestBody, but that is only the Java
     * name, and the key actually sent is still EncryptedMessage.
     */
    @FormUrlEncoded
    @POST("Settings/PwdVerification")
    Observable<String> PwdVerification(@Field("Token") String jwtEncodedString, @Field("EncryptedMessage") String encryptedrequestBody);

    /**
     * ProcessFavoriteAccount sits beside DeleteFavoriteAccount and GetFavoriteAccountList, and the
     * three share only the field layout and the Settings prefix.
     */
    @FormUrlEncoded
    @POST("Settings/ProcessFavoriteAccount")
    Observable<String> ProcessFavoriteAccount(@Field("Token") String jwtEncodedString, @Field("EncryptedMessage") String encryptedrequestBody);

    /**
     * The favourite list comes back as the raw response string, and turning it into a list is left
     * to the subscriber.
     */
    @FormUrlEncoded
    @POST("Settings/GetFavoriteAccountList")
    Observable<String> GetFavoriteAccountList(@Field("Token") String jwtEncodedString, @Field("EncryptedMessage") String encryptedrequestBody);

    /**
     * The repeated segment in Settings/Settings is part of the path itself, and GetSettings below
     * posts to a different path.
     */
    @FormUrlEncoded
    @POST("Settings/Settings")
    Observable<String> Settings(@Field("Token") String jwtEncodedString, @Field("EncryptedMessage") String encryptedrequestBody);

    @FormUrlEncoded
    @POST("Settings/GetSettings")
    Observable<String> GetSettings(@Field("Token") String jwtEncodedString, @Field("EncryptedMessage") String encryptedrequestBody);
    //</editor-fold>


    //<editor-fold defaultstate="collapsed" desc = "Notification Module">
    @FormUrlEncoded
    @POST("PushMessage/NotificationList")
    Observable<String> NotificationList(@Field("Token") String jwtEncodedString, @Field("EncryptedMessage") String encryptedrequestBody);

    /**
     * NotificationRead and NotificationList both post under PushMessage and differ only in path,
     * so any notification identifier travels inside the encrypted payload.
     */
    @FormUrlEncoded
    @POST("PushMessage/NotificationRead")
    Observable<String> NotificationRead(@Field("Token") String jwtEncodedString, @Field("EncryptedMessage") String encryptedrequestBody);
    //</editor-fold>


    //<editor-fold defaultstate="collapsed" desc="Account Balance Module">
    @FormUrlEncoded
    @POST("AccountBalance/BalanceAndAgree")
    Observable<String> BalanceAndAgree(@Field("Token") String jwtEncodedString, @Field("EncryptedMessage") String encryptedRequestBody);

    //</editor-fold>


    //<editor-fold defaultstate="collapsed" desc="Transferring Module">
    @FormUrlEncoded
    @POST("Transfer/FundsTransfer")
    Observable<String> FundsTransfer(@Field("Token") String jwtEncodedString, @Field("EncryptedMessage") String encryptedRequestBody);

    /**
     * FastPaymentTransfer posts the token pair under Transfer, like FundsTransfer above. Each
     * resubscription resends it, so a retry operator on this Observable repeats the transfer
     * request.
     */
    @FormUrlEncoded
    @POST("Transfer/FastPaymentTransfer")
    Observable<String> FastPaymentTransfer(@Field("Token") String jwtEncodedString, @Field("EncryptedMessage") String encryptedRequestBody);

    /**
     * The Java name mentions an exchange rate, but the request goes to
     * Transfer/GetFastPaymentCharge, and the server acts on the path, not the method name.
     */
    @FormUrlEncoded
    @POST("Transfer/GetFastPaymentCharge")
    Observable<String> GetFastPaymentChargeAndExchangeRate(@Field("Token") String jwtEncodedString, @Field("EncryptedMessage") String encryptedRequestBody);

    /**
     * Posts to Transfer/GetFastDescriptionAndInterBank with the usual Token and EncryptedMessage
     * fields.
     */
    @FormUrlEncoded
    @POST("Transfer/GetFastDescriptionAndInterBank")
    Observable<String> GetFastDescriptionAndInterBank(@Field("Token") String jwtEncodedString, @Field("EncryptedMessage") String encryptedRequestBody);

    /**
     * GetTransactionKey is declared apart from the transfer calls, and the interface itself passes
     * nothing from its response into later requests.
     */
    @FormUrlEncoded
    @POST("Transfer/GetTransactionKey")
    Observable<String> GetTransactionKey(@Field("Token") String jwtEncodedString, @Field("EncryptedMessage") String encryptedRequestBody);
    //</editor-fold>


    //<editor-fold defaultstate="collapsed" desc="Fixed Deposit Module">
    @FormUrlEncoded
    @POST("FixedDeposit/GetPreReleaseAmount")
    Observable<String> GetPreReleaseAmount(@Field("Token") String jwtEncodedString, @Field("EncryptedMessage") String encryptedRequestBody);

    /**
     * QueryFixedDeposit and the other FixedDeposit calls, starting with GetPreReleaseAmount above,
     * all use the token pair and differ only in path.
     */
    @FormUrlEncoded
    @POST("FixedDeposit/QueryFixedDeposit")
    Observable<String> QueryFixedDeposit(@Field("Token") String jwtEncodedString, @Field("EncryptedMessage") String encryptedRequestBody);

    @FormUrlEncoded
    @POST("FixedDeposit/GetPreFixedDepositInfo")
    Observable<String> GetPreFixedDepositInfo(@Field("Token") String jwtEncodedString, @Field("EncryptedMessage") String encryptedRequestBody);

    @FormUrlEncoded
    @POST("FixedDeposit/TransFixedDeposit")
    Observable<String> TransFixedDeposit(@Field("Token") String jwtEncodedString, @Field("EncryptedMessage") String encryptedRequestBody);

    /**
     * ReleaseFixedDeposit and GetPreReleaseAmount are separate paths, and the interface does not
     * require one before the other.
     */
    @FormUrlEncoded
    @POST("FixedDeposit/ReleaseFixedDeposit")
    Observable<String> ReleaseFixedDeposit(@Field("Token") String jwtEncodedString, @Field("EncryptedMessage") String encryptedRequestBody);

//</editor-fold>


    //<editor-fold defaultstate="collapsed" desc="Exchange Rate Module">
    @FormUrlEncoded
    @POST("Information/ExchangeRateArea")
    Observable<String> ExchangeRateArea(@Field("Token") String jwtEncodedString, @Field("EncryptedMessage") String encryptedRequestBody);

    //</editor-fold>

//<editor-fold defaultstate="collapsed" desc="Logout Module">
    @FormUrlEncoded
    @POST("Account/logout")
    Observable<String> Logout(@Field("Token") String jwtEncodedString, @Field("EncryptedMessage") String encryptedRequestBody);
//</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="QR Module">
    @FormUrlEncoded
    @POST("Settings/QRCodeScanner")
    Observable<String> QRCodeScan(@Field("Token") String jwtEncodedString, @Field("EncryptedMessage") String encryptedRequestBody);

    /**
     * QRCodeScan above posts to Settings/QRCodeScanner and GetAllQRCode posts to
     * Settings/GetAllQRCode, so both QR calls live under the Settings path although they have
     * their own section.
     */
    @FormUrlEncoded
    @POST("Settings/GetAllQRCode")
    Observable<String> GetAllQRCode(@Field("Token") String jwtEncodedString, @Field("EncryptedMessage") String encryptedRequestBody);


    //</editor-fold>
    @FormUrlEncoded
    @POST("Bakong/CheckBakongPayeeInfo")
    Observable<String> checkBakongPayeeInfo(@Field("Token") String jwtEncodedString, @Field("EncryptedMessage") String encryptedRequestBody);

    /**
     * getCustomerBakongInfo, like checkBakongPayeeInfo above, sends the token pair to a Bakong
     * path.
     */
    @FormUrlEncoded
    @POST("Bakong/GetCustomerBakongInfo")
    Observable<String> getCustomerBakongInfo(@Field("Token") String jwtEncodedString, @Field("EncryptedMessage") String encryptedRequestBody);

    /**
     * getAccountStatement posts under AccountStatement, the same prefix that
     * getChequeAccountStatement uses further down with a different action.
     */
    @FormUrlEncoded
    @POST("AccountStatement/GetAccountStatement")
    Observable<String> getAccountStatement(@Field("Token") String jwtEncodedString, @Field("EncryptedMessage") String encryptedRequestBody);

    /**
     * bakongFee posts to Bakong/GetLargeAmtAndNCSCode, and it is this path, not the Java name,
     * that reaches the server.
     */
    @FormUrlEncoded
    @POST("Bakong/GetLargeAmtAndNCSCode")
    Observable<String> bakongFee(@Field("Token") String jwtEncodedString, @Field("EncryptedMessage") String encryptedRequestBody);

    @FormUrlEncoded
    @POST("Bakong/BakongTransfer")
    Observable<String> bakongTransfer(@Field("Token") String jwtEncodedString, @Field("EncryptedMessage") String encryptedRequestBody);

    /**
     * The calls from here to cashierOrderApply share the Cheque path prefix and the token pair.
     */
    @FormUrlEncoded
    @POST("Cheque/ChequeBooksApply")
    Observable<String> chequeBooksApply(@Field("Token") String jwtEncodedString, @Field("EncryptedMessage") String encryptedRequestBody);

    @FormUrlEncoded
    @POST("Cheque/CheckChequeStatus")
    Observable<String> checkChequeStatus(@Field("Token") String jwtEncodedString, @Field("EncryptedMessage") String encryptedRequestBody);

    @FormUrlEncoded
    @POST("Cheque/PreChequePaymentInfo")
    Observable<String> preChequePaymentInfo(@Field("Token") String jwtEncodedString, @Field("EncryptedMessage") String encryptedRequestBody);

    @FormUrlEncoded
    @POST("Cheque/PaidChequeStatement")
    Observable<String> paidChequeStatement(@Field("Token") String jwtEncodedString, @Field("EncryptedMessage") String encryptedRequestBody);

    /**
     * Any cheque identifier for stopChequeApply can only travel inside EncryptedMessage, because
     * no other field is declared.
     */
    @FormUrlEncoded
    @POST("Cheque/StopChequeApply")
    Observable<String> stopChequeApply(@Field("Token") String jwtEncodedString, @Field("EncryptedMessage") String encryptedRequestBody);

    @FormUrlEncoded
    @POST("Cheque/DepositedChequeStatement")
    Observable<String> depositedChequeStatement(@Field("Token") String jwtEncodedString, @Field("EncryptedMessage") String encryptedRequestBody);

    @FormUrlEncoded
    @POST("Cheque/CashierOrderApply")
    Observable<String> cashierOrderApply(@Field("Token") String jwtEncodedString, @Field("EncryptedMessage") String encryptedRequestBody);




    /**
     * setBakongDefaultAccount uses a Bakong path but is declared away from the other Bakong calls,
     * and its position in the interface has no effect.
     */
    @FormUrlEncoded
    @POST("Bakong/SetBakongDefaultAccount")
    Observable<String> setBakongDefaultAccount(@Field("Token") String jwtEncodedString, @Field("EncryptedMessage") String encryptedRequestBody);


    /**
     * getCreditCardInfo posts to CreditCard/GetAllCreditCardInfo, which opens the run of
     * CreditCard paths below.
     */
    @FormUrlEncoded
    @POST("CreditCard/GetAllCreditCardInfo")
    Observable<String> getCreditCardInfo(@Field("Token") String jwtEncodedString, @Field("EncryptedMessage") String encryptedRequestBody);

    /**
     * Despite its get prefix, getActivateCreditCard posts to CreditCard/ActivateCreditCard.
     */
    @FormUrlEncoded
    @POST("CreditCard/ActivateCreditCard")
    Observable<String> getActivateCreditCard(@Field("Token") String jwtEncodedString, @Field("EncryptedMessage") String encryptedRequestBody);

    @FormUrlEncoded
    @POST("CreditCard/GetCreditCardBillInfo")
    Observable<String> getCreditCardBillInfo(@Field("Token") String jwtEncodedString, @Field("EncryptedMessage") String encryptedRequestBody);

    /**
     * Any setting value for CardTransactionSwitchSetting travels inside the encrypted payload,
     * since no other field is declared.
     */
    @FormUrlEncoded
    @POST("CreditCard/CardTransactionSwitchSetting")
    Observable<String> setCardTransactionSwitchSetting(@Field("Token") String jwtEncodedString, @Field("EncryptedMessage") String encryptedRequestBody);

    @FormUrlEncoded
    @POST("CreditCard/PaidCreditCardStatement")
    Observable<String> paidCreditCardStatement(@Field("Token") String jwtEncodedString, @Field("EncryptedMessage") String encryptedRequestBody);

    /**
     * checkReferenceNoValid posts under Functions, and the reference number has no field of its
     * own, so it can only be inside EncryptedMessage.
     */
    @FormUrlEncoded
    @POST("Functions/CheckReferenceNoValid")
    Observable<String> checkReferenceNoValid(@Field("Token") String jwtEncodedString, @Field("EncryptedMessage") String encryptedRequestBody);


    @FormUrlEncoded
    @POST("AccountStatement/GetChequeAccountStatement")
    Observable<String> getChequeAccountStatement(@Field("Token") String jwtEncodedString, @Field("EncryptedMessage") String encryptedRequestBody);

    /**
     * getAllAccountWithECollect posts to AccountBalance/GetAllAccountIndexWithECollectProject, a
     * longer name than the method's.
     */
    @FormUrlEncoded
    @POST("AccountBalance/GetAllAccountIndexWithECollectProject")
    Observable<String> getAllAccountWithECollect(@Field("Token") String jwtEncodedString, @Field("EncryptedMessage") String encryptedRequestBody);
    /**
     * checkAccountAndECollectProject uses the AccountManagement prefix, while its ECollect
     * neighbours use AccountBalance.
     */
    @FormUrlEncoded
    @POST("AccountManagement/CheckAccountAndEcollectProject")
    Observable<String> checkAccountAndECollectProject(@Field("Token") String jwtEncodedString, @Field("EncryptedMessage") String encryptedRequestBody);

    @FormUrlEncoded
    @POST("AccountBalance/GetAllAccountStatementForECollect")
    Observable<String> getAllAccountStatementWithECollect(@Field("Token") String jwtEncodedString, @Field("EncryptedMessage") String encryptedRequestBody);

    @FormUrlEncoded
    @POST("AccountBalance/GetTransactionDetailForECollect")
    Observable<String> getTransactionDetailForECollect(@Field("Token") String jwtEncodedString, @Field("EncryptedMessage") String encryptedRequestBody);

    /**
     * getPaymentServiceList is the one call under the Payments prefix.
     */
    @FormUrlEncoded
    @POST("Payments/GetPaymentServiceList")
    Observable<String> getPaymentServiceList(@Field("Token") String jwtEncodedString, @Field("EncryptedMessage") String encryptedRequestBody);

    /**
     * getTopUpList, verifyTopUpPhone and getTopUpTransfer each post the token pair under TopUp.
     */
    @FormUrlEncoded
    @POST("TopUp/GetTopUpList")
    Observable<String> getTopUpList(@Field("Token") String jwtEncodedString, @Field("EncryptedMessage") String encryptedRequestBody);

    @FormUrlEncoded
    @POST("TopUp/VerifyTopUpPhoneNo")
    Observable<String> verifyTopUpPhone(@Field("Token") String jwtEncodedString, @Field("EncryptedMessage") String encryptedRequestBody);

    /**
     * Despite its get prefix, getTopUpTransfer posts to TopUp/TopUpTransfer and is resent on each
     * subscription.
     */
    @FormUrlEncoded
    @POST("TopUp/TopUpTransfer")
    Observable<String> getTopUpTransfer(@Field("Token") String jwtEncodedString, @Field("EncryptedMessage") String encryptedRequestBody);

    /**
     * getPayCreditCardBill posts to CreditCard/PayCreditCardBill and, like the other payment
     * calls, is resent on each subscription.
     */
    @FormUrlEncoded
    @POST("CreditCard/PayCreditCardBill")
    Observable<String> getPayCreditCardBill(@Field("Token") String jwtEncodedString, @Field("EncryptedMessage") String encryptedRequestBody);


    /**
     * getOverSeasRegisterFeeEstimate and getDomesticRegisterFeeEstimate below post to parallel
     * Register paths named Overseas and Domestic.
     */
    @FormUrlEncoded
    @POST("Register/OverseasRegisterFeeEstimate")
    Observable<String> getOverSeasRegisterFeeEstimate(@Field("Token") String jwtEncodedString, @Field("EncryptedMessage") String encryptedRequestBody);


    /**
     * getTransferInAccountName posts under AccountBalance, not under Transfer.
     */
    @FormUrlEncoded
    @POST("AccountBalance/GetTransferInAccountName")
    Observable<String> getTransferInAccountName(@Field("Token") String jwtEncodedString, @Field("EncryptedMessage") String encryptedRequestBody);

    /**
     * getOverseasTransfer posts to Register/OverseasTransferRegister, not to a Transfer path.
     */
    @FormUrlEncoded
    @POST("Register/OverseasTransferRegister")
    Observable<String> getOverseasTransfer(@Field("Token") String jwtEncodedString, @Field("EncryptedMessage") String encryptedRequestBody);


    /**
     * getFeatureStatus posts to AccountManagement/GetFeaturesStatus, whose path spells Features in
     * the plural.
     */
    @FormUrlEncoded
    @POST("AccountManagement/GetFeaturesStatus")
    Observable<String> getFeatureStatus(@Field("Token") String jwtEncodedString, @Field("EncryptedMessage") String encryptedRequestBody);

    /**
     * getDomesticTransfer, like getOverseasTransfer, posts to a Register path rather than a
     * Transfer one.
     */
    @FormUrlEncoded
    @POST("Register/DomesticTransferRegister")
    Observable<String> getDomesticTransfer(@Field("Token") String jwtEncodedString, @Field("EncryptedMessage") String encryptedRequestBody);

    @FormUrlEncoded
    @POST("Register/DomesticRegisterFeeEstimate")
    Observable<String> getDomesticRegisterFeeEstimate(@Field("Token") String jwtEncodedString, @Field("EncryptedMessage") String encryptedRequestBody);

    /**
     * updateBankCode is the one call under the DataExchange prefix.
     */
    @FormUrlEncoded
    @POST("DataExchange/UpdateBankCode")
    Observable<String> updateBankCode(@Field("Token") String jwtEncodedString, @Field("EncryptedMessage") String encryptedRequestBody);


    //<editor-fold defaultstate="collapsed" desc="BakongKHQR Module">
    @FormUrlEncoded
    @POST("Bakong/GetKHQRByAccount")
    Observable<String> getKhqrByAccountRequest(@Field("Token") String jwtEncodedString, @Field("EncryptedMessage") String encryptedRequestBody);

    /**
     * The two KHQR standee calls post under Functions, while getKhqrByAccountRequest above posts
     * under Bakong, though all three share one section.
     */
    @FormUrlEncoded
    @POST("Functions/KHQRStandeePreparation")
    Observable<String> getKHQRStandeePreparation(@Field("Token") String jwtEncodedString, @Field("EncryptedMessage") String encryptedRequestBody);

    /**
     * The post prefix is only part of the Java name, and every method here uses the HTTP verb POST
     * whatever its prefix.
     */
    @FormUrlEncoded
    @POST("Functions/KHQRStandeeApplication")
    Observable<String> postKHQRStandeeApplication(@Field("Token") String jwtEncodedString, @Field("EncryptedMessage") String encryptedRequestBody);
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="HomeLoan Module">
    @FormUrlEncoded
    @POST("HomeLoan/GetAllHomeLoanInfo")
    Observable<String> getAllHomeLoanInfo(@Field("Token") String jwtEncodedString, @Field("EncryptedMessage") String encryptedRequestBody);

    /**
     * getNearbyDistrict uses a HomeLoan path, and any location it needs can only come inside the
     * encrypted payload.
     */
    @FormUrlEncoded
    @POST("HomeLoan/GetNearbyDistrict")
    Observable<String> getNearbyDistrict(@Field("Token") String jwtEncodedString, @Field("EncryptedMessage") String encryptedRequestBody);

    /**
     * getSpecifyAccount is grouped with the home loan calls but posts to
     * AccountBalance/GetSpecifyAccountInfo.
     */
    @FormUrlEncoded
    @POST("AccountBalance/GetSpecifyAccountInfo")
    Observable<String> getSpecifyAccount(@Field("Token") String jwtEncodedString, @Field("EncryptedMessage") String encryptedRequestBody);

    @FormUrlEncoded
    @POST("HomeLoan/HomeLoanApply")
    Observable<String> homeLoanApplyRequest(@Field("Token") String jwtEncodedString, @Field("EncryptedMessage") String encryptedRequestBody);

    @FormUrlEncoded
    @POST("HomeLoan/GetLoanAmortization")
    Observable<String> getLoanAmortizationRequest(@Field("Token") String jwtEncodedString, @Field("EncryptedMessage") String encryptedRequestBody);

    @FormUrlEncoded
    @POST("HomeLoan/PaidHomeLoanStatement")
    Observable<String> paidHomeLoanStatement(@Field("Token") String jwtEncodedString, @Field("EncryptedMessage") String encryptedRequestBody);

    /**
     * repayLoanTransfer and overdueRepayLoanTransfer below post to different HomeLoan paths, and
     * the caller chooses between them.
     */
    @FormUrlEncoded
    @POST("HomeLoan/RepayLoanTransfer")
    Observable<String> repayLoanTransfer(@Field("Token") String jwtEncodedString, @Field("EncryptedMessage") String encryptedRequestBody);
    //</editor-fold>

    @FormUrlEncoded
    @POST("RealEstate/RealEstateTransfer")
    Observable<String> getRealEstateTransfer(@Field("Token") String jwtEncodedString, @Field("EncryptedMessage") String encryptedRequestBody);

    /**
     * The Java name keeps the spelling Recode from the path Functions/TutorialViewRecodeUpdate.
     * Renaming the method leaves the request as it is, but changing the path string changes the
     * request.
     */
    @FormUrlEncoded
    @POST("Functions/TutorialViewRecodeUpdate")
    Observable<String> updateTutorialViewRecode(@Field("Token") String jwtEncodedString, @Field("EncryptedMessage") String encryptedRequestBody);

    @FormUrlEncoded
    @POST("HomeLoan/OverdueRepayLoanTransfer")
    Observable<String> overdueRepayLoanTransfer(@Field("Token") String jwtEncodedString, @Field("EncryptedMessage") String encryptedRequestBody);

    /**
     * RequestDateTime and the Mobile locale fields appear only in this call. Its parameter order
     * differs from getExchangeKey, with AppVersion ahead of SerialNumberUUID. Sixteen of its
     * eighteen parameters are Strings, so a caller that reuses the getExchangeKey order still
     * compiles but sends misplaced values.
     */
    @FormUrlEncoded
    @POST("System/TroubleshootingBeforeLogin")
    Observable<String> troubleshootingBeforeLogin(
            @Field("BetaPass") String betaPass,
            @Field("AppVersion") String appVersion,
            @Field("OSName") int osType,
            @Field("OSVersionCode") String versionCode,
            @Field("SerialNumberUUID") String deviceId,
            @Field("Language") int lang,
            @Field("APIVersion") String versionApi,
            @Field("IpAddress") String ipAddress,
            @Field("DeviceName") String deviceName,
            @Field("View") String itemView,
            @Field("RequestDateTime") String reqDate,
            @Field("MobileTimeZone") String timeZone,
            @Field("MobileLanguage") String mobileLanguage,
            @Field("MobileDateFormat") String mobileDateFormat,
            @Field("MobileTimeFormat") String mobileTimeFormat,
            @Field("ViewVariable") String viewVariable,
            @Field("BackEndAPI") String back_end_api,
            @Field("OtherMsg") String otherMsg
    );

    /**
     * troubleShootingAfterLogin has only the token pair, so any details that
     * troubleshootingBeforeLogin sends as plain fields can only travel here inside the encrypted
     * payload.
     */
    @FormUrlEncoded
    @POST("System/TroubleshootingAfterLogin")
    Observable<String> troubleShootingAfterLogin(
            @Field("Token") String jwtEncodedString,
            @Field("EncryptedMessage") String encryptedRequestBody
    );

    /**
     * getMarketingList and getAnnouncementList post under Information, like GetBranch, but use the
     * form pair instead of a body object.
     */
    @FormUrlEncoded
    @POST("Information/GetMarketingList")
    Observable<String> getMarketingList(@Field("Token") String jwtEncodedString, @Field("EncryptedMessage") String encryptedRequestBody);

    @FormUrlEncoded
    @POST("Information/GetAnnouncementList")
    Observable<String> getAnnouncementList(@Field("Token") String jwtEncodedString, @Field("EncryptedMessage") String encryptedRequestBody);

    /**
     * The Java name says Or while the path Account/ExtendAndChangePassword says And, and only the
     * path is sent.
     */
    @FormUrlEncoded
    @POST("Account/ExtendAndChangePassword")
    Observable<String> extendOrChangePassword(@Field("Token") String jwtEncodedString, @Field("EncryptedMessage") String encryptedRequestBody);

    @FormUrlEncoded
    @POST("Account/ConfirmOpenKHRAccount")
    Observable<String> confirmOpenKHRAccount(@Field("Token") String jwtEncodedString, @Field("EncryptedMessage") String encryptedRequestBody);

    /**
     * The three calls below send EncryptedMessage with no Token field, so they can be issued
     * without a token. Their paths name the feature ForgotSecurityWords.
     */
    @FormUrlEncoded
    @POST("Account/ForgotSecurityWordsPreparation")
    Observable<String> prepareForgotPassword(@Field("EncryptedMessage") String encryptedRequestBody);

    /**
     * validateForgotPasswordOTP sits between preparation and reset by its path name, but the
     * interface does not enforce that order.
     */
    @FormUrlEncoded
    @POST("Account/ValidateForgotSecurityWordsOTP")
    Observable<String> validateForgotPasswordOTP(@Field("EncryptedMessage") String encryptedRequestBody);

    @FormUrlEncoded
    @POST("Account/ResetForForgotSecurityWords")
    Observable<String> resetForForgotPassword(@Field("EncryptedMessage") String encryptedRequestBody);


}
