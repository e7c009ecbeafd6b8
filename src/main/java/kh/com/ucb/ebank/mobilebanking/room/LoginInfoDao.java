package kh.com.ucb.ebank.mobilebanking.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import io.reactivex.rxjava3.core.Single;

/** Storage of the log-in repository's LoginInfo list (save, list, delete by user). */
@Dao
public abstract class LoginInfoDao {

    @Query("SELECT * FROM login_info")
    public abstract List<LoginInfo> loadAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(LoginInfo info);

    @Query("DELETE FROM login_info WHERE userId = :userId")
    public abstract void deleteByUserId(String userId);

    public Single<List<LoginInfo>> getAll() {
        return Single.fromCallable(this::loadAll);
    }
}
