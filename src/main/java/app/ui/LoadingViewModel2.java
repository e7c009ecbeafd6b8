/*
 * Base view model that adds loading and enabled LiveData flags and one delayed task. loadWithDelay
 * sets the inherited loading flag right away, runs ShareBitmapFunction on the io scheduler, waits
 * 500 ms, then runs LoadingResetFunction on the main thread.
 */
package app.ui;

import android.app.Application;
import android.content.Context;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public abstract class LoadingViewModel2 extends FundsTransferViewModel{
    public MutableLiveData<Boolean> isLoading = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isEnabled = new MutableLiveData<>(false);

    public LoadingViewModel2(Application application) {
        super(application);
    }


    /**
     * Setting loading happens at call time, and LiveData.setValue requires the main thread; the
     * rest of the chain runs only once the caller subscribes.
     */
    public Observable<Boolean> loadWithDelay(Context context, View view) {
        loading.setValue(true);
        return Observable.just(true)
                .observeOn(Schedulers.io())
                .map(new ShareBitmapFunction(this, context, view))
                .delay(500L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .map(new LoadingResetFunction(this));
    }
}
