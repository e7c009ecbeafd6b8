package kh.com.ucb.ebank.mobilebanking.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.room.Room;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Room round trips through the app's own DAOs, one per job that stores data on the device.
 * The framework's plain Application is used because MainApplication.onCreate stops at a call on
 * a hidden name.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetCryptoRoomJobsTest {

    private AppDatabase db;

    @Before
    public void openDatabase() {
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class)
                .allowMainThreadQueries()
                .build();
    }

    @After
    public void closeDatabase() {
        db.close();
    }

    /** International transfer: the bank list is kept in step with the server's actions 1-4. */
    @Test
    public void overseasBankCodesFollowServerActionsAndAnswerLookups() {
        OverseasBankCodeDao dao = db.overseasBankCodeDao();
        dao.insert(new OverseasBankCodeInfo("", "AAAAUS33", "Bank A", "USA", "New York", "", "", true));
        dao.insert(new OverseasBankCodeInfo("", "BBBBJPJT", "Bank B", "Japan", "Tokyo", "", "", true));
        dao.insert(new OverseasBankCodeInfo("", "CCCCUS44", "Bank C", "USA", "Boston", "", "", true));

        dao.updateSwiftCode("AAAAUS34", "AAAAUS33");
        dao.update("BBBBJPJT", "Bank B2", "Japan", "Osaka");
        dao.deleteBySwiftCode("CCCCUS44");

        assertNull(dao.findBySwiftCode("AAAAUS33"));
        assertEquals("Bank A", db.overseasBankDao().findBySwiftCode("AAAAUS34").getName());
        assertEquals("Osaka", dao.findBySwiftCode("BBBBJPJT").getCity());
        assertEquals(Arrays.asList("Japan", "USA"), db.overseasBankDao().getAllNames());
        assertEquals(Collections.singletonList("Bank A"), db.overseasBankDao().getByCountry("USA"));
        assertEquals(2, dao.getAll().size());
    }

    /** Bakong transfer: a written list keeps its enabled banks; a deleted swift code is gone. */
    @Test
    public void bakongBankCodesKeepEnabledBanksAfterApplyChanges() {
        BakongBankCodeDao dao = db.bakongBankCodeDao();
        dao.insertAll(Arrays.asList(
                new BakongBankCodeInfo("", "AAAAKHPP", "Bank A", "aaaakhpp", true),
                new BakongBankCodeInfo("", "BBBBKHPP", "Bank B", "bbbbkhpp", false),
                new BakongBankCodeInfo("", "CCCCKHPP", "Bank C", "cccckhpp", true)));
        dao.applyChanges();
        dao.deleteBySwiftCode("CCCCKHPP");
        dao.insertBankCode(new BakongBankCodeInfo("", "AAAAKHPP", "Bank A2", "aaaakhpp", true));

        List<BakongBankCodeInfo> banks = db.bankCodeDao().getAll();
        assertEquals(1, banks.size());
        assertEquals("Bank A2", banks.get(0).getTitle());
        assertEquals("aaaakhpp", banks.get(0).getRemark());
    }

    /** Quick log-in: saved as row 1, found again, marked registered after the OTP check. */
    @Test
    public void quickLoginIsSavedFoundAndFlagged() {
        QuickLoginInfoDao dao = db.quickLoginInfoDao();
        dao.saveAll(new QuickLoginInfo(1, "pattern", true, false, 0));

        db.flagDao().setFlag(true);
        dao.setFingerprintEnabled(true);

        QuickLoginInfo info = dao.findById(1).blockingGet().get(0);
        assertEquals("pattern", info.getLoginData());
        assertTrue(info.isEnabled());
        assertTrue(info.isRegistered());
        assertTrue(info.isFingerprintEnabled());
        assertTrue(dao.findById(2).blockingGet().isEmpty());

        info.setFailedAttempts(2);
        dao.update(info);
        assertEquals(2, dao.loadQuickLogins().blockingGet().get(0).getFailedAttempts());
    }

    /** My QR codes: saved, counted, listed with content and masked account, cleared. */
    @Test
    public void qrCodesAreSavedCountedAndCleared() {
        QRcodeInfoDao dao = db.qrcodeInfoDao();
        QRcodeInfo qr = new QRcodeInfo();
        qr.setQrContent("000201");
        qr.setMaskedAccount("***123");
        dao.insert(qr);
        dao.insert(new QRcodeInfo[]{new QRcodeInfo()});

        assertEquals(Integer.valueOf(2), dao.count().blockingGet());
        QRcodeInfo stored = dao.getAll().blockingGet().get(0);
        assertEquals("000201", stored.getQrData());
        assertEquals("***123", stored.getAccountNumber());

        dao.deleteAll();
        assertEquals(Integer.valueOf(0), dao.count().blockingGet());
    }

    /** KHQR details: replaced as a whole and read back by the Bakong screens. */
    @Test
    public void khqrDetailsAreReplacedAndReadBack() {
        KHQRCodeInfo first = new KHQRCodeInfo();
        first.setCustomerName("old");
        db.khqrCodeInfoDao().insertAll(Collections.singletonList(first));

        KHQRCodeInfo info = new KHQRCodeInfo();
        info.setAccountNumbers("001|002");
        info.setCustomerName("SOK DARA");
        info.setKhqr("sok@bank");
        db.khqrCodeInfoDao().deleteAll();
        db.khqrCodeInfoDao().insertAll(Collections.singletonList(info));

        List<KHQRCodeInfo> stored = db.bakongDao().loadBakongInfo().blockingGet();
        assertEquals(1, stored.size());
        assertEquals("001|002", stored.get(0).getAccounts());
        assertEquals("SOK DARA", stored.get(0).getName());
        assertFalse(stored.get(0).getKhqr().isEmpty());
    }
}
