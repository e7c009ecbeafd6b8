package app.ui

import androidx.room.Room
import kh.com.ucb.ebank.mobilebanking.room.AppDatabase
import kh.com.ucb.ebank.mobilebanking.room.QuickLoginInfoDao

// Hands the quick log-in repository its DAO, from the app's Room database.
object QuickLoginDaoFactory {
    @JvmField
    val factory: () -> QuickLoginInfoDao = {
        Room.databaseBuilder(FileGate.getAppContext(), AppDatabase::class.java, "mobilebanking.db").build()
            .quickLoginInfoDao()
    }
}
