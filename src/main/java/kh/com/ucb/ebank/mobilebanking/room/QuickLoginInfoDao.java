package kh.com.ucb.ebank.mobilebanking.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import io.reactivex.rxjava3.core.Single;

/**
 * The quick log-in row. setFlag marks it registered (after the OTP check), setFingerprintEnabled
 * switches the fingerprint on or off. The Single reads run when they are subscribed to.
 */
@Dao
public abstract class QuickLoginInfoDao {

    @Query("SELECT * FROM quick_login_info WHERE id = :id")
    public abstract List<QuickLoginInfo> loadById(int id);

    @Query("SELECT * FROM quick_login_info ORDER BY id")
    public abstract List<QuickLoginInfo> loadAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(QuickLoginInfo... infos);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void saveAll(QuickLoginInfo... infos);

    @Update
    public abstract void update(QuickLoginInfo info);

    @Query("UPDATE quick_login_info SET registered = :flag")
    public abstract void setFlag(boolean flag);

    @Query("UPDATE quick_login_info SET fingerprintEnabled = :enabled")
    public abstract void setFingerprintEnabled(boolean enabled);

    public Single<List<QuickLoginInfo>> findById(int id) {
        return Single.fromCallable(() -> loadById(id));
    }

    public Single<List<QuickLoginInfo>> loadQuickLogins() {
        return Single.fromCallable(this::loadAll);
    }
}
