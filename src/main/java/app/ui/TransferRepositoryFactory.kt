/*
 * A no-argument function object that builds a new FeatureStatusRepository on every invocation.
 */
package app.ui

internal object TransferRepositoryFactory : () -> FeatureStatusRepository {
    override fun invoke(): FeatureStatusRepository = FeatureStatusRepository()
}
