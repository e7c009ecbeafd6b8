package kh.com.ucb.ebank.mobilebanking.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import io.reactivex.rxjava3.core.Single;

/** The QR codes kept on the device. The Single reads run when they are subscribed to. */
@Dao
public abstract class QRcodeInfoDao {

    @Query("SELECT * FROM qrcode_info ORDER BY id")
    public abstract List<QRcodeInfo> loadAll();

    @Query("SELECT COUNT(*) FROM qrcode_info")
    public abstract int countRows();

    @Insert
    public abstract void insert(QRcodeInfo... infos);

    public void insertAll(List<QRcodeInfo> infos) {
        insert(infos.toArray(new QRcodeInfo[0]));
    }

    @Query("DELETE FROM qrcode_info")
    public abstract void deleteAll();

    public Single<List<QRcodeInfo>> getAll() {
        return Single.fromCallable(this::loadAll);
    }

    public Single<Integer> count() {
        return Single.fromCallable(this::countRows);
    }
}
