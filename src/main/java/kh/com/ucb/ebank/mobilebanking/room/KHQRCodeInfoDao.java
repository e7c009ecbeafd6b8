package kh.com.ucb.ebank.mobilebanking.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import io.reactivex.rxjava3.core.Single;

/** The stored KHQR details: replaced as a whole, read as a list when subscribed to. */
@Dao
public abstract class KHQRCodeInfoDao {

    @Query("SELECT * FROM khqr_code_info ORDER BY id")
    public abstract List<KHQRCodeInfo> loadAll();

    @Insert
    public abstract void insertAll(List<KHQRCodeInfo> infos);

    @Query("DELETE FROM khqr_code_info")
    public abstract void deleteAll();

    public Single<List<KHQRCodeInfo>> loadBakongInfo() {
        return Single.fromCallable(this::loadAll);
    }
}
