package app.ui

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.rxjava3.core.Observable
import java.io.InputStreamReader

/** Reads a JSON array shipped in the app's assets as a list of [clazz]. */
object AssetJsonReader {
    @JvmStatic
    fun <T : Any> read(fileName: String, clazz: Class<T>): Observable<List<T>> = Observable.fromCallable {
        val type = TypeToken.getParameterized(List::class.java, clazz).type
        AppContext.getInstance().appContext.assets.open(fileName).use { input ->
            Gson().fromJson<List<T>>(InputStreamReader(input, Charsets.UTF_8), type)
        }
    }
}
