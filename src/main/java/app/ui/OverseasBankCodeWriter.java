/*
 * RxJava step that stores a fetched list of overseas bank codes in the Room database, inside one
 * transaction, through SaveListRunnable.
 */
package app.ui;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;

import kh.com.ucb.ebank.mobilebanking.room.AppDatabase;
import kh.com.ucb.ebank.mobilebanking.room.OverseasBankCodeInfo;

class OverseasBankCodeWriter implements Function<List<OverseasBankCodeInfo>, Object> {

     final OverseasBankCodeFetcher owner;

     final AppDatabase database;

    OverseasBankCodeWriter( OverseasBankCodeFetcher owner, AppDatabase database) {
        this.owner = owner;
        this.database = database;
    }

    @Override
    public Object apply( List<OverseasBankCodeInfo> infoList) throws Exception {
        database.runInTransaction(new SaveListRunnable(this, infoList));
        // A fresh non-null Object is emitted because RxJava 3 rejects null from a mapping
        // function.
        return new Object();
    }
}
