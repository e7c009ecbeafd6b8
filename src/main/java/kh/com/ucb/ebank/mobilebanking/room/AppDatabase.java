package kh.com.ucb.ebank.mobilebanking.room;

import androidx.room.Database;
import androidx.room.RoomDatabase;

/**
 * The app's local database (Room). Some DAOs are reached under more than one name, as the
 * screens call them.
 */
@Database(entities = {LoginInfo.class, QuickLoginInfo.class, QRcodeInfo.class, KHQRCodeInfo.class,
        BakongBankCodeInfo.class, OverseasBankCodeInfo.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    public abstract LoginInfoDao loginInfoDao();

    public abstract QuickLoginInfoDao quickLoginInfoDao();

    /** The quick log-in DAO, for its registered flag. */
    public QuickLoginInfoDao flagDao() {
        return quickLoginInfoDao();
    }

    public abstract QRcodeInfoDao qrcodeInfoDao();

    public abstract KHQRCodeInfoDao khqrCodeInfoDao();

    /** The KHQR DAO, for reading the stored KHQR details. */
    public KHQRCodeInfoDao bakongDao() {
        return khqrCodeInfoDao();
    }

    public abstract BakongBankCodeDao bakongBankCodeDao();

    /** The Bakong bank DAO, as the bank-list fallback reads it. */
    public BakongBankCodeDao bankCodeDao() {
        return bakongBankCodeDao();
    }

    public abstract OverseasBankCodeDao overseasBankCodeDao();

    /** The overseas bank DAO, for the lists of countries and banks. */
    public OverseasBankCodeDao overseasBankDao() {
        return overseasBankCodeDao();
    }
}
