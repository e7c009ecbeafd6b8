package kh.com.ucb.ebank.mobilebanking.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

/**
 * The Bakong banks on the device, kept in step with the server by swift code. applyChanges and
 * refresh drop the rows that are no longer enabled once a list has been written.
 */
@Dao
public abstract class BakongBankCodeDao {

    @Query("SELECT * FROM bakong_bank_code ORDER BY bankName")
    public abstract List<BakongBankCodeInfo> getAllBankCodes();

    @Query("SELECT * FROM bakong_bank_code ORDER BY bankName")
    public abstract List<BakongBankCodeInfo> getAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertBankCode(BakongBankCodeInfo info);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertAll(List<BakongBankCodeInfo> infos);

    @Query("DELETE FROM bakong_bank_code WHERE swiftCode = :swiftCode")
    public abstract void deleteBySwiftCode(String swiftCode);

    @Query("DELETE FROM bakong_bank_code WHERE enabled = 0")
    public abstract void applyChanges();

    @Query("DELETE FROM bakong_bank_code WHERE enabled = 0")
    public abstract void refresh();
}
