package kh.com.ucb.ebank.mobilebanking.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

/**
 * The banks abroad on the device: kept in step with the server by swift code (insert, delete,
 * rename, update), and looked up by country and by swift code.
 */
@Dao
public abstract class OverseasBankCodeDao {

    @Query("SELECT * FROM overseas_bank_code ORDER BY bankName")
    public abstract List<OverseasBankCodeInfo> getAll();

    @Query("SELECT * FROM overseas_bank_code WHERE swiftCode = :swiftCode")
    public abstract OverseasBankCodeInfo findBySwiftCode(String swiftCode);

    @Query("SELECT DISTINCT country FROM overseas_bank_code ORDER BY country")
    public abstract List<String> getAllNames();

    @Query("SELECT bankName FROM overseas_bank_code WHERE country = :country ORDER BY bankName")
    public abstract List<String> getByCountry(String country);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(OverseasBankCodeInfo info);

    @Query("DELETE FROM overseas_bank_code WHERE swiftCode = :swiftCode")
    public abstract void deleteBySwiftCode(String swiftCode);

    @Query("UPDATE overseas_bank_code SET swiftCode = :swiftCode WHERE swiftCode = :previousSwiftCode")
    public abstract void updateSwiftCode(String swiftCode, String previousSwiftCode);

    @Query("UPDATE overseas_bank_code SET bankName = :bankName, country = :country, city = :city WHERE swiftCode = :swiftCode")
    public abstract void update(String swiftCode, String bankName, String country, String city);
}
