package app.ui

import kh.com.ucb.ebank.mobilebanking.room.QuickLoginInfoDao

// Hands the quick log-in repository its DAO, from the app's Room database.
object QuickLoginDaoFactory {
    @JvmField
    val factory: () -> QuickLoginInfoDao = {
        ServiceLocator.getDatabaseInstance().quickLoginInfoDao()
    }
}
