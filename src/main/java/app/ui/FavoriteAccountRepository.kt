package app.ui

import com.google.gson.annotations.SerializedName
import io.reactivex.rxjava3.core.Observable
import kh.com.ucb.ebank.mobilebanking.framework.UCBRequestData
import kh.com.ucb.ebank.mobilebanking.transfer.data.DescriptionAndInterBankRequest

/**
 * The favourite payees: their list, alias changes, adding and deleting, and the transfer
 * descriptions with the inter-bank list. The answers go through the mappers and observers
 * that take this repository (IntegerToSourceMapper, JsonListParser2, FavoriteAccountObserver ...).
 */
open class FavoriteAccountRepository : TransferRepository2(), TransferCallbacks {

    override fun loadAccounts(listener: ItemChangeListener) {
        Observable.just(1)
            .flatMap(IntegerToSourceMapper(this))
            .compose(errorTransformer(EncryptedApiResponse::class.java))
            .map(ErrorResponseMapper(this))
            .map(JsonListParser2(this))
            .compose(schedulerTransformer())
            .subscribe(FavoriteAccountObserver3(this, listener))
    }

    override fun submitTransfer(recommendId: Int, content: String, payload: FavoriteAccountBean, listener: ResponseListener) {
        callProcessFavoriteAccount(this, payload, 2, content)
            .compose(schedulerTransformer())
            .subscribe(AddFavoriteAccountObserver(this, recommendId, payload, listener))
    }

    override fun confirmBatch(payloads: List<FavoriteAccountBean>, listener: ItemChangeListener) {
        Observable.just(payloads)
            .map(AccountBeanMapper(this))
            .flatMap(ListToObservableMapper(this))
            .compose(errorTransformer(EncryptedApiResponse::class.java))
            .map(ApiErrorMapper5(this, payloads))
            .compose(schedulerTransformer())
            .subscribe(FavoriteAccountObserver(this, listener))
    }

    override fun submitPayment(payload: FavoriteAccountBean, id: String, listener: ResponseListener) {
        Observable.just(1)
            .flatMap(FavoriteAccountFunction(this, payload))
            .compose(schedulerTransformer())
            .subscribe(FavoriteAccountObserver4(this, payload, listener))
    }

    override fun loadSettings(fragment: ResponseHandler) {
        Observable.just(1)
            .flatMap(SourceMapper2(this))
            .compose(errorTransformer(EncryptedApiResponse::class.java))
            .map(ApiErrorMapper12(this))
            .map(ResponseParser(this))
            .compose(schedulerTransformer())
            .subscribe(ResultObserver5(this, fragment))
    }

    /** Settings/GetFavoriteAccountList. */
    class FavoriteListRequest(
        deviceInfo: DeviceInfo,
        @SerializedName("Token") val token: String?,
        @SerializedName("SerialNumberUUID") val serialNumberUuid: String,
    ) : UCBRequestData(deviceInfo)

    /** Settings/DeleteFavoriteAccount. */
    class DeleteFavoritesRequest(
        deviceInfo: DeviceInfo,
        @SerializedName("Token") val token: String?,
        @SerializedName("SerialNumberUUID") val serialNumberUuid: String,
        @SerializedName("FavoriteAccountList") val favorites: List<DeleteFavoriteBean>,
    ) : UCBRequestData(deviceInfo)

    /** Settings/ProcessFavoriteAccount: [type] 1 adds the payee, 2 changes its alias. */
    class ProcessFavoriteRequest(
        deviceInfo: DeviceInfo,
        @SerializedName("Token") val token: String?,
        @SerializedName("SerialNumberUUID") val serialNumberUuid: String,
        @SerializedName("FavoriteAccount") val favorite: FavoriteAccountBean,
        @SerializedName("ProcessType") val type: Int,
        @SerializedName("NewAccountAlias") val alias: String,
    ) : UCBRequestData(deviceInfo)

    companion object {
        private fun token(): String? = TokenStore.getInstance().token

        private fun api(): BankingApi = ApiHelper.getInstance().bankingApi

        @JvmStatic
        fun callFetchFavoriteAccountList(repository: FavoriteAccountRepository): Observable<String> {
            val token = token()
            return repository.sendRequest(FavoriteListRequest(DeviceInfo(), token, DeviceIdProvider.getDeviceId()))
                .flatMap { api().GetFavoriteAccountList(token, it) }
        }

        @JvmStatic
        fun callFetchDescriptionAndInterBank(repository: FavoriteAccountRepository): Observable<String> {
            val token = token()
            return repository.sendRequest(DescriptionAndInterBankRequest(DeviceInfo()))
                .flatMap { api().GetFastDescriptionAndInterBank(token, it) }
        }

        @JvmStatic
        fun deleteFavorites(repository: FavoriteAccountRepository, favorites: List<DeleteFavoriteBean>): Observable<String> {
            val token = token()
            return repository.sendRequest(DeleteFavoritesRequest(DeviceInfo(), token, DeviceIdProvider.getDeviceId(), favorites))
                .flatMap { api().DeleteFavoriteAccount(token, it) }
        }

        @JvmStatic
        fun callProcessFavoriteAccount(
            repository: FavoriteAccountRepository,
            favorite: FavoriteAccountBean,
            type: Int,
            alias: String,
        ): Observable<ApiError> {
            val token = token()
            return repository.sendRequest(
                ProcessFavoriteRequest(DeviceInfo(), token, DeviceIdProvider.getDeviceId(), favorite, type, alias),
            )
                .flatMap { api().ProcessFavoriteAccount(token, it) }
                .compose(repository.errorTransformer(EncryptedApiResponse::class.java))
                .map { it.returnMessage }
        }
    }
}
