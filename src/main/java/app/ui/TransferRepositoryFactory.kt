package app.ui

internal object TransferRepositoryFactory : () -> TransferRepository {
    override fun invoke(): TransferRepository = TransferRepository()
}
