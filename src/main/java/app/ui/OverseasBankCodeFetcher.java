/*
 * Repository that serves overseas bank-code data through RxJava chains. Each public fetch starts
 * on the main thread, does its lookup or database work on the io scheduler, and delivers the
 * result on the main thread to an observer that wraps the caller's callback. invokeAction first
 * requests an update through updateBankCode and then syncs; loadBankCodesFromDb reads an asset
 * JSON into OverseasBankCodeInfo records and writes them to the given database.
 */
package app.ui;

import android.webkit.ValueCallback;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

import kh.com.ucb.ebank.mobilebanking.room.AppDatabase;
import kh.com.ucb.ebank.mobilebanking.room.OverseasBankCodeInfo;

public class OverseasBankCodeFetcher extends TransferRepository2 implements BankCodeCallbacks, ActionInvoker {

    @Override
    public void fetchBankCodes(String country, ValueCallback<List<String>> callback) {
        // just emits on the main thread, CountryLookupFunction runs on io, and the observer runs
        // on the main thread, so the callback may touch views.
        Observable.just(country)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.io())
                .map(new CountryLookupFunction(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CountriesObserver2(this, callback));
    }

    /**
     * Follows the same thread pattern, keyed by a SWIFT code and yielding a single
     * OverseasBankCodeInfo.
     */
    @Override
    public void fetchBankCodeInfo(String swiftCode, ValueCallback<OverseasBankCodeInfo> callback) {
        Observable.just(swiftCode)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.io())
                .map(new OverseasBankLookup(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BankCodeObserver3(this, callback));
    }

    @Override
    public void fetchAllBankCodes(ValueCallback<List<String>> callback) {
        // The emitted true value only triggers the chain; DatabaseNamesFunction needs no input.
        Observable.just(true).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.io())
                .map(new DatabaseNamesFunction(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CountriesObserver(this, callback));
    }

    @Override
    public void handleResult(OverseasBankCodeView callback) {
        Observable.just(true).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.io())
                .map(new OverseasBankCodeLoader(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BankCodeObserver4(this, callback));
    }

    @Override
    public void invokeAction(int version, OverseasBankCodeView callback) throws ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchMethodException {
        // updateBankCode is called with 1 and the requested version; whatever it emits is then
        // synced on io and reported on the main thread.
        updateBankCode(1, version)
                .observeOn(Schedulers.io())
                .map(new OverseasBankCodeSyncTask(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BankCodeListObserver(this, callback));
    }

    @Override
    public Observable<Object> loadBankCodesFromDb(AppDatabase appDatabase) {
        // The asset name is assembled at runtime; the key expression equals seed XOR 0x77d1 cut to
        // a short.
        int seed = SeedGenerator.getSeedInt();
        short key = (short) (~30673 & seed | ~seed & 0x77d1);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            // (key & length) + (key | length) equals key + length, so the code point at index i is
            // moved by key + i within its glyph range.
            codes[length] = mapper.fromOffset((key & length) + (key | length) + mapper.toOffset(codePoint));
            // length counts the entries written so far, and new String uses it as the character
            // count.
            length++;
        }
        // Each parsed record is passed through OverseasBankCodeWriter together with appDatabase.
        return AssetJsonReader.read(new String(codes, 0, length), OverseasBankCodeInfo.class)
                .map(new OverseasBankCodeWriter(this, appDatabase));
    }
}
